// Stand-in backend: the response envelope and small JSON helpers.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The envelope the app reads: {"response":{"status","status_code","message"}, ...}. */
final class Json {
    private Json() {
    }

    static JsonObject envelope(int code, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("status", code == 200 || code == 100 || code == 101 ? "Success" : "Failure");
        r.addProperty("status_code", code);
        r.addProperty("message", message);
        return r;
    }

    /** {"response":{...}} only. */
    static JsonObject status(int code, String message) {
        JsonObject o = new JsonObject();
        o.add("response", envelope(code, message));
        return o;
    }

    static JsonObject ok(String message) {
        return status(200, message);
    }

    /** Envelope plus "ObjectResponse" and "Message" as many wrappers declare them. */
    static JsonObject object(int code, String message, JsonElement objectResponse) {
        JsonObject o = status(code, message);
        o.addProperty("Message", message);
        o.add("ObjectResponse", objectResponse);
        return o;
    }

    /** The same status also at the top level (for callers that read status_code/message there). */
    static JsonObject flat(int code, String message) {
        JsonObject o = status(code, message);
        o.addProperty("status_code", code);
        o.addProperty("status", code == 200 || code == 100 ? "Success" : "Failure");
        o.addProperty("message", message);
        return o;
    }

    static int statusOf(JsonObject out) {
        for (String k : new String[]{"response", "Response"}) {
            if (out.has(k) && out.get(k).isJsonObject() && out.getAsJsonObject(k).has("status_code")) {
                return out.getAsJsonObject(k).get("status_code").getAsInt();
            }
        }
        return out.has("status_code") ? out.get("status_code").getAsInt() : -1;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String k) {
        String s = s(o, k);
        try {
            return s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int i(JsonObject o, String k) {
        return (int) d(o, k);
    }

    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }

    static double round(double v, int places) {
        double f = Math.pow(10, places);
        return Math.round(v * f) / f;
    }

    static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date());
    }

    static String fmt(Date d, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(d);
    }

    static Date parse(String s) {
        for (String p : new String[]{"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "dd/MM/yyyy", "dd-MM-yyyy", "dd-MMM-yyyy", "MM/dd/yyyy"}) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(p, Locale.ENGLISH);
                f.setLenient(false);
                return f.parse(s.trim());
            } catch (Exception ignored) {
                // next pattern
            }
        }
        return null;
    }

    /** The day the data files were written for; the stand-in reads them as of the day it starts. */
    static final LocalDate DATA_DAY = LocalDate.of(2026, 12, 14);
    static final long SHIFT_DAYS = ChronoUnit.DAYS.between(DATA_DAY, LocalDate.now());

    /**
     * A data file's text with every date ("yyyy-MM-dd", alone or with a time) moved on by SHIFT_DAYS,
     * but for dates of birth (a key naming "DOB" or "Birth"), which stay as written.
     */
    static String asOfToday(String text) {
        Matcher m = Pattern.compile("(\"(\\w*)\"\\s*:\\s*)?\"(\\d{4}-\\d{2}-\\d{2})(?=[ T\\d:]*\")").matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            boolean birth = m.group(2) != null && m.group(2).matches("(?i).*(dob|birth).*");
            m.appendReplacement(out, Matcher.quoteReplacement((m.group(1) == null ? "" : m.group(1)) + "\""
                    + (birth ? m.group(3) : LocalDate.parse(m.group(3)).plusDays(SHIFT_DAYS))));
        }
        return m.appendTail(out).toString();
    }
}
