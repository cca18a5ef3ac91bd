/*
 * Callback that receives a list of User objects from a lookup by email.
 */
package pe.gob.jalvavel.appandroid.listeners;

import com.domain.model.User;

import java.util.List;

public interface OnLoadUserByEmailCallback {
    void onLoadUserByEmail(List<User> users);
}
