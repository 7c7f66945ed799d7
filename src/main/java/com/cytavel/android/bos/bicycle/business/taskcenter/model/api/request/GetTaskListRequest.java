/*
 * Holds the paged task-list query with hand-written accessors instead of Lombok, so its setters
 * return nothing and cannot be chained, and no equals or hashCode is defined here. The constructor
 * fixes the call string passed to BaseApiRequest, and getResponseClazz names GetTaskListResponse
 * as the reply type. The fields are read and written only through the getters and setters.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.GetTaskListResponse;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;

/**
 * 获取任务列表
 */

public class GetTaskListRequest extends BaseApiRequest<GetTaskListResponse> {

    /**
     * 城市编号
     */
    private String cityGuid;

    /**
     * 网格业务编号
     */
    private String[] gridGuids;

    /**
     * 任务执行人业务编号
     */
    private String[] executorGuids;

    /**
     * 任务类型 任务业务编号 指定一个任务类型
     */
    private String taskType;

    /**
     * 开始日期-字符串
     */
    private String startDateStr;

    /**
     * 结束日期-字符串
     */
    private String endDateStr;

    /**
     * 每页显示记录数
     */
    private int pageSize;

    /**
     * 页索引
     */
    private int pageIndex;

    /**
     * 是否查询网格缺口数据
     */
    private boolean queryGridGapFlag;

    /**
     * 是否管理端接口标识 true 管理端接口；false 应用端接口
     */
    private boolean manageFlag;

    /**
     * 超时状态
     */
    private Integer timeoutFlag;

    /**
     * 任务状态
     */
    private Integer taskStatus;

    /**
     * Every instance carries this fixed string, and this is the only constructor, so callers fill
     * the fields through the setters afterwards.
     */
    public GetTaskListRequest() {
        super("taskCenter.bos.getTaskListForApp");
    }

    @Override
    public Class<GetTaskListResponse> getResponseClazz() {
        return GetTaskListResponse.class;
    }

    public void setGridGuids(String[] gridGuids) {
        this.gridGuids = gridGuids;
    }

    public void setExecutorGuids(String[] executorGuids) {
        this.executorGuids = executorGuids;
    }

    public void setStartDateStr(String startDateStr) {
        this.startDateStr = startDateStr;
    }

    public void setEndDateStr(String endDateStr) {
        this.endDateStr = endDateStr;
    }

    /**
     * There is no range check, so zero or negative sizes are stored as given, and a request whose
     * size is never set keeps the int default of 0.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Like pageSize, this is stored unchecked and stays 0 when never set.
     */
    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getCityGuid() {
        return cityGuid;
    }

    public String getTaskType() {
        return taskType;
    }

    /**
     * Returns the same array reference that was set, so a caller who changes its elements changes
     * the request too.
     */
    public String[] getGridGuids() {
        return gridGuids;
    }

    public String[] getExecutorGuids() {
        return executorGuids;
    }

    public String getStartDateStr() {
        return startDateStr;
    }

    public String getEndDateStr() {
        return endDateStr;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    /**
     * Both flags are primitive booleans and read false until they are set.
     */
    public boolean isQueryGridGapFlag() {
        return queryGridGapFlag;
    }

    public void setQueryGridGapFlag(boolean queryGridGapFlag) {
        this.queryGridGapFlag = queryGridGapFlag;
    }

    public boolean isManageFlag() {
        return manageFlag;
    }

    public void setManageFlag(boolean manageFlag) {
        this.manageFlag = manageFlag;
    }

    /**
     * Boxed Integer, so leaving it null keeps it apart from every numeric value, unlike the int
     * paging fields.
     */
    public void setTimeoutFlag(Integer timeoutFlag) {
        this.timeoutFlag = timeoutFlag;
    }

    public Integer getTimeoutFlag() {
        return timeoutFlag;
    }

    public Integer getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(Integer taskStatus) {
        this.taskStatus = taskStatus;
    }
}
