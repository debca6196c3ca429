/*
 * Models a client-creation record that moves two ways: Gson maps the @Expose fields to and from
 * JSON, and the Parcelable methods copy every field, including the three sync fields that have no
 * @Expose, into a Parcel so the object can pass between Android components. The no-arg constructor
 * keeps the empty-string defaults, while the Parcel constructor replaces every field with whatever
 * writeToParcel wrote. Both sides depend on one fixed field order. writeToParcel writes and the
 * Parcel constructor reads the same sequence, so any added or moved field must change in both
 * places at the same position.
 */
package com.ralvodex.production.model.GetClientDetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralvodex.production.model.ClientFatcaReportUpload;
import com.ralvodex.production.model.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

public class ClientCreationBean implements Parcelable {

    /**
     * String fields start as empty strings. An object built with the no-arg constructor, or by
     * Gson when a key is missing from the JSON, therefore returns "" from its getters instead of
     * null. Gson uses a no-arg constructor when one exists, but an explicit JSON null still sets
     * the field to null.
     */
    @Expose
    @SerializedName("email")
    private String email = "";
    @Expose
    @SerializedName("mobile")
    private String mobile = "";
    @Expose
    @SerializedName("sub_broker_code")
    private String subBrokerCode = "";
    @Expose
    @SerializedName("country_of_birth")
    private String countryOfBirth = "";
    @Expose
    @SerializedName("city_of_birth")
    private String cityOfBirth = "";
    /**
     * deviceInfo, clientMasterMFD and the upload list have no default, so they stay null until
     * they are set or parsed.
     */
    @Expose
    @SerializedName("device_info")
    private DeviceInfo deviceInfo;
    @Expose
    @SerializedName("clientMasterMFD")
    private ClientMasterMFD clientMasterMFD;
    /**
     * Starts as null. After a Parcel round trip it is never null, because the Parcel constructor
     * always creates a list before reading into it.
     */
    @Expose
    @SerializedName("clientFatcaReportUpload")
    private List<ClientFatcaReportUpload> clientFatcaReportUpload = null;
    @Expose
    @SerializedName("appliaction1_image_name")
    private String appliaction1ImageName = "";
    @Expose
    @SerializedName("appliaction2_image_name")
    private String appliaction2ImageName = "";
    @Expose
    @SerializedName("appliaction3_image_name")
    private String appliaction3ImageName = "";
    @Expose
    @SerializedName("cheque_image_name")
    private String chequeImageName = "";
    @Expose
    @SerializedName("created_by")
    private String createdBy = "";
    @Expose
    @SerializedName("modified_by")
    private String modifiedBy = "";
    @Expose
    @SerializedName("application1_aadhar_image_name")
    private String application1_aadhar_image_name = "";
    @Expose
    @SerializedName("application2_aadhar_image_name")
    private String application2_aadhar_image_name = "";
    @Expose
    @SerializedName("application3_aadhar_image_name")
    private String application3_aadhar_image_name = "";
    @Expose
    @SerializedName("application1_pan_image_name")
    private String application1_pan_image_name = "";
    @Expose
    @SerializedName("application2_pan_image_name")
    private String application2_pan_image_name = "";
    @Expose
    @SerializedName("application3_pan_image_name")
    private String application3_pan_image_name = "";
    @Expose
    @SerializedName("created_date")
    private String createdDate = "";
    @Expose
    @SerializedName("modified_date")
    private String modifiedDate = "";
    @Expose
    @SerializedName("IP")
    private String iP = "";
    @Expose
    @SerializedName("MotherName")
    private String MotherName = "";

    /**
     * These five status ints stay 0 when the JSON lacks their keys, since Gson leaves an absent
     * primitive field at its Java default.
     */
    @Expose
    @SerializedName("app_one_pan_status")
    private int one_pan_status;

    @Expose
    @SerializedName("app_two_pan_status")
    private int two_pan_status;

    @Expose
    @SerializedName("app_three_pan_status")
    private int three_pan_status;

    @Expose
    @SerializedName("guardian_pan_status")
    private int guardian_pan_status;

    @Expose
    @SerializedName("mobile_status")
    private int Mobile_status;


    private String syncCode = "";
    private String isSync = "";
    private String syncMessage = "";

