/*
 * Mutable data holder for a pickup order, covering identifiers, depot and batch references, driver
 * and receiver details, dispatch time, city codes, picture references and paging values, plus two
 * nested lists of bike and model spec entries. Every accessor reads or writes its field directly
 * with no validation, conversion or copying, so unset fields stay null. The nested static classes
 * are standalone holders that serve as the element types of the two spec lists.
 */
package com.cytavel.android.bos.evehicle.model.api.response.receivercar;

import java.util.List;

public class BikePickupOrder {

    /**
     * Ids are boxed Long rather than long, so an absent value reads as null instead of 0; callers
     * must null-check before unboxing, or a NullPointerException follows.
     */
    private Long guid;
    private Long depotId;
    private String batchId;
    private String depotBatchId;
    private String factoryName;
    private String driverPhone;
    private String driverPlateNo;
    private String receiveName;
    private String receiveAddress;
    /**
     * The dispatch time is held as a string and is not parsed, so sorting or comparing it needs
     * conversion by the caller.
     */
    private String dispatchTime;
    /**
     * Each bike number is paired with its model spec in this list, while modelSpecList holds
     * ModelSpec entries that each carry three strings; both lists stay null until set.
     */
    private List<BikeNoModelSpec> bikeNoModelSpecList;
    private List<ModelSpec> modelSpecList;
    /**
     * Four location fields sit side by side: cityCode, adCode, cityName and tabCityCode are
     * independent strings, and none is derived from the others.
     */
    private String cityCode;
    private String adCode;
    private String cityName;
    private String tabCityCode;
    /**
     * Pictures come in two shapes here: logisticsPicsList is a list of strings, while
     * receiveOrderPics is a single string.
     */
    private List<String> logisticsPicsList;
    private String receiveOrderPics;
    /**
     * Paging values are boxed Integer, so null means not given; nothing here checks that they are
     * positive.
     */
    private Integer pageNo;
    private Integer pageSize;
    private Long storeId;
    public String getAdCode() {
        return adCode;
    }

    public String getBatchId() {
        return batchId;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this order.
     */
    public List<BikeNoModelSpec> getBikeNoModelSpecList() {
        return bikeNoModelSpecList;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDepotBatchId() {
        return depotBatchId;
    }

    public Long getDepotId() {
        return depotId;
    }

    public String getDispatchTime() {
        return dispatchTime;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public String getDriverPlateNo() {
        return driverPlateNo;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public Long getGuid() {
        return guid;
    }

    public List<String> getLogisticsPicsList() {
        return logisticsPicsList;
    }

    public List<ModelSpec> getModelSpecList() {
        return modelSpecList;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getReceiveOrderPics() {
        return receiveOrderPics;
    }

    public Long getStoreId() {
        return storeId;
    }

    public String getTabCityCode() {
        return tabCityCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setBikeNoModelSpecList(List<BikeNoModelSpec> bikeNoModelSpecList) {
        this.bikeNoModelSpecList = bikeNoModelSpecList;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDepotBatchId(String depotBatchId) {
        this.depotBatchId = depotBatchId;
    }

    public void setDepotId(Long depotId) {
        this.depotId = depotId;
    }

    public void setDispatchTime(String dispatchTime) {
        this.dispatchTime = dispatchTime;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setDriverPlateNo(String driverPlateNo) {
        this.driverPlateNo = driverPlateNo;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public void setGuid(Long guid) {
        this.guid = guid;
    }

    public void setLogisticsPicsList(List<String> logisticsPicsList) {
        this.logisticsPicsList = logisticsPicsList;
    }

    public void setModelSpecList(List<ModelSpec> modelSpecList) {
        this.modelSpecList = modelSpecList;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public void setReceiveOrderPics(String receiveOrderPics) {
        this.receiveOrderPics = receiveOrderPics;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public void setTabCityCode(String tabCityCode) {
        this.tabCityCode = tabCityCode;
    }

    /**
     * Pairs one bike number with one model spec string; both are null until set.
     */
    public static class BikeNoModelSpec {

        private String bikeNo;
        private String modelSpec;

        public String getBikeNo() {
            return bikeNo;
        }

        public String getModelSpec() {
            return modelSpec;
        }

        public void setBikeNo(String bikeNo) {
            this.bikeNo = bikeNo;
        }

        public void setModelSpec(String modelSpec) {
            this.modelSpec = modelSpec;
        }
    }

    /**
     * Holds a model spec together with two further strings, value and exceptValue, and none of
     * them is parsed or checked here.
     */
    public static class ModelSpec {

        private String exceptValue;
        private String modelSpec;
        private String value;

        public String getExceptValue() {
            return exceptValue;
        }

        public String getModelSpec() {
            return modelSpec;
        }

        public String getValue() {
            return value;
        }

        public void setExceptValue(String exceptValue) {
            this.exceptValue = exceptValue;
        }

        public void setModelSpec(String modelSpec) {
            this.modelSpec = modelSpec;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
