// Stand-in backend: clients (details, family, switch profile, mandates, bank look-ups, settings).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Date;
import java.util.List;

/** Client details and the client's own lists. */
final class ClientApi {
    private ClientApi() {
    }

    static void register(Store st) {
        Backend.secured("GetClientDetailV2_S", r -> clientDetail(st, r));
        Backend.open("GetClientMandateList", r -> mandateList(st, r));
        Backend.open("GetClientListByEmailMobile", r -> clientsByEmailMobile(st, r));
        Backend.open("GetUserInfoByClientCode", r -> userInfo(st, r));
        Backend.open("DeleteMandate", r -> deleteMandate(st, r));
        Backend.open("CheckMandateValue", r -> checkMandateValue(st, r));
        Backend.open("GenerateClientMandate", r -> generateMandate(st, r));
        Backend.open("FilterIFSCCode", r -> filterIfsc(st, r));
        Backend.open("GetBankDetailsFromIFSC", r -> bankFromIfsc(st, r));
        Backend.open("GetIFSC_Autofill", r -> ifscAutofill(st, r));
        Backend.open("GetRegionDetailsByPinCode", r -> region(st, r));
        Backend.open("GetClientProfileSetting", r -> PartnerApi.getSetting(st, r));
        Backend.open("ClientProfileSetting", r -> PartnerApi.saveSetting(st, r));
        Backend.open("GetFamilyHeadClientList", r -> familyList(st, r));
    }

    static String fullName(JsonObject c) {
        StringBuilder sb = new StringBuilder(Json.s(c, "FirstName"));
        for (String k : new String[]{"MiddleName", "LastName"}) {
            if (!Json.s(c, k).isEmpty()) {
                sb.append(' ').append(Json.s(c, k));
            }
        }
        return sb.toString();
    }

    private static JsonObject denied(String code) {
        return Json.status(403, "You are not authorised to view client " + code + ".");
    }

