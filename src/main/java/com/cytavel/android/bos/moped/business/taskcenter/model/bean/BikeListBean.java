/*
 * Bike entry holding a bike number and an operator name. It can be passed through an Android
 * Parcel, serialized with Java serialization, or mapped from JSON by Jackson, which skips unknown
 * keys. Lombok @Data generates the getters, setters, equals and hashCode.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class BikeListBean implements Parcelable, Serializable {

    /**
     * Package-private field, reached from outside through the Lombok accessors.
     */
    String bikeNo;

    String operatorName;

    public BikeListBean() {
    }

    /**
     * Reads bikeNo and then operatorName, the same order writeToParcel writes them; changing the
     * order on only one side swaps or corrupts the values.
     */
    protected BikeListBean(Parcel in) {
        // Matrix trace markers; each i call is paired with an o call using the same id around the
        // method body.
        AppMethodBeat.i(48128);
        bikeNo = in.readString();
        operatorName = in.readString();
        AppMethodBeat.o(48128);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<BikeListBean> CREATOR = new Creator<BikeListBean>() {
        @Override
        public BikeListBean createFromParcel(Parcel in) {
            AppMethodBeat.i(48124);
            BikeListBean bikeTag = new BikeListBean(in);
            AppMethodBeat.o(48124);
            return bikeTag;
        }

        @Override
        public BikeListBean[] newArray(int size) {
            AppMethodBeat.i(48125);
            // Every slot of the new array starts out null.
            BikeListBean[] bikeTags = new BikeListBean[size];
            AppMethodBeat.o(48125);
            return bikeTags;
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(48127);
        // This write order must match the reads in the Parcel constructor.
        dest.writeString(bikeNo);
        dest.writeString(operatorName);
        AppMethodBeat.o(48127);
    }
}
