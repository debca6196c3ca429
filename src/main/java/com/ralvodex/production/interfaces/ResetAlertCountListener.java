/*
 * Callback with one argument-free method, resetAlertCountListener, for implementers to handle.
 */
package com.ralvodex.production.interfaces;

public interface ResetAlertCountListener {
    void resetAlertCountListener();

}
