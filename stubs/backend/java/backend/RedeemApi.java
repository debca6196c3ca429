// Stand-in backend: redemption, switch and STP: SWP/STP/switch orders, instant
// redemption, capital gain before a sale, the sell questionnaire and the folio's payout bank.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** What SellInvestment*, SwitchTo* and ABC* screens post and read. */
final class RedeemApi {
    private RedeemApi() {
    }

    static void register(Store st) {
        JsonObject sellData = MoreData.load("sell-questions.json").getAsJsonObject();
        JsonArray answers = new JsonArray();
        Backend.secured("SWPTransaction_S1", r -> swp(st, r));
        Backend.secured("STPTransaction_S1", r -> stp(st, r));
        Backend.secured("SwitchTransaction_S1", r -> switchOrder(st, r));
        Backend.open("BirlaIRWithdrawalAmount", r -> instantRedeem(st, r));
        Backend.open("GetCapitalGainForSellV2", r -> capitalGain(st, sellData, r));
        Backend.open("GetInitialBankDetailsAsPerFolio", r -> folioBank(st, r));
        Backend.open("GetReedemptionQuestionaire", r -> questionnaire(st, sellData, r));
        Backend.open("SaveSellQuestionaireGoal", r -> saveAnswer(st, sellData, answers, r));
        Backend.open("getBuyMoreSchemeDetailsForSTP_V1", r -> stpTarget(st, r));
        Backend.open("GetIRDetailsForFolio", r -> irDetails(st, r));
    }

    static JsonObject holding(Store st, String client, String scheme, String folio) {
        JsonObject s = st.scheme(scheme);
        String code = s == null ? scheme : Json.s(s, "SchemeCode");
        for (JsonElement e : st.holdings) {
            JsonObject h = e.getAsJsonObject();
            if ((client.isEmpty() || Json.s(h, "ClientCode").equals(client)) && Json.s(h, "SchemeCode").equalsIgnoreCase(code)
                    && (folio.isEmpty() || Json.s(h, "FolioNo").equals(folio))) {
                return h;
            }
        }
        return null;
    }

    static JsonObject order(Store st, JsonObject c, JsonObject scheme, String type, double amount, double units, String folio, String status) {
        JsonObject o = new JsonObject();
        o.addProperty("OrderNo", st.nextOrderNo());
        o.addProperty("ClientCode", Json.s(c, "ClientCode"));
        o.addProperty("SubBrokerCode", Json.s(c, "SubBrokerCode"));
        o.addProperty("SchemeCode", Json.s(scheme, "SchemeCode"));
        o.addProperty("FolioNo", folio);
        o.addProperty("TransactionType", type);
        o.addProperty("Amount", Json.round(amount, 2));
        o.addProperty("Units", Json.round(units, 3));
        o.addProperty("OrderDate", Json.now("yyyy-MM-dd HH:mm:ss"));
        o.addProperty("Status", status);
        o.addProperty("PaymentMode", "");
        o.addProperty("Source", "App");
        st.orders.add(o);
        c.addProperty("LastUpdated", Json.now("yyyy-MM-dd HH:mm:ss"));
        return o;
    }

    private static String nextBusinessDay(int days) {
        Calendar cal = Calendar.getInstance();
        int added = 0;
        while (added < days) {
            cal.add(Calendar.DATE, 1);
            int d = cal.get(Calendar.DAY_OF_WEEK);
            if (d != Calendar.SATURDAY && d != Calendar.SUNDAY) {
                added++;
            }
        }
        return Json.fmt(cal.getTime(), "yyyy-MM-dd");
    }

    /** Months between instalments of a frequency name the app sends (MONTHLY, QUARTERLY, ...). */
    private static int monthsPer(String frequency) {
        String f = frequency.toUpperCase(Locale.ROOT);
        return f.startsWith("Q") ? 3 : f.startsWith("H") || f.startsWith("S") ? 6 : f.startsWith("A") || f.startsWith("Y") ? 12 : 1;
    }

    private static JsonObject planDetails(String flag, String message, String orderNo, String settlement) {
        JsonObject d = new JsonObject();
        d.addProperty("Flag", flag);
        d.addProperty("Message", message);
        d.addProperty("OrderNumber", orderNo);
        d.addProperty("SettelmentDate", settlement);
        return d;
    }