    /** ClientMasterMFD as the app's model names it. */
    static JsonObject master(JsonObject c) {
        JsonObject m = new JsonObject();
        m.addProperty("CLIENT_CODE", Json.s(c, "ClientCode"));
        m.addProperty("CLIENT_HOLDING", Json.s(c, "Holding"));
        m.addProperty("CLIENT_TAXSTATUS", Json.s(c, "TaxStatus"));
        m.addProperty("CLIENT_OCCUPATION_CODE", Json.s(c, "Occupation"));
        m.addProperty("CLIENT_APPNAME1", Json.s(c, "FirstName"));
        m.addProperty("PrimaryHolderMiddleName", Json.s(c, "MiddleName"));
        m.addProperty("PrimaryHolderLastName", Json.s(c, "LastName"));
        m.addProperty("CLIENT_APPNAME2", "");
        m.addProperty("CLIENT_APPNAME3", "");
        // The app shows and splits the date of birth as dd/MM/yyyy.
        Date dob = Json.parse(Json.s(c, "DOB"));
        m.addProperty("CLIENT_DOB", dob == null ? Json.s(c, "DOB") : Json.fmt(dob, "dd/MM/yyyy"));
        m.addProperty("CLIENT_GENDER", Json.s(c, "Gender"));
        m.addProperty("CLIENT_FATHER_HUSBAND_GUARDIAN", Json.s(c, "FatherName"));
        m.addProperty("CLIENT_PAN", Json.s(c, "PAN"));
        m.addProperty("CLIENT_NOMINEE", Json.s(c, "Nominee"));
        m.addProperty("CLIENT_NOMINEERELATION", Json.s(c, "NomineeRelation"));
        m.addProperty("CLIENT_TYPE", "P");
        m.addProperty("CLIENT_DEFAULTDP", "");
        JsonArray banks = Json.arr(c, "Banks");
        String[][] keys = {
                {"CLIENT_ACCTYPE1", "CLIENT_ACCNO1", "CLIENT_MICRNO1", "CLIENT_NEFT_IFSCCODE1", "DEFAULT_BLANK_FLAG1", "IsValBank1"},
                {"CLIENT_ACCTYPE_2", "CLIENT_ACCNO2", "CLIENT_MICRNO_2", "CLIENT_NEFT_IFSCCODE2", "DEFAULT_BLANK_FLAG2", "IsValBank2"},
                {"CLIENT_ACCTYPE_3", "CLIENT_ACCNO_3", "CLIENT_MICRNO_3", "CLIENT_NEFT_IFSCCODE3", "DEFAULT_BLANK_FLAG3", "IsValBank3"},
                {"CLIENT_ACCTYPE_4", "CLIENT_ACCNO_4", "CLIENT_MICRNO_4", "CLIENTNEFT_IFSCCODE4", "DEFAULT_BLANK_FLAG4", "IsValBank4"},
                {"CLIENT_ACCTYPE_5", "CLIENT_ACCNO_5", "CLIENT_MICRNO_5", "CLIENTNEFT_IFSCCODE5", "DEFAULT_BLANK_FLAG5", "IsValBank5"}};
        for (int i = 0; i < keys.length; i++) {
            JsonObject b = i < banks.size() ? banks.get(i).getAsJsonObject() : new JsonObject();
            m.addProperty(keys[i][0], Json.s(b, "AccType"));
            m.addProperty(keys[i][1], Json.s(b, "AccNo"));
            m.addProperty(keys[i][2], Json.s(b, "MICR"));
            m.addProperty(keys[i][3], Json.s(b, "IFSC"));
            m.addProperty(keys[i][4], Json.s(b, "Default"));
            m.addProperty(keys[i][5], i < banks.size() ? "1" : "");
        }
        m.addProperty("CLIENT_ADD1", Json.s(c, "Address1"));
        m.addProperty("CLIENT_ADD2", Json.s(c, "Address2"));
        m.addProperty("CLIENT_ADD3", Json.s(c, "Address3"));
        m.addProperty("CLIENT_CITY", Json.s(c, "City"));
        m.addProperty("CLIENT_STATE", Json.s(c, "State"));
        m.addProperty("CLIENT_PINCODE", Json.s(c, "Pincode"));
        m.addProperty("CLIENT_COUNTRY", Json.s(c, "Country"));
        m.addProperty("CLIENT_EMAIL", Json.s(c, "Email"));
        m.addProperty("CM_MOBILE", Json.s(c, "Mobile"));
        m.addProperty("CLIENT_COMMMODE", "E");
        m.addProperty("CLIENT_DIVPAYMODE", "02");
        m.addProperty("ums_id", Json.s(c, "UmsId"));
        m.addProperty("ParentId", Json.s(c, "ParentId"));
        m.addProperty("ParentName", "");
        m.addProperty("IsPanVal", 1);
        return m;
    }

