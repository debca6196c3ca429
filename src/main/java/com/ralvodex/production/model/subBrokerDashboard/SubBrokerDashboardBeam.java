/*
 * Holds the sub-broker dashboard payload that Gson fills from JSON: a response object, cumulative
 * client strength, e-agreement details, and per-period lists of active clients, purchases,
 * redemptions, new and active SIPs, AUM details, AUM and SIP breakups and AUM by product. The
 * client, purchase, redemption, new-client and SIP metrics appear three times, as an unsuffixed
 * set, an _MF set and an _OP set, each bound to its own JSON keys but sharing element types. An
 * instance comes from Gson through the no-argument constructor, from the all-argument constructor,
 * or from a Parcel read in a fixed order; callers then read through getters and can replace only
 * some fields through setters.
 */
package com.ralvodex.production.model.subBrokerDashboard;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralvodex.production.model.EAgreement;
import com.ralvodex.production.model.Response;

import java.util.List;

public class SubBrokerDashboardBeam {

    @SerializedName("response")
    @Expose
    private Response response;
    /**
     * The JSON key keeps the spelling "cummulativeClientStrength"; changing that string, rather
     * than the field name, is what would stop the field from being filled.
     */
    @SerializedName("cummulativeClientStrength")
    @Expose
    private CummulativeClientStrength cummulativeClientStrength;
    /**
     * Starts as null rather than an empty list, so a payload that omits this key or sends null
     * leaves it null, and every list getter can return null.
     */
    @SerializedName("activeClientsList")
    @Expose
    private List<ActiveClientsList> activeClientsList = null;
    @SerializedName("totalPurchaseTransactionList")
    @Expose
    private List<TotalPurchaseTransactionList> totalPurchaseTransactionList = null;
    @SerializedName("totalRedemptionTransactionList")
    @Expose
    private List<TotalRedemptionTransactionList> totalRedemptionTransactionList = null;
    @SerializedName("totalNewClients")
    @Expose
    private TotalNewClients totalNewClients;
    @SerializedName("totalNewSIPList")
    @Expose
    private List<TotalNewSIPList> totalNewSIPList = null;
    @SerializedName("totalActiveSIPList")
    @Expose
    private List<TotalActiveSIPList> totalActiveSIPList = null;
    @SerializedName("AUMDetailsList")
    @Expose
    private List<AUMDetailsList> AUMDetailsList = null;
    /**
     * The key is capitalized while the field starts lowercase; only the annotation has to match
     * the payload, so the field can be renamed but the key cannot.
     */
    @SerializedName("AUMBreakupList")
    @Expose
    private List<AUMBreakupList> aUMBreakupList = null;
    @SerializedName("SIPBreakupList")
    @Expose
    private List<SIPBreakupList> sIPBreakupList = null;
    /**
     * The all-argument constructor has no parameter for this field, so it is filled only by Gson,
     * the Parcel constructor or setEagreementDetails.
     */
    @SerializedName("EagreementDetails")
    @Expose
    private EAgreement EagreementDetails;
    @SerializedName("AUMByProductList")
    @Expose
    private List<AUMByProductList> AUMByProductList = null;
    /**
     * Start of the _MF set: the same element types as the unsuffixed lists, bound to keys ending
     * in _MF; the _OP set below repeats the same six fields with keys ending in _OP.
     */
    @SerializedName("activeClientsList_MF")
    @Expose
    private List<ActiveClientsList> activeClientsList_MF = null;
    @SerializedName("totalPurchaseTransactionList_MF")
    @Expose
    private List<TotalPurchaseTransactionList> totalPurchaseTransactionList_MF = null;
    @SerializedName("totalRedemptionTransactionList_MF")
    @Expose
    private List<TotalRedemptionTransactionList> totalRedemptionTransactionList_MF = null;
    @SerializedName("totalNewClients_MF")
    @Expose
    private TotalNewClients totalNewClients_MF;
    @SerializedName("totalNewSIPList_MF")
    @Expose
    private List<TotalNewSIPList> totalNewSIPList_MF = null;
    @SerializedName("totalActiveSIPList_MF")
    @Expose
    private List<TotalActiveSIPList> totalActiveSIPList_MF = null;
    @SerializedName("activeClientsList_OP")
    @Expose
    private List<ActiveClientsList> activeClientsList_OP = null;
    @SerializedName("totalPurchaseTransactionList_OP")
    @Expose
    private List<TotalPurchaseTransactionList> totalPurchaseTransactionList_OP = null;
    @SerializedName("totalRedemptionTransactionList_OP")
    @Expose
    private List<TotalRedemptionTransactionList> totalRedemptionTransactionList_OP = null;
    @SerializedName("totalNewClients_OP")
    @Expose
    private TotalNewClients totalNewClients_OP;
    @SerializedName("totalNewSIPList_OP")
    @Expose
    private List<TotalNewSIPList> totalNewSIPList_OP = null;
    @SerializedName("totalActiveSIPList_OP")
    @Expose
    private List<TotalActiveSIPList> totalActiveSIPList_OP = null;

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it show up in
     * this object.
     */
    public List<ActiveClientsList> getActiveClientsList_MF() {
        return activeClientsList_MF;
    }

