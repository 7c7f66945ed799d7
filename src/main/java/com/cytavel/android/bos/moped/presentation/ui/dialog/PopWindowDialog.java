/*
 * Shows a bottom-anchored dialog holding a RecyclerView of PopInfo items, laid out either as a
 * vertical list or as a four-column grid, plus a cancel control that dismisses it. The constructor
 * inflates the layout, binds views with ButterKnife, builds an adapter whose item layout and
 * binding depend on the list flag, picks the matching layout manager and loads the initial data.
 * Item taps go to the registered OnItemClickListener as the item's id and position, and
 * refreshData swaps in a new list later.
 */
package com.cytavel.android.bos.moped.presentation.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.model.uimodel.PopInfo;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class PopWindowDialog extends Dialog {

  /**
   * Assigned by ButterKnife.bind in setupView and set back to null when the binding is unbound.
   */
  @BindView(R.id.no_scroll_listview)
  RecyclerView rvPop;

  private SingleTypeRecycleAdapter<PopInfo> adapter;
  private OnItemClickListener listener;

  /**
   * isList is unboxed when passed to setupView, so a null value throws NullPointerException.
   */
  public PopWindowDialog(Context context, List<PopInfo> data, Boolean isList) {
    super(context, R.style.base_dialog);
    AppMethodBeat.i(53959);
    setupView(context, data, isList);
    AppMethodBeat.o(53959);
  }

  /**
   * Order matters here: the binding must run before rvPop is used, and the adapter must exist
   * before it is attached and filled.
   */
  private void setupView(Context context, List<PopInfo> data, boolean isList) {
    AppMethodBeat.i(53960);
    View view = LayoutInflater.from(context).inflate(R.layout.business_moped_dialog_pop_window,
        null);
    ButterKnife.bind(this, view);
    setContentView(view);
    createAdapter(context, isList);
    if (isList) {
      setLinearLayoutManager(context);
    } else {
      setGridLayoutManager(context);
    }
    rvPop.setAdapter(adapter);
    adapter.updateData(data);
    AppMethodBeat.o(53960);
  }

  /**
   * The list flag chooses both the item layout and whether onBind fills the image view. The
   * anonymous adapter reads isList and listener from the enclosing scope, so a listener set after
   * construction is still seen on click.
   */
  private void createAdapter(Context context, boolean isList) {
    AppMethodBeat.i(53962);
    adapter = new SingleTypeRecycleAdapter<PopInfo>(context,
        isList ? R.layout.business_moped_item_pop_window_list : R.layout.business_moped_item_pop_window_grid) {
      @Override
      public void onBind(CommonViewHolder commonViewHolder, final PopInfo popInfo, int position) {
        AppMethodBeat.i(53956);
        // Only the grid item layout is treated as having an iv_head image view, so list rows show
        // just the title.
        if (!isList) {
          ImageView ivHead = (ImageView) commonViewHolder.getView(R.id.iv_head);
          ivHead.setImageResource(popInfo.getImgResId());
        }
        TextView title = (TextView) commonViewHolder.getView(R.id.title);
        title.setText(popInfo.getTitle());
        title.setTextColor(popInfo.getColor());
        AppMethodBeat.o(53956);
      }

      @Override
      public boolean onItemClick(View v, PopInfo popInfo, int position) {
        AppMethodBeat.i(53955);
        // With no listener registered, clicks are ignored. The listener gets the item's id, not
        // the PopInfo itself, as its type argument.
        if (listener != null) {
          listener.onItemClick(popInfo.getId(), position);
        }
        AppMethodBeat.o(53955);
        return false;
      }
    };
    AppMethodBeat.o(53962);
  }

  private void setGridLayoutManager(Context context) {
    AppMethodBeat.i(53964);
    // Four columns, so for example six items fill one full row and two cells of a second row.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
    gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rvPop.setLayoutManager(gridLayoutManager);
    AppMethodBeat.o(53964);
  }

  /**
   * Public, unlike setGridLayoutManager, so it can also be called after construction to replace
   * the current layout manager.
   */
  public void setLinearLayoutManager(Context context) {
    AppMethodBeat.i(53963);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rvPop.setLayoutManager(linearLayoutManager);
    AppMethodBeat.o(53963);
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    this.listener = listener;
  }

  /**
   * The constructor creates the adapter, so the null check passes once construction is done.
   * notifyDataSetChanged after updateData makes the RecyclerView rebind every row.
   */
  public void refreshData(List<PopInfo> data) {
    AppMethodBeat.i(53961);
    if (adapter != null) {
      adapter.updateData(data);
      adapter.notifyDataSetChanged();
    }
    AppMethodBeat.o(53961);
  }

  /**
   * type receives PopInfo.getId() of the tapped item, and position is its adapter index.
   */
  public interface OnItemClickListener {
    void onItemClick(int type, int position);
  }

  @OnClick(R.id.cancel)
  public void onCancel() {
    AppMethodBeat.i(53965);
    dismiss();
    AppMethodBeat.o(53965);
  }

  @Override
  public void show() {
    AppMethodBeat.i(53966);
    Window win = getWindow();
    // Zeroing the decor view padding removes the window's default inset so the content can reach
    // the screen edges.
    win.getDecorView().setPadding(0, 0, 0, 0);
    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. The window
    // is set up before super.show() so it first appears full-width at the bottom.
    win.setLayout(-1, -2);
    win.setGravity(Gravity.BOTTOM);
    super.show();
    AppMethodBeat.o(53966);
  }
}
