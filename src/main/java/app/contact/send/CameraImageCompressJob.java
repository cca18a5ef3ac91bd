/*
 * Runs as a coroutine body on the IO dispatcher after a camera capture: it compresses the photo at
 * the captured URI into a new temp file and hands the resulting URI back to the fragment.
 * ContactSendStateObserver launches it with the fragment's current attachedUri. The create method
 * copies the fragment and URI into a new instance bound to the given continuation, invoke runs
 * that copy, and invokeSuspend does the work. The only state it shares is the fragment's
 * attachedUri, which it writes back on the UI thread.
 */
package app.contact.send;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

import app.input.ViewUtils;

import pe.gob.jalvavel.appandroid.ui.contact.ContactSendFragment;

@DebugMetadata(c = "pe.gob.jalvavel.appandroid.ui.contact.ContactSendFragment$resultCameraLauncher$1$1$1", f = "ContactSendFragment.kt", l = {}, m = "invokeSuspend")
public final class CameraImageCompressJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ContactSendFragment fragment;
    public final Uri uri;

    // Arity 2 matches Function2, which takes a scope plus the continuation;
    // ContactSendStateObserver passes a null continuation when it builds the job.
    public CameraImageCompressJob(ContactSendFragment contactSendFragment, Uri uri, Continuation<? super CameraImageCompressJob> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = contactSendFragment;
        this.uri = uri;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CameraImageCompressJob(this.fragment, this.uri, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each invoke runs a fresh instance from create rather than this one; both fields are
        // final, so the copies see the same fragment and URI.
        return ((CameraImageCompressJob) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if the coroutine was resumed with one, before any work starts.
        ResultKt.throwOnFailure(obj);
        ContactSendFragment contactSendFragment = this.fragment;
        // requireActivity and requireContext throw if the fragment has detached by the time the IO
        // work starts, and the coroutine then ends with that exception.
        FragmentActivity requireActivity = contactSendFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        Context requireContext = contactSendFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        File createTempImageFile = ViewUtils.createTempImageFile(requireContext);
        // attachedUri holds the uncompressed capture URI until then, and is written on the main
        // thread only while it still holds this job's URI.
        Uri compressedUri = ViewUtils.compressImage(this.uri, requireActivity, createTempImageFile, 1024);
        // The swap is posted to the UI thread, where the fragment's callbacks also read and write
        // attachedUri. The equality check stops this older result from overwriting a newer capture
        // or gallery pick.
        requireActivity.runOnUiThread(() -> {
            if (this.uri.equals(contactSendFragment.attachedUri)) {
                contactSendFragment.attachedUri = compressedUri;
            }
        });
        return Unit.INSTANCE;
    }
}
