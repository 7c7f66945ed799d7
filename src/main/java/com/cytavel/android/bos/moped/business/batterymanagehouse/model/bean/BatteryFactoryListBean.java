/*
 * Holds a JSON response with a total count and a plain list of strings for battery factories,
 * ignoring unknown fields.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
@Data
public class BatteryFactoryListBean {

    private int total;
    private List<String> list;

}
