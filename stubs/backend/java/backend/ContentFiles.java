// Stand-in backend: the files its answers name under /Content/ (images, PDFs, reports).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The bytes of /Content/... paths: a client image or e-KYC document as uploaded (or a document of
 * the data's clients), else, for a file an earlier answer named or a partner uploaded, a plain
 * placeholder of the file's type (a grey PNG, a one-page PDF or a page naming the file, or a text
 * file); null for any other.
 */
final class ContentFiles {
    private ContentFiles() {
    }

    /** A 48x48 solid grey PNG. */
    private static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAADAAAAAwCAIAAADYYG7QAAAANklEQVR42u3OQREAAAwCIPuHMKstdntAAtJnIiQkJCQkJCQkJCQkJCQkJCQkJCQkJCQkJCR0Z1HcqvEgDk92AAAAAElFTkSuQmCC");

    /** The e-KYC documents received (EKYCFileExecution), by file name. */
    private static final Map<String, byte[]> KEPT = new HashMap<>();

    static void keep(String name, byte[] bytes) {
        synchronized (KEPT) {
            KEPT.put(name, bytes);
        }
    }

    /** The /content/ paths (lower case) the answers sent so far named. */
    private static final Set<String> NAMED = ConcurrentHashMap.newKeySet();
    private static final Pattern PATH = Pattern.compile("(?i)(?:^|/)(content/[^\\s\"'\\\\?#]*)");

    /** Keeps the files an answer names: a full address, or a folder (ending in /) and the names beside it. */
    static void named(JsonElement answer) {
        List<String> folders = new ArrayList<>();
        List<String> names = new ArrayList<>();
        collect(answer, folders, names);
        for (String f : folders) {
            for (String n : names) {
                NAMED.add(f + n.toLowerCase(Locale.ROOT));
            }
        }
    }

    private static void collect(JsonElement e, List<String> folders, List<String> names) {
        if (e != null && e.isJsonObject()) {
            e.getAsJsonObject().entrySet().forEach(x -> collect(x.getValue(), folders, names));
        } else if (e != null && e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> collect(x, folders, names));
        } else if (e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.matches("[^/\\s]+\\.[A-Za-z0-9]{2,5}")) {
                names.add(s);
            }
            for (Matcher m = PATH.matcher(s); m.find(); ) {
                String p = "/" + m.group(1).toLowerCase(Locale.ROOT);
                if (p.endsWith("/")) {
                    folders.add(p);
                } else {
                    NAMED.add(p);
                }
            }
        }
    }

    static byte[] bytes(Store st, String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (path.toLowerCase(Locale.ROOT).startsWith("/content/clientuploadimages/")) {
            byte[] b = AccountApi.clientImage(path.substring(28));
            synchronized (KEPT) {
                b = b == null ? KEPT.get(path.substring(28)) : b;
            }
            return b != null || !isClientDocument(st, name) ? b : PNG;
        }
        if (!NAMED.contains(path.toLowerCase(Locale.ROOT)) && !(path.toLowerCase(Locale.ROOT)
                .startsWith("/content/subbrokerdocuments/") && isPartnerDocument(st, name))) {
            return null;
        }
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "";
        switch (ext) {
            case "png":
            case "jpg":
            case "jpeg":
                return PNG;
            case "pdf":
                return pdf(name);
            case "html":
                return ("<html><body><p>" + name + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
            default:
                return ("Stand-in file " + path + "\n").getBytes(StandardCharsets.UTF_8);
        }
    }

    static String type(String path) {
        String lower = path.toLowerCase(Locale.ROOT);
        return lower.endsWith(".png") ? "image/png" : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg"
                : lower.endsWith(".pdf") ? "application/pdf"
                : lower.endsWith(".xlsx") ? "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                : lower.endsWith(".html") ? "text/html" : lower.endsWith(".mp4") ? "video/mp4" : "text/plain";
    }

    private static boolean isClientDocument(Store st, String name) {
        for (JsonElement e : st.clients) {
            JsonObject c = e.getAsJsonObject();
            if (c.has("Documents")) {
                for (String k : c.getAsJsonObject("Documents").keySet()) {
                    if (Json.s(c.getAsJsonObject("Documents"), k).equals(name)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** A document a partner uploaded (UploadPartnerDocument), by its file name. */
    private static boolean isPartnerDocument(Store st, String name) {
        for (JsonArray partners : new JsonArray[]{st.subBrokers, st.rms}) {
            for (JsonElement e : partners) {
                JsonObject d = e.getAsJsonObject().getAsJsonObject("Documents");
                for (String k : d == null ? java.util.Collections.<String>emptySet() : d.keySet()) {
                    if (Json.s(d.getAsJsonObject(k), "FileName").equals(name)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** A one-page PDF whose only line is the file's name. */
    private static byte[] pdf(String title) {
        String text = "BT /F1 14 Tf 56 780 Td (" + title.replaceAll("[()\\\\]", "_") + ") Tj ET";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format(Locale.ROOT, "%010d 00000 n \n", b.length()));
            b.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = b.length();
        b.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
