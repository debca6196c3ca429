// Stand-in backend: digital gold buy and sell. Quotes at the day's gold price, the
// customer profile, payment orders and payouts. A purchase is paid only when
// executeOrderPayinRequest brings the payment gateway's signature for the order (see
// data/gold.json "Payment"); nothing here marks a payment as made by itself.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** What DigitalGoldStepsActivity, StepOne(Sell)GoldFragment, StepTwoGoldFragment and CustomerDetailsActivity send and read. */
final class GoldApi {
    private GoldApi() {
    }

    static void register(Store st) {
        JsonObject data = MoreData.load("gold.json").getAsJsonObject();
        Map<String, JsonObject> profiles = new HashMap<>();
        for (JsonElement e : Json.arr(data, "Profiles")) {
            profiles.put(Json.s(e.getAsJsonObject(), "CustomerRefNo"), e.getAsJsonObject().deepCopy());
        }
        Map<String, JsonObject> quotes = new HashMap<>();
        JsonArray orders = new JsonArray();
        Backend.open("GetWorkFlowSteps", r -> steps(data, r));
        Backend.open("BuyDigitalGold", r -> buyStart(st, data, profiles, r));
        Backend.open("CreateProfile", r -> createProfile(st, profiles, r));
        Backend.open("UpdateProfile", r -> updateProfile(st, profiles, r));
        Backend.open("CalculateBuyDigitalGold", r -> buyQuote(st, data, profiles, quotes, r));
        Backend.open("ValidateOrder", r -> validateOrder(st, data, profiles, quotes, orders, r));
        Backend.open("executeOrderPayinRequest", r -> payIn(st, data, quotes, orders, r));
        Backend.open("UpdateOrderStateForFailedOrder", r -> failed(st, orders, r));
        Backend.open("GenerateDGInvoice", r -> invoice(st, data, orders, r));
        Backend.open("SellDigitalGold", r -> sellStart(st, data, profiles, r));
        Backend.open("CalculateSellDigitalGold", r -> sellQuote(st, data, quotes, r));
        Backend.open("ExecuteOrderWithPayOut", r -> payOut(st, data, quotes, orders, r));
    }

    // ------------------------------------------------------------------ prices and holdings

    /** Today's gold price per gram (ex-GST), shared with the portfolio (products.json). */
    static double price() {
        return Json.d(JobData.get("products.json").getAsJsonObject(), "goldPricePerGram");
    }

    static double sellPrice(JsonObject data) {
        return Json.round(price() * (1 - Json.d(data, "SellSpreadPercent") / 100), 2);
    }

    static double taxPerc(JsonObject data) {
        return Json.d(data, "Tax1Perc") + Json.d(data, "Tax2Perc");
    }

    /** The client's digital gold holding in products.json "otherHoldings" (created when asked). */
    static JsonObject holding(JsonObject data, String client, boolean create) {
        JsonArray all = JobData.get("products.json").getAsJsonObject().getAsJsonArray("otherHoldings");
        for (JsonElement e : all) {
            JsonObject h = e.getAsJsonObject();
            if (Json.s(h, "ClientCode").equals(client) && Json.i(h, "ProductId") == Json.i(data, "ProductId")) {
                return h;
            }
        }
        if (!create) {
            return null;
        }
        JsonObject scheme = data.getAsJsonObject("Scheme");
        JsonObject h = new JsonObject();
        h.addProperty("ClientCode", client);
        h.addProperty("ProductId", Json.i(data, "ProductId"));
        h.addProperty("SchemeCode", Json.s(scheme, "SchemeCode"));
        h.addProperty("SchemeName", Json.s(scheme, "SchemeBaseName"));
        h.addProperty("Grams", 0.0);
        h.addProperty("InvestedValue", 0.0);
        h.addProperty("DateOFInvestment", Json.now("yyyy-MM-dd"));
        all.add(h);
        return h;
    }

    private static JsonObject check(Store st, Req r, String client) {
        if (client.isEmpty()) {
            return Json.status(400, "CustomerReferenceNumber is required.");
        }
        if (st.client(client) == null) {
            return Json.status(400, "Client " + client + " not found.");
        }
        if (!st.maySee(r.session, client)) {
            return Json.status(403, "You are not authorised for client " + client + ".");
        }
        return null;
    }

