/*
 * Two-outcome callback: a JSONObject on success, or an ErrorResponse on failure.
 */
package com.ralvodex.production.interfaces;

import com.ralvodex.production.model.ErrorResponse;

import org.json.JSONObject;

public interface JsonResponseListner {
    void onSuccessResponse(JSONObject jsonObject);

    void onErrorResponse(ErrorResponse errorResponse);
}
