/*
 * Callback that receives the User list loaded for a user and password.
 */
package pe.gob.jalvavel.appandroid.listeners;

import com.domain.model.User;

import java.util.List;

public interface OnUsuarioAndPassLoadedCallback {
    void OnUsuarioAndPassLoaded(List<User> users);
}
