/*
 * Master data for scheme categories, filled by Gson: product category and transaction type lists,
 * a string list under mstQueries, privacy policy text, a contact number, the current app version
 * and a Response status. It is also Parcelable. writeToParcel and the Parcel constructor share one
 * strict field order, and a byte flag comes before each list so that null survives the round trip
 * as null rather than as an empty list.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SchemeCategoryMasterBean implements Parcelable {
    @Expose
    @SerializedName("productCategoriesList")
    private ArrayList<ProductCategoriesList> productCategoriesList = null;
    @Expose
    @SerializedName("transactionTypeList")
    private ArrayList<TransactionTypeList> transactionTypeList = null;
    @Expose
    @SerializedName("PrivacyPolicy")
    private String PrivacyPolicy;

    public String getContactNumber() {
        return ContactNumber;
    }

    public void setContactNumber(String contactNumber) {
        ContactNumber = contactNumber;
    }

    @Expose
    @SerializedName("ContactNumber")
    private String ContactNumber;
    @Expose
    @SerializedName("mstQueries")
    private ArrayList<String> mstQueries = null;

    public String getCurrentAppVersion() {
        return currentAppVersion;
    }

    public void setCurrentAppVersion(String currentAppVersion) {
        this.currentAppVersion = currentAppVersion;
    }

    /**
     * Holds the app version string as the server sends it; nothing here compares or parses it.
     */
    @Expose
    @SerializedName("CurrentAppVersion")
    private String currentAppVersion;
    @Expose
    @SerializedName("response")
    private Response response;

    public ArrayList<String> getMstQueries() {
        return mstQueries;
    }

    public void setMstQueries(ArrayList<String> mstQueries) {
        this.mstQueries = mstQueries;
    }

    public ArrayList<ProductCategoriesList> getProductCategoriesList() {
        return productCategoriesList;
    }

    public void setProductCategoriesList(ArrayList<ProductCategoriesList> productCategoriesList) {
        this.productCategoriesList = productCategoriesList;
    }

    public ArrayList<TransactionTypeList> getTransactionTypeList() {
        return transactionTypeList;
    }

    public void setTransactionTypeList(ArrayList<TransactionTypeList> transactionTypeList) {
        this.transactionTypeList = transactionTypeList;
    }

    public String getPrivacyPolicy() {
        return PrivacyPolicy;
    }

    public void setPrivacyPolicy(String PrivacyPolicy) {
        this.PrivacyPolicy = PrivacyPolicy;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes response, product list, transaction list, privacy policy, queries, contact
        // number, then app version. writeValue needs Response to be a type Parcel supports, such
        // as Parcelable or Serializable, or it throws RuntimeException.
        dest.writeValue(this.response);
        // Byte 0 marks a null list, and byte 1 marks a present list followed by its items. For
        // example, a null transactionTypeList writes only 0, and the reader then moves straight on
        // to PrivacyPolicy.
        if (this.productCategoriesList == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.productCategoriesList);
        }
        if (this.transactionTypeList == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.transactionTypeList);
        }
        dest.writeString(this.PrivacyPolicy);
        if (this.mstQueries == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.mstQueries);
        }
        dest.writeString(this.ContactNumber);
        dest.writeString(this.currentAppVersion);
    }

    /**
     * No-argument constructor for Gson and callers; it leaves every field null.
     */
    public SchemeCategoryMasterBean() {

    }

    protected SchemeCategoryMasterBean(Parcel in) {
        // Reads must mirror writeToParcel step for step, because dropping or swapping one read
        // shifts every later read and fills fields with the wrong values.
        this.response = (Response) in.readValue(Response.class.getClassLoader());
        // Any flag other than 1 gives null, which matches the 0 written for a null list.
        if (in.readByte() == 0x01) {
            this.productCategoriesList = new ArrayList<ProductCategoriesList>();
            in.readList(this.productCategoriesList, ProductCategoriesList.class.getClassLoader());
        } else {
            this.productCategoriesList = null;
        }
        if (in.readByte() == 0x01) {
            this.transactionTypeList = new ArrayList<TransactionTypeList>();
            in.readList(this.transactionTypeList, TransactionTypeList.class.getClassLoader());
        } else {
            this.transactionTypeList = null;
        }
        this.PrivacyPolicy = in.readString();
        if (in.readByte() == 0x01) {
            this.mstQueries = new ArrayList<String>();
            // readList fills the freshly made list, and String entries need no custom class
            // loader.
            in.readList(this.mstQueries, String.class.getClassLoader());
        } else {
            this.mstQueries = null;
        }
        this.ContactNumber = in.readString();
        this.currentAppVersion = in.readString();
    }

    /**
     * Static field the platform finds by name; createFromParcel delegates to the protected
     * constructor.
     */
    public static final Parcelable.Creator<SchemeCategoryMasterBean> CREATOR = new Parcelable.Creator<SchemeCategoryMasterBean>() {
        @Override
        public SchemeCategoryMasterBean createFromParcel(Parcel source) {
            return new SchemeCategoryMasterBean(source);
        }

        @Override
        public SchemeCategoryMasterBean[] newArray(int size) {
            return new SchemeCategoryMasterBean[size];
        }
    };
}
