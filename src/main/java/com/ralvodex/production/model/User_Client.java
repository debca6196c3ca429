/*
 * Holds one client record that Gson fills from JSON using the @SerializedName keys and that
 * Android can pass between components as a Parcelable. Data comes in through Gson, which needs the
 * no-argument constructor, or through the all-field constructor or the setters. It goes out
 * through the getters or writeToParcel. writeToParcel and the Parcel constructor share one fixed
 * field order: nineteen strings, then the five int status fields, then six more strings. Adding,
 * removing or reordering a field means changing both methods the same way, or every later field is
 * read from the wrong slot.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User_Client implements Parcelable {

    @SerializedName("CLIENT_CODE")
    @Expose
    private String CLIENT_CODE;
    @SerializedName("ums_id")
    @Expose
    private String ums_id;
    @SerializedName("appliaction1_image_name")
    @Expose
    private String appliaction1_image_name;
    @SerializedName("appliaction2_image_name")
    @Expose
    private String appliaction2_image_name;
    @SerializedName("appliaction3_image_name")
    @Expose
    private String appliaction3_image_name;
    @SerializedName("cheque_image_name")
    @Expose
    private String cheque_image_name;
    @SerializedName("Client_Name")
    @Expose
    private String Client_Name;
    @SerializedName("created_by")
    @Expose
    private String created_by;

    private String countryOfBirth;
    private String isSync;
    private String syncCode;
    private String synceMessage;
    private String cityOfBirth;

    /**
     * The six aadhar and pan fields start as the empty string rather than null. Because Gson
     * builds the object through the no-argument constructor, a key missing from the JSON leaves
     * the empty string in place. A null passed to the all-field constructor or a setter, or a null
     * read back from a Parcel, still replaces it.
     */
    @SerializedName("aadhar_applicant1")
    @Expose
    private String aadhar_applicant1 = "";

    @SerializedName("aadhar_applicant2")
    @Expose
    private String aadhar_applicant2 = "";

    @SerializedName("aadhar_applicant3")
    @Expose
    private String aadhar_applicant3 = "";

    @SerializedName("application1_pan_image_name")
    @Expose
    private String application1_pan_image_name = "";

    @SerializedName("application2_pan_image_name")
    @Expose
    private String application2_pan_image_name = "";

    @SerializedName("application3_pan_image_name")
    @Expose
    private String application3_pan_image_name = "";

    /**
     * The five int status fields default to 0 when their key is absent from the JSON, since a
     * primitive cannot hold null, so a missing value and a real 0 look the same to callers.
     */
    @SerializedName("app_one_pan_status")
    @Expose
    private int app_one_pan_status ;

    @SerializedName("app_two_pan_status")
    @Expose
    private int app_two_pan_status ;

    @SerializedName("app_three_pan_status")
    @Expose
    private int app_three_pan_status;

    @SerializedName("guardian_pan_status")
    @Expose
    private int guardian_pan_status;

    @SerializedName("mobile_status")
    @Expose
    private int mobile_status;

    @SerializedName("Profilestatus")
    @Expose
    private String  Profilestatus;

    @SerializedName("KYCstatus")
    @Expose
    private String KYCstatus;

    @SerializedName("TaxStatus")
    @Expose
    private String  TaxStatus;

    @SerializedName("InvestmentStatus")
    @Expose
    private String InvestmentStatus;

    @SerializedName("HoldingStatus")
    @Expose
    private String HoldingStatus;

    public String getProfilestatus() {
        return Profilestatus;
    }

    @SerializedName("EditProfileMessage")
    @Expose
    private String EditProfileMessage;

    public String getEditProfileMessage() {
        return EditProfileMessage;
    }

    public void setEditProfileMessage(String editProfileMessage) {
        EditProfileMessage = editProfileMessage;
    }

    public void setProfilestatus(String profilestatus) {
        Profilestatus = profilestatus;
    }

    public String getKYCstatus() {
        return KYCstatus;
    }

    public void setKYCstatus(String KYCstatus) {
        this.KYCstatus = KYCstatus;
    }

    public String getTaxStatus() {
        return TaxStatus;
    }

    public void setTaxStatus(String taxStatus) {
        TaxStatus = taxStatus;
    }

    public String getInvestmentStatus() {
        return InvestmentStatus;
    }

    public void setInvestmentStatus(String investmentStatus) {
        InvestmentStatus = investmentStatus;
    }

    public String getHoldingStatus() {
        return HoldingStatus;
    }

    public void setHoldingStatus(String holdingStatus) {
        HoldingStatus = holdingStatus;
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

    public int getApp_one_pan_status() {
        return app_one_pan_status;
    }

    public void setApp_one_pan_status(int app_one_pan_status) {
        this.app_one_pan_status = app_one_pan_status;
    }

    public int getApp_two_pan_status() {
        return app_two_pan_status;
    }

    public void setApp_two_pan_status(int app_two_pan_status) {
        this.app_two_pan_status = app_two_pan_status;
    }

    public int getApp_three_pan_status() {
        return app_three_pan_status;
    }

    public void setApp_three_pan_status(int app_three_pan_status) {
        this.app_three_pan_status = app_three_pan_status;
    }

    public int getGuardian_pan_status() {
        return guardian_pan_status;
    }

    public void setGuardian_pan_status(int guardian_pan_status) {
        this.guardian_pan_status = guardian_pan_status;
    }

    public int getMobile_status() {
        return mobile_status;
    }

    public void setMobile_status(int mobile_status) {
        this.mobile_status = mobile_status;
    }
    public String getCityOfBirth() {
        return cityOfBirth;
    }

    public void setCityOfBirth(String cityOfBirth) {
        this.cityOfBirth = cityOfBirth;
    }

    public String getSynceMessage() {
        return synceMessage;
    }

    public void setSynceMessage(String synceMessage) {
        this.synceMessage = synceMessage;
    }

    public String getSyncCode() {
        return syncCode;
    }

    public void setSyncCode(String syncCode) {
        this.syncCode = syncCode;
    }

    public String getIsSync() {
        return isSync;
    }

    public void setIsSync(String isSync) {
        this.isSync = isSync;
    }

    public String getCountryOfBirth() {
        return countryOfBirth;
    }

    public void setCountryOfBirth(String countryOfBirth) {
        this.countryOfBirth = countryOfBirth;
    }

    /**
     * Accessor names here differ from the field names, for example getCLIENTCODE reads
     * CLIENT_CODE. Gson reads and writes the fields directly and takes its keys only from the
     * annotations, so renaming these methods does not change the JSON.
     */
    public String getCLIENTCODE() {
        return CLIENT_CODE;
    }

    public void setCLIENTCODE(String CLIENTCODE) {
        this.CLIENT_CODE = CLIENTCODE;
    }

    public String getUmsId() {
        return ums_id;
    }

    public void setUmsId(String umsId) {
        this.ums_id = umsId;
    }

    public String getAppliaction1ImageName() {
        return appliaction1_image_name;
    }

    public void setAppliaction1ImageName(String appliaction1ImageName) {
        this.appliaction1_image_name = appliaction1ImageName;
    }

    public String getAppliaction2ImageName() {
        return appliaction2_image_name;
    }

    public void setAppliaction2ImageName(String appliaction2ImageName) {
        this.appliaction2_image_name = appliaction2ImageName;
    }

    public String getAppliaction3ImageName() {
        return appliaction3_image_name;
    }

    public void setAppliaction3ImageName(String appliaction3ImageName) {
        this.appliaction3_image_name = appliaction3ImageName;
    }

    public String getChequeImageName() {
        return cheque_image_name;
    }

    public void setChequeImageName(String chequeImageName) {
        this.cheque_image_name = chequeImageName;
    }

    public String getClientName() {
        return Client_Name;
    }

    public void setClientName(String clientName) {
        this.Client_Name = clientName;
    }

    public String getCreatedBy() {
        return created_by;
    }

    public void setCreatedBy(String createdBy) {
        this.created_by = createdBy;
    }

    /**
     * Android finds this public static field by its exact name CREATOR when unparcelling.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * of nulls of the requested size.
     */
    public static final Creator<User_Client> CREATOR = new Creator<User_Client>() {
        @Override
        public User_Client createFromParcel(Parcel in) {
            return new User_Client(in);
        }

        @Override
        public User_Client[] newArray(int size) {
            return new User_Client[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor, so the Parcel needs no special contents
     * flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(CLIENT_CODE);
        dest.writeString(ums_id);
        dest.writeString(appliaction1_image_name);
        dest.writeString(appliaction2_image_name);
        dest.writeString(appliaction3_image_name);
        dest.writeString(cheque_image_name);
        dest.writeString(Client_Name);
        dest.writeString(created_by);
        dest.writeString(countryOfBirth);
        dest.writeString(isSync);
        dest.writeString(syncCode);
        dest.writeString(synceMessage);
        dest.writeString(cityOfBirth);
        dest.writeString(aadhar_applicant1);
        dest.writeString(aadhar_applicant2);
        dest.writeString(aadhar_applicant3);
        dest.writeString(application1_pan_image_name);
        dest.writeString(application2_pan_image_name);
        dest.writeString(application3_pan_image_name);
        // The five status ints sit between the nineteenth and twentieth strings, and the Parcel
        // constructor must read them with readInt at exactly this point.
        dest.writeInt(app_one_pan_status);
        dest.writeInt(app_two_pan_status);
        dest.writeInt(app_three_pan_status);
        dest.writeInt(guardian_pan_status);
        dest.writeInt(mobile_status);
        dest.writeString(Profilestatus);
        dest.writeString(KYCstatus);
        dest.writeString(TaxStatus);
        dest.writeString(InvestmentStatus);
        dest.writeString(HoldingStatus);
        dest.writeString(EditProfileMessage);

    }

    /**
     * Takes every field by position, but in an order unlike the parcel order: the five int
     * statuses come ninth to thirteenth, right after createdBy and before countryOfBirth. Because
     * most parameters are Strings, swapping two of them still compiles, so callers must follow
     * this list exactly. No argument is checked, so nulls are stored as given, including over the
     * empty-string defaults.
     */
    public User_Client(String CLIENTCODE, String umsId, String appliaction1ImageName, String appliaction2ImageName,
                       String appliaction3ImageName, String chequeImageName, String clientName, String createdBy,
                       int app_one_pan_status, int app_two_pan_status, int app_three_pan_status,
                       int guardian_pan_status, int mobile_status,String countryOfBirth, String isSync,String syncCode,String synceMessage,String cityOfBirth,
                       String aadhar_applicant1, String aadhar_applicant2, String aadhar_applicant3,
                       String application1_pan_image_name, String application2_pan_image_name,
                       String application3_pan_image_name,  String Profilestatus, String KYCstatus, String TaxStatus,
                       String InvestmentStatus, String HoldingStatus, String EditProfileMessage) {
        this.CLIENT_CODE = CLIENTCODE;
        this.ums_id = umsId;
        this.appliaction1_image_name = appliaction1ImageName;
        this.appliaction2_image_name = appliaction2ImageName;
        this.appliaction3_image_name = appliaction3ImageName;
        this.cheque_image_name = chequeImageName;
        this.Client_Name = clientName;
        this.created_by = createdBy;
        this.app_one_pan_status = app_one_pan_status;
        this.app_two_pan_status = app_two_pan_status;
        this.app_three_pan_status = app_three_pan_status;
        this.guardian_pan_status = guardian_pan_status;
        this.mobile_status = mobile_status;
        this.countryOfBirth = countryOfBirth;
        this.isSync = isSync;
        this.syncCode = syncCode;
        this.synceMessage = synceMessage;
        this.cityOfBirth =cityOfBirth;
        this.aadhar_applicant1 = aadhar_applicant1;
        this.aadhar_applicant2 = aadhar_applicant2;
        this.aadhar_applicant3 = aadhar_applicant3;
        this.application1_pan_image_name = application1_pan_image_name;
        this.application2_pan_image_name = application2_pan_image_name;
        this.application3_pan_image_name = application3_pan_image_name;
        this.Profilestatus = Profilestatus;
        this.KYCstatus = KYCstatus;
        this.TaxStatus = TaxStatus;
        this.InvestmentStatus = InvestmentStatus;
        this.HoldingStatus = HoldingStatus;
        this.EditProfileMessage = EditProfileMessage;


    }

    /**
     * Field initializers run first, then every value is overwritten in writeToParcel's order, so
     * the empty-string defaults survive only if an empty string was written. Reading one field too
     * many or too few shifts every later value, and reading an int where a string was written
     * gives wrong values.
     */
    protected User_Client(Parcel in) {
        CLIENT_CODE = in.readString();
        ums_id = in.readString();
        appliaction1_image_name = in.readString();
        appliaction2_image_name = in.readString();
        appliaction3_image_name = in.readString();
        cheque_image_name = in.readString();
        Client_Name = in.readString();
        created_by = in.readString();
        countryOfBirth = in.readString();
        isSync = in.readString();
        syncCode = in.readString();
        synceMessage = in.readString();
        cityOfBirth = in.readString();
        aadhar_applicant1 = in.readString();
        aadhar_applicant2 = in.readString();
        aadhar_applicant3 = in.readString();
        application1_pan_image_name = in.readString();
        application2_pan_image_name = in.readString();
        application3_pan_image_name = in.readString();
        app_one_pan_status = in.readInt();
        app_two_pan_status = in.readInt();
        app_three_pan_status = in.readInt();
        guardian_pan_status = in.readInt();
        mobile_status = in.readInt();
        Profilestatus = in.readString();
        KYCstatus = in.readString();
        TaxStatus = in.readString();
        InvestmentStatus = in.readString();
        HoldingStatus = in.readString();
        EditProfileMessage = in.readString();

    }

    /**
     * Used by Gson and by callers that fill the object through setters. It leaves the six aadhar
     * and pan fields as empty strings, the five ints as 0 and everything else null.
     */
    public User_Client() {
    }
}
