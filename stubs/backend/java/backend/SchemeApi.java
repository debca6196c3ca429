// Stand-in backend: scheme catalogue, SIP book, payment links and order authentication.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** Scheme details and search, quick-order masters, the SIP book, payment links. */
final class SchemeApi {
    private SchemeApi() {
    }

    static void register(Store st) {
        Backend.open("GetSchemeView", r -> schemeView(st, r));
        Backend.open("GetMasterDataForQuickOrder", r -> quickOrderMaster(st, r));
        Backend.open("QuickOrderSchemesSearch", r -> quickOrderSearch(st, r));
        Backend.open("QuickOrderSchemesSearch_NonFolio", r -> quickOrderSearch(st, r));
        Backend.open("getSipMasterByRole_V5", r -> sipBook(st, r));
        Backend.open("SMSPaymentURL", r -> smsPaymentUrl(st, r));
        Backend.open("TransactionAuthentication", r -> authenticate(st, r));
    }

    /** Return in percent from the NAV on or before (now - months) to the latest NAV; null if the history is too short. */
    static Double ret(Store st, JsonObject s, int field, int amount) {
        JsonArray navs = Json.arr(s, "NAVs");
        if (navs.size() == 0) {
            return null;
        }
        Date last = Json.parse(st.navDate(s));
        Calendar c = Calendar.getInstance();
        c.setTime(last);
        c.add(field, -amount);
        Date first = Json.parse(Json.s(navs.get(0).getAsJsonObject(), "Date"));
        if (first == null || c.getTime().before(first)) {
            return null;
        }
        double then = PartnerApi.navOn(s, new Date(c.getTime().getTime() + 1));
        return then == 0 ? null : Json.round(100 * (st.nav(s) / then - 1), 2);
    }

    static JsonObject schemeView(Store st, Req r) {
        JsonObject s = st.scheme(r.str("SchemeCode"));
        if (s == null) {
            s = st.scheme(r.str("ISIN"));
        }
        if (s == null) {
            return Json.status(400, "Scheme " + r.str("SchemeCode") + " not found.");
        }
        double invest = 10000;
        JsonObject basic = new JsonObject();
        basic.addProperty("Fund_name", Json.s(s, "SchemeName"));
        basic.addProperty("Inception_date", Json.s(s, "LaunchDate"));
        basic.addProperty("LatestNAV", st.nav(s));
        basic.addProperty("LatestNAV_date", st.navDate(s));
        basic.addProperty("FreshMinAmount", Json.d(s, "MinPurchase"));
        basic.addProperty("AdditionalMinAmount", Json.d(s, "MinAdditional"));
        basic.addProperty("AMC", Json.s(s, "AMCName"));
        basic.addProperty("Type", Json.s(s, "AssetType"));
        basic.addProperty("Sub_type", Json.s(s, "SEBICategory"));
        basic.addProperty("More_info_link", "");
        basic.addProperty("InvestmentValue", invest);
        JsonArray freq = new JsonArray();
        if (Json.i(s, "IsSIPAllowed") == 1) {
            JsonObject f = new JsonObject();
            f.addProperty("SIPFREQUENCY", Json.s(s, "SIPFrequency"));
            f.addProperty("SIPDATES", Json.s(s, "SIPDates"));
            f.addProperty("SIPMINIMUMINSTALLMENTAMOUNT", String.valueOf(Json.i(s, "MinSIP")));
            freq.add(f);
        }
        basic.add("SIPFREQUENCYList", freq);
        JsonObject perf = new JsonObject();
        Object[][] periods = {{"OneWeek", Calendar.DAY_OF_MONTH, 7}, {"OneMonth", Calendar.MONTH, 1}, {"ThreeMonth", Calendar.MONTH, 3},
                {"SixMonth", Calendar.MONTH, 6}, {"NineMonth", Calendar.MONTH, 9}, {"OneYear", Calendar.YEAR, 1},
                {"TwoYear", Calendar.YEAR, 2}, {"ThreeYear", Calendar.YEAR, 3}, {"FiveYear", Calendar.YEAR, 5}};
        for (Object[] p : periods) {
            Double v = ret(st, s, (Integer) p[1], (Integer) p[2]);
            perf.addProperty(p[0] + "Return", v);
            perf.addProperty(p[0] + "ReturnValue", v == null ? null : Json.round(invest * (1 + v / 100), 2));
        }
        JsonArray navs = Json.arr(s, "NAVs");
        double first = Json.d(navs.get(0).getAsJsonObject(), "NAV");
        double since = Json.round(100 * (st.nav(s) / first - 1), 2);
        perf.addProperty("SinceInceptionReturn", since);
        perf.addProperty("SinceInceptionReturnValue", Json.round(invest * (1 + since / 100), 2));
        JsonObject red = new JsonObject();
        red.addProperty("Exit_load", Json.s(s, "ExitLoad"));
        red.addProperty("Exit_load_description", Json.s(s, "ExitLoad"));
        boolean elss = "ELSS".equals(Json.s(s, "SEBICategory"));
        red.addProperty("Lock_in_period", elss ? "3 Years" : "Nil");
        red.addProperty("Lock_in_period_days", elss ? "1095" : "0");
        red.addProperty("SIP_allowed", Json.i(s, "IsSIPAllowed") == 1 ? "Y" : "N");
        red.addProperty("STP_allowed", Json.i(s, "IsSwitchAllowed") == 1 ? "Y" : "N");
        red.addProperty("SWP_allowed", Json.i(s, "IsRedeemAllowed") == 1 ? "Y" : "N");
        red.addProperty("Spread_allowed", Json.i(s, "IsInstantRedeem") == 1 ? "Y" : "N");
        red.addProperty("Switch_in_allowed", Json.i(s, "IsSwitchAllowed") == 1 ? "Y" : "N");
        JsonObject o = Json.ok("Success");
        o.add("Basic", basic);
        o.add("Performance", perf);
        o.add("Redemption", red);
        return o;
    }

