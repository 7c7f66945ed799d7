package com.cytavel.android.bos.evehicle.lib.common.component.runtime;

/**
 * 电动车相关业务组件。
 */
public interface EVehicleComponent extends RuntimeComponent {
}
