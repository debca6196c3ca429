// Stand-in backend: partner home extras, AUM report, partner onboarding.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** Dashboard content and forms, AUM report, referrer / sub-broker creation and document upload. */
final class PartnerBookApi {
    private PartnerBookApi() {
    }

    /** "code|contentId" pairs a partner asked not to be shown again. */
    private static final Set<String> DISMISSED = new HashSet<>();

    static void register(Store st) {
        Backend.open("DownloadForm_S", r -> forms(st, r));
        Backend.open("DownloadForm", r -> forms(st, r));
        Backend.open("GenerateImageWithSignatureStamping_v2", r -> latestContent(st, r));
        Backend.open("UpdateLatestContentStatus", r -> dismissContent(st, r));
        Backend.open("GetAppNavigationMenuV2", r -> menu(st, r));
        Backend.open("AUMReportDetail", r -> aum(st, r));
        Backend.open("GetSubBrokerDropDownData", r -> dropDowns(st, r));
        Backend.open("SubBrokerCreation", r -> createPartner(st, r));
        Backend.open("UploadFile", r -> uploadFile(st, r));
    }

    private static JsonObject content() {
        return JobData.get("partner-content.json").getAsJsonObject();
    }

    // ------------------------------------------------------------------ forms and content

    /**
     * Forms and factsheets. IsFactsheetRequired with an AMC: that AMC's last RecordLimit monthly
     * factsheets; else the form FormID of FormYear/FormMonth.
     */
    static JsonObject forms(Store st, Req r) {
        boolean factsheet = "true".equalsIgnoreCase(r.str("IsFactsheetRequired"));
        String amc = r.str("AMCCode");
        JsonArray list = new JsonArray();
        Calendar cal = Calendar.getInstance();
        if (factsheet) {
            String amcName = "";
            for (JsonElement e : st.schemes) {
                if (Json.s(e.getAsJsonObject(), "AMCCode").equalsIgnoreCase(amc)) {
                    amcName = Json.s(e.getAsJsonObject(), "AMCName");
                }
            }
            if (amcName.isEmpty()) {
                return forms(400, "No factsheet found for AMC " + amc + ".", list);
            }
            int n = Math.max(1, r.integer(1, "RecordLimit"));
            for (int i = 0; i < n; i++) {
                JsonObject x = new JsonObject();
                x.addProperty("FactsheetMonthYear", Json.fmt(cal.getTime(), "MMM yyyy"));
                x.addProperty("Path", "https://api.fundapp.example/Content/Factsheets/" + amc.toUpperCase(Locale.ROOT) + "/"
                        + amcName.replaceAll("[^A-Za-z0-9]+", "_") + "_" + Json.fmt(cal.getTime(), "MMM_yyyy") + ".pdf");
                list.add(x);
                cal.add(Calendar.MONTH, -1);
            }
            return forms(200, "Success", list);
        }
        int id = r.integer(0, "FormID");
        JsonObject form = null;
        for (JsonElement e : Json.arr(content(), "forms")) {
            if (Json.i(e.getAsJsonObject(), "FormID") == id) {
                form = e.getAsJsonObject();
            }
        }
        if (form == null) {
            return forms(400, "Form " + id + " not found.", list);
        }
        int year = r.integer(cal.get(Calendar.YEAR), "FormYear");
        int month = r.integer(cal.get(Calendar.MONTH) + 1, "FormMonth");
        Calendar when = Calendar.getInstance();
        when.clear();
        when.set(year, Math.max(0, Math.min(11, month - 1)), 1);
        if (when.after(cal)) {
            return forms(400, Json.s(form, "Name") + " of " + Json.fmt(when.getTime(), "MMM yyyy") + " is not published yet.", list);
        }
        JsonObject x = new JsonObject();
        x.addProperty("FactsheetMonthYear", Json.fmt(when.getTime(), "MMM yyyy"));
        x.addProperty("Path", "https://api.fundapp.example/Content/Forms/" + id + "/" + Json.s(form, "Name").replaceAll("[^A-Za-z0-9]+", "_") + "_"
                + Json.fmt(when.getTime(), "MMM_yyyy") + ".pdf");
        list.add(x);
        return forms(200, "Success", list);
    }

    private static JsonObject forms(int code, String message, JsonArray list) {
        JsonObject o = Json.status(code, message);
        o.add("Response", Json.envelope(code, message));
        o.add("FormList", list);
        return o;
    }

