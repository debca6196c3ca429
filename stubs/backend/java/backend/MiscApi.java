// Stand-in backend: queries and call logs, device logs, referral clicks, languages.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Contact/queries, device error logs, content-referral clicks and the language list. */
final class MiscApi {
    private MiscApi() {
    }

    static void register(Store st) {
        Backend.open("GetQueryType", r -> queryTypes(st, r));
        Backend.open("GetQuerySubType", r -> querySubTypes(st, r));
        Backend.open("SaveCallLog_V3", r -> saveCallLog(st, r));
        Backend.open("SaveCallLog_V2", r -> saveCallLog(st, r));
        Backend.open("GetOpenQueriesForPartner", r -> openQueries(st, r));
        Backend.open("GetQueriesRemarks", r -> remarks(st, r));
        Backend.open("SaveQueries", r -> saveQueryRemark(st, r));
        Backend.open("SaveDevcieLog", r -> deviceLog(st, r));
        Backend.open("SaveContentBasedReferralClicks", r -> referralClick(st, r));
        Backend.open("GetLanguageList", r -> languages(st));
        Backend.open("CheckIMandateOnScheme", r -> iMandate(st, r));
        Backend.open("GetTreeStructure", r -> tree(st, r));
        Backend.open("GetRiskProfileStatus", r -> riskStatus(st, r));
    }

    /** Whether an I-mandate (SIP through a mandate) is allowed for the scheme. */
    static JsonObject iMandate(Store st, Req r) {
        JsonObject s = st.scheme(r.str("schemeCode", "SchemeCode"));
        if (s == null) {
            return Json.status(400, "Scheme " + r.str("schemeCode") + " not found.");
        }
        boolean allowed = Json.i(s, "IsSIPAllowed") == 1;
        JsonObject o = Json.ok(allowed ? "I-mandate allowed." : "I-mandate not allowed for " + Json.s(s, "SchemeName") + ".");
        o.addProperty("IsImandateAllowed", allowed ? "1" : "0");
        o.addProperty("message", Json.s(o.getAsJsonObject("response"), "message"));
        return o;
    }

    private static double clientValue(Store st, String clientCode) {
        double v = 0;
        for (JsonObject h : Store.all(st.holdings, "ClientCode", clientCode)) {
            JsonObject s = st.scheme(Json.s(h, "SchemeCode"));
            if (s != null) {
                v += Json.d(h, "Units") * st.nav(s);
            }
        }
        return Json.round(v, 2);
    }

    /**
     * What a node's owner may create, one flag a digit as the app's popups read them: master
     * advisor, advisor, referrer, client, transaction.
     */
    private static String activities(String type) {
        switch (type) {
            case "SB3M":
                return "01110";
            case "SB3":
                return "00110";
            case "SB4":
                return "00010";
            default:
                return "00000";
        }
    }

    private static JsonObject node(String text, String id, String type, String parent) {
        JsonObject n = new JsonObject();
        n.addProperty("text", text);
        n.addProperty("ID", id);
        n.addProperty("Type", type);
        n.addProperty("ParentId", parent);
        n.addProperty("icon", "");
        n.addProperty("Activities", activities(type));
        return n;
    }

