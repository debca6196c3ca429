/*
 * Runs each download as a DownloadRequest on a shared pool of three worker threads, using one
 * lazily built OkHttpClient for all of them. The static requests map, keyed by download id, links
 * a request to the static pause, resume and getStatus calls: start() adds the entry, and
 * completion or failure removes it, while a paused request stays so resume() can find it. Pausing
 * sets a flag and cancels the current call; run() sees either the flag in its read loop or the
 * IOException from the cancelled call, and in both cases keeps the part file and reports a pause.
 */
package com.ralvodex.production.util.download_manager;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

/**
 * Downloads a URL into a file with OkHttp, on a background thread, with pause and resume.
 * download(url, dirPath, fileName).build() gives a request; its listeners are set on it and
 * start(listener) runs it and returns its id. The id is derived from the URL, folder and file
 * name, so the same download always has the same id. While running, the bytes go to
 * "fileName.temp" in the folder; pause keeps that part, and resume asks the server for the rest
 * with a Range header (or starts over when the server ignores it). On success the part is renamed
 * to the file name. All listeners are called on the main thread.
 */
public class PRDownloader {

    /**
     * Each read from the response stream takes at most this many bytes before they are written and
     * the pause flag is checked.
     */
    private static final int BUFFER_SIZE = 8192;
    /**
     * Progress is posted at most once per this many milliseconds, so a fast download does not
     * flood the main thread with callbacks.
     */
    private static final long PROGRESS_INTERVAL_MS = 300;

    /**
     * Concurrent because workers remove entries while the main thread reads, adds and looks them
     * up.
     */
    private static final Map<Integer, DownloadRequest> requests = new ConcurrentHashMap<>();
    /**
     * At most three downloads transfer at once; the rest wait in the executor's queue with status
     * QUEUED.
     */
    private static final ExecutorService executor = Executors.newFixedThreadPool(3);
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static OkHttpClient client;

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    /**
     * The status of the download with this id; UNKNOWN when none is in progress.
     */
    public static Status getStatus(int downloadId) {
        DownloadRequest request = requests.get(downloadId);
        return request == null ? Status.UNKNOWN : request.status;
    }

    /**
     * Stops a running download after its current chunk; the part written so far is kept for
     * resume, and the pause listener is told.
     */
    public static void pause(int downloadId) {
        DownloadRequest request = requests.get(downloadId);
        // A queued request is flagged too; when its turn comes it connects, writes its first chunk
        // and then stops as paused.
        if (request != null && (request.status == Status.RUNNING || request.status == Status.QUEUED)) {
            request.pauseRequested = true;
            Call call = request.call;
            if (call != null) {
                // Cancelling makes a blocked execute or read throw an IOException, which run()
                // treats as a pause because the flag is already set.
                call.cancel();
            }
        }
    }

    /**
     * Continues a paused download from the part already written.
     */
    public static void resume(int downloadId) {
        DownloadRequest request = requests.get(downloadId);
        // Only a PAUSED request is resumed; enqueue clears the flag and run() continues from the
        // length of the part file.
        if (request != null && request.status == Status.PAUSED) {
            request.enqueue();
        }
    }

    /**
     * Synchronized so that two workers starting at once cannot each build a client; all downloads
     * share one client with 20-second connect and read timeouts.
     */
    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    public interface OnStartOrResumeListener {
        void onStartOrResume();
    }

    public interface OnPauseListener {
        void onPause();
    }

    public interface OnCancelListener {
        void onCancel();
    }

    public interface OnProgressListener {
        void onProgress(Progress progress);
    }

    /**
     * Bytes written so far and the expected total; the total is -1 while the server has not said
     * how long the file is.
     */
    public static class Progress {
        public final long currentBytes;
        public final long totalBytes;

        Progress(long currentBytes, long totalBytes) {
            this.currentBytes = currentBytes;
            this.totalBytes = totalBytes;
        }
    }

    public static class DownloadRequestBuilder {
        private final String url;
        private final String dirPath;
        private final String fileName;

        DownloadRequestBuilder(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        public DownloadRequest build() {
            return new DownloadRequest(url, dirPath, fileName);
        }
    }

    public static class DownloadRequest {
        private final String url;
        private final String dirPath;
        private final String fileName;
        private final int downloadId;
        private volatile Status status = Status.QUEUED;
        private volatile boolean pauseRequested;
        private volatile Call call;
        private OnStartOrResumeListener onStartOrResumeListener;
        private OnPauseListener onPauseListener;
        private OnCancelListener onCancelListener;
        private OnProgressListener onProgressListener;
        private OnDownloadListener onDownloadListener;

        DownloadRequest(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
            // The id is the String hash of url, folder and name joined by the path separator, so
            // building the same triple again yields the same id for getStatus, pause and resume.
            this.downloadId = (url + File.separator + dirPath + File.separator + fileName).hashCode();
        }

        public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
            this.onStartOrResumeListener = listener;
            return this;
        }

        public DownloadRequest setOnPauseListener(OnPauseListener listener) {
            this.onPauseListener = listener;
            return this;
        }

