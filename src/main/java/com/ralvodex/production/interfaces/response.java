/*
 * Callback interface with one argument-free method, also named response.
 */
package com.ralvodex.production.interfaces;

public interface response {
    void response();
}
