/*
 * Holds an order-validation request that Gson turns into JSON and that Android passes between
 * components as a Parcel. Gson uses the @SerializedName strings as JSON keys; the @Expose marks
 * only matter when Gson is built to skip unmarked fields. writeToParcel and the Parcel constructor
 * go through the fields in one fixed order, so each value written is read back into the same
 * field. Nested objects are flattened through their own Parcelable code. Every field is a boxed
 * type or an object, so any of them may be null, and the Parcel format records that for each one.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Instances start empty and are filled through setters. Nothing in this class checks that fields
 * agree with each other, for example isUnits against isAmount, or the three tax amounts against
 * taxAmount.
 */
public class ValidateOrderRequest implements Parcelable {

    @Expose
    @SerializedName("UnitsOrAmount")
    private String unitsOrAmount;
    @Expose
    @SerializedName("UnitsOrAmountValue")
    private Double unitsOrAmountValue;
    @Expose
    @SerializedName("IsUnits")
    private Boolean isUnits;
    @Expose
    @SerializedName("NumberOfUnits")
    private Double numberOfUnits;
    @Expose
    @SerializedName("IsAmount")
    private Boolean isAmount;
    @Expose
    @SerializedName("Amount")
    private Double amount;
    @Expose
    @SerializedName("QuoteId")
    private String quoteId;
    @Expose
    @SerializedName("Quantity")
    private Double quantity;
    @Expose
    @SerializedName("Tax1Amount")
    private Double tax1Amount;
    @Expose
    @SerializedName("Tax2Amount")
    private Double tax2Amount;
    @Expose
    @SerializedName("Tax3Amount")
    private Double tax3Amount;
    @Expose
    @SerializedName("PreTaxAmount")
    private Double preTaxAmount;
    @Expose
    @SerializedName("TaxAmount")
    private Double taxAmount;
    @Expose
    @SerializedName("Tax1Perc")
    private Double tax1Perc;
    @Expose
    @SerializedName("Tax2Perc")
    private Double tax2Perc;
    @Expose
    @SerializedName("Tax3Perc")
    private Double tax3Perc;
    @Expose
    @SerializedName("TaxType")
    private String taxType;
    @Expose
    @SerializedName("ActualAmount")
    private Double actualAmount;
    @Expose
    @SerializedName("Tax")
    private Double tax;
    @Expose
    @SerializedName("TotalAmount")
    private Double totalAmount;
    @Expose
    @SerializedName("Channel")
    private String channel;
    /**
     * The key is matched character for character. Keep this string exactly as written, or Gson
     * stops writing and filling this value under the key the other side uses.
     */
    @Expose
    @SerializedName("TransctionRefNumber")
    private String transctionRefNumber;
    @Expose
    @SerializedName("CurrencyPair")
    private String currencyPair;
    /**
     * Gson writes nested objects like this one as nested JSON objects. In a Parcel they go through
     * their own writeToParcel by way of writeParcelable.
     */
    @Expose
    @SerializedName("Customer")
    private BuyDigitalGoldCustomer customer;
    @Expose
    @SerializedName("OneGramGoldPrice")
    private Double oneGramGoldPrice;
    @Expose
    @SerializedName("TotalTaxPercentage")
    private Double totalTaxPercentage;
    @Expose
    @SerializedName("IsProfileUpdated")
    private Boolean isProfileUpdated;
    /**
     * This is the same ValidateTransactionRequest type that is parcelled on its own. Here it
     * travels as a nested JSON object and a nested Parcelable.
     */
    @Expose
    @SerializedName("ValidateTransactionRequest")
    private ValidateTransactionRequest validateTransactionRequest;

    @Expose
    @SerializedName("SchemeList")
    private DigiGoldSchemeList schemeList;

    @Expose
    @SerializedName("FormSubmissionTime")
    private String FormSubmissionTime;


    /**
     * The field has the same simple name as its type. In MMTCKeyValues.class in the Parcel
     * constructor the name stands for the type; in the getter and setter it is the field.
     */
    @Expose
    @SerializedName("MMTCKeyValues")
    private MMTCKeyValues MMTCKeyValues;

