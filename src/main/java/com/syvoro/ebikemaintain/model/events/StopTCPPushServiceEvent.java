package com.syvoro.ebikemaintain.model.events;

/**
 * ClassName StopTCPPushServiceEvent
 * Description 停止TCP推送服务
 *
 */
@Deprecated
public class StopTCPPushServiceEvent {
}
