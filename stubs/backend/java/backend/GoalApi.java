// Stand-in backend: goal planning and tracking: the SIP calculator, build-wealth schemes,
// the goal questionnaire (questions, saved answers, the plan it gives), plans saved for later,
// the plan PDF, and the progress of goals.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** What BuildWealthActivity, Questionaire*Activity, GoalWiseTrackingFragment and GoalBasedTrackingDetailsActivity send and read. */
final class GoalApi {
    private GoalApi() {
    }

    /** The questionnaire's answer sets by id (with their plans and status), shared with JourneyApi. */
    static final Map<Integer, JsonObject> SETS = new LinkedHashMap<>();

    static void register(Store st) {
        JsonObject data = MoreData.load("goals.json").getAsJsonObject();
        Map<Integer, JsonObject> sets = SETS;
        Backend.open("InvestmentCalculator", r -> calculator(r));
        Backend.open("getSchemesData", r -> schemes(st, r));
        Backend.open("GetQuestion", r -> question(st, data, sets, r));
        Backend.open("SaveQuestionSurveyList", r -> saveAnswers(st, data, sets, r));
        Backend.open("GetQuestionResponseList", r -> answers(data, sets, r));
        Backend.open("GetSurveySchemeList", r -> plan(st, data, sets, r));
        Backend.open("SaveGoalForFuture", r -> saveForLater(st, data, sets, r));
        Backend.open("DownloadGoalPlanPDF", r -> planPdf(st, data, sets, r));
        Backend.open("fetchGoalStatus", r -> goalStatus(st, data, sets, r));
        Backend.open("trackGoal", r -> track(st, data, sets, r));
    }

    // ------------------------------------------------------------------ calculator and schemes

    static int periodsPerYear(String type) {
        String t = type.toLowerCase(Locale.ROOT);
        return t.startsWith("week") ? 52 : t.startsWith("quarter") ? 4 : t.startsWith("half") ? 2 : t.startsWith("year") ? 1 : 12;
    }

    /** Instalment that grows to the target: FV of an annuity due at the periodic rate. */
    static double instalment(double target, int periods, double annualPercent, int perYear) {
        double i = annualPercent / 100 / perYear;
        if (i == 0) {
            return target / periods;
        }
        return target * i / ((Math.pow(1 + i, periods) - 1) * (1 + i));
    }

    static JsonObject calculator(Req r) {
        double target = r.number(0, "TargetAmount");
        int n = r.integer(0, "Duration");
        double rate = r.number(-1, "RateOfPercantage");
        if (target <= 0) {
            return Json.status(400, "Please enter target amount.");
        }
        if (n <= 0) {
            return Json.status(400, "Please enter duration.");
        }
        if (rate < 0 || rate > 50) {
            return Json.status(400, "Please enter rate of returns.");
        }
        int per = periodsPerYear(r.str("DurationType"));
        double p = Math.ceil(instalment(target, n, rate, per));
        JsonObject o = Json.ok("Invest Rs. " + (long) p + " every " + r.str("DurationType").replaceAll("s$", "").toLowerCase(Locale.ROOT)
                + " for " + n + " " + r.str("DurationType").toLowerCase(Locale.ROOT) + " to reach Rs. " + (long) target + ".");
        o.addProperty("InstallmentAmout", p);
        o.addProperty("message", Json.s(o.getAsJsonObject("response"), "message"));
        return o;
    }

    /** Purchasable schemes of the product category, best three-year return first, with the client's mandate status. */
    static JsonObject schemes(Store st, Req r) {
        String code = r.str("ClientCode");
        boolean anon = code.isEmpty() || "0".equals(code);
        if (!anon && st.client(code) == null) {
            return Json.status(400, "Client " + code + " not found.");
        }
        if (!anon && !st.maySee(r.session, code)) {
            return Json.status(403, "You are not authorised for client " + code + ".");
        }
        int product = r.integer(1, "ProductCategoryId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : st.schemes) {
            JsonObject s = e.getAsJsonObject();
            if (Json.i(s, "ProductId") == product && Json.i(s, "IsPurchaseAllowed") == 1) {
                JsonObject x = FundDiscoveryApi.schemeDetail(st, s);
                x.add("sipSchemeDetailsLists", FundDiscoveryApi.sipRules(s));
                x.addProperty("IsIMandateAllowed", Json.i(s, "IsSIPAllowed") == 1 ? "1" : "0");
                list.add(x);
            }
        }
        list.sort((a, b) -> Double.compare(Json.d(b, "ThreeYearReturn"), Json.d(a, "ThreeYearReturn")));
        JsonArray arr = new JsonArray();
        list.forEach(arr::add);
        JsonObject o = Json.ok(arr.size() == 0 ? "No schemes available." : "Success");
        o.add("schemeList", arr);
        o.add("clientStatus", anon ? null : FundDiscoveryApi.clientStatus(st, code));
        return o;
    }