    public void setActiveClientsList_MF(List<ActiveClientsList> activeClientsList_MF) {
        this.activeClientsList_MF = activeClientsList_MF;
    }

    public List<AUMByProductList> getAUMByProductList() {
        return AUMByProductList;
    }

    public void setAUMByProductList(List<AUMByProductList> aUMByProductList) {
        this.AUMByProductList = aUMByProductList;
    }

    /**
     * Rebuilds the object by reading values one after another in field declaration order; the read
     * order is the layout, so whatever writes the parcel must emit the same values in the same
     * order, and moving or inserting one read shifts every later value into the wrong field.
     */
    protected SubBrokerDashboardBeam(Parcel in) {
        // readValue returns Object, so each single value is cast to its field type, and the
        // expected type's class loader is passed so that type can be resolved; a value of another
        // type at this position fails here with ClassCastException.
        response = (Response) in.readValue(Response.class.getClassLoader());
        cummulativeClientStrength = (CummulativeClientStrength) in.readValue(CummulativeClientStrength.class.getClassLoader());
        // readList does not return a new list; it adds the elements it reads into the list object
        // passed as its first argument.
        in.readList(activeClientsList, ActiveClientsList.class.getClassLoader());
        in.readList(totalPurchaseTransactionList, TotalPurchaseTransactionList.class.getClassLoader());
        in.readList(totalRedemptionTransactionList, TotalRedemptionTransactionList.class.getClassLoader());
        totalNewClients = (TotalNewClients) in.readValue(TotalNewClients.class.getClassLoader());
        in.readList(totalNewSIPList, TotalNewSIPList.class.getClassLoader());
        in.readList(totalActiveSIPList, TotalActiveSIPList.class.getClassLoader());
        // AUMDetailsList names both this field and its element type; inside a class literal the
        // name can only mean the type, so this passes the element class loader, as the fully
        // qualified form below does for AUMByProductList.
        in.readList(AUMDetailsList, AUMDetailsList.class.getClassLoader());
        in.readList(aUMBreakupList, AUMBreakupList.class.getClassLoader());
        in.readList(sIPBreakupList, SIPBreakupList.class.getClassLoader());
        EagreementDetails = (EAgreement) in.readValue(EAgreement.class.getClassLoader());
        in.readList(AUMByProductList, com.ralvodex.production.model.subBrokerDashboard.AUMByProductList.class.getClassLoader());
        // The _MF reads come after AUMByProductList and before the _OP reads, matching the
        // declaration order of the fields.
        in.readList(activeClientsList_MF, ActiveClientsList.class.getClassLoader());
        in.readList(totalPurchaseTransactionList_MF, TotalPurchaseTransactionList.class.getClassLoader());
        in.readList(totalRedemptionTransactionList_MF, TotalRedemptionTransactionList.class.getClassLoader());
        totalNewClients_MF = (TotalNewClients) in.readValue(TotalNewClients.class.getClassLoader());
        in.readList(totalNewSIPList_MF, TotalNewSIPList.class.getClassLoader());
        in.readList(totalActiveSIPList_MF, TotalActiveSIPList.class.getClassLoader());
        in.readList(activeClientsList_OP, ActiveClientsList.class.getClassLoader());
        in.readList(totalPurchaseTransactionList_OP, TotalPurchaseTransactionList.class.getClassLoader());
        in.readList(totalRedemptionTransactionList_OP, TotalRedemptionTransactionList.class.getClassLoader());
        totalNewClients_OP = (TotalNewClients) in.readValue(TotalNewClients.class.getClassLoader());
        in.readList(totalNewSIPList_OP, TotalNewSIPList.class.getClassLoader());
        in.readList(totalActiveSIPList_OP, TotalActiveSIPList.class.getClassLoader());
    }

