/*
 * Holds one scheme's details together with the applicant's form data, and carries them between
 * Android components as a Parcelable. Gson fills the annotated fields from JSON keys named in
 * @SerializedName, and the remaining fields are set through setters. writeToParcel and the Parcel
 * constructor walk the fields in one fixed sequence, so the two must always list them in the same
 * order. Nullable numbers travel as a marker byte followed by an optional value, and strings go
 * through writeString and readString.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Plain getters and setters expose every field, and all the logic lives in the Parcelable methods
 * at the end.
 */
public class CGB_Scheme implements Parcelable {
    private static final String TAG = CGB_Scheme.class.getSimpleName();

    @SerializedName("SchemeBaseName")
    @Expose
    private String SchemeBaseName;
    @SerializedName("Interest_Payment_Frequency")
    @Expose
    private String Interest_Payment_Frequency;
    /**
     * Ratings is a boxed Float so that a missing rating can stay null, and the parcel keeps that
     * null with a presence byte.
     */
    @SerializedName("Ratings")
    @Expose
    private Float Ratings;
    @SerializedName("ROIDate")
    @Expose
    private String ROIDate;
    /**
     * The five rates are one per tenure year, each a nullable Double that is parcelled with its
     * own presence byte, so a scheme without a given tenure survives the round trip as null.
     */
    @SerializedName("OneYearInterest")
    @Expose
    private Double OneYearInterest;
    @SerializedName("TwoYearInterest")
    @Expose
    private Double TwoYearInterest;
    @SerializedName("ThreeYearInterest")
    @Expose
    private Double ThreeYearInterest;
    @SerializedName("FourYearInterest")
    @Expose
    private Double FourYearInterest;
    @SerializedName("FiveYearInterest")
    @Expose
    private Double FiveYearInterest;
    private Double Amount;
    /**
     * These four values are kept as single strings, and this class never splits or parses them.
     */
    private String SchemeFrequencyList;
    private String TenureDropdownList;
    private String DocumentList;
    private String FieldList;
    private String frequencyName;
    private String tenureName;
    private String fatherName;
    private String motherName;
    private String identityProof;
    private String addressProof;
    private String chequeProof;
    /**
     * The is-flags start at 0 and are parcelled with writeInt, which unboxes them, so a null
     * passed to an isSet method would throw NullPointerException when the object is parcelled.
     */
    private Integer isFatherName = 0;
    private Integer isMotherName = 0;
    private Integer isIdentityProof = 0;
    private Integer isAddressProof = 0;

    private Integer ischequeProof = 0;
    /**
     * TaxBenefit is declared among the flags but is written and read last in the parcel, so moving
     * it in either method breaks the other.
     */
    @SerializedName("TaxBenefit")
    @Expose
    private String TaxBenefit;
    /**
     * The upload flags also default to 0 and are unboxed by writeInt, so they too must not be null
     * when parcelling.
     */
    private Integer UploadIdentityProof = 0;
    private Integer UploadAddressProof = 0;
    private Integer UploadchequeProof = 0;
    private String docPANName;
    private String docAadhaarame;
    private String docChequeName;

    /**
     * The no-arg constructor leaves the eight Integer flags at 0 and every other field null; Gson
     * uses it when building instances from JSON.
     */
    public CGB_Scheme() {

    }

    public String getAddressProof() {
        return addressProof;
    }

    public Double getAmount() {
        return Amount;
    }

    public String getChequeProof() {
        return chequeProof;
    }

    public String getDocAadhaarame() {
        return docAadhaarame;
    }

    public String getDocChequeName() {
        return docChequeName;
    }

