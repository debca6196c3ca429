/*
 * Callback passing a position and the FamilySummary of a clicked family member row.
 */
package com.ralvodex.production.interfaces;

import com.ralvodex.production.model.familydashboard_tab.FamilySummary;

public interface FamilyMemberWise_ItemClick {
    public void itemCheckFamilyMember(int position,FamilySummary member);
}
