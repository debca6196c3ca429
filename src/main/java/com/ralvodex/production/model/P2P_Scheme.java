/*
 * Describes one scheme: rates and ratings that Gson reads from JSON, plus form values, document
 * names and flag counters that other code sets through setters. It implements Parcelable so an
 * instance can pass between Android components. writeToParcel writes every field into a Parcel in
 * a fixed order, the protected constructor reads them back in that same order, and CREATOR calls
 * that constructor. A Parcel holds no field names, so adding, removing or reordering a field in
 * one method without the same change in the other shifts every later value.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class P2P_Scheme implements Parcelable {
    private static final String TAG = P2P_Scheme.class.getSimpleName();

    /**
     * The annotated fields are filled from the JSON keys given. Ratings and the five interest
     * rates use boxed types, so a missing or null JSON value stays null instead of becoming zero.
     */
    @Expose
    @SerializedName("SchemeBaseName")
    private String SchemeBaseName;

    @Expose
    @SerializedName("Interest_Payment_Frequency")
    private String Interest_Payment_Frequency;

    @Expose
    @SerializedName("Ratings")
    private Float Ratings;
    @Expose
    @SerializedName("ROIDate")
    private String ROIDate;
    @Expose
    @SerializedName("OneYearInterest")
    private Double OneYearInterest;
    @Expose
    @SerializedName("TwoYearInterest")
    private Double TwoYearInterest;
    @Expose
    @SerializedName("ThreeYearInterest")
    private Double ThreeYearInterest;
    @Expose
    @SerializedName("FourYearInterest")
    private Double FourYearInterest;
    @Expose
    @SerializedName("FiveYearInterest")
    private Double FiveYearInterest;

    /**
     * From here on the fields carry no Gson annotations. Gson maps them by field name unless it is
     * built to skip unexposed fields; otherwise their values come from the setters.
     */
    private Double Amount;

    /**
     * The four list fields are plain strings; nothing in this class splits or parses them.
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
     * These flags start at 0 rather than null. That matters because writeToParcel unboxes each one
     * with writeInt, and a null set through a setter would throw NullPointerException there.
     */
    private Integer isFatherName = 0;
    private Integer isMotherName = 0;
    private Integer isIdentityProof = 0;
    private Integer isAddressProof = 0;
    private Integer ischequeProof = 0;


    /**
     * Same rule as the flags above: they default to 0 and must stay non-null for writeToParcel.
     */
    private Integer UploadIdentityProof = 0;
    private Integer UploadAddressProof = 0;
    private Integer UploadchequeProof = 0;

    private String docPANName;
    private String docAadhaarame;
    private String docChequeName;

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
     * The isGet and isSet accessors work on the Integer flags, while the plain get and set
     * accessors with the same stem work on the String fields. So getAddressProof and
     * isGetAddressProof return different data.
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

    /**
     * Accepts any Integer including null; see the unboxing rule on the flag fields.
     */
    public void isSetAddressProof(Integer addressProof) {
        isAddressProof = addressProof;
    }

    public void isSetFatherName(Integer fatherName) {
        isFatherName = fatherName;
    }

    public void isSetIdentityProof(Integer identityProof) {
        isIdentityProof = identityProof;
    }

    public void isSetMotherName(Integer motherName) {
        isMotherName = motherName;
    }

    public void isSetchequeProof(Integer chequeProof) {
        ischequeProof = chequeProof;
    }

    public void setAddressProof(String addressProof) {
        this.addressProof = addressProof;
    }

    public void setAmount(Double amount) {
        this.Amount = amount;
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
        this.DocumentList = documentList;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public void setFieldList(String fieldList) {
        this.FieldList = fieldList;
    }

    public void setFiveYearInterest(Double fiveYearInterest) {
        this.FiveYearInterest = fiveYearInterest;
    }

    public void setFourYearInterest(Double fourYearInterest) {
        this.FourYearInterest = fourYearInterest;
    }

    public void setFrequencyName(String frequencyName) {
        this.frequencyName = frequencyName;
    }

    public void setIdentityProof(String identityProof) {
        this.identityProof = identityProof;
    }

    public void setInterest_Payment_Frequency(String interest_Payment_Frequency) {
        this.Interest_Payment_Frequency = interest_Payment_Frequency;
    }

    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    public void setOneYearInterest(Double oneYearInterest) {
        this.OneYearInterest = oneYearInterest;
    }

    /**
     * Stores into docPANName, although the accessor pair uses the PANDocName stem instead of the
     * field name.
     */
    public void setPANDocName(String PANDocName) {
        this.docPANName = PANDocName;
    }

    public void setROIDate(String ROIDate) {
        this.ROIDate = ROIDate;
    }

    public void setRatings(Float ratings) {
        this.Ratings = ratings;
    }

    public void setSchemeBaseName(String schemeBaseName) {
        this.SchemeBaseName = schemeBaseName;
    }

    public void setSchemeFrequencyList(String schemeFrequencyList) {
        this.SchemeFrequencyList = schemeFrequencyList;
    }

    public void setTenureDropdownList(String tenureDropdownList) {
        this.TenureDropdownList = tenureDropdownList;
    }

    public void setTenureName(String tenureName) {
        this.tenureName = tenureName;
    }

    public void setThreeYearInterest(Double threeYearInterest) {
        this.ThreeYearInterest = threeYearInterest;
    }

    public void setTwoYearInterest(Double twoYearInterest) {
        this.TwoYearInterest = twoYearInterest;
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

    /**
     * Returns 0 because no field is a file descriptor, which is the only case the Parcelable
     * contract flags through this value.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings go in directly because Parcel.writeString records null itself and readString
        // gives it back as null.
        dest.writeString(this.SchemeBaseName);
        dest.writeString(this.Interest_Payment_Frequency);
        // Ratings uses the same marker-byte scheme as the nullable Doubles below.
        if (this.Ratings == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(this.Ratings);
        }
        dest.writeString(this.ROIDate);
        // Each nullable Double is written as a marker byte: 0 for null, or 1 followed by the
        // value. Example: OneYearInterest null and TwoYearInterest 7.5 give byte 0, then byte 1
        // and the double 7.5. The reader sees 0 and reads no double, then sees 1 and reads 7.5.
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
        // Amount follows the same marker scheme and comes after the five rates, an order the
        // constructor mirrors.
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
        // The eight Integer flags are written as plain ints, so null cannot be carried here.
        dest.writeInt(this.isFatherName);
        dest.writeInt(this.isMotherName);
        dest.writeInt(this.isIdentityProof);
        dest.writeInt(this.isAddressProof);
        dest.writeInt(this.ischequeProof);
        dest.writeInt(this.UploadIdentityProof);
        dest.writeInt(this.UploadAddressProof);
        dest.writeInt(this.UploadchequeProof);
        // The document names come last, so the constructor must read them last too.
        dest.writeString(this.docPANName);
        dest.writeString(this.docAadhaarame);
        dest.writeString(this.docChequeName);
    }

    /**
     * The no-argument constructor leaves every field at its declared default, and Gson can use it
     * to create instances before filling fields.
     */
    public P2P_Scheme() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; each value comes from the next
     * position in the Parcel, not by name.
     */
    protected P2P_Scheme(Parcel in) {
        this.SchemeBaseName = in.readString();
        this.Interest_Payment_Frequency = in.readString();
        // A 0 marker means the value was null and no float follows, so nothing more is read for
        // Ratings.
        if (in.readByte() == 0) {
            this.Ratings = null;
        } else {
            this.Ratings = in.readFloat();
        }
        this.ROIDate = in.readString();
        // The same marker check applies to each Double; reading a double after a 0 marker would
        // consume the next field's bytes.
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
        // Amount is read after FiveYearInterest, matching the write order.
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
        // readInt yields a primitive that autoboxes, so every flag is non-null after unparceling.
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
    }

    /**
     * Android finds this field by the exact name CREATOR when it rebuilds a P2P_Scheme from a
     * Parcel, so it must stay public, static and named this way.
     */
    public static final Parcelable.Creator<P2P_Scheme> CREATOR = new Parcelable.Creator<P2P_Scheme>() {
        @Override
        public P2P_Scheme createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which holds the read order.
            return new P2P_Scheme(source);
        }

        @Override
        public P2P_Scheme[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, for the caller to
            // populate.
            return new P2P_Scheme[size];
        }
    };
}
