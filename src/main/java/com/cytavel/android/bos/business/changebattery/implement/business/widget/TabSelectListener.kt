package com.cytavel.android.bos.business.changebattery.implement.business.widget

import com.cytavel.android.bos.moped.business.stroehouse.widget.OnTabSelectListener

/**
 * Tab tap callbacks. Tapping the tab that is already current goes to onTabReselect.
 */
interface TabSelectListener : OnTabSelectListener {
  /**
   * 选择监听
   *
   * @param position 位置
   */
  override fun onTabSelect(position: Int)

  /**
   * 重复选择
   *
   * @param position 位置
   */
  override fun onTabReselect(position: Int)

}
