/*
 * Holds one content item's id and name plus its category id and name, readable from JSON through
 * Gson and from an Android Parcel. Parcel values carry no names, so the Parcel constructor and
 * writeToParcel must keep the same value order; CREATOR calls that constructor when a parcelled
 * instance is rebuilt.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContentCategoryModel implements Serializable, Parcelable
{

    /**
     * "Id" and "Name" map to ContentId and ContentName; the two category fields have no
     * SerializedName, so their JSON keys are the field names themselves, "ContentCategoryId" and
     * "ContentCategoryName".
     */
    @SerializedName("Id")
    @Expose
    private Integer ContentId;
    @Expose
    private Integer ContentCategoryId;
    @Expose
    private String ContentCategoryName;
    @SerializedName("Name")
    @Expose
    private String ContentName;
    public final static Parcelable.Creator<ContentCategoryModel> CREATOR = new Creator<ContentCategoryModel>()
    {


        @SuppressWarnings({
                "unchecked"
        })
        public ContentCategoryModel createFromParcel(Parcel in)
        {
            return new ContentCategoryModel(in);
        }

        public ContentCategoryModel[] newArray(int size)
        {
            return (new ContentCategoryModel[size]);
        }

    };

    /**
     * Reads name, id, category id, category name, the exact order writeToParcel writes them;
     * reading an id first would cast the stored String to Integer and throw ClassCastException.
     */
    protected ContentCategoryModel(Parcel in)
    {
        ContentName = ((String) in.readValue((String.class.getClassLoader())));
        ContentId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        ContentCategoryId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        ContentCategoryName = ((String) in.readValue((String.class.getClassLoader())));
    }

    public Integer getContentCategoryId()
    {
        return ContentCategoryId;
    }

    public void setContentCategoryId(Integer ContentCategoryId)
    {
        this.ContentCategoryId = ContentCategoryId;
    }

    public String getContentCategoryName()
    {
        return ContentCategoryName;
    }

    public void setContentCategoryName(String ContentCategoryName)
    {
        this.ContentCategoryName = ContentCategoryName;
    }

    public Integer getContentId()
    {
        return ContentId;
    }

    public void setContentId(Integer contentId)
    {
        this.ContentId = contentId;
    }

    public String getContentName()
    {
        return ContentName;
    }

    public void setContentName(String ContentName)
    {
        this.ContentName = ContentName;
    }
    /**
     * writeValue stores a type tag with each value, so a null field survives the round trip and
     * comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(ContentName);
        dest.writeValue(ContentId);
        dest.writeValue(ContentCategoryId);
        dest.writeValue(ContentCategoryName);
    }

    public int describeContents() {
        return 0;
    }
}
