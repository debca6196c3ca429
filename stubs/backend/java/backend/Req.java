// Stand-in backend: one parsed request (query, JSON / form / multipart body, headers, session).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;

/**
 * A request as the stand-in sees it. Query parameters, JSON body members, form fields and
 * multipart text parts are merged into one object ({@link #params}); lookups ignore the case of
 * keys and search nested objects (e.g. UserRequest) too. Multipart files are kept by field name
 * (a repeated field's later files as name#n) with their size.
 */
final class Req {
    final String endpoint;
    final String method;
    final String host;
    final Map<String, String> headers = new LinkedHashMap<>();
    final JsonObject params = new JsonObject();
    /** The body when it is a JSON array, else null. */
    JsonArray bodyArray;
    final Map<String, Long> files = new LinkedHashMap<>();
    /** The bytes of each multipart file, by field name. */
    final Map<String, byte[]> fileBytes = new LinkedHashMap<>();
    /** Every value of each form/query field, in order (a repeated field, e.g. a Retrofit list, keeps them all). */
    final Map<String, java.util.List<String>> formValues = new LinkedHashMap<>();
    /** The live session named by the "token" header, or null. */
    final Store.Session session;

    private Req(String endpoint, String method, String host, Store.Session session, Map<String, String> headers) {
        this.endpoint = endpoint;
        this.method = method;
        this.host = host;
        this.session = session;
        this.headers.putAll(headers);
    }

    static Req read(HttpExchange ex, String endpoint, Store store) throws IOException {
        Map<String, String> h = new LinkedHashMap<>();
        for (Entry<String, java.util.List<String>> e : ex.getRequestHeaders().entrySet()) {
            if (!e.getValue().isEmpty()) {
                h.put(e.getKey().toLowerCase(Locale.ROOT), e.getValue().get(0));
            }
        }
        String token = h.getOrDefault("token", "").trim();
        Req r = new Req(endpoint, ex.getRequestMethod(), h.get("host"), token.isEmpty() ? null : store.session(token), h);
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            r.parseForm(q);
        }
        byte[] body = readAll(ex.getRequestBody());
        String ct = h.getOrDefault("content-type", "").toLowerCase(Locale.ROOT);
        if (body.length > 0) {
            if (ct.startsWith("multipart/")) {
                r.parseMultipart(body, ct);
            } else if (ct.contains("x-www-form-urlencoded")) {
                r.parseForm(new String(body, StandardCharsets.UTF_8));
            } else {
                String s = new String(body, StandardCharsets.UTF_8).trim();
                if (s.startsWith("{") || s.startsWith("[")) {
                    JsonElement el = JsonParser.parseString(s);
                    if (el.isJsonObject()) {
                        for (Entry<String, JsonElement> e : el.getAsJsonObject().entrySet()) {
                            r.params.add(e.getKey(), e.getValue());
                        }
                    } else if (el.isJsonArray()) {
                        r.bodyArray = el.getAsJsonArray();
                    }
                } else if (s.startsWith("\"")) {
                    // A JSON string that itself holds JSON (some Retrofit bodies).
                    String inner = JsonParser.parseString(s).getAsString();
                    if (inner.trim().startsWith("{")) {
                        for (Entry<String, JsonElement> e : JsonParser.parseString(inner).getAsJsonObject().entrySet()) {
                            r.params.add(e.getKey(), e.getValue());
                        }
                    }
                } else if (s.contains("=")) {
                    r.parseForm(s);
                }
            }
        }
        return r;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            bo.write(buf, 0, n);
        }
        return bo.toByteArray();
    }

    private void parseForm(String s) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.addProperty(decode(k), decode(v));
            formValues.computeIfAbsent(decode(k), x -> new java.util.ArrayList<>()).add(decode(v));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private void parseMultipart(byte[] body, String ct) {
        int b = ct.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = ct.substring(b + 9).replace("\"", "");
        int semi = boundary.indexOf(';');
        if (semi >= 0) {
            boundary = boundary.substring(0, semi);
        }
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int sep = part.indexOf("\r\n\r\n");
            if (sep < 0) {
                continue;
            }
            String head = part.substring(0, sep);
            String content = part.substring(sep + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attr(head, "name");
            if (name == null) {
                continue;
            }
            if (attr(head, "filename") != null) {
                // A repeated field keeps every file (the eKYC steps send a proof's front and back both as FILE).
                String key = files.containsKey(name) ? name + "#" + files.size() : name;
                files.put(key, (long) content.length());
                fileBytes.put(key, content.getBytes(StandardCharsets.ISO_8859_1));
                params.addProperty(key, attr(head, "filename"));
            } else {
                params.addProperty(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    /** All values of a form/query field (any case), or the JSON array / single value of a body key. */
    java.util.List<String> all(String key) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (Entry<String, java.util.List<String>> e : formValues.entrySet()) {
            if (e.getKey().equalsIgnoreCase(key)) {
                out.addAll(e.getValue());
            }
        }
        if (out.isEmpty()) {
            JsonElement el = element(key);
            if (el != null && el.isJsonArray()) {
                for (JsonElement x : el.getAsJsonArray()) {
                    out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
                }
            } else if (el != null && !el.isJsonNull()) {
                out.add(str(key));
            }
        }
        return out;
    }

    String tokenHeader() {
        return headers.getOrDefault("token", "").trim();
    }

    String header(String name) {
        return headers.getOrDefault(name.toLowerCase(Locale.ROOT), "");
    }

    /** The first of these keys found (any case, also inside nested objects) as text, else "". */
    String str(String... keys) {
        JsonElement e = find(params, keys, 0);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        if (e.isJsonPrimitive()) {
            return e.getAsString().trim();
        }
        return e.toString();
    }

    boolean has(String... keys) {
        JsonElement e = find(params, keys, 0);
        return e != null && !e.isJsonNull() && !(e.isJsonPrimitive() && e.getAsString().trim().isEmpty());
    }

    int integer(int dflt, String... keys) {
        String s = str(keys);
        try {
            return s.isEmpty() ? dflt : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    double number(double dflt, String... keys) {
        String s = str(keys).replace(",", "");
        try {
            return s.isEmpty() ? dflt : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    JsonElement element(String... keys) {
        return find(params, keys, 0);
    }

    private static JsonElement find(JsonObject o, String[] keys, int depth) {
        for (String k : keys) {
            for (Entry<String, JsonElement> e : o.entrySet()) {
                if (e.getKey().equalsIgnoreCase(k)) {
                    return e.getValue();
                }
            }
        }
        if (depth < 3) {
            for (Entry<String, JsonElement> e : o.entrySet()) {
                JsonElement v = e.getValue();
                if (v.isJsonObject()) {
                    JsonElement r = find(v.getAsJsonObject(), keys, depth + 1);
                    if (r != null) {
                        return r;
                    }
                } else if (v.isJsonPrimitive() && v.getAsString().trim().startsWith("{")) {
                    try {
                        JsonElement r = find(JsonParser.parseString(v.getAsString()).getAsJsonObject(), keys, depth + 1);
                        if (r != null) {
                            return r;
                        }
                    } catch (RuntimeException ignored) {
                        // not JSON text
                    }
                }
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return endpoint + " " + params;
    }

    static JsonPrimitive p(String s) {
        return new JsonPrimitive(s);
    }
}
