// Stand-in backend: the files its answers name under /Content/ (images, PDFs, reports).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The bytes of /Content/... paths: a client image or e-KYC document as uploaded (or a document of
 * the data's clients), else a plain placeholder of the file's type (a grey PNG, a one-page PDF or a page
 * naming the file, or a text file); null for a client image nobody stored.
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

    static byte[] bytes(Store st, String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (path.toLowerCase(Locale.ROOT).startsWith("/content/clientuploadimages/")) {
            byte[] b = AccountApi.clientImage(path.substring(28));
            synchronized (KEPT) {
                b = b == null ? KEPT.get(path.substring(28)) : b;
            }
            return b != null || !isClientDocument(st, name) ? b : PNG;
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
