// Stand-in backend: the data files, loaded once, plus what requests change (kept in memory).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The stand-in's data: users, relationship managers, sub-brokers, clients, schemes with NAVs,
 * holdings, orders, SIPs, mandates and master lists (stubs/backend/data/*.json), plus the state
 * requests create: sessions, OTPs, sent messages, new orders, changed passwords and settings.
 * Callers hold the Store's monitor while they use it.
 */
final class Store {
    final JsonArray users;
    final JsonArray rms;
    final JsonArray subBrokers;
    final JsonArray clients;
    final JsonArray schemes;
    final JsonArray holdings;
    final JsonArray orders;
    final JsonArray sips;
    final JsonArray mandates;
    final JsonObject masters;
    final JsonArray queries;
    final Map<String, JsonObject> settings = new HashMap<>();

    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<Integer, Otp> otps = new HashMap<>();
    private final List<String> outbox = new ArrayList<>();
    private final Map<String, String> lastOtp = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextOtpId = 5001;
    private long nextOrder = 0;

    /** Token lifetime; -Dbackend.tokenSeconds changes it (default one hour). */
    final long tokenMillis = Long.getLong("backend.tokenSeconds", 3600L) * 1000L;

    static final class Session {
        final String token;
        final JsonObject user;
        final String deviceId;
        final long expires;

        Session(String token, JsonObject user, String deviceId, long expires) {
            this.token = token;
            this.user = user;
            this.deviceId = deviceId;
            this.expires = expires;
        }
    }

    static final class Otp {
        final int id;
        final String code;
        final String email;
        final String mobile;
        final String purpose;
        final String guid;
        final long created = System.currentTimeMillis();
        boolean verified;
        /** What the OTP stands for (a pending sign-up, a client code, ...). */
        JsonObject payload;

        Otp(int id, String code, String email, String mobile, String purpose, String guid) {
            this.id = id;
            this.code = code;
            this.email = email;
            this.mobile = mobile;
            this.purpose = purpose;
            this.guid = guid;
        }
    }

    Store(File dir) {
        users = load(dir, "users.json").getAsJsonArray();
        rms = load(dir, "relationship-managers.json").getAsJsonArray();
        subBrokers = load(dir, "sub-brokers.json").getAsJsonArray();
        clients = load(dir, "clients.json").getAsJsonArray();
        schemes = load(dir, "schemes.json").getAsJsonArray();
        holdings = load(dir, "holdings.json").getAsJsonArray();
        orders = load(dir, "orders.json").getAsJsonArray();
        sips = load(dir, "sips.json").getAsJsonArray();
        mandates = load(dir, "mandates.json").getAsJsonArray();
        masters = load(dir, "masters.json").getAsJsonObject();
        queries = load(dir, "queries.json").getAsJsonArray();
        JsonObject st = load(dir, "settings.json").getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : st.entrySet()) {
            settings.put(e.getKey(), e.getValue().getAsJsonObject());
        }
        for (JsonElement o : orders) {
            String n = Json.s(o.getAsJsonObject(), "OrderNo").replaceAll("\\D", "");
            if (!n.isEmpty()) {
                nextOrder = Math.max(nextOrder, Long.parseLong(n));
            }
        }
    }

    private static JsonElement load(File dir, String name) {
        try {
            return JsonParser.parseString(Json.asOfToday(new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8)));
        } catch (IOException e) {
            throw new IllegalStateException("stand-in data file missing: " + new File(dir, name), e);
        }
    }

    // ---------------------------------------------------------------- sessions

    Session newSession(JsonObject user, String deviceId) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        Session s = new Session(sb.toString(), user, deviceId, System.currentTimeMillis() + tokenMillis);
        sessions.put(s.token, s);
        return s;
    }

    synchronized Session session(String token) {
        Session s = sessions.get(token);
        if (s != null && s.expires < System.currentTimeMillis()) {
            sessions.remove(token);
            return null;
        }
        return s;
    }

    synchronized void expireAllTokens() {
        sessions.clear();
    }

    void endSessions(JsonObject user) {
        sessions.values().removeIf(s -> s.user == user);
    }

    // ---------------------------------------------------------------- OTPs and messages

    Otp newOtp(String email, String mobile, String purpose) {
        String code = String.format("%04d", random.nextInt(10000));
        byte[] g = new byte[16];
        random.nextBytes(g);
        String guid = java.util.UUID.nameUUIDFromBytes(g).toString();
        Otp o = new Otp(nextOtpId++, code, email, mobile, purpose, guid);
        otps.put(o.id, o);
        String text = "Your OTP for " + purpose + " is " + code + ".";
        if (!mobile.isEmpty()) {
            send(mobile, text);
            lastOtp.put(mobile.toLowerCase(Locale.ROOT), code);
        }
        if (!email.isEmpty()) {
            send(email, text);
            lastOtp.put(email.toLowerCase(Locale.ROOT), code);
        }
        return o;
    }

    Otp otp(String id) {
        try {
            return otps.get(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    Otp otpByGuid(String guid) {
        for (Otp o : otps.values()) {
            if (o.guid.equalsIgnoreCase(guid)) {
                return o;
            }
        }
        return null;
    }

    /** The newest OTP sent to this e-mail or mobile (any purpose), or null. */
    Otp latestOtpFor(String email, String mobile) {
        Otp best = null;
        for (Otp o : otps.values()) {
            boolean match = !email.isEmpty() && o.email.equalsIgnoreCase(email) || !mobile.isEmpty() && o.mobile.equals(mobile);
            if (match && (best == null || o.id > best.id)) {
                best = o;
            }
        }
        return best;
    }

    void send(String to, String text) {
        synchronized (outbox) {
            outbox.add(to + ": " + text);
        }
        Backend.log("sent to " + to + ": " + text);
    }

    List<String> outbox() {
        synchronized (outbox) {
            return Collections.unmodifiableList(new ArrayList<>(outbox));
        }
    }

    String lastOtp(String to) {
        synchronized (this) {
            return lastOtp.get(to.toLowerCase(Locale.ROOT));
        }
    }

    /** The numeric client code after the highest one given (from 500901). */
    int nextClientCode() {
        int max = 500900;
        for (JsonElement e : clients) {
            try {
                max = Math.max(max, Integer.parseInt(Json.s(e.getAsJsonObject(), "ClientCode")));
            } catch (NumberFormatException ignored) {
                // non-numeric code
            }
        }
        return max + 1;
    }

    String nextOrderNo() {
        return String.valueOf(++nextOrder);
    }

    int nextInt(int bound) {
        return random.nextInt(bound);
    }

    // ---------------------------------------------------------------- lookups

    static JsonObject find(JsonArray a, String key, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (JsonElement e : a) {
            JsonObject o = e.getAsJsonObject();
            if (Json.s(o, key).equalsIgnoreCase(value.trim())) {
                return o;
            }
        }
        return null;
    }

    static List<JsonObject> all(JsonArray a, String key, String value) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : a) {
            JsonObject o = e.getAsJsonObject();
            if (value != null && Json.s(o, key).equalsIgnoreCase(value.trim())) {
                r.add(o);
            }
        }
        return r;
    }

    /** User by e-mail or mobile number (the app's "email or mobile" field). */
    JsonObject userByLogin(String emailOrMobile) {
        String v = emailOrMobile == null ? "" : emailOrMobile.trim();
        if (v.isEmpty()) {
            return null;
        }
        JsonObject u = find(users, "email", v);
        return u != null ? u : find(users, "mobile", v);
    }

    JsonObject userBySocialId(String id) {
        if (id == null || id.trim().isEmpty()) {
            return null;
        }
        JsonObject u = find(users, "googleId", id);
        return u != null ? u : find(users, "fbId", id);
    }

    JsonObject userByUid(String uid) {
        return find(users, "uid", uid);
    }

    /** The user owning a role with this code (client code, sub-broker code or RM code). */
    JsonObject userByCode(String code) {
        for (JsonElement e : users) {
            for (JsonElement r : Json.arr(e.getAsJsonObject(), "roles")) {
                if (Json.s(r.getAsJsonObject(), "code").equalsIgnoreCase(code)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    JsonObject client(String code) {
        return find(clients, "ClientCode", code);
    }

    JsonObject subBroker(String code) {
        return find(subBrokers, "Code", code);
    }

    JsonObject rm(String code) {
        return find(rms, "RMCode", code);
    }

    JsonObject scheme(String code) {
        JsonObject s = find(schemes, "SchemeCode", code);
        return s != null ? s : find(schemes, "ISIN", code);
    }

    List<JsonObject> clientsOfSubBroker(String sbCode) {
        return all(clients, "SubBrokerCode", sbCode);
    }

    List<JsonObject> subBrokersOfRm(String rmCode) {
        return all(subBrokers, "RMCode", rmCode);
    }

    /** Latest NAV of a scheme (its NAV list is sorted by date, oldest first). */
    double nav(JsonObject scheme) {
        JsonArray navs = Json.arr(scheme, "NAVs");
        return navs.size() == 0 ? 0 : Json.d(navs.get(navs.size() - 1).getAsJsonObject(), "NAV");
    }

    String navDate(JsonObject scheme) {
        JsonArray navs = Json.arr(scheme, "NAVs");
        return navs.size() == 0 ? "" : Json.s(navs.get(navs.size() - 1).getAsJsonObject(), "Date");
    }

    /** Role ids and codes of a user. */
    static List<JsonObject> roles(JsonObject user) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : Json.arr(user, "roles")) {
            r.add(e.getAsJsonObject());
        }
        return r;
    }

    static String codeFor(JsonObject user, int roleId) {
        for (JsonObject r : roles(user)) {
            if (Json.i(r, "role_id") == roleId) {
                return Json.s(r, "code");
            }
        }
        return "";
    }

    /**
     * Whether the session's user may see this client: the client itself (or a member of its
     * family), its sub-broker or referrer, or the RM of that sub-broker. No session: the caller
     * sent no token to an open endpoint, so only the data asked for decides.
     */
    boolean maySee(Session s, String clientCode) {
        if (s == null) {
            return true;
        }
        JsonObject c = client(clientCode);
        if (c == null) {
            return false;
        }
        for (JsonObject r : roles(s.user)) {
            int role = Json.i(r, "role_id");
            String code = Json.s(r, "code");
            if (role == 5 && (code.equals(clientCode) || code.equals(Json.s(c, "ParentId")))) {
                return true;
            }
            if ((role == 3 || role == 4) && code.equals(Json.s(c, "SubBrokerCode"))) {
                return true;
            }
            if (role == 2) {
                JsonObject sb = subBroker(Json.s(c, "SubBrokerCode"));
                if (sb != null && code.equals(Json.s(sb, "RMCode"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the session's user may act for this sub-broker (itself or its RM). */
    boolean maySeePartner(Session s, String sbCode) {
        if (s == null) {
            return true;
        }
        JsonObject sb = subBroker(sbCode);
        for (JsonObject r : roles(s.user)) {
            int role = Json.i(r, "role_id");
            String code = Json.s(r, "code");
            if ((role == 3 || role == 4) && code.equals(sbCode)) {
                return true;
            }
            if (role == 2 && (code.equals(sbCode) || sb != null && code.equals(Json.s(sb, "RMCode")))) {
                return true;
            }
            if (role == 5) {
                JsonObject c = client(code);
                if (c != null && Json.s(c, "SubBrokerCode").equals(sbCode)) {
                    return true;
                }
            }
        }
        return false;
    }
}
