/*
 * Carries a list of bike numbers with a store guid, batch id and operation type, and crosses
 * Android component boundaries as a Parcelable. writeToParcel writes the four fields, and the
 * Parcel constructor, reached through CREATOR, reads them back in the same order.
 * getPutOutStorageBikeTypeForApi derives a value from operationType by stripping "out_".
 */
package com.cytavel.android.bos.evehicle.model.entity.outentering;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class OutEnteringBean implements Parcelable {
    /**
     * Android looks up a public static field with this exact name to rebuild instances, so it must
     * not be renamed.
     */
    public static final Creator<OutEnteringBean> CREATOR;
    private List<String> bikeNos;
    private String storeGuid;
    private String batchId;
    private String operationType;

    static {
        // AppMethodBeat.i and AppMethodBeat.o bracket each traced body with the same id. Keep each
        // pair balanced when adding code or early returns.
        AppMethodBeat.i(123289);
        CREATOR = new Creator<OutEnteringBean>() {
            @Override
            public OutEnteringBean createFromParcel(Parcel source) {
                AppMethodBeat.i(123282);
                OutEnteringBean outEnteringBean = new OutEnteringBean(source);
                AppMethodBeat.o(123282);
                return outEnteringBean;
            }

            @Override
            public OutEnteringBean[] newArray(int size) {
                // Returns an array of the requested size with every slot null.
                return new OutEnteringBean[size];
            }
        };
        AppMethodBeat.o(123289);
    }

    /**
     * Leaves every field null. getPutOutStorageBikeTypeForApi then throws until setOperationType
     * is called.
     */
    public OutEnteringBean() {
    }

    protected OutEnteringBean(Parcel in) {
        AppMethodBeat.i(123288);
        // Returns null when a null list was written, so bikeNos survives a round trip as null
        // rather than empty.
        this.bikeNos = in.createStringArrayList();
        // These reads must follow writeToParcel's order: bikeNos, storeGuid, batchId,
        // operationType. Reordering either side shifts every later value into the wrong field.
        this.storeGuid = in.readString();
        this.batchId = in.readString();
        this.operationType = in.readString();
        AppMethodBeat.o(123288);
    }

    @Override
    public int describeContents() {
        // Zero signals that no file descriptors are written to the parcel.
        return 0;
    }

    public String getBatchId() {
        return this.batchId;
    }

    public List<String> getBikeNos() {
        return this.bikeNos;
    }

    public String getOperationType() {
        return this.operationType;
    }

    public String getPutOutStorageBikeTypeForApi() {
        AppMethodBeat.i(123285);
        // replace removes every "out_", not only a leading one, so "out_store" becomes "store" and
        // "out_a_out_b" becomes "a_b". A null operationType throws NullPointerException.
        String operationType = this.operationType.replace("out_", "");
        AppMethodBeat.o(123285);
        return operationType;
    }

    public String getStoreGuid() {
        return this.storeGuid;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setBikeNos(List<String> bikeNos) {
        this.bikeNos = bikeNos;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public void setStoreGuid(String storeGuid) {
        this.storeGuid = storeGuid;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(123286);
        // batchId is not included in this text.
        String str = "OutEnteringBean{bikeNos=" + this.bikeNos + ", storeGuid='" + this.storeGuid + '\'' + ", operationType='" + this.operationType + '\'' + '}';
        AppMethodBeat.o(123286);
        return str;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(123287);
        // writeStringList accepts a null list and records it so that createStringArrayList reads
        // back null.
        dest.writeStringList(this.bikeNos);
        dest.writeString(this.storeGuid);
        dest.writeString(this.batchId);
        dest.writeString(this.operationType);
        AppMethodBeat.o(123287);
    }
}
