/*
 * Holds one scheme record: codes and names, purchase and SIP limits, returns over periods from one
 * week to five years, and a list of folio entries. Gson fills the annotated fields from JSON, and
 * the Parcelable half lets Android pass the object between components. For that, writeToParcel and
 * the Parcel constructor must handle the same fields in the same order, with a one-byte presence
 * marker before each boxed number and before the list. The class also implements Serializable for
 * Java object streams.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization writes every non-transient field, including the folio list, and succeeds only
 * if those list elements are Serializable too. Parceling goes only through writeToParcel below.
 */
public class QuestionaireSubmitDataResponse implements Parcelable, Serializable {

    @Expose
    @SerializedName("SchemeCode")
    private String SchemeCode;
    @Expose
    @SerializedName("ISIN")
    private String ISIN;
    @Expose
    @SerializedName("SchemeName")
    private String SchemeName;
    /**
     * Amounts and SIP limits arrive as strings, so callers must parse them, and a non-numeric
     * value fails only at that later parse.
     */
    @Expose
    @SerializedName("PurchaseAmount")
    private String PurchaseAmount;
    @Expose
    @SerializedName("Flag")
    private String Flag;

    @Expose
    @SerializedName("SIPFREQUENCY")
    private String SIPFREQUENCY;

    @Expose
    @SerializedName("SIPMINIMUMINSTALLMENTAMOUNT")
    private String SIPMINIMUMINSTALLMENTAMOUNT;

    @Expose
    @SerializedName("SIPMAXIMUMINSTALLMENTAMOUNT")
    private String SIPMAXIMUMINSTALLMENTAMOUNT;

    @Expose
    @SerializedName("MandateStatus")
    private String mandateStatus;
    @Expose
    @SerializedName("SurveyName")
    private String SurveyName;
    /**
     * Unlike its neighbours, this field carries only @SerializedName.
     */
    @SerializedName("AssetType")
    private String AssetType;
    /**
     * Numeric fields use boxed types so that a missing or null JSON value stays null instead of
     * becoming 0. That is also why each one needs a presence byte when parcelled.
     */
    @Expose
    @SerializedName("Product_category_id")
    private Integer productCategoryId;
    @Expose
    @SerializedName("UniqueNo")
    private String uniqueNo;
    @Expose
    @SerializedName("RTASchemeCode")
    private String rTASchemeCode;
    @Expose
    @SerializedName("AMCSchemeCode")
    private String aMCSchemeCode;
    @Expose
    @SerializedName("AMCCode")
    private String aMCCode;
    @Expose
    @SerializedName("PurchaseAllowed")
    private String purchaseAllowed;
    @Expose
    @SerializedName("PurchaseTransactionMode")
    private String purchaseTransactionMode;
    /**
     * Purchase limits are Doubles while PurchaseAmount and the SIP limits are Strings, so
     * comparing an amount with a limit requires parsing the string first.
     */
    @Expose
    @SerializedName("MinimumPurchaseAmount")
    private Double minimumPurchaseAmount;
    @Expose
    @SerializedName("AdditionalPurchaseAmountMultiple")
    private Double additionalPurchaseAmountMultiple;
    /**
     * Unlike its neighbours, this field carries only @SerializedName.
     */
    @SerializedName("MaximumPurchaseAmount")
    private Double maximumPurchaseAmount;
    /**
     * Return figures are stored exactly as parsed, and null means the JSON gave no value for that
     * period, not a zero return.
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
    @SerializedName("IsIMandateAllowed")
    private String IsIMandateAllowed;

    /**
     * Unlike the Double fields, this is an Integer, so a fractional JSON number such as 2.5 makes
     * Gson throw a JsonSyntaxException during parsing.
     */
    @Expose
    @SerializedName("RecommendedSpread")
    private Integer RecommendedSpread;

