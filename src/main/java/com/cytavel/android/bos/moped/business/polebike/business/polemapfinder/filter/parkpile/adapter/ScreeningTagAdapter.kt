/*
 * Renders a list of SelectItemData as checkable text tags in a FlowLayout and sets which single
 * tag is selected. Every selection helper walks the same list given to the TagAdapter base, sets
 * each item's isSelected flag and passes the chosen index set to setSelectedList.
 * selectFirstAtLeast and selectClosestTag both hand their result to selectPosition, which does
 * that work.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.parkpile.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.cytavel.android.bos.moped.model.uimodel.SelectItemData
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class ScreeningTagAdapter(dataSource: List<SelectItemData>) : TagAdapter<SelectItemData>(dataSource) {

  /**
   * This is the same list instance passed to the base adapter, so an index here matches the tag's
   * position in the layout.
   */
  private val items: List<SelectItemData>

  init {
    AppMethodBeat.i(55999)
    items = dataSource
    AppMethodBeat.o(55999)
  }

  override fun getView(parent: FlowLayout, position: Int, item: SelectItemData): View {
    AppMethodBeat.i(55994)
    AppMethodBeat.i(55993)
    // The inflated layout root must be a TextView or this cast throws. The parent only supplies
    // layout params because attachToRoot is false.
    val holder = LayoutInflater.from(parent.context)
        .inflate(R.layout.business_moped_item_screening, parent, false) as TextView
    holder.setBackgroundResource(R.drawable.business_moped_selector_bg_m_b)
    holder.setTextColor(parent.resources.getColorStateList(R.color.business_moped_selector_m_w_checked))
    holder.text = item.text
    // The dimension is already in pixels, and the PX unit keeps it from being scaled a second
    // time.
    holder.setTextSize(TypedValue.COMPLEX_UNIT_PX,
        parent.resources.getDimensionPixelSize(R.dimen.text_size_H4).toFloat())
    AppMethodBeat.o(55993)
    AppMethodBeat.o(55994)
    return holder
  }

  fun clearSelection() {
    AppMethodBeat.i(55996)
    // Only the base adapter's selection is emptied; the items keep their current isSelected
    // values.
    setSelectedList(HashSet<Int>())
    AppMethodBeat.o(55996)
  }

  /**
   * 选中指定位置
   *
   * @param position 位置
   */
  fun selectPosition(position: Int) {
    AppMethodBeat.i(55995)
    if (CollectionUtils.isEmpty(items)) {
      // The exit marker is issued before the early return so the entry at the start of the method
      // gets its matching exit.
      AppMethodBeat.o(55995)
      return
    }

    // This set holds at most one index. A position outside 0 until items.size leaves it empty and
    // every item unselected.
    val selectedSet = HashSet<Int>()
    items.forEachIndexed { i, data ->
      data.isSelected = i == position
      if (data.isSelected) {
        selectedSet.add(i)
      }
    }
    setSelectedList(selectedSet)
    AppMethodBeat.o(55995)
  }

  /**
   * 选择第一个大于等于current的数字 选中
   *
   * @param current 筛选框默认值
   */
  fun selectFirstAtLeast(current: Int) {
    AppMethodBeat.i(55997)
    if (CollectionUtils.isEmpty(items)) {
      AppMethodBeat.o(55997)
      return
    }

    // The return inside this inline lambda leaves the whole method. With Int tags 10, 20, 30 and
    // current 15, index 0 fails and clears the selection, then index 1 matches and is selected.
    // With current 40 nothing matches, so the selection ends cleared.
    items.forEachIndexed { i, data ->
      val tag = data.tag
      if (tag is Int && tag >= current) {
        selectPosition(i)
        AppMethodBeat.o(55997)
        return
      }
      clearSelection()
    }
    AppMethodBeat.o(55997)
  }

  fun selectClosestTag(tagFilter: Int) {
    AppMethodBeat.i(55998)
    if (CollectionUtils.isEmpty(items)) {
      AppMethodBeat.o(55998)
      return
    }
    // The index starts at 0, so item 0 is selected when no Int tag is at or below tagFilter.
    var index = 0
    // The loop keeps the last index in list order whose tag is at most tagFilter. Tags 10, 20, 30
    // give index 1 for filter 25 and index 0 for filter 5.
    items.forEachIndexed { i, data ->
      val tag = data.tag
      if (tag is Int && tagFilter >= tag) {
        index = i
      }
    }
    selectPosition(index)
    AppMethodBeat.o(55998)
  }
}
