/*
 * Plain mutable bean for a stock-keeping unit, made of its own guid, model and spec ids, a name
 * and an integer balance, with one getter and setter per field and no validation.
 */
package com.cytavel.android.bos.evehicle.model.entity;

public class Sku {
    /**
     * guid : guid
     * modelId : 车型id
     * skuName : 00000
     * specId : 规格id
     * balance : 2
     */

    private String guid;
    private String modelId;
    private String skuName;
    private String specId;
    /**
     * Balance is a primitive int, so it reads 0 until it is set, never null.
     */
    private int balance;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSpecId() {
        return specId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }
}
