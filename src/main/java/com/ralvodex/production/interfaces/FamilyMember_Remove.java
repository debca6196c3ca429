/*
 * Callback passing a position and the MembersList entry chosen for removal.
 */
package com.ralvodex.production.interfaces;

import com.ralvodex.production.model.GetClientDetail.MembersList;

public interface FamilyMember_Remove {
    public void itemRemoveFamilyMember(int position,MembersList member);
}
