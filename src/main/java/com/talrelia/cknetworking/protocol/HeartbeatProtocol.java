package com.talrelia.cknetworking.protocol;

/**
 * 心跳协议体: the command alone; the server answers with the same.
 */
public class HeartbeatProtocol extends Protocol {

    @Override
    public String getCommand() {
        return "0000";
    }
}
