package com.cytavel.android.bos.evehicle.lib.common.component.runtime;

/**
 * 组件持有接口。
 */
public interface ComponentHolder {

    /**
     * 获取电动车相关业务组件。
     */
    RuntimeComponent getEVehicleComponent();

}
