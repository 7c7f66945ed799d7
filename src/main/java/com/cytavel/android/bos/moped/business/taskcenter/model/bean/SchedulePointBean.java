/*
 * Jackson-mapped holder for a list of service-area records; unknown JSON fields are skipped.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class SchedulePointBean {
    List<ServiceInfoBean> services;
}
