package com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * @说明: 地图上展示的运维任务信息
 *
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskMapBean {
    /**
     * 任务类型
     */
    private int taskType;
    /**
     * 任务类型名称
     */
    private String taskTypeName;
    /**
     * 任务guid
     */
    private String taskGuid;

    /**
     * 任务列表分组
     */
    private int taskGroup;
    /**
     * 推荐类型
     */
    private int recommendType;
    /**
     * 对应任务类型的额外信息
     */
    private TaskMapExtraData taskExtraData;

}
