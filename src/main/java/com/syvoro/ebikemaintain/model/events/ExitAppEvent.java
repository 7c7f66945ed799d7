package com.syvoro.ebikemaintain.model.events;

/**
 * ClassName ExitAppEvent
 * Description 事件-退出App
 *
 */
public class ExitAppEvent {
}
