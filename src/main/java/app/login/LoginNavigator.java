/*
 * Declares a single no-argument navigate callback.
 */
package app.login;

public interface LoginNavigator {
  void navigate();
}