    /** Systematic withdrawal plan: instalments must fit the holding's value. */
    static JsonObject swp(Store st, Req r) {
        String code = r.str("Client_Code");
        JsonObject c = st.client(code);
        if (c == null) {
            return Json.status(400, "Client " + code + " not found.");
        }
        if (!st.maySee(r.session, code)) {
            return Json.status(403, "You are not authorised to act for client " + code + ".");
        }
        JsonObject scheme = st.scheme(r.str("Bse_Scheme_Code"));
        if (scheme == null) {
            return Json.status(400, "Scheme " + r.str("Bse_Scheme_Code") + " not found.");
        }
        JsonObject h = holding(st, code, Json.s(scheme, "SchemeCode"), r.str("Folio_Number"));
        if (h == null) {
            return Json.status(400, "No holding in " + Json.s(scheme, "SchemeName") + " for folio " + r.str("Folio_Number") + ".");
        }
        double nav = st.nav(scheme);
        double value = Json.d(h, "Units") * nav;
        double amount = r.number(0, "Installment_Amount");
        double units = r.number(0, "Installment_Units");
        if (amount <= 0 && units > 0) {
            amount = units * nav;
        }
        int n = r.integer(0, "Number_Of_Withdrawls");
        if (amount <= 0) {
            return Json.status(400, "Please enter the withdrawal amount or units.");
        }
        if (amount < Json.d(scheme, "MinRedemption")) {
            return Json.status(400, "Minimum withdrawal amount is Rs. " + Json.i(scheme, "MinRedemption") + ".");
        }
        if (n < 1) {
            return Json.status(400, "Please enter the number of withdrawals.");
        }
        if (amount > value) {
            return Json.status(400, "Withdrawal of Rs. " + Json.round(amount, 2) + " exceeds the current value Rs. " + Json.round(value, 2) + ".");
        }
        Date start = Json.parse(r.str("Start_Date"));
        if (start == null) {
            return Json.status(400, "Invalid SWP start date '" + r.str("Start_Date") + "'.");
        }
        JsonObject o = order(st, c, scheme, "SWP", amount, units, Json.s(h, "FolioNo"), "Registered");
        Calendar end = Calendar.getInstance();
        end.setTime(start);
        end.add(Calendar.MONTH, monthsPer(r.str("Frequency_Type")) * (n - 1));
        o.addProperty("StartDate", Json.fmt(start, "yyyy-MM-dd"));
        o.addProperty("EndDate", Json.fmt(end.getTime(), "yyyy-MM-dd"));
        o.addProperty("Frequency", r.str("Frequency_Type").toUpperCase(Locale.ROOT));
        o.addProperty("Installments", n);
        String msg = "SWP of Rs. " + Json.round(amount, 2) + " x " + n + " from " + Json.s(scheme, "SchemeName") + " registered. Order No: " + Json.s(o, "OrderNo");
        JsonObject out = Json.ok(msg);
        out.add("sWPTransactionSaveResponseDetails", planDetails("0", msg, Json.s(o, "OrderNo"), Json.fmt(start, "yyyy-MM-dd")));
        return out;
    }

