/*
 * Carries one scheme's codes, purchase and redemption limits, flags, NAV and period returns. Gson
 * fills the private fields from JSON, and Android rebuilds copies through CREATOR and the Parcel
 * constructor after writeToParcel has flattened an instance. No setters exist, so once built, an
 * instance is only read through its getters. writeToParcel and the Parcel constructor share one
 * field order, and each boxed number travels as a presence byte followed by its value, so the two
 * methods must always be edited together.
 */
package com.ralvodex.production.model.buyMoreInvestment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Scheme record filled from JSON keys named in each @SerializedName annotation and passed between components
 * as a Parcelable. Every numeric field is boxed, so a key missing from the JSON stays null, and
 * the parcel code keeps that null through a round trip.
 */
public class SchemesDetail implements Parcelable {

    /**
     * The JSON key differs from the field name, so renaming the field does not change the key it
     * binds to. Changing the @SerializedName string does.
     */
    @Expose
    @SerializedName("Product_category_id")
    private Integer productCategoryId;
    @Expose
    @SerializedName("UniqueNo")
    private String uniqueNo;
    @Expose
    @SerializedName("SchemeCode")
    private String schemeCode;
    @Expose
    @SerializedName("RTASchemeCode")
    private String rTASchemeCode;
    @Expose
    @SerializedName("AMCSchemeCode")
    private String aMCSchemeCode;
    @Expose
    @SerializedName("ISIN")
    private String iSIN;
    @Expose
    @SerializedName("AMCCode")
    private String aMCCode;
    @Expose
    @SerializedName("SchemeType")
    private String schemeType;
    @Expose
    @SerializedName("SchemePlan")
    private String schemePlan;
    @Expose
    @SerializedName("SchemeName")
    private String schemeName;
    /**
     * Kept as raw text rather than a boolean, so whatever the JSON sends is stored as is and
     * callers compare the string themselves.
     */
    @Expose
    @SerializedName("PurchaseAllowed")
    private String purchaseAllowed;
    @Expose
    @SerializedName("PurchaseTransactionMode")
    private String purchaseTransactionMode;
    /**
     * A JSON null and a missing key both leave this null, which is distinct from 0.0 and is the
     * case the presence byte in the parcel code preserves.
     */
    @Expose
    @SerializedName("MinimumPurchaseAmount")
    private Double minimumPurchaseAmount;
    @Expose
    @SerializedName("AdditionalPurchaseAmountMultiple")
    private Double additionalPurchaseAmountMultiple;
    @Expose
    @SerializedName("MaximumPurchaseAmount")
    private Double maximumPurchaseAmount;
    @Expose
    @SerializedName("PurchaseAmountMultiplier")
    private Double purchaseAmountMultiplier;
    @Expose
    @SerializedName("PurchaseCutoffTime")
    private String purchaseCutoffTime;
    @Expose
    @SerializedName("RedemptionAllowed")
    private String redemptionAllowed;
    @Expose
    @SerializedName("RedemptionTransactionMode")
    private String redemptionTransactionMode;
    @Expose
    @SerializedName("MinimumRedemptionQty")
    private Double minimumRedemptionQty;
    @Expose
    @SerializedName("RedemptionQtyMultiplier")
    private Double redemptionQtyMultiplier;
    @Expose
    @SerializedName("MaximumRedemptionQty")
    private Double maximumRedemptionQty;
    @Expose
    @SerializedName("RedemptionAmountMinimum")
    private Double redemptionAmountMinimum;
    @Expose
    @SerializedName("RedemptionAmountMaximum")
    private Double redemptionAmountMaximum;
    @Expose
    @SerializedName("RedemptionAmountMultiple")
    private Double redemptionAmountMultiple;
    @Expose
    @SerializedName("RedemptionCutOffTime")
    private String redemptionCutOffTime;
    @Expose
    @SerializedName("RTAAgentCode")
    private String rTAAgentCode;
    /**
     * Unlike the string flags below, this flag is an Integer, so it is parceled with writeInt and
     * readInt rather than writeDouble or writeString.
     */
    @Expose
    @SerializedName("AMCActiveFlag")
    private Integer aMCActiveFlag;
    @Expose
    @SerializedName("DividendReinvestmentFlag")
    private String dividendReinvestmentFlag;
    @Expose
    @SerializedName("SIPFLAG")
    private String sIPFLAG;
    @Expose
    @SerializedName("STPFLAG")
    private String sTPFLAG;
    @Expose
    @SerializedName("SWPFlag")
    private String sWPFlag;
    @Expose
    @SerializedName("SwitchFLAG")
    private String switchFLAG;
    @Expose
    @SerializedName("SettlementType")
    private String settlementType;
    /**
     * The key has an underscore ("AMC_IND") that the field name drops, so the annotation string,
     * not the field name, must match the JSON.
     */
    @Expose
    @SerializedName("AMC_IND")
    private String aMCIND;
    @Expose
    @SerializedName("FaceValue")
    private Double faceValue;
    @Expose
    @SerializedName("StartDate")
    private String startDate;
    @Expose
    @SerializedName("EndDate")
    private String endDate;
    @Expose
    @SerializedName("ExitLoadFlag")
    private String exitLoadFlag;
    @Expose
    @SerializedName("ExitLoad")
    private String exitLoad;
    @Expose
    @SerializedName("LockInPeriodFlag")
    private String lockInPeriodFlag;
    /**
     * The lock-in length is numeric while its companion lockInPeriodFlag is text, so the two are
     * parceled by different paths.
     */
    @Expose
    @SerializedName("LockInPeriod")
    private Double lockInPeriod;
    @Expose
    @SerializedName("ChannelPartnerCode")
    private String channelPartnerCode;
    /**
     * This key is lowercase, unlike its neighbours; Gson matches keys case-sensitively, so a
     * response sending "Status" would leave this null.
     */
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("NavDate")
    private String navDate;
    /**
     * Bound to "NAV_Value"; like the other Doubles it is null when the key is absent.
     */
    @Expose
    @SerializedName("NAV_Value")
    private Double nAVValue;
    /**
     * The return fields from here to sinceInceptionReturn are all Doubles and are parceled in this
     * same declaration order, each behind its own presence byte.
     */
    @Expose
    @SerializedName("OneWeekReturn")
    private Double oneWeekReturn;
    @Expose
    @SerializedName("OneMonthReturn")
    private Double oneMonthReturn;
    @Expose
    @SerializedName("ThreeMonthReturn")
    private Double threeMonthReturn;
    @Expose
    @SerializedName("SixMonthReturn")
    private Double sixMonthReturn;
    @Expose
    @SerializedName("NineMonthReturn")
    private Double nineMonthReturn;
    @Expose
    @SerializedName("OneYearReturn")
    private Double oneYearReturn;
    @Expose
    @SerializedName("TwoYearReturn")
    private Double twoYearReturn;
    @Expose
    @SerializedName("ThreeYearReturn")
    private Double threeYearReturn;
    @Expose
    @SerializedName("FiveYearReturn")
    private Double fiveYearReturn;
    @Expose
    @SerializedName("SinceInceptionReturn")
    private Double sinceInceptionReturn;