    /** Role of a partner code: 2 RM, 3 sub-broker, 4 referrer, 0 unknown. */
    static int partnerRole(Store st, String code) {
        if (st.rm(code) != null) {
            return 2;
        }
        JsonObject sb = st.subBroker(code);
        if (sb == null) {
            return 0;
        }
        return "Referrer".equalsIgnoreCase(Json.s(sb, "Type")) ? 4 : 3;
    }

    /** Newest content for the partner's role that the partner has not dismissed, stamped with its name. */
    static JsonObject latestContent(Store st, Req r) {
        String code = r.str("brokerCode");
        String name = r.str("userName");
        int role = partnerRole(st, code);
        if (role == 0) {
            return Json.status(400, "Partner " + code + " not found.");
        }
        JsonObject best = null;
        for (JsonElement e : Json.arr(content(), "latestContent")) {
            JsonObject c = e.getAsJsonObject();
            boolean forRole = false;
            for (JsonElement x : Json.arr(c, "Roles")) {
                forRole |= x.getAsInt() == role;
            }
            if (forRole && !dismissed(st, code, Json.s(c, "ContentId"))
                    && (best == null || Json.s(c, "PublishedDate").compareTo(Json.s(best, "PublishedDate")) > 0)) {
                best = c;
            }
        }
        if (best == null) {
            JsonObject o = Json.ok("No new content.");
            o.addProperty("ObjectResponse", "null");
            return o;
        }
        JsonObject x = new JsonObject();
        x.addProperty("ContentId", Json.s(best, "ContentId"));
        x.addProperty("Title", Json.s(best, "Title"));
        x.addProperty("Description", Json.s(best, "Description"));
        x.addProperty("FilePath", "https://api.fundapp.example/Content/Personalised/" + code + "/" + Json.s(best, "ContentId") + "_"
                + (name.isEmpty() ? code : name).replaceAll("[^A-Za-z0-9]+", "_") + "_" + Json.s(best, "Image"));
        x.addProperty("StampedName", name);
        return Json.object(200, "Success", x);
    }

    private static boolean dismissed(Store st, String code, String contentId) {
        if (DISMISSED.contains(code + "|" + contentId)) {
            return true;
        }
        JsonObject rm = st.rm(code);
        return rm != null && DISMISSED.contains(Json.s(rm, "RMName") + "|" + contentId);
    }

    static JsonObject dismissContent(Store st, Req r) {
        String id = r.str("ContentId");
        String code = r.str("SubbrokerCode");
        boolean known = false;
        for (JsonElement e : Json.arr(content(), "latestContent")) {
            known |= Json.s(e.getAsJsonObject(), "ContentId").equalsIgnoreCase(id);
        }
        if (!known) {
            return Json.status(400, "Content " + id + " not found.");
        }
        if (code.isEmpty()) {
            return Json.status(400, "SubbrokerCode is required.");
        }
        DISMISSED.add(code + "|" + id);
        return Json.ok("Content " + id + " will not be shown again.");
    }

    /** The drawer menu of a role, in the order the app shows it. */
    static JsonObject menu(Store st, Req r) {
        int role = r.integer(0, "RoleID");
        String[] items;
        if (role == 2) {
            items = new String[]{"Dashboard", "Sub Brokers", "View Order", "Daily Transaction", "SIP Detail", "SIP Decline", "View Report",
                    "Content", "Marketing", "Alerts", "Upsell", "Brokerage", "Setting", "Contact", "Change Password", "Logout"};
        } else if (role == 3 || role == 4) {
            items = new String[]{"Dashboard", "Clients", "View Order", "Daily Transaction", "SIP Detail", "SIP Decline", "View Report",
                    "Content", "Marketing", "Alerts", "Upsell", "Brokerage", "Setting", "Query", "Change Password", "Logout"};
        } else if (role == 5) {
            items = new String[]{"My Investment", "My Profile", "View Order", "SIP Detail", "View Report", "Notification", "Refer",
                    "Setting", "Contact", "Privacy Policy", "Change Password", "Logout"};
        } else {
            return Json.status(400, "Unknown role " + r.str("RoleID") + ".");
        }
        JsonArray list = new JsonArray();
        for (int i = 0; i < items.length; i++) {
            JsonObject x = new JsonObject();
            x.addProperty("MenuId", i + 1);
            x.addProperty("MenuName", items[i]);
            x.addProperty("SortOrder", i + 1);
            list.add(x);
        }
        return Json.object(200, "Success", list);
    }

    // ------------------------------------------------------------------ AUM

    /** Clients in a partner's book: its own, or for an RM those of its sub-brokers. */
    static List<JsonObject> book(Store st, String partner) {
        return ClientApi.clientsOf(st, null, partner);
    }

