/*
 * Holds the bike and renter details of a captured rental as two nested beans, exposes them through
 * the BikeRentInfo getters, and carries the whole object across Android Parcel boundaries. Each
 * flat getter such as getBikeNum or getRenterPhone goes through a NotNull accessor, so a missing
 * bean yields null values instead of a NullPointerException. Writing parcels the bike bean, then
 * the renter bean, and the Parcel constructor reads them back in that same order. Each bean in
 * turn writes and reads its strings in one fixed sequence that both sides must share.
 */
package com.cytavel.android.bos.evehicle.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytavel.android.bos.evehicle.lib.common.http.security.Decrypt;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.RepairOrderStatus;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.BikeRentInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Answers BikeRentInfo entirely from the two beans; it reports no order status and never claims to
 * be an order detail.
 */
public class EvehicleCaptureBikeRentInfo implements Parcelable, BikeRentInfo {
    /**
     * Assigned in the static block at the end of the class; Parcelable needs it so readParcelable
     * and intent extras can rebuild instances.
     */
    public static final Creator<EvehicleCaptureBikeRentInfo> CREATOR;
    /**
     * May be null, for example after the no-arg constructor or when a parcel held a null bean; the
     * NotNull accessors cover that case.
     */
    private BikeInfoBean bikeInfo;
    private RenterInfoBean renterInfo;

    public BikeInfoBean getBikeInfo() {
        return bikeInfo;
    }

    /** Returns the bike info, or a fresh empty bean (not stored) when it is absent. */
    public BikeInfoBean getBikeInfoNotNull() {
        // The AppMethodBeat i and o calls bracket the method for tracing; the early return calls o
        // itself so every i stays matched.
        AppMethodBeat.i(123224);
        if (bikeInfo == null) {
            BikeInfoBean bean = new BikeInfoBean();
            AppMethodBeat.o(123224);
            return bean;
        }
        AppMethodBeat.o(123224);
        return bikeInfo;
    }

    public String getBikeModelSpecName() {
        AppMethodBeat.i(123218);
        // With bikeInfo null this reads from a throwaway empty bean and returns null rather than
        // throwing; the same holds for the other delegating getters.
        String modelSpec = getBikeInfoNotNull().getModelSpec();
        AppMethodBeat.o(123218);
        return modelSpec;
    }

    public String getBikeNum() {
        AppMethodBeat.i(123217);
        String bikeNo = getBikeInfoNotNull().getBikeNo();
        AppMethodBeat.o(123217);
        return bikeNo;
    }

    public String getBikePicUrl() {
        AppMethodBeat.i(123219);
        String bikePic = getBikeInfoNotNull().getBikePic();
        AppMethodBeat.o(123219);
        return bikePic;
    }

    public RepairOrderStatus getOrderStatus() {
        // Always null; this type carries no repair order status.
        return null;
    }

    public String getRentEndTime() {
        AppMethodBeat.i(123223);
        String rentEndTime = getRenterInfoNotNull().getRentEndTime();
        AppMethodBeat.o(123223);
        return rentEndTime;
    }

    public String getRentStartTime() {
        AppMethodBeat.i(123222);
        String rentStartTime = getRenterInfoNotNull().getRentStartTime();
        AppMethodBeat.o(123222);
        return rentStartTime;
    }

    public RenterInfoBean getRenterInfo() {
        return renterInfo;
    }

    /** Returns the renter info, or a fresh empty bean (not stored) when it is absent. */
    public RenterInfoBean getRenterInfoNotNull() {
        AppMethodBeat.i(123225);
        if (renterInfo == null) {
            RenterInfoBean bean = new RenterInfoBean();
            AppMethodBeat.o(123225);
            return bean;
        }
        AppMethodBeat.o(123225);
        return renterInfo;
    }

    public String getRenterName() {
        AppMethodBeat.i(123220);
        String renterName = getRenterInfoNotNull().getRenterName();
        AppMethodBeat.o(123220);
        return renterName;
    }

    public String getRenterPhone() {
        AppMethodBeat.i(123221);
        String renterPhone = getRenterInfoNotNull().getRenterPhone();
        AppMethodBeat.o(123221);
        return renterPhone;
    }

