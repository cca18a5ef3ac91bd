package app.camera2;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.util.Size;
import android.view.Display;

import cameraimpl.SurfaceSpec;
import compat.PreviewSizeLimit;
import sizing.ResolutionTable;

/**
 * Gives a landscape size taken from the largest display, capped by area at 1920x1080 unless a
 * larger PRIV size is allowed, and cached after the first call.
 */
public final class DisplaySizeProvider {
    public static volatile DisplaySizeProvider INSTANCE;
    public static final Object LOCK = new Object();
    public static final Size FULL_HD_SIZE = new Size(1920, 1080);
    public volatile Size cachedSize = null; // 缓存的尺寸
    public final PreviewSizeLimit sizeCache = new PreviewSizeLimit(); // 决定是否允许更大的预览尺寸
    public final DisplayManager displayManager; // 持有 displayManager 引用

    public DisplaySizeProvider(Context context) {
        this.displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
    }

    // 单例工厂方法
    public static DisplaySizeProvider getInstance(Context context) {
        // Double-checked locking. INSTANCE is volatile, so a thread that sees it non-null sees a
        // fully built object. Only the first caller's context supplies the display manager; later
        // contexts are ignored.
        if (INSTANCE == null) {
            synchronized (LOCK) {
                if (INSTANCE == null) {
                    INSTANCE = new DisplaySizeProvider(context);
                }
            }
        }
        return INSTANCE;
    }


    // 返回尺寸，首次调用时计算并缓存
    public final Size getSize() {
        // Not synchronized: two threads may both call computeSize, and the last write wins.
        if (cachedSize != null)
            return cachedSize;
        else
            cachedSize = computeSize();
        return cachedSize;
    }

    public final Size computeSize() {
        Point out = new Point();
        getBestDisplay().getRealSize(out);
        // Orders the sides as landscape, e.g. 1080x2400 becomes 2400x1080.
        Size size = out.x > out.y ?
                new Size(out.x, out.y) : new Size(out.y, out.x);

        // 上限限制
        if (size.getWidth() * size.getHeight() > FULL_HD_SIZE.getWidth() * FULL_HD_SIZE.getHeight()) {
            size = FULL_HD_SIZE;
        }

        // 高分辨率预览处理
        if (sizeCache.source != null) {
            Size yuvMaxSize = ResolutionTable.lookup(SurfaceSpec.Type.PRIV);
            if (yuvMaxSize != null &&
                    yuvMaxSize.getWidth() * yuvMaxSize.getHeight() > size.getWidth() * size.getHeight()) {
                size = yuvMaxSize;
            }
        }

        return size;
    }

    /**
     * Returns the display to use for size calculations.
     *
     * <p>The rules to decide which is the best display are:
     * <ul>
     * <li>If there is only one display existing, use that one by default.
     * <li>If there are multiple displays existing, find the one which has the maximum size.
     * </ul>
     *
     * @return the display with the largest real size that is not off.
     */
    public final Display getBestDisplay() {
        Display[] displays = displayManager.getDisplays();

        // A single display is returned even when its state is off.
        if (displays.length == 1) {
            return displays[0];
        }
        Display retDisplay = null;
        int maxDisplaySize = -1;
        for (Display display : displays) {
            // Filter the OFF state display out.
            if (display.getState() == Display.STATE_OFF) {
                continue;
            }
            Point displaySize = new Point();
            display.getRealSize(displaySize);
            // A strict comparison keeps the first of several equally sized displays.
            if (displaySize.x * displaySize.y > maxDisplaySize) {
                retDisplay = display;
                maxDisplaySize = displaySize.x * displaySize.y;
            }
        }
        // Reached when the list is empty or every display is off.
        if (retDisplay == null) {
            throw new IllegalArgumentException(
                    "No display can be found from the input display manager!");
        }

        return retDisplay;
    }

}
