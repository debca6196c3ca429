/*
 * Two mandate callbacks: one takes a MandateStatus and a position, the other a MandateStatus and a
 * ListView.
 */
package com.ralvodex.production.interfaces;

import android.widget.ListView;

import com.ralvodex.production.model.MandateStatus;

public interface MandateCreationListener {
    void mandateCreationSipListener(MandateStatus mandateStatus,int position);
    void mandateCreationListener(MandateStatus mandateStatus, ListView listView);
}
