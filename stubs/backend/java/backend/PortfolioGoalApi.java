// Stand-in backend: goals of a client's portfolio: list goals, link a holding to a goal.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Goals live in data/client-goals.json ("goals", changed in memory; "templates" are the goals a
 * client can start). A goal links holdings by scheme and folio.
 */
final class PortfolioGoalApi {
    private PortfolioGoalApi() {
    }

    static void register(Store st) {
        Backend.open("GetGoals", r -> goals(st, r));
        Backend.open("LinkToGoal", r -> link(st, r));
        Backend.open("RTASOA", r -> statement(st, r));
    }

    /**
     * RTA statement of account of a folio for fromdate..todate (detailed Y/N): the PDF path when
     * the folio had transactions or holdings in the period, else an empty path and why.
     */
    static JsonObject statement(Store st, Req r) {
        String code = r.str("ClientCode");
        String folio = r.str("folio");
        JsonObject c = st.client(code);
        JsonObject res = new JsonObject();
        if (c == null) {
            res.addProperty("PdfPath", "");
            res.addProperty("Message", "Client " + code + " not found.");
            return Json.object(400, Json.s(res, "Message"), res);
        }
        if (!st.maySee(r.session, code)) {
            res.addProperty("PdfPath", "");
            res.addProperty("Message", "You are not authorised for client " + code + ".");
            return Json.object(403, Json.s(res, "Message"), res);
        }
        java.util.Date from = Json.parse(r.str("fromdate"));
        java.util.Date to = Json.parse(r.str("todate"));
        if (from == null || to == null || from.after(to)) {
            res.addProperty("PdfPath", "");
            res.addProperty("Message", "Please select a valid period.");
            return Json.object(400, Json.s(res, "Message"), res);
        }
        boolean held = false;
        for (JsonObject h : Store.all(st.holdings, "ClientCode", code)) {
            java.util.Date d = Json.parse(Json.s(h, "FirstPurchaseDate"));
            held |= Json.s(h, "FolioNo").equals(folio) && d != null && !d.after(to);
        }
        int txns = 0;
        for (JsonObject o : Store.all(st.orders, "ClientCode", code)) {
            java.util.Date d = Json.parse(Json.s(o, "OrderDate"));
            if (Json.s(o, "FolioNo").equals(folio) && d != null && !d.before(from) && !d.after(new java.util.Date(to.getTime() + 86399999L))) {
                txns++;
            }
        }
        if (!held && txns == 0) {
            res.addProperty("PdfPath", "");
            res.addProperty("Message", "No holdings or transactions in folio " + folio + " for the period.");
            return Json.object(200, Json.s(res, "Message"), res);
        }
        String path = "Content/RTASOA/" + code + "/" + folio.replaceAll("[^A-Za-z0-9]", "_") + "_" + Json.fmt(from, "yyyyMMdd") + "_"
                + Json.fmt(to, "yyyyMMdd") + ("Y".equalsIgnoreCase(r.str("detailed")) ? "_detailed" : "") + ".pdf";
        res.addProperty("PdfPath", path);
        res.addProperty("Message", "Statement of folio " + folio + " with " + txns + " transaction(s) is ready.");
        if (!Json.s(c, "Email").isEmpty()) {
            st.send(Json.s(c, "Email"), "Your statement of account for folio " + folio + " is attached: " + path);
        }
        return Json.object(200, Json.s(res, "Message"), res);
    }

    static JsonArray allGoals() {
        return Json.arr(JobData.get("client-goals.json").getAsJsonObject(), "goals");
    }

