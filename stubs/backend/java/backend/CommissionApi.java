// Stand-in backend: partner earnings: brokerage structure by AMC and SEBI category, its
// history, and the monthly commission earned from the partner's book.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** What SubBrokerBrokerageActivity's fragments read. */
final class CommissionApi {
    private CommissionApi() {
    }

    static final String[] RATE_KEYS = {"Year1", "Year2", "Year3", "UpwardYear4", "B30Trail",
            "AddForSIPYear1", "AddForSIPYear2", "AddForSIPYear3", "AddForSIPUpwardYear4"};

    static void register(Store st) {
        JsonObject data = MoreData.load("brokerage.json").getAsJsonObject();
        Backend.open("GetAmcAndSEBICategory", r -> amcAndCategories(st, data, r));
        Backend.open("GetBrokerageStructure", r -> structure(st, data, r));
        Backend.open("GetBrokerageHistoryForSchemecode", r -> history(st, data, r));
        Backend.open("GetSubbrokerCommissionV2", r -> earned(st, data, r));
    }

    private static JsonObject checkPartner(Store st, Req r, String code) {
        if (code.isEmpty()) {
            return Json.status(400, "subbroker_code is required.");
        }
        if (st.subBroker(code) == null && st.rm(code) == null) {
            return Json.status(400, "Sub broker " + code + " not found.");
        }
        if (!st.maySeePartner(r.session, code)) {
            return Json.status(403, "You are not authorised for sub broker " + code + ".");
        }
        return null;
    }

    static double share(JsonObject data, String partner) {
        JsonObject s = data.getAsJsonObject("PartnerShare");
        return s.has(partner) ? s.get(partner).getAsDouble() : Json.d(data, "DefaultShare");
    }

    /** The structure row in force on a date for an AMC and category, or null. */
    static JsonObject structureOn(JsonObject data, String amc, String category, Date when) {
        for (JsonElement e : Json.arr(data, "Structures")) {
            JsonObject s = e.getAsJsonObject();
            Date from = Json.parse(Json.s(s, "FromDate"));
            Date to = Json.parse(Json.s(s, "Todate"));
            if (Json.s(s, "AMCCode").equalsIgnoreCase(amc) && Json.s(s, "SEBICategory").equalsIgnoreCase(category)
                    && from != null && to != null && !when.before(from) && when.before(new Date(to.getTime() + 86400000L))) {
                return s;
            }
        }
        return null;
    }

    /** A structure row for a scheme, with the partner's share applied to every rate. */
    static JsonObject row(JsonObject s, JsonObject scheme, double share) {
        JsonObject x = new JsonObject();
        x.addProperty("AmcBrokerageMasterID", Json.s(s, "AmcBrokerageMasterID"));
        x.addProperty("SchemeCode", Json.s(scheme, "SchemeCode"));
        x.addProperty("SchemeName", Json.s(scheme, "SchemeName"));
        x.addProperty("BrokerageType", Json.s(s, "BrokerageType"));
        for (String k : RATE_KEYS) {
            x.addProperty(k, Json.round(Json.d(s, k) * share, 3));
        }
        // The app parses dd-MM-yyyy (BrokerageStructureAdapter, BrokerageStructureDialogAdapter).
        x.addProperty("FromDate", Json.fmt(Json.parse(Json.s(s, "FromDate")), "dd-MM-yyyy"));
        x.addProperty("Todate", Json.fmt(Json.parse(Json.s(s, "Todate")), "dd-MM-yyyy"));
        return x;
    }

    /** AMCs and SEBI categories that have a brokerage structure in force today. */
    static JsonObject amcAndCategories(Store st, JsonObject data, Req r) {
        String code = r.str("subbroker_code");
        JsonObject bad = checkPartner(st, r, code);
        if (bad != null) {
            return bad;
        }
        Map<String, String> amcs = new LinkedHashMap<>();
        java.util.Set<String> cats = new java.util.LinkedHashSet<>();
        Date now = new Date();
        for (JsonElement e : st.schemes) {
            JsonObject s = e.getAsJsonObject();
            if (structureOn(data, Json.s(s, "AMCCode"), Json.s(s, "SEBICategory"), now) != null) {
                amcs.put(Json.s(s, "AMCCode"), Json.s(s, "AMCName"));
                cats.add(Json.s(s, "SEBICategory"));
            }
        }
        JsonArray amcList = new JsonArray();
        for (Map.Entry<String, String> a : amcs.entrySet()) {
            JsonObject x = new JsonObject();
            x.addProperty("AMCCode", a.getKey());
            x.addProperty("AMCName", a.getValue());
            amcList.add(x);
        }
        JsonArray catList = new JsonArray();
        for (String c : cats) {
            JsonObject x = new JsonObject();
            x.addProperty("SEBICategory", c);
            catList.add(x);
        }
        JsonObject obj = new JsonObject();
        obj.add("GetAmcList", amcList);
        obj.add("GetSebiCategoryList", catList);
        JsonObject o = Json.object(200, "Success", obj);
        o.add("DataObject", obj.deepCopy());
        return o;
    }