    /**
     * Gson uses this constructor to create the instance before setting fields, so keys absent from
     * the JSON leave their fields at the declared null.
     */
    public SubBrokerDashboardBeam() {
    }

    /**
     * Stores each argument by reference without copies or null checks. Parameters follow field
     * declaration order minus EagreementDetails; several share a type, for example three
     * List<ActiveClientsList> and three TotalNewClients, so swapping two arguments compiles
     * without error and silently puts data in the wrong set.
     */
    public SubBrokerDashboardBeam(Response response, CummulativeClientStrength cummulativeClientStrength, List<ActiveClientsList> activeClientsList, List<TotalPurchaseTransactionList> totalPurchaseTransactionList, List<TotalRedemptionTransactionList> totalRedemptionTransactionList, TotalNewClients totalNewClients, List<TotalNewSIPList> totalNewSIPList, List<TotalActiveSIPList> totalActiveSIPList, List<AUMDetailsList> AUMDetailsList, List<AUMBreakupList> aUMBreakupList, List<SIPBreakupList> sIPBreakupList, List<AUMByProductList> AUMByProductList, List<ActiveClientsList> activeClientsList_MF, List<TotalPurchaseTransactionList> totalPurchaseTransactionList_MF, List<TotalRedemptionTransactionList> totalRedemptionTransactionList_MF, TotalNewClients totalNewClients_MF, List<TotalNewSIPList> totalNewSIPList_MF, List<TotalActiveSIPList> totalActiveSIPList_MF, List<ActiveClientsList> activeClientsList_OP, List<TotalPurchaseTransactionList> totalPurchaseTransactionList_OP, List<TotalRedemptionTransactionList> totalRedemptionTransactionList_OP, TotalNewClients totalNewClients_OP, List<TotalNewSIPList> totalNewSIPList_OP, List<TotalActiveSIPList> totalActiveSIPList_OP) {
        super();
        this.response = response;
        this.cummulativeClientStrength = cummulativeClientStrength;
        this.activeClientsList = activeClientsList;
        this.totalPurchaseTransactionList = totalPurchaseTransactionList;
        this.totalRedemptionTransactionList = totalRedemptionTransactionList;
        this.totalNewClients = totalNewClients;
        this.totalNewSIPList = totalNewSIPList;
        this.totalActiveSIPList = totalActiveSIPList;
        this.AUMDetailsList = AUMDetailsList;
        this.aUMBreakupList = aUMBreakupList;
        this.sIPBreakupList = sIPBreakupList;
        this.AUMByProductList = AUMByProductList;
        this.activeClientsList_MF = activeClientsList_MF;
        this.totalPurchaseTransactionList_MF = totalPurchaseTransactionList_MF;
        this.totalRedemptionTransactionList_MF = totalRedemptionTransactionList_MF;
        this.totalNewClients_MF = totalNewClients_MF;
        this.totalNewSIPList_MF = totalNewSIPList_MF;
        this.totalActiveSIPList_MF = totalActiveSIPList_MF;
        this.activeClientsList_OP = activeClientsList_OP;
        this.totalPurchaseTransactionList_OP = totalPurchaseTransactionList_OP;
        this.totalRedemptionTransactionList_OP = totalRedemptionTransactionList_OP;
        this.totalNewClients_OP = totalNewClients_OP;
        this.totalNewSIPList_OP = totalNewSIPList_OP;
        this.totalActiveSIPList_OP = totalActiveSIPList_OP;
    }


    /**
     * The response, cumulative client strength, the unsuffixed metric lists and new-client totals,
     * the AUM details and breakup lists and the SIP breakup list have no setters, so they change
     * only through Gson, the Parcel constructor or the all-argument constructor.
     */
    public List<AUMBreakupList> getAUMBreakupList() {
        return aUMBreakupList;
    }

    public List<AUMDetailsList> getAUMDetailsList() {
        return AUMDetailsList;
    }

    public List<ActiveClientsList> getActiveClientsList() {
        return activeClientsList;
    }

    public List<ActiveClientsList> getActiveClientsList_OP() {
        return activeClientsList_OP;
    }

    public void setActiveClientsList_OP(List<ActiveClientsList> activeClientsList_OP) {
        this.activeClientsList_OP = activeClientsList_OP;
    }

