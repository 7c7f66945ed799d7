/*
 * Parcelable holders for one task-list result: a total count plus a list of ListBean rows. Each
 * row carries order identifiers, names, five timestamps, depot and area, and its own list of
 * AddBatteryBean. Both levels write fields to a Parcel and read them back in a protected
 * constructor in the same fixed order. The outer list is rebuilt through ListBean.CREATOR and each
 * row's batteries through AddBatteryBean.CREATOR. A change to one side of a write/read pair must
 * be made on the other as well.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.pulleletask.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.AddBatteryBean;
import com.cytavel.android.component.common.adapter.inter.MultiViewType;

import java.util.ArrayList;
import java.util.List;

public class PullEleTaskListBean implements Parcelable{

    /**
     * Kept separately from list; nothing in this class ties it to list.size().
     */
    private int total;

    /**
     * May be null: writeTypedList writes a -1 length for null, and createTypedArrayList turns that
     * back into null.
     */
    private List<ListBean> list;

    /**
     * Also extends MultiViewType, so a row is both a Parcelable and a MultiViewType.
     * MultiViewType's own state is not written by writeToParcel below.
     */
    public static class ListBean extends MultiViewType implements Parcelable {

        private String guid;
        private int orderType;
        private int orderStatus;
        private String createName;
        private String driverName;
        /**
         * All five timestamps are plain longs, so an unset one reads as 0 rather than null.
         */
        private long createDate;
        private long loadDate;
        private long departDate;
        private long arriveDate;
        private long finishDate;
        private String orderNo;
        private String depotGuid;
        private String areaName;
        private String depotName;
        /**
         * Declared as ArrayList because createTypedArrayList returns that type directly.
         */
        private ArrayList<AddBatteryBean> batteryList;

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getDepotName() {
            return depotName;
        }

        public void setDepotName(String depotName) {
            this.depotName = depotName;
        }

        public String getDepotGuid() {
            return depotGuid;
        }

        public void setDepotGuid(String depotGuid) {
            this.depotGuid = depotGuid;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getGuid() {
            return guid;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public long getLoadDate() {
            return loadDate;
        }

        public void setLoadDate(long loadDate) {
            this.loadDate = loadDate;
        }

        public long getDepartDate() {
            return departDate;
        }

        public void setDepartDate(long departDate) {
            this.departDate = departDate;
        }

        public long getArriveDate() {
            return arriveDate;
        }

        public void setArriveDate(long arriveDate) {
            this.arriveDate = arriveDate;
        }

        public long getFinishDate() {
            return finishDate;
        }

        public void setFinishDate(long finishDate) {
            this.finishDate = finishDate;
        }

        public ArrayList<AddBatteryBean> getBatteryList() {
            return batteryList;
        }

        public void setBatteryList(ArrayList<AddBatteryBean> batteryList) {
            this.batteryList = batteryList;
        }


        /**
         * Leaves every field at its default: null strings and list, zero ints and longs.
         */
        public ListBean() {
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order differs from the declaration order, for example orderStatus goes
            // after depotGuid rather than after orderType. The Parcel constructor must read in
            // exactly this sequence, or values shift into the wrong fields.
            dest.writeString(this.guid);
            dest.writeInt(this.orderType);
            dest.writeString(this.createName);
            dest.writeString(this.driverName);
            dest.writeLong(this.createDate);
            dest.writeLong(this.loadDate);
            dest.writeLong(this.departDate);
            dest.writeLong(this.arriveDate);
            dest.writeLong(this.finishDate);
            dest.writeString(this.areaName);
            dest.writeString(this.depotName);
            dest.writeString(this.depotGuid);
            dest.writeInt(this.orderStatus);
            dest.writeString(this.orderNo);
            // Each battery is flattened by its own writeToParcel with no class name, so the reader
            // has to supply AddBatteryBean.CREATOR.
            dest.writeTypedList(this.batteryList);
        }

        /**
         * Mirrors writeToParcel step by step: string, int, two strings, five longs, three strings,
         * int, string, typed list.
         */
        protected ListBean(Parcel in) {
            this.guid = in.readString();
            this.orderType = in.readInt();
            this.createName = in.readString();
            this.driverName = in.readString();
            this.createDate = in.readLong();
            this.loadDate = in.readLong();
            this.departDate = in.readLong();
            this.arriveDate = in.readLong();
            this.finishDate = in.readLong();
            this.areaName = in.readString();
            this.depotName = in.readString();
            this.depotGuid = in.readString();
            this.orderStatus = in.readInt();
            this.orderNo = in.readString();
            this.batteryList = in.createTypedArrayList(AddBatteryBean.CREATOR);
        }

        /**
         * Android looks up a public static field named CREATOR to unparcel the type. The outer
         * bean's constructor also uses it to rebuild each row.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                // Returns an array of null slots for the framework to fill.
                return new ListBean[size];
            }
        };
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public PullEleTaskListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // total goes first and the rows second; the Parcel constructor reads them back in the same
        // order.
        dest.writeInt(this.total);
        dest.writeTypedList(this.list);
    }

    protected PullEleTaskListBean(Parcel in) {
        this.total = in.readInt();
        // Each row is rebuilt by ListBean's Parcel constructor, which in turn rebuilds its battery
        // list.
        this.list = in.createTypedArrayList(ListBean.CREATOR);
    }

    /**
     * Entry point used when this result is read back from a Parcel, for instance out of an Intent
     * or Bundle.
     */
    public static final Parcelable.Creator<PullEleTaskListBean> CREATOR = new Parcelable
            .Creator<PullEleTaskListBean>() {
        @Override
        public PullEleTaskListBean createFromParcel(Parcel source) {
            return new PullEleTaskListBean(source);
        }

        @Override
        public PullEleTaskListBean[] newArray(int size) {
            return new PullEleTaskListBean[size];
        }
    };
}
