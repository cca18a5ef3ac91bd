/*
 * Turns capture listener events into the outcome of a future through a FutureBridge setter. A
 * completed capture sets a null value, and cancellation and failure set a CaptureException with
 * codes 3 and 2. Callers waiting on the future learn only whether the request finished, not any
 * capture data.
 */
package app.camera2;

import callbackfuture.FutureBridge;
import cameracore.CaptureException;
import cameraimpl.CaptureError;
import cameraimpl.CaptureListener;
import cameraimpl.CaptureOutcome;

// 继承CaptureListener的类CaptureRequestCallback
public final class CaptureRequestCallback extends CaptureListener {

    // 保存completer，用于完成捕获请求的结果
    public final FutureBridge.Setter completer;

    // 构造函数，初始化completer
    public CaptureRequestCallback(FutureBridge.Setter completer) {
        // Every event reports only through this setter, so it must belong to the future the caller
        // waits on.
        this.completer = completer;
    }


    // 实现CaptureListener的onCaptureCancelled方法
    @Override
    public final void onCaptureCancelled() {
        // 创建一个新的异常对象，表示相机已关闭
        CaptureException exception = new CaptureException(3, "Capture request is cancelled because camera is closed", null);
        // 通过completer对象将异常传递给调用者
        completer.setException(exception);
    }

    // 实现CaptureListener的onCaptureCompleted方法
    @Override
    public final void onCaptureCompleted(CaptureOutcome partialCaptureResult) {
        // 捕获完成，通过completer对象以null完成
        completer.set(null);
    }

    // 捕获失败时通过completer传递异常
    @Override
    public final void onCaptureFailed(CaptureError cameraCaptureFailure) {
        // 创建一个新的异常对象，表示捕获请求失败
        CaptureException exception = new CaptureException(2, "Capture request failed with reason " + CaptureError.Reason.ERROR, null);
        // 通过completer对象将异常传递给调用者
        completer.setException(exception);
    }
}
