/*
 * Groups a task map result: two plan flags, the individual task points and the point clusters,
 * with Lombok accessors and unknown JSON fields ignored.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskMapOutBean {
    public boolean hasPathPlan;//是否有路径规划信息
    public boolean hasFindBikePlan;//是否有找车策略信息
    /**
     * Individual task points, separate from the aggregated clusters below.
     */
    private List<TaskMapBean> taskInfoList;
    private List<TaskMapClusterBean> clusterList;
}
