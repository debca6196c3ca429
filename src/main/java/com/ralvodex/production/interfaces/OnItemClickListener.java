/*
 * Generic click callback passing the clicked View and its position.
 */
package com.ralvodex.production.interfaces;

import android.view.View;

public interface OnItemClickListener {
    public void onItemClick(View view, int position);
}
