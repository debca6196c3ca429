// Stand-in backend: extra data files, read once per server start.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Reads stubs/backend/data/NAME; the caller keeps the result (and its in-memory changes). */
final class MoreData {
    private MoreData() {
    }

    static JsonElement load(String name) {
        File f = new File(new File(Backend.baseDir(), "data"), name);
        try {
            return JsonParser.parseString(Json.asOfToday(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)));
        } catch (IOException e) {
            throw new IllegalStateException("stand-in data file missing: " + f, e);
        }
    }

    private static final String HEADERS = "__httpHeaders";

    /** Asks the server to send an HTTP header with this answer (e.g. content-disposition of a file). */
    static JsonObject withHeader(JsonObject out, String name, String value) {
        JsonObject h = out.has(HEADERS) ? out.getAsJsonObject(HEADERS) : new JsonObject();
        h.addProperty(name, value);
        out.add(HEADERS, h);
        return out;
    }

    /** Moves the headers asked for by withHeader from the answer into the HTTP response. */
    static void moveHeaders(JsonObject out, Headers headers) {
        if (out != null && out.has(HEADERS) && out.get(HEADERS).isJsonObject()) {
            for (java.util.Map.Entry<String, JsonElement> e : out.getAsJsonObject(HEADERS).entrySet()) {
                headers.set(e.getKey(), e.getValue().getAsString());
            }
            out.remove(HEADERS);
        }
    }
}
