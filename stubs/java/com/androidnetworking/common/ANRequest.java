// Replacement for Fast Android Networking's ANRequest and its request builders: real HTTP through
// OkHttp 3 (blocking calls on RequestQueue's worker threads), results handed to the listeners on
// the Android main thread. Own code written from the app's calls.
package com.androidnetworking.common;

import android.os.SystemClock;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.AnalyticsListener;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;
import com.androidnetworking.internal.ProgressRequestBody;
import com.androidnetworking.internal.RequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One built request. getAsJSONObject and startDownload queue it; the listeners set on it are
 * called on the main thread. A status of 400 or more is reported through onError with the status
 * code and body; a failure without an answer (no connection, TLS or pinning failure) with code 0
 * and detail "connectionError"; a 2xx/3xx body that is not a JSON object with detail "parseError".
 */
public class ANRequest {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private enum Kind { GET, POST, MULTIPART, DOWNLOAD }

    /** Everything a builder collects; the builders only differ in which setters they offer. */
    private static final class Spec {
        final Kind kind;
        final String url;
        Priority priority = Priority.MEDIUM;
        Object tag;
        OkHttpClient okHttpClient;
        final List<String[]> headers = new ArrayList<>();
        final Map<String, String> pathParameters = new LinkedHashMap<>();
        final List<String[]> queryParameters = new ArrayList<>();
        final Map<String, String> bodyParameters = new LinkedHashMap<>();
        JSONObject jsonBody;
        final Map<String, String> multipartParameters = new LinkedHashMap<>();
        final Map<String, File> multipartFiles = new LinkedHashMap<>();
        String dirPath;
        String fileName;

        Spec(Kind kind, String url) {
            this.kind = kind;
            this.url = url;
        }
    }

    private final Spec spec;
    private UploadProgressListener uploadProgressListener;
    private DownloadProgressListener downloadProgressListener;
    private AnalyticsListener analyticsListener;

    private ANRequest(Spec spec) {
        this.spec = spec;
    }

    public ANRequest setUploadProgressListener(UploadProgressListener uploadProgressListener) {
        this.uploadProgressListener = uploadProgressListener;
        return this;
    }

    public ANRequest setDownloadProgressListener(DownloadProgressListener downloadProgressListener) {
        this.downloadProgressListener = downloadProgressListener;
        return this;
    }

    public ANRequest setAnalyticsListener(AnalyticsListener analyticsListener) {
        this.analyticsListener = analyticsListener;
        return this;
    }