    /** Systematic transfer plan from one scheme of the client to another of the same AMC. */
    static JsonObject stp(Store st, Req r) {
        String code = r.str("Client_Code");
        JsonObject c = st.client(code);
        if (c == null) {
            return Json.status(400, "Client " + code + " not found.");
        }
        if (!st.maySee(r.session, code)) {
            return Json.status(403, "You are not authorised to act for client " + code + ".");
        }
        JsonObject from = st.scheme(r.str("From_Bse_Scheme_Code"));
        JsonObject to = st.scheme(r.str("To_Bse_Scheme_Code"));
        if (from == null || to == null) {
            return Json.status(400, "Scheme " + (from == null ? r.str("From_Bse_Scheme_Code") : r.str("To_Bse_Scheme_Code")) + " not found.");
        }
        if (Json.s(from, "SchemeCode").equals(Json.s(to, "SchemeCode"))) {
            return Json.status(400, "Please select a different scheme to transfer to.");
        }
        if (!Json.s(from, "AMCCode").equals(Json.s(to, "AMCCode"))) {
            return Json.status(400, "STP is possible only between schemes of " + Json.s(from, "AMCName") + ".");
        }
        JsonObject h = holding(st, code, Json.s(from, "SchemeCode"), r.str("Folio_Number"));
        if (h == null) {
            return Json.status(400, "No holding in " + Json.s(from, "SchemeName") + " for folio " + r.str("Folio_Number") + ".");
        }
        double amount = r.number(0, "Installment_Amount");
        int n = r.integer(0, "No_Of_Transfers");
        if (amount < Json.d(to, "MinSIP")) {
            return Json.status(400, "Minimum investment amount in " + Json.s(to, "SchemeName") + " is Rs. " + Json.i(to, "MinSIP") + ".");
        }
        if (n < 6) {
            return Json.status(400, "Number of transfers must be at least 6.");
        }
        double value = Json.d(h, "Units") * st.nav(from);
        if (amount > value) {
            return Json.status(400, "Transfer of Rs. " + Json.round(amount, 2) + " exceeds the current value Rs. " + Json.round(value, 2) + ".");
        }
        Date start = Json.parse(r.str("Start_Date"));
        if (start == null) {
            return Json.status(400, "Invalid STP start date '" + r.str("Start_Date") + "'.");
        }
        JsonObject o = order(st, c, from, "STP", amount, 0, Json.s(h, "FolioNo"), "Registered");
        o.addProperty("ToSchemeCode", Json.s(to, "SchemeCode"));
        o.addProperty("StartDate", Json.fmt(start, "yyyy-MM-dd"));
        o.addProperty("Frequency", r.str("Frequency_Type").toUpperCase(Locale.ROOT));
        o.addProperty("Installments", n);
        String msg = "STP of Rs. " + Json.round(amount, 2) + " x " + n + " from " + Json.s(from, "SchemeName") + " to "
                + Json.s(to, "SchemeName") + " registered. Order No: " + Json.s(o, "OrderNo");
        JsonObject out = Json.ok(msg);
        String settle = r.str("SettelmentDate").isEmpty() ? Json.fmt(start, "yyyy-MM-dd") : r.str("SettelmentDate");
        out.add("sTPTransactionSaveResponseDetails", planDetails("0", msg, Json.s(o, "OrderNo"), settle));
        return out;
    }

