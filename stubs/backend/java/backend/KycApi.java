// Stand-in backend: eKYC onboarding. Each step is kept on the client's "Ekyc" record.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Documents (POI, POA, signature, selfie), FATCA, cancelled cheque, video verification, contract
 * PDF, Aadhaar e-sign and the final verification. "Reading" a document gives back what the KYC
 * registry and the client record hold for that PAN, so the forms fill from the data.
 */
final class KycApi {
    private KycApi() {
    }

    static void register(Store st) {
        Backend.open("EKYCFileExecution", r -> fileExecution(st, r));
        Backend.open("UpdatePOI", r -> updatePoi(st, r));
        Backend.open("GET_EKYCDocumentType", r -> documentTypes(st, r));
        Backend.open("UpdatePOA", r -> updatePoa(st, r));
        Backend.open("UpdateFatcaAndFormData", r -> updateFatca(st, r));
        Backend.open("UpdateCancelledCheque", r -> updateCheque(st, r));
        Backend.open("EKYCVideoVerification", r -> video(st, r));
        Backend.open("CreateContractPDFUrl", r -> contract(st, r));
        Backend.open("AdharEsignURL", r -> esignUrl(st, r));
        Backend.open("SaveAadhaarEsignSignedPDF", r -> esigned(st, r));
        Backend.open("ExecuteVerificationEngine", r -> verify(st, r));
        Backend.open("SaveEKYCClientData", r -> saveClientData(st, r));
        Backend.open("SharedToClient", r -> sharedToClient(st, r));
        Backend.open("GetHelpContent", r -> helpContent(st, r));
        Backend.open("GetEKYCRequirementInfo", r -> requirementInfo(st, r));
        Backend.open("InitiateEKYC", r -> initiate(st, r));
        Backend.open("GetEKYCStepsInfo", r -> stepsInfo(st, r));
    }

    /** The documents an e-KYC of this PAN and tax status asks for (shown before InitiateEKYC). */
    static JsonObject requirementInfo(Store st, Req r) {
        String pan = r.str("PAN").toUpperCase(Locale.ROOT);
        if (!PartnerBookApi.PAN.matcher(pan).matches()) {
            return Json.status(400, "Please enter a valid PAN.");
        }
        if (AccountApi.verified(AccountApi.kycRecord(st, pan))) {
            return Json.status(300, "KYC of PAN " + pan + " is already verified.");
        }
        List<String> poa = new ArrayList<>();
        for (JsonElement e : Json.arr(AccountApi.kyc(), "poaDocumentTypes")) {
            poa.add(Json.s(e.getAsJsonObject(), "DocumentType"));
        }
        JsonObject info = new JsonObject();
        info.addProperty("Title", "Keep these ready for the eKYC of " + pan);
        info.addProperty("Message", "PAN card, address proof (" + String.join(" / ", poa)
                + "), a cancelled cheque, your signature, a photo and a short video.");
        return Json.object(200, "Success", info);
    }

    /**
     * Starts the e-KYC of a PAN: the client holding it (which the caller must be allowed to see),
     * or a new client of the calling partner made from the form (name, e-mail, phone, tax status).
     */
    static JsonObject initiate(Store st, Req r) {
        String pan = r.str("PAN").toUpperCase(Locale.ROOT);
        String name = r.str("Name").trim();
        String email = r.str("Email").trim();
        String phone = r.str("Phone").trim();
        if (!PartnerBookApi.PAN.matcher(pan).matches()) {
            return Json.object(400, "Please enter a valid PAN.", null);
        }
        if (name.isEmpty() || email.isEmpty() || !phone.matches("[6-9][0-9]{9}")) {
            return Json.object(400, "Please enter the name, e-mail and a valid mobile number.", null);
        }
        JsonObject c = null;
        for (JsonElement e : st.clients) {
            if (Json.s(e.getAsJsonObject(), "PAN").equalsIgnoreCase(pan)) {
                c = e.getAsJsonObject();
            }
        }
        if (c != null && !st.maySee(r.session, Json.s(c, "ClientCode"))) {
            return Json.object(300, "PAN " + pan + " is already registered with another partner's client.", null);
        }
        if (c == null) {
            String sb = r.str("SubbrokerCode");
            String code = String.valueOf(st.nextClientCode());
            c = new JsonObject();
            c.addProperty("ClientCode", code);
            c.addProperty("UmsId", code);
            c.addProperty("ParentId", code);
            c.addProperty("SubBrokerCode", st.subBroker(sb) == null ? "" : sb);
            String[] parts = name.split("\\s+", 2);
            c.addProperty("FirstName", parts[0]);
            c.addProperty("MiddleName", "");
            c.addProperty("LastName", parts.length > 1 ? parts[1] : "");
            c.addProperty("PAN", pan);
            c.addProperty("Email", email);
            c.addProperty("Mobile", phone);
            c.addProperty("TaxStatus", r.str("TaxStatus"));
            c.add("Banks", new JsonArray());
            c.addProperty("ProfileStatus", "Partial");
            c.addProperty("ProfileMessage", "Please complete your KYC to start investing.");
            c.addProperty("LanguageId", 1);
            c.addProperty("IsActive", 1);
            c.addProperty("CreatedDate", Json.now("yyyy-MM-dd HH:mm:ss"));
            st.clients.add(c);
        }
        if (!c.has("Ekyc")) {
            JsonObject e = new JsonObject();
            e.addProperty("PAN", pan);
            e.addProperty("StartedOn", Json.now("yyyy-MM-dd HH:mm:ss"));
            e.add("Documents", new JsonObject());
            c.add("Ekyc", e);
        }
        if (!"KYC Verified".equalsIgnoreCase(Json.s(c, "KYCStatus"))) {
            c.addProperty("KYCStatus", "eKYC In Progress");
            c.addProperty("LastUpdated", Json.now("yyyy-MM-dd HH:mm:ss"));
        }
        JsonObject x = new JsonObject();
        x.addProperty("ClientCode", Json.s(c, "ClientCode"));
        x.addProperty("UserId", email);
        x.addProperty("Created", Json.s(c.getAsJsonObject("Ekyc"), "StartedOn"));
        return Json.object(200, "eKYC started for PAN " + pan + ".", x);
    }

