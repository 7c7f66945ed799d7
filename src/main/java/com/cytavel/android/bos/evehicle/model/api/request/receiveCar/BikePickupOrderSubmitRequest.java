/*
 * Carries a pick-up order being submitted: order, batch, store, city, area and depot identifiers,
 * the driver's plate and phone, and the logistics photos. It also carries the scanned vehicles,
 * split into a normal list and a damaged list of bike-number specs, plus a separate model-spec
 * list. The nested spec types are those of EVehiclePickUpOrderDetail. Accessors are written by
 * hand, and the reply is typed as EmptyApiResponse.
 */
package com.cytavel.android.bos.evehicle.model.api.request.receiveCar;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.evehicle.model.entity.pickup.EVehiclePickUpOrderDetail;

import java.util.List;

/**
 * 接车单提交
 * api: rent.bos.handlePickUpOrder
 */
public class BikePickupOrderSubmitRequest extends BaseEvehicleApiRequest<EmptyApiResponse> {

    private String guid; // 订单号
    private String batchId;
    private String businessBatchId;
    private String storeId; // 网点ID
    private String cityCode;// 城市编码
    private String adCode;// 区域编码
    private List<String> logisticsPics;//物流照片
    private List<String> additionLogisticsPics;//额外物流照片
    private String driverPlateNo; // 司机车牌号
    private String driverPhone; // 司机手机号
    private String depotId; // 停车点ID
    /**
     * 扫的正常车
     */
    private List<EVehiclePickUpOrderDetail.BikeNoModelSpec> bikeNoModelSpecList;
    /**
     * 扫的出现破损的车
     */
    private List<EVehiclePickUpOrderDetail.BikeNoModelSpec> damageBikeNoModelSpecList;
    /**
     * 接车单上的照片
     */
    private String receiveOrderPics;

    /**
     * Kept apart from the two scanned-bike lists; nothing in this class links its entries to those
     * bikes.
     */
    private List<EVehiclePickUpOrderDetail.ModelSpec> modelSpecList;

    public BikePickupOrderSubmitRequest() {
        super("rent.bos.handlePickUpOrder");
    }

    public String getAdCode() {
        return adCode;
    }

    public List<String> getAdditionLogisticsPics() {
        return additionLogisticsPics;
    }

    public String getBatchId() {
        return batchId;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes the caller makes after getting
     * it show up in this request.
     */
    public List<EVehiclePickUpOrderDetail.BikeNoModelSpec> getBikeNoModelSpecList() {
        return bikeNoModelSpecList;
    }

    public String getBusinessBatchId() {
        return businessBatchId;
    }

    public String getCityCode() {
        return cityCode;
    }

    public List<EVehiclePickUpOrderDetail.BikeNoModelSpec> getDamageBikeNoModelSpecList() {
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

    public String getGuid() {
        return guid;
    }

    public List<String> getLogisticsPics() {
        return logisticsPics;
    }

    public List<EVehiclePickUpOrderDetail.ModelSpec> getModelSpecList() {
        return modelSpecList;
    }

    public String getReceiveOrderPics() {
        return receiveOrderPics;
    }

    /**
     * The reply is typed as EmptyApiResponse.
     */
    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    public String getStoreId() {
        return storeId;
    }

    /**
     * Returns void, unlike the setters for the two logistics photo lists, the damage list, depot
     * and store. Only those return this and can be chained.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    /**
     * Returns this so calls can be chained, for example new
     * BikePickupOrderSubmitRequest().setStoreId(s).setDepotId(d).setLogisticsPics(p). Adding a
     * void setter to that chain ends it.
     */
    public BikePickupOrderSubmitRequest setAdditionLogisticsPics(List<String> additionLogisticsPics) {
        this.additionLogisticsPics = additionLogisticsPics;
        return this;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setBikeNoModelSpecList(List<EVehiclePickUpOrderDetail.BikeNoModelSpec> bikeNoModelSpecList) {
        this.bikeNoModelSpecList = bikeNoModelSpecList;
    }

    public void setBusinessBatchId(String businessBatchId) {
        this.businessBatchId = businessBatchId;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public BikePickupOrderSubmitRequest setDamageBikeNoModelSpecList(List<EVehiclePickUpOrderDetail.BikeNoModelSpec> damageBikeNoModelSpecList) {
        this.damageBikeNoModelSpecList = damageBikeNoModelSpecList;
        return this;
    }

    public BikePickupOrderSubmitRequest setDepotId(String depotId) {
        this.depotId = depotId;
        return this;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setDriverPlateNo(String driverPlateNo) {
        this.driverPlateNo = driverPlateNo;
    }

    /**
     * Void, so the order id has to be set in its own statement, not inside a chain of the fluent
     * setters.
     */
    public void setGuid(String guid) {
        this.guid = guid;
    }

    public BikePickupOrderSubmitRequest setLogisticsPics(List<String> logisticsPics) {
        this.logisticsPics = logisticsPics;
        return this;
    }

    public void setModelSpecList(List<EVehiclePickUpOrderDetail.ModelSpec> modelSpecList) {
        this.modelSpecList = modelSpecList;
    }

    public void setReceiveOrderPics(String receiveOrderPics) {
        this.receiveOrderPics = receiveOrderPics;
    }

    public BikePickupOrderSubmitRequest setStoreId(String storeId) {
        this.storeId = storeId;
        return this;
    }
}