    /** Switch: units leave the source holding and are bought in the target at today's NAV. */
    static JsonObject switchOrder(Store st, Req r) {
        String code = r.str("ClientCode");
        JsonObject c = st.client(code);
        if (c == null) {
            return Json.status(400, "Client " + code + " not found.");
        }
        if (!st.maySee(r.session, code)) {
            return Json.status(403, "You are not authorised to act for client " + code + ".");
        }
        JsonObject from = st.scheme(r.str("FromSchemeCd"));
        JsonObject to = st.scheme(r.str("ToSchemeCd"));
        if (from == null || to == null) {
            return Json.status(400, "Scheme " + (from == null ? r.str("FromSchemeCd") : r.str("ToSchemeCd")) + " not found.");
        }
        if (Json.i(to, "IsSwitchAllowed") != 1 || Json.i(from, "IsSwitchAllowed") != 1) {
            return Json.status(400, "Switch is not allowed in " + Json.s(Json.i(from, "IsSwitchAllowed") != 1 ? from : to, "SchemeName") + ".");
        }
        if (!Json.s(from, "AMCCode").equals(Json.s(to, "AMCCode"))) {
            return Json.status(400, "Switch is possible only between schemes of " + Json.s(from, "AMCName") + ".");
        }
        String folio = r.str("FolioNo");
        JsonObject h = holding(st, code, Json.s(from, "SchemeCode"), folio);
        if (h == null) {
            return Json.status(400, "No holding in " + Json.s(from, "SchemeName") + " for folio " + folio + ".");
        }
        double navFrom = st.nav(from);
        double held = Json.d(h, "Units");
        boolean all = "Y".equalsIgnoreCase(r.str("AllUnitFlag"));
        double amount = r.number(0, "SwitchAMOUNT");
        double units = all ? held : r.number(0, "SwitchUnits") > 0 ? r.number(0, "SwitchUnits") : navFrom == 0 ? 0 : amount / navFrom;
        if (units <= 0) {
            return Json.status(400, "Please enter the switch amount or units.");
        }
        if (units > held + 1e-6) {
            return Json.status(400, "Switch of " + Json.round(units, 3) + " units exceeds the " + Json.round(held, 3) + " units held.");
        }
        double value = units * navFrom;
        if (!all && value < Json.d(to, "MinAdditional")) {
            return Json.status(400, "Minimum investment amount in " + Json.s(to, "SchemeName") + " is Rs. " + Json.i(to, "MinAdditional") + ".");
        }
        double cost = held == 0 ? 0 : Json.d(h, "InvestedAmount") * units / held;
        h.addProperty("Units", Json.round(held - units, 3));
        h.addProperty("InvestedAmount", Json.round(Json.d(h, "InvestedAmount") - cost, 2));
        JsonObject target = holding(st, code, Json.s(to, "SchemeCode"), Json.s(h, "FolioNo"));
        if (target == null) {
            target = new JsonObject();
            target.addProperty("ClientCode", code);
            target.addProperty("SchemeCode", Json.s(to, "SchemeCode"));
            target.addProperty("FolioNo", Json.s(h, "FolioNo"));
            target.addProperty("Units", 0.0);
            target.addProperty("InvestedAmount", 0.0);
            target.addProperty("FirstPurchaseDate", Json.now("yyyy-MM-dd"));
            st.holdings.add(target);
        }
        double navTo = st.nav(to);
        target.addProperty("Units", Json.round(Json.d(target, "Units") + (navTo == 0 ? 0 : value / navTo), 3));
        target.addProperty("InvestedAmount", Json.round(Json.d(target, "InvestedAmount") + cost, 2));
        JsonObject o = order(st, c, from, "Switch", all || r.number(0, "SwitchUnits") > 0 ? 0 : amount, units, Json.s(h, "FolioNo"), "Pending");
        o.addProperty("ToSchemeCode", Json.s(to, "SchemeCode"));
        JsonObject d = new JsonObject();
        d.addProperty("Transaction_code", r.str("Transaction_code").isEmpty() ? "NEW" : r.str("Transaction_code"));
        d.addProperty("Unique_Reference_number", "SWT" + Json.s(o, "OrderNo"));
        d.addProperty("OrderNumber", Json.s(o, "OrderNo"));
        d.addProperty("UserID", r.str("User_Id"));
        d.addProperty("MemberId", Json.s(c, "SubBrokerCode"));
        d.addProperty("ClientCode", code);
        d.addProperty("BSE_remarks", "ORD CONF: Your Request for SWITCH of " + Json.round(units, 3) + " units of " + Json.s(from, "SchemeName")
                + " to " + Json.s(to, "SchemeName") + " is confirmed. Order No: " + Json.s(o, "OrderNo"));
        d.addProperty("Success_flag", "0");
        d.addProperty("Tums_id", r.str("tums_id"));
        d.addProperty("PaymentGetwayURL", "");
        d.addProperty("SettelmentDate", nextBusinessDay(1));
        JsonObject out = Json.ok("Switch order " + Json.s(o, "OrderNo") + " placed successfully.");
        out.add("swtichTransactionSaveResponseDetails", d);
        return out;
    }

