/*
 * No-argument notification named for scheme deletion; callers pass no details.
 */
package com.ralvodex.production.interfaces;

public interface DeleteSchemeListener {
    void deleteSchemeListener();
}
