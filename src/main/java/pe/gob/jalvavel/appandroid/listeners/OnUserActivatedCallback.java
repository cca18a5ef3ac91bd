/*
 * Callback that receives the list of User objects returned after an activation.
 */
package pe.gob.jalvavel.appandroid.listeners;

import com.domain.model.User;

import java.util.List;

public interface OnUserActivatedCallback {
    void onUserActivated(List<User> users);
}