        /**
         * Kept with the request for the builder chain; this downloader offers no cancel (pause
         * keeps the part instead), so the listener is not called.
         */
        public DownloadRequest setOnCancelListener(OnCancelListener listener) {
            this.onCancelListener = listener;
            return this;
        }

        public DownloadRequest setOnProgressListener(OnProgressListener listener) {
            this.onProgressListener = listener;
            return this;
        }

        /**
         * Starts the download and returns its id. When a download with the same id is already in
         * progress, that one is left running and its id is returned.
         */
        public int start(OnDownloadListener listener) {
            this.onDownloadListener = listener;
            // putIfAbsent is atomic, so only one of two starts with the same id queues work; the
            // other request object, with its listeners, is never stored or run.
            DownloadRequest existing = requests.putIfAbsent(downloadId, this);
            if (existing != null) {
                return downloadId;
            }
            enqueue();
            return downloadId;
        }

        void enqueue() {
            // The flag is cleared before queuing; a flag left over from the last pause would
            // otherwise stop the resumed run after its first chunk.
            pauseRequested = false;
            status = Status.QUEUED;
            executor.execute(this::run);
        }

        private void run() {
            status = Status.RUNNING;
            post(() -> {
                if (onStartOrResumeListener != null) onStartOrResumeListener.onStartOrResume();
            });
            File dir = new File(dirPath);
            File tempFile = new File(dir, fileName + ".temp");
            File finalFile = new File(dir, fileName);
            try {
                if (!dir.exists() && !dir.mkdirs()) {
                    throw new IOException("Cannot create " + dir);
                }
                // The part file's length is the resume offset: with 1000 bytes on disk the request
                // asks for "bytes=1000-".
                long downloaded = tempFile.exists() ? tempFile.length() : 0;
                Request.Builder builder = new Request.Builder().url(url);
                if (downloaded > 0) {
                    builder.header("Range", "bytes=" + downloaded + "-");
                }
                call = getClient().newCall(builder.build());
                try (okhttp3.Response response = call.execute()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " for " + url);
                    }
                    // Appending only on 206 Partial Content; a 200 means the server sent the whole
                    // file, so the part is overwritten from the start and the count reset.
                    boolean append = downloaded > 0 && response.code() == 206;
                    if (!append) {
                        downloaded = 0;
                    }
                    ResponseBody body = response.body();
                    if (body == null) {
                        throw new IOException("Empty body for " + url);
                    }
                    long length = body.contentLength();
                    // For a 206 the content length covers only the remaining bytes, so 1000
                    // already on disk plus 4000 remaining gives a total of 5000.
                    long total = length < 0 ? -1 : downloaded + length;
                    long lastProgress = 0;
                    try (InputStream in = body.byteStream();
                         OutputStream out = new FileOutputStream(tempFile, append)) {
                        byte[] buffer = new byte[BUFFER_SIZE];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            downloaded += read;
                            long now = System.currentTimeMillis();
                            if (onProgressListener != null && now - lastProgress >= PROGRESS_INTERVAL_MS) {
                                lastProgress = now;
                                final Progress progress = new Progress(downloaded, total);
                                // The Progress object is built on the worker thread, so the main
                                // thread reports the counts as they were when it was posted.
                                post(() -> onProgressListener.onProgress(progress));
                            }
                            // Checked after the write, so the chunk just read is kept in the part
                            // file before stopping.
                            if (pauseRequested) {
                                break;
                            }
                        }
                    }
                }
                // Checked before the rename so that a paused download stays under the .temp name
                // for resume.
                if (pauseRequested) {
                    onPaused();
                    return;
                }
                // File.renameTo does not reliably overwrite, so an older file with the final name
                // is deleted first.
                if (finalFile.exists() && !finalFile.delete()) {
                    throw new IOException("Cannot replace " + finalFile);
                }
                if (!tempFile.renameTo(finalFile)) {
                    throw new IOException("Cannot rename " + tempFile + " to " + finalFile);
                }
                status = Status.COMPLETED;
                // Removed from the map, so getStatus then gives UNKNOWN and a later start with the
                // same id runs again.
                requests.remove(downloadId);
                post(() -> {
                    if (onDownloadListener != null) onDownloadListener.onDownloadComplete();
                });
            } catch (IOException e) {
                if (pauseRequested) {
                    // The call was cancelled by pause(); the part stays for resume.
                    onPaused();
                    return;
                }
                status = Status.FAILED;
                // The part file is left on disk, so a later start with the same id resumes from
                // its length.
                requests.remove(downloadId);
                final String message = e.getMessage();
                post(() -> {
                    if (onDownloadListener != null) onDownloadListener.onError(new Error(message, e));
                });
            } finally {
                // Cleared on every exit so that a later pause() finds no stale call to cancel.
                call = null;
            }
        }

        private void onPaused() {
            status = Status.PAUSED;
            post(() -> {
                if (onPauseListener != null) onPauseListener.onPause();
            });
        }

        private static void post(Runnable runnable) {
            mainHandler.post(runnable);
        }
    }
}
