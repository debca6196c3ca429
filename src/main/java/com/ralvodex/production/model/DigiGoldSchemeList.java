/*
 * Describes one scheme offer as received in JSON: its code and base name, payout frequency,
 * ratings, interest rates for one- to five-year terms and several other values. Gson maps each
 * JSON key to a field. The object can also cross Android component boundaries as a Parcelable:
 * writeToParcel writes all eighteen fields in declaration order, and the Parcel constructor reads
 * them back in that order. The five yearly interest fields are Integers and every other field is a
 * String, so reads and writes must keep each field's type and position aligned.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DigiGoldSchemeList implements Parcelable {
    /**
     * Each SerializedName gives the exact JSON key, including underscored ones such as
     * "Interest_Payment_Frequency" and "P2P_Interest". The Java names differ, so renaming a field
     * keeps the mapping only while its annotation stays unchanged.
     */
    @SerializedName("SchemeCode")
    @Expose
    private String schemeCode;
    @SerializedName("SchemeBaseName")
    @Expose
    private String schemeBaseName;
    @SerializedName("Interest_Payment_Frequency")
    @Expose
    private String interestPaymentFrequency;
    @SerializedName("Ratings")
    @Expose
    private String ratings;
    @SerializedName("ROIDate")
    @Expose
    private String rOIDate;
    /**
     * A boxed Integer rather than an int, so a missing JSON key leaves null instead of zero. That
     * null also survives a parcel round trip through writeValue and readValue.
     */
    @SerializedName("OneYearInterest")
    @Expose
    private Integer oneYearInterest;
    @SerializedName("TwoYearInterest")
    @Expose
    private Integer twoYearInterest;
    @SerializedName("ThreeYearInterest")
    @Expose
    private Integer threeYearInterest;
    @SerializedName("FourYearInterest")
    @Expose
    private Integer fourYearInterest;
    @SerializedName("FiveYearInterest")
    @Expose
    private Integer fiveYearInterest;
    /**
     * The no-lock-in and P2P values are kept as Strings, so their text passes through unchanged.
     * Only the five yearly rates are typed numbers.
     */
    @SerializedName("NoLockinInterest")
    @Expose
    private String noLockinInterest;
    @SerializedName("P2P_Interest")
    @Expose
    private String p2PInterest;
    @SerializedName("P2P_Borrowing")
    @Expose
    private String p2PBorrowing;
    /**
     * The minimum and maximum amounts arrive as text, and nothing here keeps MIN at or below MAX.
     */
    @SerializedName("OtherProductMINAmount")
    @Expose
    private String otherProductMINAmount;
    @SerializedName("OtherProductMAXAmount")
    @Expose
    private String otherProductMAXAmount;
    @SerializedName("TaxBenefit")
    @Expose
    private String taxBenefit;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("ProductNoteFlag")
    @Expose
    private String ProductNoteFlag;

    /**
     * Reads in writeToParcel's order: five Strings, five Integers, then eight Strings. For
     * example, if the reads for fiveYearInterest and noLockinInterest were swapped, the Integer
     * cast would receive a String and throw ClassCastException.
     */
    protected DigiGoldSchemeList(Parcel in) {
        schemeCode = ((String) in.readValue((String.class.getClassLoader())));
        schemeBaseName = ((String) in.readValue((String.class.getClassLoader())));
        interestPaymentFrequency = ((String) in.readValue((String.class.getClassLoader())));
        ratings = ((String) in.readValue((String.class.getClassLoader())));
        rOIDate = ((String) in.readValue((String.class.getClassLoader())));
        oneYearInterest = ((Integer) in.readValue((Integer.class.getClassLoader())));
        twoYearInterest = ((Integer) in.readValue((Integer.class.getClassLoader())));
        threeYearInterest = ((Integer) in.readValue((Integer.class.getClassLoader())));
        fourYearInterest = ((Integer) in.readValue((Integer.class.getClassLoader())));
        fiveYearInterest = ((Integer) in.readValue((Integer.class.getClassLoader())));
        noLockinInterest = ((String) in.readValue((String.class.getClassLoader())));
        p2PInterest = ((String) in.readValue((String.class.getClassLoader())));
        p2PBorrowing = ((String) in.readValue((String.class.getClassLoader())));
        otherProductMINAmount = ((String) in.readValue((String.class.getClassLoader())));
        otherProductMAXAmount = ((String) in.readValue((String.class.getClassLoader())));
        taxBenefit = ((String) in.readValue((String.class.getClassLoader())));
        description = ((String) in.readValue((String.class.getClassLoader())));
        ProductNoteFlag = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Rebuilds instances through the protected constructor and allocates typed arrays when schemes
     * are read from a Parcel as an array.
     */
    public static final Creator<DigiGoldSchemeList> CREATOR = new Creator<DigiGoldSchemeList>() {
        @Override
        public DigiGoldSchemeList createFromParcel(Parcel in) {
            return new DigiGoldSchemeList(in);
        }

        @Override
        public DigiGoldSchemeList[] newArray(int size) {
            return new DigiGoldSchemeList[size];
        }
    };

    /**
     * Zero because none of the fields is a file descriptor.
     */
    public int describeContents() {
        return  0;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns null when the JSON lacked FiveYearInterest, so unboxing the result into an int would
     * throw NullPointerException.
     */
    public Integer getFiveYearInterest() {
        return fiveYearInterest;
    }

    public Integer getFourYearInterest() {
        return fourYearInterest;
    }

    public String getInterestPaymentFrequency() {
        return interestPaymentFrequency;
    }

    public String getNoLockinInterest() {
        return noLockinInterest;
    }

    public Integer getOneYearInterest() {
        return oneYearInterest;
    }

    public String getOtherProductMAXAmount() {
        return otherProductMAXAmount;
    }

    public String getOtherProductMINAmount() {
        return otherProductMINAmount;
    }

    public String getP2PBorrowing() {
        return p2PBorrowing;
    }

    public String getP2PInterest() {
        return p2PInterest;
    }

    public String getProductNoteFlag() {
        return ProductNoteFlag;
    }

    public String getROIDate() {
        return rOIDate;
    }

    public String getRatings() {
        return ratings;
    }

    public String getSchemeBaseName() {
        return schemeBaseName;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public String getTaxBenefit() {
        return taxBenefit;
    }

    public Integer getThreeYearInterest() {
        return threeYearInterest;
    }

    public Integer getTwoYearInterest() {
        return twoYearInterest;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFiveYearInterest(Integer fiveYearInterest) {
        this.fiveYearInterest = fiveYearInterest;
    }

    public void setFourYearInterest(Integer fourYearInterest) {
        this.fourYearInterest = fourYearInterest;
    }

    public void setInterestPaymentFrequency(String interestPaymentFrequency) {
        this.interestPaymentFrequency = interestPaymentFrequency;
    }

    public void setNoLockinInterest(String noLockinInterest) {
        this.noLockinInterest = noLockinInterest;
    }

    public void setOneYearInterest(Integer oneYearInterest) {
        this.oneYearInterest = oneYearInterest;
    }

    public void setOtherProductMAXAmount(String otherProductMAXAmount) {
        this.otherProductMAXAmount = otherProductMAXAmount;
    }

    public void setOtherProductMINAmount(String otherProductMINAmount) {
        this.otherProductMINAmount = otherProductMINAmount;
    }

    public void setP2PBorrowing(String p2PBorrowing) {
        this.p2PBorrowing = p2PBorrowing;
    }

    public void setP2PInterest(String p2PInterest) {
        this.p2PInterest = p2PInterest;
    }

    public void setProductNoteFlag(String productNoteFlag) {
        ProductNoteFlag = productNoteFlag;
    }

    public void setROIDate(String rOIDate) {
        this.rOIDate = rOIDate;
    }

    public void setRatings(String ratings) {
        this.ratings = ratings;
    }

    public void setSchemeBaseName(String schemeBaseName) {
        this.schemeBaseName = schemeBaseName;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public void setTaxBenefit(String taxBenefit) {
        this.taxBenefit = taxBenefit;
    }

    public void setThreeYearInterest(Integer threeYearInterest) {
        this.threeYearInterest = threeYearInterest;
    }

    public void setTwoYearInterest(Integer twoYearInterest) {
        this.twoYearInterest = twoYearInterest;
    }

    /**
     * Writes all eighteen fields with writeValue, which tags each value with its type so nulls and
     * the Integer rates round-trip. Keep this order identical to the Parcel constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(schemeCode);
        dest.writeValue(schemeBaseName);
        dest.writeValue(interestPaymentFrequency);
        dest.writeValue(ratings);
        dest.writeValue(rOIDate);
        dest.writeValue(oneYearInterest);
        dest.writeValue(twoYearInterest);
        dest.writeValue(threeYearInterest);
        dest.writeValue(fourYearInterest);
        dest.writeValue(fiveYearInterest);
        dest.writeValue(noLockinInterest);
        dest.writeValue(p2PInterest);
        dest.writeValue(p2PBorrowing);
        dest.writeValue(otherProductMINAmount);
        dest.writeValue(otherProductMAXAmount);
        dest.writeValue(taxBenefit);
        dest.writeValue(description);
        dest.writeValue(ProductNoteFlag);
    }


    /**
     * A no-argument constructor for Gson and for building an instance field by field with the
     * setters.
     */
    public DigiGoldSchemeList() {
    }
}
