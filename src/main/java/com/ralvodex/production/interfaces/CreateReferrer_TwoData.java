/*
 * Returns a result flag, a position and a JSONObject payload for step two.
 */
package com.ralvodex.production.interfaces;

import org.json.JSONObject;

public interface CreateReferrer_TwoData {
    public void dataTwo(boolean result, int position,JSONObject data);

}
