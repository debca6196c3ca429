/*
 * Returns a result flag, a position and a JSONObject payload for step four.
 */
package com.ralvodex.production.interfaces;

import org.json.JSONObject;

public interface CreateReferrer_FourData {
    public void dataFour(boolean result,int position , JSONObject data);
}
