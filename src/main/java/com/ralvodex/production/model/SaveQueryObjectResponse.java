/*
 * Read-only, parsed by Gson; getResult returns null when the reply has no Result key, so a caller
 * that shows it must allow for null.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * "ObjectResponse" of the save-query reply; Result is the text shown to the user once the query
 * is saved.
 */
public class SaveQueryObjectResponse {

    @SerializedName("Result")
    @Expose
    private String result;

    public String getResult() {
        return result;
    }
}
