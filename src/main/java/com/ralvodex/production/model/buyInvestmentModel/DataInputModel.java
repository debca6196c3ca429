/*
 * Gson fills all five fields from the section JSON, and they are read only through getters. The
 * list is a concrete ArrayList of DataInputListModel items. It is null, not empty, when
 * "DataInputList" is absent, so callers must check it before looping.
 */
package com.ralvodex.production.model.buyInvestmentModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * One section of a user-journey option ("DataInput"): its id, label, image, layout ("Vertical"
 * or a grid) and the inputs or products it lists.
 */
public class DataInputModel {

    /**
     * Boxed, so it is null when "Id" is missing.
     */
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("Label")
    @Expose
    private String label;
    @SerializedName("ImagePath")
    @Expose
    private String imagePath;
    @SerializedName("Layout")
    @Expose
    private String layout;
    @SerializedName("DataInputList")
    @Expose
    private ArrayList<DataInputListModel> dataInputList;

    public Integer getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getLayout() {
        return layout;
    }

    public ArrayList<DataInputListModel> getDataInputList() {
        return dataInputList;
    }
}
