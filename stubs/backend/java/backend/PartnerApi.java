// Stand-in backend: partners (RM, sub-broker, referrer): dashboard, profile, settings, alerts, clients.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** What the partner screens read. */
final class PartnerApi {
    private PartnerApi() {
    }

    /** Yearly trail commission on AUM used for the brokerage figures. */
    static final double TRAIL_RATE = 0.0075;

    static void register(Store st) {
        Backend.secured("getSubBrokerDashBoard_S2", r -> dashboard(st, r));
        Backend.secured("GetRMDetails_S1", r -> rmDetails(st, r));
        Backend.open("getSubBrokerDetails", r -> subBrokerProfile(st, r));
        Backend.secured("GetwhatsappDetail_S1", r -> whatsapp(st, r));
        Backend.open("GetPartnerProfileSetting", r -> getSetting(st, r));
        Backend.open("PartnerProfileSetting", r -> saveSetting(st, r));
        Backend.open("GetSubBrokerAlertReminderCount", r -> alertCount(st, r));
        Backend.open("GetUpdatedClientList", r -> updatedClients(st, r));
        Backend.open("GetSubBrokerClientList_Web", r -> clientListWeb(st, r));
    }

    static JsonObject subBrokerDetails(Store st, JsonObject sb) {
        JsonObject d = new JsonObject();
        d.addProperty("SubBroker_Code", Json.s(sb, "Code"));
        d.addProperty("Name", Json.s(sb, "Name"));
        d.addProperty("Type", Json.s(sb, "Type"));
        for (String k : new String[]{"ARN_No", "EUIN_No", "PAN_No", "Aadhar_No", "Email_Id", "Mobile_No", "City", "State", "Pin",
                "Address_Details", "BankName", "Account_No", "IFSC_No", "MICR_No", "DateOfBirth_IncorporationDate",
                "Passing_AMFI_Certificate", "Expiry_AMFI_Certificate"}) {
            d.addProperty(k, Json.s(sb, k));
        }
        d.addProperty("Status", Json.i(sb, "Status"));
        d.addProperty("Master_Broker", "true".equals(Json.s(sb, "Master_Broker")));
        d.addProperty("created_date", Json.s(sb, "JoiningDate"));
        d.addProperty("ProfilePic", Json.s(sb, "ProfilePic"));
        JsonObject rm = st.rm(Json.s(sb, "RMCode"));
        d.addProperty("RMCode", Json.s(sb, "RMCode"));
        d.addProperty("RMName", rm == null ? "" : Json.s(rm, "RMName"));
        return d;
    }

    // ------------------------------------------------------------------ profile header

    static JsonObject rmDetails(Store st, Req r) {
        String rmCode = r.str("RMCode");
        String sbCode = r.str("SBCode");
        JsonObject rm = null;
        if (!rmCode.isEmpty()) {
            rm = st.rm(rmCode);
        } else if (!sbCode.isEmpty()) {
            JsonObject sb = st.subBroker(sbCode);
            if (sb == null) {
                return Json.status(400, "Sub broker " + sbCode + " not found.");
            }
            if (!st.maySeePartner(r.session, sbCode)) {
                return Json.status(403, "You are not authorised for sub broker " + sbCode + ".");
            }
            rm = st.rm(Json.s(sb, "RMCode"));
        }
        if (rm == null) {
            return Json.status(400, "No relationship manager found.");
        }
        return Json.object(200, "Success", Json.copy(rm));
    }

