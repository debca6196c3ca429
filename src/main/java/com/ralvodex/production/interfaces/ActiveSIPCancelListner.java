/*
 * Single callback carrying client, folio, scheme, AMC and SIP registration codes, the list item
 * and its position, a remark, and a boolean pause flag.
 */
package com.ralvodex.production.interfaces;

import android.content.Context;

import com.ralvodex.production.model.InvestmentSummaryV4.InvestmentSummarylist;

public interface ActiveSIPCancelListner {
    void callCancelPauseSip(Context context, String clientCode, String folioNo, String schemeCode, String amcCode,String sipRegNo,InvestmentSummarylist item,boolean pause,int postion,String remark);

}
