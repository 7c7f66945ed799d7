package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * 投放任务
 */
@lombok.Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskDeliveryInfo
{
	// 投放车辆数
	private int bikeCount;
}
