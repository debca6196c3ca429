/*
 * Holds one holding row of an investment summary. Gson fills it from JSON by the keys in
 * @SerializedName, or callers build it through the long constructor, and Android passes it between
 * components as a Parcelable. writeToParcel and the Parcel constructor must walk the fields in
 * exactly the same order, because a Parcel has no field names, only a sequence of values. Each
 * nullable Double and each list is preceded by a presence byte: 0 means null, and 1 means the
 * value follows. The getters and setters only read and replace fields, with no checks or
 * conversions.
 */
package com.ralvodex.production.model.InvestmentSummaryV4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralvodex.production.model.ActiveSIPList;
import com.ralvodex.production.model.ActiveSTPList;
import com.ralvodex.production.model.ActiveSWPList;

import java.util.ArrayList;

/**
 * Each instance is a flat record of strings, boxed Doubles, three nested lists, one int goal id
 * and two unannotated UI fields; nothing here derives one field from another, so values such as
 * changeAmount or totalProfit are kept exactly as supplied.
 */
public class InvestmentSummarylist implements Parcelable {

    String ProductCategoryName;
    @SerializedName("Tenure")
    @Expose
    private String Tenure;
    @SerializedName("Maturity_Date")
    @Expose
    private String Maturity_Date;
    @SerializedName("Interest_Accumulated")
    @Expose
    private Double Interest_Accumulated;
    @SerializedName("As_On_Date")
    @Expose
    private String As_On_Date;
    @SerializedName("Investment_Date")
    @Expose
    private String Investment_Date;
    @SerializedName("MFreturn")
    @Expose
    private String MFreturn;
    @SerializedName("UserID")
    @Expose
    private String userID;
    @SerializedName("PANNo")
    @Expose
    private String pANNo;
    @SerializedName("FolioNo")
    @Expose
    private String folioNo;
    @SerializedName("RTASchemeCode")
    @Expose
    private String rTASchemeCode;
    @SerializedName("SchemeName")
    @Expose
    private String schemeName;
    @SerializedName("SchemeCategoryType")
    @Expose
    private String schemeCategoryType;
    @SerializedName("Units")
    @Expose
    private Double units;
    @SerializedName("PurchasePrice")
    @Expose
    private Double purchasePrice;
    @SerializedName("TotalInvestment")
    @Expose
    private Double totalInvestment;
    @SerializedName("CurrentTotalValue")
    @Expose
    private Double currentTotalValue;
    @SerializedName("ChangeAmount")
    @Expose
    private Double changeAmount;
    @SerializedName("ChangePercentage")
    @Expose
    private Double changePercentage;
    /**
     * Declared as Double rather than an integer type, so an integral id such as 3 in the JSON is
     * held and parcelled as 3.0; comparisons against it must allow for that.
     */
    @SerializedName("ProductCategoryId")
    @Expose
    private Double ProductCategoryId;
    @SerializedName("ROI")
    @Expose
    private Double ROI;
    @SerializedName("Maturity_Value")
    @Expose
    private Double Maturity_Value;
    @SerializedName("Interest_Paid")
    @Expose
    private Double Interest_Paid;
    @SerializedName("ArrowDirection")
    @Expose
    private String arrowDirection;
    @SerializedName("NAV")
    @Expose
    private Double nAV;
    @SerializedName("ISIN")
    @Expose
    private String iSIN;
    @SerializedName("AMCCode")
    @Expose
    private String aMCCode;
    @SerializedName("NAV_Date")
    @Expose
    private String NAV_Date;
    @SerializedName("InstantRedeemFlag")
    @Expose
    private String instant_redeem_flag;

    /**
     * Null here means the key was absent or explicitly null, and it is kept distinct from an empty
     * list: the parcel writes a presence byte, so a null list comes back null and an empty list
     * comes back empty.
     */
    @SerializedName("activeSIPList")
    @Expose
    private ArrayList<ActiveSIPList> activeSIPList=null;

    @SerializedName("activeSWPList")
    @Expose
    private ArrayList<ActiveSWPList> activeSWPList=null;