    /** Which e-KYC steps of the client are done (StepValue 1), its form data and uploaded documents. */
    static JsonObject stepsInfo(Store st, Req r) {
        Object[] x = ekyc(st, r);
        if (x[0] == null) {
            return (JsonObject) x[1];
        }
        JsonObject c = (JsonObject) x[0];
        JsonObject ek = c.getAsJsonObject("Ekyc");
        JsonObject docs = ek.getAsJsonObject("Documents");
        boolean[] done = {ek.has("POI"), ek.has("POA"), ek.has("FATCA"), ek.has("Bank"), docs.has("SIGNATURE"),
                docs.has("PHOTO") || docs.has("SELFIE"), ek.has("Video") && ek.getAsJsonObject("Video").has("Uploaded"),
                ek.has("EsignedFile"), ek.has("Verified")};
        String[] names = {"POI", "POA", "Fatca", "CancelledCheque", "Signature", "Photo", "Video", "EsignAadhar", "VerificationEngine"};
        // A correspondence address that differs is a done "CPOA" step after the POA.
        boolean corr = ek.has("CPOA") && !ek.get("CPOA").equals(ek.get("POA"));
        JsonArray steps = new JsonArray();
        for (int i = 0; i < names.length; i++) {
            JsonObject step = new JsonObject();
            step.addProperty("StepName", names[i]);
            step.addProperty("StepValue", done[i] ? 1 : 0);
            steps.add(step);
            if (i == 1 && corr) {
                step = new JsonObject();
                step.addProperty("StepName", "CPOA");
                step.addProperty("StepValue", 1);
                steps.add(step);
            }
        }
        JsonObject m = new JsonObject();
        m.addProperty("PANNO", Json.s(c, "PAN"));
        m.addProperty("Name", ClientApi.fullName(c));
        m.addProperty("DOB", dob(c));
        m.addProperty("FatherName", Json.s(c, "FatherName"));
        m.addProperty("MotherName", Json.s(c, "MotherName"));
        m.addProperty("Gender", Json.s(c, "Gender"));
        m.addProperty("Address1", Json.s(c, "Address1"));
        m.addProperty("Address2", Json.s(c, "Address2"));
        m.addProperty("Address3", Json.s(c, "Address3"));
        m.addProperty("City", Json.s(c, "City"));
        m.addProperty("State", Json.s(c, "State"));
        m.addProperty("Country", Json.s(c, "Country"));
        m.addProperty("CountryOfBirth", Json.s(c, "CountryOfBirth"));
        m.addProperty("OccupationCode", Json.s(c, "Occupation"));
        m.addProperty("NomineeName", Json.s(c, "Nominee"));
        m.addProperty("NomineeRelationShip", Json.s(c, "NomineeRelation"));
        // What step two sent with the address proof (UpdatePOA), and the correspondence address when it differs.
        JsonObject poa = ek.getAsJsonObject("POA");
        m.addProperty("PinCode", Json.s(c, "Pincode"));
        m.addProperty("DocumentNumber", Json.s(poa, "documentnumber"));
        m.addProperty("District", Json.s(poa, "district"));
        m.addProperty("IssueDate", Json.s(poa, "issueDate"));
        m.addProperty("ExpiryDate", Json.s(poa, "expiryDate"));
        m.addProperty("PlaceofIssue", Json.s(poa, "placeofIssue"));
        JsonObject cpoa = ek.getAsJsonObject("CPOA");
        if (cpoa != null && !cpoa.equals(poa)) {
            for (String[] k : new String[][]{{"CPOA_Documentnumber", "documentnumber"}, {"CPOA_CLIENT_ADD1", "address1"},
                    {"CPOA_CLIENT_ADD2", "address2"}, {"CPOA_CLIENT_ADD3", "address3"}, {"CPOA_CLIENT_CITY", "city"},
                    {"CPOA_District", "district"}, {"CPOA_CLIENT_STATE", "state"}, {"CPOA_Pincode", "pincode"},
                    {"CPOA_CLIENT_COUNTRY", "country"}, {"CPOA_city_of_birth", "placeofbirth"},
                    {"CPOA_PlaceofIssue", "placeofIssue"}, {"CPOA_IssueDate", "issueDate"}, {"CPOA_ExpiryDate", "expiryDate"}}) {
                m.addProperty(k[0], Json.s(cpoa, k[1]));
            }
        }
        m.addProperty("IsSameAddress", poa != null && poa.equals(cpoa));
        // Step one's tax status, and what step three sent with the FATCA form (UpdateFatcaAndFormData).
        m.addProperty("Tax_status", Json.s(c, "TaxStatus"));
        m.addProperty("Placeofbirth", Json.s(c, "CityOfBirth"));
        JsonObject fatca = ek.getAsJsonObject("FATCA");
        for (String k : new String[]{"MaritalStatus", "AnnualIncome", "SourceOfWealth", "PEP", "accountHoldingType"}) {
            m.addProperty(k, Json.s(fatca, k));
        }
        JsonArray banks = Json.arr(c, "Banks");
        if (banks.size() > 0) {
            m.addProperty("AccountNumber1", Json.s(banks.get(0).getAsJsonObject(), "AccNo"));
            m.addProperty("IFSCcode1", Json.s(banks.get(0).getAsJsonObject(), "IFSC"));
            m.addProperty("AccountType1", Json.s(banks.get(0).getAsJsonObject(), "AccType"));
        }
        JsonArray list = new JsonArray();
        for (java.util.Map.Entry<String, JsonElement> d : docs.entrySet()) {
            JsonObject rec = d.getValue().getAsJsonObject();
            // One entry per file, in upload order: step two reads a proof's entries as its front and back.
            for (String file : Json.s(rec, "Files").split(",")) {
                JsonObject doc = new JsonObject();
                try {
                    doc.addProperty("DocumentTypeId", Integer.parseInt(Json.s(rec, "DocumentTypeId")));
                } catch (NumberFormatException e) {
                    doc.addProperty("DocumentTypeId", 0);
                }
                doc.addProperty("Type", d.getKey());
                // The file's name: the steps put it after their /Content/ClientUploadImages/.
                doc.addProperty("DocumentPath", file);
                list.add(doc);
            }
        }
        JsonObject o = new JsonObject();
        o.add("ekycStepsInfo", steps);
        o.add("clientmasterData", m);
        o.add("ekycDocs", list);
        return Json.object(200, "Success", o);
    }