    /**
     * Reads fields in exactly the order writeToParcel writes them. The Parcel holds no field
     * names, so a swapped, skipped or extra read shifts every later value onto the wrong field.
     */
    protected SchemesDetail(Parcel in) {
        // A 0 byte marks a null written by writeToParcel, and any other byte means an int follows.
        // Example: productCategoryId 7 is written as byte 1 then int 7 and is read back as 7; null
        // is written as byte 0 alone, and no int is read.
        if (in.readByte() == 0) {
            productCategoryId = null;
        } else {
            productCategoryId = in.readInt();
        }
        // Strings need no presence byte, because Parcel's writeString and readString carry null
        // themselves.
        uniqueNo = in.readString();
        schemeCode = in.readString();
        rTASchemeCode = in.readString();
        aMCSchemeCode = in.readString();
        iSIN = in.readString();
        aMCCode = in.readString();
        schemeType = in.readString();
        schemePlan = in.readString();
        schemeName = in.readString();
        purchaseAllowed = in.readString();
        purchaseTransactionMode = in.readString();
        // Same pattern for a Double: the marker byte, then readDouble only when the marker is
        // non-zero.
        if (in.readByte() == 0) {
            minimumPurchaseAmount = null;
        } else {
            minimumPurchaseAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            additionalPurchaseAmountMultiple = null;
        } else {
            additionalPurchaseAmountMultiple = in.readDouble();
        }
        if (in.readByte() == 0) {
            maximumPurchaseAmount = null;
        } else {
            maximumPurchaseAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            purchaseAmountMultiplier = null;
        } else {
            purchaseAmountMultiplier = in.readDouble();
        }
        purchaseCutoffTime = in.readString();
        redemptionAllowed = in.readString();
        redemptionTransactionMode = in.readString();
        if (in.readByte() == 0) {
            minimumRedemptionQty = null;
        } else {
            minimumRedemptionQty = in.readDouble();
        }
        if (in.readByte() == 0) {
            redemptionQtyMultiplier = null;
        } else {
            redemptionQtyMultiplier = in.readDouble();
        }
        if (in.readByte() == 0) {
            maximumRedemptionQty = null;
        } else {
            maximumRedemptionQty = in.readDouble();
        }
        if (in.readByte() == 0) {
            redemptionAmountMinimum = null;
        } else {
            redemptionAmountMinimum = in.readDouble();
        }
        if (in.readByte() == 0) {
            redemptionAmountMaximum = null;
        } else {
            redemptionAmountMaximum = in.readDouble();
        }
        if (in.readByte() == 0) {
            redemptionAmountMultiple = null;
        } else {
            redemptionAmountMultiple = in.readDouble();
        }
        redemptionCutOffTime = in.readString();
        rTAAgentCode = in.readString();
        // Read with readInt to match writeInt; reading an int slot with readDouble would take the
        // wrong width and misalign every field after it.
        if (in.readByte() == 0) {
            aMCActiveFlag = null;
        } else {
            aMCActiveFlag = in.readInt();
        }
        dividendReinvestmentFlag = in.readString();
        sIPFLAG = in.readString();
        sTPFLAG = in.readString();
        sWPFlag = in.readString();
        switchFLAG = in.readString();
        settlementType = in.readString();
        aMCIND = in.readString();
        if (in.readByte() == 0) {
            faceValue = null;
        } else {
            faceValue = in.readDouble();
        }
        startDate = in.readString();
        endDate = in.readString();
        exitLoadFlag = in.readString();
        exitLoad = in.readString();
        lockInPeriodFlag = in.readString();
        if (in.readByte() == 0) {
            lockInPeriod = null;
        } else {
            lockInPeriod = in.readDouble();
        }
        channelPartnerCode = in.readString();
        // Another Integer, so readInt, in the slot where writeToParcel writes status.
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        navDate = in.readString();
        if (in.readByte() == 0) {
            nAVValue = null;
        } else {
            nAVValue = in.readDouble();
        }
        if (in.readByte() == 0) {
            oneWeekReturn = null;
        } else {
            oneWeekReturn = in.readDouble();
        }
        if (in.readByte() == 0) {
            oneMonthReturn = null;
        } else {
            oneMonthReturn = in.readDouble();
        }
        if (in.readByte() == 0) {
            threeMonthReturn = null;
        } else {
            threeMonthReturn = in.readDouble();
        }
        if (in.readByte() == 0) {
            sixMonthReturn = null;
        } else {
            sixMonthReturn = in.readDouble();
        }
        if (in.readByte() == 0) {
            nineMonthReturn = null;
        } else {
            nineMonthReturn = in.readDouble();
        }
        if (in.readByte() == 0) {
            oneYearReturn = null;
        } else {
            oneYearReturn = in.readDouble();
        }
        if (in.readByte() == 0) {
            twoYearReturn = null;
        } else {
            twoYearReturn = in.readDouble();
        }
        if (in.readByte() == 0) {
            threeYearReturn = null;
        } else {
            threeYearReturn = in.readDouble();
        }
        if (in.readByte() == 0) {
            fiveYearReturn = null;
        } else {
            fiveYearReturn = in.readDouble();
        }
        // This is the last read; a new field must be appended here and at the end of
        // writeToParcel, or inserted at matching positions in both.
        if (in.readByte() == 0) {
            sinceInceptionReturn = null;
        } else {
            sinceInceptionReturn = in.readDouble();
        }
    }

