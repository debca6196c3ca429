/*
 * No-argument trigger for step four among the numbered action callbacks.
 */
package com.ralvodex.production.interfaces;

public interface CreateReferrer_FourAction {
    public void performActionFour();
}
