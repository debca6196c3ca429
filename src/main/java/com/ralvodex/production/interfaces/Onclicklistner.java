/*
 * Callback reporting the position of a clicked category.
 */
package com.ralvodex.production.interfaces;

public interface Onclicklistner {
    public void onclickCategory(int position);
}
