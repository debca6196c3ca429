/*
 * Separate status callbacks for the second and third applicants, each carrying one boolean.
 */
package com.ralvodex.production.interfaces;

public interface CheckApplicantStatus {
    void onStatusChangeApplicant2(boolean status);

    void onStatusChangeApplicant3(boolean status);
}
