/*
 * Carries a service info object and a bike number from JSON, with Lombok generating accessors and
 * equality.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class TaskMapExtraData {
    private ServiceInfoBean serviceInfo;
    private String bikeNo;
}
