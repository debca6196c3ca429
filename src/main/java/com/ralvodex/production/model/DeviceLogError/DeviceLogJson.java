/*
 * Holds one JSON payload that groups a list of Image entries with one Mfd and one Fatca record; it
 * has only setters, so Gson reads the private fields directly.
 */
package com.ralvodex.production.model.DeviceLogError;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceLogJson {

    @SerializedName("image")
    @Expose
    private List<Image> image = null;
    @SerializedName("Mfd")
    @Expose
    private Mfd mfd;
    @SerializedName("Fatca")
    @Expose
    private Fatca fatca;

    public void setFatca(Fatca fatca) {
        this.fatca = fatca;
    }

    public void setImage(List<Image> image) {
        this.image = image;
    }

    public void setMfd(Mfd mfd) {
        this.mfd = mfd;
    }
}