    /** Instant redemption of a liquid fund, up to the per-day limit of the folio. */
    static JsonObject instantRedeem(Store st, Req r) {
        String folio = r.str("FolioNo");
        String code = r.str("clientCode", "ClientCode");
        String schemeCode = r.str("SchemeCode");
        JsonObject h = holding(st, code, schemeCode, folio);
        JsonObject out = new JsonObject();
        String entry = Json.now("yyyy-MM-dd HH:mm:ss");
        if (h == null) {
            out = Json.status(400, "No holding for folio " + folio + ".");
            out.addProperty("ReturnCode", "0");
            out.addProperty("ReturnMsg", "Folio " + folio + " not found.");
            return out;
        }
        code = Json.s(h, "ClientCode");
        JsonObject c = st.client(code);
        JsonObject scheme = st.scheme(Json.s(h, "SchemeCode"));
        if (r.session != null && !st.maySee(r.session, code)) {
            return Json.status(403, "You are not authorised to act for client " + code + ".");
        }
        if (Json.i(scheme, "IsInstantRedeem") != 1) {
            out = Json.status(400, "Instant redemption is not available in " + Json.s(scheme, "SchemeName") + ".");
            out.addProperty("ReturnCode", "0");
            out.addProperty("ReturnMsg", "Instant redemption not available.");
            return out;
        }
        double amount = r.number(0, "Amount");
        double nav = st.nav(scheme);
        double limit = irLimit(st, h);
        if (amount <= 0 || amount > limit) {
            out = Json.status(400, "Instant redemption amount must be between Rs. 1 and Rs. " + (long) limit + ".");
            out.addProperty("ReturnCode", "0");
            out.addProperty("ReturnMsg", "Amount above the per-day limit.");
            return out;
        }
        double units = amount / nav;
        double held = Json.d(h, "Units");
        h.addProperty("Units", Json.round(held - units, 3));
        h.addProperty("InvestedAmount", Json.round(Json.d(h, "InvestedAmount") * (held - units) / held, 2));
        JsonObject o = order(st, c, scheme, "Redemption", amount, units, Json.s(h, "FolioNo"), "Processed");
        o.addProperty("Instant", true);
        JsonObject bank = defaultBank(c);
        String msg = "Rs. " + Json.round(amount, 2) + " redeemed instantly from " + Json.s(scheme, "SchemeName") + "; credit to "
                + Json.s(bank, "BankName") + " a/c ending " + last4(Json.s(bank, "AccNo")) + ". Order No: " + Json.s(o, "OrderNo");
        out = Json.ok(msg);
        out.addProperty("CAMSTransactionNo", "IR" + Json.s(o, "OrderNo"));
        out.addProperty("Cams_Response_Time", entry);
        out.addProperty("EntryDate", entry);
        out.addProperty("ReturnCode", "1");
        out.addProperty("ReturnMsg", msg);
        out.addProperty("TradeDate", Json.now("yyyy-MM-dd"));
        out.addProperty("TransactionReferenceNo", Json.s(o, "OrderNo"));
        out.addProperty("CAMS_ReturnCode", "1");
        out.addProperty("CAMS_ReturnMsg", "Success");
        out.addProperty("IMPS_Status", "Initiated");
        out.addProperty("IMPS_ReturnMsg", "IMPS credit initiated to " + Json.s(bank, "BankName") + ".");
        out.addProperty("UDP", "");
        return out;
    }

    static String last4(String s) {
        return s.length() <= 4 ? s : s.substring(s.length() - 4);
    }

    static JsonObject defaultBank(JsonObject c) {
        JsonArray banks = Json.arr(c, "Banks");
        for (JsonElement e : banks) {
            if ("Y".equals(Json.s(e.getAsJsonObject(), "Default"))) {
                return e.getAsJsonObject();
            }
        }
        return banks.size() > 0 ? banks.get(0).getAsJsonObject() : new JsonObject();
    }

    /** Short- and long-term gain if the whole holding were sold today (single purchase lot). */
    static JsonObject capitalGain(Store st, JsonObject data, Req r) {
        String code = r.str("ClientCode");
        JsonObject h = holding(st, code, r.str("SchemeCode"), r.str("FolioNo"));
        if (h == null) {
            return Json.status(400, "No holding in " + r.str("SchemeCode") + " for folio " + r.str("FolioNo") + ".");
        }
        if (!st.maySee(r.session, Json.s(h, "ClientCode"))) {
            return Json.status(403, "You are not authorised for client " + Json.s(h, "ClientCode") + ".");
        }
        JsonObject scheme = st.scheme(Json.s(h, "SchemeCode"));
        double gain = Json.d(h, "Units") * st.nav(scheme) - Json.d(h, "InvestedAmount");
        int years = Json.i(data.getAsJsonObject("LongTermYears"), Json.s(scheme, "AssetType"));
        if (years == 0) {
            years = 1;
        }
        Calendar cut = Calendar.getInstance();
        cut.add(Calendar.YEAR, -years);
        Date bought = Json.parse(Json.s(h, "FirstPurchaseDate"));
        boolean longTerm = bought != null && bought.before(cut.getTime());
        JsonArray rows = new JsonArray();
        JsonObject s = new JsonObject();
        s.addProperty("Lable", "Short Term Capital Gain");
        s.addProperty("Amount", String.valueOf(longTerm ? 0 : Json.round(gain, 2)));
        s.addProperty("Note", "Units held for up to " + years + (years == 1 ? " year" : " years") + " (bought " + Json.s(h, "FirstPurchaseDate") + ").");
        rows.add(s);
        JsonObject l = new JsonObject();
        l.addProperty("Lable", "Long Term Capital Gain");
        l.addProperty("Amount", String.valueOf(longTerm ? Json.round(gain, 2) : 0));
        l.addProperty("Note", "Units held for more than " + years + (years == 1 ? " year" : " years") + ".");
        rows.add(l);
        JsonObject obj = new JsonObject();
        obj.add("CapitalGainForSellInvestmentList", rows);
        JsonObject d = new JsonObject();
        d.addProperty("Disclaimer", Json.s(data, "CapitalGainDisclaimer"));
        obj.add("Disclaimer", d);
        return Json.object(200, "Success", obj);
    }