    /** The client a KYC call is for and its Ekyc record, or an error answer in slot 1. */
    private static Object[] ekyc(Store st, Req r) {
        return ekyc(st, r, r.str("ClientCode", "client_code"));
    }

    private static Object[] ekyc(Store st, Req r, String code) {
        JsonObject c = st.client(code);
        if (c == null) {
            return new Object[]{null, Json.status(400, "Client " + code + " not found.")};
        }
        if (!st.maySee(r.session, code)) {
            return new Object[]{null, Json.status(403, "You are not authorised for client " + code + ".")};
        }
        String pan = r.str("PAN").toUpperCase(Locale.ROOT);
        if (!pan.isEmpty() && !Json.s(c, "PAN").isEmpty() && !pan.equalsIgnoreCase(Json.s(c, "PAN"))) {
            return new Object[]{null, Json.status(400, "PAN " + pan + " does not belong to client " + code + ".")};
        }
        if (!c.has("Ekyc")) {
            JsonObject e = new JsonObject();
            e.addProperty("PAN", pan.isEmpty() ? Json.s(c, "PAN") : pan);
            e.addProperty("StartedOn", Json.now("yyyy-MM-dd HH:mm:ss"));
            e.add("Documents", new JsonObject());
            c.add("Ekyc", e);
            if (!"KYC Verified".equalsIgnoreCase(Json.s(c, "KYCStatus"))) {
                c.addProperty("KYCStatus", "eKYC In Progress");
                c.addProperty("LastUpdated", Json.now("yyyy-MM-dd HH:mm:ss"));
            }
        }
        if (!pan.isEmpty() && Json.s(c, "PAN").isEmpty()) {
            c.addProperty("PAN", pan);
        }
        return new Object[]{c, null};
    }

    private static String splitFirst(String s) {
        return s == null ? "" : s;
    }

