/*
 * Carries one Gson-mapped entry made of an id, a flag and a flag value. Equality rests on the flag
 * value alone, so List.contains or indexOf find an entry by that value whatever its id.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IamPepFlag {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("pep_flag")
    @Expose
    private String pepFlag;
    /**
     * Gson matches this key letter for letter, so a payload spelling it any other way leaves the
     * field null.
     */
    @SerializedName("pep_flag_valuee")
    @Expose
    private String pepFlagValuee;

    /**
     * Two instances of this exact class are equal when their pepFlagValuee strings match, whatever
     * their id or pepFlag. The argument's pepFlagValuee must not be null, because equals is called
     * on it.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
        { // Are they referring to the same object.
            return true;
        }
        if (obj == null || obj.getClass() != this.getClass())
        {
            return false;
        }
        IamPepFlag model = (IamPepFlag) obj;

        return model.pepFlagValuee.equals(pepFlagValuee);
    }

    public Integer getId() {
        return id;
    }

    public String getPepFlag() {
        return pepFlag;
    }

    public String getPepFlagValuee() {
        return pepFlagValuee;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPepFlag(String pepFlag) {
        this.pepFlag = pepFlag;
    }

    public void setPepFlagValuee(String pepFlagValuee) {
        this.pepFlagValuee = pepFlagValuee;
    }
}
