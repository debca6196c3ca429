/*
 * Callback passing a list position and its OtpDetail entry for a family-member item.
 */
package com.ralvodex.production.interfaces;

import com.ralvodex.production.model.check_family_memberlist.OtpDetail;

public interface CheckFamilyMember_Click {
    public void itemCheckFamilyMember(int position,OtpDetail otpDetail);
}
