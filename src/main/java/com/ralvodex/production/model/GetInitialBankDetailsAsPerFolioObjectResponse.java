/*
 * Bank-details block mapped from the JSON keys Bank_Name, Bank_Branch, BankAccountNo and content.
 * It can be stored with Java serialization or sent through a Parcel as four strings.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetInitialBankDetailsAsPerFolioObjectResponse implements Serializable, Parcelable {

    /**
     * Pins the Java serialization id, so a compatible change to the fields does not break reading
     * older streams.
     */
    private static final long serialVersionUID = 8424687972641037020L;
    @Expose
    @SerializedName("Bank_Name")
    private String Bank_Name;
    @Expose
    @SerializedName("Bank_Branch")
    private String Bank_Branch;
    @Expose
    @SerializedName("BankAccountNo")
    private String BankAccountNo;
    @Expose
    @SerializedName("content")
    private String content;

    /**
     * The parcel order is name, account number, branch, then content, which is not the declaration
     * order. writeToParcel follows the same sequence, and changing only one side would put the
     * account number into Bank_Branch.
     */
    protected GetInitialBankDetailsAsPerFolioObjectResponse(Parcel in) {
        Bank_Name = in.readString();
        BankAccountNo = in.readString();
        Bank_Branch = in.readString();
        content = in.readString();
    }

    public String getBankAccountNo() {
        return BankAccountNo;
    }

    public String getBank_Branch() {
        return Bank_Branch;
    }

    public String getBank_Name() {
        return Bank_Name;
    }

    public String getContent() {
        return content;
    }

    public void setBankAccountNo(String bankAccountNo) {
        BankAccountNo = bankAccountNo;
    }

    public void setBank_Branch(String bank_Branch) {
        Bank_Branch = bank_Branch;
    }

    public void setBank_Name(String bank_Name) {
        Bank_Name = bank_Name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep in step with the Parcel constructor: name, account number, branch, then content.
        dest.writeString(Bank_Name);
        dest.writeString(BankAccountNo);
        dest.writeString(Bank_Branch);
        dest.writeString(content);
    }

    public static final Creator<GetInitialBankDetailsAsPerFolioObjectResponse> CREATOR = new Creator<GetInitialBankDetailsAsPerFolioObjectResponse>() {
        @Override
        public GetInitialBankDetailsAsPerFolioObjectResponse createFromParcel(Parcel in) {
            return new GetInitialBankDetailsAsPerFolioObjectResponse(in);
        }

        @Override
        public GetInitialBankDetailsAsPerFolioObjectResponse[] newArray(int size) {
            return new GetInitialBankDetailsAsPerFolioObjectResponse[size];
        }
    };
}
