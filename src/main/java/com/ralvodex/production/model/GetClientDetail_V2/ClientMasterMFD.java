/*
 * Holds one client master record as 85 flat fields: 80 strings and five untyped objects. Gson
 * fills these from JSON using the key given in each field's @SerializedName. The record can also
 * pass between Android components through Parcel. In that path, writeToParcel writes every field
 * with writeValue, and the Parcel constructor, reached through CREATOR, reads them back in the
 * same sequence. Java serialization is a further route, governed by serialVersionUID. The all-args
 * constructor fills every field directly, taking its parameters in the same order as the parcel
 * layout.
 */
package com.ralvodex.production.model.GetClientDetail_V2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implementing both interfaces lets an instance be put into a Bundle or Intent either as a
 * Parcelable, through CREATOR and the methods below, or as a Serializable. Default Java
 * serialization then writes every non-static, non-transient field, so CREATOR itself is never part
 * of the serialized form.
 */
public class ClientMasterMFD implements Serializable, Parcelable {

    @Expose
    @SerializedName("CLIENT_CODE")
    private String cLIENTCODE;
    @Expose
    @SerializedName("CLIENT_HOLDING")
    private String cLIENTHOLDING;
    @Expose
    @SerializedName("CLIENT_TAXSTATUS")
    private String cLIENTTAXSTATUS;
    @Expose
    @SerializedName("CLIENT_OCCUPATION_CODE")
    private String cLIENTOCCUPATIONCODE;
    @Expose
    @SerializedName("CLIENT_APPNAME1")
    private String cLIENTAPPNAME1;
    @Expose
    @SerializedName("CLIENT_APPNAME2")
    private String cLIENTAPPNAME2;
    /**
     * Typed as Object, so Gson stores whatever JSON value arrives: a String, a Double for any
     * number, a Boolean, a map, a list, or null. Code that reads this field must check the runtime
     * type before casting it.
     */
    @Expose
    @SerializedName("appliaction2_image_name")
    private Object appliaction2ImageName;
    @Expose
    @SerializedName("CLIENT_APPNAME3")
    private String cLIENTAPPNAME3;
    @Expose
    @SerializedName("CLIENT_DOB")
    private String cLIENTDOB;
    @Expose
    @SerializedName("CLIENT_GENDER")
    private String cLIENTGENDER;
    @Expose
    @SerializedName("CLIENT_FATHER_HUSBAND_GUARDIAN")
    private String cLIENTFATHERHUSBANDGUARDIAN;
    @Expose
    @SerializedName("CLIENT_PAN")
    private String cLIENTPAN;
    @Expose
    @SerializedName("CLIENT_NOMINEE")
    private String cLIENTNOMINEE;
    @Expose
    @SerializedName("CLIENT_NOMINEERELATION")
    private String cLIENTNOMINEERELATION;
    @Expose
    @SerializedName("CLIENT_GUARDIANPAN")
    private String cLIENTGUARDIANPAN;
    @Expose
    @SerializedName("CLIENT_TYPE")
    private String cLIENTTYPE;
    /**
     * The depository values here are kept as plain strings, so the exact text from the JSON,
     * including any leading zeros, is preserved because nothing parses it.
     */
    @Expose
    @SerializedName("CLIENT_DEFAULTDP")
    private String cLIENTDEFAULTDP;
    @Expose
    @SerializedName("CLIENT_CDSLDPID")
    private String cLIENTCDSLDPID;
    @Expose
    @SerializedName("CLIENT_CDSLCLTID")
    private String cLIENTCDSLCLTID;
    @Expose
    @SerializedName("CLIENT_NSDLDPID")
    private String cLIENTNSDLDPID;
    @Expose
    @SerializedName("CLIENT_NSDLCLTID")
    private String cLIENTNSDLCLTID;
    /**
     * Bank details come in five numbered slots, each holding ACCTYPE, ACCNO, MICRNO, NEFT_IFSCCODE
     * and DEFAULT_BLANK_FLAG values. Every slot keeps that order in the field list, the parcel
     * write, the parcel read and the all-args constructor.
     */
    @Expose
    @SerializedName("CLIENT_ACCTYPE1")
    private String cLIENTACCTYPE1;
    @Expose
    @SerializedName("CLIENT_ACCNO1")
    private String cLIENTACCNO1;
    @Expose
    @SerializedName("CLIENT_MICRNO1")
    private String cLIENTMICRNO1;
    @Expose
    @SerializedName("CLIENT_NEFT_IFSCCODE1")
    private String cLIENTNEFTIFSCCODE1;
    @Expose
    @SerializedName("DEFAULT_BLANK_FLAG1")
    private String dEFAULTBLANKFLAG1;
    /**
     * JSON keys are not uniform across slots. This slot uses CLIENT_ACCTYPE_2, with an underscore
     * before the digit, but CLIENT_ACCNO2 without one, and slot 3 onward uses the underscore for
     * ACCNO too. Copy each key verbatim rather than deriving it from a pattern.
     */
    @Expose
    @SerializedName("CLIENT_ACCTYPE_2")
    private String cLIENTACCTYPE2;
    @Expose
    @SerializedName("CLIENT_ACCNO2")
    private String cLIENTACCNO2;
    @Expose
    @SerializedName("CLIENT_MICRNO_2")
    private String cLIENTMICRNO2;
    @Expose
    @SerializedName("CLIENT_NEFT_IFSCCODE2")
    private String cLIENTNEFTIFSCCODE2;
    @Expose
    @SerializedName("DEFAULT_BLANK_FLAG2")
    private String dEFAULTBLANKFLAG2;
    @Expose
    @SerializedName("CLIENT_ACCTYPE_3")
    private String cLIENTACCTYPE3;
    @Expose
    @SerializedName("CLIENT_ACCNO_3")
    private String cLIENTACCNO3;
    @Expose
    @SerializedName("CLIENT_MICRNO_3")
    private String cLIENTMICRNO3;
    @Expose
    @SerializedName("CLIENT_NEFT_IFSCCODE3")
    private String cLIENTNEFTIFSCCODE3;
    @Expose
    @SerializedName("DEFAULT_BLANK_FLAG3")
    private String dEFAULTBLANKFLAG3;
    @Expose
    @SerializedName("CLIENT_ACCTYPE_4")
    private String cLIENTACCTYPE4;
    @Expose
    @SerializedName("CLIENT_ACCNO_4")
    private String cLIENTACCNO4;
    @Expose
    @SerializedName("CLIENT_MICRNO_4")
    private String cLIENTMICRNO4;
    /**
     * This key is CLIENTNEFT_IFSCCODE4, with no underscore after CLIENT, and slot 5 uses the same
     * form, unlike slots 1 to 3. Gson matches keys exactly, so JSON spelled CLIENT_NEFT_IFSCCODE4
     * would leave this field null.
     */
    @Expose
    @SerializedName("CLIENTNEFT_IFSCCODE4")
    private String cLIENTNEFTIFSCCODE4;
    @Expose
    @SerializedName("DEFAULT_BLANK_FLAG4")
    private String dEFAULTBLANKFLAG4;
    @Expose
    @SerializedName("CLIENT_ACCTYPE_5")
    private String cLIENTACCTYPE5;
    @Expose
    @SerializedName("CLIENT_ACCNO_5")
    private String cLIENTACCNO5;
    @Expose
    @SerializedName("CLIENT_MICRNO_5")
    private String cLIENTMICRNO5;
    @Expose
    @SerializedName("CLIENTNEFT_IFSCCODE5")
    private String cLIENTNEFTIFSCCODE5;
    @Expose
    @SerializedName("DEFAULT_BLANK_FLAG5")
    private String dEFAULTBLANKFLAG5;
    /**
     * Only slot 5 has a CHEQUENAME value. It sits right after dEFAULTBLANKFLAG5 in every ordering,
     * so the five-field slot pattern does not hold for the last slot.
     */
    @Expose
    @SerializedName("CLIENT_CHEQUENAME5")
    private String cLIENTCHEQUENAME5;
    /**
     * Address and phone group. The CM_FOR fields further down repeat the same shape under a
     * different key prefix and keep the same relative order.
     */
    @Expose
    @SerializedName("CLIENT_ADD1")
    private String cLIENTADD1;
    @Expose
    @SerializedName("CLIENT_ADD2")
    private String cLIENTADD2;
    @Expose
    @SerializedName("CLIENT_ADD3")
    private String cLIENTADD3;
    @Expose
    @SerializedName("CLIENT_CITY")
    private String cLIENTCITY;
    @Expose
    @SerializedName("CLIENT_STATE")
    private String cLIENTSTATE;
    @Expose
    @SerializedName("CLIENT_PINCODE")
    private String cLIENTPINCODE;
    @Expose
    @SerializedName("CLIENT_COUNTRY")
    private String cLIENTCOUNTRY;
    @Expose
    @SerializedName("CLIENT_RESIPHONE")
    private String cLIENTRESIPHONE;
    @Expose
    @SerializedName("CLIENT_RESIFAX")
    private String cLIENTRESIFAX;
    @Expose
    @SerializedName("CLIENT_OFFICEPHONE")
    private String cLIENTOFFICEPHONE;
    @Expose
    @SerializedName("CLIENT_OFFICEFAX")
    private String cLIENTOFFICEFAX;
    @Expose
    @SerializedName("CLIENT_EMAIL")
    private String cLIENTEMAIL;
    @Expose
    @SerializedName("CLIENT_COMMMODE")
    private String cLIENTCOMMMODE;
    @Expose
    @SerializedName("CLIENT_DIVPAYMODE")
    private String cLIENTDIVPAYMODE;
    @Expose
    @SerializedName("CLIENT_PAN2")
    private String cLIENTPAN2;
    @Expose
    @SerializedName("CLIENT_PAN3")
    private String cLIENTPAN3;
    @Expose
    @SerializedName("MAPIN_NO")
    private String mAPINNO;
    @Expose
    @SerializedName("CM_FORADD1")
    private String cMFORADD1;
    @Expose
    @SerializedName("CM_FORADD2")
    private String cMFORADD2;
    @Expose
    @SerializedName("CM_FORADD3")
    private String cMFORADD3;
    @Expose
    @SerializedName("CM_FORCITY")
    private String cMFORCITY;
    @Expose
    @SerializedName("CM_FORPINCODE")
    private String cMFORPINCODE;
    @Expose
    @SerializedName("CM_FORSTATE")
    private String cMFORSTATE;
    @Expose
    @SerializedName("CM_FORCOUNTRY")
    private String cMFORCOUNTRY;
    @Expose
    @SerializedName("CM_FORRESIPHONE")
    private String cMFORRESIPHONE;
    @Expose
    @SerializedName("CM_FORRESIFAX")
    private String cMFORRESIFAX;
    @Expose
    @SerializedName("CM_FOROFFPHONE")
    private String cMFOROFFPHONE;
    @Expose
    @SerializedName("CM_FOROFFFAX")
    private String cMFOROFFFAX;
    @Expose
    @SerializedName("CM_MOBILE")
    private String cMMOBILE;
    /**
     * The key ums_id is lower case. Gson key matching is case-sensitive, so a JSON key UMS_ID
     * would not fill this field.
     */
    @Expose
    @SerializedName("ums_id")
    private String umsId;
    /**
     * The first key of this group is client_PEKRN with a lower-case prefix, while the next two are
     * CLIENT_PEKRN2 and CLIENT_PEKRN3. Each must match the incoming JSON exactly, including case.
     */
    @Expose
    @SerializedName("client_PEKRN")
    private String clientPEKRN;
    @Expose
    @SerializedName("CLIENT_PEKRN2")
    private String cLIENTPEKRN2;
    @Expose
    @SerializedName("CLIENT_PEKRN3")
    private String cLIENTPEKRN3;
    @Expose
    @SerializedName("CLIENT_GUARDIANPEKRN")
    private String cLIENTGUARDIANPEKRN;
    /**
     * The four IsPanVal fields are untyped like appliaction2ImageName. A JSON true, "true" or 1
     * therefore arrives as a Boolean, a String or a Double respectively, and any comparison
     * against them has to allow for each of these as well as null.
     */
    @Expose
    @SerializedName("IsPanVal")
    private Object isPanVal;
    @Expose
    @SerializedName("IsPanVal2")
    private Object isPanVal2;
    @Expose
    @SerializedName("IsPanVal3")
    private Object isPanVal3;
    @Expose
    @SerializedName("IsPanValGUARDIAN")
    private Object isPanValGUARDIAN;
    /**
     * Java serialization compares this value when reading a stream. Changing it makes previously
     * serialized instances fail with InvalidClassException. Keeping it while adding or removing
     * fields is tolerated: missing fields read as null and unknown ones are skipped.
     */
    private final static long serialVersionUID = -7714072615515676569L;