    /** The bank the folio pays redemptions into: the client's default bank account. */
    static JsonObject folioBank(Store st, Req r) {
        String folio = r.str("Foliono", "FolioNo");
        JsonObject h = null;
        for (JsonElement e : st.holdings) {
            if (Json.s(e.getAsJsonObject(), "FolioNo").equals(folio)) {
                h = e.getAsJsonObject();
                break;
            }
        }
        if (h == null) {
            return Json.status(400, "Folio " + folio + " not found.");
        }
        JsonObject c = st.client(Json.s(h, "ClientCode"));
        if (c == null || !st.maySee(r.session, Json.s(c, "ClientCode"))) {
            return Json.status(403, "You are not authorised for folio " + folio + ".");
        }
        JsonObject b = defaultBank(c);
        JsonObject ifsc = Store.find(Json.arr(st.masters, "ifsc"), "IFSC", Json.s(b, "IFSC"));
        JsonObject x = new JsonObject();
        x.addProperty("Bank_Name", Json.s(b, "BankName"));
        x.addProperty("Bank_Branch", ifsc == null ? Json.s(b, "IFSC") : Json.s(ifsc, "Branch") + ", " + Json.s(ifsc, "City"));
        x.addProperty("BankAccountNo", "XXXXXX" + last4(Json.s(b, "AccNo")));
        x.addProperty("content", "Redemption proceeds of folio " + folio + " will be credited to:");
        return Json.object(200, "Success", x);
    }

    /**
     * The reasons asked before a large redemption (a share of the holding's value set in
     * sell-questions.json); smaller ones need no questions.
     */
    static JsonObject questionnaire(Store st, JsonObject data, Req r) {
        String code = r.str("ClientCode");
        JsonObject h = holding(st, code, r.str("SchemeCode"), r.str("FolioNo"));
        if (h == null) {
            return Json.status(400, "No holding in " + r.str("SchemeCode") + " for folio " + r.str("FolioNo") + ".");
        }
        if (!st.maySee(r.session, Json.s(h, "ClientCode"))) {
            return Json.status(403, "You are not authorised for client " + Json.s(h, "ClientCode") + ".");
        }
        double value = Json.d(h, "Units") * st.nav(st.scheme(Json.s(h, "SchemeCode")));
        double amount = r.number(0, "RedemptionAmount");
        if (amount <= 0 || amount < value * Json.d(data, "ShareOfHoldingForQuestions")) {
            JsonObject o = Json.ok("Questions Not Required");
            o.addProperty("Message", "Questions Not Required");
            return o;
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : Json.arr(data, "Questions")) {
            JsonObject q = e.getAsJsonObject();
            JsonObject x = new JsonObject();
            JsonObject qq = new JsonObject();
            qq.addProperty("QuestionID", Json.s(q, "QuestionID"));
            qq.addProperty("Message", Json.s(q, "Message"));
            qq.addProperty("Question", Json.s(q, "Question"));
            x.add("Questions", qq);
            JsonArray sols = new JsonArray();
            for (JsonElement se : Json.arr(q, "Solutions")) {
                JsonObject s = se.getAsJsonObject();
                JsonObject y = new JsonObject();
                y.addProperty("ID", Json.i(s, "ID"));
                y.addProperty("QuestionId", Json.i(q, "QuestionID"));
                y.addProperty("Action", Json.s(s, "Action"));
                y.addProperty("Options", Json.s(s, "Options"));
                sols.add(y);
            }
            x.add("SolutionList", sols);
            list.add(x);
        }
        JsonObject o = Json.ok("Redemption of Rs. " + Json.round(amount, 2) + " is " + Math.round(amount * 100 / value) + "% of the holding.");
        o.add("DataObject", list);
        return o;
    }