    private static final class Agg {
        double invested;
        double value;
        final Set<String> folios = new LinkedHashSet<>();
        final Set<String> clients = new LinkedHashSet<>();
        final Set<String> partners = new LinkedHashSet<>();
        JsonObject scheme;
        JsonObject client;
    }

    /**
     * AUM of a partner's book from holdings and latest NAVs, grouped by ReportType: Amcwise,
     * AssetWise, schemewise (of AMCCode) or clientwise (of AMCCode and SchemeCode).
     */
    static JsonObject aum(Store st, Req r) {
        String sb = r.str("SubBrokerCode");
        if (partnerRole(st, sb) == 0) {
            return Json.status(400, "Sub broker " + sb + " not found.");
        }
        if (!st.maySeePartner(r.session, sb)) {
            return Json.status(403, "You are not authorised for sub broker " + sb + ".");
        }
        String type = r.str("ReportType").toLowerCase(Locale.ROOT);
        String amc = r.str("AMCCode");
        String schemeCode = r.str("SchemeCode");
        Map<String, Agg> groups = new LinkedHashMap<>();
        double total = 0;
        for (JsonObject c : book(st, sb)) {
            for (JsonObject h : Store.all(st.holdings, "ClientCode", Json.s(c, "ClientCode"))) {
                JsonObject s = st.scheme(Json.s(h, "SchemeCode"));
                if (s == null || Json.d(h, "Units") <= 0) {
                    continue;
                }
                String key;
                switch (type) {
                    case "amcwise":
                        key = Json.s(s, "AMCCode");
                        break;
                    case "assetwise":
                        key = Json.s(s, "AssetType");
                        break;
                    case "schemewise":
                        if (!amc.isEmpty() && !amc.equalsIgnoreCase(Json.s(s, "AMCCode"))) {
                            continue;
                        }
                        key = Json.s(s, "SchemeCode");
                        break;
                    case "clientwise":
                        if (!amc.isEmpty() && !amc.equalsIgnoreCase(Json.s(s, "AMCCode"))
                                || !schemeCode.isEmpty() && !schemeCode.equalsIgnoreCase(Json.s(s, "SchemeCode"))) {
                            continue;
                        }
                        key = Json.s(c, "ClientCode") + "|" + Json.s(s, "SchemeCode");
                        break;
                    default:
                        return Json.status(400, "Unknown ReportType " + r.str("ReportType") + ".");
                }
                Agg a = groups.computeIfAbsent(key, k -> new Agg());
                double v = Json.d(h, "Units") * st.nav(s);
                a.invested += Json.d(h, "InvestedAmount");
                a.value += v;
                a.folios.add(Json.s(h, "FolioNo"));
                a.clients.add(Json.s(c, "ClientCode"));
                a.partners.add(Json.s(c, "SubBrokerCode"));
                a.scheme = s;
                a.client = c;
                total += v;
            }
        }
        JsonArray list = new JsonArray();
        for (Agg a : groups.values()) {
            double pct = total == 0 ? 0 : Json.round(100 * a.value / total, 2);
            JsonObject x = new JsonObject();
            if (!"assetwise".equals(type)) {
                x.addProperty("AMCNAme", Json.s(a.scheme, "AMCName"));
                x.addProperty("AMCCode", Json.s(a.scheme, "AMCCode"));
            }
            x.addProperty("TotalInvestment", Json.round(a.invested, 2));
            x.addProperty("CurrentTotalValue", Json.round(a.value, 2));
            switch (type) {
                case "amcwise":
                    x.addProperty("NoOfFolio", a.folios.size());
                    x.addProperty("NoOfClient", a.clients.size());
                    x.addProperty("AMC_percentage", pct);
                    break;
                case "assetwise":
                    x.addProperty("AssetClass", Json.s(a.scheme, "AssetType"));
                    x.addProperty("NoOfPartner", a.partners.size());
                    x.addProperty("NoOfFolio", a.folios.size());
                    x.addProperty("NoOfClient", a.clients.size());
                    x.addProperty("Asset_percentage", pct);
                    break;
                case "schemewise":
                    x.addProperty("SchemeName", Json.s(a.scheme, "SchemeName"));
                    x.addProperty("SchemeCode", Json.s(a.scheme, "SchemeCode"));
                    x.addProperty("AssetClass", Json.s(a.scheme, "AssetType"));
                    x.addProperty("NoOfFolio", a.folios.size());
                    x.addProperty("NoOfClient", a.clients.size());
                    x.addProperty("Scheme_percentage", pct);
                    break;
                default:
                    x.addProperty("schemename", Json.s(a.scheme, "SchemeName"));
                    x.addProperty("AssetClass", Json.s(a.scheme, "AssetType"));
                    x.addProperty("client_appname1", ClientApi.fullName(a.client));
                    x.addProperty("client_code", Json.s(a.client, "ClientCode"));
                    x.addProperty("Client_percentage", pct);
                    break;
            }
            list.add(x);
        }
        JsonObject o = Json.ok(list.size() == 0 ? "No AUM found." : "Success");
        String key = "amcwise".equals(type) ? "AMCwiseList" : "assetwise".equals(type) ? "AssetwiseList"
                : "schemewise".equals(type) ? "SchemeListAMU" : "ClientWiseList";
        o.add(key, list);
        o.addProperty("TotalAUM", Json.round(total, 2));
        return o;
    }

