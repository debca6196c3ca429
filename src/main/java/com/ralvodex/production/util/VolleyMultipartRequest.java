package com.ralvodex.production.util;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Map;

/**
 * A Volley request with a multipart/form-data body: the text fields of getParams and one file
 * per name from getByteData. Callers subclass it (usually anonymously) to supply both, and get the
 * raw NetworkResponse back.
 */
public class VolleyMultipartRequest extends Request<NetworkResponse> {

    private static final String TWO_HYPHENS = "--";
    private static final String LINE_END = "\r\n";

    private final String boundary = "volley-multipart-" + System.currentTimeMillis();
    private final Response.Listener<NetworkResponse> mListener;

    public VolleyMultipartRequest(int method, String url, Response.Listener<NetworkResponse> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.mListener = listener;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data;boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bos);
        try {
            Map<String, String> params = getParams();
            if (params != null && params.size() > 0) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    MultipartWriter.writeText(dos, boundary, entry.getKey(), entry.getValue(), getParamsEncoding());
                }
            }
            Map<String, DataPart> data = getByteData();
            if (data != null && data.size() > 0) {
                for (Map.Entry<String, DataPart> entry : data.entrySet()) {
                    DataPart part = entry.getValue();
                    MultipartWriter.writeFile(dos, boundary, entry.getKey(), part.getFileName(), part.getType(), part.getContent());
                }
            }
            dos.writeBytes(TWO_HYPHENS + boundary + TWO_HYPHENS + LINE_END);
            return bos.toByteArray();
        } catch (IOException e) {
            throw new AuthFailureError("Could not build the multipart body", e);
        }
    }

    /**
     * The files to send, by part name. None by default.
     */
    protected Map<String, DataPart> getByteData() throws AuthFailureError {
        return null;
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        try {
            return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        if (mListener != null) {
            mListener.onResponse(response);
        }
    }

    /**
     * One file of the body: its name, bytes and content type. The type is guessed from the file
     * name, falling back to application/octet-stream.
     */
    public class DataPart {
        private final String fileName;
        private final byte[] content;
        private final String type;

        public DataPart(String name, byte[] data) {
            fileName = name;
            content = data;
            type = MultipartWriter.guessType(name);
        }

        public String getFileName() {
            return fileName;
        }

        public byte[] getContent() {
            return content;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Writes the parts of a multipart/form-data body; shared with
     * VolleyMultipartRequestForMultipleFiles.
     */
    static final class MultipartWriter {

        private MultipartWriter() {
        }

        static void writeText(DataOutputStream dos, String boundary, String name, String value, String encoding) throws IOException {
            dos.writeBytes(TWO_HYPHENS + boundary + LINE_END);
            dos.writeBytes("Content-Disposition: form-data; name=\"" + name + "\"" + LINE_END);
            dos.writeBytes("Content-Type: text/plain; charset=" + encoding + LINE_END);
            dos.writeBytes(LINE_END);
            dos.write((value == null ? "" : value).getBytes(encoding));
            dos.writeBytes(LINE_END);
        }

        static void writeFile(DataOutputStream dos, String boundary, String name, String fileName, String type, byte[] content) throws IOException {
            dos.writeBytes(TWO_HYPHENS + boundary + LINE_END);
            dos.writeBytes("Content-Disposition: form-data; name=\"" + name + "\"; filename=\"" + fileName + "\"" + LINE_END);
            dos.writeBytes("Content-Type: " + type + LINE_END);
            dos.writeBytes(LINE_END);
            if (content != null) {
                dos.write(content);
            }
            dos.writeBytes(LINE_END);
        }

        static String guessType(String fileName) {
            String type = fileName == null ? null : URLConnection.guessContentTypeFromName(fileName);
            return type != null ? type : "application/octet-stream";
        }
    }
}
