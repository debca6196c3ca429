/*
 * No-argument trigger for step two among the numbered action callbacks.
 */
package com.ralvodex.production.interfaces;

public interface CreateReferrer_TwoAction {
    public void performActionTwo();
}
