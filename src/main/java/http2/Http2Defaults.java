/*
 * Shared constant that makes okhttp's cancelling PushObserver the default push handler.
 */
package http2;

import okhttp3.internal.http2.PushObserver;

public interface Http2Defaults {
   PushObserver defaults = PushObserver.CANCEL;
}
