/*
 * Describes one content item as Gson parses it from a JSON response, using @SerializedName to map
 * capitalized JSON keys onto fields. The same object can be passed between Android components
 * either as a Parcelable or through Java serialization. The Parcelable route uses the parcel
 * constructor, writeToParcel and CREATOR. That route depends on writeToParcel and the parcel
 * constructor handling the twenty fields in one fixed order. Only a few fields have getters, and
 * only fileType and Link can be changed after construction.
 */
package com.ralvodex.production.model.getContentDetail.reponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContentList implements Serializable, Parcelable {
    /**
     * Identifies the class version for Java serialization; changing it makes previously serialized
     * ContentList objects fail to deserialize with an InvalidClassException.
     */
    private final static long serialVersionUID = -284964039349166106L;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("FilePath")
    @Expose
    private String filePath;
    @SerializedName("Category")
    @Expose
    private String category;
    @SerializedName("Role")
    @Expose
    private String role;
    @SerializedName("ContentId")
    @Expose
    private String contentId;
    @SerializedName("FileType")
    @Expose
    private String fileType;
    @SerializedName("CreatedBy")
    @Expose
    private String createdBy;
    @SerializedName("CreatedOn")
    @Expose
    private String createdOn;
    @SerializedName("ModifiedBy")
    @Expose
    private String modifiedBy;
    @SerializedName("ModifiedOn")
    @Expose
    private String modifiedOn;
    @SerializedName("ThumbnailPath")
    @Expose
    private String thumbnailPath;
    @SerializedName("Language")
    @Expose
    private String language;
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("ExpiryDate")
    @Expose
    private String expiryDate;
    @SerializedName("Media")
    @Expose
    private String media;
    @SerializedName("Snippet")
    @Expose
    private String snippet;
    /**
     * Boxed, so an absent RowNum stays null rather than becoming 0, and the parcel can carry that
     * null.
     */
    @SerializedName("RowNum")
    @Expose
    private Integer rowNum;
    /**
     * Typed as Object, so Gson stores whatever JSON value arrives: a String for text, a Double for
     * a number, or a map or list for nested JSON. Readers must check its type before using it.
     */
    @SerializedName("SearchKeyword")
    @Expose
    private Object searchKeyword;
    /**
     * The field name starts with a capital letter, but Gson matches on the SerializedName value,
     * so renaming the field does not change the JSON key.
     */
    @SerializedName("Link")
    @Expose
    private String Link;

    public String getContentId() {
        return contentId;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public String getDescription() {
        return description;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileType() {
        return fileType;
    }

    public String getLink() {
        return Link;
    }

    public String getTitle() {
        return title;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setLink(String link) {
        Link = link;
    }


    /**
     * Rebuilds an instance from a parcel by reading values in exactly the order writeToParcel
     * wrote them. Reordering either side shifts values into the wrong fields and usually ends in a
     * ClassCastException on these casts.
     */
    protected ContentList(Parcel in) {
        title = (String) in.readValue(String.class.getClassLoader());
        description = (String) in.readValue(String.class.getClassLoader());
        filePath = (String) in.readValue(String.class.getClassLoader());
        category = (String) in.readValue(String.class.getClassLoader());
        role = (String) in.readValue(String.class.getClassLoader());
        contentId = (String) in.readValue(String.class.getClassLoader());
        fileType = (String) in.readValue(String.class.getClassLoader());
        createdBy = (String) in.readValue(String.class.getClassLoader());
        createdOn = (String) in.readValue(String.class.getClassLoader());
        modifiedBy = (String) in.readValue(String.class.getClassLoader());
        modifiedOn = (String) in.readValue(String.class.getClassLoader());
        thumbnailPath = (String) in.readValue(String.class.getClassLoader());
        language = (String) in.readValue(String.class.getClassLoader());
        status = (String) in.readValue(String.class.getClassLoader());
        expiryDate = (String) in.readValue(String.class.getClassLoader());
        media = (String) in.readValue(String.class.getClassLoader());
        snippet = (String) in.readValue(String.class.getClassLoader());
        // readValue returns null when null was written, so an absent row number survives the round
        // trip.
        rowNum = (Integer) in.readValue(Integer.class.getClassLoader());
        searchKeyword = in.readValue(Object.class.getClassLoader());
        Link = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * No-argument constructor for an empty instance. Gson can also instantiate through it, leaving
     * fields absent from the JSON as null.
     */
    public ContentList() {
    }

    /**
     * Takes the first nineteen values, in the same order, of the parcel round trip.
     */
    public ContentList(String title, String description, String filePath, String category, String role, String contentId, String fileType, String createdBy, String createdOn, String modifiedBy, String modifiedOn, String thumbnailPath, String language, String status, String expiryDate, String media, String snippet, Integer rowNum, Object searchKeyword) {
        // Link has no parameter here, so it stays null until setLink is called.
        super();
        this.title = title;
        this.description = description;
        this.filePath = filePath;
        this.category = category;
        this.role = role;
        this.contentId = contentId;
        this.fileType = fileType;
        this.createdBy = createdBy;
        this.createdOn = createdOn;
        this.modifiedBy = modifiedBy;
        this.modifiedOn = modifiedOn;
        this.thumbnailPath = thumbnailPath;
        this.language = language;
        this.status = status;
        this.expiryDate = expiryDate;
        this.media = media;
        this.snippet = snippet;
        this.rowNum = rowNum;
        this.searchKeyword = searchKeyword;
    }



    /**
     * Writes all twenty fields with writeValue, which tags each value with its type so nulls and
     * boxed values can be restored; flags are ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeValue(description);
        dest.writeValue(filePath);
        dest.writeValue(category);
        dest.writeValue(role);
        dest.writeValue(contentId);
        dest.writeValue(fileType);
        dest.writeValue(createdBy);
        dest.writeValue(createdOn);
        dest.writeValue(modifiedBy);
        dest.writeValue(modifiedOn);
        dest.writeValue(thumbnailPath);
        dest.writeValue(language);
        dest.writeValue(status);
        dest.writeValue(expiryDate);
        dest.writeValue(media);
        dest.writeValue(snippet);
        dest.writeValue(rowNum);
        dest.writeValue(searchKeyword);
        dest.writeValue(Link);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Android looks up this public static field named CREATOR to rebuild ContentList objects, and
     * arrays of them, from a parcel.
     */
    public static final Creator<ContentList> CREATOR = new Creator<ContentList>() {
        @Override
        public ContentList createFromParcel(Parcel in) {
            return new ContentList(in);
        }

        @Override
        public ContentList[] newArray(int size) {
            return new ContentList[size];
        }
    };
}
