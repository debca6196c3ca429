// Replacement for Fast Android Networking's HttpLoggingInterceptor: an OkHttp 3 interceptor that
// writes requests and responses to android.util.Log (tag "OkHttp"). Own code.
package com.androidnetworking.interceptors;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * At Level.BODY every request and response is logged with its line, headers and, when the
 * content is text (text/*, JSON, XML or a form), its body. Level.NONE, the default, logs nothing.
 */
public class HttpLoggingInterceptor implements Interceptor {

    /**
     * Only NONE and BODY exist here; the library's interceptor, like OkHttp's, also has BASIC and
     * HEADERS levels.
     */
    public enum Level {
        NONE,
        BODY
    }

    private static final String TAG = "OkHttp";
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    /** Response bodies longer than this are logged only up to this many bytes. */
    private static final long MAX_LOGGED_BODY = 256 * 1024;

    private volatile Level level = Level.NONE;

    public HttpLoggingInterceptor setLevel(Level level) {
        if (level == null) {
            throw new NullPointerException("level == null");
        }
        this.level = level;
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }

        RequestBody requestBody = request.body();
        Log.d(TAG, "--> " + request.method() + " " + request.url());
        logHeaders(request.headers());
        if (requestBody != null) {
            if (requestBody.contentType() != null) {
                Log.d(TAG, "Content-Type: " + requestBody.contentType());
            }
            if (isText(requestBody.contentType())) {
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);
                Log.d(TAG, buffer.readString(charsetOf(requestBody.contentType())));
            } else {
                Log.d(TAG, "(" + requestBody.contentLength() + "-byte body not logged)");
            }
        }
        Log.d(TAG, "--> END " + request.method());

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Log.d(TAG, "<-- HTTP FAILED: " + e);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);

        Log.d(TAG, "<-- " + response.code() + " " + response.message() + " " + response.request().url()
                + " (" + tookMs + "ms)");
        logHeaders(response.headers());
        ResponseBody body = response.body();
        if (body != null) {
            if (isText(body.contentType())) {
                // At most MAX_LOGGED_BODY bytes of the response body are logged here, whereas
                // OkHttp's logging interceptor buffers and logs the whole body.
                Log.d(TAG, response.peekBody(MAX_LOGGED_BODY).string());
            } else {
                Log.d(TAG, "(" + body.contentLength() + "-byte body not logged)");
            }
        }
        Log.d(TAG, "<-- END HTTP");
        return response;
    }

    private static void logHeaders(Headers headers) {
        for (int i = 0; i < headers.size(); i++) {
            Log.d(TAG, headers.name(i) + ": " + headers.value(i));
        }
    }

    private static boolean isText(MediaType type) {
        if (type == null) {
            return false;
        }
        String subtype = type.subtype().toLowerCase();
        return "text".equalsIgnoreCase(type.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.equals("x-www-form-urlencoded");
    }

    private static Charset charsetOf(MediaType type) {
        Charset charset = type != null ? type.charset(UTF_8) : null;
        return charset != null ? charset : UTF_8;
    }
}