    static JsonObject clientDetails(Store st, JsonObject c) {
        JsonObject d = new JsonObject();
        d.addProperty("IsPartiallyFilled", "Partial".equalsIgnoreCase(Json.s(c, "ProfileStatus")));
        d.addProperty("created_by", Json.s(c, "SubBrokerCode"));
        d.addProperty("created_date", Json.s(c, "CreatedDate"));
        d.addProperty("modified_date", Json.s(c, "LastUpdated"));
        d.addProperty("mobile", Json.s(c, "Mobile"));
        d.addProperty("email", Json.s(c, "Email"));
        d.addProperty("mobile_status", 1);
        d.addProperty("app_one_pan_status", 1);
        d.addProperty("app_two_pan_status", 0);
        d.addProperty("app_three_pan_status", 0);
        d.addProperty("guardian_pan_status", 0);
        d.addProperty("country_of_birth", Json.s(c, "CountryOfBirth"));
        d.addProperty("city_of_birth", Json.s(c, "CityOfBirth"));
        d.addProperty("sub_broker_code", Json.s(c, "SubBrokerCode"));
        d.add("clientMasterMFD", master(c));
        // The first applicant's FATCA record: what the Work & income tab names from the app's masters.
        JsonObject f = new JsonObject();
        f.addProperty("CLIENT_CODE", Json.s(c, "ClientCode"));
        f.addProperty("ums_id", Json.s(c, "UmsId"));
        f.addProperty("TAX_STATUS", Json.s(c, "TaxStatus"));
        f.addProperty("OCC_CODE", Json.s(c, "Occupation"));
        f.addProperty("INC_SLAB", Json.s(c, "IncomeSlab"));
        f.addProperty("SRCE_WEALT", Json.s(c, "SourceOfWealth"));
        f.addProperty("PEP_FLAG", Json.s(c, "PepFlag"));
        JsonArray fatca = new JsonArray();
        fatca.add(f);
        d.add("clientFatcaReportUpload", fatca);
        // The documents the client uploaded (paths under the content root), by applicant.
        JsonObject docs = c.has("Documents") ? c.getAsJsonObject("Documents") : new JsonObject();
        for (int i = 1; i <= 3; i++) {
            d.addProperty("appliaction" + i + "_image_name", Json.s(docs, "Signature" + i));
            d.addProperty("application" + i + "_pan_image_name", Json.s(docs, "PAN" + i));
        }
        d.addProperty("cheque_image_name", Json.s(docs, "Cheque"));
        d.addProperty("ProfileStatus", Json.s(c, "ProfileStatus"));
        d.addProperty("KYCstatus", Json.s(c, "KYCStatus"));
        d.addProperty("ProfileMessage", Json.s(c, "ProfileMessage"));
        d.addProperty("EditProfileMessage", Json.s(c, "ProfileMessage"));
        d.addProperty("UnifiedMessage", Json.s(c, "ProfileMessage"));
        JsonObject sb = st.subBroker(Json.s(c, "SubBrokerCode"));
        boolean arnExpired = false;
        if (sb != null && "SubBroker".equals(Json.s(sb, "Type"))) {
            java.util.Date exp = Json.parse(Json.s(sb, "Expiry_AMFI_Certificate"));
            arnExpired = exp != null && exp.before(new java.util.Date());
        }
        d.addProperty("ARNexpiredFlag", arnExpired);
        return d;
    }

    static JsonObject clientDetail(Store st, Req r) {
        String code = r.str("client_code", "ClientCode", "Client_Code");
        JsonObject c = st.client(code);
        if (c == null) {
            return Json.status(400, "Client " + code + " not found.");
        }
        if (!st.maySee(r.session, code)) {
            return denied(code);
        }
        String sb = r.str("sub_broker_code");
        if (!sb.isEmpty() && !sb.equals(Json.s(c, "SubBrokerCode")) && !st.maySeePartner(r.session, Json.s(c, "SubBrokerCode"))) {
            return Json.status(400, "Client " + code + " is not mapped to " + sb + ".");
        }
        JsonObject filled = new JsonObject();
        filled.add("response", Json.envelope(200, "Success"));
        filled.add("clientDetails", clientDetails(st, c));
        int count = 0;
        for (JsonElement e : st.orders) {
            if (Json.s(e.getAsJsonObject(), "ClientCode").equals(code)) {
                count++;
            }
        }
        filled.addProperty("TransactionCount", count);
        filled.addProperty("languageid", Json.i(c, "LanguageId") == 0 ? 1 : Json.i(c, "LanguageId"));
        JsonArray members = new JsonArray();
        String head = Json.s(c, "ParentId");
        for (JsonElement e : st.clients) {
            JsonObject m = e.getAsJsonObject();
            if (Json.s(m, "ParentId").equals(head)) {
                JsonObject x = new JsonObject();
                x.addProperty("ClientCode", Json.s(m, "ClientCode"));
                x.addProperty("ClientName", fullName(m));
                members.add(x);
            }
        }
        filled.add("membersList", members);
        JsonObject o = Json.ok("Success");
        o.add("ObjectResponse", filled);
        return o;
    }

