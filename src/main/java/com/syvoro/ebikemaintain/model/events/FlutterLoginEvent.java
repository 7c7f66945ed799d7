package com.syvoro.ebikemaintain.model.events;

/**
 * ClassName FlutterLoginEvent
 * Description Flutter 登录消息
 *
 */
@Deprecated
public class FlutterLoginEvent {
    /**
     * Both fields are public and stay null until a sender sets them.
     */
    public String token;
    public String guid;
}
