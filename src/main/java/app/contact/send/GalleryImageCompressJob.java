/*
 * Runs as a coroutine body on the IO dispatcher after a gallery pick: it compresses the picked
 * image into a new temp file and hands the result back to the fragment. ContactSendResultObserver
 * launches it with the URI it has just stored in attachedUri. The create method copies the
 * fragment and URI into a new instance bound to the given continuation, invoke runs that copy, and
 * invokeSuspend does the work. The fragment's attachedUri is the only state it shares, and it
 * writes that field only on the UI thread.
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

import kotlinx.coroutines.CoroutineScope;

import app.input.ViewUtils;

import pe.gob.jalvavel.appandroid.ui.contact.ContactSendFragment;

@DebugMetadata(c = "pe.gob.jalvavel.appandroid.ui.contact.ContactSendFragment$resultGalleryLauncher$1$1$1", f = "ContactSendFragment.kt", l = {}, m = "invokeSuspend")
public final class GalleryImageCompressJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ContactSendFragment fragment;
    public final Uri uri;

    public GalleryImageCompressJob(ContactSendFragment contactSendFragment, Uri uri, Continuation<? super GalleryImageCompressJob> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = contactSendFragment;
        this.uri = uri;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GalleryImageCompressJob(this.fragment, this.uri, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((GalleryImageCompressJob) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if the coroutine was resumed with one, before any work starts.
        ResultKt.throwOnFailure(obj);
        Uri uri = this.uri;
        // Throws on a null URI; ContactSendResultObserver launches this job only after checking
        // that the picked URI is non-null.
        Intrinsics.checkNotNullExpressionValue(uri, "data");
        ContactSendFragment contactSendFragment = this.fragment;
        // Both lookups throw if the fragment has detached by the time this runs, which ends the
        // coroutine with that exception.
        FragmentActivity requireActivity = contactSendFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        Context requireContext = contactSendFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Each run compresses into a new temp file. The field holds the original URI until then and
        // is written on the main thread only while it still holds this job's URI.
        Uri compressedUri = ViewUtils.compressImage(uri, requireActivity, ViewUtils.createTempImageFile(requireContext), 1024);
        // The write-back runs on the UI thread, where the fragment's callbacks also touch
        // attachedUri. If another image was picked or captured in the meantime, the compressed
        // file is left unused.
        requireActivity.runOnUiThread(() -> {
            if (uri.equals(contactSendFragment.attachedUri)) {
                contactSendFragment.attachedUri = compressedUri;
            }
        });
        return Unit.INSTANCE;
    }
}
