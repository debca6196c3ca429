/*
 * Callback carrying an XSIPTransaction, the tvrunfor TextView, the available date list, a date
 * string and a position.
 */
package com.ralvodex.production.interfaces;

import android.widget.TextView;

import com.ralvodex.production.model.XSIPTransaction;

import java.util.ArrayList;

public interface OnItemCalenderOpenDialog {
    public void onItemClickDate(XSIPTransaction item, TextView tvrunfor, ArrayList<String> xAvailableDate, String variabledate,int position);


}
