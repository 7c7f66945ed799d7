/*
 * Describes a paged, filtered query for battery swap orders. It is made of three parts: args that
 * cannot change after construction, a mutable builder that produces them, and QueryValue filter
 * entries; the args and QueryValue are parcelable, the builder is not. A caller builds args, sends
 * them, and then calls newBuilder or from to derive the next request, for example with nextPage
 * for paging or firstPage after the filters change. Building fills in page 1 and size 20 when
 * those are unset. The Parcel format puts a presence byte before each boxed number and uses a
 * three-state byte for belongingToUser, and the Parcel constructor must read in exactly the same
 * order.
 */
package com.cytavel.android.bos.evehicle.model.entity.taskorder.battery;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class EVehicleBatteryOrderQueryArgs implements Parcelable {

    /**
     * The builder constructor always fills page and size through its defaults, but the Parcel
     * constructor still accepts a null marker for them.
     */
    private final Integer page;
    private final Integer size;
    /**
     * Null means no time bound; the value is passed through from the builder with no default or
     * range check.
     */
    private final Long beginTime;
    private final Long endTime;
    private final String bikeNo;
    private final QueryValue operator;
    /**
     * Three states: null for unset, otherwise true or false.
     */
    private final Boolean belongingToUser;
    private final QueryValue belongingToParkPoint;
    private final QueryValue belongingToStorage;
    private final QueryValue belongingToStore;

    protected EVehicleBatteryOrderQueryArgs(Parcel in) {
        AppMethodBeat.i(123531);
        // Each boxed number is preceded by a presence byte: 0 means null and no value follows, and
        // any other byte means the value follows.
        if (in.readByte() == 0) {
            page = null;
        } else {
            page = in.readInt();
        }
        if (in.readByte() == 0) {
            size = null;
        } else {
            size = in.readInt();
        }
        if (in.readByte() == 0) {
            beginTime = null;
        } else {
            beginTime = in.readLong();
        }
        if (in.readByte() == 0) {
            endTime = null;
        } else {
            endTime = in.readLong();
        }
        bikeNo = in.readString();
        // readParcelable needs a class loader that can find QueryValue, and a null filter written
        // by writeParcelable comes back as null.
        operator = in.readParcelable(QueryValue.class.getClassLoader());
        byte tmpBelongingToUser = in.readByte();
        // Byte 0 restores null, 1 restores true, and any other byte restores false; writeToParcel
        // writes 2 for false.
        belongingToUser = tmpBelongingToUser == 0 ? null : tmpBelongingToUser == 1;
        belongingToParkPoint = in.readParcelable(QueryValue.class.getClassLoader());
        belongingToStorage = in.readParcelable(QueryValue.class.getClassLoader());
        belongingToStore = in.readParcelable(QueryValue.class.getClassLoader());
        AppMethodBeat.o(123531);
    }

    EVehicleBatteryOrderQueryArgs(EVehicleBatteryOrderQueryArgsBuilder builder) {
        AppMethodBeat.i(123530);
        // Defaults apply only here: a builder with no page and no size gives page 1 and size 20,
        // while an explicit page 3 stays 3.
        this.page = builder.page == null ? 1 : builder.page;
        this.size = builder.size == null ? 20 : builder.size;
        this.beginTime = builder.beginTime;
        this.endTime = builder.endTime;
        this.bikeNo = builder.bikeNo;
        this.operator = builder.operator;
        this.belongingToUser = builder.belongingToUser;
        this.belongingToParkPoint = builder.belongingToParkPoint;
        this.belongingToStorage = builder.belongingToStorage;
        this.belongingToStore = builder.belongingToStore;
        AppMethodBeat.o(123530);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Long getBeginTime() {
        return beginTime;
    }

    public QueryValue getBelongingToParkPoint() {
        return belongingToParkPoint;
    }

    public QueryValue getBelongingToStorage() {
        return belongingToStorage;
    }

    public QueryValue getBelongingToStore() {
        return belongingToStore;
    }

    public Boolean getBelongingToUser() {
        return belongingToUser;
    }

    public String getBikeNo() {
        return bikeNo;
    }

    public Long getEndTime() {
        return endTime;
    }

    public QueryValue getOperator() {
        return operator;
    }

    public Integer getPage() {
        return page;
    }

    public Integer getSize() {
        return size;
    }

    public boolean isFirstPage() {
        AppMethodBeat.i(123532);
        // Comparing an Integer with the literal 1 unboxes it, so this compares values, not
        // references. The null check covers a parcel that carried no page.
        boolean isFirst = page == null || page == 1;
        AppMethodBeat.o(123532);
        return isFirst;
    }

    /**
     * Copies every field into a new builder, including the page and size that already had their
     * defaults applied. The QueryValue references are shared, not copied.
     */
    public EVehicleBatteryOrderQueryArgsBuilder newBuilder() {
        AppMethodBeat.i(123533);
        EVehicleBatteryOrderQueryArgsBuilder builder = new EVehicleBatteryOrderQueryArgsBuilder(this);
        AppMethodBeat.o(123533);
        return builder;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(123534);
        if (page == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.page);
        }
        if (size == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.size);
        }
        if (beginTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.beginTime);
        }
        if (endTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.endTime);
        }
        // The order of these writes must mirror the Parcel constructor field for field.
        dest.writeString(bikeNo);
        dest.writeParcelable(operator, flags);
        // Encodes null as 0, true as 1 and false as 2, matching the reader.
        dest.writeByte((byte) (belongingToUser == null ? 0 : belongingToUser ? 1 : 2));
        dest.writeParcelable(belongingToParkPoint, flags);
        dest.writeParcelable(belongingToStorage, flags);
        dest.writeParcelable(belongingToStore, flags);
        AppMethodBeat.o(123534);
    }

    public static final Creator<EVehicleBatteryOrderQueryArgs> CREATOR = new Creator<EVehicleBatteryOrderQueryArgs>() {
        @Override
        public EVehicleBatteryOrderQueryArgs createFromParcel(Parcel in) {
            AppMethodBeat.i(123513);
            EVehicleBatteryOrderQueryArgs eVehicleBatteryOrderQueryArgs = new EVehicleBatteryOrderQueryArgs(in);
            AppMethodBeat.o(123513);
            return eVehicleBatteryOrderQueryArgs;
        }

        @Override
        public EVehicleBatteryOrderQueryArgs[] newArray(int size) {
            return new EVehicleBatteryOrderQueryArgs[size];
        }
    };

    /**
     * Fields stay null until they are set, and every option setter returns this for chaining.
     * build applies the page and size defaults only to the new args, never back into the builder.
     */
    public static class EVehicleBatteryOrderQueryArgsBuilder {

        private Integer page;
        private Integer size;
        private Long beginTime;
        private Long endTime;
        private String bikeNo;
        private QueryValue operator;
        private Boolean belongingToUser;
        private QueryValue belongingToParkPoint;
        private QueryValue belongingToStorage;
        private QueryValue belongingToStore;

        public EVehicleBatteryOrderQueryArgsBuilder() {
        }

        /**
         * Used by newBuilder, so a derived builder starts from an existing request.
         */
        EVehicleBatteryOrderQueryArgsBuilder(EVehicleBatteryOrderQueryArgs eVehicleBatteryOrderQueryArgs) {
            AppMethodBeat.i(123516);
            this.page = eVehicleBatteryOrderQueryArgs.page;
            this.size = eVehicleBatteryOrderQueryArgs.size;
            this.beginTime = eVehicleBatteryOrderQueryArgs.beginTime;
            this.endTime = eVehicleBatteryOrderQueryArgs.endTime;
            this.bikeNo = eVehicleBatteryOrderQueryArgs.bikeNo;
            this.operator = eVehicleBatteryOrderQueryArgs.operator;
            this.belongingToUser = eVehicleBatteryOrderQueryArgs.belongingToUser;
            this.belongingToParkPoint = eVehicleBatteryOrderQueryArgs.belongingToParkPoint;
            this.belongingToStorage = eVehicleBatteryOrderQueryArgs.belongingToStorage;
            this.belongingToStore = eVehicleBatteryOrderQueryArgs.belongingToStore;
            AppMethodBeat.o(123516);
        }

        public EVehicleBatteryOrderQueryArgsBuilder beginTime(Long beginTime) {
            this.beginTime = beginTime;
            return this;
        }

        public EVehicleBatteryOrderQueryArgsBuilder belongingToParkPoint(QueryValue belongingToParkPoint) {
            this.belongingToParkPoint = belongingToParkPoint;
            return this;
        }

        public EVehicleBatteryOrderQueryArgsBuilder belongingToStorage(QueryValue belongingToStorage) {
            this.belongingToStorage = belongingToStorage;
            return this;
        }

        public EVehicleBatteryOrderQueryArgsBuilder belongingToStore(QueryValue belongingToStore) {
            this.belongingToStore = belongingToStore;
            return this;
        }

        public EVehicleBatteryOrderQueryArgsBuilder belongingToUser(Boolean belongingToUser) {
            this.belongingToUser = belongingToUser;
            return this;
        }

        public EVehicleBatteryOrderQueryArgsBuilder bikeNo(String bikeNo) {
            this.bikeNo = bikeNo;
            return this;
        }

        public EVehicleBatteryOrderQueryArgs build() {
            AppMethodBeat.i(123522);
            EVehicleBatteryOrderQueryArgs eVehicleBatteryOrderQueryArgs = new EVehicleBatteryOrderQueryArgs(this);
            AppMethodBeat.o(123522);
            return eVehicleBatteryOrderQueryArgs;
        }

        /**
         * Resets every field, page and size included, so the next build falls back to page 1, size
         * 20 and no filters.
         */
        public void clear() {
            this.page = null;
            this.size = null;
            this.beginTime = null;
            this.endTime = null;
            this.bikeNo = null;
            this.operator = null;
            this.belongingToUser = null;
            this.belongingToParkPoint = null;
            this.belongingToStorage = null;
            this.belongingToStore = null;
        }

        public EVehicleBatteryOrderQueryArgsBuilder endTime(Long endTime) {
            this.endTime = endTime;
            return this;
        }

        /**
         * Sets page to 1 whatever its current value.
         */
        public EVehicleBatteryOrderQueryArgsBuilder firstPage() {
            AppMethodBeat.i(123519);
            this.page = 1;
            AppMethodBeat.o(123519);
            return this;
        }

        /**
         * Overwrites every option with the values of the given args; a null argument changes nothing.
         *
         * @param eVehicleBatteryOrderQueryArgs eVehicleBatteryOrderQueryArgs
         *
         * @return EVehicleBatteryOrderQueryArgsBuilder
         */
        public EVehicleBatteryOrderQueryArgsBuilder from(EVehicleBatteryOrderQueryArgs eVehicleBatteryOrderQueryArgs) {
            AppMethodBeat.i(123521);
            if (eVehicleBatteryOrderQueryArgs == null) {
                AppMethodBeat.o(123521);
                return this;
            }
            // Nulls are copied too, so a source whose filter is null wipes the matching filter in
            // this builder.
            this.page = eVehicleBatteryOrderQueryArgs.page;
            this.size = eVehicleBatteryOrderQueryArgs.size;
            this.beginTime = eVehicleBatteryOrderQueryArgs.beginTime;
            this.endTime = eVehicleBatteryOrderQueryArgs.endTime;
            this.bikeNo = eVehicleBatteryOrderQueryArgs.bikeNo;
            this.operator = eVehicleBatteryOrderQueryArgs.operator;
            this.belongingToUser = eVehicleBatteryOrderQueryArgs.belongingToUser;
            this.belongingToParkPoint = eVehicleBatteryOrderQueryArgs.belongingToParkPoint;
            this.belongingToStorage = eVehicleBatteryOrderQueryArgs.belongingToStorage;
            this.belongingToStore = eVehicleBatteryOrderQueryArgs.belongingToStore;
            AppMethodBeat.o(123521);
            return this;
        }

        /**
         * Only the filter fields count, and page and size are ignored: a builder holding just page
         * 2 and size 50 returns false.
         */
        public boolean hasAnyOption() {
            return beginTime != null ||
                    endTime != null ||
                    bikeNo != null ||
                    operator != null ||
                    belongingToUser != null ||
                    belongingToParkPoint != null ||
                    belongingToStorage != null ||
                    belongingToStore != null;
        }

        public EVehicleBatteryOrderQueryArgsBuilder nextPage() {
            AppMethodBeat.i(123520);
            // Increments only a page that is already set. On a fresh builder page stays null, so
            // nextPage followed by build gives page 1, while a builder from newBuilder on page-1
            // args gives page 2.
            if (this.page != null) {
                this.page += 1;
            }

            AppMethodBeat.o(123520);
            return this;
        }

        public EVehicleBatteryOrderQueryArgsBuilder operator(QueryValue operator) {
            this.operator = operator;
            return this;
        }

        public EVehicleBatteryOrderQueryArgsBuilder page(int page) {
            AppMethodBeat.i(123517);
            this.page = page;
            AppMethodBeat.o(123517);
            return this;
        }

        /**
         * Passing null clears page, so build falls back to 1.
         */
        public EVehicleBatteryOrderQueryArgsBuilder page(Integer page) {
            this.page = page;
            return this;
        }

        public EVehicleBatteryOrderQueryArgsBuilder size(int size) {
            AppMethodBeat.i(123518);
            this.size = size;
            AppMethodBeat.o(123518);
            return this;
        }

        /**
         * Passing null clears size, so build falls back to 20.
         */
        public EVehicleBatteryOrderQueryArgsBuilder size(Integer size) {
            this.size = size;
            return this;
        }
    }

    /**
     * An id, name and value triple used as a filter value. It has no setters, and the constructor
     * is package-private, so outside code creates one through of.
     */
    public static class QueryValue implements Parcelable {

        private String id;
        private String name;
        private String value;

        protected QueryValue(Parcel in) {
            AppMethodBeat.i(123526);
            // The Parcel order is name, value, id, which differs from the constructor's argument
            // order, so this reader and writeToParcel must change together.
            name = in.readString();
            value = in.readString();
            id = in.readString();
            AppMethodBeat.o(123526);
        }

        QueryValue(String id, String name, String value) {
            this.id = id;
            this.name = name;
            this.value = value;
        }

        /**
         * Arguments go in id, name, value order.
         */
        public static QueryValue of(String id, String name, String value) {
            AppMethodBeat.i(123527);
            QueryValue queryValue = new QueryValue(id, name, value);
            AppMethodBeat.o(123527);
            return queryValue;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            AppMethodBeat.i(123528);
            dest.writeString(name);
            dest.writeString(value);
            dest.writeString(id);
            AppMethodBeat.o(123528);
        }

        public static final Creator<QueryValue> CREATOR = new Creator<QueryValue>() {
            @Override
            public QueryValue createFromParcel(Parcel in) {
                AppMethodBeat.i(123523);
                QueryValue queryValue = new QueryValue(in);
                AppMethodBeat.o(123523);
                return queryValue;
            }

            @Override
            public QueryValue[] newArray(int size) {
                return new QueryValue[size];
            }
        };
    }
}