    static JsonObject subBrokerProfile(Store st, Req r) {
        String code = r.str("SubBrokerCode");
        JsonObject sb = st.subBroker(code);
        if (sb == null) {
            JsonObject rm = st.rm(code);
            if (rm == null) {
                return Json.status(400, "Sub broker " + code + " not found.");
            }
            sb = new JsonObject();
            sb.addProperty("Code", code);
            sb.addProperty("Name", Json.s(rm, "RMName"));
            sb.addProperty("Type", "RM");
            sb.addProperty("Mobile_No", Json.s(rm, "MobileNo"));
            sb.addProperty("Email_Id", Json.s(rm, "Email"));
            sb.addProperty("ProfilePic", Json.s(rm, "ProfilePic"));
        }
        JsonObject o = Json.ok("Success");
        JsonObject d = subBrokerDetails(st, sb);
        d.addProperty("Phone_No", Json.s(sb, "Mobile_No"));
        d.addProperty("MobileNo", Json.s(sb, "Mobile_No"));
        o.add("subBrokerdetails", d);
        JsonObject u = st.userByCode(code);
        JsonObject settings = st.settings.get(code);
        int lang = languageId(st, settings);
        o.addProperty("languageid", lang);
        o.addProperty("Name", Json.s(sb, "Name"));
        o.addProperty("Mobile_No", Json.s(sb, "Mobile_No"));
        o.addProperty("ProfilePic", Json.s(sb, "ProfilePic"));
        o.addProperty("uid", u == null ? "" : Json.s(u, "uid"));
        return o;
    }

    static JsonObject whatsapp(Store st, Req r) {
        String source = r.str("Source");
        JsonObject w = Store.find(Json.arr(st.masters, "whatsapp"), "Source", source);
        if (w == null) {
            return Json.status(400, "No WhatsApp contact for source '" + source + "'.");
        }
        JsonObject o = Json.ok("Success");
        o.addProperty("Name", Json.s(w, "Name"));
        o.addProperty("Phone_No", Json.s(w, "Phone_No"));
        o.add("ObjectResponse", Json.copy(w));
        return o;
    }

    // ------------------------------------------------------------------ settings

    static JsonObject getSetting(Store st, Req r) {
        String id = r.str("UserId", "UserID", "PartnerCode", "ClientCode");
        if (id.isEmpty()) {
            return Json.status(400, "UserId is required.");
        }
        if (r.session != null && !st.maySeePartner(r.session, id) && !st.maySee(r.session, id)) {
            return Json.status(403, "You are not authorised to read the settings of " + id + ".");
        }
        JsonObject s = st.settings.get(id);
        if (s == null) {
            // Never saved: the app opens the settings screen on "First Time", which reads the
            // flags (all off) and the language (the first of the list) as for saved settings.
            JsonObject a = new JsonObject();
            for (String k : new String[]{"CommunicationMode_Email", "CommunicationMode_SMS", "CommunicationMode_WhatsApp", "ContentPartnerPic", "TwoFactor"}) {
                a.addProperty(k, false);
            }
            a.addProperty("Language", languageId(st, null));
            return Json.object(200, "First Time", a);
        }
        // The settings screen reads the flags as booleans and Language as a language id.
        JsonObject a = Json.copy(s);
        String pic = Json.s(s, "ContentPartnerPic");
        a.addProperty("ContentPartnerPic", "true".equalsIgnoreCase(pic) || "1".equals(pic));
        a.addProperty("Language", languageId(st, s));
        JsonObject o = Json.object(200, "Success", a);
        for (String k : new String[]{"CommunicationMode_Email", "CommunicationMode_SMS", "CommunicationMode_WhatsApp", "ContentPartnerPic", "Language", "TwoFactor"}) {
            o.add(k, a.get(k));
        }
        return o;
    }

    /** The id of the saved language (saved as an id by the app, or by name in the data); 1 when none. */
    static int languageId(Store st, JsonObject settings) {
        String lang = settings == null ? "" : Json.s(settings, "Language");
        for (JsonElement e : Json.arr(st.masters, "languages")) {
            JsonObject l = e.getAsJsonObject();
            if (lang.equalsIgnoreCase(Json.s(l, "Language")) || lang.equals(Json.s(l, "LanguageId"))) {
                return Json.i(l, "LanguageId");
            }
        }
        return 1;
    }

