/*
 * Read-only view of three app values handed to components at init.
 */
package com.cytavel.android.bos.evehicle.lib.common.component.runtime;

/**
 * 运行时参数配置。
 */
public interface RuntimeConfig {

    String getAppId();

    String getAppKey();

    String getAppSecret();

}
