// Stand-in backend: discover and select funds, scheme details for buy-more / checkout.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

/** Scheme master rows, SIP rules, product master, product notes, share links, goal module flag. */
final class FundDiscoveryApi {
    private FundDiscoveryApi() {
    }

    static void register(Store st) {
        Backend.open("BuyMoreForMultipleSchemes_V1", r -> buyMoreMultiple(st, r));
        Backend.open("getBuyMoreSchemeDetails", r -> buyMore(st, r));
        Backend.open("QuickSearch", r -> quickSearch(st, r));
        Backend.open("getSIPSchemeDetails", r -> sipSchemeDetails(st, r));
        Backend.open("ProductNote", r -> productNote(st, r));
        Backend.open("GetProductMaster", r -> productMaster(st, r));
        Backend.open("GetProductCategories", r -> productCategories(st, r));
        Backend.open("ValidateGoalModule", r -> validateGoalModule(st, r));
        Backend.open("GenerateContentBasedLink", r -> contentLink(st, r));
        Backend.open("GetSchemeListFromProduct", r -> fixedIncomeSchemes(st, r));
        Backend.open("getSchemeDataFromProduct", r -> schemesOfProduct(st, r));
    }

    private static Double ret(Store st, JsonObject s, int field, int amount) {
        return SchemeApi.ret(st, s, field, amount);
    }