    private static JsonObject address(JsonObject c) {
        JsonObject a = new JsonObject();
        String line = (Json.s(c, "Address1") + " " + Json.s(c, "Address2") + " " + Json.s(c, "Address3")).trim().replaceAll("\\s+", " ");
        a.addProperty("AddressLine", line);
        a.addProperty("Pincode", Json.s(c, "Pincode"));
        // A part not read is left out: the app takes the first element of any list it gets.
        for (String[] k : new String[][]{{"District", "City"}, {"State", "State"}, {"City", "City"}}) {
            if (!Json.s(c, k[1]).isEmpty()) {
                JsonArray v = new JsonArray();
                v.add(Json.s(c, k[1]));
                a.add(k[0], v);
            }
        }
        // The country as ISO code, ISO3 code and name (the app reads the name at index 2); an
        // Indian document's country is India when the record has none.
        String country = Json.s(c, "Country").isEmpty() ? "India" : Json.s(c, "Country");
        JsonArray v = new JsonArray();
        for (String iso : Locale.getISOCountries()) {
            Locale l = new Locale("", iso);
            if (l.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase(country)) {
                v.add(iso);
                v.add(l.getISO3Country());
                break;
            }
        }
        while (v.size() < 2) {
            v.add("");
        }
        v.add(country);
        a.add("Country", v);
        return a;
    }

    /** The client's date of birth as the app reads it (day/month/year, split on "/"), or none. */
    private static String dob(JsonObject c) {
        java.util.Date d = Json.parse(Json.s(c, "DOB"));
        return d == null ? null : Json.fmt(d, "dd/MM/yyyy");
    }

    /** What reading a document of this client gives: name, DOB, father, address, bank from the data. */
    private static JsonObject reading(Store st, JsonObject c, String type, String docName) {
        JsonObject k = AccountApi.kycRecord(st, Json.s(c, "PAN"));
        String name = k != null && !Json.s(k, "Name").isEmpty() ? Json.s(k, "Name") : ClientApi.fullName(c);
        JsonObject x = new JsonObject();
        x.addProperty("Name", name);
        x.addProperty("DOB", dob(c));
        x.addProperty("FatherName", Json.s(c, "FatherName"));
        x.addProperty("gender", Json.s(c, "Gender"));
        x.addProperty("Sex", Json.s(c, "Gender"));
        String line = (Json.s(c, "Address1") + " " + Json.s(c, "Address2") + " " + Json.s(c, "Address3") + " " + Json.s(c, "City")
                + " " + Json.s(c, "State") + " " + Json.s(c, "Pincode")).trim().replaceAll("\\s+", " ");
        x.addProperty("Address", line);
        x.addProperty("pincode", Json.s(c, "Pincode"));
        x.add("splitAddress", address(c));
        String number;
        switch (docName.toLowerCase(Locale.ROOT)) {
            case "individualpan":
                number = Json.s(c, "PAN");
                break;
            case "aadhaar":
                number = "XXXXXXXX" + String.format("%04d", Math.abs(Json.s(c, "PAN").hashCode()) % 10000);
                x.addProperty("uid", number);
                x.addProperty("yob", dob(c) == null ? "" : dob(c).substring(6));
                break;
            case "passport":
                number = "P" + String.format("%07d", Math.abs(Json.s(c, "PAN").hashCode()) % 10000000);
                x.addProperty("PassportNumber", number);
                x.addProperty("PlaceOfBirth", Json.s(c, "CityOfBirth"));
                x.addProperty("Nationality", "Indian");
                break;
            case "voterid":
                number = Json.s(c, "PAN").substring(0, 3) + String.format("%07d", Math.abs(Json.s(c, "PAN").hashCode()) % 10000000);
                x.addProperty("EpicNumber", number);
                break;
            case "drivinglicence":
                number = "DL" + Json.s(c, "Pincode") + String.format("%06d", Math.abs(Json.s(c, "PAN").hashCode()) % 1000000);
                break;
            default:
                number = "";
        }
        x.addProperty("Number", number);
        if ("cheque".equalsIgnoreCase(type) || docName.toLowerCase(Locale.ROOT).contains("cheque")) {
            JsonArray banks = Json.arr(c, "Banks");
            JsonObject b = banks.size() > 0 ? banks.get(0).getAsJsonObject() : new JsonObject();
            x.addProperty("BankName", Json.s(b, "BankName"));
            x.addProperty("AccountNumber", Json.s(b, "AccNo"));
            x.addProperty("IFSC", Json.s(b, "IFSC"));
            x.addProperty("MicrCode", Json.s(b, "MICR"));
            JsonObject ifsc = Store.find(Json.arr(st.masters, "ifsc"), "IFSC", Json.s(b, "IFSC"));
            x.addProperty("Branch", ifsc == null ? "" : Json.s(ifsc, "Branch"));
        }
        JsonObject summary = new JsonObject();
        for (String f : new String[]{"Name", "DOB", "Number", "Address"}) {
            summary.addProperty(f, Json.s(x, f));
        }
        summary.addProperty("Gender", Json.s(c, "Gender"));
        summary.addProperty("GuardianName", Json.s(c, "FatherName"));
        summary.add("splitAddress", address(c));
        x.add("summary", summary);
        return x;
    }

