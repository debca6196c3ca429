/*
 * Holds one master product category: an id, a name, an image path, a colour and two Integer flags.
 * It can travel either by Java serialization or as an Android Parcelable. There are no Gson
 * annotations, so Gson's default mapping would use the field names as they stand, capitals
 * included. The Parcel path writes each nullable Integer as a presence byte followed by the int,
 * and the constructor reads fields back in the same order.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ProductCategoryMaster_List implements Serializable, Parcelable {

    private Integer ID;
    private String ProductName;
    private String ImagePath;
    private String color;
    private Integer IsCategoryPresent;
    private Integer IsBuyOptionPresent;


    public String getColor() {
        return color;
    }

    public Integer getID() {
        return ID;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public Integer getIsBuyOptionPresent() {
        return IsBuyOptionPresent;
    }

    public String getProductName() {
        return ProductName;
    }

    /**
     * Returns the Integer flag, not a boolean, despite the "is" prefix, and gives null if the flag
     * was never set. The matching setter is setCategoryPresent, not setIsCategoryPresent.
     */
    public Integer isCategoryPresent() {
        return IsCategoryPresent;
    }

    public void setCategoryPresent(Integer isCategoryPresent) {
        IsCategoryPresent = isCategoryPresent;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setID(Integer ID) {
        this.ID = ID;
    }

    public void setImagePath(String imagePath) {
        ImagePath = imagePath;
    }

    public void setIsBuyOptionPresent(Integer isBuyOptionPresent) {
        IsBuyOptionPresent = isBuyOptionPresent;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (ID == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(ID);
        }
        parcel.writeString(ProductName);
        parcel.writeString(ImagePath);
        parcel.writeString(color);
        // Each of the three Integer fields gets its own flag byte. A fully populated instance
        // writes three flag bytes and three ints alongside the three Strings.
        if (IsCategoryPresent == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(IsCategoryPresent);
        }
        if (IsBuyOptionPresent == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(IsBuyOptionPresent);
        }
    }

    public static final Creator<ProductCategoryMaster_List> CREATOR = new Creator<ProductCategoryMaster_List>() {
        @Override
        public ProductCategoryMaster_List createFromParcel(Parcel in) {
            return new ProductCategoryMaster_List(in);
        }

        @Override
        public ProductCategoryMaster_List[] newArray(int size) {
            return new ProductCategoryMaster_List[size];
        }
    };

    /**
     * Empty constructor for instances built by hand. Java deserialization does not call it,
     * because the class implements Serializable directly.
     */
    public ProductCategoryMaster_List() {

    }

    protected ProductCategoryMaster_List(Parcel in) {
        if (in.readByte() == 0) {
            ID = null;
        } else {
            ID = in.readInt();
        }
        ProductName = in.readString();
        ImagePath = in.readString();
        color = in.readString();
        // The IsCategoryPresent flag is read before the IsBuyOptionPresent flag. These two must
        // keep the same relative order as in writeToParcel.
        if (in.readByte() == 0) {
            IsCategoryPresent = null;
        } else {
            IsCategoryPresent = in.readInt();
        }
        if (in.readByte() == 0) {
            IsBuyOptionPresent = null;
        } else {
            IsBuyOptionPresent = in.readInt();
        }
    }
}
