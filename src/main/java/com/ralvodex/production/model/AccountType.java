/*
 * Holds one account type as a code and its display text, compared by code alone so that a stored
 * code can be matched back to a list entry.
 */
package com.ralvodex.production.model;

/**
 * One row of mst_AccountType (Code, Details), read by DatabaseManager.getAccountTypeList; the
 * placeholder row has code "-1".
 */
public class AccountType {

    private String code;
    private String details;

    /**
     * Two account types are equal when their code values match; details are ignored. This lets
     * indexOf find a list entry from an object that carries only the code.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        // Comparing with getClass rather than instanceof means a subclass instance never equals an
        // AccountType.
        if (obj == null || obj.getClass() != this.getClass())
            return false;

        AccountType model = (AccountType) obj;
        // The other object's code is dereferenced, so a null code there throws
        // NullPointerException instead of returning false.
        return model.code.equals(code);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }
}
