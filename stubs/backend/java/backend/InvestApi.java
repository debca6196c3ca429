// Stand-in backend: portfolio, orders, SIPs, schemes and NAVs, transaction placement.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** Portfolio, orders, SIPs, daily transactions, schemes. */
final class InvestApi {
    private InvestApi() {
    }

    static void register(Store st) {
        Backend.secured("OneTimeOrderTransaction_V1S1", r -> oneTime(st, r));
        Backend.secured("XSIPTransaction_V1S1", r -> xsip(st, r));
        Backend.open("getInvestmentSummaryV5", r -> summary(st, r));
        Backend.open("getTransactionHistory", r -> history(st, r));
        Backend.open("getViewOrderV5", r -> viewOrders(st, r));
        Backend.open("getDailyTransactionsV2", r -> daily(st, r));
        Backend.open("getSIPDecLines", r -> sipDeclines(st, r));
        Backend.open("SchemesSearch", r -> schemeSearch(st, r));
        Backend.open("GetNAVHistory", r -> navHistory(st, r));
    }

    private static JsonObject denied(String code) {
        return Json.status(403, "You are not authorised to act for client " + code + ".");
    }

    private static JsonObject holding(Store st, String client, String scheme, String folio) {
        for (JsonElement e : st.holdings) {
            JsonObject h = e.getAsJsonObject();
            if (Json.s(h, "ClientCode").equals(client) && Json.s(h, "SchemeCode").equalsIgnoreCase(scheme)
                    && (folio.isEmpty() || Json.s(h, "FolioNo").equals(folio))) {
                return h;
            }
        }
        return null;
    }

    private static String paymentUrl(String orderNo) {
        return "https://app.fundhub.example/payment?order=" + orderNo;
    }

    private static JsonObject newOrder(Store st, JsonObject c, JsonObject scheme, String type, double amount, double units,
                                       String folio, String status, String source) {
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
        o.addProperty("PaymentMode", "Purchase".equals(type) ? "NetBanking" : "SIP".equals(type) ? "Mandate" : "");
        o.addProperty("Source", source);
        st.orders.add(o);
        c.addProperty("LastUpdated", Json.now("yyyy-MM-dd HH:mm:ss"));
        return o;
    }

    // ------------------------------------------------------------------ placing orders

    /**
     * An order or SIP placed for a goal plan (SurveyID, the plan's answer set) starts that goal: it
     * is no longer saved for later, and the order keeps the SurveyID (it counts in that goal alone).
     */
    private static void planInvested(Req r, String client, JsonObject order) {
        JsonObject plan = GoalApi.SETS.get(r.integer(0, "SurveyID"));
        if (plan != null && Json.s(plan, "ClientCode").equals(client)) {
            plan.addProperty("Status", "Invested");
            order.addProperty("SurveyID", Json.i(plan, "Id"));
        }
    }

    /** Lump-sum purchase (BuySell "P") or redemption ("R"), as Scheme.purchaseLumpSum / purchaseSellOnTime send it. */
    static JsonObject oneTime(Store st, Req r) {
        String code = r.str("ClientCode");
        JsonObject c = st.client(code);
        if (c == null) {
            return Json.status(400, "Client " + code + " not found.");
        }
        if (!st.maySee(r.session, code)) {
            return denied(code);
        }
        JsonObject scheme = st.scheme(r.str("SchemeCd"));
        if (scheme == null) {
            return Json.status(400, "Scheme " + r.str("SchemeCd") + " not found.");
        }
        if (!"KYC Verified".equalsIgnoreCase(Json.s(c, "KYCStatus"))) {
            return Json.status(400, "KYC of client " + code + " is not complete.");
        }
        String buySell = r.str("BuySell").toUpperCase(Locale.ROOT);
        double amount = r.number(0, "AMOUNT");
        double qty = r.number(0, "Qty");
        String folio = r.str("FolioNo");
        JsonObject order;
        if (buySell.startsWith("R")) {
            JsonObject h = holding(st, code, Json.s(scheme, "SchemeCode"), folio);
            if (h == null) {
                return Json.status(400, "No holding in " + Json.s(scheme, "SchemeName") + " for folio " + folio + ".");
            }
            double nav = st.nav(scheme);
            double held = Json.d(h, "Units");
            boolean all = "Y".equalsIgnoreCase(r.str("AllRedeem"));
            double units = all ? held : qty > 0 ? qty : nav == 0 ? 0 : amount / nav;
            if (units <= 0) {
                return Json.status(400, "Please enter the redemption amount or units.");
            }
            if (units > held + 1e-6) {
                return Json.status(400, "Redemption of " + Json.round(units, 3) + " units exceeds the " + Json.round(held, 3) + " units held.");
            }
            if (!all && units * nav < Json.d(scheme, "MinRedemption")) {
                return Json.status(400, "Minimum redemption amount is Rs. " + Json.i(scheme, "MinRedemption") + ".");
            }
            h.addProperty("Units", Json.round(held - units, 3));
            h.addProperty("InvestedAmount", Json.round(Json.d(h, "InvestedAmount") * (held - units) / held, 2));
            order = newOrder(st, c, scheme, "Redemption", qty > 0 || all ? 0 : amount, units, Json.s(h, "FolioNo"), "Pending", "App");
            if (all) {
                order.addProperty("AllRedeem", "Y");
            }
        } else {
            double min = folio.isEmpty() ? Json.d(scheme, "MinPurchase") : Json.d(scheme, "MinAdditional");
            if (amount < min) {
                return Json.status(400, "Minimum purchase amount for " + Json.s(scheme, "SchemeName") + " is Rs. " + (int) min + ".");
            }
            if (amount > Json.d(scheme, "MaxPurchase")) {
                return Json.status(400, "Maximum purchase amount for " + Json.s(scheme, "SchemeName") + " is Rs. " + Json.i(scheme, "MaxPurchase") + ".");
            }
            order = newOrder(st, c, scheme, "Purchase", amount, 0, folio, "Pending Payment", "App");
            planInvested(r, code, order);
        }
        JsonObject d = new JsonObject();
        d.addProperty("Transaction_code", r.str("Transaction_code").isEmpty() ? "NEW" : r.str("Transaction_code"));
        d.addProperty("Unique_Reference_number", r.str("RefNo").isEmpty() ? "URN" + Json.s(order, "OrderNo") : r.str("RefNo"));
        d.addProperty("OrderNumber", Json.s(order, "OrderNo"));
        d.addProperty("UserID", r.str("User_Id"));
        d.addProperty("MemberId", Json.s(c, "SubBrokerCode"));
        d.addProperty("ClientCode", code);
        d.addProperty("BSE_remarks", "ORD CONF: Your Request for " + Json.s(order, "TransactionType").toUpperCase(Locale.ROOT)
                + " of " + Json.s(scheme, "SchemeName") + " is confirmed. Order No: " + Json.s(order, "OrderNo"));
        d.addProperty("Success_flag", "0");
        d.addProperty("Tums_id", r.str("tums_id"));
        d.addProperty("PaymentGetwayURL", "Purchase".equals(Json.s(order, "TransactionType")) ? paymentUrl(Json.s(order, "OrderNo")) : "");
        d.addProperty("SettelmentDate", Json.fmt(new Date(System.currentTimeMillis() + 86400000L), "yyyy-MM-dd"));
        JsonObject o = Json.ok("Order " + Json.s(order, "OrderNo") + " placed successfully.");
        o.add("oneTimeOrderTransactionSaveResponseDetails", d);
        return o;
    }

