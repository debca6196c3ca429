// Stand-in backend: the investment journeys: the journey list of the buy dashboard,
// the goal tiles of goal tracking, what a journey opens, goals a client sets up, and the goal
// plans saved for later.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

/**
 * What BuyNewInvestmentDashboardNew, GoalWiseTrackingFragment and MutualFundInvestment send and
 * read. Journeys are defined in data/journeys.json; goal surveys come from data/goals.json, the
 * client's goals from data/client-goals.json (shared with GetGoals / LinkToGoal / fetchGoalStatus)
 * and saved plans from GoalApi's answer sets.
 */
final class JourneyApi {
    private JourneyApi() {
    }

    static void register(Store st) {
        JsonObject data = MoreData.load("journeys.json").getAsJsonObject();
        JsonObject goals = MoreData.load("goals.json").getAsJsonObject();
        Backend.open("getInvestmentPlan", r -> plan(st, data, r));
        Backend.open("getInvestmentPlan_GoalBased", r -> goalPlan(st, data, r));
        Backend.open("getInvestmentPlanAction", r -> action(st, data, goals, r));
        Backend.open("SaveNewGoalData", r -> saveGoal(st, goals, r));
        Backend.open("GetSurveyList", r -> savedPlans(st, goals, r));
    }

    /** Null when the client may be asked about, else the error answer. */
    static JsonObject refuse(Store st, Req r, String code) {
        if (st.client(code) == null) {
            return Json.status(400, "Client " + code + " not found.");
        }
        if (!st.maySee(r.session, code)) {
            return Json.status(403, "You are not authorised for client " + code + ".");
        }
        return null;
    }

    /** One journey item as the app's DataInputList reads it (the action fields stay here). */
    static JsonObject item(JsonObject it) {
        JsonObject x = new JsonObject();
        for (String k : new String[]{"Id", "ProductId", "Label", "Description", "Datatype", "DefaultValue", "ImagePath"}) {
            x.add(k, it.get(k));
        }
        x.add("ImagePath", image(it));
        return x;
    }

    /** The image's path, or null when it has none (the app loads every image path it is given). */
    static JsonElement image(JsonObject o) {
        return Json.s(o, "ImagePath").isEmpty() ? com.google.gson.JsonNull.INSTANCE : o.get("ImagePath");
    }

    static JsonObject section(JsonObject s, JsonArray items) {
        JsonObject x = new JsonObject();
        x.add("Id", s.get("Id"));
        x.add("Label", s.get("Label"));
        x.add("ImagePath", image(s));
        x.add("Layout", s.get("Layout"));
        x.add("DataInputList", items);
        return x;
    }

