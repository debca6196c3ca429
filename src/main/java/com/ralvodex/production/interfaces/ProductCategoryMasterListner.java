/*
 * Callback reporting a clicked category position through OnclickCategory.
 */
package com.ralvodex.production.interfaces;

public interface ProductCategoryMasterListner {
    public void OnclickCategory(int position);
}
