package app.camera2;

import androidx.lifecycle.t_2;

import core.CameraInternal;
import state.CameraState;
import state.CameraStateImpl;

/**
 * A holder that is linked to a particular {@link CameraInternal} and keeps its
 * {@link CameraState}, which starts out closed.
 */
public final class CameraStateHolder {
    public final CameraInternal camera;
    public final t_2<CameraState> state = new t_2<>();

    public CameraStateHolder(CameraInternal camera) {
        this.camera = camera;
        CameraState.Type closed = CameraState.Type.CLOSED;
        // Set in the constructor, so a closed state is in place before the holder is shared.
        state.k(new CameraStateImpl(closed, null));
    }

}
