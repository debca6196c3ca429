// Replacement for FragmentBack's BackFragment: a fragment that wants the back press before its
// activity. Own code written from the app's fragments.
package net.skoumal.fragmentback;

/**
 * BackFragmentHelper calls both methods during a back press.
 */
public interface BackFragment {

    /** Returns true when the fragment has handled the back press. */
    boolean onBackPressed();

    /** Fragments with a higher priority are asked first. */
    int getBackPriority();
}
