/*
 * No-argument trigger for step one among the numbered action callbacks.
 */
package com.ralvodex.production.interfaces;

public interface CreateReferrer_OneAction {
    public void performActionOne();
}
