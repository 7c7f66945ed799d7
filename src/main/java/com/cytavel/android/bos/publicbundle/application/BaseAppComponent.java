/*
 * Holds one process-wide set of executors: a main-thread executor, an IO thread pool and a
 * CPU-bound thread pool, created together and shared through getInstance. The holder class builds
 * the instance lazily on the first getInstance call. A static flag makes any second constructor
 * call throw, and readResolve maps deserialized copies back to the same instance.
 */
package com.cytavel.android.bos.publicbundle.application;

import com.cytavel.android.bos.publicbundle.exception.SingletonIllegalInstantiationException;
import com.cytavel.android.component.common.executor.MainExecutor;
import com.cytavel.android.component.common.executor.pool.CpuBoundThreadPool;
import com.cytavel.android.component.common.executor.pool.IoThreadPool;
import com.cytavel.android.component.common.executor.pool.MainThreadExecutor;

import java.io.Serializable;

/** 公共依赖组件 */
public class BaseAppComponent implements Serializable {

  private MainExecutor mainThread;
  private CpuBoundThreadPool cpuScheduleExecutor;
  private IoThreadPool ioScheduledExecutor;

  /**
   * Set to true by the first construction under the class lock and never reset, so any later
   * construction, such as through reflection, throws.
   */
  private static boolean mClearSafe = false;

  /** 防反射暴力破解 */
  private BaseAppComponent() {
    synchronized (BaseAppComponent.class) {
      if (mClearSafe) {
        throw new SingletonIllegalInstantiationException();
      }
      mClearSafe = !mClearSafe;
      init();
    }
  }

  /** 初始化 */
  private void init() {
    mainThread = new MainThreadExecutor();
    ioScheduledExecutor = new IoThreadPool();
    cpuScheduleExecutor = new CpuBoundThreadPool();
  }

  /* 防反序列化 */
  private Object readResolve() {
    return getInstance();
  }

  public static BaseAppComponent getInstance() {
    return InstanceHolder.instance;
  }

  /** CPU密集型线程池执行器 */
  public CpuBoundThreadPool getCpuExecutor() {
    return cpuScheduleExecutor;
  }

  /** IO密集型线程池执行器 */
  public IoThreadPool getIOExecutor() {
    return ioScheduledExecutor;
  }

  /** 主线程执行器 */
  public MainExecutor getMainThread() {
    return mainThread;
  }

  /** 静态内部类单例，不会在单例加载的时候就被加载 */
  private static class InstanceHolder {
    /**
     * The JVM initializes this class only on first access and does so thread-safely, so the
     * instance is created once without explicit locking.
     */
    private static final BaseAppComponent instance = new BaseAppComponent();
  }
}
