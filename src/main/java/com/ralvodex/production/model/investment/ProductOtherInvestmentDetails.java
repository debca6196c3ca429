/*
 * Carries one product's investment summary and allocation split as Strings that Gson fills from
 * the keys in @SerializedName and that Android can pass between components as a Parcelable.
 * writeToParcel writes all eighteen fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so the two lists must change together.
 * Fields have no initializers, so absent JSON keys leave null, which writeValue and readValue
 * carry across a parcel unchanged.
 */
package com.ralvodex.production.model.investment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductOtherInvestmentDetails implements Parcelable {

    /**
     * Android locates this public static field by the name CREATOR when unparcelling, so renaming
     * or hiding it makes reads of this type fail at runtime.
     */
    public final static Parcelable.Creator<ProductOtherInvestmentDetails> CREATOR = new Creator<ProductOtherInvestmentDetails>() {


        // Rebuilds an instance by delegating to the protected Parcel constructor, which consumes
        // values in write order.
        @SuppressWarnings({
                "unchecked"
        })
        public ProductOtherInvestmentDetails createFromParcel(Parcel in) {
            return new ProductOtherInvestmentDetails(in);
        }

        // Supplies typed arrays for Parcel methods that read arrays of this type; the slots start
        // as null.
        public ProductOtherInvestmentDetails[] newArray(int size) {
            return (new ProductOtherInvestmentDetails[size]);
        }

    };
    @Expose
    @SerializedName("ProductName")
    private String productName;
    @Expose
    @SerializedName("ProductId")
    private String productId;
    @Expose
    @SerializedName("Investment")
    private String investment;
    @Expose
    @SerializedName("AbsoluteReturn")
    private String absoluteReturn;
    @Expose
    @SerializedName("CurrentValue")
    private String currentValue;
    @Expose
    @SerializedName("XIRR")
    private String xirr;
    @Expose
    @SerializedName("ArrowDirection")
    private String arrowDirection;
    @Expose
    @SerializedName("UnrealisedGain")
    private String unrealisedGain;
    @Expose
    @SerializedName("RealisedGain")
    private String realisedGain;
    @Expose
    @SerializedName("DividendPaid")
    private String dividendPaid;
    @Expose
    @SerializedName("TotalProfit")
    private String totalProfit;
    @Expose
    @SerializedName("ReturnsDate")
    private String returnsDate;
    /**
     * The keys from here on keep the underscores of the response ("Growth_Type", "Equity_Per"),
     * while the Java fields use camel case.
     */
    @Expose
    @SerializedName("Growth_Type")
    private String growthType;
    @Expose
    @SerializedName("Equity_Per")
    private String equityPer;
    @Expose
    @SerializedName("CorporateDebt_Per")
    private String corporateDebtPer;
    @Expose
    @SerializedName("GovernmentBonds_Per")
    private String governmentBondsPer;
    @Expose
    @SerializedName("AlternateFunds_Per")
    private String alternateFundsPer;
    /**
     * The field begins with a lowercase u, and its accessors are getURLLink and setURLLink.
     */
    @Expose
    @SerializedName("URLLink")
    private String uRLLink;


    /**
     * Each readValue consumes the next typed entry, so this sequence must mirror writeToParcel
     * exactly; a swapped pair would silently assign one field's string to another, and any added
     * field must be written and read at the same position.
     */
    protected ProductOtherInvestmentDetails(Parcel in) {
        this.productName = ((String) in.readValue((String.class.getClassLoader())));
        this.productId = ((String) in.readValue((String.class.getClassLoader())));
        this.investment = ((String) in.readValue((String.class.getClassLoader())));
        this.absoluteReturn = ((String) in.readValue((String.class.getClassLoader())));
        this.currentValue = ((String) in.readValue((String.class.getClassLoader())));
        // For example, xirr is the sixth value written and the sixth read, so inserting a field
        // before it shifts every later read by one.
        this.xirr = ((String) in.readValue((String.class.getClassLoader())));
        this.arrowDirection = ((String) in.readValue((String.class.getClassLoader())));
        this.unrealisedGain = ((String) in.readValue((String.class.getClassLoader())));
        this.realisedGain = ((String) in.readValue((String.class.getClassLoader())));
        this.dividendPaid = ((String) in.readValue((String.class.getClassLoader())));
        this.totalProfit = ((String) in.readValue((String.class.getClassLoader())));
        this.returnsDate = ((String) in.readValue((String.class.getClassLoader())));
        this.growthType = ((String) in.readValue((String.class.getClassLoader())));
        this.equityPer = ((String) in.readValue((String.class.getClassLoader())));
        this.corporateDebtPer = ((String) in.readValue((String.class.getClassLoader())));
        this.governmentBondsPer = ((String) in.readValue((String.class.getClassLoader())));
        this.alternateFundsPer = ((String) in.readValue((String.class.getClassLoader())));
        this.uRLLink = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Empty constructor used by Gson and by code that builds an instance and fills it with
     * setters.
     */
    public ProductOtherInvestmentDetails() {
    }

    public String getAbsoluteReturn() {
        return absoluteReturn;
    }

    public void setAbsoluteReturn(String absoluteReturn) {
        this.absoluteReturn = absoluteReturn;
    }

    public String getAlternateFundsPer() {
        return alternateFundsPer;
    }

    public void setAlternateFundsPer(String alternateFundsPer) {
        this.alternateFundsPer = alternateFundsPer;
    }

    public String getArrowDirection() {
        return arrowDirection;
    }

    public void setArrowDirection(String arrowDirection) {
        this.arrowDirection = arrowDirection;
    }

    public String getCorporateDebtPer() {
        return corporateDebtPer;
    }

    public void setCorporateDebtPer(String corporateDebtPer) {
        this.corporateDebtPer = corporateDebtPer;
    }

    public String getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(String currentValue) {
        this.currentValue = currentValue;
    }

    public String getDividendPaid() {
        return dividendPaid;
    }

    public void setDividendPaid(String dividendPaid) {
        this.dividendPaid = dividendPaid;
    }

    public String getEquityPer() {
        return equityPer;
    }

    public void setEquityPer(String equityPer) {
        this.equityPer = equityPer;
    }

    public String getGovernmentBondsPer() {
        return governmentBondsPer;
    }

    public void setGovernmentBondsPer(String governmentBondsPer) {
        this.governmentBondsPer = governmentBondsPer;
    }

    public String getGrowthType() {
        return growthType;
    }

    public void setGrowthType(String growthType) {
        this.growthType = growthType;
    }

    public String getInvestment() {
        return investment;
    }

    public void setInvestment(String investment) {
        this.investment = investment;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getRealisedGain() {
        return realisedGain;
    }

    public void setRealisedGain(String realisedGain) {
        this.realisedGain = realisedGain;
    }

    public String getReturnsDate() {
        return returnsDate;
    }

    public void setReturnsDate(String returnsDate) {
        this.returnsDate = returnsDate;
    }

    public String getTotalProfit() {
        return totalProfit;
    }

    public void setTotalProfit(String totalProfit) {
        this.totalProfit = totalProfit;
    }

    public String getURLLink() {
        return uRLLink;
    }

    public void setURLLink(String uRLLink) {
        this.uRLLink = uRLLink;
    }

    public String getUnrealisedGain() {
        return unrealisedGain;
    }

    public void setUnrealisedGain(String unrealisedGain) {
        this.unrealisedGain = unrealisedGain;
    }

    /**
     * Named getXirr and setXirr, unlike getXIRR in the other investment models, so callers
     * switching types must change the accessor name.
     */
    public String getXirr() {
        return xirr;
    }

    public void setXirr(String xirr) {
        this.xirr = xirr;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not consulted, and every field is written the same way regardless.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag before each string, which is how a null field is written
        // and later read back as null.
        dest.writeValue(productName);
        dest.writeValue(productId);
        dest.writeValue(investment);
        dest.writeValue(absoluteReturn);
        dest.writeValue(currentValue);
        dest.writeValue(xirr);
        dest.writeValue(arrowDirection);
        dest.writeValue(unrealisedGain);
        dest.writeValue(realisedGain);
        dest.writeValue(dividendPaid);
        dest.writeValue(totalProfit);
        dest.writeValue(returnsDate);
        dest.writeValue(growthType);
        dest.writeValue(equityPer);
        dest.writeValue(corporateDebtPer);
        dest.writeValue(governmentBondsPer);
        dest.writeValue(alternateFundsPer);
        // Last entry, read back into uRLLink; anything appended after it must also be read after
        // uRLLink in the constructor.
        dest.writeValue(uRLLink);
    }

}
