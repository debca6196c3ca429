/*
 * Carries the paths returned with a content item, read from JSON by Gson and passed between
 * Android components as a Parcelable or Serializable. writeToParcel and the parcel constructor
 * handle the four fields in the same order. Only contentPath and contentThumbnailPath have
 * getters. The other two are set only by Gson, the full constructor or a parcel.
 */
package com.ralvodex.production.model.getContentDetail.reponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PathInfo implements Serializable, Parcelable {
    private final static long serialVersionUID = 9128402938105519802L;
    @SerializedName("ContentPath")
    @Expose
    private String contentPath;
    @SerializedName("ContentThumbnailPath")
    @Expose
    private String contentThumbnailPath;
    @SerializedName("ContentSignaturePath")
    @Expose
    private String contentSignaturePath;
    /**
     * Typed as Object, so whatever JSON value arrives is kept as is; it is null when the key is
     * absent.
     */
    @SerializedName("ContentWithDisclaimerPath")
    @Expose
    private Object contentWithDisclaimerPath;


    public String getContentPath() {
        return contentPath;
    }

    public String getContentThumbnailPath() {
        return contentThumbnailPath;
    }

    /**
     * Reads the four values in the order writeToParcel writes them; changing one side alone
     * assigns values to the wrong fields.
     */
    protected PathInfo(Parcel in) {
        contentPath = (String) in.readValue(String.class.getClassLoader());
        contentThumbnailPath = (String) in.readValue(String.class.getClassLoader());
        contentSignaturePath = (String) in.readValue(String.class.getClassLoader());
        contentWithDisclaimerPath = in.readValue(Object.class.getClassLoader());
    }

    public PathInfo() {
    }

    public PathInfo(String contentPath, String contentThumbnailPath, String contentSignaturePath, Object contentWithDisclaimerPath) {
        super();
        this.contentPath = contentPath;
        this.contentThumbnailPath = contentThumbnailPath;
        this.contentSignaturePath = contentSignaturePath;
        this.contentWithDisclaimerPath = contentWithDisclaimerPath;
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(contentPath);
        dest.writeValue(contentThumbnailPath);
        dest.writeValue(contentSignaturePath);
        dest.writeValue(contentWithDisclaimerPath);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Required by Android for Parcelable types; rebuilds a PathInfo from a parcel through the
     * protected constructor.
     */
    public static final Parcelable.Creator<PathInfo> CREATOR = new Parcelable.Creator<PathInfo>() {
        @Override
        public PathInfo createFromParcel(Parcel in) {
            return new PathInfo(in);
        }

        @Override
        public PathInfo[] newArray(int size) {
            return new PathInfo[size];
        }
    };
}
