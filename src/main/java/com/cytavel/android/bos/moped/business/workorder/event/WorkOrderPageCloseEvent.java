package com.cytavel.android.bos.moped.business.workorder.event;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * 工单页面关闭事件
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class WorkOrderPageCloseEvent {
}
