/*
 * Callback carrying a position, a DataInputListModel item, a check flag and a JSONArray.
 */
package com.ralvodex.production.interfaces;

import com.ralvodex.production.model.buyInvestmentModel.DataInputListModel;

import org.json.JSONArray;

public interface OnclickProductListener {
    public void OnclickProduct(int position, DataInputListModel data, boolean isCheck, JSONArray array);
}
