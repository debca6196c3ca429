/*
 * Declares one getter that returns a String-to-Integer map, supplied by implementers.
 */
package com.ralvodex.production.fastscrollrecyclerview;

import java.util.HashMap;

public interface FastScrollRecyclerViewInterface {
    HashMap<String, Integer> getMapIndex();
}
