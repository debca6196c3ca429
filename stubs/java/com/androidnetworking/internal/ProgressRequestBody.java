// Part of the replacement for Fast Android Networking: a request body wrapper that reports the
// bytes written so far to an UploadProgressListener on the Android main thread.
package com.androidnetworking.internal;

import com.androidnetworking.interfaces.UploadProgressListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public final class ProgressRequestBody extends RequestBody {

    private final RequestBody delegate;
    private final UploadProgressListener listener;

    public ProgressRequestBody(RequestBody delegate, UploadProgressListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        final long total = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            private long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                final long soFar = written;
                RequestQueue.onMain(() -> listener.onProgress(soFar, total));
            }
        });
        delegate.writeTo(counting);
        counting.flush();
    }
}
