package com.cytavel.hiubt.event;

import android.support.annotation.Keep;
import android.support.annotation.NonNull;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Base for tracked events: an event id, ordered detail properties and optional business info. All
 * values are stored as strings.
 */
@Keep
public abstract class BaseUbtEvent {
    private String eventID;
    /**
     * LinkedHashMap keeps insertion order, so categoryId is always the first detail entry.
     */
    private final HashMap<String, String> detailProperties;
    /**
     * Stays null until the first business value is added, so getBusinessInfo can return null.
     */
    private HashMap<String, String> businessInfo;


    public BaseUbtEvent(String eventID, String categoryId) {
        this.eventID = eventID;
        detailProperties = new LinkedHashMap<String, String>();
        detailProperties.put("categoryId", categoryId);
    }

    public HashMap<String, String> getBusinessInfo() {
        return businessInfo;
    }

    /**
     * Read back from the detail map, so a later putProperty with key "categoryId" changes the
     * result.
     */
    public String getCategoryID() {
        return detailProperties.get("categoryId");
    }

    /**
     * Returns the live map, not a copy, so writes through it alter this event.
     */
    public HashMap<String, String> getDetailProperties() {
        return this.detailProperties;
    }

    public String getEventID() {
        return this.eventID;
    }

    /**
     * @param businessInfo  埋点聚合字段
     * @return  BaseUbtEvent 对象
     */
    public BaseUbtEvent putAllBusinessInfo(@NonNull HashMap<String, String> businessInfo) {
        // A null argument is ignored and the event is returned unchanged, despite the annotation.
        if (businessInfo == null) {
            return this;
        }
        if (this.businessInfo == null) {
            this.businessInfo =  new LinkedHashMap<String, String>();
        }
        this.businessInfo.putAll(businessInfo);
        return this;
    }

    /**
     * @param properties    埋点详情
     * @return  BaseUbtEvent 对象
     */
    BaseUbtEvent putAllProperties(HashMap<String, String> properties) {
        // Null or empty maps are skipped. For keys already present, the incoming values replace
        // the old ones.
        if (properties != null && properties.size() != 0) {
            this.detailProperties.putAll(properties);
        }
        return this;
    }

    /**
     * @param key           字段key
     * @param businessValue 数字形式字段
     * @return  BaseUbtEvent 对象
     */
    public BaseUbtEvent putBusinessInfo(String key, double businessValue) {
        if (this.businessInfo == null) {
            this.businessInfo =  new LinkedHashMap<String, String>();
        }
        // Double.toString turns 1 into "1.0", not "1". A repeated key replaces its earlier value.
        this.businessInfo.put(key, Double.toString(businessValue));
        return this;
    }

    /**
     * @param key           字段key
     * @param businessValue 数字形式字段
     * @return  BaseUbtEvent 对象
     */
    public BaseUbtEvent putBusinessInfo(String key, float businessValue) {
        if (this.businessInfo == null) {
            this.businessInfo =  new LinkedHashMap<String, String>();
        }
        // Float.toString(0.1f) gives "0.1".
        this.businessInfo.put(key, Float.toString(businessValue));
        return this;
    }

    /**
     * @param key           字段key
     * @param businessValue 数字形式字段
     * @return  BaseUbtEvent 对象
     */
    public BaseUbtEvent putBusinessInfo(String key, int businessValue) {
        if (this.businessInfo == null) {
            this.businessInfo =  new LinkedHashMap<String, String>();
        }
        this.businessInfo.put(key, Integer.toString(businessValue));
        return this;
    }

    /**
     * @param key           字段key
     * @param businessValue 字符串形式字段
     * @return  BaseUbtEvent 对象
     */
    public BaseUbtEvent putBusinessInfo(String key, String businessValue) {
        if (this.businessInfo == null) {
            this.businessInfo =  new LinkedHashMap<String, String>();
        }
        this.businessInfo.put(key, businessValue);
        return this;
    }

    /**
     * @param key   字段key
     * @param value 数字形式字段
     * @return  BaseUbtEvent 对象
     */
    BaseUbtEvent putProperty(String key, double value) {
        // The putProperty methods are package-private, so only classes in this package add
        // details. 2.0 is stored as "2.0".
        this.detailProperties.put(key, Double.toString(value));
        return this;
    }

    /**
     * @param key   字段key
     * @param value 数字形式字段
     * @return  BaseUbtEvent 对象
     */
    BaseUbtEvent putProperty(String key, int value) {
        this.detailProperties.put(key, Integer.toString(value));
        return this;
    }

    /**
     * @param key   字段key
     * @param value 数字形式字段
     * @return  BaseUbtEvent 对象
     */
    BaseUbtEvent putProperty(String key, long value) {
        this.detailProperties.put(key, Long.toString(value));
        return this;
    }

    /**
     * @param key   字段key
     * @param value 字符串形式字段
     * @return  BaseUbtEvent 对象
     */
    BaseUbtEvent putProperty(String key, String value) {
        this.detailProperties.put(key, value);
        return this;
    }

    /**
     * @param key   字段key
     * @param value 布尔值形式字段
     * @return  BaseUbtEvent 对象
     */
    BaseUbtEvent putProperty(String key, boolean value) {
        this.detailProperties.put(key, Boolean.toString(value));
        return this;
    }

    /**
     * @param properties    埋点详情
     * @return  BaseUbtEvent 对象
     */
    BaseUbtEvent putProperty(@NonNull HashMap<String, String> properties) {
        if (properties == null) {
            return this;
        }
        this.detailProperties.putAll(properties);
        return this;
    }

    /**
     * Subclasses that override getEventID return their fixed id and ignore the value set here.
     */
    public void setEventID(String eventID) {
        this.eventID = eventID;
    }
}