    public List<TotalPurchaseTransactionList> getTotalPurchaseTransactionList() {
        return totalPurchaseTransactionList;
    }

    public List<TotalPurchaseTransactionList> getTotalPurchaseTransactionList_MF() {
        return totalPurchaseTransactionList_MF;
    }

    public void setTotalPurchaseTransactionList_MF(List<TotalPurchaseTransactionList> totalPurchaseTransactionList_MF) {
        this.totalPurchaseTransactionList_MF = totalPurchaseTransactionList_MF;
    }

    public List<TotalPurchaseTransactionList> getTotalPurchaseTransactionList_OP() {
        return totalPurchaseTransactionList_OP;
    }

    public void setTotalPurchaseTransactionList_OP(List<TotalPurchaseTransactionList> totalPurchaseTransactionList_OP) {
        this.totalPurchaseTransactionList_OP = totalPurchaseTransactionList_OP;
    }

    public List<TotalRedemptionTransactionList> getTotalRedemptionTransactionList() {
        return totalRedemptionTransactionList;
    }

    public List<TotalRedemptionTransactionList> getTotalRedemptionTransactionList_MF() {
        return totalRedemptionTransactionList_MF;
    }

    public void setTotalRedemptionTransactionList_MF(List<TotalRedemptionTransactionList> totalRedemptionTransactionList_MF) {
        this.totalRedemptionTransactionList_MF = totalRedemptionTransactionList_MF;
    }

    public List<TotalRedemptionTransactionList> getTotalRedemptionTransactionList_OP() {
        return totalRedemptionTransactionList_OP;
    }

    public void setTotalRedemptionTransactionList_OP(List<TotalRedemptionTransactionList> totalRedemptionTransactionList_OP) {
        this.totalRedemptionTransactionList_OP = totalRedemptionTransactionList_OP;
    }

    public TotalNewClients getTotalNewClients_MF() {
        return totalNewClients_MF;
    }

    public void setTotalNewClients_MF(TotalNewClients totalNewClients_MF) {
        this.totalNewClients_MF = totalNewClients_MF;
    }

    public TotalNewClients getTotalNewClients_OP() {
        return totalNewClients_OP;
    }

    public void setTotalNewClients_OP(TotalNewClients totalNewClients_OP) {
        this.totalNewClients_OP = totalNewClients_OP;
    }

    public TotalNewClients getTotalNewClients() {
        return totalNewClients;
    }

    public List<TotalNewSIPList> getTotalNewSIPList() {
        return totalNewSIPList;
    }

    public List<TotalNewSIPList> getTotalNewSIPList_MF() {
        return totalNewSIPList_MF;
    }

    public void setTotalNewSIPList_MF(List<TotalNewSIPList> totalNewSIPList_MF) {
        this.totalNewSIPList_MF = totalNewSIPList_MF;
    }

    public List<TotalNewSIPList> getTotalNewSIPList_OP() {
        return totalNewSIPList_OP;
    }

    public void setTotalNewSIPList_OP(List<TotalNewSIPList> totalNewSIPList_OP) {
        this.totalNewSIPList_OP = totalNewSIPList_OP;
    }

    public List<TotalActiveSIPList> getTotalActiveSIPList() {
        return totalActiveSIPList;
    }

    public List<TotalActiveSIPList> getTotalActiveSIPList_MF() {
        return totalActiveSIPList_MF;
    }

    public void setTotalActiveSIPList_MF(List<TotalActiveSIPList> totalActiveSIPList_MF) {
        this.totalActiveSIPList_MF = totalActiveSIPList_MF;
    }

    public List<TotalActiveSIPList> getTotalActiveSIPList_OP() {
        return totalActiveSIPList_OP;
    }

    public void setTotalActiveSIPList_OP(List<TotalActiveSIPList> totalActiveSIPList_OP) {
        this.totalActiveSIPList_OP = totalActiveSIPList_OP;
    }

    public List<SIPBreakupList> getSIPBreakupList() {
        return sIPBreakupList;
    }

    public Response getResponse() {
        return response;
    }

    public CummulativeClientStrength getCummulativeClientStrength() {
        return cummulativeClientStrength;
    }

    public EAgreement getEagreementDetails() {
        return EagreementDetails;
    }

    /**
     * Setter for the one field the all-argument constructor does not take; it assigns the
     * reference as given, including null.
     */
    public void setEagreementDetails(EAgreement eagreementDetails) {
        EagreementDetails = eagreementDetails;
    }
}
