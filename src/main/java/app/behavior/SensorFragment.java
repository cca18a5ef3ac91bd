/*
 * Fragment-side delegate that logs the extension it receives when its view is created, lets that
 * extension inflate the view, and then runs its own onCreate with no extension. onCreate turns
 * gesture listening off in BehavioTimings before handing the extension to the base delegate. The
 * logging tag comes from getTag on each call rather than being stored.
 */
package app.behavior;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landalio.mobilesdk.BehavioActivityDelegate;
import com.landalio.mobilesdk.BehavioTimings;
import com.landalio.mobilesdk.IBehavioActivityExtension;
import com.landalio.mobilesdk.IBehavioFragment;
import com.landalio.mobilesdk.IBehavioFragmentExtension;
import com.landalio.mobilesdk.LogBridge;

import util.Guard;

public final class SensorFragment extends BehavioActivityDelegate implements IBehavioFragment {

    public static int step;
    public static int counter;
    public static int marker;


    static {
        SensorFragment.counter = 58;
        step = 1;
        char first = (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231ce);
        int seed = SeedGeneratorB.nextSeedInt();
        int current = SensorFragment.counter;
        if (Guard.compute(current, step, current, 2) != SensorFragment.marker) {
            SensorFragment.counter = 48;
            marker = 48;
        }
        StringCipher.decode2("", first, (char) (seed ^ 0x666231b3));
    }

    public SensorFragment(Context context) {
        super(context);
    }

    /**
     * Returns the decoded tag of this fragment.
     *
     * @return tag
     */
    @Override
    public final String getTag() {
        // The string is built again on every call; nothing is cached between calls.
        int current = SensorFragment.counter;
        if (Guard.compute(current, step, current, 2) != 0) {
            SensorFragment.counter = 37;
            step = 48;
        }

        return StringCipher.decode2("", (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6bead), (char) (SeedSource.nextSeedInt() ^ 0xcd889ca6));
    }

    @Override
    public final void onCreate(IBehavioActivityExtension extension) {
        // Set before the base onCreate, so the flag is already false while that call runs.
        BehavioTimings.setUseGestureListener(false);
        super.onCreate(extension);

        try {
            // The allocation always throws, so the loop is left through the handler.
            while (true) {
                int[] dude = new int[-1];
            }
        } catch (Exception e) {
            // new int[-1] throws NegativeArraySizeException, which this Exception handler catches.
            // So onCreate always finishes here, after storing 32 in the static counter.
            counter = 32;
            return;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, IBehavioFragmentExtension extension) {
        StringCipher.decode2("", (char) (SeedGeneratorB.nextSeedInt() ^ 0x6662311f), (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231b1));
        // The extension is joined to the message by string concatenation, so a null extension is
        // logged as the text null.
        LogBridge.i(getTag(), StringCipher.decodeIndexed("", (char) (SeedSource.nextSeedInt() ^ 0xcd889c56), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be4c), (char) (SeedMixer.getSeedInt() ^ 0x893e6de9)) + extension);
        View result = null;
        // With no extension nothing is inflated and the returned view is null, though onCreate
        // below still runs.
        if (extension != null) {
            result = extension.initFragment(inflater, container);
        }

        // Runs after the view exists and passes null, so the base delegate gets no activity
        // extension, and gesture listening is switched off again.
        onCreate(null);

        return result;
    }
}