    static JsonObject saveSetting(Store st, Req r) {
        String id = r.str("PartnerCode", "ClientCode", "UserID", "UserId"); // the code the settings are read by
        if (id.isEmpty()) {
            return Json.status(400, "UserID is required.");
        }
        if (r.session != null && !st.maySeePartner(r.session, id) && !st.maySee(r.session, id)) {
            return Json.status(403, "You are not authorised to change the settings of " + id + ".");
        }
        JsonObject s = st.settings.computeIfAbsent(id, k -> new JsonObject());
        s.addProperty("UserID", id);
        for (String k : new String[]{"PartnerCode", "ClientCode", "ContentPartnerPic", "Language"}) {
            if (r.has(k)) {
                s.addProperty(k, r.str(k));
            }
        }
        for (String k : new String[]{"CommunicationMode_Email", "CommunicationMode_SMS", "CommunicationMode_WhatsApp", "TwoFactor"}) {
            if (r.has(k)) {
                String v = r.str(k);
                s.addProperty(k, "true".equalsIgnoreCase(v) || "1".equals(v));
            }
        }
        return Json.object(200, "Settings saved successfully.", Json.copy(s));
    }

    // ------------------------------------------------------------------ alerts and client lists

    /** Alerts since LastDateTime: orders, SIP declines and new mandates of the partner's (or client's) book. */
    static JsonObject alertCount(Store st, Req r) {
        String sb = r.str("SubBrokerCode");
        String client = r.str("ClientCode");
        // The app sends "0" for the side that does not apply to the signed-in role.
        if ("null".equals(client) || "0".equals(client)) {
            client = "";
        }
        if ("null".equals(sb) || "0".equals(sb)) {
            sb = "";
        }
        if (sb.isEmpty() && client.isEmpty()) {
            return Json.status(400, "SubBrokerCode or ClientCode is required.");
        }
        Date since = Json.parse(r.str("LastDateTime"));
        Set<String> book = new LinkedHashSet<>();
        if (!client.isEmpty()) {
            book.add(client);
        } else {
            for (JsonObject c : ClientApi.clientsOf(st, r.session, sb)) {
                book.add(Json.s(c, "ClientCode"));
            }
        }
        int count = 0;
        for (JsonElement e : st.orders) {
            JsonObject o = e.getAsJsonObject();
            if (book.contains(Json.s(o, "ClientCode")) && after(Json.s(o, "OrderDate"), since)) {
                count++;
            }
        }
        for (JsonElement e : st.sips) {
            JsonObject s = e.getAsJsonObject();
            if (book.contains(Json.s(s, "ClientCode")) && !Json.s(s, "DeclineDate").isEmpty() && after(Json.s(s, "DeclineDate"), since)) {
                count++;
            }
        }
        for (JsonElement e : st.mandates) {
            JsonObject m = e.getAsJsonObject();
            if (book.contains(Json.s(m, "ClientCode")) && after(Json.s(m, "CreatedDate"), since)) {
                count++;
            }
        }
        JsonObject o = Json.ok("Success");
        o.addProperty("Count", String.valueOf(count));
        return o;
    }

    private static boolean after(String date, Date since) {
        Date d = Json.parse(date);
        return since == null || d != null && d.after(since);
    }

    static JsonObject clientRow(Store st, JsonObject c) {
        JsonObject x = new JsonObject();
        x.addProperty("client_code", Json.s(c, "ClientCode"));
        x.addProperty("client_name", ClientApi.fullName(c));
        x.addProperty("last_updated_datetime", Json.s(c, "LastUpdated"));
        x.addProperty("KYCstatus", Json.s(c, "KYCStatus"));
        x.addProperty("Profilestatus", Json.s(c, "ProfileStatus"));
        x.addProperty("TaxStatus", Json.s(c, "TaxStatusName"));
        x.addProperty("EditProfileMessage", Json.s(c, "ProfileMessage"));
        boolean invested = !Store.all(st.holdings, "ClientCode", Json.s(c, "ClientCode")).isEmpty();
        x.addProperty("InvestmentStatus", invested ? "Invested" : "Not Invested");
        x.addProperty("HoldingStatus", Json.s(c, "Holding"));
        x.addProperty("sub_broker_code", Json.s(c, "SubBrokerCode"));
        x.addProperty("ums_id", Json.s(c, "UmsId"));
        x.addProperty("status", 1);
        x.addProperty("is_active", Json.i(c, "IsActive"));
        return x;
    }