    /**
     * Returns the boxed value; assigning it to an int throws NullPointerException when the JSON
     * had no AMCActiveFlag.
     */
    public Integer getAMCActiveFlag() {
        return aMCActiveFlag;
    }

    public String getAMCCode() {
        return aMCCode;
    }

    public String getAMCIND() {
        return aMCIND;
    }

    public String getAMCSchemeCode() {
        return aMCSchemeCode;
    }

    public Double getAdditionalPurchaseAmountMultiple() {
        return additionalPurchaseAmountMultiple;
    }

    public String getChannelPartnerCode() {
        return channelPartnerCode;
    }

    public String getDividendReinvestmentFlag() {
        return dividendReinvestmentFlag;
    }

    public String getExitLoad() {
        return exitLoad;
    }

    public String getExitLoadFlag() {
        return exitLoadFlag;
    }

    public Double getFaceValue() {
        return faceValue;
    }

    public String getISIN() {
        return iSIN;
    }

    public Double getLockInPeriod() {
        return lockInPeriod;
    }

    public String getLockInPeriodFlag() {
        return lockInPeriodFlag;
    }

    public Double getMaximumPurchaseAmount() {
        return maximumPurchaseAmount;
    }

    public Double getMaximumRedemptionQty() {
        return maximumRedemptionQty;
    }

