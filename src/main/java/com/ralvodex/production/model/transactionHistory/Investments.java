/*
 * Describes one holding, with its identifiers, units, prices, current value, change and return
 * figures and SIP details, and carries it through a Parcel. Strings go through writeString and
 * readString, which keep null. Most Double fields are written as a one-byte presence flag followed
 * by the double only when present. nAV instead uses writeValue and readValue. Both schemes keep
 * null, but the writer and the Parcel constructor must agree on the scheme and the position of
 * every field.
 */
package com.ralvodex.production.model.transactionHistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One holding's summary, parsed from JSON by its `@SerializedName` keys. Boxed Doubles stay null when a key is
 * absent.
 */
public class Investments implements Parcelable
{

    @Expose
    @SerializedName("UserID")
    private String userID;
    @Expose
    @SerializedName("PANNo")
    private String pANNo;
    @Expose
    @SerializedName("FolioNo")
    private String folioNo;
    @Expose
    @SerializedName("RTASchemeCode")
    private String rTASchemeCode;
    @Expose
    @SerializedName("SchemeName")
    private String schemeName;
    @Expose
    @SerializedName("SchemeCategoryType")
    private String schemeCategoryType;
    /**
     * Units through changePercentage, and the four amounts after nav_Date, use the flag-byte
     * scheme when parcelled.
     */
    @Expose
    @SerializedName("Units")
    private Double units;
    @Expose
    @SerializedName("PurchasePrice")
    private Double purchasePrice;
    @Expose
    @SerializedName("TotalInvestment")
    private Double totalInvestment;
    @Expose
    @SerializedName("CurrentTotalValue")
    private Double currentTotalValue;
    @Expose
    @SerializedName("ChangeAmount")
    private Double changeAmount;
    @Expose
    @SerializedName("ChangePercentage")
    private Double changePercentage;
    /**
     * Stored as sent; nothing here derives it from changeAmount or changePercentage.
     */
    @Expose
    @SerializedName("ArrowDirection")
    private String arrowDirection;
    /**
     * This is the only Double parcelled with writeValue and readValue instead of a flag byte.
     */
    @Expose
    @SerializedName("NAV")
    private Double nAV;
    @Expose
    @SerializedName("ISIN")
    private String iSIN;
    @Expose
    @SerializedName("InvestmentType")
    private String investmentType;
    @Expose
    @SerializedName("FirstInvestmentDate")
    private String firstInvestmentDate;
    @Expose
    @SerializedName("SIPDate")
    private String sIPDate;
    @Expose
    @SerializedName("Frequency")
    private String frequency;
    /**
     * Raw string as received; no date parsing happens in this class.
     */
    @Expose
    @SerializedName("Nav_Date")
    private String nav_Date;
    @Expose
    @SerializedName("SIPAmount")
    private Double sIPAmount;
    @Expose
    @SerializedName("AveragePurchaseAmount")
    private Double averagePurchaseAmount;
    @Expose
    @SerializedName("AbsoluteReturn")
    private Double absoluteReturn;
    @Expose
    @SerializedName("XIRR")
    private Double xIRR;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getPANNo() {
        return pANNo;
    }