    /** SIP registration (Scheme.purchaseSip). */
    static JsonObject xsip(Store st, Req r) {
        String code = r.str("ClientCode");
        JsonObject c = st.client(code);
        if (c == null) {
            return Json.status(400, "Client " + code + " not found.");
        }
        if (!st.maySee(r.session, code)) {
            return denied(code);
        }
        JsonObject scheme = st.scheme(r.str("SchemeCd"));
        if (scheme == null) {
            return Json.status(400, "Scheme " + r.str("SchemeCd") + " not found.");
        }
        if (Json.i(scheme, "IsSIPAllowed") != 1) {
            return Json.status(400, "SIP is not allowed in " + Json.s(scheme, "SchemeName") + ".");
        }
        double amount = r.number(0, "INSTALLMENT_AMOUNT");
        int n = r.integer(0, "NO_OF_INSTALLMENTS");
        if (amount < Json.d(scheme, "MinSIP")) {
            return Json.status(400, "Minimum SIP instalment for " + Json.s(scheme, "SchemeName") + " is Rs. " + Json.i(scheme, "MinSIP") + ".");
        }
        if (n < 6) {
            return Json.status(400, "Number of instalments must be at least 6.");
        }
        Date start = Json.parse(r.str("start_date"));
        if (start == null) {
            return Json.status(400, "Invalid SIP start date '" + r.str("start_date") + "'.");
        }
        String mandateId = r.str("XSIP_MANDATEID", "Param2_ISIPMandateID");
        JsonObject m = Store.find(st.mandates, "MandateId", mandateId);
        if (m == null || !Json.s(m, "ClientCode").equals(code) || "DELETED".equalsIgnoreCase(Json.s(m, "Status"))) {
            return Json.status(400, "Please select a mandate of client " + code + ".");
        }
        double used = 0;
        for (JsonElement e : st.sips) {
            JsonObject s = e.getAsJsonObject();
            if (Json.s(s, "MandateId").equals(mandateId) && "Active".equals(Json.s(s, "Status"))) {
                used += Json.d(s, "Amount");
            }
        }
        if (used + amount > Json.d(m, "Amount")) {
            return Json.status(400, "Mandate " + mandateId + " has only Rs. " + (int) (Json.d(m, "Amount") - used) + " left. Please select another mandate.");
        }
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.setTime(start);
        cal.add(java.util.Calendar.MONTH, n);
        JsonObject s = new JsonObject();
        String regId = String.valueOf(77000 + st.sips.size() + 1);
        s.addProperty("SIPId", regId);
        s.addProperty("ClientCode", code);
        s.addProperty("SubBrokerCode", Json.s(c, "SubBrokerCode"));
        s.addProperty("SchemeCode", Json.s(scheme, "SchemeCode"));
        s.addProperty("FolioNo", r.str("FOLIO_NO"));
        s.addProperty("Amount", amount);
        s.addProperty("SipDay", Integer.parseInt(Json.fmt(start, "d")));
        s.addProperty("Frequency", r.str("FREQUENCY_TYPE").isEmpty() ? "MONTHLY" : r.str("FREQUENCY_TYPE").toUpperCase(Locale.ROOT));
        s.addProperty("StartDate", Json.fmt(start, "yyyy-MM-dd"));
        s.addProperty("EndDate", Json.fmt(cal.getTime(), "yyyy-MM-dd"));
        s.addProperty("Installments", n);
        s.addProperty("Status", "Active");
        s.addProperty("MandateId", mandateId);
        s.addProperty("RegistrationDate", Json.now("yyyy-MM-dd"));
        st.sips.add(s);
        planInvested(r, code, s);
        if ("Y".equalsIgnoreCase(r.str("FIRST_ORDER_FLAG"))) {
            planInvested(r, code, newOrder(st, c, scheme, "SIP", amount, 0, r.str("FOLIO_NO"), "Pending Payment", "App"));
        }
        JsonObject d = new JsonObject();
        d.addProperty("ClientCode", code);
        d.addProperty("UserID", r.str("User_Id"));
        d.addProperty("XSIP_REG_ID", regId);
        d.addProperty("MemberId", Json.s(c, "SubBrokerCode"));
        d.addProperty("PaymentGetwayURL", "Y".equalsIgnoreCase(r.str("FIRST_ORDER_FLAG")) ? paymentUrl("SIP" + regId) : "");
        d.addProperty("SettelmentDate", Json.fmt(start, "yyyy-MM-dd"));
        d.addProperty("Success_flag", "0");
        d.addProperty("Tums_id", r.str("tums_id"));
        d.addProperty("Transaction_code", r.str("Transaction_code").isEmpty() ? "NEW" : r.str("Transaction_code"));
        d.addProperty("Unique_Reference_number", "SIP" + regId);
        d.addProperty("BSE_remarks", "XSIP registration of " + Json.s(scheme, "SchemeName") + " for Rs. " + amount + " is confirmed. Reg No: " + regId);
        JsonObject o = Json.ok("SIP " + regId + " registered successfully.");
        o.add("xSIPTransactionSaveResponseDetails", d);
        return o;
    }