    /** The partner's team: RM -> sub-brokers/referrers -> clients, plus the flat client list. */
    static JsonObject tree(Store st, Req r) {
        String code = r.str("Code");
        JsonObject rm = st.rm(code);
        JsonObject sb = st.subBroker(code);
        if (rm == null && sb == null) {
            return Json.status(400, "Partner " + code + " not found.");
        }
        if (!st.maySeePartner(r.session, code)) {
            return Json.status(403, "You are not authorised for " + code + ".");
        }
        java.util.List<JsonObject> partners = new java.util.ArrayList<>();
        if (rm != null) {
            partners.addAll(st.subBrokersOfRm(code));
        } else {
            partners.add(sb);
            partners.addAll(Store.all(st.subBrokers, "CreatedBy", code));
        }
        JsonArray tree = new JsonArray();
        JsonArray flat = new JsonArray();
        java.util.Set<String> team = new java.util.HashSet<>();
        for (JsonObject p : partners) {
            team.add(Json.s(p, "Code"));
        }
        java.util.Map<String, JsonObject> nodes = new java.util.LinkedHashMap<>();
        for (JsonObject p : partners) {
            // The app's node types: SB3 advisor, SB4 referrer; it appends the code to referrer
            // and client names itself. A partner stands under the partner of the team who made him.
            boolean referrer = "Referrer".equalsIgnoreCase(Json.s(p, "Type"));
            String maker = Json.s(p, "CreatedBy");
            JsonObject n = node(Json.s(p, "Name") + (referrer ? "" : " (" + Json.s(p, "Code") + ")"), Json.s(p, "Code"),
                    referrer ? "SB4" : "SB3", team.contains(maker) ? maker : rm != null ? code : Json.s(p, "RMCode"));
            JsonArray kids = new JsonArray();
            for (JsonObject c : st.clientsOfSubBroker(Json.s(p, "Code"))) {
                JsonObject k = node(ClientApi.fullName(c), Json.s(c, "ClientCode"), "Client", Json.s(p, "Code"));
                k.add("nodes", null);
                kids.add(k);
                JsonObject x = new JsonObject();
                x.addProperty("Code", Json.s(c, "ClientCode"));
                x.addProperty("Name", ClientApi.fullName(c));
                x.addProperty("Type", "Client");
                x.addProperty("ParentId", Json.s(p, "Code"));
                x.addProperty("TotalClientInvestment", clientValue(st, Json.s(c, "ClientCode")));
                flat.add(x);
            }
            n.add("nodes", kids);
            nodes.put(Json.s(p, "Code"), n);
        }
        for (JsonObject n : nodes.values()) {
            JsonObject maker = nodes.get(Json.s(n, "ParentId"));
            (maker != null ? maker.getAsJsonArray("nodes") : tree).add(n);
        }
        // The app draws the first node as the root and lists its nodes: an RM's team hangs
        // under the RM, whose badge is the manager's ("SB3M").
        if (rm != null) {
            JsonObject root = node(Json.s(rm, "RMName") + " (" + code + ")", code, "SB3M", "");
            root.add("nodes", tree);
            tree = new JsonArray();
            tree.add(root);
        }
        JsonObject o = Json.ok("Success");
        o.add("Response", Json.envelope(200, "Success"));
        o.add("treeList", tree);
        o.add("clientList", flat);
        // The signed-in partner's own flags decide the team tab (ClientRefferal_TABActivity).
        o.addProperty("Activities", Json.s(tree.get(0).getAsJsonObject(), "Activities"));
        return o;
    }

    /** Risk profile review: due when the review date has passed; mandatory when the client has none. */
    static JsonObject riskStatus(Store st, Req r) {
        String code = r.str("ClientCode");
        JsonObject c = st.client(code);
        if (c == null) {
            return Json.status(400, "Client " + code + " not found.");
        }
        if (!st.maySee(r.session, code)) {
            return Json.status(403, "You are not authorised for client " + code + ".");
        }
        JsonObject rp = c.has("RiskProfile") ? c.getAsJsonObject("RiskProfile") : null;
        java.util.Date review = rp == null ? null : Json.parse(Json.s(rp, "ReviewDate"));
        boolean due = rp == null || review == null || review.before(new java.util.Date());
        JsonObject x = new JsonObject();
        x.addProperty("ProfileReviewFlag", due);
        x.addProperty("Ismandatory", rp == null);
        x.addProperty("RiskProfile", rp == null ? "" : Json.s(rp, "Category"));
        x.addProperty("ReviewDate", rp == null ? "" : Json.s(rp, "ReviewDate"));
        x.addProperty("PopupMessage", rp == null
                ? "Please complete your risk profile before investing."
                : due ? "Your risk profile (" + Json.s(rp, "Category") + ") was due for review on " + Json.s(rp, "ReviewDate") + ". Please review it."
                : "Your risk profile is up to date.");
        JsonArray a = new JsonArray();
        a.add(x);
        JsonObject o = Json.ok("Success");
        o.add("DataObject", a);
        return o;
    }

