/*
 * Pairs an id with a string stored under the key gson; both are set through setters and written
 * out by Gson from the private fields.
 */
package com.ralvodex.production.model.DeviceLogError;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Image {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("gson")
    @Expose
    private String gson;

    public void setGson(String gson) {
        this.gson = gson;
    }

    public void setId(String id) {
        this.id = id;
    }
}
