package com.cytavel.android.bos.evehicle.ui.lock.operation_old;

import android.support.annotation.IntDef;

/**
 * 预定义分类：打开锁、关闭锁、打开坐垫、重启天线
 */
@IntDef({ Operation.OPEN, Operation.CLOSE, Operation.OPEN_CUSHION,
    Operation.RESTART_ANTENNA }) public @interface Operation {
  /**
   * 打开锁
   */
  int OPEN = 0x1;

  /**
   * 关闭锁
   */
  int CLOSE = 0x2;

  /**
   * 打开坐垫
   */
  int OPEN_CUSHION = 0x3;

  /**
   * 重启天线
   */
  int RESTART_ANTENNA = 0x4;
}