    static JsonObject schemeList(JsonObject data) {
        JsonObject s = data.getAsJsonObject("Scheme");
        JsonObject x = new JsonObject();
        x.addProperty("SchemeCode", Json.s(s, "SchemeCode"));
        x.addProperty("SchemeBaseName", Json.s(s, "SchemeBaseName"));
        x.addProperty("Interest_Payment_Frequency", "");
        x.addProperty("Ratings", Json.s(s, "Ratings"));
        x.addProperty("ROIDate", JobData.get("products.json").getAsJsonObject().get("goldPriceDate").getAsString());
        for (String k : new String[]{"OneYearInterest", "TwoYearInterest", "ThreeYearInterest", "FourYearInterest", "FiveYearInterest"}) {
            x.addProperty(k, 0);
        }
        x.addProperty("NoLockinInterest", "");
        x.addProperty("P2P_Interest", "");
        x.addProperty("P2P_Borrowing", "");
        x.addProperty("OtherProductMINAmount", Json.s(s, "OtherProductMINAmount"));
        x.addProperty("OtherProductMAXAmount", Json.s(s, "OtherProductMAXAmount"));
        x.addProperty("TaxBenefit", Json.s(s, "TaxBenefit"));
        x.addProperty("Description", Json.s(s, "Description"));
        x.addProperty("ProductNoteFlag", Json.s(s, "ProductNoteFlag"));
        return x;
    }

    static JsonObject customer(Store st, String client) {
        JsonObject c = new JsonObject();
        c.addProperty("CustomerRefNumber", client);
        c.addProperty("UserName", ClientApi.fullName(st.client(client)));
        return c;
    }

    static String newQuoteId(Map<String, JsonObject> quotes, String kind) {
        return kind + "Q" + (100001 + quotes.size());
    }

    /** The quote if it exists, belongs to the customer and has not expired; else null. */
    static JsonObject liveQuote(JsonObject data, Map<String, JsonObject> quotes, String id, String client, String kind) {
        JsonObject q = quotes.get(id);
        if (q == null || !Json.s(q, "Kind").equals(kind) || !client.isEmpty() && !Json.s(q, "Client").equals(client)) {
            return null;
        }
        long age = System.currentTimeMillis() - q.get("Created").getAsLong();
        return age > Json.i(data, "QuoteMinutes") * 60000L ? null : q;
    }

    // ------------------------------------------------------------------ steps and profile

    static JsonObject steps(JsonObject data, Req r) {
        if (r.integer(0, "ProductId") != Json.i(data, "ProductId")) {
            return Json.status(400, "No workflow for product " + r.str("ProductId") + ".");
        }
        String type = "Sell".equalsIgnoreCase(r.str("Type")) ? "Sell" : "Buy".equalsIgnoreCase(r.str("Type")) ? "Buy" : "";
        if (type.isEmpty()) {
            return Json.status(400, "Type must be Buy or Sell.");
        }
        JsonObject o = Json.ok("Success");
        o.add("DataObject", data.getAsJsonObject("WorkFlowSteps").getAsJsonArray(type).deepCopy());
        o.add("ObjectResponse", null);
        o.add("Message", null);
        return o;
    }

    static boolean profileDone(Map<String, JsonObject> profiles, String client) {
        JsonObject p = profiles.get(client);
        return p != null && p.has("Updated") && p.get("Updated").getAsBoolean();
    }

