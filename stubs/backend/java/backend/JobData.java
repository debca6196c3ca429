// Stand-in backend: extra data files (loaded once, changed in memory).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/** Loads stubs/backend/data/NAME once per server and keeps it (changes stay in memory). */
final class JobData {
    private static final Map<String, JsonElement> CACHE = new HashMap<>();

    private JobData() {
    }

    static synchronized JsonElement get(String name) {
        return CACHE.computeIfAbsent(name, n -> {
            File f = new File(new File(Backend.baseDir(), "data"), n);
            try {
                return JsonParser.parseString(Json.asOfToday(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)));
            } catch (IOException e) {
                throw new IllegalStateException("stand-in data file missing: " + f, e);
            }
        });
    }
}
