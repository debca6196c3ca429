/*
 * Read-only reply parsed by Gson. It holds the nested status block under "response" and a separate
 * top-level "Message" key, which is distinct from the message inside that block.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of GetPartnerProfileSetting as far as the dashboard reads it: the status block and a
 * message, which is "First Time" while the partner has saved no settings yet.
 */
public class SettingData {

    @SerializedName("response")
    @Expose
    private Response response;
    @SerializedName("Message")
    @Expose
    private String message;

    public Response getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }
}