    @Expose
    @SerializedName("MainFormLoadTime")
    private String MainFormLoadTime;

    public DigiGoldSchemeList getSchemeList() {
        return schemeList;
    }

    public void setSchemeList(DigiGoldSchemeList schemeList) {
        this.schemeList = schemeList;
    }

    public MMTCKeyValues getMMTCKeyValues() {
        return MMTCKeyValues;
    }

    public void setMMTCKeyValues(MMTCKeyValues mmtcKeyValues) {
        this.MMTCKeyValues = mmtcKeyValues;
    }

    public String getFormSubmissionTime() {
        return FormSubmissionTime;
    }

    public void setFormSubmissionTime(String formSubmissionTime) {
        this.FormSubmissionTime = formSubmissionTime;
    }

    public String getMainFormLoadTime() {
        return MainFormLoadTime;
    }

    public void setMainFormLoadTime(String mainFormLoadTime) {
        this.MainFormLoadTime = mainFormLoadTime;
    }

    public Double getActualAmount() {
        return actualAmount;
    }

    public Double getAmount() {
        return amount;
    }

    public String getChannel() {
        return channel;
    }

    public String getCurrencyPair() {
        return currencyPair;
    }

    public BuyDigitalGoldCustomer getCustomer() {
        return customer;
    }

    public Boolean getIsAmount() {
        return isAmount;
    }

    public Boolean getIsProfileUpdated() {
        return isProfileUpdated;
    }

    public Boolean getIsUnits() {
        return isUnits;
    }

    public Double getNumberOfUnits() {
        return numberOfUnits;
    }

    public Double getOneGramGoldPrice() {
        return oneGramGoldPrice;
    }

    public Double getPreTaxAmount() {
        return preTaxAmount;
    }

    public Double getQuantity() {
        return quantity;
    }

    public String getQuoteId() {
        return quoteId;
    }

    public Double getTax() {
        return tax;
    }

    public Double getTax1Amount() {
        return tax1Amount;
    }

    public Double getTax1Perc() {
        return tax1Perc;
    }

    public Double getTax2Amount() {
        return tax2Amount;
    }

    public Double getTax2Perc() {
        return tax2Perc;
    }

    public Double getTax3Amount() {
        return tax3Amount;
    }

    public Double getTax3Perc() {
        return tax3Perc;
    }

    public Double getTaxAmount() {
        return taxAmount;
    }

