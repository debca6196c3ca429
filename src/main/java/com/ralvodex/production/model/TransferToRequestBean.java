/*
 * Carries the fields of a transfer order from one scheme code to another, sent as JSON through
 * Gson keys and handed between Android components as a Parcelable. Almost every value is a String,
 * including the start date, installment amount and settlement date, so any format checks happen
 * outside this class. writeToParcel and the Parcel constructor walk the twenty fields in one fixed
 * order, with a presence byte before the only Integer, noOfTransfers; adding a field means adding
 * it at the same position in both. CREATOR connects the constructor to Android's unparceling.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransferToRequestBean implements Parcelable {
    /**
     * Android looks up this field by the name CREATOR; createFromParcel delegates to the Parcel
     * constructor and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<TransferToRequestBean> CREATOR = new Creator<TransferToRequestBean>() {
        @Override
        public TransferToRequestBean createFromParcel(Parcel in) {
            return new TransferToRequestBean(in);
        }

        @Override
        public TransferToRequestBean[] newArray(int size) {
            return new TransferToRequestBean[size];
        }
    };
    @Expose
    @SerializedName("Client_Code")
    private String clientCode;
    @Expose
    @SerializedName("From_Bse_Scheme_Code")
    private String fromBseSchemeCode;
    @Expose
    @SerializedName("To_Bse_Scheme_Code")
    private String toBseSchemeCode;
    @Expose
    @SerializedName("BuySellType")
    private String buySellType;
    @Expose
    @SerializedName("Transaction_Mode")
    private String transactionMode;
    @Expose
    @SerializedName("Folio_Number")
    private String folioNumber;
    @Expose
    @SerializedName("Internal_Ref_Number")
    private String internalRefNumber;
    @Expose
    @SerializedName("Start_Date")
    private String startDate;
    @Expose
    @SerializedName("Frequency_Type")
    private String frequencyType;
    /**
     * The only Integer here, so it is the only field that needs a null marker byte in the Parcel;
     * unless the Gson instance enables serializeNulls, an unset count sends no No_Of_Transfers key
     * at all.
     */
    @Expose
    @SerializedName("No_Of_Transfers")
    private Integer noOfTransfers;
    /**
     * The amount is kept as a String, so Gson sends it as quoted text and no rounding or number
     * formatting happens here.
     */
    @Expose
    @SerializedName("Installment_Amount")
    private String installmentAmount;
    @Expose
    @SerializedName("First_Order_Today")
    private String firstOrderToday;
    @Expose
    @SerializedName("Sub_Broker_Code")
    private String subBrokerCode;
    /**
     * The field starts with a lower-case e while its accessors are getEUINDecleration and
     * setEUINDecleration; Gson uses the annotation, so only the key string matters for the JSON.
     */
    @Expose
    @SerializedName("EUIN_Decleration")
    private String eUINDecleration;
    @Expose
    @SerializedName("EUIN_Number")
    private String eUINNumber;
    @Expose
    @SerializedName("Remarks")
    private String remarks;
    @Expose
    @SerializedName("Sub_Broker_Arn")
    private String subBrokerArn;
    @Expose
    @SerializedName("Tums_id")
    private String tumsId;
    @Expose
    @SerializedName("SettelmentDate")
    private String settelmentDate;
    /**
     * The field name starts with a capital letter; setLanguageId assigns it without this because
     * its parameter, languageId, differs only in case.
     */
    @Expose
    @SerializedName("LanguageId")
    private String LanguageId;

    /**
     * Reads the Parcel in exactly the order writeToParcel writes it; a single misplaced read
     * shifts every later value onto the wrong field.
     */
    protected TransferToRequestBean(Parcel in) {
        clientCode = in.readString();
        fromBseSchemeCode = in.readString();
        toBseSchemeCode = in.readString();
        buySellType = in.readString();
        transactionMode = in.readString();
        folioNumber = in.readString();
        internalRefNumber = in.readString();
        startDate = in.readString();
        frequencyType = in.readString();
        // A zero byte means writeToParcel saw null and wrote no int, so none is read; for 12
        // transfers the bytes are a 1 followed by the int 12.
        if (in.readByte() == 0) {
            noOfTransfers = null;
        } else {
            noOfTransfers = in.readInt();
        }
        installmentAmount = in.readString();
        firstOrderToday = in.readString();
        subBrokerCode = in.readString();
        eUINDecleration = in.readString();
        eUINNumber = in.readString();
        remarks = in.readString();
        subBrokerArn = in.readString();
        tumsId = in.readString();
        settelmentDate = in.readString();
        LanguageId = in.readString();
    }

    /**
     * Leaves every field null until the setters or Gson fill them.
     */
    public TransferToRequestBean() {
    }

    public String getBuySellType() {
        return buySellType;
    }

    public String getClientCode() {
        return clientCode;
    }

    public String getEUINDecleration() {
        return eUINDecleration;
    }

    public String getEUINNumber() {
        return eUINNumber;
    }

    public String getFirstOrderToday() {
        return firstOrderToday;
    }

    public String getFolioNumber() {
        return folioNumber;
    }

    public String getFrequencyType() {
        return frequencyType;
    }

    public String getFromBseSchemeCode() {
        return fromBseSchemeCode;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public String getInternalRefNumber() {
        return internalRefNumber;
    }

    public String getLanguageId() {
        return LanguageId;
    }

    public Integer getNoOfTransfers() {
        return noOfTransfers;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getSettelmentDate() {
        return settelmentDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getSubBrokerArn() {
        return subBrokerArn;
    }

    public String getSubBrokerCode() {
        return subBrokerCode;
    }

    public String getToBseSchemeCode() {
        return toBseSchemeCode;
    }

    public String getTransactionMode() {
        return transactionMode;
    }

    public String getTumsId() {
        return tumsId;
    }

    public void setBuySellType(String buySellType) {
        this.buySellType = buySellType;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public void setEUINDecleration(String EUINDecleration) {
        this.eUINDecleration = EUINDecleration;
    }

    public void setEUINNumber(String EUINNumber) {
        this.eUINNumber = EUINNumber;
    }

    public void setFirstOrderToday(String firstOrderToday) {
        this.firstOrderToday = firstOrderToday;
    }

    public void setFolioNumber(String folioNumber) {
        this.folioNumber = folioNumber;
    }

    public void setFrequencyType(String frequencyType) {
        this.frequencyType = frequencyType;
    }

    public void setFromBseSchemeCode(String fromBseSchemeCode) {
        this.fromBseSchemeCode = fromBseSchemeCode;
    }

    public void setInstallmentAmount(String installmentAmount) {
        this.installmentAmount = installmentAmount;
    }

    public void setInternalRefNumber(String internalRefNumber) {
        this.internalRefNumber = internalRefNumber;
    }

    public void setLanguageId(String languageId) {
        LanguageId = languageId;
    }

    public void setNoOfTransfers(Integer noOfTransfers) {
        this.noOfTransfers = noOfTransfers;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSettelmentDate(String settelmentDate) {
        this.settelmentDate = settelmentDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setSubBrokerArn(String subBrokerArn) {
        this.subBrokerArn = subBrokerArn;
    }

    public void setSubBrokerCode(String subBrokerCode) {
        this.subBrokerCode = subBrokerCode;
    }

    public void setToBseSchemeCode(String toBseSchemeCode) {
        this.toBseSchemeCode = toBseSchemeCode;
    }

    public void setTransactionMode(String transactionMode) {
        this.transactionMode = transactionMode;
    }

    public void setTumsId(String tumsId) {
        this.tumsId = tumsId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(clientCode);
        dest.writeString(fromBseSchemeCode);
        dest.writeString(toBseSchemeCode);
        dest.writeString(buySellType);
        dest.writeString(transactionMode);
        dest.writeString(folioNumber);
        dest.writeString(internalRefNumber);
        dest.writeString(startDate);
        dest.writeString(frequencyType);
        // Writes the presence byte first so the constructor can tell a null count from 0: null
        // gives only byte 0, while a count of 3 gives byte 1 and then int 3.
        if (noOfTransfers == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(noOfTransfers);
        }
        dest.writeString(installmentAmount);
        dest.writeString(firstOrderToday);
        dest.writeString(subBrokerCode);
        dest.writeString(eUINDecleration);
        dest.writeString(eUINNumber);
        dest.writeString(remarks);
        dest.writeString(subBrokerArn);
        dest.writeString(tumsId);
        dest.writeString(settelmentDate);
        // LanguageId is written last, so it must also stay the last value read in the constructor.
        dest.writeString(LanguageId);
    }
}
