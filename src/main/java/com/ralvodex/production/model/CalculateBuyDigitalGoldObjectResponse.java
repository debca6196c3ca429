/*
 * Holds the result of a digital-gold buy calculation as a data object that Gson fills from JSON
 * and that Android can pass between components as a Parcelable. Each field is bound to a JSON key
 * by @SerializedName. Every field is a boxed type or an object, so a key missing from the JSON
 * leaves that field null. The Parcel constructor and writeToParcel move the same 27 fields in the
 * same order, and nothing but that matching order ties the two together. The accessors each read
 * or write one field, and some pairs of them share a field.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CalculateBuyDigitalGoldObjectResponse implements Parcelable {

    @SerializedName("IsUnits")
    @Expose
    private Boolean isUnits;
    @SerializedName("NumberOfUnits")
    @Expose
    private Double numberOfUnits;
    @SerializedName("IsAmount")
    @Expose
    private Boolean isAmount;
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
    /**
     * Gson matches this key character for character, so it must stay spelled exactly as the JSON
     * spells it, whatever the field is called.
     */
    @SerializedName("TransctionRefNumber")
    @Expose
    private String transctionRefNumber;
    @SerializedName("CurrencyPair")
    @Expose
    private String currencyPair;
    /**
     * Gson parses this nested JSON object into a BuyDigitalGoldCustomer by the same key-matching
     * rules.
     */
    @SerializedName("Customer")
    @Expose
    private BuyDigitalGoldCustomer customer;
    @SerializedName("OneGramGoldPrice")
    @Expose
    private Double oneGramGoldPrice;
    @SerializedName("TotalTaxPercentage")
    @Expose
    private Double totalTaxPercentage;
    @SerializedName("IsProfileUpdated")
    @Expose
    private Boolean isProfileUpdated;
    @SerializedName("Response")
    @Expose
    private Response response;
    @SerializedName("SchemeList")
    @Expose
    private DigiGoldSchemeList schemeList;

    /**
     * Gson uses this no-argument constructor when it builds the object, so every field starts as
     * null until a matching key is read.
     */
    public CalculateBuyDigitalGoldObjectResponse() {
    }


    /**
     * Reads the fields in exactly the order writeToParcel writes them. readValue first reads the
     * type tag that writeValue stored, so a field that was null comes back null. If a field is
     * added, removed or moved in one method but not the other, every later value shifts: for
     * example, swapping amount and quoteId would hand a Double to the (String) cast and throw
     * ClassCastException.
     */
    protected CalculateBuyDigitalGoldObjectResponse(Parcel in) {
        isUnits = (Boolean) in.readValue(Boolean.class.getClassLoader());
        numberOfUnits = (Double) in.readValue(Double.class.getClassLoader());
        isAmount = (Boolean) in.readValue(Boolean.class.getClassLoader());
        amount = (Double) in.readValue(Double.class.getClassLoader());
        quoteId = (String) in.readValue(String.class.getClassLoader());
        quantity = (Double) in.readValue(Double.class.getClassLoader());
        tax1Amount = (Double) in.readValue(Double.class.getClassLoader());
        tax2Amount = (Double) in.readValue(Double.class.getClassLoader());
        tax3Amount = (Double) in.readValue(Double.class.getClassLoader());
        preTaxAmount = (Double) in.readValue(Double.class.getClassLoader());
        taxAmount = (Double) in.readValue(Double.class.getClassLoader());
        tax1Perc = (Double) in.readValue(Double.class.getClassLoader());
        tax2Perc = (Double) in.readValue(Double.class.getClassLoader());
        tax3Perc = (Double) in.readValue(Double.class.getClassLoader());
        taxType = (String) in.readValue(String.class.getClassLoader());
        actualAmount = (Double) in.readValue(Double.class.getClassLoader());
        tax = (Double) in.readValue(Double.class.getClassLoader());
        totalAmount = (Double) in.readValue(Double.class.getClassLoader());
        channel = (String) in.readValue(String.class.getClassLoader());
        transctionRefNumber = (String) in.readValue(String.class.getClassLoader());
        currencyPair = (String) in.readValue(String.class.getClassLoader());
        // The class loader is passed so that readValue can load the nested class when the stored
        // value is a Parcelable or another class-based type.
        customer = (BuyDigitalGoldCustomer) in.readValue(BuyDigitalGoldCustomer.class.getClassLoader());
        oneGramGoldPrice = (Double) in.readValue(Double.class.getClassLoader());
        totalTaxPercentage = (Double) in.readValue(Double.class.getClassLoader());
        isProfileUpdated = (Boolean) in.readValue(Boolean.class.getClassLoader());
        response = (Response) in.readValue(Response.class.getClassLoader());
        schemeList = (DigiGoldSchemeList) in.readValue(DigiGoldSchemeList.class.getClassLoader());
    }

    /**
     * Android looks this field up by reflection under the exact name CREATOR, so it must stay
     * public, static and final.
     */
    public static final Creator<CalculateBuyDigitalGoldObjectResponse> CREATOR = new Creator<CalculateBuyDigitalGoldObjectResponse>() {
        @Override
        public CalculateBuyDigitalGoldObjectResponse createFromParcel(Parcel in) {
            return new CalculateBuyDigitalGoldObjectResponse(in);
        }

        @Override
        public CalculateBuyDigitalGoldObjectResponse[] newArray(int size) {
            // Returns an array of the requested length holding only nulls, for use when a typed
            // array of these objects is read from a Parcel.
            return new CalculateBuyDigitalGoldObjectResponse[size];
        }
    };

    public Double getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(Double actualAmount) {
        this.actualAmount = actualAmount;
    }

    public Double getAmount() {
        return amount;
    }

    /**
     * This overload stores into isAmount, the same field that setIsAmount writes, not into amount.
     * Java picks between this and the Double overload by the argument's static type, so a bare
     * null argument matches both and does not compile.
     */
    public void setAmount(Boolean amount) {
        isAmount = amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getCurrencyPair() {
        return currencyPair;
    }

    public void setCurrencyPair(String currencyPair) {
        this.currencyPair = currencyPair;
    }

    public BuyDigitalGoldCustomer getCustomer() {
        return customer;
    }

    public void setCustomer(BuyDigitalGoldCustomer customer) {
        this.customer = customer;
    }

    public Boolean getIsAmount() {
        return isAmount;
    }

    public void setIsAmount(Boolean isAmount) {
        this.isAmount = isAmount;
    }

    public Boolean getIsProfileUpdated() {
        return isProfileUpdated;
    }

    public void setIsProfileUpdated(Boolean isProfileUpdated) {
        this.isProfileUpdated = isProfileUpdated;
    }

    public Boolean getIsUnits() {
        return isUnits;
    }

    public void setIsUnits(Boolean isUnits) {
        this.isUnits = isUnits;
    }

    public Double getNumberOfUnits() {
        return numberOfUnits;
    }

    public void setNumberOfUnits(Double numberOfUnits) {
        this.numberOfUnits = numberOfUnits;
    }

    public Double getOneGramGoldPrice() {
        return oneGramGoldPrice;
    }

    public void setOneGramGoldPrice(Double oneGramGoldPrice) {
        this.oneGramGoldPrice = oneGramGoldPrice;
    }

    public Double getPreTaxAmount() {
        return preTaxAmount;
    }

    public void setPreTaxAmount(Double preTaxAmount) {
        this.preTaxAmount = preTaxAmount;
    }

    /**
     * Reads the same field as getIsProfileUpdated, and setProfileUpdated writes the same field as
     * setIsProfileUpdated, so a change made through either name is seen through the other.
     */
    public Boolean getProfileUpdated() {
        return isProfileUpdated;
    }

    public void setProfileUpdated(Boolean profileUpdated) {
        isProfileUpdated = profileUpdated;
    }

    public Double getQuantity() {
        return quantity;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public String getQuoteId() {
        return quoteId;
    }

    public void setQuoteId(String quoteId) {
        this.quoteId = quoteId;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public DigiGoldSchemeList getSchemeList() {
        return schemeList;
    }

    public void setSchemeList(DigiGoldSchemeList schemeList) {
        this.schemeList = schemeList;
    }

    public Double getTax() {
        return tax;
    }

    public void setTax(Double tax) {
        this.tax = tax;
    }

    public Double getTax1Amount() {
        return tax1Amount;
    }

    public void setTax1Amount(Double tax1Amount) {
        this.tax1Amount = tax1Amount;
    }

    public Double getTax1Perc() {
        return tax1Perc;
    }

    public void setTax1Perc(Double tax1Perc) {
        this.tax1Perc = tax1Perc;
    }

    public Double getTax2Amount() {
        return tax2Amount;
    }

    public void setTax2Amount(Double tax2Amount) {
        this.tax2Amount = tax2Amount;
    }

    public Double getTax2Perc() {
        return tax2Perc;
    }

    public void setTax2Perc(Double tax2Perc) {
        this.tax2Perc = tax2Perc;
    }

    public Double getTax3Amount() {
        return tax3Amount;
    }

    public void setTax3Amount(Double tax3Amount) {
        this.tax3Amount = tax3Amount;
    }

    public Double getTax3Perc() {
        return tax3Perc;
    }

    public void setTax3Perc(Double tax3Perc) {
        this.tax3Perc = tax3Perc;
    }

    public Double getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(Double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public String getTaxType() {
        return taxType;
    }

    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Double getTotalTaxPercentage() {
        return totalTaxPercentage;
    }

    public void setTotalTaxPercentage(Double totalTaxPercentage) {
        this.totalTaxPercentage = totalTaxPercentage;
    }

    public String getTransctionRefNumber() {
        return transctionRefNumber;
    }

    public void setTransctionRefNumber(String transctionRefNumber) {
        this.transctionRefNumber = transctionRefNumber;
    }

    /**
     * Shares the isUnits field with getIsUnits and setIsUnits, so both accessor pairs always
     * agree.
     */
    public Boolean getUnits() {
        return isUnits;
    }

    public void setUnits(Boolean units) {
        isUnits = units;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before each value, so nulls and boxed Boolean and Double
        // values come back intact. It throws a RuntimeException for a value type it cannot write,
        // so customer, response and schemeList must hold types that Parcel supports.
        dest.writeValue(isUnits);
        dest.writeValue(numberOfUnits);
        dest.writeValue(isAmount);
        dest.writeValue(amount);
        dest.writeValue(quoteId);
        dest.writeValue(quantity);
        dest.writeValue(tax1Amount);
        dest.writeValue(tax2Amount);
        dest.writeValue(tax3Amount);
        dest.writeValue(preTaxAmount);
        dest.writeValue(taxAmount);
        dest.writeValue(tax1Perc);
        dest.writeValue(tax2Perc);
        dest.writeValue(tax3Perc);
        dest.writeValue(taxType);
        dest.writeValue(actualAmount);
        dest.writeValue(tax);
        dest.writeValue(totalAmount);
        dest.writeValue(channel);
        dest.writeValue(transctionRefNumber);
        dest.writeValue(currencyPair);
        dest.writeValue(customer);
        dest.writeValue(oneGramGoldPrice);
        dest.writeValue(totalTaxPercentage);
        dest.writeValue(isProfileUpdated);
        dest.writeValue(response);
        dest.writeValue(schemeList);
    }
}