    static JsonObject quickOrderMaster(Store st, Req r) {
        Date since = Json.parse(r.str("LastDateTime"));
        JsonObject o = Json.ok("Success");
        JsonArray types = new JsonArray();
        for (JsonElement e : Json.arr(st.masters, "transactionTypes")) {
            JsonObject t = e.getAsJsonObject();
            Date m = Json.parse(Json.s(t, "modified_date"));
            if (since == null || m == null || m.after(since)) {
                JsonObject x = new JsonObject();
                x.addProperty("TransactionTypeId", Json.i(t, "TransactionTypeId"));
                x.addProperty("TransactionName", Json.s(t, "TransactionName"));
                types.add(x);
            }
        }
        Set<String> schemeTypes = new LinkedHashSet<>();
        Map<String, String> amcs = new LinkedHashMap<>();
        for (JsonElement e : st.schemes) {
            schemeTypes.add(Json.s(e.getAsJsonObject(), "AssetType"));
            amcs.put(Json.s(e.getAsJsonObject(), "AMCCode"), Json.s(e.getAsJsonObject(), "AMCName"));
        }
        JsonArray st2 = new JsonArray();
        for (String t : schemeTypes) {
            JsonObject x = new JsonObject();
            x.addProperty("schemetype", t);
            st2.add(x);
        }
        JsonArray am = new JsonArray();
        for (Map.Entry<String, String> e : amcs.entrySet()) {
            JsonObject x = new JsonObject();
            x.addProperty("AMCCode", e.getKey());
            x.addProperty("AMCName", e.getValue());
            am.add(x);
        }
        o.add("quickOrderTransactionType", types);
        o.add("schemeType", st2);
        o.add("aMCMaster", am);
        return o;
    }

