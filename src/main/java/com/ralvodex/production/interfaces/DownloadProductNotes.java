/*
 * Callback that receives one string argument for downloading product notes.
 */
package com.ralvodex.production.interfaces;

public interface DownloadProductNotes {
    public void downloadProductNotes(String argument);
}
