/*
 * Callback that passes one email string through a method named UserID.
 */
package com.ralvodex.production.interfaces;

public interface FamilyDashBoardUserID {
    public void UserID(String email);
}
