package pe.gob.jalvavel.appandroid.app;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Test harness: Robolectric's stock ShadowTabHost fakes the tab bar (no indicators) and calls the
 * tab listener again on each setCurrentTabByTag. These empty shadows, named in
 * robolectric.properties, let the framework's own TabHost and TabHost.TabSpec run, as on a phone.
 */
@Implements(TabHost.class)
public class ShadowFrameworkTabHost extends ShadowViewGroup {

    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }
}
