/*
 * Pairs a SKU number with an integer status code and passes between Android components as a
 * Parcelable. A new instance starts with the code of BadProductConfig.NO_CONFIRM, and the Parcel
 * constructor overwrites it with whatever int was written. writeToParcel writes skuNo then status,
 * and the constructor reads them in that order, so both sides must change together.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytavel.android.bos.bicycle.business.warehouse.config.BadProductConfig;
import com.tencent.matrix.trace.core.AppMethodBeat;

import lombok.Data;

@Data
public class SkuStatusModel implements Parcelable {
    private String skuNo;
    /**
     * Stored as a raw int rather than the enum, so any code passes through parceling unchanged,
     * including values BadProductConfig does not define.
     */
    private int status = BadProductConfig.NO_CONFIRM.getCode();

    public SkuStatusModel() {
    }

    protected SkuStatusModel(Parcel in) {
        AppMethodBeat.i(85695);
        skuNo = in.readString();
        status = in.readInt();
        AppMethodBeat.o(85695);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(85693);
        dest.writeString(skuNo);
        dest.writeInt(status);
        AppMethodBeat.o(85693);
    }

    public static final Creator<SkuStatusModel> CREATOR = new Creator<SkuStatusModel>() {
        @Override
        public SkuStatusModel createFromParcel(Parcel in) {
            AppMethodBeat.i(85690);
            SkuStatusModel result = new SkuStatusModel(in);
            AppMethodBeat.o(85690);
            return result;
        }

        @Override
        public SkuStatusModel[] newArray(int size) {
            AppMethodBeat.i(85691);
            SkuStatusModel[] result = new SkuStatusModel[size];
            AppMethodBeat.o(85691);
            return result;
        }
    };

    public boolean canEqual(Object o) {
        return o instanceof SkuStatusModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
