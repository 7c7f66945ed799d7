/*
 * Event object carrying login parameters (client id, token, guid, key and a TCP server host and
 * port) in public mutable fields, with a readable toString.
 */
package com.syvoro.ebikemaintain.model.events;

/**
 * ClassName GetLoginInfoEvent
 * Description 事件-登录时的参数
 *
 */
public class GetLoginInfoEvent {
    public String clientId;
    public String token;
    public String guid;
    public String key;
    public String tcpServer;
    public int tcpPort;

    @Override
    public String toString() {
        // Lists all six fields in declaration order, quoting the strings but not tcpPort.
        return "GetLoginInfoEvent{" +
                "clientId='" + clientId + '\'' +
                ", token='" + token + '\'' +
                ", guid='" + guid + '\'' +
                ", key='" + key + '\'' +
                ", tcpServer='" + tcpServer + '\'' +
                ", tcpPort=" + tcpPort +
                '}';
    }
}