    /**
     * A document file (multipart, any field holding the file) of Type POI / POA / CPOA /
     * signature / selfie / video. Answers what was read from it.
     */
    static JsonObject fileExecution(Store st, Req r) {
        Object[] e = ekyc(st, r);
        if (e[0] == null) {
            return (JsonObject) e[1];
        }
        JsonObject c = (JsonObject) e[0];
        long size = 0;
        List<String> names = new ArrayList<>();
        for (java.util.Map.Entry<String, Long> f : r.files.entrySet()) {
            size += f.getValue();
            names.add(r.str(f.getKey()));
            ContentFiles.keep(r.str(f.getKey()), r.fileBytes.get(f.getKey()));
        }
        if (size == 0) {
            return Json.status(400, "Please upload the document image.");
        }
        String type = r.str("Type", "type");
        String doc = r.str("DocumentName");
        if (type.isEmpty() && doc.isEmpty()) {
            return Json.status(400, "Type or DocumentName is required.");
        }
        JsonObject result = reading(st, c, type, doc);
        JsonObject rec = new JsonObject();
        rec.addProperty("Type", type);
        rec.addProperty("DocumentName", doc);
        rec.addProperty("DocumentTypeId", r.str("DocumentTypeId"));
        rec.addProperty("Files", String.join(",", names));
        rec.addProperty("Size", size);
        rec.addProperty("TransactionId", r.str("transactionId"));
        rec.addProperty("UploadedBy", r.str("CreatedBy"));
        rec.addProperty("UploadedOn", Json.now("yyyy-MM-dd HH:mm:ss"));
        String key = (type.isEmpty() ? doc : type).toUpperCase(Locale.ROOT);
        JsonObject ek = c.getAsJsonObject("Ekyc");
        ek.getAsJsonObject("Documents").add(key, rec);
        if ("VIDEO".equals(key) || "video".equalsIgnoreCase(doc)) {
            JsonObject v = ek.has("Video") ? ek.getAsJsonObject("Video") : new JsonObject();
            if (!r.str("transactionId").isEmpty() && !r.str("transactionId").equals(Json.s(v, "TransactionId"))) {
                return Json.status(400, "Video transaction " + r.str("transactionId") + " was not started.");
            }
            v.addProperty("Uploaded", true);
            ek.add("Video", v);
        }
        JsonObject obj = new JsonObject();
        obj.add("result", result);
        JsonObject or = new JsonObject();
        or.add("Object", obj);
        JsonObject o = Json.object(200, doc.isEmpty() ? type + " uploaded." : doc + " read successfully.", or);
        JsonArray dataObject = new JsonArray();
        dataObject.add(or.deepCopy());
        o.add("DataObject", dataObject);
        return o;
    }

    static JsonObject updatePoi(Store st, Req r) {
        Object[] e = ekyc(st, r);
        if (e[0] == null) {
            return (JsonObject) e[1];
        }
        JsonObject c = (JsonObject) e[0];
        String name = r.str("name");
        String number = r.str("number").toUpperCase(Locale.ROOT);
        if (name.isEmpty()) {
            return Json.status(400, "Please enter your full name as on PAN.");
        }
        if (!number.isEmpty() && !number.equalsIgnoreCase(Json.s(c, "PAN"))) {
            return Json.status(400, "PAN number " + number + " does not match the PAN " + Json.s(c, "PAN") + " of the client.");
        }
        JsonObject poi = new JsonObject();
        poi.addProperty("type", r.str("type"));
        poi.addProperty("number", number.isEmpty() ? Json.s(c, "PAN") : number);
        poi.addProperty("name", name);
        poi.addProperty("fatherName", r.str("fatherName"));
        poi.addProperty("dob", r.str("dob"));
        c.getAsJsonObject("Ekyc").add("POI", poi);
        if (!r.str("fatherName").isEmpty()) {
            c.addProperty("FatherName", r.str("fatherName"));
        }
        if (Json.parse(r.str("dob")) != null) {
            c.addProperty("DOB", Json.fmt(Json.parse(r.str("dob")), "yyyy-MM-dd"));
        }
        return Json.object(200, "Proof of identity saved.", null);
    }

    static JsonObject documentTypes(Store st, Req r) {
        JsonArray list = Json.arr(AccountApi.kyc(), "poaDocumentTypes").deepCopy();
        JsonObject o = Json.ok("Success");
        o.addProperty("Message", "Success");
        o.add("DataObject", list);
        o.add("ObjectResponse", null);
        return o;
    }

