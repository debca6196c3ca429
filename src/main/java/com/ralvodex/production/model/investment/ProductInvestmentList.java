/*
 * Describes one holding row with a wide set of optional attributes (scheme, units and prices,
 * gains, deposit dates and rates, allocation percentages, depository and account identifiers),
 * each exposed through a plain getter and setter. It has no @SerializedName annotations, so when
 * Gson fills it as an element of the list in OtherProductInvestmentDetails, default naming matches
 * JSON keys to the field names exactly as spelled, underscores and case included. Most values are
 * Strings, and only BalanceQuantity and Latest_NAV are Doubles. The class does no validation or
 * conversion, so every rule about format lies with whoever produces or reads these strings.
 */
package com.ralvodex.production.model.investment;

public class ProductInvestmentList {

    /**
     * Under default Gson naming, renaming any field here also changes the JSON key it is read
     * from, so keep the exact spelling, even where the accessor name differs from the field.
     */
    private String SchemeName = "";
    private String SchemeCode = "";
    private String Units = "";
    private String PurchasePrice = "";
    private String TotalInvestment = "";
    private String CurrentTotalValue = "";
    /**
     * Like the other figures, the change amount and percentage are kept as received text, so
     * sorting or summing them needs parsing first.
     */
    private String ChangeAmount = "";
    private String ChangePercentage = "";
    private String ArrowDirection = "";
    private String returnsDate = "";
    private String UnrealisedGain = "";
    private String RealisedGain = "";
    private String DividentPayout = "";
    private String AbsoluteReturn = "";
    private String TotalProfit = "";
    private String XIRR = "";
    private String ReceiptNumber = "";
    private String PaymentFrequency = "";
    /**
     * Dates such as DateOFInvestment and MaturityDate are plain strings with no parsing, so their
     * format is fixed only by the JSON source.
     */
    private String DateOFInvestment = "";
    private String MaturityDate = "";
    private String InvestedValue = "";
    private String InterestRate = "";
    private String MaturityAmount = "";
    private String AccumulatedGain = "";
    private String TotalGain = "";
    /**
     * URLLink has no initializer and stays null when absent, unlike the "" defaults around it.
     */
    private String URLLink;
    private String IndicativeRate = "";
    /**
     * PRAN starts as "" here, whereas the PRAN-keyed field in ProductInvestment has no initializer
     * and can be null.
     */
    private String PRAN = "";

    private String CurrentValue = "";
    private String ISIN = "";
    private String ApplicationNo = "";
    private String Ratings = "";
    private String ROIDate = "";
    /**
     * These identifier and allocation fields have no initializer, so a response without them
     * leaves null, not ""; callers comparing or concatenating them must handle null.
     */
    private String RBI_Investor_id;
    private String Equity_Per;
    private String CorporateDebt_Per;
    private String GovernmentBonds_Per;
    private String AlternateFunds_Per;
    private String P2P_Interest = "";
    /**
     * Options has no initializer either, and neither do DematId, Depository_name and ClientId
     * below.
     */
    private String Options;
    private String TaxBenefit = "";
    private String DematId;
    /**
     * Boxed Double rather than double: an absent key leaves null, so unboxing it into a primitive
     * throws NullPointerException, and a JSON value that cannot be read as a number makes Gson's
     * parse of the whole response fail.
     */
    private Double BalanceQuantity;
    private String Depository_name;
    private String ClientId;
    private String AMCCode = "";
    /**
     * Also a boxed Double, with the same null and number rules as BalanceQuantity.
     */
    private Double Latest_NAV;
    private String Growth_Type = "";


    public String getAMCCode() {
        return AMCCode;
    }

    public String getAbsoluteReturn() {
        return AbsoluteReturn;
    }

    public String getAccumulatedGain() {
        return AccumulatedGain;
    }

    /**
     * Accessor names drop the underscore of their fields (AlternateFunds_Per here), so searching
     * by accessor name will not find the JSON key.
     */
    public String getAlternateFundsPer() {
        return AlternateFunds_Per;
    }

    public String getApplicationNo() {
        return ApplicationNo;
    }

    public String getArrowDirection() {
        return ArrowDirection;
    }

    /**
     * Returns null when the quantity was not supplied; check before unboxing.
     */
    public Double getBalanceQuantity() {
        return BalanceQuantity;
    }

