/*
 * Holds one bike number from a submit response. Jackson fills it from JSON and skips unknown
 * properties, and Parcelable lets it be stored inside BikeCheckSubmitResult's typed list.
 */
package com.cytavel.android.bos.moped.business.bikecheck.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class DataBean implements Parcelable {
    private String bikeNo;


    /**
     * Reads back the single string that writeToParcel writes. Any field added later must be read
     * and written in the same order in both places.
     */
    protected DataBean(Parcel in) {
        bikeNo = in.readString();
    }

    public DataBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bikeNo);
    }

    public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
        @Override
        public DataBean createFromParcel(Parcel in) {
            return new DataBean(in);
        }

        @Override
        public DataBean[] newArray(int size) {
            return new DataBean[size];
        }
    };
}