    /**
     * Rebuilds an instance from a parcel produced by writeToParcel, reading one value per field.
     * The parcel stores only a type tag and a value for each entry, with no field names, so these
     * reads must follow the write order exactly. Any field that is added, removed or moved must
     * change here and in writeToParcel together. Outside code reaches this constructor through
     * CREATOR.
     */
    protected ClientMasterMFD(Parcel in) {
        // A field written as null comes back as null, so JSON keys that were absent survive the
        // round trip. The cast assumes a String was written at this position; a non-String entry
        // here would throw ClassCastException. String.class.getClassLoader() yields the bootstrap
        // loader, which is enough for built-in types.
        this.cLIENTCODE = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTHOLDING = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTTAXSTATUS = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTOCCUPATIONCODE = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTAPPNAME1 = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTAPPNAME2 = ((String) in.readValue((String.class.getClassLoader())));
        // There is no cast here because the field is an Object, so the value comes back as
        // whatever kind writeValue tagged it. A map is rebuilt as a HashMap and a list as an
        // ArrayList, not as the Gson types they started as.
        this.appliaction2ImageName = in.readValue((Object.class.getClassLoader()));
        this.cLIENTAPPNAME3 = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTDOB = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTGENDER = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTFATHERHUSBANDGUARDIAN = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTPAN = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTNOMINEE = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTNOMINEERELATION = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTGUARDIANPAN = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTTYPE = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTDEFAULTDP = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTCDSLDPID = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTCDSLCLTID = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTNSDLDPID = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTNSDLCLTID = ((String) in.readValue((String.class.getClassLoader())));
        // The ordering rule in practice: if writeToParcel dropped cLIENTNSDLCLTID but this
        // constructor still read it, cLIENTNSDLCLTID would take the value meant for
        // cLIENTACCTYPE1. This line would then get cLIENTACCNO1's value, every later field would
        // shift by one, and the last read would run past the written data.
        this.cLIENTACCTYPE1 = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTACCNO1 = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTMICRNO1 = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTNEFTIFSCCODE1 = ((String) in.readValue((String.class.getClassLoader())));
        this.dEFAULTBLANKFLAG1 = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTACCTYPE2 = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTACCNO2 = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTMICRNO2 = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTNEFTIFSCCODE2 = ((String) in.readValue((String.class.getClassLoader())));
        this.dEFAULTBLANKFLAG2 = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTACCTYPE3 = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTACCNO3 = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTMICRNO3 = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTNEFTIFSCCODE3 = ((String) in.readValue((String.class.getClassLoader())));
        this.dEFAULTBLANKFLAG3 = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTACCTYPE4 = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTACCNO4 = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTMICRNO4 = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTNEFTIFSCCODE4 = ((String) in.readValue((String.class.getClassLoader())));
        this.dEFAULTBLANKFLAG4 = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTACCTYPE5 = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTACCNO5 = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTMICRNO5 = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTNEFTIFSCCODE5 = ((String) in.readValue((String.class.getClassLoader())));
        this.dEFAULTBLANKFLAG5 = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTCHEQUENAME5 = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTADD1 = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTADD2 = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTADD3 = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTCITY = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTSTATE = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTPINCODE = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTCOUNTRY = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTRESIPHONE = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTRESIFAX = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTOFFICEPHONE = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTOFFICEFAX = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTEMAIL = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTCOMMMODE = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTDIVPAYMODE = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTPAN2 = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTPAN3 = ((String) in.readValue((String.class.getClassLoader())));
        this.mAPINNO = ((String) in.readValue((String.class.getClassLoader())));
        this.cMFORADD1 = ((String) in.readValue((String.class.getClassLoader())));
        this.cMFORADD2 = ((String) in.readValue((String.class.getClassLoader())));
        this.cMFORADD3 = ((String) in.readValue((String.class.getClassLoader())));
        this.cMFORCITY = ((String) in.readValue((String.class.getClassLoader())));
        this.cMFORPINCODE = ((String) in.readValue((String.class.getClassLoader())));
        this.cMFORSTATE = ((String) in.readValue((String.class.getClassLoader())));
        this.cMFORCOUNTRY = ((String) in.readValue((String.class.getClassLoader())));
        this.cMFORRESIPHONE = ((String) in.readValue((String.class.getClassLoader())));
        this.cMFORRESIFAX = ((String) in.readValue((String.class.getClassLoader())));
        this.cMFOROFFPHONE = ((String) in.readValue((String.class.getClassLoader())));
        this.cMFOROFFFAX = ((String) in.readValue((String.class.getClassLoader())));
        this.cMMOBILE = ((String) in.readValue((String.class.getClassLoader())));
        this.umsId = ((String) in.readValue((String.class.getClassLoader())));
        this.clientPEKRN = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTPEKRN2 = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTPEKRN3 = ((String) in.readValue((String.class.getClassLoader())));
        this.cLIENTGUARDIANPEKRN = ((String) in.readValue((String.class.getClassLoader())));
        // The four IsPanVal values come last in both orders. A new field appended after them needs
        // a matching read here and a matching write at the end of writeToParcel.
        this.isPanVal = in.readValue((Object.class.getClassLoader()));
        this.isPanVal2 = in.readValue((Object.class.getClassLoader()));
        this.isPanVal3 = in.readValue((Object.class.getClassLoader()));
        this.isPanValGUARDIAN = in.readValue((Object.class.getClassLoader()));
    }

