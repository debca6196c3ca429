// Stand-in backend: bank mandates: e-mandate authorisation, signed form upload, form e-mail.
package backend;

import com.google.gson.JsonObject;

import java.util.Locale;

/** e-mandate authorisation link, physical mandate scan upload and mandate form e-mail. */
final class MandateApi {
    private MandateApi() {
    }

    static void register(Store st) {
        Backend.open("GetEMandateAuthURL", r -> authUrl(st, r));
        Backend.open("MandateFileUpload", r -> upload(st, r));
        Backend.open("MandateFileEmail", r -> email(st, r));
    }

    private static JsonObject mandateOf(Store st, String id, String client) {
        JsonObject m = Store.find(st.mandates, "MandateId", id);
        if (m == null || !Json.s(m, "ClientCode").equals(client) || "DELETED".equalsIgnoreCase(Json.s(m, "Status"))) {
            return null;
        }
        return m;
    }

    /**
     * Authorisation link of a pending eNACH mandate (message holds the URL). Approved mandates
     * need none; physical ones are signed on paper.
     */
    static JsonObject authUrl(Store st, Req r) {
        String client = r.str("Client_code", "ClientCode");
        String id = r.str("BSEMandateId", "MandateId");
        JsonObject m = mandateOf(st, id, client);
        if (m == null) {
            return Json.status(400, "Mandate " + id + " not found for client " + client + ".");
        }
        if (!st.maySee(r.session, client)) {
            return Json.status(403, "You are not authorised for client " + client + ".");
        }
        if ("APPROVED".equalsIgnoreCase(Json.s(m, "Status"))) {
            return Json.status(400, "Mandate " + id + " is already authorised.");
        }
        if ("X".equalsIgnoreCase(Json.s(m, "MandateType"))) {
            return Json.status(400, "Mandate " + id + " is a physical mandate. Please upload the signed mandate form.");
        }
        String ref = Integer.toHexString((id + "|" + client + "|" + Json.s(m, "CreatedDate")).hashCode()).toUpperCase(Locale.ROOT);
        String url = "https://app.fundhub.example/emandate/authorise?mandate=" + id + "&client=" + client
                + "&amount=" + (long) Json.d(m, "Amount") + "&ref=" + ref;
        m.addProperty("AuthURL", url);
        JsonObject o = Json.ok(url);
        o.addProperty("message", url);
        return o;
    }

    /** Signed scan of a mandate (multipart MandateId, ClientCode, FileUploadedBy, image). */
    static JsonObject upload(Store st, Req r) {
        String client = r.str("ClientCode");
        String id = r.str("MandateId");
        JsonObject m = mandateOf(st, id, client);
        if (m == null) {
            return Json.flat(400, "Mandate " + id + " not found for client " + client + ".");
        }
        if (!st.maySee(r.session, client)) {
            return Json.flat(403, "You are not authorised for client " + client + ".");
        }
        Long size = r.files.get("image");
        if (size == null || size == 0) {
            return Json.flat(400, "Please attach the signed mandate form.");
        }
        String file = "Mandates/" + client + "/" + id + "_" + r.str("image").replaceAll("[^A-Za-z0-9._-]", "_");
        m.addProperty("FileURL", file);
        m.addProperty("IsFileUploaded", 1);
        m.addProperty("FileUploadedBy", r.str("FileUploadedBy"));
        m.addProperty("FileUploadedOn", Json.now("yyyy-MM-dd HH:mm:ss"));
        if ("PENDING".equalsIgnoreCase(Json.s(m, "Status"))) {
            m.addProperty("Status", "UNDER REVIEW");
        }
        JsonObject o = Json.flat(200, "Mandate form of " + id + " uploaded successfully (" + size + " bytes).");
        o.addProperty("FileURL", file);
        return o;
    }

    /** E-mails the mandate form to the client (and the sub-broker when it asks). */
    static JsonObject email(Store st, Req r) {
        String client = r.str("ClientCode");
        String id = r.str("MandateId");
        JsonObject m = mandateOf(st, id, client);
        if (m == null) {
            return Json.flat(400, "Mandate " + id + " not found for client " + client + ".");
        }
        if (!st.maySee(r.session, client)) {
            return Json.flat(403, "You are not authorised for client " + client + ".");
        }
        JsonObject c = st.client(client);
        String to = Json.s(c, "Email");
        if (to.isEmpty()) {
            return Json.flat(400, "Client " + client + " has no e-mail address.");
        }
        String text = "Mandate form " + id + " (" + Json.s(m, "BankName") + " a/c " + Json.s(m, "AccountNumber")
                + ", Rs. " + (long) Json.d(m, "Amount") + ") is attached. Please sign and upload it.";
        st.send(to, text);
        JsonObject sb = st.subBroker(r.str("SubBrokerCode"));
        if (sb != null && Json.s(sb, "Code").equals(Json.s(c, "SubBrokerCode"))) {
            st.send(Json.s(sb, "Email_Id"), text);
        }
        return Json.flat(200, "Mandate form of " + id + " has been sent to " + to + ".");
    }
}
