package com.cytavel.codelessubt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 可以将自身转换成 JSONObject
 */
public interface JsonPropertiesProvider {

    /**
     * 将自身转换成 JSONObject
     *
     * @return JSONObject
     * @throws JSONException JSONException
     */
    JSONObject toJson() throws JSONException;
}
