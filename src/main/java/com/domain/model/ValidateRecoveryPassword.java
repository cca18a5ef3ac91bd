/*
 * Holds the result of a password-recovery check: a boolean state that is false until set, and the
 * user key id it found.
 */
package com.domain.model;

public class ValidateRecoveryPassword {
    private boolean state;
    private String userKeyId;


    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public String getUserKeyId() {
        return userKeyId;
    }

    public void setUserKeyId(String userKeyId) {
        this.userKeyId = userKeyId;
    }
}
