/*
 * Callback that lets a search screen pass a clicked result, tagged by class name, to its host.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view

interface SearchResultListener{

  /**
   * 搜索页点击回调，用于传值
   */
  fun <T> searchClick(clazzName: String, data: T)
}
