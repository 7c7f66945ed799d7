/*
 * Serializable set of task filter request values whose fields are boxed types or lists, so each
 * one can be null.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity;

import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * 任务筛选请求参数
 */
@lombok.Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskFilterParamsModel implements Serializable {
    private List<Integer> taskType; //任务类型
    private Integer taskTimeStatus; //是否已经超时
    private List<String> gridGuids; //网格id
    private List<String> areaGuids; //区域id

    /**
     * 重置
     */
    public void reset(){
        // Setting every field to null returns the model to its freshly constructed state.
        this.taskType = null;
        this.taskTimeStatus = null;
        this.gridGuids = null;
        this.areaGuids = null;
    }

}