    /** The buy screen: price, taxes, limits and whether the customer's gold profile is complete. */
    static JsonObject buyStart(Store st, JsonObject data, Map<String, JsonObject> profiles, Req r) {
        String client = r.str("CustomerReferenceNumber");
        JsonObject bad = check(st, r, client);
        if (bad != null) {
            return bad;
        }
        JsonObject c = st.client(client);
        if (!"KYC Verified".equalsIgnoreCase(Json.s(c, "KYCStatus"))) {
            return Json.status(400, "KYC of client " + client + " is not complete.");
        }
        JsonObject x = new JsonObject();
        x.addProperty("Amount", 0.0);
        x.addProperty("QuoteId", "");
        x.addProperty("Quantity", 0.0);
        x.addProperty("Tax1Amount", 0.0);
        x.addProperty("Tax2Amount", 0.0);
        x.addProperty("Tax3Amount", 0.0);
        x.addProperty("PreTaxAmount", 0.0);
        x.addProperty("TaxAmount", 0.0);
        x.addProperty("Tax1Perc", Json.d(data, "Tax1Perc"));
        x.addProperty("Tax2Perc", Json.d(data, "Tax2Perc"));
        x.addProperty("Tax3Perc", 0.0);
        x.addProperty("TaxType", Json.s(data, "TaxType"));
        x.addProperty("ActualAmount", 0.0);
        x.addProperty("Tax", taxPerc(data));
        x.addProperty("TotalAmount", 0.0);
        x.addProperty("Channel", "App");
        x.addProperty("TransctionRefNumber", "");
        x.add("Customer", customer(st, client));
        x.addProperty("CurrencyPair", "XAU/INR");
        x.addProperty("OneGramGoldPrice", price());
        x.addProperty("TotalTaxPercentage", taxPerc(data));
        x.addProperty("IsAmount", true);
        x.addProperty("IsUnits", false);
        x.addProperty("NumberOfUnits", 0.0);
        x.add("Response", Json.envelope(200, "Success"));
        x.addProperty("IsProfileUpdated", profileDone(profiles, client));
        x.add("MMTCKeyValues", data.getAsJsonObject("MMTCKeyValues").deepCopy());
        x.add("SchemeList", schemeList(data));
        JsonObject o = Json.object(200, "Success", x);
        return o;
    }

    /** A gold profile pre-filled from the client's record, to be completed with UpdateProfile. */
    static JsonObject createProfile(Store st, Map<String, JsonObject> profiles, Req r) {
        String client = r.str("CustomerReferenceNumber");
        JsonObject bad = check(st, r, client);
        if (bad != null) {
            return bad;
        }
        JsonObject c = st.client(client);
        JsonObject p = profiles.computeIfAbsent(client, k -> {
            JsonObject n = new JsonObject();
            n.addProperty("CustomerRefNo", k);
            n.addProperty("Updated", false);
            return n;
        });
        JsonObject bank = RedeemApi.defaultBank(c);
        JsonObject x = new JsonObject();
        x.addProperty("CustomerRefNo", client);
        x.addProperty("FullName", ClientApi.fullName(c));
        x.addProperty("EmailAddress", Json.s(c, "Email"));
        JsonObject addr = new JsonObject();
        addr.addProperty("Line1", Json.s(c, "Address1"));
        addr.addProperty("Line2", (Json.s(c, "Address2") + " " + Json.s(c, "Address3")).trim());
        // The app looks the city up by its own table's id (masters.json "pincodes" CityId; Mumbai is 1).
        JsonObject place = Store.find(Json.arr(st.masters, "pincodes"), "City", Json.s(c, "City"));
        addr.addProperty("City", place == null || Json.i(place, "CityId") == 0 ? Json.s(c, "City") : String.valueOf(Json.i(place, "CityId")));
        addr.addProperty("State", Json.s(c, "State"));
        addr.addProperty("Zip", Json.s(c, "Pincode"));
        // The country too by its table's id (the place's CountryId); "0" has the app ask for it.
        addr.addProperty("Country", place == null ? "0" : String.valueOf(Json.i(place, "CountryId")));
        addr.addProperty("MobileNumber", Json.s(c, "Mobile"));
        addr.addProperty("Statecode", "");
        x.add("BillingAddress", addr);
        x.add("DeliveryAddress", addr.deepCopy());
        x.addProperty("MobileNumber", Json.s(c, "Mobile"));
        x.addProperty("KYCStatus", "KYC Verified".equalsIgnoreCase(Json.s(c, "KYCStatus")));
        JsonObject kyc = new JsonObject();
        kyc.addProperty("DOB", Json.s(c, "DOB"));
        kyc.addProperty("NameProofType", "PAN");
        kyc.addProperty("NameProofDocNo", Json.s(c, "PAN"));
        kyc.addProperty("AddressProofType", "");
        kyc.addProperty("AddressProofDocNo", "");
        x.add("KYCInfo", kyc);
        x.addProperty("IsCorporate", !"01".equals(Json.s(c, "TaxStatus")));
        x.add("Gstin", null);
        x.addProperty("MainAccountNo", Json.s(bank, "AccNo"));
        x.addProperty("IFSC", Json.s(bank, "IFSC"));
        x.add("Response", Json.envelope(200, "Success"));
        p.add("Details", x.deepCopy());
        return Json.object(200, profileDone(profiles, client) ? "Profile already complete." : "Please complete your profile.", x);
    }

