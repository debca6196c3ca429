/*
 * No-argument trigger; implementers decide what performAction does when invoked.
 */
package com.ralvodex.production.interfaces;

public interface CreateReferrerAction {
    void performAction();
}
