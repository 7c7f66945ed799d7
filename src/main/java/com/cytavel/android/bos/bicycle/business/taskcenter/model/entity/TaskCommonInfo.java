/*
 * Mutable bean carrying the fields shared by every task: ids, address, type, executor, status and
 * three time values, each reached through a plain getter and setter. Nothing is validated or
 * derived, and each setter only stores its argument. Paired fields, such as a code and its
 * description, therefore stay consistent only if callers set both.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity;

/**
 * 任务通用信息类
 */
public class TaskCommonInfo
{
    // 任务guid
	private String guid;
    // 任务地点
	private String taskAddress;
	// 任务类型
	private String taskType;
	// 任务类型描述
	private String taskTypeDesc;
	// 维修单guid
	private String workOrderGuid;
	// 任务截止时间
	private long limitTime;
	// 任务完成时间
	private long finishTime;
	// 任务创建日期
	private long createDate;
	// 任务执行人guid
	private String taskExecutorGuid;
	// 任务执行人名称
	private String taskExecutorName;
	// 任务状态
	private int taskStatus;
	// 任务状态描述
	private String taskStatusDesc;
	// 任务时间状态
	private int taskTimeStatus;
	// 任务结果描述
	private String taskResultDesc;
	// 是否展示小红点
	private boolean redPointFlag;


	/**
	 * Primitive long, so it reads 0 until set, and the same holds for finishTime and limitTime. A
	 * 0 here cannot be told apart from an unset time.
	 */
	public long getCreateDate() {
		return createDate;
	}

	public long getFinishTime() {
		return finishTime;
	}

	public String getGuid() {
		return guid;
	}

	public long getLimitTime() {
		return limitTime;
	}

	public String getTaskAddress() {
		return taskAddress;
	}

	public String getTaskExecutorGuid() {
		return taskExecutorGuid;
	}

	public String getTaskExecutorName() {
		return taskExecutorName;
	}

	public String getTaskResultDesc() {
		return taskResultDesc;
	}

	/**
	 * Returns 0 if the status was never set, since the field is a primitive int.
	 */
	public int getTaskStatus() {
		return taskStatus;
	}

	public String getTaskStatusDesc() {
		return taskStatusDesc;
	}

	public int getTaskTimeStatus() {
		return taskTimeStatus;
	}

	public String getTaskType() {
		return taskType;
	}

	public String getTaskTypeDesc() {
		return taskTypeDesc;
	}

	public String getWorkOrderGuid() {
		return workOrderGuid;
	}

	/**
	 * Stays false until setRedPointFlag(true) is called.
	 */
	public boolean isRedPointFlag() {
		return redPointFlag;
	}

	public void setCreateDate(long createDate) {
		this.createDate = createDate;
	}

	public void setFinishTime(long finishTime) {
		this.finishTime = finishTime;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setLimitTime(long limitTime) {
		this.limitTime = limitTime;
	}

	public void setRedPointFlag(boolean redPointFlag) {
		this.redPointFlag = redPointFlag;
	}

	public void setTaskAddress(String taskAddress) {
		this.taskAddress = taskAddress;
	}

	public void setTaskExecutorGuid(String taskExecutorGuid) {
		this.taskExecutorGuid = taskExecutorGuid;
	}

	public void setTaskExecutorName(String taskExecutorName) {
		this.taskExecutorName = taskExecutorName;
	}

	public void setTaskResultDesc(String taskResultDesc) {
		this.taskResultDesc = taskResultDesc;
	}

	/**
	 * Stores only the code; taskStatusDesc keeps its old value and must be set separately.
	 */
	public void setTaskStatus(int taskStatus) {
		this.taskStatus = taskStatus;
	}

	public void setTaskStatusDesc(String taskStatusDesc) {
		this.taskStatusDesc = taskStatusDesc;
	}

	public void setTaskTimeStatus(int taskTimeStatus) {
		this.taskTimeStatus = taskTimeStatus;
	}

	/**
	 * Only the type string changes here; taskTypeDesc keeps its old value unless setTaskTypeDesc
	 * is also called.
	 */
	public void setTaskType(String taskType) {
		this.taskType = taskType;
	}

	public void setTaskTypeDesc(String taskTypeDesc) {
		this.taskTypeDesc = taskTypeDesc;
	}

	public void setWorkOrderGuid(String workOrderGuid) {
		this.workOrderGuid = workOrderGuid;
	}
}
