/*
 * Shows a bottom-anchored dialog with a list of PopInfo actions and reports the tapped item to a
 * listener. The constructor inflates the layout and wires the cancel button. It then uses one flag
 * to choose the item layout, whether icons are bound, and either a one-column list or a
 * four-column grid. show() stretches the window to full width at the bottom before it displays.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.PopInfo;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.res.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BikeActionPopup extends Dialog {

  private SingleTypeRecycleAdapter<PopInfo> adapter;
  private RecyclerView recyclerView;
  /**
   * Read at click time, so it can be set after construction; while null, item taps do nothing.
   */
  private ItemSelectListener itemSelectListener;

  /**
   * tailBlankFillingDisabled is unboxed when passed to setup, so it must not be null.
   */
  public BikeActionPopup(Context context, List<PopInfo> dataSourceList,
      Boolean tailBlankFillingDisabled) {
    super(context, R.style.base_dialog);
    AppMethodBeat.i(2776);
    setup(context, dataSourceList, tailBlankFillingDisabled);
    AppMethodBeat.o(2776);
  }

  private void setup(Context context, List<PopInfo> dataSourceList,
      boolean tailBlankFillingDisabled) {
    AppMethodBeat.i(2777);
    View view = LayoutInflater.from(context).inflate(
        R.layout.business_scenic_dialog_pop_window, null);
    recyclerView = view.findViewById(R.id.no_scroll_listview);
    view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
      @Override
      @Instrumented
      public void onClick(View v) {
        AppMethodBeat.i(2771);
        ClickTracker.trackClick(v);
        dismiss();
        AppMethodBeat.o(2771);
      }
    });
    setContentView(view);

    // The adapter is created first because setAdapter and updateData below use the field it
    // assigns.
    setupAdapter(context, tailBlankFillingDisabled);
    // true gives a vertical list with list item rows; false gives a four-column grid with grid
    // items that show icons.
    if (tailBlankFillingDisabled) {
      setupListLayout(context);
    } else {
      setupGridLayout(context);
    }
    recyclerView.setAdapter(adapter);
    adapter.updateData(dataSourceList);
    AppMethodBeat.o(2777);
  }

  private void setupAdapter(Context context, final boolean tailBlankFillingDisabled) {
    AppMethodBeat.i(2778);
    adapter = new SingleTypeRecycleAdapter<PopInfo>(context,
        tailBlankFillingDisabled ? R.layout.business_scenic_item_pop_window_list
            : R.layout.business_scenic_item_pop_window_grid
    ) {
      @Override
      public void onBind(CommonViewHolder holder, PopInfo popInfo, int position) {
        AppMethodBeat.i(2773);
        // Icons are bound only in grid mode, because the list item layout is not expected to
        // contain iv_head.
        if (!tailBlankFillingDisabled) {
          ((ImageView) holder.getView(R.id.iv_head))
              .setImageResource(popInfo.getImgResId());
        }
        TextView tv = (TextView) holder.getView(R.id.title);
        tv.setText(popInfo.getTitle());
        tv.setTextColor(popInfo.getColor());
        AppMethodBeat.o(2773);
      }

      @Override
      public boolean onItemClick(View view, PopInfo popInfo, int position) {
        AppMethodBeat.i(2772);
        if (itemSelectListener != null) {
          // The item id and adapter position are passed on; the dialog is not dismissed here, so
          // the listener decides whether to close it.
          itemSelectListener.onSelect(popInfo.getId(), position);
        }
        AppMethodBeat.o(2772);
        return false;
      }
    };
    AppMethodBeat.o(2778);
  }

  private void setupGridLayout(Context context) {
    AppMethodBeat.i(2780);
    GridLayoutManager gridLayoutManager =
        new GridLayoutManager(context, 4);
    gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    recyclerView.setLayoutManager(gridLayoutManager);
    AppMethodBeat.o(2780);
  }

  public void setupListLayout(Context context) {
    AppMethodBeat.i(2779);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    recyclerView.setLayoutManager(linearLayoutManager);
    AppMethodBeat.o(2779);
  }

  public void setItemSelectListener(ItemSelectListener itemSelectListener) {
    this.itemSelectListener = itemSelectListener;
  }

  @Override
  public void show() {
    AppMethodBeat.i(2781);
    Window window = getWindow();
    View decorView = window.getDecorView();
    // Window settings are applied before super.show(), so the first frame already appears edge to
    // edge, full width and anchored to the bottom.
    decorView.setPadding(0, 0, 0, 0);
    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    window.setGravity(Gravity.BOTTOM);
    super.show();
    AppMethodBeat.o(2781);
  }

  public interface ItemSelectListener {

    void onSelect(int id, int position);
  }
}
