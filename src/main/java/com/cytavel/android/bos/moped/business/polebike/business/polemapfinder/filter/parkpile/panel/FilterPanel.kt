package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.parkpile.panel

import android.os.Bundle

/**
 * 筛选面板协议
 */
interface FilterPanel {

  /**
   * 重置选项
   */
  fun reset()

  /**
   * 采集筛选数据
   */
  fun getFiltersData(): Bundle?
}
