/*
 * Bike info passed between Android components as a Parcelable and exposed through
 * IEvehicleBikeInfoBean, with an optional nested RenterInfo that is parcelled inside it.
 * writeToParcel and the Parcel constructor must handle fields in the same order, because a Parcel
 * stores values without names. The CREATOR fields are what Android uses to rebuild both types. The
 * renter getters read through renterInfo and fall back to an empty string when it is absent.
 * isTmall is not written to the parcel, so a rebuilt copy has it false.
 */
package com.cytavel.android.bos.evehicle.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class EvehicleCaptureBikeInfo implements Parcelable, IEvehicleBikeInfoBean {
    public static final Creator<EvehicleCaptureBikeInfo> CREATOR;
    private String bikeNo;
    private boolean isTmall;
    private String modelGuid;
    private String modelSpec;
    private String picture;
    /**
     * In this class it is only assigned by the Parcel constructor; no setter exists, so a bean
     * built with the no-argument constructor has no renter data.
     */
    private RenterInfo renterInfo;
    private String specGuid;

    static {
        AppMethodBeat.i(123201);
        // Set in the static block so it exists before any parcel is read; createFromParcel hands
        // the whole parcel to the protected constructor.
        CREATOR = new Creator() {
            public EvehicleCaptureBikeInfo createFromParcel(Parcel parcel) {
                AppMethodBeat.i(123187);
                EvehicleCaptureBikeInfo evehicleCaptureBikeInfo = new EvehicleCaptureBikeInfo(parcel);
                AppMethodBeat.o(123187);
                return evehicleCaptureBikeInfo;
            }

            public EvehicleCaptureBikeInfo[] newArray(int size) {
                // Returns an array of the given size filled with nulls.
                return new EvehicleCaptureBikeInfo[size];
            }
        };
        AppMethodBeat.o(123201);
    }

    /**
     * Holds rental times as strings, so the seconds-to-milliseconds correction used by the other
     * entities does not apply here.
     */
    public static class RenterInfo implements Parcelable {
        public static final Creator<RenterInfo> CREATOR;
        private String renterName;
        private String renterPhone;
        private String renterStartTime;
        private String rentEndTime;

        static {
            AppMethodBeat.i(123195);
            CREATOR = new Creator() {
                public RenterInfo createFromParcel(Parcel parcel) {
                    AppMethodBeat.i(123190);
                    RenterInfo renterInfo = new RenterInfo(parcel);
                    AppMethodBeat.o(123190);
                    return renterInfo;
                }

                public RenterInfo[] newArray(int size) {
                    return new RenterInfo[size];
                }
            };
            AppMethodBeat.o(123195);
        }

        public RenterInfo() {
        }

        /**
         * Reads renterName, renterPhone, renterStartTime and rentEndTime in exactly the order
         * writeToParcel writes them; reordering either side shifts every later value into the
         * wrong field.
         */
        protected RenterInfo(Parcel parcel) {
            AppMethodBeat.i(123194);
            this.renterName = parcel.readString();
            this.renterPhone = parcel.readString();
            this.renterStartTime = parcel.readString();
            this.rentEndTime = parcel.readString();
            AppMethodBeat.o(123194);
        }

        /**
         * 0 means the parcel holds no file descriptors.
         */
        public int describeContents() {
            return 0;
        }

        public String getRentEndTime() {
            return this.rentEndTime;
        }

        public String getRenterName() {
            return this.renterName;
        }

        public String getRenterPhone() {
            return this.renterPhone;
        }

        public String getRenterStartTime() {
            return this.renterStartTime;
        }

        public void setRentEndTime(String rentEndTime) {
            this.rentEndTime = rentEndTime;
        }

        public void setRenterName(String renterName) {
            this.renterName = renterName;
        }

        public void setRenterPhone(String renterPhone) {
            this.renterPhone = renterPhone;
        }

        public void setRenterStartTime(String renterStartTime) {
            this.renterStartTime = renterStartTime;
        }

        public void writeToParcel(Parcel parcel, int flags) {
            AppMethodBeat.i(123193);
            parcel.writeString(this.renterName);
            parcel.writeString(this.renterPhone);
            parcel.writeString(this.renterStartTime);
            parcel.writeString(this.rentEndTime);
            AppMethodBeat.o(123193);
        }
    }

    public EvehicleCaptureBikeInfo() {
    }

    protected EvehicleCaptureBikeInfo(Parcel parcel) {
        AppMethodBeat.i(123200);
        this.bikeNo = parcel.readString();
        this.modelSpec = parcel.readString();
        this.modelGuid = parcel.readString();
        this.specGuid = parcel.readString();
        this.picture = parcel.readString();
        // Uses the RenterInfo class loader so the nested type can be found; a null written by
        // writeParcelable reads back as null.
        this.renterInfo = (RenterInfo) parcel.readParcelable(RenterInfo.class.getClassLoader());
        AppMethodBeat.o(123200);
    }

    public int describeContents() {
        return 0;
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public boolean getIsTmall() {
        return this.isTmall;
    }

    public String getModelGuid() {
        return this.modelGuid;
    }

    public String getModelSpec() {
        return this.modelSpec;
    }

    public String getPicture() {
        return this.picture;
    }

    public String getRentEndTime() {
        AppMethodBeat.i(123198);
        String str;
        // An absent renterInfo gives an empty string, but a present one can still return null if
        // its own field was never set.
        if (this.renterInfo == null) {
            str = "";
            AppMethodBeat.o(123198);
            return str;
        }
        str = this.renterInfo.getRentEndTime();
        AppMethodBeat.o(123198);
        return str;
    }

    public String getRentStartTime() {
        AppMethodBeat.i(123197);
        String str;
        if (this.renterInfo == null) {
            str = "";
            AppMethodBeat.o(123197);
            return str;
        }
        str = this.renterInfo.getRenterStartTime();
        AppMethodBeat.o(123197);
        return str;
    }

    public String getRenter() {
        // Always null, even when renterInfo holds a renterName.
        return null;
    }

    public String getRenterPhone() {
        AppMethodBeat.i(123196);
        String str;
        if (this.renterInfo == null) {
            str = "";
            AppMethodBeat.o(123196);
            return str;
        }
        str = this.renterInfo.getRenterPhone();
        AppMethodBeat.o(123196);
        return str;
    }

    public String getSpecGuid() {
        return this.specGuid;
    }

    /**
     * Returns this through the interface so calls can be chained; setIsTmall is not part of that
     * chain and returns nothing.
     */
    public IEvehicleBikeInfoBean setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
        return this;
    }

    public void setIsTmall(boolean isTmall) {
        this.isTmall = isTmall;
    }

    public IEvehicleBikeInfoBean setModelGuid(String modelGuid) {
        this.modelGuid = modelGuid;
        return this;
    }

    public IEvehicleBikeInfoBean setModelSpec(String modelSpec) {
        this.modelSpec = modelSpec;
        return this;
    }

    public IEvehicleBikeInfoBean setPicture(String picture) {
        this.picture = picture;
        return this;
    }

    public IEvehicleBikeInfoBean setSpecGuid(String specGuid) {
        this.specGuid = specGuid;
        return this;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        AppMethodBeat.i(123199);
        // Order must mirror the Parcel constructor: five strings, then renterInfo; isTmall is left
        // out.
        parcel.writeString(this.bikeNo);
        parcel.writeString(this.modelSpec);
        parcel.writeString(this.modelGuid);
        parcel.writeString(this.specGuid);
        parcel.writeString(this.picture);
        // Writes the class name before the contents so readParcelable can rebuild the right type;
        // a null renterInfo is written as null.
        parcel.writeParcelable(this.renterInfo, flags);
        AppMethodBeat.o(123199);
    }
}
