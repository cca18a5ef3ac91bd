package pe.gob.jalvavel.appandroid.app.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Base of the old screens' fragments: they open and close one another in their activity's
 * container, on the back stack.
 */
public class JalvavelFragment extends Fragment {

    /**
     * Adds the fragment over this one, with its toString() as tag and back-stack name. When
     * clearFragment is false, the top back-stack entry is popped first, so the new fragment takes
     * its place.
     */
    protected void replaceFragment(int idView, JalvavelFragment jalvavelFragment, Bundle extras, boolean clearFragment) {
        if (extras != null) {
            jalvavelFragment.setArguments(extras);
        }
        FragmentManager fragmentManager = getParentFragmentManager();
        if (!clearFragment) {
            fragmentManager.popBackStackImmediate();
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(idView, jalvavelFragment, jalvavelFragment.toString());
        fragmentTransaction.addToBackStack(jalvavelFragment.toString());
        fragmentTransaction.commit();
    }

    protected void popBackStack() {
        getParentFragmentManager().popBackStack();
    }
}