    // ------------------------------------------------------------------ portfolio

    static double xirr(double invested, double value, String since) {
        // Returns the compound annual growth rate, in percent, from the one invested sum to the
        // current value over the years since `since`. That differs from an XIRR in its usual
        // sense, which is a rate solved over every dated cash flow, so here all money counts as
        // invested on that first date. Example: 1000 invested two years ago and now worth 1210
        // gives (1210/1000)^(1/2) − 1 = 0.10, so 10.0. Spans shorter than a day count as one day,
        // and an unparsable date or nothing invested gives 0.
        Date d = Json.parse(since);
        if (d == null || invested <= 0) {
            return 0;
        }
        double years = Math.max((System.currentTimeMillis() - d.getTime()) / (365.25 * 86400000.0), 1.0 / 365);
        return Json.round((Math.pow(value / invested, 1 / years) - 1) * 100, 2);
    }

    static JsonObject summary(Store st, Req r) {
        String code = r.str("ClientCode");
        if (st.client(code) == null) {
            return Json.status(400, "Client " + code + " not found.");
        }
        if (!st.maySee(r.session, code)) {
            return denied(code);
        }
        String folio = r.str("FolioNo");
        String schemeFilter = r.str("RTASchemeCode");
        // A goal's page (GoalID) lists the holdings its value counts (GoalApi.goals).
        int goalId = r.integer(0, "GoalID");
        List<JsonObject> held = goalId == 0 ? Store.all(st.holdings, "ClientCode", code) : new ArrayList<>();
        for (JsonObject g : goalId == 0 ? new ArrayList<JsonObject>() : GoalApi.goals(st, MoreData.load("goals.json").getAsJsonObject(), GoalApi.SETS, code)) {
            if (Json.i(g, "GoalID") == goalId) {
                Json.arr(g, "Holdings").forEach(e -> held.add(e.getAsJsonObject()));
            }
        }
        JsonArray list = new JsonArray();
        double inv = 0;
        double cur = 0;
        double units = 0;
        String earliest = "";
        for (JsonObject h : held) {
            JsonObject s = st.scheme(Json.s(h, "SchemeCode"));
            if (s == null || !folio.isEmpty() && !folio.equals(Json.s(h, "FolioNo"))
                    || !schemeFilter.isEmpty() && !schemeFilter.equalsIgnoreCase(Json.s(s, "SchemeCode"))) {
                continue;
            }
            double u = Json.d(h, "Units");
            double nav = st.nav(s);
            double value = u * nav;
            double invested = Json.d(h, "InvestedAmount");
            inv += invested;
            cur += value;
            units += u;
            if (earliest.isEmpty() || Json.s(h, "FirstPurchaseDate").compareTo(earliest) < 0) {
                earliest = Json.s(h, "FirstPurchaseDate");
            }
            JsonObject x = new JsonObject();
            x.addProperty("UserID", code);
            x.addProperty("PANNo", Json.s(st.client(code), "PAN"));
            x.addProperty("FolioNo", Json.s(h, "FolioNo"));
            x.addProperty("RTASchemeCode", Json.s(s, "SchemeCode"));
            x.addProperty("SchemeName", Json.s(s, "SchemeName"));
            x.addProperty("SchemeCategoryType", Json.s(s, "AssetType"));
            x.addProperty("ProductCategoryId", Json.d(s, "ProductId"));
            x.addProperty("Units", Json.round(u, 3));
            x.addProperty("PurchasePrice", u == 0 ? 0 : Json.round(invested / u, 4));
            x.addProperty("AveragePurchaseAmount", String.valueOf(u == 0 ? 0 : Json.round(invested / u, 4)));
            x.addProperty("TotalInvestment", Json.round(invested, 2));
            x.addProperty("CurrentTotalValue", Json.round(value, 2));
            x.addProperty("ChangeAmount", Json.round(value - invested, 2));
            x.addProperty("ChangePercentage", invested == 0 ? 0 : Json.round(100 * (value - invested) / invested, 2));
            x.addProperty("AbsoluteReturn", invested == 0 ? 0 : Json.round(100 * (value - invested) / invested, 2));
            x.addProperty("UnrealisedGain", Json.round(value - invested, 2));
            x.addProperty("RealisedGain", 0.0);
            x.addProperty("TotalProfit", Json.round(value - invested, 2));
            x.addProperty("DividendPayout", 0.0);
            x.addProperty("XIRR", xirr(invested, value, Json.s(h, "FirstPurchaseDate")));
            x.addProperty("ArrowDirection", value >= invested ? "UP" : "DOWN");
            x.addProperty("NAV", nav);
            x.addProperty("NAV_Date", st.navDate(s));
            x.addProperty("ISIN", Json.s(s, "ISIN"));
            x.addProperty("AMCCode", Json.s(s, "AMCCode"));
            x.addProperty("Investment_Date", Json.s(h, "FirstPurchaseDate"));
            x.addProperty("As_On_Date", st.navDate(s));
            x.addProperty("InstantRedeemFlag", Json.i(s, "IsInstantRedeem") == 1 ? "Y" : "N");
            x.addProperty("RedemptionAllowed", Json.i(s, "IsRedeemAllowed") == 1 ? "Y" : "N");
            x.addProperty("PurchaseAllowed", Json.i(s, "IsPurchaseAllowed") == 1 ? "Y" : "N");
            x.addProperty("SwitchFlag", Json.i(s, "IsSwitchAllowed") == 1 ? "Y" : "N");
            if ("ELSS".equalsIgnoreCase(Json.s(s, "SEBICategory"))) {
                // Only lock-in (ELSS) holdings carry free units; the app takes their presence for ELSS.
                x.addProperty("FreeUnits", Json.round(u, 3));
                x.addProperty("FreeUnitsValue", Json.round(value, 2));
            }
            JsonArray active = new JsonArray();
            for (JsonElement e : st.sips) {
                JsonObject sp = e.getAsJsonObject();
                if (Json.s(sp, "ClientCode").equals(code) && Json.s(sp, "SchemeCode").equals(Json.s(s, "SchemeCode"))
                        && "Active".equals(Json.s(sp, "Status"))) {
                    JsonObject a = new JsonObject();
                    a.addProperty("ClientCode", code);
                    a.addProperty("Amount", Json.d(sp, "Amount"));
                    a.addProperty("Folio", Json.s(sp, "FolioNo"));
                    a.addProperty("DayOfSIP", Json.s(sp, "SipDay"));
                    a.addProperty("StartDate", Json.s(sp, "StartDate"));
                    a.addProperty("Frequency", Json.s(sp, "Frequency"));
                    a.addProperty("SchemeCode", Json.s(sp, "SchemeCode"));
                    a.addProperty("RegistrationDate", Json.s(sp, "RegistrationDate"));
                    a.addProperty("SIPStatus", Json.s(sp, "Status"));
                    a.addProperty("SIPRegNo", Json.s(sp, "SIPId"));
                    a.addProperty("MinimumPauseInstallments", 1);
                    a.addProperty("MaximumPauseInstallments", 6);
                    a.addProperty("PauseSIP", "N");
                    active.add(a);
                }
            }
            x.add("activeSIPList", active);
            x.add("activeSWPList", new JsonArray());
            x.add("activeSTPList", new JsonArray());
            x.addProperty("SIPFlag", active.size() > 0 ? "Y" : "N");
            x.addProperty("STPFlag", "N");
            x.addProperty("SWPFlag", Json.i(s, "IsRedeemAllowed") == 1 ? "Y" : "N");
            // "1" with the goal when one of the client's goals holds this folio, else "0" (may link).
            JsonObject linked = null;
            for (JsonObject g : Store.all(PortfolioGoalApi.allGoals(), "ClientCode", code)) {
                for (JsonElement l : Json.arr(g, "Links")) {
                    if (Json.s(l.getAsJsonObject(), "SchemeCode").equalsIgnoreCase(Json.s(h, "SchemeCode"))
                            && Json.s(l.getAsJsonObject(), "FolioNo").equals(Json.s(h, "FolioNo"))) {
                        linked = g;
                    }
                }
            }
            x.addProperty("LinkToGoalFlag", linked == null ? "0" : "1");
            x.addProperty("LinkToGoalMessage", linked == null ? "Link to goal" : "Linked to " + Json.s(linked, "GoalName"));
            x.addProperty("GoalID", linked == null ? 0 : Json.i(linked, "GoalId"));
            list.add(x);
        }
        JsonObject sum = new JsonObject();
        sum.addProperty("UserId", code);
        sum.addProperty("PANNo", Json.s(st.client(code), "PAN"));
        sum.addProperty("TotalInvestment", Json.round(inv, 2));
        sum.addProperty("CurrentTotalValue", Json.round(cur, 2));
        sum.addProperty("ChangeAmount", Json.round(cur - inv, 2));
        sum.addProperty("ChangePercentage", inv == 0 ? 0 : Json.round(100 * (cur - inv) / inv, 2));
        sum.addProperty("AbsoluteReturn", inv == 0 ? 0 : Json.round(100 * (cur - inv) / inv, 2));
        sum.addProperty("UnrealisedGain", Json.round(cur - inv, 2));
        sum.addProperty("RealisedGain", 0.0);
        sum.addProperty("TotalProfit", Json.round(cur - inv, 2));
        sum.addProperty("DividentPayout", 0.0);
        sum.addProperty("PurchasePrice", Json.round(inv, 2));
        sum.addProperty("Units", Json.round(units, 3));
        sum.addProperty("XIRR", xirr(inv, cur, earliest));
        sum.addProperty("ArrowDirection", cur >= inv ? "UP" : "DOWN");
        sum.addProperty("returnsDate", Json.now("yyyy-MM-dd"));
        JsonObject o = Json.ok(list.size() == 0 ? "No investments found." : "Success");
        o.add("investmentSummary", sum);
        o.add("investmentSummaryV4list", list);
        return o;
    }