    static JsonObject updatedClients(Store st, Req r) {
        String sb = r.str("sub_broker_code", "SubBrokerCode");
        if (st.subBroker(sb) == null && st.rm(sb) == null) {
            return Json.status(400, "Sub broker " + sb + " not found.");
        }
        if (!st.maySeePartner(r.session, sb)) {
            return Json.status(403, "You are not authorised for sub broker " + sb + ".");
        }
        Date since = Json.parse(r.str("last_updated_datetime"));
        JsonArray list = new JsonArray();
        for (JsonObject c : ClientApi.clientsOf(st, r.session, sb)) {
            if (after(Json.s(c, "LastUpdated"), since)) {
                list.add(clientRow(st, c));
            }
        }
        JsonObject o = Json.ok(list.size() == 0 ? "No updated clients." : "Success");
        o.add("clientList", list);
        o.add("MovedClientList", new JsonArray());
        return o;
    }

    static JsonObject clientListWeb(Store st, Req r) {
        int role = r.integer(0, "RoleId");
        // The app joins the partners it picked with commas.
        String[] codes = r.str("code", "Code").split("\\s*,\\s*");
        for (String code : codes) {
            if (st.client(code) == null && st.subBroker(code) == null && st.rm(code) == null) {
                return Json.status(400, "Code " + code + " not found.");
            }
            if (role == 5 ? !st.maySee(r.session, code) : !st.maySeePartner(r.session, code)) {
                return Json.status(403, "You are not authorised for " + code + ".");
            }
        }
        JsonObject o = Json.ok("Success");
        JsonArray clients = new JsonArray();
        JsonArray sbs = new JsonArray();
        for (String code : codes) {
            if (role == 5) {
                JsonObject c = st.client(code);
                if (c != null) {
                    for (JsonObject m : Store.all(st.clients, "ParentId", Json.s(c, "ParentId"))) {
                        clients.add(webClient(m));
                    }
                }
                continue;
            }
            for (JsonObject c : ClientApi.clientsOf(st, r.session, code)) {
                clients.add(webClient(c));
            }
            // An RM's sub-brokers; a sub-broker lists itself.
            List<JsonObject> partners = st.rm(code) != null ? st.subBrokersOfRm(code) : new ArrayList<>();
            if (st.subBroker(code) != null) {
                partners.add(st.subBroker(code));
            }
            for (JsonObject sb : partners) {
                // The app's SubBrokerListWeb fields.
                JsonObject x = new JsonObject();
                x.addProperty("SubBroker_Code", Json.s(sb, "Code"));
                x.addProperty("Name", Json.s(sb, "Name"));
                x.addProperty("RM_Code", Json.s(sb, "RMCode"));
                x.addProperty("Master_Broker", "true".equals(Json.s(sb, "Master_Broker")));
                sbs.add(x);
            }
        }
        o.add("clientList_Web", clients);
        o.add("clientList_RM_Web", role == 2 ? clients : new JsonArray());
        o.add("subBrokerList_Web", sbs);
        return o;
    }

    /** A client as the app's ClientListWeb reads it. */
    private static JsonObject webClient(JsonObject c) {
        JsonObject x = new JsonObject();
        x.addProperty("client_code", Json.s(c, "ClientCode"));
        x.addProperty("client_name", ClientApi.fullName(c));
        x.addProperty("Sub_Broker_Code", Json.s(c, "SubBrokerCode"));
        x.addProperty("email", Json.s(c, "Email"));
        x.addProperty("phone_number", Json.s(c, "Mobile"));
        x.addProperty("created_date", Json.s(c, "CreatedDate"));
        x.addProperty("HoldingType", Json.s(c, "Holding"));
        x.addProperty("is_active", Json.i(c, "IsActive"));
        return x;
    }

    // ------------------------------------------------------------------ dashboard