    /**
     * Leaves every field null. Gson can use this constructor to create the instance before setting
     * fields reflectively by key, so any key missing from the JSON leaves its field null.
     */
    public ClientMasterMFD() {
    }

    /**
     * Writes the fields in the layout the Parcel constructor decodes. writeValue prefixes each
     * value with a type tag, so the reader can rebuild it without knowing its declared type, and
     * null is written as its own tag. The flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order starts with cLIENTCODE and must line up one-for-one with the reads in
        // the Parcel constructor.
        dest.writeValue(cLIENTCODE);
        dest.writeValue(cLIENTHOLDING);
        dest.writeValue(cLIENTTAXSTATUS);
        dest.writeValue(cLIENTOCCUPATIONCODE);
        dest.writeValue(cLIENTAPPNAME1);
        dest.writeValue(cLIENTAPPNAME2);
        // For this Object field, writeValue chooses the tag from the runtime type, so a Gson map
        // or list is written as a map or list. A value of a type writeValue cannot handle makes it
        // throw a RuntimeException at this call.
        dest.writeValue(appliaction2ImageName);
        dest.writeValue(cLIENTAPPNAME3);
        dest.writeValue(cLIENTDOB);
        dest.writeValue(cLIENTGENDER);
        dest.writeValue(cLIENTFATHERHUSBANDGUARDIAN);
        dest.writeValue(cLIENTPAN);
        dest.writeValue(cLIENTNOMINEE);
        dest.writeValue(cLIENTNOMINEERELATION);
        dest.writeValue(cLIENTGUARDIANPAN);
        dest.writeValue(cLIENTTYPE);
        dest.writeValue(cLIENTDEFAULTDP);
        dest.writeValue(cLIENTCDSLDPID);
        dest.writeValue(cLIENTCDSLCLTID);
        dest.writeValue(cLIENTNSDLDPID);
        dest.writeValue(cLIENTNSDLCLTID);
        dest.writeValue(cLIENTACCTYPE1);
        dest.writeValue(cLIENTACCNO1);
        dest.writeValue(cLIENTMICRNO1);
        dest.writeValue(cLIENTNEFTIFSCCODE1);
        dest.writeValue(dEFAULTBLANKFLAG1);
        dest.writeValue(cLIENTACCTYPE2);
        dest.writeValue(cLIENTACCNO2);
        dest.writeValue(cLIENTMICRNO2);
        dest.writeValue(cLIENTNEFTIFSCCODE2);
        dest.writeValue(dEFAULTBLANKFLAG2);
        dest.writeValue(cLIENTACCTYPE3);
        dest.writeValue(cLIENTACCNO3);
        dest.writeValue(cLIENTMICRNO3);
        dest.writeValue(cLIENTNEFTIFSCCODE3);
        dest.writeValue(dEFAULTBLANKFLAG3);
        dest.writeValue(cLIENTACCTYPE4);
        dest.writeValue(cLIENTACCNO4);
        dest.writeValue(cLIENTMICRNO4);
        dest.writeValue(cLIENTNEFTIFSCCODE4);
        dest.writeValue(dEFAULTBLANKFLAG4);
        dest.writeValue(cLIENTACCTYPE5);
        dest.writeValue(cLIENTACCNO5);
        dest.writeValue(cLIENTMICRNO5);
        dest.writeValue(cLIENTNEFTIFSCCODE5);
        dest.writeValue(dEFAULTBLANKFLAG5);
        // The cheque-name entry follows dEFAULTBLANKFLAG5 here, matching its position in the read
        // sequence.
        dest.writeValue(cLIENTCHEQUENAME5);
        dest.writeValue(cLIENTADD1);
        dest.writeValue(cLIENTADD2);
        dest.writeValue(cLIENTADD3);
        dest.writeValue(cLIENTCITY);
        dest.writeValue(cLIENTSTATE);
        dest.writeValue(cLIENTPINCODE);
        dest.writeValue(cLIENTCOUNTRY);
        dest.writeValue(cLIENTRESIPHONE);
        dest.writeValue(cLIENTRESIFAX);
        dest.writeValue(cLIENTOFFICEPHONE);
        dest.writeValue(cLIENTOFFICEFAX);
        dest.writeValue(cLIENTEMAIL);
        dest.writeValue(cLIENTCOMMMODE);
        dest.writeValue(cLIENTDIVPAYMODE);
        dest.writeValue(cLIENTPAN2);
        dest.writeValue(cLIENTPAN3);
        dest.writeValue(mAPINNO);
        dest.writeValue(cMFORADD1);
        dest.writeValue(cMFORADD2);
        dest.writeValue(cMFORADD3);
        dest.writeValue(cMFORCITY);
        dest.writeValue(cMFORPINCODE);
        dest.writeValue(cMFORSTATE);
        dest.writeValue(cMFORCOUNTRY);
        dest.writeValue(cMFORRESIPHONE);
        dest.writeValue(cMFORRESIFAX);
        dest.writeValue(cMFOROFFPHONE);
        dest.writeValue(cMFOROFFFAX);
        dest.writeValue(cMMOBILE);
        dest.writeValue(umsId);
        dest.writeValue(clientPEKRN);
        dest.writeValue(cLIENTPEKRN2);
        dest.writeValue(cLIENTPEKRN3);
        dest.writeValue(cLIENTGUARDIANPEKRN);
        dest.writeValue(isPanVal);
        dest.writeValue(isPanVal2);
        dest.writeValue(isPanVal3);
        // This is the final entry written, and the Parcel constructor reads isPanValGUARDIAN last
        // as well.
        dest.writeValue(isPanValGUARDIAN);
    }

    /**
     * Returns 0, meaning the parcel carries no file descriptors. All fields are strings or plain
     * values written by writeValue, so none needs that flag.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by the exact name CREATOR when unparcelling, so
     * the name must stay unchanged. Because it is static, Java serialization does not include it.
     */
    public final static Parcelable.Creator<ClientMasterMFD> CREATOR = new Creator<ClientMasterMFD>() {


        @SuppressWarnings({
                "unchecked"
        })
        public ClientMasterMFD createFromParcel(Parcel in) {
            // Delegates all decoding to the Parcel constructor, so that constructor's read order
            // is the only place the parcel layout is interpreted.
            return new ClientMasterMFD(in);
        }

        // Allocates an array of size null entries for typed-array reads; it creates no instances
        // itself.
        public ClientMasterMFD[] newArray(int size) {
            return (new ClientMasterMFD[size]);
        }

    };