    @SerializedName("activeSTPList")
    @Expose
    private ArrayList<ActiveSTPList> activeSTPList=null;

    /**
     * The four action flags start as "Y". The initializer only survives when the object is built
     * through the no-argument constructor, which Gson uses when present, and the JSON omits the
     * key; the full constructor and the Parcel constructor overwrite it with whatever they are
     * given, including null.
     */
    @SerializedName("SIPFlag")
    @Expose
    private String sIPFLAG="Y";
    @SerializedName("STPFlag")
    @Expose
    private String sTPFLAG="Y";
    @SerializedName("SWPFlag")
    @Expose
    private String sWPFlag="Y";
    @SerializedName("SwitchFlag")
    @Expose
    private String switchFLAG="Y";

    @SerializedName("RealisedGain")
    @Expose
    private Double realisedGain;

    @SerializedName("UnrealisedGain")
    @Expose
    private Double unrealisedGain;

    @SerializedName("DividendPayout")
    @Expose
    private Double dividendPayout;

    @SerializedName("AbsoluteReturn")
    @Expose
    private Double absoluteReturn;

    @SerializedName("TotalProfit")
    @Expose
    private Double totalProfit;

    @SerializedName("XIRR")
    @Expose
    private Double xIRR;

    /**
     * isShown and position carry no serialization annotations; they travel only through the
     * parcel, written at the same point in both directions (a byte, then an int).
     */
    public boolean isShown() {
        return isShown;
    }

    public void setShown(boolean shown) {
        isShown = shown;
    }

    private boolean isShown=false;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * A plain int, so it defaults to 0 and never needs a presence byte in the parcel.
     */
    private int position;


    @SerializedName("FreeUnits")
    @Expose
    private Double freeUnits;

    public Double getFreeUnits() {
        return freeUnits;
    }

    public void setFreeUnits(Double freeUnits) {
        this.freeUnits = freeUnits;
    }

    public Double getFreeUnitsValue() {
        return freeUnitsValue;
    }

    public void setFreeUnitsValue(Double freeUnitsValue) {
        this.freeUnitsValue = freeUnitsValue;
    }

    @SerializedName("FreeUnitsValue")
    @Expose
    private Double freeUnitsValue;

    public String getFreeUnitsPopupMessage() {
        return freeUnitsPopupMessage;
    }

    public void setFreeUnitsPopupMessage(String freeUnitsPopupMessage) {
        this.freeUnitsPopupMessage = freeUnitsPopupMessage;
    }

    @SerializedName("FreeUnitsPopupMessage")
    @Expose
    private String freeUnitsPopupMessage;

    /**
     * Like the four flags above, redemptionAllowed and purchaseAllowed default to "Y", and only
     * the no-argument path keeps that default when the key is missing.
     */
    @SerializedName("RedemptionAllowed")
    @Expose
    private String redemptionAllowed="Y";

    @SerializedName("PurchaseAllowed")
    @Expose
    private String purchaseAllowed="Y";

    /**
     * Held as a String, not a Double, and defaults to the empty string rather than null; both
     * cases pass through writeString unchanged.
     */
    @SerializedName("AveragePurchaseAmount")
    @Expose
    private String averagePurchaseAmount="";

    @SerializedName("ProductNoteFlag")
    @Expose
    private String ProductNoteFlag;

