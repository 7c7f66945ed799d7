package com.syvoro.ebikemaintain.model.events;

/**
 * ClassName LogoutEvent
 * Description 事件-退出登录
 *
 */
public class LogoutEvent {
}