    public void setPANNo(String pANNo) {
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

    /**
     * Returns null when the JSON key was absent, so unboxing the result directly throws.
     */
    public Double getUnits() {
        return units;
    }

    /**
     * Setters replace the value without checks. A null value is allowed and survives parcelling.
     */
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

    public String getArrowDirection() {
        return arrowDirection;
    }

    public void setArrowDirection(String arrowDirection) {
        this.arrowDirection = arrowDirection;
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

    public String getInvestmentType() {
        return investmentType;
    }

    public void setInvestmentType(String investmentType) {
        this.investmentType = investmentType;
    }

    public String getFirstInvestmentDate() {
        return firstInvestmentDate;
    }

    public void setFirstInvestmentDate(String firstInvestmentDate) {
        this.firstInvestmentDate = firstInvestmentDate;
    }

    public String getSIPDate() {
        return sIPDate;
    }

    public void setSIPDate(String sIPDate) {
        this.sIPDate = sIPDate;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getNav_Date() {
        return nav_Date;
    }

    public void setNav_Date(String nav_Date) {
        this.nav_Date = nav_Date;
    }

    public Double getSIPAmount() {
        return sIPAmount;
    }

    public void setSIPAmount(Double sIPAmount) {
        this.sIPAmount = sIPAmount;
    }

    public Double getAveragePurchaseAmount() {
        return averagePurchaseAmount;
    }

    public void setAveragePurchaseAmount(Double averagePurchaseAmount) {
        this.averagePurchaseAmount = averagePurchaseAmount;
    }

    public Double getAbsoluteReturn() {
        return absoluteReturn;
    }

    public void setAbsoluteReturn(Double absoluteReturn) {
        this.absoluteReturn = absoluteReturn;
    }

    public Double getxIRR() {
        return xIRR;
    }

    public void setxIRR(Double xIRR) {
        this.xIRR = xIRR;
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them. One mismatch shifts every
     * later read and mixes up strings, flags and doubles.
     */
    protected Investments(Parcel in) {
        userID = in.readString();
        pANNo = in.readString();
        folioNo = in.readString();
        rTASchemeCode = in.readString();
        schemeName = in.readString();
        schemeCategoryType = in.readString();
        // A flag of 0 means null was written and no double follows, so nothing more is read for
        // this field. Any other flag means an 8-byte double follows. For example, units of 12.5
        // were written as byte 1 and then 12.5, so this reads 1 and then 12.5.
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
        // The strings and nAV sit between the two groups of flagged doubles, matching the writer.
        arrowDirection = in.readString();
        // readValue consumes the type tag that writeValue wrote, so a null nAV returns null
        // without any flag byte.
        nAV = (Double) in.readValue(Double.class.getClassLoader());
        iSIN = in.readString();
        investmentType = in.readString();
        firstInvestmentDate = in.readString();
        sIPDate = in.readString();
        frequency = in.readString();
        nav_Date = in.readString();
        // The second group of flagged doubles starts here and follows the same 0 or 1 rule as
        // above.
        if (in.readByte() == 0) {
            sIPAmount = null;
        } else {
            sIPAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            averagePurchaseAmount = null;
        } else {
            averagePurchaseAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            absoluteReturn = null;
        } else {
            absoluteReturn = in.readDouble();
        }
        // xIRR is the last value in the Parcel, and nothing is read after it.
        if (in.readByte() == 0) {
            xIRR = null;
        } else {
            xIRR = in.readDouble();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userID);
        dest.writeString(pANNo);
        dest.writeString(folioNo);
        dest.writeString(rTASchemeCode);
        dest.writeString(schemeName);
        dest.writeString(schemeCategoryType);
        // writeDouble needs a primitive, and unboxing null would throw. So null writes only the 0
        // flag, and a value writes flag 1 followed by the double.
        if (units == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(units);
        }
        if (purchasePrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(purchasePrice);
        }
        if (totalInvestment == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalInvestment);
        }
        if (currentTotalValue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(currentTotalValue);
        }
        if (changeAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(changeAmount);
        }
        if (changePercentage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(changePercentage);
        }
        dest.writeString(arrowDirection);
        // Tagged value rather than a flag byte; the reader must use readValue at this same
        // position.
        dest.writeValue(nAV);
        dest.writeString(iSIN);
        dest.writeString(investmentType);
        dest.writeString(firstInvestmentDate);
        dest.writeString(sIPDate);
        dest.writeString(frequency);
        dest.writeString(nav_Date);
        if (sIPAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(sIPAmount);
        }
        if (averagePurchaseAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(averagePurchaseAmount);
        }
        if (absoluteReturn == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(absoluteReturn);
        }

        // The final flagged double; any field added after it must also be added at the end of the
        // Parcel constructor.
        if (xIRR == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(xIRR);
        }
    }


    /**
     * Parcel uses this Creator whenever it reads an Investments, for example when
     * TransactionDetailsList calls readValue with Investments' class loader.
     */
    public static final Parcelable.Creator<Investments> CREATOR = new Parcelable.Creator<Investments>() {
        @Override
        public Investments createFromParcel(Parcel in) {
            return new Investments(in);
        }

        @Override
        public Investments[] newArray(int size) {
            return new Investments[size];
        }
    };

    /**
     * Static accessor that returns the same CREATOR instance.
     */
    public static Parcelable.Creator<Investments> getCREATOR() {
        return CREATOR;
    }

}