    /** Stores an answer (Id 0: new, returns its id in "Message"); a later call with that Id adds the order. */
    static JsonObject saveAnswer(Store st, JsonObject data, JsonArray answers, Req r) {
        String client = r.str("ClientCode");
        if (!client.isEmpty() && st.client(client) == null) {
            return Json.status(400, "Client " + client + " not found.");
        }
        if (!client.isEmpty() && !st.maySee(r.session, client)) {
            return Json.status(403, "You are not authorised for client " + client + ".");
        }
        int id = r.integer(0, "Id");
        JsonObject a = id > 0 ? Store.find(answers, "Id", String.valueOf(id)) : null;
        if (id > 0 && a == null) {
            return Json.status(400, "Questionnaire answer " + id + " not found.");
        }
        if (a == null) {
            if (r.integer(0, "SolutionId") == 0) {
                return Json.status(400, "Please select an option.");
            }
            boolean known = false;
            for (JsonElement e : Json.arr(data, "Questions")) {
                for (JsonElement s : Json.arr(e.getAsJsonObject(), "Solutions")) {
                    known |= Json.i(s.getAsJsonObject(), "ID") == r.integer(0, "SolutionId");
                }
            }
            if (!known) {
                return Json.status(400, "Unknown option " + r.str("SolutionId") + ".");
            }
            a = new JsonObject();
            a.addProperty("Id", 9000 + answers.size() + 1);
            a.addProperty("ClientCode", client);
            a.addProperty("LoggedinUserId", r.str("LoggedinUserId"));
            a.addProperty("LoggedinRoleId", r.integer(0, "LoggedinRoleId"));
            a.addProperty("GoalId", r.str("GoalId"));
            a.addProperty("SolutionId", r.integer(0, "SolutionId"));
            a.addProperty("CreatedDate", Json.now("yyyy-MM-dd HH:mm:ss"));
            answers.add(a);
        }
        a.addProperty("Action", r.str("Action"));
        if (!r.str("OrderNumberOrLogId").isEmpty()) {
            a.addProperty("OrderNumberOrLogId", r.str("OrderNumberOrLogId"));
        }
        a.addProperty("Status", "true".equalsIgnoreCase(r.str("Status")));
        JsonObject o = Json.ok("Answer saved.");
        o.addProperty("Message", Json.s(a, "Id"));
        return o;
    }

    /**
     * The scheme an STP transfers into, with its instalment rules (the SIP rules of the scheme)
     * and the client's folio with that AMC. The client is the one named, else the signed-in client.
     */
    static JsonObject stpTarget(Store st, Req r) {
        String code = r.str("ClientCode");
        if (code.isEmpty() && r.session != null) {
            code = Store.codeFor(r.session.user, 5);
        }
        JsonObject c = st.client(code);
        if (c == null) {
            return Json.status(400, code.isEmpty() ? "ClientCode is required." : "Client " + code + " not found.");
        }
        if (!st.maySee(r.session, code)) {
            return Json.status(403, "You are not authorised for client " + code + ".");
        }
        if (!r.has("SchemeCode")) {
            return Json.status(400, "Please select the scheme to transfer to.");
        }
        JsonObject s = st.scheme(r.str("SchemeCode"));
        if (s == null) {
            return Json.status(400, "Scheme " + r.str("SchemeCode") + " not found.");
        }
        if (Json.i(s, "IsSwitchAllowed") != 1 || Json.i(s, "IsPurchaseAllowed") != 1) {
            return Json.status(400, "STP is not allowed into " + Json.s(s, "SchemeName") + ".");
        }
        String folio = "";
        for (JsonObject h : Store.all(st.holdings, "ClientCode", code)) {
            JsonObject hs = st.scheme(Json.s(h, "SchemeCode"));
            if (hs != null && Json.s(hs, "AMCCode").equals(Json.s(s, "AMCCode"))) {
                folio = Json.s(h, "FolioNo");
            }
        }
        JsonObject o = Json.ok("Success");
        o.add("SchemesDetail", FundDiscoveryApi.schemeDetail(st, s));
        o.add("sipSchemeDetailsList", FundDiscoveryApi.sipRules(s));
        o.add("clientStatus", FundDiscoveryApi.clientStatus(st, code));
        o.addProperty("FolioNo", folio);
        return o;
    }

    /** Instant redemption per folio and day: Rs. 50,000 less what was redeemed instantly today, at most 90% of the value. */
    static final double IR_DAY_LIMIT = 50000;