    /** Today's structure for every scheme of the AMC in the category. */
    static JsonObject structure(Store st, JsonObject data, Req r) {
        String code = r.str("subbroker_code");
        JsonObject bad = checkPartner(st, r, code);
        if (bad != null) {
            return bad;
        }
        String amc = r.str("AMCCode");
        String cat = r.str("SEBICategoryID");
        if (amc.isEmpty() || cat.isEmpty()) {
            return Json.status(400, amc.isEmpty() ? "Please select an AMC." : "Please select a SEBI category.");
        }
        double share = share(data, code);
        JsonArray list = new JsonArray();
        Date now = new Date();
        for (JsonElement e : st.schemes) {
            JsonObject s = e.getAsJsonObject();
            if (!Json.s(s, "AMCCode").equalsIgnoreCase(amc) || !Json.s(s, "SEBICategory").equalsIgnoreCase(cat)) {
                continue;
            }
            JsonObject str = structureOn(data, amc, cat, now);
            if (str != null) {
                list.add(row(str, s, share));
            }
        }
        JsonObject o = Json.ok(list.size() == 0 ? "No brokerage structure found." : "Success");
        o.addProperty("Message", list.size() == 0 ? "No brokerage structure found." : "Success");
        o.add("DataObject", list);
        o.add("ObjectResponse", list.size() == 0 ? null : list.get(0));
        return o;
    }

