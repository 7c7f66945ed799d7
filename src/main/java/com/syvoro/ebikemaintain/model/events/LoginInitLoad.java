package com.syvoro.ebikemaintain.model.events;

/**
 * ClassName LoginInitLoad
 * Description 事件-用户登录初始化加载数据提示
 *
 */
public class LoginInitLoad {
}
