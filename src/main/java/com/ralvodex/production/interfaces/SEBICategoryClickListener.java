/*
 * Callback that passes the chosen SEBI model object to onSEBICategorySelected.
 */
package com.ralvodex.production.interfaces;

import com.ralvodex.production.model.SEBI;

public interface SEBICategoryClickListener {
    void onSEBICategorySelected(SEBI sebi);
}
