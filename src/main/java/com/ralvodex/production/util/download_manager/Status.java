/*
 * Values held in a DownloadRequest's status field and read back through PRDownloader.getStatus.
 */
package com.ralvodex.production.util.download_manager;

/**
 * Where a download stands. UNKNOWN is returned for an id with no download in progress: never
 * started, or already completed, cancelled or failed.
 */
public enum Status {
    QUEUED,
    RUNNING,
    PAUSED,
    COMPLETED,
    CANCELLED,
    FAILED,
    UNKNOWN
}
