package com.syvoro.ebikemaintain.model.events;

import java.util.List;

/**
 * ClassName FlutterAuthEvent
 * Description Flutter 权限信息消息
 *
 */
@Deprecated
public class FlutterAuthEvent {
    /**
     * Public role list with no initializer, so it is null until set.
     */
    public List<Integer> maintUserRole;
}
