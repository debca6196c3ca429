/*
 * Carries the inputs and computed figures of a digital gold sell calculation: customer, gold price
 * and holding values, payout bank details, flags and values for amount, units and all units, a
 * quote id, a tax breakdown, and nested status and scheme objects. Gson maps each field to the
 * JSON key in its SerializedName, and Parcelable lets an instance travel between Android
 * components. The two forms are independent: JSON keys come from the annotations, while the Parcel
 * form depends only on the order of fields in writeToParcel and the Parcel constructor, which must
 * stay identical. Every field is a reference type, so each one starts null and can stay null.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CalculateSellDigitalGoldRequest implements Parcelable {
    /**
     * Android finds this public static field by the exact name CREATOR when it unparcels the
     * class, so renaming or removing it breaks reading instances back from a Parcel or Intent.
     */
    public final static Creator<CalculateSellDigitalGoldRequest> CREATOR = new Creator<CalculateSellDigitalGoldRequest>() {


        @SuppressWarnings({
                "unchecked"
        })
        public CalculateSellDigitalGoldRequest createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which reads the fields in
            // writeToParcel's order.
            return new CalculateSellDigitalGoldRequest(in);
        }

        public CalculateSellDigitalGoldRequest[] newArray(int size) {
            // Returns an array of nulls of the requested size, used when arrays of this class are
            // read from a Parcel.
            return (new CalculateSellDigitalGoldRequest[size]);
        }

    };
    /**
     * Each SerializedName string is the key used on the wire, so renaming a Java field is harmless but
     * changing the string changes what the remote side sees. The key spelling is kept exactly as
     * written, including "TransctionRefNumber".
     */
    @Expose
    @SerializedName("Customer")
    private BuyDigitalGoldCustomer customer;
    /**
     * Numeric fields are boxed Double, so a key missing from the JSON leaves null, and Gson's
     * default settings leave a null field out when writing. Code that unboxes one into a double,
     * as in price * units, throws NullPointerException on that null.
     */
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
    /**
     * Boolean flags are boxed too, so they have three states: true, false, and null when never
     * set; a test like if (getAllUnits()) throws NullPointerException on null.
     */
    @Expose
    @SerializedName("AllUnits")
    private Boolean allUnits;
    @Expose
    @SerializedName("IsAmount")
    private Boolean isAmount;
    @Expose
    @SerializedName("Amount")
    private Double amount;
    @Expose
    @SerializedName("IsUnits")
    private Boolean isUnits;
    @Expose
    @SerializedName("Units")
    private Double units;
    @Expose
    @SerializedName("AmountPerUnit")
    private Double amountPerUnit;
    @Expose
    @SerializedName("Channel")
    private String channel;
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
    @SerializedName("QuoteId")
    private String quoteId;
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
    @SerializedName("VPA")
    private String vpa;
    @Expose
    @SerializedName("IsProfileCreated")
    private Boolean isProfileCreated;
    /**
     * Gson writes a nested object as a JSON object under its key and fills it back from a JSON
     * object of the same shape.
     */
    @Expose
    @SerializedName("Response")
    private Response response;
    @Expose
    @SerializedName("SchemeList")
    private DigiGoldSchemeList schemeList;
    @Expose
    @SerializedName("ValidateTransactionRequest")
    private ValidateTransactionRequest validateTransactionRequest;

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; readValue carries no
     * field names, so position alone decides which field gets which value. If one side gains or
     * loses a line, every later field shifts by one: skipping the read of currentValue would put
     * investmentValue into currentValue, and the first String that lands in a Boolean cast throws
     * ClassCastException.
     */
    protected CalculateSellDigitalGoldRequest(Parcel in) {
        // readValue uses the given class loader to build Parcelable or Serializable values; for
        // Double, String and Boolean the value's own type tag is enough, so their loader has no
        // effect.
        customer = ((BuyDigitalGoldCustomer) in.readValue((BuyDigitalGoldCustomer.class.getClassLoader())));
        oneGramGoldPrice = ((Double) in.readValue((Double.class.getClassLoader())));
        currentValue = ((Double) in.readValue((Double.class.getClassLoader())));
        investmentValue = ((Double) in.readValue((Double.class.getClassLoader())));
        unitsInValue = ((Double) in.readValue((Double.class.getClassLoader())));
        bankName = ((String) in.readValue((String.class.getClassLoader())));
        accountNumber = ((String) in.readValue((String.class.getClassLoader())));
        branchName = ((String) in.readValue((String.class.getClassLoader())));
        ifsc = ((String) in.readValue((String.class.getClassLoader())));
        micr = ((String) in.readValue((String.class.getClassLoader())));
        // A null Boolean written with writeValue comes back as null here, not false.
        allUnits = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        isAmount = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        amount = ((Double) in.readValue((Double.class.getClassLoader())));
        isUnits = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        units = ((Double) in.readValue((Double.class.getClassLoader())));
        amountPerUnit = ((Double) in.readValue((Double.class.getClassLoader())));
        channel = ((String) in.readValue((String.class.getClassLoader())));
        transctionRefNumber = ((String) in.readValue((String.class.getClassLoader())));
        currencyPair = ((String) in.readValue((String.class.getClassLoader())));
        quantity = ((Double) in.readValue((Double.class.getClassLoader())));
        quoteId = ((String) in.readValue((String.class.getClassLoader())));
        totalAmount = ((Double) in.readValue((Double.class.getClassLoader())));
        taxAmount = ((Double) in.readValue((Double.class.getClassLoader())));
        tax1Amount = ((Double) in.readValue((Double.class.getClassLoader())));
        tax2Amount = ((Double) in.readValue((Double.class.getClassLoader())));
        preTaxAmount = ((Double) in.readValue((Double.class.getClassLoader())));
        actualAmount = ((Double) in.readValue((Double.class.getClassLoader())));
        taxType = ((String) in.readValue((String.class.getClassLoader())));
        tax1Perc = ((Double) in.readValue((Double.class.getClassLoader())));
        tax2Perc = ((Double) in.readValue((Double.class.getClassLoader())));
        vpa = ((String) in.readValue((String.class.getClassLoader())));
        isProfileCreated = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        // These three nested objects are read with their own class's loader so their types can be
        // found when the Parcel is unmarshalled in another component.
        response = ((Response) in.readValue((Response.class.getClassLoader())));
        schemeList = ((DigiGoldSchemeList) in.readValue((DigiGoldSchemeList.class.getClassLoader())));
        validateTransactionRequest = ((ValidateTransactionRequest) in.readValue((ValidateTransactionRequest.class.getClassLoader())));
    }

    /**
     * Leaves every field null; Gson can use this no-argument constructor when building an instance
     * from JSON, and callers fill the request through the setters.
     */
    public CalculateSellDigitalGoldRequest() {
    }

    /**
     * Getters return the stored reference as is, including null for anything never set.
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

    /**
     * @return The amount
     */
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

    /**
     * isAmount, isUnits and allUnits are stored independently; nothing in this class keeps them in
     * step, so setting one leaves the others as they were.
     */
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

    /**
     * totalAmount, taxAmount, the two per-tax amounts and preTaxAmount are stored as given; no
     * getter derives one from the others, so a sum such as preTaxAmount plus taxAmount is only as
     * consistent as the values a caller set.
     */
    public Double getTotalAmount() {
        return totalAmount;
    }

    public String getTransctionRefNumber() {
        return transctionRefNumber;
    }

    /**
     * units and quantity are separate fields under separate keys; nothing here links them, so a
     * value set through one is not seen through the other.
     */
    public Double getUnits() {
        return units;
    }

    public Double getUnitsInValue() {
        return unitsInValue;
    }

    public ValidateTransactionRequest getValidateTransactionRequest() {
        return validateTransactionRequest;
    }

    public String getVpa() {
        return vpa;
    }

    /**
     * Setters store the argument without checks, so any value, including null or a negative
     * number, passes unchanged into the JSON and the Parcel.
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

    /**
     * @param amount The amount
     */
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

    public void setValidateTransactionRequest(ValidateTransactionRequest validateTransactionRequest) {
        this.validateTransactionRequest = validateTransactionRequest;
    }

    public void setVpa(String vpa) {
        this.vpa = vpa;
    }

    /**
     * Writes every field with writeValue, which puts a type tag before each value; that tag is why
     * null Doubles, Booleans and objects survive the round trip as null, and why the reader can
     * cast each value back. The order here is the Parcel wire format and must match the Parcel
     * constructor line for line; flags is not used.
     */
    public void writeToParcel(Parcel dest, int flags) {
        // A field added anywhere in this list must be read at the same position in the
        // constructor. writeValue throws a RuntimeException if a nested object's class is not a
        // type the Parcel can marshal, such as Parcelable or Serializable.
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
        dest.writeValue(response);
        dest.writeValue(schemeList);
        dest.writeValue(validateTransactionRequest);
    }

    /**
     * Returns 0 because no field holds a file descriptor, the only content this flag reports.
     */
    public int describeContents() {
        return 0;
    }

}