    static JsonObject updatePoa(Store st, Req r) {
        Object[] e = ekyc(st, r);
        if (e[0] == null) {
            return (JsonObject) e[1];
        }
        JsonObject c = (JsonObject) e[0];
        JsonElement d = r.element("data");
        if (d == null || !d.isJsonObject()) {
            return Json.status(400, "Address details are required.");
        }
        JsonObject data = d.getAsJsonObject();
        if (Json.s(data, "address1").isEmpty() || Json.s(data, "pincode").isEmpty()) {
            return Json.status(400, "Please enter the address and PIN code.");
        }
        if (!Json.s(data, "pincode").matches("[1-9][0-9]{5}")) {
            return Json.status(400, "Invalid PIN code " + Json.s(data, "pincode") + ".");
        }
        boolean correspondence = r.str("type").toLowerCase(Locale.ROOT).startsWith("corr") || "CPOA".equalsIgnoreCase(r.str("type"));
        c.getAsJsonObject("Ekyc").add(correspondence ? "CPOA" : "POA", data.deepCopy());
        if (!correspondence) {
            c.addProperty("Address1", Json.s(data, "address1"));
            c.addProperty("Address2", Json.s(data, "address2"));
            c.addProperty("Address3", Json.s(data, "address3"));
            c.addProperty("City", Json.s(data, "city"));
            c.addProperty("State", Json.s(data, "state"));
            c.addProperty("Pincode", Json.s(data, "pincode"));
            c.addProperty("Country", Json.s(data, "country").isEmpty() ? "India" : Json.s(data, "country"));
            if ("true".equals(r.str("sameAddress"))) {
                c.getAsJsonObject("Ekyc").add("CPOA", data.deepCopy());
            }
        }
        JsonObject o = Json.ok((correspondence ? "Correspondence" : "Permanent") + " address saved.");
        o.addProperty("Message", Json.s(o.getAsJsonObject("response"), "message"));
        return o;
    }

    static JsonObject updateFatca(Store st, Req r) {
        Object[] e = ekyc(st, r);
        if (e[0] == null) {
            return (JsonObject) e[1];
        }
        JsonObject c = (JsonObject) e[0];
        JsonElement f = r.element("FatcaData");
        if (f == null || !f.isJsonObject()) {
            return Json.object(400, "FATCA details are required.", null);
        }
        JsonObject fatca = f.getAsJsonObject();
        List<String> missing = new ArrayList<>();
        for (String k : new String[]{"Gender", "MaritalStatus", "FatherName", "MotherName", "OccupationCode", "AnnualIncome"}) {
            if (Json.s(fatca, k).isEmpty()) {
                missing.add(k);
            }
        }
        if (!missing.isEmpty()) {
            return Json.object(400, "Please fill " + String.join(", ", missing) + ".", null);
        }
        if (!Json.s(fatca, "NomineeName").isEmpty() && Json.s(fatca, "NomineeRelationShip").isEmpty()) {
            return Json.object(400, "Please enter the nominee relationship.", null);
        }
        c.getAsJsonObject("Ekyc").add("FATCA", fatca.deepCopy());
        c.addProperty("Gender", Json.s(fatca, "Gender"));
        c.addProperty("FatherName", Json.s(fatca, "FatherName"));
        c.addProperty("MotherName", Json.s(fatca, "MotherName"));
        c.addProperty("Occupation", Json.s(fatca, "OccupationCode"));
        if (!Json.s(fatca, "NomineeName").isEmpty()) {
            c.addProperty("Nominee", Json.s(fatca, "NomineeName"));
            c.addProperty("NomineeRelation", Json.s(fatca, "NomineeRelationShip"));
        }
        if (!Json.s(fatca, "PlaceOfBirth").isEmpty()) {
            c.addProperty("CityOfBirth", Json.s(fatca, "PlaceOfBirth"));
        }
        JsonObject o = Json.object(200, "FATCA details saved.", null);
        o.add("DataObject", null);
        return o;
    }

    static JsonObject updateCheque(Store st, Req r) {
        Object[] e = ekyc(st, r);
        if (e[0] == null) {
            return (JsonObject) e[1];
        }
        JsonObject c = (JsonObject) e[0];
        JsonElement d = r.element("inputData");
        JsonObject in = d != null && d.isJsonObject() ? d.getAsJsonObject() : new JsonObject();
        String acc = Json.s(in, "AccountNumber");
        String ifsc = Json.s(in, "IFSC").toUpperCase(Locale.ROOT);
        JsonObject bank = Store.find(Json.arr(st.masters, "ifsc"), "IFSC", ifsc);
        if (!acc.matches("[0-9]{9,18}")) {
            return Json.object(400, "Invalid account number " + acc + ".", null);
        }
        if (bank == null) {
            return Json.object(400, "Invalid IFSC code " + ifsc + ".", null);
        }
        JsonObject b = new JsonObject();
        b.addProperty("AccType", Json.s(in, "BankType").isEmpty() ? "SB" : Json.s(in, "BankType"));
        b.addProperty("AccNo", acc);
        b.addProperty("IFSC", ifsc);
        b.addProperty("MICR", Json.s(in, "MICRCode").isEmpty() ? Json.s(bank, "MICR") : Json.s(in, "MICRCode"));
        b.addProperty("BankName", Json.s(bank, "BankName"));
        JsonArray banks = Json.arr(c, "Banks");
        boolean found = false;
        for (JsonElement x : banks) {
            found |= Json.s(x.getAsJsonObject(), "AccNo").equals(acc);
        }
        if (!found) {
            b.addProperty("Default", banks.size() == 0 ? "Y" : "N");
            banks.add(b);
            c.add("Banks", banks);
        }
        c.getAsJsonObject("Ekyc").add("Bank", in.deepCopy());
        JsonObject o = Json.object(200, "Bank account " + acc + " (" + Json.s(bank, "BankName") + ") saved.", null);
        o.add("DataObject", null);
        return o;
    }

