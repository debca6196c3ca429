/*
 * A data holder for a digital gold sale: Gson fills it from a JSON payload, and Android's Parcel
 * mechanism copies it between components. Money and quantity values are boxed Doubles, flags are
 * boxed Booleans, and text fields are Strings, so a key missing from the JSON stays null instead
 * of becoming 0 or false. The class nests a customer, a status object, key values and a scheme
 * list. writeToParcel and the Parcel constructor must walk the fields in the same order, which
 * differs from the declaration order. Each nullable number or flag carries a marker byte so that
 * null survives the round trip.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SellDigitalGoldObjectResponse implements Parcelable {
    @Expose
    @SerializedName("Amount")
    private Double amount;
    @Expose
    @SerializedName("Units")
    private Double units;
    @Expose
    @SerializedName("IsAmount")
    private Boolean isAmount;
    @Expose
    @SerializedName("IsUnits")
    private Boolean isUnits;
    @Expose
    @SerializedName("IsProfileCreated")
    private Boolean isProfileCreated;
    @Expose
    @SerializedName("Customer")
    private BuyDigitalGoldCustomer customer;
    @Expose
    @SerializedName("BankName")
    private String bankName;
    @Expose
    @SerializedName("AccountNumber")
    private String accountNumber;
    @Expose
    @SerializedName("BranchName")
    private String branchName;
    @Expose
    @SerializedName("IFSC")
    private String ifsc;
    @Expose
    @SerializedName("MICR")
    private String micr;
    @Expose
    @SerializedName("AllUnits")
    private Boolean allUnits;
    @Expose
    @SerializedName("VPA")
    private String vpa;
    @Expose
    @SerializedName("OneGramGoldPrice")
    private Double oneGramGoldPrice;
    @Expose
    @SerializedName("CurrentValue")
    private Double currentValue;
    @Expose
    @SerializedName("InvestmentValue")
    private Double investmentValue;
    @Expose
    @SerializedName("UnitsInValue")
    private Double unitsInValue;
    @Expose
    @SerializedName("AmountPerUnit")
    private Double amountPerUnit;
    @Expose
    @SerializedName("Channel")
    private String channel;
    /**
     * The key is matched literally, so changing the spelling in this annotation would leave the
     * field null for payloads that use the current key.
     */
    @Expose
    @SerializedName("TransctionRefNumber")
    private String transctionRefNumber;
    @Expose
    @SerializedName("CurrencyPair")
    private String currencyPair;
    @Expose
    @SerializedName("Quantity")
    private Double quantity;
    @Expose
    @SerializedName("TotalAmount")
    private Double totalAmount;
    @Expose
    @SerializedName("TaxAmount")
    private Double taxAmount;
    @Expose
    @SerializedName("Tax1Amount")
    private Double tax1Amount;
    @Expose
    @SerializedName("Tax2Amount")
    private Double tax2Amount;
    @Expose
    @SerializedName("PreTaxAmount")
    private Double preTaxAmount;
    @Expose
    @SerializedName("ActualAmount")
    private Double actualAmount;
    @Expose
    @SerializedName("TaxType")
    private String taxType;
    @Expose
    @SerializedName("Tax1Perc")
    private Double tax1Perc;
    @Expose
    @SerializedName("Tax2Perc")
    private Double tax2Perc;
    @Expose
    @SerializedName("QuoteId")
    private String quoteId;
    /**
     * This field and the two below are written with writeParcelable, so their types must implement
     * Parcelable; each of the three is written after every scalar field.
     */
    @Expose
    @SerializedName("Response")
    private Response response;
    @Expose
    @SerializedName("MMTCKeyValues")
    private MMTCKeyValues mmtcKeyValues;
    @Expose
    @SerializedName("SchemeList")
    private DigiGoldSchemeList schemeList;

    /**
     * Android finds this public static CREATOR by reflection when it rebuilds the object from a
     * Parcel, so it must keep this name and its modifiers.
     */
    public final static Parcelable.Creator<SellDigitalGoldObjectResponse> CREATOR = new Creator<SellDigitalGoldObjectResponse>() {


        @Override
        public SellDigitalGoldObjectResponse createFromParcel(Parcel in) {
            return new SellDigitalGoldObjectResponse(in);
        }

        @Override
        public SellDigitalGoldObjectResponse[] newArray(int size) {
            // The array holds only null slots; the framework fills them one by one through
            // createFromParcel.
            return (new SellDigitalGoldObjectResponse[size]);
        }

    };

    /**
     * Reads fields in exactly the order writeToParcel writes them, because a Parcel has no field
     * names, only a position. Moving, adding or removing a read without the matching write shifts
     * every later value and corrupts the result or throws. A new field must be inserted at the
     * same position in both methods.
     */
    protected SellDigitalGoldObjectResponse(Parcel in) {
        this.customer = ((BuyDigitalGoldCustomer) in.readParcelable(BuyDigitalGoldCustomer.class.getClassLoader()));
        // A marker byte of 0 means the writer stored null and no double follows. Any other value
        // means a double follows. For example, the bytes 1 then 5230.5 give 5230.5, and a single 0
        // gives null without consuming a double.
        if (in.readByte() == 0) {
            this.oneGramGoldPrice = null;
        } else {
            this.oneGramGoldPrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.currentValue = null;
        } else {
            this.currentValue = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.investmentValue = null;
        } else {
            this.investmentValue = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.unitsInValue = null;
        } else {
            this.unitsInValue = in.readDouble();
        }
        this.bankName = in.readString();
        this.accountNumber = in.readString();
        this.branchName = in.readString();
        this.ifsc = in.readString();
        this.micr = in.readString();
        // Booleans use a three-state byte: 0 gives null, 1 gives true, and any other value, 2 in
        // practice, gives false. For example, a stored false is written as 2 and read back as 2 ==
        // 1, which is false.
        byte allUnitsVal = in.readByte();
        allUnits = allUnitsVal == 0 ? null : allUnitsVal == 1;
        byte isAmountVal = in.readByte();
        isAmount = isAmountVal == 0 ? null : isAmountVal == 1;
        if (in.readByte() == 0) {
            amount = null;
        } else {
            amount = in.readDouble();
        }

        byte isUnitsVal = in.readByte();
        isUnits = isUnitsVal == 0 ? null : isUnitsVal == 1;
        if (in.readByte() == 0) {
            units = null;
        } else {
            units = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.amountPerUnit = null;
        } else {
            this.amountPerUnit = in.readDouble();
        }
        this.channel = in.readString();
        this.transctionRefNumber = in.readString();
        this.currencyPair = in.readString();
        if (in.readByte() == 0) {
            this.quantity = null;
        } else {
            this.quantity = in.readDouble();
        }
        // quoteId sits between quantity and totalAmount in both methods, not in its declaration
        // position, and must stay there in both.
        this.quoteId = in.readString();
        if (in.readByte() == 0) {
            this.totalAmount = null;
        } else {
            this.totalAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.taxAmount = null;
        } else {
            this.taxAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.tax1Amount = null;
        } else {
            this.tax1Amount = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.tax2Amount = null;
        } else {
            this.tax2Amount = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.preTaxAmount = null;
        } else {
            this.preTaxAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.actualAmount = null;
        } else {
            this.actualAmount = in.readDouble();
        }
        this.taxType = in.readString();
        if (in.readByte() == 0) {
            this.tax1Perc = null;
        } else {
            this.tax1Perc = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.tax2Perc = null;
        } else {
            this.tax2Perc = in.readDouble();
        }
        this.vpa = in.readString();
        byte isProfileCreatedVal = in.readByte();
        isProfileCreated = isProfileCreatedVal == 0 ? null : isProfileCreatedVal == 1;

        // Each call passes the nested type's own class loader so the framework can resolve its
        // CREATOR; a null written on the other side comes back as null.
        this.response = ((Response) in.readParcelable(Response.class.getClassLoader()));
        this.schemeList = ((DigiGoldSchemeList) in.readParcelable(DigiGoldSchemeList.class.getClassLoader()));
        this.mmtcKeyValues = ((MMTCKeyValues) in.readParcelable(MMTCKeyValues.class.getClassLoader()));
    }

    /**
     * Gives Gson and hand-built callers an instance whose fields all start null.
     */
    public SellDigitalGoldObjectResponse() {
    }

    /**
     * The getters return the stored values as they are, with no defaults or conversion, so callers
     * must expect null for any key the payload left out.
     */
    public String getAccountNumber() {
        return accountNumber;
    }

    public Double getActualAmount() {
        return actualAmount;
    }

    public Boolean getAllUnits() {
        return allUnits;
    }

    public Double getAmount() {
        return amount;
    }

    public Double getAmountPerUnit() {
        return amountPerUnit;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getChannel() {
        return channel;
    }

    public String getCurrencyPair() {
        return currencyPair;
    }

    public Double getCurrentValue() {
        return currentValue;
    }

    public BuyDigitalGoldCustomer getCustomer() {
        return customer;
    }

    public String getIfsc() {
        return ifsc;
    }

    public Double getInvestmentValue() {
        return investmentValue;
    }

    public Boolean getIsAmount() {
        return isAmount;
    }

    public Boolean getIsProfileCreated() {
        return isProfileCreated;
    }

    public Boolean getIsUnits() {
        return isUnits;
    }

    public String getMicr() {
        return micr;
    }

    public MMTCKeyValues getMmtcKeyValues() {
        return mmtcKeyValues;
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

    public Response getResponse() {
        return response;
    }

    public DigiGoldSchemeList getSchemeList() {
        return schemeList;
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

    public Double getTaxAmount() {
        return taxAmount;
    }

    public String getTaxType() {
        return taxType;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public String getTransctionRefNumber() {
        return transctionRefNumber;
    }

    public Double getUnits() {
        return units;
    }

    public Double getUnitsInValue() {
        return unitsInValue;
    }

    public String getVpa() {
        return vpa;
    }

    /**
     * The setters store values without checks. Nothing keeps isAmount and isUnits consistent with
     * amount and units, or makes the tax parts add up to totalAmount.
     */
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setActualAmount(Double actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setAllUnits(Boolean allUnits) {
        this.allUnits = allUnits;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setAmountPerUnit(Double amountPerUnit) {
        this.amountPerUnit = amountPerUnit;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCurrencyPair(String currencyPair) {
        this.currencyPair = currencyPair;
    }

    public void setCurrentValue(Double currentValue) {
        this.currentValue = currentValue;
    }

    public void setCustomer(BuyDigitalGoldCustomer customer) {
        this.customer = customer;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }

    public void setInvestmentValue(Double investmentValue) {
        this.investmentValue = investmentValue;
    }

    public void setIsAmount(Boolean isAmount) {
        this.isAmount = isAmount;
    }

    public void setIsProfileCreated(Boolean isProfileCreated) {
        this.isProfileCreated = isProfileCreated;
    }

    public void setIsUnits(Boolean isUnits) {
        this.isUnits = isUnits;
    }

    public void setMicr(String micr) {
        this.micr = micr;
    }

    public void setMmtcKeyValues(MMTCKeyValues mmtcKeyValues) {
        this.mmtcKeyValues = mmtcKeyValues;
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

    public void setResponse(Response response) {
        this.response = response;
    }

    public void setSchemeList(DigiGoldSchemeList schemeList) {
        this.schemeList = schemeList;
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

    public void setTaxAmount(Double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTransctionRefNumber(String transctionRefNumber) {
        this.transctionRefNumber = transctionRefNumber;
    }

    public void setUnits(Double units) {
        this.units = units;
    }

    public void setUnitsInValue(Double unitsInValue) {
        this.unitsInValue = unitsInValue;
    }

    public void setVpa(String vpa) {
        this.vpa = vpa;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the exact order the Parcel constructor reads them. Nullable Doubles get a
     * presence byte before the value, and Booleans get a single three-state byte. Strings are
     * written directly because writeString and readString already carry null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(customer, flags);
        // A null writes only the byte 0, and a value writes 1 followed by the double. For example,
        // 0.0 becomes 1, 0.0, which keeps a real zero apart from a missing value.
        if (oneGramGoldPrice == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(oneGramGoldPrice);
        }
        if (currentValue == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(currentValue);
        }
        if (investmentValue == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(investmentValue);
        }
        if (unitsInValue == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(unitsInValue);
        }
        dest.writeString(bankName);
        dest.writeString(accountNumber);
        dest.writeString(branchName);
        dest.writeString(ifsc);
        dest.writeString(micr);
        // The nested conditional maps null to 0, true to 1 and false to 2. These are the codes the
        // constructor decodes, so they must change together.
        dest.writeByte((byte) (allUnits == null ? 0 : allUnits ? 1 : 2));
        dest.writeByte((byte) (isAmount == null ? 0 : isAmount ? 1 : 2));
        if (amount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(amount);
        }
        dest.writeByte((byte) (isUnits == null ? 0 : isUnits ? 1 : 2));
        if (units == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(units);
        }

        if (amountPerUnit == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(amountPerUnit);
        }
        dest.writeString(channel);
        dest.writeString(transctionRefNumber);
        dest.writeString(currencyPair);
        if (quantity == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(quantity);
        }
        // This write must stay between quantity and totalAmount to match the read order.
        dest.writeString(quoteId);
        if (totalAmount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(totalAmount);
        }
        if (taxAmount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(taxAmount);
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
        if (preTaxAmount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(preTaxAmount);
        }
        if (actualAmount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(actualAmount);
        }
        dest.writeString(taxType);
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
        dest.writeString(vpa);
        dest.writeByte((byte) (isProfileCreated == null ? 0 : isProfileCreated ? 1 : 2));
        // The three nested objects are written last, in the same order response, schemeList,
        // mmtcKeyValues that the constructor reads them.
        dest.writeParcelable(response, flags);
        dest.writeParcelable(schemeList, flags);
        dest.writeParcelable(mmtcKeyValues, flags);
    }

}
