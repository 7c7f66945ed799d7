/*
 * Jackson-mapped result of a task-detail query. It carries the parking point's name and address,
 * task ids, the creator and per-state counts, plus a list of per-bike detail items. The counts are
 * declared as strings, so callers must parse them before doing arithmetic.
 */
package com.cytavel.android.bos.moped.business.takebike.model.bean;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

/**
 * Fields the class does not declare are ignored rather than failing deserialization.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetElectricBikeTaskDetailResult {
    //废弃大车数量
    private String abandonCount;
    //停车点名称
    private String bikeParkingName;
    //闭锁大车数量
    private String closeCount;
    //操作任务Id
    private String closeTaskId;
    //任务guid
    private String guid;
    //开启大车数量
    private String openCount;
    //发起运维数量
    private String operationCount;
    //发起任务人
    private String createUserName;
    //明细信息
    private List<ElectricBikeTaskDetailItem> detailList;
    //停车点的地址
    private String parkingAddress;
}
