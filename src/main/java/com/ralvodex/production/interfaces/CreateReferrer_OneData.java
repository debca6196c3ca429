/*
 * Returns a result flag, a position and a JSONObject payload for step one.
 */
package com.ralvodex.production.interfaces;

import org.json.JSONObject;

public interface CreateReferrer_OneData {
    public void dataOne(boolean result,int position , JSONObject data);
}
