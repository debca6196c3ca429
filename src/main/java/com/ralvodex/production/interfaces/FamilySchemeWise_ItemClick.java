/*
 * Callback passing a position and the SchemeSummary of a clicked scheme row.
 */
package com.ralvodex.production.interfaces;

import com.ralvodex.production.model.familydashboard_tab.SchemeSummary;

public interface FamilySchemeWise_ItemClick {
    public void itemCheckFamilyScheme(int position, SchemeSummary member);
}
