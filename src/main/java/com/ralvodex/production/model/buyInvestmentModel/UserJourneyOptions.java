/*
 * Describes one journey option as Gson decodes it: a display label, an image path of open type,
 * and the input entries that option collects.
 */
package com.ralvodex.production.model.buyInvestmentModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UserJourneyOptions {

    @SerializedName("DataInput")
    @Expose
    private ArrayList<DataInputModel> dataInput = null;
    /**
     * Declared as Object, so Gson stores whatever JSON value arrives here, such as a string,
     * number, map, list or null, and readers must test its type.
     */
    @SerializedName("ImagePath")
    @Expose
    private Object imagePath;
    @SerializedName("Label")
    @Expose
    private String label;

    public ArrayList<DataInputModel> getDataInput() {
        return dataInput;
    }

    public void setDataInput(ArrayList<DataInputModel> dataInput) {
        this.dataInput = dataInput;
    }

    public Object getImagePath() {
        return imagePath;
    }

    public void setImagePath(Object imagePath) {
        this.imagePath = imagePath;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