    static JsonObject mandateRow(JsonObject m) {
        JsonObject x = new JsonObject();
        x.addProperty("MandateId", Json.s(m, "MandateId"));
        x.addProperty("Client_Code", Json.s(m, "ClientCode"));
        x.addProperty("Member_Code", Json.s(m, "MemberCode"));
        x.addProperty("BANK", Json.s(m, "BankName"));
        x.addProperty("Account_Number", Json.s(m, "AccountNumber"));
        x.addProperty("IFSC_code", Json.s(m, "IFSC"));
        x.addProperty("ADDRESS", Json.s(m, "BankAddress"));
        x.addProperty("Amount", Json.d(m, "Amount"));
        x.addProperty("Mandate_Type", Json.s(m, "MandateType"));
        // The app knows the exchange's names: E-NACH / Physical Bank Mandate, and a mandate
        // registered but not yet authorised is "REGISTERED BY MEMBER" (e-NACH) or "SCAN IMAGE NOT
        // UPLOADED" (paper), one whose scan is in is "UNDER PROCESSING".
        String type = Json.s(m, "MandateType");
        x.addProperty("Mandate_Type_Name", "X".equalsIgnoreCase(type) ? "Physical Bank Mandate"
                : "N".equalsIgnoreCase(type) ? "E-NACH" : Json.s(m, "MandateTypeName"));
        String status = Json.s(m, "Status");
        if ("PENDING".equalsIgnoreCase(status)) {
            status = "X".equalsIgnoreCase(type) ? "SCAN IMAGE NOT UPLOADED" : "REGISTERED BY MEMBER";
        } else if ("UNDER REVIEW".equalsIgnoreCase(status)) {
            status = "UNDER PROCESSING";
        }
        x.addProperty("Status", status);
        x.addProperty("Created_By", Json.s(m, "MemberCode"));
        // The app reads it as "yyyy-MM-ddTHH:mm:ss" (MandateListAdapter.getTimeinMilli splits on T).
        x.addProperty("Created_date", Json.s(m, "CreatedDate").replace(' ', 'T'));
        // A paper mandate's FileURL is its form to print and sign; UploadedFileName the signed scan.
        x.addProperty("FileURL", "X".equalsIgnoreCase(type) ? "MandateForms/" + Json.s(m, "ClientCode") + "/" + Json.s(m, "MandateId") + ".pdf" : "");
        x.addProperty("UploadedFileName", Json.s(m, "FileURL"));
        x.addProperty("IsFileUploaded", Json.d(m, "IsFileUploaded"));
        x.addProperty("MandateFlag", "APPROVED".equalsIgnoreCase(Json.s(m, "Status")) ? "1" : "0");
        x.addProperty("MandateTimer", "");
        return x;
    }

    static JsonObject mandateList(Store st, Req r) {
        String code = r.str("Client_Code", "ClientCode");
        if (st.client(code) == null) {
            return Json.status(400, "Client " + code + " not found.");
        }
        if (!st.maySee(r.session, code)) {
            return denied(code);
        }
        JsonArray list = new JsonArray();
        double approved = 0;
        for (JsonObject m : Store.all(st.mandates, "ClientCode", code)) {
            if ("DELETED".equalsIgnoreCase(Json.s(m, "Status"))) {
                continue;
            }
            list.add(mandateRow(m));
            if ("APPROVED".equalsIgnoreCase(Json.s(m, "Status"))) {
                approved += Json.d(m, "Amount");
            }
        }
        JsonObject o = Json.ok(list.size() == 0 ? "No mandate found." : "Success");
        o.add("objMandateList", list);
        // Whole rupees: the app reads it with Integer.parseInt.
        o.addProperty("MandateAmount", String.valueOf(Math.round(approved)));
        o.addProperty("ENACH_MaxMandateAmount", "1000000");
        return o;
    }

