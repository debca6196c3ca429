/*
 * Returns a result flag, a position and a JSONObject payload for step three.
 */
package com.ralvodex.production.interfaces;

import org.json.JSONObject;

public interface CreateReferrer_ThreeData {
    public void dataThree(boolean result,int position ,JSONObject data);
}
