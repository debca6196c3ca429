/*
 * Holds one logged error's text and its row id, both as Strings, so a caller can refer back to the
 * same table row after sending the text.
 */
package com.ralvodex.production.model;

/**
 * The first row of the local "error" table (the logged error text and its row id), read by
 * DatabaseManager.getError and sent on by ErrorLogService.
 */
public class ErrorGetModel {

    private String error;
    private String id;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
