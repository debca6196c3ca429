/*
 * Holds five client strings and passes them between Android components as a Parcelable.
 * writeToParcel writes them with writeString, and the Parcel constructor reads them back in the
 * same order, which is the only thing tying the two together.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ClientBean implements Parcelable {

    private String client_name;
    private String client_code;
    private String sub_broker_code;
    private String email;
    private String mobile;

    /**
     * The only constructor takes a Parcel, so code outside this package and its subclasses gets
     * instances through CREATOR rather than with new.
     */
    protected ClientBean(Parcel in) {
        client_name = in.readString();
        client_code = in.readString();
        sub_broker_code = in.readString();
        email = in.readString();
        mobile = in.readString();
    }

    public String getClient_code() {
        return client_code;
    }

    public String getClient_name() {
        return client_name;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSub_broker_code() {
        return sub_broker_code;
    }

    public void setClient_code(String client_code) {
        this.client_code = client_code;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSub_broker_code(String sub_broker_code) {
        this.sub_broker_code = sub_broker_code;
    }

    /**
     * Prints all five fields with their values; a null field prints as null.
     */
    @Override
    public String toString() {
        return "ClientBean{" +
                "client_name='" + client_name + '\'' +
                ", client_code='" + client_code + '\'' +
                ", sub_broker_code='" + sub_broker_code + '\'' +
                ", email='" + email + '\'' +
                ", mobile='" + mobile + '\'' +
                '}';
    }

    public static final Creator<ClientBean> CREATOR = new Creator<ClientBean>() {
        @Override
        public ClientBean createFromParcel(Parcel in) {
            return new ClientBean(in);
        }

        @Override
        public ClientBean[] newArray(int size) {
            return new ClientBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * readString returns null for a null written by writeString, so nulls round trip. Swapping two
     * lines here without the matching swap in the constructor exchanges those fields silently,
     * since all five are strings and no cast fails.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(client_name);
        dest.writeString(client_code);
        dest.writeString(sub_broker_code);
        dest.writeString(email);
        dest.writeString(mobile);
    }
}
