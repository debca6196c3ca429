// Stand-in backend: portfolio of all products and the family dashboard.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Product-wise investments, other products (FD, bonds, gold, ...), family summaries. */
final class PortfolioApi {
    private PortfolioApi() {
    }

    static void register(Store st) {
        Backend.open("GetAllProductInvestmentDetail", r -> allProducts(st, r));
        Backend.open("GetOtherProductInvestment", r -> otherProduct(st, r));
        Backend.open("GetFamilyDashboardSummary", r -> familySummary(st, r));
        Backend.open("GetFamilyDashboardByMembersGrid", r -> membersGrid(st, r));
        Backend.open("GetFamilyDashboardBySchemeGrid", r -> schemeGrid(st, r));
    }

    static JsonObject products() {
        return JobData.get("products.json").getAsJsonObject();
    }

    static JsonObject product(int id) {
        for (JsonElement e : Json.arr(products(), "products")) {
            if (Json.i(e.getAsJsonObject(), "ID") == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Invested, current value and start date of one other-product holding. */
    static double[] otherValue(JsonObject h) {
        double invested = Json.d(h, "InvestedValue");
        JsonObject p = product(Json.i(h, "ProductId"));
        Date start = Json.parse(Json.s(h, "DateOFInvestment"));
        double years = start == null ? 0 : Math.max(0, (System.currentTimeMillis() - start.getTime()) / (365.25 * 86400000.0));
        Date maturity = Json.parse(Json.s(h, "MaturityDate"));
        if (maturity != null && start != null && maturity.before(new Date())) {
            years = (maturity.getTime() - start.getTime()) / (365.25 * 86400000.0);
        }
        double value;
        if (p != null && "Gold".equals(Json.s(p, "Kind"))) {
            value = Json.d(h, "Grams") * Json.d(products(), "goldPricePerGram");
        } else if (p != null && "NPS".equals(Json.s(p, "Kind"))) {
            value = Json.d(h, "Units") * Json.d(h, "NAV");
        } else if ("Cumulative".equalsIgnoreCase(Json.s(h, "PaymentFrequency"))) {
            value = invested * Math.pow(1 + Json.d(h, "InterestRate") / 100, years);
        } else {
            value = invested;
        }
        double paidOut = "Cumulative".equalsIgnoreCase(Json.s(h, "PaymentFrequency")) || p != null && "Gold".equals(Json.s(p, "Kind"))
                && Json.d(h, "InterestRate") == 0 ? 0 : invested * Json.d(h, "InterestRate") / 100 * Math.floor(years);
        return new double[]{invested, value, paidOut};
    }

    private static JsonObject denied(String code) {
        return Json.status(403, "You are not authorised to view client " + code + ".");
    }

    /** MF totals of a client from holdings at the latest NAV: invested, value, earliest date. */
    static Object[] mfTotals(Store st, String code) {
        double inv = 0;
        double cur = 0;
        String earliest = "";
        for (JsonObject h : Store.all(st.holdings, "ClientCode", code)) {
            JsonObject s = st.scheme(Json.s(h, "SchemeCode"));
            if (s == null) {
                continue;
            }
            inv += Json.d(h, "InvestedAmount");
            cur += Json.d(h, "Units") * st.nav(s);
            if (earliest.isEmpty() || Json.s(h, "FirstPurchaseDate").compareTo(earliest) < 0) {
                earliest = Json.s(h, "FirstPurchaseDate");
            }
        }
        return new Object[]{inv, cur, earliest};
    }

    private static String n(double v) {
        return String.valueOf(Json.round(v, 2));
    }

    private static JsonObject productRow(JsonObject p, double inv, double cur, double paid, String since, String date) {
        JsonObject x = new JsonObject();
        x.addProperty("ProductName", Json.s(p, "ProductName"));
        x.addProperty("ProductId", Json.s(p, "ID"));
        x.addProperty("Investment", n(inv));
        x.addProperty("CurrentValue", n(cur));
        x.addProperty("AbsoluteReturn", n(inv == 0 ? 0 : 100 * (cur + paid - inv) / inv));
        x.addProperty("XIRR", n(InvestApi.xirr(inv, cur + paid, since)));
        x.addProperty("ArrowDirection", cur + paid >= inv ? "UP" : "DOWN");
        x.addProperty("UnrealisedGain", n(cur - inv));
        x.addProperty("RealisedGain", "0.0");
        x.addProperty("DividendPaid", n(paid));
        x.addProperty("TotalProfit", n(cur + paid - inv));
        x.addProperty("ReturnsDate", date);
        x.addProperty("URLLink", "");
        return x;
    }

    /** Summary over all products of a client and one row per product held. */
    static JsonObject allProducts(Store st, Req r) {
        String code = r.str("Client_Code", "ClientCode");
        if (st.client(code) == null) {
            return Json.status(400, "Client " + code + " not found.");
        }
        if (!st.maySee(r.session, code)) {
            return denied(code);
        }
        String today = Json.now("yyyy-MM-dd");
        JsonArray rows = new JsonArray();
        Object[] mf = mfTotals(st, code);
        double inv = (double) mf[0];
        double cur = (double) mf[1];
        double paidAll = 0;
        String since = (String) mf[2];
        if (inv > 0) {
            rows.add(productRow(product(1), inv, cur, 0, since, today));
        }
        Map<Integer, double[]> byProduct = new LinkedHashMap<>();
        Map<Integer, String> sinceBy = new LinkedHashMap<>();
        for (JsonObject h : Store.all(Json.arr(products(), "otherHoldings"), "ClientCode", code)) {
            double[] v = otherValue(h);
            double[] a = byProduct.computeIfAbsent(Json.i(h, "ProductId"), k -> new double[3]);
            for (int i = 0; i < 3; i++) {
                a[i] += v[i];
            }
            String d = Json.s(h, "DateOFInvestment");
            sinceBy.merge(Json.i(h, "ProductId"), d, (x, y) -> x.compareTo(y) <= 0 ? x : y);
        }
        for (Map.Entry<Integer, double[]> e : byProduct.entrySet()) {
            double[] a = e.getValue();
            rows.add(productRow(product(e.getKey()), a[0], a[1], a[2], sinceBy.get(e.getKey()), today));
            inv += a[0];
            cur += a[1];
            paidAll += a[2];
            if (since.isEmpty() || sinceBy.get(e.getKey()).compareTo(since) < 0) {
                since = sinceBy.get(e.getKey());
            }
        }
        JsonObject sum = new JsonObject();
        sum.addProperty("Units", "");
        sum.addProperty("PurchasePrice", n(inv));
        sum.addProperty("TotalInvestment", n(inv));
        sum.addProperty("CurrentTotalValue", n(cur));
        sum.addProperty("ChangeAmount", n(cur - inv));
        sum.addProperty("ChangePercentage", n(inv == 0 ? 0 : 100 * (cur - inv) / inv));
        sum.addProperty("ArrowDirection", cur + paidAll >= inv ? "UP" : "DOWN");
        sum.addProperty("returnsDate", today);
        sum.addProperty("UnrealisedGain", n(cur - inv));
        sum.addProperty("RealisedGain", "0.0");
        sum.addProperty("DividentPayout", n(paidAll));
        sum.addProperty("AbsoluteReturn", n(inv == 0 ? 0 : 100 * (cur + paidAll - inv) / inv));
        sum.addProperty("TotalProfit", n(cur + paidAll - inv));
        sum.addProperty("XIRR", n(InvestApi.xirr(inv, cur + paidAll, since)));
        JsonObject obj = new JsonObject();
        obj.add("InvestmentSummary", sum);
        obj.add("otherInvestmentDetail", rows);
        return Json.object(200, rows.size() == 0 ? "No investments found." : "Success", obj);
    }

    /** Holdings of one non-MF product (ProductId) of a client. */
    static JsonObject otherProduct(Store st, Req r) {
        String code = r.str("Client_Code", "ClientCode");
        int pid = r.integer(0, "ProductId");
        JsonObject p = product(pid);
        if (st.client(code) == null) {
            return Json.status(400, "Client " + code + " not found.");
        }
        if (p == null) {
            return Json.status(400, "Product " + r.str("ProductId") + " not found.");
        }
        if (!st.maySee(r.session, code)) {
            return denied(code);
        }
        String today = Json.now("yyyy-MM-dd");
        JsonArray list = new JsonArray();
        double inv = 0;
        double cur = 0;
        double paid = 0;
        String since = "";
        for (JsonObject h : Store.all(Json.arr(products(), "otherHoldings"), "ClientCode", code)) {
            if (Json.i(h, "ProductId") != pid) {
                continue;
            }
            double[] v = otherValue(h);
            inv += v[0];
            cur += v[1];
            paid += v[2];
            if (since.isEmpty() || Json.s(h, "DateOFInvestment").compareTo(since) < 0) {
                since = Json.s(h, "DateOFInvestment");
            }
            JsonObject x = new JsonObject();
            x.addProperty("SchemeName", Json.s(h, "SchemeName"));
            x.addProperty("SchemeCode", Json.s(h, "SchemeCode"));
            boolean gold = "Gold".equals(Json.s(p, "Kind"));
            x.addProperty("Units", gold ? String.valueOf(Json.d(h, "Grams")) : "");
            x.addProperty("PurchasePrice", gold && Json.d(h, "Grams") > 0 ? n(v[0] / Json.d(h, "Grams")) : n(v[0]));
            x.addProperty("TotalInvestment", n(v[0]));
            x.addProperty("InvestedValue", n(v[0]));
            x.addProperty("CurrentTotalValue", n(v[1]));
            x.addProperty("CurrentValue", n(v[1]));
            x.addProperty("ChangeAmount", n(v[1] - v[0]));
            x.addProperty("ChangePercentage", n(v[0] == 0 ? 0 : 100 * (v[1] - v[0]) / v[0]));
            x.addProperty("ArrowDirection", v[1] + v[2] >= v[0] ? "UP" : "DOWN");
            x.addProperty("returnsDate", today);
            x.addProperty("UnrealisedGain", n(v[1] - v[0]));
            x.addProperty("RealisedGain", "0.0");
            x.addProperty("DividentPayout", n(v[2]));
            x.addProperty("AccumulatedGain", n(v[1] - v[0]));
            x.addProperty("TotalGain", n(v[1] + v[2] - v[0]));
            x.addProperty("AbsoluteReturn", n(v[0] == 0 ? 0 : 100 * (v[1] + v[2] - v[0]) / v[0]));
            x.addProperty("TotalProfit", n(v[1] + v[2] - v[0]));
            x.addProperty("XIRR", n(InvestApi.xirr(v[0], v[1] + v[2], Json.s(h, "DateOFInvestment"))));
            x.addProperty("ReceiptNumber", Json.s(h, "ReceiptNumber"));
            x.addProperty("ApplicationNo", Json.s(h, "ApplicationNo"));
            x.addProperty("ISIN", Json.s(h, "ISIN"));
            x.addProperty("PaymentFrequency", Json.s(h, "PaymentFrequency"));
            x.addProperty("DateOFInvestment", Json.s(h, "DateOFInvestment"));
            x.addProperty("MaturityDate", Json.s(h, "MaturityDate"));
            x.addProperty("InterestRate", Json.s(h, "InterestRate"));
            x.addProperty("Ratings", Json.s(h, "Ratings"));
            double rate = Json.d(h, "InterestRate") / 100;
            Date start = Json.parse(Json.s(h, "DateOFInvestment"));
            Date mat = Json.parse(Json.s(h, "MaturityDate"));
            double term = start == null || mat == null ? 0 : (mat.getTime() - start.getTime()) / (365.25 * 86400000.0);
            x.addProperty("MaturityAmount", gold || mat == null ? "" : n("Cumulative".equalsIgnoreCase(Json.s(h, "PaymentFrequency"))
                    ? v[0] * Math.pow(1 + rate, term) : v[0]));
            x.addProperty("IndicativeRate", gold ? String.valueOf(Json.d(products(), "goldPricePerGram")) : "");
            x.addProperty("ROIDate", gold ? Json.s(products(), "goldPriceDate") : today);
            x.addProperty("TaxBenefit", pid == 8 ? "Section 54EC" : "");
            x.addProperty("BalanceQuantity", gold ? Json.d(h, "Grams") : 0);
            // The price a gram fetches today (gold products' "NAV"); an NPS account's units and NAV.
            if (gold) {
                x.addProperty("Latest_NAV", Json.d(products(), "goldPricePerGram"));
            } else if ("NPS".equals(Json.s(p, "Kind"))) {
                x.addProperty("Latest_NAV", Json.d(h, "NAV"));
                x.addProperty("BalanceQuantity", Json.d(h, "Units"));
                x.addProperty("PRAN", Json.s(h, "PRAN"));
                x.addProperty("Growth_Type", Json.s(h, "Growth_Type"));
            }
            // A bond's depository account and RBI investor id, as the holding records them.
            for (String key : new String[]{"Options", "Depository_name", "ClientId", "DematId", "RBI_Investor_id"}) {
                if (h.has(key)) {
                    x.addProperty(key, Json.s(h, key));
                }
            }
            list.add(x);
        }
        JsonObject obj = new JsonObject();
        JsonObject sum = productRow(p, inv, cur, paid, since, today);
        sum.addProperty("pran", pid == 6 ? Json.s(st.client(code), "PRAN") : "");
        obj.add("ProductInvestment", sum);
        obj.add("ProductInvestmentList", list);
        return Json.object(200, list.size() == 0 ? "No " + Json.s(p, "ProductName") + " investments found." : "Success", obj);
    }

    // ------------------------------------------------------------------ family

    /** Members of the family of a head (ParentId), head first. */
    static List<JsonObject> family(Store st, String head) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : Store.all(st.clients, "ParentId", head)) {
            if (Json.s(c, "ClientCode").equals(head)) {
                out.add(0, c);
            } else {
                out.add(c);
            }
        }
        return out;
    }

    private static JsonObject figures(double inv, double cur, String since) {
        JsonObject x = new JsonObject();
        x.addProperty("TotalInvestment", Json.round(inv, 2));
        x.addProperty("CurrentValue", Json.round(cur, 2));
        x.addProperty("XIRR", InvestApi.xirr(inv, cur, since));
        x.addProperty("AbsoluteReturn", inv == 0 ? 0 : Json.round(100 * (cur - inv) / inv, 2));
        x.addProperty("UnrealisedGain", Json.round(cur - inv, 2));
        x.addProperty("RealisedGain", 0.0);
        x.addProperty("DividentPayout", 0.0);
        x.addProperty("TotalProfit", Json.round(cur - inv, 2));
        return x;
    }

    private static String headOf(Store st, Req r) {
        String id = r.str("UserId");
        JsonObject c = st.client(id);
        return c == null ? null : Json.s(c, "ParentId").isEmpty() ? id : Json.s(c, "ParentId");
    }

    static JsonObject familySummary(Store st, Req r) {
        String head = headOf(st, r);
        if (head == null) {
            return Json.status(400, "Client " + r.str("UserId") + " not found.");
        }
        if (!st.maySee(r.session, r.str("UserId"))) {
            return denied(r.str("UserId"));
        }
        double inv = 0;
        double cur = 0;
        String since = "";
        for (JsonObject m : family(st, head)) {
            Object[] t = mfTotals(st, Json.s(m, "ClientCode"));
            inv += (double) t[0];
            cur += (double) t[1];
            if (!((String) t[2]).isEmpty() && (since.isEmpty() || ((String) t[2]).compareTo(since) < 0)) {
                since = (String) t[2];
            }
        }
        JsonObject x = figures(inv, cur, since);
        x.addProperty("Name", ClientApi.fullName(st.client(head)));
        x.addProperty("Code", head);
        x.addProperty("SchemeCategory", "");
        x.addProperty("returnDate", Json.now("yyyy-MM-dd"));
        x.addProperty("Nav", 0.0);
        x.addProperty("Nav_Date", "");
        x.addProperty("ArrowDirection", cur >= inv ? "UP" : "DOWN");
        JsonObject o = Json.object(200, "Success", x);
        o.add("DataObject", null);
        return o;
    }

    /** Operation 1: one row per family member; 2: the holdings of member UserId. */
    static JsonObject membersGrid(Store st, Req r) {
        String id = r.str("UserId");
        JsonObject c = st.client(id);
        if (c == null) {
            return Json.status(400, "Client " + id + " not found.");
        }
        if (!st.maySee(r.session, id)) {
            return denied(id);
        }
        if ("2".equals(r.str("Operation"))) {
            JsonArray list = new JsonArray();
            for (JsonObject h : Store.all(st.holdings, "ClientCode", id)) {
                JsonObject s = st.scheme(Json.s(h, "SchemeCode"));
                if (s == null) {
                    continue;
                }
                double u = Json.d(h, "Units");
                double inv = Json.d(h, "InvestedAmount");
                double cur = u * st.nav(s);
                JsonObject x = new JsonObject();
                x.addProperty("UserID", id);
                x.addProperty("MemberName", ClientApi.fullName(c));
                x.addProperty("FolioNo", Json.s(h, "FolioNo"));
                x.addProperty("SchemeCode", Json.s(s, "SchemeCode"));
                x.addProperty("SchemeName", Json.s(s, "SchemeName"));
                x.addProperty("SchemeCategoryType", Json.s(s, "AssetType"));
                x.addProperty("Units", Json.round(u, 3));
                x.addProperty("TotalInvestment", Json.round(inv, 2));
                x.addProperty("CurrentTotalValue", Json.round(cur, 2));
                x.addProperty("ArrowDirection", cur >= inv ? "UP" : "DOWN");
                x.addProperty("Nav", st.nav(s));
                x.addProperty("Nav_Date", st.navDate(s));
                x.addProperty("ISIN", Json.s(s, "ISIN"));
                x.addProperty("UnrealisedGain", Json.round(cur - inv, 2));
                x.addProperty("RealisedGain", 0.0);
                x.addProperty("AbsoluteReturn", inv == 0 ? 0 : Json.round(100 * (cur - inv) / inv, 2));
                x.addProperty("DividentPayout", 0.0);
                x.addProperty("XIRR", InvestApi.xirr(inv, cur, Json.s(h, "FirstPurchaseDate")));
                x.addProperty("AveragePurchaseAmount", u == 0 ? 0 : Json.round(inv / u, 4));
                x.addProperty("TotalProfit", Json.round(cur - inv, 2));
                list.add(x);
            }
            JsonObject o = Json.ok(list.size() == 0 ? "No investments found." : "Success");
            o.add("familyDetails", list);
            return o;
        }
        String head = Json.s(c, "ParentId").isEmpty() ? id : Json.s(c, "ParentId");
        JsonArray list = new JsonArray();
        for (JsonObject m : family(st, head)) {
            Object[] t = mfTotals(st, Json.s(m, "ClientCode"));
            JsonObject x = figures((double) t[0], (double) t[1], (String) t[2]);
            x.addProperty("Name", ClientApi.fullName(m));
            x.addProperty("UserID", Json.s(m, "ClientCode"));
            x.addProperty("Nav", 0.0);
            list.add(x);
        }
        JsonObject o = Json.ok("Success");
        o.add("familySummary", list);
        return o;
    }

    /** Operation 1: one row per scheme the family holds; 2: SchemeCode's details and members. */
    static JsonObject schemeGrid(Store st, Req r) {
        String head = headOf(st, r);
        if (head == null) {
            return Json.status(400, "Client " + r.str("UserId") + " not found.");
        }
        if (!st.maySee(r.session, r.str("UserId"))) {
            return denied(r.str("UserId"));
        }
        boolean detail = "2".equals(r.str("Operation"));
        String only = r.str("SchemeCode");
        Map<String, double[]> byScheme = new LinkedHashMap<>();
        Map<String, String> since = new LinkedHashMap<>();
        JsonArray members = new JsonArray();
        for (JsonObject m : family(st, head)) {
            double mi = 0;
            double mc = 0;
            String ms = "";
            for (JsonObject h : Store.all(st.holdings, "ClientCode", Json.s(m, "ClientCode"))) {
                JsonObject s = st.scheme(Json.s(h, "SchemeCode"));
                if (s == null || detail && !Json.s(s, "SchemeCode").equalsIgnoreCase(only)) {
                    continue;
                }
                double[] a = byScheme.computeIfAbsent(Json.s(s, "SchemeCode"), k -> new double[2]);
                a[0] += Json.d(h, "InvestedAmount");
                a[1] += Json.d(h, "Units") * st.nav(s);
                since.merge(Json.s(s, "SchemeCode"), Json.s(h, "FirstPurchaseDate"), (x, y) -> x.compareTo(y) <= 0 ? x : y);
                mi += Json.d(h, "InvestedAmount");
                mc += Json.d(h, "Units") * st.nav(s);
                ms = ms.isEmpty() || Json.s(h, "FirstPurchaseDate").compareTo(ms) < 0 ? Json.s(h, "FirstPurchaseDate") : ms;
            }
            if (detail && mi > 0) {
                JsonObject x = figures(mi, mc, ms);
                x.addProperty("Name", ClientApi.fullName(m));
                x.addProperty("UserID", Json.s(m, "ClientCode"));
                JsonObject s = st.scheme(only);
                x.addProperty("Nav", s == null ? 0 : st.nav(s));
                members.add(x);
            }
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, double[]> e : byScheme.entrySet()) {
            JsonObject s = st.scheme(e.getKey());
            JsonObject x = figures(e.getValue()[0], e.getValue()[1], since.get(e.getKey()));
            x.addProperty("Name", Json.s(s, "SchemeName"));
            x.addProperty("Code", Json.s(s, "SchemeCode"));
            x.addProperty("SchemeCategoryType", Json.s(s, "AssetType"));
            x.addProperty("returnDate", st.navDate(s));
            list.add(x);
        }
        if (!detail) {
            JsonObject o = Json.ok(list.size() == 0 ? "No investments found." : "Success");
            o.add("SchemeSummary", list);
            return o;
        }
        JsonObject s = st.scheme(only);
        if (s == null || list.size() == 0) {
            return Json.status(400, "The family holds no units of scheme " + only + ".");
        }
        JsonObject sd = new JsonObject();
        sd.addProperty("Name", Json.s(s, "SchemeName"));
        sd.addProperty("Code", Json.s(s, "SchemeCode"));
        sd.addProperty("TotalInvestment", Json.round(byScheme.get(Json.s(s, "SchemeCode"))[0], 2));
        sd.addProperty("CurrentValue", Json.round(byScheme.get(Json.s(s, "SchemeCode"))[1], 2));
        sd.addProperty("SchemeCategory", Json.s(s, "AssetType"));
        sd.addProperty("NAV", st.nav(s));
        sd.addProperty("NAV_Date", st.navDate(s));
        JsonObject o = Json.ok("Success");
        o.add("SchemeSummary", list.get(0));
        o.add("SchemeDetails", sd);
        o.add("MemberDetails", members);
        return o;
    }
}
