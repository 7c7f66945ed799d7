/*
 * Describes a depot by display name and guid and carries it between Android components as a
 * Parcelable. Jackson skips unknown JSON properties, and Lombok supplies the accessors. Equality
 * and hashing depend only on the guid.
 */
package com.cytavel.android.bos.scenicspot.business.scan.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class DepotBean implements Parcelable {

    private String depotName;
    private String guid;

    /**
     * Rebuilds instances through the protected parcel constructor, so both fields are restored in
     * the order they were written.
     */
    public static final Creator<DepotBean> CREATOR = new Creator<DepotBean>() {
        @Override
        public DepotBean createFromParcel(Parcel in) {
            AppMethodBeat.i(3062);
            DepotBean bean = new DepotBean(in);
            AppMethodBeat.o(3062);
            return bean;
        }

        @Override
        public DepotBean[] newArray(int size) {
            return new DepotBean[size];
        }
    };

    public DepotBean() {
    }

    /**
     * Must read the fields in the same order that writeToParcel writes them, depotName then guid,
     * or the two values swap.
     */
    protected DepotBean(Parcel in) {
        AppMethodBeat.i(3066);
        depotName = in.readString();
        guid = in.readString();
        AppMethodBeat.o(3066);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        AppMethodBeat.i(3065);
        dest.writeString(depotName);
        dest.writeString(guid);
        AppMethodBeat.o(3065);
    }

    /**
     * Compares only guid, so two depots with the same guid but different names are equal, and two
     * with null guids are equal too.
     */
    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(3067);
        boolean flag;
        if (o == this) {
            flag = true;
        } else if (!(o instanceof DepotBean)) {
            flag = false;
        } else {
            DepotBean depotBean = (DepotBean) o;
            flag = TextUtils.equals(depotBean.getGuid(), guid);
        }
        AppMethodBeat.o(3067);
        return flag;
    }

    /**
     * A null or empty guid leaves the seed 17. Guid "a" gives 17 * 31 + 97 = 624. Equal objects
     * share a guid and therefore a hash.
     */
    @Override
    public int hashCode() {
        AppMethodBeat.i(3068);
        int result = 17;
        if (!TextUtils.isEmpty(guid)){
            result = result * 31 + guid.hashCode();
        }
        AppMethodBeat.o(3068);
        return result;
    }

    public String toString() {
        AppMethodBeat.i(3069);
        String text = "DepotBean(depotName=" + this.getDepotName() + ", guid=" + this.getGuid() + ")";
        AppMethodBeat.o(3069);
        return text;
    }
}
