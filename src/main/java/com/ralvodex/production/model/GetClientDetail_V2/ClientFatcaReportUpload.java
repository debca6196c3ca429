/*
 * Holds one flat record of 77 text fields that Gson fills from JSON keys such as "PAN_RP" or
 * "ums_id", and that Android can pass between components either as a Parcel or through Java
 * serialization. Gson builds an instance through the no-argument constructor and assigns the
 * fields by reflection, while the all-arguments constructor builds one in code. On the Parcel
 * path, writeToParcel emits every field with writeValue in one fixed sequence, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same sequence. No field is derived
 * from another, and no method checks or converts any value.
 */
package com.ralvodex.production.model.GetClientDetail_V2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An instance can go into an Intent or Bundle by either mechanism, and the two are independent:
 * Java serialization walks the fields by name, while the Parcel relies only on the order of calls.
 */
public class ClientFatcaReportUpload implements Serializable,Parcelable
{

@Expose
@SerializedName("PAN_RP")
private String panRp;
@Expose
@SerializedName("PEKRN")
private String pekrn;
@Expose
@SerializedName("INV_NAME")
private String invName;
/**
 * This is held as plain text like every other field; no date format is parsed or enforced, so
 * whatever string the JSON carries is kept verbatim.
 */
@Expose
@SerializedName("DOB")
private String dateOfBirth;
@Expose
@SerializedName("FR_NAME")
private String frName;
@Expose
@SerializedName("SP_NAME")
private String spName;
@Expose
@SerializedName("TAX_STATUS")
private String taxStatus;
@Expose
@SerializedName("DATA_SRC")
private String dataSrc;
@Expose
@SerializedName("ADDR_TYPE")
private String addrType;
@Expose
@SerializedName("PO_BIR_INC")
private String poBirInc;
@Expose
@SerializedName("CO_BIR_INC")
private String coBirInc;
/**
 * The four TAX_RES, TPIN and ID_TYPE triples are separate flat fields numbered 1 to 4, not a list,
 * so a JSON array would not map onto them and a fifth set would have no place here.
 */
@Expose
@SerializedName("TAX_RES1")
private String taxRes1;
@Expose
@SerializedName("TPIN1")
private String tpin1;
@Expose
@SerializedName("ID1_TYPE")
private String id1Type;
@Expose
@SerializedName("TAX_RES2")
private String taxRes2;
@Expose
@SerializedName("TPIN2")
private String tpin2;
@Expose
@SerializedName("ID2_TYPE")
private String id2Type;
@Expose
@SerializedName("TAX_RES3")
private String taxRes3;
@Expose
@SerializedName("TPIN3")
private String tpin3;
@Expose
@SerializedName("ID3_TYPE")
private String id3Type;
@Expose
@SerializedName("TAX_RES4")
private String taxRes4;
@Expose
@SerializedName("TPIN4")
private String tpin4;
@Expose
@SerializedName("ID4_TYPE")
private String id4Type;
@Expose
@SerializedName("SRCE_WEALT")
private String srcWealth;
@Expose
@SerializedName("CORP_SERVS")
private String corpServs;
@Expose
@SerializedName("INC_SLAB")
private String incSlab;
@Expose
@SerializedName("NET_WORTH")
private String netWorth;
@Expose
@SerializedName("NW_DATE")
private String nwDate;
@Expose
@SerializedName("PEP_FLAG")
private String pepFlag;
@Expose
@SerializedName("OCC_CODE")
private String occCode;
@Expose
@SerializedName("OCC_TYPE")
private String occType;
@Expose
@SerializedName("EXEMP_CODE")
private String exempCode;
@Expose
@SerializedName("FFI_DRNFE")
private String ffiDrnfe;
@Expose
@SerializedName("GIIN_NO")
private String giinNumber;
@Expose
@SerializedName("SPR_ENTITY")
private String sprEntity;
@Expose
@SerializedName("GIIN_NA")
private String giinNa;
@Expose
@SerializedName("GIIN_EXEMC")
private String giinExemc;
@Expose
@SerializedName("NFFE_CATG")
private String nffeCatg;
@Expose
@SerializedName("ACT_NFE_SC")
private String actNfeSc;
@Expose
@SerializedName("NATURE_BUS")
private String natureBus;
@Expose
@SerializedName("REL_LISTED")
private String relListed;
@Expose
@SerializedName("EXCH_NAME")
private String exchName;
@Expose
@SerializedName("UBO_APPL")
private String uboAppl;
/**
 * Even values that look numeric, such as UBO_COUNT, NET_WORTH or UBO_HOL_PC, are String fields.
 * Gson's String adapter also accepts a JSON number, so 3 in the JSON arrives here as "3" and 2.5
 * as "2.5".
 */
@Expose
@SerializedName("UBO_COUNT")
private String uboCount;
/**
 * Each UBO_* key maps to a single String, so this record carries one set of UBO values regardless
 * of what UBO_COUNT says.
 */
@Expose
@SerializedName("UBO_NAME")
private String uboName;
@Expose
@SerializedName("UBO_PAN")
private String uboPan;
@Expose
@SerializedName("UBO_NATION")
private String uboNation;
@Expose
@SerializedName("UBO_ADD1")
private String uboAdd1;
@Expose
@SerializedName("UBO_ADD2")
private String uboAdd2;
@Expose
@SerializedName("UBO_ADD3")
private String uboAdd3;
@Expose
@SerializedName("UBO_CITY")
private String uboCity;
@Expose
@SerializedName("UBO_PIN")
private String uboPin;
@Expose
@SerializedName("UBO_STATE")
private String uboState;
@Expose
@SerializedName("UBO_CNTRY")
private String uboCntry;
@Expose
@SerializedName("UBO_ADD_TY")
private String uboAddTy;
@Expose
@SerializedName("UBO_CTR")
private String uboCtr;
@Expose
@SerializedName("UBO_TIN")
private String uboTin;
@Expose
@SerializedName("UBO_ID_TY")
private String uboIdTy;
@Expose
@SerializedName("UBO_COB")
private String uboCob;
@Expose
@SerializedName("UBO_DOB")
private String uboDob;
@Expose
@SerializedName("UBO_GENDER")
private String uboGender;
@Expose
@SerializedName("UBO_FR_NAM")
private String uboFrNam;
@Expose
@SerializedName("UBO_OCC")
private String uboOcc;
@Expose
@SerializedName("UBO_OCC_TY")
private String uboOccTy;
@Expose
@SerializedName("UBO_TEL")
private String uboTel;
@Expose
@SerializedName("UBO_MOBILE")
private String uboMobile;
@Expose
@SerializedName("UBO_CODE")
private String uboCode;
@Expose
@SerializedName("UBO_HOL_PC")
private String uboHoldingPercent;
@Expose
@SerializedName("SDF_FLAG")
private String sdfFlag;
@Expose
@SerializedName("UBO_DF")
private String uboDf;
@Expose
@SerializedName("AADHAAR_RP")
private String aadhaarRp;
@Expose
@SerializedName("NEW_CHANGE")
private String newChange;
@Expose
@SerializedName("LOG_NAME")
private String logName;
@Expose
@SerializedName("FILLER1")
private String filler1;
@Expose
@SerializedName("FILLER2")
private String filler2;
@Expose
@SerializedName("CLIENT_CODE")
private String clientCode;
/**
 * This is the only lower-case key. Gson matches names case-sensitively, so a response sending
 * "UMS_ID" would leave this field null.
 */
@Expose
@SerializedName("ums_id")
private String umsId;
/**
 * The value is fixed so that Java serialization keeps accepting earlier serialized bytes after
 * compatible edits to the class. Without it, the JVM derives a value from the class shape, and a
 * mismatch on read throws InvalidClassException.
 */
private static final long serialVersionUID = -3694347829366567814L;

/**
 * Android looks up a public static field named exactly CREATOR to rebuild instances from a Parcel,
 * so its name and modifiers must stay as they are.
 */
public final static Parcelable.Creator<ClientFatcaReportUpload> CREATOR = new Creator<ClientFatcaReportUpload>() {


        // This delegates to the protected Parcel constructor, which must consume the bytes in the
        // order writeToParcel produced them.
        public ClientFatcaReportUpload createFromParcel(Parcel in) {
                return new ClientFatcaReportUpload(in);
        }

        // Returns an array of the requested length whose slots are all null; the caller fills them
        // in afterwards.
        public ClientFatcaReportUpload[] newArray(int size) {
                return (new ClientFatcaReportUpload[size]);
        }

};

/**
 * Reads the 77 values in exactly the sequence writeToParcel writes them, because a Parcel stores
 * no field names. If the panRp read were dropped, pekrn would receive the panRp text and every
 * later field would shift by one. Since every slot is a String, such a shift raises no cast error
 * and goes unnoticed.
 */
protected ClientFatcaReportUpload(Parcel in) {
        // readValue first reads the type tag that writeValue stored, so a field written as null
        // comes back as null rather than as an empty string.
        this.panRp = ((String) in.readValue(String.class.getClassLoader()));
        this.pekrn = ((String) in.readValue(String.class.getClassLoader()));
        this.invName = ((String) in.readValue(String.class.getClassLoader()));
        this.dateOfBirth = ((String) in.readValue(String.class.getClassLoader()));
        this.frName = ((String) in.readValue(String.class.getClassLoader()));
        this.spName = ((String) in.readValue(String.class.getClassLoader()));
        this.taxStatus = ((String) in.readValue(String.class.getClassLoader()));
        this.dataSrc = ((String) in.readValue(String.class.getClassLoader()));
        this.addrType = ((String) in.readValue(String.class.getClassLoader()));
        this.poBirInc = ((String) in.readValue(String.class.getClassLoader()));
        this.coBirInc = ((String) in.readValue(String.class.getClassLoader()));
        this.taxRes1 = ((String) in.readValue(String.class.getClassLoader()));
        this.tpin1 = ((String) in.readValue(String.class.getClassLoader()));
        this.id1Type = ((String) in.readValue(String.class.getClassLoader()));
        this.taxRes2 = ((String) in.readValue(String.class.getClassLoader()));
        this.tpin2 = ((String) in.readValue(String.class.getClassLoader()));
        this.id2Type = ((String) in.readValue(String.class.getClassLoader()));
        this.taxRes3 = ((String) in.readValue(String.class.getClassLoader()));
        this.tpin3 = ((String) in.readValue(String.class.getClassLoader()));
        this.id3Type = ((String) in.readValue(String.class.getClassLoader()));
        this.taxRes4 = ((String) in.readValue(String.class.getClassLoader()));
        this.tpin4 = ((String) in.readValue(String.class.getClassLoader()));
        this.id4Type = ((String) in.readValue(String.class.getClassLoader()));
        this.srcWealth = ((String) in.readValue(String.class.getClassLoader()));
        this.corpServs = ((String) in.readValue(String.class.getClassLoader()));
        this.incSlab = ((String) in.readValue(String.class.getClassLoader()));
        this.netWorth = ((String) in.readValue(String.class.getClassLoader()));
        this.nwDate = ((String) in.readValue(String.class.getClassLoader()));
        this.pepFlag = ((String) in.readValue(String.class.getClassLoader()));
        this.occCode = ((String) in.readValue(String.class.getClassLoader()));
        this.occType = ((String) in.readValue(String.class.getClassLoader()));
        this.exempCode = ((String) in.readValue(String.class.getClassLoader()));
        this.ffiDrnfe = ((String) in.readValue(String.class.getClassLoader()));
        this.giinNumber = ((String) in.readValue(String.class.getClassLoader()));
        this.sprEntity = ((String) in.readValue(String.class.getClassLoader()));
        this.giinNa = ((String) in.readValue(String.class.getClassLoader()));
        this.giinExemc = ((String) in.readValue(String.class.getClassLoader()));
        this.nffeCatg = ((String) in.readValue(String.class.getClassLoader()));
        this.actNfeSc = ((String) in.readValue(String.class.getClassLoader()));
        this.natureBus = ((String) in.readValue(String.class.getClassLoader()));
        this.relListed = ((String) in.readValue(String.class.getClassLoader()));
        this.exchName = ((String) in.readValue(String.class.getClassLoader()));
        this.uboAppl = ((String) in.readValue(String.class.getClassLoader()));
        this.uboCount = ((String) in.readValue(String.class.getClassLoader()));
        this.uboName = ((String) in.readValue(String.class.getClassLoader()));
        this.uboPan = ((String) in.readValue(String.class.getClassLoader()));
        this.uboNation = ((String) in.readValue(String.class.getClassLoader()));
        this.uboAdd1 = ((String) in.readValue(String.class.getClassLoader()));
        this.uboAdd2 = ((String) in.readValue(String.class.getClassLoader()));
        this.uboAdd3 = ((String) in.readValue(String.class.getClassLoader()));
        this.uboCity = ((String) in.readValue(String.class.getClassLoader()));
        this.uboPin = ((String) in.readValue(String.class.getClassLoader()));
        this.uboState = ((String) in.readValue(String.class.getClassLoader()));
        this.uboCntry = ((String) in.readValue(String.class.getClassLoader()));
        this.uboAddTy = ((String) in.readValue(String.class.getClassLoader()));
        this.uboCtr = ((String) in.readValue(String.class.getClassLoader()));
        this.uboTin = ((String) in.readValue(String.class.getClassLoader()));
        this.uboIdTy = ((String) in.readValue(String.class.getClassLoader()));
        this.uboCob = ((String) in.readValue(String.class.getClassLoader()));
        this.uboDob = ((String) in.readValue(String.class.getClassLoader()));
        this.uboGender = ((String) in.readValue(String.class.getClassLoader()));
        this.uboFrNam = ((String) in.readValue(String.class.getClassLoader()));
        this.uboOcc = ((String) in.readValue(String.class.getClassLoader()));
        this.uboOccTy = ((String) in.readValue(String.class.getClassLoader()));
        this.uboTel = ((String) in.readValue(String.class.getClassLoader()));
        this.uboMobile = ((String) in.readValue(String.class.getClassLoader()));
        this.uboCode = ((String) in.readValue(String.class.getClassLoader()));
        this.uboHoldingPercent = ((String) in.readValue(String.class.getClassLoader()));
        this.sdfFlag = ((String) in.readValue(String.class.getClassLoader()));
        this.uboDf = ((String) in.readValue(String.class.getClassLoader()));
        this.aadhaarRp = ((String) in.readValue(String.class.getClassLoader()));
        this.newChange = ((String) in.readValue(String.class.getClassLoader()));
        this.logName = ((String) in.readValue(String.class.getClassLoader()));
        this.filler1 = ((String) in.readValue(String.class.getClassLoader()));
        this.filler2 = ((String) in.readValue(String.class.getClassLoader()));
        this.clientCode = ((String) in.readValue(String.class.getClassLoader()));
        // This is the last read and pairs with the last writeValue; a new field must be appended
        // at the same position in both methods.
        this.umsId = ((String) in.readValue(String.class.getClassLoader()));
}

/**
 * Gson creates instances through this no-argument constructor and then assigns fields by
 * reflection, so every field starts null and stays null for any key absent from the JSON.
 */
public ClientFatcaReportUpload() {
}

/**
 * The parameters follow field declaration order one for one. Because all 77 are String, passing
 * two arguments in swapped positions still compiles and stores each value in the other's field.
 */
public ClientFatcaReportUpload(String panRp, String pekrn, String invName, String dateOfBirth, String frName, String spName, String taxStatus, String dataSrc, String addrType, String poBirInc, String coBirInc, String taxRes1, String tpin1, String id1Type, String taxRes2, String tpin2, String id2Type, String taxRes3, String tpin3, String id3Type, String taxRes4, String tpin4, String id4Type, String srcWealth, String corpServs, String incSlab, String netWorth, String nwDate, String pepFlag, String occCode, String occType, String exempCode, String ffiDrnfe, String giinNumber,String sprEntity, String giinNa,String giinExemc, String nffeCatg, String actNfeSc, String natureBus,
        String relListed, String exchName, String uboAppl, String uboCount,
        String uboName, String uboPan, String uboNation, String uboAdd1,
        String uboAdd2, String uboAdd3, String uboCity, String uboPin,
        String uboState, String uboCntry, String uboAddTy, String uboCtr,
        String uboTin, String uboIdTy, String uboCob, String uboDob,
        String uboGender, String uboFrNam, String uboOcc, String uboOccTy,
        String uboTel, String uboMobile, String uboCode, String uboHoldingPercent,
        String sdfFlag, String uboDf, String aadhaarRp, String newChange,
        String logName, String filler1, String filler2, String clientCode,String umsId) {
// super() reaches only Object's constructor. The assignments below copy the references passed in,
// and nulls are stored as given.
super();
this.panRp = panRp;
this.pekrn = pekrn;
this.invName = invName;
this.dateOfBirth = dateOfBirth;
this.frName = frName;
this.spName = spName;
this.taxStatus = taxStatus;
this.dataSrc = dataSrc;
this.addrType = addrType;
this.poBirInc = poBirInc;
this.coBirInc = coBirInc;
this.taxRes1 = taxRes1;
this.tpin1 = tpin1;
this.id1Type = id1Type;
this.taxRes2 = taxRes2;
this.tpin2 = tpin2;
this.id2Type = id2Type;
this.taxRes3 = taxRes3;
this.tpin3 = tpin3;
this.id3Type = id3Type;
this.taxRes4 = taxRes4;
this.tpin4 = tpin4;
this.id4Type = id4Type;
this.srcWealth = srcWealth;
this.corpServs = corpServs;
this.incSlab = incSlab;
this.netWorth = netWorth;
this.nwDate = nwDate;
this.pepFlag = pepFlag;
this.occCode = occCode;
this.occType = occType;
this.exempCode = exempCode;
this.ffiDrnfe = ffiDrnfe;
this.giinNumber = giinNumber;
this.sprEntity = sprEntity;
this.giinNa = giinNa;
this.giinExemc = giinExemc;
this.nffeCatg = nffeCatg;
this.actNfeSc = actNfeSc;
this.natureBus = natureBus;
this.relListed = relListed;
this.exchName = exchName;
this.uboAppl = uboAppl;
this.uboCount = uboCount;
this.uboName = uboName;
this.uboPan = uboPan;
this.uboNation = uboNation;
this.uboAdd1 = uboAdd1;
this.uboAdd2 = uboAdd2;
this.uboAdd3 = uboAdd3;
this.uboCity = uboCity;
this.uboPin = uboPin;
this.uboState = uboState;
this.uboCntry = uboCntry;
this.uboAddTy = uboAddTy;
this.uboCtr = uboCtr;
this.uboTin = uboTin;
this.uboIdTy = uboIdTy;
this.uboCob = uboCob;
this.uboDob = uboDob;
this.uboGender = uboGender;
this.uboFrNam = uboFrNam;
this.uboOcc = uboOcc;
this.uboOccTy = uboOccTy;
this.uboTel = uboTel;
this.uboMobile = uboMobile;
this.uboCode = uboCode;
this.uboHoldingPercent = uboHoldingPercent;
this.sdfFlag = sdfFlag;
this.uboDf = uboDf;
this.aadhaarRp = aadhaarRp;
this.newChange = newChange;
this.logName = logName;
this.filler1 = filler1;
this.filler2 = filler2;
this.clientCode = clientCode;
this.umsId = umsId;
}


/**
 * Returns 0 because no field holds a file descriptor, the only content this bitmask reports.
 */
@Override
public int describeContents() {
        return 0;
}

/**
 * The flags argument is ignored. Each field is written with writeValue, which prefixes a type tag
 * so that both null and strings can be represented and are matched by readValue in the Parcel
 * constructor.
 */
@Override
public void writeToParcel(Parcel parcel, int i) {

        // The sequence starts here and must match the Parcel constructor's reads one for one; Java
        // serialization does not use this method.
        parcel.writeValue(panRp);
        parcel.writeValue(pekrn);
        parcel.writeValue(invName);
        parcel.writeValue(dateOfBirth);
        parcel.writeValue(frName);
        parcel.writeValue(spName);
        parcel.writeValue(taxStatus);
        parcel.writeValue(dataSrc);
        parcel.writeValue(addrType);
        parcel.writeValue(poBirInc);
        parcel.writeValue(coBirInc);
        parcel.writeValue(taxRes1);
        parcel.writeValue(tpin1);
        parcel.writeValue(id1Type);
        parcel.writeValue(taxRes2);
        parcel.writeValue(tpin2);
        parcel.writeValue(id2Type);
        parcel.writeValue(taxRes3);
        parcel.writeValue(tpin3);
        parcel.writeValue(id3Type);
        parcel.writeValue(taxRes4);
        parcel.writeValue(tpin4);
        parcel.writeValue(id4Type);
        parcel.writeValue(srcWealth);
        parcel.writeValue(corpServs);
        parcel.writeValue(incSlab);
        parcel.writeValue(netWorth);
        parcel.writeValue(nwDate);
        parcel.writeValue(pepFlag);
        parcel.writeValue(occCode);
        parcel.writeValue(occType);
        parcel.writeValue(exempCode);
        parcel.writeValue(ffiDrnfe);
        parcel.writeValue(giinNumber);
        parcel.writeValue(sprEntity);
        parcel.writeValue(giinNa);
        parcel.writeValue(giinExemc);
        parcel.writeValue(nffeCatg);
        parcel.writeValue(actNfeSc);
        parcel.writeValue(natureBus);
        parcel.writeValue(relListed);
        parcel.writeValue(exchName);
        parcel.writeValue(uboAppl);
        parcel.writeValue(uboCount);
        parcel.writeValue(uboName);
        parcel.writeValue(uboPan);
        parcel.writeValue(uboNation);
        parcel.writeValue(uboAdd1);
        parcel.writeValue(uboAdd2);
        parcel.writeValue(uboAdd3);
        parcel.writeValue(uboCity);
        parcel.writeValue(uboPin);
        parcel.writeValue(uboState);
        parcel.writeValue(uboCntry);
        parcel.writeValue(uboAddTy);
        parcel.writeValue(uboCtr);
        parcel.writeValue(uboTin);
        parcel.writeValue(uboIdTy);
        parcel.writeValue(uboCob);
        parcel.writeValue(uboDob);
        parcel.writeValue(uboGender);
        parcel.writeValue(uboFrNam);
        parcel.writeValue(uboOcc);
        parcel.writeValue(uboOccTy);
        parcel.writeValue(uboTel);
        parcel.writeValue(uboMobile);
        parcel.writeValue(uboCode);
        parcel.writeValue(uboHoldingPercent);
        parcel.writeValue(sdfFlag);
        parcel.writeValue(uboDf);
        parcel.writeValue(aadhaarRp);
        parcel.writeValue(newChange);
        parcel.writeValue(logName);
        parcel.writeValue(filler1);
        parcel.writeValue(filler2);
        parcel.writeValue(clientCode);
        // This is the last value written, so the Parcel constructor's final read of umsId must
        // stay in step with it.
        parcel.writeValue(umsId);
}
}