    /** task start: a transaction id and the number to read out; task verify: needs the uploaded video. */
    static JsonObject video(Store st, Req r) {
        // A partner's app sends its own code as ClientCode (KYCStepSixFragment): the client is
        // then the one of the PAN it sends.
        String code = r.str("ClientCode", "client_code");
        if (st.client(code) == null && (st.subBroker(code) != null || st.rm(code) != null)) {
            for (JsonElement x : st.clients) {
                if (Json.s(x.getAsJsonObject(), "PAN").equalsIgnoreCase(r.str("PAN"))) {
                    code = Json.s(x.getAsJsonObject(), "ClientCode");
                }
            }
        }
        Object[] e = ekyc(st, r, code);
        if (e[0] == null) {
            return (JsonObject) e[1];
        }
        JsonObject ek = ((JsonObject) e[0]).getAsJsonObject("Ekyc");
        String task = r.str("task");
        if ("verify".equalsIgnoreCase(task)) {
            JsonObject v = ek.getAsJsonObject("Video");
            if (v == null || !"true".equals(Json.s(v, "Uploaded"))) {
                return Json.status(400, "Please record and upload the video first.");
            }
            v.addProperty("Verified", true);
            JsonObject obj = new JsonObject();
            obj.addProperty("TransactionId", Json.s(v, "TransactionId"));
            obj.addProperty("Status", "Verified");
            JsonObject or = new JsonObject();
            or.add("Object", obj);
            return Json.object(200, "Video verified.", or);
        }
        JsonObject v = new JsonObject();
        v.addProperty("TransactionId", "VID" + Json.s((JsonObject) e[0], "ClientCode") + Long.toString(System.currentTimeMillis() % 1000000));
        v.addProperty("RandNumber", String.format("%04d", st.nextInt(10000)));
        v.addProperty("StartedOn", Json.now("yyyy-MM-dd HH:mm:ss"));
        ek.add("Video", v);
        JsonObject obj = new JsonObject();
        obj.addProperty("TransactionId", Json.s(v, "TransactionId"));
        obj.addProperty("RandNumber", Json.s(v, "RandNumber"));
        JsonObject or = new JsonObject();
        or.add("Object", obj);
        return Json.object(200, "Please read out " + Json.s(v, "RandNumber") + " in the video.", or);
    }

    /** Steps still missing before the contract can be made. */
    private static List<String> missing(JsonObject c) {
        JsonObject ek = c.getAsJsonObject("Ekyc");
        JsonObject docs = ek.getAsJsonObject("Documents");
        List<String> m = new ArrayList<>();
        if (!ek.has("POI")) {
            m.add("proof of identity");
        }
        if (!ek.has("POA")) {
            m.add("proof of address");
        }
        if (!ek.has("FATCA")) {
            m.add("FATCA details");
        }
        if (Json.arr(c, "Banks").size() == 0) {
            m.add("bank account");
        }
        boolean sign = false;
        for (String k : docs.keySet()) {
            sign |= k.toUpperCase(Locale.ROOT).contains("SIGN");
        }
        if (!sign) {
            m.add("signature");
        }
        return m;
    }

    static JsonObject contract(Store st, Req r) {
        Object[] e = ekyc(st, r);
        if (e[0] == null) {
            return (JsonObject) e[1];
        }
        JsonObject c = (JsonObject) e[0];
        List<String> m = missing(c);
        if (!m.isEmpty()) {
            return Json.object(400, "Please complete: " + String.join(", ", m) + ".", null);
        }
        // A full URL: the app opens and downloads the signed copy as it gets it.
        String pdf = "https://api.fundportal.example/Content/EKYC/" + Json.s(c, "ClientCode") + "/" + Json.s(c, "PAN") + "_contract_" + Json.now("yyyyMMddHHmmss") + ".pdf";
        c.getAsJsonObject("Ekyc").addProperty("ContractPdf", pdf);
        JsonObject x = new JsonObject();
        x.addProperty("combinedPdf", pdf);
        return Json.object(200, "Contract created.", x);
    }

    static JsonObject esignUrl(Store st, Req r) {
        Object[] e = ekyc(st, r);
        if (e[0] == null) {
            return (JsonObject) e[1];
        }
        JsonObject c = (JsonObject) e[0];
        JsonObject ek = c.getAsJsonObject("Ekyc");
        String file = r.str("inputFile");
        if (!ek.has("ContractPdf") || !file.isEmpty() && !file.equals(Json.s(ek, "ContractPdf"))) {
            return Json.object(400, "Please create the contract PDF first.", null);
        }
        String id = "ES" + Integer.toHexString((Json.s(c, "PAN") + Json.s(ek, "ContractPdf")).hashCode()).toUpperCase(Locale.ROOT);
        String url = "https://app.fundhub.example/esign/" + id + "?type=" + (r.str("signatureType").isEmpty() ? "aadhaaresign" : r.str("signatureType"));
        ek.addProperty("EsignId", id);
        ek.addProperty("EsignURL", url);
        JsonObject x = new JsonObject();
        x.addProperty("AdharEsignURL", url);
        JsonObject o = Json.object(200, "Success", x);
        o.addProperty("AdharEsignURL", url);
        return o;
    }

