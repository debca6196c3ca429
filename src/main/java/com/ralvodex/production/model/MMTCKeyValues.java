/*
 * Holds four text settings as public string fields and passes them between Android components
 * through Parcel. writeToParcel writes FAQLink, TrustMakerText, PurityText and TimerValueInMinutes
 * in that order, and the Parcel constructor reads them back in the same order, so the two must
 * change together. An instance can also be built with the no-arg constructor and filled through
 * the fields or the setters.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MMTCKeyValues implements Parcelable{
    public String FAQLink;

    public String TrustMakerText;

    public String PurityText;

    /**
     * Kept as a string, so a caller that needs minutes as a number must parse it and handle null
     * or non-numeric text.
     */
    public String TimerValueInMinutes;

    /**
     * CREATOR calls this constructor; a null written by writeString comes back as null here, so
     * unset fields stay null after the round trip.
     */
    public MMTCKeyValues(Parcel in) {
        FAQLink = in.readString();
        TrustMakerText = in.readString();
        PurityText = in.readString();
        TimerValueInMinutes = in.readString();
    }

    public static final Creator<MMTCKeyValues> CREATOR = new Creator<MMTCKeyValues>() {
        @Override
        public MMTCKeyValues createFromParcel(Parcel in) {
            return new MMTCKeyValues(in);
        }

        @Override
        public MMTCKeyValues[] newArray(int size) {
            return new MMTCKeyValues[size];
        }
    };

    public String getFAQLink() {
        return FAQLink;
    }

    public void setFAQLink(String FAQLink) {
        this.FAQLink = FAQLink;
    }

    public String getTrustMakerText() {
        return TrustMakerText;
    }

    public void setTrustMakerText(String trustMakerText) {
        TrustMakerText = trustMakerText;
    }

    public String getPurityText() {
        return PurityText;
    }

    public void setPurityText(String purityText) {
        PurityText = purityText;
    }

    public String getTimerValueInMinutes() {
        return TimerValueInMinutes;
    }

    public void setTimerValueInMinutes(String timerValueInMinutes) {
        TimerValueInMinutes = timerValueInMinutes;
    }

    public MMTCKeyValues() {
        super();

    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(FAQLink);
        dest.writeString(TrustMakerText);
        dest.writeString(PurityText);
        dest.writeString(TimerValueInMinutes);
    }
}
