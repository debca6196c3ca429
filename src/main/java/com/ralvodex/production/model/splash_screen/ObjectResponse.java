/*
 * Holds one version-check record that Gson fills from JSON keys such as BuildVersion and
 * IsForceUpdate. The record can then pass between Android components by Java serialization or as a
 * Parcelable. All nine fields are nullable Strings. The Parcel constructor reads them back in
 * exactly the order writeToParcel writes them, so the two lists must always change together.
 */
package com.ralvodex.production.model.splash_screen;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ObjectResponse implements Serializable,
        Parcelable {

    /**
     * Sets the Java serialization identity of the class; changing it makes copies serialized
     * earlier fail with InvalidClassException.
     */
    private final static long serialVersionUID = -4514455005981580714L;
    @Expose
    @SerializedName("BuildVersion")
    private String buildVersion;
    @Expose
    @SerializedName("Status")
    private String status;
    @Expose
    @SerializedName("Platform")
    private String platform;
    /**
     * Kept as the raw String from the JSON; nothing here turns it into a boolean, so callers must
     * read the text themselves.
     */
    @Expose
    @SerializedName("IsForceUpdate")
    private String isForceUpdate;
    @Expose
    @SerializedName("CreatedDate")
    private String createdDate;
    @Expose
    @SerializedName("ReleaseNote_Broker")
    private String releaseNoteBroker;
    @Expose
    @SerializedName("ReleaseNote_Client")
    private String releaseNoteClient;
    @Expose
    @SerializedName("StripMessage")
    private String StripMessage;
    @Expose
    @SerializedName("PopupTitle")
    private String PopupTitle;


    /**
     * Rebuilds an instance by reading nine values in the same order writeToParcel wrote them; a
     * field written as null reads back as null. A new field must be added at the same position in
     * both methods, or every later field shifts.
     */
    protected ObjectResponse(Parcel in) {
        buildVersion = (String) in.readValue(String.class.getClassLoader());
        status = (String) in.readValue(String.class.getClassLoader());
        platform = (String) in.readValue(String.class.getClassLoader());
        isForceUpdate = (String) in.readValue(String.class.getClassLoader());
        createdDate = (String) in.readValue(String.class.getClassLoader());
        releaseNoteBroker = (String) in.readValue(String.class.getClassLoader());
        releaseNoteClient = (String) in.readValue(String.class.getClassLoader());
        StripMessage = (String) in.readValue(String.class.getClassLoader());
        PopupTitle = (String) in.readValue(String.class.getClassLoader());
    }

    public String getBuildVersion() {
        return buildVersion;
    }

    public String getIsForceUpdate() {
        return isForceUpdate;
    }

    public String getPopupTitle() {
        return PopupTitle;
    }

    public String getReleaseNoteBroker() {
        return releaseNoteBroker;
    }

    public String getReleaseNoteClient() {
        return releaseNoteClient;
    }

    public String getStripMessage() {
        return StripMessage;
    }

    public void setPopupTitle(String popupTitle) {
        PopupTitle = popupTitle;
    }

    public void setReleaseNoteBroker(String releaseNoteBroker) {
        this.releaseNoteBroker = releaseNoteBroker;
    }

    public void setReleaseNoteClient(String releaseNoteClient) {
        this.releaseNoteClient = releaseNoteClient;
    }

    public void setStripMessage(String stripMessage) {
        StripMessage = stripMessage;
    }

    /**
     * Android calls CREATOR to rebuild instances and arrays when unparceling; newArray returns an
     * array of nulls of the requested size.
     */
    public static final Creator<ObjectResponse> CREATOR = new Creator<ObjectResponse>() {
        @Override
        public ObjectResponse createFromParcel(Parcel in) {
            return new ObjectResponse(in);
        }

        @Override
        public ObjectResponse[] newArray(int size) {
            return new ObjectResponse[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field, including status, platform and createdDate, which have no getters, so
     * they still survive parceling; the flags argument is not used. writeValue tags each entry
     * with its type, and that tag is what lets the constructor read it back with readValue.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeValue(buildVersion);
        dest.writeValue(status);
        dest.writeValue(platform);
        dest.writeValue(isForceUpdate);
        dest.writeValue(createdDate);
        dest.writeValue(releaseNoteBroker);
        dest.writeValue(releaseNoteClient);
        dest.writeValue(StripMessage);
        dest.writeValue(PopupTitle);
    }

    /**
     * Leaves every field null; Gson can create an instance through this constructor and then fill
     * the fields by reflection.
     */
    public ObjectResponse() {
    }

    /**
     * Sets all nine fields directly with no checks, taking the arguments in the same order as the
     * parcel layout.
     */
    public ObjectResponse(String buildVersion, String status, String platform, String isForceUpdate, String createdDate, String releaseNoteBroker, String releaseNoteClient, String stripMessage, String popupTitle) {
        this.buildVersion = buildVersion;
        this.status = status;
        this.platform = platform;
        this.isForceUpdate = isForceUpdate;
        this.createdDate = createdDate;
        this.releaseNoteBroker = releaseNoteBroker;
        this.releaseNoteClient = releaseNoteClient;
        StripMessage = stripMessage;
        PopupTitle = popupTitle;
    }
}
