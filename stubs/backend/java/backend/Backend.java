// Stand-in backend: a small local replacement of the app's company backend, for tests and manual
// runs. It is test code, not part of the app.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in backend. Listens on 127.0.0.1:443 with TLS and answers {@code /api/<Endpoint>} for
 * every host the app names (the JVM reaches it through the hosts file stubs/backend/hosts and
 * trusts it through stubs/backend/truststore.p12). Every answer is computed from the data files in
 * stubs/backend/data and from the request; what a request changes is kept in memory while the
 * server runs.
 *
 * <p>Tests call {@link #start()} (once per JVM); the README's command runs {@link #main}.
 */
public final class Backend {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static boolean started;
    private static boolean runningHere;
    private static HttpsServer server;
    private static Store store;
    private static final Map<String, Endpoint> ENDPOINTS = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    /** One endpoint: whether it needs a valid token header, and how it answers. */
    interface Handler {
        JsonObject handle(Req req) throws Exception;
    }

    static final class Endpoint {
        final String name;
        /** 0: token ignored (sign-in steps), 1: token optional but checked when sent, 2: token required. */
        final int tokenRule;
        final Handler handler;

        Endpoint(String name, int tokenRule, Handler handler) {
            this.name = name;
            this.tokenRule = tokenRule;
            this.handler = handler;
        }
    }

    private Backend() {
    }

    /** Sign-in step (login, token, OTP, password reset): any token header is ignored. */
    static void signIn(String name, Handler h) {
        ENDPOINTS.put(name, new Endpoint(name, 0, h));
    }

    /** Endpoint open to anyone; a token header, when sent and not empty, must still be valid. */
    static void open(String name, Handler h) {
        ENDPOINTS.put(name, new Endpoint(name, 1, h));
    }

    /** Endpoint that answers 650 unless the "token" header holds a live token. */
    static void secured(String name, Handler h) {
        ENDPOINTS.put(name, new Endpoint(name, 2, h));
    }

    /** Starts the stand-in once per JVM. Later calls do nothing. */
    public static synchronized void start() {
        if (started) {
            return;
        }
        File dir = baseDir();
        store = new Store(new File(dir, "data"));
        AuthApi.register(store);
        PartnerApi.register(store);
        ClientApi.register(store);
        InvestApi.register(store);
        SchemeApi.register(store);
        MiscApi.register(store);
        PartnerBookApi.register(store);
        AccountApi.register(store);
        KycApi.register(store);
        MandateApi.register(store);
        PortfolioApi.register(store);
        FundDiscoveryApi.register(store);
        SpreadOrderApi.register(store);
        PortfolioGoalApi.register(store);
        RedeemApi.register(store);
        ReportsApi.register(store);
        CommissionApi.register(store);
        ReferralApi.register(store);
        AlertApi.register(store);
        RiskApi.register(store);
        UpSellApi.register(store);
        ChallanApi.register(store);
        ContentApi.register(store);
        GoldApi.register(store);
        GoalApi.register(store);
        JourneyApi.register(store);
        try {
            SSLContext ssl = sslContext(new File(dir, "server.p12"));
            String host = System.getProperty("backend.host", "127.0.0.1");
            int port = Integer.getInteger("backend.port", 443);
            server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(host), port), 64);
            server.setHttpsConfigurator(new HttpsConfigurator(ssl));
            server.createContext("/", Backend::serve);
            BranchApi.register(server);
            ExecutorService pool = Executors.newFixedThreadPool(8, r -> {
                Thread t = new Thread(r, "stand-in-backend");
                t.setDaemon(true);
                return t;
            });
            server.setExecutor(pool);
            server.start();
            runningHere = true;
            log("listening on https://" + host + ":" + port + " (" + ENDPOINTS.size() + " endpoints, data " + dir + ")");
        } catch (BindException e) {
            // Another stand-in (for example the README's start command) already holds the port.
            // Requests then go to it; the in-memory helpers of this class see nothing.
            log("port busy, using the stand-in that already listens there: " + e.getMessage());
        } catch (Exception e) {
            throw new IllegalStateException("stand-in backend failed to start", e);
        }
        started = true;
    }

    public static void main(String[] args) throws Exception {
        start();
        if (!runningHere) {
            System.exit(1);
        }
        Thread.currentThread().join();
    }

    /** Stops the server (tests normally leave it running until the JVM ends). */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        started = false;
        runningHere = false;
    }

    /** True when this JVM's server answers (false when another process held the port). */
    public static synchronized boolean isRunningHere() {
        return runningHere;
    }

    /** A day the data files name (yyyy-MM-dd) as the stand-in reads it: moved on as far as today is from the data's day. */
    public static java.time.LocalDate dataDay(String day) {
        return java.time.LocalDate.parse(day).plusDays(Json.SHIFT_DAYS);
    }

    /**
     * Messages the stand-in "sent" (SMS/e-mail with OTPs, links), oldest first, as
     * "recipient: text". The stand-in has no SMS gateway; tests read OTPs from here.
     */
    public static List<String> sentMessages() {
        return store == null ? Collections.emptyList() : store.outbox();
    }

    /** The code of the last OTP sent to this e-mail or mobile number, or null. */
    public static String lastOtp(String emailOrMobile) {
        return store == null ? null : store.lastOtp(emailOrMobile);
    }

    /** Ends every live session, so the next token-protected call gets 650. */
    public static void expireAllTokens() {
        if (store != null) {
            store.expireAllTokens();
        }
    }

    /**
     * Has GetAppVersionDetailsV3 name another build (as a new release would) with its force-update
     * flag ("0" optional, "1" forced); returns the build and flag named before, to put back.
     */
    public static String[] releaseBuild(String buildVersion, String isForceUpdate) {
        String[] before = null;
        for (JsonElement e : Json.arr(store.masters, "appVersions")) {
            JsonObject v = e.getAsJsonObject();
            if (before == null) {
                before = new String[]{Json.s(v, "BuildVersion"), Json.s(v, "IsForceUpdate")};
            }
            v.addProperty("BuildVersion", buildVersion);
            v.addProperty("IsForceUpdate", isForceUpdate);
        }
        return before;
    }

    /** Names of the endpoints served, in order. */
    public static List<String> endpointNames() {
        List<String> names = new ArrayList<>();
        for (Endpoint e : ENDPOINTS.values()) {
            names.add(e.name);
        }
        return names;
    }

    static File baseDir() {
        String p = System.getProperty("backend.dir");
        if (p != null) {
            return new File(p);
        }
        File d = new File("").getAbsoluteFile();
        while (d != null) {
            File c = new File(d, "stubs/backend");
            if (new File(c, "server.p12").isFile()) {
                return c;
            }
            d = d.getParentFile();
        }
        throw new IllegalStateException("stubs/backend not found from " + new File("").getAbsolutePath()
                + "; set -Dbackend.dir");
    }

    private static SSLContext sslContext(File p12) throws Exception {
        char[] pass = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(p12)) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    static void log(String s) {
        if (!Boolean.getBoolean("backend.quiet")) {
            System.out.println("[stand-in backend] " + s);
        }
    }

    private static void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            if (path.equals("/generate_204")) {
                // Connectivity check (Utility.hasActiveInternetConnection): empty 204.
                ex.getResponseHeaders().add("Content-Length", "0");
                ex.sendResponseHeaders(204, -1);
                return;
            }
            if (path.equals("/jsonp") && host != null && host.startsWith("ipapi.co")) {
                // Geo look-up (KYC): the caller's address is a loopback one, which the look-up
                // reports as reserved, with no location.
                String ip = ex.getRemoteAddress().getAddress().getHostAddress();
                boolean v6 = ip.contains(":");
                byte[] b = ("callback({\"ip\": \"" + ip + "\", \"version\": \"" + (v6 ? "IPv6" : "IPv4")
                        + "\", \"reserved\": true});").getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/javascript");
                ex.sendResponseHeaders(200, b.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(b);
                }
                return;
            }
            if (path.toLowerCase(Locale.ROOT).startsWith("/content/")) {
                // A file an earlier answer named: a client image as uploaded, or a placeholder (ContentFiles).
                byte[] b = ContentFiles.bytes(store, java.net.URLDecoder.decode(path, "UTF-8"));
                log(ex.getRequestMethod() + " " + host + path + " -> " + (b == null ? 404 : 200));
                if (b == null) {
                    send(ex, 404, Json.status(404, "Not found: " + path));
                    return;
                }
                ex.getResponseHeaders().set("Content-Type", ContentFiles.type(path));
                ex.sendResponseHeaders(200, b.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(b);
                }
                return;
            }
            int i = path.toLowerCase(Locale.ROOT).indexOf("/api/");
            if (i < 0) {
                send(ex, 404, Json.status(404, "Not found: " + path));
                return;
            }
            String name = path.substring(i + 5);
            int slash = name.indexOf('/');
            if (slash >= 0) {
                name = name.substring(0, slash);
            }
            Endpoint ep = ENDPOINTS.get(name);
            if (ep == null) {
                send(ex, 404, Json.status(404, "The stand-in backend does not serve " + name));
                return;
            }
            Req req = Req.read(ex, name, store);
            JsonObject out;
            boolean sentToken = !req.tokenHeader().isEmpty();
            if (ep.tokenRule == 2 && req.session == null || ep.tokenRule == 1 && sentToken && req.session == null) {
                out = Json.status(650, "Token expired or invalid. Please generate a new token.");
            } else {
                synchronized (store) {
                    out = ep.handler.handle(req);
                }
            }
            log(ex.getRequestMethod() + " " + host + path + " -> "
                    + Json.statusOf(out));
            MoreData.moveHeaders(out, ex.getResponseHeaders());
            ContentFiles.named(out);
            send(ex, 200, out);
        } catch (Throwable t) {
            t.printStackTrace();
            send(ex, 500, Json.status(500, "Stand-in backend error: " + t));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, JsonElement body) throws IOException {
        byte[] b = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }
}
