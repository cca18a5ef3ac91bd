/*
 * Presents NewHope private key parameters and an ASN.1 attribute set as a java.security PrivateKey
 * named "NH" in PKCS#8 format. Equality and hashing depend only on the secret short array from
 * keyParams, so keys that differ only in context compare equal and hash alike. keyParams must be
 * set before equals, hashCode or getEncoded runs, since each of them reads it.
 */
package app.crypto;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;

import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.pqc.crypto.newhope.NHPrivateKeyParameters;
import org.bouncycastle.pqc.crypto.util.PrivateKeyInfoFactory;
import org.bouncycastle.util.Arrays;

public final class EncodedPrivateKey implements Key, PrivateKey {
    public transient NHPrivateKeyParameters keyParams;
    public transient ASN1Set context;

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof EncodedPrivateKey)) {
            return false;
        }

        EncodedPrivateKey other = (EncodedPrivateKey) o;

        short[] s1 = Arrays.clone(keyParams.getSecData());
        short[] s2 = Arrays.clone(other.keyParams.getSecData());

        if (s1 == s2) {
            return true;
        }

        if (s1 == null || s2 == null) {
            return false;
        }

        if (s1.length != s2.length) {
            return false;
        }

        // Compares the arrays element by element; for example, {1, 2} against {1, 3} returns false
        // at index 1.
        for (int i = 0; i != s1.length; i++) {
            if (s1[i] != s2[i]) {
                return false;
            }
        }

        return true;
    }


    @Override
    public final String getAlgorithm() {
        return "NH";
    }

    @Override
    public final byte[] getEncoded() {
        try {
            return PrivateKeyInfoFactory.createPrivateKeyInfo(keyParams, context).getEncoded();
        } catch (IOException e) {
            // An IOException while building the PrivateKeyInfo reaches callers as a null encoding.
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(Arrays.clone(keyParams.getSecData()));
    }
}