    /**
     * This field has neither annotation. It starts as an empty list on construction, but the
     * Parcel constructor replaces it with a new list or null, and the setter also accepts null, so
     * callers of the getter must check for null.
     */
    private ArrayList<TransactionFolioNo> transactionFolioNo = new ArrayList<>();

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A Parcel carries no field names,
     * so adding, removing or reordering a read on one side shifts every later value and corrupts
     * the object.
     */
    protected QuestionaireSubmitDataResponse(Parcel in) {
        SchemeCode = in.readString();
        ISIN = in.readString();
        SchemeName = in.readString();
        PurchaseAmount = in.readString();
        Flag = in.readString();
        SIPFREQUENCY = in.readString();
        SIPMINIMUMINSTALLMENTAMOUNT = in.readString();
        SIPMAXIMUMINSTALLMENTAMOUNT = in.readString();
        mandateStatus = in.readString();
        SurveyName = in.readString();
        AssetType = in.readString();
        // A presence byte of 0 means the writer had null; any other value means an int follows.
        // For example, productCategoryId 12 is written as byte 1 then int 12 and read back as 12,
        // while null is written as byte 0 alone.
        if (in.readByte() == 0) {
            productCategoryId = null;
        } else {
            productCategoryId = in.readInt();
        }
        // Strings need no marker, because readString returns null when writeString was given null.
        uniqueNo = in.readString();
        rTASchemeCode = in.readString();
        aMCSchemeCode = in.readString();
        aMCCode = in.readString();
        purchaseAllowed = in.readString();
        purchaseTransactionMode = in.readString();
        // Each Double repeats the marker pattern. Reading a double after a writer sent only the 0
        // byte would consume bytes that belong to later fields and misalign the rest of the
        // parcel.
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
        IsIMandateAllowed = in.readString();
        if (in.readByte() == 0) {
            RecommendedSpread = null;
        } else {
            RecommendedSpread = in.readInt();
        }
        // The flag is compared with 0x01, which equals the byte 1 that writeToParcel writes for a
        // non-null list. readList then appends each element to the new empty list, using the
        // TransactionFolioNo class loader to rebuild them.
        if (in.readByte() == 0x01) {
            transactionFolioNo = new ArrayList<TransactionFolioNo>();
            in.readList(transactionFolioNo, com.ralvodex.production.model.TransactionFolioNo.class.getClassLoader());
        } else {
            // A null list on the writing side comes back as null, not as an empty list.
            transactionFolioNo = null;
        }
    }

    /**
     * Android finds this public static CREATOR field by name to rebuild instances from a Parcel,
     * so its name and modifiers must stay as they are.
     */
    public static final Creator<QuestionaireSubmitDataResponse> CREATOR = new Creator<QuestionaireSubmitDataResponse>() {
        @Override
        public QuestionaireSubmitDataResponse createFromParcel(Parcel in) {
            return new QuestionaireSubmitDataResponse(in);
        }

        @Override
        public QuestionaireSubmitDataResponse[] newArray(int size) {
            // Returns an array of the given size holding only nulls, used when a Parcel holds an
            // array of these objects.
            return new QuestionaireSubmitDataResponse[size];
        }
    };

    /**
     * The accessors below read and write fields directly, without validation or copying, and every
     * setter accepts null.
     */
    public Double getAdditionalPurchaseAmountMultiple() {
        return additionalPurchaseAmountMultiple;
    }

    public String getAssetType() {
        return AssetType;
    }

    public Double getFiveYearReturn() {
        return fiveYearReturn;
    }

    public String getFlag() {
        return Flag;
    }

    public String getISIN() {
        return ISIN;
    }

    public String getIsIMandateAllowed() {
        return IsIMandateAllowed;
    }

    public String getMandateStatus() {
        return mandateStatus;
    }

    public Double getMaximumPurchaseAmount() {
        return maximumPurchaseAmount;
    }

