/*
 * Packs one of three deferred actions into a Runnable so it can be handed to an executor; kind
 * decides how the three untyped arguments are cast and used. Kind 0 registers a capture callback
 * together with the executor it should run on. Kind 1 performs two calls on an observable
 * LiveData. Any other kind delivers a failure to a response callback. Argument order and kind must
 * match, or the casts fail when run executes.
 */
package app.camera2;

import androidx.lifecycle.LiveData;

import java.util.concurrent.Executor;

import cameraimpl.CaptureListener;
import cameraimpl.ObservableLiveData;
import http.CallAdapterFactory;
import http.ResponseCallback;

public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunner(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                CameraController sessionConfigureFuture = (CameraController) first;
                Executor executor = (Executor) second;
                CaptureListener captureCallback = (CaptureListener) third;

                CameraController.CallbackSet captureCallbacks = sessionConfigureFuture.captureCallbacks;
                // The callback is added to the list and mapped to its executor in the same step,
                // so both collections stay in step.
                captureCallbacks.callbacks.add(captureCallback);
                captureCallbacks.executors.put(captureCallback, executor);
                return;
            }

            case 1: {
                ObservableLiveData liveData = (ObservableLiveData) first;
                ObservableLiveData.ObserverAdapter source = (ObservableLiveData.ObserverAdapter) second;
                ObservableLiveData.ObserverAdapter listener = (ObservableLiveData.ObserverAdapter) third;

                LiveData liveData1 = liveData.liveData;
                // A null source skips the first call, leaving only the call with the listener.
                if (source != null) {
                    liveData1.i(source);
                }

                liveData1.f(listener);
                return;
            }

            default: {
                CallAdapterFactory.ExecutorCall.ForwardingCallback call =
                        (CallAdapterFactory.ExecutorCall.ForwardingCallback) first;
                ResponseCallback callback = (ResponseCallback) second;
                Throwable throwable = (Throwable) third;

                // The failure is reported with the forwarding callback's this$0 as the call, along
                // with the original throwable.
                callback.onFailure(call.this$0, throwable);
            }
        }
    }
}
