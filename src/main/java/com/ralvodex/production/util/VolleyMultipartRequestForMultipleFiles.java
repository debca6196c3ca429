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
import java.util.ArrayList;
import java.util.Map;

/**
 * As VolleyMultipartRequest, but getByteData gives a list of files per part name; each file of
 * the list is sent as its own part under that name.
 */
public class VolleyMultipartRequestForMultipleFiles extends Request<NetworkResponse> {

    private static final String TWO_HYPHENS = "--";
    private static final String LINE_END = "\r\n";

    private final String boundary = "volley-multipart-" + System.currentTimeMillis();
    private final Response.Listener<NetworkResponse> mListener;

    public VolleyMultipartRequestForMultipleFiles(int method, String url, Response.Listener<NetworkResponse> listener, Response.ErrorListener errorListener) {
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
                    VolleyMultipartRequest.MultipartWriter.writeText(dos, boundary, entry.getKey(), entry.getValue(), getParamsEncoding());
                }
            }
            Map<String, ArrayList<DataPart>> data = getByteData();
            if (data != null && data.size() > 0) {
                for (Map.Entry<String, ArrayList<DataPart>> entry : data.entrySet()) {
                    if (entry.getValue() == null) {
                        continue;
                    }
                    for (DataPart part : entry.getValue()) {
                        VolleyMultipartRequest.MultipartWriter.writeFile(dos, boundary, entry.getKey(), part.getFileName(), part.getType(), part.getContent());
                    }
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
    protected Map<String, ArrayList<DataPart>> getByteData() throws AuthFailureError {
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
     * One file of the body: its name, bytes and content type, guessed from the file name.
     */
    public class DataPart {
        private final String fileName;
        private final byte[] content;
        private final String type;

        public DataPart(String name, byte[] data) {
            fileName = name;
            content = data;
            type = VolleyMultipartRequest.MultipartWriter.guessType(name);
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
}
