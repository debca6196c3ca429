/*
 * Holds one client's profile record as exchanged in JSON through Gson. Each field is bound to a
 * fixed key by its @SerializedName, so Gson reads and writes the fields directly, and the getters
 * and setters only give the rest of the app access to the stored values. Applicant values come in
 * triplets for applicants one to three, and there is a separate guardian PAN status.
 * ClientMasterMFD, DeviceInfo and a list of ClientFatcaReportUpload records are carried as nested
 * objects. Several fields have initializers, so a record parsed from JSON that lacks those keys
 * returns those initial values instead of null.
 */
package com.ralvodex.production.model.GetClientDetail;

import com.ralvodex.production.model.ClientFatcaReportUpload;
import com.ralvodex.production.model.DeviceInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * There is no explicit constructor, so the implicit no-arg one runs the field initializers before
 * Gson writes values from JSON. A key absent from the JSON therefore leaves the initialized value
 * in place.
 */
public class ClientDetails{


    /**
     * The JSON key keeps its leading capital while the accessors are isPartiallyFilled and
     * setPartiallyFilled. Gson finds the key through this annotation, not through the accessor
     * names, and a missing key leaves the field false.
     */
    @Expose
    @SerializedName("IsPartiallyFilled")
    private boolean IsPartiallyFilled;
    @Expose
    @SerializedName("created_by")
    private String createdBy;

    @Expose
    @SerializedName("created_date")
    private String createdDate;

    @Expose
    @SerializedName("modified_date")
    private String modifiedDate;

    @Expose
    @SerializedName("modified_by")
    private String modifiedBy;
    /**
     * The three aadhar_applicant fields and the three PAN image-name fields start as non-null
     * strings. Their getters return non-null values unless the JSON or a setter supplies null.
     */
    @Expose
    @SerializedName("aadhar_applicant1")
    private String aadhar_applicant1="";
    @Expose
    @SerializedName("aadhar_applicant2")
    private String aadhar_applicant2="";

    @Expose
    @SerializedName("aadhar_applicant3")
    private String aadhar_applicant3="";

    /**
     * The PAN statuses are primitive ints, so a missing key and an explicit 0 both read back as 0;
     * mobile_status behaves the same way.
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
    @SerializedName("application1_pan_image_name")
    private String application1_pan_image_name="";
    @Expose
    @SerializedName("application2_pan_image_name")
    private String application2_pan_image_name="";
    @Expose
    @SerializedName("application3_pan_image_name")
    private String application3_pan_image_name="";
    @Expose
    @SerializedName("mobile_status")
    private int mobile_status;
    @Expose
    @SerializedName("mobile")
    private String mobile;

    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("appliaction1_image_name")
    private String appliaction1ImageName;
    @Expose
    @SerializedName("appliaction2_image_name")
    private String appliaction2ImageName;
    @Expose
    @SerializedName("appliaction3_image_name")
    private String appliaction3ImageName;

    @Expose
    @SerializedName("cheque_image_name")
    private String chequeImageName;

    @Expose
    @SerializedName("country_of_birth")
    private String countryOfBirth;
    @Expose
    @SerializedName("city_of_birth")
    private String cityOfBirth;

    @Expose
    @SerializedName("sub_broker_code")
    private String subBrokerCode;

    @Expose
    @SerializedName("IP")
    private String iP;
    /**
     * deviceInfo is built by Gson using DeviceInfo's own bindings, and it stays null when the key
     * is absent.
     */
    @Expose
    @SerializedName("device_info")
    private DeviceInfo deviceInfo;

    public String getAppliaction1ImageName() {
        return appliaction1ImageName;
    }

    public void setAppliaction1ImageName(String appliaction1ImageName) {
        this.appliaction1ImageName = appliaction1ImageName;
    }

    public String getAppliaction2ImageName() {
        return appliaction2ImageName;
    }

    public void setAppliaction2ImageName(String appliaction2ImageName) {
        this.appliaction2ImageName = appliaction2ImageName;
    }

    public String getAppliaction3ImageName() {
        return appliaction3ImageName;
    }

    public void setAppliaction3ImageName(String appliaction3ImageName) {
        this.appliaction3ImageName = appliaction3ImageName;
    }

    public String getChequeImageName() {
        return chequeImageName;
    }

    public void setChequeImageName(String chequeImageName) {
        this.chequeImageName = chequeImageName;
    }

    /**
     * clientMasterMFD stays null when its key is absent, so callers must check it before reading
     * anything from it.
     */
    @Expose
    @SerializedName("clientMasterMFD")
    private ClientMasterMFD clientMasterMFD;
    /**
     * The list starts as null, not empty, so getClientFatcaReportUpload returns null when the JSON
     * omits the key and callers iterating it need a null check. The getter returns the stored list
     * itself, so changes made through it alter this record.
     */
    @Expose
    @SerializedName("clientFatcaReportUpload")
    private List<ClientFatcaReportUpload> clientFatcaReportUpload = null;
    /**
     * Unlike the other message fields, this one starts with the literal "EditProfileMessage". A
     * record lacking this key reports that literal from getEditProfileMessage rather than an empty
     * or null string.
     */
    @Expose
    @SerializedName("EditProfileMessage")
    private String EditProfileMessage="EditProfileMessage";

    public String getEditProfileMessage() {
        return EditProfileMessage;
    }

    public void setEditProfileMessage(String editProfileMessage) {
        EditProfileMessage = editProfileMessage;
    }
    /**
     * ProfileStatus, KYCstatus, UnifiedMessage and ProfileMessage all start non-null. Their
     * setters store whatever they receive, including null.
     */
    @Expose
    @SerializedName("ProfileStatus")
    private String ProfileStatus="";