    static JsonObject quickOrderSearch(Store st, Req r) {
        // "All" (the spinners' first entries) means no fund-house or category filter.
        String amc = "All".equalsIgnoreCase(r.str("AMCCode")) ? "" : r.str("AMCCode");
        String type = "All".equalsIgnoreCase(r.str("SchemeType")) ? "" : r.str("SchemeType");
        String option = r.str("SchemeOptions");
        String text = r.str("SearchText").toLowerCase(Locale.ROOT);
        String txn = r.str("TransactionType").toLowerCase(Locale.ROOT);
        JsonArray list = new JsonArray();
        for (JsonElement e : st.schemes) {
            JsonObject s = e.getAsJsonObject();
            if (!amc.isEmpty() && !amc.equalsIgnoreCase(Json.s(s, "AMCCode"))
                    || !type.isEmpty() && !type.equalsIgnoreCase(Json.s(s, "AssetType"))
                    || !option.isEmpty() && !option.equalsIgnoreCase(Json.s(s, "Option"))
                    || !text.isEmpty() && !Json.s(s, "SchemeName").toLowerCase(Locale.ROOT).contains(text)
                    || txn.contains("sip") && Json.i(s, "IsSIPAllowed") != 1) {
                continue;
            }
            JsonObject x = new JsonObject();
            x.addProperty("SchemeCode", Json.s(s, "SchemeCode"));
            x.addProperty("SchemeName", Json.s(s, "SchemeName"));
            x.addProperty("SchemeType", Json.s(s, "AssetType"));
            list.add(x);
        }
        JsonObject o = Json.ok(list.size() == 0 ? "No schemes found." : "Success");
        o.add("seachSchemesList", list);
        return o;
    }