    /** Completes the gold profile after checking the fields the gold provider needs. */
    static JsonObject updateProfile(Store st, Map<String, JsonObject> profiles, Req r) {
        String client = r.str("CustomerRefNo");
        if (client.isEmpty()) {
            return Json.status(400, "CustomerRefNo is required.");
        }
        JsonObject bad = check(st, r, client);
        if (bad != null) {
            return bad;
        }
        JsonElement billing = r.element("BillingAddress");
        JsonObject b = billing != null && billing.isJsonObject() ? billing.getAsJsonObject() : new JsonObject();
        JsonElement kycEl = r.element("KYCInfo");
        JsonObject kyc = kycEl != null && kycEl.isJsonObject() ? kycEl.getAsJsonObject() : new JsonObject();
        String error = r.str("FullName").isEmpty() ? "Please enter full name."
                : !r.str("EmailAddress").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") ? "Please enter a valid email."
                : Json.s(b, "Line1").trim().isEmpty() ? "Please enter address."
                : Json.s(b, "State").trim().isEmpty() ? "Please enter state."
                : Json.s(b, "City").trim().isEmpty() ? "Please enter city."
                : !Json.s(b, "Zip").matches("\\d{6}") ? "Please enter a 6 digit pincode."
                : !r.str("MobileNumber").matches("[6-9]\\d{9}") ? "Please enter a valid mobile number."
                : Json.parse(Json.s(kyc, "DOB")) == null ? "Please enter date of birth."
                : !Json.s(kyc, "NameProofDocNo").toUpperCase(java.util.Locale.ROOT).matches("[A-Z]{5}\\d{4}[A-Z]") ? "Please enter a valid PAN."
                : !r.str("MainAccountNo").matches("\\d{9,18}") ? "Please enter a valid account number."
                : !r.str("IFSC").toUpperCase(java.util.Locale.ROOT).matches("[A-Z]{4}0[A-Z0-9]{6}") ? "Please enter a valid IFSC code."
                : "";
        if (!error.isEmpty()) {
            return Json.status(400, error);
        }
        JsonObject c = st.client(client);
        if (!Json.s(kyc, "NameProofDocNo").equalsIgnoreCase(Json.s(c, "PAN"))) {
            return Json.status(400, "PAN does not match the PAN of client " + client + ".");
        }
        JsonObject p = profiles.computeIfAbsent(client, k -> new JsonObject());
        p.addProperty("CustomerRefNo", client);
        p.addProperty("Updated", true);
        JsonObject d = new JsonObject();
        for (java.util.Map.Entry<String, JsonElement> e : r.params.entrySet()) {
            d.add(e.getKey(), e.getValue());
        }
        p.add("Details", d);
        return Json.ok("Profile updated successfully.");
    }

    // ------------------------------------------------------------------ buy

