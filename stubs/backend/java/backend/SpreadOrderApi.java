// Stand-in backend: spread order: buy now, redeem on a chosen date.
package backend;

import com.google.gson.JsonObject;

import java.util.Date;
import java.util.Locale;

/** SpreadTransaction_S1 as Scheme.purchaseSpreadTransaction sends it (SchemeRequestServerBean + User_Id, Role_Type). */
final class SpreadOrderApi {
    private SpreadOrderApi() {
    }

    static void register(Store st) {
        Backend.secured("SpreadTransaction_S1", r -> spread(st, r));
    }

    private static JsonObject order(Store st, JsonObject c, JsonObject s, String type, double amount, double units, String folio,
                                    String status, String date) {
        JsonObject o = new JsonObject();
        o.addProperty("OrderNo", st.nextOrderNo());
        o.addProperty("ClientCode", Json.s(c, "ClientCode"));
        o.addProperty("SubBrokerCode", Json.s(c, "SubBrokerCode"));
        o.addProperty("SchemeCode", Json.s(s, "SchemeCode"));
        o.addProperty("FolioNo", folio);
        o.addProperty("TransactionType", type);
        o.addProperty("Amount", Json.round(amount, 2));
        o.addProperty("Units", Json.round(units, 3));
        o.addProperty("OrderDate", date);
        o.addProperty("Status", status);
        o.addProperty("PaymentMode", "Purchase".equals(type) ? "NetBanking" : "");
        o.addProperty("Source", "App");
        st.orders.add(o);
        return o;
    }

    /** A purchase now (pending payment) and its redemption scheduled for RedeemDate. */
    static JsonObject spread(Store st, Req r) {
        String code = r.str("ClientCode");
        JsonObject c = st.client(code);
        if (c == null) {
            return Json.status(400, "Client " + code + " not found.");
        }
        if (!st.maySee(r.session, code)) {
            return Json.status(403, "You are not authorised to act for client " + code + ".");
        }
        JsonObject s = st.scheme(r.str("SchemeCd"));
        if (s == null) {
            return Json.status(400, "Scheme " + r.str("SchemeCd") + " not found.");
        }
        if (!"KYC Verified".equalsIgnoreCase(Json.s(c, "KYCStatus"))) {
            return Json.status(400, "KYC of client " + code + " is not complete.");
        }
        if (Json.i(s, "IsPurchaseAllowed") != 1 || Json.i(s, "IsRedeemAllowed") != 1) {
            return Json.status(400, "Spread orders are not allowed in " + Json.s(s, "SchemeName") + ".");
        }
        double amount = r.number(0, "PurchaseAMOUNT");
        double min = r.str("FolioNo").isEmpty() ? Json.d(s, "MinPurchase") : Json.d(s, "MinAdditional");
        if (amount < min) {
            return Json.status(400, "Minimum purchase amount for " + Json.s(s, "SchemeName") + " is Rs. " + (int) min + ".");
        }
        if (amount > Json.d(s, "MaxPurchase")) {
            return Json.status(400, "Maximum purchase amount for " + Json.s(s, "SchemeName") + " is Rs. " + Json.i(s, "MaxPurchase") + ".");
        }
        Date redeem = Json.parse(r.str("RedeemDate"));
        Date today = Json.parse(Json.now("yyyy-MM-dd"));
        if (redeem == null || !redeem.after(today)) {
            return Json.status(400, "Please select a redemption date after today.");
        }
        boolean all = "Y".equalsIgnoreCase(r.str("AllUnitsFlag"));
        double redeemAmount = all ? amount : r.number(0, "RedemptionAmount");
        if (!all && redeemAmount <= 0) {
            return Json.status(400, "Please enter Redeem Amount for " + Json.s(s, "SchemeName") + ".");
        }
        if (redeemAmount > amount) {
            return Json.status(400, "Redemption of Rs. " + (long) redeemAmount + " exceeds the purchase of Rs. " + (long) amount + ".");
        }
        if (!all && redeemAmount < Json.d(s, "MinRedemption")) {
            return Json.status(400, "Please enter minimum Redeem amount Rs. " + Json.i(s, "MinRedemption") + ".");
        }
        String folio = r.str("FolioNo");
        JsonObject buy = order(st, c, s, "Purchase", amount, 0, folio, "Pending Payment", Json.now("yyyy-MM-dd HH:mm:ss"));
        JsonObject sell = order(st, c, s, "Redemption", all ? 0 : redeemAmount, 0, folio, "Scheduled", Json.fmt(redeem, "yyyy-MM-dd") + " 09:00:00");
        sell.addProperty("AllUnits", all ? "Y" : "N");
        sell.addProperty("LinkedOrderNo", Json.s(buy, "OrderNo"));
        c.addProperty("LastUpdated", Json.now("yyyy-MM-dd HH:mm:ss"));
        JsonObject d = new JsonObject();
        d.addProperty("Tums_id", r.str("tums_id"));
        d.addProperty("ClientCode", code);
        d.addProperty("MemberId", Json.s(c, "SubBrokerCode"));
        d.addProperty("SettelmentDate", Json.fmt(new Date(System.currentTimeMillis() + 86400000L), "yyyy-MM-dd"));
        d.addProperty("Success_flag", "0");
        d.addProperty("UserID", r.str("User_Id"));
        d.addProperty("Unique_Reference_number", r.str("RefNo").isEmpty() ? "URN" + Json.s(buy, "OrderNo") : r.str("RefNo"));
        d.addProperty("Transaction_code", r.str("Transaction_code").isEmpty() ? "NEW" : r.str("Transaction_code"));
        d.addProperty("OrderNumber", Json.s(buy, "OrderNo"));
        d.addProperty("BSE_remarks", "SPREAD ORD CONF: Purchase of " + Json.s(s, "SchemeName") + " for Rs. " + (long) amount
                + " (order " + Json.s(buy, "OrderNo") + "), redemption of " + (all ? "all units" : "Rs. " + (long) redeemAmount)
                + " on " + Json.fmt(redeem, "dd/MM/yyyy") + " (order " + Json.s(sell, "OrderNo") + ").");
        d.addProperty("PaymentGetwayURL", "https://app.fundhub.example/payment?order=" + Json.s(buy, "OrderNo"));
        JsonObject o = Json.ok("Spread order " + Json.s(buy, "OrderNo") + " placed successfully.");
        o.add("spreadTransactionSaveResponseDetails", d);
        return o;
    }

    static String upper(String s) {
        return s.toUpperCase(Locale.ROOT);
    }
}
