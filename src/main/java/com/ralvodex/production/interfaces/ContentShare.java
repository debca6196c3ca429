/*
 * Callback asking the listener to share a content URL along with its description.
 */
package com.ralvodex.production.interfaces;

public interface ContentShare {
    void onShare(String contentUrl, String description);
}