    static double irRedeemedToday(Store st, JsonObject h) {
        double done = 0;
        String today = Json.now("yyyy-MM-dd");
        for (JsonElement e : st.orders) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("Instant") && Json.s(o, "FolioNo").equals(Json.s(h, "FolioNo")) && Json.s(o, "OrderDate").startsWith(today)) {
                done += Json.d(o, "Amount");
            }
        }
        return done;
    }

    static double irLimit(Store st, JsonObject h) {
        double value = Json.d(h, "Units") * st.nav(st.scheme(Json.s(h, "SchemeCode")));
        return Math.max(0, Math.min(IR_DAY_LIMIT - irRedeemedToday(st, h), Math.floor(value * 0.9)));
    }

    /** Instant-redemption details of a folio: the eligible liquid scheme, its limits and the payout bank. */
    static JsonObject irDetails(Store st, Req r) {
        String folio = r.str("FolioNo");
        JsonObject h = null;
        for (JsonElement e : st.holdings) {
            JsonObject x = e.getAsJsonObject();
            JsonObject s = st.scheme(Json.s(x, "SchemeCode"));
            if (Json.s(x, "FolioNo").equals(folio) && s != null && Json.i(s, "IsInstantRedeem") == 1) {
                h = x;
            }
        }
        if (h == null) {
            JsonObject o = Json.status(400, "Instant redemption is not available for folio " + folio + ".");
            o.addProperty("ReturnCode", "0");
            o.addProperty("ReturnMsg", Json.s(o.getAsJsonObject("response"), "message"));
            return o;
        }
        String code = Json.s(h, "ClientCode");
        if (!st.maySee(r.session, code)) {
            return Json.status(403, "You are not authorised for folio " + folio + ".");
        }
        JsonObject c = st.client(code);
        JsonObject s = st.scheme(Json.s(h, "SchemeCode"));
        double value = Json.d(h, "Units") * st.nav(s);
        double limit = irLimit(st, h);
        JsonObject bank = defaultBank(c);
        JsonObject ifsc = Store.find(Json.arr(st.masters, "ifsc"), "IFSC", Json.s(bank, "IFSC"));
        JsonArray banks = new JsonArray();
        JsonObject b = new JsonObject();
        b.addProperty("AccountNumber", Json.s(bank, "AccNo"));
        b.addProperty("AccountType", Json.s(bank, "AccType"));
        b.addProperty("BankEligible", "Y");
        b.addProperty("BankInfo", Json.s(bank, "BankName") + " - " + last4(Json.s(bank, "AccNo")));
        b.addProperty("BankName", Json.s(bank, "BankName"));
        b.addProperty("BranchCity", ifsc == null ? "" : Json.s(ifsc, "City"));
        b.addProperty("BranchName", ifsc == null ? "" : Json.s(ifsc, "Branch"));
        b.addProperty("IFSCCode", Json.s(bank, "IFSC"));
        b.addProperty("PayoutID", "PO" + Json.s(c, "UmsId"));
        banks.add(b);
        JsonArray schemes = new JsonArray();
        JsonObject x = new JsonObject();
        x.addProperty("ClosingBalance", String.valueOf(Json.d(h, "Units")));
        x.addProperty("DefaultBankAccountNo", Json.s(bank, "AccNo"));
        x.addProperty("DefaultBankAvailable", Json.s(bank, "AccNo").isEmpty() ? "N" : "Y");
        x.addProperty("MarketValue", String.valueOf(Json.round(value, 2)));
        x.addProperty("Max_Amount", String.valueOf((long) limit));
        x.addProperty("SchemeCode", Json.s(s, "SchemeCode"));
        x.addProperty("SchemeName", Json.s(s, "SchemeName"));
        x.addProperty("TaxStatus", Json.s(c, "TaxStatus"));
        schemes.add(x);
        JsonObject o = Json.ok(limit <= 0 ? "Instant redemption limit for today is used up." : "Success");
        o.add("BankDetails", banks);
        o.addProperty("FolioNo", folio);
        o.addProperty("IRHeaderId", "IRH" + Json.s(c, "UmsId") + Json.now("MMdd"));
        o.addProperty("IRPerDayAmount", String.valueOf((long) (IR_DAY_LIMIT - irRedeemedToday(st, h))));
        o.addProperty("IRPerDayMaxAmountLimit", String.valueOf((long) limit));
        o.addProperty("ReturnCode", limit <= 0 ? "0" : "1");
        o.addProperty("ReturnMsg", Json.s(o.getAsJsonObject("response"), "message"));
        o.add("SchemeDetails", schemes);
        o.addProperty("UDP", "");
        return o;
    }
}
