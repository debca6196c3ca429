// Stand-in backend: client account creation, bank checks, client profile.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Date;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** PAN look-up, document rules, client save, images, bank account validation, family head, risk profile. */
final class AccountApi {
    private AccountApi() {
    }

    /** Bank validation results saved by Save_BankValidationStatus_S. */
    static final JsonArray BANK_VALIDATIONS = new JsonArray();
    /** Client images and image sets received (UploadClientImages / saveClientImagesForTiffFileV2). */
    static final JsonArray IMAGES = new JsonArray();
    /** The bytes of each image received by UploadClientImages, by its file name. */
    private static final java.util.Map<String, byte[]> IMAGE_BYTES = new java.util.LinkedHashMap<>();

    static void register(Store st) {
        Backend.open("PanCheck_S", r -> panCheck(st, r));
        Backend.open("GetClientDocumentsList", r -> documents(st, r));
        Backend.open("Client_SaveV5", r -> saveClient(st, r));
        Backend.open("UploadClientImages", r -> uploadImage(st, r));
        Backend.open("saveClientImagesForTiffFileV2", r -> saveImageSet(st, r));
        Backend.open("BankValidationAPI_S", r -> validateBank(st, r));
        Backend.open("Save_BankValidationStatus_S", r -> saveBankValidation(st, r));
        Backend.open("GetEKYCStatus", r -> ekycStatus(st, r));
        Backend.open("GetEKYCButtonName", r -> ekycButton(st, r));
        Backend.open("CheckMemeberPresentOrNot", r -> checkMember(st, r));
        Backend.open("AddUpdateClientHeadV2", r -> familyHead(st, r));
        Backend.open("GetRiskProfile", r -> riskProfile(st, r));
    }

    static JsonObject kyc() {
        return JobData.get("kyc.json").getAsJsonObject();
    }

    /** The KYC registry entry of a PAN: a client of the data, or a registry record; else null. */
    static JsonObject kycRecord(Store st, String pan) {
        for (JsonElement e : st.clients) {
            JsonObject c = e.getAsJsonObject();
            if (Json.s(c, "PAN").equalsIgnoreCase(pan)) {
                JsonObject x = new JsonObject();
                x.addProperty("PAN", Json.s(c, "PAN"));
                x.addProperty("Name", ClientApi.fullName(c));
                x.addProperty("Status", Json.s(c, "KYCStatus").isEmpty() ? "Pending" : Json.s(c, "KYCStatus"));
                x.addProperty("StatusDate", Json.s(c, "CreatedDate"));
                x.addProperty("ClientCode", Json.s(c, "ClientCode"));
                return x;
            }
        }
        return Store.find(Json.arr(kyc(), "registry"), "PAN", pan);
    }

    static boolean verified(JsonObject k) {
        return k != null && Json.s(k, "Status").toLowerCase(Locale.ROOT).contains("verified")
                && !Json.s(k, "Status").toLowerCase(Locale.ROOT).contains("not");
    }

    // ------------------------------------------------------------------ account creation

    /** KYC check of a PAN (PanCheck model: pan_number, client_code, mobile_number, sub_broker_code). */
    static JsonObject panCheck(Store st, Req r) {
        String pan = r.str("pan_number", "PAN", "PanNumber").toUpperCase(Locale.ROOT);
        if (!PartnerBookApi.PAN.matcher(pan).matches()) {
            return Json.flat(400, "Please enter a valid PAN.");
        }
        JsonObject k = kycRecord(st, pan);
        JsonObject info = new JsonObject();
        info.addProperty("APP_PAN_NO", pan);
        info.addProperty("APP_REQ_NO", "REQ" + pan.substring(5, 9) + Json.now("MMdd"));
        info.addProperty("APP_RES_NO", k == null ? "" : "RES" + pan.substring(5, 9));
        if (!verified(k)) {
            info.addProperty("APP_NAME", k == null ? "" : Json.s(k, "Name"));
            info.addProperty("APP_STATUS", k == null ? "Not Found" : Json.s(k, "Status"));
            info.addProperty("KYC_Message", k == null ? "PAN " + pan + " is not KYC registered." : "KYC of PAN " + pan + " is " + Json.s(k, "Status") + ".");
            JsonObject o = Json.flat(400, Json.s(info, "KYC_Message"));
            o.add("ObjectResponse", info);
            return o;
        }
        info.addProperty("APP_NAME", Json.s(k, "Name"));
        info.addProperty("APP_STATUS", "KYC Verified");
        info.addProperty("KYC_Message", "KYC of PAN " + pan + " is verified.");
        String existing = Json.s(k, "ClientCode");
        String asked = r.str("client_code");
        JsonObject o = Json.flat(200, !existing.isEmpty() && !existing.equals(asked) && !"0".equals(asked) ? "PAN already registered with client " + existing + "." : "KYC Verified");
        o.add("ObjectResponse", info);
        return o;
    }

