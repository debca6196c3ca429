// Stand-in backend: alerts and push notifications: the notification list of a user and
// its read/received status.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** What AlertsFragment and CommonKeyUtility.readNotificationCall send and read. */
final class AlertApi {
    private AlertApi() {
    }

    static void register(Store st) {
        JsonObject data = MoreData.load("notifications.json").getAsJsonObject();
        Map<String, String> status = new HashMap<>();
        Backend.open("GetPushNotificationData", r -> list(st, data, status, r));
        Backend.open("UpdateNotificationStatus", r -> update(st, data, status, r));
    }

    static String topic(int role) {
        switch (role) {
            case 2: return "RM";
            case 3: return "SubBroker";
            case 4: return "Referrer";
            case 5: return "Client";
            default: return "";
        }
    }

    private static JsonObject item(int id, String title, String body, String image, String action, String date, String state) {
        JsonObject d = new JsonObject();
        d.addProperty("NotificationId", id);
        d.addProperty("Title", title);
        d.addProperty("Body", body);
        d.addProperty("ActualImage", image);
        d.addProperty("ActionType", action);
        d.addProperty("CreatedDate", date);
        d.addProperty("Status", state);
        JsonObject m = new JsonObject();
        m.add("data", d);
        JsonObject x = new JsonObject();
        x.add("message", m);
        return x;
    }

    /**
     * Notifications to the role's topic, to "All" and to this code, plus one for each order of the
     * user's book in the last days (newest first).
     */
    static JsonObject list(Store st, JsonObject data, Map<String, String> status, Req r) {
        String code = r.str("CustomCode");
        int role = r.integer(0, "RoleId");
        if (code.isEmpty() || topic(role).isEmpty()) {
            return Json.status(400, "CustomCode and RoleId are required.");
        }
        boolean partner = role != 5;
        if (partner ? st.subBroker(code) == null && st.rm(code) == null : st.client(code) == null) {
            return Json.status(400, (partner ? "Partner " : "Client ") + code + " not found.");
        }
        if (partner ? !st.maySeePartner(r.session, code) : !st.maySee(r.session, code)) {
            return Json.status(403, "You are not authorised for " + code + ".");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : Json.arr(data, "Notifications")) {
            JsonObject n = e.getAsJsonObject();
            String t = Json.s(n, "Topic");
            if (t.equals("All") || t.equals(topic(role)) || t.equals("Code") && Json.s(n, "CustomCode").equals(code)) {
                rows.add(item(Json.i(n, "NotificationId"), Json.s(n, "Title"), Json.s(n, "Body"), Json.s(n, "ActualImage"),
                        Json.s(n, "ActionType"), Json.s(n, "CreatedDate"), status.getOrDefault(Json.s(n, "NotificationId"), "SENT")));
            }
        }
        Date since = new Date(System.currentTimeMillis() - Json.i(data, "RecentOrderDays") * 86400000L);
        java.util.Set<String> book = new java.util.HashSet<>();
        if (partner) {
            for (JsonObject c : ClientApi.clientsOf(st, r.session, code)) {
                book.add(Json.s(c, "ClientCode"));
            }
        } else {
            book.add(code);
        }
        for (JsonElement e : st.orders) {
            JsonObject o = e.getAsJsonObject();
            Date d = Json.parse(Json.s(o, "OrderDate"));
            if (!book.contains(Json.s(o, "ClientCode")) || d == null || d.before(since)) {
                continue;
            }
            JsonObject s = st.scheme(Json.s(o, "SchemeCode"));
            JsonObject c = st.client(Json.s(o, "ClientCode"));
            int id = (int) (Long.parseLong(Json.s(o, "OrderNo").replaceAll("\\D", "0")) % 1000000) + 1000000;
            double amt = PartnerApi.orderAmount(st, o);
            String body = Json.s(o, "TransactionType") + " of " + (amt > 0 ? "Rs. " + Json.round(amt, 2) : Json.d(o, "Units") + " units")
                    + " in " + (s == null ? Json.s(o, "SchemeCode") : Json.s(s, "SchemeName"))
                    + (partner && c != null ? " for " + ClientApi.fullName(c) : "") + ": " + Json.s(o, "Status") + ".";
            rows.add(item(id, "Order " + Json.s(o, "OrderNo") + " " + Json.s(o, "Status"), body, "",
                    partner ? ".activity.ViewOrder" : ".activity.ViewOrder", Json.s(o, "OrderDate"),
                    status.getOrDefault(String.valueOf(id), "SENT")));
        }
        rows.sort((a, b) -> Json.s(b.getAsJsonObject("message").getAsJsonObject("data"), "CreatedDate")
                .compareTo(Json.s(a.getAsJsonObject("message").getAsJsonObject("data"), "CreatedDate")));
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        JsonObject o = Json.ok(list.size() == 0 ? "No notifications." : "Success");
        o.add("Response", Json.envelope(200, list.size() == 0 ? "No notifications." : "Success"));
        o.add("MessageList", list);
        return o;
    }

    /** Marks a notification RECEIVED or READ (READ is kept once set). */
    static JsonObject update(Store st, JsonObject data, Map<String, String> status, Req r) {
        String id = r.str("NotificationId");
        String type = r.str("StatusType").toUpperCase(java.util.Locale.ROOT);
        if (id.isEmpty() || "0".equals(id)) {
            return Json.status(400, "NotificationId is required.");
        }
        if (!type.equals("READ") && !type.equals("RECEIVED") && !type.equals("DELIVERED")) {
            return Json.status(400, "Unknown StatusType '" + r.str("StatusType") + "'.");
        }
        if (!"READ".equals(status.get(id))) {
            status.put(id, type);
        }
        if (!r.str("DeviceID").isEmpty()) {
            status.put(id + "@" + r.str("DeviceID"), type);
        }
        JsonObject o = Json.ok("Notification " + id + " marked " + status.get(id) + ".");
        o.addProperty("NotificationId", id);
        return o;
    }
}
