/*
 * Describes the shape of a JSON response about goal-based investments, for Gson to map onto Java
 * objects through @SerializedName keys that must match exactly, including case. The root holds a
 * DataObject array, a Message string, an ObjectResponse block and a lowercase response status
 * block. Each DataObject holds InvestmentByGoal__1 records with scheme, folio, unit, value and
 * return fields, and each record holds lists of ActiveSIP__1, ActiveSWP__1 and ActiveSTP__1
 * entries. None of the types has any logic: every getter hands back the stored reference and every
 * setter replaces it, so the data is exactly what the payload or caller put there.
 */
package com.ralvodex.production.model.goal_based_tracking;

import com.ralvodex.production.model.InvestmentSummaryV4.InvestmentSummarylist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Root type of the response. Gson reads and writes the fields directly by reflection, so the
 * accessors below play no part in parsing and exist only for application code.
 */
public class GoalTrackingSchemeModel {

    /**
     * Filled from the JSON array under the DataObject key. Both a missing key and a JSON null
     * leave it null, while an empty array gives an empty list, so callers must null-check before
     * iterating.
     */
    @Expose
    @SerializedName("DataObject")
    private ArrayList<DataObject> dataObject = null;

    /**
     * The key here is Message with a capital M. It is distinct from the lowercase message key
     * inside Response, and because Gson matches keys case-sensitively each value lands only in its
     * own field.
     */
    @Expose
    @SerializedName("Message")
    private String message;

    /**
     * Holds the ObjectResponse block. It is null when the payload omits that key.
     */
    @Expose
    @SerializedName("ObjectResponse")
    private ObjectResponse objectResponse;

    /**
     * Mapped from the lowercase response key, unlike the capitalised keys beside it. It holds the
     * message, status and status_code trio.
     */
    @Expose
    @SerializedName("response")
    private Response response;

    /**
     * Returns the list object itself, so adding or removing elements through the result changes
     * this model. It may be null.
     */
    public ArrayList<DataObject> getDataObject() {
        return dataObject;
    }

