/*
 * Holds the eighteen fields of a recurring transaction entry, mapped to JSON keys by Gson and
 * passable between Android components as a Parcelable. writeToParcel writes every field in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in exactly that
 * order, so the two must always change together. That order differs from the field declaration
 * order, and the no-argument constructor lets callers build an instance through setters instead.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecurringClassBean implements Parcelable {

    @Expose
    @SerializedName("Bse_Scheme_Code")
    private String bseSchemeCode;
    @Expose
    @SerializedName("Client_Code")
    private String clientCode;
    @Expose
    @SerializedName("EUIN_Decleration")
    private String eUINDecleration;
    @Expose
    @SerializedName("EUIN_Number")
    private String eUINNumber;
    @Expose
    @SerializedName("First_Order_Today")
    private String firstOrderToday;
    @Expose
    @SerializedName("Folio_Number")
    private String folioNumber;
    @Expose
    @SerializedName("Frequency_Type")
    private String frequencyType;
    @Expose
    @SerializedName("Installment_Amount")
    private String installmentAmount;
    @Expose
    @SerializedName("Installment_Units")
    private String installmentUnits;
    @Expose
    @SerializedName("Internal_Ref_Number")
    private String internalRefNumber;
    @Expose
    @SerializedName("LanguageId")
    private String LanguageId;
    /**
     * The only non-String field, boxed so it can be null; that is why the parcel code writes a
     * flag byte before it.
     */
    @Expose
    @SerializedName("Number_Of_Withdrawls")
    private Integer numberOfWithdrawls;
    @Expose
    @SerializedName("Remarks")
    private String remarks;
    @Expose
    @SerializedName("Start_Date")
    private String startDate;
    @Expose
    @SerializedName("Sub_Broker_Arn")
    private String subBrokerArn;
    @Expose
    @SerializedName("Sub_Broker_Code")
    private String subBrokerCode;
    @Expose
    @SerializedName("Transaction_Mode")
    private String transactionMode;
    @Expose
    @SerializedName("Tums_id")
    private String tumsId;

    /**
     * Parcel data carries no names, only positions, so reading one value out of turn shifts every
     * later value into the wrong field; this sequence must mirror writeToParcel one for one.
     */
    protected RecurringClassBean(Parcel in) {
        clientCode = in.readString();
        bseSchemeCode = in.readString();
        transactionMode = in.readString();
        folioNumber = in.readString();
        internalRefNumber = in.readString();
        startDate = in.readString();
        // A zero flag means the writer had null and no int follows; any other byte means an int
        // follows. For example, 12 was written as byte 1 then int 12 and reads back as Integer 12.
        if (in.readByte() == 0) {
            numberOfWithdrawls = null;
        } else {
            numberOfWithdrawls = in.readInt();
        }
        // Reading resumes with frequencyType only after the flag and its optional int have been
        // consumed, matching the writer.
        frequencyType = in.readString();
        installmentAmount = in.readString();
        installmentUnits = in.readString();
        firstOrderToday = in.readString();
        subBrokerCode = in.readString();
        eUINDecleration = in.readString();
        eUINNumber = in.readString();
        remarks = in.readString();
        subBrokerArn = in.readString();
        tumsId = in.readString();
        LanguageId = in.readString();
    }

    public String getBseSchemeCode() {
        return bseSchemeCode;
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

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public String getInstallmentUnits() {
        return installmentUnits;
    }

    public String getInternalRefNumber() {
        return internalRefNumber;
    }

    public String getLanguageId() {
        return LanguageId;
    }

    public Integer getNumberOfWithdrawls() {
        return numberOfWithdrawls;
    }

    public String getRemarks() {
        return remarks;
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

    public String getTransactionMode() {
        return transactionMode;
    }

    public String getTumsId() {
        return tumsId;
    }

    public void setBseSchemeCode(String bseSchemeCode) {
        this.bseSchemeCode = bseSchemeCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    /**
     * The parameter is capitalized and the field is not, so this plain assignment still targets
     * the field.
     */
    public void setEUINDecleration(String EUINDecleration) {
        eUINDecleration = EUINDecleration;
    }

    public void setEUINNumber(String EUINNumber) {
        eUINNumber = EUINNumber;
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

    public void setInstallmentAmount(String installmentAmount) {
        this.installmentAmount = installmentAmount;
    }

    public void setInstallmentUnits(String installmentUnits) {
        this.installmentUnits = installmentUnits;
    }

    public void setInternalRefNumber(String internalRefNumber) {
        this.internalRefNumber = internalRefNumber;
    }

    /**
     * Here the field is capitalized and the parameter lowercase, so the assignment still reaches
     * the field without this.
     */
    public void setLanguageId(String languageId) {
        LanguageId = languageId;
    }

    public void setNumberOfWithdrawls(Integer numberOfWithdrawls) {
        this.numberOfWithdrawls = numberOfWithdrawls;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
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

    public void setTransactionMode(String transactionMode) {
        this.transactionMode = transactionMode;
    }

    public void setTumsId(String tumsId) {
        this.tumsId = tumsId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings, a byte and an int, with no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract with the Parcel constructor; a new field must be added
        // at the same position in both.
        dest.writeString(clientCode);
        dest.writeString(bseSchemeCode);
        dest.writeString(transactionMode);
        dest.writeString(folioNumber);
        dest.writeString(internalRefNumber);
        dest.writeString(startDate);
        // Null is written as a single 0 byte; otherwise 1 then the int, because writeInt takes a
        // primitive and unboxing null would throw NullPointerException.
        if (numberOfWithdrawls == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(numberOfWithdrawls);
        }
        dest.writeString(frequencyType);
        dest.writeString(installmentAmount);
        dest.writeString(installmentUnits);
        dest.writeString(firstOrderToday);
        dest.writeString(subBrokerCode);
        dest.writeString(eUINDecleration);
        dest.writeString(eUINNumber);
        dest.writeString(remarks);
        dest.writeString(subBrokerArn);
        dest.writeString(tumsId);
        dest.writeString(LanguageId);
    }

    /**
     * Android rebuilds Parcelable objects through a public static field named exactly CREATOR;
     * createFromParcel delegates to the Parcel constructor and newArray makes typed arrays of the
     * requested size.
     */
    public static final Creator<RecurringClassBean> CREATOR = new Creator<RecurringClassBean>() {
        @Override
        public RecurringClassBean createFromParcel(Parcel in) {
            return new RecurringClassBean(in);
        }

        @Override
        public RecurringClassBean[] newArray(int size) {
            return new RecurringClassBean[size];
        }
    };

    /**
     * Lets callers create an empty instance and fill it through setters; Gson can also use this
     * constructor when it builds objects from JSON.
     */
    public RecurringClassBean() {

    }
}
