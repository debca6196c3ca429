/*
 * No-argument trigger for step five, matching the numbered One to Four actions.
 */
package com.ralvodex.production.interfaces;

public interface CreateReferrer_FiveAction {
    public void performActionFive();
}