    public String getTaxType() {
        return taxType;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public Double getTotalTaxPercentage() {
        return totalTaxPercentage;
    }

    public String getTransctionRefNumber() {
        return transctionRefNumber;
    }

    public String getUnitsOrAmount() {
        return unitsOrAmount;
    }

    public Double getUnitsOrAmountValue() {
        return unitsOrAmountValue;
    }

    public ValidateTransactionRequest getValidateTransactionRequest() {
        return validateTransactionRequest;
    }

    public void setActualAmount(Double actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCurrencyPair(String currencyPair) {
        this.currencyPair = currencyPair;
    }

    public void setCustomer(BuyDigitalGoldCustomer customer) {
        this.customer = customer;
    }

    public void setIsAmount(Boolean isAmount) {
        this.isAmount = isAmount;
    }

    public void setIsProfileUpdated(Boolean isProfileUpdated) {
        this.isProfileUpdated = isProfileUpdated;
    }

    public void setIsUnits(Boolean isUnits) {
        this.isUnits = isUnits;
    }

    public void setNumberOfUnits(Double numberOfUnits) {
        this.numberOfUnits = numberOfUnits;
    }

    public void setOneGramGoldPrice(Double oneGramGoldPrice) {
        this.oneGramGoldPrice = oneGramGoldPrice;
    }

    public void setPreTaxAmount(Double preTaxAmount) {
        this.preTaxAmount = preTaxAmount;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public void setQuoteId(String quoteId) {
        this.quoteId = quoteId;
    }

    public void setTax(Double tax) {
        this.tax = tax;
    }

    public void setTax1Amount(Double tax1Amount) {
        this.tax1Amount = tax1Amount;
    }

    public void setTax1Perc(Double tax1Perc) {
        this.tax1Perc = tax1Perc;
    }

    public void setTax2Amount(Double tax2Amount) {
        this.tax2Amount = tax2Amount;
    }

    public void setTax2Perc(Double tax2Perc) {
        this.tax2Perc = tax2Perc;
    }

    public void setTax3Amount(Double tax3Amount) {
        this.tax3Amount = tax3Amount;
    }

    public void setTax3Perc(Double tax3Perc) {
        this.tax3Perc = tax3Perc;
    }

    public void setTaxAmount(Double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalTaxPercentage(Double totalTaxPercentage) {
        this.totalTaxPercentage = totalTaxPercentage;
    }

    public void setTransctionRefNumber(String transctionRefNumber) {
        this.transctionRefNumber = transctionRefNumber;
    }

    public void setUnitsOrAmount(String unitsOrAmount) {
        this.unitsOrAmount = unitsOrAmount;
    }

    public void setUnitsOrAmountValue(Double unitsOrAmountValue) {
        this.unitsOrAmountValue = unitsOrAmountValue;
    }

    public void setValidateTransactionRequest(ValidateTransactionRequest validateTransactionRequest) {
        this.validateTransactionRequest = validateTransactionRequest;
    }


    /**
     * Returns 0, reporting no special contents such as file descriptors for this object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that ValidateOrderRequest(Parcel) reads back one for one.
     * Adding, dropping or moving a write without the matching read shifts every later value and
     * corrupts the rest of the object. Strings go through writeString, which accepts null. Doubles
     * and Booleans use the flag bytes below, and nested objects go through writeParcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.unitsOrAmount);

        // A nullable Double is written as a presence byte: 0 for null, or 1 followed by the
        // double. For example, 2.5 becomes byte 1 then 2.5, while null becomes the single byte 0
        // with no double after it. The reader must therefore check the byte before it calls
        // readDouble.
        if(this.unitsOrAmountValue==null)
            dest.writeByte((byte) (0));
        else
        {
            dest.writeByte((byte) (1));
            // writeDouble takes a primitive, so the Double is unboxed here. The null check above
            // is what keeps this line from throwing a NullPointerException.
            dest.writeDouble(this.unitsOrAmountValue);
        }

        // A nullable Boolean fits in one byte with three states: 0 for null, 1 for true, 2 for
        // false. For example, isUnits = false writes 2; the reader sees 2, which is neither 0 nor
        // 1, and restores false.
        dest.writeByte((byte) (this.isUnits == null ? 0 : this.isUnits ? 1 : 2));

        if(this.numberOfUnits==null)
            dest.writeByte((byte) (0));
        else
        {
            dest.writeByte((byte) (1));
            dest.writeDouble(this.numberOfUnits);
        }
        // isAmount uses the same three-state byte as isUnits, so an unset flag survives as null
        // rather than turning into false.
        dest.writeByte((byte) (this.isAmount == null ? 0 : this.isAmount ? 1 : 2));

        if(this.amount==null)
            dest.writeByte((byte) (0));
        else
        {
            dest.writeByte((byte) (1));
            dest.writeDouble(this.amount);
        }
        dest.writeString(this.quoteId);

        // From here the tax breakdown, percentages and totals all use the presence-byte pattern,
        // one byte plus an optional double per field, in the same order the constructor reads
        // them.
        if(this.quantity==null)
            dest.writeByte((byte) (0));
        else
        {
            dest.writeByte((byte) (1));
            dest.writeDouble(this.quantity);
        }

        if(this.tax1Amount==null)
            dest.writeByte((byte) (0));
        else
        {
            dest.writeByte((byte) (1));
            dest.writeDouble(this.tax1Amount);
        }

        if(this.tax2Amount==null)
            dest.writeByte((byte) (0));
        else
        {
            dest.writeByte((byte) (1));
            dest.writeDouble(this.tax2Amount);
        }

        if(this.tax3Amount==null)
            dest.writeByte((byte) (0));
        else
        {
            dest.writeByte((byte) (1));
            dest.writeDouble(this.tax3Amount);
        }

        if(this.preTaxAmount==null)
            dest.writeByte((byte) (0));
        else
        {
            dest.writeByte((byte) (1));
            dest.writeDouble(this.preTaxAmount);
        }

        if(this.taxAmount==null)
            dest.writeByte((byte) (0));
        else
        {
            dest.writeByte((byte) (1));
            dest.writeDouble(this.taxAmount);
        }

        if(this.tax1Perc==null)
            dest.writeByte((byte) (0));
        else
        {
            dest.writeByte((byte) (1));
            dest.writeDouble(this.tax1Perc);
        }

        if(this.tax2Perc==null)
            dest.writeByte((byte) (0));
        else
        {
            dest.writeByte((byte) (1));
            dest.writeDouble(this.tax2Perc);
        }

        if(this.tax3Perc==null)
            dest.writeByte((byte) (0));
        else
        {
            dest.writeByte((byte) (1));
            dest.writeDouble(this.tax3Perc);
        }
        // taxType is a plain string that sits between tax3Perc and actualAmount in the stream. The
        // reader takes it at exactly that point.
        dest.writeString(this.taxType);

        if(this.actualAmount==null)
            dest.writeByte((byte) (0));
        else
        {
            dest.writeByte((byte) (1));
            dest.writeDouble(this.actualAmount);
        }

        if(this.tax==null)
            dest.writeByte((byte) (0));
        else
        {
            dest.writeByte((byte) (1));
            dest.writeDouble(this.tax);
        }

        if(this.totalAmount==null)
            dest.writeByte((byte) (0));
        else
        {
            dest.writeByte((byte) (1));
            dest.writeDouble(this.totalAmount);
        }

        // These three strings are written back to back. Their order must match the three
        // readString calls that fill channel, transctionRefNumber and currencyPair, or the values
        // end up in each other's fields.
        dest.writeString(this.channel);
        dest.writeString(this.transctionRefNumber);
        dest.writeString(this.currencyPair);
        // writeParcelable records the object's class name followed by its own data, or a null
        // marker when customer is null. This lets the reader rebuild the right type or restore
        // null.
        dest.writeParcelable(this.customer, flags);

        if(this.oneGramGoldPrice==null)
            dest.writeByte((byte) (0));
        else
        {
            dest.writeByte((byte) (1));
            dest.writeDouble(this.oneGramGoldPrice);
        }

        if(this.totalTaxPercentage==null)
            dest.writeByte((byte) (0));
        else
        {
            dest.writeByte((byte) (1));
            dest.writeDouble(this.totalTaxPercentage);
        }

        // isProfileUpdated uses the three-state byte, placed just before the remaining nested
        // objects.
        dest.writeByte((byte) (this.isProfileUpdated == null ? 0 : this.isProfileUpdated ? 1 : 2));
        dest.writeParcelable(this.validateTransactionRequest, flags);
        dest.writeParcelable(this.schemeList, flags);

        // The last values mix strings and a nested object. They are read in the same sequence at
        // the end of the Parcel constructor, so new fields are safest appended after
        // MainFormLoadTime in both places.
        dest.writeString(this.FormSubmissionTime);
        dest.writeParcelable(this.MMTCKeyValues, flags);
        dest.writeString(this.MainFormLoadTime);

    }
    /**
     * Gson and callers that build the request with setters use this constructor. Every field
     * starts as null.
     */
    public ValidateOrderRequest() {
    }

    /**
     * Reads the Parcel in exactly the order writeToParcel wrote it. CREATOR calls this, and it
     * expects a Parcel laid out by writeToParcel; any other layout misaligns every read after the
     * first difference.
     */
    protected ValidateOrderRequest(Parcel in) {
        this.unitsOrAmount = in.readString();
        // A 0 byte means the field was null and no double follows. Any other byte means a double
        // comes next and must be consumed before the next field.
        if (in.readByte() == 0) {
            unitsOrAmountValue = null;
        } else {
            unitsOrAmountValue = in.readDouble();
        }
        byte tmpIsUnits = in.readByte();
        // Maps 0 to null and 1 to true. Any other byte, which writeToParcel only ever writes as 2,
        // becomes false.
        isUnits = tmpIsUnits == 0 ? null : tmpIsUnits == 1;
        if (in.readByte() == 0) {
            numberOfUnits = null;
        } else {
            numberOfUnits = in.readDouble();
        }
        byte tmpIsAmount = in.readByte();
        isAmount = tmpIsAmount == 0 ? null : tmpIsAmount == 1;
        if (in.readByte() == 0) {
            amount = null;
        } else {
            amount = in.readDouble();
        }

        // quoteId comes after amount's flag and optional double, mirroring the write side.
        this.quoteId = in.readString();

        if (in.readByte() == 0) {
            quantity = null;
        } else {
            quantity = in.readDouble();
        }

        if (in.readByte() == 0) {
            tax1Amount = null;
        } else {
            tax1Amount = in.readDouble();
        }

        if (in.readByte() == 0) {
            tax2Amount = null;
        } else {
            tax2Amount = in.readDouble();
        }

        if (in.readByte() == 0) {
            tax3Amount = null;
        } else {
            tax3Amount = in.readDouble();
        }

        if (in.readByte() == 0) {
            preTaxAmount = null;
        } else {
            preTaxAmount = in.readDouble();
        }

        if (in.readByte() == 0) {
            taxAmount = null;
        } else {
            taxAmount = in.readDouble();
        }

        if (in.readByte() == 0) {
            tax1Perc = null;
        } else {
            tax1Perc = in.readDouble();
        }

        if (in.readByte() == 0) {
            tax2Perc = null;
        } else {
            tax2Perc = in.readDouble();
        }

        if (in.readByte() == 0) {
            tax3Perc = null;
        } else {
            tax3Perc = in.readDouble();
        }

        this.taxType = in.readString();

        if (in.readByte() == 0) {
            actualAmount = null;
        } else {
            actualAmount = in.readDouble();
        }

        if (in.readByte() == 0) {
            tax = null;
        } else {
            tax = in.readDouble();
        }

        if (in.readByte() == 0) {
            totalAmount = null;
        } else {
            totalAmount = in.readDouble();
        }

        this.channel = in.readString();
        this.transctionRefNumber = in.readString();
        this.currencyPair = in.readString();
        // The expected type's class loader is passed so readParcelable can load the class named in
        // the stream. A null marker written for a null customer comes back as null.
        this.customer = in.readParcelable(BuyDigitalGoldCustomer.class.getClassLoader());

        if (in.readByte() == 0) {
            oneGramGoldPrice = null;
        } else {
            oneGramGoldPrice = in.readDouble();
        }

        if (in.readByte() == 0) {
            totalTaxPercentage = null;
        } else {
            totalTaxPercentage = in.readDouble();
        }

        byte tmpIsProfileUpdated = in.readByte();
        // Decodes the three-state byte as above: 0 gives null, 1 gives true, 2 gives false.
        isProfileUpdated = tmpIsProfileUpdated == 0 ? null : tmpIsProfileUpdated == 1;
        this.validateTransactionRequest = in.readParcelable(ValidateTransactionRequest.class.getClassLoader());
        this.schemeList = in.readParcelable(DigiGoldSchemeList.class.getClassLoader());

        // These are the final three values, matching the last three writes in writeToParcel.
        this.FormSubmissionTime=in.readString();
        this.MMTCKeyValues=in.readParcelable(MMTCKeyValues.class.getClassLoader());
        this.MainFormLoadTime=in.readString();
    }



    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel, for
     * example from Intent extras or a Bundle. Without it, unparcelling this class fails at
     * runtime.
     */
    public static final Creator<ValidateOrderRequest> CREATOR = new Creator<ValidateOrderRequest>() {
        @Override
        public ValidateOrderRequest createFromParcel(Parcel source) {
            return new ValidateOrderRequest(source);
        }

        @Override
        public ValidateOrderRequest[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, used when a Parcel holds
            // an array of these objects.
            return new ValidateOrderRequest[size];
        }
    };
}
