/*
 * Parcelable carrier for an order-list filter: renew flag, take-order way, get-bike way, sale
 * channel, a time-range bean, and lists of order statuses and order types, so the filter can
 * travel inside a Bundle. writeToParcel and the Parcel constructor must handle the fields in the
 * same order. The two nullable Integers are stored behind a presence byte, and the lists are
 * written as string lists.
 */
package com.cytavel.android.bos.evehicle.ui.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BusinessEvehicleEditFilterConditionBean;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class EvehicleFilterConditionInfo implements Parcelable {
    /**
     * Android requires this static CREATOR to rebuild instances from a Parcel; the static block
     * below assigns it.
     */
    public static final Creator<EvehicleFilterConditionInfo> CREATOR;
    /**
     * Nullable, like takeOrderWay; a null value is written as a single 0 byte with no int after
     * it.
     */
    private Integer getBikeWay;
    private String isRenew;
    private List<String> orderStatusList;
    private List<String> orderTypeList;
    private String saleChannel;
    private Integer takeOrderWay;
    private BusinessEvehicleEditFilterConditionBean timeFilter;

    /**
     * Delegates unmarshalling to the protected Parcel constructor, which is the only place the
     * read order is defined.
     */
    static class FilterConditionCreator implements Creator<EvehicleFilterConditionInfo> {
        FilterConditionCreator() {
        }

        @Override
        public EvehicleFilterConditionInfo createFromParcel(Parcel parcel) {
            AppMethodBeat.i(125445);
            EvehicleFilterConditionInfo evehicleFilterConditionInfo = new EvehicleFilterConditionInfo(parcel);
            AppMethodBeat.o(125445);
            return evehicleFilterConditionInfo;
        }

        @Override
        public EvehicleFilterConditionInfo[] newArray(int i) {
            AppMethodBeat.i(125446);
            EvehicleFilterConditionInfo[] evehicleFilterConditionInfoArr = new EvehicleFilterConditionInfo[i];
            AppMethodBeat.o(125446);
            return evehicleFilterConditionInfoArr;
        }
    }

    static {
        AppMethodBeat.i(125450);
        CREATOR = new FilterConditionCreator();
        AppMethodBeat.o(125450);
    }


    /**
     * Reads in exactly the order writeToParcel writes: isRenew, takeOrderWay, getBikeWay,
     * saleChannel, timeFilter, orderStatusList, orderTypeList. Moving any step on one side only
     * shifts every later read.
     */
    protected EvehicleFilterConditionInfo(Parcel parcel) {
        AppMethodBeat.i(125448);
        this.isRenew = parcel.readString();
        // Presence byte: 0 means null, and any other value means an int follows. For example,
        // takeOrderWay 2 is written as byte 1 and then int 2, and is read back as Integer 2.
        if (parcel.readByte() == (byte) 0) {
            this.takeOrderWay = null;
        } else {
            this.takeOrderWay = Integer.valueOf(parcel.readInt());
        }
        if (parcel.readByte() == (byte) 0) {
            this.getBikeWay = null;
        } else {
            this.getBikeWay = Integer.valueOf(parcel.readInt());
        }
        this.saleChannel = parcel.readString();
        // The bean's own class loader is passed so the nested Parcelable class can be resolved. A
        // null written by writeParcelable comes back as null.
        this.timeFilter = (BusinessEvehicleEditFilterConditionBean) parcel.readParcelable(BusinessEvehicleEditFilterConditionBean.class.getClassLoader());
        // The list fields are always null in a freshly constructed object, so these lists are
        // created to give readStringList a target. A null list written by writeStringList is
        // therefore read back as an empty list, not as null.
        if (this.orderStatusList == null) {
            this.orderStatusList = new ArrayList();
        }
        parcel.readStringList(this.orderStatusList);
        if (this.orderTypeList == null) {
            this.orderTypeList = new ArrayList();
        }
        parcel.readStringList(this.orderTypeList);
        AppMethodBeat.o(125448);
    }

    /**
     * Leaves every field null; callers fill the filter through the setters before passing it on.
     */
    public EvehicleFilterConditionInfo() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    public Integer getGetBikeWay() {
        return this.getBikeWay;
    }

    public String getIsRenew() {
        return this.isRenew;
    }

    public List<String> getOrderStatusList() {
        return this.orderStatusList;
    }

    public List<String> getOrderTypeList() {
        return this.orderTypeList;
    }

    public String getSaleChannel() {
        return this.saleChannel;
    }

    public Integer getTakeOrderWay() {
        return this.takeOrderWay;
    }

    public BusinessEvehicleEditFilterConditionBean getTimeFilter() {
        return this.timeFilter;
    }

    public void setGetBikeWay(Integer num) {
        this.getBikeWay = num;
    }

    public void setIsRenew(String str) {
        this.isRenew = str;
    }

    /**
     * Stores the caller's list reference as-is, so later changes to that list show through this
     * object.
     */
    public void setOrderStatusList(List<String> list) {
        this.orderStatusList = list;
    }

    public void setOrderTypeList(List<String> list) {
        this.orderTypeList = list;
    }

    public void setSaleChannel(String str) {
        this.saleChannel = str;
    }

    public void setTakeOrderWay(Integer num) {
        this.takeOrderWay = num;
    }

    public void setTimeFilter(BusinessEvehicleEditFilterConditionBean businessEvehicleEditFilterConditionBean) {
        this.timeFilter = businessEvehicleEditFilterConditionBean;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        AppMethodBeat.i(125449);
        parcel.writeString(this.isRenew);
        // Same presence-byte encoding the constructor decodes; getBikeWay below follows the same
        // pattern.
        if (this.takeOrderWay == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.takeOrderWay.intValue());
        }
        if (this.getBikeWay == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.getBikeWay.intValue());
        }
        parcel.writeString(this.saleChannel);
        // writeParcelable accepts null, so timeFilter may be absent.
        parcel.writeParcelable(this.timeFilter, i);
        parcel.writeStringList(this.orderStatusList);
        parcel.writeStringList(this.orderTypeList);
        AppMethodBeat.o(125449);
    }
}