    public String getChangeAmount() {
        return ChangeAmount;
    }

    public String getChangePercentage() {
        return ChangePercentage;
    }

    /**
     * Reads ClientId although the accessor is spelled Client_ID; the JSON key follows the field.
     */
    public String getClient_ID() {
        return ClientId;
    }

    public String getCorporateDebtPer() {
        return CorporateDebt_Per;
    }

    public String getCurrentTotalValue() {
        return CurrentTotalValue;
    }

    public String getCurrentValue() {
        return CurrentValue;
    }

    public String getDateOFInvestment() {
        return DateOFInvestment;
    }

    /**
     * Null when the response had no DematId key.
     */
    public String getDematId() {
        return DematId;
    }

    /**
     * Backed by Depository_name, whose lowercase n is what Gson matches.
     */
    public String getDepository_Name() {
        return Depository_name;
    }

    public String getDividentPayout() {
        return DividentPayout;
    }

    public String getEquityPer() {
        return Equity_Per;
    }

    public String getGovernmentBondsPer() {
        return GovernmentBonds_Per;
    }

    /**
     * Defaults to "" when absent, unlike the allocation percentages read just above.
     */
    public String getGrowthType() {
        return Growth_Type;
    }

    public String getISIN() {
        return ISIN;
    }

    public String getIndicativeRate() {
        return IndicativeRate;
    }

    public String getInterestRate() {
        return InterestRate;
    }

    public String getInvestedValue() {
        return InvestedValue;
    }

    /**
     * Backed by Latest_NAV and may be null.
     */
    public Double getLatestNAV() {
        return Latest_NAV;
    }

    public String getMaturityAmount() {
        return MaturityAmount;
    }

    public String getMaturityDate() {
        return MaturityDate;
    }

    public String getOptions() {
        return Options;
    }

    public String getP2P_Interest() {
        return P2P_Interest;
    }

    public String getPRAN() {
        return PRAN;
    }

    public String getPaymentFrequency() {
        return PaymentFrequency;
    }

    public String getPurchasePrice() {
        return PurchasePrice;
    }

    /**
     * Backed by RBI_Investor_id with a lowercase d, and null when absent.
     */
    public String getRBI_Investor_Id() {
        return RBI_Investor_id;
    }

    public String getROIDate() {
        return ROIDate;
    }

    public String getRatings() {
        return Ratings;
    }

    public String getRealisedGain() {
        return RealisedGain;
    }

    public String getReceiptNumber() {
        return ReceiptNumber;
    }

    /**
     * Backed by returnsDate, the only field here starting lowercase, so its JSON key is lowercase
     * too.
     */
    public String getReturnsDate() {
        return returnsDate;
    }

    public String getSchemeCode() {
        return SchemeCode;
    }

    public String getSchemeName() {
        return SchemeName;
    }

    public String getTaxBenefit() {
        return TaxBenefit;
    }

    public String getTotalGain() {
        return TotalGain;
    }

    public String getTotalInvestment() {
        return TotalInvestment;
    }

    public String getTotalProfit() {
        return TotalProfit;
    }

    public String getURLLink() {
        return URLLink;
    }

    public String getUnits() {
        return Units;
    }

    public String getUnrealisedGain() {
        return UnrealisedGain;
    }

    public String getXIRR() {
        return XIRR;
    }

    public void setAMCCode(String AMCCode) {
        this.AMCCode = AMCCode;
    }

    public void setAbsoluteReturn(String absoluteReturn) {
        AbsoluteReturn = absoluteReturn;
    }

    public void setAccumulatedGain(String accumulatedGain) {
        AccumulatedGain = accumulatedGain;
    }

    public void setAlternateFundsPer(String alternateFundsPer) {
        AlternateFunds_Per = alternateFundsPer;
    }

    public void setApplicationNo(String applicationNo) {
        ApplicationNo = applicationNo;
    }

    public void setArrowDirection(String arrowDirection) {
        ArrowDirection = arrowDirection;
    }

    /**
     * Accepts null, which the Double field simply stores.
     */
    public void setBalanceQuantity(Double balanceQuantity) {
        BalanceQuantity = balanceQuantity;
    }

    public void setChangeAmount(String changeAmount) {
        ChangeAmount = changeAmount;
    }

