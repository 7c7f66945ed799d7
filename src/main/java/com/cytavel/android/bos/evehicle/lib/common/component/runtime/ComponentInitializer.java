package com.cytavel.android.bos.evehicle.lib.common.component.runtime;

import android.app.Application;
import android.support.annotation.Nullable;

/**
 * 组件初始化接口。
 */
public interface ComponentInitializer {

    /**
     * 组件初始化。
     *
     * @param application application
     * @param config 运行时配置，可为空
     */
    void init(Application application, @Nullable RuntimeConfig config);

}
