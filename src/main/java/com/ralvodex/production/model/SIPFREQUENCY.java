/*
 * Describes SIP scheduling for one scheme: its scheme code, frequency and dates, plus two lists of
 * allowed dates, one for when a first order is placed and one for when it is not. It is filled by
 * Gson by JSON key and passed between Android components as a Parcelable. The Parcel constructor
 * and writeToParcel must handle the fields in the same order: three strings, then the two lists.
 * SIPDATES is a single string, while the two date sets are lists of strings.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SIPFREQUENCY implements Parcelable {

  /**
   * Public no-argument constructor, so instances can be created empty and filled through setters
   * or by Gson.
   */
  public SIPFREQUENCY() {}

  public List<String> getFirstOrderSIPDATES() {
    return firstOrderSIPDATES;
  }

  public String getSIPDATES() {
    return sIPDATES;
  }

  public String getSIPFREQUENCY() {
    return sIPFREQUENCY;
  }

  public String getSchemeCode() {
    return schemeCode;
  }

  public List<String> getWithoutFirstOrderSIPDates() {
    return withoutFirstOrderSIPDates;
  }

  public void setFirstOrderSIPDATES(List<String> firstOrderSIPDATES) {
    this.firstOrderSIPDATES = firstOrderSIPDATES;
  }

  public void setSIPDATES(String sIPDATES) {
    this.sIPDATES = sIPDATES;
  }

  public void setSIPFREQUENCY(String sIPFREQUENCY) {
    this.sIPFREQUENCY = sIPFREQUENCY;
  }

  public void setSchemeCode(String schemeCode) {
    this.schemeCode = schemeCode;
  }

  public void setWithoutFirstOrderSIPDates(List<String> withoutFirstOrderSIPDates) {
    this.withoutFirstOrderSIPDates = withoutFirstOrderSIPDates;
  }

  @Expose
  @SerializedName("SchemeCode")
  private String schemeCode;
  @Expose
  @SerializedName("SIPFREQUENCY")
  private String sIPFREQUENCY;
  /**
   * A single string next to the two list fields; this class does not split it into individual
   * dates.
   */
  @Expose
  @SerializedName("SIPDATES")
  private String sIPDATES;
  /**
   * Null until set or filled from JSON; an absent key leaves it null.
   */
  @Expose
  @SerializedName("FirstOrderSIPDATES")
  private List<String> firstOrderSIPDATES = null;
  @Expose
  @SerializedName("WithoutFirstOrderSIPDates")
  private List<String> withoutFirstOrderSIPDates = null;

  /**
   * Reads the three strings in the same order writeToParcel writes them.
   */
  protected SIPFREQUENCY(Parcel in) {
    schemeCode = in.readString();
    sIPFREQUENCY = in.readString();
    sIPDATES = in.readString();
    // readList fills an existing list, so the targets must be created first
    firstOrderSIPDATES = new ArrayList<>();
    withoutFirstOrderSIPDates = new ArrayList<>();
    // The first list read goes into firstOrderSIPDATES because it was written first; swapping
    // these two lines would exchange the two date sets. Because both targets are created
    // beforehand, both fields are non-null after unparceling, even if they were null when written.
    in.readList(firstOrderSIPDATES,String.class.getClassLoader());
    in.readList(withoutFirstOrderSIPDates,String.class.getClassLoader());
  }

  /**
   * Required static field through which Android rebuilds instances; createFromParcel delegates to
   * the protected constructor.
   */
  public static final Creator<SIPFREQUENCY> CREATOR = new Creator<SIPFREQUENCY>() {
    @Override
    public SIPFREQUENCY createFromParcel(Parcel in) {
      return new SIPFREQUENCY(in);
    }

    @Override
    public SIPFREQUENCY[] newArray(int size) {
      return new SIPFREQUENCY[size];
    }
  };

  @Override
  public int describeContents() {
    // Zero means the parcel holds no file descriptors.
    return 0;
  }

  /**
   * The write order here is the contract the constructor relies on: schemeCode, SIPFREQUENCY,
   * SIPDATES, then firstOrderSIPDATES and withoutFirstOrderSIPDates. The flags argument is
   * ignored.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(schemeCode);
    dest.writeString(sIPFREQUENCY);
    dest.writeString(sIPDATES);
    // writeList writes each element with a type tag, which is why the constructor passes a class
    // loader to readList.
    dest.writeList(firstOrderSIPDATES);
    dest.writeList(withoutFirstOrderSIPDates);
  }
}
