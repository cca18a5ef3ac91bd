package http2;

import w4.ViewBindings;

public interface Http2Defaults {
   /**
    * Interface fields are implicitly public static final, so every user shares this one instance.
    */
   ViewBindings defaults = new ViewBindings();
}
