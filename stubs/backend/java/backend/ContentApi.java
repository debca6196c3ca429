// Stand-in backend: marketing content library and personalised creatives.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** What ContentActivity and ContentPersonalizeActivity send and read. */
final class ContentApi {
    private ContentApi() {
    }

    static void register(Store st) {
        JsonObject data = MoreData.load("content.json").getAsJsonObject();
        JsonArray stamped = new JsonArray();
        Backend.open("GetContentFiltersCategory", r -> filters(data, r));
        Backend.open("GetContentDetail_V3", r -> contents(st, data, r));
        Backend.open("GenerateImageWithSignatureStamping", r -> stamp(st, data, stamped, r));
    }

    /** Filter groups that have live content in the language. */
    static JsonObject filters(JsonObject data, Req r) {
        int lang = r.integer(0, "LanguageId");
        JsonArray list = new JsonArray();
        for (JsonElement e : Json.arr(data, "FilterCategories")) {
            JsonObject cat = e.getAsJsonObject();
            JsonArray fs = new JsonArray();
            for (JsonElement f : Json.arr(cat, "Filter")) {
                if (!live(data, Json.i(f.getAsJsonObject(), "Id"), lang, 0).isEmpty()) {
                    fs.add(f.deepCopy());
                }
            }
            if (fs.size() > 0) {
                JsonObject x = new JsonObject();
                x.addProperty("CategoryID", Json.i(cat, "CategoryID"));
                x.addProperty("CategoryName", Json.s(cat, "CategoryName"));
                x.add("Filter", fs);
                list.add(x);
            }
        }
        JsonObject o = Json.ok(list.size() == 0 ? "No content in this language." : "Success");
        o.add("DataObject", list);
        return o;
    }

    /** Unexpired active content of a filter (0: any), language (0: any) and role (0: any), newest first. */
    static List<JsonObject> live(JsonObject data, int filter, int lang, int role) {
        List<JsonObject> out = new ArrayList<>();
        Date today = new Date();
        for (JsonElement e : Json.arr(data, "Contents")) {
            JsonObject c = e.getAsJsonObject();
            Date exp = Json.parse(Json.s(c, "ExpiryDate"));
            boolean inFilter = filter == 0;
            for (JsonElement f : Json.arr(c, "FilterIds")) {
                inFilter |= f.getAsInt() == filter;
            }
            boolean forRole = role == 0;
            for (JsonElement x : Json.arr(c, "Roles")) {
                forRole |= x.getAsInt() == role;
            }
            if (inFilter && forRole && (lang == 0 || Json.i(c, "LanguageId") == lang) && "Active".equals(Json.s(c, "Status"))
                    && (exp == null || !exp.before(today))) {
                out.add(c);
            }
        }
        out.sort((a, b) -> Json.s(b, "CreatedOn").compareTo(Json.s(a, "CreatedOn")));
        return out;
    }

    static String filterName(JsonObject data, int id) {
        for (JsonElement e : Json.arr(data, "FilterCategories")) {
            for (JsonElement f : Json.arr(e.getAsJsonObject(), "Filter")) {
                if (Json.i(f.getAsJsonObject(), "Id") == id) {
                    return Json.s(f.getAsJsonObject(), "Name");
                }
            }
        }
        return "";
    }

