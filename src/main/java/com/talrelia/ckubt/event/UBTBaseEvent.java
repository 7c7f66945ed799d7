/*
 * Holds one tracking event: an ID, a description and an optional string-keyed parameter map, with
 * subclasses supplying the type through getType. Parameters arrive either whole through the
 * three-argument constructor or pairwise through addParams, which creates the map lazily and adds
 * to any map already there.
 */
package com.talrelia.ckubt.event;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public abstract class UBTBaseEvent {

    private static final String TAG = "UBTBaseEvent";
    private String eventID;
    private String description;
    private Map<String, Object> params;

    public UBTBaseEvent(String eventID, String description) {
        this.eventID = eventID;
        this.description = description;
    }

    public UBTBaseEvent(String eventID, String description, Map<String, Object> params) {
        this.eventID = eventID;
        this.description = description;
        this.params = params;
    }

    /**
     * Reads the arguments as key, value, key, value; for example ("page","home","src","push")
     * stores page=home and src=push, and a repeated key overwrites the earlier value.
     */
    public void addParams(String... params) {
        try {
            if (params.length % 2 != 0) {
                throw new IllegalArgumentException("params must be: \"key,value,key,value...\"");
            } else {
                int pairNum = params.length;
                if (this.params == null) {
                    this.params = new HashMap(pairNum);
                }

                for (int i = 0; i < pairNum; i += 2) {
                    this.params.put(params[i], params[i + 1]);
                }
            }
        } catch (Exception e) {
            // Any failure, including an odd count or a null array, discards the whole map, so
            // pairs stored by earlier calls are lost as well.
            this.params = null;
            Log.e("UBTBaseEvent", "ubtevent add params error!", e);
        }
    }

    public String getDescription() {
        return this.description;
    }

    public String getEventID() {
        return this.eventID;
    }

    public abstract String getType();

    public Map<String, Object> getParams() {
        return this.params;
    }
}
