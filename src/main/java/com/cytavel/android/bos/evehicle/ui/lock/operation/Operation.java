/*
 * Int constants naming the lock operations that a launch can request.
 */
package com.cytavel.android.bos.evehicle.ui.lock.operation;

public @interface Operation {
  /**
   打开车锁
   */
  int OPEN = 1;
  int CLOSE = 2;
  /**
   打开坐垫锁
   */
  int OPEN_CUSHION = 3;
  /**
   重启车锁
   */
  int REBOOT = 4;
}
