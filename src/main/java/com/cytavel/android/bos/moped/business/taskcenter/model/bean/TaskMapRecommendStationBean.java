/*
 * Describes a recommended station by id, string coordinates and dispatch counts, as read from
 * JSON.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@ToString
public class TaskMapRecommendStationBean {
    public String guid;
    public String lat;
    public String lng;
    public int dispatchInNum;//调入数量
    public int dispatchNum;
    /**
     * Stays 1 when the JSON omits this field, because Jackson only sets fields present in the
     * input.
     */
    public int recommendType = 1;
}
