package com.ralvodex.production.model.transactionHistory;

import android.os.Parcel;
import android.os.Parcelable;

import e.g.b.x.a;
import e.g.b.x.c_2;

/**
 * One holding's summary, parsed from JSON by its `c_2` keys. Boxed Doubles stay null when a key is
 * absent.
 */
public class Investments implements Parcelable
{

    @a
    @c_2("UserID")
    private String userID;
    @a
    @c_2("PANNo")
    private String pANNo;
    @a
    @c_2("FolioNo")
    private String folioNo;
    @a
    @c_2("RTASchemeCode")
    private String rTASchemeCode;
    @a
    @c_2("SchemeName")
    private String schemeName;
    @a
    @c_2("SchemeCategoryType")
    private String schemeCategoryType;
    @a
    @c_2("Units")
    private Double units;
    @a
    @c_2("PurchasePrice")
    private Double purchasePrice;
    @a
    @c_2("TotalInvestment")
    private Double totalInvestment;
    @a
    @c_2("CurrentTotalValue")
    private Double currentTotalValue;
    @a
    @c_2("ChangeAmount")
    private Double changeAmount;
    @a
    @c_2("ChangePercentage")
    private Double changePercentage;
    @a
    @c_2("ArrowDirection")
    private String arrowDirection;
    @a
    @c_2("NAV")
    private Double nAV;
    @a
    @c_2("ISIN")
    private String iSIN;
    @a
    @c_2("InvestmentType")
    private String investmentType;
    @a
    @c_2("FirstInvestmentDate")
    private String firstInvestmentDate;
    @a
    @c_2("SIPDate")
    private String sIPDate;
    @a
    @c_2("Frequency")
    private String frequency;
    @a
    @c_2("Nav_Date")
    private String nav_Date;
    @a
    @c_2("SIPAmount")
    private Double sIPAmount;
    @a
    @c_2("AveragePurchaseAmount")
    private Double averagePurchaseAmount;
    @a
    @c_2("AbsoluteReturn")
    private Double absoluteReturn;
    @a
    @c_2("XIRR")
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
     * The Parcel layout must match writeToParcel exactly: six strings, six flagged doubles,
     * arrowDirection, nAV, six more strings, then four flagged doubles. A change in one method
     * without the other shifts every later read.
     */
    protected Investments(Parcel in) {
        userID = in.readString();
        pANNo = in.readString();
        folioNo = in.readString();
        rTASchemeCode = in.readString();
        schemeName = in.readString();
        schemeCategoryType = in.readString();
        // A flag byte of 0 means the writer had null and wrote no double after it. Any non-zero
        // flag is followed by a double, so skipping this check would read the next field's bytes
        // as a number.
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
        // nAV alone uses readValue instead of the flag-byte pattern. It must stay paired with
        // writeValue in writeToParcel, because the two encodings differ on the wire.
        nAV = (Double) in.readValue(Double.class.getClassLoader());
        iSIN = in.readString();
        investmentType = in.readString();
        firstInvestmentDate = in.readString();
        sIPDate = in.readString();
        frequency = in.readString();
        nav_Date = in.readString();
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
        // writeValue adds its own type tag and handles null, so no flag byte is written before
        // nAV.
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

        // xIRR is the last item written and the last read, so anything appended later has to go
        // after it in both methods.
        if (xIRR == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(xIRR);
        }
    }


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
     * Static accessor that returns the same CREATOR instance that Android uses to unparcel.
     */
    public static Parcelable.Creator<Investments> getCREATOR() {
        return CREATOR;
    }

}
