// Stand-in backend: risk profiling: the profiles offered, the client's choice and the date
// of its next review.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.Date;

/** What RiskProfilingMainActivity and RiskProfileReviewDateFragment send and read. */
final class RiskApi {
    private RiskApi() {
    }

    static void register(Store st) {
        JsonObject data = MoreData.load("risk-profiles.json").getAsJsonObject();
        Backend.open("GetRiskProfileList", r -> profiles(st, data, r));
        Backend.open("RiskProfileSubmission", r -> submit(st, data, r));
        Backend.open("GetTimePeriod", r -> periods(st, data, r));
        Backend.open("SaveTimePeriod", r -> savePeriod(st, data, r));
    }

    private static JsonObject client(Store st, Req r) {
        String code = r.str("ClientCode");
        JsonObject c = st.client(code);
        if (c == null) {
            return Json.status(400, "Client " + code + " not found.");
        }
        if (!st.maySee(r.session, code)) {
            return Json.status(403, "You are not authorised for client " + code + ".");
        }
        return null;
    }

    /**
     * A profile's allocation by asset class (Debt, Equity, Hybrid: the AssetType of the schemes
     * of each fund category), as AssetCatgFragment reads it.
     */
    private static JsonArray byAssetClass(Store st, JsonArray categories) {
        java.util.Map<String, Double> sums = new java.util.LinkedHashMap<>();
        sums.put("Debt", 0.0);
        sums.put("Equity", 0.0);
        for (JsonElement e : categories) {
            JsonObject a = e.getAsJsonObject();
            JsonObject scheme = Store.find(st.schemes, "SEBICategory", Json.s(a, "SEBI_Category"));
            if (scheme != null) {
                sums.merge(Json.s(scheme, "AssetType"), Json.d(a, "Allocation"), Double::sum);
            }
        }
        JsonArray out = new JsonArray();
        int id = 1;
        for (java.util.Map.Entry<String, Double> m : sums.entrySet()) {
            JsonObject y = new JsonObject();
            y.addProperty("ID", id++);
            y.addProperty("SEBI_Category", m.getKey());
            y.addProperty("Allocation", String.valueOf(Math.round(m.getValue())));
            out.add(y);
        }
        return out;
    }

    /** The profiles with projected growth of BaseValue at the profile's CAGR, the client's current one selected. */
    static JsonObject profiles(Store st, JsonObject data, Req r) {
        JsonObject bad = client(st, r);
        if (bad != null) {
            return bad;
        }
        JsonObject c = st.client(r.str("ClientCode"));
        JsonObject rp = c.has("RiskProfile") ? c.getAsJsonObject("RiskProfile") : null;
        String current = rp == null ? "" : Json.s(rp, "Category");
        JsonArray list = new JsonArray();
        boolean any = false;
        for (JsonElement e : Json.arr(data, "Profiles")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject x = new JsonObject();
            for (String k : new String[]{"RiskProfileID", "RiskProfileDescription", "RiskProfileName", "ThreeYearReturnLow", "CAGR", "ImageLink", "Tenure_Yrs"}) {
                x.add(k, p.get(k));
            }
            x.add("ThreeYearReturnHigh", p.get("ThreeYearReturnHigh"));
            boolean sel = Json.s(p, "RiskProfileName").equalsIgnoreCase(current);
            any |= sel;
            x.addProperty("SelectedFlag", sel);
            x.add("Chart", null);
            x.add("AssetAllocation", byAssetClass(st, Json.arr(p, "AssetAllocation")));
            double base = Json.d(p, "BaseValue");
            int years = Json.i(p, "Tenure_Yrs");
            double cagr = Json.d(p, "CAGR") / 100;
            x.addProperty("BaseValue", base);
            x.addProperty("GrowthValue", Json.round(base * Math.pow(1 + cagr, years), 2));
            JsonArray chart = new JsonArray();
            Calendar cal = Calendar.getInstance();
            for (int y = 0; y <= years; y++) {
                JsonObject v = new JsonObject();
                v.addProperty("chartvalue", (float) Json.round(base * Math.pow(1 + cagr, y), 2));
                v.addProperty("chartdate", Json.fmt(cal.getTime(), "yyyy-MM-dd"));
                v.addProperty("RiskProfileID", Json.i(p, "RiskProfileID"));
                chart.add(v);
                cal.add(Calendar.YEAR, 1);
            }
            x.add("RiskProfileChartValues", chart);
            list.add(x);
        }
        if (!any && list.size() > 0) {
            // No profile yet: the middle one is suggested.
            list.get(list.size() / 2).getAsJsonObject().addProperty("SelectedFlag", true);
        }
        JsonObject obj = new JsonObject();
        obj.add("RiskProfileList", list);
        return Json.object(200, "Success", obj);
    }

    static Date after(JsonObject p) {
        Calendar cal = Calendar.getInstance();
        if (Json.i(p, "Days") > 0) {
            cal.add(Calendar.DATE, Json.i(p, "Days"));
        } else {
            cal.add(Calendar.MONTH, Json.i(p, "Months"));
        }
        return cal.getTime();
    }