    static JsonObject history(Store st, Req r) {
        String code = r.str("ClientCode");
        if (st.client(code) == null) {
            return Json.status(400, "Client " + code + " not found.");
        }
        if (!st.maySee(r.session, code)) {
            return denied(code);
        }
        String folio = r.str("FolioNo");
        String schemeFilter = r.str("RTASchemeCode");
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject o : Store.all(st.orders, "ClientCode", code)) {
            JsonObject s = st.scheme(Json.s(o, "SchemeCode"));
            if (s == null || !folio.isEmpty() && !folio.equals(Json.s(o, "FolioNo"))
                    || !schemeFilter.isEmpty() && !schemeFilter.equalsIgnoreCase(Json.s(s, "SchemeCode"))) {
                continue;
            }
            String key = Json.s(o, "SchemeCode") + "|" + Json.s(o, "FolioNo");
            JsonObject g = groups.computeIfAbsent(key, k -> {
                JsonObject x = new JsonObject();
                JsonObject inv = new JsonObject();
                inv.addProperty("UserID", code);
                inv.addProperty("FolioNo", Json.s(o, "FolioNo"));
                inv.addProperty("RTASchemeCode", Json.s(s, "SchemeCode"));
                inv.addProperty("SchemeName", Json.s(s, "SchemeName"));
                inv.addProperty("SchemeCategoryType", Json.s(s, "AssetType"));
                inv.addProperty("ISIN", Json.s(s, "ISIN"));
                inv.addProperty("NAV", st.nav(s));
                inv.addProperty("Nav_Date", st.navDate(s));
                JsonObject h = holding(st, code, Json.s(s, "SchemeCode"), Json.s(o, "FolioNo"));
                double u = h == null ? 0 : Json.d(h, "Units");
                double invested = h == null ? 0 : Json.d(h, "InvestedAmount");
                inv.addProperty("Units", u);
                inv.addProperty("TotalInvestment", invested);
                inv.addProperty("CurrentTotalValue", Json.round(u * st.nav(s), 2));
                inv.addProperty("ChangeAmount", Json.round(u * st.nav(s) - invested, 2));
                inv.addProperty("FirstInvestmentDate", h == null ? "" : Json.s(h, "FirstPurchaseDate"));
                x.add("investments", inv);
                x.add("transactionHistorylist", new JsonArray());
                return x;
            });
            JsonObject t = new JsonObject();
            double nav = PartnerApi.navOn(s, new Date(Json.parse(Json.s(o, "OrderDate")).getTime() + 1));
            double amount = PartnerApi.orderAmount(st, o);
            String digits = Json.s(o, "OrderNo").replaceAll("\\D", "");
            t.addProperty("Providential_TransactionNumber", digits.isEmpty() ? 0
                    : Integer.parseInt(digits.substring(Math.max(0, digits.length() - 9))));
            t.addProperty("AMCCode", Json.s(s, "AMCCode"));
            t.addProperty("RTASchemeCode", Json.s(s, "SchemeCode"));
            t.addProperty("SchemeName", Json.s(s, "SchemeName"));
            t.addProperty("FolioNo", Json.s(o, "FolioNo"));
            t.addProperty("PAN", Json.s(st.client(code), "PAN"));
            t.addProperty("TransactionNo", Json.s(o, "OrderNo"));
            t.addProperty("TransactionMode", Json.s(o, "PaymentMode"));
            t.addProperty("TransactionStatus", Json.s(o, "Status"));
            t.addProperty("TransactionDescription", Json.s(o, "TransactionType"));
            // The history screen reads the date as dd/MM/yyyy.
            Date on = Json.parse(Json.s(o, "OrderDate"));
            t.addProperty("TransactionDate", on == null ? Json.s(o, "OrderDate") : Json.fmt(on, "dd/MM/yyyy"));
            t.addProperty("PurchasePrice", nav);
            t.addProperty("Units", Json.d(o, "Units") > 0 ? Json.d(o, "Units") : nav == 0 ? 0 : Json.round(amount / nav, 3));
            t.addProperty("Amount", Json.round(amount, 2));
            t.addProperty("UserCode", code);
            t.addProperty("UserTransactionNo", Json.s(o, "OrderNo"));
            t.addProperty("TransactionType", "Redemption".equals(Json.s(o, "TransactionType")) ? "Sell" : "Buy");
            t.addProperty("ColorCode", "Redemption".equals(Json.s(o, "TransactionType")) ? "#D32F2F" : "#388E3C");
            g.getAsJsonArray("transactionHistorylist").add(t);
        }
        JsonArray list = new JsonArray();
        groups.values().forEach(list::add);
        JsonObject o = Json.ok(list.size() == 0 ? "No transactions found." : "Success");
        o.add("transactionDetailsList", list);
        return o;
    }

    /** The order-list state (WhereState) a status falls under: Pending, Confirmed, Rejected or InProgress. */
    static String stateGroup(String status) {
        String s = status.toLowerCase(Locale.ROOT);
        if (s.contains("pending")) {
            return "Pending";
        }
        if (s.contains("allot") || s.contains("processed") || s.contains("confirm")) {
            return "Confirmed";
        }
        if (s.contains("reject") || s.contains("fail") || s.contains("cancel")) {
            return "Rejected";
        }
        return "InProgress";
    }

    /** Orders of a client, or of a partner's book, filtered by state, newest first, paged. */
    static JsonObject viewOrders(Store st, Req r) {
        String client = r.str("ClientCode");
        String partner = r.str("SubbrokerCode", "SubBrokerCode");
        Set<String> book = new LinkedHashSet<>();
        if (!client.isEmpty()) {
            if (!st.maySee(r.session, client)) {
                return denied(client);
            }
            book.add(client);
        } else if (!partner.isEmpty()) {
            if (!st.maySeePartner(r.session, partner)) {
                return Json.status(403, "You are not authorised for sub broker " + partner + ".");
            }
            for (JsonObject c : ClientApi.clientsOf(st, r.session, partner)) {
                book.add(Json.s(c, "ClientCode"));
            }
        } else {
            return Json.status(400, "ClientCode or SubbrokerCode is required.");
        }
        String state = r.str("WhereState");
        String type = r.str("WhereType");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : st.orders) {
            JsonObject o = e.getAsJsonObject();
            if (!book.contains(Json.s(o, "ClientCode"))) {
                continue;
            }
            if (!state.isEmpty() && !"ALL".equalsIgnoreCase(state) && !state.replace(" ", "").equalsIgnoreCase(stateGroup(Json.s(o, "Status")))) {
                continue;
            }
            if (!type.isEmpty() && !"ALL".equalsIgnoreCase(type) && !Json.s(o, "TransactionType").equalsIgnoreCase(type)) {
                continue;
            }
            rows.add(o);
        }
        boolean asc = "asc".equalsIgnoreCase(r.str("SortbyDirection"));
        Comparator<JsonObject> cmp = Comparator.comparing(o -> Json.s(o, "OrderDate"));
        rows.sort(asc ? cmp : cmp.reversed());
        int size = Math.max(1, r.integer(20, "Pagesize"));
        int page = Math.max(1, r.integer(1, "PageNumber"));
        int total = rows.size();
        List<JsonObject> pageRows = rows.subList(Math.min(total, (page - 1) * size), Math.min(total, page * size));
        Map<String, JsonArray> byDate = new LinkedHashMap<>();
        for (JsonObject o : pageRows) {
            JsonObject s = st.scheme(Json.s(o, "SchemeCode"));
            JsonObject c = st.client(Json.s(o, "ClientCode"));
            JsonObject d = new JsonObject();
            d.addProperty("Client_Code", Json.s(o, "ClientCode"));
            d.addProperty("Client_Name", c == null ? "" : ClientApi.fullName(c));
            d.addProperty("SchemeCd", Json.s(o, "SchemeCode"));
            d.addProperty("SchemeName", s == null ? "" : Json.s(s, "SchemeName"));
            // Switch and STP orders name the scheme they go to.
            d.addProperty("ToScheme", o.has("ToSchemeCode") ? Json.s(st.scheme(Json.s(o, "ToSchemeCode")), "SchemeName") : "");
            d.addProperty("TransactionDate", Json.s(o, "OrderDate"));
            d.addProperty("Order_number", Json.s(o, "OrderNo"));
            // The app names a redemption "Redeem", and reads one with no amount and no units as a sale of all units.
            boolean allUnits = "Y".equals(Json.s(o, "AllRedeem"));
            d.addProperty("Amount", allUnits ? 0 : Json.round(PartnerApi.orderAmount(st, o), 2));
            d.addProperty("UNIT", allUnits ? "0" : String.valueOf(Json.d(o, "Units")));
            d.addProperty("OrderType", "Redemption".equals(Json.s(o, "TransactionType")) ? "Redeem" : Json.s(o, "TransactionType"));
            d.addProperty("Activity", Json.s(o, "TransactionType"));
            d.addProperty("Txn_type", "Redemption".equals(Json.s(o, "TransactionType")) ? "R" : "P");
            d.addProperty("Folio_Number", Json.s(o, "FolioNo"));
            d.addProperty("MemberID", Json.s(o, "SubBrokerCode"));
            boolean unpaid = "Pending Payment".equals(Json.s(o, "Status"));
            d.addProperty("PaymentStatus", unpaid ? "Pending" : "Paid");
            d.addProperty("OrderStatus", Json.s(o, "Status"));
            d.addProperty("BSEPaymentLink", unpaid ? paymentUrl(Json.s(o, "OrderNo")) : "");
            d.addProperty("TotalCount", total);
            d.addProperty("Unique_Reference_number", "URN" + Json.s(o, "OrderNo"));
            JsonArray states = new JsonArray();
            String[] names = {"Order Placed", "Payment", "Allotment"};
            int reached = unpaid || "Pending".equals(Json.s(o, "Status")) ? 1 : 3;
            for (int i = 0; i < names.length; i++) {
                JsonObject x = new JsonObject();
                x.addProperty("OrderNumber", Json.s(o, "OrderNo"));
                x.addProperty("OrderStateID", i + 1);
                x.addProperty("OrderStateValue", i < reached ? 1 : 0);
                x.addProperty("OrderStateDate", i < reached ? Json.s(o, "OrderDate") : "");
                x.addProperty("OrderStateName", names[i]);
                x.addProperty("BSEOrderRemarks", "");
                x.addProperty("Unique_Reference_number", "URN" + Json.s(o, "OrderNo"));
                x.addProperty("SortOrder", i + 1);
                states.add(x);
            }
            d.add("ViewOrderStateWeb", states);
            d.addProperty("OrderStateID", reached);
            d.addProperty("OrderStateName", names[reached - 1]);
            d.addProperty("OrderStateValue", 1);
            d.addProperty("SortOrder", reached);
            String day = Json.s(o, "OrderDate").length() >= 10 ? Json.s(o, "OrderDate").substring(0, 10) : Json.s(o, "OrderDate");
            byDate.computeIfAbsent(day, k -> new JsonArray()).add(d);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byDate.entrySet()) {
            JsonObject x = new JsonObject();
            x.addProperty("TransactionDate", e.getKey());
            x.add("viewOrderData", e.getValue());
            list.add(x);
        }
        JsonObject o = Json.ok(total == 0 ? "No orders found." : "Success");
        o.add("viewOrderList", list);
        return o;
    }

    static JsonObject daily(Store st, Req r) {
        String sb = r.str("SubBrokerCode");
        if (st.subBroker(sb) == null && st.rm(sb) == null) {
            return Json.status(400, "Sub broker " + sb + " not found.");
        }
        if (!st.maySeePartner(r.session, sb)) {
            return Json.status(403, "You are not authorised for sub broker " + sb + ".");
        }
        Date from = Json.parse(r.str("FromDate"));
        Date to = Json.parse(r.str("ToDate"));
        Set<String> book = new LinkedHashSet<>();
        for (JsonObject c : ClientApi.clientsOf(st, r.session, sb)) {
            book.add(Json.s(c, "ClientCode"));
        }
        Map<String, JsonArray> byDate = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
        for (JsonElement e : st.orders) {
            JsonObject o = e.getAsJsonObject();
            Date d = Json.parse(Json.s(o, "OrderDate"));
            if (!book.contains(Json.s(o, "ClientCode")) || d == null
                    || from != null && d.before(from) || to != null && d.after(new Date(to.getTime() + 86399999L))) {
                continue;
            }
            JsonObject s = st.scheme(Json.s(o, "SchemeCode"));
            double nav = PartnerApi.navOn(s, new Date(d.getTime() + 1));
            double amount = PartnerApi.orderAmount(st, o);
            JsonObject x = new JsonObject();
            x.addProperty("ClientCode", Json.s(o, "ClientCode"));
            x.addProperty("InvestorName", ClientApi.fullName(st.client(Json.s(o, "ClientCode"))));
            x.addProperty("FolioNo", Json.s(o, "FolioNo"));
            x.addProperty("ProductCode", Json.s(o, "SchemeCode"));
            x.addProperty("SchemeName", Json.s(s, "SchemeName"));
            x.addProperty("TransactionNo", Json.s(o, "OrderNo"));
            x.addProperty("TransactionDate", Json.s(o, "OrderDate"));
            x.addProperty("TransactionDescription", Json.s(o, "TransactionType"));
            x.addProperty("TransactionMode", Json.s(o, "PaymentMode"));
            x.addProperty("Units", Json.d(o, "Units") > 0 ? Json.d(o, "Units") : nav == 0 ? 0 : Json.round(amount / nav, 3));
            x.addProperty("NAV", nav);
            x.addProperty("Amount", Json.round(amount, 2));
            x.addProperty("buy_Sell", "Redemption".equals(Json.s(o, "TransactionType")) ? "SELL" : "BUY");
            byDate.computeIfAbsent(Json.fmt(d, "yyyy-MM-dd"), k -> new JsonArray()).add(x);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byDate.entrySet()) {
            JsonObject x = new JsonObject();
            x.addProperty("TransactionDate", e.getKey());
            x.add("dailyTransactionsData", e.getValue());
            list.add(x);
        }
        JsonObject o = Json.ok(list.size() == 0 ? "No transactions found." : "Success");
        o.add("dailyTransactionsList", list);
        return o;
    }

    static JsonObject sipDeclines(Store st, Req r) {
        String sb = r.str("SubBrokerCode");
        String client = r.str("ClientCode");
        String schemeFilter = r.str("SchemeCode");
        Date from = Json.parse(r.str("FromDate"));
        Date to = Json.parse(r.str("ToDate"));
        if (sb.isEmpty() && client.isEmpty()) {
            return Json.status(400, "SubBrokerCode or ClientCode is required.");
        }
        if (!sb.isEmpty() && !st.maySeePartner(r.session, sb)) {
            return Json.status(403, "You are not authorised for sub broker " + sb + ".");
        }
        Set<String> book = new LinkedHashSet<>();
        if (!client.isEmpty()) {
            book.add(client);
        } else {
            for (JsonObject c : ClientApi.clientsOf(st, r.session, sb)) {
                book.add(Json.s(c, "ClientCode"));
            }
        }
        Map<String, JsonArray> byDate = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
        for (JsonElement e : st.sips) {
            JsonObject s = e.getAsJsonObject();
            Date d = Json.parse(Json.s(s, "DeclineDate"));
            if (d == null || !book.contains(Json.s(s, "ClientCode"))
                    || !schemeFilter.isEmpty() && !schemeFilter.equals(Json.s(s, "SchemeCode"))
                    || from != null && d.before(from) || to != null && d.after(to)) {
                continue;
            }
            JsonObject sc = st.scheme(Json.s(s, "SchemeCode"));
            JsonObject x = new JsonObject();
            x.addProperty("Amount", Json.d(s, "Amount"));
            x.addProperty("ClientCode", Json.s(s, "ClientCode"));
            x.addProperty("FolioNo", Json.s(s, "FolioNo"));
            x.addProperty("ISIN", Json.s(sc, "ISIN"));
            x.addProperty("InvestorName", ClientApi.fullName(st.client(Json.s(s, "ClientCode"))));
            x.addProperty("Remarks", Json.s(s, "DeclineReason"));
            x.addProperty("SchemeCode", Json.s(s, "SchemeCode"));
            x.addProperty("SchemeName", Json.s(sc, "SchemeName"));
            x.addProperty("StatusFlag", Json.s(s, "Status"));
            x.addProperty("SubBrokerCode", Json.s(s, "SubBrokerCode"));
            x.addProperty("TransactionDate", Json.s(s, "DeclineDate"));
            byDate.computeIfAbsent(Json.s(s, "DeclineDate"), k -> new JsonArray()).add(x);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byDate.entrySet()) {
            JsonObject x = new JsonObject();
            x.addProperty("TransactionDate", e.getKey());
            x.add("sIPDecLinesData", e.getValue());
            list.add(x);
        }
        JsonObject o = Json.ok(list.size() == 0 ? "No SIP declines found." : "Success");
        o.add("sIPDecLinesList", list);
        return o;
    }

    // ------------------------------------------------------------------ schemes

    static JsonObject schemeSearch(Store st, Req r) {
        String text = r.str("SearchText").toLowerCase(Locale.ROOT);
        JsonArray list = new JsonArray();
        for (JsonElement e : st.schemes) {
            JsonObject s = e.getAsJsonObject();
            String hay = (Json.s(s, "SchemeName") + " " + Json.s(s, "AMCName") + " " + Json.s(s, "SEBICategory")).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String w : text.split("\\s+")) {
                if (!w.isEmpty() && !hay.contains(w)) {
                    all = false;
                }
            }
            if (all) {
                JsonObject x = new JsonObject();
                x.addProperty("SchemeCode", Json.s(s, "SchemeCode"));
                x.addProperty("SchemeName", Json.s(s, "SchemeName"));
                x.addProperty("SchemeType", Json.s(s, "AssetType"));
                list.add(x);
            }
        }
        JsonObject o = Json.ok(list.size() == 0 ? "No schemes found." : "Success");
        o.add("seachSchemesList", list);
        return o;
    }

    static JsonObject navHistory(Store st, Req r) {
        JsonObject s = st.scheme(r.str("SchemeCode"));
        if (s == null) {
            return Json.status(400, "Scheme " + r.str("SchemeCode") + " not found.");
        }
        Date from = Json.parse(r.str("FromDate"));
        Date to = Json.parse(r.str("ToDate"));
        JsonArray navs = new JsonArray();
        for (JsonElement e : Json.arr(s, "NAVs")) {
            Date d = Json.parse(Json.s(e.getAsJsonObject(), "Date"));
            if (d != null && (from == null || !d.before(from)) && (to == null || !d.after(to))) {
                JsonObject x = new JsonObject();
                x.addProperty("NAV", Json.d(e.getAsJsonObject(), "NAV"));
                // The graph reads each NAV date as yyyy-MM-dd'T'hh:mm:ss.
                x.addProperty("NAVDate", Json.s(e.getAsJsonObject(), "Date") + "T00:00:00");
                navs.add(x);
            }
        }
        JsonObject w = new JsonObject();
        w.addProperty("SchemeCode", Json.s(s, "SchemeCode"));
        w.addProperty("ISIN", Json.s(s, "ISIN"));
        w.addProperty("ISIN_DIV_Reinvestment", "");
        w.addProperty("SchemeName", Json.s(s, "SchemeName"));
        w.add("NavList", navs);
        JsonArray list = new JsonArray();
        list.add(w);
        JsonObject o = new JsonObject();
        JsonObject resp = Json.envelope(navs.size() == 0 ? 400 : 200, navs.size() == 0 ? "No NAVs in the period." : "Success");
        o.add("Response", resp);
        o.add("response", resp);
        o.add("SchemeWiseList", list);
        return o;
    }
}
