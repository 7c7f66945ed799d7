/*
 * Carries a depot name and guid, read from JSON by Jackson and passed between Android components
 * as a Parcelable. Identity rests on guid alone, since equals and hashCode ignore depotName.
 * Method bodies are wrapped in AppMethodBeat.i and o calls with matching ids, and each early
 * return closes its id first.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DepotBean implements Parcelable {

    /**
     * Android needs this static field, named CREATOR, to rebuild instances from a Parcel; it is
     * assigned in the static block so the trace calls wrap its creation.
     */
    public static final Creator<DepotBean> CREATOR;

    static {
        AppMethodBeat.i(104886);
        CREATOR = new Creator<DepotBean>() {
            @Override
            public DepotBean createFromParcel(Parcel in) {
                AppMethodBeat.i(104881);
                AppMethodBeat.i(104879);
                DepotBean depotBean = new DepotBean(in);
                AppMethodBeat.o(104879);
                AppMethodBeat.o(104881);
                return depotBean;
            }

            @Override
            public DepotBean[] newArray(int size) {
                AppMethodBeat.i(104880);
                DepotBean[] depotBeans = new DepotBean[size];
                AppMethodBeat.o(104880);
                return depotBeans;
            }
        };
        AppMethodBeat.o(104886);
    }

    private String depotName;
    private String guid;

    public DepotBean() {
    }

    /**
     * Reads the two strings in the same order writeToParcel writes them; swapping either side
     * would put the name into guid and the guid into depotName.
     */
    protected DepotBean(Parcel in) {
        AppMethodBeat.i(104883);
        depotName = in.readString();
        guid = in.readString();
        AppMethodBeat.o(104883);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(104884);
        if (this == obj) {
            AppMethodBeat.o(104884);
            return true;
        }

        if (!(obj instanceof DepotBean)) {
            AppMethodBeat.o(104884);
            return false;
        }

        // TextUtils.equals handles nulls, so two depots with null guids count as equal; depotName
        // plays no part.
        boolean result = TextUtils.equals(((DepotBean) obj).getGuid(), guid);
        AppMethodBeat.o(104884);
        return result;
    }

    public String getDepotName() {
        return depotName;
    }

    public String getGuid() {
        return guid;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(104885);
        // A null or empty guid gives 17; otherwise 17 * 31 plus the guid's hash, so a guid of "a"
        // gives 527 + 97 = 624. Equal guids always give equal hashes, which keeps this consistent
        // with equals.
        int result = 17;
        if (!TextUtils.isEmpty(guid)) {
            result = 17 * 31 + guid.hashCode();
        }

        AppMethodBeat.o(104885);
        return result;
    }

    public void setDepotName(String depotName) {
        this.depotName = depotName;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        AppMethodBeat.i(104882);
        parcel.writeString(depotName);
        parcel.writeString(guid);
        AppMethodBeat.o(104882);
    }
}
