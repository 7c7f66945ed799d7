/*
 * Holds four long bounds, an order start and end pair and a due start and end pair, and carries
 * them between Android components as a Parcelable. Lombok generates accessors, equals and hashCode
 * over all four fields. The Parcel constructor and writeToParcel use the same field order, so the
 * two must change together.
 */
package com.cytavel.android.bos.evehicle.model.entity.parkpoint;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.matrix.trace.core.AppMethodBeat;

import lombok.Data;

@Data
public class BusinessEvehicleEditFilterConditionBean implements Parcelable {
    private long orderStartTime;
    private long orderEndTime;
    private long dueStartTime;
    private long dueEndTime;

    /**
     * A new instance has all four bounds at 0, the default value for long fields.
     */
    public BusinessEvehicleEditFilterConditionBean() {
    }


    /**
     * Reads four longs in the order writeToParcel wrote them: orderStartTime, orderEndTime,
     * dueStartTime, dueEndTime. Swapping two lines would quietly exchange those bounds.
     */
    protected BusinessEvehicleEditFilterConditionBean(Parcel in) {
        AppMethodBeat.i(123309);
        orderStartTime = in.readLong();
        orderEndTime = in.readLong();
        dueStartTime = in.readLong();
        dueEndTime = in.readLong();
        AppMethodBeat.o(123309);
    }

    public static final Creator<BusinessEvehicleEditFilterConditionBean> CREATOR = new Creator<BusinessEvehicleEditFilterConditionBean>() {
        @Override
        public BusinessEvehicleEditFilterConditionBean createFromParcel(Parcel in) {
            AppMethodBeat.i(123306);
            BusinessEvehicleEditFilterConditionBean v = new BusinessEvehicleEditFilterConditionBean(in);
            AppMethodBeat.o(123306);
            return v;
        }

        @Override
        public BusinessEvehicleEditFilterConditionBean[] newArray(int size) {
            AppMethodBeat.i(123307);
            BusinessEvehicleEditFilterConditionBean[] businessEvehicleEditFilterConditionBean = new BusinessEvehicleEditFilterConditionBean[size];
            AppMethodBeat.o(123307);
            return businessEvehicleEditFilterConditionBean;
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(123310);
        dest.writeLong(orderStartTime);
        dest.writeLong(orderEndTime);
        dest.writeLong(dueStartTime);
        dest.writeLong(dueEndTime);
        AppMethodBeat.o(123310);
    }
}