    /** Documents a tax status needs; a KYC-verified PAN needs no PAN image. */
    static JsonObject documents(Store st, Req r) {
        String tax = r.str("TaxStatusCode");
        JsonObject rule = Store.find(Json.arr(kyc(), "documentRules"), "TaxStatusCode", tax);
        if (rule == null) {
            rule = Store.find(Json.arr(kyc(), "documentRules"), "TaxStatusCode", "*");
        }
        boolean panOk = "true".equalsIgnoreCase(r.str("PanStatus")) || "1".equals(r.str("PanStatus"));
        JsonArray list = new JsonArray();
        for (JsonElement e : Json.arr(rule, "Documents")) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            if ("PAN".equalsIgnoreCase(Json.s(d, "DocumentName")) && panOk) {
                d.addProperty("IsRequired", false);
            }
            list.add(d);
        }
        JsonObject o = Json.ok("Success");
        o.add("DataObject", list);
        o.add("ObjectResponse", list);
        return o;
    }

    private static String m(JsonObject mfd, String k) {
        return Json.s(mfd, k).trim();
    }

    /** New or changed client from ClientCreationBean (clientMasterMFD as ClientApi.master writes it). */
    static JsonObject saveClient(Store st, Req r) {
        JsonElement me = r.element("clientMasterMFD");
        if (me == null || !me.isJsonObject()) {
            return Json.status(400, "clientMasterMFD is required.");
        }
        JsonObject mfd = me.getAsJsonObject();
        String pan = m(mfd, "CLIENT_PAN").toUpperCase(Locale.ROOT);
        String first = m(mfd, "CLIENT_APPNAME1");
        String email = r.str("email").isEmpty() ? m(mfd, "CLIENT_EMAIL") : r.str("email");
        String mobile = r.str("mobile").isEmpty() ? m(mfd, "CM_MOBILE") : r.str("mobile");
        if (first.isEmpty()) {
            return Json.status(400, "Please enter the name of the first applicant.");
        }
        if (!PartnerBookApi.PAN.matcher(pan).matches()) {
            return Json.status(400, "Please enter a valid PAN of the first applicant.");
        }
        if (!mobile.matches("[6-9][0-9]{9}")) {
            return Json.status(400, "Please enter a valid mobile number.");
        }
        String code = m(mfd, "CLIENT_CODE");
        JsonObject c = code.isEmpty() || "0".equals(code) ? null : st.client(code);
        if (c != null && !st.maySee(r.session, code)) {
            return Json.status(403, "You are not authorised to change client " + code + ".");
        }
        for (JsonElement e : st.clients) {
            JsonObject o = e.getAsJsonObject();
            if (o != c && Json.s(o, "PAN").equalsIgnoreCase(pan) && !"0".equals(pan)) {
                return Json.status(300, "PAN " + pan + " is already registered with client " + Json.s(o, "ClientCode") + ".");
            }
        }
        String sb = r.str("sub_broker_code");
        if (c == null) {
            if (!sb.isEmpty() && st.subBroker(sb) == null) {
                return Json.status(400, "Sub broker " + sb + " not found.");
            }
            JsonObject p = new JsonObject();
            p.addProperty("name", first);
            p.addProperty("email", email);
            p.addProperty("mobile", mobile);
            // A client created by a partner gets no login of its own until it signs up.
            String next = String.valueOf(st.nextClientCode());
            c = new JsonObject();
            c.addProperty("ClientCode", next);
            c.addProperty("ParentId", next);
            c.addProperty("SubBrokerCode", sb);
            c.addProperty("CreatedDate", Json.now("yyyy-MM-dd HH:mm:ss"));
            c.addProperty("LanguageId", 1);
            c.addProperty("IsActive", 1);
            st.clients.add(c);
        } else if (!sb.isEmpty()) {
            c.addProperty("SubBrokerCode", sb);
        }
        String ums = m(mfd, "ums_id");
        c.addProperty("UmsId", ums.isEmpty() ? Json.s(c, "ClientCode") : ums);
        c.addProperty("FirstName", first);
        c.addProperty("MiddleName", m(mfd, "PrimaryHolderMiddleName"));
        c.addProperty("LastName", m(mfd, "PrimaryHolderLastName"));
        Date dob = Json.parse(m(mfd, "CLIENT_DOB"));
        c.addProperty("DOB", dob == null ? m(mfd, "CLIENT_DOB") : Json.fmt(dob, "yyyy-MM-dd"));
        c.addProperty("Gender", m(mfd, "CLIENT_GENDER"));
        c.addProperty("PAN", pan);
        c.addProperty("Email", email);
        c.addProperty("Mobile", mobile);
        c.addProperty("TaxStatus", m(mfd, "CLIENT_TAXSTATUS"));
        c.addProperty("Holding", m(mfd, "CLIENT_HOLDING"));
        c.addProperty("Occupation", m(mfd, "CLIENT_OCCUPATION_CODE"));
        JsonElement fe = r.element("clientFatcaReportUpload");
        JsonObject fatca = fe != null && fe.isJsonArray() && fe.getAsJsonArray().size() > 0 ? fe.getAsJsonArray().get(0).getAsJsonObject() : new JsonObject();
        c.addProperty("IncomeSlab", m(fatca, "INC_SLAB"));
        c.addProperty("SourceOfWealth", m(fatca, "SRCE_WEALT"));
        c.addProperty("PepFlag", m(fatca, "PEP_FLAG"));
        c.addProperty("FatherName", m(mfd, "CLIENT_FATHER_HUSBAND_GUARDIAN"));
        c.addProperty("Address1", m(mfd, "CLIENT_ADD1"));
        c.addProperty("Address2", m(mfd, "CLIENT_ADD2"));
        c.addProperty("Address3", m(mfd, "CLIENT_ADD3"));
        c.addProperty("City", m(mfd, "CLIENT_CITY"));
        c.addProperty("State", m(mfd, "CLIENT_STATE"));
        c.addProperty("Pincode", m(mfd, "CLIENT_PINCODE"));
        c.addProperty("Country", m(mfd, "CLIENT_COUNTRY"));
        c.addProperty("Nominee", m(mfd, "CLIENT_NOMINEE"));
        c.addProperty("NomineeRelation", m(mfd, "CLIENT_NOMINEERELATION"));
        c.addProperty("CountryOfBirth", r.str("country_of_birth"));
        c.addProperty("CityOfBirth", r.str("city_of_birth"));
        c.addProperty("MotherName", r.str("MotherName"));
        String[][] keys = {
                {"CLIENT_ACCTYPE1", "CLIENT_ACCNO1", "CLIENT_MICRNO1", "CLIENT_NEFT_IFSCCODE1", "DEFAULT_BLANK_FLAG1"},
                {"CLIENT_ACCTYPE_2", "CLIENT_ACCNO2", "CLIENT_MICRNO_2", "CLIENT_NEFT_IFSCCODE2", "DEFAULT_BLANK_FLAG2"},
                {"CLIENT_ACCTYPE_3", "CLIENT_ACCNO_3", "CLIENT_MICRNO_3", "CLIENT_NEFT_IFSCCODE3", "DEFAULT_BLANK_FLAG3"},
                {"CLIENT_ACCTYPE_4", "CLIENT_ACCNO_4", "CLIENT_MICRNO_4", "CLIENTNEFT_IFSCCODE4", "DEFAULT_BLANK_FLAG4"},
                {"CLIENT_ACCTYPE_5", "CLIENT_ACCNO_5", "CLIENT_MICRNO_5", "CLIENTNEFT_IFSCCODE5", "DEFAULT_BLANK_FLAG5"}};
        JsonArray banks = new JsonArray();
        for (String[] k : keys) {
            if (m(mfd, k[1]).isEmpty()) {
                continue;
            }
            JsonObject b = new JsonObject();
            b.addProperty("AccType", m(mfd, k[0]));
            b.addProperty("AccNo", m(mfd, k[1]));
            b.addProperty("MICR", m(mfd, k[2]));
            b.addProperty("IFSC", m(mfd, k[3]).toUpperCase(Locale.ROOT));
            JsonObject bank = Store.find(Json.arr(st.masters, "ifsc"), "IFSC", m(mfd, k[3]));
            b.addProperty("BankName", bank == null ? "" : Json.s(bank, "BankName"));
            b.addProperty("Default", m(mfd, k[4]).isEmpty() ? (banks.size() == 0 ? "Y" : "N") : m(mfd, k[4]));
            banks.add(b);
        }
        c.add("Banks", banks);
        JsonObject k = kycRecord(st, pan);
        // The client itself is among the clients now, so the registry is asked too.
        boolean kycOk = verified(k) || verified(Store.find(Json.arr(kyc(), "registry"), "PAN", pan))
                || "KYC Verified".equalsIgnoreCase(Json.s(c, "KYCStatus"));
        c.addProperty("KYCStatus", kycOk ? "KYC Verified" : "Pending");
        boolean complete = banks.size() > 0 && !Json.s(c, "Address1").isEmpty() && !Json.s(c, "DOB").isEmpty();
        c.addProperty("ProfileStatus", complete ? "Completed" : "Partial");
        c.addProperty("ProfileMessage", !kycOk ? "Please complete your KYC to start investing."
                : complete ? "" : "Please complete the bank and address details of your profile.");
        c.addProperty("LastUpdated", Json.now("yyyy-MM-dd HH:mm:ss"));
        JsonObject d = new JsonObject();
        d.addProperty("ClientCode", Json.s(c, "ClientCode"));
        d.addProperty("ums_id", Json.s(c, "UmsId"));
        JsonObject o = Json.ok("Client " + Json.s(c, "ClientCode") + (code.isEmpty() || "0".equals(code) ? " created" : " updated") + " successfully.");
        o.addProperty("message", Json.s(o.getAsJsonObject("response"), "message"));
        o.add("clientResponseDetails", d);
        for (String img : new String[]{"SignatureImage1", "SignatureImage2", "SignatureImage3"}) {
            String n = img.equals("SignatureImage1") ? "appliaction1_image_name" : img.equals("SignatureImage2") ? "appliaction2_image_name" : "appliaction3_image_name";
            String v = r.str(n);
            o.addProperty(img, v.isEmpty() ? "" : Json.s(c, "ClientCode") + "_" + v.replaceAll(".*/", ""));
        }
        return o;
    }

    /** One client image (multipart ImageName + image). */
    static JsonObject uploadImage(Store st, Req r) {
        Long size = r.files.get("image");
        String name = r.str("ImageName");
        if (size == null || size == 0) {
            return Json.status(400, "Please attach the image.");
        }
        if (name.isEmpty()) {
            return Json.status(400, "ImageName is required.");
        }
        JsonObject x = new JsonObject();
        x.addProperty("ImageName", name);
        x.addProperty("FileName", r.str("image"));
        x.addProperty("Size", size);
        x.addProperty("UploadedOn", Json.now("yyyy-MM-dd HH:mm:ss"));
        IMAGES.add(x);
        synchronized (IMAGE_BYTES) {
            IMAGE_BYTES.put(r.str("image"), r.fileBytes.get("image"));
        }
        JsonObject o = Json.ok(name + " uploaded (" + size + " bytes).");
        o.addProperty("message", name + " uploaded (" + size + " bytes).");
        o.addProperty("ImageName", name);
        return o;
    }

    /**
     * The file /Content/ClientUploadImages/NAME: the bytes of the image uploaded under that file
     * name, or under that name without its extension (UploadClientImages' ImageName); else null.
     */
    static byte[] clientImage(String file) {
        synchronized (IMAGE_BYTES) {
            byte[] b = IMAGE_BYTES.get(file);
            if (b != null) {
                return b;
            }
            String base = file.contains(".") ? file.substring(0, file.lastIndexOf('.')) : file;
            for (JsonElement e : IMAGES) {
                if (Json.s(e.getAsJsonObject(), "ImageName").equals(base)) {
                    b = IMAGE_BYTES.get(Json.s(e.getAsJsonObject(), "FileName"));
                }
            }
            return b;
        }
    }

    /** The image names of a client, attached to its record; answers the names it kept. */
    static JsonObject saveImageSet(Store st, Req r) {
        String code = r.str("ClientCode");
        JsonObject c = st.client(code);
        if (c == null) {
            for (JsonElement e : st.clients) {
                if (Json.s(e.getAsJsonObject(), "UmsId").equals(r.str("ums_id"))) {
                    c = e.getAsJsonObject();
                }
            }
        }
        if (c == null) {
            return Json.flat(400, "Client " + code + " not found.");
        }
        JsonObject imgs = new JsonObject();
        JsonObject o = Json.ok("Images of client " + Json.s(c, "ClientCode") + " saved.");
        o.addProperty("message", Json.s(o.getAsJsonObject("response"), "message"));
        for (String k : new String[]{"SignatureImage1", "SignatureImage2", "SignatureImage3", "CheckImage",
                "panImageApplicant1", "panImageApplicant2", "panImageApplicant3"}) {
            String v = r.str(k);
            if (!v.isEmpty()) {
                imgs.addProperty(k, v);
            }
            o.addProperty(k, v);
        }
        c.add("Images", imgs);
        o.addProperty("ClientCode", Json.s(c, "ClientCode"));
        o.addProperty("SubBrokerCode", Json.s(c, "SubBrokerCode"));
        o.addProperty("ums_id", Json.s(c, "UmsId"));
        return o;
    }

    // ------------------------------------------------------------------ bank checks

    /** Holder of an account at an IFSC among clients and partners, or null. */
    private static String holder(Store st, String acc, String ifsc) {
        for (JsonElement e : st.clients) {
            for (JsonElement b : Json.arr(e.getAsJsonObject(), "Banks")) {
                if (Json.s(b.getAsJsonObject(), "AccNo").equals(acc) && Json.s(b.getAsJsonObject(), "IFSC").equalsIgnoreCase(ifsc)) {
                    return ClientApi.fullName(e.getAsJsonObject());
                }
            }
        }
        for (JsonElement e : st.subBrokers) {
            JsonObject sb = e.getAsJsonObject();
            if (Json.s(sb, "Account_No").equals(acc) && Json.s(sb, "IFSC_No").equalsIgnoreCase(ifsc)) {
                return Json.s(sb, "Name");
            }
        }
        for (JsonElement e : Json.arr(kyc(), "bankAccounts")) {
            JsonObject b = e.getAsJsonObject();
            if (Json.s(b, "AccountNo").equals(acc) && Json.s(b, "IFSC").equalsIgnoreCase(ifsc)) {
                return Json.s(b, "Name");
            }
        }
        return null;
    }

    /** Every word of a is a word of b or the initial of one (so "Rahul Sharma" matches "Rahul K Sharma"). */
    private static boolean sameName(String a, String b) {
        java.util.List<String> words = new java.util.ArrayList<>(java.util.Arrays.asList(norm(b).split(" ")));
        for (String w : norm(a).split(" ")) {
            boolean hit = false;
            for (int i = 0; i < words.size() && !hit; i++) {
                String x = words.get(i);
                if (x.equals(w) || w.length() == 1 && x.startsWith(w) || x.length() == 1 && w.startsWith(x)) {
                    words.remove(i);
                    hit = true;
                }
            }
            if (!hit) {
                return false;
            }
        }
        return true;
    }

    private static String norm(String s) {
        return s.toLowerCase(Locale.ROOT).replaceAll("[^a-z ]", "").replaceAll("\\s+", " ").trim();
    }

    /**
     * Penny-drop check: IFSC known, account number 9-18 digits, holder name compared with the
     * Name sent. message "Verified" on a match; else Success with the bank's name in "Message".
     */
    static JsonObject validateBank(Store st, Req r) {
        String ifsc = r.str("IFSC").toUpperCase(Locale.ROOT);
        String acc = r.str("BankAccountNo");
        String name = r.str("Name");
        JsonObject o;
        if (Store.find(Json.arr(st.masters, "ifsc"), "IFSC", ifsc) == null) {
            o = Json.status(400, "Invalid IFSC code " + ifsc + ".");
            o.addProperty("Message", "Invalid IFSC code " + ifsc + ".");
            return o;
        }
        if (!acc.matches("[0-9]{9,18}")) {
            o = Json.status(300, "Invalid account number " + acc + ".");
            o.addProperty("Message", "Invalid account number " + acc + ".");
            return o;
        }
        String h = holder(st, acc, ifsc);
        if (h == null) {
            o = Json.status(300, "Account " + acc + " not found at " + ifsc + ".");
            o.addProperty("Message", Json.s(o.getAsJsonObject("response"), "message"));
            return o;
        }
        boolean match = !name.isEmpty() && (sameName(name, h) || sameName(h, name));
        o = Json.status(200, match ? "Verified" : "Name mismatch");
        o.addProperty("Message", match ? "Account holder " + h + " verified."
                : "Name at bank is " + h + " but the name entered is " + name + ". Do you want to continue?");
        o.addProperty("NameAtBank", h);
        o.addProperty("BankNo", r.integer(1, "BankNo"));
        return o;
    }

    static JsonObject saveBankValidation(Store st, Req r) {
        String acc = r.str("BankAccountNo");
        String ifsc = r.str("BankIFSC").toUpperCase(Locale.ROOT);
        if (acc.isEmpty() || ifsc.isEmpty()) {
            JsonObject o = Json.status(400, "BankAccountNo and BankIFSC are required.");
            o.addProperty("Message", "BankAccountNo and BankIFSC are required.");
            return o;
        }
        JsonObject x = new JsonObject();
        for (String k : new String[]{"NameAtBank", "NameInSystem", "ums_id"}) {
            x.addProperty(k, r.str(k));
        }
        x.addProperty("BankIFSC", ifsc);
        x.addProperty("BankAccountNo", acc);
        x.addProperty("BankNo", r.integer(1, "BankNo"));
        x.addProperty("ValidationFlag", r.integer(0, "ValidationFlag"));
        x.addProperty("SavedOn", Json.now("yyyy-MM-dd HH:mm:ss"));
        BANK_VALIDATIONS.add(x);
        JsonObject o = Json.ok("Verified");
        o.addProperty("Message", "Bank validation of account " + acc + " saved.");
        return o;
    }

    // ------------------------------------------------------------------ client profile

    /** eKYC status history of a PAN (registry history or the client's KYC status). */
    static JsonObject ekycStatus(Store st, Req r) {
        String pan = r.str("PAN").toUpperCase(Locale.ROOT);
        JsonObject k = kycRecord(st, pan);
        if (k == null) {
            return Json.object(400, "No eKYC found for PAN " + pan + ".", null);
        }
        JsonArray list = new JsonArray();
        JsonObject reg = Store.find(Json.arr(kyc(), "registry"), "PAN", pan);
        for (JsonElement e : Json.arr(reg, "History")) {
            list.add(e.getAsJsonObject().deepCopy());
        }
        JsonObject cur = new JsonObject();
        cur.addProperty("status", Json.s(k, "Status"));
        cur.addProperty("statusDate", Json.s(k, "StatusDate"));
        cur.addProperty("reason", verified(k) ? "" : Json.s(k, "Reason"));
        if (list.size() == 0 || !Json.s(list.get(list.size() - 1).getAsJsonObject(), "status").equals(Json.s(k, "Status"))) {
            list.add(cur);
        }
        JsonObject x = new JsonObject();
        x.addProperty("PAN", pan);
        x.add("statusList", list);
        return Json.object(200, "Success", x);
    }

    /** Button the profile shows for eKYC: none when KYC is verified. */
    static JsonObject ekycButton(Store st, Req r) {
        String code = r.str("ClientCode");
        JsonObject c = st.client(code);
        if (c == null) {
            return Json.status(400, "Client " + code + " not found.");
        }
        String status = Json.s(c, "KYCStatus");
        String button = "KYC Verified".equalsIgnoreCase(status) ? ""
                : status.toLowerCase(Locale.ROOT).contains("progress") || c.has("Ekyc") ? "Continue eKYC" : "Start eKYC";
        JsonObject x = new JsonObject();
        x.addProperty("ButtonName", button);
        x.addProperty("KYCStatus", status);
        return Json.object(200, "Success", x);
    }

    /** Clients matching a PAN, e-mail or phone to become members of ClientCode's family. */
    static JsonObject checkMember(Store st, Req r) {
        String code = r.str("ClientCode");
        JsonObject head = st.client(code);
        if (head == null) {
            return Json.status(400, "Client " + code + " not found.");
        }
        if (!st.maySee(r.session, code)) {
            return Json.status(403, "You are not authorised for client " + code + ".");
        }
        String pan = r.str("MemberPAN");
        String email = r.str("MemberEmail");
        String phone = r.str("MemberPhone");
        if (pan.isEmpty() && email.isEmpty() && phone.isEmpty()) {
            return Json.status(400, "Please enter PAN, e-mail or mobile of the member.");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : st.clients) {
            JsonObject c = e.getAsJsonObject();
            if (c == head) {
                continue;
            }
            boolean match = !pan.isEmpty() && Json.s(c, "PAN").equalsIgnoreCase(pan)
                    || !email.isEmpty() && Json.s(c, "Email").equalsIgnoreCase(email)
                    || !phone.isEmpty() && Json.s(c, "Mobile").equals(phone);
            if (match) {
                JsonObject x = new JsonObject();
                x.addProperty("ClientCode", Json.s(c, "ClientCode"));
                x.addProperty("Email", Json.s(c, "Email"));
                x.addProperty("Mobile", Json.s(c, "Mobile"));
                x.addProperty("Name", ClientApi.fullName(c));
                list.add(x);
            }
        }
        if (list.size() == 0) {
            return Json.status(400, "No client found with the details entered.");
        }
        JsonObject o = Json.ok("Success");
        o.add("otpDetails", list);
        return o;
    }

    /** Adds (Insert / "") or removes (Delete) MemberCode in ClientCode's family. */
    static JsonObject familyHead(Store st, Req r) {
        String code = r.str("ClientCode");
        String member = r.str("MemberCode");
        JsonObject head = st.client(code);
        JsonObject m = st.client(member);
        if (head == null || m == null) {
            return Json.flat(400, "Client " + (head == null ? code : member) + " not found.");
        }
        if (!st.maySee(r.session, code)) {
            return Json.flat(403, "You are not authorised for client " + code + ".");
        }
        String family = Json.s(head, "ParentId").isEmpty() ? code : Json.s(head, "ParentId");
        if ("Delete".equalsIgnoreCase(r.str("Action"))) {
            if (!Json.s(m, "ParentId").equals(family) || member.equals(family)) {
                return Json.flat(400, ClientApi.fullName(m) + " is not a member of this family.");
            }
            m.addProperty("ParentId", member);
            m.addProperty("LastUpdated", Json.now("yyyy-MM-dd HH:mm:ss"));
            return Json.flat(200, ClientApi.fullName(m) + " removed from the family.");
        }
        if (Json.s(m, "ParentId").equals(family)) {
            return Json.flat(400, ClientApi.fullName(m) + " is already a member of this family.");
        }
        String mPan = r.str("MemberPAN");
        if (!mPan.isEmpty() && !mPan.equalsIgnoreCase(Json.s(m, "PAN"))) {
            return Json.flat(400, "PAN " + mPan + " does not belong to client " + member + ".");
        }
        for (JsonElement e : st.clients) {
            if (Json.s(e.getAsJsonObject(), "ParentId").equals(member) && !Json.s(e.getAsJsonObject(), "ClientCode").equals(member)) {
                return Json.flat(400, ClientApi.fullName(m) + " is head of another family.");
            }
        }
        m.addProperty("ParentId", family);
        m.addProperty("LastUpdated", Json.now("yyyy-MM-dd HH:mm:ss"));
        return Json.flat(200, ClientApi.fullName(m) + " added to the family of " + ClientApi.fullName(st.client(family)) + ".");
    }

    /** Current risk profile (HistoryFlag 0) or the history (1), with recommended vs actual allocation. */
    static JsonObject riskProfile(Store st, Req r) {
        String code = r.str("ClientCode");
        JsonObject c = st.client(code);
        if (c == null) {
            return Json.status(400, "Client " + code + " not found.");
        }
        if (!st.maySee(r.session, code)) {
            return Json.status(403, "You are not authorised for client " + code + ".");
        }
        List<JsonObject> profiles = new ArrayList<>();
        boolean history = "1".equals(r.str("HistoryFlag"));
        if (history) {
            for (JsonElement e : Json.arr(c, "RiskProfileHistory")) {
                profiles.add(e.getAsJsonObject());
            }
        }
        if (c.has("RiskProfile") && c.get("RiskProfile").isJsonObject()) {
            profiles.add(0, c.getAsJsonObject("RiskProfile"));
        }
        if (profiles.isEmpty()) {
            return Json.status(400, "Risk profile of client " + code + " is not done yet.");
        }
        // Categories and their recommended allocation: data/risk-profiles.json (shared with risk profiling).
        JsonArray cats = Json.arr(JobData.get("risk-profiles.json").getAsJsonObject(), "Profiles");
        java.util.Map<String, Double> actual = new java.util.LinkedHashMap<>();
        double total = 0;
        for (JsonObject h : Store.all(st.holdings, "ClientCode", code)) {
            JsonObject s = st.scheme(Json.s(h, "SchemeCode"));
            if (s != null) {
                double v = Json.d(h, "Units") * st.nav(s);
                actual.merge(Json.s(s, "SEBICategory").toLowerCase(Locale.ROOT), v, Double::sum);
                total += v;
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject p : profiles) {
            JsonObject cat = Store.find(cats, "RiskProfileName", Json.s(p, "Category"));
            JsonObject x = new JsonObject();
            x.addProperty("ClientCode", code);
            x.addProperty("RiskProfileID", cat == null ? "" : Json.s(cat, "RiskProfileID"));
            x.addProperty("RiskProfileTitle", Json.s(p, "Category"));
            x.addProperty("RiskProfileDescription", cat == null ? "" : Json.s(cat, "RiskProfileDescription"));
            x.addProperty("CAGR", cat == null ? "" : Json.s(cat, "CAGR"));
            x.addProperty("ThreeYearReturnLow", cat == null ? "" : Json.s(cat, "ThreeYearReturnLow"));
            x.addProperty("ThreeYearReturnHigh", cat == null ? "" : Json.s(cat, "ThreeYearReturnHigh"));
            x.addProperty("ReviewDate", Json.s(p, "ProfiledOn"));
            // RiskProfileFragment parses the next review as dd/MM/yyyy (the review date as yyyy-MM-dd).
            java.util.Date next = Json.parse(Json.s(p, "ReviewDate"));
            x.addProperty("NextReviewDate", next == null ? "" : Json.fmt(next, "dd/MM/yyyy"));
            x.addProperty("ReviewRemarks", Json.s(p, "ReviewRemarks"));
            JsonArray alloc = new JsonArray();
            for (JsonElement e : Json.arr(cat, "AssetAllocation")) {
                JsonObject a = e.getAsJsonObject();
                JsonObject y = new JsonObject();
                y.addProperty("ID", Json.s(a, "ID"));
                y.addProperty("SEBI_Category", Json.s(a, "SEBI_Category"));
                y.addProperty("Recommended", Json.s(a, "Allocation"));
                double v = actual.getOrDefault(Json.s(a, "SEBI_Category").toLowerCase(Locale.ROOT), 0.0);
                y.addProperty("Portfolio", String.valueOf(total == 0 ? 0 : Json.round(100 * v / total, 2)));
                alloc.add(y);
            }
            x.add("AssetAllocation", alloc);
            list.add(x);
        }
        JsonObject wrap = new JsonObject();
        wrap.add("RiskProfile", list);
        JsonObject o = Json.ok("Success");
        o.add("ObjectResponse", wrap);
        return o;
    }
}