    public void setProfileStatus(String profileStatus) {
        ProfileStatus = profileStatus;
    }

    public String getProfileStatus() {
        return ProfileStatus;
    }
    @Expose
    @SerializedName("KYCstatus")
    private String KYCstatus="";

  
    public void setKYCstatus(String KYCstatus) {
        this.KYCstatus = KYCstatus;
    }

    public String getKYCstatus() {
        return KYCstatus;
    }

    @Expose
    @SerializedName("UnifiedMessage")
    private String UnifiedMessage="";

    public void setUnifiedMessage(String unifiedMessage) {
        UnifiedMessage = unifiedMessage;
    }

    public String getUnifiedMessage() {
        return UnifiedMessage;
    }
    @Expose
    @SerializedName("ProfileMessage")
    private String ProfileMessage="";

    public void setProfileMessage(String message) {
        ProfileMessage = message;
    }

    public String getProfileMessage() {
        return ProfileMessage;
    }

    /**
     * A missing key leaves the flag false, so absent data and a false flag cannot be told apart.
     * The getter is named getARNexpiredFlag, not isARNexpiredFlag.
     */
    @Expose
    @SerializedName("ARNexpiredFlag")
    private boolean ARNexpiredFlag=false;

    public void setARNexpiredFlag(boolean ARNexpiredFlag) {
        this.ARNexpiredFlag = ARNexpiredFlag;
    }

    public boolean getARNexpiredFlag() {
        return ARNexpiredFlag;
    }



    public ClientMasterMFD getClientMasterMFD() {
        return clientMasterMFD;
    }

    public void setClientMasterMFD(ClientMasterMFD clientMasterMFD) {
        this.clientMasterMFD = clientMasterMFD;
    }

    public List<ClientFatcaReportUpload> getClientFatcaReportUpload() {
        return clientFatcaReportUpload;
    }

    public void setClientFatcaReportUpload(List<ClientFatcaReportUpload> clientFatcaReportUpload) {
        this.clientFatcaReportUpload = clientFatcaReportUpload;
    }
    /**
     * The created and modified dates are kept as the raw strings from the JSON. Nothing here
     * parses or checks their format, so date handling is left to callers.
     */
    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public String getAadhar_applicant1() {
        return aadhar_applicant1;
    }

    public void setAadhar_applicant1(String aadhar_applicant1) {
        this.aadhar_applicant1 = aadhar_applicant1;
    }

    public String getAadhar_applicant2() {
        return aadhar_applicant2;
    }

    public void setAadhar_applicant2(String aadhar_applicant2) {
        this.aadhar_applicant2 = aadhar_applicant2;
    }

    public String getAadhar_applicant3() {
        return aadhar_applicant3;
    }

    public void setAadhar_applicant3(String aadhar_applicant3) {
        this.aadhar_applicant3 = aadhar_applicant3;
    }

    /**
     * The getter names drop the app_ prefix of the keys; for example, getOne_pan_status returns
     * the value sent as app_one_pan_status.
     */
    public int getOne_pan_status() {
        return one_pan_status;
    }

    public void setOne_pan_status(int one_pan_status) {
        this.one_pan_status = one_pan_status;
    }

    public int getTwo_pan_status() {
        return two_pan_status;
    }

    public void setTwo_pan_status(int two_pan_status) {
        this.two_pan_status = two_pan_status;
    }

    public int getThree_pan_status() {
        return three_pan_status;
    }

    public void setThree_pan_status(int three_pan_status) {
        this.three_pan_status = three_pan_status;
    }

    public int getGuardian_pan_status() {
        return guardian_pan_status;
    }

    public void setGuardian_pan_status(int guardian_pan_status) {
        this.guardian_pan_status = guardian_pan_status;
    }

    public String getApplication1_pan_image_name() {
        return application1_pan_image_name;
    }

    public void setApplication1_pan_image_name(String application1_pan_image_name) {
        this.application1_pan_image_name = application1_pan_image_name;
    }

    public String getApplication2_pan_image_name() {
        return application2_pan_image_name;
    }

    public void setApplication2_pan_image_name(String application2_pan_image_name) {
        this.application2_pan_image_name = application2_pan_image_name;
    }

    public String getApplication3_pan_image_name() {
        return application3_pan_image_name;
    }

    public void setApplication3_pan_image_name(String application3_pan_image_name) {
        this.application3_pan_image_name = application3_pan_image_name;
    }

    /**
     * mobile_status and mobile are independent fields, and nothing here links them, so updating
     * one leaves the other unchanged.
     */
    public int getMobile_status() {
        return mobile_status;
    }

    public void setMobile_status(int mobile_status) {
        this.mobile_status = mobile_status;
    }
 public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }
    public String getCountryOfBirth() {
        return countryOfBirth;
    }

    public void setCountryOfBirth(String countryOfBirth) {
        this.countryOfBirth = countryOfBirth;
    }

    public String getCityOfBirth() {
        return cityOfBirth;
    }

    public void setCityOfBirth(String cityOfBirth) {
        this.cityOfBirth = cityOfBirth;
    }

    /**
     * This value uses the key sub_broker_code, which ClientList and ClientRequest also use for
     * their sub-broker code.
     */
    public String getSubBrokerCode() {
        return subBrokerCode;
    }

    public void setSubBrokerCode(String subBrokerCode) {
        this.subBrokerCode = subBrokerCode;
    }

    public String getIP() {
        return iP;
    }

    public void setIP(String iP) {
        this.iP = iP;
    }
    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public boolean isPartiallyFilled() {
        return IsPartiallyFilled;
    }

    public void setPartiallyFilled(boolean partiallyFilled) {
        IsPartiallyFilled = partiallyFilled;
    }
}
