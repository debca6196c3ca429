/*
 * Holds a profile record made of strings, two flags, billing and delivery address objects, KYC
 * details and a Response, and moves it either through Gson or through an Android Parcel. The
 * Parcel constructor and writeToParcel handle the same thirteen values in the same order, which
 * matches field declaration order; CREATOR calls that constructor when a parcelled copy is
 * rebuilt. The public no-arg constructor leaves every field null until Gson or the setters fill
 * it.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateProfileObjectResponse implements Parcelable {

    @SerializedName("CustomerRefNo")
    @Expose
    private String customerRefNo;
    @SerializedName("FullName")
    @Expose
    private String fullName;
    @SerializedName("EmailAddress")
    @Expose
    private String emailAddress;
    /**
     * These nested objects go through writeValue, which accepts them only if their types are ones
     * Parcel supports, such as Parcelable or Serializable; any other type makes writeToParcel
     * throw a RuntimeException.
     */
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
     * Both flags are boxed Booleans, so an absent key leaves them null; code that unboxes them
     * into boolean must check for null first.
     */
    @SerializedName("KYCStatus")
    @Expose
    private Boolean kYCStatus;
    @SerializedName("KYCInfo")
    @Expose
    private KYCInfo kYCInfo;
    @SerializedName("IsCorporate")
    @Expose
    private Boolean isCorporate;
    @SerializedName("Gstin")
    @Expose
    private String gstin;
    @SerializedName("MainAccountNo")
    @Expose
    private String mainAccountNo;
    /**
     * The field name is all caps like its "IFSC" key, while the setter takes a lowercase
     * parameter; both accessors still read and write this same field.
     */
    @SerializedName("IFSC")
    @Expose
    private String IFSC;

    /**
     * This key is capitalized "Response", unlike the lowercase "response" key that
     * CreateProfileResponse uses for its own Response field.
     */
    @SerializedName("Response")
    @Expose
    private Response response;
    public final static Parcelable.Creator<CreateProfileObjectResponse> CREATOR = new Creator<CreateProfileObjectResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public CreateProfileObjectResponse createFromParcel(Parcel in) {
            return new CreateProfileObjectResponse(in);
        }

        public CreateProfileObjectResponse[] newArray(int size) {
            return (new CreateProfileObjectResponse[size]);
        }

    };

    /**
     * Each readValue passes the class loader of the expected type so Parcel can locate that type
     * when restoring a nested object; the casts depend on slot order, so reading out of order
     * throws ClassCastException, or, for two adjacent strings such as fullName and emailAddress,
     * silently swaps them.
     */
    protected CreateProfileObjectResponse(Parcel in) {
        this.customerRefNo = ((String) in.readValue((String.class.getClassLoader())));
        this.fullName = ((String) in.readValue((String.class.getClassLoader())));
        this.emailAddress = ((String) in.readValue((String.class.getClassLoader())));
        this.billingAddress = ((BillingAddress) in.readValue((BillingAddress.class.getClassLoader())));
        this.deliveryAddress = ((DeliveryAddress) in.readValue((DeliveryAddress.class.getClassLoader())));
        this.mobileNumber = ((String) in.readValue((String.class.getClassLoader())));
        this.kYCStatus = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.kYCInfo = ((KYCInfo) in.readValue((KYCInfo.class.getClassLoader())));
        this.isCorporate = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.gstin = ((String) in.readValue((String.class.getClassLoader())));
        this.mainAccountNo = ((String) in.readValue((String.class.getClassLoader())));
        this.IFSC = ((String) in.readValue((String.class.getClassLoader())));
        this.response = ((Response) in.readValue((Response.class.getClassLoader())));
    }

    public CreateProfileObjectResponse() {
    }

    public BillingAddress getBillingAddress() {
        return billingAddress;
    }

    public String getCustomerRefNo() {
        return customerRefNo;
    }

    public DeliveryAddress getDeliveryAddress() {
        return deliveryAddress;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getFullName() {
        return fullName;
    }

    public String getGstin() {
        return gstin;
    }

    public String getIFSC() {
        return IFSC;
    }

    public Boolean getIsCorporate() {
        return isCorporate;
    }

    public KYCInfo getKYCInfo() {
        return kYCInfo;
    }

    public Boolean getKYCStatus() {
        return kYCStatus;
    }

    public String getMainAccountNo() {
        return mainAccountNo;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public Response getResponse() {
        return response;
    }

    public void setBillingAddress(BillingAddress billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setCustomerRefNo(String customerRefNo) {
        this.customerRefNo = customerRefNo;
    }

    public void setDeliveryAddress(DeliveryAddress deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setGstin(String gstin) {
        this.gstin = gstin;
    }

    public void setIFSC(String ifsc) {
        this.IFSC = ifsc;
    }

    public void setIsCorporate(Boolean isCorporate) {
        this.isCorporate = isCorporate;
    }

    public void setKYCInfo(KYCInfo kYCInfo) {
        this.kYCInfo = kYCInfo;
    }

    public void setKYCStatus(Boolean kYCStatus) {
        this.kYCStatus = kYCStatus;
    }

    public void setMainAccountNo(String mainAccountNo) {
        this.mainAccountNo = mainAccountNo;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setResponse(Response response) {
        this.response = response;
    }


    /**
     * Adding a field means adding a writeValue here and a readValue at the same position in the
     * Parcel constructor; appending at the end of both keeps existing slot positions unchanged.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(customerRefNo);
        dest.writeValue(fullName);
        dest.writeValue(emailAddress);
        dest.writeValue(billingAddress);
        dest.writeValue(deliveryAddress);
        dest.writeValue(mobileNumber);
        dest.writeValue(kYCStatus);
        dest.writeValue(kYCInfo);
        dest.writeValue(isCorporate);
        dest.writeValue(gstin);
        dest.writeValue(mainAccountNo);
        dest.writeValue(IFSC);
        dest.writeValue(response);
    }

    /**
     * Returns 0, meaning no file descriptors are declared among the parcelled contents.
     */
    public int describeContents() {
        return 0;
    }

}
