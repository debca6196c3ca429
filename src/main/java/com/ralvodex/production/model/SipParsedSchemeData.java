/*
 * Holds parsed scheme data in three collections: a map from a string key to lists of
 * SipSchemeDetails objects, a map from a string key to lists of string-to-string-list maps, and a
 * list of such maps. Each collection starts empty rather than null. The getters hand out the live
 * collections, so callers can fill them in place or replace them through the setters. It
 * implements Parcelable, with a CREATOR that builds instances through the Parcel constructor.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SipParsedSchemeData implements Parcelable {
    /**
     * Initialised here so a new instance never returns null from its getters. Passing null to a
     * setter drops that guarantee, and later getter calls then return null.
     */
    private Map<String, List<SipSchemeDetails>> schemeDetailsObjectMap = new HashMap<>();
    /**
     * Shape example: key "A" maps to a list whose first element maps "B" to [x, y], so
     * get("A").get(0).get("B").get(1) returns y.
     */
    private Map<String, List<Map<String, List<String>>>> schemeDetailsMap = new HashMap<>();
    private List<Map<String, List<String>>> schemeFrequencyByType = new ArrayList<>();

    public Map<String, List<Map<String, List<String>>>> getSchemeDetailsMap() {
        return schemeDetailsMap;
    }

    public Map<String, List<SipSchemeDetails>> getSchemeDetailsObjectMap() {
        return schemeDetailsObjectMap;
    }

    public List<Map<String, List<String>>> getSchemeFrequencyByType() {
        return schemeFrequencyByType;
    }

    public void setSchemeDetailsMap(Map<String, List<Map<String, List<String>>>> schemeDetailsMap) {
        this.schemeDetailsMap = schemeDetailsMap;
    }

    public void setSchemeDetailsObjectMap(Map<String, List<SipSchemeDetails>> schemeDetailsObjectMap) {
        this.schemeDetailsObjectMap = schemeDetailsObjectMap;
    }

    public void setSchemeFrequencyByType(List<Map<String, List<String>>> schemeFrequencyByType) {
        this.schemeFrequencyByType = schemeFrequencyByType;
    }

    public static final Creator<SipParsedSchemeData> CREATOR = new Creator<SipParsedSchemeData>() {
        @Override
        public SipParsedSchemeData createFromParcel(Parcel in) {
            return new SipParsedSchemeData(in);
        }

        @Override
        public SipParsedSchemeData[] newArray(int size) {
            return new SipParsedSchemeData[size];
        }
    };

    /**
     * Relies on the field initialisers above, so the object starts with two empty HashMaps and an
     * empty ArrayList.
     */
    public SipParsedSchemeData() {

    }

    protected SipParsedSchemeData(Parcel in) {
    }

    /**
     * Zero says no file descriptors are involved.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
