// Stand-in backend: refer & earn and content-link referral tracking.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Date;

/** What RefferalFragmet, ReferFragment, RefferedUersDetailsActvty and the link click/transaction screens read. */
final class ReferralApi {
    private ReferralApi() {
    }

    static void register(Store st) {
        JsonObject data = MoreData.load("referrals.json").getAsJsonObject();
        Backend.open("GetUserReferralInfo", r -> userReferralInfo(st, data, r));
        Backend.open("GetUserReferralInfoUID", r -> referralInfoByUid(st, data, r));
        Backend.open("GetContentBasedReferralMapping", r -> mappings(st, data, r));
        Backend.open("GetContentBasedClickedUserInfo", r -> linkUsers(st, data, r, false));
        Backend.open("GetContentBasedTransactionDoneUsers", r -> linkUsers(st, data, r, true));
    }

    /** Users who signed up with this user's referral code. */
    static JsonArray referred(Store st, JsonObject data, JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Json.arr(data, "Referred")) {
            JsonObject x = e.getAsJsonObject();
            if (Json.s(x, "ReferrerCode").equalsIgnoreCase(Json.s(user, "ReferralCode"))) {
                JsonObject u = st.userByUid(Json.s(x, "uid"));
                if (u != null) {
                    out.add(userRow(st, u, Json.s(x, "Date"), null, null));
                }
            }
        }
        return out;
    }

    /** The first order of the user's client code (in the scheme, when given) placed after a date. */
    static JsonObject orderAfter(Store st, JsonObject user, String scheme, Date after) {
        String code = Store.codeFor(user, 5);
        for (JsonElement e : st.orders) {
            JsonObject o = e.getAsJsonObject();
            Date d = Json.parse(Json.s(o, "OrderDate"));
            if (!code.isEmpty() && Json.s(o, "ClientCode").equals(code) && (scheme == null || scheme.isEmpty() || Json.s(o, "SchemeCode").equals(scheme))
                    && d != null && (after == null || !d.before(after))) {
                return o;
            }
        }
        return null;
    }

    static JsonObject userRow(Store st, JsonObject u, String date, String scheme, Date after) {
        JsonObject o = orderAfter(st, u, scheme, after == null ? Json.parse(date) : after);
        JsonObject s = o == null ? null : st.scheme(Json.s(o, "SchemeCode"));
        JsonObject x = new JsonObject();
        x.addProperty("createddate", date);
        x.addProperty("email", Json.s(u, "email"));
        x.addProperty("name", Json.s(u, "name"));
        x.addProperty("OrderId", o == null ? "" : Json.s(o, "OrderNo"));
        x.addProperty("phone", Json.s(u, "mobile"));
        x.addProperty("SchemeName", s == null ? "" : Json.s(s, "SchemeName"));
        x.addProperty("TransactionDone", o == null ? "No" : "Yes");
        x.addProperty("urn", o == null ? "" : "URN" + Json.s(o, "OrderNo"));
        return x;
    }

    static JsonObject userInfo(Store st, JsonObject data, JsonObject u, int role) {
        JsonObject i = new JsonObject();
        String code = role > 0 ? Store.codeFor(u, role) : Store.roles(u).isEmpty() ? "" : Json.s(Store.roles(u).get(0), "code");
        JsonObject c = st.client(code);
        JsonObject sb = st.subBroker(code);
        i.addProperty("ClientCode", c == null ? "" : code);
        i.addProperty("Email", Json.s(u, "email"));
        i.addProperty("FullName", Json.s(u, "name"));
        i.addProperty("Phone_Number", Json.s(u, "mobile"));
        i.addProperty("RMCode", st.rm(code) != null ? code : sb != null ? Json.s(sb, "RMCode") : "");
        i.addProperty("ReferralCode", Json.s(u, "ReferralCode"));
        i.addProperty("ReferralCount", referred(st, data, u).size());
        i.addProperty("ReferralLink", Json.s(data, "LinkBase") + Json.s(u, "ReferralCode"));
        i.addProperty("ReferralMessage", Json.s(data, "Message"));
        i.addProperty("SBCode", sb != null ? code : c != null ? Json.s(c, "SubBrokerCode") : "");
        i.addProperty("uid", Json.i(u, "uid"));
        return i;
    }

    private static boolean mayAct(Req r, JsonObject u) {
        return r.session == null || r.session.user == u
                || Json.i(r.session.user, "uid") == Json.i(u, "uid");
    }

    /** Referral code, link and count of the user owning UserCode, with the users referred. */
    static JsonObject userReferralInfo(Store st, JsonObject data, Req r) {
        String code = r.str("UserCode");
        JsonObject u = st.userByCode(code);
        if (u == null) {
            return Json.status(400, "User " + code + " not found.");
        }
        if (!mayAct(r, u)) {
            return Json.status(403, "You are not authorised for user " + code + ".");
        }
        int role = r.integer(0, "RoleId");
        JsonObject o = Json.ok("Success");
        o.add("UserInfo", userInfo(st, data, u, Store.codeFor(u, role).isEmpty() ? 0 : role));
        o.add("ContentBasedReferralUserInfo", referred(st, data, u));
        return o;
    }

    static JsonObject referralInfoByUid(Store st, JsonObject data, Req r) {
        JsonObject u = st.userByUid(r.str("uid"));
        if (u == null) {
            return Json.status(400, "User " + r.str("uid") + " not found.");
        }
        if (!mayAct(r, u)) {
            return Json.status(403, "You are not authorised for user " + r.str("uid") + ".");
        }
        JsonObject o = Json.ok("Success");
        o.add("UserInfo", userInfo(st, data, u, 0));
        return o;
    }

    /** Shared links: those of referrals.json and those made since (GenerateContentBasedLink keeps them on the user). */
    static java.util.List<JsonObject> links(Store st, JsonObject data) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : Json.arr(data, "ContentLinks")) {
            out.add(e.getAsJsonObject());
        }
        for (JsonElement u : st.users) {
            for (JsonElement e : Json.arr(u.getAsJsonObject(), "ContentBasedReferralMappings")) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    static int clicks(JsonObject data, String link) {
        int n = 0;
        for (JsonElement e : Json.arr(data, "Clicks")) {
            n += Json.s(e.getAsJsonObject(), "ReferralLink").equals(link) ? 1 : 0;
        }
        return n;
    }

    static JsonArray clickedUsers(Store st, JsonObject data, JsonObject link, boolean transactedOnly) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Json.arr(data, "Clicks")) {
            JsonObject c = e.getAsJsonObject();
            if (!Json.s(c, "ReferralLink").equals(Json.s(link, "ReferralLink"))) {
                continue;
            }
            JsonObject u = st.userByUid(Json.s(c, "User_uid"));
            if (u == null) {
                continue;
            }
            JsonObject row = userRow(st, u, Json.s(c, "Date"), Json.s(link, "SchemeCode"), Json.parse(Json.s(c, "Date")));
            if (!transactedOnly || "Yes".equals(Json.s(row, "TransactionDone"))) {
                out.add(row);
            }
        }
        return out;
    }

    /** The content links the user shared, with visits and transactions made through them. */
    static JsonObject mappings(Store st, JsonObject data, Req r) {
        JsonObject u = st.userByUid(r.str("uid"));
        if (u == null) {
            return Json.status(400, "User " + r.str("uid") + " not found.");
        }
        if (!mayAct(r, u)) {
            return Json.status(403, "You are not authorised for user " + r.str("uid") + ".");
        }
        String type = r.str("ContentBasedReferralTypeId");
        JsonArray list = new JsonArray();
        for (JsonObject l : links(st, data)) {
            if (Json.i(l, "uid") != Json.i(u, "uid") || !type.isEmpty() && !type.equals(Json.s(l, "ContentBasedReferralTypeId"))) {
                continue;
            }
            JsonObject s = st.scheme(Json.s(l, "SchemeCode"));
            JsonObject x = new JsonObject();
            x.addProperty("Id", Json.s(l, "Id"));
            x.addProperty("uid", Json.s(l, "uid"));
            x.addProperty("ReferrerCode", Json.s(l, "ReferrerCode"));
            x.addProperty("ContentBasedReferralTypeId", Json.s(l, "ContentBasedReferralTypeId"));
            x.addProperty("TypeName", Json.s(l, "TypeName"));
            x.addProperty("ScreenName", Json.s(l, "ScreenName"));
            x.addProperty("ProductId", Json.s(l, "ProductId"));
            x.addProperty("Product_name", Json.s(l, "Product_name"));
            x.addProperty("ISIN", s == null ? "" : Json.s(s, "ISIN"));
            x.addProperty("SchemeCode", Json.s(l, "SchemeCode"));
            x.addProperty("SchemeName", s == null ? Json.s(l, "TypeName") : Json.s(s, "SchemeName"));
            x.addProperty("ReferralLink", Json.s(l, "ReferralLink"));
            x.addProperty("LinkVisited", String.valueOf(clicks(data, Json.s(l, "ReferralLink"))));
            x.addProperty("TransactionDone", String.valueOf(clickedUsers(st, data, l, true).size()));
            x.addProperty("created_by", Json.s(l, "uid"));
            x.addProperty("created_date", Json.s(l, "created_date"));
            x.addProperty("modified_by", Json.s(l, "uid"));
            x.addProperty("modified_date", Json.s(l, "created_date"));
            list.add(x);
        }
        JsonObject o = Json.ok(list.size() == 0 ? "No links shared yet." : "Success");
        o.add("ContentBasedReferralMappings", list);
        return o;
    }

    /** Users who opened a shared link (or, transactedOnly, who then placed an order through it). */
    static JsonObject linkUsers(Store st, JsonObject data, Req r, boolean transactedOnly) {
        String link = r.str("link");
        JsonObject l = null;
        for (JsonObject x : links(st, data)) {
            if (Json.s(x, "ReferralLink").equals(link)) {
                l = x;
            }
        }
        if (l == null) {
            return Json.status(400, "Link " + link + " not found.");
        }
        JsonObject owner = st.userByUid(Json.s(l, "uid"));
        if (owner != null && !mayAct(r, owner)) {
            return Json.status(403, "You are not authorised for this link.");
        }
        JsonArray users = clickedUsers(st, data, l, transactedOnly);
        JsonObject o = Json.ok(users.size() == 0 ? "No users found." : "Success");
        o.add("ContentBasedReferralUserInfo", users);
        return o;
    }
}
