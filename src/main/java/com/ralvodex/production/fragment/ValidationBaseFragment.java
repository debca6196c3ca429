/*
 * Subclasses implement validationCheck and getValueFromValidation and may override
 * validationCheckForDraft. Callers go through isDataValid and isReadyToSave, which only delegate,
 * so a subclass changes its gating by overriding the checks rather than the wrappers.
 */
package com.ralvodex.production.fragment;

/**
 * Base of the account-opening and eKYC step fragments. The host walks its steps in order: a step
 * may be left when isDataValid() (its full validationCheck) holds, may be saved as a draft when
 * isReadyToSave() (its looser validationCheckForDraft) holds, and then hands its values over
 * through getValueFromValidation().
 */
public abstract class ValidationBaseFragment extends BaseFragment {

    /**
     * Copies the step's inputs into the client being created.
     */
    public abstract void getValueFromValidation();

    /**
     * Full check of the step; shows the first problem and returns false.
     */
    public abstract boolean validationCheck();

    /**
     * Check for saving a draft. A step without its own rule needs no checks for a draft.
     */
    public boolean validationCheckForDraft() {
        return true;
    }

    public boolean isDataValid() {
        // Nothing is cached, so every call reruns the subclass check, including anything that
        // check shows.
        return validationCheck();
    }

    public boolean isReadyToSave() {
        return validationCheckForDraft();
    }
}
