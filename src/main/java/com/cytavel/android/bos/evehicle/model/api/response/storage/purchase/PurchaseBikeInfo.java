/*
 * Describes one model and spec line of a bike purchase, with a planned number and a scanned count.
 * It can be serialized and flattened into a map. scanNum goes up by one on each increaseScanNum
 * call, and nothing in the class compares it with number.
 */
package com.cytavel.android.bos.evehicle.model.api.response.storage.purchase;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/*
    购买车辆实体
 */
public class PurchaseBikeInfo implements Serializable
{
    private String modelId;
    private String modelName;
    private String specId;
    private String color;
    private String switchPower;
    private int number;
    private int scanNum;

    public PurchaseBikeInfo()
    {
    }

    public void setColor(String color)
    {
        this.color = color;
    }

    public void setModelId(String modelId)
    {
        this.modelId = modelId;
    }

    public void setModelName(String modelName)
    {
        this.modelName = modelName;
    }

    public void setNumber(int number)
    {
        this.number = number;
    }

    public void setScanNum(int scanNum)
    {
        this.scanNum = scanNum;
    }

    public void setSpecId(String specId)
    {
        this.specId = specId;
    }

    public void setSwitchPower(String switchPower)
    {
        this.switchPower = switchPower;
    }

    public String getColor()
    {

        return color;
    }

    public String getModelId()
    {
        return modelId;
    }

    public String getModelName()
    {
        return modelName;
    }

    public int getNumber()
    {
        return number;
    }

    public int getScanNum()
    {
        return scanNum;
    }

    public String getSpecId()
    {
        return specId;
    }

    /**
     * Builds a new HashMap on each call, with seven keys named after the fields. The two int
     * counts are turned into strings, so a number of 3 is stored as "3". String fields that were
     * never set are stored as null values.
     */
    public Map<String, Object> toMap()
    {
        Map<String, Object> map = new HashMap<>();
        map.put("modelId", modelId);
        map.put("modelName", modelName);
        map.put("specId", specId);
        map.put("color", color);
        map.put("switchPower", switchPower);
        map.put("number", String.valueOf(number));
        map.put("scanNum", String.valueOf(scanNum));
        return map;
    }

    /**
     * Adds one on each call, with no check against number or any upper bound.
     */
    public void increaseScanNum()
    {
        scanNum += 1;
    }

    public String getSwitchPower()
    {
        return switchPower;
    }

}
