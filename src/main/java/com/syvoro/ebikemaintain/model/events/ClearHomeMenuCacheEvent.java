package com.syvoro.ebikemaintain.model.events;

/**
 * ClassName ClearHomeMenuCacheEvent
 * Description 事件-清除首页菜单缓存
 *
 */
@Deprecated
public class ClearHomeMenuCacheEvent {
}
