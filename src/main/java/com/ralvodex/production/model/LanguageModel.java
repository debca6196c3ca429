/*
 * Simple holder of a language's id and name; it has no annotations, so Gson maps it by the field
 * names LanguageId and LanguageName.
 */
package com.ralvodex.production.model;

public class LanguageModel {

    int LanguageId;
    private String LanguageName;

    public int getLanguageId() {
        return LanguageId;
    }

    public String getLanguageName() {
        return LanguageName;
    }

    public void setLanguageId(int languageId) {
        LanguageId = languageId;
    }

    public void setLanguageName(String languageName) {
        LanguageName = languageName;
    }
}
