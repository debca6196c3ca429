/*
 * Write-only request body: callers fill it through the setters, and Gson writes each field under
 * its annotated key, so the backend matches the JSON key, not the Java name. The nested
 * BillingAddress, DeliveryAddress and KYCInfo objects are serialised as JSON objects inside the
 * body. Fields left unset stay null, and with Gson's default settings those keys are then missing
 * from the body rather than sent as null.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of UpdateProfile, with the keys of the profile the backend returns
 * (CreateProfileObjectResponse): customer reference, name, email, addresses, mobile, KYC data and
 * status, corporate flag, GSTIN and the main bank account.
 */
public class UpdateProfileRequest {

    @SerializedName("CustomerRefNo")
    @Expose
    private String customerRefNo;
    @SerializedName("FullName")
    @Expose
    private String fullName;
    @SerializedName("EmailAddress")
    @Expose
    private String emailAddress;
    @SerializedName("BillingAddress")
    @Expose
    private BillingAddress billingAddress;
    @SerializedName("DeliveryAddress")
    @Expose
    private DeliveryAddress deliveryAddress;
    @SerializedName("MobileNumber")
    @Expose
    private String mobileNumber;
    /**
     * A boxed Boolean has three states: true, false, or null when it was never set, which Gson
     * then omits by default.
     */
    @SerializedName("KYCStatus")
    @Expose
    private Boolean kYCStatus;
    @SerializedName("KYCInfo")
    @Expose
    private KYCInfo kYCInfo;
    /**
     * Like KYCStatus, this flag is boxed: setting false sends false, while leaving it unset sends
     * nothing.
     */
    @SerializedName("IsCorporate")
    @Expose
    private Boolean isCorporate;
    @SerializedName("Gstin")
    @Expose
    private String gstin;
    /**
     * The account number and IFSC go out as two flat top-level keys next to each other, not inside
     * a nested object.
     */
    @SerializedName("MainAccountNo")
    @Expose
    private String mainAccountNo;
    @SerializedName("IFSC")
    @Expose
    private String iFSC;

    public void setCustomerRefNo(String customerRefNo) {
        this.customerRefNo = customerRefNo;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setBillingAddress(BillingAddress billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setDeliveryAddress(DeliveryAddress deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setKYCStatus(Boolean kYCStatus) {
        this.kYCStatus = kYCStatus;
    }

    public void setKYCInfo(KYCInfo kYCInfo) {
        this.kYCInfo = kYCInfo;
    }

    public void setIsCorporate(Boolean isCorporate) {
        this.isCorporate = isCorporate;
    }

    public void setGstin(String gstin) {
        this.gstin = gstin;
    }

    public void setMainAccountNo(String mainAccountNo) {
        this.mainAccountNo = mainAccountNo;
    }

    public void setIFSC(String iFSC) {
        this.iFSC = iFSC;
    }
}