    // ------------------------------------------------------------------ questionnaire

    static JsonObject questionById(JsonObject data, int id) {
        return Store.find(Json.arr(data, "Questions"), "QuestionId", String.valueOf(id));
    }

    static JsonObject survey(JsonObject data, int id) {
        return Store.find(Json.arr(data, "Surveys"), "SurveyId", String.valueOf(id));
    }

    static String clientOf(Req r, String given) {
        if (!given.isEmpty() && !"null".equals(given)) {
            return given;
        }
        return r.session == null ? "" : Store.codeFor(r.session.user, 5);
    }

    /** One question of the survey, with the answer given earlier in this answer set (PrevResponse). */
    /** The survey screen's first question: which goal to plan for; its answers are the surveys. */
    static final int GOAL_QUESTION = 7;

    static JsonObject goalQuestion(JsonObject data) {
        JsonObject q = new JsonObject();
        q.addProperty("QuestionId", String.valueOf(GOAL_QUESTION));
        q.addProperty("ShortText", "My goal");
        q.addProperty("Text", "What are you saving for?");
        q.addProperty("FootNote", "");
        q.addProperty("ConntrolName", "ImageList");
        JsonArray rs = new JsonArray();
        for (JsonElement e : Json.arr(data, "Surveys")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject y = new JsonObject();
            y.addProperty("Id", Json.i(s, "SurveyId"));
            y.addProperty("NextQuestionId", Json.s(s, "FirstQuestionId"));
            y.addProperty("DisplayText", Json.s(s, "SurveyName"));
            y.addProperty("DisplayImage", Json.s(s, "DisplayImage"));
            rs.add(y);
        }
        q.add("Responses", rs);
        return q;
    }

    static JsonObject question(Store st, JsonObject data, Map<Integer, JsonObject> sets, Req r) {
        JsonObject q = r.integer(0, "QuestionId") == GOAL_QUESTION ? goalQuestion(data) : questionById(data, r.integer(0, "QuestionId"));
        if (q == null) {
            return Json.status(400, "Question " + r.str("QuestionId") + " not found.");
        }
        JsonObject set = sets.get(r.integer(0, "QuestionSurveyListId"));
        String client = clientOf(r, r.str("Id"));
        if (!client.isEmpty() && (st.client(client) == null || !st.maySee(r.session, client))) {
            return Json.status(403, "You are not authorised for client " + client + ".");
        }
        if (set != null && Json.s(set, "ClientCode").isEmpty() && !client.isEmpty()) {
            set.addProperty("ClientCode", client);
        }
        JsonObject x = new JsonObject();
        x.addProperty("ShortText", Json.s(q, "ShortText"));
        x.addProperty("Text", Json.s(q, "Text"));
        x.addProperty("FootNote", Json.s(q, "FootNote"));
        x.addProperty("ConntrolName", Json.s(q, "ConntrolName"));
        JsonArray resp = Json.arr(q, "Responses");
        x.add("NextQuestionId", resp.size() == 0 ? null : resp.get(0).getAsJsonObject().get("NextQuestionId"));
        JsonObject prev = set == null ? null : set.getAsJsonObject("Answers").getAsJsonObject(Json.s(q, "QuestionId"));
        x.addProperty("PrevResponse", prev == null ? "" : Json.s(prev, "ValueText"));
        x.addProperty("QuestionId", Json.s(q, "QuestionId"));
        JsonArray rs = new JsonArray();
        for (JsonElement e : resp) {
            JsonObject y = e.getAsJsonObject().deepCopy();
            y.addProperty("QuestionId", Json.i(q, "QuestionId"));
            rs.add(y);
        }
        x.add("Responses", rs);
        return Json.object(200, "Success", x);
    }

