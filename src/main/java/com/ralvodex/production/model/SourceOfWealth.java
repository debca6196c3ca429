package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SourceOfWealth {

    @Expose
    @SerializedName("Source_Code")
    private String sourceCode;
    @Expose
    @SerializedName("Source")
    private String source;

    /**
     * No args constructor for use in serialization
     */
    public SourceOfWealth() {
    }

    /**
     * Two objects are equal when their sourceCode values match; source is ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        // getClass comparison makes subclasses never equal to this class.
        if (obj == null || obj.getClass() != this.getClass())
            return false;

        // type casting of the argument.
        SourceOfWealth sourceOfWealth = (SourceOfWealth) obj;

        // comparing the state of argument with
        // the state of 'this' Object.
        return (sourceOfWealth.sourceCode.equals(sourceCode));
    }

    public String getSource() {
        return source;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }
}
