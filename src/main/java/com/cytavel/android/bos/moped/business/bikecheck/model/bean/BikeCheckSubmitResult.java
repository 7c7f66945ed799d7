/*
 * Holds the response to a bike check submission: a status code, a message and a list of DataBean
 * entries. Jackson fills it from JSON and skips unknown properties, Lombok @Data generates the
 * accessors, and Parcelable lets it travel between Android components.
 */
package com.cytavel.android.bos.moped.business.bikecheck.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class BikeCheckSubmitResult implements Parcelable {
    private int code;

    private String msg;

    private ArrayList<DataBean> data;

    /**
     * Reads the fields in the same order writeToParcel writes them (int, string, typed list). If
     * one order changes and the other doesn't, every later field is read wrong.
     */
    protected BikeCheckSubmitResult(Parcel in) {
        code = in.readInt();
        msg = in.readString();
        data = in.createTypedArrayList(DataBean.CREATOR);
    }

    public BikeCheckSubmitResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(msg);
        // The list is written with writeTypedList, so each DataBean goes through its own
        // writeToParcel, and the constructor reads it back with DataBean.CREATOR.
        dest.writeTypedList(data);
    }

    public static final Creator<BikeCheckSubmitResult> CREATOR = new Creator<BikeCheckSubmitResult>() {
        @Override
        public BikeCheckSubmitResult createFromParcel(Parcel in) {
            return new BikeCheckSubmitResult(in);
        }

        @Override
        public BikeCheckSubmitResult[] newArray(int size) {
            return new BikeCheckSubmitResult[size];
        }
    };
}