    public Double getMinimumPurchaseAmount() {
        return minimumPurchaseAmount;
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

    public String getPurchaseAllowed() {
        return purchaseAllowed;
    }

    public String getPurchaseAmount() {
        return PurchaseAmount;
    }

    public String getPurchaseTransactionMode() {
        return purchaseTransactionMode;
    }

    public Integer getRecommendedSpread() {
        return RecommendedSpread;
    }

    public String getSIPFREQUENCY() {
        return SIPFREQUENCY;
    }

    public String getSIPMAXIMUMINSTALLMENTAMOUNT() {
        return SIPMAXIMUMINSTALLMENTAMOUNT;
    }

    public String getSIPMINIMUMINSTALLMENTAMOUNT() {
        return SIPMINIMUMINSTALLMENTAMOUNT;
    }

    public String getSchemeCode() {
        return SchemeCode;
    }

    public String getSchemeName() {
        return SchemeName;
    }

    public Double getSixMonthReturn() {
        return sixMonthReturn;
    }

    public String getSurveyName() {
        return SurveyName;
    }

    public Double getThreeMonthReturn() {
        return threeMonthReturn;
    }

    public Double getThreeYearReturn() {
        return threeYearReturn;
    }

    /**
     * Returns the stored list itself or null, so any edit the caller makes changes this object and
     * what it later parcels.
     */
    public ArrayList<TransactionFolioNo> getTransactionFolioNo() {
        return transactionFolioNo;
    }

    public Double getTwoYearReturn() {
        return twoYearReturn;
    }

    public String getUniqueNo() {
        return uniqueNo;
    }

    public String getaMCCode() {
        return aMCCode;
    }

    public String getaMCSchemeCode() {
        return aMCSchemeCode;
    }

    public String getrTASchemeCode() {
        return rTASchemeCode;
    }

    public void setAdditionalPurchaseAmountMultiple(Double additionalPurchaseAmountMultiple) {
        this.additionalPurchaseAmountMultiple = additionalPurchaseAmountMultiple;
    }

    public void setAssetType(String assetType) {
        AssetType = assetType;
    }

    public void setFiveYearReturn(Double fiveYearReturn) {
        this.fiveYearReturn = fiveYearReturn;
    }

    public void setFlag(String flag) {
        Flag = flag;
    }

    public void setISIN(String ISIN) {
        this.ISIN = ISIN;
    }

    public void setIsIMandateAllowed(String isIMandateAllowed) {
        IsIMandateAllowed = isIMandateAllowed;
    }

    public void setMandateStatus(String mandateStatus) {
        this.mandateStatus = mandateStatus;
    }

    public void setMaximumPurchaseAmount(Double maximumPurchaseAmount) {
        this.maximumPurchaseAmount = maximumPurchaseAmount;
    }

    public void setMinimumPurchaseAmount(Double minimumPurchaseAmount) {
        this.minimumPurchaseAmount = minimumPurchaseAmount;
    }

    public void setNineMonthReturn(Double nineMonthReturn) {
        this.nineMonthReturn = nineMonthReturn;
    }

    public void setOneMonthReturn(Double oneMonthReturn) {
        this.oneMonthReturn = oneMonthReturn;
    }

    public void setOneWeekReturn(Double oneWeekReturn) {
        this.oneWeekReturn = oneWeekReturn;
    }

    public void setOneYearReturn(Double oneYearReturn) {
        this.oneYearReturn = oneYearReturn;
    }

    public void setProductCategoryId(Integer productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    public void setPurchaseAllowed(String purchaseAllowed) {
        this.purchaseAllowed = purchaseAllowed;
    }

    public void setPurchaseAmount(String purchaseAmount) {
        PurchaseAmount = purchaseAmount;
    }

    public void setPurchaseTransactionMode(String purchaseTransactionMode) {
        this.purchaseTransactionMode = purchaseTransactionMode;
    }

    public void setRecommendedSpread(Integer recommendedSpread) {
        RecommendedSpread = recommendedSpread;
    }

    public void setSIPFREQUENCY(String SIPFREQUENCY) {
        this.SIPFREQUENCY = SIPFREQUENCY;
    }

    public void setSIPMAXIMUMINSTALLMENTAMOUNT(String SIPMAXIMUMINSTALLMENTAMOUNT) {
        this.SIPMAXIMUMINSTALLMENTAMOUNT = SIPMAXIMUMINSTALLMENTAMOUNT;
    }

    public void setSIPMINIMUMINSTALLMENTAMOUNT(String SIPMINIMUMINSTALLMENTAMOUNT) {
        this.SIPMINIMUMINSTALLMENTAMOUNT = SIPMINIMUMINSTALLMENTAMOUNT;
    }

    public void setSchemeCode(String schemeCode) {
        SchemeCode = schemeCode;
    }

    public void setSchemeName(String schemeName) {
        SchemeName = schemeName;
    }

    public void setSixMonthReturn(Double sixMonthReturn) {
        this.sixMonthReturn = sixMonthReturn;
    }

    public void setSurveyName(String surveyName) {
        SurveyName = surveyName;
    }

    public void setThreeMonthReturn(Double threeMonthReturn) {
        this.threeMonthReturn = threeMonthReturn;
    }

    public void setThreeYearReturn(Double threeYearReturn) {
        this.threeYearReturn = threeYearReturn;
    }

    /**
     * Stores the given reference as is; passing null makes writeToParcel emit only the 0 flag byte
     * for the list.
     */
    public void setTransactionFolioNo(ArrayList<TransactionFolioNo> transactionFolioNo) {
        this.transactionFolioNo = transactionFolioNo;
    }

    public void setTwoYearReturn(Double twoYearReturn) {
        this.twoYearReturn = twoYearReturn;
    }

    public void setUniqueNo(String uniqueNo) {
        this.uniqueNo = uniqueNo;
    }

    public void setaMCCode(String aMCCode) {
        this.aMCCode = aMCCode;
    }

    public void setaMCSchemeCode(String aMCSchemeCode) {
        this.aMCSchemeCode = aMCSchemeCode;
    }

    public void setrTASchemeCode(String rTASchemeCode) {
        this.rTASchemeCode = rTASchemeCode;
    }

    /**
     * Returning 0 declares no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the fixed order the Parcel constructor reads them and ignores flags.
     * writeString handles null itself, so only the boxed numbers and the list need an explicit
     * presence byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(SchemeCode);
        dest.writeString(ISIN);
        dest.writeString(SchemeName);
        dest.writeString(PurchaseAmount);
        dest.writeString(Flag);
        dest.writeString(SIPFREQUENCY);
        dest.writeString(SIPMINIMUMINSTALLMENTAMOUNT);
        dest.writeString(SIPMAXIMUMINSTALLMENTAMOUNT);
        dest.writeString(mandateStatus);
        dest.writeString(SurveyName);
        dest.writeString(AssetType);
        // Writes 0 for null, or 1 followed by the value; unboxing productCategoryId only in the
        // else branch avoids a NullPointerException.
        if (productCategoryId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(productCategoryId);
        }
        dest.writeString(uniqueNo);
        dest.writeString(rTASchemeCode);
        dest.writeString(aMCSchemeCode);
        dest.writeString(aMCCode);
        dest.writeString(purchaseAllowed);
        dest.writeString(purchaseTransactionMode);
        // The twelve Double fields below use the same marker-then-value pattern, in the order the
        // constructor reads them: minimum, additional multiple and maximum, then returns from one
        // week to five years.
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
        dest.writeString(IsIMandateAllowed);
        // RecommendedSpread is an Integer, so its value goes through writeInt after the marker,
        // matching the readInt on the reading side.
        if (RecommendedSpread == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(RecommendedSpread);
        }
        // writeList writes the size and then each element through writeValue, so every
        // TransactionFolioNo must be a type Parcel can write, or writeList throws a
        // RuntimeException.
        if (transactionFolioNo == null) {
            dest.writeByte((byte) (0));
        } else {
            // Byte 0x01 is the value the reader tests for, and any other marker would be read back
            // as a null list.
            dest.writeByte((byte) (0x01));
            dest.writeList(transactionFolioNo);
        }
    }
}