    static JsonObject findPeriod(JsonObject data, int id) {
        for (java.util.Map.Entry<String, JsonElement> e : data.getAsJsonObject("ReviewPeriods").entrySet()) {
            JsonObject p = Store.find(e.getValue().getAsJsonArray(), "TimePeriodId", String.valueOf(id));
            if (p != null) {
                return p;
            }
        }
        return null;
    }

    /** Saves the chosen profile; the review falls due after the default review period. */
    static JsonObject submit(Store st, JsonObject data, Req r) {
        JsonObject bad = client(st, r);
        if (bad != null) {
            return bad;
        }
        JsonObject p = Store.find(Json.arr(data, "Profiles"), "RiskProfileID", r.str("RiskProfileId"));
        if (p == null) {
            return Json.status(400, "Please select a risk profile.");
        }
        JsonObject c = st.client(r.str("ClientCode"));
        JsonObject rp = c.has("RiskProfile") ? c.getAsJsonObject("RiskProfile") : new JsonObject();
        String before = Json.s(rp, "Category");
        JsonObject def = null;
        for (JsonElement e : data.getAsJsonObject("ReviewPeriods").getAsJsonArray("RiskProfile")) {
            if (e.getAsJsonObject().get("IsDefault").getAsBoolean()) {
                def = e.getAsJsonObject();
            }
        }
        if (!before.isEmpty()) {
            JsonArray hist = Json.arr(c, "RiskProfileHistory");
            hist.add(rp.deepCopy());
            c.add("RiskProfileHistory", hist);
        }
        rp = rp.deepCopy();
        rp.addProperty("Category", Json.s(p, "RiskProfileName"));
        rp.addProperty("ProfiledOn", Json.now("yyyy-MM-dd"));
        rp.addProperty("ReviewDate", Json.fmt(after(def), "yyyy-MM-dd"));
        rp.addProperty("ProfiledBy", r.str("Code"));
        rp.addProperty("ReviewRemarks", r.str("ReviewRemarks"));
        c.add("RiskProfile", rp);
        c.addProperty("LastUpdated", Json.now("yyyy-MM-dd HH:mm:ss"));
        String msg = before.isEmpty() || before.equalsIgnoreCase(Json.s(p, "RiskProfileName"))
                ? "Your risk profile is saved as " + Json.s(p, "RiskProfileName") + ". Next review on " + Json.fmt(after(def), "dd/MM/yyyy") + "."
                : "Your risk profile is changed from " + before + " to " + Json.s(p, "RiskProfileName") + ". Next review on " + Json.fmt(after(def), "dd/MM/yyyy") + ".";
        JsonObject o = Json.ok(msg);
        o.addProperty("Message", msg);
        return o;
    }

    /** Review periods with the date each gives from today. */
    static JsonObject periods(Store st, JsonObject data, Req r) {
        JsonObject bad = client(st, r);
        if (bad != null) {
            return bad;
        }
        String kind = "RiskProfileLater".equalsIgnoreCase(r.str("APIName")) ? "RiskProfileLater" : "RiskProfile";
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonObject("ReviewPeriods").getAsJsonArray(kind)) {
            JsonObject p = e.getAsJsonObject();
            JsonObject x = new JsonObject();
            x.addProperty("IsCustom", p.get("IsCustom").getAsBoolean());
            x.addProperty("IsDefault", p.get("IsDefault").getAsBoolean());
            x.addProperty("NextReviewDate", Json.fmt(after(p), "dd/MM/yyyy"));
            x.addProperty("TimePeriodId", Json.i(p, "TimePeriodId"));
            x.addProperty("Title", Json.s(p, "Title"));
            list.add(x);
        }
        JsonObject o = Json.ok("Success");
        o.add("DataObject", list);
        o.add("ObjectResponse", list.deepCopy());
        return o;
    }

    /** Sets the next review date: the period's date, or the custom date (today up to the period's end). */
    static JsonObject savePeriod(Store st, JsonObject data, Req r) {
        JsonObject bad = client(st, r);
        if (bad != null) {
            return bad;
        }
        JsonObject p = findPeriod(data, r.integer(0, "TimePeriodID"));
        if (p == null) {
            return Json.status(400, "Please select a review period.");
        }
        Date when = after(p);
        if (p.get("IsCustom").getAsBoolean()) {
            Date custom = Json.parse(r.str("CustomDate"));
            Calendar today = Calendar.getInstance();
            today.set(Calendar.HOUR_OF_DAY, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            if (custom == null || custom.before(today.getTime()) || custom.after(when)) {
                return Json.status(400, "Please select a date between today and " + Json.fmt(when, "dd/MM/yyyy") + ".");
            }
            when = custom;
        }
        JsonObject c = st.client(r.str("ClientCode"));
        JsonObject rp = c.has("RiskProfile") ? c.getAsJsonObject("RiskProfile") : new JsonObject();
        rp.addProperty("ReviewDate", Json.fmt(when, "yyyy-MM-dd"));
        c.add("RiskProfile", rp);
        c.addProperty("LastUpdated", Json.now("yyyy-MM-dd HH:mm:ss"));
        String msg = "Next risk profile review is on " + Json.fmt(when, "dd/MM/yyyy") + ".";
        JsonObject o = Json.ok(msg);
        o.addProperty("Message", msg);
        return o;
    }
}
