// Stand-in backend: reports and statements: report list, financial years, cash flow,
// dividends, mandates, realised gain file path and partner performance.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;

/** What ViewReportActivity reads. */
final class ReportsApi {
    private ReportsApi() {
    }

    static void register(Store st) {
        JsonObject data = MoreData.load("reports.json").getAsJsonObject();
        Backend.open("GetReportList_S", r -> reportList(data, r));
        Backend.open("GetFinancialYear_S", r -> financialYears(st, r, false));
        Backend.open("Get_FinancialYearsList", r -> financialYears(st, r, true));
        Backend.open("GetCashFlowReport", r -> cashFlow(st, data, r));
        Backend.open("GetDividendPaidReport", r -> dividends(st, data, r));
        Backend.open("GetMandateReport", r -> mandateReport(st, r));
        Backend.open("getRealizedGainLossReport", r -> realisedPath(st, data, r));
        Backend.open("GetPartnerperformancereport", r -> partnerPerformance(st, r));
        Backend.open("GetReportFile", r -> reportFile(st, data, r));
    }

    private static JsonObject denied(String code) {
        return Json.status(403, "You are not authorised for client " + code + ".");
    }

    /** The reports offered to a role. */
    static JsonObject reportList(JsonObject data, Req r) {
        int role = r.integer(0, "RoleId");
        if (role == 0 && r.session != null && !Store.roles(r.session.user).isEmpty()) {
            role = Json.i(Store.roles(r.session.user).get(0), "role_id");
        }
        if (role < 2 || role > 5) {
            return Json.status(400, "RoleId is required.");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : Json.arr(data, "Reports")) {
            JsonObject rep = e.getAsJsonObject();
            boolean offered = false;
            for (JsonElement x : Json.arr(rep, "Roles")) {
                offered |= x.getAsInt() == role;
            }
            if (!offered) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.add("DataSetName", null);
            o.addProperty("Description", Json.s(rep, "Description"));
            o.addProperty("DisplayIcon", Json.s(rep, "DisplayIcon"));
            o.addProperty("DisplayName", Json.s(rep, "DisplayName"));
            o.addProperty("DownloadReportFileName", Json.s(rep, "DownloadReportFileName"));
            o.addProperty("dtFromDate", "");
            o.addProperty("dtToDate", "");
            o.add("FinancialYear", null);
            o.add("FromDate", null);
            o.addProperty("IsConsolidateReport", false);
            o.addProperty("ReportId", Json.i(rep, "ReportId"));
            o.addProperty("ReportName", Json.s(rep, "ReportName"));
            o.add("ReportPath", null);
            o.add("SelectedClientIds", null);
            o.add("ToDate", null);
            list.add(o);
        }
        JsonObject obj = new JsonObject();
        obj.add("Reports", list);
        return Json.object(200, "Success", obj);
    }

    /**
     * A date from the report screen: ViewReportActivity sends picked dates as MM/dd/yyyy
     * (Utility.parseDateToddMMyyyy); other forms (and dd/MM/yyyy that is no MM/dd date) go through Json.parse.
     */
    static Date appDate(String s) {
        if (s.trim().matches("\\d{2}/\\d{2}/\\d{4}")) {
            try {
                java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("MM/dd/yyyy", java.util.Locale.ENGLISH);
                f.setLenient(false);
                return f.parse(s.trim());
            } catch (java.text.ParseException e) {
                return Json.parse(s);
            }
        }
        return Json.parse(s);
    }

    /** Financial year (April-March) of a date, as "2025-2026". */
    static String fy(Date d) {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        int y = c.get(Calendar.YEAR);
        if (c.get(Calendar.MONTH) < Calendar.APRIL) {
            y--;
        }
        return y + "-" + (y + 1);
    }

    /** [start, end) of "2025-2026" (financial year) or "2025" (calendar year); null for anything else. */
    static Date[] period(String year) {
        String y = year.trim();
        Calendar c = Calendar.getInstance();
        c.clear();
        try {
            if (y.matches("\\d{4}\\s*-\\s*\\d{2,4}")) {
                c.set(Integer.parseInt(y.substring(0, 4)), Calendar.APRIL, 1);
                Date s = c.getTime();
                c.add(Calendar.YEAR, 1);
                return new Date[]{s, c.getTime()};
            }
            if (y.matches("\\d{4}")) {
                c.set(Integer.parseInt(y), Calendar.JANUARY, 1);
                Date s = c.getTime();
                c.add(Calendar.YEAR, 1);
                return new Date[]{s, c.getTime()};
            }
        } catch (NumberFormatException ignored) {
            // not a year
        }
        return null;
    }

