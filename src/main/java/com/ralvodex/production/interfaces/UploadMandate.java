/*
 * Callback taking a file's Base64 content and its extension as separate Strings.
 */
package com.ralvodex.production.interfaces;

public interface UploadMandate {
    public void mandateFileUpload(String fileBase64, String extension);
}
