/*
 * Wraps a client-detail result made of a Response, a ClientDetails object, two Integer values and
 * a member list, filled by Gson from JSON or rebuilt from a Parcel. It is also Serializable, so
 * the object can travel as Java serialization data as well. Each path needs the nested types to
 * support that same form. The Parcel constructor and writeToParcel share one fixed field order.
 */
package com.ralvodex.production.model.GetClientDetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralvodex.production.model.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClientDetailFilledData implements Serializable, Parcelable {

  /**
   * A fixed serialVersionUID keeps serialized data readable across builds of this class whose
   * computed id would otherwise differ.
   */
  private final static long serialVersionUID = 6216671287874002930L;
  @Expose
  @SerializedName("response")
  private Response response;

  /**
   * Sets all five fields directly and stores the list as given, without copying it.
   */
  public ClientDetailFilledData(Response response, ClientDetails clientDetails,
    Integer transactionCount, Integer languageid, List<MembersList> membersList) {
    this.response = response;
    this.clientDetails = clientDetails;
    this.transactionCount = transactionCount;
    this.languageid = languageid;
    this.membersList = membersList;
  }

  @Expose
  @SerializedName("clientDetails")
  private ClientDetails clientDetails;
  @Expose
  @SerializedName("TransactionCount")
  private Integer transactionCount;
  @Expose
  @SerializedName("languageid")
  private Integer languageid;
  @Expose
  @SerializedName("membersList")
  private List<MembersList> membersList = null;
  /**
   * Android looks up this public static CREATOR by reflection to rebuild the object from a Parcel.
   */
  public final static Creator<ClientDetailFilledData> CREATOR =
    new Creator<ClientDetailFilledData>() {


      @SuppressWarnings({"unchecked"})
      public ClientDetailFilledData createFromParcel(Parcel in) {
        return new ClientDetailFilledData(in);
      }

      public ClientDetailFilledData[] newArray(int size) {
        return (new ClientDetailFilledData[size]);
      }

    };

  /**
   * Reads the five values in the order writeToParcel wrote them. The Integer fields use readValue,
   * so a null written for transactionCount or languageid comes back as null rather than 0.
   */
  protected ClientDetailFilledData(Parcel in) {
    this.response = ((Response) in.readValue((Response.class.getClassLoader())));
    this.clientDetails = ((ClientDetails) in.readValue((ClientDetails.class.getClassLoader())));
    this.transactionCount = ((Integer) in.readValue((Integer.class.getClassLoader())));
    this.languageid = ((Integer) in.readValue((Integer.class.getClassLoader())));
    // readList only appends, so a list is created first. A null membersList written by writeList
    // as a count of -1 comes back as an empty list.
    this.membersList = new ArrayList<>();
    in.readList(this.membersList, (MembersList.class.getClassLoader()));
  }

  public ClientDetailFilledData() {
  }

  public Response getResponse() {
    return response;
  }

  public void setResponse(Response response) {
    this.response = response;
  }

  public ClientDetails getClientDetails() {
    return clientDetails;
  }

  public void setClientDetails(ClientDetails clientDetails) {
    this.clientDetails = clientDetails;
  }

  public Integer getTransactionCount() {
    return transactionCount;
  }

  public void setTransactionCount(Integer transactionCount) {
    this.transactionCount = transactionCount;
  }

  public Integer getLanguageid() {
    return languageid;
  }

  public void setLanguageid(Integer languageid) {
    this.languageid = languageid;
  }

  public List<MembersList> getMembersList() {
    return membersList;
  }

  public void setMembersList(List<MembersList> membersList) {
    this.membersList = membersList;
  }

  public int describeContents() {
    return 0;
  }

  /**
   * writeValue is used for the Integers because writeInt cannot carry null. The order here must
   * match the Parcel constructor.
   */
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(response);
    dest.writeValue(clientDetails);
    dest.writeValue(transactionCount);
    dest.writeValue(languageid);
    dest.writeList(membersList);
  }

}