    public void setChangePercentage(String changePercentage) {
        ChangePercentage = changePercentage;
    }

    /**
     * Writes ClientId, pairing with getClient_ID.
     */
    public void setClient_ID(String client_ID) {
        ClientId = client_ID;
    }

    public void setCorporateDebtPer(String corporateDebtPer) {
        CorporateDebt_Per = corporateDebtPer;
    }

    public void setCurrentTotalValue(String currentTotalValue) {
        CurrentTotalValue = currentTotalValue;
    }

    public void setCurrentValue(String currentValue) {
        CurrentValue = currentValue;
    }

    public void setDateOFInvestment(String dateOFInvestment) {
        DateOFInvestment = dateOFInvestment;
    }

    public void setDematId(String dematId) {
        DematId = dematId;
    }

    public void setDepository_Name(String depository_Name) {
        Depository_name = depository_Name;
    }

    public void setDividentPayout(String dividentPayout) {
        DividentPayout = dividentPayout;
    }

    public void setEquityPer(String equityPer) {
        Equity_Per = equityPer;
    }

    public void setGovernmentBondsPer(String governmentBondsPer) {
        GovernmentBonds_Per = governmentBondsPer;
    }

    public void setGrowthType(String growthType) {
        Growth_Type = growthType;
    }

    public void setISIN(String ISIN) {
        this.ISIN = ISIN;
    }

    public void setIndicativeRate(String indicativeRate) {
        IndicativeRate = indicativeRate;
    }

    public void setInterestRate(String interestRate) {
        InterestRate = interestRate;
    }

    public void setInvestedValue(String investedValue) {
        InvestedValue = investedValue;
    }

    /**
     * Null is stored as is and returned by getLatestNAV.
     */
    public void setLatestNAV(Double latestNAV) {
        Latest_NAV = latestNAV;
    }

    public void setMaturityAmount(String maturityAmount) {
        MaturityAmount = maturityAmount;
    }

    public void setMaturityDate(String maturityDate) {
        MaturityDate = maturityDate;
    }

    public void setOptions(String options) {
        Options = options;
    }

    public void setP2P_Interest(String p2P_Interest) {
        P2P_Interest = p2P_Interest;
    }

    public void setPRAN(String PRAN) {
        this.PRAN = PRAN;
    }

    public void setPaymentFrequency(String paymentFrequency) {
        PaymentFrequency = paymentFrequency;
    }

    public void setPurchasePrice(String purchasePrice) {
        PurchasePrice = purchasePrice;
    }

    /**
     * Writes RBI_Investor_id, the field Gson reads from that exact key.
     */
    public void setRBI_Investor_Id(String RBI_Investor_Id) {
        this.RBI_Investor_id = RBI_Investor_Id;
    }

    public void setROIDate(String ROIDate) {
        this.ROIDate = ROIDate;
    }

    public void setRatings(String ratings) {
        Ratings = ratings;
    }

    public void setRealisedGain(String realisedGain) {
        RealisedGain = realisedGain;
    }

    public void setReceiptNumber(String receiptNumber) {
        ReceiptNumber = receiptNumber;
    }

    /**
     * The parameter shadows the field, hence the this qualifier.
     */
    public void setReturnsDate(String returnsDate) {
        this.returnsDate = returnsDate;
    }

    public void setSchemeCode(String schemeCode) {
        SchemeCode = schemeCode;
    }

    public void setSchemeName(String schemeName) {
        SchemeName = schemeName;
    }

    public void setTaxBenefit(String taxBenefit) {
        TaxBenefit = taxBenefit;
    }

    public void setTotalGain(String totalGain) {
        TotalGain = totalGain;
    }

    public void setTotalInvestment(String totalInvestment) {
        TotalInvestment = totalInvestment;
    }

    public void setTotalProfit(String totalProfit) {
        TotalProfit = totalProfit;
    }

    public void setURLLink(String URLLink) {
        this.URLLink = URLLink;
    }

    public void setUnits(String units) {
        Units = units;
    }

    public void setUnrealisedGain(String unrealisedGain) {
        UnrealisedGain = unrealisedGain;
    }

    /**
     * Like every setter here, stores the value as given without trimming or format checks.
     */
    public void setXIRR(String XIRR) {
        this.XIRR = XIRR;
    }
}
