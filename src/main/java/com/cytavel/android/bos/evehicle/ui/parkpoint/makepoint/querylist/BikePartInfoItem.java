/*
 * Describes one bike part by id, name, part charge and labour charge. It serves two roles. As a
 * Parcelable it can be put into an Intent or Bundle. As a HandleRepairOrderPart, getGuid, getName,
 * getPartCost and getWorkCost map its fields onto that interface. Parcel writing and reading are
 * paired: writeToParcel and the Parcel constructor must handle the four fields in the same order.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder.HandleRepairOrderPart;
import com.tencent.matrix.trace.core.AppMethodBeat;

import lombok.Data;

@Data
public class BikePartInfoItem implements Parcelable, HandleRepairOrderPart {
    private String componentId;
    private String componentName;
    private double componentCharge;
    private double workCharge;

    /**
     * Empty constructor leaves the strings null and both charges at 0.0.
     */
    public BikePartInfoItem() {
    }


    /**
     * Reads in exactly the order writeToParcel writes: two strings, then two doubles. Swapping any
     * pair would silently mix up the id and name, or the two charges.
     */
    protected BikePartInfoItem(Parcel in) {
        AppMethodBeat.i(126104);
        componentId = in.readString();
        componentName = in.readString();
        componentCharge = in.readDouble();
        workCharge = in.readDouble();
        AppMethodBeat.o(126104);
    }

    /**
     * The interface's guid is the component id, so callers working with HandleRepairOrderPart see
     * componentId here.
     */
    @Override
    public String getGuid() {
        return componentId;
    }

    @Override
    public String getName() {
        return componentName;
    }

    @Override
    public double getPartCost() {
        return componentCharge;
    }

    @Override
    public double getWorkCost() {
        return workCharge;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(126105);
        dest.writeString(componentId);
        dest.writeString(componentName);
        dest.writeDouble(componentCharge);
        dest.writeDouble(workCharge);
        AppMethodBeat.o(126105);
    }


    /**
     * Android looks up this static CREATOR field to unmarshal the type. Without it, reading a
     * BikePartInfoItem back from a Parcel fails.
     */
    public static final Creator<BikePartInfoItem> CREATOR = new Creator<BikePartInfoItem>() {
        @Override
        public BikePartInfoItem createFromParcel(Parcel in) {
            AppMethodBeat.i(126101);
            BikePartInfoItem item = new BikePartInfoItem(in);
            AppMethodBeat.o(126101);
            return item;
        }

        // Returns an array of the given size with every slot null; Android fills it when reading
        // typed arrays.
        @Override
        public BikePartInfoItem[] newArray(int size) {
            return new BikePartInfoItem[size];
        }
    };
}
