package com.cytavel.android.bos.business.changebattery.implement.business.widget

/**
 * Tab tap callbacks. Tapping the tab that is already current goes to onTabReselect.
 */
interface TabSelectListener {
  /**
   * 选择监听
   *
   * @param position 位置
   */
  fun onTabSelect(position: Int)

  /**
   * 重复选择
   *
   * @param position 位置
   */
  fun onTabReselect(position: Int)

}