    /** Sends the request; the answer must be a JSON object. */
    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        RequestQueue.submit(spec.priority, () -> {
            final long start = SystemClock.elapsedRealtime();
            Response response = null;
            try {
                Request request = buildRequest();
                response = client().newCall(request).execute();
                ResponseBody body = response.body();
                byte[] bytes = body != null ? body.bytes() : new byte[0];
                String text = new String(bytes, charsetOf(body));
                reportAnalytics(start, request, bytes.length, response);
                if (response.code() >= 400) {
                    deliverError(listener, new ANError(response, text));
                    return;
                }
                final JSONObject json = new JSONObject(text);
                RequestQueue.onMain(() -> listener.onResponse(json));
            } catch (JSONException e) {
                deliverError(listener, new ANError(e, ANError.PARSE_ERROR));
            } catch (IOException | RuntimeException e) {
                deliverError(listener, new ANError(e, ANError.CONNECTION_ERROR));
            } finally {
                if (response != null) {
                    response.close();
                }
            }
        });
    }

    /** Fetches the URL and writes the body to dirPath/fileName, creating the folder if needed. */
    public void startDownload(final DownloadListener listener) {
        RequestQueue.submit(spec.priority, () -> {
            final long start = SystemClock.elapsedRealtime();
            Response response = null;
            File target = null;
            try {
                Request request = buildRequest();
                response = client().newCall(request).execute();
                ResponseBody body = response.body();
                if (response.code() >= 400) {
                    byte[] bytes = body != null ? body.bytes() : new byte[0];
                    reportAnalytics(start, request, bytes.length, response);
                    final ANError error = new ANError(response, new String(bytes, charsetOf(body)));
                    RequestQueue.onMain(() -> listener.onError(error));
                    return;
                }
                File dir = new File(spec.dirPath);
                if (!dir.isDirectory() && !dir.mkdirs() && !dir.isDirectory()) {
                    throw new IOException("Cannot create " + dir);
                }
                target = new File(dir, spec.fileName);
                long received = writeBody(body, target);
                reportAnalytics(start, request, received, response);
                RequestQueue.onMain(listener::onDownloadComplete);
            } catch (IOException | RuntimeException e) {
                if (target != null) {
                    target.delete();
                }
                final ANError error = new ANError(e, ANError.CONNECTION_ERROR);
                RequestQueue.onMain(() -> listener.onError(error));
            } finally {
                if (response != null) {
                    response.close();
                }
            }
        });
    }

    private long writeBody(ResponseBody body, File target) throws IOException {
        if (body == null) {
            new FileOutputStream(target).close();
            return 0;
        }
        final long total = body.contentLength();
        long done = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                final DownloadProgressListener progress = downloadProgressListener;
                if (progress != null) {
                    final long soFar = done;
                    RequestQueue.onMain(() -> progress.onProgress(soFar, total));
                }
            }
        }
        return done;
    }

    private OkHttpClient client() {
        return spec.okHttpClient != null ? spec.okHttpClient : RequestQueue.defaultClient();
    }

    private static Charset charsetOf(ResponseBody body) {
        MediaType type = body != null ? body.contentType() : null;
        Charset charset = type != null ? type.charset(UTF_8) : null;
        return charset != null ? charset : UTF_8;
    }

    private Request buildRequest() {
        String url = spec.url;
        for (Map.Entry<String, String> path : spec.pathParameters.entrySet()) {
            url = url.replace("{" + path.getKey() + "}", String.valueOf(path.getValue()));
        }
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            throw new IllegalArgumentException("Invalid URL: " + url);
        }
        HttpUrl.Builder urlBuilder = parsed.newBuilder();
        for (String[] query : spec.queryParameters) {
            urlBuilder.addQueryParameter(query[0], query[1]);
        }
        Request.Builder builder = new Request.Builder().url(urlBuilder.build());
        for (String[] header : spec.headers) {
            builder.addHeader(header[0], header[1]);
        }
        if (spec.tag != null) {
            // The tag is only attached to the OkHttp request, and nothing here cancels requests by
            // tag. Fast Android Networking also offers AndroidNetworking.cancel(tag) to cancel
            // every request carrying that tag.
            builder.tag(spec.tag);
        }
        switch (spec.kind) {
            case POST:
                builder.post(withProgress(postBody()));
                break;
            case MULTIPART:
                builder.post(withProgress(multipartBody()));
                break;
            default:
                builder.get();
                break;
        }
        return builder.build();
    }

    private RequestBody postBody() {
        if (spec.jsonBody != null) {
            return RequestBody.create(JSON, spec.jsonBody.toString());
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> field : spec.bodyParameters.entrySet()) {
            form.add(field.getKey(), String.valueOf(field.getValue()));
        }
        return form.build();
    }

    private RequestBody multipartBody() {
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> part : spec.multipartParameters.entrySet()) {
            multipart.addFormDataPart(part.getKey(), String.valueOf(part.getValue()));
        }
        for (Map.Entry<String, File> part : spec.multipartFiles.entrySet()) {
            File file = part.getValue();
            String type = URLConnection.guessContentTypeFromName(file.getName());
            MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
            multipart.addFormDataPart(part.getKey(), file.getName(), RequestBody.create(mediaType, file));
        }
        if (spec.multipartParameters.isEmpty() && spec.multipartFiles.isEmpty()) {
            // With no text fields and no files, an empty body with no content type is posted.
            // OkHttp's MultipartBody.Builder, which the library's multipart requests go through,
            // refuses to build a body with no parts.
            return RequestBody.create(null, new byte[0]);
        }
        return multipart.build();
    }

    private RequestBody withProgress(RequestBody body) {
        return uploadProgressListener != null ? new ProgressRequestBody(body, uploadProgressListener) : body;
    }

    private void reportAnalytics(long start, Request request, long bytesReceived, Response response) {
        final AnalyticsListener listener = analyticsListener;
        if (listener == null) {
            return;
        }
        long sent = 0;
        try {
            if (request.body() != null) {
                sent = Math.max(0, request.body().contentLength());
            }
        } catch (IOException ignored) {
            // Length unknown: reported as 0.
        }
        final long timeTaken = SystemClock.elapsedRealtime() - start;
        final long bytesSent = sent;
        final boolean fromCache = response.cacheResponse() != null && response.networkResponse() == null;
        RequestQueue.onMain(() -> listener.onReceived(timeTaken, bytesSent, bytesReceived, fromCache));
    }

    private static void deliverError(final JSONObjectRequestListener listener, final ANError error) {
        RequestQueue.onMain(() -> listener.onError(error));
    }

    /** GET; "{name}" placeholders in the URL are filled by addPathParameter. */
    public static class GetRequestBuilder {
        private final Spec spec;

        /**
         * A GET built here can only take path parameters, a priority and a client. Fast Android
         * Networking's GetRequestBuilder also takes headers, query parameters and a tag.
         */
        public GetRequestBuilder(String url) {
            spec = new Spec(Kind.GET, url);
        }

        public GetRequestBuilder addPathParameter(String key, String value) {
            spec.pathParameters.put(key, value);
            return this;
        }

        public GetRequestBuilder setPriority(Priority priority) {
            spec.priority = priority;
            return this;
        }

        public GetRequestBuilder setOkHttpClient(OkHttpClient okHttpClient) {
            spec.okHttpClient = okHttpClient;
            return this;
        }

        public ANRequest build() {
            return new ANRequest(spec);
        }
    }

    /** POST. A JSON body, when set, is sent as application/json; otherwise the body parameters as a form. */
    public static class PostRequestBuilder {
        private final Spec spec;

        public PostRequestBuilder(String url) {
            spec = new Spec(Kind.POST, url);
        }

        public PostRequestBuilder addBodyParameter(String key, String value) {
            spec.bodyParameters.put(key, value);
            return this;
        }

        public PostRequestBuilder addHeaders(String key, String value) {
            spec.headers.add(new String[]{key, value});
            return this;
        }

        public PostRequestBuilder addJSONObjectBody(JSONObject jsonObject) {
            spec.jsonBody = jsonObject;
            return this;
        }

        public PostRequestBuilder addPathParameter(String key, String value) {
            spec.pathParameters.put(key, value);
            return this;
        }

        public PostRequestBuilder addQueryParameter(String key, String value) {
            spec.queryParameters.add(new String[]{key, value});
            return this;
        }

        public PostRequestBuilder setTag(Object tag) {
            spec.tag = tag;
            return this;
        }

        public PostRequestBuilder setPriority(Priority priority) {
            spec.priority = priority;
            return this;
        }

        public PostRequestBuilder setOkHttpClient(OkHttpClient okHttpClient) {
            spec.okHttpClient = okHttpClient;
            return this;
        }

        public ANRequest build() {
            return new ANRequest(spec);
        }
    }

    /** GET whose body startDownload writes to dirPath/fileName. */
    public static class DownloadBuilder {
        private final Spec spec;

        public DownloadBuilder(String url, String dirPath, String fileName) {
            spec = new Spec(Kind.DOWNLOAD, url);
            spec.dirPath = dirPath;
            spec.fileName = fileName;
        }

        public DownloadBuilder setTag(Object tag) {
            spec.tag = tag;
            return this;
        }

        public DownloadBuilder setPriority(Priority priority) {
            spec.priority = priority;
            return this;
        }

        public ANRequest build() {
            return new ANRequest(spec);
        }
    }

    /** multipart/form-data POST of text fields and files. */
    public static class MultiPartBuilder {
        private final Spec spec;

        public MultiPartBuilder(String url) {
            spec = new Spec(Kind.MULTIPART, url);
        }

        public MultiPartBuilder addMultipartParameter(String key, String value) {
            spec.multipartParameters.put(key, value);
            return this;
        }

        public MultiPartBuilder addMultipartFile(String key, File file) {
            spec.multipartFiles.put(key, file);
            return this;
        }

        public MultiPartBuilder setTag(Object tag) {
            spec.tag = tag;
            return this;
        }

        public MultiPartBuilder setPriority(Priority priority) {
            spec.priority = priority;
            return this;
        }

        public MultiPartBuilder setOkHttpClient(OkHttpClient okHttpClient) {
            spec.okHttpClient = okHttpClient;
            return this;
        }

        public ANRequest build() {
            return new ANRequest(spec);
        }
    }
}
