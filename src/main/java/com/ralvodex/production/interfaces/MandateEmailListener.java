/*
 * Three callbacks on one ObjMandateList entry, for email, removal and print; only the removal
 * callback also receives a ListView.
 */
package com.ralvodex.production.interfaces;

import android.widget.ListView;

import com.ralvodex.production.model.ObjMandateList;

public interface MandateEmailListener {
    void mandateEmailListener(ObjMandateList mandateList);
    void mandateRemoveListener(ObjMandateList mandateList, ListView listView);
    void mandatePrintListener(ObjMandateList mandateList);
}