    /**
     * Binds every argument by position, and its order differs from both the field order and the
     * parcel order (for example interest_Paid is fourth while maturity_Value is eighth). Long runs
     * of adjacent String and Double parameters mean a caller that shifts one argument still
     * compiles, so callers must follow this exact order. Every default initializer is overwritten,
     * so passing null for a flag yields null, not "Y".
     */
    public InvestmentSummarylist(String productCategoryName, String tenure, String maturity_Date, Double interest_Paid, Double interest_Accumulated, String as_On_Date, String investment_Date, Double maturity_Value, Double ROI, String MFreturn, Double productCategoryId, String userID, String pANNo, String folioNo, String rTASchemeCode, String schemeName, String schemeCategoryType, Double units, Double purchasePrice, Double totalInvestment, Double currentTotalValue, Double changeAmount, Double changePercentage, String arrowDirection, Double nAV, String iSIN, String aMCCode, String NAV_Date, String instant_redeem_flag, ArrayList<ActiveSIPList> activeSIPList, ArrayList<ActiveSWPList> activeSWPList, ArrayList<ActiveSTPList> activeSTPList, String sIPFLAG, String sTPFLAG, String sWPFlag, String switchFLAG, String redemptionAllowed, String purchaseAllowed, String averagePurchaseAmount, Double realisedGain, Double unrealisedGain, Double dividendPayout, Double absoluteReturn, Double totalProfit, Double xIRR, boolean isShown, int position, Double freeUnits, Double freeUnitsValue, String freeUnitsPopupMessage,String productNoteFlag,String LinkToGoalFlag,String LinkToGoalMessage,int GoalID) {
        ProductCategoryName = productCategoryName;
        Tenure = tenure;
        Maturity_Date = maturity_Date;
        this.Interest_Paid = interest_Paid;
        Interest_Accumulated = interest_Accumulated;
        As_On_Date = as_On_Date;
        Investment_Date = investment_Date;
        this.Maturity_Value = maturity_Value;
        this.ROI = ROI;
        this.MFreturn = MFreturn;
        ProductCategoryId = productCategoryId;
        this.userID = userID;
        this.pANNo = pANNo;
        this.folioNo = folioNo;
        this.rTASchemeCode = rTASchemeCode;
        this.schemeName = schemeName;
        this.schemeCategoryType = schemeCategoryType;
        this.units = units;
        this.purchasePrice = purchasePrice;
        this.totalInvestment = totalInvestment;
        this.currentTotalValue = currentTotalValue;
        this.changeAmount = changeAmount;
        this.changePercentage = changePercentage;
        this.arrowDirection = arrowDirection;
        this.nAV = nAV;
        this.iSIN = iSIN;
        this.aMCCode = aMCCode;
        this.NAV_Date = NAV_Date;
        this.instant_redeem_flag = instant_redeem_flag;
        this.activeSIPList = activeSIPList;
        this.activeSWPList = activeSWPList;
        this.activeSTPList = activeSTPList;
        this.sIPFLAG = sIPFLAG;
        this.sTPFLAG = sTPFLAG;
        this.sWPFlag = sWPFlag;
        this.switchFLAG = switchFLAG;
        this.redemptionAllowed = redemptionAllowed;
        this.purchaseAllowed = purchaseAllowed;
        this.averagePurchaseAmount = averagePurchaseAmount;
        this.realisedGain = realisedGain;
        this.unrealisedGain = unrealisedGain;
        this.dividendPayout = dividendPayout;
        this.absoluteReturn = absoluteReturn;
        this.totalProfit = totalProfit;
        this.xIRR = xIRR;
        this.isShown = isShown;
        this.position = position;
        this.freeUnits = freeUnits;
        this.freeUnitsValue = freeUnitsValue;
        this.freeUnitsPopupMessage = freeUnitsPopupMessage;
        this.ProductNoteFlag=productNoteFlag;
        this.LinkToGoalFlag=LinkToGoalFlag;
        this.LinkToGoalMessage=LinkToGoalMessage;
        this.GoalID=GoalID;
    }
    /**
     * Declared after the constructor that assigns it, which Java allows because field declarations
     * are not ordered relative to constructors.
     */
    @SerializedName("LinkToGoalFlag")
    @Expose
    private String LinkToGoalFlag;

    /**
     * Leaves every field at its declared start value: the six "Y" strings (four action flags plus
     * redemptionAllowed and purchaseAllowed), an empty averagePurchaseAmount, null lists and
     * Doubles, GoalID 0, isShown false and position 0. Gson relies on this path when it
     * instantiates the class.
     */
    public InvestmentSummarylist() {
    }

    /**
     * Sets only the two goal-link strings; every other field keeps the defaults described for the
     * no-argument constructor, including GoalID 0.
     */
    public InvestmentSummarylist(String linkToGoalFlag, String linkToGoalMessage) {
        LinkToGoalFlag = linkToGoalFlag;
        LinkToGoalMessage = linkToGoalMessage;
    }