    /** A quote for an amount (GST included) or a weight in grams, valid for QuoteMinutes. */
    static JsonObject buyQuote(Store st, JsonObject data, Map<String, JsonObject> profiles, Map<String, JsonObject> quotes, Req r) {
        String client = r.str("CustomerRefNumber");
        JsonObject bad = check(st, r, client);
        if (bad != null) {
            return bad;
        }
        if (!profileDone(profiles, client)) {
            return Json.status(400, "Please complete your gold profile first.");
        }
        boolean byUnits = "true".equalsIgnoreCase(r.str("IsUnits"));
        double rate = price();
        double tax = taxPerc(data) / 100;
        double pre;
        double grams;
        if (byUnits) {
            grams = r.number(0, "NumberOfUnits");
            if (grams <= 0) {
                return Json.status(400, "Please enter quantity.");
            }
            pre = Json.round(grams * rate, 2);
        } else {
            double amount = r.number(0, "Amount");
            if (amount <= 0) {
                return Json.status(400, "Please enter amount.");
            }
            pre = Json.round(amount / (1 + tax), 2);
            grams = pre / rate;
        }
        grams = Math.floor(grams * 10000) / 10000;
        double t1 = Json.round(pre * Json.d(data, "Tax1Perc") / 100, 2);
        double t2 = Json.round(pre * Json.d(data, "Tax2Perc") / 100, 2);
        double total = Json.round(pre + t1 + t2, 2);
        JsonObject s = data.getAsJsonObject("Scheme");
        if (total < Json.d(s, "OtherProductMINAmount")) {
            return Json.status(400, "Minimum purchase amount is Rs. " + Json.s(s, "OtherProductMINAmount") + ".");
        }
        if (total > Json.d(s, "OtherProductMAXAmount")) {
            return Json.status(400, "Maximum purchase amount is Rs. " + Json.s(s, "OtherProductMAXAmount") + ".");
        }
        String id = newQuoteId(quotes, "B");
        JsonObject q = new JsonObject();
        q.addProperty("QuoteId", id);
        q.addProperty("Kind", "Buy");
        q.addProperty("Client", client);
        q.addProperty("Grams", grams);
        q.addProperty("PreTax", pre);
        q.addProperty("Total", total);
        q.addProperty("Rate", rate);
        q.addProperty("Created", System.currentTimeMillis());
        quotes.put(id, q);
        JsonObject x = new JsonObject();
        x.addProperty("IsUnits", byUnits);
        x.addProperty("NumberOfUnits", grams);
        x.addProperty("IsAmount", !byUnits);
        x.addProperty("Amount", byUnits ? total : r.number(0, "Amount"));
        x.addProperty("QuoteId", id);
        x.addProperty("Quantity", grams);
        x.addProperty("Tax1Amount", t1);
        x.addProperty("Tax2Amount", t2);
        x.addProperty("Tax3Amount", 0.0);
        x.addProperty("PreTaxAmount", pre);
        x.addProperty("TaxAmount", Json.round(t1 + t2, 2));
        x.addProperty("Tax1Perc", Json.d(data, "Tax1Perc"));
        x.addProperty("Tax2Perc", Json.d(data, "Tax2Perc"));
        x.addProperty("Tax3Perc", 0.0);
        x.addProperty("TaxType", Json.s(data, "TaxType"));
        x.addProperty("ActualAmount", pre);
        x.addProperty("Tax", taxPerc(data));
        x.addProperty("TotalAmount", total);
        x.addProperty("Channel", "App");
        x.addProperty("TransctionRefNumber", "TXN" + id);
        x.addProperty("CurrencyPair", "XAU/INR");
        x.add("Customer", customer(st, client));
        x.addProperty("OneGramGoldPrice", rate);
        x.addProperty("TotalTaxPercentage", taxPerc(data));
        x.addProperty("IsProfileUpdated", true);
        x.add("Response", Json.envelope(200, "Success"));
        x.add("SchemeList", schemeList(data));
        return Json.object(200, "Quote valid for " + Json.i(data, "QuoteMinutes") + " minutes.", x);
    }