    static JsonObject esigned(Store st, Req r) {
        Object[] e = ekyc(st, r);
        if (e[0] == null) {
            return (JsonObject) e[1];
        }
        JsonObject c = (JsonObject) e[0];
        JsonObject ek = c.getAsJsonObject("Ekyc");
        if (!ek.has("EsignId")) {
            return Json.object(400, "Aadhaar e-sign was not started.", null);
        }
        String signed = Json.s(ek, "ContractPdf").replace("_contract_", "_esigned_");
        ek.addProperty("EsignedFile", signed);
        JsonObject res = new JsonObject();
        res.addProperty("esignedFile", signed);
        JsonObject obj = new JsonObject();
        obj.add("result", res);
        JsonObject or = new JsonObject();
        or.add("Object", obj);
        JsonObject o = Json.object(200, "Signed document saved.", or);
        o.addProperty("message", "Signed document saved.");
        return o;
    }

    static JsonObject verify(Store st, Req r) {
        Object[] e = ekyc(st, r);
        if (e[0] == null) {
            return (JsonObject) e[1];
        }
        JsonObject c = (JsonObject) e[0];
        JsonObject ek = c.getAsJsonObject("Ekyc");
        List<String> m = missing(c);
        if (!ek.has("EsignedFile")) {
            m.add("Aadhaar e-sign");
        }
        if (!m.isEmpty()) {
            return Json.status(400, "Verification failed. Pending: " + String.join(", ", m) + ".");
        }
        ek.addProperty("Verified", true);
        ek.addProperty("VerifiedOn", Json.now("yyyy-MM-dd HH:mm:ss"));
        JsonObject o = Json.ok("Verification successful.");
        o.addProperty("message", "Verification successful.");
        return o;
    }

    static JsonObject saveClientData(Store st, Req r) {
        Object[] e = ekyc(st, r);
        if (e[0] == null) {
            return (JsonObject) e[1];
        }
        JsonObject c = (JsonObject) e[0];
        JsonObject ek = c.getAsJsonObject("Ekyc");
        if (!"true".equals(Json.s(ek, "Verified"))) {
            return Json.status(400, "eKYC of client " + Json.s(c, "ClientCode") + " is not verified yet.");
        }
        c.addProperty("KYCStatus", "KYC Verified");
        boolean complete = Json.arr(c, "Banks").size() > 0 && !Json.s(c, "Address1").isEmpty();
        c.addProperty("ProfileStatus", complete ? "Completed" : "Partial");
        c.addProperty("ProfileMessage", complete ? "" : "Please complete your profile.");
        c.addProperty("LastUpdated", Json.now("yyyy-MM-dd HH:mm:ss"));
        String msg = "eKYC of " + ClientApi.fullName(c) + " (" + Json.s(c, "ClientCode") + ") is complete.";
        JsonObject o = Json.ok(msg);
        o.addProperty("Message", msg);
        o.addProperty("message", msg);
        return o;
    }

    /** Sends the client the link to complete its own eKYC. */
    static JsonObject sharedToClient(Store st, Req r) {
        String code = r.str("ClientCode");
        JsonObject c = st.client(code);
        if (c == null) {
            return Json.flat(400, "Client " + code + " not found.");
        }
        if (!st.maySee(r.session, code)) {
            return Json.flat(403, "You are not authorised for client " + code + ".");
        }
        if ("KYC Verified".equalsIgnoreCase(Json.s(c, "KYCStatus"))) {
            return Json.flat(400, "KYC of client " + code + " is already verified.");
        }
        String link = "https://app.fundhub.example/ekyc?client=" + code + "&pan=" + Json.s(c, "PAN");
        String text = "Please complete your eKYC: " + link;
        int sent = 0;
        if (!Json.s(c, "Email").isEmpty()) {
            st.send(Json.s(c, "Email"), text);
            sent++;
        }
        if (!Json.s(c, "Mobile").isEmpty()) {
            st.send(Json.s(c, "Mobile"), text);
            sent++;
        }
        if (sent == 0) {
            return Json.flat(400, "Client " + code + " has no e-mail or mobile number.");
        }
        return Json.flat(200, "eKYC link sent to " + ClientApi.fullName(c) + ".");
    }

    static JsonObject helpContent(Store st, Req r) {
        String feature = r.str("Features");
        String product = r.str("Product");
        for (JsonElement e : Json.arr(AccountApi.kyc(), "helpContent")) {
            JsonObject h = e.getAsJsonObject();
            if (Json.s(h, "Features").equalsIgnoreCase(feature) && (Json.s(h, "Product").equalsIgnoreCase(product) || Json.s(h, "Product").isEmpty())) {
                JsonObject x = new JsonObject();
                x.add("Links", Json.arr(h, "Links").deepCopy());
                return Json.object(200, "Success", x);
            }
        }
        return Json.object(400, "No help content for " + feature + ".", null);
    }
}