    /** One page of the content list (a keyword search returns all matches). */
    static JsonObject contents(Store st, JsonObject data, Req r) {
        String user = r.str("UserCode");
        if (!user.isEmpty() && st.subBroker(user) == null && st.rm(user) == null) {
            return Json.status(400, "Partner " + user + " not found.");
        }
        if (!user.isEmpty() && !st.maySeePartner(r.session, user)) {
            return Json.status(403, "You are not authorised for partner " + user + ".");
        }
        int filter = r.integer(0, "ContentFiltersCategoryId");
        int lang = r.integer(0, "LanguageTypeId");
        int role = r.integer(0, "Role");
        String key = r.str("SearchKeyword").toLowerCase(Locale.ROOT);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject c : live(data, filter, lang, role)) {
            String text = (Json.s(c, "Title") + " " + Json.s(c, "Description") + " " + Json.s(c, "Snippet")).toLowerCase(Locale.ROOT);
            if (key.isEmpty() || text.contains(key)) {
                all.add(c);
            }
        }
        int size = r.integer(0, "PageSize");
        int page = Math.max(1, r.integer(1, "PageNumber"));
        int from = size > 0 ? (page - 1) * size : 0;
        int to = size > 0 ? Math.min(all.size(), from + size) : all.size();
        JsonArray list = new JsonArray();
        for (int i = from; i < to; i++) {
            JsonObject c = all.get(i);
            JsonObject x = new JsonObject();
            x.addProperty("Title", Json.s(c, "Title"));
            x.addProperty("Description", Json.s(c, "Description"));
            x.addProperty("FilePath", Json.s(c, "FilePath"));
            x.addProperty("Category", filter == 0 ? filterName(data, Json.arr(c, "FilterIds").get(0).getAsInt()) : filterName(data, filter));
            x.addProperty("Role", role == 0 ? "" : String.valueOf(role));
            x.addProperty("ContentId", Json.s(c, "ContentId"));
            x.addProperty("FileType", Json.s(c, "FileType"));
            x.addProperty("CreatedBy", "Admin");
            x.addProperty("CreatedOn", Json.s(c, "CreatedOn"));
            x.addProperty("ModifiedBy", "Admin");
            x.addProperty("ModifiedOn", Json.s(c, "CreatedOn"));
            x.addProperty("ThumbnailPath", Json.s(c, "ThumbnailPath"));
            x.addProperty("Language", Json.i(c, "LanguageId") == 2 ? "Hindi" : "English");
            x.addProperty("Status", Json.s(c, "Status"));
            x.addProperty("ExpiryDate", Json.s(c, "ExpiryDate"));
            x.addProperty("Media", Json.s(c, "Media"));
            x.addProperty("Snippet", Json.s(c, "Snippet"));
            x.addProperty("RowNum", i + 1);
            x.addProperty("SearchKeyword", key.isEmpty() ? null : r.str("SearchKeyword"));
            x.addProperty("Link", Json.s(c, "Link"));
            list.add(x);
        }
        JsonObject obj = new JsonObject();
        obj.add("ContentList", list);
        obj.add("PathInfo", data.getAsJsonObject("PathInfo").deepCopy());
        obj.getAsJsonObject("PathInfo").add("ContentWithDisclaimerPath", null);
        obj.addProperty("TotalRecords", all.size());
        obj.addProperty("UserCode", user);
        obj.addProperty("SelectedRoleId", role == 0 ? "" : String.valueOf(role));
        obj.addProperty("SearchKeyword", r.str("SearchKeyword"));
        JsonObject o = Json.object(200, all.isEmpty() ? "No content found." : "Success", obj);
        o.add("DataObject", null);
        return o;
    }

    /** The creative with the partner's name stamped on it: its file name under ContentSignaturePath. */
    static JsonObject stamp(Store st, JsonObject data, JsonArray stamped, Req r) {
        String id = r.str("contentId");
        String broker = r.str("brokerCode");
        String name = r.str("userName");
        JsonObject c = Store.find(Json.arr(data, "Contents"), "ContentId", id);
        if (c == null) {
            return status(400, "Content " + id + " not found.");
        }
        // A PDF creative is stamped on an image of its page, which the app shows as it shows images.
        boolean pdf = "Pdf".equalsIgnoreCase(Json.s(c, "FileType"));
        if (!"Image".equalsIgnoreCase(Json.s(c, "FileType")) && !pdf) {
            return status(400, "Only images and PDFs can be personalised.");
        }
        if (st.subBroker(broker) == null && st.rm(broker) == null) {
            return status(400, "Partner " + broker + " not found.");
        }
        if (!st.maySeePartner(r.session, broker)) {
            return status(403, "You are not authorised for partner " + broker + ".");
        }
        if (name.isEmpty()) {
            JsonObject sb = st.subBroker(broker);
            name = sb != null ? Json.s(sb, "Name") : Json.s(st.rm(broker), "RMName");
        }
        String base = Json.s(c, "FilePath");
        int dot = base.lastIndexOf('.');
        String file = (dot < 0 ? base : base.substring(0, dot)) + "_" + broker + "_" + name.replaceAll("[^A-Za-z0-9]+", "")
                + (pdf ? ".png" : dot < 0 ? "" : base.substring(dot));
        JsonObject rec = new JsonObject();
        rec.addProperty("ContentId", id);
        rec.addProperty("BrokerCode", broker);
        rec.addProperty("UserName", name);
        rec.addProperty("FileName", file);
        rec.addProperty("CreatedOn", Json.now("yyyy-MM-dd HH:mm:ss"));
        stamped.add(rec);
        JsonObject o = status(200, "Image personalised for " + name + ".");
        o.add("PathInfo", data.getAsJsonObject("PathInfo").deepCopy());
        o.addProperty("FileName", file);
        o.addProperty("Title", Json.s(c, "Title"));
        return o;
    }

    private static JsonObject status(int code, String message) {
        JsonObject o = Json.status(code, message);
        o.add("Response", Json.envelope(code, message));
        return o;
    }
}
