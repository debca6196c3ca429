/*
 * Holds a customer reference number and user name that Gson maps from JSON and that Android can
 * pass between components as a Parcel. writeToParcel writes the two strings in a fixed order, and
 * the Parcel constructor reads them back in that same order. Swapping either side would put each
 * value into the other field.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BuyDigitalGoldCustomer implements Parcelable {
    /**
     * Android calls this creator to rebuild instances from a Parcel and to allocate typed arrays
     * of a given size.
     */
    public static final Creator<BuyDigitalGoldCustomer> CREATOR = new Creator<BuyDigitalGoldCustomer>() {
        public BuyDigitalGoldCustomer createFromParcel(Parcel parcel) {
            return new BuyDigitalGoldCustomer(parcel);
        }

        public BuyDigitalGoldCustomer[] newArray(int size) {
            return new BuyDigitalGoldCustomer[size];
        }
    };
    @Expose
    @SerializedName("CustomerRefNumber")
    private String customerRefNumber;
    @Expose
    @SerializedName("UserName")
    private String userName;

    public BuyDigitalGoldCustomer() {
    }

    /**
     * Returns 0, declaring that the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public static Creator<BuyDigitalGoldCustomer> getCREATOR() {
        return CREATOR;
    }

    public String getCustomerRefNumber() {
        return this.customerRefNumber;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setCustomerRefNumber(String customerRefNumber) {
        this.customerRefNumber = customerRefNumber;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // writeValue records a type tag with each value, so a null field comes back as null after
        // the round trip.
        parcel.writeValue(this.customerRefNumber);
        parcel.writeValue(this.userName);
    }

    protected BuyDigitalGoldCustomer(Parcel parcel) {
        // readValue returns Object, so the cast to String relies on writeToParcel having written a
        // String or null in this slot.
        this.customerRefNumber = (String) parcel.readValue(String.class.getClassLoader());
        this.userName = (String) parcel.readValue(String.class.getClassLoader());
    }
}
