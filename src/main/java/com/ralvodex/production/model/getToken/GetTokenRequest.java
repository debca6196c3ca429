/*
 * Carries six fields (email, mobile, device id, a numeric uid and two other ids) as a JSON body
 * via Gson annotations. It can also pass between Android components through a Parcel or Java
 * serialization. Parcel support pairs writeToParcel with the protected constructor, which reads
 * the same six values back in the same order.
 */
package com.ralvodex.production.model.getToken;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetTokenRequest implements Serializable, Parcelable
{



	@SerializedName("Email")
	@Expose
	private String Email;
	@SerializedName("Mobile")
	@Expose
	private String Mobile;
	@SerializedName("DeviceId")
	@Expose
	private String DeviceId;
	@SerializedName("Uid")
	@Expose
	private Integer Uid;
	@SerializedName("GoogleId")
	@Expose
	private String GoogleId;
	@SerializedName("FbId")
	@Expose
	private String FbId;
	/**
	 * Keeps Java serialization compatible across builds; because it is static and has no
	 * annotation, Gson leaves it out of the JSON.
	 */
	private final static long serialVersionUID = -1469151273912345963L;

	/**
	 * Reads the fields in exactly the order writeToParcel writes them; reordering one side alone
	 * would cast a String to Integer or give values to the wrong fields.
	 */
	protected GetTokenRequest(Parcel in) {
		this.Email = ((String) in.readValue((String.class.getClassLoader())));
		this.Mobile = ((String) in.readValue((String.class.getClassLoader())));
		this.DeviceId = ((String) in.readValue((String.class.getClassLoader())));
		this.Uid = ((Integer) in.readValue((Integer.class.getClassLoader())));
		this.GoogleId = ((String) in.readValue((String.class.getClassLoader())));
		this.FbId = ((String) in.readValue((String.class.getClassLoader())));
	}



	/**
	 * Android looks up this public static field by name to rebuild instances; newArray returns an
	 * array of nulls that the framework fills.
	 */
	public final static Creator<GetTokenRequest> CREATOR = new Creator<GetTokenRequest>() {


		@SuppressWarnings({"unchecked"})
		public GetTokenRequest createFromParcel(Parcel in) {
			return new GetTokenRequest(in);
		}

		public GetTokenRequest[] newArray(int size) {
			return (new GetTokenRequest[size]);
		}

	}
			;


	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeValue stores a type tag before each value, so null fields, including a null Uid,
		// come back as null.
		dest.writeValue(Email);
		dest.writeValue(Mobile);
		dest.writeValue(DeviceId);
		dest.writeValue(Uid);
		dest.writeValue(GoogleId);
		dest.writeValue(FbId);
	}

	@Override
	public int describeContents()
	{
		// Zero means no file descriptors are written into the parcel.
		return  0;
	}
}
