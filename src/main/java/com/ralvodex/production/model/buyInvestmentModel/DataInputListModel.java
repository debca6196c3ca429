/*
 * Gson fills the six JSON fields, which are exposed through getters; only tag has a setter, and it
 * lives outside the JSON. Because tag is a primitive int, an item never tagged reports 0, so a
 * section whose id is 0 cannot be told apart from no tag.
 */
package com.ralvodex.production.model.buyInvestmentModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One input or product of a journey section ("DataInputList"): id, product id, label, data type
 * ("Currency", "Number", "Button" ...), default value and image. The tag is not part of the JSON;
 * the adapter stores there the id of the section the item is shown in.
 */
public class DataInputListModel {

    /**
     * Boxed, so getId returns null when "Id" is missing; unboxing it into an int would then throw.
     */
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("ProductId")
    @Expose
    private String productId;
    @SerializedName("Label")
    @Expose
    private String label;
    @SerializedName("Datatype")
    @Expose
    private String datatype;
    @SerializedName("DefaultValue")
    @Expose
    private String defaultValue;
    @SerializedName("ImagePath")
    @Expose
    private String imagePath;
    private int tag;

    public Integer getId() {
        return id;
    }

    public String getProductId() {
        return productId;
    }

    public String getLabel() {
        return label;
    }

    public String getDatatype() {
        return datatype;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getImagePath() {
        return imagePath;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