    public boolean isOrderDetail() {
        // Always false, so callers treat this data as a capture rather than an order detail.
        return false;
    }

    public void setBikeInfo(BikeInfoBean bikeInfo) {
        this.bikeInfo = bikeInfo;
    }

    public void setRenterInfo(RenterInfoBean renterInfo) {
        this.renterInfo = renterInfo;
    }

    /**
     * Bike side of the rental; all five values are plain strings and any of them may be null.
     */
    public static class BikeInfoBean implements Parcelable {
        private String bikeNo;
        private String bikePic;
        private String modelGuid;
        private String modelSpec;
        private String specGuid;

        public static final Creator<BikeInfoBean> CREATOR;

        static {
            AppMethodBeat.i(123210);
            CREATOR = new Creator<BikeInfoBean>() {
                public BikeInfoBean createFromParcel(Parcel parcel) {
                    AppMethodBeat.i(123205);
                    BikeInfoBean bikeInfoBean = new BikeInfoBean(parcel);
                    AppMethodBeat.o(123205);
                    return bikeInfoBean;
                }

                public BikeInfoBean[] newArray(int i) {
                    AppMethodBeat.i(123206);
                    BikeInfoBean[] bikeInfoBeanArr = new BikeInfoBean[i];
                    AppMethodBeat.o(123206);
                    return bikeInfoBeanArr;
                }
            };
            AppMethodBeat.o(123210);
        }

        public BikeInfoBean() {
        }

        /**
         * Reads bikeNo, modelSpec, bikePic, modelGuid, specGuid, which is not declaration order,
         * and must match writeToParcel exactly; swapping two reads would silently put, say, the
         * picture URL into modelSpec.
         */
        protected BikeInfoBean(Parcel parcel) {
            AppMethodBeat.i(123209);
            this.bikeNo = parcel.readString();
            this.modelSpec = parcel.readString();
            this.bikePic = parcel.readString();
            this.modelGuid = parcel.readString();
            this.specGuid = parcel.readString();
            AppMethodBeat.o(123209);
        }

        public int describeContents() {
            return 0;
        }

        public String getBikeNo() {
            return this.bikeNo;
        }

        public String getBikePic() {
            return this.bikePic;
        }

        public String getModelGuid() {
            return this.modelGuid;
        }

        public String getModelSpec() {
            return this.modelSpec;
        }

        public String getSpecGuid() {
            return this.specGuid;
        }

        public void setBikeNo(String bikeNo) {
            this.bikeNo = bikeNo;
        }

        public void setBikePic(String bikePic) {
            this.bikePic = bikePic;
        }

        public void setModelGuid(String modelGuid) {
            this.modelGuid = modelGuid;
        }

        public void setModelSpec(String modelSpec) {
            this.modelSpec = modelSpec;
        }

        public void setSpecGuid(String specGuid) {
            this.specGuid = specGuid;
        }

        /**
         * Order here is the contract the Parcel constructor relies on; change both together or not
         * at all.
         */
        public void writeToParcel(Parcel parcel, int i) {
            AppMethodBeat.i(123208);
            parcel.writeString(this.bikeNo);
            parcel.writeString(this.modelSpec);
            parcel.writeString(this.bikePic);
            parcel.writeString(this.modelGuid);
            parcel.writeString(this.specGuid);
            AppMethodBeat.o(123208);
        }
    }

    public static class RenterInfoBean implements Parcelable {
        private String rentEndTime;
        private String rentStartTime;
        private String renterName;
        /**
         * Carries the Decrypt annotation; the parcel code below copies it as a plain string like
         * the other fields.
         */
        @Decrypt
        private String renterPhone;

        public static final Creator<RenterInfoBean> CREATOR;

        static {
            AppMethodBeat.i(123216);
            CREATOR = new Creator<RenterInfoBean>() {
                public RenterInfoBean createFromParcel(Parcel parcel) {
                    AppMethodBeat.i(123211);
                    RenterInfoBean renterInfoBean = new RenterInfoBean(parcel);
                    AppMethodBeat.o(123211);
                    return renterInfoBean;
                }

                public RenterInfoBean[] newArray(int i) {
                    AppMethodBeat.i(123212);
                    RenterInfoBean[] renterInfoBeanArr = new RenterInfoBean[i];
                    AppMethodBeat.o(123212);
                    return renterInfoBeanArr;
                }
            };
            AppMethodBeat.o(123216);
        }