    /** Every journey item, by id. */
    static JsonObject journey(JsonObject data, int id) {
        for (JsonElement o : Json.arr(data, "Journeys")) {
            for (JsonElement s : Json.arr(o.getAsJsonObject(), "Sections")) {
                for (JsonElement it : Json.arr(s.getAsJsonObject(), "Items")) {
                    if (Json.i(it.getAsJsonObject(), "Id") == id) {
                        return it.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    /** Fixed-income schemes of a product (products.json), each row with every key FD_Scheme is read with. */
    static JsonArray fixedIncome(JsonObject data, int product) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : Json.arr(PortfolioApi.products(), "fixedIncomeSchemes")) {
            JsonObject s = e.getAsJsonObject();
            if (Json.i(s, "ProductId") != product) {
                continue;
            }
            JsonObject x = new JsonObject();
            for (JsonElement k : Json.arr(data, "FixedIncomeRowKeys")) {
                x.addProperty(k.getAsString(), Json.s(s, k.getAsString()));
            }
            x.addProperty("SchemeCode", Json.s(s, "SchemeCode"));
            rows.add(x);
        }
        return rows;
    }

    /** The buy dashboard's journeys; products with nothing to buy are left out. */
    static JsonObject plan(Store st, JsonObject data, Req r) {
        String code = r.str("ClientCode");
        JsonObject no = refuse(st, r, code);
        if (no != null) {
            return no;
        }
        JsonArray options = new JsonArray();
        for (JsonElement oe : Json.arr(data, "Journeys")) {
            JsonObject o = oe.getAsJsonObject();
            JsonArray sections = new JsonArray();
            for (JsonElement se : Json.arr(o, "Sections")) {
                JsonArray items = new JsonArray();
                for (JsonElement it : Json.arr(se.getAsJsonObject(), "Items")) {
                    JsonObject j = it.getAsJsonObject();
                    if ("Scheme".equals(Json.s(j, "Action")) && fixedIncome(data, Json.i(j, "Product_Id")).size() == 0) {
                        continue;
                    }
                    items.add(item(j));
                }
                if (items.size() > 0) {
                    sections.add(section(se.getAsJsonObject(), items));
                }
            }
            if (sections.size() > 0) {
                JsonObject x = new JsonObject();
                x.add("DataInput", sections);
                x.add("ImagePath", o.get("ImagePath"));
                x.add("Label", o.get("Label"));
                options.add(x);
            }
        }
        JsonObject out = Json.ok(options.size() == 0 ? "No journeys available." : "Success");
        out.add("UserJourneyOptions", options);
        return out;
    }

    /**
     * Goal tracking's tiles: the goal journeys, then the goals the client can set up itself
     * (client-goals.json templates no goal journey or goal of the client has the name of, ProductId "0").
     */
    static JsonObject goalPlan(Store st, JsonObject data, Req r) {
        String code = r.str("ClientCode");
        JsonObject no = refuse(st, r, code);
        if (no != null) {
            return no;
        }
        JsonObject gb = data.getAsJsonObject("GoalBased");
        JsonObject planSection = gb.getAsJsonObject("PlanSection");
        JsonArray planned = new JsonArray();
        java.util.Set<String> have = new java.util.HashSet<>();
        for (JsonElement id : Json.arr(planSection, "JourneyIds")) {
            JsonObject j = journey(data, id.getAsInt());
            if (j != null) {
                planned.add(item(j));
                have.add(Json.s(j, "Label").toLowerCase(Locale.ROOT));
            }
        }
        JsonObject own = gb.getAsJsonObject("OwnSection");
        for (JsonObject g : Store.all(PortfolioGoalApi.allGoals(), "ClientCode", code)) {
            have.add(Json.s(g, "GoalName").toLowerCase(Locale.ROOT));
        }
        JsonArray templates = new JsonArray();
        for (JsonElement e : Json.arr(JobData.get("client-goals.json").getAsJsonObject(), "templates")) {
            JsonObject t = e.getAsJsonObject();
            if (have.contains(Json.s(t, "GoalName").toLowerCase(Locale.ROOT))) {
                continue;
            }
            JsonObject x = new JsonObject();
            x.addProperty("Id", Json.i(t, "GoalId"));
            x.addProperty("ProductId", Json.s(own, "ProductId"));
            x.addProperty("Label", Json.s(t, "GoalName"));
            x.addProperty("Description", "Set a target and link your investments to it.");
            x.addProperty("Datatype", "Image");
            x.addProperty("DefaultValue", "");
            x.addProperty("ImagePath", Json.s(own, "ItemImagePath"));
            templates.add(x);
        }
        JsonArray sections = new JsonArray();
        sections.add(section(planSection, planned));
        if (templates.size() > 0) {
            sections.add(section(own, templates));
        }
        JsonObject option = new JsonObject();
        option.add("DataInput", sections);
        option.add("ImagePath", gb.get("ImagePath"));
        option.add("Label", gb.get("Label"));
        JsonArray options = new JsonArray();
        options.add(option);
        JsonObject out = Json.ok("Success");
        out.add("UserJourneyOptions", options);
        return out;
    }

    /**
     * What a journey opens: a goal's questionnaire from its first question, a product's schemes
     * (BuildWealthActivity), the amounts entered (at least one), or a fixed-income product's
     * schemes.
     */
    static JsonObject action(Store st, JsonObject data, JsonObject goals, Req r) {
        String code = r.str("ClientCode");
        JsonObject no = refuse(st, r, code);
        if (no != null) {
            return no;
        }
        JsonObject j = journey(data, r.integer(0, "JourneyID"));
        if (j == null || Json.s(j, "Action").isEmpty()) {
            return Json.status(400, "Journey " + r.str("JourneyID") + " not found.");
        }
        JsonObject out;
        switch (Json.s(j, "Action")) {
            case "Goal": {
                JsonObject s = GoalApi.survey(goals, Json.i(j, "SurveyId"));
                if (s == null) {
                    return Json.status(400, "Goal " + Json.s(j, "SurveyId") + " not found.");
                }
                JsonObject g = new JsonObject();
                g.addProperty("NextQuestionId", Json.i(s, "FirstQuestionId"));
                g.addProperty("QuestionSurveyListId", 0);
                g.addProperty("DisplayText", Json.s(s, "SurveyName"));
                g.addProperty("DisplayImage", Json.s(s, "DisplayImage"));
                out = Json.ok("Success");
                out.addProperty("ActionName", "QuestionaireActivity");
                out.add("Goal", g);
                return out;
            }
            case "Amount": {
                // The amounts entered, by the journey of their field ({"journeyID", "value"}).
                JsonElement v = r.element("Value");
                int action = 0;
                double total = 0;
                if (v != null && v.isJsonArray()) {
                    for (JsonElement e : v.getAsJsonArray()) {
                        JsonObject a = e.getAsJsonObject();
                        double amt = Json.d(a, "value");
                        JsonObject field = journey(data, Json.i(a, "journeyID"));
                        if (amt > 0 && field != null) {
                            total += amt;
                            action = action == 0 ? Json.i(field, "Perform_Action") : action;
                        }
                    }
                }
                if (total <= 0) {
                    return Json.status(400, "Please enter amount in any one");
                }
                out = Json.ok("Success");
                out.addProperty("ActionName", "BuildWealthActivity");
                out.add("Product", product(Json.i(j, "Product_Id"), action));
                return out;
            }
            case "Product":
                out = Json.ok("Success");
                out.addProperty("ActionName", "BuildWealthActivity");
                out.add("Product", product(Json.i(j, "Product_Id"), Json.i(j, "Perform_Action")));
                return out;
            case "Scheme": {
                JsonArray rows = fixedIncome(data, Json.i(j, "Product_Id"));
                JsonObject s = new JsonObject();
                s.addProperty("Product_Id", Json.s(j, "Product_Id"));
                s.add("Data", rows);
                out = Json.ok(rows.size() == 0 ? "No schemes available." : "Success");
                out.addProperty("ActionName", "FixedDepositBuySchemesActivity");
                out.add("Scheme", s);
                return out;
            }
            default:
                return Json.status(400, "Journey " + r.str("JourneyID") + " has no action.");
        }
    }

    static JsonObject product(int id, int action) {
        JsonObject p = new JsonObject();
        p.addProperty("Product_Id", id);
        p.addProperty("Perform_Action", String.valueOf(action));
        return p;
    }

    /**
     * A goal the client sets up (name, corpus, years, risk), optionally with the holding it starts
     * from (schemeCode + FolioNo); GoalId names the template or journey it came from.
     */
    static JsonObject saveGoal(Store st, JsonObject goals, Req r) {
        String code = r.str("ClientCode");
        JsonObject no = refuse(st, r, code);
        if (no != null) {
            return no;
        }
        String name = r.str("GoalName").trim();
        double corpus = r.number(0, "CorpusValue");
        int years = r.integer(0, "Time");
        String risk = r.str("Risk");
        if (name.isEmpty()) {
            return Json.status(400, "Please enter goal name.");
        }
        if (corpus <= 0) {
            return Json.status(400, "Please enter corpus value.");
        }
        if (years <= 0) {
            return Json.status(400, "Please enter time frame.");
        }
        if (!goals.getAsJsonObject("EquityShare").has(risk)) {
            return Json.status(400, "Please select risk profile.");
        }
        JsonArray all = PortfolioGoalApi.allGoals();
        for (JsonObject g : Store.all(all, "ClientCode", code)) {
            if (Json.s(g, "GoalName").equalsIgnoreCase(name)) {
                return Json.status(400, "You already have a goal named " + Json.s(g, "GoalName") + ".");
            }
        }
        String scheme = r.str("schemeCode");
        String folio = r.str("FolioNo");
        JsonObject holding = null;
        if (!scheme.isEmpty()) {
            for (JsonObject h : Store.all(st.holdings, "ClientCode", code)) {
                if (Json.s(h, "SchemeCode").equalsIgnoreCase(scheme) && (folio.isEmpty() || Json.s(h, "FolioNo").equals(folio))) {
                    holding = h;
                }
            }
            if (holding == null) {
                return Json.status(400, "No holding of scheme " + scheme + " in folio " + folio + ".");
            }
        }
        int id = 100;
        for (JsonElement e : all) {
            id = Math.max(id, Json.i(e.getAsJsonObject(), "GoalId"));
        }
        id++;
        JsonArray links = new JsonArray();
        if (holding != null) {
            // A holding belongs to one goal: it leaves the goal it was linked to.
            for (JsonObject g : Store.all(all, "ClientCode", code)) {
                JsonArray ls = Json.arr(g, "Links");
                for (int i = ls.size() - 1; i >= 0; i--) {
                    JsonObject l = ls.get(i).getAsJsonObject();
                    if (Json.s(l, "SchemeCode").equalsIgnoreCase(scheme) && Json.s(l, "FolioNo").equals(Json.s(holding, "FolioNo"))) {
                        ls.remove(i);
                    }
                }
            }
            JsonObject l = new JsonObject();
            l.addProperty("SchemeCode", Json.s(holding, "SchemeCode"));
            l.addProperty("FolioNo", Json.s(holding, "FolioNo"));
            l.addProperty("LinkedOn", Json.now("yyyy-MM-dd HH:mm:ss"));
            links.add(l);
        }
        JsonObject g = new JsonObject();
        g.addProperty("GoalId", id);
        g.addProperty("ClientCode", code);
        g.addProperty("GoalName", name);
        g.addProperty("Time", years);
        g.addProperty("CorpusValue", corpus);
        g.addProperty("Risk", risk);
        g.addProperty("TemplateId", r.integer(0, "GoalId"));
        g.addProperty("CreatedDate", Json.now("yyyy-MM-dd"));
        g.add("Links", links);
        all.add(g);
        String msg = "Your goal " + name + " of Rs. " + (long) corpus + " in " + years + " years is created"
                + (holding == null ? "." : " with " + Json.s(st.scheme(scheme), "SchemeName") + " linked to it.");
        JsonObject obj = new JsonObject();
        obj.addProperty("Message", msg);
        obj.addProperty("GoalID", id);
        JsonObject out = Json.object(200, msg, obj);
        out.addProperty("message", msg);
        out.addProperty("GoalID", id);
        return out;
    }

    /** The goal plans the client saved for later (SaveGoalForFuture), newest first. */
    static JsonObject savedPlans(Store st, JsonObject goals, Req r) {
        String code = r.str("client_code", "ClientCode");
        JsonObject no = refuse(st, r, code);
        if (no != null) {
            return no;
        }
        java.util.List<JsonObject> saved = new java.util.ArrayList<>();
        for (JsonObject set : GoalApi.SETS.values()) {
            if (Json.s(set, "ClientCode").equals(code) && "Later".equals(Json.s(set, "Status"))) {
                JsonObject s = GoalApi.survey(goals, Json.i(set, "SurveyId"));
                JsonObject x = new JsonObject();
                x.addProperty("ResponseId", Json.i(set, "SurveyId"));
                x.addProperty("SurveyImage", Json.s(s, "DisplayImage"));
                x.addProperty("SurveyName", Json.s(s, "SurveyName"));
                x.addProperty("Surveyid", Json.i(set, "Id"));
                saved.add(0, x);
            }
        }
        JsonArray list = new JsonArray();
        saved.forEach(list::add);
        String msg = list.size() == 0 ? "No saved goals." : "Success";
        JsonObject out = Json.ok(msg);
        out.addProperty("Message", msg);
        out.add("ObjectResponse", null);
        out.add("DataObject", list);
        return out;
    }
}