    static JsonObject deleteMandate(Store st, Req r) {
        String code = r.str("ClientCode");
        JsonObject m = Store.find(st.mandates, "MandateId", r.str("MandateId"));
        if (m == null || !Json.s(m, "ClientCode").equals(code)) {
            return Json.flat(400, "Mandate " + r.str("MandateId") + " not found for client " + code + ".");
        }
        if (!st.maySee(r.session, code)) {
            return denied(code);
        }
        for (JsonElement e : st.sips) {
            JsonObject s = e.getAsJsonObject();
            if (Json.s(s, "MandateId").equals(Json.s(m, "MandateId")) && "Active".equals(Json.s(s, "Status"))) {
                return Json.flat(400, "Mandate " + Json.s(m, "MandateId") + " is linked to an active SIP and cannot be deleted.");
            }
        }
        m.addProperty("Status", "DELETED");
        m.addProperty("DeletedBy", r.str("DeletedBy"));
        return Json.flat(200, "Mandate " + Json.s(m, "MandateId") + " deleted successfully.");
    }

    /** Amount of a mandate still free: its limit less the active SIPs drawing on it. */
    static JsonObject checkMandateValue(Store st, Req r) {
        JsonObject m = Store.find(st.mandates, "MandateId", r.str("MandateId"));
        if (m == null) {
            return Json.status(400, "Mandate " + r.str("MandateId") + " not found.");
        }
        double used = 0;
        for (JsonElement e : st.sips) {
            JsonObject s = e.getAsJsonObject();
            if (Json.s(s, "MandateId").equals(Json.s(m, "MandateId")) && "Active".equals(Json.s(s, "Status"))) {
                used += Json.d(s, "Amount");
            }
        }
        double free = Math.max(0, Json.d(m, "Amount") - used);
        JsonObject o = Json.ok("Success");
        o.addProperty("CurrentValue", String.valueOf(Json.round(free, 2)));
        o.addProperty("MandateId", Json.s(m, "MandateId"));
        return o;
    }

    static JsonObject generateMandate(Store st, Req r) {
        String code = r.str("ClientCode", "Client_Code", "client_code");
        JsonObject c = st.client(code);
        if (c == null) {
            return Json.status(400, "Client " + code + " not found.");
        }
        if (!st.maySee(r.session, code)) {
            return denied(code);
        }
        double amount = r.number(0, "Amount", "MandateAmount", "amount");
        if (amount <= 0) {
            return Json.status(400, "Please enter the mandate amount.");
        }
        JsonObject bank = Json.arr(c, "Banks").size() > 0 ? Json.arr(c, "Banks").get(0).getAsJsonObject() : new JsonObject();
        String acc = r.str("AccountNumber", "AccountNo", "Account_Number", "CLIENT_ACCNO1");
        for (JsonElement b : Json.arr(c, "Banks")) {
            if (Json.s(b.getAsJsonObject(), "AccNo").equals(acc)) {
                bank = b.getAsJsonObject();
            }
        }
        JsonObject m = new JsonObject();
        m.addProperty("MandateId", "M" + (880000 + st.mandates.size() + 1 + st.nextInt(100) * 1000));
        m.addProperty("ClientCode", code);
        m.addProperty("MemberCode", Json.s(c, "SubBrokerCode"));
        m.addProperty("BankName", Json.s(bank, "BankName"));
        m.addProperty("AccountNumber", Json.s(bank, "AccNo"));
        m.addProperty("IFSC", Json.s(bank, "IFSC"));
        m.addProperty("BankAddress", "");
        m.addProperty("Amount", amount);
        String type = r.str("MandateType", "Mandate_Type");
        m.addProperty("MandateType", type.isEmpty() ? "N" : type);
        m.addProperty("MandateTypeName", "X".equalsIgnoreCase(type) ? "Physical" : "eNACH");
        m.addProperty("Status", "PENDING");
        m.addProperty("CreatedDate", Json.now("yyyy-MM-dd HH:mm:ss"));
        m.addProperty("FileURL", "");
        m.addProperty("IsFileUploaded", 0);
        st.mandates.add(m);
        JsonObject o = Json.ok("Mandate " + Json.s(m, "MandateId") + " registered. Please authorise it.");
        o.addProperty("message", "Mandate " + Json.s(m, "MandateId") + " registered. Please authorise it.");
        o.addProperty("MandateId", Json.s(m, "MandateId"));
        JsonObject details = new JsonObject();
        details.addProperty("MandateId", Json.s(m, "MandateId"));
        details.addProperty("Status", "PENDING");
        details.addProperty("Client_Code", code);
        o.add("clientResponseDetails", details);
        return o;
    }