        public RenterInfoBean() {
        }

        /**
         * Reads renterName, renterPhone, rentStartTime, rentEndTime, the same sequence
         * writeToParcel uses; a mismatch would shift every later value by one slot.
         */
        protected RenterInfoBean(Parcel parcel) {
            AppMethodBeat.i(123215);
            this.renterName = parcel.readString();
            this.renterPhone = parcel.readString();
            this.rentStartTime = parcel.readString();
            this.rentEndTime = parcel.readString();
            AppMethodBeat.o(123215);
        }

        /**
         * Stores the four values as given, nulls included, with no parsing of the time strings.
         */
        public RenterInfoBean(String renterName, String renterPhone, String rentStartTime, String rentEndTime) {
            this.renterName = renterName;
            this.renterPhone = renterPhone;
            this.rentStartTime = rentStartTime;
            this.rentEndTime = rentEndTime;
        }

        public int describeContents() {
            return 0;
        }

        public String getRentEndTime() {
            return this.rentEndTime;
        }

        public String getRentStartTime() {
            return this.rentStartTime;
        }

        public String getRenterName() {
            return this.renterName;
        }

        public String getRenterPhone() {
            return this.renterPhone;
        }

        public void setRentEndTime(String rentEndTime) {
            this.rentEndTime = rentEndTime;
        }

        /**
         * Unlike the other setters this one returns the bean, so it can start a chained call.
         */
        public RenterInfoBean setRentStartTime(String rentStartTime) {
            this.rentStartTime = rentStartTime;
            return this;
        }

        public void setRenterName(String renterName) {
            this.renterName = renterName;
        }

        public void setRenterPhone(String renterPhone) {
            this.renterPhone = renterPhone;
        }

        /**
         * Must stay in step with the Parcel constructor above.
         */
        public void writeToParcel(Parcel parcel, int i) {
            AppMethodBeat.i(123214);
            parcel.writeString(this.renterName);
            parcel.writeString(this.renterPhone);
            parcel.writeString(this.rentStartTime);
            parcel.writeString(this.rentEndTime);
            AppMethodBeat.o(123214);
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * writeParcelable writes each bean's class name and contents, or a null marker when the bean
     * is null; bike first, then renter, matching the Parcel constructor.
     */
    public void writeToParcel(Parcel parcel, int i) {
        AppMethodBeat.i(123226);
        parcel.writeParcelable(this.bikeInfo, i);
        parcel.writeParcelable(this.renterInfo, i);
        AppMethodBeat.o(123226);
    }

    public EvehicleCaptureBikeRentInfo() {
    }

    protected EvehicleCaptureBikeRentInfo(Parcel parcel) {
        AppMethodBeat.i(123227);
        // The nested class's loader resolves the class name written by writeParcelable; a bean
        // written as null comes back null here.
        this.bikeInfo = (BikeInfoBean) parcel.readParcelable(BikeInfoBean.class.getClassLoader());
        this.renterInfo = (RenterInfoBean) parcel.readParcelable(RenterInfoBean.class.getClassLoader());
        AppMethodBeat.o(123227);
    }

    static {
        AppMethodBeat.i(123228);
        // createFromParcel hands off to the Parcel constructor; newArray returns an array of nulls
        // of the requested size.
        CREATOR = new Creator<EvehicleCaptureBikeRentInfo>() {
            public EvehicleCaptureBikeRentInfo createFromParcel(Parcel parcel) {
                AppMethodBeat.i(123202);
                EvehicleCaptureBikeRentInfo evehicleCaptureBikeInfo2 = new EvehicleCaptureBikeRentInfo(parcel);
                AppMethodBeat.o(123202);
                return evehicleCaptureBikeInfo2;
            }

            public EvehicleCaptureBikeRentInfo[] newArray(int i) {
                AppMethodBeat.i(123203);
                EvehicleCaptureBikeRentInfo[] evehicleCaptureBikeInfo2Arr = new EvehicleCaptureBikeRentInfo[i];
                AppMethodBeat.o(123203);
                return evehicleCaptureBikeInfo2Arr;
            }
        };
        AppMethodBeat.o(123228);
    }
}
