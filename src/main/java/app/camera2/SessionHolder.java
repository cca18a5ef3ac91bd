/*
 * Holds a newly created SessionController and a ready flag that starts false.
 */
package app.camera2;

public final class SessionHolder {
    public final SessionController controller;
    public boolean ready;

    public SessionHolder(CameraController sessionConfigureFuture) {
        this.controller = new SessionController();
        this.ready = false;
    }
}