    /** Stores the answers of an answer set (Id 0 starts one, for the survey named or asked); returns its id. */
    static JsonObject saveAnswers(Store st, JsonObject data, Map<Integer, JsonObject> sets, Req r) {
        int id = r.integer(0, "Id");
        JsonElement list = r.element("QuestionResponseList");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            return Json.status(400, "QuestionResponseList is required.");
        }
        JsonObject set = sets.get(id);
        if (id != 0 && set == null) {
            return Json.status(400, "Survey answers " + id + " not found.");
        }
        if (set == null) {
            int surveyId = 0;
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject a = e.getAsJsonObject();
                JsonObject q = questionById(data, Json.i(a, "QuestionId"));
                if (q != null) {
                    surveyId = Json.i(q, "SurveyId");
                }
                JsonObject s = Store.find(Json.arr(data, "Surveys"), "SurveyName", Json.s(a, "ValueText"));
                if (s != null) {
                    surveyId = Json.i(s, "SurveyId");
                }
            }
            if (survey(data, surveyId) == null) {
                JsonObject s = Store.find(Json.arr(data, "Surveys"), "SurveyName", r.str("SurveyName"));
                surveyId = s == null ? 0 : Json.i(s, "SurveyId");
            }
            if (survey(data, surveyId) == null) {
                return Json.status(400, "Unknown goal '" + r.str("SurveyName") + "'.");
            }
            id = 7000 + sets.size() + 1;
            set = new JsonObject();
            set.addProperty("Id", id);
            set.addProperty("SurveyId", surveyId);
            set.addProperty("ClientCode", clientOf(r, ""));
            set.add("Answers", new JsonObject());
            set.addProperty("Status", "Started");
            set.addProperty("CreatedDate", Json.now("yyyy-MM-dd HH:mm:ss"));
            sets.put(id, set);
        }
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject();
            JsonObject q = questionById(data, Json.i(a, "QuestionId"));
            if (q == null) {
                continue;
            }
            String value = Json.s(a, "ValueText").trim();
            if ("RadioButtonList".equals(Json.s(q, "ConntrolName"))) {
                // The option chosen: by its text, else by its response id.
                String chosen = "";
                for (JsonElement re : Json.arr(q, "Responses")) {
                    JsonObject opt = re.getAsJsonObject();
                    if (Json.s(opt, "DisplayText").equalsIgnoreCase(value)) {
                        chosen = Json.s(opt, "DisplayText");
                    }
                }
                for (JsonElement re : Json.arr(q, "Responses")) {
                    JsonObject opt = re.getAsJsonObject();
                    if (chosen.isEmpty() && Json.i(opt, "Id") == Json.i(a, "ResponseId")) {
                        chosen = Json.s(opt, "DisplayText");
                    }
                }
                if (chosen.isEmpty()) {
                    return Json.status(400, "Please select an option for '" + Json.s(q, "ShortText") + "'.");
                }
                value = chosen;
            }
            for (JsonElement re : Json.arr(q, "Responses")) {
                JsonObject opt = re.getAsJsonObject();
                if (Json.i(opt, "Id") == Json.i(a, "ResponseId") && !Json.s(opt, "MinValue").isEmpty()) {
                    double v;
                    try {
                        v = Double.parseDouble(value.replaceAll("[^0-9.]", ""));
                    } catch (NumberFormatException ex) {
                        return Json.status(400, "Please enter a value for '" + Json.s(q, "ShortText") + "'.");
                    }
                    if (v < Json.d(opt, "MinValue") || v > Json.d(opt, "MaxValue")) {
                        return Json.status(400, Json.s(q, "ShortText") + " must be between " + Json.s(opt, "MinValue") + " and " + Json.s(opt, "MaxValue") + ".");
                    }
                    value = String.valueOf((long) v);
                }
            }
            JsonObject ans = new JsonObject();
            ans.addProperty("QuestionId", Json.i(q, "QuestionId"));
            ans.addProperty("ResponseId", Json.i(a, "ResponseId"));
            ans.addProperty("ValueText", value);
            ans.addProperty("ShortText", Json.s(q, "ShortText"));
            ans.addProperty("Key", Json.s(q, "Key"));
            set.getAsJsonObject("Answers").add(Json.s(q, "QuestionId"), ans);
        }
        JsonObject o = Json.ok("Answers saved.");
        o.addProperty("ObjectResponse", String.valueOf(id));
        return o;
    }

    static JsonObject answers(JsonObject data, Map<Integer, JsonObject> sets, Req r) {
        JsonObject set = sets.get(r.integer(0, "surveyID", "SurveyId"));
        if (set == null) {
            return Json.status(400, "Survey answers " + r.str("surveyID") + " not found.");
        }
        JsonArray list = new JsonArray();
        JsonObject s = survey(data, Json.i(set, "SurveyId"));
        JsonObject goal = new JsonObject();
        goal.addProperty("ShortText", "Goal");
        goal.addProperty("ValueText", Json.s(s, "SurveyName"));
        list.add(goal);
        for (Map.Entry<String, JsonElement> e : set.getAsJsonObject("Answers").entrySet()) {
            JsonObject a = e.getValue().getAsJsonObject();
            JsonObject x = new JsonObject();
            x.addProperty("ShortText", Json.s(a, "ShortText"));
            x.addProperty("ValueText", Json.s(a, "ValueText"));
            list.add(x);
        }
        JsonObject obj = new JsonObject();
        obj.add("GetSurveyListResponse", list);
        return Json.object(200, "Success", obj);
    }

    static String answer(JsonObject set, String key) {
        for (Map.Entry<String, JsonElement> e : set.getAsJsonObject("Answers").entrySet()) {
            if (key.equals(Json.s(e.getValue().getAsJsonObject(), "Key"))) {
                return Json.s(e.getValue().getAsJsonObject(), "ValueText");
            }
        }
        return "";
    }

    /** The plan of an answer set: equity share by risk (less when the goal is near), SIPs per scheme. */
    static JsonObject computePlan(Store st, JsonObject data, JsonObject set) {
        double target;
        int years;
        try {
            target = Double.parseDouble(answer(set, "Target"));
            years = Integer.parseInt(answer(set, "Years"));
        } catch (NumberFormatException e) {
            return null;
        }
        String risk = answer(set, "Risk");
        if (!data.getAsJsonObject("EquityShare").has(risk)) {
            return null;
        }
        int equity = Json.i(data.getAsJsonObject("EquityShare"), risk);
        if (years < 3) {
            equity = Math.min(equity, 20);
        } else if (years < 5) {
            equity = Math.min(equity, 50);
        }
        JsonObject a = data.getAsJsonObject("Assumptions");
        double ret = (equity * Json.d(a, "EquityReturn") + (100 - equity) * Json.d(a, "DebtReturn")) / 100;
        double sip = instalment(target, years * 12, ret, 12);
        JsonObject plan = new JsonObject();
        plan.addProperty("Target", target);
        plan.addProperty("Years", years);
        plan.addProperty("Risk", risk);
        plan.addProperty("Equity", equity);
        plan.addProperty("Debt", 100 - equity);
        plan.addProperty("ExpectedReturn", ret);
        plan.addProperty("MonthlySIP", Math.ceil(sip / 100) * 100);
        JsonArray rows = new JsonArray();
        List<String> eq = new ArrayList<>();
        for (JsonElement e : data.getAsJsonObject("Schemes").getAsJsonObject("Equity").getAsJsonArray(risk)) {
            eq.add(e.getAsString());
        }
        List<String> debt = new ArrayList<>();
        for (JsonElement e : data.getAsJsonObject("Schemes").getAsJsonArray("Debt")) {
            debt.add(e.getAsString());
        }
        for (int k = 0; k < 2; k++) {
            List<String> codes = k == 0 ? eq : debt;
            int share = k == 0 ? equity : 100 - equity;
            if (share == 0) {
                continue;
            }
            for (String c : codes) {
                JsonObject s = st.scheme(c);
                double amt = Math.max(Json.d(s, "MinSIP"), Math.ceil(sip * share / 100 / codes.size() / 100) * 100);
                JsonObject row = new JsonObject();
                row.addProperty("SchemeCode", c);
                row.addProperty("Amount", amt);
                row.addProperty("Class", k == 0 ? "Equity" : "Debt");
                rows.add(row);
            }
        }
        plan.add("Schemes", rows);
        return plan;
    }

    static JsonObject setFor(Store st, Map<Integer, JsonObject> sets, Req r, String client, int id) {
        JsonObject set = sets.get(id);
        if (set == null) {
            return null;
        }
        if (Json.s(set, "ClientCode").isEmpty()) {
            set.addProperty("ClientCode", client);
        }
        return set;
    }

    /** The recommended schemes and SIP amounts for the answers given. */
    static JsonObject plan(Store st, JsonObject data, Map<Integer, JsonObject> sets, Req r) {
        String client = clientOf(r, r.str("ClientCode"));
        JsonObject known = sets.get(r.integer(0, "Surveyid", "surveyID"));
        if (client.isEmpty() && known != null) {
            client = Json.s(known, "ClientCode");
        }
        if (st.client(client) == null) {
            return Json.status(400, "Client " + client + " not found.");
        }
        if (!st.maySee(r.session, client)) {
            return Json.status(403, "You are not authorised for client " + client + ".");
        }
        JsonObject set = setFor(st, sets, r, client, r.integer(0, "Surveyid", "surveyID"));
        if (set == null || !Json.s(set, "ClientCode").equals(client)) {
            return Json.status(400, "Survey " + r.str("Surveyid") + " of client " + client + " not found.");
        }
        JsonObject plan = computePlan(st, data, set);
        if (plan == null) {
            return Json.status(400, "Please answer all the questions of the goal first.");
        }
        set.add("Plan", plan);
        if ("Started".equals(Json.s(set, "Status"))) {
            set.addProperty("Status", "Planned");
            set.addProperty("PlannedDate", Json.now("yyyy-MM-dd HH:mm:ss"));
        }
        JsonObject cs = FundDiscoveryApi.clientStatus(st, client);
        JsonArray list = new JsonArray();
        for (JsonElement e : Json.arr(plan, "Schemes")) {
            JsonObject row = e.getAsJsonObject();
            JsonObject s = st.scheme(Json.s(row, "SchemeCode"));
            JsonObject base = FundDiscoveryApi.schemeDetail(st, s);
            JsonObject d = new JsonObject();
            for (String k : new String[]{"SchemeCode", "ISIN", "SchemeName", "Product_category_id", "UniqueNo", "RTASchemeCode", "AMCSchemeCode", "AMCCode",
                    "PurchaseAllowed", "PurchaseTransactionMode", "MinimumPurchaseAmount", "AdditionalPurchaseAmountMultiple", "MaximumPurchaseAmount",
                    "OneWeekReturn", "OneMonthReturn", "ThreeMonthReturn", "SixMonthReturn", "NineMonthReturn", "OneYearReturn", "TwoYearReturn",
                    "ThreeYearReturn", "FiveYearReturn"}) {
                d.add(k, base.get(k));
            }
            d.addProperty("PurchaseAmount", String.valueOf((long) Json.d(row, "Amount")));
            d.addProperty("Flag", "SIP");
            d.addProperty("SIPFREQUENCY", "MONTHLY");
            d.addProperty("SIPMINIMUMINSTALLMENTAMOUNT", String.valueOf(Json.i(s, "MinSIP")));
            d.addProperty("SIPMAXIMUMINSTALLMENTAMOUNT", String.valueOf((long) Json.d(s, "MaxPurchase")));
            d.addProperty("MandateStatus", Json.s(cs, "MandateStatus"));
            d.addProperty("SurveyName", Json.s(survey(data, Json.i(set, "SurveyId")), "SurveyName"));
            d.addProperty("AssetType", Json.s(row, "Class"));
            d.addProperty("IsIMandateAllowed", Json.i(s, "IsSIPAllowed") == 1 ? "1" : "0");
            d.addProperty("RecommendedSpread", 0);
            JsonObject x = new JsonObject();
            x.add("schemesDetail", d);
            x.addProperty("Equity", Json.i(plan, "Equity"));
            x.addProperty("debt", Json.i(plan, "Debt"));
            list.add(x);
        }
        JsonObject alloc = new JsonObject();
        alloc.addProperty("Equity", Json.i(plan, "Equity"));
        alloc.addProperty("debt", Json.i(plan, "Debt"));
        JsonObject obj = new JsonObject();
        obj.add("schemeList", list);
        obj.add("assetAllocation", alloc);
        obj.addProperty("Equity", Json.i(plan, "Equity"));
        obj.addProperty("debt", Json.i(plan, "Debt"));
        return Json.object(200, "Invest Rs. " + (long) Json.d(plan, "MonthlySIP") + " a month for " + Json.i(plan, "Years") + " years.", obj);
    }

    static JsonObject saveForLater(Store st, JsonObject data, Map<Integer, JsonObject> sets, Req r) {
        String client = clientOf(r, r.str("ClientCode"));
        if (st.client(client) == null) {
            return Json.status(400, "Client " + client + " not found.");
        }
        if (!st.maySee(r.session, client)) {
            return Json.status(403, "You are not authorised for client " + client + ".");
        }
        JsonObject set = setFor(st, sets, r, client, r.integer(0, "Surveyid"));
        if (set == null || !Json.s(set, "ClientCode").equals(client)) {
            return Json.status(400, "Survey " + r.str("Surveyid") + " of client " + client + " not found.");
        }
        if (!set.has("Plan")) {
            JsonObject plan = computePlan(st, data, set);
            if (plan == null) {
                return Json.status(400, "Please answer all the questions of the goal first.");
            }
            set.add("Plan", plan);
        }
        set.addProperty("Status", "Later");
        set.addProperty("SavedDate", Json.now("yyyy-MM-dd HH:mm:ss"));
        String msg = "Your " + Json.s(survey(data, Json.i(set, "SurveyId")), "SurveyName") + " goal is saved. You can start it any time from My Goals.";
        JsonObject o = Json.ok(msg);
        o.addProperty("Message", msg);
        return o;
    }

    /**
     * The plan PDF's name (content-disposition); the app downloads it from the report folder. The
     * app rebuilds the path from the name (underscores to spaces, "Report " and the last space
     * back to underscores), so the name has no underscore before "Report".
     */
    static JsonObject planPdf(Store st, JsonObject data, Map<Integer, JsonObject> sets, Req r) {
        String client = clientOf(r, r.str("ClientCode"));
        if (st.client(client) == null) {
            return Json.status(400, "Client " + client + " not found.");
        }
        if (!st.maySee(r.session, client)) {
            return Json.status(403, "You are not authorised for client " + client + ".");
        }
        JsonObject set = setFor(st, sets, r, client, r.integer(0, "SurveyId"));
        if (set == null || !Json.s(set, "ClientCode").equals(client) || !set.has("Plan")) {
            return Json.status(400, "No goal plan " + r.str("SurveyId") + " for client " + client + ".");
        }
        String name = client + "-GoalPlan_Report_" + Json.s(set, "Id") + ".pdf";
        JsonObject o = Json.ok("Goal plan ready.");
        o.addProperty("message", Json.s(data, "PdfPath") + name);
        return MoreData.withHeader(o, "content-disposition", "attachement; filename=" + name);
    }

    // ------------------------------------------------------------------ goal tracking

    static int monthsSince(Date d) {
        Calendar a = Calendar.getInstance();
        a.setTime(d);
        Calendar b = Calendar.getInstance();
        return Math.max(0, (b.get(Calendar.YEAR) - a.get(Calendar.YEAR)) * 12 + b.get(Calendar.MONTH) - a.get(Calendar.MONTH));
    }

    /**
     * Goals of a client: those in client-goals.json, with the holdings and SIPs of the folios linked
     * to them, and the questionnaire plans started since, with the holdings and SIPs of the orders
     * placed for them (their SurveyID, InvestApi.planInvested). An order placed for a plan counts
     * in that plan alone.
     */
    static List<JsonObject> goals(Store st, JsonObject data, Map<Integer, JsonObject> sets, String client) {
        List<JsonObject> out = new ArrayList<>();
        // Goals the client set up in the portfolio (client-goals.json, shared with GetGoals / LinkToGoal).
        for (JsonObject cg : Store.all(Json.arr(JobData.get("client-goals.json").getAsJsonObject(), "goals"), "ClientCode", client)) {
            JsonObject g = new JsonObject();
            g.addProperty("GoalID", Json.i(cg, "GoalId"));
            g.addProperty("ClientCode", client);
            g.addProperty("GoalName", Json.s(cg, "GoalName"));
            g.addProperty("TargetCorpus", Json.d(cg, "CorpusValue"));
            g.addProperty("TimeFrame", Json.i(cg, "Time"));
            g.addProperty("RiskProfile", Json.s(cg, "Risk"));
            g.addProperty("CreatedDate", Json.s(cg, "CreatedDate"));
            JsonArray held = new JsonArray();
            double sip = 0;
            for (JsonElement l : Json.arr(cg, "Links")) {
                String c = Json.s(l.getAsJsonObject(), "SchemeCode");
                String f = Json.s(l.getAsJsonObject(), "FolioNo");
                for (JsonObject h : Store.all(st.holdings, "ClientCode", client)) {
                    if (Json.s(h, "SchemeCode").equals(c) && Json.s(h, "FolioNo").equals(f)) {
                        held.add(h);
                    }
                }
                for (JsonObject p : Store.all(st.sips, "ClientCode", client)) {
                    if (Json.s(p, "SchemeCode").equals(c) && Json.s(p, "FolioNo").equals(f) && !p.has("SurveyID") && "Active".equals(Json.s(p, "Status"))) {
                        sip += Json.d(p, "Amount");
                    }
                }
            }
            g.add("Holdings", held);
            g.addProperty("MonthlySIP", sip);
            g.addProperty("OnetimeInvestment", 0);
            out.add(g);
        }
        for (JsonObject set : sets.values()) {
            if (!Json.s(set, "ClientCode").equals(client) || !set.has("Plan") || !"Invested".equals(Json.s(set, "Status"))) {
                continue;
            }
            JsonObject plan = set.getAsJsonObject("Plan");
            // Its holdings: the units its allotted orders bought, by scheme and folio.
            Map<String, JsonObject> held = new LinkedHashMap<>();
            for (JsonObject o : Store.all(st.orders, "SurveyID", Json.s(set, "Id"))) {
                Date d = Json.parse(Json.s(o, "OrderDate"));
                if (!"Allotted".equals(Json.s(o, "Status")) || d == null) {
                    continue;
                }
                double nav = PartnerApi.navOn(st.scheme(Json.s(o, "SchemeCode")), new Date(d.getTime() + 86400000L));
                JsonObject h = held.computeIfAbsent(Json.s(o, "SchemeCode") + "|" + Json.s(o, "FolioNo"), k -> {
                    JsonObject x = new JsonObject();
                    x.addProperty("ClientCode", client);
                    x.addProperty("SchemeCode", Json.s(o, "SchemeCode"));
                    x.addProperty("FolioNo", Json.s(o, "FolioNo"));
                    x.addProperty("FirstPurchaseDate", Json.fmt(d, "yyyy-MM-dd"));
                    return x;
                });
                h.addProperty("Units", Json.d(h, "Units") + (Json.d(o, "Units") > 0 ? Json.d(o, "Units") : nav == 0 ? 0 : Json.d(o, "Amount") / nav));
                h.addProperty("InvestedAmount", Json.d(h, "InvestedAmount") + Json.d(o, "Amount"));
            }
            JsonArray holdings = new JsonArray();
            held.values().forEach(holdings::add);
            double sip = 0;
            for (JsonObject p : Store.all(st.sips, "SurveyID", Json.s(set, "Id"))) {
                if ("Active".equals(Json.s(p, "Status"))) {
                    sip += Json.d(p, "Amount");
                }
            }
            JsonObject g = new JsonObject();
            g.addProperty("GoalID", Json.i(set, "Id"));
            g.addProperty("ClientCode", client);
            g.addProperty("GoalName", Json.s(survey(data, Json.i(set, "SurveyId")), "SurveyName"));
            g.addProperty("TargetCorpus", Json.d(plan, "Target"));
            g.addProperty("TimeFrame", Json.i(plan, "Years"));
            g.addProperty("RiskProfile", Json.s(plan, "Risk"));
            g.addProperty("MonthlySIP", sip);
            g.addProperty("OnetimeInvestment", 0);
            g.addProperty("CreatedDate", Json.s(set, "PlannedDate"));
            g.add("Holdings", holdings);
            out.add(g);
        }
        return out;
    }

    /** Value, cost and equity value of the goal's holdings. */
    static double[] goalValue(Store st, JsonObject g) {
        double value = 0;
        double cost = 0;
        double equity = 0;
        for (JsonElement e : Json.arr(g, "Holdings")) {
            JsonObject h = e.getAsJsonObject();
            JsonObject s = st.scheme(Json.s(h, "SchemeCode"));
            double v = Json.d(h, "Units") * st.nav(s);
            value += v;
            cost += Json.d(h, "InvestedAmount");
            if ("Equity".equals(Json.s(s, "AssetType"))) {
                equity += v;
            }
        }
        return new double[]{value, cost, equity};
    }

    static double planReturn(JsonObject data, JsonObject g) {
        JsonObject share = data.getAsJsonObject("EquityShare");
        int eq = share.has(Json.s(g, "RiskProfile")) ? Json.i(share, Json.s(g, "RiskProfile")) : 50;
        JsonObject a = data.getAsJsonObject("Assumptions");
        return (eq * Json.d(a, "EquityReturn") + (100 - eq) * Json.d(a, "DebtReturn")) / 100;
    }

    /**
     * What the goal should be worth after this many months to stay on plan: the target discounted
     * at the plan's return over the months still left.
     */
    static double expected(JsonObject data, JsonObject g, int months) {
        int left = Math.max(0, Json.i(g, "TimeFrame") * 12 - months);
        return Json.d(g, "TargetCorpus") / Math.pow(1 + planReturn(data, g) / 1200, left);
    }

    static JsonObject goalStatus(Store st, JsonObject data, Map<Integer, JsonObject> sets, Req r) {
        String client = clientOf(r, r.str("ClientCode"));
        if (st.client(client) == null) {
            return Json.status(400, "Client " + client + " not found.");
        }
        if (!st.maySee(r.session, client)) {
            return Json.status(403, "You are not authorised for client " + client + ".");
        }
        JsonArray done = new JsonArray();
        for (JsonObject g : goals(st, data, sets, client)) {
            double[] v = goalValue(st, g);
            Date created = Json.parse(Json.s(g, "CreatedDate"));
            int months = created == null ? 0 : monthsSince(created);
            int pct = (int) Math.min(100, Math.round(v[0] * 100 / Json.d(g, "TargetCorpus")));
            JsonObject x = new JsonObject();
            x.addProperty("CurrentTimeFrame", (months / 12) + " Years " + (months % 12) + " Months");
            x.addProperty("completedpercentage", pct);
            x.addProperty("Currentvalue", (int) Math.round(v[0]));
            x.addProperty("GoalID", Json.i(g, "GoalID"));
            x.addProperty("GoalName", Json.s(g, "GoalName"));
            x.addProperty("Remainingpercentage", 100 - pct);
            x.addProperty("TargetCorpus", (int) Json.d(g, "TargetCorpus"));
            x.addProperty("TimeFrame", Json.i(g, "TimeFrame"));
            x.addProperty("Track", v[0] >= expected(data, g, months) ? "On Track" : "Off Track");
            done.add(x);
        }
        JsonArray later = new JsonArray();
        for (JsonObject set : sets.values()) {
            if (Json.s(set, "ClientCode").equals(client) && "Later".equals(Json.s(set, "Status"))) {
                JsonObject plan = set.getAsJsonObject("Plan");
                JsonObject x = new JsonObject();
                x.addProperty("GoalID", Json.i(set, "Id"));
                x.addProperty("GoalName", Json.s(survey(data, Json.i(set, "SurveyId")), "SurveyName"));
                x.addProperty("GoalStatus", "Saved for later");
                x.addProperty("Message", "Rs. " + (long) Json.d(plan, "MonthlySIP") + " a month for " + Json.i(plan, "Years") + " years to reach Rs. "
                        + (long) Json.d(plan, "Target") + ".");
                x.addProperty("ShowArrow", "1");
                later.add(x);
            }
        }
        JsonObject o = Json.ok(done.size() + later.size() == 0 ? "No goals yet." : "Success");
        o.add("CompletedGoals", done);
        o.add("LaterGoals", later);
        return o;
    }

    static JsonObject track(Store st, JsonObject data, Map<Integer, JsonObject> sets, Req r) {
        String client = clientOf(r, r.str("ClientCode"));
        if (st.client(client) == null) {
            return Json.status(400, "Client " + client + " not found.");
        }
        if (!st.maySee(r.session, client)) {
            return Json.status(403, "You are not authorised for client " + client + ".");
        }
        JsonObject g = null;
        for (JsonObject x : goals(st, data, sets, client)) {
            if (Json.i(x, "GoalID") == r.integer(0, "GoalID")) {
                g = x;
            }
        }
        if (g == null) {
            return Json.status(400, "Goal " + r.str("GoalID") + " of client " + client + " not found.");
        }
        double[] v = goalValue(st, g);
        Date created = Json.parse(Json.s(g, "CreatedDate"));
        int months = created == null ? 0 : monthsSince(created);
        double exp = expected(data, g, months);
        int left = Math.max(0, Json.i(g, "TimeFrame") * 12 - months);
        JsonObject d = new JsonObject();
        d.addProperty("Currentvalue", (int) Math.round(v[0]));
        d.addProperty("GoalName", Json.s(g, "GoalName"));
        d.addProperty("Investment", (int) Math.round(v[1]));
        d.addProperty("Message", v[0] >= exp ? "Your goal is on track." : "Your goal is behind plan by Rs. " + Math.round(exp - v[0]) + ".");
        d.addProperty("MonthlySIP", (int) Json.d(g, "MonthlySIP"));
        d.addProperty("OnetimeInvestment", (int) Math.round(Json.d(g, "OnetimeInvestment") > 0 ? Json.d(g, "OnetimeInvestment") : v[1]));
        d.addProperty("RemainingTime", (left / 12) + " Years " + (left % 12) + " Months");
        d.addProperty("RiskProfile", Json.s(g, "RiskProfile"));
        d.addProperty("TargetCorpus", (int) Json.d(g, "TargetCorpus"));
        d.addProperty("TimeFrame", Json.i(g, "TimeFrame"));
        d.addProperty("TimeFrameInvestment", (int) Math.round(v[1] + Json.d(g, "MonthlySIP") * left));
        d.addProperty("Track", v[0] >= exp ? "On Track" : "Off Track");
        int eqPlan = data.getAsJsonObject("EquityShare").has(Json.s(g, "RiskProfile")) ? Json.i(data.getAsJsonObject("EquityShare"), Json.s(g, "RiskProfile")) : 50;
        JsonArray alloc = new JsonArray();
        String asOn = Json.now("dd/MM/yyyy");
        for (int k = 0; k < 2; k++) {
            double actual = k == 0 ? v[2] : v[0] - v[2];
            int recPct = k == 0 ? eqPlan : 100 - eqPlan;
            JsonObject a = new JsonObject();
            a.addProperty("Recommended", (int) Math.round(v[0] * recPct / 100));
            a.addProperty("AsOnDate", asOn);
            a.addProperty("Actual", (int) Math.round(actual));
            a.addProperty("ActualPercentage", v[0] == 0 ? 0f : (float) Json.round(actual * 100 / v[0], 2));
            a.addProperty("Label", k == 0 ? "Equity" : "Debt");
            a.addProperty("RecommendedPercentage", (float) recPct);
            alloc.add(a);
        }
        JsonArray trackList = new JsonArray();
        Calendar c = Calendar.getInstance();
        if (created != null) {
            c.setTime(created);
        }
        for (int m = 0; m <= months; m += Math.max(1, months / 6)) {
            JsonObject t = new JsonObject();
            Date when = c.getTime();
            double actual = 0;
            for (JsonElement e : Json.arr(g, "Holdings")) {
                JsonObject h = e.getAsJsonObject();
                Date bought = Json.parse(Json.s(h, "FirstPurchaseDate"));
                if (bought != null && !bought.after(when)) {
                    actual += Json.d(h, "Units") * PartnerApi.navOn(st.scheme(Json.s(h, "SchemeCode")), new Date(when.getTime() + 86400000L));
                }
            }
            t.addProperty("ActualAmount", (float) Json.round(actual, 2));
            t.addProperty("CreatedDate", Json.s(g, "CreatedDate"));
            t.addProperty("RecommendedAmount", (float) Json.round(expected(data, g, m), 2));
            t.addProperty("AsOnDate", Json.fmt(when, "dd/MM/yyyy"));
            trackList.add(t);
            c.add(Calendar.MONTH, Math.max(1, months / 6));
        }
        JsonObject obj = new JsonObject();
        obj.add("GoalDetails", d);
        obj.add("AssetAllocation", alloc);
        obj.add("Investmenttrack", trackList);
        obj.add("response", null);
        JsonObject o = Json.object(200, "Success", obj);
        o.add("DataObject", null);
        return o;
    }
}
