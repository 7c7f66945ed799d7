package com.syvoro.ebikemaintain.model.events;

/**
 * ClassName ReportCheatingDetectEvent
 * Description 上报作弊检测数据
 *
 */
@Deprecated
public class ReportCheatingDetectEvent {
}