    /** Every structure period (newest first) that covered the scheme. */
    static JsonObject history(Store st, JsonObject data, Req r) {
        String code = r.str("subbroker_code");
        JsonObject bad = checkPartner(st, r, code);
        if (bad != null) {
            return bad;
        }
        JsonObject scheme = st.scheme(r.str("SchemeCode"));
        if (scheme == null) {
            return Json.status(400, "Scheme " + r.str("SchemeCode") + " not found.");
        }
        double share = share(data, code);
        List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonElement e : Json.arr(data, "Structures")) {
            JsonObject s = e.getAsJsonObject();
            if (Json.s(s, "AMCCode").equals(Json.s(scheme, "AMCCode")) && Json.s(s, "SEBICategory").equals(Json.s(scheme, "SEBICategory"))) {
                rows.add(row(s, scheme, share));
            }
        }
        rows.sort((a, b) -> Json.parse(Json.s(b, "FromDate")).compareTo(Json.parse(Json.s(a, "FromDate"))));
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        JsonObject o = Json.ok(list.size() == 0 ? "No history found." : "Success");
        o.addProperty("Message", list.size() == 0 ? "No history found." : "Success");
        o.add("DataObject", list);
        o.add("ObjectResponse", list.size() == 0 ? null : list.get(0));
        return o;
    }

    /**
     * Commission month by month of a financial year ("2026-2027"), up to the current month: trail
     * on the month-end value of the book at the structure's rate for the holding's year (plus the
     * SIP add-on for holdings with an active SIP), an incentive per new client, less payouts held
     * back (below the minimum, or e-agreement not signed) and TDS.
     */
    static JsonObject earned(Store st, JsonObject data, Req r) {
        String code = r.str("SubbrokerCode");
        JsonObject bad = checkPartner(st, r, code);
        if (bad != null) {
            return bad;
        }
        Date[] fy = ReportsApi.period(r.str("FinancialYear"));
        if (fy == null || r.str("FinancialYear").length() < 6) {
            return Json.status(400, "Invalid financial year '" + r.str("FinancialYear") + "'.");
        }
        JsonObject sb = st.subBroker(code);
        boolean agreement = sb == null || Json.i(sb, "EagreementDone") == 1;
        double share = share(data, code);
        List<JsonObject> book = ClientApi.clientsOf(st, r.session, code);
        JsonArray rows = new JsonArray();
        double carried = 0;
        Calendar m = Calendar.getInstance();
        m.setTime(fy[0]);
        Date now = new Date();
        while (m.getTime().before(fy[1]) && m.getTime().before(now)) {
            Date start = m.getTime();
            m.add(Calendar.MONTH, 1);
            Date end = m.getTime();
            double trail = 0;
            double sipAdd = 0;
            int newClients = 0;
            for (JsonObject c : book) {
                Date created = Json.parse(Json.s(c, "CreatedDate"));
                if (created != null && !created.before(start) && created.before(end)) {
                    newClients++;
                }
                for (JsonObject h : Store.all(st.holdings, "ClientCode", Json.s(c, "ClientCode"))) {
                    JsonObject s = st.scheme(Json.s(h, "SchemeCode"));
                    Date bought = Json.parse(Json.s(h, "FirstPurchaseDate"));
                    if (s == null || bought == null || !bought.before(end)) {
                        continue;
                    }
                    JsonObject str = structureOn(data, Json.s(s, "AMCCode"), Json.s(s, "SEBICategory"), start);
                    if (str == null) {
                        continue;
                    }
                    int year = (int) ((start.getTime() - bought.getTime()) / (365.25 * 86400000.0)) + 1;
                    String[] keys = year <= 1 ? new String[]{"Year1", "AddForSIPYear1"} : year == 2 ? new String[]{"Year2", "AddForSIPYear2"}
                            : year == 3 ? new String[]{"Year3", "AddForSIPYear3"} : new String[]{"UpwardYear4", "AddForSIPUpwardYear4"};
                    double value = Json.d(h, "Units") * PartnerApi.navOn(s, end);
                    trail += value * Json.d(str, keys[0]) * share / 100 / 12;
                    boolean sip = false;
                    for (JsonObject p : Store.all(st.sips, "ClientCode", Json.s(c, "ClientCode"))) {
                        sip |= Json.s(p, "SchemeCode").equals(Json.s(s, "SchemeCode")) && "Active".equals(Json.s(p, "Status"));
                    }
                    if (sip) {
                        sipAdd += value * Json.d(str, keys[1]) * share / 100 / 12;
                    }
                }
            }
            double incentive = newClients * Json.d(data, "ApplicationIncentive");
            double total = Math.round(trail + sipAdd + incentive);
            double gross = total + carried;
            double heldMandate = agreement ? 0 : gross;
            double beforeTax = gross - heldMandate;
            boolean below = beforeTax > 0 && beforeTax < Json.d(data, "MinimumPayout");
            double tds = below ? 0 : Math.round(beforeTax * Json.d(data, "TDSRate"));
            double net = below ? 0 : beforeTax - tds;
            JsonObject x = new JsonObject();
            x.addProperty("Advance_UpfrontSIP", 0.0);
            x.addProperty("Payout_on_Lumpsum", 0.0);
            x.addProperty("Monthly_Payout_OldSIP", (double) Math.round(sipAdd));
            x.addProperty("Clawback_on_SIP_Bounce_and_Redemption", 0.0);
            x.addProperty("SIP_Stop_Clawback", 0.0);
            x.addProperty("Per_Application_Incentive", incentive);
            x.addProperty("Trail", (double) Math.round(trail));
            x.addProperty("Total_for_the_Month", total);
            x.addProperty("Previous_Month_hold_payout", carried);
            x.addProperty("Payout_heldback_MandateNotReceived", heldMandate);
            x.addProperty("Net_Payout_Before_Tax", below ? 0 : beforeTax);
            x.addProperty("TDS_Amt", tds);
            x.addProperty("Net_Payout", net);
            String month = Json.fmt(start, "MMM-yyyy");
            x.addProperty("Remarks", !agreement ? "Payout held: e-agreement not received."
                    : below ? "Below the minimum payout of Rs. " + Json.i(data, "MinimumPayout") + "; carried to next month." : "Paid");
            x.addProperty("COM_Date", month);
            x.addProperty("PayOutFile", net > 0 ? Json.s(data, "PayoutFilePath") + "/" + code + "_" + Json.fmt(start, "yyyyMM") + ".pdf" : null);
            x.addProperty("CommissionStructure", Json.s(data, "StructureFilePath") + "/" + code + "_" + r.str("FinancialYear") + ".html");
            rows.add(x);
            carried = below || !agreement ? gross : 0;
        }
        JsonObject o = Json.ok(rows.size() == 0 ? "No commission for " + r.str("FinancialYear") + "." : "Success");
        o.addProperty("PartnerCategoryLink", Json.s(data, "StructureFilePath") + "/" + code + "_" + r.str("FinancialYear") + ".html");
        o.add("DataObject", rows);
        return o;
    }
}