    /** Month periods, newest first, "MMM-yy". */
    static List<Date[]> months(int n) {
        List<Date[]> out = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < n; i++) {
            Date start = c.getTime();
            Calendar e = (Calendar) c.clone();
            e.add(Calendar.MONTH, 1);
            out.add(new Date[]{start, e.getTime()});
            c.add(Calendar.MONTH, -1);
        }
        return out;
    }

    static boolean in(String date, Date[] m) {
        Date d = Json.parse(date);
        return d != null && !d.before(m[0]) && d.before(m[1]);
    }

    /** NAV of a scheme on or before a date. */
    static double navOn(JsonObject scheme, Date when) {
        double v = 0;
        for (JsonElement e : Json.arr(scheme, "NAVs")) {
            Date d = Json.parse(Json.s(e.getAsJsonObject(), "Date"));
            if (d != null && d.before(when)) {
                v = Json.d(e.getAsJsonObject(), "NAV");
            }
        }
        return v;
    }

    static double orderAmount(Store st, JsonObject o) {
        double a = Json.d(o, "Amount");
        if (a > 0) {
            return a;
        }
        JsonObject s = st.scheme(Json.s(o, "SchemeCode"));
        Date d = Json.parse(Json.s(o, "OrderDate"));
        return s == null || d == null ? 0 : Json.d(o, "Units") * navOn(s, new Date(d.getTime() + 1));
    }

    static JsonObject dashboard(Store st, Req r) {
        String code = r.str("SubBrokerCode");
        JsonObject sb = st.subBroker(code);
        JsonObject rm = st.rm(code);
        if (sb == null && rm == null) {
            return Json.status(400, "Sub broker " + code + " not found.");
        }
        if (!st.maySeePartner(r.session, code)) {
            return Json.status(403, "You are not authorised for sub broker " + code + ".");
        }
        List<JsonObject> book = ClientApi.clientsOf(st, r.session, code);
        Set<String> codes = new LinkedHashSet<>();
        for (JsonObject c : book) {
            codes.add(Json.s(c, "ClientCode"));
        }
        List<Date[]> periods = months(3);
        JsonArray active = new JsonArray();
        JsonArray purchases = new JsonArray();
        JsonArray redemptions = new JsonArray();
        JsonArray newSips = new JsonArray();
        JsonArray activeSips = new JsonArray();
        JsonArray aum = new JsonArray();
        // The headline of each list (its first entry's totals) is in rupees with its clients: the
        // window's purchases, redemptions and new SIPs, and this month's active SIPs.
        double[] window = new double[3];
        List<Set<String>> windowClients = List.of(new LinkedHashSet<>(), new LinkedHashSet<>(), new LinkedHashSet<>());
        for (Date[] m : periods) {
            String label = Json.fmt(m[0], "MMM-yy");
            int existing = 0;
            Set<String> transacting = new LinkedHashSet<>();
            Set<String> buyers = new LinkedHashSet<>();
            Set<String> sellers = new LinkedHashSet<>();
            double buy = 0;
            double sell = 0;
            for (JsonObject c : book) {
                Date created = Json.parse(Json.s(c, "CreatedDate"));
                if (created == null || created.before(m[1])) {
                    existing++;
                }
            }
            for (JsonElement e : st.orders) {
                JsonObject o = e.getAsJsonObject();
                if (!codes.contains(Json.s(o, "ClientCode")) || !in(Json.s(o, "OrderDate"), m)) {
                    continue;
                }
                transacting.add(Json.s(o, "ClientCode"));
                if ("Redemption".equalsIgnoreCase(Json.s(o, "TransactionType"))) {
                    sellers.add(Json.s(o, "ClientCode"));
                    sell += orderAmount(st, o);
                } else {
                    buyers.add(Json.s(o, "ClientCode"));
                    buy += orderAmount(st, o);
                }
            }
            JsonObject a = new JsonObject();
            a.addProperty("Period", label);
            a.addProperty("Client", existing);
            a.addProperty("ActiveClients", transacting.size());
            a.addProperty("ActiveClientPercentage", existing == 0 ? 0 : Json.round(100.0 * transacting.size() / existing, 2));
            active.add(a);
            JsonObject p = new JsonObject();
            p.addProperty("Period", label);
            p.addProperty("Client", buyers.size());
            p.addProperty("PurchaseAmount", (int) Math.round(buy));
            purchases.add(p);
            window[0] += buy;
            windowClients.get(0).addAll(buyers);
            JsonObject q = new JsonObject();
            q.addProperty("Period", label);
            q.addProperty("Client", sellers.size());
            q.addProperty("RedemptionAmount", (int) Math.round(sell));
            redemptions.add(q);
            window[1] += sell;
            windowClients.get(1).addAll(sellers);
            double newAmt = 0;
            double activeAmt = 0;
            Set<String> newSipClients = new LinkedHashSet<>();
            Set<String> activeSipClients = new LinkedHashSet<>();
            for (JsonElement e : st.sips) {
                JsonObject s = e.getAsJsonObject();
                if (!codes.contains(Json.s(s, "ClientCode"))) {
                    continue;
                }
                if (in(Json.s(s, "RegistrationDate"), m)) {
                    newAmt += Json.d(s, "Amount");
                    newSipClients.add(Json.s(s, "ClientCode"));
                }
                Date start = Json.parse(Json.s(s, "StartDate"));
                Date end = Json.parse(Json.s(s, "DeclineDate").isEmpty() ? Json.s(s, "EndDate") : Json.s(s, "DeclineDate"));
                if (start != null && start.before(m[1]) && (end == null || !end.before(m[0]))) {
                    activeAmt += Json.d(s, "Amount");
                    activeSipClients.add(Json.s(s, "ClientCode"));
                }
            }
            JsonObject ns = new JsonObject();
            ns.addProperty("Period", label);
            ns.addProperty("NewSIPClient", newSipClients.size());
            ns.addProperty("NewSIPAmount", (int) Math.round(newAmt));
            newSips.add(ns);
            window[2] += newAmt;
            windowClients.get(2).addAll(newSipClients);
            JsonObject as = new JsonObject();
            as.addProperty("Period", label);
            as.addProperty("ActiveSIPClient", activeSipClients.size());
            as.addProperty("ActiveSIPAmount", (int) Math.round(activeAmt));
            activeSips.add(as);
            double total = 0;
            for (JsonElement e : st.holdings) {
                JsonObject h = e.getAsJsonObject();
                JsonObject s = st.scheme(Json.s(h, "SchemeCode"));
                if (codes.contains(Json.s(h, "ClientCode")) && s != null) {
                    total += Json.d(h, "Units") * navOn(s, m[1]);
                }
            }
            JsonObject au = new JsonObject();
            au.addProperty("Period", label);
            au.addProperty("AUM", String.valueOf(Json.round(total, 2)));
            au.addProperty("TotalAUM", String.valueOf(Json.round(total, 2)));
            aum.add(au);
        }
        for (int i = 0; i < periods.size(); i++) {
            purchases.get(i).getAsJsonObject().addProperty("TotalPurchaseTransaction", Math.round(window[0]));
            purchases.get(i).getAsJsonObject().addProperty("TotalClient", windowClients.get(0).size());
            redemptions.get(i).getAsJsonObject().addProperty("TotalRedemptionTransaction", Math.round(window[1]));
            redemptions.get(i).getAsJsonObject().addProperty("TotalClient", windowClients.get(1).size());
            newSips.get(i).getAsJsonObject().addProperty("TotalNewSIP", Math.round(window[2]));
            newSips.get(i).getAsJsonObject().addProperty("TotalNewSIPClient", windowClients.get(2).size());
            activeSips.get(i).getAsJsonObject().addProperty("TotalActiveSIP", Json.i(activeSips.get(0).getAsJsonObject(), "ActiveSIPAmount"));
            activeSips.get(i).getAsJsonObject().addProperty("TotalActiveSIPClient", Json.i(activeSips.get(0).getAsJsonObject(), "ActiveSIPClient"));
        }
        Map<String, Double> aumByCat = new LinkedHashMap<>();
        Map<String, Double> aumByScheme = new LinkedHashMap<>();
        double totalAum = 0;
        for (JsonElement e : st.holdings) {
            JsonObject h = e.getAsJsonObject();
            JsonObject s = st.scheme(Json.s(h, "SchemeCode"));
            if (codes.contains(Json.s(h, "ClientCode")) && s != null) {
                double v = Json.d(h, "Units") * st.nav(s);
                totalAum += v;
                aumByCat.merge(Json.s(s, "SEBICategory"), v, Double::sum);
                aumByScheme.merge(Json.s(s, "SchemeCode"), v, Double::sum);
            }
        }
        Map<String, Double> sipByCat = new LinkedHashMap<>();
        double sipBook = 0;
        int liveSips = 0;
        for (JsonElement e : st.sips) {
            JsonObject s = e.getAsJsonObject();
            JsonObject sc = st.scheme(Json.s(s, "SchemeCode"));
            if (codes.contains(Json.s(s, "ClientCode")) && "Active".equals(Json.s(s, "Status")) && sc != null) {
                sipBook += Json.d(s, "Amount");
                liveSips++;
                sipByCat.merge(Json.s(sc, "SEBICategory"), Json.d(s, "Amount"), Double::sum);
            }
        }
        JsonObject o = Json.ok("Success");
        JsonObject strength = new JsonObject();
        strength.addProperty("CummulativeClientStrength", book.size());
        strength.addProperty("SIPBook", (int) Math.round(sipBook));
        strength.addProperty("TotalBrokerage", (int) Math.round(totalAum * TRAIL_RATE / 12));
        strength.addProperty("TotalSIP", liveSips);
        o.add("cummulativeClientStrength", strength);
        o.add("activeClientsList", active);
        o.add("totalPurchaseTransactionList", purchases);
        o.add("totalRedemptionTransactionList", redemptions);
        int newClients = 0;
        Date first = periods.get(periods.size() - 1)[0];
        for (JsonObject c : book) {
            Date created = Json.parse(Json.s(c, "CreatedDate"));
            if (created != null && !created.before(first)) {
                newClients++;
            }
        }
        JsonObject nc = new JsonObject();
        nc.addProperty("TotalNewClients", newClients);
        nc.addProperty("TotalNewClientPercentage", book.isEmpty() ? 0 : Json.round(100.0 * newClients / book.size(), 2));
        o.add("totalNewClients", nc);
        o.add("totalNewSIPList", newSips);
        o.add("totalActiveSIPList", activeSips);
        o.add("AUMDetailsList", aum);
        JsonArray aumBreak = new JsonArray();
        for (Map.Entry<String, Double> e : aumByCat.entrySet()) {
            JsonObject x = new JsonObject();
            x.addProperty("SebiCategory", e.getKey());
            x.addProperty("AUM", Json.round(e.getValue(), 2));
            aumBreak.add(x);
        }
        o.add("AUMBreakupList", aumBreak);
        JsonArray sipBreak = new JsonArray();
        for (Map.Entry<String, Double> e : sipByCat.entrySet()) {
            JsonObject x = new JsonObject();
            x.addProperty("SebiCategory", e.getKey());
            x.addProperty("SIPBook", Json.round(e.getValue(), 2));
            sipBreak.add(x);
        }
        o.add("SIPBreakupList", sipBreak);
        JsonArray byScheme = new JsonArray();
        for (Map.Entry<String, Double> e : aumByScheme.entrySet()) {
            JsonObject x = new JsonObject();
            x.addProperty("SchemeCode", e.getKey());
            // whole rupees: the app reads this AUM with Integer.parseInt
            x.addProperty("AUMValue", String.valueOf(Math.round(e.getValue())));
            byScheme.add(x);
        }
        o.add("AUMByProductList", byScheme);
        JsonObject ea = new JsonObject();
        boolean done = sb == null || Json.i(sb, "EagreementDone") == 1;
        ea.addProperty("IsEAgreementDone", done ? 1 : 0);
        ea.addProperty("EagreementLink", done ? "" : Json.s(st.masters, "eagreementBase") + code);
        o.add("EagreementDetails", ea);
        // The MF figures are the totals above, which count the mutual-fund orders and SIPs; the
        // other products (fixed deposits, NCDs, gold, NPS) are counted from their holdings.
        o.add("activeClientsList_MF", active);
        o.add("totalPurchaseTransactionList_MF", purchases);
        o.add("totalRedemptionTransactionList_MF", redemptions);
        o.add("totalNewClients_MF", nc);
        o.add("totalNewSIPList_MF", newSips);
        o.add("totalActiveSIPList_MF", activeSips);
        otherProducts(codes, periods, o);
        return o;
    }

    /**
     * The _OP lists, in the MF lists' shape, from the book's holdings of other products
     * (products.json "otherHoldings"): each holding is one purchase of its invested value on its
     * date of investment; a month's clients are those holding one by its end, its active clients
     * those who bought in it. The data records no redemption or SIP of these products.
     */
    static void otherProducts(Set<String> codes, List<Date[]> periods, JsonObject o) {
        List<JsonObject> held = new ArrayList<>();
        for (JsonElement e : Json.arr(JobData.get("products.json").getAsJsonObject(), "otherHoldings")) {
            if (codes.contains(Json.s(e.getAsJsonObject(), "ClientCode"))) {
                held.add(e.getAsJsonObject());
            }
        }
        JsonArray active = new JsonArray();
        JsonArray purchases = new JsonArray();
        JsonArray redemptions = new JsonArray();
        double window = 0;
        Set<String> windowBuyers = new LinkedHashSet<>();
        Set<String> earlier = new LinkedHashSet<>();
        Set<String> now = null;
        for (Date[] m : periods) {
            String label = Json.fmt(m[0], "MMM-yy");
            Set<String> holders = new LinkedHashSet<>();
            Set<String> buyers = new LinkedHashSet<>();
            double buy = 0;
            earlier.clear();
            for (JsonObject h : held) {
                Date d = Json.parse(Json.s(h, "DateOFInvestment"));
                if (d != null && d.before(m[1])) {
                    holders.add(Json.s(h, "ClientCode"));
                }
                if (d != null && d.before(m[0])) {
                    earlier.add(Json.s(h, "ClientCode"));
                }
                if (in(Json.s(h, "DateOFInvestment"), m)) {
                    buyers.add(Json.s(h, "ClientCode"));
                    buy += Json.d(h, "InvestedValue");
                }
            }
            now = now == null ? holders : now;
            JsonObject a = new JsonObject();
            a.addProperty("Period", label);
            a.addProperty("Client", holders.size());
            a.addProperty("ActiveClients", buyers.size());
            a.addProperty("ActiveClientPercentage", holders.isEmpty() ? 0 : Json.round(100.0 * buyers.size() / holders.size(), 2));
            active.add(a);
            JsonObject p = new JsonObject();
            p.addProperty("Period", label);
            p.addProperty("Client", buyers.size());
            p.addProperty("PurchaseAmount", (int) Math.round(buy));
            purchases.add(p);
            window += buy;
            windowBuyers.addAll(buyers);
            JsonObject q = new JsonObject();
            q.addProperty("Period", label);
            q.addProperty("Client", 0);
            q.addProperty("RedemptionAmount", 0);
            q.addProperty("TotalRedemptionTransaction", 0);
            q.addProperty("TotalClient", 0);
            redemptions.add(q);
        }
        for (JsonElement p : purchases) {
            p.getAsJsonObject().addProperty("TotalPurchaseTransaction", Math.round(window));
            p.getAsJsonObject().addProperty("TotalClient", windowBuyers.size());
        }
        // New to other products: holding one now and none before the three months ("earlier" ends
        // with the oldest month's).
        int newClients = now.size() - earlier.size();
        JsonObject nc = new JsonObject();
        nc.addProperty("TotalNewClients", newClients);
        nc.addProperty("TotalNewClientPercentage", now.isEmpty() ? 0 : Json.round(100.0 * newClients / now.size(), 2));
        o.add("activeClientsList_OP", active);
        o.add("totalPurchaseTransactionList_OP", purchases);
        o.add("totalRedemptionTransactionList_OP", redemptions);
        o.add("totalNewClients_OP", nc);
        o.add("totalNewSIPList_OP", new JsonArray());
        o.add("totalActiveSIPList_OP", new JsonArray());
    }
}
