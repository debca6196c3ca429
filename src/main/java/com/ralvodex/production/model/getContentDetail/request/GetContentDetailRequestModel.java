/*
 * Builds the request body for a content-detail query, which Gson serializes using the
 * @SerializedName keys. It can also travel between Android components as a Parcelable or
 * Serializable. Callers set the filters and paging through setters, while contentId, pageNumber
 * and pageSize start at 0. writeToParcel and the parcel constructor must handle the seventeen
 * fields in the same order. Several fields, such as category, fileType, status and the date range,
 * have no setter, so apart from reflection they are filled only from a parcel.
 */
package com.ralvodex.production.model.getContentDetail.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetContentDetailRequestModel implements Serializable, Parcelable {
    private final static long serialVersionUID = 8015858982316289464L;
    @SerializedName("SearchKeyword")
    @Expose
    private String searchKeyword;
    @SerializedName("Category")
    @Expose
    private String category;
    @SerializedName("Role")
    @Expose
    private String role;
    /**
     * Integer rather than int, so it can be null after a parcel read; the constructors start it at
     * 0.
     */
    @SerializedName("ContentId")
    @Expose
    private Integer contentId;
    @SerializedName("FileType")
    @Expose
    private String fileType;
    /**
     * Has no default, so it stays null until setLanguageTypeId is called. A default Gson instance
     * then leaves LanguageTypeId out of the JSON, because it skips null fields.
     */
    @SerializedName("LanguageTypeId")
    @Expose
    private Integer languageTypeId;
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("ExpiryDate")
    @Expose
    private String expiryDate;
    @SerializedName("Media")
    @Expose
    private String media;
    @SerializedName("FromDate")
    @Expose
    private String fromDate;
    @SerializedName("ToDate")
    @Expose
    private String toDate;
    /**
     * Page number and size also default to 0, so a request with no paging set still sends both
     * keys with value 0.
     */
    @SerializedName("PageNumber")
    @Expose
    private Integer pageNumber;
    @SerializedName("PageSize")
    @Expose
    private Integer pageSize;
    @SerializedName("UserCode")
    @Expose
    private String userCode;
    @SerializedName("SelectedRoleId")
    @Expose
    private String selectedRoleId;
    /**
     * These field names start with a capital letter, but the JSON keys come from SerializedName,
     * and callers reach the fields through the explicit accessors below.
     */
    @SerializedName("ContentFiltersCategoryId")
    @Expose
    private String ContentFiltersCategoryId;
    @SerializedName("ContentFiltersCategoryName")
    @Expose
    private String ContentFiltersCategoryName;

    /**
     * Sets the three numeric defaults. The other fields stay null, and a default Gson leaves them
     * out of the serialized request.
     */
    public GetContentDetailRequestModel() {
        contentId = 0;
        pageNumber = 0;
        pageSize = 0;
    }

    public String getContentFiltersCategoryId() {
        return ContentFiltersCategoryId;
    }

    public String getContentFiltersCategoryName() {
        return ContentFiltersCategoryName;
    }

    public void setContentFiltersCategoryId(String contentFiltersCategoryId) {
        ContentFiltersCategoryId = contentFiltersCategoryId;
    }

    public void setContentFiltersCategoryName(String contentFiltersCategoryName) {
        ContentFiltersCategoryName = contentFiltersCategoryName;
    }

    public Integer getContentId() {
        return contentId;
    }

    public Integer getLanguageTypeId() {
        return languageTypeId;
    }

    public void setContentId(Integer contentId) {
        this.contentId = contentId;
    }

    public void setLanguageTypeId(Integer languageTypeId) {
        this.languageTypeId = languageTypeId;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    /**
     * The zero defaults are set first, but the reads below overwrite each one. A null written for
     * contentId, pageNumber or pageSize therefore comes back as null, not 0.
     */
    protected GetContentDetailRequestModel(Parcel in) {
        contentId =0;
        pageNumber = 0;
        pageSize = 0;

        // Values are read in the exact order writeToParcel writes them. Inserting or moving a
        // field on one side only misplaces every later value and can fail on the casts.
        searchKeyword = (String) in.readValue(String.class.getClassLoader());
        category = (String) in.readValue(String.class.getClassLoader());
        role = (String) in.readValue(String.class.getClassLoader());
        contentId = (Integer) in.readValue(Integer.class.getClassLoader());
        fileType = (String) in.readValue(String.class.getClassLoader());
        languageTypeId = (Integer) in.readValue(String.class.getClassLoader());
        status = (String) in.readValue(String.class.getClassLoader());
        expiryDate = (String) in.readValue(String.class.getClassLoader());
        media = (String) in.readValue(String.class.getClassLoader());
        fromDate = (String) in.readValue(String.class.getClassLoader());
        toDate = (String) in.readValue(String.class.getClassLoader());
        pageNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        pageSize = (Integer) in.readValue(Integer.class.getClassLoader());
        userCode = (String) in.readValue(String.class.getClassLoader());
        selectedRoleId = (String) in.readValue(String.class.getClassLoader());
        ContentFiltersCategoryId = (String) in.readValue(String.class.getClassLoader());
        ContentFiltersCategoryName = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Writes all seventeen fields with writeValue, which records nulls and types so the parcel
     * constructor can restore them; flags are ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(searchKeyword);
        dest.writeValue(category);
        dest.writeValue(role);
        dest.writeValue(contentId);
        dest.writeValue(fileType);
        dest.writeValue(languageTypeId);
        dest.writeValue(status);
        dest.writeValue(expiryDate);
        dest.writeValue(media);
        dest.writeValue(fromDate);
        dest.writeValue(toDate);
        dest.writeValue(pageNumber);
        dest.writeValue(pageSize);
        dest.writeValue(userCode);
        dest.writeValue(selectedRoleId);
        dest.writeValue(ContentFiltersCategoryId);
        dest.writeValue(ContentFiltersCategoryName);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Android requires this public CREATOR to rebuild the request from a parcel and to allocate
     * typed arrays of it.
     */
    public static final Parcelable.Creator<GetContentDetailRequestModel> CREATOR = new Parcelable.Creator<GetContentDetailRequestModel>() {
        @Override
        public GetContentDetailRequestModel createFromParcel(Parcel in) {
            return new GetContentDetailRequestModel(in);
        }

        @Override
        public GetContentDetailRequestModel[] newArray(int size) {
            return new GetContentDetailRequestModel[size];
        }
    };
}
