/*
 * Wraps the hourly bike-count series as a list of LineBikeBean points.
 */
package com.cytavel.android.bos.moped.business.datacenter.model.bean;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class WorkingNumsResult {

    private List<LineBikeBean> hourBikeNums;
}