    /**
     * Android finds this public static CREATOR by reflection when it rebuilds a ClientCreationBean
     * from a Parcel. newArray only allocates an array of nulls.
     */
    public static final Creator<ClientCreationBean> CREATOR = new Creator<ClientCreationBean>() {
        @Override
        public ClientCreationBean createFromParcel(Parcel in) {
            return new ClientCreationBean(in);
        }

        @Override
        public ClientCreationBean[] newArray(int size) {
            return new ClientCreationBean[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A Parcel has no field names, so
     * one read out of step shifts every later value into the wrong field or makes a read fail.
     * readString returns null wherever null was written, so the empty-string defaults are not
     * restored on this path.
     */
    protected ClientCreationBean(Parcel in) {
        email = in.readString();
        mobile = in.readString();
        subBrokerCode = in.readString();
        countryOfBirth = in.readString();
        cityOfBirth = in.readString();
        // readValue rebuilds the tagged object written by writeValue and uses the given class
        // loader to find its class; a null written there comes back as null.
        deviceInfo = (DeviceInfo) in.readValue(DeviceInfo.class.getClassLoader());
        clientMasterMFD = (ClientMasterMFD) in.readValue(ClientMasterMFD.class.getClassLoader());
        // A fresh list is needed because readList only appends into an existing list. If
        // writeToParcel was given a null list, writeList stores a count of -1 and readList adds
        // nothing, so the field ends up as an empty list instead of null.
        clientFatcaReportUpload = new ArrayList();
        in.readList(clientFatcaReportUpload, ClientFatcaReportUpload.class.getClassLoader());
        appliaction1ImageName = in.readString();
        appliaction2ImageName = in.readString();
        appliaction3ImageName = in.readString();
        chequeImageName = in.readString();
        createdBy = in.readString();
        modifiedBy = in.readString();
        createdDate = in.readString();
        modifiedDate = in.readString();
        iP = in.readString();
        // The sync fields are read in the order syncCode, syncMessage, isSync. This differs from
        // their declaration order but matches writeToParcel.
        syncCode = in.readString();
        syncMessage = in.readString();
        isSync = in.readString();
        // The five ints are read with readInt to match writeInt; they are primitives, so they can
        // never be null.
        one_pan_status = in.readInt();
        two_pan_status = in.readInt();
        three_pan_status = in.readInt();
        guardian_pan_status = in.readInt();
        Mobile_status = in.readInt();

        // The image-name strings and MotherName follow the ints here, as they do in writeToParcel,
        // even though they are declared among the other strings.
        application1_aadhar_image_name = in.readString();
        application2_aadhar_image_name = in.readString();
        application3_aadhar_image_name = in.readString();
        application1_pan_image_name = in.readString();
        application2_pan_image_name = in.readString();
        application3_pan_image_name = in.readString();
        MotherName = in.readString();
    }

    /**
     * Leaves every field at its declared default: empty strings, null objects and zero status
     * values.
     */
    public ClientCreationBean() {
    }

    public String getAppliaction1ImageName() {
        return appliaction1ImageName;
    }

    public String getAppliaction2ImageName() {
        return appliaction2ImageName;
    }

    public String getAppliaction3ImageName() {
        return appliaction3ImageName;
    }

    public String getApplication1_aadhar_image_name() {
        return application1_aadhar_image_name;
    }

    public String getApplication1_pan_image_name() {
        return application1_pan_image_name;
    }

    public String getApplication2_aadhar_image_name() {
        return application2_aadhar_image_name;
    }

    public String getApplication2_pan_image_name() {
        return application2_pan_image_name;
    }

    public String getApplication3_aadhar_image_name() {
        return application3_aadhar_image_name;
    }

    public String getApplication3_pan_image_name() {
        return application3_pan_image_name;
    }

    public String getChequeImageName() {
        return chequeImageName;
    }

    public String getCityOfBirth() {
        return cityOfBirth;
    }

    /**
     * Returns the stored list itself, so any change the caller makes to it also changes this bean.
     */
    public List<ClientFatcaReportUpload> getClientFatcaReportUpload() {
        return clientFatcaReportUpload;
    }

    public ClientMasterMFD getClientMasterMFD() {
        return clientMasterMFD;
    }

    public String getCountryOfBirth() {
        return countryOfBirth;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public String getEmail() {
        return email;
    }

    public int getGuardian_pan_status() {
        return guardian_pan_status;
    }

    public String getIP() {
        return iP;
    }

    public String getIsSync() {
        return isSync;
    }

    public String getMobile() {
        return mobile;
    }

    public int getMobile_status() {
        return Mobile_status;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public String getMotherName() {
        return MotherName;
    }

    public int getOne_pan_status() {
        return one_pan_status;
    }

    public String getSubBrokerCode() {
        return subBrokerCode;
    }

    public String getSyncCode() {
        return syncCode;
    }

    public String getSyncMessage() {
        return syncMessage;
    }

    public int getThree_pan_status() {
        return three_pan_status;
    }

    public int getTwo_pan_status() {
        return two_pan_status;
    }

    public void setAppliaction1ImageName(String appliaction1ImageName) {
        this.appliaction1ImageName = appliaction1ImageName;
    }

    public void setAppliaction2ImageName(String appliaction2ImageName) {
        this.appliaction2ImageName = appliaction2ImageName;
    }

    public void setAppliaction3ImageName(String appliaction3ImageName) {
        this.appliaction3ImageName = appliaction3ImageName;
    }

    public void setApplication1_aadhar_image_name(String application1_aadhar_image_name) {
        this.application1_aadhar_image_name = application1_aadhar_image_name;
    }

    public void setApplication1_pan_image_name(String application1_pan_image_name) {
        this.application1_pan_image_name = application1_pan_image_name;
    }

    public void setApplication2_aadhar_image_name(String application2_aadhar_image_name) {
        this.application2_aadhar_image_name = application2_aadhar_image_name;
    }

    public void setApplication2_pan_image_name(String application2_pan_image_name) {
        this.application2_pan_image_name = application2_pan_image_name;
    }

    public void setApplication3_aadhar_image_name(String application3_aadhar_image_name) {
        this.application3_aadhar_image_name = application3_aadhar_image_name;
    }

    public void setApplication3_pan_image_name(String application3_pan_image_name) {
        this.application3_pan_image_name = application3_pan_image_name;
    }

    public void setChequeImageName(String chequeImageName) {
        this.chequeImageName = chequeImageName;
    }

    public void setCityOfBirth(String cityOfBirth) {
        this.cityOfBirth = cityOfBirth;
    }

    public void setClientFatcaReportUpload(List<ClientFatcaReportUpload> clientFatcaReportUpload) {
        this.clientFatcaReportUpload = clientFatcaReportUpload;
    }

    public void setClientMasterMFD(ClientMasterMFD clientMasterMFD) {
        this.clientMasterMFD = clientMasterMFD;
    }

    public void setCountryOfBirth(String countryOfBirth) {
        this.countryOfBirth = countryOfBirth;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGuardian_pan_status(int guardian_pan_status) {
        this.guardian_pan_status = guardian_pan_status;
    }

    /**
     * Stores the value in iP, the field Gson writes under the key IP.
     */
    public void setIP(String IP) {
        this.iP = IP;
    }

    public void setIsSync(String isSync) {
        this.isSync = isSync;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Assigns without this because the field Mobile_status and the parameter mobile_status differ
     * only in case.
     */
    public void setMobile_status(int mobile_status) {
        Mobile_status = mobile_status;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setMotherName(String motherName) {
        MotherName = motherName;
    }

    public void setOne_pan_status(int one_pan_status) {
        this.one_pan_status = one_pan_status;
    }

    public void setSubBrokerCode(String subBrokerCode) {
        this.subBrokerCode = subBrokerCode;
    }

    public void setSyncCode(String syncCode) {
        this.syncCode = syncCode;
    }

    public void setSyncMessage(String syncMessage) {
        this.syncMessage = syncMessage;
    }

    public void setThree_pan_status(int three_pan_status) {
        this.three_pan_status = three_pan_status;
    }

    public void setTwo_pan_status(int two_pan_status) {
        this.two_pan_status = two_pan_status;
    }

    /**
     * Returns 0, which declares that the parcelled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field, exposed or not, in the fixed order the Parcel constructor reads them,
     * and ignores flags. Strings may be null here, since writeString accepts null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(email);
        dest.writeString(mobile);
        dest.writeString(subBrokerCode);
        dest.writeString(countryOfBirth);
        dest.writeString(cityOfBirth);
        // writeValue records a type tag with the object so readValue can rebuild it. The object
        // must be of a type Parcel supports, such as Parcelable or Serializable, or the write
        // throws.
        dest.writeValue(deviceInfo);
        dest.writeValue(clientMasterMFD);
        // writeList writes a size and then each element through writeValue, so each
        // ClientFatcaReportUpload must also be a type Parcel can write.
        dest.writeList(clientFatcaReportUpload);
        dest.writeString(appliaction1ImageName);
        dest.writeString(appliaction2ImageName);
        dest.writeString(appliaction3ImageName);
        dest.writeString(chequeImageName);
        dest.writeString(createdBy);
        dest.writeString(modifiedBy);
        dest.writeString(createdDate);
        dest.writeString(modifiedDate);
        dest.writeString(iP);
        dest.writeString(syncCode);
        dest.writeString(syncMessage);
        dest.writeString(isSync);
        // These are written as plain ints after the strings above, so the reader must switch from
        // readString to readInt at this same point.
        dest.writeInt(one_pan_status);
        dest.writeInt(two_pan_status);
        dest.writeInt(three_pan_status);
        dest.writeInt(guardian_pan_status);
        dest.writeInt(Mobile_status);

        dest.writeString(application1_aadhar_image_name);
        dest.writeString(application2_aadhar_image_name);
        dest.writeString(application3_aadhar_image_name);
        dest.writeString(application1_pan_image_name);
        dest.writeString(application2_pan_image_name);
        dest.writeString(application3_pan_image_name);
        // MotherName is the last value in the Parcel. A new field appended after it must also be
        // read after MotherName in the constructor.
        dest.writeString(MotherName);
    }

}
