/*
 * A data holder for the result of a sell-digital-gold calculation. Gson fills it from JSON by
 * matching each @SerializedName key, and Android can pass it between components as a Parcelable.
 * The Parcel constructor and writeToParcel move the same 34 fields in the same order, so the two
 * must always change together. Every field uses a boxed or reference type, so a key missing from
 * the JSON, or a null written into a parcel, leaves that field null instead of zero or false.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CalculateSellDigitalGoldObjectResponse implements Parcelable
{

    /**
     * The nested customer object is written to the parcel with writeValue. That call only accepts
     * types Parcel knows, such as a Parcelable or a Serializable, so the class held here must stay
     * one of those or writeToParcel will throw.
     */
    @SerializedName("Customer")
    @Expose
    private BuyDigitalGoldCustomer customer;
    @SerializedName("OneGramGoldPrice")
    @Expose
    private Double oneGramGoldPrice;
    @SerializedName("CurrentValue")
    @Expose
    private Double currentValue;
    @SerializedName("InvestmentValue")
    @Expose
    private Double investmentValue;
    @SerializedName("UnitsInValue")
    @Expose
    private Double unitsInValue;


    /**
     * The account details are plain strings copied straight from the JSON keys named beside them.
     * No format check is applied on read, write or set.
     */
    @SerializedName("BankName")
    @Expose
    private String bankName;
    @SerializedName("AccountNumber")
    @Expose
    private String accountNumber;
    @SerializedName("BranchName")
    @Expose
    private String branchName;
    @SerializedName("IFSC")
    @Expose
    private String ifsc;
    @SerializedName("MICR")
    @Expose
    private String micr;
    @SerializedName("AllUnits")
    @Expose
    private Boolean allUnits;

    /**
     * The isAmount/amount and isUnits/units pairs are stored as separate fields, and nothing in
     * this class keeps them consistent with each other. The same is true of allUnits against
     * units.
     */
    @SerializedName("IsAmount")
    @Expose
    private Boolean isAmount;
    @SerializedName("Amount")
    @Expose
    private Double amount;
    @SerializedName("IsUnits")
    @Expose
    private Boolean isUnits;
    @SerializedName("Units")
    @Expose
    private Double units;
    @SerializedName("AmountPerUnit")
    @Expose
    private Double amountPerUnit;
    @SerializedName("Channel")
    @Expose
    private String channel;
    @SerializedName("TransctionRefNumber")
    @Expose
    private String transctionRefNumber;

    /**
     * The quote and tax fields are stored as received. No total is recomputed here, so a total
     * amount and its tax parts only agree if the JSON source made them agree.
     */
    @SerializedName("CurrencyPair")
    @Expose
    private String currencyPair;
    @SerializedName("Quantity")
    @Expose
    private Double quantity;
    @SerializedName("QuoteId")
    @Expose
    private String quoteId;
    @SerializedName("TotalAmount")
    @Expose
    private Double totalAmount;
    @SerializedName("TaxAmount")
    @Expose
    private Double taxAmount;
    @SerializedName("Tax1Amount")
    @Expose
    private Double tax1Amount;
    @SerializedName("Tax2Amount")
    @Expose
    private Double tax2Amount;
    @SerializedName("PreTaxAmount")
    @Expose
    private Double preTaxAmount;
    @SerializedName("ActualAmount")
    @Expose
    private Double actualAmount;
    @SerializedName("TaxType")
    @Expose
    private String taxType;
    @SerializedName("Tax1Perc")
    @Expose
    private Double tax1Perc;
    @SerializedName("Tax2Perc")
    @Expose
    private Double tax2Perc;
    @SerializedName("VPA")
    @Expose
    private String vpa;
    @SerializedName("IsProfileCreated")
    @Expose
    private Boolean isProfileCreated;
    /**
     * Response and DigiGoldSchemeList are nested objects that go through writeValue/readValue like
     * customer, so they carry the same type requirement on the parcel path.
     */
    @SerializedName("Response")
    @Expose
    private Response response;
    @SerializedName("SchemeList")
    @Expose
    private DigiGoldSchemeList schemeList;

    /**
     * Android finds this public static field by the exact name CREATOR, by reflection, when it
     * rebuilds the object from a Parcel. Renaming it or making it non-static would stop
     * unparceling.
     */
    public final static Parcelable.Creator<CalculateSellDigitalGoldObjectResponse> CREATOR = new Creator<CalculateSellDigitalGoldObjectResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public CalculateSellDigitalGoldObjectResponse createFromParcel(Parcel in) {
            // Unparceling is handed entirely to the protected constructor. Parcel must hold the
            // values in the order writeToParcel wrote them.
            return new CalculateSellDigitalGoldObjectResponse(in);
        }

        public CalculateSellDigitalGoldObjectResponse[] newArray(int size) {
            // Parcel uses this to build typed arrays. The array comes back filled with nulls of
            // the requested size, which Parcel then fills in.
            return (new CalculateSellDigitalGoldObjectResponse[size]);
        }

    };

    /**
     * The constructor reads fields in exactly the order writeToParcel writes them. For example, if
     * a new field were written after schemeList but read before response, response would receive
     * that field's value and the cast would throw ClassCastException.
     */
    protected CalculateSellDigitalGoldObjectResponse(Parcel in) {
        // The class loader passed in is what lets readValue find and build custom classes by name.
        // For Double, String and Boolean the stored type tag alone decides the value.
        this.customer = ((BuyDigitalGoldCustomer) in.readValue((BuyDigitalGoldCustomer.class.getClassLoader())));

        // writeValue stores a type tag before each value, and a null gets its own tag. So with
        // oneGramGoldPrice null and units 2.5, the read gives back null and 2.5, with no default
        // filled in.
        this.oneGramGoldPrice = ((Double) in.readValue((Double.class.getClassLoader())));
        this.currentValue = ((Double) in.readValue((Double.class.getClassLoader())));
        this.investmentValue = ((Double) in.readValue((Double.class.getClassLoader())));
        this.unitsInValue = ((Double) in.readValue((Double.class.getClassLoader())));


        this.bankName = ((String) in.readValue((String.class.getClassLoader())));
        this.accountNumber = ((String) in.readValue((String.class.getClassLoader())));
        this.branchName = ((String) in.readValue((String.class.getClassLoader())));
        this.ifsc = ((String) in.readValue((String.class.getClassLoader())));
        this.micr = ((String) in.readValue((String.class.getClassLoader())));
        this.allUnits = ((Boolean) in.readValue((Boolean.class.getClassLoader())));

        this.isAmount = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.amount = ((Double) in.readValue((Double.class.getClassLoader())));
        this.isUnits = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.units = ((Double) in.readValue((Double.class.getClassLoader())));
        this.amountPerUnit = ((Double) in.readValue((Double.class.getClassLoader())));
        this.channel = ((String) in.readValue((String.class.getClassLoader())));
        this.transctionRefNumber = ((String) in.readValue((String.class.getClassLoader())));
        this.currencyPair = ((String) in.readValue((String.class.getClassLoader())));
        this.quantity = ((Double) in.readValue((Double.class.getClassLoader())));
        this.quoteId = ((String) in.readValue((String.class.getClassLoader())));
        this.totalAmount = ((Double) in.readValue((Double.class.getClassLoader())));
        this.taxAmount = ((Double) in.readValue((Double.class.getClassLoader())));
        this.tax1Amount = ((Double) in.readValue((Double.class.getClassLoader())));
        this.tax2Amount = ((Double) in.readValue((Double.class.getClassLoader())));
        this.preTaxAmount = ((Double) in.readValue((Double.class.getClassLoader())));
        this.actualAmount = ((Double) in.readValue((Double.class.getClassLoader())));
        this.taxType = ((String) in.readValue((String.class.getClassLoader())));
        this.tax1Perc = ((Double) in.readValue((Double.class.getClassLoader())));
        this.tax2Perc = ((Double) in.readValue((Double.class.getClassLoader())));
        this.vpa = ((String) in.readValue((String.class.getClassLoader())));
        this.isProfileCreated = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        // The cast trusts that this parcel slot holds a Response. A mismatch in the write order
        // shows up here as a ClassCastException, not as silent bad data.
        this.response = (Response) in.readValue((Response.class.getClassLoader()));
        this.schemeList = ((DigiGoldSchemeList) in.readValue((DigiGoldSchemeList.class.getClassLoader())));

    }

    /**
     * Gson relies on this no-argument constructor to create the object before it assigns fields.
     * Any JSON key that is absent leaves its field null.
     */
    public CalculateSellDigitalGoldObjectResponse() {
    }

    /**
     * The getters hand back the stored boxed values unchanged. A caller that unboxes a null Double
     * or Boolean, for example with if (getIsAmount()), gets a NullPointerException.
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
     * The setters assign without validation. A changed value only reaches a parcel the next time
     * writeToParcel runs.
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
     * Returning 0 declares that the parcelled contents need no special handling, such as carrying
     * file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored, and every field is written the same way whether or not the
     * object is a return value. The order below is a contract with the Parcel constructor: it must
     * read the same 34 fields in the same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This is the first write, and it fixes the order that the constructor's first readValue
        // depends on.
        dest.writeValue(customer);
        dest.writeValue(oneGramGoldPrice);
        dest.writeValue(currentValue);
        dest.writeValue(investmentValue);
        dest.writeValue(unitsInValue);

        dest.writeValue(bankName);
        dest.writeValue(accountNumber);
        dest.writeValue(branchName);
        dest.writeValue(ifsc);
        dest.writeValue(micr);
        dest.writeValue(allUnits);

        // The amount/units selectors and their values are written in the same order the
        // constructor reads them back.
        dest.writeValue(isAmount);
        dest.writeValue(amount);
        dest.writeValue(isUnits);
        dest.writeValue(units);
        dest.writeValue(amountPerUnit);
        dest.writeValue(channel);
        dest.writeValue(transctionRefNumber);
        dest.writeValue(currencyPair);
        dest.writeValue(quantity);
        dest.writeValue(quoteId);
        dest.writeValue(totalAmount);
        dest.writeValue(taxAmount);
        dest.writeValue(tax1Amount);
        dest.writeValue(tax2Amount);
        dest.writeValue(preTaxAmount);
        dest.writeValue(actualAmount);
        dest.writeValue(taxType);
        dest.writeValue(tax1Perc);
        dest.writeValue(tax2Perc);
        dest.writeValue(vpa);
        dest.writeValue(isProfileCreated);
        // Nested objects are written last, matching the constructor's last two reads. Any new
        // field has to be added in the same place in both methods.
        dest.writeValue(response);
        dest.writeValue(schemeList);


    }

}
