/*
 * Callback carrying a position, a GoalListModel.DataInputList item, a check flag and a JSONArray.
 */
package com.ralvodex.production.interfaces;

import com.ralvodex.production.model.goal_based_tracking.GoalListModel;

import org.json.JSONArray;

public interface OnclickGoalBasedProductListener {
    public void OnclickGoalBasedProduct(int position, GoalListModel.DataInputList data, boolean isCheck, JSONArray array);
}