    static JsonObject clientsByEmailMobile(Store st, Req r) {
        String email = r.str("Email");
        String mobile = r.str("Mobile");
        String code = r.str("Code");
        if (email.isEmpty() && mobile.isEmpty() && code.isEmpty()) {
            return Json.status(400, "Email, Mobile or Code is required.");
        }
        JsonObject own = st.client(code);
        // A family head signing in (his email or mobile) may switch into the members he heads;
        // the app sends its partner code as Code.
        java.util.Set<String> heads = new java.util.HashSet<>();
        for (JsonElement e : st.clients) {
            JsonObject c = e.getAsJsonObject();
            if (!email.isEmpty() && Json.s(c, "Email").equalsIgnoreCase(email)
                    || !mobile.isEmpty() && Json.s(c, "Mobile").equals(mobile)) {
                heads.add(Json.s(c, "ClientCode"));
            }
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : st.clients) {
            JsonObject c = e.getAsJsonObject();
            boolean same = heads.contains(Json.s(c, "ClientCode")) || heads.contains(Json.s(c, "ParentId"))
                    || own != null && Json.s(c, "ParentId").equals(Json.s(own, "ClientCode"));
            if (same) {
                JsonObject x = new JsonObject();
                x.addProperty("client_name", fullName(c));
                x.addProperty("client_code", Json.s(c, "ClientCode"));
                x.addProperty("sub_broker_code", Json.s(c, "SubBrokerCode"));
                x.addProperty("email", Json.s(c, "Email"));
                x.addProperty("mobile", Json.s(c, "Mobile"));
                list.add(x);
            }
        }
        JsonObject o = Json.ok(list.size() == 0 ? "No client found." : "Success");
        o.add("clientList", list);
        return o;
    }

    static JsonObject userInfo(Store st, Req r) {
        String code = r.str("ClientCode");
        JsonObject u = st.userByCode(code);
        JsonObject c = st.client(code);
        if (c == null) {
            return Json.status(400, "Client " + code + " not found.");
        }
        JsonObject info = new JsonObject();
        info.addProperty("uid", u == null ? "" : Json.s(u, "uid"));
        info.addProperty("name", fullName(c));
        info.addProperty("email", Json.s(c, "Email"));
        info.addProperty("mobile", Json.s(c, "Mobile"));
        info.addProperty("ReferralCode", u == null ? "" : Json.s(u, "ReferralCode"));
        JsonObject o = Json.ok("Success");
        o.add("UserInfo", info);
        return o;
    }

    static JsonObject familyList(Store st, Req r) {
        String head = r.str("familyHeadCode");
        JsonArray list = new JsonArray();
        for (JsonObject c : Store.all(st.clients, "ParentId", head)) {
            JsonObject x = new JsonObject();
            x.addProperty("ClientCode", Json.s(c, "ClientCode"));
            x.addProperty("ClientName", fullName(c));
            x.addProperty("PAN", Json.s(c, "PAN"));
            x.addProperty("IsHead", Json.s(c, "ClientCode").equals(head));
            list.add(x);
        }
        return Json.object(list.size() == 0 ? 400 : 200, list.size() == 0 ? "No family members found." : "Success", list);
    }

    // ------------------------------------------------------------------ banks and places

    private static JsonObject ifscRow(JsonObject b) {
        JsonObject x = new JsonObject();
        x.addProperty("IFSC", Json.s(b, "IFSC"));
        x.addProperty("BANK", Json.s(b, "BankName"));
        x.addProperty("BankName", Json.s(b, "BankName"));
        x.addProperty("BRANCH", Json.s(b, "Branch"));
        x.addProperty("ADDRESS", Json.s(b, "Address"));
        x.addProperty("CITY", Json.s(b, "City"));
        x.addProperty("STATE", Json.s(b, "State"));
        x.addProperty("MICR", Json.s(b, "MICR"));
        return x;
    }

