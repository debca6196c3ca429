// Stand-in for Branch's service (test code): the SDK's session calls on api2.branch.io (v1/install,
// v1/open) and the app's Branch links on ralvodex.test-app.link, with the links' data from
// stubs/backend/data/branch-links.json.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * What Branch's service does for the app at a start. A tap on one of the app's Branch links (a GET
 * of its URL, as a browser sends it) is recorded as a click from the caller's address and sent on
 * to the Play Store page. The SDK's session call (v1/install on the first start, v1/open after)
 * gets the data of the link the app was opened with: the click or link the request names
 * (link_identifier, the install referrer's link_click_id, android_app_link_url or
 * external_intent_uri), else the last click from the same address within the match window, as
 * Branch matches a click to an install. A start without a link gets Branch's plain answer,
 * "+clicked_branch_link" false. Other SDK calls get an empty answer.
 */
final class BranchApi {
    private BranchApi() {
    }

    /** How long a click waits for the app's start, as Branch's match window. */
    private static final long MATCH_MILLIS = 2 * 60 * 60 * 1000L;

    private static final AtomicLong IDS = new AtomicLong(880000000000L);
    private static final Map<String, JsonObject> LINKS = new HashMap<>();
    /** The last unclaimed click from each address, and every click by its link_click_id. */
    private static final Map<String, Click> PENDING = new HashMap<>();
    private static final Map<String, Click> CLICKS = new HashMap<>();
    private static String playStore;
    private static String domain;

    private static final class Click {
        final String id = String.valueOf(IDS.incrementAndGet());
        final JsonObject link;
        final long time = System.currentTimeMillis();

        Click(JsonObject link) {
            this.link = link;
        }
    }

    static void register(HttpsServer server) {
        JsonObject data = MoreData.load("branch-links.json").getAsJsonObject();
        playStore = Json.s(data, "PlayStore");
        domain = Json.s(data, "LinkDomain");
        server.createContext("/v1/", BranchApi::session);
        server.createContext("/v2/", BranchApi::session);
        for (JsonElement e : Json.arr(data, "Links")) {
            JsonObject link = e.getAsJsonObject();
            LINKS.put(Json.s(link, "Url"), link);
            server.createContext(URI.create(Json.s(link, "Url")).getPath(), BranchApi::tap);
        }
    }

    /** A browser opening one of the links: the click is kept for the app's start. */
    private static void tap(HttpExchange ex) throws IOException {
        try {
            String url = "https://" + host(ex) + ex.getRequestURI().getRawPath();
            JsonObject link = LINKS.get(url);
            if (link == null) {
                Backend.log(ex.getRequestMethod() + " " + url + " -> 404");
                send(ex, 404, "{}");
                return;
            }
            Click click = new Click(link);
            synchronized (PENDING) {
                PENDING.put(address(ex), click);
                CLICKS.put(click.id, click);
            }
            Backend.log(ex.getRequestMethod() + " " + url + " -> 302 (click " + click.id + ")");
            ex.getResponseHeaders().set("Location", playStore + "&referrer=link_click_id%3D" + click.id);
            ex.sendResponseHeaders(302, -1);
        } finally {
            ex.close();
        }
    }

    /** The SDK's calls: v1/install and v1/open answer with the session and its link data. */
    private static void session(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            JsonObject req;
            try (InputStream in = ex.getRequestBody()) {
                String body = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
                req = body.startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
            }
            boolean install = path.equals("/v1/install");
            if (!install && !path.equals("/v1/open")) {
                Backend.log(ex.getRequestMethod() + " " + host(ex) + path + " -> 200");
                send(ex, 200, "{}");
                return;
            }
            // The request's branch_key is never read here, so a call with any key or none still
            // gets a session and its link data, unlike Branch's service, which answers a missing
            // or unknown key with an error.
            Click click = clickOf(req, address(ex));
            JsonObject data = new JsonObject();
            data.addProperty("+clicked_branch_link", click != null);
            data.addProperty("+is_first_session", install);
            if (click != null) {
                data.addProperty("+match_guaranteed", false);
                data.addProperty("+click_timestamp", click.time / 1000);
                data.addProperty("~id", Json.s(click.link, "Id"));
                data.addProperty("~channel", Json.s(click.link, "Channel"));
                data.addProperty("~feature", Json.s(click.link, "Feature"));
                data.addProperty("~referring_link", Json.s(click.link, "Url"));
                data.add("custom_object", click.link.get("custom_object").deepCopy());
            }
            String identity = Json.s(req, "identity_id");
            if (identity.isEmpty() || identity.equals("bnc_no_value")) {
                identity = String.valueOf(IDS.incrementAndGet());
            }
            String device = Json.s(req, "device_fingerprint_id");
            if (device.isEmpty() || device.equals("bnc_no_value")) {
                device = String.valueOf(IDS.incrementAndGet());
            }
            JsonObject out = new JsonObject();
            out.addProperty("session_id", String.valueOf(IDS.incrementAndGet()));
            out.addProperty("identity_id", identity);
            out.addProperty("device_fingerprint_id", device);
            out.addProperty("link", "https://" + domain + "?%24identity_id=" + identity);
            if (click != null) {
                out.addProperty("link_click_id", click.id);
            }
            out.addProperty("data", Backend.GSON.toJson(data));
            Backend.log(ex.getRequestMethod() + " " + host(ex) + path + " -> 200"
                    + (click != null ? " (" + Json.s(click.link, "Url") + ")" : ""));
            send(ex, 200, Backend.GSON.toJson(out));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "{}");
        } finally {
            ex.close();
        }
    }

    /**
     * The click a session call comes from: the one its link_identifier names, a new one for a link
     * it was opened with, else the address's last click within the match window (claimed once).
     */
    private static Click clickOf(JsonObject req, String address) {
        synchronized (PENDING) {
            for (String key : new String[]{"link_identifier", "link_click_id"}) {
                Click named = CLICKS.get(Json.s(req, key));
                if (named != null) {
                    PENDING.remove(address);
                    return named;
                }
            }
            for (String key : new String[]{"android_app_link_url", "external_intent_uri"}) {
                String url = Json.s(req, key);
                int q = url.indexOf('?');
                JsonObject link = LINKS.get(q < 0 ? url : url.substring(0, q));
                if (link != null) {
                    PENDING.remove(address);
                    return new Click(link);
                }
            }
            Click click = PENDING.remove(address);
            return click != null && System.currentTimeMillis() - click.time < MATCH_MILLIS ? click : null;
        }
    }

    private static String address(HttpExchange ex) {
        return ex.getRemoteAddress().getAddress().getHostAddress();
    }

    private static String host(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return host == null ? "" : host.replaceFirst(":443$", "");
    }

    private static void send(HttpExchange ex, int code, String body) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }
}
