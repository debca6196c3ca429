/*
 * Callback through which PRDownloader reports the final outcome of a single download request.
 */
package com.ralvodex.production.util.download_manager;

/**
 * Told on the main thread when a download started with PRDownloader ends: the file is complete
 * at its destination, or the download failed (the error's message says why).
 */
public interface OnDownloadListener {

    void onDownloadComplete();

    void onError(Error error);
}
