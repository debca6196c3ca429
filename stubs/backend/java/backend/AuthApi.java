// Stand-in backend: start path and sign-in (version check, masters, login, token, OTP, passwords).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

/** App start, login, token refresh, OTPs, forgotten/changed passwords, logout. */
final class AuthApi {
    private AuthApi() {
    }

    static final String WRONG_PASSWORD = "Invalid Email/Mobile or Password.";

    static void register(Store st) {
        Backend.open("GetAppVersionDetailsV3", r -> appVersion(st, r));
        Backend.open("getMasterData_V3", r -> masterData(st, r));
        Backend.signIn("AppLogin_V4", r -> login(st, r));
        Backend.signIn("GetToken_V2", r -> token(st, r));
        Backend.signIn("CheckValidateOTP", r -> checkValidateOtp(st, r));
        Backend.signIn("ConfirmOTP", r -> confirmOtp(st, r));
        Backend.signIn("ResendOTP", r -> resendOtp(st, r));
        Backend.signIn("GetUsersPhoneNumberByEmail", r -> phonesByEmail(st, r));
        Backend.signIn("ForgotPasswordApp_V2", r -> forgotPassword(st, r));
        Backend.signIn("ResetPassword_S", r -> resetPassword(st, r));
        Backend.open("ChangePassword", r -> changePassword(st, r));
        Backend.open("UpdateLogInStatusV2", r -> loginStatus(st, r));
        Backend.open("getClientInfoByReferralCode", r -> referralInfo(st, r));
    }

    // ------------------------------------------------------------------ hashing as the app does

    /** Utility.convert_sha256: SHA-256 as upper-case hex. */
    static String sha256Upper(String s) {
        return hex(s).toUpperCase();
    }

    /** Utility.convert_sha256_2X: SHA-256 as lower-case hex. */
    static String sha256Lower(String s) {
        return hex(s);
    }

