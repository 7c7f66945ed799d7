package com.syvoro.ebikemaintain.model.events;

/**
 * ClassName StartTCPPushServiceEvent
 * Description 启动 TCP 推送服务
 */
@Deprecated
public class StartTCPPushServiceEvent {
    /**
     * Same fields as GetLoginInfoEvent, but with no toString override.
     */
    public String clientId;
    public String token;
    public String guid;
    public String key;
    public String tcpServer;
    public int tcpPort;
}
