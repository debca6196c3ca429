/*
 * No-argument trigger for step three among the numbered action callbacks.
 */
package com.ralvodex.production.interfaces;

public interface CreateReferrer_ThreeAction {
    public void performActionThree();
}
