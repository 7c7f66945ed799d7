/*
 * Binds each string into the tv_name view of a single-type row layout and passes taps on to an
 * OnItemClickListener. onBind and onItemClick only delegate to the public helpers bindItemText and
 * handleItemClick.
 */
package com.cytavel.android.bos.scenicspot.widget.sheetdialog.adapter;

import android.content.Context;
import android.view.View;

import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.scenicspot.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ActionSheetAdapter extends SingleTypeRecycleAdapter<String> {

  private OnItemClickListener listener;

  public interface OnItemClickListener {
    void onItemClick2(String whichItem, int whichItemPos);
  }

  public ActionSheetAdapter(Context context, int itemLayoutResId) {
    super(context, itemLayoutResId);
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void onBind(CommonViewHolder holder, String itemText, int position) {
    AppMethodBeat.i(3823);
    bindItemText(holder, itemText, position);
    AppMethodBeat.o(3823);
  }

  public void bindItemText(CommonViewHolder holder, String itemText, int position) {
    AppMethodBeat.i(3822);
    holder.setText(R.id.tv_name, itemText);
    AppMethodBeat.o(3822);
  }

  @Override
  public boolean onItemClick(View view, String itemText, int position) {
    AppMethodBeat.i(3824);
    boolean b = handleItemClick(view, itemText, position);
    AppMethodBeat.o(3824);
    return b;
  }

  /**
   * The listener gets the text and adapter position. The method returns true to the base adapter
   * whether or not a listener is set.
   */
  public boolean handleItemClick(View view, String itemText, int position) {
    AppMethodBeat.i(3821);
    if(listener != null ) {
      listener.onItemClick2(itemText, position);
    }
    AppMethodBeat.o(3821);
    return true;
  }
}
