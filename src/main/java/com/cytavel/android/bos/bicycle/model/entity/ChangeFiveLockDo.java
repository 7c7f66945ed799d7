/*
 * Describes one lock replacement by its old and new lock numbers plus int codes for source and
 * type.
 */
package com.cytavel.android.bos.bicycle.model.entity;

import lombok.Data;

@Data
public class ChangeFiveLockDo {

  /**
   *替换后的新五联锁编号
   */
  private String afterChangeNewNo;

  /**
   * 原五联锁编号
   */
  private String beforeChangeOldNo;

  /**
   * 换锁来源
   */
  private int fromType;

  /**
   * 换锁类型
   */
  private int changeLockType;

  /**
   * Lombok's generated equals calls this, so objects of unrelated classes never compare equal.
   */
  public boolean canEqual(Object o) {
    return o instanceof ChangeFiveLockDo;
  }
}