    static JsonObject queryTypes(Store st, Req r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : Json.arr(st.masters, "queryTypes")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject x = new JsonObject();
            x.addProperty("TypeId", Json.i(t, "TypeId"));
            x.addProperty("TypeName", Json.s(t, "TypeName"));
            x.addProperty("created_date", "2019-01-01 00:00:00");
            // Clients see only the types about their own account.
            if (r.integer(0, "RoleID", "RoleId") == 5 && "Brokerage".equals(Json.s(t, "TypeName"))) {
                continue;
            }
            list.add(x);
        }
        JsonObject o = Json.ok("Success");
        o.add("DataObject", list);
        return o;
    }

    static JsonObject querySubTypes(Store st, Req r) {
        int id = r.integer(-1, "TypeId");
        JsonObject t = Store.find(Json.arr(st.masters, "queryTypes"), "TypeId", String.valueOf(id));
        // -1 is the app's "Type Of Query" placeholder, asked for whenever the form resets: no subtypes.
        if (t == null && id != -1) {
            return Json.status(400, "Query type " + id + " not found.");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : t == null ? new JsonArray() : Json.arr(t, "SubTypes")) {
            JsonObject x = Json.copy(e.getAsJsonObject());
            x.addProperty("created_date", "2019-01-01 00:00:00");
            list.add(x);
        }
        JsonObject o = Json.ok("Success");
        o.add("DataObject", list);
        return o;
    }

    /** A new query (call log): stored with a new request id, open, assigned by role. */
    static JsonObject saveCallLog(Store st, Req r) {
        String description = r.str("Description", "message");
        if (description.isEmpty()) {
            return Json.status(400, "Please enter your query.");
        }
        String code = r.str("Code");
        if (code.isEmpty()) {
            code = r.str("CreatedBy");
        }
        if (code.isEmpty() && r.session != null) {
            JsonObject u = r.session.user;
            code = Store.roles(u).isEmpty() ? "" : Json.s(Store.roles(u).get(0), "code");
        }
        int typeId = r.integer(0, "CallTypeId");
        JsonObject type = Store.find(Json.arr(st.masters, "queryTypes"), "TypeId", String.valueOf(typeId));
        String subName = "";
        if (type != null) {
            for (JsonElement e : Json.arr(type, "SubTypes")) {
                if (Json.s(e.getAsJsonObject(), "SubTypeId").equals(r.str("SubTypeId"))) {
                    subName = Json.s(e.getAsJsonObject(), "SubTypeName");
                }
            }
        }
        int max = 6000;
        for (JsonElement e : st.queries) {
            max = Math.max(max, Json.i(e.getAsJsonObject(), "RequestId"));
        }
        JsonObject q = new JsonObject();
        q.addProperty("RequestId", String.valueOf(max + 1));
        q.addProperty("Code", code);
        String kind = r.str("Type");
        q.addProperty("RoleId", "RM".equalsIgnoreCase(kind) ? 2 : "Client".equalsIgnoreCase(kind) ? 5 : 3);
        q.addProperty("QueryType", type == null ? "General" : Json.s(type, "TypeName"));
        q.addProperty("SubType", subName);
        q.addProperty("Description", description);
        q.addProperty("Status", "Open");
        q.addProperty("AssignedTo", r.integer(0, "AssignedToRole") == 3 ? "Partner Desk" : "Operations");
        q.addProperty("CreatedDate", Json.now("yyyy-MM-dd HH:mm:ss"));
        q.add("Remarks", new JsonArray());
        st.queries.add(q);
        JsonObject o = Json.ok("Success");
        // The callers of SaveCallLog_V2 take status "ok" as done (V3's caller reads the code only).
        o.getAsJsonObject("response").addProperty("status", "ok");
        JsonObject res = new JsonObject();
        String msg = "Your query has been registered. Request Id: " + Json.s(q, "RequestId");
        res.addProperty("Result", msg);
        res.addProperty("RequestId", Json.s(q, "RequestId"));
        o.add("ObjectResponse", res);
        o.addProperty("Message", msg);
        o.addProperty("message", msg);
        return o;
    }

    static JsonObject openQueries(Store st, Req r) {
        String code = r.str("Code");
        if (code.isEmpty()) {
            return Json.status(400, "Code is required.");
        }
        boolean open = !"2".equals(r.str("Status"));
        JsonArray list = new JsonArray();
        for (JsonElement e : st.queries) {
            JsonObject q = e.getAsJsonObject();
            JsonObject c = st.client(Json.s(q, "Code"));
            boolean mine = Json.s(q, "Code").equals(code) || c != null && Json.s(c, "SubBrokerCode").equals(code);
            if (!mine || "Open".equals(Json.s(q, "Status")) != open) {
                continue;
            }
            JsonObject x = new JsonObject();
            x.addProperty("RequestId", Json.s(q, "RequestId"));
            x.addProperty("Type", Json.s(q, "QueryType") + (Json.s(q, "SubType").isEmpty() ? "" : " - " + Json.s(q, "SubType")));
            x.addProperty("Query", Json.s(q, "Description"));
            // The app asks for and filters rows by the status code: "1" open, "2" closed.
            x.addProperty("Status", "Open".equals(Json.s(q, "Status")) ? "1" : "2");
            x.addProperty("AssignedTo", Json.s(q, "AssignedTo"));
            x.addProperty("CreatedBy", Json.s(q, "Code"));
            x.addProperty("CreatedDate", Json.s(q, "CreatedDate"));
            x.addProperty("ClientCode", c == null ? "" : Json.s(c, "ClientCode"));
            x.addProperty("ClientName", c == null ? "" : ClientApi.fullName(c));
            x.addProperty("Mode", "App");
            x.addProperty("Attachment", Json.s(q, "Attachment"));
            list.add(x);
        }
        JsonObject obj = new JsonObject();
        obj.add("Queries", list);
        return Json.object(200, list.size() == 0 ? "No queries found." : "Success", obj);
    }

    static JsonObject remarks(Store st, Req r) {
        JsonObject q = Store.find(st.queries, "RequestId", r.str("RequestId"));
        if (q == null) {
            return Json.status(400, "Query " + r.str("RequestId") + " not found.");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : Json.arr(q, "Remarks")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject x = new JsonObject();
            x.addProperty("Remark", Json.s(m, "Remark"));
            x.addProperty("RemarkBy", Json.s(m, "By"));
            x.addProperty("RemarkDate", Json.s(m, "Date"));
            list.add(x);
        }
        JsonObject obj = new JsonObject();
        obj.add("QueriesRemark", list);
        return Json.object(200, "Success", obj);
    }

    static JsonObject saveQueryRemark(Store st, Req r) {
        JsonObject q = Store.find(st.queries, "RequestId", r.str("RequestId"));
        if (q == null) {
            return Json.status(400, "Query " + r.str("RequestId") + " not found.");
        }
        String remark = r.str("Remark");
        if (remark.isEmpty()) {
            return Json.status(400, "Please enter a remark.");
        }
        JsonObject m = new JsonObject();
        m.addProperty("Remark", remark);
        m.addProperty("By", r.str("SubBrokerCode"));
        m.addProperty("Date", Json.now("yyyy-MM-dd HH:mm:ss"));
        q.getAsJsonArray("Remarks").add(m);
        String status = r.str("Status");
        if ("2".equals(status) || "closed".equalsIgnoreCase(status)) {
            q.addProperty("Status", "Closed");
        }
        if (r.has("AssignedTo")) {
            q.addProperty("AssignedTo", r.str("AssignedTo"));
        }
        JsonObject o = Json.object(200, "Remark saved for query " + Json.s(q, "RequestId") + ".", null);
        o.addProperty("Message", "Remark saved for query " + Json.s(q, "RequestId") + ".");
        return o;
    }

    static JsonObject deviceLog(Store st, Req r) {
        String text = r.str("exception");
        if (text.isEmpty()) {
            return Json.status(400, "exception is required.");
        }
        st.send("device-log", "client " + r.str("client_code") + " on " + r.str("device_name") + ": " + text);
        return Json.ok("Log saved.");
    }

    static JsonObject referralClick(Store st, Req r) {
        String referrer = r.str("Referral_ReferrerCode");
        JsonObject u = null;
        for (JsonElement e : st.users) {
            if (Json.s(e.getAsJsonObject(), "ReferralCode").equalsIgnoreCase(referrer)) {
                u = e.getAsJsonObject();
            }
        }
        if (u == null) {
            return Json.status(400, "Unknown referral code " + referrer + ".");
        }
        int clicks = Json.i(u, "ReferralClicks") + 1;
        u.addProperty("ReferralClicks", clicks);
        return Json.ok("Click " + clicks + " recorded for " + referrer + ".");
    }

    /** The language list as the settings and content screens read it: "Response" and "LanguageList" of Id and Name. */
    static JsonObject languages(Store st) {
        JsonArray list = new JsonArray();
        for (JsonElement e : Json.arr(st.masters, "languages")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject x = new JsonObject();
            x.addProperty("Id", Json.i(l, "LanguageId"));
            x.addProperty("Name", Json.s(l, "Language"));
            list.add(x);
        }
        JsonObject o = new JsonObject();
        o.add("Response", Json.envelope(200, "Success"));
        o.add("LanguageList", list);
        return o;
    }
}
