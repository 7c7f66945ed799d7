/*
 * Holds one receiving order's detail (dispatch data, model and bike lists, picture lists and
 * receipt status) and carries it between Android components as a Parcel. The outer class and its
 * nested ModelSpec and BikeNoModelSpec each pair a Parcel constructor with writeToParcel. The
 * outer lists are written with writeTypedList and rebuilt through the nested CREATORs, so the
 * three formats are chained together. Because a Parcel is read strictly by position, every pair
 * must keep the same field order. Apart from parcelling and two factory helpers, the class is a
 * mutable bean, and isFinished is the one value derived from status.
 */
package com.cytavel.android.bos.evehicle.model.entity.storage;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytavel.android.bos.evehicle.lib.common.http.security.Decrypt;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class EVehicleRecipientOrderDetail implements Parcelable {

    /**
     * Values of status. isFinished matches FINISHED only, so 1, 0 or any other code reads as not
     * finished.
     */
    static final int WAITING = 1;
    static final int FINISHED = 2;

    /**
     * Parcelable requires this public static field, which is used to rebuild instances.
     * createFromParcel delegates to the protected Parcel constructor, and newArray only allocates
     * an array of nulls.
     */
    public static final Creator<EVehicleRecipientOrderDetail> CREATOR = new Creator<EVehicleRecipientOrderDetail>() {
        @Override
        public EVehicleRecipientOrderDetail createFromParcel(Parcel in) {
            // Every AppMethodBeat.i call in this file is closed by an AppMethodBeat.o call with
            // the same number before the method returns. Any edited or added method should keep
            // such a pair matched.
            AppMethodBeat.i(123462);
            EVehicleRecipientOrderDetail eVehicleRecipientOrderDetail = new EVehicleRecipientOrderDetail(in);
            AppMethodBeat.o(123462);
            return eVehicleRecipientOrderDetail;
        }

        @Override
        public EVehicleRecipientOrderDetail[] newArray(int size) {
            AppMethodBeat.i(123461);
            EVehicleRecipientOrderDetail[] eVehicleRecipientOrderDetails = new EVehicleRecipientOrderDetail[size];
            AppMethodBeat.o(123461);
            return eVehicleRecipientOrderDetails;
        }
    };

    /**
     * 调度单详情
     */
    private String receiveOrderPics;
    @Decrypt
    private String receiveAddress;
    private String factoryName;
    private String batchId;
    private String depotId;
    @Decrypt
    private String driverPlateNo;
    private String dispatchTime;
    private String receiveName;
    @Decrypt
    private String driverPhone;
    /**
     * Parcelled as typed lists through the nested CREATORs. The damage list reuses
     * BikeNoModelSpec, so a damaged bike can carry pictures and a damage description.
     */
    private List<ModelSpec> modelSpecList;
    private List<BikeNoModelSpec> bikeNoModelSpecList;
    private List<BikeNoModelSpec> damageBikeNoModelSpecList;
    /**
     * Three independent string lists, written and read in this order. A null list written with
     * writeStringList comes back as null, not as an empty list.
     */
    private List<String> additionLogisticsPics;
    private List<String> logisticsPics;
    private List<String> logisticsPicsList;

    /**
     * 签收单详情
     */
    private int status;
    private String statusDesc;
    private String operatorName;
    private String receiveTime;
    @Decrypt
    private String operatorMobile;
    /**
     * Parcelled as an int right after operatorMobile. It defaults to 0 on a fresh object.
     */
    private int receiveType;
    private String receiveTypeDesc;

    private String commentUrl;

    /**
     * Leaves every field at its Java default: object fields are null, and status and receiveType
     * are 0, so isFinished returns false.
     */
    public EVehicleRecipientOrderDetail() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: nine strings, three typed
     * lists, three string lists, then status and the receipt fields. Adding or moving a field on
     * only one side shifts every later read and corrupts the rebuilt object.
     */
    protected EVehicleRecipientOrderDetail(Parcel in) {
        AppMethodBeat.i(123479);
        receiveOrderPics = in.readString();
        receiveAddress = in.readString();
        factoryName = in.readString();
        batchId = in.readString();
        depotId = in.readString();
        driverPlateNo = in.readString();
        dispatchTime = in.readString();
        receiveName = in.readString();
        driverPhone = in.readString();
        // Each CREATOR must match the element type written by the corresponding writeTypedList
        // call. Both bike lists therefore use BikeNoModelSpec.CREATOR.
        modelSpecList = in.createTypedArrayList(ModelSpec.CREATOR);
        bikeNoModelSpecList = in.createTypedArrayList(BikeNoModelSpec.CREATOR);
        damageBikeNoModelSpecList = in.createTypedArrayList(BikeNoModelSpec.CREATOR);
        additionLogisticsPics = in.createStringArrayList();
        logisticsPics = in.createStringArrayList();
        logisticsPicsList = in.createStringArrayList();
        status = in.readInt();
        statusDesc = in.readString();
        operatorName = in.readString();
        receiveTime = in.readString();
        operatorMobile = in.readString();
        receiveType = in.readInt();
        receiveTypeDesc = in.readString();
        commentUrl = in.readString();
        AppMethodBeat.o(123479);
    }

    /**
     * One model and spec line with an expected value and a count. The Integer fields let null stay
     * distinct from zero, including across the parcel.
     */
    public static class ModelSpec implements Parcelable {

        private Integer exceptValue;
        private Integer num;
        private String modelName;
        private String specName;
        private String modelId;
        private String specId;

        private String modelSpec;

        public ModelSpec() {

        }

        /**
         * Sets only the combined modelSpec string and the two numbers. The names and ids stay
         * null.
         */
        public ModelSpec(String modelSpec, Integer exceptValue, Integer num) {
            this.modelSpec = modelSpec;
            this.exceptValue = exceptValue;
            this.num = num;
        }

        /**
         * Builds a line with num 1 and exceptValue 0 from the given names and ids. For example, a
         * result passed to getNum gives 1 and getExceptValue gives 0. modelSpec is left null.
         */
        public static ModelSpec createNotInPlanModelSpec(String modelName, String specName, String modelId,
                                                         String specId) {
            AppMethodBeat.i(123473);
            ModelSpec modelSpec = new ModelSpec();
            modelSpec.setNum(1);
            modelSpec.setModelName(modelName);
            modelSpec.setSpecName(specName);
            modelSpec.setExceptValue(0);
            modelSpec.setModelId(modelId);
            modelSpec.setSpecId(specId);
            AppMethodBeat.o(123473);
            return modelSpec;
        }

        protected ModelSpec(Parcel in) {
            AppMethodBeat.i(123476);
            modelSpec = in.readString();
            // readValue pairs with writeValue, which tags each value with its type. A null Integer
            // therefore comes back as null, whereas readInt and writeInt could not represent null.
            exceptValue = (Integer) in.readValue(Integer.class.getClassLoader());
            num = (Integer) in.readValue(Integer.class.getClassLoader());
            modelName = in.readString();
            specName = in.readString();
            modelId = in.readString();
            specId = in.readString();
            AppMethodBeat.o(123476);
        }

        public static final Creator<ModelSpec> CREATOR = new Creator<ModelSpec>() {
            @Override
            public ModelSpec createFromParcel(Parcel in) {
                AppMethodBeat.i(123472);
                ModelSpec modelSpec = new ModelSpec(in);
                AppMethodBeat.o(123472);
                return modelSpec;
            }

            @Override
            public ModelSpec[] newArray(int size) {
                AppMethodBeat.i(123471);
                ModelSpec[] modelSpecs = new ModelSpec[size];
                AppMethodBeat.o(123471);
                return modelSpecs;
            }
        };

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

        /**
         * Turns a null num into 0. For example, after the no-arg constructor getNum returns 0
         * while getExceptValue still returns null. The int is boxed back to Integer on return.
         */
        public Integer getNum() {
            AppMethodBeat.i(123474);
            int i = num == null ? 0 : num;
            AppMethodBeat.o(123474);
            return i;
        }

        public void setNum(Integer num) {
            this.num = num;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public String getSpecName() {
            return specName;
        }

        public void setSpecName(String specName) {
            this.specName = specName;
        }

        public String getModelId() {
            return modelId;
        }

        public void setModelId(String modelId) {
            this.modelId = modelId;
        }

        public String getSpecId() {
            return specId;
        }

        public void setSpecId(String specId) {
            this.specId = specId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Order must match ModelSpec(Parcel): modelSpec first, then the two tagged Integers, then
         * the four name and id strings.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            AppMethodBeat.i(123475);
            dest.writeString(modelSpec);
            dest.writeValue(exceptValue);
            dest.writeValue(num);
            dest.writeString(modelName);
            dest.writeString(specName);
            dest.writeString(modelId);
            dest.writeString(specId);
            AppMethodBeat.o(123475);
        }
    }

    /**
     * One bike number with its model and spec, plus an optional picture list and damage
     * description. The same type serves both bike lists of the outer class.
     */
    public static class BikeNoModelSpec implements Parcelable {
        private String bikeNo;

        private String modelSpec;

        private String modelName;
        private String specName;
        private String modelId;
        private String specId;
        private List<String> pictures;
        private String damageDescription;

        public BikeNoModelSpec() {

        }

        protected BikeNoModelSpec(Parcel in) {
            AppMethodBeat.i(123468);
            bikeNo = in.readString();
            modelSpec = in.readString();
            modelName = in.readString();
            specName = in.readString();
            modelId = in.readString();
            specId = in.readString();
            pictures = in.createStringArrayList();
            damageDescription = in.readString();
            AppMethodBeat.o(123468);
        }

        /**
         * Fills bikeNo, the names and the ids. modelSpec, pictures and damageDescription stay
         * null. setPictures and setDamageDescription return this, so they can be chained onto the
         * result.
         */
        public static BikeNoModelSpec valueOf(String bikeNo, String modelName, String specName, String modelId,
                                              String specId) {

            AppMethodBeat.i(123466);
            BikeNoModelSpec bikeNoModelSpec = new BikeNoModelSpec();
            bikeNoModelSpec.setBikeNo(bikeNo);
            bikeNoModelSpec.setModelName(modelName);
            bikeNoModelSpec.setSpecName(specName);
            bikeNoModelSpec.setModelId(modelId);
            bikeNoModelSpec.setSpecId(specId);

            AppMethodBeat.o(123466);
            return bikeNoModelSpec;
        }


        public static final Creator<BikeNoModelSpec> CREATOR = new Creator<BikeNoModelSpec>() {
            @Override
            public BikeNoModelSpec createFromParcel(Parcel in) {
                AppMethodBeat.i(123465);
                BikeNoModelSpec bikeNoModelSpec = new BikeNoModelSpec(in);
                AppMethodBeat.o(123465);
                return bikeNoModelSpec;
            }

            @Override
            public BikeNoModelSpec[] newArray(int size) {
                AppMethodBeat.i(123464);
                BikeNoModelSpec[] bikeNoModelSpecs = new BikeNoModelSpec[size];
                AppMethodBeat.o(123464);
                return bikeNoModelSpecs;
            }
        };

        public String getModelSpec() {
            return modelSpec;
        }

        public void setModelSpec(String modelSpec) {
            this.modelSpec = modelSpec;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public String getSpecName() {
            return specName;
        }

        public void setSpecName(String specName) {
            this.specName = specName;
        }

        public String getModelId() {
            return modelId;
        }

        public void setModelId(String modelId) {
            this.modelId = modelId;
        }

        public String getSpecId() {
            return specId;
        }

        public void setSpecId(String specId) {
            this.specId = specId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Mirrors BikeNoModelSpec(Parcel) field for field. pictures goes through writeStringList,
         * which pairs with createStringArrayList, and a null list survives as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            AppMethodBeat.i(123467);
            dest.writeString(bikeNo);
            dest.writeString(modelSpec);
            dest.writeString(modelName);
            dest.writeString(specName);
            dest.writeString(modelId);
            dest.writeString(specId);
            dest.writeStringList(pictures);
            dest.writeString(damageDescription);
            AppMethodBeat.o(123467);
        }

        public List<String> getPictures() {
            return pictures;
        }

        /**
         * Returns this so it can be chained, unlike the void setters of this class.
         */
        public BikeNoModelSpec setPictures(List<String> pictures) {
            this.pictures = pictures;
            return this;
        }

        public String getBikeNo() {
            return bikeNo;
        }

        public void setBikeNo(String bikeNo) {
            this.bikeNo = bikeNo;
        }

        public String getDamageDescription() {
            return damageDescription;
        }

        public BikeNoModelSpec setDamageDescription(String damageDescription) {
            this.damageDescription = damageDescription;
            return this;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getBatchId() {
        return batchId;
    }

    public String getReceiveOrderPics() {
        return receiveOrderPics;
    }

    public void setReceiveOrderPics(String receiveOrderPics) {
        this.receiveOrderPics = receiveOrderPics;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getDepotId() {
        return depotId;
    }

    public void setDepotId(String depotId) {
        this.depotId = depotId;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public String getDriverPlateNo() {
        return driverPlateNo;
    }

    public void setDriverPlateNo(String driverPlateNo) {
        this.driverPlateNo = driverPlateNo;
    }

    public String getDispatchTime() {
        return dispatchTime;
    }

    public void setDispatchTime(String dispatchTime) {
        this.dispatchTime = dispatchTime;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public List<ModelSpec> getModelSpecList() {
        return modelSpecList;
    }

    public void setModelSpecList(List<ModelSpec> modelSpecList) {
        this.modelSpecList = modelSpecList;
    }

    public List<BikeNoModelSpec> getBikeNoModelSpecList() {
        return bikeNoModelSpecList;
    }

    public void setBikeNoModelSpecList(List<BikeNoModelSpec> bikeNoModelSpecList) {
        this.bikeNoModelSpecList = bikeNoModelSpecList;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getOperatorMobile() {
        return operatorMobile;
    }

    public void setOperatorMobile(String operatorMobile) {
        this.operatorMobile = operatorMobile;
    }

    /**
     * True only when status equals FINISHED (2). WAITING (1), the default 0, or any other code
     * gives false.
     */
    public boolean isFinished() {
        return status == FINISHED;
    }

    public List<String> getLogisticsPics() {
        return logisticsPics;
    }

    /**
     * One of the four setters on the outer class that return this for chaining. The other setters
     * return void.
     */
    public EVehicleRecipientOrderDetail setLogisticsPics(List<String> logisticsPics) {
        this.logisticsPics = logisticsPics;
        return this;
    }

    public int getReceiveType() {
        return receiveType;
    }

    public EVehicleRecipientOrderDetail setReceiveType(int receiveType) {
        this.receiveType = receiveType;
        return this;
    }

    public List<String> getLogisticsPicsList() {
        return logisticsPicsList;
    }

    public void setLogisticsPicsList(List<String> logisticsPicsList) {
        this.logisticsPicsList = logisticsPicsList;
    }

    public String getCommentUrl() {
        return commentUrl;
    }

    public void setCommentUrl(String commentUrl) {
        this.commentUrl = commentUrl;
    }

    public EVehicleRecipientOrderDetail setAdditionLogisticsPics(List<String> additionLogisticsPics) {
        this.additionLogisticsPics = additionLogisticsPics;
        return this;
    }

    public List<String> getAdditionLogisticsPics() {
        return additionLogisticsPics;
    }

    public EVehicleRecipientOrderDetail setDamageBikeNoModelSpecList(List<BikeNoModelSpec> damageBikeNoModelSpecList) {
        this.damageBikeNoModelSpecList = damageBikeNoModelSpecList;
        return this;
    }

    public List<BikeNoModelSpec> getDamageBikeNoModelSpecList() {
        return damageBikeNoModelSpecList;
    }

    /**
     * Mirrors the Parcel constructor field for field. When a field is added, both sides must
     * change at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(123478);
        dest.writeString(receiveOrderPics);
        dest.writeString(receiveAddress);
        dest.writeString(factoryName);
        dest.writeString(batchId);
        dest.writeString(depotId);
        dest.writeString(driverPlateNo);
        dest.writeString(dispatchTime);
        dest.writeString(receiveName);
        dest.writeString(driverPhone);
        // writeTypedList writes the list size and then each element through that element's own
        // writeToParcel. A null list is written as a marker that createTypedArrayList turns back
        // into null.
        dest.writeTypedList(modelSpecList);
        dest.writeTypedList(bikeNoModelSpecList);
        dest.writeTypedList(damageBikeNoModelSpecList);
        dest.writeStringList(additionLogisticsPics);
        dest.writeStringList(logisticsPics);
        dest.writeStringList(logisticsPicsList);
        // status and receiveType are plain ints, so unlike ModelSpec's Integers they cannot carry
        // null. They round-trip as 0 when unset.
        dest.writeInt(status);
        dest.writeString(statusDesc);
        dest.writeString(operatorName);
        dest.writeString(receiveTime);
        dest.writeString(operatorMobile);
        dest.writeInt(receiveType);
        dest.writeString(receiveTypeDesc);
        dest.writeString(commentUrl);
        AppMethodBeat.o(123478);
    }

    public String getReceiveTypeDesc() {
        return receiveTypeDesc;
    }

    public void setReceiveTypeDesc(String receiveTypeDesc) {
        this.receiveTypeDesc = receiveTypeDesc;
    }

}
