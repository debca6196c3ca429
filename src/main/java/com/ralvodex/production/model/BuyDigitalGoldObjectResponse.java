/*
 * Holds the details of a digital-gold buy quote or transaction, filled by Gson from the JSON keys
 * named in each @SerializedName, and carries them between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor are a matched pair. They write and read the fields in
 * one fixed order that differs from the declaration order, so any field that is added, removed or
 * moved must be changed in both places the same way. Each nullable Double is written as a presence
 * byte plus its value, and each nullable Boolean as a single byte. Nested objects go through their
 * own Parcelable code. The accessors only read or replace fields; none of them computes or checks
 * amounts.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BuyDigitalGoldObjectResponse implements Parcelable {

    /**
     * The Android framework looks up this static field to rebuild instances from a Parcel.
     * createFromParcel hands the parcel to the protected constructor, and newArray only allocates
     * an empty array of the requested size.
     */
    public static final Creator<BuyDigitalGoldObjectResponse> CREATOR = new Creator<BuyDigitalGoldObjectResponse>() {
        @Override
        public BuyDigitalGoldObjectResponse createFromParcel(Parcel in) {
            return new BuyDigitalGoldObjectResponse(in);
        }

        @Override
        public BuyDigitalGoldObjectResponse[] newArray(int size) {
            return new BuyDigitalGoldObjectResponse[size];
        }
    };
    @SerializedName("Amount")
    @Expose
    private Double amount;
    @SerializedName("QuoteId")
    @Expose
    private String quoteId;
    @SerializedName("Quantity")
    @Expose
    private Double quantity;
    @SerializedName("Tax1Amount")
    @Expose
    private Double tax1Amount;
    @SerializedName("Tax2Amount")
    @Expose
    private Double tax2Amount;
    @SerializedName("Tax3Amount")
    @Expose
    private Double tax3Amount;
    @SerializedName("PreTaxAmount")
    @Expose
    private Double preTaxAmount;
    @SerializedName("TaxAmount")
    @Expose
    private Double taxAmount;
    @SerializedName("Tax1Perc")
    @Expose
    private Double tax1Perc;
    @SerializedName("Tax2Perc")
    @Expose
    private Double tax2Perc;
    @SerializedName("Tax3Perc")
    @Expose
    private Double tax3Perc;
    @SerializedName("TaxType")
    @Expose
    private String taxType;
    @SerializedName("ActualAmount")
    @Expose
    private Double actualAmount;
    @SerializedName("Tax")
    @Expose
    private Double tax;
    @SerializedName("TotalAmount")
    @Expose
    private Double totalAmount;
    @SerializedName("Channel")
    @Expose
    private String channel;
    @SerializedName("TransctionRefNumber")
    @Expose
    private String transctionRefNumber;
    @SerializedName("Customer")
    @Expose
    private BuyDigitalGoldCustomer customer;
    @SerializedName("CurrencyPair")
    @Expose
    private String currencyPair;
    @SerializedName("OneGramGoldPrice")
    @Expose
    private Double oneGramGoldPrice;
    @SerializedName("TotalTaxPercentage")
    @Expose
    private Double totalTaxPercentage;
    @SerializedName("IsAmount")
    @Expose
    private Boolean isAmount;
    @SerializedName("IsUnits")
    @Expose
    private Boolean isUnits;
    @SerializedName("NumberOfUnits")
    @Expose
    private Double numberOfUnits;
    @SerializedName("Response")
    @Expose
    private Response response;
    /**
     * Instances made with the no-argument constructor start with false here. An instance rebuilt
     * from a parcel gets null when null was written, so the false default does not survive a round
     * trip of a null value.
     */
    @SerializedName("IsProfileUpdated")
    @Expose
    private Boolean isProfileUpdated = false;
    /**
     * Written to and read from the Parcel between response and schemeList.
     */
    @SerializedName("MMTCKeyValues")
    @Expose
    private MMTCKeyValues mmtcKeyValues;
    @SerializedName("SchemeList")
    @Expose
    private DigiGoldSchemeList schemeList;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so a single missing or extra read shifts every later value and corrupts all fields
     * after it.
     */
    protected BuyDigitalGoldObjectResponse(Parcel in) {
        byte tmpIsUnits = in.readByte();
        // Decodes the three-state Boolean: byte 0 gives null, 1 gives true and any other value
        // gives false. For example, a false isUnits was written as 2, and since 2 == 1 is false,
        // false is restored.
        isUnits = tmpIsUnits == 0 ? null : tmpIsUnits == 1;
        // The flag byte comes first: 0 means null and no double follows, so the double is read
        // only when the flag is non-zero, keeping the stream in step.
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
        // Strings need no flag byte because readString returns null where writeString wrote null.
        quoteId = in.readString();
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
        taxType = in.readString();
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
        channel = in.readString();
        transctionRefNumber = in.readString();
        currencyPair = in.readString();
        // Rebuilds the customer with its own class loader from the class name that writeParcelable
        // recorded. A customer written as null comes back as null.
        customer = (BuyDigitalGoldCustomer) in.readParcelable(BuyDigitalGoldCustomer.class.getClassLoader());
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
        // Uses the same three-state decoding as isUnits, so a stored 0 replaces the default false
        // with null.
        isProfileUpdated = tmpIsProfileUpdated == 0 ? null : tmpIsProfileUpdated == 1;
        // The three trailing nested objects are read as response, mmtcKeyValues and then
        // schemeList, the same sequence in which writeToParcel ends.
        response = in.readParcelable(Response.class.getClassLoader());
        mmtcKeyValues = in.readParcelable(MMTCKeyValues.class.getClassLoader());
        schemeList = in.readParcelable(DigiGoldSchemeList.class.getClassLoader());
    }

    /**
     * Leaves every field null except isProfileUpdated, which is false. Gson builds instances
     * through this constructor and then sets the mapped fields.
     */
    public BuyDigitalGoldObjectResponse() {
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

    /**
     * These Boolean getters can return null; unboxing the result straight into a boolean throws
     * NullPointerException when the flag was never set.
     */
    public Boolean getIsAmount() {
        return isAmount;
    }

    public Boolean getIsProfileUpdated() {
        return isProfileUpdated;
    }

    /**
     * getIsUnits and getUnits both return isUnits. In the same way, getIsProfileUpdated and
     * getProfileUpdated both return isProfileUpdated.
     */
    public Boolean getIsUnits() {
        return isUnits;
    }

    public MMTCKeyValues getMmtcKeyValues() {
        return mmtcKeyValues;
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

    public Boolean getProfileUpdated() {
        return isProfileUpdated;
    }

    public Double getQuantity() {
        return quantity;
    }

    public String getQuoteId() {
        return quoteId;
    }

    public Response getResponse() {
        return response;
    }

    public DigiGoldSchemeList getSchemeList() {
        return schemeList;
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

    public Boolean getUnits() {
        return isUnits;
    }

    public void setActualAmount(Double actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    /**
     * This overload writes isAmount, not amount. The overload is picked by the argument's static
     * type: a Double sets the amount and a Boolean sets the flag. A bare null literal matches both
     * overloads and does not compile without a cast.
     */
    public void setAmount(Boolean amount) {
        isAmount = amount;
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

    public void setMmtcKeyValues(MMTCKeyValues mmtcKeyValues) {
        this.mmtcKeyValues = mmtcKeyValues;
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

    /**
     * Writes the same field as setIsProfileUpdated; either setter may be used.
     */
    public void setProfileUpdated(Boolean profileUpdated) {
        isProfileUpdated = profileUpdated;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public void setQuoteId(String quoteId) {
        this.quoteId = quoteId;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public void setSchemeList(DigiGoldSchemeList schemeList) {
        this.schemeList = schemeList;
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

    /**
     * Writes the same field as setIsUnits.
     */
    public void setUnits(Boolean units) {
        isUnits = units;
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors for this object itself.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them. The flags are passed
     * through unchanged to each nested parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes null as 0, true as 1 and false as 2, so a null Boolean survives the trip. For
        // example, isUnits true writes 1, and the reader's 1 == 1 check restores true.
        dest.writeByte((byte) (isUnits == null ? 0 : isUnits ? 1 : 2));
        // If numberOfUnits is 2.5, this writes byte 1 and then the double 2.5. If it is null, only
        // byte 0 is written and no placeholder double follows.
        if (numberOfUnits == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(numberOfUnits);
        }
        dest.writeByte((byte) (isAmount == null ? 0 : isAmount ? 1 : 2));
        if (amount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(amount);
        }
        // Written without a flag byte, because writeString already encodes null in a way
        // readString gives back as null.
        dest.writeString(quoteId);
        if (quantity == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(quantity);
        }
        if (tax1Amount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(tax1Amount);
        }
        if (tax2Amount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(tax2Amount);
        }
        if (tax3Amount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(tax3Amount);
        }
        if (preTaxAmount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(preTaxAmount);
        }
        if (taxAmount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(taxAmount);
        }
        if (tax1Perc == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(tax1Perc);
        }
        if (tax2Perc == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(tax2Perc);
        }
        if (tax3Perc == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(tax3Perc);
        }
        dest.writeString(taxType);
        if (actualAmount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(actualAmount);
        }
        if (tax == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(tax);
        }
        if (totalAmount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(totalAmount);
        }
        dest.writeString(channel);
        dest.writeString(transctionRefNumber);
        dest.writeString(currencyPair);
        // The customer sits after currencyPair and before oneGramGoldPrice, the same position the
        // constructor reads it from. writeParcelable records the class name so the reader can
        // recreate it.
        dest.writeParcelable(customer, flags);
        if (oneGramGoldPrice == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(oneGramGoldPrice);
        }
        if (totalTaxPercentage == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(totalTaxPercentage);
        }
        // Uses the same 0, 1 or 2 encoding as isUnits and isAmount.
        dest.writeByte((byte) (isProfileUpdated == null ? 0 : isProfileUpdated ? 1 : 2));
        dest.writeParcelable(response, flags);
        dest.writeParcelable(mmtcKeyValues, flags);
        dest.writeParcelable(schemeList, flags);
    }
}
