/*
 * Holds one product category entry, filled from JSON by Gson and passed between Android components
 * as a Parcelable. A Parcel stores values by position with no names, so writeToParcel and the
 * Parcel constructor must handle the fields in exactly the same order. CREATOR is what the
 * platform calls to rebuild an instance. The nullable Integer fields travel behind a one-byte
 * presence flag, the Strings are written directly, and the primitive int goes last.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductCategoriesList implements Parcelable {

    @SerializedName("Product_id")
    @Expose
    private Integer productId;
    @SerializedName("Product_name")
    @Expose
    private String productName;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("ImagePath")
    @Expose
    private String imagePath;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    @SerializedName("modified_date")
    @Expose
    private String modifiedDate;
    /**
     * A primitive int, so it holds 0 when the JSON key is absent, and it needs no presence flag in
     * the parcel.
     */
    @SerializedName("Perform_Action")
    @Expose
    private int Perform_Action;

    public String getCreatedDate() {
        return createdDate;
    }

    public String getDescription() {
        return description;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public int getPerform_Action() {
        return Perform_Action;
    }

    public Integer getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setPerform_Action(int perform_Action) {
        Perform_Action = perform_Action;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeInt cannot take a null Integer, so a flag byte goes first. A productId of 42 writes
        // byte 1 and then int 42, while null writes only byte 0 and no int.
        if (productId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(productId);
        }
        // writeString accepts null and readString gives it back as null, so the String fields need
        // no flag.
        parcel.writeString(productName);
        parcel.writeString(description);
        parcel.writeString(imagePath);
        if (status == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(status);
        }
        parcel.writeString(createdDate);
        parcel.writeString(modifiedDate);
        parcel.writeInt(Perform_Action);
    }

    public static final Creator<ProductCategoriesList> CREATOR = new Creator<ProductCategoriesList>() {
        @Override
        public ProductCategoriesList createFromParcel(Parcel in) {
            return new ProductCategoriesList(in);
        }

        @Override
        public ProductCategoriesList[] newArray(int size) {
            return new ProductCategoriesList[size];
        }
    };

    protected ProductCategoriesList(Parcel in) {
        // Reads the flag first. A 0 means no int follows, so readInt is skipped and the next
        // readString lines up with productName. Changing the write order without changing this
        // constructor shifts every later field.
        productId = in.readByte() == 0 ? null : in.readInt();
        productName = in.readString();
        description = in.readString();
        imagePath = in.readString();
        status = in.readByte() == 0 ? null : in.readInt();
        createdDate = in.readString();
        modifiedDate = in.readString();
        Perform_Action = in.readInt();
    }

    /**
     * Used by Gson and by callers that build an instance by hand. The Parcel constructor is a
     * separate path.
     */
    public ProductCategoriesList() {

    }
}