    /** SIP book by RM, sub-broker and client, as seen by the caller's role (CustomCode + LoggedInRoleId). */
    static JsonObject sipBook(Store st, Req r) {
        String code = r.str("CustomCode");
        int role = r.integer(0, "LoggedInRoleId");
        Date from = Json.parse(r.str("FromDate"));
        Date to = Json.parse(r.str("ToDate"));
        Set<String> book = new LinkedHashSet<>();
        if (role == 5) {
            JsonObject c = st.client(code);
            if (c == null) {
                return Json.status(400, "Client " + code + " not found.");
            }
            // A client's own code lists the family's SIPs; a client picked from the list
            // (SIPDetail, by a partner or a family member) lists that client's alone.
            if (r.session == null || Store.codeFor(r.session.user, 5).equals(code)) {
                for (JsonObject m : Store.all(st.clients, "ParentId", Json.s(c, "ParentId"))) {
                    book.add(Json.s(m, "ClientCode"));
                }
            }
            book.add(code);
        } else {
            if (st.subBroker(code) == null && st.rm(code) == null) {
                return Json.status(400, "Partner " + code + " not found.");
            }
            if (!st.maySeePartner(r.session, code)) {
                return Json.status(403, "You are not authorised for " + code + ".");
            }
            for (JsonObject c : ClientApi.clientsOf(st, r.session, code)) {
                book.add(Json.s(c, "ClientCode"));
            }
        }
        if (r.session != null && role == 5 && !st.maySee(r.session, code)) {
            return Json.status(403, "You are not authorised for client " + code + ".");
        }
        // The SIP screen reads ObjectResponse with one list a SIP status.
        JsonObject lists = new JsonObject();
        for (String k : new String[]{"ProvisionalSIP", "ActiveSIP", "Paused", "Suspended", "Terminiated"}) {
            lists.add(k, new JsonArray());
        }
        Date today = new Date();
        for (JsonElement e : st.sips) {
            JsonObject s = e.getAsJsonObject();
            String cc = Json.s(s, "ClientCode");
            Date reg = Json.parse(Json.s(s, "RegistrationDate"));
            if (!book.contains(cc) || from != null && reg != null && reg.before(from) || to != null && reg != null && reg.after(to)) {
                continue;
            }
            JsonObject c = st.client(cc);
            JsonObject sc = st.scheme(Json.s(s, "SchemeCode"));
            JsonObject m = Store.find(st.mandates, "MandateId", Json.s(s, "MandateId"));
            String status = Json.s(s, "Status");
            // Installments fall due monthly from the start date, up to the registered count and
            // no later than the end (or cease) date.
            Date start = Json.parse(Json.s(s, "StartDate"));
            Date end = Json.parse(Json.s(s, "DeclineDate").isEmpty() ? Json.s(s, "EndDate") : Json.s(s, "DeclineDate"));
            int done = 0;
            String last = "";
            if (start != null) {
                Calendar due = Calendar.getInstance();
                due.setTime(start);
                int max = s.has("Installments") ? s.get("Installments").getAsInt() : Integer.MAX_VALUE;
                while (done < max && !due.getTime().after(today) && (end == null || !due.getTime().after(end))) {
                    last = new java.text.SimpleDateFormat("yyyy-MM-dd").format(due.getTime());
                    done++;
                    due.add(Calendar.MONTH, 1);
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("ClientCode", cc);
            d.addProperty("clientName", ClientApi.fullName(c));
            d.addProperty("SIPRegNo", Json.s(s, "SIPId"));
            d.addProperty("SchemeCode", Json.s(s, "SchemeCode"));
            d.addProperty("SchemeName", Json.s(sc, "SchemeName"));
            d.addProperty("StartDate", Json.s(s, "StartDate"));
            d.addProperty("Frequency", Json.s(s, "Frequency"));
            d.addProperty("SipDay", s.get("SipDay").getAsInt());
            d.addProperty("Amount", Json.d(s, "Amount"));
            // Whether the SIP may be paused: the app then offers the pause choices.
            d.addProperty("PauseSIP", "Active".equalsIgnoreCase(status));
            d.addProperty("PauseStartDate", Json.s(s, "PauseStartDate"));
            d.addProperty("PauseEndDate", Json.s(s, "PauseEndDate"));
            d.addProperty("SIPStatus", status);
            d.addProperty("LastPaymentStatus", done == 0 ? "" : "Success");
            d.addProperty("LastInstallmentDate", last);
            d.addProperty("Folio", Json.s(s, "FolioNo"));
            d.addProperty("Mode", m == null ? "" : Json.s(m, "MandateTypeName"));
            d.addProperty("InstallmentsCompleted", String.valueOf(done));
            d.addProperty("Reason", Json.s(s, "DeclineReason"));
            d.addProperty("SEBICategory", Json.s(sc, "SEBICategory"));
            d.addProperty("SubbrokerCode", Json.s(s, "SubBrokerCode"));
            d.addProperty("MandateId", Json.s(s, "MandateId"));
            d.addProperty("MandateStatus", m == null ? "" : Json.s(m, "Status"));
            d.addProperty("RegistrationDate", Json.s(s, "RegistrationDate"));
            d.addProperty("MinimumPauseInstallments", 1);
            d.addProperty("MaximumPauseInstallments", 6);
            String list = "Active".equalsIgnoreCase(status) ? "ActiveSIP"
                    : "Paused".equalsIgnoreCase(status) ? "Paused"
                    : "Suspended".equalsIgnoreCase(status) ? "Suspended"
                    : "Provisional".equalsIgnoreCase(status) || "Pending".equalsIgnoreCase(status) ? "ProvisionalSIP"
                    : "Terminiated";
            lists.getAsJsonArray(list).add(d);
        }
        int n = 0;
        for (String k : lists.keySet()) {
            n += lists.getAsJsonArray(k).size();
        }
        JsonObject o = Json.ok(n == 0 ? "No SIPs found." : "Success");
        o.add("ObjectResponse", lists);
        return o;
    }

    /** Sends the payment link of the client's newest unpaid order by SMS (kept in the outbox). */
    static JsonObject smsPaymentUrl(Store st, Req r) {
        String code = r.str("ClientCode");
        JsonObject c = st.client(code);
        if (c == null) {
            return Json.status(400, "Client " + code + " not found.");
        }
        if (!st.maySee(r.session, code)) {
            return Json.status(403, "You are not authorised for client " + code + ".");
        }
        String url = r.str("PaymentURL");
        if (url.isEmpty()) {
            return Json.status(400, "PaymentURL is required.");
        }
        st.send(Json.s(c, "Mobile"), "Dear " + Json.s(c, "FirstName") + ", please complete your payment: " + url);
        JsonObject o = Json.ok("Payment link sent to " + AuthApi.mask(Json.s(c, "Mobile")) + ".");
        o.addProperty("Message", "Payment link sent to " + AuthApi.mask(Json.s(c, "Mobile")) + ".");
        return o;
    }

    /** Partner confirms pending orders of its clients: each listed order moves on from "Pending". */
    static JsonObject authenticate(Store st, Req r) {
        JsonElement listEl = r.element("TransactionAuthList");
        JsonArray list = new JsonArray();
        if (listEl != null && listEl.isJsonArray()) {
            list = listEl.getAsJsonArray();
        } else if (listEl != null && listEl.isJsonPrimitive() && listEl.getAsString().trim().startsWith("[")) {
            list = com.google.gson.JsonParser.parseString(listEl.getAsString()).getAsJsonArray();
        }
        if (list.size() == 0) {
            return Json.status(400, "Please select at least one order.");
        }
        // [{ClientCode, transactionDataList:[{Unique_Reference_number:[...], TransactionType}]}]
        java.util.List<String> numbers = new java.util.ArrayList<>();
        for (JsonElement e : list) {
            if (!e.isJsonObject()) {
                numbers.add(e.getAsString());
                continue;
            }
            for (JsonElement t : Json.arr(e.getAsJsonObject(), "transactionDataList")) {
                JsonElement urns = t.getAsJsonObject().get("Unique_Reference_number");
                if (urns != null && urns.isJsonArray()) {
                    for (JsonElement u : urns.getAsJsonArray()) {
                        numbers.add(u.getAsString());
                    }
                } else if (urns != null) {
                    numbers.add(urns.getAsString());
                }
            }
        }
        JsonArray results = new JsonArray();
        int done = 0;
        for (String ref : numbers) {
            String no = ref.startsWith("URN") ? ref.substring(3) : ref;
            JsonObject o = Store.find(st.orders, "OrderNo", no);
            JsonObject res = new JsonObject();
            JsonObject tr = new JsonObject();
            tr.addProperty("OrderNumber", no);
            int code;
            String msg;
            if (o == null) {
                code = 400;
                msg = "Order " + no + " not found.";
            } else if (!st.maySee(r.session, Json.s(o, "ClientCode"))) {
                code = 403;
                msg = "Not authorised for order " + no + ".";
            } else if (!"Pending".equals(Json.s(o, "Status"))) {
                code = 400;
                msg = "Order " + no + " is " + Json.s(o, "Status") + ".";
            } else {
                o.addProperty("Status", "Authenticated");
                o.addProperty("AuthenticatedBy", r.str("CreatedBy"));
                code = 200;
                msg = "Order " + no + " authenticated.";
                done++;
            }
            tr.addProperty("ClientCode", o == null ? "" : Json.s(o, "ClientCode"));
            tr.addProperty("BSE_remarks", msg);
            tr.addProperty("Success_flag", code == 200 ? "0" : "1");
            res.add("TransactionResponse", tr);
            res.add("response", Json.envelope(code, msg));
            results.add(res);
        }
        JsonObject out = Json.status(done > 0 ? 200 : 400, done + " of " + numbers.size() + " orders authenticated.");
        out.addProperty("Message", done + " of " + numbers.size() + " orders authenticated.");
        out.add("DataObject", results);
        out.add("ObjectResponse", new JsonArray());
        return out;
    }
}
