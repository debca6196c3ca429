// Replacement for FragmentBack's BackFragmentHelper: hands a back press to the activity's visible
// BackFragments, highest priority first. Own code on androidx FragmentActivity/FragmentManager.
package net.skoumal.fragmentback;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Only the activity's top-level fragments are checked, not child fragments, and a null activity
 * gives false; these checks are this code's own, so it does not show how the FragmentBack library
 * decides.
 */
public class BackFragmentHelper {

    private BackFragmentHelper() {
    }

    /**
     * Asks the activity's added, visible and resumed fragments that implement BackFragment, in
     * descending getBackPriority() order (equal priorities in fragment-manager order), until one
     * returns true from onBackPressed(). Returns whether one took the back press.
     */
    public static boolean fireOnBackPressedEvent(FragmentActivity activity) {
        if (activity == null) {
            return false;
        }
        List<Fragment> candidates = new ArrayList<>();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BackFragment && fragment.isAdded() && fragment.isVisible()
                    && fragment.isResumed()) {
                candidates.add(fragment);
            }
        }
        // A stable sort keeps the manager's order among equal priorities.
        Collections.sort(candidates, (a, b) -> Integer.compare(
                ((BackFragment) b).getBackPriority(), ((BackFragment) a).getBackPriority()));
        for (Fragment fragment : candidates) {
            if (((BackFragment) fragment).onBackPressed()) {
                return true;
            }
        }
        return false;
    }
}