    public String getLinkToGoalFlag() {
        return LinkToGoalFlag;
    }

    public void setLinkToGoalFlag(String linkToGoalFlag) {
        LinkToGoalFlag = linkToGoalFlag;
    }

    public String getLinkToGoalMessage() {
        return LinkToGoalMessage;
    }

    public void setLinkToGoalMessage(String linkToGoalMessage) {
        LinkToGoalMessage = linkToGoalMessage;
    }

    @SerializedName("LinkToGoalMessage")
    @Expose
    private String LinkToGoalMessage;

    public int getGoalID() {
        return GoalID;
    }

    public void setGoalID(int goalID) {
        GoalID = goalID;
    }

    /**
     * Primitive int, so a missing JSON key leaves 0, and it cannot be null. That is why the parcel
     * stores it with writeInt and no presence byte, unlike the boxed Doubles.
     */
    @SerializedName("GoalID")
    @Expose
    private int GoalID;

    public Double getAbsoluteReturn() {
        return absoluteReturn;
    }

    public void setAbsoluteReturn(Double absoluteReturn) {
        this.absoluteReturn = absoluteReturn;
    }

    /**
     * Static accessor that returns the same CREATOR instance the framework finds by reflection; it
     * adds no behaviour of its own.
     */
    public static Creator<InvestmentSummarylist> getCREATOR() {
        return CREATOR;
    }

    public Double getDividendPayout() {
        return dividendPayout;
    }

    public void setDividendPayout(Double dividendPayout) {
        this.dividendPayout = dividendPayout;
    }

    public Double getRealisedGain() {
        return realisedGain;
    }

    public void setRealisedGain(Double realisedGain) {
        this.realisedGain = realisedGain;
    }

    public Double getUnrealisedGain() {
        return unrealisedGain;
    }

    public void setUnrealisedGain(Double unrealisedGain) {
        this.unrealisedGain = unrealisedGain;
    }

    public Double getTotalProfit() {
        return totalProfit;
    }

    public void setTotalProfit(Double totalProfit) {
        this.totalProfit = totalProfit;
    }

    /**
     * Returns the stored boxed value as is, so callers must handle null when the server sent no
     * value.
     */
    public Double getxIRR() {
        return xIRR;
    }

    public void setxIRR(Double xIRR) {
        this.xIRR = xIRR;
    }

    public String getProductNoteFlag() {
        return ProductNoteFlag;
    }

    public void setProductNoteFlag(String productNoteFlag) {
        ProductNoteFlag = productNoteFlag;
    }

    public String getRedemptionAllowed() {
        return redemptionAllowed;
    }

    public void setRedemptionAllowed(String redemptionAllowed) {
        this.redemptionAllowed = redemptionAllowed;
    }

    public String getPurchaseAllowed() {
        return purchaseAllowed;
    }

    public void setPurchaseAllowed(String purchaseAllowed) {
        this.purchaseAllowed = purchaseAllowed;
    }

    public String getAveragePurchaseAmount() {
        return averagePurchaseAmount;
    }

    public void setAveragePurchaseAmount(String averagePurchaseAmount) {
        this.averagePurchaseAmount = averagePurchaseAmount;
    }

    public String getsWPFlag() {
        return sWPFlag;
    }

    public void setsWPFlag(String sWPFlag) {
        this.sWPFlag = sWPFlag;
    }

    public String getSwitchFLAG() {
        return switchFLAG;
    }

    public void setSwitchFLAG(String switchFLAG) {
        this.switchFLAG = switchFLAG;
    }

    public String getsIPFLAG() {
        return sIPFLAG;
    }

    public void setsIPFLAG(String sIPFLAG) {
        this.sIPFLAG = sIPFLAG;
    }

    public String getsTPFLAG() {
        return sTPFLAG;
    }

    public void setsTPFLAG(String sTPFLAG) {
        this.sTPFLAG = sTPFLAG;
    }

