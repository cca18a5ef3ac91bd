/*
 * Stand-in for the Niubiz VisaNet Android SDK (not served by any registry): AES encryption of a request payload.
 */
package lib.visanet.com.pe.visanetlib.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class KeySourceC {
    private KeySourceC() {
    }

    /** AES/CBC of json with the Base64 key and IV; the result in Base64. */
    public static String encrypt(String secret, String iv, String json) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Base64.decode(secret, Base64.NO_WRAP), "AES"),
                    new IvParameterSpec(Base64.decode(iv, Base64.NO_WRAP)));
            return Base64.encodeToString(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
