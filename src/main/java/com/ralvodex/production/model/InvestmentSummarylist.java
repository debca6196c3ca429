/*
 * Represents one holding row that Gson decodes from the JSON keys in each @SerializedName, and
 * that Android can pass between components as a Parcelable. writeToParcel and the Parcel
 * constructor are a pair that must write and read the same fields in the same order. They put a
 * one-byte flag before each nullable Double and list so that null survives the round trip. CREATOR
 * rebuilds instances through that constructor, and isShown, which has no Gson annotations, travels
 * in the parcel with the rest.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class InvestmentSummarylist implements Parcelable {

    /**
     * Android finds this static field by the name CREATOR when unparcelling. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of the requested size
     * whose slots are all null.
     */
    public static final Creator<InvestmentSummarylist> CREATOR = new Creator<InvestmentSummarylist>() {
        @Override
        public InvestmentSummarylist createFromParcel(Parcel in) {
            return new InvestmentSummarylist(in);
        }

        @Override
        public InvestmentSummarylist[] newArray(int size) {
            return new InvestmentSummarylist[size];
        }
    };
    /**
     * The three lists start null, and a missing key keeps them null. The parcel code keeps null
     * and empty apart, so an empty list is still empty, not null, after a round trip.
     */
    @SerializedName("activeSIPList")
    @Expose
    private ArrayList<ActiveSIPList> activeSIPList = null;
    @SerializedName("activeSWPList")
    @Expose
    private ArrayList<ActiveSWPList> activeSWPList = null;
    @SerializedName("activeSTPList")
    @Expose
    private ArrayList<ActiveSTPList> activeSTPList = null;

    @SerializedName("ArrowDirection")
    @Expose
    private String arrowDirection;
    @SerializedName("AbsoluteReturn")
    @Expose
    private Double absoluteReturn;
    @SerializedName("ChangeAmount")
    @Expose
    private Double changeAmount;
    @SerializedName("ChangePercentage")
    @Expose
    private Double changePercentage;
    @SerializedName("CurrentTotalValue")
    @Expose
    private Double currentTotalValue;

    @SerializedName("DividendPayout")
    @Expose
    private Double dividendPayout;


    @SerializedName("FolioNo")
    @Expose
    private String folioNo;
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
    @SerializedName("NAV")
    @Expose
    private Double nAV;
    @SerializedName("PANNo")
    @Expose
    private String pANNo;
    @SerializedName("PurchasePrice")
    @Expose
    private Double purchasePrice;
    @SerializedName("RealisedGain")
    @Expose
    private Double realisedGain;
    @SerializedName("RTASchemeCode")
    @Expose
    private String rTASchemeCode;
    /**
     * These "Y" defaults hold only until something overwrites them. The Parcel constructor always
     * replaces them with whatever was written, even null.
     */
    @SerializedName("RedemptionAllowed")
    @Expose
    private String redemptionAllowed = "Y";
    @SerializedName("PurchaseAllowed")
    @Expose
    private String purchaseAllowed = "Y";

    @SerializedName("SchemeCategoryType")
    @Expose
    private String schemeCategoryType;
    /**
     * Defaults to an empty string rather than null and stays a String, so a caller that parses it
     * as a number must handle the empty case.
     */
    @SerializedName("AveragePurchaseAmount")
    @Expose
    private String averagePurchaseAmount = "";
    @SerializedName("SchemeName")
    @Expose
    private String schemeName;
    @SerializedName("TotalInvestment")
    @Expose
    private Double totalInvestment;
    @SerializedName("TotalProfit")
    @Expose
    private Double totalProfit;
    @SerializedName("UnrealisedGain")
    @Expose
    private Double unrealisedGain;

    @SerializedName("Units")
    @Expose
    private Double units;
    @SerializedName("UserID")
    @Expose
    private String userID;
    @SerializedName("XIRR")
    @Expose
    private Double xIRR;

    /**
     * Has no Gson annotations and changes only through setShown or the parcel. writeToParcel
     * writes it last and the Parcel constructor reads it last.
     */
    private boolean isShown = false;
    /**
     * The four flags below follow the same "Y" default rule as redemptionAllowed and
     * purchaseAllowed.
     */
    @SerializedName("SwitchFlag")
    @Expose
    private String switchFLAG = "Y";
    @SerializedName("SWPFlag")
    @Expose
    private String sWPFlag = "Y";
    @SerializedName("STPFlag")
    @Expose
    private String sTPFLAG = "Y";
    @SerializedName("SIPFlag")
    @Expose
    private String sIPFLAG = "Y";

    /**
     * Gson can create instances through this no-arg constructor with the field initialisers run,
     * so the "Y" and empty-string defaults stay for keys the JSON omits.
     */
    public InvestmentSummarylist() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel data carries no field
     * names, so adding, removing or moving one read without the matching write shifts every later
     * value and corrupts the object or throws.
     */
    protected InvestmentSummarylist(Parcel in) {
        userID = in.readString();
        pANNo = in.readString();
        folioNo = in.readString();
        rTASchemeCode = in.readString();
        schemeName = in.readString();
        schemeCategoryType = in.readString();
        // writeToParcel writes 0 for null, or 1 followed by the double. A units value of 12.5
        // therefore arrives as byte 1 then 12.5, and a null one as byte 0 alone.
        if (in.readByte() == 0) {
            units = null;
        } else {
            units = in.readDouble();
        }
        if (in.readByte() == 0) {
            purchasePrice = null;
        } else {
            purchasePrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            totalInvestment = null;
        } else {
            totalInvestment = in.readDouble();
        }
        if (in.readByte() == 0) {
            currentTotalValue = null;
        } else {
            currentTotalValue = in.readDouble();
        }
        if (in.readByte() == 0) {
            changeAmount = null;
        } else {
            changeAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            changePercentage = null;
        } else {
            changePercentage = in.readDouble();
        }
        arrowDirection = in.readString();
        if (in.readByte() == 0) {
            nAV = null;
        } else {
            nAV = in.readDouble();
        }
        // Strings need no flag byte because readString returns null where writeString was given
        // null.
        iSIN = in.readString();
        aMCCode = in.readString();
        NAV_Date = in.readString();
        instant_redeem_flag = in.readString();
        // Lists use the same flag, with the test written the other way round: 1 means a list
        // follows. A new ArrayList is then created and filled by readList, which uses the element
        // class's loader to rebuild each item.
        if (in.readByte() == 1) {
            activeSIPList = new ArrayList<>();
            in.readList(this.activeSIPList, ActiveSIPList.class.getClassLoader());
        } else {
            activeSIPList = null;
        }
        if (in.readByte() == 1) {
            activeSWPList = new ArrayList<>();
            in.readList(this.activeSWPList, ActiveSWPList.class.getClassLoader());
        } else {
            activeSWPList = null;
        }
        if (in.readByte() == 1) {
            activeSTPList = new ArrayList<>();
            in.readList(this.activeSTPList, ActiveSTPList.class.getClassLoader());
        } else {
            activeSTPList = null;
        }
        // The four flag strings come back in the order SIP, STP, SWP, then switch, which differs
        // from their declaration order. This order must stay in step with the writes in
        // writeToParcel.
        sIPFLAG = in.readString();
        sTPFLAG = in.readString();
        sWPFlag = in.readString();
        switchFLAG = in.readString();
        redemptionAllowed = in.readString();
        purchaseAllowed = in.readString();
        averagePurchaseAmount = in.readString();
        // The last six Doubles repeat the flag pattern in the order realisedGain, unrealisedGain,
        // dividendPayout, absoluteReturn, totalProfit, xIRR, matching the writes.
        if (in.readByte() == 0) {
            realisedGain = null;
        } else {
            realisedGain = in.readDouble();
        }
        if (in.readByte() == 0) {
            unrealisedGain = null;
        } else {
            unrealisedGain = in.readDouble();
        }
        if (in.readByte() == 0) {
            dividendPayout = null;
        } else {
            dividendPayout = in.readDouble();
        }
        if (in.readByte() == 0) {
            absoluteReturn = null;
        } else {
            absoluteReturn = in.readDouble();
        }
        if (in.readByte() == 0) {
            totalProfit = null;
        } else {
            totalProfit = in.readDouble();
        }
        if (in.readByte() == 0) {
            xIRR = null;
        } else {
            xIRR = in.readDouble();
        }
        // Any nonzero byte counts as true, which matches writeToParcel's 1 for true and 0 for
        // false.
        isShown = in.readByte() != 0;
    }

    /**
     * Returns the same static CREATOR instance on every call.
     */
    public static Creator<InvestmentSummarylist> getCREATOR() {
        return CREATOR;
    }

    public Double getAbsoluteReturn() {
        return absoluteReturn;
    }

    /**
     * The list getters return the stored list itself, not a copy, so adding to or removing from it
     * changes this object and whatever a later parcel write sends.
     */
    public ArrayList<ActiveSIPList> getActiveSIPList() {
        return activeSIPList;
    }

    public ArrayList<ActiveSTPList> getActiveSTPList() {
        return activeSTPList;
    }

    public ArrayList<ActiveSWPList> getActiveSWPList() {
        return activeSWPList;
    }

    public String getArrowDirection() {
        return arrowDirection;
    }

    public String getAveragePurchaseAmount() {
        return averagePurchaseAmount;
    }

    public Double getChangeAmount() {
        return changeAmount;
    }

    public Double getChangePercentage() {
        return changePercentage;
    }

    public Double getCurrentTotalValue() {
        return currentTotalValue;
    }

    public Double getDividendPayout() {
        return dividendPayout;
    }

    public String getFolioNo() {
        return folioNo;
    }

    public String getInstant_redeem_flag() {
        return instant_redeem_flag;
    }

    public Double getNAV() {
        return nAV;
    }

    public String getNAV_Date() {
        return NAV_Date;
    }

    public String getPurchaseAllowed() {
        return purchaseAllowed;
    }

    public Double getPurchasePrice() {
        return purchasePrice;
    }

    public String getRTASchemeCode() {
        return rTASchemeCode;
    }

    public Double getRealisedGain() {
        return realisedGain;
    }

    public String getRedemptionAllowed() {
        return redemptionAllowed;
    }

    public String getSchemeCategoryType() {
        return schemeCategoryType;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public String getSwitchFLAG() {
        return switchFLAG;
    }

    public Double getTotalInvestment() {
        return totalInvestment;
    }

    public Double getTotalProfit() {
        return totalProfit;
    }

    public Double getUnits() {
        return units;
    }

    public Double getUnrealisedGain() {
        return unrealisedGain;
    }

    public String getUserID() {
        return userID;
    }

    public String getaMCCode() {
        return aMCCode;
    }

    public String getiSIN() {
        return iSIN;
    }

    public String getpANNo() {
        return pANNo;
    }

    public String getsIPFLAG() {
        return sIPFLAG;
    }

    public String getsTPFLAG() {
        return sTPFLAG;
    }

    public String getsWPFlag() {
        return sWPFlag;
    }

    public Double getxIRR() {
        return xIRR;
    }

    public boolean isShown() {
        return isShown;
    }

    public void setAbsoluteReturn(Double absoluteReturn) {
        this.absoluteReturn = absoluteReturn;
    }

    /**
     * Stores the caller's list reference as is. Later changes the caller makes to that list show
     * up here, and passing null restores the no-list state.
     */
    public void setActiveSIPList(ArrayList<ActiveSIPList> activeSIPList) {
        this.activeSIPList = activeSIPList;
    }

    public void setActiveSTPList(ArrayList<ActiveSTPList> activeSTPList) {
        this.activeSTPList = activeSTPList;
    }

    public void setActiveSWPList(ArrayList<ActiveSWPList> activeSWPList) {
        this.activeSWPList = activeSWPList;
    }

    public void setArrowDirection(String arrowDirection) {
        this.arrowDirection = arrowDirection;
    }

    public void setAveragePurchaseAmount(String averagePurchaseAmount) {
        this.averagePurchaseAmount = averagePurchaseAmount;
    }

    public void setChangeAmount(Double changeAmount) {
        this.changeAmount = changeAmount;
    }

    public void setChangePercentage(Double changePercentage) {
        this.changePercentage = changePercentage;
    }

    public void setCurrentTotalValue(Double currentTotalValue) {
        this.currentTotalValue = currentTotalValue;
    }

    public void setDividendPayout(Double dividendPayout) {
        this.dividendPayout = dividendPayout;
    }

    public void setFolioNo(String folioNo) {
        this.folioNo = folioNo;
    }

    public void setInstant_redeem_flag(String instant_redeem_flag) {
        this.instant_redeem_flag = instant_redeem_flag;
    }

    public void setNAV(Double nAV) {
        this.nAV = nAV;
    }

    public void setNAV_Date(String NAV_Date) {
        this.NAV_Date = NAV_Date;
    }

    public void setPurchaseAllowed(String purchaseAllowed) {
        this.purchaseAllowed = purchaseAllowed;
    }

    public void setPurchasePrice(Double purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public void setRTASchemeCode(String rTASchemeCode) {
        this.rTASchemeCode = rTASchemeCode;
    }

    public void setRealisedGain(Double realisedGain) {
        this.realisedGain = realisedGain;
    }

    public void setRedemptionAllowed(String redemptionAllowed) {
        this.redemptionAllowed = redemptionAllowed;
    }

    public void setSchemeCategoryType(String schemeCategoryType) {
        this.schemeCategoryType = schemeCategoryType;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    /**
     * Only changes isShown, which the parcel carries along with every other field.
     */
    public void setShown(boolean shown) {
        isShown = shown;
    }

    public void setSwitchFLAG(String switchFLAG) {
        this.switchFLAG = switchFLAG;
    }

    public void setTotalInvestment(Double totalInvestment) {
        this.totalInvestment = totalInvestment;
    }

    public void setTotalProfit(Double totalProfit) {
        this.totalProfit = totalProfit;
    }

    public void setUnits(Double units) {
        this.units = units;
    }

    public void setUnrealisedGain(Double unrealisedGain) {
        this.unrealisedGain = unrealisedGain;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setaMCCode(String aMCCode) {
        this.aMCCode = aMCCode;
    }

    public void setiSIN(String iSIN) {
        this.iSIN = iSIN;
    }

    public void setpANNo(String pANNo) {
        this.pANNo = pANNo;
    }

    public void setsIPFLAG(String sIPFLAG) {
        this.sIPFLAG = sIPFLAG;
    }

    public void setsTPFLAG(String sTPFLAG) {
        this.sTPFLAG = sTPFLAG;
    }

    public void setsWPFlag(String sWPFlag) {
        this.sWPFlag = sWPFlag;
    }

    public void setxIRR(Double xIRR) {
        this.xIRR = xIRR;
    }

    /**
     * Returns 0 because no field holds a file descriptor, so no special contents flag is reported
     * to Android.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field of the class in a fixed order that the Parcel constructor reads back, and
     * ignores the flags argument. writeString accepts null, so String fields need no flag byte.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(userID);
        parcel.writeString(pANNo);
        parcel.writeString(folioNo);
        parcel.writeString(rTASchemeCode);
        parcel.writeString(schemeName);
        parcel.writeString(schemeCategoryType);
        // A null Double cannot go through writeDouble, because unboxing it throws
        // NullPointerException, so a 0 or 1 byte records presence first.
        if (units == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(units);
        }
        if (purchasePrice == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(purchasePrice);
        }
        if (totalInvestment == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(totalInvestment);
        }
        if (currentTotalValue == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(currentTotalValue);
        }
        if (changeAmount == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(changeAmount);
        }
        if (changePercentage == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(changePercentage);
        }
        parcel.writeString(arrowDirection);
        if (nAV == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(nAV);
        }
        parcel.writeString(iSIN);
        parcel.writeString(aMCCode);
        parcel.writeString(NAV_Date);
        parcel.writeString(instant_redeem_flag);
        // writeList passes each element to writeValue, so every element must be a type Parcel can
        // write, such as a Parcelable or Serializable, or writing throws at runtime. The leading 1
        // lets the reader tell an empty list from null.
        if (activeSIPList == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeList(activeSIPList);
        }
        if (activeSWPList == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeList(activeSWPList);
        }
        if (activeSTPList == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeList(activeSTPList);
        }
        // The flag order here, SIP, STP, SWP then switch, is the contract the constructor follows;
        // reordering only one side swaps the values.
        parcel.writeString(sIPFLAG);
        parcel.writeString(sTPFLAG);
        parcel.writeString(sWPFlag);
        parcel.writeString(switchFLAG);
        parcel.writeString(redemptionAllowed);
        parcel.writeString(purchaseAllowed);
        parcel.writeString(averagePurchaseAmount);
        if (realisedGain == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(realisedGain);
        }
        if (unrealisedGain == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(unrealisedGain);
        }
        if (dividendPayout == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(dividendPayout);
        }
        if (absoluteReturn == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(absoluteReturn);
        }
        if (totalProfit == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(totalProfit);
        }
        if (xIRR == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(xIRR);
        }
        // To add a field, append its write here and its read after isShown in the constructor, at
        // the same position on both sides.
        parcel.writeByte(isShown ? (byte) 1 : (byte) 0);

    }
}