    /**
     * Stores the given reference as is, without copying it, and accepts null. Later changes made
     * by the caller to that list show through this model.
     */
    public void setDataObject(ArrayList<DataObject> dataObject) {
        this.dataObject = dataObject;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ObjectResponse getObjectResponse() {
        return objectResponse;
    }

    public void setObjectResponse(ObjectResponse objectResponse) {
        this.objectResponse = objectResponse;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    /**
     * Wrapper for one element of the DataObject array. It is a non-static inner class, so creating
     * one in Java code needs an enclosing instance, as in model.new DataObject().
     */
    public class DataObject {

        /**
         * The JSON key investmentByGoallist is spelled with a lowercase l in list. ObjectResponse
         * reads the same key into a different element type, so each block's entries parse
         * according to its own class.
         */
        @Expose
        @SerializedName("investmentByGoallist")
        private ArrayList<InvestmentByGoal__1> investmentByGoallist = null;

        public ArrayList<InvestmentByGoal__1> getInvestmentByGoallist() {
            return investmentByGoallist;
        }

        public void setInvestmentByGoallist(ArrayList<InvestmentByGoal__1> investmentByGoallist) {
            this.investmentByGoallist = investmentByGoallist;
        }

    }

    /**
     * One goal-level record. The scalar keys are mostly PascalCase, some use underscores, and the
     * three nested lists use camelCase keys. Every key must match the payload exactly, or that
     * field stays null.
     */
    public class InvestmentByGoal__1 {

        /**
         * Entries from the activeSIPList array, typed as ActiveSIP__1. The list is null when the
         * key is absent and empty when the array is empty.
         */
        @Expose
        @SerializedName("activeSIPList")
        private ArrayList<ActiveSIP__1> activeSIPList = null;

        /**
         * Entries from activeSWPList as ActiveSWP__1 objects. The same null and empty rules apply
         * as for activeSIPList.
         */
        @Expose
        @SerializedName("activeSWPList")
        private ArrayList<ActiveSWP__1> activeSWPList = null;

        /**
         * Entries from activeSTPList as ActiveSTP__1 objects. Note that the declaration order here
         * is SIP, SWP, STP, which differs from the alphabetical order of the keys.
         */
        @Expose
        @SerializedName("activeSTPList")
        private ArrayList<ActiveSTP__1> activeSTPList = null;

        @Expose
        @SerializedName("AMCCode")
        private String aMCCode;

        /**
         * Numeric values use boxed Double, so a missing key or JSON null gives null. Unboxing that
         * into a double, for example in arithmetic, throws NullPointerException.
         */
        @Expose
        @SerializedName("AbsoluteReturn")
        private Double absoluteReturn;

        /**
         * Kept as the raw string from the payload. Nothing here limits it to a fixed set of
         * values.
         */
        @Expose
        @SerializedName("ArrowDirection")
        private String arrowDirection;

        /**
         * Date values such as this, Investment_Date, Maturity_Date and NAV_Date stay as the
         * strings received. Nothing here parses or validates them, so any format handling happens
         * wherever they are read.
         */
        @Expose
        @SerializedName("As_On_Date")
        private String asOnDate;

        /**
         * Like the other amounts in this record, it is taken as sent and is not computed from
         * Units, PurchasePrice or any other field.
         */
        @Expose
        @SerializedName("AveragePurchaseAmount")
        private Double averagePurchaseAmount;

        @Expose
        @SerializedName("ChangeAmount")
        private Double changeAmount;

        @Expose
        @SerializedName("ChangePercentage")
        private Double changePercentage;

        /**
         * Not derived from NAV times Units or any other field. The model keeps no consistency
         * between values that look related.
         */
        @Expose
        @SerializedName("CurrentTotalValue")
        private Double currentTotalValue;

        @Expose
        @SerializedName("DividendPayout")
        private Double dividendPayout;

        /**
         * A folio number kept as a String, so leading zeros or letters survive parsing intact.
         */
        @Expose
        @SerializedName("FolioNo")
        private String folioNo;

        /**
         * FreeUnits and FreeUnitsValue are separate keys, and the model does not relate one to the
         * other.
         */
        @Expose
        @SerializedName("FreeUnits")
        private Double freeUnits;

        /**
         * Text for display, stored verbatim. It may be null when the payload omits it.
         */
        @Expose
        @SerializedName("FreeUnitsPopupMessage")
        private String freeUnitsPopupMessage;

        @Expose
        @SerializedName("FreeUnitsValue")
        private Double freeUnitsValue;

        /**
         * This and the other flags (PurchaseAllowed, RedemptionAllowed, SIPFlag, STPFlag, SWPFlag,
         * SwitchFlag, ProductNoteFlag) are strings, not booleans. Compare them with equals and
         * allow for null, since their accepted values are not fixed here.
         */
        @Expose
        @SerializedName("InstantRedeemFlag")
        private String instantRedeemFlag;

        /**
         * The Interest_ keys use underscores and must match that spelling exactly.
         */
        @Expose
        @SerializedName("Interest_Accumulated")
        private Double interestAccumulated;

        @Expose
        @SerializedName("Interest_Paid")
        private Double interestPaid;

        @Expose
        @SerializedName("Investment_Date")
        private String investmentDate;

        /**
         * A plain string with no format check on the identifier.
         */
        @Expose
        @SerializedName("ISIN")
        private String isin;

        /**
         * The field mFreturn is exposed as getMFreturn and setMFreturn. The JSON key is MFreturn.
         */
        @Expose
        @SerializedName("MFreturn")
        private Double mFreturn;

        @Expose
        @SerializedName("Maturity_Date")
        private String maturityDate;

        /**
         * Unlike the other amounts, this one is an Integer. Gson accepts a whole number such as
         * 1050 or 1050.0, but a fractional value such as 1050.5 makes it throw
         * JsonSyntaxException, which fails the whole parse.
         */
        @Expose
        @SerializedName("Maturity_Value")
        private Integer maturityValue;

        /**
         * The field nAVDate pairs with the key NAV_Date, while the key NAV maps to the separate
         * field nav below.
         */
        @Expose
        @SerializedName("NAV_Date")
        private String nAVDate;

        @Expose
        @SerializedName("NAV")
        private Double nav;

        /**
         * The identifier is kept as received, without any format check.
         */
        @Expose
        @SerializedName("PANNo")
        private String pANNo;

        /**
         * A boxed Integer that is null when absent. ProductCategoryName arrives as its own key and
         * is not looked up from this id.
         */
        @Expose
        @SerializedName("ProductCategoryId")
        private Integer productCategoryId;

        @Expose
        @SerializedName("ProductCategoryName")
        private String productCategoryName;

        @Expose
        @SerializedName("ProductNoteFlag")
        private String productNoteFlag;

        @Expose
        @SerializedName("PurchaseAllowed")
        private String purchaseAllowed;

        /**
         * Like the gain fields that follow, it is stored as sent, and nothing here checks it
         * against other values.
         */
        @Expose
        @SerializedName("PurchasePrice")
        private Double purchasePrice;

        @Expose
        @SerializedName("RealisedGain")
        private Double realisedGain;

        @Expose
        @SerializedName("RedemptionAllowed")
        private String redemptionAllowed;

        /**
         * ROI, XIRR, AbsoluteReturn and MFreturn are separate keys. None is computed from another
         * in this model.
         */
        @Expose
        @SerializedName("ROI")
        private Double roi;

        @Expose
        @SerializedName("SchemeCategoryType")
        private String schemeCategoryType;

        @Expose
        @SerializedName("SchemeName")
        private String schemeName;

        @Expose
        @SerializedName("SIPFlag")
        private String sIPFlag;

        @Expose
        @SerializedName("STPFlag")
        private String sTPFlag;

        @Expose
        @SerializedName("SWPFlag")
        private String sWPFlag;

        @Expose
        @SerializedName("RTASchemeCode")
        private String rTASchemeCode;

        @Expose
        @SerializedName("SwitchFlag")
        private String switchFlag;

        /**
         * Tenure is a String rather than a number, so any numeric use means parsing it where it is
         * read.
         */
        @Expose
        @SerializedName("Tenure")
        private String tenure;

        /**
         * TotalInvestment and TotalProfit are taken directly from the payload. They are not sums
         * of the nested lists or of other fields.
         */
        @Expose
        @SerializedName("TotalInvestment")
        private Double totalInvestment;

        @Expose
        @SerializedName("TotalProfit")
        private Double totalProfit;

        @Expose
        @SerializedName("Units")
        private Double units;

        @Expose
        @SerializedName("UnrealisedGain")
        private Double unrealisedGain;

        /**
         * The key is UserID, with a capital ID.
         */
        @Expose
        @SerializedName("UserID")
        private String userID;

        /**
         * Nullable like the other boxed numbers in this record.
         */
        @Expose
        @SerializedName("XIRR")
        private Double xirr;

        /**
         * Returns the list itself, or null when the payload had no activeSIPList. Changing the
         * result changes this record.
         */
        public ArrayList<ActiveSIP__1> getActiveSIPList() {
            return activeSIPList;
        }

        /**
         * Replaces the list reference without copying it. Passing null clears it.
         */
        public void setActiveSIPList(ArrayList<ActiveSIP__1> activeSIPList) {
            this.activeSIPList = activeSIPList;
        }

        public ArrayList<ActiveSWP__1> getActiveSWPList() {
            return activeSWPList;
        }

        public void setActiveSWPList(ArrayList<ActiveSWP__1> activeSWPList) {
            this.activeSWPList = activeSWPList;
        }

        public ArrayList<ActiveSTP__1> getActiveSTPList() {
            return activeSTPList;
        }

        public void setActiveSTPList(ArrayList<ActiveSTP__1> activeSTPList) {
            this.activeSTPList = activeSTPList;
        }

        /**
         * The accessor name follows the field name, with a capital A and the letters MC. The JSON
         * key AMCCode is fixed separately by the annotation.
         */
        public String getAMCCode() {
            return aMCCode;
        }

        public void setAMCCode(String aMCCode) {
            this.aMCCode = aMCCode;
        }

        /**
         * Returns the boxed value, which may be null. Unboxing a null result throws
         * NullPointerException.
         */
        public Double getAbsoluteReturn() {
            return absoluteReturn;
        }

        public void setAbsoluteReturn(Double absoluteReturn) {
            this.absoluteReturn = absoluteReturn;
        }

        public String getArrowDirection() {
            return arrowDirection;
        }

        public void setArrowDirection(String arrowDirection) {
            this.arrowDirection = arrowDirection;
        }

        public String getAsOnDate() {
            return asOnDate;
        }

        public void setAsOnDate(String asOnDate) {
            this.asOnDate = asOnDate;
        }

        public Double getAveragePurchaseAmount() {
            return averagePurchaseAmount;
        }

        public void setAveragePurchaseAmount(Double averagePurchaseAmount) {
            this.averagePurchaseAmount = averagePurchaseAmount;
        }

        public Double getChangeAmount() {
            return changeAmount;
        }

        public void setChangeAmount(Double changeAmount) {
            this.changeAmount = changeAmount;
        }

        public Double getChangePercentage() {
            return changePercentage;
        }

        public void setChangePercentage(Double changePercentage) {
            this.changePercentage = changePercentage;
        }

        public Double getCurrentTotalValue() {
            return currentTotalValue;
        }

        public void setCurrentTotalValue(Double currentTotalValue) {
            this.currentTotalValue = currentTotalValue;
        }

        public Double getDividendPayout() {
            return dividendPayout;
        }

        public void setDividendPayout(Double dividendPayout) {
            this.dividendPayout = dividendPayout;
        }

        public String getFolioNo() {
            return folioNo;
        }

        public void setFolioNo(String folioNo) {
            this.folioNo = folioNo;
        }

        public Double getFreeUnits() {
            return freeUnits;
        }

        public void setFreeUnits(Double freeUnits) {
            this.freeUnits = freeUnits;
        }

        public String getFreeUnitsPopupMessage() {
            return freeUnitsPopupMessage;
        }

        public void setFreeUnitsPopupMessage(String freeUnitsPopupMessage) {
            this.freeUnitsPopupMessage = freeUnitsPopupMessage;
        }

        public Double getFreeUnitsValue() {
            return freeUnitsValue;
        }

        public void setFreeUnitsValue(Double freeUnitsValue) {
            this.freeUnitsValue = freeUnitsValue;
        }

        public String getInstantRedeemFlag() {
            return instantRedeemFlag;
        }

        public void setInstantRedeemFlag(String instantRedeemFlag) {
            this.instantRedeemFlag = instantRedeemFlag;
        }

        public Double getInterestAccumulated() {
            return interestAccumulated;
        }

        public void setInterestAccumulated(Double interestAccumulated) {
            this.interestAccumulated = interestAccumulated;
        }

        public Double getInterestPaid() {
            return interestPaid;
        }

        public void setInterestPaid(Double interestPaid) {
            this.interestPaid = interestPaid;
        }

        public String getInvestmentDate() {
            return investmentDate;
        }

        public void setInvestmentDate(String investmentDate) {
            this.investmentDate = investmentDate;
        }

        public String getIsin() {
            return isin;
        }

        public void setIsin(String isin) {
            this.isin = isin;
        }

        /**
         * Returns null when the MFreturn key was absent.
         */
        public Double getMFreturn() {
            return mFreturn;
        }

        public void setMFreturn(Double mFreturn) {
            this.mFreturn = mFreturn;
        }

        public String getMaturityDate() {
            return maturityDate;
        }

        public void setMaturityDate(String maturityDate) {
            this.maturityDate = maturityDate;
        }

        /**
         * Returns the Integer as parsed. Since the field is an Integer, no fractional part can
         * survive.
         */
        public Integer getMaturityValue() {
            return maturityValue;
        }

        public void setMaturityValue(Integer maturityValue) {
            this.maturityValue = maturityValue;
        }

        public String getNAVDate() {
            return nAVDate;
        }

        public void setNAVDate(String nAVDate) {
            this.nAVDate = nAVDate;
        }

        /**
         * Returns the value read from the NAV key, which is separate from the NAV_Date string.
         */
        public Double getNav() {
            return nav;
        }

        public void setNav(Double nav) {
            this.nav = nav;
        }

        public String getPANNo() {
            return pANNo;
        }

        public void setPANNo(String pANNo) {
            this.pANNo = pANNo;
        }

        public Integer getProductCategoryId() {
            return productCategoryId;
        }

        public void setProductCategoryId(Integer productCategoryId) {
            this.productCategoryId = productCategoryId;
        }

        public String getProductCategoryName() {
            return productCategoryName;
        }

        public void setProductCategoryName(String productCategoryName) {
            this.productCategoryName = productCategoryName;
        }

        public String getProductNoteFlag() {
            return productNoteFlag;
        }

        public void setProductNoteFlag(String productNoteFlag) {
            this.productNoteFlag = productNoteFlag;
        }

        public String getPurchaseAllowed() {
            return purchaseAllowed;
        }

        public void setPurchaseAllowed(String purchaseAllowed) {
            this.purchaseAllowed = purchaseAllowed;
        }

        public Double getPurchasePrice() {
            return purchasePrice;
        }

        public void setPurchasePrice(Double purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        public Double getRealisedGain() {
            return realisedGain;
        }

        public void setRealisedGain(Double realisedGain) {
            this.realisedGain = realisedGain;
        }

        public String getRedemptionAllowed() {
            return redemptionAllowed;
        }

        public void setRedemptionAllowed(String redemptionAllowed) {
            this.redemptionAllowed = redemptionAllowed;
        }

        /**
         * Nullable like the other return measures.
         */
        public Double getRoi() {
            return roi;
        }

        public void setRoi(Double roi) {
            this.roi = roi;
        }

        public String getSchemeCategoryType() {
            return schemeCategoryType;
        }

        public void setSchemeCategoryType(String schemeCategoryType) {
            this.schemeCategoryType = schemeCategoryType;
        }

        public String getSchemeName() {
            return schemeName;
        }

        public void setSchemeName(String schemeName) {
            this.schemeName = schemeName;
        }

        /**
         * Compare the result with equals, and check for null first.
         */
        public String getSIPFlag() {
            return sIPFlag;
        }

        public void setSIPFlag(String sIPFlag) {
            this.sIPFlag = sIPFlag;
        }

        public String getSTPFlag() {
            return sTPFlag;
        }

        public void setSTPFlag(String sTPFlag) {
            this.sTPFlag = sTPFlag;
        }

        public String getSWPFlag() {
            return sWPFlag;
        }

        public void setSWPFlag(String sWPFlag) {
            this.sWPFlag = sWPFlag;
        }

        public String getRTASchemeCode() {
            return rTASchemeCode;
        }

        public void setRTASchemeCode(String rTASchemeCode) {
            this.rTASchemeCode = rTASchemeCode;
        }

        public String getSwitchFlag() {
            return switchFlag;
        }

        public void setSwitchFlag(String switchFlag) {
            this.switchFlag = switchFlag;
        }

        public String getTenure() {
            return tenure;
        }

        public void setTenure(String tenure) {
            this.tenure = tenure;
        }

        /**
         * Returns the payload's value unchanged. It is not recomputed from the record.
         */
        public Double getTotalInvestment() {
            return totalInvestment;
        }

        public void setTotalInvestment(Double totalInvestment) {
            this.totalInvestment = totalInvestment;
        }

        public Double getTotalProfit() {
            return totalProfit;
        }

        public void setTotalProfit(Double totalProfit) {
            this.totalProfit = totalProfit;
        }

        public Double getUnits() {
            return units;
        }

        public void setUnits(Double units) {
            this.units = units;
        }

        public Double getUnrealisedGain() {
            return unrealisedGain;
        }

        public void setUnrealisedGain(Double unrealisedGain) {
            this.unrealisedGain = unrealisedGain;
        }

        public String getUserID() {
            return userID;
        }

        public void setUserID(String userID) {
            this.userID = userID;
        }

        /**
         * Returns the payload's XIRR value, or null when the key is absent.
         */
        public Double getXirr() {
            return xirr;
        }

        public void setXirr(Double xirr) {
            this.xirr = xirr;
        }

    }

    /**
     * Has the same fields and JSON keys as ActiveSIP__1 but is a separate class, so a key edited
     * in one does not change how the other parses.
     */
    public class ActiveSIP {

        @Expose
        @SerializedName("ClientCode")
        private String clientCode;

        @Expose
        @SerializedName("ClientName")
        private String clientName;

        /**
         * The registration number is kept as a String, so leading zeros survive parsing intact.
         */
        @Expose
        @SerializedName("SIPRegNo")
        private String sIPRegNo;

        /**
         * A boxed Integer that is null when absent. Its range is not checked here.
         */
        @Expose
        @SerializedName("DayOfSIP")
        private Integer dayOfSIP;

        @Expose
        @SerializedName("Folio")
        private String folio;

        @Expose
        @SerializedName("Frequency")
        private String frequency;

        /**
         * The instalment amount as a nullable Double.
         */
        @Expose
        @SerializedName("Amount")
        private Double amount;

        @Expose
        @SerializedName("MandateSubType")
        private String mandateSubType;

        /**
         * A status string kept verbatim. Its values are not constrained here.
         */
        @Expose
        @SerializedName("SIPStatus")
        private String sIPStatus;

        /**
         * This field and MinimumPauseInstallments are read independently. Nothing here checks that
         * the minimum is no greater than the maximum.
         */
        @Expose
        @SerializedName("MaximumPauseInstallments")
        private Integer maximumPauseInstallments;

        @Expose
        @SerializedName("MinimumPauseInstallments")
        private Integer minimumPauseInstallments;

        /**
         * A boxed Boolean that is null when the key is missing. Writing if (getPauseSIP()) then
         * throws NullPointerException, while Boolean.TRUE.equals(getPauseSIP()) treats null as
         * false.
         */
        @Expose
        @SerializedName("PauseSIP")
        private Boolean pauseSIP;

        /**
         * Registration and start dates stay as raw strings. Nothing here checks their order or
         * format.
         */
        @Expose
        @SerializedName("RegistrationDate")
        private String registrationDate;

        @Expose
        @SerializedName("SchemeCode")
        private String schemeCode;

        @Expose
        @SerializedName("SchemeName")
        private String schemeName;

        @Expose
        @SerializedName("StartDate")
        private String startDate;

        public String getClientCode() {
            return clientCode;
        }

        public void setClientCode(String clientCode) {
            this.clientCode = clientCode;
        }

        public String getClientName() {
            return clientName;
        }

        public void setClientName(String clientName) {
            this.clientName = clientName;
        }

        public String getSIPRegNo() {
            return sIPRegNo;
        }

        public void setSIPRegNo(String sIPRegNo) {
            this.sIPRegNo = sIPRegNo;
        }

        /**
         * Returns null when DayOfSIP was absent, so check for null before unboxing it to an int.
         */
        public Integer getDayOfSIP() {
            return dayOfSIP;
        }

        public void setDayOfSIP(Integer dayOfSIP) {
            this.dayOfSIP = dayOfSIP;
        }

        public String getFolio() {
            return folio;
        }

        public void setFolio(String folio) {
            this.folio = folio;
        }

        public String getFrequency() {
            return frequency;
        }

        public void setFrequency(String frequency) {
            this.frequency = frequency;
        }

        public Double getAmount() {
            return amount;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public String getMandateSubType() {
            return mandateSubType;
        }

        public void setMandateSubType(String mandateSubType) {
            this.mandateSubType = mandateSubType;
        }

        public String getSIPStatus() {
            return sIPStatus;
        }

        public void setSIPStatus(String sIPStatus) {
            this.sIPStatus = sIPStatus;
        }

        public Integer getMaximumPauseInstallments() {
            return maximumPauseInstallments;
        }

        public void setMaximumPauseInstallments(Integer maximumPauseInstallments) {
            this.maximumPauseInstallments = maximumPauseInstallments;
        }

        public Integer getMinimumPauseInstallments() {
            return minimumPauseInstallments;
        }

        public void setMinimumPauseInstallments(Integer minimumPauseInstallments) {
            this.minimumPauseInstallments = minimumPauseInstallments;
        }

        /**
         * May return null, as explained at the field.
         */
        public Boolean getPauseSIP() {
            return pauseSIP;
        }

        public void setPauseSIP(Boolean pauseSIP) {
            this.pauseSIP = pauseSIP;
        }

        public String getRegistrationDate() {
            return registrationDate;
        }

        public void setRegistrationDate(String registrationDate) {
            this.registrationDate = registrationDate;
        }

        public String getSchemeCode() {
            return schemeCode;
        }

        public void setSchemeCode(String schemeCode) {
            this.schemeCode = schemeCode;
        }

        public String getSchemeName() {
            return schemeName;
        }

        public void setSchemeName(String schemeName) {
            this.schemeName = schemeName;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

    }

    /**
     * The element type that InvestmentByGoal__1 uses for activeSIPList. Its keys match ActiveSIP
     * exactly.
     */
    public class ActiveSIP__1 {

        @Expose
        @SerializedName("ClientCode")
        private String clientCode;

        @Expose
        @SerializedName("ClientName")
        private String clientName;

        @Expose
        @SerializedName("SIPRegNo")
        private String sIPRegNo;

        @Expose
        @SerializedName("DayOfSIP")
        private Integer dayOfSIP;

        @Expose
        @SerializedName("Folio")
        private String folio;

        @Expose
        @SerializedName("Frequency")
        private String frequency;

        @Expose
        @SerializedName("Amount")
        private Double amount;

        @Expose
        @SerializedName("MandateSubType")
        private String mandateSubType;

        /**
         * Holds the SIPStatus string as received.
         */
        @Expose
        @SerializedName("SIPStatus")
        private String sIPStatus;

        @Expose
        @SerializedName("MaximumPauseInstallments")
        private Integer maximumPauseInstallments;

        @Expose
        @SerializedName("MinimumPauseInstallments")
        private Integer minimumPauseInstallments;

        /**
         * Nullable Boolean, with the same null handling as in ActiveSIP.
         */
        @Expose
        @SerializedName("PauseSIP")
        private Boolean pauseSIP;

        @Expose
        @SerializedName("RegistrationDate")
        private String registrationDate;

        @Expose
        @SerializedName("SchemeCode")
        private String schemeCode;

        @Expose
        @SerializedName("SchemeName")
        private String schemeName;

        @Expose
        @SerializedName("StartDate")
        private String startDate;

        public String getClientCode() {
            return clientCode;
        }

        public void setClientCode(String clientCode) {
            this.clientCode = clientCode;
        }

        public String getClientName() {
            return clientName;
        }

        public void setClientName(String clientName) {
            this.clientName = clientName;
        }

        public String getSIPRegNo() {
            return sIPRegNo;
        }

        public void setSIPRegNo(String sIPRegNo) {
            this.sIPRegNo = sIPRegNo;
        }

        public Integer getDayOfSIP() {
            return dayOfSIP;
        }

        public void setDayOfSIP(Integer dayOfSIP) {
            this.dayOfSIP = dayOfSIP;
        }

        public String getFolio() {
            return folio;
        }

        public void setFolio(String folio) {
            this.folio = folio;
        }

        public String getFrequency() {
            return frequency;
        }

        public void setFrequency(String frequency) {
            this.frequency = frequency;
        }

        public Double getAmount() {
            return amount;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public String getMandateSubType() {
            return mandateSubType;
        }

        public void setMandateSubType(String mandateSubType) {
            this.mandateSubType = mandateSubType;
        }

        public String getSIPStatus() {
            return sIPStatus;
        }

        public void setSIPStatus(String sIPStatus) {
            this.sIPStatus = sIPStatus;
        }

        /**
         * Returns the boxed count, or null.
         */
        public Integer getMaximumPauseInstallments() {
            return maximumPauseInstallments;
        }

        public void setMaximumPauseInstallments(Integer maximumPauseInstallments) {
            this.maximumPauseInstallments = maximumPauseInstallments;
        }

        public Integer getMinimumPauseInstallments() {
            return minimumPauseInstallments;
        }

        public void setMinimumPauseInstallments(Integer minimumPauseInstallments) {
            this.minimumPauseInstallments = minimumPauseInstallments;
        }

        /**
         * May return null when the PauseSIP key is missing.
         */
        public Boolean getPauseSIP() {
            return pauseSIP;
        }

        public void setPauseSIP(Boolean pauseSIP) {
            this.pauseSIP = pauseSIP;
        }

        public String getRegistrationDate() {
            return registrationDate;
        }

        public void setRegistrationDate(String registrationDate) {
            this.registrationDate = registrationDate;
        }

        public String getSchemeCode() {
            return schemeCode;
        }

        public void setSchemeCode(String schemeCode) {
            this.schemeCode = schemeCode;
        }

        public String getSchemeName() {
            return schemeName;
        }

        public void setSchemeName(String schemeName) {
            this.schemeName = schemeName;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

    }

    /**
     * A transfer entry between two schemes, identified by FromSchemeCode and ToSchemeCode. It is a
     * separate class from ActiveSTP__1 even though the keys are the same.
     */
    public class ActiveSTP {

        @Expose
        @SerializedName("ClientCode")
        private String clientCode;

        @Expose
        @SerializedName("ClientName")
        private String clientName;

        /**
         * Uses the key FolioNo, whereas the SIP classes use Folio, so a payload key must match
         * each class's own spelling.
         */
        @Expose
        @SerializedName("FolioNo")
        private String folioNo;

        /**
         * Uses the key FrequencyType, whereas the SIP classes use Frequency.
         */
        @Expose
        @SerializedName("FrequencyType")
        private String frequencyType;

        /**
         * The source and target codes are two independent strings. Nothing here checks that they
         * differ or that either one is present.
         */
        @Expose
        @SerializedName("FromSchemeCode")
        private String fromSchemeCode;

        /**
         * The date keys carry an STP prefix and remain unparsed strings.
         */
        @Expose
        @SerializedName("STPRegDate")
        private String sTPRegDate;

        @Expose
        @SerializedName("STPStartDate")
        private String sTPStartDate;

        /**
         * Only one SchemeName key is present, although there are two scheme codes.
         */
        @Expose
        @SerializedName("SchemeName")
        private String schemeName;

        @Expose
        @SerializedName("ToSchemeCode")
        private String toSchemeCode;

        /**
         * A nullable Double. Check it for null before unboxing.
         */
        @Expose
        @SerializedName("TransferAmount")
        private Double transferAmount;

        public String getClientCode() {
            return clientCode;
        }

        public void setClientCode(String clientCode) {
            this.clientCode = clientCode;
        }

        public String getClientName() {
            return clientName;
        }

        public void setClientName(String clientName) {
            this.clientName = clientName;
        }

        public String getFolioNo() {
            return folioNo;
        }

        public void setFolioNo(String folioNo) {
            this.folioNo = folioNo;
        }

        public String getFrequencyType() {
            return frequencyType;
        }

        public void setFrequencyType(String frequencyType) {
            this.frequencyType = frequencyType;
        }

        public String getFromSchemeCode() {
            return fromSchemeCode;
        }

        public void setFromSchemeCode(String fromSchemeCode) {
            this.fromSchemeCode = fromSchemeCode;
        }

        public String getSTPRegDate() {
            return sTPRegDate;
        }

        public void setSTPRegDate(String sTPRegDate) {
            this.sTPRegDate = sTPRegDate;
        }

        public String getSTPStartDate() {
            return sTPStartDate;
        }

        public void setSTPStartDate(String sTPStartDate) {
            this.sTPStartDate = sTPStartDate;
        }

        public String getSchemeName() {
            return schemeName;
        }

        public void setSchemeName(String schemeName) {
            this.schemeName = schemeName;
        }

        public String getToSchemeCode() {
            return toSchemeCode;
        }

        public void setToSchemeCode(String toSchemeCode) {
            this.toSchemeCode = toSchemeCode;
        }

        /**
         * Returns the boxed amount, or null when TransferAmount was absent.
         */
        public Double getTransferAmount() {
            return transferAmount;
        }

        public void setTransferAmount(Double transferAmount) {
            this.transferAmount = transferAmount;
        }

    }

    /**
     * The element type that InvestmentByGoal__1 uses for activeSTPList. Its keys are the same as
     * in ActiveSTP.
     */
    public class ActiveSTP__1 {

        @Expose
        @SerializedName("ClientCode")
        private String clientCode;

        @Expose
        @SerializedName("ClientName")
        private String clientName;

        @Expose
        @SerializedName("FolioNo")
        private String folioNo;

        @Expose
        @SerializedName("FrequencyType")
        private String frequencyType;

        /**
         * Reads the key FromSchemeCode, which is paired with ToSchemeCode below.
         */
        @Expose
        @SerializedName("FromSchemeCode")
        private String fromSchemeCode;

        @Expose
        @SerializedName("STPRegDate")
        private String sTPRegDate;

        @Expose
        @SerializedName("STPStartDate")
        private String sTPStartDate;

        @Expose
        @SerializedName("SchemeName")
        private String schemeName;

        @Expose
        @SerializedName("ToSchemeCode")
        private String toSchemeCode;

        /**
         * Nullable, as in ActiveSTP.
         */
        @Expose
        @SerializedName("TransferAmount")
        private Double transferAmount;

        public String getClientCode() {
            return clientCode;
        }

        public void setClientCode(String clientCode) {
            this.clientCode = clientCode;
        }

        public String getClientName() {
            return clientName;
        }

        public void setClientName(String clientName) {
            this.clientName = clientName;
        }

        public String getFolioNo() {
            return folioNo;
        }

        public void setFolioNo(String folioNo) {
            this.folioNo = folioNo;
        }

        public String getFrequencyType() {
            return frequencyType;
        }

        public void setFrequencyType(String frequencyType) {
            this.frequencyType = frequencyType;
        }

        public String getFromSchemeCode() {
            return fromSchemeCode;
        }

        public void setFromSchemeCode(String fromSchemeCode) {
            this.fromSchemeCode = fromSchemeCode;
        }

        public String getSTPRegDate() {
            return sTPRegDate;
        }

        public void setSTPRegDate(String sTPRegDate) {
            this.sTPRegDate = sTPRegDate;
        }

        public String getSTPStartDate() {
            return sTPStartDate;
        }

        public void setSTPStartDate(String sTPStartDate) {
            this.sTPStartDate = sTPStartDate;
        }

        public String getSchemeName() {
            return schemeName;
        }

        public void setSchemeName(String schemeName) {
            this.schemeName = schemeName;
        }

        public String getToSchemeCode() {
            return toSchemeCode;
        }

        public void setToSchemeCode(String toSchemeCode) {
            this.toSchemeCode = toSchemeCode;
        }

        /**
         * May return null.
         */
        public Double getTransferAmount() {
            return transferAmount;
        }

        public void setTransferAmount(Double transferAmount) {
            this.transferAmount = transferAmount;
        }

    }

    /**
     * A withdrawal entry with a single SchemeCode. It has its own SWPRegDate and SWPStartDate
     * keys, and it is separate from ActiveSWP__1.
     */
    public class ActiveSWP {

        @Expose
        @SerializedName("ClientCode")
        private String clientCode;

        @Expose
        @SerializedName("ClientName")
        private String clientName;

        @Expose
        @SerializedName("FolioNo")
        private String folioNo;

        @Expose
        @SerializedName("FrequencyType")
        private String frequencyType;

        /**
         * Dates are kept as the strings sent.
         */
        @Expose
        @SerializedName("SWPRegDate")
        private String sWPRegDate;

        @Expose
        @SerializedName("SWPStartDate")
        private String sWPStartDate;

        @Expose
        @SerializedName("SchemeCode")
        private String schemeCode;

        @Expose
        @SerializedName("SchemeName")
        private String schemeName;

        /**
         * The key WithDrawalAmount has a capital D in the middle. A payload spelling it Withdrawal
         * would not match, and the field would stay null.
         */
        @Expose
        @SerializedName("WithDrawalAmount")
        private Double withDrawalAmount;

        public String getClientCode() {
            return clientCode;
        }

        public void setClientCode(String clientCode) {
            this.clientCode = clientCode;
        }

        public String getClientName() {
            return clientName;
        }

        public void setClientName(String clientName) {
            this.clientName = clientName;
        }

        public String getFolioNo() {
            return folioNo;
        }

        public void setFolioNo(String folioNo) {
            this.folioNo = folioNo;
        }

        public String getFrequencyType() {
            return frequencyType;
        }

        public void setFrequencyType(String frequencyType) {
            this.frequencyType = frequencyType;
        }

        public String getSWPRegDate() {
            return sWPRegDate;
        }

        public void setSWPRegDate(String sWPRegDate) {
            this.sWPRegDate = sWPRegDate;
        }

        public String getSWPStartDate() {
            return sWPStartDate;
        }

        public void setSWPStartDate(String sWPStartDate) {
            this.sWPStartDate = sWPStartDate;
        }

        public String getSchemeCode() {
            return schemeCode;
        }

        public void setSchemeCode(String schemeCode) {
            this.schemeCode = schemeCode;
        }

        public String getSchemeName() {
            return schemeName;
        }

        public void setSchemeName(String schemeName) {
            this.schemeName = schemeName;
        }

        /**
         * Returns the boxed amount, or null.
         */
        public Double getWithDrawalAmount() {
            return withDrawalAmount;
        }

        public void setWithDrawalAmount(Double withDrawalAmount) {
            this.withDrawalAmount = withDrawalAmount;
        }

    }

    /**
     * The element type that InvestmentByGoal__1 uses for activeSWPList. Its keys are identical to
     * ActiveSWP.
     */
    public class ActiveSWP__1 {

        @Expose
        @SerializedName("ClientCode")
        private String clientCode;

        @Expose
        @SerializedName("ClientName")
        private String clientName;

        @Expose
        @SerializedName("FolioNo")
        private String folioNo;

        @Expose
        @SerializedName("FrequencyType")
        private String frequencyType;

        @Expose
        @SerializedName("SWPRegDate")
        private String sWPRegDate;

        @Expose
        @SerializedName("SWPStartDate")
        private String sWPStartDate;

        @Expose
        @SerializedName("SchemeCode")
        private String schemeCode;

        @Expose
        @SerializedName("SchemeName")
        private String schemeName;

        /**
         * Uses the same capital-D key as ActiveSWP.
         */
        @Expose
        @SerializedName("WithDrawalAmount")
        private Double withDrawalAmount;

        public String getClientCode() {
            return clientCode;
        }

        public void setClientCode(String clientCode) {
            this.clientCode = clientCode;
        }

        public String getClientName() {
            return clientName;
        }

        public void setClientName(String clientName) {
            this.clientName = clientName;
        }

        public String getFolioNo() {
            return folioNo;
        }

        public void setFolioNo(String folioNo) {
            this.folioNo = folioNo;
        }

        public String getFrequencyType() {
            return frequencyType;
        }

        public void setFrequencyType(String frequencyType) {
            this.frequencyType = frequencyType;
        }

        public String getSWPRegDate() {
            return sWPRegDate;
        }

        public void setSWPRegDate(String sWPRegDate) {
            this.sWPRegDate = sWPRegDate;
        }

        public String getSWPStartDate() {
            return sWPStartDate;
        }

        public void setSWPStartDate(String sWPStartDate) {
            this.sWPStartDate = sWPStartDate;
        }

        public String getSchemeCode() {
            return schemeCode;
        }

        public void setSchemeCode(String schemeCode) {
            this.schemeCode = schemeCode;
        }

        public String getSchemeName() {
            return schemeName;
        }

        public void setSchemeName(String schemeName) {
            this.schemeName = schemeName;
        }

        /**
         * May return null.
         */
        public Double getWithDrawalAmount() {
            return withDrawalAmount;
        }

        public void setWithDrawalAmount(Double withDrawalAmount) {
            this.withDrawalAmount = withDrawalAmount;
        }

    }

    /**
     * Reads the same investmentByGoallist key as DataObject but into InvestmentSummarylist
     * elements. Entries here therefore follow that class's field mapping, not InvestmentByGoal__1.
     */
    public class ObjectResponse {

        /**
         * Null when the ObjectResponse block lacks this key. The whole ObjectResponse is null when
         * the block itself is missing.
         */
        @Expose
        @SerializedName("investmentByGoallist")
        private ArrayList<InvestmentSummarylist> investmentByGoallist = null;

        /**
         * Returns the list itself, so changes made through it show in this object.
         */
        public ArrayList<InvestmentSummarylist> getInvestmentByGoallist() {
            return investmentByGoallist;
        }

        public void setInvestmentByGoallist(ArrayList<InvestmentSummarylist> investmentByGoallist) {
            this.investmentByGoallist = investmentByGoallist;
        }

    }

    /**
     * Holds the lowercase message, status and status_code keys. Unlike the root's Message, these
     * keys begin in lowercase.
     */
    public class Response {

        /**
         * Separate from the root-level Message field, since the keys differ in case.
         */
        @Expose
        @SerializedName("message")
        private String message;

        /**
         * A raw string. Its values are not constrained here.
         */
        @Expose
        @SerializedName("status")
        private String status;

        /**
         * The snake_case key status_code maps to statusCode. It is a boxed Integer, so it is null
         * when absent and throws NullPointerException if unboxed then.
         */
        @Expose
        @SerializedName("status_code")
        private Integer statusCode;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Returns null when status_code was missing, so compare it with equals or check for null
         * before treating it as an int.
         */
        public Integer getStatusCode() {
            return statusCode;
        }

        public void setStatusCode(Integer statusCode) {
            this.statusCode = statusCode;
        }

    }

}