    static JsonObject filterIfsc(Store st, Req r) {
        String client = r.str("clientcode");
        if (!client.isEmpty()) {
            return mandateAccounts(st, r, client);
        }
        String prefix = r.str("ifscCode", "IFSC", "prefix").toUpperCase();
        if (prefix.isEmpty()) {
            return Json.status(400, "Please enter the IFSC code.");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : Json.arr(st.masters, "ifsc")) {
            if (Json.s(e.getAsJsonObject(), "IFSC").startsWith(prefix)) {
                list.add(ifscRow(e.getAsJsonObject()));
            }
        }
        JsonObject o = Json.ok(list.size() == 0 ? "No IFSC found." : "Success");
        o.add("filterIFSCs", list);
        return o;
    }

    /** The client's bank accounts a new mandate can be drawn on. */
    static JsonObject mandateAccounts(Store st, Req r, String code) {
        JsonObject c = st.client(code);
        if (c == null) {
            return Json.status(400, "Client " + code + " not found.");
        }
        if (!st.maySee(r.session, code)) {
            return denied(code);
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : Json.arr(c, "Banks")) {
            JsonObject b = e.getAsJsonObject();
            JsonObject x = new JsonObject();
            x.addProperty("IFSCCode", Json.s(b, "IFSC"));
            x.addProperty("AccountNo", Json.s(b, "AccNo"));
            x.addProperty("AccountType", Json.s(b, "AccType"));
            x.addProperty("BankName", Json.s(b, "BankName"));
            x.addProperty("DefaultFlag", "Y".equalsIgnoreCase(Json.s(b, "Default")) ? "Y" : "N");
            list.add(x);
        }
        JsonObject o = Json.ok(list.size() == 0 ? "No bank account found." : "Success");
        o.add("filterIFSCs", list);
        return o;
    }

    static JsonObject bankFromIfsc(Store st, Req r) {
        String ifsc = r.str("ifscCode", "IFSC").toUpperCase();
        JsonObject b = Store.find(Json.arr(st.masters, "ifsc"), "IFSC", ifsc);
        if (b == null) {
            JsonObject o = Json.status(400, "Invalid IFSC code " + ifsc + ".");
            o.add("Response", Json.envelope(400, "Invalid IFSC code " + ifsc + "."));
            return o;
        }
        // The app reads the bank's fields beside a "Response" status.
        JsonObject o = ifscRow(b);
        o.add("Response", Json.envelope(200, "Success"));
        return o;
    }

    static JsonObject ifscAutofill(Store st, Req r) {
        String prefix = r.str("prefix").toUpperCase();
        JsonArray list = new JsonArray();
        for (JsonElement e : Json.arr(st.masters, "ifsc")) {
            if (!prefix.isEmpty() && Json.s(e.getAsJsonObject(), "IFSC").startsWith(prefix)) {
                list.add(Json.s(e.getAsJsonObject(), "IFSC"));
            }
        }
        JsonObject o = Json.ok("Success");
        o.add("Response", Json.envelope(200, "Success"));
        o.add("IFSCCodes", list);
        return o;
    }

    static JsonObject region(Store st, Req r) {
        String pin = r.str("pinCode", "PinCode");
        JsonObject p = Store.find(Json.arr(st.masters, "pincodes"), "PinCode", pin);
        if (p == null) {
            JsonObject o = Json.status(400, "Invalid PIN code " + pin + ".");
            o.add("Response", Json.envelope(400, "Invalid PIN code " + pin + "."));
            return o;
        }
        // The place's ids (the app's own tables) and names beside a "Response" status.
        JsonObject o = Json.ok("Success");
        o.add("Response", Json.envelope(200, "Success"));
        o.addProperty("CityId", Json.i(p, "CityId"));
        o.addProperty("StateId", Json.i(p, "StateId"));
        o.addProperty("CountryId", Json.i(p, "CountryId"));
        o.addProperty("CityName", Json.s(p, "City"));
        o.addProperty("StateName", Json.s(p, "State"));
        o.addProperty("CountryName", Json.s(p, "Country"));
        o.addProperty("PinCode", pin);
        return o;
    }

