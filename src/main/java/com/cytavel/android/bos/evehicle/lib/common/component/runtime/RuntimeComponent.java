/*
 * Combines init with access to the runtime config and to the menu registry that a component adds
 * its items to.
 */
package com.cytavel.android.bos.evehicle.lib.common.component.runtime;

import com.cytavel.android.bos.evehicle.lib.common.component.menu.MenuRegistry;

/**
 * 组件接口。
 */
public interface RuntimeComponent extends ComponentInitializer {

    /**
     * 获取运行时配置参数
     */
    RuntimeConfig getConfig();

    MenuRegistry getRegistry();

}
