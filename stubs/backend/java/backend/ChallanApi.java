// Stand-in backend: cheque challans for orders awaiting payment. A challan records the
// cheque the client will deposit; the orders stay unpaid until the payment itself is reported.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/** What CreateChallanActivity sends and reads. */
final class ChallanApi {
    private ChallanApi() {
    }

    static void register(Store st) {
        JsonObject data = MoreData.load("challan.json").getAsJsonObject();
        JsonArray challans = new JsonArray();
        Backend.open("GetChallanDetail", r -> details(st, data, challans, r));
        Backend.open("GenerateChallan", r -> generate(st, data, challans, r));
        Backend.open("GenrateChallanFromGroupId", r -> fromGroup(st, data, challans, r));
    }

    private static JsonObject check(Store st, Req r, String code) {
        if (st.client(code) == null) {
            return Json.status(400, "Client " + code + " not found.");
        }
        if (!st.maySee(r.session, code)) {
            return Json.status(403, "You are not authorised for client " + code + ".");
        }
        return null;
    }

    /** The client's purchase orders still waiting for payment, and the banks a cheque can be deposited in. */
    static JsonObject details(Store st, JsonObject data, JsonArray challans, Req r) {
        String code = r.str("ClientCode");
        JsonObject bad = check(st, r, code);
        if (bad != null) {
            return bad;
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : st.orders) {
            JsonObject o = e.getAsJsonObject();
            if (!Json.s(o, "ClientCode").equals(code) || !"Pending Payment".equals(Json.s(o, "Status"))) {
                continue;
            }
            JsonObject s = st.scheme(Json.s(o, "SchemeCode"));
            JsonObject ch = Store.find(challans, "GroupId", Json.s(o, "ChallanGroupId"));
            JsonObject x = new JsonObject();
            x.addProperty("Amount", Json.d(o, "Amount"));
            x.addProperty("orderNo", Long.parseLong(Json.s(o, "OrderNo").replaceAll("\\D", "0")));
            x.addProperty("SchemeName", s == null ? Json.s(o, "SchemeCode") : Json.s(s, "SchemeName"));
            x.addProperty("PDFlocation", ch == null ? "" : Json.s(ch, "PDF"));
            x.addProperty("GroupId", ch == null ? "" : Json.s(ch, "GroupId"));
            list.add(x);
        }
        String clientBank = Json.s(RedeemApi.defaultBank(st.client(code)), "BankName");
        JsonArray banks = new JsonArray();
        for (JsonElement e : Json.arr(data, "CollectionBanks")) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            // The bank of the client's own account sorts first (same-bank cheques clear sooner).
            b.addProperty("flag", Json.s(b, "Bank").equalsIgnoreCase(clientBank) ? "1" : "0");
            banks.add(b);
        }
        JsonObject o = Json.ok(list.size() == 0 ? "No orders awaiting payment." : "Success");
        o.add("challanDetailList", list);
        o.add("BankNameForChallan", banks);
        return o;
    }

    static JsonObject result(String pdf, String status) {
        JsonObject o = Json.ok(status);
        o.addProperty("PDF", pdf);
        o.addProperty("Status", status);
        return o;
    }

    static JsonObject failure(String status) {
        JsonObject o = Json.status(400, status);
        o.addProperty("PDF", "");
        o.addProperty("Status", status);
        return o;
    }

    /** A challan for the chosen orders: the cheque must cover exactly their total. */
    static JsonObject generate(Store st, JsonObject data, JsonArray challans, Req r) {
        String code = r.str("ClientCode");
        JsonObject bad = check(st, r, code);
        if (bad != null) {
            return bad;
        }
        List<String> nos = r.all("OrderNo");
        if (nos.isEmpty()) {
            return failure("Please select at least one order.");
        }
        String cheque = r.str("ChequeNo");
        if (!cheque.matches("\\d{6}")) {
            return failure("Cheque number should be 6 digits.");
        }
        if (Json.parse(r.str("ChequeDate")) == null) {
            return failure("Please select the cheque date.");
        }
        JsonObject bank = Store.find(Json.arr(data, "CollectionBanks"), "IFSC", r.str("IFSCCode"));
        if (bank == null || !Json.s(bank, "Account_No").equals(r.str("AccNo"))) {
            return failure("Please select any one deposit bank.");
        }
        double total = 0;
        JsonArray orders = new JsonArray();
        for (String no : nos) {
            JsonObject o = Store.find(st.orders, "OrderNo", no.trim());
            if (o == null || !Json.s(o, "ClientCode").equals(code)) {
                return failure("Order " + no + " is not an order of client " + code + ".");
            }
            if (!"Pending Payment".equals(Json.s(o, "Status"))) {
                return failure("Order " + no + " is not awaiting payment.");
            }
            total += Json.d(o, "Amount");
            orders.add(no.trim());
        }
        double amount = r.number(0, "ChequeAmount");
        if (Math.abs(amount - total) > 0.005) {
            return failure("Cheque amount Rs. " + Json.round(amount, 2) + " does not match the order total Rs. " + Json.round(total, 2) + ".");
        }
        String group = "CHG" + (5000 + challans.size() + 1);
        JsonObject ch = new JsonObject();
        ch.addProperty("GroupId", group);
        ch.addProperty("ClientCode", code);
        ch.add("Orders", orders);
        ch.addProperty("ChequeNo", cheque);
        ch.addProperty("ChequeDate", r.str("ChequeDate"));
        ch.addProperty("ChequeAmount", Json.round(amount, 2));
        ch.addProperty("DepositBank", Json.s(bank, "Bank"));
        ch.addProperty("PDF", Json.s(data, "PdfBase") + group + ".pdf");
        ch.addProperty("CreatedDate", Json.now("yyyy-MM-dd HH:mm:ss"));
        challans.add(ch);
        for (JsonElement no : orders) {
            JsonObject o = Store.find(st.orders, "OrderNo", no.getAsString());
            o.addProperty("PaymentMode", "Cheque");
            o.addProperty("ChallanGroupId", group);
        }
        return result(Json.s(ch, "PDF"), "Challan " + group + " created for " + orders.size() + " order(s), cheque " + cheque
                + " of Rs. " + Json.round(amount, 2) + " to be deposited in " + Json.s(bank, "Bank") + ".");
    }

    static JsonObject fromGroup(Store st, JsonObject data, JsonArray challans, Req r) {
        String group = r.str("GroupId");
        JsonObject ch = Store.find(challans, "GroupId", group);
        if (ch == null) {
            return failure("Challan " + group + " not found.");
        }
        if (!st.maySee(r.session, Json.s(ch, "ClientCode"))) {
            return Json.status(403, "You are not authorised for challan " + group + ".");
        }
        return result(Json.s(ch, "PDF"), "Challan " + group + " of Rs. " + Json.s(ch, "ChequeAmount") + ".");
    }
}
