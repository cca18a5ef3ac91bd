/*
 * Stand-in for the Niubiz VisaNet Android SDK (not served by any registry): the access token and encryption keys of a session (stored as JSON).
 */
package lib.visanet.com.pe.visanetlib.data.model.response;

import java.util.List;

public class SecurityKeysResponse {
    private String accessToken;
    private List<Key> keys;

    public String getAccessToken() {
        return accessToken;
    }

    public List<Key> getKeys() {
        return keys;
    }

    public static class Key {
        private String token;
        private String baseKey;
        private String iv;

        public String getToken() {
            return token;
        }

        public String getBaseKey() {
            return baseKey;
        }

        public String getIv() {
            return iv;
        }
    }
}