    public String getDocumentList() {
        return DocumentList;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getFieldList() {
        return FieldList;
    }

    public Double getFiveYearInterest() {
        return FiveYearInterest;
    }

    public Double getFourYearInterest() {
        return FourYearInterest;
    }

    public String getFrequencyName() {
        return frequencyName;
    }

    public String getIdentityProof() {
        return identityProof;
    }

    public String getInterest_Payment_Frequency() {
        return Interest_Payment_Frequency;
    }

    public String getMotherName() {
        return motherName;
    }

    public Double getOneYearInterest() {
        return OneYearInterest;
    }

    public String getPANDocName() {
        return docPANName;
    }

    public String getROIDate() {
        return ROIDate;
    }

    public Float getRatings() {
        return Ratings;
    }

    public String getSchemeBaseName() {
        return SchemeBaseName;
    }

    public String getSchemeFrequencyList() {
        return SchemeFrequencyList;
    }

    public String getTaxBenefit() {
        return TaxBenefit;
    }

    public String getTenureDropdownList() {
        return TenureDropdownList;
    }

    public String getTenureName() {
        return tenureName;
    }

    public Double getThreeYearInterest() {
        return ThreeYearInterest;
    }

    public Double getTwoYearInterest() {
        return TwoYearInterest;
    }

    public Integer getUploadAddressProof() {
        return UploadAddressProof;
    }

    public Integer getUploadIdentityProof() {
        return UploadIdentityProof;
    }

    public Integer getUploadchequeProof() {
        return UploadchequeProof;
    }

    /**
     * These accessors are named isGet and isSet but return and take an Integer, not a boolean.
     */
    public Integer isGetAddressProof() {
        return isAddressProof;
    }

    public Integer isGetFatherName() {
        return isFatherName;
    }

    public Integer isGetIdentityProof() {
        return isIdentityProof;
    }

    public Integer isGetMotherName() {
        return isMotherName;
    }

    public Integer isGetchequeProof() {
        return ischequeProof;
    }

    public void isSetAddressProof(Integer isAddressProof) {
        this.isAddressProof = isAddressProof;
    }

    public void isSetFatherName(Integer isFatherName) {
        this.isFatherName = isFatherName;
    }

    public void isSetIdentityProof(Integer isIdentityProof) {
        this.isIdentityProof = isIdentityProof;
    }

    public void isSetMotherName(Integer isMotherName) {
        this.isMotherName = isMotherName;
    }

    public void isSetchequeProof(Integer ischequeProof) {
        this.ischequeProof = ischequeProof;
    }

    public void setAddressProof(String addressProof) {
        this.addressProof = addressProof;
    }

    public void setAmount(Double amount) {
        Amount = amount;
    }

    public void setChequeProof(String chequeProof) {
        this.chequeProof = chequeProof;
    }

    public void setDocAadhaarame(String docAadhaarame) {
        this.docAadhaarame = docAadhaarame;
    }

    public void setDocChequeName(String docChequeName) {
        this.docChequeName = docChequeName;
    }

    public void setDocumentList(String documentList) {
        DocumentList = documentList;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public void setFieldList(String fieldList) {
        FieldList = fieldList;
    }

    public void setFiveYearInterest(Double fiveYearInterest) {
        FiveYearInterest = fiveYearInterest;
    }

    public void setFourYearInterest(Double fourYearInterest) {
        FourYearInterest = fourYearInterest;
    }

    public void setFrequencyName(String frequencyName) {
        this.frequencyName = frequencyName;
    }

    public void setIdentityProof(String identityProof) {
        this.identityProof = identityProof;
    }

    public void setInterest_Payment_Frequency(String interest_Payment_Frequency) {
        Interest_Payment_Frequency = interest_Payment_Frequency;
    }

    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    public void setOneYearInterest(Double oneYearInterest) {
        OneYearInterest = oneYearInterest;
    }

    public void setPANDocName(String docPANName) {
        this.docPANName = docPANName;
    }

    public void setROIDate(String roiDate) {
        ROIDate = roiDate;
    }

    public void setRatings(Float ratings) {
        Ratings = ratings;
    }

    public void setSchemeBaseName(String schemeBaseName) {
        SchemeBaseName = schemeBaseName;
    }

    public void setSchemeFrequencyList(String schemeFrequencyList) {
        SchemeFrequencyList = schemeFrequencyList;
    }

    public void setTaxBenefit(String taxBenefit) {
        TaxBenefit = taxBenefit;
    }

    public void setTenureDropdownList(String tenureDropdownList) {
        TenureDropdownList = tenureDropdownList;
    }

    public void setTenureName(String tenureName) {
        this.tenureName = tenureName;
    }

    public void setThreeYearInterest(Double threeYearInterest) {
        ThreeYearInterest = threeYearInterest;
    }

    public void setTwoYearInterest(Double twoYearInterest) {
        TwoYearInterest = twoYearInterest;
    }

    public void setUploadAddressProof(Integer uploadAddressProof) {
        UploadAddressProof = uploadAddressProof;
    }

    public void setUploadIdentityProof(Integer uploadIdentityProof) {
        UploadIdentityProof = uploadIdentityProof;
    }

    public void setUploadchequeProof(Integer uploadchequeProof) {
        UploadchequeProof = uploadchequeProof;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.SchemeBaseName);
        dest.writeString(this.Interest_Payment_Frequency);
        if (this.Ratings == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(this.Ratings);
        }
        dest.writeString(this.ROIDate);
        if (this.OneYearInterest == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.OneYearInterest);
        }
        if (this.TwoYearInterest == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.TwoYearInterest);
        }
        if (this.ThreeYearInterest == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.ThreeYearInterest);
        }
        if (this.FourYearInterest == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.FourYearInterest);
        }
        if (this.FiveYearInterest == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.FiveYearInterest);
        }
        // Amount is written after the five rates, so the reader takes its marker byte seventh
        // among the nullable numbers.
        if (this.Amount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.Amount);
        }
        dest.writeString(this.SchemeFrequencyList);
        dest.writeString(this.TenureDropdownList);
        dest.writeString(this.DocumentList);
        dest.writeString(this.FieldList);
        dest.writeString(this.frequencyName);
        dest.writeString(this.tenureName);
        dest.writeString(this.fatherName);
        dest.writeString(this.motherName);
        dest.writeString(this.identityProof);
        dest.writeString(this.addressProof);
        dest.writeString(this.chequeProof);
        // The eight flags go out as plain ints with no marker byte, which is why they must be
        // non-null here.
        dest.writeInt(this.isFatherName);
        dest.writeInt(this.isMotherName);
        dest.writeInt(this.isIdentityProof);
        dest.writeInt(this.isAddressProof);
        dest.writeInt(this.ischequeProof);
        dest.writeInt(this.UploadIdentityProof);
        dest.writeInt(this.UploadAddressProof);
        dest.writeInt(this.UploadchequeProof);
        dest.writeString(this.docPANName);
        dest.writeString(this.docAadhaarame);
        dest.writeString(this.docChequeName);
        dest.writeString(this.TaxBenefit);
    }

    /**
     * Fields are read back in exactly the order writeToParcel wrote them, so any field added to
     * one method has to be added at the same position in the other. The opening zero assignments
     * are all replaced by the readInt calls further down.
     */
    protected CGB_Scheme(Parcel in) {
        this.isFatherName = 0;
        this.isMotherName = 0;
        this.isIdentityProof = 0;
        this.isAddressProof = 0;
        this.ischequeProof = 0;
        this.UploadIdentityProof = 0;
        this.UploadAddressProof = 0;
        this.UploadchequeProof = 0;
        this.SchemeBaseName = in.readString();
        this.Interest_Payment_Frequency = in.readString();
        // A marker of 0 restores null and reads no value, while any other marker reads the float
        // that follows; reading the value without the marker would shift every later field.
        if (in.readByte() == 0) {
            this.Ratings = null;
        } else {
            this.Ratings = in.readFloat();
        }
        this.ROIDate = in.readString();
        if (in.readByte() == 0) {
            this.OneYearInterest = null;
        } else {
            this.OneYearInterest = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.TwoYearInterest = null;
        } else {
            this.TwoYearInterest = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.ThreeYearInterest = null;
        } else {
            this.ThreeYearInterest = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.FourYearInterest = null;
        } else {
            this.FourYearInterest = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.FiveYearInterest = null;
        } else {
            this.FiveYearInterest = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.Amount = null;
        } else {
            this.Amount = in.readDouble();
        }
        this.SchemeFrequencyList = in.readString();
        this.TenureDropdownList = in.readString();
        this.DocumentList = in.readString();
        this.FieldList = in.readString();
        this.frequencyName = in.readString();
        this.tenureName = in.readString();
        this.fatherName = in.readString();
        this.motherName = in.readString();
        this.identityProof = in.readString();
        this.addressProof = in.readString();
        this.chequeProof = in.readString();
        // Because the flags come back through readInt, after a round trip they are never null,
        // even when no value was ever set.
        this.isFatherName = in.readInt();
        this.isMotherName = in.readInt();
        this.isIdentityProof = in.readInt();
        this.isAddressProof = in.readInt();
        this.ischequeProof = in.readInt();
        this.UploadIdentityProof = in.readInt();
        this.UploadAddressProof = in.readInt();
        this.UploadchequeProof = in.readInt();
        this.docPANName = in.readString();
        this.docAadhaarame = in.readString();
        this.docChequeName = in.readString();
        this.TaxBenefit = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a parcel; newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Creator<CGB_Scheme> CREATOR = new Creator<CGB_Scheme>() {
        @Override
        public CGB_Scheme createFromParcel(Parcel source) {
            return new CGB_Scheme(source);
        }

        @Override
        public CGB_Scheme[] newArray(int size) {
            return new CGB_Scheme[size];
        }
    };
}
