/*
 * Models one client's record as received in JSON: contact data, birth details, image and PAN file
 * names per applicant, status codes, flags, a nested ClientMasterMFD, a list of
 * ClientFatcaReportUpload entries and audit fields. Gson fills the fields by their @SerializedName
 * keys. The Parcel constructor and writeToParcel copy every field through a Parcel in one fixed
 * order. That order differs from declaration order: the FATCA list, declared first, travels right
 * after clientMasterMFD.
 */
package com.ralvodex.production.model.GetClientDetail_V2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClientDetails implements Serializable,Parcelable {

    private static final long serialVersionUID = 3620051987327219551L;
    /**
     * Stays null when the JSON lacks this key. After a trip through a Parcel it is never null,
     * because the Parcel constructor always creates a list.
     */
    @Expose
    @SerializedName("clientFatcaReportUpload")
    private List<ClientFatcaReportUpload> clientFatcaReportUpload = null;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("mobile")
    private String mobile;
    @Expose
    @SerializedName("sub_broker_code")
    private String subBrokerCode;
    @Expose
    @SerializedName("country_of_birth")
    private String countryOfBirth;
    @Expose
    @SerializedName("city_of_birth")
    private String cityOfBirth;
    @Expose
    @SerializedName("appliaction1_image_name")
    private String appliaction1ImageName;
    @Expose
    @SerializedName("appliaction2_image_name")
    private String appliaction2ImageName;
    @Expose
    @SerializedName("appliaction3_image_name")
    private String appliaction3ImageName;
    /**
     * JSON keys must stay spelled exactly as the server sends them. The image-name keys use
     * appliaction, while these PAN keys use application, and their Java names follow neither
     * pattern.
     */
    @Expose
    @SerializedName("application1_pan_image_name")
    private String pan_upload_applicant1;
    @Expose
    @SerializedName("application2_pan_image_name")
    private String pan_upload_applicant2;
    @Expose
    @SerializedName("application3_pan_image_name")
    private String pan_upload_applicant3;
    /**
     * Typed Object, so Gson stores whatever JSON value arrives here, such as a string, number,
     * list or map. writeToParcel hands that value to Parcel.writeValue, which must support its
     * type.
     */
    @Expose
    @SerializedName("appliaction_image_bytearray_1")
    private Object appliactionImageBytearray1;
    @Expose
    @SerializedName("appliaction_image_bytearray_2")
    private Object appliactionImageBytearray2;
    @Expose
    @SerializedName("appliaction_image_bytearray_3")
    private Object appliactionImageBytearray3;
    @Expose
    @SerializedName("cheque_image_name")
    private String chequeImageName;
    /**
     * Boxed Integer, so an absent or null status stays null instead of becoming 0. On
     * unparcelling, readValue returns null for such an entry, and the cast accepts it.
     */
    @Expose
    @SerializedName("guardian_pan_status")
    private Integer guardianPanStatus;
    @Expose
    @SerializedName("app_one_pan_status")
    private Integer appOnePanStatus;
    @Expose
    @SerializedName("app_two_pan_status")
    private Integer appTwoPanStatus;
    @Expose
    @SerializedName("app_three_pan_status")
    private Integer appThreePanStatus;
    @Expose
    @SerializedName("mobile_status")
    private Integer mobileStatus;
    @Expose
    @SerializedName("device_info")
    private Object deviceInfo;
    @Expose
    @SerializedName("IsDistributor")
    private Boolean isDistributor;
    @Expose
    @SerializedName("ReferralCode")
    private Object referralCode;
    @Expose
    @SerializedName("RegisterUserReferralCode")
    private Object registerUserReferralCode;
    @Expose
    @SerializedName("RegisterUserReferralLink")
    private Object registerUserReferralLink;
    /**
     * Parcelled with writeValue, so ClientMasterMFD must be a type writeValue accepts. It is read
     * back with its own class's loader.
     */
    @Expose
    @SerializedName("clientMasterMFD")
    private ClientMasterMFD clientMasterMFD;
    @Expose
    @SerializedName("HO_Createdby")
    private Object hOCreatedby;
    @Expose
    @SerializedName("IsPartiallyFilled")
    private Boolean isPartiallyFilled;
    @Expose
    @SerializedName("created_by")
    private String createdBy;
    @Expose
    @SerializedName("modified_by")
    private String modifiedBy;
    @Expose
    @SerializedName("created_date")
    private String createdDate;
    @Expose
    @SerializedName("modified_date")
    private String modifiedDate;
    @Expose
    @SerializedName("IP")
    private Object iP;

    /**
     * Reads fields in exactly the sequence writeToParcel writes them. Each readValue consumes the
     * next entry, so one missing or swapped line shifts every later field and can make a later
     * cast throw ClassCastException.
     */
    protected ClientDetails(Parcel in) {
        email = (String) in.readValue(String.class.getClassLoader());
        mobile = (String) in.readValue(String.class.getClassLoader());
        subBrokerCode = (String) in.readValue(String.class.getClassLoader());
        countryOfBirth = (String) in.readValue(String.class.getClassLoader());
        cityOfBirth = (String) in.readValue(String.class.getClassLoader());
        appliaction1ImageName = (String) in.readValue(String.class.getClassLoader());
        appliaction2ImageName = (String) in.readValue(String.class.getClassLoader());
        appliaction3ImageName = (String) in.readValue(String.class.getClassLoader());
        pan_upload_applicant1 = (String) in.readValue(String.class.getClassLoader());
        pan_upload_applicant2 = (String) in.readValue(String.class.getClassLoader());
        pan_upload_applicant3 = (String) in.readValue(String.class.getClassLoader());
        // Untyped fields take whatever readValue returns, with no cast.
        appliactionImageBytearray1 = in.readValue(Object.class.getClassLoader());
        appliactionImageBytearray2 = in.readValue(Object.class.getClassLoader());
        appliactionImageBytearray3 = in.readValue(Object.class.getClassLoader());
        chequeImageName = (String) in.readValue(String.class.getClassLoader());
        guardianPanStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        appOnePanStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        appTwoPanStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        appThreePanStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        mobileStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        deviceInfo = in.readValue(Object.class.getClassLoader());
        isDistributor = (Boolean) in.readValue(Boolean.class.getClassLoader());
        referralCode = in.readValue(Object.class.getClassLoader());
        registerUserReferralCode = in.readValue(Object.class.getClassLoader());
        registerUserReferralLink = in.readValue(Object.class.getClassLoader());
        // clientMasterMFD comes before the FATCA list here, as in writeToParcel, even though the
        // list is declared first.
        clientMasterMFD = (ClientMasterMFD) in.readValue(ClientMasterMFD.class.getClassLoader());
        // readList fills an existing list, so one must be present
        clientFatcaReportUpload = new ArrayList<>();
        // writeList writes each element with writeValue, so ClientFatcaReportUpload's class loader
        // is needed to rebuild them.
        in.readList(clientFatcaReportUpload, ClientFatcaReportUpload.class.getClassLoader());
        hOCreatedby = in.readValue(Object.class.getClassLoader());
        isPartiallyFilled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        createdBy = (String) in.readValue(String.class.getClassLoader());
        modifiedBy = (String) in.readValue(String.class.getClassLoader());
        createdDate = (String) in.readValue(String.class.getClassLoader());
        modifiedDate = (String) in.readValue(String.class.getClassLoader());
        // A new field can go anywhere in this sequence as long as writeToParcel writes it at the
        // same position.
        iP = in.readValue(Object.class.getClassLoader());
    }



    public static final Creator<ClientDetails> CREATOR = new Creator<ClientDetails>() {
        @Override
        public ClientDetails createFromParcel(Parcel in) {
            return new ClientDetails(in);
        }

        @Override
        public ClientDetails[] newArray(int size) {
            return new ClientDetails[size];
        }
    };

    /**
     * Writes every field, nulls included, because writeValue records null as its own entry. The
     * resulting order is the contract the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(email);
        dest.writeValue(mobile);
        dest.writeValue(subBrokerCode);
        dest.writeValue(countryOfBirth);
        dest.writeValue(cityOfBirth);
        dest.writeValue(appliaction1ImageName);
        dest.writeValue(appliaction2ImageName);
        dest.writeValue(appliaction3ImageName);
        dest.writeValue(pan_upload_applicant1);
        dest.writeValue(pan_upload_applicant2);
        dest.writeValue(pan_upload_applicant3);
        dest.writeValue(appliactionImageBytearray1);
        dest.writeValue(appliactionImageBytearray2);
        dest.writeValue(appliactionImageBytearray3);
        dest.writeValue(chequeImageName);
        dest.writeValue(guardianPanStatus);
        dest.writeValue(appOnePanStatus);
        dest.writeValue(appTwoPanStatus);
        dest.writeValue(appThreePanStatus);
        dest.writeValue(mobileStatus);
        dest.writeValue(deviceInfo);
        dest.writeValue(isDistributor);
        dest.writeValue(referralCode);
        dest.writeValue(registerUserReferralCode);
        dest.writeValue(registerUserReferralLink);
        dest.writeValue(clientMasterMFD);
        // The list uses writeList rather than writeValue so that it pairs with readList in the
        // constructor. A null list is written as a negative count and comes back as an empty list.
        dest.writeList(clientFatcaReportUpload);
        dest.writeValue(hOCreatedby);
        dest.writeValue(isPartiallyFilled);
        dest.writeValue(createdBy);
        dest.writeValue(modifiedBy);
        dest.writeValue(createdDate);
        dest.writeValue(modifiedDate);
        dest.writeValue(iP);
    }

    /**
     * Gives an instance with every field null, the FATCA list included. Gson can use this
     * constructor when parsing.
     */
    public ClientDetails() {
    }

    /**
     * Sets every field from its argument. The parameter order is neither declaration order nor
     * parcel order: the FATCA list follows clientMasterMFD, and the three PAN file names come
     * last. Callers must match arguments by position with care. The list is stored as passed, not
     * copied.
     */
    public ClientDetails(String email, String mobile, String subBrokerCode, String countryOfBirth, String cityOfBirth, String appliaction1ImageName, String appliaction2ImageName, String appliaction3ImageName, Object appliactionImageBytearray1, Object appliactionImageBytearray2, Object appliactionImageBytearray3, String chequeImageName, Integer guardianPanStatus, Integer appOnePanStatus, Integer appTwoPanStatus, Integer appThreePanStatus, Integer mobileStatus, Object deviceInfo, Boolean isDistributor, Object referralCode, Object registerUserReferralCode, Object registerUserReferralLink, ClientMasterMFD clientMasterMFD, List<ClientFatcaReportUpload> clientFatcaReportUpload, Object hOCreatedby, Boolean isPartiallyFilled, String createdBy, String modifiedBy, String createdDate, String modifiedDate, Object iP, String pan_upload_applicant1, String pan_upload_applicant2, String pan_upload_applicant3) {
        super();
        this.email = email;
        this.mobile = mobile;
        this.subBrokerCode = subBrokerCode;
        this.countryOfBirth = countryOfBirth;
        this.cityOfBirth = cityOfBirth;
        this.appliaction1ImageName = appliaction1ImageName;
        this.appliaction2ImageName = appliaction2ImageName;
        this.appliaction3ImageName = appliaction3ImageName;
        this.pan_upload_applicant1 = pan_upload_applicant1;
        this.pan_upload_applicant2 = pan_upload_applicant2;
        this.pan_upload_applicant3 = pan_upload_applicant3;
        this.appliactionImageBytearray1 = appliactionImageBytearray1;
        this.appliactionImageBytearray2 = appliactionImageBytearray2;
        this.appliactionImageBytearray3 = appliactionImageBytearray3;
        this.chequeImageName = chequeImageName;
        this.guardianPanStatus = guardianPanStatus;
        this.appOnePanStatus = appOnePanStatus;
        this.appTwoPanStatus = appTwoPanStatus;
        this.appThreePanStatus = appThreePanStatus;
        this.mobileStatus = mobileStatus;
        this.deviceInfo = deviceInfo;
        this.isDistributor = isDistributor;
        this.referralCode = referralCode;
        this.registerUserReferralCode = registerUserReferralCode;
        this.registerUserReferralLink = registerUserReferralLink;
        this.clientMasterMFD = clientMasterMFD;
        this.clientFatcaReportUpload = clientFatcaReportUpload;
        this.hOCreatedby = hOCreatedby;
        this.isPartiallyFilled = isPartiallyFilled;
        this.createdBy = createdBy;
        this.modifiedBy = modifiedBy;
        this.createdDate = createdDate;
        this.modifiedDate = modifiedDate;
        this.iP = iP;
    }

    /**
     * Returning 0 marks the parcel as carrying no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