    /**
     * May be null; unboxing into a double throws NullPointerException, so check for null before
     * any comparison with an entered amount.
     */
    public Double getMinimumPurchaseAmount() {
        return minimumPurchaseAmount;
    }

    public Double getMinimumRedemptionQty() {
        return minimumRedemptionQty;
    }

    /**
     * Null when the JSON had no NAV_Value, which is not the same as a NAV of zero.
     */
    public Double getNAVValue() {
        return nAVValue;
    }

    public String getNavDate() {
        return navDate;
    }

    public Double getNineMonthReturn() {
        return nineMonthReturn;
    }

    public Double getOneMonthReturn() {
        return oneMonthReturn;
    }

    public Double getOneWeekReturn() {
        return oneWeekReturn;
    }

    public Double getOneYearReturn() {
        return oneYearReturn;
    }

    public Integer getProductCategoryId() {
        return productCategoryId;
    }

    /**
     * Returns the raw JSON text with no interpretation; callers decide which strings mean allowed.
     */
    public String getPurchaseAllowed() {
        return purchaseAllowed;
    }

    public Double getPurchaseAmountMultiplier() {
        return purchaseAmountMultiplier;
    }

    public String getPurchaseCutoffTime() {
        return purchaseCutoffTime;
    }

    public String getPurchaseTransactionMode() {
        return purchaseTransactionMode;
    }

    public String getRTAAgentCode() {
        return rTAAgentCode;
    }

    public String getRTASchemeCode() {
        return rTASchemeCode;
    }

    public String getRedemptionAllowed() {
        return redemptionAllowed;
    }

    public Double getRedemptionAmountMaximum() {
        return redemptionAmountMaximum;
    }

    public Double getRedemptionAmountMinimum() {
        return redemptionAmountMinimum;
    }

    public Double getRedemptionAmountMultiple() {
        return redemptionAmountMultiple;
    }

    public String getRedemptionCutOffTime() {
        return redemptionCutOffTime;
    }

    public Double getRedemptionQtyMultiplier() {
        return redemptionQtyMultiplier;
    }

    public String getRedemptionTransactionMode() {
        return redemptionTransactionMode;
    }

    public String getSIPFLAG() {
        return sIPFLAG;
    }

    public String getSTPFLAG() {
        return sTPFLAG;
    }