    // ------------------------------------------------------------------ partner onboarding

    static JsonObject dropDowns(Store st, Req r) {
        JsonObject c = content();
        JsonObject o = new JsonObject();
        o.add("Response", Json.envelope(200, "Success"));
        o.add("response", Json.envelope(200, "Success"));
        o.add("stateList", Json.arr(c, "states").deepCopy());
        JsonArray branches = new JsonArray();
        for (JsonElement e : Json.arr(c, "branches")) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            int rms = 0;
            for (JsonElement x : st.rms) {
                if (Json.s(x.getAsJsonObject(), "BranchCode").equalsIgnoreCase(Json.s(b, "branch_code"))) {
                    rms++;
                }
            }
            b.addProperty("RMCount", rms);
            branches.add(b);
        }
        o.add("branchList", branches);
        o.add("documentList", Json.arr(c, "partnerDocuments").deepCopy());
        JsonArray rmList = new JsonArray();
        for (JsonElement e : st.rms) {
            JsonObject x = new JsonObject();
            x.addProperty("RMCode", Json.s(e.getAsJsonObject(), "RMCode"));
            x.addProperty("RMName", Json.s(e.getAsJsonObject(), "RMName"));
            rmList.add(x);
        }
        o.add("rmList", rmList);
        o.add("partnercategoryList", Json.arr(c, "partnerCategories").deepCopy());
        return o;
    }

    static final java.util.regex.Pattern PAN = java.util.regex.Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]");

    /**
     * SubBrokerCreation: a new sub-broker ("Advisor") or referrer under the creating partner
     * (Code). Answers top-level status_code and message "text,NEWCODE".
     */
    static JsonObject createPartner(Store st, Req r) {
        String creator = r.str("Code");
        int creatorRole = partnerRole(st, creator);
        if (creatorRole != 2 && creatorRole != 3) {
            return Json.flat(400, "Partner " + creator + " may not create sub brokers.");
        }
        if (!st.maySeePartner(r.session, creator)) {
            return Json.flat(403, "You are not authorised for partner " + creator + ".");
        }
        String name = r.str("Name");
        String email = r.str("Email_Id");
        String mobile = r.str("Mobile_No");
        String pan = r.str("PAN_No").toUpperCase(Locale.ROOT);
        if (name.isEmpty() || email.isEmpty() || mobile.isEmpty()) {
            return Json.flat(400, "Please fill all * fields");
        }
        if (!mobile.matches("[6-9][0-9]{9}")) {
            return Json.flat(400, "Enter valid mobile number");
        }
        if (!pan.isEmpty() && !PAN.matcher(pan).matches()) {
            return Json.flat(400, "Invalid PAN " + pan + ".");
        }
        if (st.userByLogin(email) != null || st.userByLogin(mobile) != null || Store.find(st.subBrokers, "Email_Id", email) != null) {
            return Json.flat(400, "A user with e-mail " + email + " or mobile " + mobile + " already exists.");
        }
        if (!pan.isEmpty() && Store.find(st.subBrokers, "PAN_No", pan) != null) {
            return Json.flat(400, "A partner with PAN " + pan + " already exists.");
        }
        boolean advisor = "Advisor".equalsIgnoreCase(r.str("Type")) || r.str("Type").isEmpty() && r.integer(0, "TypeId") == 3;
        int base = advisor ? 30000 : 40000;
        int max = base;
        for (JsonElement e : st.subBrokers) {
            try {
                int c = Integer.parseInt(Json.s(e.getAsJsonObject(), "Code"));
                if (c / 10000 == base / 10000) {
                    max = Math.max(max, c);
                }
            } catch (NumberFormatException ignored) {
                // non-numeric code
            }
        }
        String code = String.valueOf(max + 1);
        String rmCode = creatorRole == 2 ? creator : Json.s(st.subBroker(creator), "RMCode");
        JsonObject sb = new JsonObject();
        sb.addProperty("Code", code);
        sb.addProperty("Name", name);
        sb.addProperty("Type", advisor ? "SubBroker" : "Referrer");
        sb.addProperty("RMCode", rmCode);
        sb.addProperty("CreatedBy", creator);
        sb.addProperty("Email_Id", email);
        sb.addProperty("Mobile_No", mobile);
        for (String k : new String[]{"ARN_No", "EUIN_No", "Aadhar_No", "Address_Details", "BankName",
                "Account_No", "IFSC_No", "MICR_No", "DateOfBirth_IncorporationDate", "Passing_AMFI_Certificate",
                "Expiry_AMFI_Certificate", "Gender", "Educational_Qualification", "BranchId", "CategoryId"}) {
            sb.addProperty(k, r.str(k));
        }
        // The place comes as the ids of GetRegionDetailsByPinCode's answer (masters.json "pincodes");
        // the partner's records and getSubBrokerDetails keep its names.
        for (String k : new String[]{"City", "State"}) {
            int id = r.integer(0, k + "Id");
            JsonObject place = id == 0 ? null : Store.find(Json.arr(st.masters, "pincodes"), k + "Id", String.valueOf(id));
            sb.addProperty(k + "Id", id);
            sb.addProperty(k, place == null ? r.str(k) : Json.s(place, k));
        }
        sb.addProperty("PAN_No", pan);
        sb.addProperty("Pin", r.str("Pin"));
        sb.addProperty("JoiningDate", Json.now("yyyy-MM-dd"));
        sb.addProperty("ProfilePic", "");
        sb.addProperty("Status", "Inactive".equalsIgnoreCase(r.str("Status_SubBroker")) ? 0 : 1);
        sb.addProperty("Master_Broker", false);
        sb.addProperty("EagreementDone", 0);
        sb.add("Documents", new JsonObject());
        st.subBrokers.add(sb);
        return Json.flat(200, (advisor ? "Sub broker" : "Referrer") + " created successfully," + code);
    }

    /** Multipart document of a partner (Document_ID 1-6; 6 is the profile picture). */
    static JsonObject uploadFile(Store st, Req r) {
        String code = r.str("SubbrokerCode");
        JsonObject sb = st.subBroker(code);
        JsonObject rm = sb == null ? st.rm(code) : null;
        if (sb == null && rm == null) {
            return Json.flat(400, "Partner " + code + " not found.");
        }
        boolean creator = false;
        if (sb != null && r.session != null) {
            for (JsonObject role : Store.roles(r.session.user)) {
                creator |= Json.s(role, "code").equals(Json.s(sb, "CreatedBy"));
            }
        }
        if (!st.maySeePartner(r.session, code) && !creator) {
            return Json.flat(403, "You are not authorised for partner " + code + ".");
        }
        Long size = r.files.get("image");
        if (size == null || size == 0) {
            return Json.flat(400, "Please select a file to upload.");
        }
        int doc = r.integer(0, "Document_ID");
        String docName = null;
        for (JsonElement e : Json.arr(content(), "partnerDocuments")) {
            if (Json.i(e.getAsJsonObject(), "Document_ID") == doc) {
                docName = Json.s(e.getAsJsonObject(), "DocumentName");
            }
        }
        if (docName == null) {
            return Json.flat(400, "Unknown Document_ID " + r.str("Document_ID") + ".");
        }
        String file = code + "_" + doc + "_" + r.str("image").replaceAll("[^A-Za-z0-9._-]", "_");
        JsonObject target = sb != null ? sb : rm;
        if (doc == 6) {
            target.addProperty("ProfilePic", file);
        }
        if (!target.has("Documents")) {
            target.add("Documents", new JsonObject());
        }
        JsonObject d = new JsonObject();
        d.addProperty("DocumentName", docName);
        d.addProperty("FileName", file);
        d.addProperty("Size", size);
        d.addProperty("UploadedOn", Json.now("yyyy-MM-dd HH:mm:ss"));
        target.getAsJsonObject("Documents").add(String.valueOf(doc), d);
        JsonObject o = Json.flat(200, docName + " uploaded successfully.");
        o.addProperty("FileName", file);
        return o;
    }

    static List<String> codes(List<JsonObject> clients) {
        List<String> out = new ArrayList<>();
        for (JsonObject c : clients) {
            out.add(Json.s(c, "ClientCode"));
        }
        return out;
    }
}