    /** Opens a payment order for a live quote: the gateway key and order id the app pays against. */
    static JsonObject validateOrder(Store st, JsonObject data, Map<String, JsonObject> profiles, Map<String, JsonObject> quotes,
                                    JsonArray orders, Req r) {
        String client = r.str("CustomerRefNumber");
        JsonObject bad = check(st, r, client);
        if (bad != null) {
            return bad;
        }
        JsonObject q = liveQuote(data, quotes, r.str("QuoteId"), client, "Buy");
        if (q == null) {
            return Json.status(400, "Your quote has expired. Please try again.");
        }
        if (!"P".equalsIgnoreCase(r.str("BuySell"))) {
            return Json.status(400, "Invalid transaction type.");
        }
        for (JsonElement e : orders) {
            if (Json.s(e.getAsJsonObject(), "QuoteId").equals(Json.s(q, "QuoteId"))) {
                return Json.status(400, "An order for quote " + Json.s(q, "QuoteId") + " already exists.");
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("Id", "order_DG" + Long.toString(System.nanoTime() % 1000000000L, 36).toUpperCase(java.util.Locale.ROOT) + orders.size());
        o.addProperty("QuoteId", Json.s(q, "QuoteId"));
        o.addProperty("Kind", "Buy");
        o.addProperty("Client", client);
        o.addProperty("Grams", Json.d(q, "Grams"));
        o.addProperty("Total", Json.d(q, "Total"));
        o.addProperty("Rate", Json.d(q, "Rate"));
        o.addProperty("TransactionDate", Json.now("yyyy-MM-dd'T'HH:mm:ss"));
        o.addProperty("Status", "Payment Pending");
        o.addProperty("CreatedBy", r.str("Created_by"));
        orders.add(o);
        JsonObject x = new JsonObject();
        x.addProperty("Id", Json.s(o, "Id"));
        x.addProperty("QuoteId", Json.s(o, "QuoteId"));
        x.addProperty("Key", Json.s(data.getAsJsonObject("Payment"), "KeyId"));
        x.addProperty("TransactionDate", Json.s(o, "TransactionDate"));
        x.addProperty("CustomerRefernceNumber", client);
        x.add("Response", Json.envelope(200, "Success"));
        return Json.object(200, "Order created. Please pay Rs. " + Json.d(o, "Total") + ".", x);
    }

    static String hmac(String secret, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder sb = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonObject order(JsonArray orders, String key, String value) {
        return Store.find(orders, key, value);
    }

    /** The gateway's success for the order: checked by its signature, then the gold is credited. */
    static JsonObject payIn(Store st, JsonObject data, Map<String, JsonObject> quotes, JsonArray orders, Req r) {
        String client = r.str("CustomerRefNumber");
        JsonObject bad = check(st, r, client);
        if (bad != null) {
            return bad;
        }
        JsonObject o = order(orders, "QuoteId", r.str("QuoteId"));
        if (o == null || !Json.s(o, "Client").equals(client)) {
            return Json.status(400, "No order for quote " + r.str("QuoteId") + ".");
        }
        if ("Paid".equals(Json.s(o, "Status"))) {
            return Json.status(400, "Order " + Json.s(o, "Id") + " is already paid.");
        }
        String pgOrder = r.str("PgOrderId");
        String pgPayment = r.str("PgPaymentId");
        String sig = r.str("PgSignature");
        if (!pgOrder.equals(Json.s(o, "Id")) || pgPayment.isEmpty()
                || !hmac(Json.s(data.getAsJsonObject("Payment"), "KeySecret"), pgOrder + "|" + pgPayment).equalsIgnoreCase(sig)) {
            o.addProperty("Status", "Payment Not Verified");
            return Json.status(400, "Payment for order " + Json.s(o, "Id") + " could not be verified.");
        }
        o.addProperty("Status", "Paid");
        o.addProperty("PaymentId", pgPayment);
        o.addProperty("PaidOn", Json.now("yyyy-MM-dd HH:mm:ss"));
        JsonObject h = holding(data, client, true);
        h.addProperty("Grams", Json.round(Json.d(h, "Grams") + Json.d(o, "Grams"), 4));
        h.addProperty("InvestedValue", Json.round(Json.d(h, "InvestedValue") + Json.d(o, "Total"), 2));
        String msg = "You have bought " + Json.d(o, "Grams") + " gm of gold for Rs. " + Json.d(o, "Total") + ". Your gold balance is "
                + Json.d(h, "Grams") + " gm.";
        JsonObject out = Json.ok(msg);
        out.addProperty("Message", msg);
        out.addProperty("ObjectResponse", pgPayment);
        return out;
    }

    /** The gateway reported a failed payment for the order: the order is closed unpaid. */
    static JsonObject failed(Store st, JsonArray orders, Req r) {
        String client = r.str("ClientCode");
        JsonObject bad = check(st, r, client);
        if (bad != null) {
            return bad;
        }
        JsonObject o = order(orders, "Id", r.str("OrderNumber"));
        if (o == null || !Json.s(o, "Client").equals(client)) {
            return Json.status(400, "Order " + r.str("OrderNumber") + " not found.");
        }
        if ("Paid".equals(Json.s(o, "Status"))) {
            return Json.status(400, "Order " + r.str("OrderNumber") + " is already paid.");
        }
        o.addProperty("Status", "Failed");
        String msg = "Payment for order " + Json.s(o, "Id") + " failed. No amount has been taken; please try again.";
        JsonObject out = Json.ok(msg);
        out.addProperty("Message", msg);
        out.addProperty("ObjectResponse", Json.s(o, "Id"));
        out.add("DataObject", new JsonArray());
        return out;
    }

    /** Invoice link of a completed (paid or paid-out) order. */
    static JsonObject invoice(Store st, JsonObject data, JsonArray orders, Req r) {
        String client = r.str("ClientCode");
        JsonObject bad = check(st, r, client);
        if (bad != null) {
            return bad;
        }
        JsonObject o = order(orders, "QuoteId", r.str("QuoteID"));
        if (o == null || !Json.s(o, "Client").equals(client)) {
            return Json.status(400, "No order for quote " + r.str("QuoteID") + ".");
        }
        if (!"Paid".equals(Json.s(o, "Status")) && !"Processed".equals(Json.s(o, "Status"))) {
            return Json.status(400, "Invoice is available once the order is complete (order is " + Json.s(o, "Status") + ").");
        }
        String url = Json.s(data, "InvoiceBase") + client + "_" + Json.s(o, "QuoteId") + ".pdf";
        JsonObject out = Json.ok("Invoice generated.");
        out.addProperty("Message", url);
        out.add("DataObject", new JsonArray());
        return out;
    }

    // ------------------------------------------------------------------ sell

    /** The sell screen: grams held, their value at the sell price and the payout bank. */
    static JsonObject sellStart(Store st, JsonObject data, Map<String, JsonObject> profiles, Req r) {
        String client = r.str("CustomerReferenceNumber");
        JsonObject bad = check(st, r, client);
        if (bad != null) {
            return bad;
        }
        JsonObject h = holding(data, client, false);
        if (h == null || Json.d(h, "Grams") <= 0) {
            return Json.status(400, "You have no digital gold to sell.");
        }
        JsonObject c = st.client(client);
        JsonObject bank = RedeemApi.defaultBank(c);
        JsonObject ifsc = Store.find(Json.arr(st.masters, "ifsc"), "IFSC", Json.s(bank, "IFSC"));
        double rate = sellPrice(data);
        JsonObject x = sellObject(st, data, client, h, bank, ifsc, rate);
        x.addProperty("IsProfileCreated", profileDone(profiles, client));
        x.add("MMTCKeyValues", data.getAsJsonObject("MMTCKeyValues").deepCopy());
        return Json.object(200, "Success", x);
    }

    static JsonObject sellObject(Store st, JsonObject data, String client, JsonObject h, JsonObject bank, JsonObject ifsc, double rate) {
        JsonObject x = new JsonObject();
        x.addProperty("Amount", 0.0);
        x.addProperty("Units", 0.0);
        x.addProperty("IsAmount", true);
        x.addProperty("IsUnits", false);
        x.add("Customer", customer(st, client));
        x.addProperty("BankName", Json.s(bank, "BankName"));
        x.addProperty("AccountNumber", Json.s(bank, "AccNo"));
        x.addProperty("BranchName", ifsc == null ? "" : Json.s(ifsc, "Branch"));
        x.addProperty("IFSC", Json.s(bank, "IFSC"));
        x.addProperty("MICR", Json.s(bank, "MICR"));
        x.addProperty("AllUnits", false);
        x.addProperty("VPA", "");
        x.addProperty("OneGramGoldPrice", rate);
        x.addProperty("CurrentValue", Json.round(Json.d(h, "Grams") * rate, 2));
        x.addProperty("InvestmentValue", Json.d(h, "InvestedValue"));
        x.addProperty("UnitsInValue", Json.d(h, "Grams"));
        x.addProperty("AmountPerUnit", rate);
        x.addProperty("Channel", "App");
        x.addProperty("TransctionRefNumber", "");
        x.addProperty("CurrencyPair", "XAU/INR");
        x.addProperty("Quantity", 0.0);
        x.addProperty("TotalAmount", 0.0);
        x.addProperty("TaxAmount", 0.0);
        x.addProperty("Tax1Amount", 0.0);
        x.addProperty("Tax2Amount", 0.0);
        x.addProperty("PreTaxAmount", 0.0);
        x.addProperty("ActualAmount", 0.0);
        x.addProperty("TaxType", "");
        x.addProperty("Tax1Perc", 0.0);
        x.addProperty("Tax2Perc", 0.0);
        x.addProperty("QuoteId", "");
        x.add("Response", Json.envelope(200, "Success"));
        x.add("SchemeList", schemeList(data));
        return x;
    }

    /** A sell quote for all grams, an amount in rupees or a weight (the figure is in AmountPerUnit or Units). */
    static JsonObject sellQuote(Store st, JsonObject data, Map<String, JsonObject> quotes, Req r) {
        String client = r.str("CustomerRefNumber");
        JsonObject bad = check(st, r, client);
        if (bad != null) {
            return bad;
        }
        JsonObject h = holding(data, client, false);
        double held = h == null ? 0 : Json.d(h, "Grams");
        if (held <= 0) {
            return Json.status(400, "You have no digital gold to sell.");
        }
        double rate = sellPrice(data);
        boolean all = "true".equalsIgnoreCase(r.str("AllUnits"));
        boolean byAmount = "true".equalsIgnoreCase(r.str("IsAmount"));
        double figure = r.number(0, "Units") > 0 && !byAmount ? r.number(0, "Units") : r.number(0, "AmountPerUnit");
        double grams = all ? held : byAmount ? Math.floor(figure / rate * 10000) / 10000 : figure;
        if (grams <= 0) {
            return Json.status(400, byAmount ? "Please enter amount." : "Please enter quantity.");
        }
        if (grams > held + 1e-9) {
            return Json.status(400, "You can sell at most " + held + " gm.");
        }
        if (!all && grams < Json.d(data, "MinSellGrams")) {
            return Json.status(400, "Minimum sell quantity is " + Json.d(data, "MinSellGrams") + " gm.");
        }
        double total = byAmount && !all ? Json.round(figure, 2) : Json.round(grams * rate, 2);
        String id = newQuoteId(quotes, "S");
        JsonObject q = new JsonObject();
        q.addProperty("QuoteId", id);
        q.addProperty("Kind", "Sell");
        q.addProperty("Client", client);
        q.addProperty("Grams", grams);
        q.addProperty("Total", total);
        q.addProperty("Rate", rate);
        q.addProperty("Created", System.currentTimeMillis());
        quotes.put(id, q);
        JsonObject c = st.client(client);
        JsonObject bank = RedeemApi.defaultBank(c);
        JsonObject x = sellObject(st, data, client, h, bank, Store.find(Json.arr(st.masters, "ifsc"), "IFSC", Json.s(bank, "IFSC")), rate);
        x.addProperty("AllUnits", all);
        x.addProperty("IsAmount", byAmount);
        x.addProperty("IsUnits", !byAmount);
        x.addProperty("Amount", total);
        x.addProperty("Units", grams);
        x.addProperty("UnitsInValue", grams);
        x.addProperty("Quantity", grams);
        x.addProperty("QuoteId", id);
        x.addProperty("TotalAmount", total);
        x.addProperty("PreTaxAmount", total);
        x.addProperty("ActualAmount", total);
        x.addProperty("TransctionRefNumber", "TXN" + id);
        x.addProperty("IsProfileCreated", true);
        return Json.object(200, "Quote valid for " + Json.i(data, "QuoteMinutes") + " minutes.", x);
    }

    /** Sells the quoted grams and pays the amount out to the client's bank. */
    static JsonObject payOut(Store st, JsonObject data, Map<String, JsonObject> quotes, JsonArray orders, Req r) {
        String client = r.str("CustomerRefNumber");
        JsonObject bad = check(st, r, client);
        if (bad != null) {
            return bad;
        }
        JsonObject q = liveQuote(data, quotes, r.str("QuoteId"), client, "Sell");
        if (q == null) {
            return Json.status(400, "Your quote has expired. Please try again.");
        }
        if (order(orders, "QuoteId", Json.s(q, "QuoteId")) != null) {
            return Json.status(400, "Quote " + Json.s(q, "QuoteId") + " has already been sold.");
        }
        JsonObject h = holding(data, client, false);
        double held = h == null ? 0 : Json.d(h, "Grams");
        double grams = Json.d(q, "Grams");
        if (grams > held + 1e-9) {
            return Json.status(400, "You can sell at most " + held + " gm.");
        }
        h.addProperty("InvestedValue", Json.round(held == 0 ? 0 : Json.d(h, "InvestedValue") * (held - grams) / held, 2));
        h.addProperty("Grams", Json.round(held - grams, 4));
        JsonObject o = new JsonObject();
        o.addProperty("Id", "payout_DG" + (orders.size() + 1));
        o.addProperty("QuoteId", Json.s(q, "QuoteId"));
        o.addProperty("Kind", "Sell");
        o.addProperty("Client", client);
        o.addProperty("Grams", grams);
        o.addProperty("Total", Json.d(q, "Total"));
        o.addProperty("Status", "Processed");
        o.addProperty("TransactionDate", Json.now("yyyy-MM-dd'T'HH:mm:ss"));
        orders.add(o);
        JsonObject bank = RedeemApi.defaultBank(st.client(client));
        String msg = "You have sold " + grams + " gm of gold. Rs. " + Json.d(q, "Total") + " will be credited to " + Json.s(bank, "BankName")
                + " a/c ending " + RedeemApi.last4(Json.s(bank, "AccNo")) + ".";
        JsonObject out = Json.ok(msg);
        out.addProperty("Message", msg);
        out.addProperty("ObjectResponse", Json.s(o, "Id"));
        return out;
    }
}
