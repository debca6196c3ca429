// Stand-in backend: up-sell opportunities in a partner's book.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.Date;

/** What UpSellActivity reads. */
final class UpSellApi {
    private UpSellApi() {
    }

    static void register(Store st) {
        Backend.open("WebApp_SBUpSell", r -> upSell(st, r));
    }

    /**
     * One row per client: value of the book, active SIPs, ELSS value, age and the next product to
     * offer (no SIP: start one; no ELSS: tax saving; small SIP book: step up; else review).
     */
    static JsonObject upSell(Store st, Req r) {
        String code = r.str("subbrokercode");
        if (st.subBroker(code) == null && st.rm(code) == null) {
            return Json.status(400, "Sub broker " + code + " not found.");
        }
        if (!st.maySeePartner(r.session, code)) {
            return Json.status(403, "You are not authorised for sub broker " + code + ".");
        }
        JsonArray list = new JsonArray();
        for (JsonObject c : ClientApi.clientsOf(st, r.session, code)) {
            String cc = Json.s(c, "ClientCode");
            double aum = 0;
            double elss = 0;
            for (JsonObject h : Store.all(st.holdings, "ClientCode", cc)) {
                JsonObject s = st.scheme(Json.s(h, "SchemeCode"));
                if (s == null) {
                    continue;
                }
                double v = Json.d(h, "Units") * st.nav(s);
                aum += v;
                if ("ELSS".equalsIgnoreCase(Json.s(s, "SEBICategory"))) {
                    elss += v;
                }
            }
            int sips = 0;
            double book = 0;
            for (JsonObject p : Store.all(st.sips, "ClientCode", cc)) {
                if ("Active".equals(Json.s(p, "Status"))) {
                    sips++;
                    book += Json.d(p, "Amount");
                }
            }
            Date dob = Json.parse(Json.s(c, "DOB"));
            int age = 0;
            if (dob != null) {
                Calendar b = Calendar.getInstance();
                b.setTime(dob);
                Calendar now = Calendar.getInstance();
                age = now.get(Calendar.YEAR) - b.get(Calendar.YEAR) - (now.get(Calendar.DAY_OF_YEAR) < b.get(Calendar.DAY_OF_YEAR) ? 1 : 0);
            }
            String action = sips == 0 ? "Start a SIP"
                    : elss == 0 ? "Offer tax saving (ELSS)"
                    : book * 12 < aum * 0.1 ? "Step up SIP"
                    : "Portfolio review";
            JsonObject x = new JsonObject();
            x.addProperty("action", action);
            x.addProperty("clientname", ClientApi.fullName(c));
            x.addProperty("aum", String.valueOf(Json.round(aum, 2)));
            x.addProperty("sipcount", String.valueOf(sips));
            x.addProperty("sipbook", String.valueOf(Json.round(book, 2)));
            x.addProperty("elss", String.valueOf(Json.round(elss, 2)));
            JsonObject slab = Store.find(Json.arr(st.masters, "incomeSlabs"), "Code", Json.s(c, "IncomeSlab"));
            x.addProperty("incomeslab", slab == null ? "" : Json.s(slab, "Income"));
            x.addProperty("age", age == 0 ? "" : String.valueOf(age));
            list.add(x);
        }
        JsonObject o = Json.ok(list.size() == 0 ? "No clients found." : "Success");
        o.add("UpSellList_web", list);
        return o;
    }
}