    /**
     * The client's own goals (isExistingGoal "1") and the goals it can start next to them ("0").
     * A client with no goal yet gets none: the app then offers the goal-based plan's goals
     * (getInvestmentPlan_GoalBased) to start one from the holding.
     */
    static JsonObject goals(Store st, Req r) {
        String code = r.str("ClientCode");
        if (st.client(code) == null) {
            return Json.status(400, "Client " + code + " not found.");
        }
        if (!st.maySee(r.session, code)) {
            return Json.status(403, "You are not authorised for client " + code + ".");
        }
        JsonArray list = new JsonArray();
        java.util.Set<String> have = new java.util.HashSet<>();
        for (JsonObject g : Store.all(allGoals(), "ClientCode", code)) {
            JsonObject x = new JsonObject();
            x.addProperty("GoalId", Json.i(g, "GoalId"));
            x.addProperty("isExistingGoal", "1");
            x.addProperty("GoalName", Json.s(g, "GoalName"));
            list.add(x);
            have.add(Json.s(g, "GoalName").toLowerCase(java.util.Locale.ROOT));
        }
        for (JsonElement e : have.isEmpty() ? new JsonArray() : Json.arr(JobData.get("client-goals.json").getAsJsonObject(), "templates")) {
            JsonObject t = e.getAsJsonObject();
            if (have.contains(Json.s(t, "GoalName").toLowerCase(java.util.Locale.ROOT))) {
                continue;
            }
            JsonObject x = new JsonObject();
            x.addProperty("GoalId", Json.i(t, "GoalId"));
            x.addProperty("isExistingGoal", "0");
            x.addProperty("GoalName", Json.s(t, "GoalName"));
            list.add(x);
        }
        JsonObject obj = new JsonObject();
        obj.add("GetGoalsResponse", list);
        return Json.object(200, "Success", obj);
    }

    /** Links the client's holding (SchemeID + FolioNo) to one of its goals (GoalID). */
    static JsonObject link(Store st, Req r) {
        String code = r.str("ClientCode");
        if (st.client(code) == null) {
            return Json.status(400, "Client " + code + " not found.");
        }
        if (!st.maySee(r.session, code)) {
            return Json.status(403, "You are not authorised for client " + code + ".");
        }
        String scheme = r.str("SchemeID");
        String folio = r.str("FolioNo");
        JsonObject holding = null;
        for (JsonObject h : Store.all(st.holdings, "ClientCode", code)) {
            if (Json.s(h, "SchemeCode").equalsIgnoreCase(scheme) && (folio.isEmpty() || Json.s(h, "FolioNo").equals(folio))) {
                holding = h;
            }
        }
        if (holding == null) {
            return Json.status(400, "No holding of scheme " + scheme + " in folio " + folio + ".");
        }
        JsonObject goal = null;
        for (JsonObject g : Store.all(allGoals(), "ClientCode", code)) {
            if (Json.s(g, "GoalId").equals(r.str("GoalID"))) {
                goal = g;
            }
        }
        if (goal == null) {
            return Json.status(400, "Goal " + r.str("GoalID") + " not found for client " + code + ".");
        }
        for (JsonObject g : Store.all(allGoals(), "ClientCode", code)) {
            JsonArray links = Json.arr(g, "Links");
            for (int i = links.size() - 1; i >= 0; i--) {
                JsonObject l = links.get(i).getAsJsonObject();
                if (Json.s(l, "SchemeCode").equalsIgnoreCase(scheme) && Json.s(l, "FolioNo").equals(Json.s(holding, "FolioNo"))) {
                    if (g == goal) {
                        return Json.status(400, "This investment is already linked to " + Json.s(goal, "GoalName") + ".");
                    }
                    links.remove(i);
                }
            }
        }
        JsonObject l = new JsonObject();
        l.addProperty("SchemeCode", Json.s(holding, "SchemeCode"));
        l.addProperty("FolioNo", Json.s(holding, "FolioNo"));
        l.addProperty("LinkedOn", Json.now("yyyy-MM-dd HH:mm:ss"));
        JsonArray links = Json.arr(goal, "Links");
        links.add(l);
        goal.add("Links", links);
        JsonObject s = st.scheme(scheme);
        String msg = (s == null ? scheme : Json.s(s, "SchemeName")) + " linked to your goal " + Json.s(goal, "GoalName") + ".";
        JsonObject obj = new JsonObject();
        obj.addProperty("message", msg);
        obj.addProperty("GoalID", Json.i(goal, "GoalId"));
        JsonObject o = Json.object(200, msg, obj);
        o.addProperty("GoalID", Json.i(goal, "GoalId"));
        return o;
    }
}
