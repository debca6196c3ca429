/*
 * Holds one scheme record. Gson fills part of it from JSON: the scheme code and names, the rating,
 * the five yearly interest rates, tax text, description, P2P interest and a note flag. The rest is
 * state set through setters, such as the chosen amount, frequency and tenure names, personal and
 * proof strings, document and depository flags, result fields and three digital gold response
 * objects. To pass it between Android components, writeToParcel flattens every field in a fixed
 * sequence, and the protected Parcel constructor, reached through CREATOR, reads them back in that
 * same sequence. That sequence differs from the declaration order in several places, so both
 * methods must be checked together whenever a field is added or moved.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FD_Scheme implements Parcelable{
    @Expose @SerializedName("SchemeCode") private String SchemeCode;
    @Expose @SerializedName("SchemeBaseName") private String SchemeBaseName;
    @Expose @SerializedName("Interest_Payment_Frequency") private String Interest_Payment_Frequency;
    @Expose @SerializedName("Ratings") private String Ratings;
    @Expose @SerializedName("ROIDate") private String ROIDate;

    /**
     * The rates are boxed Doubles, so a rate absent from the JSON stays null instead of becoming
     * 0.0, and writeToParcel keeps that null through a flag byte.
     */
    @Expose @SerializedName("OneYearInterest") private Double OneYearInterest;
    @Expose @SerializedName("TwoYearInterest") private Double TwoYearInterest;
    @Expose @SerializedName("ThreeYearInterest") private Double ThreeYearInterest;
    @Expose @SerializedName("FourYearInterest") private Double FourYearInterest;
    @Expose @SerializedName("FiveYearInterest") private Double FiveYearInterest;

    /**
     * These fields have no annotations. Under Gson's defaults they would still map by their Java
     * names, but a Gson limited to exposed fields leaves them to the setters and the Parcel
     * constructor.
     */
    private String Amount;
    private String SchemeFrequencyList;
    private String TenureDropdownList;
    private String DocumentList;
    private String FieldList;
    private String frequencyName;
    private String tenureName;

    @Expose @SerializedName("TaxBenefit") private String TaxBenefit;
    @Expose @SerializedName("Description") private String Description;


    private String  cdslClientId, cdslDPId,nsdllClientId, nsdlDPId;


    /**
     * Nullable like the yearly rates and flattened the same way with a flag byte, but it is
     * written after the depository ids rather than next to the other rates.
     */
    private Double NoLockinInterest ;

    private String P2P_Lending;
    private String P2P_Borrowing;
    /**
     * Both bounds may be null and each gets its own flag byte in the parcel, with MIN written
     * before MAX.
     */
    private Double OtherProductMINAmount;
    private Double OtherProductMAXAmount;


    @Expose @SerializedName("P2P_Interest") private String P2P_Interest;

    /**
     * The result fields carry no annotations and are parcelled after P2P_Interest in the order
     * message, url, status.
     */
    private String resultMessage;
    private String resultUrl;
    private String resultStatus;

    @Expose @SerializedName("ProductNoteFlag") private String ProductNoteFlag;

    /**
     * Unlike the other fields, these three are package-private. They go last into the parcel
     * through writeValue, which records each value's type so readValue can rebuild it, or a null
     * marker when the field is unset.
     */
    BuyDigitalGoldObjectResponse buyDigitalGoldObjectResponse;
    CalculateBuyDigitalGoldObjectResponse calculateBuyDigitalGoldObjectResponse;
    CalculateSellDigitalGoldObjectResponse calculateSellDigitalGoldObjectResponse;

    private static final String TAG = FD_Scheme.class.getSimpleName();

    /**
     * Every accessor below only returns or replaces its field, with no validation or copying, so a
     * response object handed to a setter is shared with the caller.
     */
    public String getAddressProof() {
        return addressProof;
    }

    public String getAmount() {
        return Amount;
    }

    public BuyDigitalGoldObjectResponse getBuyDigitalGoldObjectResponse() {
        return buyDigitalGoldObjectResponse;
    }

    public CalculateBuyDigitalGoldObjectResponse getCalculateBuyDigitalGoldObjectResponse() {
        return calculateBuyDigitalGoldObjectResponse;
    }

    public CalculateSellDigitalGoldObjectResponse getCalculateSellDigitalGoldObjectResponse() {
        return calculateSellDigitalGoldObjectResponse;
    }

    public String getCdslClientId() {
        return cdslClientId;
    }

    public String getCdslDPId() {
        return cdslDPId;
    }

    public String getChequeProof() {
        return chequeProof;
    }

    public String getDescription() {
        return Description;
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

    /**
     * The depository flags start at 0 and come back from a parcel as non-null Integers, because
     * the Parcel constructor fills them with readInt.
     */
    public Integer getIsCDSLClientID() {
        return isCDSLClientID;
    }

    public Integer getIsCDSLDPID() {
        return isCDSLDPID;
    }

    public Integer getIsNSDLClientID() {
        return isNSDLClientID;
    }

    public Integer getIsNSDLDPID() {
        return isNSDLDPID;
    }

    public String getMotherName() {
        return motherName;
    }

    public Double getNoLockinInterest() {
        return NoLockinInterest;
    }

    public String getNsdlDPId() {
        return nsdlDPId;
    }

    public String getNsdllClientId() {
        return nsdllClientId;
    }

    public Double getOneYearInterest() {
        return OneYearInterest;
    }

    public Double getOtherProductMAXAmount() {
        return OtherProductMAXAmount;
    }

    public Double getOtherProductMINAmount() {
        return OtherProductMINAmount;
    }

    public String getP2P_Borrowing() {
        return P2P_Borrowing;
    }

    public String getP2P_Interest() {
        return P2P_Interest;
    }

    public String getP2P_Lending() {
        return P2P_Lending;
    }

    /**
     * This getter, and setPANDocName, are backed by the field docPANName despite the different
     * name.
     */
    public String getPANDocName() {
        return docPANName;
    }

    public String getProductNoteFlag() {
        return ProductNoteFlag;
    }

    public String getROIDate() {
        return ROIDate;
    }

    public String getRatings() {
        return Ratings;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultUrl() {
        return resultUrl;
    }

    public String getSchemeBaseName() {
        return SchemeBaseName;
    }

    public String getSchemeCode() {
        return SchemeCode;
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

    /**
     * The Upload* counters default to 0 and are parcelled as ints directly after the five is*
     * flags.
     */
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
     * The five flag accessors use isGet/isSet names rather than get/set, and each returns an
     * Integer flag that starts at 0.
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
     * Do not set any Integer flag or Upload* value to null: writeToParcel unboxes them for
     * writeInt, so a null throws NullPointerException and aborts the write.
     */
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

    /**
     * These strings are declared after the accessors but written into the parcel right after
     * tenureName, in the order father, mother, identity, address, cheque.
     */
    private String fatherName, motherName, identityProof, addressProof, chequeProof ;
    /**
     * Field initialisers run in every constructor, including the Parcel one, before readInt
     * overwrites them. Gson also keeps these zeros when it builds through the no-argument
     * constructor and the JSON lacks the field.
     */
    private Integer isFatherName = 0, isMotherName=0, isIdentityProof=0, isAddressProof=0, ischequeProof=0 ;
    /**
     * Written as ints right after the five is* flags, in identity, address, cheque order.
     */
    private Integer UploadIdentityProof = 0, UploadAddressProof=0,UploadchequeProof=0;
    /**
     * Parcelled after the upload ints and just before TaxBenefit and Description.
     */
    private String docPANName, docAadhaarame,docChequeName;


    /**
     * These four depository flags are written after Description and before the four id strings.
     */
    private Integer isCDSLClientID=0,isCDSLDPID=0,isNSDLClientID=0,isNSDLDPID=0;

    public void setAddressProof(String addressProof) {
        this.addressProof = addressProof;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public void setBuyDigitalGoldObjectResponse(BuyDigitalGoldObjectResponse buyDigitalGoldObjectResponse) {
        this.buyDigitalGoldObjectResponse = buyDigitalGoldObjectResponse;
    }

    public void setCalculateBuyDigitalGoldObjectResponse(CalculateBuyDigitalGoldObjectResponse calculateBuyDigitalGoldObjectResponse) {
        this.calculateBuyDigitalGoldObjectResponse = calculateBuyDigitalGoldObjectResponse;
    }

    public void setCalculateSellDigitalGoldObjectResponse(CalculateSellDigitalGoldObjectResponse calculateSellDigitalGoldObjectResponse) {
        this.calculateSellDigitalGoldObjectResponse = calculateSellDigitalGoldObjectResponse;
    }

    public void setCdslClientId(String cdslClientId) {
        this.cdslClientId = cdslClientId;
    }

    public void setCdslDPId(String cdslDPId) {
        this.cdslDPId = cdslDPId;
    }

    public void setChequeProof(String chequeProof) {
        this.chequeProof = chequeProof;
    }

    public void setDescription(String description) {
        Description = description;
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

    public void setIsCDSLClientID(Integer isCDSLClientID) {
        this.isCDSLClientID = isCDSLClientID;
    }

    public void setIsCDSLDPID(Integer isCDSLDPID) {
        this.isCDSLDPID = isCDSLDPID;
    }

    public void setIsNSDLClientID(Integer isNSDLClientID) {
        this.isNSDLClientID = isNSDLClientID;
    }

    public void setIsNSDLDPID(Integer isNSDLDPID) {
        this.isNSDLDPID = isNSDLDPID;
    }

    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    public void setNoLockinInterest(Double noLockinInterest) {
        NoLockinInterest = noLockinInterest;
    }

    public void setNsdlDPId(String nsdlDPId) {
        this.nsdlDPId = nsdlDPId;
    }

    public void setNsdllClientId(String nsdllClientId) {
        this.nsdllClientId = nsdllClientId;
    }

    public void setOneYearInterest(Double oneYearInterest) {
        OneYearInterest = oneYearInterest;
    }

    public void setOtherProductMAXAmount(Double otherProductMAXAmount) {
        OtherProductMAXAmount = otherProductMAXAmount;
    }

    public void setOtherProductMINAmount(Double otherProductMINAmount) {
        OtherProductMINAmount = otherProductMINAmount;
    }

    public void setP2P_Borrowing(String p2P_Borrowing) {
        P2P_Borrowing = p2P_Borrowing;
    }

    public void setP2P_Interest(String p2P_Interest) {
        P2P_Interest = p2P_Interest;
    }

    public void setP2P_Lending(String p2P_Lending) {
        P2P_Lending = p2P_Lending;
    }

    public void setPANDocName(String docPANName) {
        this.docPANName = docPANName;
    }

    public void setProductNoteFlag(String productNoteFlag) {
        ProductNoteFlag = productNoteFlag;
    }

    public void setROIDate(String ROIDate) {
        this.ROIDate = ROIDate;
    }

    public void setRatings(String ratings) {
        Ratings = ratings;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public void setResultUrl(String resultUrl) {
        this.resultUrl = resultUrl;
    }

    public void setSchemeBaseName(String schemeBaseName) {
        SchemeBaseName = schemeBaseName;
    }

    public void setSchemeCode(String schemeCode) {
        SchemeCode = schemeCode;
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

    /**
     * Default Constructor
     */
    public FD_Scheme() {

    }



    /**
     * Android finds this static CREATOR by name to rebuild an FD_Scheme. createFromParcel hands
     * the parcel to the protected constructor, and newArray only allocates an array of the
     * requested size filled with nulls.
     */
    public static final Creator<FD_Scheme> CREATOR = new Creator<FD_Scheme>() {
        @Override
        public FD_Scheme createFromParcel(Parcel in) {
            return new FD_Scheme(in);
        }

        @Override
        public FD_Scheme[] newArray(int size) {
            return new FD_Scheme[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each nullable Double is preceded by a flag byte: 0 for null, 1 when a value follows.
        parcel.writeString(SchemeCode);;
        parcel.writeString(SchemeBaseName);;
        parcel.writeString(Interest_Payment_Frequency);;
        parcel.writeString(Ratings);;
        parcel.writeString(ROIDate);;
        // For example, a OneYearInterest of 7.25 writes flag 1 followed by the double 7.25, while
        // null writes only flag 0 with no double after it. The reader must therefore test the flag
        // before calling readDouble.
        if (OneYearInterest == null) {
            parcel.writeByte((byte) (0x00));
        } else {
            parcel.writeByte((byte) (0x01));
            parcel.writeDouble(OneYearInterest);
        }
        if (TwoYearInterest == null) {
            parcel.writeByte((byte) (0x00));
        } else {
            parcel.writeByte((byte) (0x01));
            parcel.writeDouble(TwoYearInterest);
        }
        if (ThreeYearInterest == null) {
            parcel.writeByte((byte) (0x00));
        } else {
            parcel.writeByte((byte) (0x01));
            parcel.writeDouble(ThreeYearInterest);
        }
        if (FourYearInterest == null) {
            parcel.writeByte((byte) (0x00));
        } else {
            parcel.writeByte((byte) (0x01));
            parcel.writeDouble(FourYearInterest);
        }
        if (FiveYearInterest == null) {
            parcel.writeByte((byte) (0x00));
        } else {
            parcel.writeByte((byte) (0x01));
            parcel.writeDouble(FiveYearInterest);
        }

        // Amount is a String, not a Double, so it needs no flag: writeString already carries null.
        parcel.writeString(Amount);;

        parcel.writeString(SchemeFrequencyList);;
        parcel.writeString(TenureDropdownList);;
        parcel.writeString(DocumentList);;
        parcel.writeString(FieldList);;
        parcel.writeString(frequencyName);;
        parcel.writeString(tenureName);;
        // The personal and proof strings go here, after tenureName, although they are declared
        // much further down.
        parcel.writeString(fatherName);;
        parcel.writeString(motherName);;
        parcel.writeString(identityProof);;
        parcel.writeString(addressProof);;
        parcel.writeString(chequeProof);;
        // Each writeInt unboxes an Integer, so a flag set to null through its setter fails here.
        parcel.writeInt(isFatherName);
        parcel.writeInt(isMotherName);
        parcel.writeInt(isIdentityProof);
        parcel.writeInt(isAddressProof);
        parcel.writeInt(ischequeProof);

        parcel.writeInt(UploadIdentityProof);
        parcel.writeInt(UploadAddressProof);
        parcel.writeInt(UploadchequeProof);

        parcel.writeString(docPANName);;
        parcel.writeString(docAadhaarame);;
        parcel.writeString(docChequeName);;
        parcel.writeString(TaxBenefit);;
        parcel.writeString(Description);;
        // The four depository flags sit between Description and the id strings, which the
        // constructor mirrors by reading four ints and then four strings.
        parcel.writeInt(isCDSLClientID);
        parcel.writeInt(isCDSLDPID);
        parcel.writeInt(isNSDLClientID);
        parcel.writeInt(isNSDLDPID);

        parcel.writeString( cdslClientId);;
        parcel.writeString(cdslDPId);;
        parcel.writeString(nsdllClientId);;
        parcel.writeString(nsdlDPId);;

        if (NoLockinInterest == null) {
            parcel.writeByte((byte) (0x00));
        } else {
            parcel.writeByte((byte) (0x01));
            parcel.writeDouble(NoLockinInterest);
        }

        // The P2P strings sit between NoLockinInterest and the two amount bounds, splitting the
        // nullable Doubles into separate groups.
        parcel.writeString(P2P_Lending);;
        parcel.writeString(P2P_Borrowing);;

        if (OtherProductMINAmount == null) {
            parcel.writeByte((byte) (0x00));
        } else {
            parcel.writeByte((byte) (0x01));
            parcel.writeDouble(OtherProductMINAmount);
        }
        if (OtherProductMAXAmount == null) {
            parcel.writeByte((byte) (0x00));
        } else {
            parcel.writeByte((byte) (0x01));
            parcel.writeDouble(OtherProductMAXAmount);
        }

        // Remaining strings come next and the gold responses end the stream. Anything added to the Parcel must be appended in
        // matching positions in both methods.
        parcel.writeString(P2P_Interest);;

        parcel.writeString(resultMessage);;
        parcel.writeString(resultUrl);;
        parcel.writeString(resultStatus);;
        parcel.writeString(ProductNoteFlag);;

        // writeValue tags each object with its type or a null marker, so the reader can restore it
        // without knowing in advance whether it was set.
        parcel.writeValue(buyDigitalGoldObjectResponse);
        parcel.writeValue(calculateBuyDigitalGoldObjectResponse);
        parcel.writeValue(calculateSellDigitalGoldObjectResponse);

    }

    /**
     * Reads in exactly the sequence writeToParcel wrote. A field read out of turn shifts every
     * later read, giving wrong values or a failure further on rather than at the misplaced line.
     */
    protected FD_Scheme(Parcel source) {
        SchemeCode = source.readString();
        SchemeBaseName = source.readString();
        Interest_Payment_Frequency = source.readString();
        Ratings = source.readString();
        ROIDate = source.readString();
        // Any flag other than 0 counts as present, and the double after it is consumed. Skipping
        // the flag check would swallow the next field's data as a rate.
        if (source.readByte() == 0x00) {
            OneYearInterest = null;
        } else {
            OneYearInterest = source.readDouble();
        }
        if (source.readByte() == 0x00) {
            TwoYearInterest = null;
        } else {
            TwoYearInterest = source.readDouble();
        }
        if (source.readByte() == 0x00) {
            ThreeYearInterest = null;
        } else {
            ThreeYearInterest = source.readDouble();
        }
        if (source.readByte() == 0x00) {
            FourYearInterest = null;
        } else {
            FourYearInterest = source.readDouble();
        }
        if (source.readByte() == 0x00) {
            FiveYearInterest = null;
        } else {
            FiveYearInterest = source.readDouble();
        }
        // Amount starts the run of strings that follows the five rate flags, matching the write
        // side.
        Amount = source.readString();
        SchemeFrequencyList = source.readString();
        TenureDropdownList = source.readString();
        DocumentList = source.readString();
        FieldList = source.readString();
        frequencyName = source.readString();
        tenureName = source.readString();
        fatherName = source.readString();
        motherName = source.readString();

        identityProof = source.readString();
        addressProof = source.readString();
        chequeProof = source.readString();

        // readInt returns a primitive, so these flags are never null once unparcelled.
        isFatherName = source.readInt();
        isMotherName = source.readInt();
        isIdentityProof = source.readInt();
        isAddressProof = source.readInt();
        ischequeProof = source.readInt();

        UploadIdentityProof = source.readInt();
        UploadAddressProof = source.readInt();
        UploadchequeProof = source.readInt();

        docPANName = source.readString();
        docAadhaarame = source.readString();
        docChequeName = source.readString();

        TaxBenefit = source.readString();
        Description = source.readString();

        // As on the write side, four depository ints come before the four id strings read next.
        isCDSLClientID = source.readInt();
        isCDSLDPID = source.readInt();
        isNSDLClientID = source.readInt();
        isNSDLDPID = source.readInt();

        cdslClientId = source.readString();
        cdslDPId = source.readString();
        nsdllClientId = source.readString();
        nsdlDPId = source.readString();

        if (source.readByte() == 0x00) {
            NoLockinInterest = null;
        } else {
            NoLockinInterest = source.readDouble();
        }
        P2P_Lending = source.readString();
        P2P_Borrowing = source.readString();
        // The MIN flag and value come before MAX, matching writeToParcel.
        if (source.readByte() == 0x00) {
            OtherProductMINAmount = null;
        } else {
            OtherProductMINAmount = source.readDouble();
        }
        if (source.readByte() == 0x00) {
            OtherProductMAXAmount = null;
        } else {
            OtherProductMAXAmount= source.readDouble();
        }
        // The result fields and ProductNoteFlag are read in the same order they were written:
        // P2P_Interest, message, url, status, then ProductNoteFlag.
        P2P_Interest = source.readString();
        resultMessage = source.readString();
        resultUrl = source.readString();
        resultStatus = source.readString();
        ProductNoteFlag = source.readString();

        // readValue gets each class's own loader so the stored type can be resolved. A field
        // written as null comes back null, and the cast accepts null.
        buyDigitalGoldObjectResponse = ((BuyDigitalGoldObjectResponse) source.readValue((BuyDigitalGoldObjectResponse.class.getClassLoader())));
        calculateBuyDigitalGoldObjectResponse = ((CalculateBuyDigitalGoldObjectResponse) source.readValue((CalculateBuyDigitalGoldObjectResponse.class.getClassLoader())));
        calculateSellDigitalGoldObjectResponse = ((CalculateSellDigitalGoldObjectResponse) source.readValue((CalculateSellDigitalGoldObjectResponse.class.getClassLoader())));
    }

}
