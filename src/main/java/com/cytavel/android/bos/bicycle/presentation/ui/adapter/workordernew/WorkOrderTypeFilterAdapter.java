/*
 * Lists work-order types as a row of tabs with one selected index. onBind shows each type's name,
 * its count with a bracketed value and an indicator line visible only on the selected item. A
 * click on another item updates selectedIndex and reports the position through
 * OnTypeSelectedListener. setSelectedIndex sets the selection from outside and redraws the whole
 * list.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter.workordernew;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.model.entity.workordernew.WorkOrderType;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Locale;

public class WorkOrderTypeFilterAdapter extends SingleTypeRecycleAdapter {

  /**
   * Starts at 0, so the first item is highlighted until another index is set.
   */
  private int selectedIndex;
  private OnTypeSelectedListener listener;

  public WorkOrderTypeFilterAdapter(Context context) {
    super(context, R.layout.business_bicycle_item_type_filter);
  }

  public void setSelectedIndex(int selectedIndex) {
    AppMethodBeat.i(94960);
    this.selectedIndex = selectedIndex;
    notifyDataSetChanged();
    AppMethodBeat.o(94960);
  }

  public void setOnTypeSelectedListener(OnTypeSelectedListener listener) {
    this.listener = listener;
  }

  public void bindTypeItem(CommonViewHolder holder, WorkOrderType workOrderType, int position) {
    AppMethodBeat.i(94959);
    TextView labelType = (TextView) holder.getView(R.id.label_work_order_type);
    TextView labelType2 = (TextView) holder.getView(R.id.tv_work_order_type_count);
    View indicatorLine = holder.getView(R.id.indicator_line);

    labelType.setText(workOrderType.getSubClassName());
    // For example, a count of 12 and a getSubClassPr value of 30% give "12(30%)", formatted with
    // the device locale.
    String countString = String.format(Locale.getDefault(), "%d(%s)",
        workOrderType.getSubClassCount(), workOrderType.getSubClassPr());
    labelType2.setText(countString);

    // Both the selected and unselected states are set on every bind, because recycled holders keep
    // the state from their previous item.
    if (position == selectedIndex) {
      labelType.setSelected(true);
      labelType2.setSelected(true);
      indicatorLine.setVisibility(View.VISIBLE);
    } else {
      labelType.setSelected(false);
      labelType2.setSelected(false);
      indicatorLine.setVisibility(View.GONE);
    }

    AppMethodBeat.o(94959);
  }

  public boolean selectType(View itemView, WorkOrderType workOrderType, int position) {
    AppMethodBeat.i(94958);
    boolean result = false;
    // A tap on the already selected item returns false and fires no callback. Without a listener,
    // the selection does not change at all.
    if (selectedIndex != position) {
      if (listener != null) {
        // The index is changed here without redrawing. The new highlight shows only after a
        // rebind, such as through setSelectedIndex.
        selectedIndex = position;
        listener.onTypeSelected(position);
        result = true;
      }
    }
    AppMethodBeat.o(94958);
    return result;
  }

  @Override
  public void onBind(CommonViewHolder holder, Object itemData, int position) {
    AppMethodBeat.i(94961);
    bindTypeItem(holder, (WorkOrderType) itemData, position);
    AppMethodBeat.o(94961);
  }

  @Override
  public boolean onItemClick(View itemView, Object itemData, int position) {
    AppMethodBeat.i(94962);
    boolean result = selectType(itemView, (WorkOrderType) itemData, position);
    AppMethodBeat.o(94962);
    return result;
  }

  public interface OnTypeSelectedListener {

    void onTypeSelected(int position);
  }
}
