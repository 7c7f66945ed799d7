/*
 * Single-method contract for handing a Runnable to another thread; implementations choose where it
 * runs.
 */
package com.cytavel.android.component.common.executor;

/**
 * 主线程上的task，应该为UI更新相关, 具体使用见{@link com.cytavel.android.component.common.executor.pool.MainThreadExecutor}
 */
public interface MainExecutor {

    void post(Runnable runnable);

}