    /** A scheme as the app's SchemesDetail / SchemeList models name it. */
    static JsonObject schemeDetail(Store st, JsonObject s) {
        JsonObject x = new JsonObject();
        x.addProperty("Product_category_id", Json.i(s, "ProductId"));
        x.addProperty("UniqueNo", Json.s(s, "SchemeCode").replaceAll("\\D", ""));
        x.addProperty("SchemeCode", Json.s(s, "SchemeCode"));
        x.addProperty("RTASchemeCode", Json.s(s, "SchemeCode"));
        x.addProperty("AMCSchemeCode", Json.s(s, "SchemeCode"));
        x.addProperty("ISIN", Json.s(s, "ISIN"));
        x.addProperty("AMCCode", Json.s(s, "AMCCode"));
        x.addProperty("SchemeType", Json.s(s, "AssetType"));
        x.addProperty("SchemePlan", "NORMAL");
        x.addProperty("SchemeName", Json.s(s, "SchemeName"));
        x.addProperty("PurchaseAllowed", Json.i(s, "IsPurchaseAllowed") == 1 ? "Y" : "N");
        x.addProperty("PurchaseTransactionMode", "DP");
        x.addProperty("MinimumPurchaseAmount", Json.d(s, "MinPurchase"));
        x.addProperty("AdditionalPurchaseAmountMultiple", Json.d(s, "MinAdditional"));
        x.addProperty("MaximumPurchaseAmount", Json.d(s, "MaxPurchase"));
        x.addProperty("PurchaseAmountMultiplier", 1.0);
        x.addProperty("PurchaseCutoffTime", "Liquid Fund".equals(Json.s(s, "SEBICategory")) ? "13:30:00" : "15:00:00");
        x.addProperty("RedemptionAllowed", Json.i(s, "IsRedeemAllowed") == 1 ? "Y" : "N");
        x.addProperty("RedemptionTransactionMode", "DP");
        x.addProperty("MinimumRedemptionQty", 0.001);
        x.addProperty("RedemptionQtyMultiplier", 0.001);
        x.addProperty("MaximumRedemptionQty", 0.0);
        x.addProperty("RedemptionAmountMinimum", Json.d(s, "MinRedemption"));
        x.addProperty("RedemptionAmountMaximum", 0.0);
        x.addProperty("RedemptionAmountMultiple", 1.0);
        x.addProperty("RedemptionCutOffTime", "15:00:00");
        x.addProperty("RTAAgentCode", Json.s(s, "AMCCode").compareTo("A02") < 0 ? "CAMS" : "KFINTECH");
        x.addProperty("AMCActiveFlag", 1);
        x.addProperty("DividendReinvestmentFlag", "IDCW".equalsIgnoreCase(Json.s(s, "Option")) ? "Y" : "N");
        x.addProperty("SIPFLAG", Json.i(s, "IsSIPAllowed") == 1 ? "Y" : "N");
        x.addProperty("STPFLAG", Json.i(s, "IsSwitchAllowed") == 1 ? "Y" : "N");
        x.addProperty("SWPFlag", Json.i(s, "IsRedeemAllowed") == 1 ? "Y" : "N");
        x.addProperty("SwitchFLAG", Json.i(s, "IsSwitchAllowed") == 1 ? "Y" : "N");
        x.addProperty("SettlementType", "Liquid Fund".equals(Json.s(s, "SEBICategory")) ? "T1" : "T3");
        x.addProperty("AMC_IND", "");
        x.addProperty("FaceValue", 10.0);
        x.addProperty("StartDate", Json.s(s, "LaunchDate"));
        x.addProperty("EndDate", "2099-12-31");
        boolean exitLoad = !Json.s(s, "ExitLoad").isEmpty() && !Json.s(s, "ExitLoad").toLowerCase(Locale.ROOT).startsWith("nil");
        x.addProperty("ExitLoadFlag", exitLoad ? "Y" : "N");
        x.addProperty("ExitLoad", Json.s(s, "ExitLoad"));
        boolean elss = "ELSS".equalsIgnoreCase(Json.s(s, "SEBICategory"));
        x.addProperty("LockInPeriodFlag", elss ? "Y" : "N");
        x.addProperty("LockInPeriod", elss ? 3.0 : 0.0);
        x.addProperty("ChannelPartnerCode", Json.s(s, "SchemeCode"));
        x.addProperty("status", 1);
        x.addProperty("NavDate", st.navDate(s));
        x.addProperty("NAV_Value", st.nav(s));
        x.addProperty("OneWeekReturn", ret(st, s, Calendar.DAY_OF_MONTH, 7));
        x.addProperty("OneMonthReturn", ret(st, s, Calendar.MONTH, 1));
        x.addProperty("ThreeMonthReturn", ret(st, s, Calendar.MONTH, 3));
        x.addProperty("SixMonthReturn", ret(st, s, Calendar.MONTH, 6));
        x.addProperty("NineMonthReturn", ret(st, s, Calendar.MONTH, 9));
        x.addProperty("OneYearReturn", ret(st, s, Calendar.YEAR, 1));
        x.addProperty("TwoYearReturn", ret(st, s, Calendar.YEAR, 2));
        x.addProperty("ThreeYearReturn", ret(st, s, Calendar.YEAR, 3));
        x.addProperty("FiveYearReturn", ret(st, s, Calendar.YEAR, 5));
        Double since = null;
        JsonArray navs = Json.arr(s, "NAVs");
        if (navs.size() > 0 && Json.d(navs.get(0).getAsJsonObject(), "NAV") > 0) {
            since = Json.round(100 * (st.nav(s) / Json.d(navs.get(0).getAsJsonObject(), "NAV") - 1), 2);
        }
        x.addProperty("SinceInceptionReturn", since);
        return x;
    }