    /**
     * The returned list is the internal reference itself, so changes a caller makes to it are
     * visible through this object.
     */
    public ArrayList<ActiveSWPList> getActiveSWPList() {
        return activeSWPList;
    }

    public void setActiveSWPList(ArrayList<ActiveSWPList> activeSWPList) {
        this.activeSWPList = activeSWPList;
    }

    public ArrayList<ActiveSTPList> getActiveSTPList() {
        return activeSTPList;
    }

    public void setActiveSTPList(ArrayList<ActiveSTPList> activeSTPList) {
        this.activeSTPList = activeSTPList;
    }



    public ArrayList<ActiveSIPList> getActiveSIPList() {
        return activeSIPList;
    }

    /**
     * Stores the given reference without copying; passing null makes writeToParcel emit only the 0
     * presence byte for this list.
     */
    public void setActiveSIPList(ArrayList<ActiveSIPList> activeSIPList) {
        this.activeSIPList = activeSIPList;
    }

    public String getInstant_redeem_flag() {
        return instant_redeem_flag;
    }

    public void setInstant_redeem_flag(String instant_redeem_flag) {
        this.instant_redeem_flag = instant_redeem_flag;
    }

    public String getNAV_Date() {
        return NAV_Date;
    }

    public void setNAV_Date(String NAV_Date) {
        this.NAV_Date = NAV_Date;
    }

    public Double getROI() {
        return ROI;
    }

    public void setROI(Double ROI) {
        this.ROI = ROI;
    }

    public Double getMaturity_Value() {
        return Maturity_Value;
    }

    public void setMaturity_Value(Double maturity_Value) {
        Maturity_Value = maturity_Value;
    }

    public Double getInterest_Paid() {
        return Interest_Paid;
    }

    public void setInterest_Paid(Double interest_Paid) {
        Interest_Paid = interest_Paid;
    }

    public Double getInterest_Accumulated() {
        return Interest_Accumulated;
    }

    public void setInterest_Accumulated(Double interest_Accumulated) {
        Interest_Accumulated = interest_Accumulated;
    }

    public String getTenure() {
        return Tenure;
    }

    public void setTenure(String tenure) {
        Tenure = tenure;
    }

    public String getMaturity_Date() {
        return Maturity_Date;
    }

    public void setMaturity_Date(String maturity_Date) {
        Maturity_Date = maturity_Date;
    }

    public String getAs_On_Date() {
        return As_On_Date;
    }

    public void setAs_On_Date(String as_On_Date) {
        As_On_Date = as_On_Date;
    }

    public String getInvestment_Date() {
        return Investment_Date;
    }

    public void setInvestment_Date(String investment_Date) {
        Investment_Date = investment_Date;
    }

    public String getMFreturn() {
        return MFreturn;
    }

    public void setMFreturn(String MFreturn) {
        this.MFreturn = MFreturn;
    }

    public String getProductCategoryName() {
        return ProductCategoryName;
    }

    public void setProductCategoryName(String productCategoryName) {
        ProductCategoryName = productCategoryName;
    }

    public Double getProductCategoryId() {
        return ProductCategoryId;
    }

    public void setProductCategoryId(Double productCategoryId) {
        ProductCategoryId = productCategoryId;
    }

    public String getArrowDirection() {
        return arrowDirection;
    }

