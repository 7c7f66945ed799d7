/*
 * Builds a request that finishes a recipient batch. It gathers the depot, driver and batch ids,
 * the per-model and per-bike spec lists, a damage list and photo lists, and the constructor names
 * the finish action. Its response type is EmptyApiResponse. Every field starts null and is filled
 * only by its setter.
 */
package com.cytavel.android.bos.evehicle.model.api.request.recipient;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.evehicle.model.entity.storage.EVehicleRecipientOrderDetail;

import java.util.List;

public class RecipientOrderSubmitRequest extends BaseEvehicleApiRequest<EmptyApiResponse> {

    private String depotId;
    private String driverPhone;
    private String batchId;
    private String businessBatchId;
    /**
     * Reuses the nested spec type of the detail response, so entries read from a fetched
     * EVehicleRecipientOrderDetail can be passed back as they are.
     */
    private List<EVehicleRecipientOrderDetail.ModelSpec> modelSpecList;
    /**
     * The damage list further down uses this same element type.
     */
    private List<EVehicleRecipientOrderDetail.BikeNoModelSpec> bikeNoModelSpecList;
    private List<String> logisticsPics;
    private List<String> additionLogisticsPics;
    private String driverPlateNo;
    private List<EVehicleRecipientOrderDetail.BikeNoModelSpec> damageBikeNoModelSpecList;
    /**
     * Unlike the two photo lists, the receipt photos are held as a single String.
     */
    private String receiveOrderPics;

    public RecipientOrderSubmitRequest() {
        super("rent.bos.supply.receive.finish");
    }

    public List<String> getAdditionLogisticsPics() {
        return additionLogisticsPics;
    }

    public String getBatchId() {
        return batchId;
    }

    public List<EVehicleRecipientOrderDetail.BikeNoModelSpec> getBikeNoModelSpecList() {
        return bikeNoModelSpecList;
    }

    public String getBusinessBatchId() {
        return businessBatchId;
    }

    public List<EVehicleRecipientOrderDetail.BikeNoModelSpec> getDamageBikeNoModelSpecList() {
        return damageBikeNoModelSpecList;
    }

    public String getDepotId() {
        return depotId;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public String getDriverPlateNo() {
        return driverPlateNo;
    }

    public List<String> getLogisticsPics() {
        return logisticsPics;
    }

    public List<EVehicleRecipientOrderDetail.ModelSpec> getModelSpecList() {
        return modelSpecList;
    }

    public String getReceiveOrderPics() {
        return receiveOrderPics;
    }

    /**
     * Overrides getResponseClazz from BaseEvehicleApiRequest, not getDataClazz as the
     * ApiRequest-based requests do, and it matches the generic argument.
     */
    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show in this
     * request.
     */
    public RecipientOrderSubmitRequest setAdditionLogisticsPics(
            List<String> additionLogisticsPics) {
        this.additionLogisticsPics = additionLogisticsPics;
        return this;
    }

    /**
     * Only four setters return this: the addition photos, the damage list, the depot and the
     * logistics photos. This one and the rest return void, which ends a chain.
     */
    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setBikeNoModelSpecList(
            List<EVehicleRecipientOrderDetail.BikeNoModelSpec> bikeNoModelSpecList) {
        this.bikeNoModelSpecList = bikeNoModelSpecList;
    }

    public void setBusinessBatchId(String businessBatchId) {
        this.businessBatchId = businessBatchId;
    }

    public RecipientOrderSubmitRequest setDamageBikeNoModelSpecList(
            List<EVehicleRecipientOrderDetail.BikeNoModelSpec> damageBikeNoModelSpecList) {
        this.damageBikeNoModelSpecList = damageBikeNoModelSpecList;
        return this;
    }

    public RecipientOrderSubmitRequest setDepotId(String depotId) {
        this.depotId = depotId;
        return this;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setDriverPlateNo(String driverPlateNo) {
        this.driverPlateNo = driverPlateNo;
    }

    public RecipientOrderSubmitRequest setLogisticsPics(List<String> logisticsPics) {
        this.logisticsPics = logisticsPics;
        return this;
    }

    public void setModelSpecList(
            List<EVehicleRecipientOrderDetail.ModelSpec> modelSpecList) {
        this.modelSpecList = modelSpecList;
    }

    public void setReceiveOrderPics(String receiveOrderPics) {
        this.receiveOrderPics = receiveOrderPics;
    }
}
