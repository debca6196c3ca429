/*
 * Models one scheme row from a search reply: codes, purchase and redemption limits, flags, NAV
 * data and period returns, filled by Gson from the key in each @SerializedName. It also crosses
 * Android component boundaries as a Parcel. writeToParcel lays every field down in a fixed
 * sequence, and the protected constructor, called by CREATOR, reads that same sequence back.
 * Strings are written directly, while each boxed Integer or Double is preceded by a flag byte so
 * that a null survives the trip. Besides Gson and unparcelling, only schemeName and
 * isClientSchemeAvailable can be changed after construction, through their setters.
 */
package com.ralvodex.production.model.quickSearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvodex.production.model.GetClientDetail.ClientStatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchemeList implements Parcelable {
    /**
     * Boxed instead of int so that a missing JSON key leaves null, and that possible null is why
     * writeToParcel puts a presence byte in front of it.
     */
    @SerializedName("Product_category_id")
    @Expose
    private Integer productCategoryId;
    /**
     * Every String field goes through writeString and readString, which carry null themselves, so
     * none of them needs a presence byte.
     */
    @SerializedName("UniqueNo")
    @Expose
    private String uniqueNo;
    @SerializedName("SchemeCode")
    @Expose
    private String schemeCode;
    @SerializedName("RTASchemeCode")
    @Expose
    private String rTASchemeCode;
    @SerializedName("AMCSchemeCode")
    @Expose
    private String aMCSchemeCode;
    @SerializedName("ISIN")
    @Expose
    private String iSIN;
    @SerializedName("AMCCode")
    @Expose
    private String aMCCode;
    @SerializedName("SchemeType")
    @Expose
    private String schemeType;
    @SerializedName("SchemePlan")
    @Expose
    private String schemePlan;
    @SerializedName("SchemeName")
    @Expose
    private String schemeName;
    @SerializedName("PurchaseAllowed")
    @Expose
    private String purchaseAllowed;
    @SerializedName("PurchaseTransactionMode")
    @Expose
    private String purchaseTransactionMode;
    /**
     * The purchase limits are boxed Doubles, so each may be null when the reply leaves it out, and
     * unboxing one into a double without a null check throws a NullPointerException.
     */
    @SerializedName("MinimumPurchaseAmount")
    @Expose
    private Double minimumPurchaseAmount;
    @SerializedName("AdditionalPurchaseAmountMultiple")
    @Expose
    private Double additionalPurchaseAmountMultiple;
    @SerializedName("MaximumPurchaseAmount")
    @Expose
    private Double maximumPurchaseAmount;
    @SerializedName("PurchaseAmountMultiplier")
    @Expose
    private Double purchaseAmountMultiplier;
    @SerializedName("PurchaseCutoffTime")
    @Expose
    private String purchaseCutoffTime;
    @SerializedName("RedemptionAllowed")
    @Expose
    private String redemptionAllowed;
    @SerializedName("RedemptionTransactionMode")
    @Expose
    private String redemptionTransactionMode;
    /**
     * The six redemption quantity and amount limits follow the same boxed-Double rule and are
     * parcelled in declaration order, each behind its own flag byte.
     */
    @SerializedName("MinimumRedemptionQty")
    @Expose
    private Double minimumRedemptionQty;
    @SerializedName("RedemptionQtyMultiplier")
    @Expose
    private Double redemptionQtyMultiplier;
    @SerializedName("MaximumRedemptionQty")
    @Expose
    private Double maximumRedemptionQty;
    @SerializedName("RedemptionAmountMinimum")
    @Expose
    private Double redemptionAmountMinimum;
    @SerializedName("RedemptionAmountMaximum")
    @Expose
    private Double redemptionAmountMaximum;
    @SerializedName("RedemptionAmountMultiple")
    @Expose
    private Double redemptionAmountMultiple;
    @SerializedName("RedemptionCutOffTime")
    @Expose
    private String redemptionCutOffTime;
    @SerializedName("RTAAgentCode")
    @Expose
    private String rTAAgentCode;
    /**
     * Kept as an Integer, unlike the String-typed flags around it, so it is parcelled with
     * writeInt behind a presence byte instead of with writeString.
     */
    @SerializedName("AMCActiveFlag")
    @Expose
    private Integer aMCActiveFlag;
    @SerializedName("DividendReinvestmentFlag")
    @Expose
    private String dividendReinvestmentFlag;
    @SerializedName("SIPFLAG")
    @Expose
    private String sIPFLAG;
    @SerializedName("STPFLAG")
    @Expose
    private String sTPFLAG;
    @SerializedName("SWPFlag")
    @Expose
    private String sWPFlag;
    @SerializedName("SwitchFLAG")
    @Expose
    private String switchFLAG;
    @SerializedName("SettlementType")
    @Expose
    private String settlementType;
    @SerializedName("AMC_IND")
    @Expose
    private String aMCIND;
    @SerializedName("FaceValue")
    @Expose
    private Double faceValue;
    @SerializedName("StartDate")
    @Expose
    private String startDate;
    @SerializedName("EndDate")
    @Expose
    private String endDate;
    @SerializedName("ExitLoadFlag")
    @Expose
    private String exitLoadFlag;
    @SerializedName("ExitLoad")
    @Expose
    private String exitLoad;
    @SerializedName("LockInPeriodFlag")
    @Expose
    private String lockInPeriodFlag;
    /**
     * The period is numeric while its companion lockInPeriodFlag is a String, so the flag is
     * parcelled with writeString and the period behind a presence byte.
     */
    @SerializedName("LockInPeriod")
    @Expose
    private Double lockInPeriod;
    @SerializedName("ChannelPartnerCode")
    @Expose
    private String channelPartnerCode;
    /**
     * The key is lower-case, like isClientSchemeAvailable and unlike the other keys, and Gson
     * matches names exactly, so the annotation must keep this spelling.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("NavDate")
    @Expose
    private String navDate;
    /**
     * The JSON key contains an underscore, so the annotation supplies the exact name that the Java
     * field name cannot.
     */
    @SerializedName("NAV_Value")
    @Expose
    private Double nAVValue;

    /**
     * Has a setter as well as a JSON binding, so code outside this class can overwrite whatever
     * Gson put here; it is the last value written to the Parcel and the last read back.
     */
    @SerializedName("isClientSchemeAvailable")
    @Expose
    private String isClientSchemeAvailable;

    private ClientStatus clientStatus;

    /**
     * The ten return figures, from one week through since inception, are boxed Doubles written in
     * declaration order after nAVValue, each behind a flag byte.
     */
    @SerializedName("OneWeekReturn")
    @Expose
    private Double oneWeekReturn;

    @SerializedName("OneMonthReturn")
    @Expose
    private Double oneMonthReturn;

    @SerializedName("ThreeMonthReturn")
    @Expose
    private Double threeMonthReturn;

    @SerializedName("SixMonthReturn")
    @Expose
    private Double sixMonthReturn;

    @SerializedName("NineMonthReturn")
    @Expose
    private Double nineMonthReturn;

    @SerializedName("OneYearReturn")
    @Expose
    private Double oneYearReturn;
    @SerializedName("TwoYearReturn")
    @Expose
    private Double twoYearReturn;
    @SerializedName("ThreeYearReturn")
    @Expose
    private Double threeYearReturn;
    @SerializedName("FiveYearReturn")
    @Expose
    private Double fiveYearReturn;
    @SerializedName("SinceInceptionReturn")
    @Expose
    private Double sinceInceptionReturn;

    /**
     * Android finds this static field named CREATOR when it unparcels a SchemeList, so its name
     * and its public static final modifiers must stay as they are.
     */
    public final static Parcelable.Creator<SchemeList> CREATOR = new Creator<SchemeList>() {


        @SuppressWarnings({
                "unchecked"
        })
        public SchemeList createFromParcel(Parcel in) {
            return new SchemeList(in);
        }

        // Returns an array of nulls of the requested size, and the Parcel code fills the slots.
        public SchemeList[] newArray(int size) {
            return (new SchemeList[size]);
        }

    };

    /**
     * A public no-argument constructor lets Gson create an instance before filling its fields. Any
     * key the reply lacks leaves its field at null.
     */
    public SchemeList() {
    }

    /**
     * The getters return the stored boxed values untouched, so any of them may return null.
     */
    public Integer getProductCategoryId() {
        return this.productCategoryId;
    }

    public String getUniqueNo() {
        return this.uniqueNo;
    }

    public String getSchemeCode() {
        return this.schemeCode;
    }

    public String getRTASchemeCode() {
        return this.rTASchemeCode;
    }

    public String getAMCSchemeCode() {
        return this.aMCSchemeCode;
    }

    public String getISIN() {
        return this.iSIN;
    }

    public String getAMCCode() {
        return this.aMCCode;
    }

    public String getSchemeType() {
        return this.schemeType;
    }

    public String getSchemePlan() {
        return this.schemePlan;
    }

    public String getSchemeName() {
        return this.schemeName;
    }

    public String getPurchaseAllowed() {
        return this.purchaseAllowed;
    }

    public String getPurchaseTransactionMode() {
        return this.purchaseTransactionMode;
    }

    public Double getMinimumPurchaseAmount() {
        return this.minimumPurchaseAmount;
    }

    public Double getAdditionalPurchaseAmountMultiple() {
        return this.additionalPurchaseAmountMultiple;
    }

    public Double getMaximumPurchaseAmount() {
        return this.maximumPurchaseAmount;
    }

    public Double getPurchaseAmountMultiplier() {
        return this.purchaseAmountMultiplier;
    }

    public String getPurchaseCutoffTime() {
        return this.purchaseCutoffTime;
    }

    public String getRedemptionAllowed() {
        return this.redemptionAllowed;
    }

    public String getRedemptionTransactionMode() {
        return this.redemptionTransactionMode;
    }

    public Double getMinimumRedemptionQty() {
        return this.minimumRedemptionQty;
    }

    public Double getRedemptionQtyMultiplier() {
        return this.redemptionQtyMultiplier;
    }

    public Double getMaximumRedemptionQty() {
        return this.maximumRedemptionQty;
    }

    public Double getRedemptionAmountMinimum() {
        return this.redemptionAmountMinimum;
    }

    public Double getRedemptionAmountMaximum() {
        return this.redemptionAmountMaximum;
    }

    public Double getRedemptionAmountMultiple() {
        return this.redemptionAmountMultiple;
    }

    public String getRedemptionCutOffTime() {
        return this.redemptionCutOffTime;
    }

    public String getRTAAgentCode() {
        return this.rTAAgentCode;
    }

    public Integer getAMCActiveFlag() {
        return this.aMCActiveFlag;
    }

    public String getDividendReinvestmentFlag() {
        return this.dividendReinvestmentFlag;
    }

    public String getSIPFLAG() {
        return this.sIPFLAG;
    }

    public String getSTPFLAG() {
        return this.sTPFLAG;
    }

    public String getSWPFlag() {
        return this.sWPFlag;
    }

    public String getSwitchFLAG() {
        return this.switchFLAG;
    }

    public String getSettlementType() {
        return this.settlementType;
    }

    public String getAMCIND() {
        return this.aMCIND;
    }

    public Double getFaceValue() {
        return this.faceValue;
    }

    public String getStartDate() {
        return this.startDate;
    }

    public String getExitLoadFlag() {
        return this.exitLoadFlag;
    }

    public String getExitLoad() {
        return this.exitLoad;
    }

    public String getLockInPeriodFlag() {
        return this.lockInPeriodFlag;
    }

    public Double getLockInPeriod() {
        return this.lockInPeriod;
    }

    public String getChannelPartnerCode() {
        return this.channelPartnerCode;
    }

    public Integer getStatus() {
        return this.status;
    }

    public String getNavDate() {
        return this.navDate;
    }

    public Double getNAVValue() {
        return this.nAVValue;
    }

    /**
     * Replaces the value Gson read for isClientSchemeAvailable, with no check on the text passed
     * in.
     */
    public void setIsClientSchemeAvailable(String isClientSchemeAvailable) {
        this.isClientSchemeAvailable = isClientSchemeAvailable;
    }

    public String getIsClientSchemeAvailable() {
        return isClientSchemeAvailable;
    }

    /**
     * There is no setter for clientStatus, so apart from Gson it is filled only when the object is
     * unparcelled.
     */
    public ClientStatus getClientStatus() {
        return clientStatus;
    }

    public Double getOneWeekReturn() {
        return oneWeekReturn;
    }

    public Double getOneMonthReturn() {
        return oneMonthReturn;
    }

    public Double getThreeMonthReturn() {
        return threeMonthReturn;
    }

    public Double getSixMonthReturn() {
        return sixMonthReturn;
    }

    public Double getNineMonthReturn() {
        return nineMonthReturn;
    }

    public Double getOneYearReturn() {
        return oneYearReturn;
    }

    public Double getTwoYearReturn() {
        return twoYearReturn;
    }

    public Double getThreeYearReturn() {
        return threeYearReturn;
    }

    public Double getSinceInceptionReturn() {
        return sinceInceptionReturn;
    }

    /**
     * Overwrites the name Gson read. writeToParcel reads the field when it is called, so a name
     * set before parcelling is the one that is sent.
     */
    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    /**
     * Writes the fields in a sequence that the Parcel constructor must mirror exactly; adding,
     * removing or reordering an entry on one side only shifts every later read and scrambles the
     * values. A boxed number is written as byte 0 for null, or byte 1 followed by the value. For
     * example, a minimumPurchaseAmount of 500.0 writes 1 then 500.0, while null writes only 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // productCategoryId comes first in the Parcel, so the constructor's very first readByte
        // must be its presence flag.
        if (productCategoryId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(productCategoryId);
        }
        // Eleven strings follow in declaration order, from uniqueNo to purchaseTransactionMode,
        // with no flags because writeString encodes null itself.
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
        // The four purchase limits each get their own flag, in the order the constructor expects
        // them.
        if (minimumPurchaseAmount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(minimumPurchaseAmount);
        }
        if (additionalPurchaseAmountMultiple == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(additionalPurchaseAmountMultiple);
        }
        if (maximumPurchaseAmount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(maximumPurchaseAmount);
        }
        if (purchaseAmountMultiplier == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(purchaseAmountMultiplier);
        }
        // Three strings sit between the purchase and redemption number blocks, so the reader
        // switches back to readString at this point.
        dest.writeString(purchaseCutoffTime);
        dest.writeString(redemptionAllowed);
        dest.writeString(redemptionTransactionMode);
        if (minimumRedemptionQty == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(minimumRedemptionQty);
        }
        if (redemptionQtyMultiplier == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(redemptionQtyMultiplier);
        }
        if (maximumRedemptionQty == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(maximumRedemptionQty);
        }
        if (redemptionAmountMinimum == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(redemptionAmountMinimum);
        }
        if (redemptionAmountMaximum == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(redemptionAmountMaximum);
        }
        if (redemptionAmountMultiple == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(redemptionAmountMultiple);
        }
        dest.writeString(redemptionCutOffTime);
        dest.writeString(rTAAgentCode);
        // aMCActiveFlag is written with writeInt after its flag, so the reader must use readInt;
        // reading a double here would consume eight bytes and misalign everything after it.
        if (aMCActiveFlag == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(aMCActiveFlag);
        }
        dest.writeString(dividendReinvestmentFlag);
        dest.writeString(sIPFLAG);
        dest.writeString(sTPFLAG);
        dest.writeString(sWPFlag);
        dest.writeString(switchFLAG);
        dest.writeString(settlementType);
        dest.writeString(aMCIND);
        // faceValue is the only number between the string flags and the date strings, and it takes
        // the same flag-then-double form.
        if (faceValue == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(faceValue);
        }
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(exitLoadFlag);
        dest.writeString(exitLoad);
        dest.writeString(lockInPeriodFlag);
        if (lockInPeriod == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(lockInPeriod);
        }
        dest.writeString(channelPartnerCode);
        // status is an Integer like productCategoryId and aMCActiveFlag, so it also takes a byte 1
        // followed by writeInt.
        if (status == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(status);
        }
        dest.writeString(navDate);
        if (nAVValue == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(nAVValue);
        }
        // The return figures follow nAVValue one by one. A figure Gson left null costs one byte,
        // and a present one costs a byte plus a double.
        if (oneWeekReturn == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(oneWeekReturn);
        }
        if (oneMonthReturn == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(oneMonthReturn);
        }
        if (threeMonthReturn == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(threeMonthReturn);
        }
        if (sixMonthReturn == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(sixMonthReturn);
        }
        if (nineMonthReturn == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(nineMonthReturn);
        }
        if (oneYearReturn == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(oneYearReturn);
        }
        if (twoYearReturn == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(twoYearReturn);
        }
        if (threeYearReturn == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(threeYearReturn);
        }
        if (fiveYearReturn == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(fiveYearReturn);
        }
        if (sinceInceptionReturn == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(sinceInceptionReturn);
        }
        // clientStatus goes through writeValue, which records its type before its contents, and
        // isClientSchemeAvailable closes the Parcel. The constructor reads both of them last, in
        // this order.
        dest.writeValue(clientStatus);
        dest.writeString(isClientSchemeAvailable);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads in the order writeToParcel wrote. Each readByte is compared with 0, so only a byte
     * written as 0 gives null, and any other value leads to reading the number. For example, the
     * bytes 1 and then 7 for productCategoryId give 7, while a single 0 gives null and the next
     * read starts on uniqueNo.
     */
    protected SchemeList(Parcel in) {
        if (in.readByte() == 0) {
            productCategoryId = null;
        } else {
            productCategoryId = in.readInt();
        }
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
        // These are the four purchase limits in the order they were written; a flag of 1 here
        // means the next value to read is a double.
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
        // Back to strings for the cutoff time and the two redemption text fields, matching the
        // three writeString calls between the number blocks.
        purchaseCutoffTime = in.readString();
        redemptionAllowed = in.readString();
        redemptionTransactionMode = in.readString();
        // The six redemption limits are each read as a flag followed by a double, as they were
        // written.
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
        // Read with readInt to match writeInt; aMCActiveFlag is the only Integer between the
        // redemption block and faceValue.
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
        // status is read as a flag followed by readInt, matching its writeInt, just before the
        // navDate string.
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
        // The ten return figures are read in the same order as they were written, each flag
        // checked before its double.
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
        if (in.readByte() == 0) {
            sinceInceptionReturn = null;
        } else {
            sinceInceptionReturn = in.readDouble();
        }
        // readValue uses the ClientStatus class loader to rebuild whatever type writeValue
        // recorded, and the cast assumes that type is ClientStatus. A null that was written comes
        // back as null.
        clientStatus= (ClientStatus) in.readValue(ClientStatus.class.getClassLoader());
        isClientSchemeAvailable=in.readString();
    }

}