    public void setArrowDirection(String arrowDirection) {
        this.arrowDirection = arrowDirection;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getpANNo() {
        return pANNo;
    }

    public void setpANNo(String pANNo) {
        this.pANNo = pANNo;
    }

    public String getFolioNo() {
        return folioNo;
    }

    public void setFolioNo(String folioNo) {
        this.folioNo = folioNo;
    }

    public String getRTASchemeCode() {
        return rTASchemeCode;
    }

    public void setRTASchemeCode(String rTASchemeCode) {
        this.rTASchemeCode = rTASchemeCode;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public String getSchemeCategoryType() {
        return schemeCategoryType;
    }

    public void setSchemeCategoryType(String schemeCategoryType) {
        this.schemeCategoryType = schemeCategoryType;
    }

    public Double getUnits() {
        return units;
    }

    public void setUnits(Double units) {
        this.units = units;
    }

    public Double getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(Double purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public Double getTotalInvestment() {
        return totalInvestment;
    }

    public void setTotalInvestment(Double totalInvestment) {
        this.totalInvestment = totalInvestment;
    }

    public Double getCurrentTotalValue() {
        return currentTotalValue;
    }

    public void setCurrentTotalValue(Double currentTotalValue) {
        this.currentTotalValue = currentTotalValue;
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

    public Double getNAV() {
        return nAV;
    }

    public void setNAV(Double nAV) {
        this.nAV = nAV;
    }

    public String getiSIN() {
        return iSIN;
    }

    public void setiSIN(String iSIN) {
        this.iSIN = iSIN;
    }

    public String getaMCCode() {
        return aMCCode;
    }

    public void setaMCCode(String aMCCode) {
        this.aMCCode = aMCCode;
    }


    /**
     * Returns 0 because nothing written by writeToParcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The sequence of writes below is the wire format, and the Parcel constructor reads it back
     * step for step. Strings go through writeString, which carries null itself. Boxed Doubles get
     * a presence byte first. For example, with units null and purchasePrice 12.5, the stream holds
     * byte 0, then byte 1 followed by the double 12.5, and the reader rebuilds null and 12.5 the
     * same way. Adding, removing or reordering a write without the same change in the reader
     * shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ProductCategoryName);
        dest.writeString(this.Tenure);
        dest.writeString(this.Maturity_Date);
        // The presence byte lets a null Double survive the parcel; calling writeDouble on a null
        // Double would unbox it and throw a NullPointerException.
        if (this.Interest_Accumulated == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.Interest_Accumulated);
        }
        dest.writeString(this.As_On_Date);
        dest.writeString(this.Investment_Date);
        dest.writeString(this.MFreturn);
        dest.writeString(this.userID);
        dest.writeString(this.pANNo);
        dest.writeString(this.folioNo);
        dest.writeString(this.rTASchemeCode);
        dest.writeString(this.schemeName);
        dest.writeString(this.schemeCategoryType);
        if (this.units == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.units);
        }
        if (this.purchasePrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.purchasePrice);
        }
        if (this.totalInvestment == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.totalInvestment);
        }
        if (this.currentTotalValue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.currentTotalValue);
        }
        if (this.changeAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.changeAmount);
        }
        if (this.changePercentage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.changePercentage);
        }
        if (this.ProductCategoryId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.ProductCategoryId);
        }
        if (this.ROI == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.ROI);
        }
        if (this.Maturity_Value == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.Maturity_Value);
        }
        if (this.Interest_Paid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.Interest_Paid);
        }
        // arrowDirection is a string, so it sits between two presence-byte Doubles with no byte of
        // its own.
        dest.writeString(this.arrowDirection);
        if (this.nAV == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.nAV);
        }
        dest.writeString(this.iSIN);
        dest.writeString(this.aMCCode);
        dest.writeString(this.NAV_Date);
        dest.writeString(this.instant_redeem_flag);

        // Lists use the same 0/1 presence byte, followed by Parcel.writeList, which writes the
        // size and then each element through writeValue. The element types must therefore be ones
        // writeValue can store, or the write fails at runtime.
        if(activeSIPList==null){
            dest.writeByte((byte) 0);
        }
        else{
            dest.writeByte((byte) 1);
            dest.writeList(this.activeSIPList);
        }

        if(activeSWPList==null){
            dest.writeByte((byte) 0);
        }
        else{
            dest.writeByte((byte) 1);
            dest.writeList(this.activeSWPList);
        }
        if(activeSTPList==null){
            dest.writeByte((byte) 0);
        }
        else{
            dest.writeByte((byte) 1);
            dest.writeList(this.activeSTPList);
        }

        // These seven strings are written back to back; because the reader assigns them in this
        // same order, swapping two lines here silently swaps flag values on the other side.
        dest.writeString(this.sIPFLAG);
        dest.writeString(this.sTPFLAG);
        dest.writeString(this.sWPFlag);
        dest.writeString(this.switchFLAG);
        dest.writeString(this.redemptionAllowed);
        dest.writeString(this.purchaseAllowed);
        dest.writeString(this.averagePurchaseAmount);
        // The six gain and return Doubles follow the same null-aware pattern, in the order
        // realisedGain, unrealisedGain, dividendPayout, absoluteReturn, totalProfit, xIRR.
        if(realisedGain==null){
            dest.writeByte((byte) 0);
        }
        else{
            dest.writeByte((byte) 1);
            dest.writeDouble(this.realisedGain);
        }
        if(unrealisedGain==null){
            dest.writeByte((byte) 0);
        }
        else{
            dest.writeByte((byte) 1);
            dest.writeDouble(this.unrealisedGain);
        }
        if(dividendPayout==null){
            dest.writeByte((byte) 0);
        }
        else{
            dest.writeByte((byte) 1);
            dest.writeDouble(this.dividendPayout);
        }
        if(absoluteReturn==null){
            dest.writeByte((byte) 0);
        }
        else{
            dest.writeByte((byte) 1);
            dest.writeDouble(this.absoluteReturn);
        }

        if(totalProfit==null){
            dest.writeByte((byte) 0);
        }
        else{
            dest.writeByte((byte) 1);
            dest.writeDouble(this.totalProfit);
        }
        if(xIRR==null){
            dest.writeByte((byte) 0);
        }
        else{
            dest.writeByte((byte) 1);
            dest.writeDouble(this.xIRR);
        }
        // The boolean is encoded as a single byte, 1 for true and 0 for false; the reader treats
        // any nonzero byte as true.
        dest.writeByte(this.isShown ?(byte)1 :(byte) 0);
        dest.writeInt(this.position);

        // freeUnits and freeUnitsValue come after position and use presence bytes, while
        // freeUnitsPopupMessage is a plain string.
        if(freeUnits==null){
            dest.writeByte((byte) 0);
        }
        else{
            dest.writeByte((byte) 1);
            dest.writeDouble(this.freeUnits);
        }

        if(freeUnitsValue==null){
            dest.writeByte((byte) 0);
        }
        else{
            dest.writeByte((byte) 1);
            dest.writeDouble(this.freeUnitsValue);
        }

        dest.writeString(this.freeUnitsPopupMessage);

        dest.writeString(this.ProductNoteFlag);

        // GoalID is written before the two link strings, unlike the order in which the fields are
        // declared; the reader at the end of the Parcel constructor follows this written order,
        // not the declaration order.
        dest.writeInt(this.GoalID);
        dest.writeString(this.LinkToGoalFlag);
        dest.writeString(this.LinkToGoalMessage);

    }

    /**
     * Mirrors writeToParcel exactly: each readString, readByte, readDouble, readInt and readList
     * must match the corresponding write in type and position. If a write is added in the middle
     * but not here, every following field reads bytes meant for its neighbour, which can produce
     * wrong values or an exception. Fields keep their declared initializers until overwritten, and
     * each one is overwritten here, so the "Y" defaults do not survive a round trip when the
     * sender held null.
     */
    public InvestmentSummarylist(Parcel in) {
        this.ProductCategoryName = in.readString();
        this.Tenure = in.readString();
        this.Maturity_Date = in.readString();
        // A presence byte of 0 yields null and skips the double; any other byte reads the next
        // double and autoboxes it. The writer only ever emits 0 or 1.
        this.Interest_Accumulated = in.readByte() == 0 ? null : in.readDouble();
        this.As_On_Date = in.readString();
        this.Investment_Date = in.readString();
        this.MFreturn = in.readString();
        this.userID = in.readString();
        this.pANNo = in.readString();
        this.folioNo = in.readString();
        this.rTASchemeCode = in.readString();
        this.schemeName = in.readString();
        this.schemeCategoryType = in.readString();
        this.units = in.readByte() == 0 ? null : in.readDouble();
        this.purchasePrice = in.readByte() == 0 ? null : in.readDouble();
        this.totalInvestment = in.readByte() == 0 ? null : in.readDouble();
        this.currentTotalValue = in.readByte() == 0 ? null : in.readDouble();
        this.changeAmount = in.readByte() == 0 ? null : in.readDouble();
        this.changePercentage = in.readByte() == 0 ? null : in.readDouble();
        this.ProductCategoryId = in.readByte() == 0 ? null : in.readDouble();
        this.ROI = in.readByte() == 0 ? null : in.readDouble();
        this.Maturity_Value = in.readByte() == 0 ? null : in.readDouble();
        this.Interest_Paid = in.readByte() == 0 ? null : in.readDouble();
        this.arrowDirection = in.readString();
        this.nAV = in.readByte() == 0 ? null : in.readDouble();
        this.iSIN = in.readString();
        this.aMCCode = in.readString();
        this.NAV_Date = in.readString();
        this.instant_redeem_flag = in.readString();

        // The writer emits 1 for a present list, so only 1 triggers a read; an empty but present
        // list is rebuilt as a new empty ArrayList. The element class's loader is passed so
        // readList can resolve the element types when it recreates them.
        if(in.readByte()==1){
            activeSIPList=new ArrayList<ActiveSIPList>();
            in.readList(activeSIPList,ActiveSIPList.class.getClassLoader());
        }
        else{
            // Explicitly null, so a list that was null on the writing side stays null here and is
            // not turned into an empty list.
            activeSIPList=null;
        }

        if(in.readByte()==1){
            activeSWPList=new ArrayList<ActiveSWPList>();
            in.readList(activeSWPList,ActiveSWPList.class.getClassLoader());
        }
        else{
            activeSWPList=null;
        }

        if(in.readByte()==1){
            activeSTPList=new ArrayList<ActiveSTPList>();
            in.readList(activeSTPList,ActiveSTPList.class.getClassLoader());
        }
        else{
            activeSTPList=null;
        }

        // Read in the same order as written: SIP, STP, SWP, switch, redemption, purchase, then the
        // average purchase amount.
        this.sIPFLAG = in.readString();
        this.sTPFLAG = in.readString();
        this.sWPFlag = in.readString();
        this.switchFLAG = in.readString();
        this.redemptionAllowed = in.readString();
        this.purchaseAllowed = in.readString();
        this.averagePurchaseAmount = in.readString();
        this.realisedGain = in.readByte() == 0 ? null : in.readDouble();
        this.unrealisedGain = in.readByte() == 0 ? null : in.readDouble();
        this.dividendPayout = in.readByte() == 0 ? null : in.readDouble();
        this.absoluteReturn = in.readByte() == 0 ? null : in.readDouble();
        this.totalProfit = in.readByte() == 0 ? null : in.readDouble();
        this.xIRR = in.readByte() == 0 ? null : in.readDouble();
        // Nonzero means true, matching the 1/0 byte written for isShown.
        this.isShown = in.readByte() != 0;
        this.position = in.readInt();
        this.freeUnits = in.readByte() == 0 ? null : in.readDouble();
        this.freeUnitsValue = in.readByte() == 0 ? null : in.readDouble();
        this.freeUnitsPopupMessage = in.readString();
        this.ProductNoteFlag = in.readString();

        // GoalID is read as an int before the two strings, matching the writer; reading the
        // strings first would misinterpret the int's bytes as string data.
        this.GoalID = in.readInt();
        this.LinkToGoalFlag = in.readString();
        this.LinkToGoalMessage = in.readString();

    }

    /**
     * Android locates this public static final field named CREATOR by reflection to unparcel the
     * class. createFromParcel delegates to the Parcel constructor, so both share one reading path.
     * newArray only allocates an array of the requested size whose slots are all null.
     */
    public static final Creator<InvestmentSummarylist> CREATOR = new Creator<InvestmentSummarylist>() {
        @Override
        public InvestmentSummarylist createFromParcel(Parcel source) {
            return new InvestmentSummarylist(source);
        }

        @Override
        public InvestmentSummarylist[] newArray(int size) {
            return new InvestmentSummarylist[size];
        }
    };
}
