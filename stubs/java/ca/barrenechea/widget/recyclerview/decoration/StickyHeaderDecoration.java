// Stand-in for header-decor's StickyHeaderDecoration (not served): the app only declares a field
// of this type, so the class is an item decoration that adds nothing.
package ca.barrenechea.widget.recyclerview.decoration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * This stub draws no headers and takes no adapter. header-decor's StickyHeaderDecoration draws
 * sticky headers from a StickyHeaderAdapter.
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
}
