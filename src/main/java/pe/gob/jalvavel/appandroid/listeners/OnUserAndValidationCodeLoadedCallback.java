/*
 * Callback that receives the User list loaded for a user and validation code.
 */
package pe.gob.jalvavel.appandroid.listeners;

import com.domain.model.User;

import java.util.List;

public interface OnUserAndValidationCodeLoadedCallback {
    void OnUserAndValidationCodeLoaded(List<User> users);
}
