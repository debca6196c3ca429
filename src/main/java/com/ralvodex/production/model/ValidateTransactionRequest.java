/*
 * Carries the transaction details that ValidateOrderRequest nests under the
 * "ValidateTransactionRequest" key, both as JSON through Gson and as a nested Parcelable. All
 * eleven fields are String or Integer, so each may be null. writeToParcel writes them with
 * writeValue, and the Parcel constructor reads them with readValue, one for one in the same order.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidateTransactionRequest implements Parcelable {

    /**
     * The JSON keys mix styles, such as "IPAddress", "Created_by" and "Role_Type". Gson matches
     * each key exactly, so these strings, not the Java names, decide what is sent and read.
     */
    @Expose
    @SerializedName("IPAddress")
    private String iPAddress;

    @Expose
    @SerializedName("Created_by")
    private String createdBy;
    @Expose
    @SerializedName("Source")
    private String source;
    /**
     * roleType is an Integer, not an int, so a missing JSON key stays null instead of becoming 0.
     * writeValue keeps that null through a Parcel.
     */
    @Expose
    @SerializedName("Role_Type")
    private Integer roleType;
    @Expose
    @SerializedName("Platform")
    private String platform;
    @Expose
    @SerializedName("SubbrokerCode")
    private String subbrokerCode;
    @Expose
    @SerializedName("AllRedeem")
    private String allRedeem;
    @Expose
    @SerializedName("BuySell")
    private String buySell;
    @Expose
    @SerializedName("BuySellType")
    private String buySellType;
    @Expose
    @SerializedName("UserId")
    private String userId;
    @Expose
    @SerializedName("SchemeCode")
    private String schemeCode;

    public String getIPAddress() {
        return iPAddress;
    }

    public String getAllRedeem() {
        return allRedeem;
    }

    public String getBuySell() {
        return buySell;
    }

    public String getBuySellType() {
        return buySellType;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getPlatform() {
        return platform;
    }

    public Integer getRoleType() {
        return roleType;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public String getSource() {
        return source;
    }

    public String getSubbrokerCode() {
        return subbrokerCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setAllRedeem(String allRedeem) {
        this.allRedeem = allRedeem;
    }

    public void setBuySell(String buySell) {
        this.buySell = buySell;
    }

    public void setBuySellType(String buySellType) {
        this.buySellType = buySellType;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setIPAddress(String iPAddress) {
        this.iPAddress = iPAddress;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setRoleType(Integer roleType) {
        this.roleType = roleType;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSubbrokerCode(String subbrokerCode) {
        this.subbrokerCode = subbrokerCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue writes a type tag before each value, so null Strings and a null Integer survive
     * the round trip without the separate presence byte that ValidateOrderRequest uses. This write
     * order must match the reads in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.iPAddress);
        dest.writeValue(this.createdBy);
        dest.writeValue(this.source);
        dest.writeValue(this.roleType);
        dest.writeValue(this.platform);
        dest.writeValue(this.subbrokerCode);
        dest.writeValue(this.allRedeem);
        dest.writeValue(this.buySell);
        dest.writeValue(this.buySellType);
        dest.writeValue(this.userId);
        dest.writeValue(this.schemeCode);
    }
    /**
     * Every field starts as null. Gson and code that fills the request through setters use this
     * constructor.
     */
    public ValidateTransactionRequest() {
    }

    /**
     * Each readValue returns whatever value was stored at that position. If the order here and in
     * writeToParcel drift apart, strings silently land in the wrong fields, and a shifted roleType
     * makes a cast throw ClassCastException.
     */
    protected ValidateTransactionRequest(Parcel in) {
        this.iPAddress = (String) in.readValue(String.class.getClassLoader());
        this.createdBy = (String) in.readValue(String.class.getClassLoader());
        this.source = (String) in.readValue(String.class.getClassLoader());
        this.roleType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.platform = (String) in.readValue(String.class.getClassLoader());
        this.subbrokerCode = (String) in.readValue(String.class.getClassLoader());
        this.allRedeem = (String) in.readValue(String.class.getClassLoader());
        this.buySell = (String) in.readValue(String.class.getClassLoader());
        this.buySellType = (String) in.readValue(String.class.getClassLoader());
        this.userId = (String) in.readValue(String.class.getClassLoader());
        this.schemeCode = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Android finds this CREATOR by name when unparcelling, including when ValidateOrderRequest
     * reads its nested field with readParcelable.
     */
    public static final Parcelable.Creator<ValidateTransactionRequest> CREATOR = new Parcelable.Creator<ValidateTransactionRequest>() {
        @Override
        public ValidateTransactionRequest createFromParcel(Parcel source) {
            return new ValidateTransactionRequest(source);
        }

        @Override
        public ValidateTransactionRequest[] newArray(int size) {
            return new ValidateTransactionRequest[size];
        }
    };

}
