/*
 * Request body that is only written: callers fill it through setters and Gson turns it into JSON
 * under the capitalised keys, and it has no getters for reading values back.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the ChangePassword call: who changes the password (sub-broker, RM or client code), their
 * email, and the old and new passwords.
 */
public class ChangePassword {

    @SerializedName("ChangedBy")
    @Expose
    private String changedBy;
    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("OldPassword")
    @Expose
    private String oldPassword;
    @SerializedName("NewPassword")
    @Expose
    private String newPassword;

    public void setChangedBy(String changedBy) {
        this.changedBy = changedBy;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
