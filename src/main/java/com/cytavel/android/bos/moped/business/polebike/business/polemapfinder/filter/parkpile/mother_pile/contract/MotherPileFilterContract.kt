/*
 * Declares the view side of the mother pile filter screen. The presenter pushes two option lists
 * and their starting values through bindItems, then reads the two BubbleSeekBar controls back when
 * it collects filter data.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.parkpile.mother_pile.contract

import com.cytavel.android.bos.moped.model.uimodel.SelectItemData
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView
import com.cytavel.android.bos.moped.presentation.dialog.MessageView
import com.xw.repo.BubbleSeekBar

/**
 * The outer interface adds nothing beyond LifecycleCallbacks; the presenter implements it
 * alongside its base presenter.
 */
interface MotherPileFilterContract : LifecycleCallbacks {

  /**
   * The Count arguments receive a stored or default percentage such as 100, not an item count. The
   * presenter reads each seek bar's min and progress.
   */
  interface MotherPileFilterView : ActivityView, ErrorMessageView, CancelableLoadingView, MessageView {

    /**
     * 母桩筛选项渲染
     *
     * @param mainSelectItems 正装电池范围电量百分比
     * @param mainSelectCount 正装电池范围默认选中项
     *
     * @param slotSelectItems 空车位占比
     * @param slotSelectCount 空车位占比个数默认选中项
     */
    fun bindItems(mainSelectItems: List<SelectItemData>, mainSelectCount: Int,
        slotSelectItems: List<SelectItemData>, slotSelectCount: Int);

    /**
     * 在线车辆电量范围选择控件
     */
    fun getMainElecRangeSeekBar(): BubbleSeekBar

    /**
     * 空车位占比控件
     */
    fun getSlotPercentSeekBar(): BubbleSeekBar
  }
}