    static List<JsonObject> ordersOf(Store st, String client) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.orders) {
            JsonObject o = e.getAsJsonObject();
            if (Json.s(o, "ClientCode").equals(client)) {
                out.add(o);
            }
        }
        return out;
    }

    /** Financial years in which the client bought, sold or held units (newest first). */
    static JsonObject financialYears(Store st, Req r, boolean withAll) {
        String code = r.str("clientCode", "ClientCode");
        if (st.client(code) == null) {
            return Json.status(400, "Client " + code + " not found.");
        }
        if (!st.maySee(r.session, code)) {
            return denied(code);
        }
        TreeSet<String> years = new TreeSet<>(java.util.Collections.reverseOrder());
        for (JsonObject o : ordersOf(st, code)) {
            Date d = Json.parse(Json.s(o, "OrderDate"));
            if (d != null) {
                years.add(fy(d));
            }
        }
        for (JsonObject h : Store.all(st.holdings, "ClientCode", code)) {
            Date d = Json.parse(Json.s(h, "FirstPurchaseDate"));
            if (d != null) {
                years.add(fy(d));
            }
        }
        JsonArray list = new JsonArray();
        if (withAll && !years.isEmpty()) {
            JsonObject a = new JsonObject();
            a.addProperty("TransactionDate", "All");
            list.add(a);
        }
        for (String y : years) {
            JsonObject x = new JsonObject();
            x.addProperty("TransactionDate", y);
            list.add(x);
        }
        JsonObject obj = new JsonObject();
        obj.add("FinancialList", list);
        return Json.object(200, list.size() == 0 ? "No transactions found." : "Success", obj);
    }

    private static JsonObject flowRow(String client, JsonObject scheme, String date, String desc, double invested, double redeemed,
                                      double payout, double reinvest) {
        JsonObject x = new JsonObject();
        x.addProperty("CashInvested", Json.round(invested, 2));
        x.addProperty("Client_Code", client);
        x.addProperty("DividendPayout", Json.round(payout, 2));
        x.addProperty("DividendReInvest", Json.round(reinvest, 2));
        x.addProperty("InvestmentRedeemed", Json.round(redeemed, 2));
        Date d = Json.parse(date);
        x.addProperty("Month", d == null ? "" : Json.fmt(d, "MMM"));
        x.addProperty("SchemeName", Json.s(scheme, "SchemeName"));
        x.addProperty("TransactionDate", d == null ? date : Json.fmt(d, "yyyy-MM-dd'T'HH:mm:ss"));
        x.addProperty("TransactionDescription", desc);
        x.addProperty("Year", d == null ? "" : Json.fmt(d, "yyyy"));
        return x;
    }

    /** Dividends the client received: units held on each record date times the rate declared. */
    static List<JsonObject> dividendRows(Store st, JsonObject data, String client, Date from, Date to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Json.arr(data, "Dividends")) {
            JsonObject dv = e.getAsJsonObject();
            Date rec = Json.parse(Json.s(dv, "RecordDate"));
            if (rec == null || from != null && rec.before(from) || to != null && !rec.before(to)) {
                continue;
            }
            for (JsonObject h : Store.all(st.holdings, "ClientCode", client)) {
                Date bought = Json.parse(Json.s(h, "FirstPurchaseDate"));
                if (!Json.s(h, "SchemeCode").equals(Json.s(dv, "SchemeCode")) || bought == null || !bought.before(rec)) {
                    continue;
                }
                JsonObject x = new JsonObject();
                x.addProperty("SchemeCode", Json.s(h, "SchemeCode"));
                x.addProperty("FolioNo", Json.s(h, "FolioNo"));
                x.addProperty("Date", Json.s(dv, "RecordDate"));
                x.addProperty("Mode", Json.s(dv, "Mode"));
                x.addProperty("Amount", Json.round(Json.d(h, "Units") * Json.d(dv, "PerUnit"), 2));
                out.add(x);
            }
        }
        return out;
    }

    /** Month-by-month money in and out of a client's book for a year ("All": every year). */
    static JsonObject cashFlow(Store st, JsonObject data, Req r) {
        String code = r.str("clientCode", "ClientCode");
        if (st.client(code) == null) {
            return Json.status(400, "Client " + code + " not found.");
        }
        if (!st.maySee(r.session, code)) {
            return denied(code);
        }
        String year = r.str("Year");
        Date[] p = "All".equalsIgnoreCase(year) || year.isEmpty() ? new Date[]{null, null} : period(year);
        if (p == null) {
            return Json.status(400, "Invalid year '" + year + "'.");
        }
        JsonArray invested = new JsonArray();
        JsonArray redeemed = new JsonArray();
        JsonArray divs = new JsonArray();
        java.util.Map<String, double[]> months = new java.util.TreeMap<>();
        double opening = 0;
        for (JsonObject h : Store.all(st.holdings, "ClientCode", code)) {
            Date d = Json.parse(Json.s(h, "FirstPurchaseDate"));
            if (p[0] != null && d != null && d.before(p[0])) {
                opening += Json.d(h, "InvestedAmount");
            }
        }
        for (JsonObject o : ordersOf(st, code)) {
            Date d = Json.parse(Json.s(o, "OrderDate"));
            String type = Json.s(o, "TransactionType");
            boolean in = "Purchase".equals(type) || "SIP".equals(type);
            boolean out = "Redemption".equals(type);
            if (d == null || !in && !out || p[0] != null && (d.before(p[0]) || !d.before(p[1]))) {
                continue;
            }
            if (in && !("Allotted".equals(Json.s(o, "Status")) || "Processed".equals(Json.s(o, "Status")))) {
                continue;
            }
            double amt = PartnerApi.orderAmount(st, o);
            JsonObject scheme = st.scheme(Json.s(o, "SchemeCode"));
            (in ? invested : redeemed).add(flowRow(code, scheme, Json.s(o, "OrderDate"), type, in ? amt : 0, out ? amt : 0, 0, 0));
            double[] m = months.computeIfAbsent(Json.fmt(d, "yyyy-MM"), k -> new double[3]);
            m[in ? 0 : 1] += amt;
        }
        for (JsonObject dv : dividendRows(st, data, code, p[0], p[1])) {
            boolean payout = "Payout".equals(Json.s(dv, "Mode"));
            double amt = Json.d(dv, "Amount");
            divs.add(flowRow(code, st.scheme(Json.s(dv, "SchemeCode")), Json.s(dv, "Date"), "Dividend " + Json.s(dv, "Mode"), 0, 0,
                    payout ? amt : 0, payout ? 0 : amt));
            double[] m = months.computeIfAbsent(Json.fmt(Json.parse(Json.s(dv, "Date")), "yyyy-MM"), k -> new double[3]);
            m[2] += amt;
        }
        JsonArray flow = new JsonArray();
        double bal = opening;
        for (java.util.Map.Entry<String, double[]> e : months.entrySet()) {
            double[] m = e.getValue();
            double net = m[0] - m[1] - m[2];
            bal += m[0] - m[1];
            Date d = Json.parse(e.getKey() + "-01");
            JsonObject x = new JsonObject();
            x.addProperty("CashInvested", Json.round(m[0], 2));
            x.addProperty("CumulativeBalance", Json.round(bal, 2));
            x.addProperty("DividendRecd", Json.round(m[2], 2));
            x.addProperty("InvestmentRedeemed", Json.round(m[1], 2));
            x.addProperty("Month", Json.fmt(d, "MMM"));
            x.addProperty("Net", Json.round(net, 2));
            x.addProperty("Year", Integer.parseInt(Json.fmt(d, "yyyy")));
            flow.add(x);
        }
        JsonArray open = new JsonArray();
        JsonObject ob = new JsonObject();
        ob.addProperty("CashInvested", String.valueOf(Json.round(opening, 2)));
        ob.addProperty("CumulativeBalance", Json.round(opening, 2));
        ob.addProperty("DividendRecd", "0");
        ob.addProperty("InvestmentRedeemed", "0");
        ob.addProperty("Month", p[0] == null ? "" : Json.fmt(p[0], "MMM"));
        ob.addProperty("Net", String.valueOf(Json.round(opening, 2)));
        ob.addProperty("Year", p[0] == null ? "" : Json.fmt(p[0], "yyyy"));
        open.add(ob);
        JsonObject obj = new JsonObject();
        obj.add("CashInvestedlist", invested);
        obj.add("cashflowlist", flow);
        obj.add("DividendRecd", divs);
        obj.add("InvestmentRedeemedlist", redeemed);
        obj.add("openingbalance", open);
        obj.addProperty("Path", Json.s(data, "ReportPath") + "/10/CashFlow_" + code + "_" + (year.isEmpty() ? "All" : year) + ".pdf");
        return Json.object(200, flow.size() == 0 ? "No cash flow in " + (year.isEmpty() ? "any year" : year) + "." : "Success", obj);
    }

    /** Dividends between two dates, split into equity and debt categories. */
    static JsonObject dividends(Store st, JsonObject data, Req r) {
        String code = r.str("clientCode", "ClientCode");
        if (st.client(code) == null) {
            return Json.status(400, "Client " + code + " not found.");
        }
        if (!st.maySee(r.session, code)) {
            return denied(code);
        }
        Date from = appDate(r.str("Startdate"));
        Date to = appDate(r.str("Enddate"));
        if (from == null || to == null || to.before(from)) {
            return Json.status(400, "Please select a valid date range.");
        }
        to = new Date(to.getTime() + 86400000L);
        JsonArray eq = new JsonArray();
        JsonArray debt = new JsonArray();
        double[] eqSum = new double[2];
        double[] debtSum = new double[2];
        int rn = 0;
        for (JsonObject dv : dividendRows(st, data, code, from, to)) {
            JsonObject s = st.scheme(Json.s(dv, "SchemeCode"));
            boolean isDebt = "Debt".equals(Json.s(s, "AssetType"));
            boolean payout = "Payout".equals(Json.s(dv, "Mode"));
            JsonObject x = new JsonObject();
            x.addProperty("Sub_category", Json.s(s, "SEBICategory"));
            x.addProperty("RN", ++rn);
            x.addProperty("Folio", Json.s(dv, "FolioNo"));
            x.addProperty("Scheme", Json.s(s, "SchemeName"));
            x.addProperty("Amount", Json.d(dv, "Amount"));
            x.addProperty("Payout_ReInvest", Json.s(dv, "Mode"));
            x.addProperty("Categoryid", isDebt ? "2" : "1");
            x.addProperty("TransactionDate", Json.fmt(Json.parse(Json.s(dv, "Date")), "yyyy-MM-dd'T'HH:mm:ss"));
            (isDebt ? debt : eq).add(x);
            double[] sum = isDebt ? debtSum : eqSum;
            sum[payout ? 0 : 1] += Json.d(dv, "Amount");
        }
        JsonArray paid = new JsonArray();
        paid.add(paidRow(1, "Equity", eqSum));
        paid.add(paidRow(2, "Debt", debtSum));
        JsonObject obj = new JsonObject();
        obj.add("Debtcategorylist", debt);
        obj.add("DividentPaidList", paid);
        obj.add("Equitycategorylist", eq);
        obj.addProperty("Path", Json.s(data, "ReportPath") + "/9/Dividend_" + code + "_" + Json.fmt(from, "yyyyMMdd") + ".pdf");
        return Json.object(200, rn == 0 ? "No dividends in this period." : "Success", obj);
    }

    private static JsonObject paidRow(int id, String cat, double[] sum) {
        JsonObject x = new JsonObject();
        x.addProperty("Category", cat);
        x.addProperty("DividendPayout", Json.round(sum[0], 2));
        x.addProperty("DividendReInvest", Json.round(sum[1], 2));
        x.addProperty("ID", id);
        x.addProperty("TotalDividend", Json.round(sum[0] + sum[1], 2));
        return x;
    }

    /** The client's mandates with their partner and RM. */
    static JsonObject mandateReport(Store st, Req r) {
        String code = r.str("clientCode", "ClientCode");
        JsonObject c = st.client(code);
        if (c == null) {
            return Json.status(400, "Client " + code + " not found.");
        }
        if (!st.maySee(r.session, code)) {
            return denied(code);
        }
        JsonObject sb = st.subBroker(Json.s(c, "SubBrokerCode"));
        JsonObject rm = sb == null ? null : st.rm(Json.s(sb, "RMCode"));
        JsonArray list = new JsonArray();
        for (JsonObject m : Store.all(st.mandates, "ClientCode", code)) {
            JsonObject x = new JsonObject();
            x.addProperty("Mandate_Code", Json.s(m, "MandateId"));
            x.addProperty("Client_Code", code);
            x.addProperty("ClientName", ClientApi.fullName(c));
            x.addProperty("Status", Json.s(m, "Status"));
            x.addProperty("Remarks", Json.s(m, "BankName") + " a/c " + Json.s(m, "AccountNumber"));
            x.addProperty("RMName", rm == null ? "" : Json.s(rm, "RMName"));
            x.addProperty("SubBroker", sb == null ? "" : Json.s(sb, "Name"));
            x.addProperty("MandateCreationDate", Json.parse(Json.s(m, "CreatedDate")) == null ? "" : Json.fmt(Json.parse(Json.s(m, "CreatedDate")), "yyyy-MM-dd'T'HH:mm:ss"));
            x.addProperty("Amount", (int) Json.d(m, "Amount"));
            x.addProperty("MandateType", Json.s(m, "MandateTypeName"));
            list.add(x);
        }
        JsonObject o = Json.ok(list.size() == 0 ? "No mandates found." : "Success");
        o.add("mandateList", list);
        return o;
    }

    /** Path of the realised gain/loss excel of a year; empty when nothing was sold that year. */
    static JsonObject realisedPath(Store st, JsonObject data, Req r) {
        String code = r.str("clientCode", "ClientCode");
        if (st.client(code) == null) {
            return Json.status(400, "Client " + code + " not found.");
        }
        if (!st.maySee(r.session, code)) {
            return denied(code);
        }
        Date[] p = period(r.str("FinancialYear"));
        if (p == null) {
            return Json.status(400, "Invalid financial year '" + r.str("FinancialYear") + "'.");
        }
        int sold = 0;
        for (JsonObject o : ordersOf(st, code)) {
            Date d = Json.parse(Json.s(o, "OrderDate"));
            if ("Redemption".equals(Json.s(o, "TransactionType")) && d != null && !d.before(p[0]) && d.before(p[1])) {
                sold++;
            }
        }
        JsonObject o = Json.ok(sold == 0 ? "No redemptions in " + r.str("FinancialYear") + "." : sold + " redemption(s) in " + r.str("FinancialYear") + ".");
        o.addProperty("Path", sold == 0 ? "" : Json.s(data, "ReportPath") + "/2/RealisedGainLoss_" + code + "_" + r.str("FinancialYear") + ".xlsx");
        return o;
    }

    /** Value of each holding of the partner's clients on the two dates. */
    static JsonObject partnerPerformance(Store st, Req r) {
        String sbCode = r.str("subbrokercode");
        if (st.subBroker(sbCode) == null && st.rm(sbCode) == null) {
            return Json.status(400, "Sub broker " + sbCode + " not found.");
        }
        if (!st.maySeePartner(r.session, sbCode)) {
            return Json.status(403, "You are not authorised for sub broker " + sbCode + ".");
        }
        Date from = appDate(r.str("fromdate"));
        Date to = appDate(r.str("todate"));
        if (from == null || to == null || to.before(from)) {
            return Json.status(400, "Please select a valid date range.");
        }
        Date toEnd = new Date(to.getTime() + 86400000L);
        JsonArray list = new JsonArray();
        for (JsonObject c : ClientApi.clientsOf(st, r.session, sbCode)) {
            for (JsonObject h : Store.all(st.holdings, "ClientCode", Json.s(c, "ClientCode"))) {
                JsonObject s = st.scheme(Json.s(h, "SchemeCode"));
                if (s == null) {
                    continue;
                }
                double units = Json.d(h, "Units");
                double prevUnits = units;
                for (JsonObject o : ordersOf(st, Json.s(c, "ClientCode"))) {
                    Date d = Json.parse(Json.s(o, "OrderDate"));
                    if (d == null || d.before(from) || !Json.s(o, "SchemeCode").equals(Json.s(h, "SchemeCode"))) {
                        continue;
                    }
                    String t = Json.s(o, "TransactionType");
                    double u = Json.d(o, "Units") > 0 ? Json.d(o, "Units") : PartnerApi.navOn(s, new Date(d.getTime() + 1)) == 0 ? 0
                            : Json.d(o, "Amount") / PartnerApi.navOn(s, new Date(d.getTime() + 1));
                    prevUnits += "Redemption".equals(t) || "Switch".equals(t) ? u : "Purchase".equals(t) || "SIP".equals(t) ? -u : 0;
                }
                Date bought = Json.parse(Json.s(h, "FirstPurchaseDate"));
                if (bought != null && !bought.before(from)) {
                    prevUnits = 0;
                }
                prevUnits = Math.max(0, prevUnits);
                double curNav = PartnerApi.navOn(s, toEnd);
                double prevNav = PartnerApi.navOn(s, new Date(from.getTime() + 1));
                double cur = units * curNav;
                double prev = prevUnits * prevNav;
                JsonObject x = new JsonObject();
                x.addProperty("scheme", Json.s(s, "SchemeName"));
                x.addProperty("per_change", prev == 0 ? "" : String.valueOf(Json.round((cur - prev) * 100 / prev, 2)));
                x.addProperty("client_code", Json.s(c, "ClientCode"));
                x.addProperty("clientname", ClientApi.fullName(c));
                x.addProperty("FolioNo", Json.s(h, "FolioNo"));
                x.addProperty("CurrNAV", curNav);
                x.addProperty("PrevNAV", prevNav);
                x.addProperty("units", units);
                x.addProperty("PrevUnits", Json.round(prevUnits, 3));
                x.addProperty("CurrentValue", Json.round(cur, 2));
                x.addProperty("PrevValue", Json.round(prev, 2));
                list.add(x);
            }
        }
        JsonObject o = Json.ok(list.size() == 0 ? "No holdings found." : "Success");
        o.add("DataObject", list);
        return o;
    }

    /**
     * A report file for the clients chosen: checks the inputs the report needs and names the file
     * in the content-disposition header (the app downloads it from the report folder).
     */
    static JsonObject reportFile(Store st, JsonObject data, Req r) {
        int id = r.integer(0, "ReportId");
        JsonObject rep = Store.find(Json.arr(data, "Reports"), "ReportId", String.valueOf(id));
        if (rep == null) {
            return Json.status(400, "Report " + r.str("ReportId") + " not found.");
        }
        List<String> clients = new ArrayList<>();
        for (String c : r.all("SelectedClientIds")) {
            for (String x : c.split(",")) {
                if (!x.trim().isEmpty()) {
                    clients.add(x.trim());
                }
            }
        }
        boolean partnerReport = id == 7 || id == 12;
        if (clients.isEmpty() && !partnerReport) {
            return Json.status(400, "Please select a client.");
        }
        for (String c : clients) {
            if (st.client(c) == null) {
                return Json.status(400, "Client " + c + " not found.");
            }
            if (!st.maySee(r.session, c)) {
                return denied(c);
            }
        }
        if (partnerReport) {
            if (r.all("SubbrokerCode").isEmpty()) {
                return Json.status(400, "Please select the SubBroker.");
            }
            for (String sb : r.all("SubbrokerCode")) {
                if (st.subBroker(sb) == null && st.rm(sb) == null) {
                    return Json.status(400, "Sub broker " + sb + " not found.");
                }
                if (!st.maySeePartner(r.session, sb)) {
                    return Json.status(403, "You are not authorised for sub broker " + sb + ".");
                }
            }
        }
        String period = "";
        if (id == 2) {
            if (period(r.str("FinancialYear")) == null) {
                return Json.status(400, "Please select financial year.");
            }
            period = "_" + r.str("FinancialYear");
        } else if (id == 3 || id == 4 || id == 7 || id == 9) {
            Date from = appDate(r.str("FromDate"));
            Date to = appDate(r.str("ToDate"));
            if (from == null || to == null || to.before(from)) {
                return Json.status(400, "Please select a valid date range.");
            }
            period = "_" + Json.fmt(from, "yyyyMMdd") + "_" + Json.fmt(to, "yyyyMMdd");
        }
        String who = partnerReport ? String.join("-", r.all("SubbrokerCode")) : String.join("-", clients);
        if (partnerReport && !r.str("ReportType").isEmpty()) {
            period = "_" + r.str("ReportType");
        }
        String type = r.str("FileType").isEmpty() ? "pdf" : r.str("FileType").toLowerCase(java.util.Locale.ROOT);
        String name = Json.s(rep, "DownloadReportFileName") + "_" + who.replaceAll("[^A-Za-z0-9-]", "") + period
                + ("true".equalsIgnoreCase(r.str("IsConsolidateReport")) ? "_Consolidated" : "") + "." + type;
        JsonObject o = Json.ok(Json.s(rep, "DisplayName") + " is ready.");
        o.addProperty("Path", Json.s(data, "ReportPath") + "/" + id + "/" + name);
        return MoreData.withHeader(o, "content-disposition", "attachement; filename=" + name);
    }
}