    public String getSWPFlag() {
        return sWPFlag;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public String getSchemePlan() {
        return schemePlan;
    }

    public String getSchemeType() {
        return schemeType;
    }

    public String getSettlementType() {
        return settlementType;
    }

    public Double getSinceInceptionReturn() {
        return sinceInceptionReturn;
    }

    public Double getSixMonthReturn() {
        return sixMonthReturn;
    }

    public String getStartDate() {
        return startDate;
    }

    /**
     * Boxed Integer that is null when the lowercase "status" key was absent.
     */
    public Integer getStatus() {
        return status;
    }

    public String getSwitchFLAG() {
        return switchFLAG;
    }

    public Double getThreeMonthReturn() {
        return threeMonthReturn;
    }

    public Double getThreeYearReturn() {
        return threeYearReturn;
    }

    public Double getTwoYearReturn() {
        return twoYearReturn;
    }

    public String getUniqueNo() {
        return uniqueNo;
    }

    /**
     * Returns 0 because the parcel carries only strings and numbers, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored. Values are written in field order, and each boxed number gets
     * a marker byte first, so the constructor can tell null from a real value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The null check is required: writeInt(productCategoryId) on a null Integer would throw
        // NullPointerException while unboxing.
        if (productCategoryId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(productCategoryId);
        }
        // Strings go straight through writeString, which encodes null itself.
        dest.writeString(uniqueNo);
        dest.writeString(schemeCode);
        dest.writeString(rTASchemeCode);
        dest.writeString(aMCSchemeCode);
        dest.writeString(iSIN);
        dest.writeString(aMCCode);
        dest.writeString(schemeType);
        dest.writeString(schemePlan);
        dest.writeString(schemeName);
        dest.writeString(purchaseAllowed);
        dest.writeString(purchaseTransactionMode);
        if (minimumPurchaseAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(minimumPurchaseAmount);
        }
        if (additionalPurchaseAmountMultiple == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(additionalPurchaseAmountMultiple);
        }
        if (maximumPurchaseAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(maximumPurchaseAmount);
        }
        if (purchaseAmountMultiplier == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(purchaseAmountMultiplier);
        }
        dest.writeString(purchaseCutoffTime);
        dest.writeString(redemptionAllowed);
        dest.writeString(redemptionTransactionMode);
        if (minimumRedemptionQty == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(minimumRedemptionQty);
        }
        if (redemptionQtyMultiplier == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(redemptionQtyMultiplier);
        }
        if (maximumRedemptionQty == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(maximumRedemptionQty);
        }
        if (redemptionAmountMinimum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(redemptionAmountMinimum);
        }
        if (redemptionAmountMaximum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(redemptionAmountMaximum);
        }
        if (redemptionAmountMultiple == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(redemptionAmountMultiple);
        }
        dest.writeString(redemptionCutOffTime);
        dest.writeString(rTAAgentCode);
        // Written with writeInt, to pair with readInt in the constructor.
        if (aMCActiveFlag == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(aMCActiveFlag);
        }
        dest.writeString(dividendReinvestmentFlag);
        dest.writeString(sIPFLAG);
        dest.writeString(sTPFLAG);
        dest.writeString(sWPFlag);
        dest.writeString(switchFLAG);
        dest.writeString(settlementType);
        dest.writeString(aMCIND);
        if (faceValue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(faceValue);
        }
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(exitLoadFlag);
        dest.writeString(exitLoad);
        dest.writeString(lockInPeriodFlag);
        if (lockInPeriod == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(lockInPeriod);
        }
        dest.writeString(channelPartnerCode);
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        dest.writeString(navDate);
        if (nAVValue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(nAVValue);
        }
        if (oneWeekReturn == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(oneWeekReturn);
        }
        if (oneMonthReturn == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(oneMonthReturn);
        }
        if (threeMonthReturn == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(threeMonthReturn);
        }
        if (sixMonthReturn == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(sixMonthReturn);
        }
        if (nineMonthReturn == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(nineMonthReturn);
        }
        if (oneYearReturn == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(oneYearReturn);
        }
        if (twoYearReturn == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(twoYearReturn);
        }
        if (threeYearReturn == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(threeYearReturn);
        }
        if (fiveYearReturn == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(fiveYearReturn);
        }
        // This is the last write; its position must match the last read in the Parcel constructor.
        if (sinceInceptionReturn == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(sinceInceptionReturn);
        }
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparceling.
     * createFromParcel delegates to the protected constructor, and newArray returns an array whose
     * slots are all null until filled.
     */
    public static final Parcelable.Creator<SchemesDetail> CREATOR = new Parcelable.Creator<SchemesDetail>() {
        @Override
        public SchemesDetail createFromParcel(Parcel in) {
            return new SchemesDetail(in);
        }

        @Override
        public SchemesDetail[] newArray(int size) {
            return new SchemesDetail[size];
        }
    };
}