    /**
     * Assigns every field from its argument, in the same order as the parcel layout. Positional
     * mistakes among the 80 String parameters compile without error: swapping the cLIENTACCNO1 and
     * cLIENTMICRNO1 arguments would store each value in the other's field. Values, including null,
     * are stored as given, with no checks.
     */
    public ClientMasterMFD(String cLIENTCODE, String cLIENTHOLDING, String cLIENTTAXSTATUS, String cLIENTOCCUPATIONCODE, String cLIENTAPPNAME1, String cLIENTAPPNAME2, Object appliaction2ImageName, String cLIENTAPPNAME3, String cLIENTDOB, String cLIENTGENDER, String cLIENTFATHERHUSBANDGUARDIAN, String cLIENTPAN, String cLIENTNOMINEE, String cLIENTNOMINEERELATION, String cLIENTGUARDIANPAN, String cLIENTTYPE, String cLIENTDEFAULTDP, String cLIENTCDSLDPID, String cLIENTCDSLCLTID, String cLIENTNSDLDPID, String cLIENTNSDLCLTID, String cLIENTACCTYPE1, String cLIENTACCNO1, String cLIENTMICRNO1, String cLIENTNEFTIFSCCODE1, String dEFAULTBLANKFLAG1, String cLIENTACCTYPE2, String cLIENTACCNO2, String cLIENTMICRNO2, String cLIENTNEFTIFSCCODE2, String dEFAULTBLANKFLAG2, String cLIENTACCTYPE3, String cLIENTACCNO3, String cLIENTMICRNO3, String cLIENTNEFTIFSCCODE3, String dEFAULTBLANKFLAG3, String cLIENTACCTYPE4, String cLIENTACCNO4, String cLIENTMICRNO4, String cLIENTNEFTIFSCCODE4, String dEFAULTBLANKFLAG4, String cLIENTACCTYPE5, String cLIENTACCNO5, String cLIENTMICRNO5, String cLIENTNEFTIFSCCODE5, String dEFAULTBLANKFLAG5, String cLIENTCHEQUENAME5, String cLIENTADD1, String cLIENTADD2, String cLIENTADD3, String cLIENTCITY, String cLIENTSTATE, String cLIENTPINCODE, String cLIENTCOUNTRY, String cLIENTRESIPHONE, String cLIENTRESIFAX, String cLIENTOFFICEPHONE, String cLIENTOFFICEFAX, String cLIENTEMAIL, String cLIENTCOMMMODE, String cLIENTDIVPAYMODE, String cLIENTPAN2, String cLIENTPAN3, String mAPINNO, String cMFORADD1, String cMFORADD2, String cMFORADD3, String cMFORCITY, String cMFORPINCODE, String cMFORSTATE, String cMFORCOUNTRY, String cMFORRESIPHONE, String cMFORRESIFAX, String cMFOROFFPHONE, String cMFOROFFFAX, String cMMOBILE, String umsId, String clientPEKRN, String cLIENTPEKRN2, String cLIENTPEKRN3, String cLIENTGUARDIANPEKRN, Object isPanVal, Object isPanVal2, Object isPanVal3, Object isPanValGUARDIAN) {
        super();
        this.cLIENTCODE = cLIENTCODE;
        this.cLIENTHOLDING = cLIENTHOLDING;
        this.cLIENTTAXSTATUS = cLIENTTAXSTATUS;
        this.cLIENTOCCUPATIONCODE = cLIENTOCCUPATIONCODE;
        this.cLIENTAPPNAME1 = cLIENTAPPNAME1;
        this.cLIENTAPPNAME2 = cLIENTAPPNAME2;
        this.appliaction2ImageName = appliaction2ImageName;
        this.cLIENTAPPNAME3 = cLIENTAPPNAME3;
        this.cLIENTDOB = cLIENTDOB;
        this.cLIENTGENDER = cLIENTGENDER;
        this.cLIENTFATHERHUSBANDGUARDIAN = cLIENTFATHERHUSBANDGUARDIAN;
        this.cLIENTPAN = cLIENTPAN;
        this.cLIENTNOMINEE = cLIENTNOMINEE;
        this.cLIENTNOMINEERELATION = cLIENTNOMINEERELATION;
        this.cLIENTGUARDIANPAN = cLIENTGUARDIANPAN;
        this.cLIENTTYPE = cLIENTTYPE;
        this.cLIENTDEFAULTDP = cLIENTDEFAULTDP;
        this.cLIENTCDSLDPID = cLIENTCDSLDPID;
        this.cLIENTCDSLCLTID = cLIENTCDSLCLTID;
        this.cLIENTNSDLDPID = cLIENTNSDLDPID;
        this.cLIENTNSDLCLTID = cLIENTNSDLCLTID;
        this.cLIENTACCTYPE1 = cLIENTACCTYPE1;
        this.cLIENTACCNO1 = cLIENTACCNO1;
        this.cLIENTMICRNO1 = cLIENTMICRNO1;
        this.cLIENTNEFTIFSCCODE1 = cLIENTNEFTIFSCCODE1;
        this.dEFAULTBLANKFLAG1 = dEFAULTBLANKFLAG1;
        this.cLIENTACCTYPE2 = cLIENTACCTYPE2;
        this.cLIENTACCNO2 = cLIENTACCNO2;
        this.cLIENTMICRNO2 = cLIENTMICRNO2;
        this.cLIENTNEFTIFSCCODE2 = cLIENTNEFTIFSCCODE2;
        this.dEFAULTBLANKFLAG2 = dEFAULTBLANKFLAG2;
        this.cLIENTACCTYPE3 = cLIENTACCTYPE3;
        this.cLIENTACCNO3 = cLIENTACCNO3;
        this.cLIENTMICRNO3 = cLIENTMICRNO3;
        this.cLIENTNEFTIFSCCODE3 = cLIENTNEFTIFSCCODE3;
        this.dEFAULTBLANKFLAG3 = dEFAULTBLANKFLAG3;
        this.cLIENTACCTYPE4 = cLIENTACCTYPE4;
        this.cLIENTACCNO4 = cLIENTACCNO4;
        this.cLIENTMICRNO4 = cLIENTMICRNO4;
        this.cLIENTNEFTIFSCCODE4 = cLIENTNEFTIFSCCODE4;
        this.dEFAULTBLANKFLAG4 = dEFAULTBLANKFLAG4;
        this.cLIENTACCTYPE5 = cLIENTACCTYPE5;
        this.cLIENTACCNO5 = cLIENTACCNO5;
        this.cLIENTMICRNO5 = cLIENTMICRNO5;
        this.cLIENTNEFTIFSCCODE5 = cLIENTNEFTIFSCCODE5;
        this.dEFAULTBLANKFLAG5 = dEFAULTBLANKFLAG5;
        this.cLIENTCHEQUENAME5 = cLIENTCHEQUENAME5;
        this.cLIENTADD1 = cLIENTADD1;
        this.cLIENTADD2 = cLIENTADD2;
        this.cLIENTADD3 = cLIENTADD3;
        this.cLIENTCITY = cLIENTCITY;
        this.cLIENTSTATE = cLIENTSTATE;
        this.cLIENTPINCODE = cLIENTPINCODE;
        this.cLIENTCOUNTRY = cLIENTCOUNTRY;
        this.cLIENTRESIPHONE = cLIENTRESIPHONE;
        this.cLIENTRESIFAX = cLIENTRESIFAX;
        this.cLIENTOFFICEPHONE = cLIENTOFFICEPHONE;
        this.cLIENTOFFICEFAX = cLIENTOFFICEFAX;
        this.cLIENTEMAIL = cLIENTEMAIL;
        this.cLIENTCOMMMODE = cLIENTCOMMMODE;
        this.cLIENTDIVPAYMODE = cLIENTDIVPAYMODE;
        this.cLIENTPAN2 = cLIENTPAN2;
        this.cLIENTPAN3 = cLIENTPAN3;
        this.mAPINNO = mAPINNO;
        this.cMFORADD1 = cMFORADD1;
        this.cMFORADD2 = cMFORADD2;
        this.cMFORADD3 = cMFORADD3;
        this.cMFORCITY = cMFORCITY;
        this.cMFORPINCODE = cMFORPINCODE;
        this.cMFORSTATE = cMFORSTATE;
        this.cMFORCOUNTRY = cMFORCOUNTRY;
        this.cMFORRESIPHONE = cMFORRESIPHONE;
        this.cMFORRESIFAX = cMFORRESIFAX;
        this.cMFOROFFPHONE = cMFOROFFPHONE;
        this.cMFOROFFFAX = cMFOROFFFAX;
        this.cMMOBILE = cMMOBILE;
        this.umsId = umsId;
        this.clientPEKRN = clientPEKRN;
        this.cLIENTPEKRN2 = cLIENTPEKRN2;
        this.cLIENTPEKRN3 = cLIENTPEKRN3;
        this.cLIENTGUARDIANPEKRN = cLIENTGUARDIANPEKRN;
        this.isPanVal = isPanVal;
        this.isPanVal2 = isPanVal2;
        this.isPanVal3 = isPanVal3;
        // The Object arguments are kept as passed. For parcelling they must be types writeValue
        // can write, and for Java serialization they must be Serializable, otherwise
        // NotSerializableException is raised when the record is serialized.
        this.isPanValGUARDIAN = isPanValGUARDIAN;
    }
}
