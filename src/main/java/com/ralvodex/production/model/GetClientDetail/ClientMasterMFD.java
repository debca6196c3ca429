/*
 * Holds one client master record as flat fields that Gson fills from JSON, using the exact key in
 * each @SerializedName, and that Android can pass between components as a Parcelable or through
 * Java serialization. Every field except the four IsPanVal ones starts as "", so a JSON object
 * that leaves out a key still gives "" rather than null. The four IsPanVal fields and
 * appliaction2ImageName are typed Object and hold whatever JSON value type Gson produced. For the
 * Parcel, writeToParcel writes all 106 fields in a fixed order, the protected Parcel constructor
 * reads them back in that same order, and CREATOR calls that constructor. Any field that is added,
 * removed or moved must be changed in both places together.
 */
package com.ralvodex.production.model.GetClientDetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClientMasterMFD implements Serializable,Parcelable
{

@Expose
@SerializedName("CLIENT_CODE")
private String cLIENTCODE = "";
@Expose
@SerializedName("CLIENT_HOLDING")
private String cLIENTHOLDING = "";
/**
 * Tax status, occupation code, gender and similar coded values are kept as the raw strings
 * received. This class never maps them to meanings or checks them against a set, so any
 * interpretation happens in the code that reads the getters.
 */
@Expose
@SerializedName("CLIENT_TAXSTATUS")
private String cLIENTTAXSTATUS = "";
@Expose
@SerializedName("CLIENT_OCCUPATION_CODE")
private String cLIENTOCCUPATIONCODE = "";
/**
 * The three CLIENT_APPNAME keys sit in separate numbered fields rather than a list. The Parcel
 * order keeps them in declaration order, with appliaction2ImageName written between the second and
 * third, so the three are not contiguous in the stream.
 */
@Expose
@SerializedName("CLIENT_APPNAME1")
private String cLIENTAPPNAME1 = "";
@Expose
@SerializedName("CLIENT_APPNAME2")
private String cLIENTAPPNAME2 = "";
/**
 * Declared as Object although it starts as "". After Gson parses a record, this holds whatever the
 * JSON value maps to (a String, Double, Boolean, map or list), so callers must check the runtime
 * type before casting. Parcel.writeValue accepts those types, but an unsupported type set through
 * the setter makes writeToParcel throw.
 */
@Expose
@SerializedName("appliaction2_image_name")
private Object appliaction2ImageName = "";
@Expose
@SerializedName("CLIENT_APPNAME3")
private String cLIENTAPPNAME3 = "";
/**
 * Dates here and in the holder, guardian and nominee DOB fields stay as raw strings. Nothing in
 * this class parses them or checks their format, so they keep whatever format the JSON supplied.
 */
@Expose
@SerializedName("CLIENT_DOB")
private String cLIENTDOB = "";
@Expose
@SerializedName("CLIENT_GENDER")
private String cLIENTGENDER = "";
/**
 * One string for the whole CLIENT_FATHER_HUSBAND_GUARDIAN key. The GuardianMiddleName,
 * GuardianLastName and GuardianDOB fields further down have their own keys, and this class never
 * combines them with this value.
 */
@Expose
@SerializedName("CLIENT_FATHER_HUSBAND_GUARDIAN")
private String cLIENTFATHERHUSBANDGUARDIAN = "";
/**
 * Stored exactly as received, with no check of its form. The matching IsPanVal Object field
 * further down is a separate value, and nothing here keeps the two consistent when either one is
 * set.
 */
@Expose
@SerializedName("CLIENT_PAN")
private String cLIENTPAN = "";
/**
 * Nominee data is one CLIENT_NOMINEE and CLIENT_NOMINEERELATION pair, plus the three Nominee1
 * fields near the end of the field list. No fields exist for a second nominee.
 */
@Expose
@SerializedName("CLIENT_NOMINEE")
private String cLIENTNOMINEE = "";
@Expose
@SerializedName("CLIENT_NOMINEERELATION")
private String cLIENTNOMINEERELATION = "";
@Expose
@SerializedName("CLIENT_GUARDIANPAN")
private String cLIENTGUARDIANPAN = "";
@Expose
@SerializedName("CLIENT_TYPE")
private String cLIENTTYPE = "";
/**
 * CLIENT_DEFAULTDP and the two following id pairs are independent strings. Setting one does not
 * clear or update the others, so a record can carry both CDSL and NSDL ids whatever the default
 * holds.
 */
@Expose
@SerializedName("CLIENT_DEFAULTDP")
private String cLIENTDEFAULTDP = "";
@Expose
@SerializedName("CLIENT_CDSLDPID")
private String cLIENTCDSLDPID = "";
@Expose
@SerializedName("CLIENT_CDSLCLTID")
private String cLIENTCDSLCLTID = "";
@Expose
@SerializedName("CLIENT_NSDLDPID")
private String cLIENTNSDLDPID = "";
@Expose
@SerializedName("CLIENT_NSDLCLTID")
private String cLIENTNSDLCLTID = "";
/**
 * Five bank slots follow. Each slot has an account type, account number, MICR number, IFSC code
 * and DEFAULT_BLANK_FLAG, with the slot number at the end of each name. There is no array, so code
 * that walks the slots must call the numbered getters one by one.
 */
@Expose
@SerializedName("CLIENT_ACCTYPE1")
private String cLIENTACCTYPE1 = "";
@Expose
@SerializedName("CLIENT_ACCNO1")
private String cLIENTACCNO1 = "";
@Expose
@SerializedName("CLIENT_MICRNO1")
private String cLIENTMICRNO1 = "";
@Expose
@SerializedName("CLIENT_NEFT_IFSCCODE1")
private String cLIENTNEFTIFSCCODE1 = "";
/**
 * Each slot's DEFAULT_BLANK_FLAG is a String, not a boolean, so callers compare it as text. This
 * class gives the flag no meaning and does not link it to the other fields of the slot.
 */
@Expose
@SerializedName("DEFAULT_BLANK_FLAG1")
private String dEFAULTBLANKFLAG1 = "";
/**
 * From slot 2, the account type key gains an underscore (CLIENT_ACCTYPE_2), but CLIENT_ACCNO2 does
 * not. Gson matches keys exactly, so each annotation must copy the server key character for
 * character rather than follow a pattern.
 */
@Expose
@SerializedName("CLIENT_ACCTYPE_2")
private String cLIENTACCTYPE2 = "";
@Expose
@SerializedName("CLIENT_ACCNO2")
private String cLIENTACCNO2 = "";
@Expose
@SerializedName("CLIENT_MICRNO_2")
private String cLIENTMICRNO2 = "";
@Expose
@SerializedName("CLIENT_NEFT_IFSCCODE2")
private String cLIENTNEFTIFSCCODE2 = "";
@Expose
@SerializedName("DEFAULT_BLANK_FLAG2")
private String dEFAULTBLANKFLAG2 = "";
@Expose
@SerializedName("CLIENT_ACCTYPE_3")
private String cLIENTACCTYPE3 = "";
/**
 * From slot 3, the account number key also takes the underscore form (CLIENT_ACCNO_3), and slots 4
 * and 5 keep that form for the account number and MICR keys.
 */
@Expose
@SerializedName("CLIENT_ACCNO_3")
private String cLIENTACCNO3 = "";
@Expose
@SerializedName("CLIENT_MICRNO_3")
private String cLIENTMICRNO3 = "";
@Expose
@SerializedName("CLIENT_NEFT_IFSCCODE3")
private String cLIENTNEFTIFSCCODE3 = "";
@Expose
@SerializedName("DEFAULT_BLANK_FLAG3")
private String dEFAULTBLANKFLAG3 = "";
@Expose
@SerializedName("CLIENT_ACCTYPE_4")
private String cLIENTACCTYPE4 = "";
@Expose
@SerializedName("CLIENT_ACCNO_4")
private String cLIENTACCNO4 = "";
@Expose
@SerializedName("CLIENT_MICRNO_4")
private String cLIENTMICRNO4 = "";
/**
 * The IFSC key for slot 4 is CLIENTNEFT_IFSCCODE4, with no underscore after CLIENT, unlike slots 1
 * to 3; slot 5 uses the same shape. Building these keys from a pattern would miss both.
 */
@Expose
@SerializedName("CLIENTNEFT_IFSCCODE4")
private String cLIENTNEFTIFSCCODE4 = "";
@Expose
@SerializedName("DEFAULT_BLANK_FLAG4")
private String dEFAULTBLANKFLAG4 = "";
@Expose
@SerializedName("CLIENT_ACCTYPE_5")
private String cLIENTACCTYPE5 = "";
@Expose
@SerializedName("CLIENT_ACCNO_5")
private String cLIENTACCNO5 = "";
@Expose
@SerializedName("CLIENT_MICRNO_5")
private String cLIENTMICRNO5 = "";
@Expose
@SerializedName("CLIENTNEFT_IFSCCODE5")
private String cLIENTNEFTIFSCCODE5 = "";
@Expose
@SerializedName("DEFAULT_BLANK_FLAG5")
private String dEFAULTBLANKFLAG5 = "";
/**
 * Only slot 5 has a cheque name field; slots 1 to 4 have no such field. Code that treats the five
 * slots alike must handle this field separately.
 */
@Expose
@SerializedName("CLIENT_CHEQUENAME5")
private String cLIENTCHEQUENAME5 = "";
/**
 * Two address blocks exist: the CLIENT_ fields here and the CM_FOR fields starting at CM_FORADD1.
 * They are filled independently, and nothing in this class copies one block into the other.
 */
@Expose
@SerializedName("CLIENT_ADD1")
private String cLIENTADD1 = "";
@Expose
@SerializedName("CLIENT_ADD2")
private String cLIENTADD2 = "";
@Expose
@SerializedName("CLIENT_ADD3")
private String cLIENTADD3 = "";
@Expose
@SerializedName("CLIENT_CITY")
private String cLIENTCITY = "";
@Expose
@SerializedName("CLIENT_STATE")
private String cLIENTSTATE = "";
/**
 * Kept as a String, so leading zeros and any non-digit characters survive exactly as received. The
 * same applies to every phone, fax and mobile field.
 */
@Expose
@SerializedName("CLIENT_PINCODE")
private String cLIENTPINCODE = "";
@Expose
@SerializedName("CLIENT_COUNTRY")
private String cLIENTCOUNTRY = "";
@Expose
@SerializedName("CLIENT_RESIPHONE")
private String cLIENTRESIPHONE = "";
@Expose
@SerializedName("CLIENT_RESIFAX")
private String cLIENTRESIFAX = "";
@Expose
@SerializedName("CLIENT_OFFICEPHONE")
private String cLIENTOFFICEPHONE = "";
@Expose
@SerializedName("CLIENT_OFFICEFAX")
private String cLIENTOFFICEFAX = "";
@Expose
@SerializedName("CLIENT_EMAIL")
private String cLIENTEMAIL = "";
/**
 * Communication mode and dividend pay mode are raw coded strings with no default beyond "". An
 * empty value cannot be told apart from a key that was absent in the JSON.
 */
@Expose
@SerializedName("CLIENT_COMMMODE")
private String cLIENTCOMMMODE = "";
@Expose
@SerializedName("CLIENT_DIVPAYMODE")
private String cLIENTDIVPAYMODE = "";
/**
 * The second and third holder PAN fields sit here, away from the first holder's CLIENT_PAN. Both
 * the Parcel write and the Parcel read follow this declaration position for them.
 */
@Expose
@SerializedName("CLIENT_PAN2")
private String cLIENTPAN2 = "";
@Expose
@SerializedName("CLIENT_PAN3")
private String cLIENTPAN3 = "";
@Expose
@SerializedName("MAPIN_NO")
private String mAPINNO = "";
/**
 * The CM_FOR block holds a second address with its own phone and fax fields. Its order is CITY,
 * PINCODE, STATE, the reverse of the CLIENT_ block's STATE then PINCODE. writeToParcel and the
 * Parcel constructor both follow that exact order.
 */
@Expose
@SerializedName("CM_FORADD1")
private String cMFORADD1 = "";
@Expose
@SerializedName("CM_FORADD2")
private String cMFORADD2 = "";
@Expose
@SerializedName("CM_FORADD3")
private String cMFORADD3 = "";
@Expose
@SerializedName("CM_FORCITY")
private String cMFORCITY = "";
@Expose
@SerializedName("CM_FORPINCODE")
private String cMFORPINCODE = "";
@Expose
@SerializedName("CM_FORSTATE")
private String cMFORSTATE = "";
@Expose
@SerializedName("CM_FORCOUNTRY")
private String cMFORCOUNTRY = "";
@Expose
@SerializedName("CM_FORRESIPHONE")
private String cMFORRESIPHONE = "";
@Expose
@SerializedName("CM_FORRESIFAX")
private String cMFORRESIFAX = "";
@Expose
@SerializedName("CM_FOROFFPHONE")
private String cMFOROFFPHONE = "";
@Expose
@SerializedName("CM_FOROFFFAX")
private String cMFOROFFFAX = "";
/**
 * CM_MOBILE is the only mobile number field in the record. The residence and office phone fields
 * of both address blocks are separate, and nothing falls back from one to another.
 */
@Expose
@SerializedName("CM_MOBILE")
private String cMMOBILE = "";
/**
 * The key is lower case (ums_id), unlike most keys here. Gson key matching is case-sensitive, so
 * the annotation must keep this exact casing.
 */
@Expose
@SerializedName("ums_id")
private String umsId = "";
/**
 * The first PEKRN key is lower case (client_PEKRN), while the second, third and guardian keys are
 * upper case. The accessors for all four use the spelling Pekrn (getClientPekrn and so on) rather
 * than the field names.
 */
@Expose
@SerializedName("client_PEKRN")
private String clientPEKRN = "";
@Expose
@SerializedName("CLIENT_PEKRN2")
private String cLIENTPEKRN2 = "";
@Expose
@SerializedName("CLIENT_PEKRN3")
private String cLIENTPEKRN3 = "";
@Expose
@SerializedName("CLIENT_GUARDIANPEKRN")
private String cLIENTGUARDIANPEKRN = "";
/**
 * The four IsPanVal fields are Object with no initialiser. They are null on a fresh instance and
 * stay null when the JSON omits the key, unlike the string fields, which stay "". Gson gives a
 * String, Double, Boolean, map or list here depending on the JSON value, so callers must check for
 * null and the runtime type before comparing.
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
 * Parent name and id are plain strings with no link to any other record in this class. The Parcel
 * write places them just before the five IsValBank fields.
 */
@Expose
@SerializedName("ParentName")
private String parentName = "";
@Expose
@SerializedName("ParentId")
private String parentId = "";
/**
 * Middle and last names for the primary, second and third holders and for the guardian are
 * separate keys. This class never joins them with the CLIENT_APPNAME fields, so display code must
 * put the parts together itself.
 */
@Expose
@SerializedName("PrimaryHolderMiddleName")
private String primaryHolderMiddleName = "";
@Expose
@SerializedName("PrimaryHolderLastName")
private String primaryHolderLastName = "";
@Expose
@SerializedName("SecondHolderMiddleName")
private String secondHolderMiddleName = "";
@Expose
@SerializedName("SecondHolderLastName")
private String secondHolderLastName = "";
@Expose
@SerializedName("ThirdHolderMiddleName")
private String thirdHolderMiddleName = "";
@Expose
@SerializedName("ThirdHolderLastName")
private String thirdHolderLastName = "";
@Expose
@SerializedName("SecondHolderDOB")
private String secondHolderDOB = "";
@Expose
@SerializedName("ThirdHolderDOB")
private String thirdHolderDOB = "";
@Expose
@SerializedName("GuardianMiddleName")
private String guardianMiddleName = "";
@Expose
@SerializedName("GuardianLastName")
private String guardianLastName = "";
@Expose
@SerializedName("GuardianDOB")
private String guardianDOB = "";
/**
 * Nominee1MinorFlag is a String, not a boolean, and nothing here ties it to Nominee1DOB or
 * Nominee1Guardian. A caller that sets the flag must fill the related fields itself.
 */
@Expose
@SerializedName("Nominee1MinorFlag")
private String nominee1MinorFlag = "";
@Expose
@SerializedName("Nominee1DOB")
private String nominee1DOB = "";
@Expose
@SerializedName("Nominee1Guardian")
private String nominee1Guardian = "";
/**
 * The five IsValBank fields match the five bank slots by number and start as "". They are the only
 * fields the full-argument constructor does not set. Their Java names start with a capital letter,
 * and their setters take a parameter named value.
 */
@Expose
@SerializedName("IsValBank1")
private String IsValBank1 = "";
@Expose
@SerializedName("IsValBank2")
private String IsValBank2 = "";
@Expose
@SerializedName("IsValBank3")
private String IsValBank3 = "";
@Expose
@SerializedName("IsValBank4")
private String IsValBank4 = "";
@Expose
@SerializedName("IsValBank5")
private String IsValBank5 = "";
/**
* No args constructor for use in serialization
*
*/
public ClientMasterMFD() {
}

/**
 * Takes 101 positional arguments, one for each field except IsValBank1 to IsValBank5, in
 * declaration order. Almost all are String, so swapping two arguments still compiles and silently
 * stores values in the wrong fields. Gson builds instances through the no-args constructor above,
 * which keeps every default, and the Parcel path uses the protected constructor instead.
 */
public ClientMasterMFD(String cLIENTCODE, String cLIENTHOLDING, String cLIENTTAXSTATUS, String cLIENTOCCUPATIONCODE, String cLIENTAPPNAME1, String cLIENTAPPNAME2, Object appliaction2ImageName, String cLIENTAPPNAME3, String cLIENTDOB, String cLIENTGENDER, String cLIENTFATHERHUSBANDGUARDIAN, String cLIENTPAN, String cLIENTNOMINEE, String cLIENTNOMINEERELATION, String cLIENTGUARDIANPAN, String cLIENTTYPE, String cLIENTDEFAULTDP, String cLIENTCDSLDPID, String cLIENTCDSLCLTID, String cLIENTNSDLDPID, String cLIENTNSDLCLTID, String cLIENTACCTYPE1, String cLIENTACCNO1, String cLIENTMICRNO1, String cLIENTNEFTIFSCCODE1, String dEFAULTBLANKFLAG1, String cLIENTACCTYPE2, String cLIENTACCNO2, String cLIENTMICRNO2, String cLIENTNEFTIFSCCODE2, String dEFAULTBLANKFLAG2, String cLIENTACCTYPE3, String cLIENTACCNO3, String cLIENTMICRNO3, String cLIENTNEFTIFSCCODE3, String dEFAULTBLANKFLAG3, String cLIENTACCTYPE4, String cLIENTACCNO4, String cLIENTMICRNO4, String cLIENTNEFTIFSCCODE4, String dEFAULTBLANKFLAG4, String cLIENTACCTYPE5, String cLIENTACCNO5, String cLIENTMICRNO5, String cLIENTNEFTIFSCCODE5, String dEFAULTBLANKFLAG5, String cLIENTCHEQUENAME5, String cLIENTADD1, String cLIENTADD2, String cLIENTADD3, String cLIENTCITY, String cLIENTSTATE, String cLIENTPINCODE, String cLIENTCOUNTRY, String cLIENTRESIPHONE, String cLIENTRESIFAX, String cLIENTOFFICEPHONE, String cLIENTOFFICEFAX, String cLIENTEMAIL, String cLIENTCOMMMODE, String cLIENTDIVPAYMODE, String cLIENTPAN2, String cLIENTPAN3, String mAPINNO, String cMFORADD1, String cMFORADD2, String cMFORADD3, String cMFORCITY, String cMFORPINCODE, String cMFORSTATE, String cMFORCOUNTRY, String cMFORRESIPHONE, String cMFORRESIFAX, String cMFOROFFPHONE, String cMFOROFFFAX, String cMMOBILE, String umsId, String clientPEKRN, String cLIENTPEKRN2, String cLIENTPEKRN3, String cLIENTGUARDIANPEKRN, Object isPanVal, Object isPanVal2, Object isPanVal3, Object isPanValGUARDIAN, String parentName, String parentId, String primaryHolderMiddleName, String primaryHolderLastName, String secondHolderMiddleName, String secondHolderLastName, String thirdHolderMiddleName, String thirdHolderLastName, String secondHolderDOB, String thirdHolderDOB, String guardianMiddleName, String guardianLastName, String guardianDOB, String nominee1MinorFlag, String nominee1DOB, String nominee1Guardian) {
// The field initialisers have already set "" before these assignments run, so each assignment
// replaces that default. A null argument replaces it with null, because no argument is checked.
this.cLIENTCODE = cLIENTCODE;
this.cLIENTHOLDING = cLIENTHOLDING;
this.cLIENTTAXSTATUS = cLIENTTAXSTATUS;
this.cLIENTOCCUPATIONCODE = cLIENTOCCUPATIONCODE;
this.cLIENTAPPNAME1 = cLIENTAPPNAME1;
this.cLIENTAPPNAME2 = cLIENTAPPNAME2;
// appliaction2ImageName and the four IsPanVal arguments are Object, so any type compiles here. The
// type passed decides whether writeToParcel can write it later, because Parcel.writeValue rejects
// unsupported types.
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
this.isPanValGUARDIAN = isPanValGUARDIAN;
this.parentName = parentName;
this.parentId = parentId;
this.primaryHolderMiddleName = primaryHolderMiddleName;
this.primaryHolderLastName = primaryHolderLastName;
this.secondHolderMiddleName = secondHolderMiddleName;
this.secondHolderLastName = secondHolderLastName;
this.thirdHolderMiddleName = thirdHolderMiddleName;
this.thirdHolderLastName = thirdHolderLastName;
this.secondHolderDOB = secondHolderDOB;
this.thirdHolderDOB = thirdHolderDOB;
this.guardianMiddleName = guardianMiddleName;
this.guardianLastName = guardianLastName;
this.guardianDOB = guardianDOB;
this.nominee1MinorFlag = nominee1MinorFlag;
this.nominee1DOB = nominee1DOB;
// Last assignment. IsValBank1 to IsValBank5 are not parameters, so they keep "" until their
// setters are called.
this.nominee1Guardian = nominee1Guardian;
}

/**
*
* @return
* The cLIENTCODE
*/
public String getCLIENTCODE() {
// Returns the stored reference as it is: "" when neither Gson nor a setter supplied a value, or
// null if null was set or came through the Parcel constructor. The other String getters behave the
// same way.
return cLIENTCODE;
}

/**
*
* @param cLIENTCODE
* The CLIENT_CODE
*/
public void setCLIENTCODE(String cLIENTCODE) {
// No validation or null check. Whatever is stored here is what writeToParcel writes, and what Gson
// emits under CLIENT_CODE; by default Gson leaves a null field out of its output unless
// serializeNulls is enabled.
this.cLIENTCODE = cLIENTCODE;
}

/**
*
* @return
* The cLIENTHOLDING
*/
public String getCLIENTHOLDING() {
return cLIENTHOLDING;
}

/**
*
* @param cLIENTHOLDING
* The CLIENT_HOLDING
*/
public void setCLIENTHOLDING(String cLIENTHOLDING) {
this.cLIENTHOLDING = cLIENTHOLDING;
}

/**
*
* @return
* The cLIENTTAXSTATUS
*/
public String getCLIENTTAXSTATUS() {
return cLIENTTAXSTATUS;
}

/**
*
* @param cLIENTTAXSTATUS
* The CLIENT_TAXSTATUS
*/
public void setCLIENTTAXSTATUS(String cLIENTTAXSTATUS) {
this.cLIENTTAXSTATUS = cLIENTTAXSTATUS;
}

/**
*
* @return
* The cLIENTOCCUPATIONCODE
*/
public String getCLIENTOCCUPATIONCODE() {
return cLIENTOCCUPATIONCODE;
}

/**
*
* @param cLIENTOCCUPATIONCODE
* The CLIENT_OCCUPATION_CODE
*/
public void setCLIENTOCCUPATIONCODE(String cLIENTOCCUPATIONCODE) {
this.cLIENTOCCUPATIONCODE = cLIENTOCCUPATIONCODE;
}

/**
*
* @return
* The cLIENTAPPNAME1
*/
public String getCLIENTAPPNAME1() {
return cLIENTAPPNAME1;
}

/**
*
* @param cLIENTAPPNAME1
* The CLIENT_APPNAME1
*/
public void setCLIENTAPPNAME1(String cLIENTAPPNAME1) {
this.cLIENTAPPNAME1 = cLIENTAPPNAME1;
}

/**
*
* @return
* The cLIENTAPPNAME2
*/
public String getCLIENTAPPNAME2() {
return cLIENTAPPNAME2;
}

/**
*
* @param cLIENTAPPNAME2
* The CLIENT_APPNAME2
*/
public void setCLIENTAPPNAME2(String cLIENTAPPNAME2) {
this.cLIENTAPPNAME2 = cLIENTAPPNAME2;
}

/**
*
* @return
* The appliaction2ImageName
*/
public Object getAppliaction2ImageName() {
// Returns Object. It is "" on a fresh instance but may be a non-String after Gson fills it, so
// check the type before casting.
return appliaction2ImageName;
}

/**
*
* @param appliaction2ImageName
* The appliaction2_image_name
*/
public void setAppliaction2ImageName(Object appliaction2ImageName) {
// Any Object is accepted, but writeToParcel passes it to Parcel.writeValue, which throws for types
// it cannot write. Only values of Parcel-supported types should be set here.
this.appliaction2ImageName = appliaction2ImageName;
}

/**
*
* @return
* The cLIENTAPPNAME3
*/
public String getCLIENTAPPNAME3() {
return cLIENTAPPNAME3;
}

/**
*
* @param cLIENTAPPNAME3
* The CLIENT_APPNAME3
*/
public void setCLIENTAPPNAME3(String cLIENTAPPNAME3) {
this.cLIENTAPPNAME3 = cLIENTAPPNAME3;
}

/**
*
* @return
* The cLIENTDOB
*/
public String getCLIENTDOB() {
return cLIENTDOB;
}

/**
*
* @param cLIENTDOB
* The CLIENT_DOB
*/
public void setCLIENTDOB(String cLIENTDOB) {
this.cLIENTDOB = cLIENTDOB;
}

/**
*
* @return
* The cLIENTGENDER
*/
public String getCLIENTGENDER() {
return cLIENTGENDER;
}

/**
*
* @param cLIENTGENDER
* The CLIENT_GENDER
*/
public void setCLIENTGENDER(String cLIENTGENDER) {
this.cLIENTGENDER = cLIENTGENDER;
}

/**
*
* @return
* The cLIENTFATHERHUSBANDGUARDIAN
*/
public String getCLIENTFATHERHUSBANDGUARDIAN() {
return cLIENTFATHERHUSBANDGUARDIAN;
}

/**
*
* @param cLIENTFATHERHUSBANDGUARDIAN
* The CLIENT_FATHER_HUSBAND_GUARDIAN
*/
public void setCLIENTFATHERHUSBANDGUARDIAN(String cLIENTFATHERHUSBANDGUARDIAN) {
this.cLIENTFATHERHUSBANDGUARDIAN = cLIENTFATHERHUSBANDGUARDIAN;
}

/**
*
* @return
* The cLIENTPAN
*/
public String getCLIENTPAN() {
return cLIENTPAN;
}

/**
*
* @param cLIENTPAN
* The CLIENT_PAN
*/
public void setCLIENTPAN(String cLIENTPAN) {
this.cLIENTPAN = cLIENTPAN;
}

/**
*
* @return
* The cLIENTNOMINEE
*/
public String getCLIENTNOMINEE() {
return cLIENTNOMINEE;
}

/**
*
* @param cLIENTNOMINEE
* The CLIENT_NOMINEE
*/
public void setCLIENTNOMINEE(String cLIENTNOMINEE) {
this.cLIENTNOMINEE = cLIENTNOMINEE;
}

/**
*
* @return
* The cLIENTNOMINEERELATION
*/
public String getCLIENTNOMINEERELATION() {
return cLIENTNOMINEERELATION;
}

/**
*
* @param cLIENTNOMINEERELATION
* The CLIENT_NOMINEERELATION
*/
public void setCLIENTNOMINEERELATION(String cLIENTNOMINEERELATION) {
this.cLIENTNOMINEERELATION = cLIENTNOMINEERELATION;
}

/**
*
* @return
* The cLIENTGUARDIANPAN
*/
public String getCLIENTGUARDIANPAN() {
return cLIENTGUARDIANPAN;
}

/**
*
* @param cLIENTGUARDIANPAN
* The CLIENT_GUARDIANPAN
*/
public void setCLIENTGUARDIANPAN(String cLIENTGUARDIANPAN) {
this.cLIENTGUARDIANPAN = cLIENTGUARDIANPAN;
}

/**
*
* @return
* The cLIENTTYPE
*/
public String getCLIENTTYPE() {
return cLIENTTYPE;
}

/**
*
* @param cLIENTTYPE
* The CLIENT_TYPE
*/
public void setCLIENTTYPE(String cLIENTTYPE) {
this.cLIENTTYPE = cLIENTTYPE;
}

/**
*
* @return
* The cLIENTDEFAULTDP
*/
public String getCLIENTDEFAULTDP() {
return cLIENTDEFAULTDP;
}

/**
*
* @param cLIENTDEFAULTDP
* The CLIENT_DEFAULTDP
*/
public void setCLIENTDEFAULTDP(String cLIENTDEFAULTDP) {
this.cLIENTDEFAULTDP = cLIENTDEFAULTDP;
}

/**
*
* @return
* The cLIENTCDSLDPID
*/
public String getCLIENTCDSLDPID() {
return cLIENTCDSLDPID;
}

/**
*
* @param cLIENTCDSLDPID
* The CLIENT_CDSLDPID
*/
public void setCLIENTCDSLDPID(String cLIENTCDSLDPID) {
this.cLIENTCDSLDPID = cLIENTCDSLDPID;
}

/**
*
* @return
* The cLIENTCDSLCLTID
*/
public String getCLIENTCDSLCLTID() {
return cLIENTCDSLCLTID;
}

/**
*
* @param cLIENTCDSLCLTID
* The CLIENT_CDSLCLTID
*/
public void setCLIENTCDSLCLTID(String cLIENTCDSLCLTID) {
this.cLIENTCDSLCLTID = cLIENTCDSLCLTID;
}

/**
*
* @return
* The cLIENTNSDLDPID
*/
public String getCLIENTNSDLDPID() {
return cLIENTNSDLDPID;
}

/**
*
* @param cLIENTNSDLDPID
* The CLIENT_NSDLDPID
*/
public void setCLIENTNSDLDPID(String cLIENTNSDLDPID) {
this.cLIENTNSDLDPID = cLIENTNSDLDPID;
}

/**
*
* @return
* The cLIENTNSDLCLTID
*/
public String getCLIENTNSDLCLTID() {
return cLIENTNSDLCLTID;
}

/**
*
* @param cLIENTNSDLCLTID
* The CLIENT_NSDLCLTID
*/
public void setCLIENTNSDLCLTID(String cLIENTNSDLCLTID) {
this.cLIENTNSDLCLTID = cLIENTNSDLCLTID;
}

/**
*
* @return
* The cLIENTACCTYPE1
*/
public String getCLIENTACCTYPE1() {
return cLIENTACCTYPE1;
}

/**
*
* @param cLIENTACCTYPE1
* The CLIENT_ACCTYPE1
*/
public void setCLIENTACCTYPE1(String cLIENTACCTYPE1) {
this.cLIENTACCTYPE1 = cLIENTACCTYPE1;
}

/**
*
* @return
* The cLIENTACCNO1
*/
public String getCLIENTACCNO1() {
return cLIENTACCNO1;
}

/**
*
* @param cLIENTACCNO1
* The CLIENT_ACCNO1
*/
public void setCLIENTACCNO1(String cLIENTACCNO1) {
this.cLIENTACCNO1 = cLIENTACCNO1;
}

/**
*
* @return
* The cLIENTMICRNO1
*/
public String getCLIENTMICRNO1() {
return cLIENTMICRNO1;
}

/**
*
* @param cLIENTMICRNO1
* The CLIENT_MICRNO1
*/
public void setCLIENTMICRNO1(String cLIENTMICRNO1) {
this.cLIENTMICRNO1 = cLIENTMICRNO1;
}

/**
*
* @return
* The cLIENTNEFTIFSCCODE1
*/
public String getCLIENTNEFTIFSCCODE1() {
return cLIENTNEFTIFSCCODE1;
}

/**
*
* @param cLIENTNEFTIFSCCODE1
* The CLIENT_NEFT_IFSCCODE1
*/
public void setCLIENTNEFTIFSCCODE1(String cLIENTNEFTIFSCCODE1) {
this.cLIENTNEFTIFSCCODE1 = cLIENTNEFTIFSCCODE1;
}

/**
*
* @return
* The dEFAULTBLANKFLAG1
*/
public String getDEFAULTBLANKFLAG1() {
return dEFAULTBLANKFLAG1;
}

/**
*
* @param dEFAULTBLANKFLAG1
* The DEFAULT_BLANK_FLAG1
*/
public void setDEFAULTBLANKFLAG1(String dEFAULTBLANKFLAG1) {
this.dEFAULTBLANKFLAG1 = dEFAULTBLANKFLAG1;
}

/**
*
* @return
* The cLIENTACCTYPE2
*/
public String getCLIENTACCTYPE2() {
return cLIENTACCTYPE2;
}

/**
*
* @param cLIENTACCTYPE2
* The CLIENT_ACCTYPE_2
*/
public void setCLIENTACCTYPE2(String cLIENTACCTYPE2) {
this.cLIENTACCTYPE2 = cLIENTACCTYPE2;
}

/**
*
* @return
* The cLIENTACCNO2
*/
public String getCLIENTACCNO2() {
return cLIENTACCNO2;
}

/**
*
* @param cLIENTACCNO2
* The CLIENT_ACCNO2
*/
public void setCLIENTACCNO2(String cLIENTACCNO2) {
this.cLIENTACCNO2 = cLIENTACCNO2;
}

/**
*
* @return
* The cLIENTMICRNO2
*/
public String getCLIENTMICRNO2() {
return cLIENTMICRNO2;
}

/**
*
* @param cLIENTMICRNO2
* The CLIENT_MICRNO_2
*/
public void setCLIENTMICRNO2(String cLIENTMICRNO2) {
this.cLIENTMICRNO2 = cLIENTMICRNO2;
}

/**
*
* @return
* The cLIENTNEFTIFSCCODE2
*/
public String getCLIENTNEFTIFSCCODE2() {
return cLIENTNEFTIFSCCODE2;
}

/**
*
* @param cLIENTNEFTIFSCCODE2
* The CLIENT_NEFT_IFSCCODE2
*/
public void setCLIENTNEFTIFSCCODE2(String cLIENTNEFTIFSCCODE2) {
this.cLIENTNEFTIFSCCODE2 = cLIENTNEFTIFSCCODE2;
}

/**
*
* @return
* The dEFAULTBLANKFLAG2
*/
public String getDEFAULTBLANKFLAG2() {
return dEFAULTBLANKFLAG2;
}

/**
*
* @param dEFAULTBLANKFLAG2
* The DEFAULT_BLANK_FLAG2
*/
public void setDEFAULTBLANKFLAG2(String dEFAULTBLANKFLAG2) {
this.dEFAULTBLANKFLAG2 = dEFAULTBLANKFLAG2;
}

/**
*
* @return
* The cLIENTACCTYPE3
*/
public String getCLIENTACCTYPE3() {
return cLIENTACCTYPE3;
}

/**
*
* @param cLIENTACCTYPE3
* The CLIENT_ACCTYPE_3
*/
public void setCLIENTACCTYPE3(String cLIENTACCTYPE3) {
this.cLIENTACCTYPE3 = cLIENTACCTYPE3;
}

/**
*
* @return
* The cLIENTACCNO3
*/
public String getCLIENTACCNO3() {
return cLIENTACCNO3;
}

/**
*
* @param cLIENTACCNO3
* The CLIENT_ACCNO_3
*/
public void setCLIENTACCNO3(String cLIENTACCNO3) {
this.cLIENTACCNO3 = cLIENTACCNO3;
}

/**
*
* @return
* The cLIENTMICRNO3
*/
public String getCLIENTMICRNO3() {
return cLIENTMICRNO3;
}

/**
*
* @param cLIENTMICRNO3
* The CLIENT_MICRNO_3
*/
public void setCLIENTMICRNO3(String cLIENTMICRNO3) {
this.cLIENTMICRNO3 = cLIENTMICRNO3;
}

/**
*
* @return
* The cLIENTNEFTIFSCCODE3
*/
public String getCLIENTNEFTIFSCCODE3() {
return cLIENTNEFTIFSCCODE3;
}

/**
*
* @param cLIENTNEFTIFSCCODE3
* The CLIENT_NEFT_IFSCCODE3
*/
public void setCLIENTNEFTIFSCCODE3(String cLIENTNEFTIFSCCODE3) {
this.cLIENTNEFTIFSCCODE3 = cLIENTNEFTIFSCCODE3;
}

/**
*
* @return
* The dEFAULTBLANKFLAG3
*/
public String getDEFAULTBLANKFLAG3() {
return dEFAULTBLANKFLAG3;
}

/**
*
* @param dEFAULTBLANKFLAG3
* The DEFAULT_BLANK_FLAG3
*/
public void setDEFAULTBLANKFLAG3(String dEFAULTBLANKFLAG3) {
this.dEFAULTBLANKFLAG3 = dEFAULTBLANKFLAG3;
}

/**
*
* @return
* The cLIENTACCTYPE4
*/
public String getCLIENTACCTYPE4() {
return cLIENTACCTYPE4;
}

/**
*
* @param cLIENTACCTYPE4
* The CLIENT_ACCTYPE_4
*/
public void setCLIENTACCTYPE4(String cLIENTACCTYPE4) {
this.cLIENTACCTYPE4 = cLIENTACCTYPE4;
}

/**
*
* @return
* The cLIENTACCNO4
*/
public String getCLIENTACCNO4() {
return cLIENTACCNO4;
}

/**
*
* @param cLIENTACCNO4
* The CLIENT_ACCNO_4
*/
public void setCLIENTACCNO4(String cLIENTACCNO4) {
this.cLIENTACCNO4 = cLIENTACCNO4;
}

/**
*
* @return
* The cLIENTMICRNO4
*/
public String getCLIENTMICRNO4() {
return cLIENTMICRNO4;
}

/**
*
* @param cLIENTMICRNO4
* The CLIENT_MICRNO_4
*/
public void setCLIENTMICRNO4(String cLIENTMICRNO4) {
this.cLIENTMICRNO4 = cLIENTMICRNO4;
}

/**
*
* @return
* The cLIENTNEFTIFSCCODE4
*/
public String getCLIENTNEFTIFSCCODE4() {
return cLIENTNEFTIFSCCODE4;
}

/**
*
* @param cLIENTNEFTIFSCCODE4
* The CLIENTNEFT_IFSCCODE4
*/
public void setCLIENTNEFTIFSCCODE4(String cLIENTNEFTIFSCCODE4) {
// Stores under the field whose JSON key is CLIENTNEFT_IFSCCODE4. The setter name follows the
// field, not the key, so searching by key text will not find this method.
this.cLIENTNEFTIFSCCODE4 = cLIENTNEFTIFSCCODE4;
}

/**
*
* @return
* The dEFAULTBLANKFLAG4
*/
public String getDEFAULTBLANKFLAG4() {
return dEFAULTBLANKFLAG4;
}

/**
*
* @param dEFAULTBLANKFLAG4
* The DEFAULT_BLANK_FLAG4
*/
public void setDEFAULTBLANKFLAG4(String dEFAULTBLANKFLAG4) {
this.dEFAULTBLANKFLAG4 = dEFAULTBLANKFLAG4;
}


/**
*
* @return
* The cLIENTACCTYPE5
*/
public String getCLIENTACCTYPE5() {
return cLIENTACCTYPE5;
}

/**
*
* @param cLIENTACCTYPE5
* The CLIENT_ACCTYPE_5
*/
public void setCLIENTACCTYPE5(String cLIENTACCTYPE5) {
this.cLIENTACCTYPE5 = cLIENTACCTYPE5;
}

/**
*
* @return
* The cLIENTACCNO5
*/
public String getCLIENTACCNO5() {
return cLIENTACCNO5;
}

/**
*
* @param cLIENTACCNO5
* The CLIENT_ACCNO_5
*/
public void setCLIENTACCNO5(String cLIENTACCNO5) {
this.cLIENTACCNO5 = cLIENTACCNO5;
}

/**
*
* @return
* The cLIENTMICRNO5
*/
public String getCLIENTMICRNO5() {
return cLIENTMICRNO5;
}

/**
*
* @param cLIENTMICRNO5
* The CLIENT_MICRNO_5
*/
public void setCLIENTMICRNO5(String cLIENTMICRNO5) {
this.cLIENTMICRNO5 = cLIENTMICRNO5;
}

/**
*
* @return
* The cLIENTNEFTIFSCCODE5
*/
public String getCLIENTNEFTIFSCCODE5() {
return cLIENTNEFTIFSCCODE5;
}

/**
*
* @param cLIENTNEFTIFSCCODE5
* The CLIENTNEFT_IFSCCODE5
*/
public void setCLIENTNEFTIFSCCODE5(String cLIENTNEFTIFSCCODE5) {
this.cLIENTNEFTIFSCCODE5 = cLIENTNEFTIFSCCODE5;
}

/**
*
* @return
* The dEFAULTBLANKFLAG5
*/
public String getDEFAULTBLANKFLAG5() {
return dEFAULTBLANKFLAG5;
}

/**
*
* @param dEFAULTBLANKFLAG5
* The DEFAULT_BLANK_FLAG5
*/
public void setDEFAULTBLANKFLAG5(String dEFAULTBLANKFLAG5) {
this.dEFAULTBLANKFLAG5 = dEFAULTBLANKFLAG5;
}

/**
*
* @return
* The cLIENTCHEQUENAME5
*/
public String getCLIENTCHEQUENAME5() {
// Returns slot 5's cheque name. It is "" for any record whose JSON lacks CLIENT_CHEQUENAME5, and
// no other slot has an equivalent getter.
return cLIENTCHEQUENAME5;
}

/**
*
* @param cLIENTCHEQUENAME5
* The CLIENT_CHEQUENAME5
*/
public void setCLIENTCHEQUENAME5(String cLIENTCHEQUENAME5) {
this.cLIENTCHEQUENAME5 = cLIENTCHEQUENAME5;
}

/**
*
* @return
* The cLIENTADD1
*/
public String getCLIENTADD1() {
return cLIENTADD1;
}

/**
*
* @param cLIENTADD1
* The CLIENT_ADD1
*/
public void setCLIENTADD1(String cLIENTADD1) {
this.cLIENTADD1 = cLIENTADD1;
}

/**
*
* @return
* The cLIENTADD2
*/
public String getCLIENTADD2() {
return cLIENTADD2;
}

/**
*
* @param cLIENTADD2
* The CLIENT_ADD2
*/
public void setCLIENTADD2(String cLIENTADD2) {
this.cLIENTADD2 = cLIENTADD2;
}

/**
*
* @return
* The cLIENTADD3
*/
public String getCLIENTADD3() {
return cLIENTADD3;
}

/**
*
* @param cLIENTADD3
* The CLIENT_ADD3
*/
public void setCLIENTADD3(String cLIENTADD3) {
this.cLIENTADD3 = cLIENTADD3;
}

/**
*
* @return
* The cLIENTCITY
*/
public String getCLIENTCITY() {
return cLIENTCITY;
}

/**
*
* @param cLIENTCITY
* The CLIENT_CITY
*/
public void setCLIENTCITY(String cLIENTCITY) {
this.cLIENTCITY = cLIENTCITY;
}

/**
*
* @return
* The cLIENTSTATE
*/
public String getCLIENTSTATE() {
return cLIENTSTATE;
}

/**
*
* @param cLIENTSTATE
* The CLIENT_STATE
*/
public void setCLIENTSTATE(String cLIENTSTATE) {
this.cLIENTSTATE = cLIENTSTATE;
}

/**
*
* @return
* The cLIENTPINCODE
*/
public String getCLIENTPINCODE() {
return cLIENTPINCODE;
}

/**
*
* @param cLIENTPINCODE
* The CLIENT_PINCODE
*/
public void setCLIENTPINCODE(String cLIENTPINCODE) {
this.cLIENTPINCODE = cLIENTPINCODE;
}

/**
*
* @return
* The cLIENTCOUNTRY
*/
public String getCLIENTCOUNTRY() {
return cLIENTCOUNTRY;
}

/**
*
* @param cLIENTCOUNTRY
* The CLIENT_COUNTRY
*/
public void setCLIENTCOUNTRY(String cLIENTCOUNTRY) {
this.cLIENTCOUNTRY = cLIENTCOUNTRY;
}

/**
*
* @return
* The cLIENTRESIPHONE
*/
public String getCLIENTRESIPHONE() {
return cLIENTRESIPHONE;
}

/**
*
* @param cLIENTRESIPHONE
* The CLIENT_RESIPHONE
*/
public void setCLIENTRESIPHONE(String cLIENTRESIPHONE) {
this.cLIENTRESIPHONE = cLIENTRESIPHONE;
}

/**
*
* @return
* The cLIENTRESIFAX
*/
public String getCLIENTRESIFAX() {
return cLIENTRESIFAX;
}

/**
*
* @param cLIENTRESIFAX
* The CLIENT_RESIFAX
*/
public void setCLIENTRESIFAX(String cLIENTRESIFAX) {
this.cLIENTRESIFAX = cLIENTRESIFAX;
}

/**
*
* @return
* The cLIENTOFFICEPHONE
*/
public String getCLIENTOFFICEPHONE() {
return cLIENTOFFICEPHONE;
}

/**
*
* @param cLIENTOFFICEPHONE
* The CLIENT_OFFICEPHONE
*/
public void setCLIENTOFFICEPHONE(String cLIENTOFFICEPHONE) {
this.cLIENTOFFICEPHONE = cLIENTOFFICEPHONE;
}

/**
*
* @return
* The cLIENTOFFICEFAX
*/
public String getCLIENTOFFICEFAX() {
return cLIENTOFFICEFAX;
}

/**
*
* @param cLIENTOFFICEFAX
* The CLIENT_OFFICEFAX
*/
public void setCLIENTOFFICEFAX(String cLIENTOFFICEFAX) {
this.cLIENTOFFICEFAX = cLIENTOFFICEFAX;
}

/**
*
* @return
* The cLIENTEMAIL
*/
public String getCLIENTEMAIL() {
return cLIENTEMAIL;
}

/**
*
* @param cLIENTEMAIL
* The CLIENT_EMAIL
*/
public void setCLIENTEMAIL(String cLIENTEMAIL) {
this.cLIENTEMAIL = cLIENTEMAIL;
}

/**
*
* @return
* The cLIENTCOMMMODE
*/
public String getCLIENTCOMMMODE() {
return cLIENTCOMMMODE;
}

/**
*
* @param cLIENTCOMMMODE
* The CLIENT_COMMMODE
*/
public void setCLIENTCOMMMODE(String cLIENTCOMMMODE) {
this.cLIENTCOMMMODE = cLIENTCOMMMODE;
}

/**
*
* @return
* The cLIENTDIVPAYMODE
*/
public String getCLIENTDIVPAYMODE() {
return cLIENTDIVPAYMODE;
}

/**
*
* @param cLIENTDIVPAYMODE
* The CLIENT_DIVPAYMODE
*/
public void setCLIENTDIVPAYMODE(String cLIENTDIVPAYMODE) {
this.cLIENTDIVPAYMODE = cLIENTDIVPAYMODE;
}

/**
*
* @return
* The cLIENTPAN2
*/
public String getCLIENTPAN2() {
return cLIENTPAN2;
}

/**
*
* @param cLIENTPAN2
* The CLIENT_PAN2
*/
public void setCLIENTPAN2(String cLIENTPAN2) {
this.cLIENTPAN2 = cLIENTPAN2;
}

/**
*
* @return
* The cLIENTPAN3
*/
public String getCLIENTPAN3() {
return cLIENTPAN3;
}

/**
*
* @param cLIENTPAN3
* The CLIENT_PAN3
*/
public void setCLIENTPAN3(String cLIENTPAN3) {
this.cLIENTPAN3 = cLIENTPAN3;
}

/**
*
* @return
* The mAPINNO
*/
public String getMAPINNO() {
return mAPINNO;
}

/**
*
* @param mAPINNO
* The MAPIN_NO
*/
public void setMAPINNO(String mAPINNO) {
this.mAPINNO = mAPINNO;
}

/**
*
* @return
* The cMFORADD1
*/
public String getCMFORADD1() {
return cMFORADD1;
}

/**
*
* @param cMFORADD1
* The CM_FORADD1
*/
public void setCMFORADD1(String cMFORADD1) {
this.cMFORADD1 = cMFORADD1;
}

/**
*
* @return
* The cMFORADD2
*/
public String getCMFORADD2() {
return cMFORADD2;
}

/**
*
* @param cMFORADD2
* The CM_FORADD2
*/
public void setCMFORADD2(String cMFORADD2) {
this.cMFORADD2 = cMFORADD2;
}

/**
*
* @return
* The cMFORADD3
*/
public String getCMFORADD3() {
return cMFORADD3;
}

/**
*
* @param cMFORADD3
* The CM_FORADD3
*/
public void setCMFORADD3(String cMFORADD3) {
this.cMFORADD3 = cMFORADD3;
}

/**
*
* @return
* The cMFORCITY
*/
public String getCMFORCITY() {
return cMFORCITY;
}

/**
*
* @param cMFORCITY
* The CM_FORCITY
*/
public void setCMFORCITY(String cMFORCITY) {
this.cMFORCITY = cMFORCITY;
}

/**
*
* @return
* The cMFORPINCODE
*/
public String getCMFORPINCODE() {
return cMFORPINCODE;
}

/**
*
* @param cMFORPINCODE
* The CM_FORPINCODE
*/
public void setCMFORPINCODE(String cMFORPINCODE) {
this.cMFORPINCODE = cMFORPINCODE;
}

/**
*
* @return
* The cMFORSTATE
*/
public String getCMFORSTATE() {
return cMFORSTATE;
}

/**
*
* @param cMFORSTATE
* The CM_FORSTATE
*/
public void setCMFORSTATE(String cMFORSTATE) {
this.cMFORSTATE = cMFORSTATE;
}

/**
*
* @return
* The cMFORCOUNTRY
*/
public String getCMFORCOUNTRY() {
return cMFORCOUNTRY;
}

/**
*
* @param cMFORCOUNTRY
* The CM_FORCOUNTRY
*/
public void setCMFORCOUNTRY(String cMFORCOUNTRY) {
this.cMFORCOUNTRY = cMFORCOUNTRY;
}

/**
*
* @return
* The cMFORRESIPHONE
*/
public String getCMFORRESIPHONE() {
return cMFORRESIPHONE;
}

/**
*
* @param cMFORRESIPHONE
* The CM_FORRESIPHONE
*/
public void setCMFORRESIPHONE(String cMFORRESIPHONE) {
this.cMFORRESIPHONE = cMFORRESIPHONE;
}

/**
*
* @return
* The cMFORRESIFAX
*/
public String getCMFORRESIFAX() {
return cMFORRESIFAX;
}

/**
*
* @param cMFORRESIFAX
* The CM_FORRESIFAX
*/
public void setCMFORRESIFAX(String cMFORRESIFAX) {
this.cMFORRESIFAX = cMFORRESIFAX;
}

/**
*
* @return
* The cMFOROFFPHONE
*/
public String getCMFOROFFPHONE() {
return cMFOROFFPHONE;
}

/**
*
* @param cMFOROFFPHONE
* The CM_FOROFFPHONE
*/
public void setCMFOROFFPHONE(String cMFOROFFPHONE) {
this.cMFOROFFPHONE = cMFOROFFPHONE;
}

/**
*
* @return
* The cMFOROFFFAX
*/
public String getCMFOROFFFAX() {
return cMFOROFFFAX;
}

/**
*
* @param cMFOROFFFAX
* The CM_FOROFFFAX
*/
public void setCMFOROFFFAX(String cMFOROFFFAX) {
this.cMFOROFFFAX = cMFOROFFFAX;
}

/**
*
* @return
* The cMMOBILE
*/
public String getCMMOBILE() {
return cMMOBILE;
}

/**
*
* @param cMMOBILE
* The CM_MOBILE
*/
public void setCMMOBILE(String cMMOBILE) {
this.cMMOBILE = cMMOBILE;
}

/**
*
* @return
* The umsId
*/
public String getUmsId() {
return umsId;
}

/**
*
* @param umsId
* The ums_id
*/
public void setUmsId(String umsId) {
this.umsId = umsId;
}

/**
*
* @return
* The clientPEKRN
*/
public String getClientPekrn() {
// The getter name (getClientPekrn) differs in case from the field (clientPEKRN), so a search for
// getCLIENTPEKRN finds nothing. The 2, 3 and guardian variants follow the same naming.
return clientPEKRN;
}

/**
*
* @param clientPEKRN
* The client_PEKRN
*/
public void setClientPekrn(String clientPEKRN) {
this.clientPEKRN = clientPEKRN;
}

/**
*
* @return
* The cLIENTPEKRN2
*/
public String getClientPekrn2() {
return cLIENTPEKRN2;
}

/**
*
* @param cLIENTPEKRN2
* The CLIENT_PEKRN2
*/
public void setClientPekrn2(String cLIENTPEKRN2) {
this.cLIENTPEKRN2 = cLIENTPEKRN2;
}

/**
*
* @return
* The cLIENTPEKRN3
*/
public String getClientPekrn3() {
return cLIENTPEKRN3;
}

/**
*
* @param cLIENTPEKRN3
* The CLIENT_PEKRN3
*/
public void setClientPekrn3(String cLIENTPEKRN3) {
this.cLIENTPEKRN3 = cLIENTPEKRN3;
}

/**
*
* @return
* The cLIENTGUARDIANPEKRN
*/
public String getClientGuardianPekrn() {
return cLIENTGUARDIANPEKRN;
}

/**
*
* @param cLIENTGUARDIANPEKRN
* The CLIENT_GUARDIANPEKRN
*/
public void setClientGuardianPekrn(String cLIENTGUARDIANPEKRN) {
this.cLIENTGUARDIANPEKRN = cLIENTGUARDIANPEKRN;
}

/**
*
* @return
* The isPanVal
*/
public Object getIsPanVal() {
// Returns null on a fresh instance because the field has no initialiser. Callers must check for
// null before calling any method on the result, unlike with the String getters.
return isPanVal;
}

/**
*
* @param isPanVal
* The IsPanVal
*/
public void setIsPanVal(Object isPanVal) {
// Accepts any Object. A value of a type Parcel.writeValue cannot handle makes the next
// writeToParcel call throw, so keep to strings, boxed numbers, booleans, maps and lists.
this.isPanVal = isPanVal;
}

/**
*
* @return
* The isPanVal2
*/
public Object getIsPanVal2() {
return isPanVal2;
}

/**
*
* @param isPanVal2
* The IsPanVal2
*/
public void setIsPanVal2(Object isPanVal2) {
this.isPanVal2 = isPanVal2;
}

/**
*
* @return
* The isPanVal3
*/
public Object getIsPanVal3() {
return isPanVal3;
}

/**
*
* @param isPanVal3
* The IsPanVal3
*/
public void setIsPanVal3(Object isPanVal3) {
this.isPanVal3 = isPanVal3;
}

/**
*
* @return
* The isPanValGUARDIAN
*/
public Object getIsPanValGUARDIAN() {
return isPanValGUARDIAN;
}

/**
*
* @param isPanValGUARDIAN
* The IsPanValGUARDIAN
*/
public void setIsPanValGUARDIAN(Object isPanValGUARDIAN) {
this.isPanValGUARDIAN = isPanValGUARDIAN;
}

/**
*
* @return
* The parentName
*/
public String getParentName() {
return parentName;
}

/**
*
* @param parentName
* The ParentName
*/
public void setParentName(String parentName) {
this.parentName = parentName;
}

/**
*
* @return
* The parentId
*/
public String getParentId() {
return parentId;
}

/**
*
* @param parentId
* The ParentId
*/
public void setParentId(String parentId) {
this.parentId = parentId;
}

/**
*
* @return
* The primaryHolderMiddleName
*/
public String getPrimaryHolderMiddleName() {
return primaryHolderMiddleName;
}

/**
*
* @param primaryHolderMiddleName
* The PrimaryHolderMiddleName
*/
public void setPrimaryHolderMiddleName(String primaryHolderMiddleName) {
this.primaryHolderMiddleName = primaryHolderMiddleName;
}

/**
*
* @return
* The primaryHolderLastName
*/
public String getPrimaryHolderLastName() {
return primaryHolderLastName;
}

/**
*
* @param primaryHolderLastName
* The PrimaryHolderLastName
*/
public void setPrimaryHolderLastName(String primaryHolderLastName) {
this.primaryHolderLastName = primaryHolderLastName;
}

/**
*
* @return
* The secondHolderMiddleName
*/
public String getSecondHolderMiddleName() {
return secondHolderMiddleName;
}

/**
*
* @param secondHolderMiddleName
* The SecondHolderMiddleName
*/
public void setSecondHolderMiddleName(String secondHolderMiddleName) {
this.secondHolderMiddleName = secondHolderMiddleName;
}

/**
*
* @return
* The secondHolderLastName
*/
public String getSecondHolderLastName() {
return secondHolderLastName;
}

/**
*
* @param secondHolderLastName
* The SecondHolderLastName
*/
public void setSecondHolderLastName(String secondHolderLastName) {
this.secondHolderLastName = secondHolderLastName;
}

/**
*
* @return
* The thirdHolderMiddleName
*/
public String getThirdHolderMiddleName() {
return thirdHolderMiddleName;
}

/**
*
* @param thirdHolderMiddleName
* The ThirdHolderMiddleName
*/
public void setThirdHolderMiddleName(String thirdHolderMiddleName) {
this.thirdHolderMiddleName = thirdHolderMiddleName;
}

/**
*
* @return
* The thirdHolderLastName
*/
public String getThirdHolderLastName() {
return thirdHolderLastName;
}

/**
*
* @param thirdHolderLastName
* The ThirdHolderLastName
*/
public void setThirdHolderLastName(String thirdHolderLastName) {
this.thirdHolderLastName = thirdHolderLastName;
}

/**
*
* @return
* The secondHolderDOB
*/
public String getSecondHolderDOB() {
return secondHolderDOB;
}

/**
*
* @param secondHolderDOB
* The SecondHolderDOB
*/
public void setSecondHolderDOB(String secondHolderDOB) {
this.secondHolderDOB = secondHolderDOB;
}

/**
*
* @return
* The thirdHolderDOB
*/
public String getThirdHolderDOB() {
return thirdHolderDOB;
}

/**
*
* @param thirdHolderDOB
* The ThirdHolderDOB
*/
public void setThirdHolderDOB(String thirdHolderDOB) {
this.thirdHolderDOB = thirdHolderDOB;
}

/**
*
* @return
* The guardianMiddleName
*/
public String getGuardianMiddleName() {
return guardianMiddleName;
}

/**
*
* @param guardianMiddleName
* The GuardianMiddleName
*/
public void setGuardianMiddleName(String guardianMiddleName) {
this.guardianMiddleName = guardianMiddleName;
}

/**
*
* @return
* The guardianLastName
*/
public String getGuardianLastName() {
return guardianLastName;
}

/**
*
* @param guardianLastName
* The GuardianLastName
*/
public void setGuardianLastName(String guardianLastName) {
this.guardianLastName = guardianLastName;
}

/**
*
* @return
* The guardianDOB
*/
public String getGuardianDOB() {
return guardianDOB;
}

/**
*
* @param guardianDOB
* The GuardianDOB
*/
public void setGuardianDOB(String guardianDOB) {
this.guardianDOB = guardianDOB;
}

/**
*
* @return
* The nominee1MinorFlag
*/
public String getNominee1MinorFlag() {
// Returns the raw flag text. This class never turns it into a boolean, so callers compare it as a
// string, and "" means neither Gson nor a setter supplied it.
return nominee1MinorFlag;
}

/**
*
* @param nominee1MinorFlag
* The Nominee1MinorFlag
*/
public void setNominee1MinorFlag(String nominee1MinorFlag) {
this.nominee1MinorFlag = nominee1MinorFlag;
}

/**
*
* @return
* The nominee1DOB
*/
public String getNominee1DOB() {
return nominee1DOB;
}

/**
*
* @param nominee1DOB
* The Nominee1DOB
*/
public void setNominee1DOB(String nominee1DOB) {
this.nominee1DOB = nominee1DOB;
}

/**
*
* @return
* The nominee1Guardian
*/
public String getNominee1Guardian() {
return nominee1Guardian;
}



/**
*
* @param nominee1Guardian
* The Nominee1Guardian
*/
public void setNominee1Guardian(String nominee1Guardian) {
// Stores the value as given. Nothing checks Nominee1MinorFlag, so the guardian can be set whatever
// the flag holds.
this.nominee1Guardian = nominee1Guardian;
}

    /**
     * Returns the IsValBank value for bank slot 1. Like the other four IsValBank accessors, it
     * reads the capitalised field directly.
     */
    public String getIsValBank1()
        {
            return IsValBank1;
        }

    /**
     * The full-argument constructor never sets the IsValBank fields, so only this setter, Gson or
     * the Parcel constructor can give them a value other than "". No null check is made.
     */
    public void setIsValBank1(String value)
        {
            IsValBank1 = value;
        }

    public String getIsValBank2()
        {
            return IsValBank2;
        }

    public void setIsValBank2(String value)
        {
            IsValBank2 = value;
        }

    public String getIsValBank3()
        {
            return IsValBank3;
        }

    public void setIsValBank3(String value)
        {
            IsValBank3 = value;
        }

    public String getIsValBank4()
        {
            return IsValBank4;
        }

    public void setIsValBank4(String value)
        {
            IsValBank4 = value;
        }

    public String getIsValBank5()
        {
            return IsValBank5;
        }

    public void setIsValBank5(String value)
        {
            IsValBank5 = value;
        }
    /**
     * Returns 0 because no field holds a file descriptor, which tells the system the Parcel needs
     * no descriptor handling.
     */
    @Override
public int describeContents()
{
return 0;
}

/**
*  Save the client data to a parcel.
*/
@Override
public void writeToParcel(Parcel dest, int flags)
{
// Each writeValue stores a type tag before the value, so nulls and Object fields come back
// correctly. The Parcel constructor must read exactly the same sequence. A write added here
// without a matching read at the same position moves every later field into the wrong slot; a cast
// fails only where a non-String value lands in a String field.
dest.writeValue(cLIENTCODE);
dest.writeValue(cLIENTHOLDING);
dest.writeValue(cLIENTTAXSTATUS);
dest.writeValue(cLIENTOCCUPATIONCODE);
dest.writeValue(cLIENTAPPNAME1);
dest.writeValue(cLIENTAPPNAME2);
// Written with its runtime type. A String, Double, Boolean, map or list from Gson is stored with
// the matching tag, and null is stored as a null tag.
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
// The four IsPanVal Objects are written with their runtime types, including null. The reads in the
// constructor use no cast for these four, so any supported type is restored as it was.
dest.writeValue(isPanVal);
dest.writeValue(isPanVal2);
dest.writeValue(isPanVal3);
dest.writeValue(isPanValGUARDIAN);
dest.writeValue(parentName);
dest.writeValue(parentId);
// The IsValBank fields are written here, after parentId and before the holder names, which is not
// their declaration order. The Parcel constructor reads them at this same point, and the two must
// keep matching.
dest.writeValue(IsValBank1);
dest.writeValue(IsValBank2);
dest.writeValue(IsValBank3);
dest.writeValue(IsValBank4);
dest.writeValue(IsValBank5);
dest.writeValue(primaryHolderMiddleName);
dest.writeValue(primaryHolderLastName);
dest.writeValue(secondHolderMiddleName);
dest.writeValue(secondHolderLastName);
dest.writeValue(thirdHolderMiddleName);
dest.writeValue(thirdHolderLastName);
dest.writeValue(secondHolderDOB);
dest.writeValue(thirdHolderDOB);
dest.writeValue(guardianMiddleName);
dest.writeValue(guardianLastName);
dest.writeValue(guardianDOB);
dest.writeValue(nominee1MinorFlag);
dest.writeValue(nominee1DOB);
// The last write. Any field added to the record must be written at a position that the Parcel
// constructor reads at the same index.
dest.writeValue(nominee1Guardian);
}

/**
*  Recreate the client data from a parcel.
*/
protected ClientMasterMFD(Parcel in)
{
// Reads fields in the exact order writeToParcel wrote them. The field initialisers run first, but
// every field is then overwritten, so a value written as null comes back null rather than "".
// readValue does not use the class loader argument for plain string values.
cLIENTCODE = (String)in.readValue(String.class.getClassLoader());
cLIENTHOLDING = (String)in.readValue(String.class.getClassLoader());
cLIENTTAXSTATUS = (String)in.readValue(String.class.getClassLoader());
cLIENTOCCUPATIONCODE = (String)in.readValue(String.class.getClassLoader());
cLIENTAPPNAME1 = (String)in.readValue(String.class.getClassLoader());
cLIENTAPPNAME2 = (String)in.readValue(String.class.getClassLoader());
// Object.class.getClassLoader() gives the bootstrap loader, returned as null. Strings, numbers and
// booleans come back as written without needing a loader, but a map comes back as a HashMap rather
// than the map type Gson created.
appliaction2ImageName = in.readValue(Object.class.getClassLoader());
cLIENTAPPNAME3 = (String)in.readValue(String.class.getClassLoader());
cLIENTDOB = (String)in.readValue(String.class.getClassLoader());
cLIENTGENDER = (String)in.readValue(String.class.getClassLoader());
cLIENTFATHERHUSBANDGUARDIAN = (String)in.readValue(String.class.getClassLoader());
cLIENTPAN = (String)in.readValue(String.class.getClassLoader());
cLIENTNOMINEE = (String)in.readValue(String.class.getClassLoader());
cLIENTNOMINEERELATION = (String)in.readValue(String.class.getClassLoader());
cLIENTGUARDIANPAN = (String)in.readValue(String.class.getClassLoader());
cLIENTTYPE = (String)in.readValue(String.class.getClassLoader());
cLIENTDEFAULTDP = (String)in.readValue(String.class.getClassLoader());
cLIENTCDSLDPID = (String)in.readValue(String.class.getClassLoader());
cLIENTCDSLCLTID = (String)in.readValue(String.class.getClassLoader());
cLIENTNSDLDPID = (String)in.readValue(String.class.getClassLoader());
cLIENTNSDLCLTID = (String)in.readValue(String.class.getClassLoader());
cLIENTACCTYPE1 = (String)in.readValue(String.class.getClassLoader());
cLIENTACCNO1 = (String)in.readValue(String.class.getClassLoader());
cLIENTMICRNO1 = (String)in.readValue(String.class.getClassLoader());
cLIENTNEFTIFSCCODE1 = (String)in.readValue(String.class.getClassLoader());
dEFAULTBLANKFLAG1 = (String)in.readValue(String.class.getClassLoader());
cLIENTACCTYPE2 = (String)in.readValue(String.class.getClassLoader());
cLIENTACCNO2 = (String)in.readValue(String.class.getClassLoader());
cLIENTMICRNO2 = (String)in.readValue(String.class.getClassLoader());
cLIENTNEFTIFSCCODE2 = (String)in.readValue(String.class.getClassLoader());
dEFAULTBLANKFLAG2 = (String)in.readValue(String.class.getClassLoader());
cLIENTACCTYPE3 = (String)in.readValue(String.class.getClassLoader());
cLIENTACCNO3 = (String)in.readValue(String.class.getClassLoader());
cLIENTMICRNO3 = (String)in.readValue(String.class.getClassLoader());
cLIENTNEFTIFSCCODE3 = (String)in.readValue(String.class.getClassLoader());
dEFAULTBLANKFLAG3 = (String)in.readValue(String.class.getClassLoader());
cLIENTACCTYPE4 = (String)in.readValue(String.class.getClassLoader());
cLIENTACCNO4 = (String)in.readValue(String.class.getClassLoader());
cLIENTMICRNO4 = (String)in.readValue(String.class.getClassLoader());
cLIENTNEFTIFSCCODE4 = (String)in.readValue(String.class.getClassLoader());
dEFAULTBLANKFLAG4 = (String)in.readValue(String.class.getClassLoader());
cLIENTACCTYPE5 = (String)in.readValue(String.class.getClassLoader());
cLIENTACCNO5 = (String)in.readValue(String.class.getClassLoader());
cLIENTMICRNO5 = (String)in.readValue(String.class.getClassLoader());
cLIENTNEFTIFSCCODE5 = (String)in.readValue(String.class.getClassLoader());
dEFAULTBLANKFLAG5 = (String)in.readValue(String.class.getClassLoader());
cLIENTCHEQUENAME5 = (String)in.readValue(String.class.getClassLoader());
cLIENTADD1 = (String)in.readValue(String.class.getClassLoader());
cLIENTADD2 = (String)in.readValue(String.class.getClassLoader());
cLIENTADD3 = (String)in.readValue(String.class.getClassLoader());
cLIENTCITY = (String)in.readValue(String.class.getClassLoader());
cLIENTSTATE = (String)in.readValue(String.class.getClassLoader());
cLIENTPINCODE = (String)in.readValue(String.class.getClassLoader());
cLIENTCOUNTRY = (String)in.readValue(String.class.getClassLoader());
cLIENTRESIPHONE = (String)in.readValue(String.class.getClassLoader());
cLIENTRESIFAX = (String)in.readValue(String.class.getClassLoader());
cLIENTOFFICEPHONE = (String)in.readValue(String.class.getClassLoader());
cLIENTOFFICEFAX = (String)in.readValue(String.class.getClassLoader());
cLIENTEMAIL = (String)in.readValue(String.class.getClassLoader());
cLIENTCOMMMODE = (String)in.readValue(String.class.getClassLoader());
cLIENTDIVPAYMODE = (String)in.readValue(String.class.getClassLoader());
cLIENTPAN2 = (String)in.readValue(String.class.getClassLoader());
cLIENTPAN3 = (String)in.readValue(String.class.getClassLoader());
mAPINNO = (String)in.readValue(String.class.getClassLoader());
cMFORADD1 = (String)in.readValue(String.class.getClassLoader());
cMFORADD2 = (String)in.readValue(String.class.getClassLoader());
cMFORADD3 = (String)in.readValue(String.class.getClassLoader());
cMFORCITY = (String)in.readValue(String.class.getClassLoader());
cMFORPINCODE = (String)in.readValue(String.class.getClassLoader());
cMFORSTATE = (String)in.readValue(String.class.getClassLoader());
cMFORCOUNTRY = (String)in.readValue(String.class.getClassLoader());
cMFORRESIPHONE = (String)in.readValue(String.class.getClassLoader());
cMFORRESIFAX = (String)in.readValue(String.class.getClassLoader());
cMFOROFFPHONE = (String)in.readValue(String.class.getClassLoader());
cMFOROFFFAX = (String)in.readValue(String.class.getClassLoader());
cMMOBILE = (String)in.readValue(String.class.getClassLoader());
umsId = (String)in.readValue(String.class.getClassLoader());
clientPEKRN = (String)in.readValue(String.class.getClassLoader());
cLIENTPEKRN2 = (String)in.readValue(String.class.getClassLoader());
cLIENTPEKRN3 = (String)in.readValue(String.class.getClassLoader());
cLIENTGUARDIANPEKRN = (String)in.readValue(String.class.getClassLoader());
// Restored without a cast, as Object of the type written, or null. A map written from Gson output
// returns as a HashMap.
isPanVal = in.readValue(Object.class.getClassLoader());
isPanVal2 = in.readValue(Object.class.getClassLoader());
isPanVal3 = in.readValue(Object.class.getClassLoader());
isPanValGUARDIAN = in.readValue(Object.class.getClassLoader());
parentName = (String)in.readValue(String.class.getClassLoader());
parentId = (String)in.readValue(String.class.getClassLoader());
// These IsValBank reads sit between parentId and primaryHolderMiddleName to mirror the write
// order. Moving them without moving the writes would shift the holder name fields.
IsValBank1 = (String)in.readValue(String.class.getClassLoader());
IsValBank2 = (String)in.readValue(String.class.getClassLoader());
IsValBank3 = (String)in.readValue(String.class.getClassLoader());
IsValBank4 = (String)in.readValue(String.class.getClassLoader());
IsValBank5 = (String)in.readValue(String.class.getClassLoader());
primaryHolderMiddleName = (String)in.readValue(String.class.getClassLoader());
primaryHolderLastName = (String)in.readValue(String.class.getClassLoader());
secondHolderMiddleName = (String)in.readValue(String.class.getClassLoader());
secondHolderLastName = (String)in.readValue(String.class.getClassLoader());
thirdHolderMiddleName = (String)in.readValue(String.class.getClassLoader());
thirdHolderLastName = (String)in.readValue(String.class.getClassLoader());
secondHolderDOB = (String)in.readValue(String.class.getClassLoader());
thirdHolderDOB = (String)in.readValue(String.class.getClassLoader());
guardianMiddleName = (String)in.readValue(String.class.getClassLoader());
guardianLastName = (String)in.readValue(String.class.getClassLoader());
guardianDOB = (String)in.readValue(String.class.getClassLoader());
nominee1MinorFlag = (String)in.readValue(String.class.getClassLoader());
nominee1DOB = (String)in.readValue(String.class.getClassLoader());
// The last read. If writeToParcel gains a field after nominee1Guardian, the matching read belongs
// after this line.
nominee1Guardian = (String)in.readValue(String.class.getClassLoader());
}

/**
*  Parcelable interface must also have a static field called CREATOR, which is an
*  object implementing the Parcelable.Creator interface.
*/
public static final Parcelable.Creator<ClientMasterMFD> CREATOR = new Parcelable.Creator<ClientMasterMFD>()
{
// Called with a Parcel positioned at this object's data. It delegates to the protected
// constructor, which consumes exactly the 106 values writeToParcel produced.
@Override
public ClientMasterMFD createFromParcel(Parcel source)
{
return new ClientMasterMFD(source);
}

@Override
public ClientMasterMFD[] newArray(int size)
{
// Returns an array of the requested size filled with nulls. The framework fills it when it reads
// typed Parcelable arrays.
return new ClientMasterMFD[size];
}
};

/**
 * Fixes the class identity for Java serialization, so serialized instances still read back after
 * compatible field changes. Changing this number makes data serialized earlier fail with
 * InvalidClassException.
 */
private final static long serialVersionUID = 780926098542661121L;

}
