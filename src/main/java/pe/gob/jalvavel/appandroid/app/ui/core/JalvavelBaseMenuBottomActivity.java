/*
 * Wraps every subclass screen in act_jalvavel_menu_bottom, a shell with a four-tab bottom bar.
 * onCreate installs the shell and finds the tab icons and labels; after that, the overridden
 * setContentView calls place the subclass layout in content_frame instead of replacing the window.
 * Tapping a tab compares its index with the one stored through PreferencesHelper, opens that tab's
 * activity, stores the new index and closes this screen. onResume sets the title from the
 * subclass's getActivityTitle.
 */
package pe.gob.jalvavel.appandroid.app.ui.core;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.projects.osp.data.storage.PreferencesHelper;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.ui.activity.MenuActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.NotificationActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.ProfileActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.QRActivity;
import pe.gob.jalvavel.appandroid.listeners.OnAppVersionCallback;

/**
 * Base of the old screens that have the bottom tab bar but no drawer: subclasses put their own
 * layout into content_frame through setContentView.
 */
public abstract class JalvavelBaseMenuBottomActivity extends BaseToolbarActivity implements OnAppVersionCallback {

    /**
     * Public so subclasses can reach their tab's icon and label; this class only looks them up and
     * never changes them.
     */
    public ImageView iviHome;
    public ImageView iviQR;
    public ImageView iviNotification;
    public ImageView iviProfile;

    public TextView tviHome;
    public TextView tviQR;
    public TextView tviNotification;
    public TextView tviProfile;

    /**
     * Null until onCreate runs, so a subclass must call super.onCreate before its own
     * setContentView, or the overrides throw a NullPointerException.
     */
    private FrameLayout contentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Goes to the AppCompat setContentView directly; this class's overrides would write into
        // content_frame, which has not been found yet.
        super.setContentView(R.layout.act_jalvavel_menu_bottom);

        contentLayout = findViewById(R.id.content_frame);
        iviHome = findViewById(R.id.iviHome);
        iviQR = findViewById(R.id.iviQR);
        iviNotification = findViewById(R.id.iviNotification);
        iviProfile = findViewById(R.id.iviProfile);
        tviHome = findViewById(R.id.tviHome);
        tviQR = findViewById(R.id.tviQR);
        tviNotification = findViewById(R.id.tviNotification);
        tviProfile = findViewById(R.id.tviProfile);

        // Bottom tab indexes are 0 home, 1 QR, 2 notifications and 3 profile, as in JalvavelActivity.
        findViewById(R.id.llaHome).setOnClickListener(view -> selectItemMenuBottom(0));
        findViewById(R.id.llaQR).setOnClickListener(view -> selectItemMenuBottom(1));
        findViewById(R.id.llaNotification).setOnClickListener(view -> selectItemMenuBottom(2));
        findViewById(R.id.llaProfile).setOnClickListener(view -> selectItemMenuBottom(3));
    }

    /**
     * Read on every onResume, so the title is set again each time the screen comes back to the
     * front.
     */
    public abstract String getActivityTitle();

    @Override
    public void setContentView(int layoutResId) {
        // Each call clears the frame first, so only the latest layout is ever shown under the tab
        // bar.
        contentLayout.removeAllViews();
        // Inflated against contentLayout without attaching, so the root gets FrameLayout layout
        // params; addView then attaches it.
        contentLayout.addView(getLayoutInflater().inflate(layoutResId, contentLayout, false));
    }

    @Override
    public void setContentView(View view) {
        contentLayout.removeAllViews();
        contentLayout.addView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        contentLayout.removeAllViews();
        contentLayout.addView(view, params);
    }

    /**
     * Tapping the tab already stored does nothing. Otherwise the tab's screen opens, the index is
     * stored, and this screen finishes.
     */
    private void selectItemMenuBottom(int i) {
        // The stored index is shared by every screen built on this class, so the last tab chosen
        // on any of them is what gets compared here.
        int optionMenuBottom = new PreferencesHelper().getOptionMenuBottom(getApplicationContext());
        // E.g. stored 0 and tap 2: NotificationActivity opens, 2 is stored and this screen
        // finishes; tapping 2 again on the next screen does nothing.
        if (optionMenuBottom != i) {
            switch (i) {
                case 0:
                    nextData(MenuActivity.class, null, false);
                    break;
                case 1:
                    nextData(QRActivity.class, null, false);
                    break;
                case 2:
                    nextData(NotificationActivity.class, null, false);
                    break;
                case 3:
                    nextData(ProfileActivity.class, null, false);
                    break;
            }
            // Saved before this screen finishes, so the next screen's comparison already sees the
            // new index.
            new PreferencesHelper().saveOptionMenuBottom(getApplicationContext(), i);
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Done here rather than in onCreate, so a subclass can build its title from state that is
        // ready only after its own onCreate.
        setTitle(getActivityTitle());
    }
}
