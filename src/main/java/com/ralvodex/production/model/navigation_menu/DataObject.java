/*
 * Model for one navigation menu entry: Gson fills the menu name, a Boolean flag and a display icon
 * string from JSON, while count and bitmap are extra string fields. An entry can move between
 * Android components either as a Parcelable, through CREATOR and writeToParcel, or through Java
 * serialization, which is why it implements both interfaces.
 */
package com.ralvodex.production.model.navigation_menu;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataObject implements Serializable, Parcelable {
    /**
     * Fixed, so serialized forms stay readable after the class changes, as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -7493338844214781343L;


    @SerializedName("MenuName")
    @Expose
    private String menuName;


    @SerializedName("Flag")
    @Expose
    private Boolean flag;

    @SerializedName("DisplayIcon")
    @Expose
    private String mDrawable;

    private  String count;

    private  String bitmap;


    /**
     * Reads the five fields in exactly the order writeToParcel writes them, and readValue restores
     * a null wherever a null was written.
     */
    protected DataObject(Parcel in) {
        menuName = (String) in.readValue(String.class.getClassLoader());
        flag = (Boolean) in.readValue(Boolean.class.getClassLoader());
        mDrawable = (String) in.readValue(String.class.getClassLoader());
        count = (String) in.readValue(String.class.getClassLoader());
        bitmap = (String) in.readValue(String.class.getClassLoader());
    }

    public String getBitmap() {
        return bitmap;
    }


    public String getCount() {
        return count;
    }

    public Boolean getFlag() {
        return flag;
    }

    public String getMenuName() {
        return menuName;
    }

    public String getmDrawable() {
        return mDrawable;
    }

    public void setBitmap(String bitmap) {
        this.bitmap = bitmap;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public void setmDrawable(String mDrawable) {
        this.mDrawable = mDrawable;
    }


    public static final Creator<DataObject> CREATOR = new Creator<DataObject>() {
        @Override
        public DataObject createFromParcel(Parcel in) {
            return new DataObject(in);
        }

        @Override
        public DataObject[] newArray(int size) {
            return new DataObject[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    /**
     * This order is the contract with the Parcel constructor, so a new field must be appended in
     * the same position in both. writeValue records a type tag with each value, which lets null
     * fields survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(menuName);
        dest.writeValue(flag);
        dest.writeValue(mDrawable);
        dest.writeValue(count);
        dest.writeValue(bitmap);
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public DataObject() {
    }



    /**
     * count comes before mDrawable here, the reverse of the field and parcel order, so callers
     * must pass the count third and the icon fourth.
     */
    public DataObject(String menuName, Boolean flag, String count, String mDrawable, String bitmap) {

        this.menuName = menuName;
        this.flag = flag;


        this.mDrawable = mDrawable;
        this.count = count;
        this.bitmap = bitmap;
    }


}
