/*
 * Parcelable desc-and-value pair, written as one string and one int.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ProjectStatus implements Parcelable {
  public String desc;	//描述
  public int value;
  

  public static final Creator<ProjectStatus> CREATOR = new Creator<ProjectStatus>() {
    @Override
    public ProjectStatus createFromParcel(Parcel in) {
      return new ProjectStatus(in);
    }

    @Override
    public ProjectStatus[] newArray(int size) {
      return new ProjectStatus[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // desc goes first and value second, matching the constructor's read order. The Parcel carries
    // no field names, so this order is the only link between the two.
    parcel.writeString(desc);
    parcel.writeInt(value);
  }

  protected ProjectStatus(Parcel in) {
    desc = in.readString();
    value = in.readInt();
  }
}