    /** The scheme's SIP days (dd/MM/yyyy) in the month from fromDays days after today. */
    static JsonArray nextSipDates(String sipDays, int fromDays) {
        Set<Integer> days = new LinkedHashSet<>();
        for (String d : sipDays.split(",")) {
            if (!d.trim().isEmpty()) {
                days.add(Integer.parseInt(d.trim()));
            }
        }
        JsonArray out = new JsonArray();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, fromDays);
        for (int i = 0; i < 31; i++, c.add(Calendar.DAY_OF_MONTH, 1)) {
            if (days.contains(c.get(Calendar.DAY_OF_MONTH))) {
                out.add(String.format(Locale.ROOT, "%02d/%02d/%04d", c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.MONTH) + 1, c.get(Calendar.YEAR)));
            }
        }
        return out;
    }

    /** SIP rules of a scheme: one entry per frequency, with its dates. */
    static JsonArray sipRules(JsonObject s) {
        JsonArray list = new JsonArray();
        if (Json.i(s, "IsSIPAllowed") != 1) {
            return list;
        }
        for (String f : Json.s(s, "SIPFrequency").split(",")) {
            String freq = f.trim().toUpperCase(Locale.ROOT);
            if (freq.isEmpty()) {
                continue;
            }
            JsonObject d = new JsonObject();
            d.addProperty("SchemeCode", Json.s(s, "SchemeCode"));
            d.addProperty("SIPFREQUENCY", freq);
            d.addProperty("SIPMINIMUMINSTALLMENTAMOUNT", String.valueOf(Json.i(s, "MinSIP")));
            d.addProperty("SIPMAXIMUMINSTALLMENTAMOUNT", String.valueOf((long) Json.d(s, "MaxPurchase")));
            d.addProperty("SIPMINIMUMINSTALLMENTNUMBERS", "6");
            d.addProperty("SIPMAXIMUMINSTALLMENTNUMBERS", "360");
            d.addProperty("SIPMAXIMUMGAP", "MONTHLY".equals(freq) ? "30" : "QUARTERLY".equals(freq) ? "90" : "7");
            // One entry a SIP day (the app reads each entry's SIPDATES as one day of the month).
            JsonArray da = new JsonArray();
            for (String day : Json.s(s, "SIPDates").split(",")) {
                JsonObject dates = new JsonObject();
                dates.addProperty("SchemeCode", Json.s(s, "SchemeCode"));
                dates.addProperty("SIPFREQUENCY", freq);
                dates.addProperty("SIPDATES", day.trim());
                // The start dates a first installment may take: with a first order paid now, any SIP
                // day from tomorrow; without one, from a week on (the registration's lead time).
                dates.add("FirstOrderSIPDATES", nextSipDates(Json.s(s, "SIPDates"), 1));
                dates.add("WithoutFirstOrderSIPDates", nextSipDates(Json.s(s, "SIPDates"), 7));
                da.add(dates);
            }
            JsonObject row = new JsonObject();
            row.add("sipSchemeDetails", d);
            row.add("SIPFREQUENCY", da);
            list.add(row);
        }
        return list;
    }

    /** Mandate situation of a client (ClientStatus model). */
    static JsonObject clientStatus(Store st, String code) {
        JsonObject x = new JsonObject();
        JsonObject best = null;
        double approved = 0;
        for (JsonObject m : Store.all(st.mandates, "ClientCode", code)) {
            if ("DELETED".equalsIgnoreCase(Json.s(m, "Status"))) {
                continue;
            }
            if ("APPROVED".equalsIgnoreCase(Json.s(m, "Status"))) {
                approved += Json.d(m, "Amount");
            }
            if (best == null || "APPROVED".equalsIgnoreCase(Json.s(m, "Status")) && !"APPROVED".equalsIgnoreCase(Json.s(best, "Status"))) {
                best = m;
            }
        }
        x.addProperty("MandateStatus", best == null ? "" : Json.s(best, "Status"));
        x.addProperty("Created_Date", best == null ? "" : Json.s(best, "CreatedDate"));
        x.addProperty("MandateAmount", String.valueOf(Json.round(approved, 2)));
        x.addProperty("MandateApprovedwithoutfirstordeDays", "7");
        x.addProperty("MandateApprovedwithfirstorderDays", "0");
        x.addProperty("MandateNotApprovedwithfirstorderDays", "30");
        x.addProperty("Mandatecheckloopvalue", "5");
        return x;
    }

    private static String folioOf(Store st, String client, JsonObject s) {
        for (JsonObject h : Store.all(st.holdings, "ClientCode", client)) {
            JsonObject hs = st.scheme(Json.s(h, "SchemeCode"));
            if (hs != null && Json.s(hs, "AMCCode").equals(Json.s(s, "AMCCode"))) {
                return Json.s(h, "FolioNo");
            }
        }
        return "";
    }

    /** Schemes (comma-separated SchemeCode) with their SIP rules, for the checkout tables. */
    static JsonObject buyMoreMultiple(Store st, Req r) {
        String code = r.str("ClientCode");
        if (!code.isEmpty() && st.client(code) == null) {
            return Json.status(400, "Client " + code + " not found.");
        }
        if (!code.isEmpty() && !st.maySee(r.session, code)) {
            return Json.status(403, "You are not authorised for client " + code + ".");
        }
        Set<String> codes = new LinkedHashSet<>();
        for (String c : r.str("SchemeCode").split(",")) {
            if (!c.trim().isEmpty()) {
                codes.add(c.trim());
            }
        }
        if (codes.isEmpty()) {
            return Json.status(400, "Please select a scheme.");
        }
        JsonArray list = new JsonArray();
        JsonArray allSip = new JsonArray();
        StringBuilder missing = new StringBuilder();
        for (String c : codes) {
            JsonObject s = st.scheme(c);
            if (s == null || Json.i(s, "IsPurchaseAllowed") != 1) {
                missing.append(missing.length() == 0 ? "" : ", ").append(c);
                continue;
            }
            JsonObject row = new JsonObject();
            row.add("schemesDetail", schemeDetail(st, s));
            JsonArray sip = sipRules(s);
            row.add("sipSchemeDetailsList", sip);
            row.addProperty("FolioNo", code.isEmpty() ? "" : folioOf(st, code, s));
            allSip.addAll(sip);
            list.add(row);
        }
        if (list.size() == 0) {
            return Json.status(400, "Scheme " + missing + " is not available for purchase.");
        }
        JsonObject o = Json.ok(missing.length() == 0 ? "Success" : "Not available for purchase: " + missing + ".");
        o.add("schemeList", list);
        o.add("sipSchemeDetailsList", allSip);
        o.add("clientStatus", code.isEmpty() ? null : clientStatus(st, code));
        return o;
    }

    /** One scheme for buy more / SWP from the portfolio (BuyMoreInvestmentResponse). */
    static JsonObject buyMore(Store st, Req r) {
        String code = r.str("ClientCode");
        JsonObject s = st.scheme(r.str("SchemeCode", "RTASchemeCode"));
        if (st.client(code) == null) {
            return Json.status(400, "Client " + code + " not found.");
        }
        if (s == null) {
            return Json.status(400, "Scheme " + r.str("SchemeCode") + " not found.");
        }
        if (!st.maySee(r.session, code)) {
            return Json.status(403, "You are not authorised for client " + code + ".");
        }
        JsonObject o = Json.ok("Success");
        o.add("SchemesDetail", schemeDetail(st, s));
        o.add("sipSchemeDetailsList", sipRules(s));
        o.add("clientStatus", clientStatus(st, code));
        o.addProperty("FolioNo", folioOf(st, code, s));
        return o;
    }

    /** Schemes whose name contains SearchText, allowed for TransactionTypeName, flagged when the client holds them. */
    static JsonObject quickSearch(Store st, Req r) {
        String code = r.str("ClientCode");
        String text = r.str("SearchText").toLowerCase(Locale.ROOT);
        String txn = r.str("TransactionTypeName").toLowerCase(Locale.ROOT);
        JsonArray list = new JsonArray();
        for (JsonElement e : st.schemes) {
            JsonObject s = e.getAsJsonObject();
            String hay = (Json.s(s, "SchemeName") + " " + Json.s(s, "AMCName") + " " + Json.s(s, "AMCCode") + " " + Json.s(s, "SEBICategory")).toLowerCase(Locale.ROOT);
            if (!text.isEmpty() && !hay.contains(text)
                    || txn.contains("sip") && Json.i(s, "IsSIPAllowed") != 1
                    || (txn.contains("switch") || txn.contains("stp")) && Json.i(s, "IsSwitchAllowed") != 1
                    || (txn.contains("purchase") || txn.contains("buy")) && Json.i(s, "IsPurchaseAllowed") != 1) {
                continue;
            }
            JsonObject x = schemeDetail(st, s);
            boolean held = false;
            for (JsonObject h : Store.all(st.holdings, "ClientCode", code)) {
                held |= Json.s(h, "SchemeCode").equalsIgnoreCase(Json.s(s, "SchemeCode")) && Json.d(h, "Units") > 0;
            }
            x.addProperty("isClientSchemeAvailable", held);
            list.add(x);
        }
        JsonObject o = Json.ok(list.size() == 0 ? "No schemes found." : "Success");
        o.add("schemeList", list);
        o.add("clientStatus", st.client(code) == null ? null : clientStatus(st, code));
        return o;
    }

    static JsonObject sipSchemeDetails(Store st, Req r) {
        JsonObject s = st.scheme(r.str("SchemeCode"));
        if (s == null) {
            return Json.status(400, "Scheme " + r.str("SchemeCode") + " not found.");
        }
        JsonArray rules = sipRules(s);
        if (rules.size() == 0) {
            return Json.status(400, "SIP is not allowed in " + Json.s(s, "SchemeName") + ".");
        }
        JsonObject o = Json.ok("Success");
        o.add("sipSchemeDetailsList", rules);
        JsonArray one = new JsonArray();
        JsonObject x = schemeDetail(st, s);
        x.addProperty("isClientSchemeAvailable", false);
        one.add(x);
        o.add("schemeList", one);
        return o;
    }

    static JsonObject productNote(Store st, Req r) {
        JsonObject s = st.scheme(r.str("schemecode", "SchemeCode"));
        if (s == null) {
            JsonObject o = Json.status(400, "Product note of scheme " + r.str("schemecode") + " not found.");
            o.add("Response", Json.envelope(400, "Product note of scheme " + r.str("schemecode") + " not found."));
            return o;
        }
        JsonObject o = Json.ok("Success");
        o.add("Response", Json.envelope(200, "Success"));
        o.addProperty("productnoteid", Json.s(s, "SchemeCode").replaceAll("\\D", ""));
        o.addProperty("filepath", "https://api.fundapp.example/Content/ProductNotes/" + Json.s(s, "AMCCode") + "/"
                + Json.s(s, "SchemeName").replaceAll("[^A-Za-z0-9]+", "_") + ".pdf");
        return o;
    }

    /** Product master (DataObject); LanguageId 2 names them in Hindi where a name is known. */
    static JsonObject productMaster(Store st, Req r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : Json.arr(PortfolioApi.products(), "products")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject x = new JsonObject();
            x.addProperty("ID", Json.i(p, "ID"));
            x.addProperty("ProductName", r.integer(1, "LanguageId") == 2 && !Json.s(p, "ProductNameHi").isEmpty()
                    ? Json.s(p, "ProductNameHi") : Json.s(p, "ProductName"));
            x.addProperty("ImagePath", Json.s(p, "ImagePath"));
            x.addProperty("IsBuyOptionPresent", "true".equals(Json.s(p, "IsBuyOptionPresent")));
            boolean mf = Json.i(p, "ID") == 1;
            x.addProperty("IsCategoryPresent", mf && st.schemes.size() > 0 && "true".equals(Json.s(p, "IsCategoryPresent")));
            x.addProperty("ProductColor", Json.s(p, "ProductColor"));
            list.add(x);
        }
        JsonObject o = Json.ok("Success");
        o.add("DataObject", list);
        return o;
    }

    /** Active product categories of the master data (Product_Categories_WebList). */
    static JsonObject productCategories(Store st, Req r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : Json.arr(st.masters, "productCategories")) {
            JsonObject p = e.getAsJsonObject();
            if (Json.i(p, "status") != 1) {
                continue;
            }
            JsonObject x = new JsonObject();
            x.addProperty("Product_id", Json.i(p, "Product_id"));
            x.addProperty("Product_name", Json.s(p, "Product_name"));
            x.addProperty("Description", Json.s(p, "Description"));
            x.addProperty("ImagePath", Json.s(p, "ImagePath"));
            x.addProperty("Perform_Action", Json.i(p, "Perform_Action"));
            list.add(x);
        }
        JsonObject o = Json.ok(list.size() == 0 ? "No categories found." : "Success");
        o.add("Product_Categories_WebList", list);
        return o;
    }

    /** Whether the goal-based module shows: a client needs a completed risk profile; partners always. */
    static JsonObject validateGoalModule(Store st, Req r) {
        String code = r.str("Code");
        int role = r.integer(0, "Role");
        boolean flag;
        String why;
        if (role == 5) {
            JsonObject c = st.client(code);
            if (c == null) {
                return Json.status(400, "Client " + code + " not found.");
            }
            flag = c.has("RiskProfile") && "KYC Verified".equalsIgnoreCase(Json.s(c, "KYCStatus"));
            why = flag ? "Goal planning available." : "Complete KYC and risk profile to plan goals.";
        } else {
            flag = PartnerBookApi.partnerRole(st, code) != 0;
            if (!flag) {
                return Json.status(400, "Partner " + code + " not found.");
            }
            why = "Goal planning available.";
        }
        JsonArray d = new JsonArray();
        JsonObject x = new JsonObject();
        x.addProperty("Flag", flag);
        x.addProperty("Message", why);
        d.add(x);
        JsonObject o = Json.ok(why);
        o.add("DataObject", d);
        return o;
    }

    /**
     * Share link (ContentBasedLinkrequest: uid, ReferralCode, ContentBasedReferralTypeId,
     * ActionName, ProductName, ProductId, SchemeCode, ISIN). The mapping is kept on the sharer.
     */
    static JsonObject contentLink(Store st, Req r) {
        JsonObject user = st.userByUid(r.str("uid"));
        if (user == null && !r.str("ReferralCode").isEmpty()) {
            user = Store.find(st.users, "ReferralCode", r.str("ReferralCode"));
        }
        if (user == null && r.session != null) {
            user = r.session.user;
        }
        if (user == null) {
            return Json.status(400, "Please sign in to share.");
        }
        if (!r.str("ReferralCode").isEmpty() && !r.str("ReferralCode").equalsIgnoreCase(Json.s(user, "ReferralCode"))) {
            return Json.status(400, "Referral code " + r.str("ReferralCode") + " does not belong to user " + Json.s(user, "uid") + ".");
        }
        String type = r.str("ContentBasedReferralTypeId");
        String scheme = r.str("SchemeCode");
        String product = r.str("ProductId");
        JsonArray maps = Json.arr(user, "ContentBasedReferralMappings");
        if (!user.has("ContentBasedReferralMappings")) {
            user.add("ContentBasedReferralMappings", maps);
        }
        // Ids and links continue those of data/referrals.json (ContentLinks, the referral list).
        int id = 7000;
        for (JsonElement e : Json.arr(JobData.get("referrals.json").getAsJsonObject(), "ContentLinks")) {
            id = Math.max(id, Json.i(e.getAsJsonObject(), "Id"));
        }
        for (JsonElement u : st.users) {
            for (JsonElement e : Json.arr(u.getAsJsonObject(), "ContentBasedReferralMappings")) {
                id = Math.max(id, Json.i(e.getAsJsonObject(), "Id"));
            }
        }
        id++;
        StringBuilder q = new StringBuilder("ref=").append(Json.s(user, "ReferralCode"));
        if (!type.isEmpty()) {
            q.append("&type=").append(type);
        }
        if (!r.str("ActionName").isEmpty()) {
            q.append("&screen=").append(r.str("ActionName"));
        }
        if (!scheme.isEmpty()) {
            q.append("&scheme=").append(scheme);
        }
        if (!product.isEmpty() && !"0".equals(product)) {
            q.append("&product=").append(product);
        }
        String link = "https://app.fundhub.example/c/" + id + "?" + q;
        JsonObject sc = st.scheme(scheme);
        JsonObject ref = new JsonObject();
        ref.addProperty("Id", id);
        ref.addProperty("uid", Json.s(user, "uid"));
        ref.addProperty("ReferrerCode", Json.s(user, "ReferralCode"));
        ref.addProperty("ReferralLink", link);
        ref.addProperty("ContentBasedReferralTypeId", type);
        ref.addProperty("TypeName", "1".equals(type) ? "Buy Investment" : "2".equals(type) ? "Scheme List" : "3".equals(type) ? "Scheme" : "");
        ref.addProperty("ScreenName", r.str("ActionName"));
        ref.addProperty("ProductId", product);
        ref.addProperty("Product_name", r.str("ProductName"));
        ref.addProperty("SchemeCode", scheme);
        ref.addProperty("SchemeName", sc == null ? "" : Json.s(sc, "SchemeName"));
        ref.addProperty("ISIN", sc == null ? r.str("ISIN") : Json.s(sc, "ISIN"));
        ref.addProperty("TransactionDone", 0);
        ref.addProperty("LinkVisited", 0);
        ref.addProperty("created_by", Json.s(user, "uid"));
        ref.addProperty("created_date", Json.now("yyyy-MM-dd HH:mm:ss"));
        maps.add(ref);
        JsonObject o = Json.ok(link);
        o.addProperty("message", link);
        o.addProperty("ReferralLink", link);
        o.add("ContentBasedReferral", ref);
        return o;
    }

    /** Schemes of a fixed-income product (FD, NCD, bonds, P2P) with their rates (FD_Scheme rows). */
    static JsonObject fixedIncomeSchemes(Store st, Req r) {
        int pid = r.integer(0, "ProductId");
        if (PortfolioApi.product(pid) == null) {
            return Json.status(400, "Product " + r.str("ProductId") + " not found.");
        }
        if (pid == 1) {
            return schemesOfProduct(st, r);
        }
        String base = r.str("SchemeBaseName").toLowerCase(Locale.ROOT);
        JsonArray list = new JsonArray();
        for (JsonElement e : Json.arr(PortfolioApi.products(), "fixedIncomeSchemes")) {
            JsonObject s = e.getAsJsonObject();
            if (Json.i(s, "ProductId") == pid && (base.isEmpty() || Json.s(s, "SchemeBaseName").toLowerCase(Locale.ROOT).contains(base))) {
                JsonObject x = s.deepCopy();
                x.remove("ProductId");
                list.add(x);
            }
        }
        JsonObject o = Json.ok(list.size() == 0 ? "No schemes found." : "Success");
        o.add("DataObject", list);
        String client = r.str("ClientCode");
        o.add("clientStatus", st.client(client) == null ? null : clientStatus(st, client));
        return o;
    }

    /** Schemes of a product (and optionally AMC / SEBI category / base name), with the client's mandate status. */
    static JsonObject schemesOfProduct(Store st, Req r) {
        int pid = 1;
        for (String k : new String[]{"ProductId", "ProductCategoryId", "DefaultProductId"}) {
            if (r.has(k)) {
                pid = r.integer(1, k);
                break;
            }
        }
        String amc = r.str("AMCCode");
        String base = r.str("SchemeBaseName").toLowerCase(Locale.ROOT);
        String sebi = r.str("SebiCategoryId");
        JsonArray list = new JsonArray();
        for (JsonElement e : st.schemes) {
            JsonObject s = e.getAsJsonObject();
            if (Json.i(s, "ProductId") != pid || !amc.isEmpty() && !amc.equalsIgnoreCase(Json.s(s, "AMCCode"))
                    || !base.isEmpty() && !Json.s(s, "SchemeName").toLowerCase(Locale.ROOT).contains(base)
                    || !sebi.isEmpty() && !"0".equals(sebi) && !sebi.equalsIgnoreCase(Json.s(s, "SEBICategory"))) {
                continue;
            }
            JsonObject x = schemeDetail(st, s);
            x.addProperty("AMCName", Json.s(s, "AMCName"));
            x.addProperty("SEBICategory", Json.s(s, "SEBICategory"));
            x.addProperty("RiskProfile", Json.s(s, "RiskProfile"));
            list.add(x);
        }
        JsonObject cat = Store.find(Json.arr(st.masters, "productCategories"), "Product_id", String.valueOf(pid));
        JsonObject title = new JsonObject();
        title.addProperty("Title", cat == null ? "Mutual Funds" : Json.s(cat, "Product_name"));
        title.addProperty("TitleDescription", (cat == null ? "" : Json.s(cat, "Description")) + " (" + list.size() + " scheme"
                + (list.size() == 1 ? "" : "s") + (amc.isEmpty() ? "" : " of AMC " + amc) + ")");
        JsonArray titles = new JsonArray();
        titles.add(title);
        JsonObject obj = new JsonObject();
        obj.add("TitleResponse", titles);
        obj.add("SchemeList", list);
        JsonObject o = Json.ok(list.size() == 0 ? "No schemes found." : "Success");
        o.add("DataObject", list);
        o.add("ObjectResponse", obj);
        String client = r.str("ClientCode");
        o.add("clientStatus", st.client(client) == null ? null : clientStatus(st, client));
        return o;
    }
}
