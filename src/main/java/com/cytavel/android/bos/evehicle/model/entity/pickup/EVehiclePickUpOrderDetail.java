/*
 * Carries the details of a pick-up order as a Parcelable so it can be passed between Android
 * components, with two nested Parcelable records: ModelSpec holds a model spec string with two
 * Integer counts and two guids, and BikeNoModelSpec holds one vehicle number with its model spec,
 * pictures and damage text. The outer object keeps lists of both records, including a second
 * BikeNoModelSpec list for damaged entries, plus three separate picture lists. getDepotId and
 * getStoreId derive their value from receivePlaceGuid according to receiveType and store it back
 * into the field. Each writeToParcel writes its fields in a fixed order that the matching Parcel
 * constructor reads back in the same order. Paired AppMethodBeat.i/o calls with one shared id
 * bracket method bodies for Matrix method tracing.
 */
package com.cytavel.android.bos.evehicle.model.entity.pickup;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytavel.android.bos.evehicle.lib.common.http.security.Decrypt;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class EVehiclePickUpOrderDetail implements Parcelable {

    /**
     * Held apart from logisticsPicsList and additionLogisticsPics; each of the three lists is
     * parceled and restored on its own.
     */
    private List<String> logisticsPics;

    /**
     * Returns this so calls can be chained, like the other fluent setters here; the void setters
     * in this class cannot be chained.
     */
    public EVehiclePickUpOrderDetail setLogisticsPics(final List<String> logisticsPics) {
        this.logisticsPics = logisticsPics;
        return this;
    }

    /**
     * One model spec with two nullable counts, exceptValue and value, plus the model and spec
     * guids; read back from the outer parcel through CREATOR.
     */
    public static class ModelSpec implements Parcelable {
        private String specGuid;
        private String modelGuid;
        private String modelSpec;
        /**
         * Boxed Integer so null can be held apart from 0; writeValue/readValue carry that null
         * through the parcel.
         */
        private Integer exceptValue;
        private Integer value;

        /**
         * Builds an entry with value 1 and exceptValue 0, so it counts one item where none was set
         * as expected; for example ("S", "m1", "s1") yields modelSpec "S", modelGuid "m1",
         * specGuid "s1", value 1, exceptValue 0.
         */
        public static ModelSpec createNotInPlanModelSpec(String modelSpec, String modelGuid, String specGuid) {
            AppMethodBeat.i(123426);
            ModelSpec spec = new ModelSpec();
            spec.setValue(1);
            spec.setModelSpec(modelSpec);
            spec.setExceptValue(0);
            spec.setModelGuid(modelGuid);
            spec.setSpecGuid(specGuid);
            AppMethodBeat.o(123426);
            return spec;
        }

        public String getModelGuid() {
            return modelGuid;
        }

        public ModelSpec setModelGuid(String modelGuid) {
            this.modelGuid = modelGuid;
            return this;
        }

        public String getSpecGuid() {
            return specGuid;
        }

        public ModelSpec setSpecGuid(String specGuid) {
            this.specGuid = specGuid;
            return this;
        }

        public ModelSpec() {
        }

        /**
         * Leaves modelGuid and specGuid null; callers that need them set them afterwards with the
         * fluent setters.
         */
        public ModelSpec(String modelSpec, Integer exceptValue, Integer value) {
            this.modelSpec = modelSpec;
            this.exceptValue = exceptValue;
            this.value = value;
        }

        public String getModelSpec() {
            return modelSpec;
        }

        public void setModelSpec(String modelSpec) {
            this.modelSpec = modelSpec;
        }

        public Integer getExceptValue() {
            return exceptValue;
        }

        public void setExceptValue(Integer exceptValue) {
            this.exceptValue = exceptValue;
        }

        public Integer getValue() {
            return value;
        }

        public void setValue(Integer value) {
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            AppMethodBeat.i(123427);
            dest.writeString(this.modelSpec);
            // writeValue tags the value with its type, so a null Integer is written as null rather
            // than failing as writeInt would on unboxing.
            dest.writeValue(this.exceptValue);
            dest.writeValue(this.value);
            dest.writeString(this.modelGuid);
            dest.writeString(this.specGuid);
            AppMethodBeat.o(123427);
        }

        protected ModelSpec(Parcel in) {
            AppMethodBeat.i(123428);
            this.modelSpec = in.readString();
            // readValue returns the Integer or null written above; the cast fails only if the
            // parcel order has drifted from writeToParcel.
            this.exceptValue = (Integer) in.readValue(Integer.class.getClassLoader());
            this.value = (Integer) in.readValue(Integer.class.getClassLoader());
            this.modelGuid = in.readString();
            this.specGuid = in.readString();
            AppMethodBeat.o(123428);
        }

        /**
         * Assigned in the static block below; the outer constructor passes it to
         * createTypedArrayList to rebuild modelSpecList.
         */
        public static final Creator<ModelSpec> CREATOR;

        static {
            AppMethodBeat.i(123429);
            CREATOR = new Creator<ModelSpec>() {
                @Override
                public ModelSpec createFromParcel(Parcel source) {
                    AppMethodBeat.i(123423);
                    ModelSpec spec = new ModelSpec(source);
                    AppMethodBeat.o(123423);
                    return spec;
                }

                @Override
                public ModelSpec[] newArray(int size) {
                    return new ModelSpec[size];
                }
            };
            AppMethodBeat.o(123429);
        }
    }

    /**
     * One vehicle number with its model spec, plus optional pictures and a damage description; the
     * outer object keeps two lists of these, one in bikeNoModelSpecList and one in
     * damageBikeNoModelSpecList.
     */
    public static class BikeNoModelSpec implements Parcelable {
        private String bikeNo;
        private String modelSpec;

        /**
         * Leaves pictures and damageDescription null; they are set later through the fluent
         * setters when needed.
         */
        public static BikeNoModelSpec valueOf(String bikeNo, String modelSpec) {
            AppMethodBeat.i(123419);
            BikeNoModelSpec bikeNoModelSpec = new BikeNoModelSpec();
            bikeNoModelSpec.setBikeNo(bikeNo);
            bikeNoModelSpec.setModelSpec(modelSpec);
            AppMethodBeat.o(123419);
            return bikeNoModelSpec;
        }


        /**
         * Declared after valueOf but still parceled by writeToParcel, between modelSpec and
         * damageDescription.
         */
        private List<String> pictures;
        private String damageDescription;

        public BikeNoModelSpec() {
        }

        public String getDamageDescription() {
            return damageDescription;
        }

        public BikeNoModelSpec setDamageDescription(String damageDescription) {
            this.damageDescription = damageDescription;
            return this;
        }

        public List<String> getPictures() {
            return pictures;
        }

        public BikeNoModelSpec setPictures(List<String> pictures) {
            this.pictures = pictures;
            return this;
        }

        public BikeNoModelSpec(String bikeNo, String modelSpec) {
            this.bikeNo = bikeNo;
            this.modelSpec = modelSpec;
        }

        public String getBikeNo() {
            return bikeNo;
        }

        public void setBikeNo(String bikeNo) {
            this.bikeNo = bikeNo;
        }

        public String getModelSpec() {
            return modelSpec;
        }

        public void setModelSpec(String modelSpec) {
            this.modelSpec = modelSpec;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order is bikeNo, modelSpec, pictures, damageDescription, matched one for one by the
            // Parcel constructor.
            AppMethodBeat.i(123420);
            dest.writeString(this.bikeNo);
            dest.writeString(this.modelSpec);
            // A null list is written as a null marker, and createStringArrayList then returns null
            // rather than an empty list.
            dest.writeStringList(this.pictures);
            dest.writeString(this.damageDescription);
            AppMethodBeat.o(123420);
        }

        protected BikeNoModelSpec(Parcel in) {
            AppMethodBeat.i(123421);
            this.bikeNo = in.readString();
            this.modelSpec = in.readString();
            this.pictures = in.createStringArrayList();
            this.damageDescription = in.readString();
            AppMethodBeat.o(123421);
        }

        /**
         * Assigned in the static block below; used by the outer constructor for both
         * bikeNoModelSpecList and damageBikeNoModelSpecList.
         */
        public static final Creator<BikeNoModelSpec> CREATOR;

        static {
            AppMethodBeat.i(123422);
            CREATOR = new Creator<BikeNoModelSpec>() {
                @Override
                public BikeNoModelSpec createFromParcel(Parcel source) {
                    AppMethodBeat.i(123416);
                    BikeNoModelSpec spec = new BikeNoModelSpec(source);
                    AppMethodBeat.o(123416);
                    return spec;
                }

                @Override
                public BikeNoModelSpec[] newArray(int size) {
                    return new BikeNoModelSpec[size];
                }
            };
            AppMethodBeat.o(123422);
        }
    }

    /**
     * Parcel order of these fields differs from their declaration order; writeToParcel and the
     * Parcel constructor are what must stay in step.
     */
    private String businessBatchId;
    private String cityCode;
    private String depotId;
    private String factoryName;
    private String batchId;
    private String storeId;
    @Decrypt
    private String driverPlateNo;
    private String dispatchTime;
    private String tabCityCode;
    private String receiveName;
    private String cityName;
    private String adCode;
    private String guid;
    @Decrypt
    private String driverPhone;
    private List<ModelSpec> modelSpecList;
    private List<BikeNoModelSpec> bikeNoModelSpecList;
    private List<String> additionLogisticsPics;
    private List<String> logisticsPicsList;
    /**
     * Compared against WAITING and FINISHED below; an object built with the no-arg constructor
     * starts at 0, which matches neither.
     */
    private int status;
    private String operatorName;
    private String receiveTime;
    @Decrypt
    private String operatorMobile;
    /**
     * Picks which id receivePlaceGuid stands for: 1 makes it the depot id, 2 or 3 the store id;
     * any other value, including the default 0, leaves both ids as set.
     */
    private int receiveType;
    private String receivePlaceGuid;
    @Decrypt
    private String receiveAddress;
    private String receiveOrderPics;
    private List<BikeNoModelSpec> damageBikeNoModelSpecList;


    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public List<String> getAdditionLogisticsPics() {
        return additionLogisticsPics;
    }

    public EVehiclePickUpOrderDetail setAdditionLogisticsPics(List<String> additionLogisticsPics) {
        this.additionLogisticsPics = additionLogisticsPics;
        return this;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public List<BikeNoModelSpec> getBikeNoModelSpecList() {
        return bikeNoModelSpecList;
    }

    public void setBikeNoModelSpecList(List<BikeNoModelSpec> bikeNoModelSpecList) {
        this.bikeNoModelSpecList = bikeNoModelSpecList;
    }

    public String getBusinessBatchId() {
        return businessBatchId;
    }

    public void setBusinessBatchId(String businessBatchId) {
        this.businessBatchId = businessBatchId;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public List<BikeNoModelSpec> getDamageBikeNoModelSpecList() {
        return damageBikeNoModelSpecList;
    }

    public EVehiclePickUpOrderDetail setDamageBikeNoModelSpecList(List<BikeNoModelSpec> damageBikeNoModelSpecList) {
        this.damageBikeNoModelSpecList = damageBikeNoModelSpecList;
        return this;
    }

    /**
     * Overwrites depotId with receivePlaceGuid on every call while receiveType is 1, so a value
     * from setDepotId is lost then; for example receiveType 1, depotId "d1", receivePlaceGuid "p9"
     * returns "p9" and depotId becomes "p9". Other types return the stored depotId unchanged.
     */
    public String getDepotId() {
        if (receiveType == 1) {
            depotId = receivePlaceGuid;
        }
        return depotId;
    }

    /**
     * Only sticks while receiveType is not 1; with type 1 the next getDepotId call replaces it.
     */
    public EVehiclePickUpOrderDetail setDepotId(String depotId) {
        this.depotId = depotId;
        return this;
    }

    public String getDispatchTime() {
        return dispatchTime;
    }

    public void setDispatchTime(String dispatchTime) {
        this.dispatchTime = dispatchTime;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getDriverPlateNo() {
        return driverPlateNo;
    }

    public void setDriverPlateNo(String driverPlateNo) {
        this.driverPlateNo = driverPlateNo;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public List<String> getLogisticsPics() {
        return logisticsPics;
    }

    public List<String> getLogisticsPicsList() {
        return logisticsPicsList;
    }

    public void setLogisticsPicsList(List<String> logisticsPicsList) {
        this.logisticsPicsList = logisticsPicsList;
    }

    public List<ModelSpec> getModelSpecList() {
        return modelSpecList;
    }

    public void setModelSpecList(List<ModelSpec> modelSpecList) {
        this.modelSpecList = modelSpecList;
    }

    public String getOperatorMobile() {
        return operatorMobile;
    }

    public void setOperatorMobile(String operatorMobile) {
        this.operatorMobile = operatorMobile;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getReceiveOrderPics() {
        return receiveOrderPics;
    }

    public void setReceiveOrderPics(String receiveOrderPics) {
        this.receiveOrderPics = receiveOrderPics;
    }

    public String getReceivePlaceGuid() {
        return receivePlaceGuid;
    }

    /**
     * Read by getDepotId or getStoreId depending on receiveType, so changing it shifts the id
     * those getters return.
     */
    public EVehiclePickUpOrderDetail setReceivePlaceGuid(String receivePlaceGuid) {
        this.receivePlaceGuid = receivePlaceGuid;
        return this;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public int getReceiveType() {
        return receiveType;
    }

    public EVehiclePickUpOrderDetail setReceiveType(int receiveType) {
        this.receiveType = receiveType;
        return this;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Same caching as getDepotId: for types 2 and 3 storeId is replaced by receivePlaceGuid each
     * call, so a setStoreId value does not survive a read; for example type 3 with
     * receivePlaceGuid "p9" returns "p9". Type 1 never touches storeId, so depot and store are
     * never both derived.
     */
    public String getStoreId() {
        // for receive types 2 and 3 the receive place is the store
        if (receiveType == 2
                || receiveType == 3) {
            storeId = receivePlaceGuid;
        }
        return storeId;
    }

    public EVehiclePickUpOrderDetail setStoreId(String storeId) {
        this.storeId = storeId;
        return this;
    }

    public String getTabCityCode() {
        return tabCityCode;
    }

    public void setTabCityCode(String tabCityCode) {
        this.tabCityCode = tabCityCode;
    }

    /**
     * True only when status is 2; waiting (1) and the default 0 both give false.
     */
    public boolean isFinished() {
        return status == FINISHED;
    }

    /**
     * Package-private, so only code in this package can compare against them by name.
     */
    static final int WAITING = 1;
    static final int FINISHED = 2;

    public EVehiclePickUpOrderDetail() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(123430);
        dest.writeString(this.receiveOrderPics);
        dest.writeString(this.receiveAddress);
        dest.writeString(this.cityCode);
        dest.writeString(this.businessBatchId);
        dest.writeString(this.depotId);
        dest.writeString(this.factoryName);
        dest.writeString(this.batchId);
        dest.writeString(this.storeId);
        dest.writeString(this.driverPlateNo);
        dest.writeString(this.dispatchTime);
        dest.writeString(this.tabCityCode);
        dest.writeString(this.receiveName);
        dest.writeString(this.cityName);
        dest.writeString(this.adCode);
        dest.writeString(this.guid);
        dest.writeString(this.driverPhone);
        // Each element is written through its own writeToParcel; a null list becomes a null marker
        // and is rebuilt as null.
        dest.writeTypedList(this.modelSpecList);
        dest.writeTypedList(this.bikeNoModelSpecList);
        dest.writeTypedList(this.damageBikeNoModelSpecList);
        // The three picture lists go in this order, and the constructor reads them back in the
        // same order; swapping either side would hand one list's pictures to another.
        dest.writeStringList(this.additionLogisticsPics);
        dest.writeStringList(this.logisticsPicsList);
        dest.writeStringList(this.logisticsPics);
        // Ints cannot be null, so status and receiveType are written with writeInt, unlike the
        // boxed counts in ModelSpec.
        dest.writeInt(this.status);
        dest.writeString(this.operatorName);
        dest.writeString(this.receiveTime);
        dest.writeString(this.operatorMobile);
        dest.writeInt(this.receiveType);
        dest.writeString(this.receivePlaceGuid);
        AppMethodBeat.o(123430);
    }

    /**
     * Reads exactly the sequence writeToParcel writes; one skipped or extra read would shift every
     * later field into the wrong member or break a later read.
     */
    protected EVehiclePickUpOrderDetail(Parcel in) {
        AppMethodBeat.i(123431);
        this.receiveOrderPics = in.readString();
        this.receiveAddress = in.readString();
        this.cityCode = in.readString();
        this.businessBatchId = in.readString();
        this.depotId = in.readString();
        this.factoryName = in.readString();
        this.batchId = in.readString();
        this.storeId = in.readString();
        this.driverPlateNo = in.readString();
        this.dispatchTime = in.readString();
        this.tabCityCode = in.readString();
        this.receiveName = in.readString();
        this.cityName = in.readString();
        this.adCode = in.readString();
        this.guid = in.readString();
        this.driverPhone = in.readString();
        // The nested CREATORs rebuild each element, so the nested writeToParcel and Parcel
        // constructors must match their own order too.
        this.modelSpecList = in.createTypedArrayList(ModelSpec.CREATOR);
        this.bikeNoModelSpecList = in.createTypedArrayList(BikeNoModelSpec.CREATOR);
        this.damageBikeNoModelSpecList = in.createTypedArrayList(BikeNoModelSpec.CREATOR);
        this.additionLogisticsPics = in.createStringArrayList();
        this.logisticsPicsList = in.createStringArrayList();
        this.logisticsPics = in.createStringArrayList();
        this.status = in.readInt();
        this.operatorName = in.readString();
        this.receiveTime = in.readString();
        this.operatorMobile = in.readString();
        this.receiveType = in.readInt();
        this.receivePlaceGuid = in.readString();
        AppMethodBeat.o(123431);
    }

    /**
     * Android looks up this static field to rebuild the object from a Parcel; it is assigned in
     * the static block below.
     */
    public static final Creator<EVehiclePickUpOrderDetail> CREATOR;

    static {
        AppMethodBeat.i(123432);
        CREATOR = new Creator<EVehiclePickUpOrderDetail>() {
            @Override
            public EVehiclePickUpOrderDetail createFromParcel(Parcel source) {
                AppMethodBeat.i(123413);
                // Passes the parcel straight to the protected constructor, which does all the
                // reading.
                EVehiclePickUpOrderDetail detail = new EVehiclePickUpOrderDetail(source);
                AppMethodBeat.o(123413);
                return detail;
            }

            @Override
            public EVehiclePickUpOrderDetail[] newArray(int size) {
                return new EVehiclePickUpOrderDetail[size];
            }
        };
        AppMethodBeat.o(123432);
    }
}
