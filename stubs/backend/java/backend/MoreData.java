// Stand-in backend: extra data files of jobs J21-J39, read once per server start.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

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
            return JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("stand-in data file missing: " + f, e);
        }
    }
}
