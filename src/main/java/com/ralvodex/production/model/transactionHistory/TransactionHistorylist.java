/*
 * Holds one transaction-history record that Gson fills from JSON keys named by @SerializedName,
 * and lets Android move it between components as a Parcel. The only declared constructor reads
 * from a Parcel and is called by CREATOR; writeToParcel produces the bytes that constructor
 * consumes. The two must visit the eighteen fields in exactly the same order, because a Parcel
 * carries no field names. The boxed Integer and Double fields are framed with a presence byte so
 * that null survives the round trip, while String fields rely on Parcel's own null handling.
 */
package com.ralvodex.production.model.transactionHistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionHistorylist implements Parcelable {

    @Expose
    @SerializedName("Providential_TransactionNumber")
    private Integer providentialTransactionNumber;

    @Expose
    @SerializedName("AMCCode")
    private String aMCCode;

    @Expose
    @SerializedName("RTASchemeCode")
    private String rTASchemeCode;

    @Expose
    @SerializedName("SchemeName")
    private String schemeName;

    @Expose
    @SerializedName("FolioNo")
    private String folioNo;

    @Expose
    @SerializedName("PAN")
    private String pAN;

    @Expose
    @SerializedName("TransactionNo")
    private String transactionNo;

    @Expose
    @SerializedName("TransactionMode")
    private String transactionMode;

    @Expose
    @SerializedName("TransactionStatus")
    private String transactionStatus;

    @Expose
    @SerializedName("TransactionDescription")
    private String transactionDescription;

    @Expose
    @SerializedName("TransactionDate")
    private String transactionDate;

    /**
     * PurchasePrice, Units and Amount are boxed Double rather than double, so a key missing from
     * the JSON stays null instead of becoming 0.0, and that null must be kept through parceling.
     */
    @Expose
    @SerializedName("PurchasePrice")
    private Double purchasePrice;

    @Expose
    @SerializedName("Units")
    private Double units;

    @Expose
    @SerializedName("Amount")
    private Double amount;

    @Expose
    @SerializedName("UserCode")
    private String userCode;

    @Expose
    @SerializedName("UserTransactionNo")
    private String userTransactionNo;

    @Expose
    @SerializedName("TransactionType")
    private String transactionType;

    @Expose
    @SerializedName("ColorCode")
    private String colorCode;

    /**
     * Reads fields in the same sequence writeToParcel wrote them; reordering, adding or removing a
     * line on only one side shifts every later read onto the wrong bytes.
     */
    protected TransactionHistorylist(Parcel in) {
        // A 0x00 flag means writeToParcel saw null and wrote no int after it, so nothing more is
        // read; any other byte means an int follows.
        providentialTransactionNumber = in.readByte() == 0x00 ? null : in.readInt();
        aMCCode = in.readString();
        rTASchemeCode = in.readString();
        schemeName = in.readString();
        folioNo = in.readString();
        pAN = in.readString();
        transactionNo = in.readString();
        transactionMode = in.readString();
        transactionStatus = in.readString();
        transactionDescription = in.readString();
        transactionDate = in.readString();
        // Example: an amount of 1500.0 was written as flag 0x01 then 1500.0, so the flag is
        // non-zero and readDouble returns 1500.0; a null amount left only 0x00, and skipping
        // readDouble keeps the next readString aligned.
        purchasePrice = in.readByte() == 0x00 ? null : in.readDouble();
        units = in.readByte() == 0x00 ? null : in.readDouble();
        amount = in.readByte() == 0x00 ? null : in.readDouble();
        // readString returns null when writeString was given null, so these String fields need no
        // flag byte.
        userCode = in.readString();
        userTransactionNo = in.readString();
        transactionType = in.readString();
        colorCode = in.readString();
    }

    /**
     * Getters return the stored value as is, which is null when the key was absent from the JSON
     * or the value was null when parceled.
     */
    public String getAMCCode() {
        return aMCCode;
    }

    public Double getAmount() {
        return amount;
    }

    public String getColorCode() {
        return colorCode;
    }

    public String getFolioNo() {
        return folioNo;
    }

    public String getPAN() {
        return pAN;
    }

    public Integer getProvidentialTransactionNumber() {
        return providentialTransactionNumber;
    }

    public Double getPurchasePrice() {
        return purchasePrice;
    }

    public String getRTASchemeCode() {
        return rTASchemeCode;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionDescription() {
        return transactionDescription;
    }

    public String getTransactionMode() {
        return transactionMode;
    }

    public String getTransactionNo() {
        return transactionNo;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public Double getUnits() {
        return units;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserTransactionNo() {
        return userTransactionNo;
    }

    /**
     * Setters store the argument without checking it, and null is accepted; a later writeToParcel
     * handles null in every field.
     */
    public void setAMCCode(String aMCCode) {
        this.aMCCode = aMCCode;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public void setFolioNo(String folioNo) {
        this.folioNo = folioNo;
    }

    public void setPAN(String pAN) {
        this.pAN = pAN;
    }

    public void setProvidentialTransactionNumber(Integer providentialTransactionNumber) {
        this.providentialTransactionNumber = providentialTransactionNumber;
    }

    public void setPurchasePrice(Double purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public void setRTASchemeCode(String rTASchemeCode) {
        this.rTASchemeCode = rTASchemeCode;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionDescription(String transactionDescription) {
        this.transactionDescription = transactionDescription;
    }

    public void setTransactionMode(String transactionMode) {
        this.transactionMode = transactionMode;
    }

    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setUnits(Double units) {
        this.units = units;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserTransactionNo(String userTransactionNo) {
        this.userTransactionNo = userTransactionNo;
    }

    @Override
    public int describeContents() {
      // Zero means the parceled data contains no file descriptors.
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boxed field is written as a presence byte, 0x00 for null or 0x01 followed by the
        // value, which is the layout the Parcel constructor expects.
        if (providentialTransactionNumber == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(providentialTransactionNumber);
        }
        dest.writeString(aMCCode);
        dest.writeString(rTASchemeCode);
        dest.writeString(schemeName);
        dest.writeString(folioNo);
        dest.writeString(pAN);
        dest.writeString(transactionNo);
        dest.writeString(transactionMode);
        dest.writeString(transactionStatus);
        dest.writeString(transactionDescription);
        dest.writeString(transactionDate);
        // The three Double fields repeat the same null-flag framing, in the order purchasePrice,
        // units, amount, matching the reads in the constructor.
        if (purchasePrice == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(purchasePrice);
        }
        if (units == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(units);
        }
        if (amount == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(amount);
        }
        // The last four Strings follow the Doubles, again in the constructor's read order.
        dest.writeString(userCode);
        dest.writeString(userTransactionNo);
        dest.writeString(transactionType);
        dest.writeString(colorCode);
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances from a
     * Parcel; newArray only allocates an array of the requested size filled with nulls.
     */
    public static final Parcelable.Creator<TransactionHistorylist> CREATOR = new Parcelable.Creator<TransactionHistorylist>() {
        @Override
        public TransactionHistorylist createFromParcel(Parcel in) {
            return new TransactionHistorylist(in);
        }

        @Override
        public TransactionHistorylist[] newArray(int size) {
            return new TransactionHistorylist[size];
        }
    };
}