    private static String hex(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The Password header the app sends: convert_sha256_2X(convert_sha256(password) + time_stamp). */
    static String passwordHeader(String password, String timeStamp) {
        return sha256Lower(sha256Upper(password) + timeStamp);
    }

    private static boolean passwordMatches(JsonObject user, Req r) {
        String header = r.header("Password");
        String ts = r.header("time_stamp");
        if (!header.isEmpty()) {
            return !ts.isEmpty() && header.equalsIgnoreCase(passwordHeader(Json.s(user, "password"), ts));
        }
        return false;
    }

    // ------------------------------------------------------------------ start

    static JsonObject appVersion(Store st, Req r) {
        String platform = r.str("Platform");
        String source = r.str("Source");
        JsonObject best = null;
        for (JsonElement e : Json.arr(st.masters, "appVersions")) {
            JsonObject v = e.getAsJsonObject();
            if (Json.s(v, "Platform").equalsIgnoreCase(platform)
                    && (Json.s(v, "Source").equalsIgnoreCase(source) || best == null && Json.s(v, "Source").isEmpty())) {
                best = v;
            }
        }
        if (best == null) {
            return Json.status(400, "No version details for platform '" + platform + "' and source '" + source + "'.");
        }
        JsonObject o = Json.copy(best);
        o.remove("Source");
        return Json.object(200, "Success", o);
    }

    /** Master lists; with LastDateTime only rows modified after it. */
    static JsonObject masterData(Store st, Req r) {
        Date since = Json.parse(r.str("LastDateTime"));
        JsonArray cats = changedSince(Json.arr(st.masters, "productCategories"), since);
        JsonArray types = changedSince(Json.arr(st.masters, "transactionTypes"), since);
        JsonObject o = Json.ok(cats.size() + types.size() == 0 ? "No changes" : "Success");
        o.add("productCategoriesList", cats);
        o.add("transactionTypeList", types);
        o.addProperty("PrivacyPolicy", Json.s(st.masters, "PrivacyPolicy"));
        o.addProperty("ContactNumber", Json.s(st.masters, "ContactNumber"));
        o.add("mstQueries", Json.arr(st.masters, "mstQueries"));
        String version = "";
        for (JsonElement e : Json.arr(st.masters, "appVersions")) {
            if (Json.s(e.getAsJsonObject(), "Source").equalsIgnoreCase(r.str("Source")) || version.isEmpty()) {
                version = Json.s(e.getAsJsonObject(), "BuildVersion");
            }
        }
        o.addProperty("CurrentAppVersion", version);
        return o;
    }

    private static JsonArray changedSince(JsonArray rows, Date since) {
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            Date m = Json.parse(Json.s(e.getAsJsonObject(), "modified_date"));
            if (since == null || m == null || m.after(since)) {
                out.add(e);
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ login and token

    /** The LoginCompleteResponse body for a signed-in user, with a new token. */
    static JsonObject loginReply(Store st, JsonObject user, String deviceId, String message) {
        Store.Session s = st.newSession(user, deviceId);
        JsonObject o = Json.ok(message);
        JsonArray roles = new JsonArray();
        JsonObject sbDetails = null;
        for (JsonObject role : Store.roles(user)) {
            int id = Json.i(role, "role_id");
            String code = Json.s(role, "code");
            JsonObject ro = new JsonObject();
            ro.addProperty("code", code);
            ro.addProperty("role_id", id);
            ro.addProperty("rolename", roleName(id));
            String name = Json.s(user, "name");
            if (id == 5 && st.client(code) != null) {
                name = ClientApi.fullName(st.client(code));
            }
            ro.addProperty("name", name);
            ro.addProperty("Mobile", Json.s(user, "mobile"));
            roles.add(ro);
            if ((id == 3 || id == 4) && st.subBroker(code) != null) {
                sbDetails = PartnerApi.subBrokerDetails(st, st.subBroker(code));
            }
            if (id == 5 && sbDetails == null && st.client(code) != null) {
                JsonObject sb = st.subBroker(Json.s(st.client(code), "SubBrokerCode"));
                if (sb != null) {
                    sbDetails = PartnerApi.subBrokerDetails(st, sb);
                }
            }
            if (id == 2 && st.rm(code) != null) {
                JsonObject rm = st.rm(code);
                sbDetails = new JsonObject();
                sbDetails.addProperty("SubBroker_Code", code);
                sbDetails.addProperty("Name", Json.s(rm, "RMName"));
                sbDetails.addProperty("Email_Id", Json.s(rm, "Email"));
                sbDetails.addProperty("Mobile_No", Json.s(rm, "MobileNo"));
                sbDetails.addProperty("EUIN_No", Json.s(rm, "EUIN"));
                sbDetails.addProperty("ARN_No", "");
                sbDetails.addProperty("PAN_No", Json.s(rm, "PAN"));
                sbDetails.addProperty("Type", "RM");
            }
        }
        o.add("apploginRole", roles);
        // a user without a sub-broker (a new self-signed-up investor) gets an empty object: the app
        // reads its fields unguarded
        o.add("subBrokerDetails", sbDetails != null ? sbDetails : new JsonObject());
        JsonObject ref = new JsonObject();
        ref.addProperty("Uid", Json.i(user, "uid"));
        ref.addProperty("ReferralCode", Json.s(user, "ReferralCode"));
        ref.addProperty("ReferralLink", "https://app.fundhub.example/r/" + Json.s(user, "ReferralCode"));
        o.add("UserReferralInfo", ref);
        o.addProperty("Token", s.token);
        return o;
    }

    static String roleName(int id) {
        switch (id) {
            case 2: return "Relationship Manager";
            case 3: return "Sub Broker";
            case 4: return "Referrer";
            case 5: return "Client";
            default: return "User";
        }
    }

    static JsonObject login(Store st, Req r) {
        String login = r.str("email_or_mobile", "EmailOrMobile");
        String social = r.str("googleId", "GoogleId");
        if (social.isEmpty()) {
            social = r.str("fbId", "FbId");
        }
        boolean isSocial = "1".equals(r.str("isCustom", "IsCustom"));
        String username = r.str("username", "UserName");
        String mobile = r.str("contactnumber", "ContactNumber");
        String deviceId = r.str("device_id", "DeviceId");
        boolean signUp = !username.isEmpty() || !mobile.isEmpty();

        if (isSocial) {
            JsonObject u = st.userBySocialId(social);
            if (u == null && !login.isEmpty()) {
                u = st.userByLogin(login);
                if (u != null) {
                    // First social sign-in of a known e-mail: link the id.
                    u.addProperty(r.has("googleId") ? "googleId" : "fbId", social);
                }
            }
            if (u != null) {
                return loginReply(st, u, deviceId, "Login successful.");
            }
            if (social.isEmpty()) {
                return Json.status(300, "Social account id is missing.");
            }
            if (mobile.isEmpty()) {
                return Json.status(110, "Please enter your mobile number to continue.");
            }
            return startSignUp(st, r, login, mobile, username, "", social);
        }

        if (login.isEmpty()) {
            return Json.status(600, "Please enter your Email Id or Mobile Number.");
        }
        JsonObject u = st.userByLogin(login);
        if (u != null) {
            if (passwordMatches(u, r)) {
                return loginReply(st, u, deviceId, "Login successful.");
            }
            if (signUp) {
                return Json.status(600, "This Email Id is already registered. Please login.");
            }
            return Json.status(400, WRONG_PASSWORD);
        }
        if (!signUp) {
            return Json.status(600, "This Email Id / Mobile Number is not registered with us.");
        }
        if (mobile.isEmpty()) {
            return Json.status(110, "Please enter your mobile number to continue.");
        }
        if (st.userByLogin(mobile) != null) {
            return Json.status(700, "This Mobile Number is already registered.");
        }
        String password = r.str("password");
        if (password.length() < 6) {
            return Json.status(300, "Password must be at least 6 characters.");
        }
        return startSignUp(st, r, login, mobile, username, password, "");
    }

    /** New user: remember the sign-up and send an OTP; status 100 with "...@@@id###target". */
    private static JsonObject startSignUp(Store st, Req r, String email, String mobile, String name, String password, String social) {
        Store.Otp otp = st.newOtp(email, mobile, "sign up");
        JsonObject p = new JsonObject();
        p.addProperty("email", email);
        p.addProperty("mobile", mobile);
        p.addProperty("name", name);
        p.addProperty("password", password);
        p.addProperty(r.has("fbId") && !r.has("googleId") ? "fbId" : "googleId", social);
        p.addProperty("referral", r.str("ReferralCode", "RegisterUserReferralCode"));
        otp.payload = p;
        return Json.status(100, "OTP has been sent to your mobile number.@@@" + otp.id + "###" + mask(mobile));
    }

    static String mask(String mobile) {
        return mobile.length() <= 4 ? mobile : "XXXXXX" + mobile.substring(mobile.length() - 4);
    }

    static JsonObject token(Store st, Req r) {
        String login = r.str("Email_Mob");
        String social = r.str("Soc_Id");
        JsonObject u = st.userByLogin(login);
        if (u == null && !social.isEmpty()) {
            u = st.userBySocialId(social);
        }
        if (u == null) {
            u = st.userByUid(r.str("Uid"));
            if (u == null) {
                u = st.userByCode(r.str("Uid"));
            }
        }
        if (u == null) {
            return Json.status(400, "User not found.");
        }
        boolean ok;
        if (!r.header("Password").isEmpty()) {
            ok = passwordMatches(u, r);
        } else {
            ok = !social.isEmpty() && (social.equals(Json.s(u, "googleId")) || social.equals(Json.s(u, "fbId")));
        }
        if (!ok) {
            return Json.status(400, WRONG_PASSWORD);
        }
        Store.Session s = st.newSession(u, r.str("DeviceId"));
        JsonObject o = Json.ok("Token generated.");
        o.addProperty("Token", s.token);
        return o;
    }

    // ------------------------------------------------------------------ OTPs

    private static String otpCheck(Store.Otp o, Req r) {
        if (o == null) {
            return "Invalid OTP request. Please resend the OTP.";
        }
        if (System.currentTimeMillis() - o.created > 10 * 60 * 1000L) {
            return "OTP has expired. Please resend the OTP.";
        }
        if (!o.code.equals(r.str("OTP"))) {
            return "Invalid OTP. Please enter the correct OTP.";
        }
        return null;
    }

    /** Sign-up OTP: creates the user and its client record, then logs in. */
    static JsonObject checkValidateOtp(Store st, Req r) {
        Store.Otp o = st.otp(r.str("OTP_Id"));
        String err = otpCheck(o, r);
        if (err != null) {
            return Json.status(400, err);
        }
        o.verified = true;
        JsonObject user = st.userByLogin(o.email.isEmpty() ? o.mobile : o.email);
        if (user == null && o.payload != null) {
            user = ClientApi.createSignedUpClient(st, o.payload);
        }
        if (user == null) {
            return Json.status(400, "Nothing is waiting for this OTP.");
        }
        return loginReply(st, user, "", "OTP verified successfully.");
    }

    static JsonObject confirmOtp(Store st, Req r) {
        Store.Otp o = st.otp(r.str("OTP_Id"));
        if (o == null) {
            o = st.latestOtpFor(r.str("EmialId", "EmailId"), r.str("MobileNumber"));
        }
        String err = otpCheck(o, r);
        if (err != null) {
            return Json.flat(400, err);
        }
        o.verified = true;
        return Json.flat(200, "OTP verified successfully.");
    }

    static JsonObject resendOtp(Store st, Req r) {
        String email = r.str("EmialId", "EmailId");
        String mobile = r.str("MobileNumber");
        String type = r.str("OtpType");
        String client = r.str("Client_Code");
        if (email.isEmpty() && mobile.isEmpty() && st.client(client) != null) {
            email = Json.s(st.client(client), "Email");
            mobile = Json.s(st.client(client), "Mobile");
        }
        if (email.isEmpty() && mobile.isEmpty()) {
            return Json.flat(400, "Email Id or Mobile Number is required.");
        }
        String purpose = type.isEmpty() ? "verification" : type;
        String amount = r.str("Amount");
        String scheme = r.str("Schemename");
        if (!scheme.isEmpty()) {
            purpose += " of " + scheme + (amount.isEmpty() ? "" : " for Rs. " + amount);
        }
        Store.Otp previous = st.latestOtpFor(email, mobile);
        Store.Otp o = st.newOtp(email, mobile, purpose);
        if (previous != null) {
            o.payload = previous.payload;
        }
        return Json.flat(100, "OTP has been sent successfully.@@@" + o.id + "###" + (mobile.isEmpty() ? email : mask(mobile)));
    }

    // ------------------------------------------------------------------ forgotten password

    static JsonObject phonesByEmail(Store st, Req r) {
        String email = r.str("Email");
        Set<String> phones = new LinkedHashSet<>();
        for (JsonElement e : st.users) {
            if (Json.s(e.getAsJsonObject(), "email").equalsIgnoreCase(email)) {
                phones.add(Json.s(e.getAsJsonObject(), "mobile"));
            }
        }
        for (JsonElement e : st.clients) {
            if (Json.s(e.getAsJsonObject(), "Email").equalsIgnoreCase(email) && st.userByLogin(email) != null) {
                phones.add(Json.s(e.getAsJsonObject(), "Mobile"));
            }
        }
        if (phones.isEmpty()) {
            return Json.status(400, "This Email Id is not registered with us.");
        }
        JsonObject o = Json.ok("Success");
        JsonArray a = new JsonArray();
        for (String p : phones) {
            a.add(p);
        }
        o.add("PhoneNumbers", a);
        return o;
    }

    static JsonObject forgotPassword(Store st, Req r) {
        String email = r.str("Email_Id");
        String phone = r.str("PhoneNumber");
        JsonObject u = st.userByLogin(email);
        if (u == null) {
            return Json.status(400, "This Email Id is not registered with us.");
        }
        if (phone.isEmpty()) {
            phone = Json.s(u, "mobile");
        } else {
            // An e-mail shared by several users: the number chosen names the user.
            u = null;
            for (JsonElement e : st.users) {
                if (Json.s(e.getAsJsonObject(), "email").equalsIgnoreCase(email) && phone.equals(Json.s(e.getAsJsonObject(), "mobile"))) {
                    u = e.getAsJsonObject();
                }
            }
            if (u == null) {
                return Json.status(400, "This Mobile Number does not belong to " + email + ".");
            }
        }
        Store.Otp o = st.newOtp(email, phone, "password reset");
        JsonObject p = new JsonObject();
        p.addProperty("uid", Json.i(u, "uid"));
        o.payload = p;
        JsonObject out = Json.ok("OTP has been sent to " + mask(phone) + " and " + email + ".");
        JsonObject d = new JsonObject();
        d.addProperty("Email", email);
        d.addProperty("Phone_number", phone);
        d.addProperty("GuidId", o.guid);
        d.addProperty("OTP_Id", o.id);
        out.add("email_send_data", d);
        return out;
    }

    static JsonObject resetPassword(Store st, Req r) {
        String np = r.str("NewPassword");
        String cp = r.str("ConfirmNewPassword");
        Store.Otp o = st.otpByGuid(r.str("GuidId"));
        if (o == null || o.payload == null || !o.payload.has("uid")) {
            return Json.status(400, "Invalid password reset request.");
        }
        if (!o.verified) {
            return Json.status(400, "Please verify the OTP first.");
        }
        if (np.length() < 6) {
            return Json.status(400, "Password must be at least 6 characters.");
        }
        if (!np.equals(cp)) {
            return Json.status(400, "New Password and Confirm Password do not match.");
        }
        JsonObject u = st.userByUid(Json.s(o.payload, "uid"));
        u.addProperty("password", np);
        st.endSessions(u);
        o.payload = null;
        JsonObject out = Json.ok("Success");
        JsonObject obj = new JsonObject();
        obj.addProperty("message", "Your password has been reset successfully. Please login with the new password.");
        out.add("ObjectResponse", obj);
        return out;
    }

    static JsonObject changePassword(Store st, Req r) {
        String old = r.str("OldPassword", "old_password");
        String np = r.str("NewPassword", "new_password");
        JsonObject u = r.session != null ? r.session.user : st.userByLogin(r.str("Email"));
        if (u == null) {
            u = st.userByCode(r.str("ChangedBy"));
        }
        if (u == null) {
            return Json.flat(400, "User not found.");
        }
        if (!Json.s(u, "password").equals(old)) {
            return Json.flat(400, "Old password is incorrect.");
        }
        if (np.length() < 6) {
            return Json.flat(400, "Password must be at least 6 characters.");
        }
        if (np.equals(old)) {
            return Json.flat(400, "New password must differ from the old password.");
        }
        u.addProperty("password", np);
        return Json.flat(200, "Password changed successfully.");
    }

    // ------------------------------------------------------------------ login status, referral

    static JsonObject loginStatus(Store st, Req r) {
        String code = r.str("CustomCode");
        String uid = r.str("UID");
        String device = r.str("DeviceId");
        if ("-1".equals(uid)) {
            // Logout: CustomCode is the login code (partner code or client code).
            JsonObject u = st.userByCode(code);
            if (u == null) {
                return Json.status(400, "Unknown user code " + code + ".");
            }
            st.endSessions(u);
            return Json.ok("Logged out from device " + device + ".");
        }
        // Login ping: CustomCode carries the app version.
        if (device.isEmpty()) {
            return Json.status(400, "DeviceId is required.");
        }
        if (r.session != null) {
            r.session.user.addProperty("lastLogin", Json.now("yyyy-MM-dd HH:mm:ss"));
            r.session.user.addProperty("lastDevice", device);
            r.session.user.addProperty("lastAppVersion", code);
        }
        return Json.ok("Login status updated for device " + device + " (role " + r.str("RoleId") + ", version " + code + ").");
    }

    static JsonObject referralInfo(Store st, Req r) {
        String code = r.str("ReferralCode");
        String link = r.str("ReferralLink");
        JsonObject u = null;
        for (JsonElement e : st.users) {
            JsonObject x = e.getAsJsonObject();
            if (!code.isEmpty() && Json.s(x, "ReferralCode").equalsIgnoreCase(code)
                    || !link.isEmpty() && link.endsWith("/" + Json.s(x, "ReferralCode"))) {
                u = x;
            }
        }
        if (u == null) {
            return Json.status(400, "Please enter a correct referral code.");
        }
        JsonObject info = new JsonObject();
        info.addProperty("FullName", Json.s(u, "name"));
        String client = Store.codeFor(u, 5);
        info.addProperty("ClientCode", client);
        String sb = Store.codeFor(u, 3);
        if (sb.isEmpty()) {
            sb = Store.codeFor(u, 4);
        }
        String rm = Store.codeFor(u, 2);
        info.add("SBCode", sb.isEmpty() ? null : Req.p(sb));
        info.add("RMCode", rm.isEmpty() ? null : Req.p(rm));
        JsonObject o = Json.ok("Success");
        o.add("ClientInfo", info);
        return o;
    }
}
