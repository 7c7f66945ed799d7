/*
 * Jackson-mapped list of TaskListBean entries with an int total; unknown JSON fields are ignored.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskBean {
    private List<TaskListBean> list;
    private int total;
}
