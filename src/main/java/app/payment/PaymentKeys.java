/*
 * Holds sixteen strings as one value, with equality over every field. equals and hashCode walk the
 * fields in constructor order. toString prints each field by name but shows secretAccessKey and
 * pinHash only as a mask. Five fields (pinHash, pinHashExpired, email, name and lastnames) can be
 * reassigned after construction, so equality and hash always follow their current values.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentKeys {

    public final String instance;
    public final String merchantId;
    public final String accessKeyId;
    /**
     * secretAccessKey and pinHash below are the two values that toString replaces with a mask.
     */
    public final String secretAccessKey;

    /**
     * pinHash and pinHashExpired, like email, name and lastnames below, are not final. Because
     * equals and hashCode read them, changing one while the object is a key in a hash map or set
     * leaves it in the wrong bucket.
     */
    public String pinHash;
    public String pinHashExpired;
    public final String urlVisanetToken;
    public final String urlVisanet;
    public final String mdd4;
    public final String mdd21;
    public final String mdd32;
    public final String mdd75;
    public final String mdd77;
    public String email;
    public String name;
    public String lastnames;

    /**
     * Stores every argument as given with no null checks, so any field may be null; all the null
     * handling lives in equals, hashCode and toString.
     */
    public PaymentKeys(String instance, String merchantId, String accessKeyId, String secretAccessKey, String pinHash, String pinHashExpired, String urlVisanetToken, String urlVisanet, String mdd4, String mdd21, String mdd32, String mdd75, String mdd77, String email, String name, String lastnames) {
        this.instance = instance;
        this.merchantId = merchantId;
        this.accessKeyId = accessKeyId;
        this.secretAccessKey = secretAccessKey;
        this.pinHash = pinHash;
        this.pinHashExpired = pinHashExpired;
        this.urlVisanetToken = urlVisanetToken;
        this.urlVisanet = urlVisanet;
        this.mdd4 = mdd4;
        this.mdd21 = mdd21;
        this.mdd32 = mdd32;
        this.mdd75 = mdd75;
        this.mdd77 = mdd77;
        this.email = email;
        this.name = name;
        this.lastnames = lastnames;
    }

    /**
     * Compares all sixteen strings with Intrinsics.areEqual, which is true when both are null and
     * otherwise defers to String.equals, so a null field only matches null.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentKeys)) {
            return false;
        }
        PaymentKeys paymentKeys = (PaymentKeys) obj;
        if (!Intrinsics.areEqual(this.instance, paymentKeys.instance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.merchantId, paymentKeys.merchantId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessKeyId, paymentKeys.accessKeyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secretAccessKey, paymentKeys.secretAccessKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pinHash, paymentKeys.pinHash)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pinHashExpired, paymentKeys.pinHashExpired)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.urlVisanetToken, paymentKeys.urlVisanetToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.urlVisanet, paymentKeys.urlVisanet)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mdd4, paymentKeys.mdd4)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mdd21, paymentKeys.mdd21)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mdd32, paymentKeys.mdd32)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mdd75, paymentKeys.mdd75)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mdd77, paymentKeys.mdd77)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, paymentKeys.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, paymentKeys.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastnames, paymentKeys.lastnames)) {
            return false;
        }
        // Reached only when all sixteen fields match.
        return true;
    }

    /**
     * Standard 31-multiplier fold over the fields in declaration order, with a null field counting
     * as 0; the last field is added without a final multiply. Example: with only email set to "a"
     * (hash 97), result stays 0 through mdd77. Email gives (0 + 97) * 31 = 3007, name gives 3007 *
     * 31 = 93217, and lastnames adds 0, returning 93217. With every field null the result is 0,
     * and overflow wraps as ordinary int arithmetic.
     */
    public final int hashCode() {
        String instance = this.instance;
        int result = (instance == null ? 0 : instance.hashCode()) * 31;
        String merchantId = this.merchantId;
        result = (result + (merchantId == null ? 0 : merchantId.hashCode())) * 31;
        String accessKeyId = this.accessKeyId;
        result = (result + (accessKeyId == null ? 0 : accessKeyId.hashCode())) * 31;
        String secretAccessKey = this.secretAccessKey;
        result = (result + (secretAccessKey == null ? 0 : secretAccessKey.hashCode())) * 31;
        String pinHash = this.pinHash;
        result = (result + (pinHash == null ? 0 : pinHash.hashCode())) * 31;
        String pinHashExpired = this.pinHashExpired;
        result = (result + (pinHashExpired == null ? 0 : pinHashExpired.hashCode())) * 31;
        String urlVisanetToken = this.urlVisanetToken;
        result = (result + (urlVisanetToken == null ? 0 : urlVisanetToken.hashCode())) * 31;
        String urlVisanet = this.urlVisanet;
        result = (result + (urlVisanet == null ? 0 : urlVisanet.hashCode())) * 31;
        String mdd4 = this.mdd4;
        result = (result + (mdd4 == null ? 0 : mdd4.hashCode())) * 31;
        String mdd21 = this.mdd21;
        result = (result + (mdd21 == null ? 0 : mdd21.hashCode())) * 31;
        String mdd32 = this.mdd32;
        result = (result + (mdd32 == null ? 0 : mdd32.hashCode())) * 31;
        String mdd75 = this.mdd75;
        result = (result + (mdd75 == null ? 0 : mdd75.hashCode())) * 31;
        String mdd77 = this.mdd77;
        result = (result + (mdd77 == null ? 0 : mdd77.hashCode())) * 31;
        String email = this.email;
        result = (result + (email == null ? 0 : email.hashCode())) * 31;
        String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        String lastnames = this.lastnames;
        return result + (lastnames == null ? 0 : lastnames.hashCode());
    }

    /**
     * Copies each field to a local first, then builds a "PaymentKeys(name=value, ...)" string in
     * declaration order.
     */
    public final String toString() {
        String instance = this.instance;
        String merchantId = this.merchantId;
        String accessKeyId = this.accessKeyId;
        String secretAccessKey = this.secretAccessKey;
        String pinHash = this.pinHash;
        String pinHashExpired = this.pinHashExpired;
        String urlVisanetToken = this.urlVisanetToken;
        String urlVisanet = this.urlVisanet;
        String mdd4 = this.mdd4;
        String mdd21 = this.mdd21;
        String mdd32 = this.mdd32;
        String mdd75 = this.mdd75;
        String mdd77 = this.mdd77;
        String email = this.email;
        String name = this.name;
        String lastnames = this.lastnames;
        StringBuilder sb = new StringBuilder("PaymentKeys(instance=");
        sb.append(instance);
        sb.append(", merchantId=");
        sb.append(merchantId);
        sb.append(", accesskeyId=");
        sb.append(accessKeyId);
        sb.append(", secretAccessKey=");
        // The secret itself is never appended. A set value becomes "****", and a null one is
        // appended as the text "null" because the conditional yields a null String.
        sb.append(secretAccessKey == null ? null : "****");
        sb.append(", pinHash=");
        // pinHash is masked the same way; pinHashExpired, the next field, is printed unchanged.
        sb.append(pinHash == null ? null : "****");
        sb.append(", pinHashExpired=");
        sb.append(pinHashExpired);
        sb.append(", urlVisanetToken=");
        sb.append(urlVisanetToken);
        sb.append(", urlVisanet=");
        sb.append(urlVisanet);
        sb.append(", mdd4=");
        sb.append(mdd4);
        sb.append(", mdd21=");
        sb.append(mdd21);
        sb.append(", mdd32=");
        sb.append(mdd32);
        sb.append(", mdd75=");
        sb.append(mdd75);
        sb.append(", mdd77=");
        sb.append(mdd77);
        sb.append(", email=");
        sb.append(email);
        sb.append(", name=");
        sb.append(name);
        sb.append(", lastnames=");
        sb.append(lastnames);
        // Masked fields still reveal whether they were null, since null prints as "null" rather
        // than "****".
        sb.append(")");
        return sb.toString();
    }
}