    // ------------------------------------------------------------------ sign-up

    /** After the sign-up OTP: the user and a new client record (KYC still to do). */
    static JsonObject createSignedUpClient(Store st, JsonObject p) {
        int next = st.nextClientCode();
        String code = String.valueOf(next);
        int uid = 100;
        for (JsonElement e : st.users) {
            uid = Math.max(uid, Json.i(e.getAsJsonObject(), "uid"));
        }
        String name = Json.s(p, "name");
        String[] parts = name.trim().split("\\s+", 2);
        String sbCode = "";
        String ref = Json.s(p, "referral");
        if (!ref.isEmpty()) {
            for (JsonElement e : st.users) {
                JsonObject u = e.getAsJsonObject();
                if (Json.s(u, "ReferralCode").equalsIgnoreCase(ref)) {
                    sbCode = Store.codeFor(u, 3).isEmpty() ? Store.codeFor(u, 4) : Store.codeFor(u, 3);
                    if (sbCode.isEmpty() && st.client(Store.codeFor(u, 5)) != null) {
                        sbCode = Json.s(st.client(Store.codeFor(u, 5)), "SubBrokerCode");
                    }
                }
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("ClientCode", code);
        c.addProperty("UmsId", String.valueOf(7000 + next % 1000));
        c.addProperty("ParentId", code);
        c.addProperty("SubBrokerCode", sbCode);
        c.addProperty("FirstName", parts[0]);
        c.addProperty("MiddleName", "");
        c.addProperty("LastName", parts.length > 1 ? parts[1] : "");
        c.addProperty("Email", Json.s(p, "email"));
        c.addProperty("Mobile", Json.s(p, "mobile"));
        c.add("Banks", new JsonArray());
        c.addProperty("KYCStatus", "Pending");
        c.addProperty("ProfileStatus", "Partial");
        c.addProperty("ProfileMessage", "Please complete your KYC to start investing.");
        c.addProperty("LanguageId", 1);
        c.addProperty("IsActive", 1);
        c.addProperty("CreatedDate", Json.now("yyyy-MM-dd HH:mm:ss"));
        c.addProperty("LastUpdated", Json.now("yyyy-MM-dd HH:mm:ss"));
        st.clients.add(c);
        JsonObject u = new JsonObject();
        u.addProperty("uid", uid + 1);
        u.addProperty("name", name);
        u.addProperty("email", Json.s(p, "email"));
        u.addProperty("mobile", Json.s(p, "mobile"));
        u.addProperty("password", Json.s(p, "password"));
        u.addProperty("googleId", Json.s(p, "googleId"));
        u.addProperty("fbId", Json.s(p, "fbId"));
        u.addProperty("ReferralCode", "CL" + code);
        JsonArray roles = new JsonArray();
        JsonObject role = new JsonObject();
        role.addProperty("role_id", 5);
        role.addProperty("code", code);
        roles.add(role);
        u.add("roles", roles);
        st.users.add(u);
        return u;
    }

    static List<JsonObject> clientsOf(Store st, Store.Session s, String partnerCode) {
        List<JsonObject> out = new java.util.ArrayList<>();
        JsonObject rm = st.rm(partnerCode);
        for (JsonElement e : st.clients) {
            JsonObject c = e.getAsJsonObject();
            String sb = Json.s(c, "SubBrokerCode");
            if (sb.equals(partnerCode)) {
                out.add(c);
            } else if (rm != null && st.subBroker(sb) != null && Json.s(st.subBroker(sb), "RMCode").equals(partnerCode)) {
                out.add(c);
            }
        }
        return out;
    }
}
