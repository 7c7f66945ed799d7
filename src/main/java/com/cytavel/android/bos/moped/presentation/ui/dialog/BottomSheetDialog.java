/*
 * Shows a list of depots as a full-width sheet at the bottom of the screen and reports which depot
 * the user taps. The constructor does all the setup in one fixed order: it inflates the layout,
 * binds views with ButterKnife, builds the adapter, configures the RecyclerView and then loads the
 * list. A tap reaches the caller through ItemClickListener with the depot and its position. The
 * dialog does not dismiss itself on a tap; the cancel view is what calls dismiss.
 */
package com.cytavel.android.bos.moped.presentation.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DepotBean;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BottomSheetDialog
  extends Dialog
{
  /**
   * Filled in by ButterKnife.bind during initView. It is null before that call and again after the
   * binding is unbound.
   */
  @BindView(2131428467)
  RecyclerView rvPop;
  private SingleTypeRecycleAdapter<DepotBean> adapter;
  /**
   * Optional; while it is null, item taps are ignored.
   */
  private ItemClickListener itemClickListener;
  
  /**
   * Uses the base_dialog style and builds everything up front, so the list is ready as soon as
   * show is called. paramList goes straight to the adapter's updateData.
   */
  public BottomSheetDialog(Context paramContext, List<DepotBean> paramList)
  {
    super(paramContext, R.style.base_dialog);
    AppMethodBeat.i(53912);
    initView(paramContext, paramList);
    AppMethodBeat.o(53912);
  }
  
  private void initAdapter(final Context paramContext)
  {
    AppMethodBeat.i(53914);
    // onBind and onItemClick receive plain Objects and cast them to DepotBean before calling the
    // typed bindItem and handleItemClick. Every item in the list must therefore be a DepotBean.
    this.adapter = new SingleTypeRecycleAdapter(paramContext, R.layout.business_moped_item_bottom_sheet_pop)
    {
      public void bindItem(CommonViewHolder paramAnonymousCommonViewHolder, DepotBean paramAnonymousDepotBean, int paramAnonymousInt)
      {
        AppMethodBeat.i(53909);
        ((TextView)paramAnonymousCommonViewHolder.getView(R.id.tv_depot_name)).setText(paramAnonymousDepotBean.getDepotName());
        AppMethodBeat.o(53909);
      }
      
      // Returns false after notifying the listener. The tap does not close the dialog, so a
      // listener that wants it closed must call dismiss itself.
      public boolean handleItemClick(View paramAnonymousView, DepotBean paramAnonymousDepotBean, int paramAnonymousInt)
      {
        AppMethodBeat.i(53908);
        if (BottomSheetDialog.this.itemClickListener != null) {
          BottomSheetDialog.this.itemClickListener.onItemClick(paramAnonymousDepotBean, paramAnonymousInt);
        }
        AppMethodBeat.o(53908);
        return false;
      }
      
      @Override
      public void onBind(CommonViewHolder paramAnonymousCommonViewHolder, Object paramAnonymousObject, int paramAnonymousInt)
      {
        AppMethodBeat.i(53910);
        bindItem(paramAnonymousCommonViewHolder, (DepotBean)paramAnonymousObject, paramAnonymousInt);
        AppMethodBeat.o(53910);
      }
      
      @Override
      public boolean onItemClick(View paramAnonymousView, Object paramAnonymousObject, int paramAnonymousInt)
      {
        AppMethodBeat.i(53911);
        boolean bool = handleItemClick(paramAnonymousView, (DepotBean)paramAnonymousObject, paramAnonymousInt);
        AppMethodBeat.o(53911);
        return bool;
      }
    };
    AppMethodBeat.o(53914);
  }
  
  private void initView(Context paramContext, List<DepotBean> paramList)
  {
    AppMethodBeat.i(53913);
    View localView = LayoutInflater.from(paramContext).inflate(R.layout.business_moped_bottom_sheet_dialog, null);
    // Binding must come first, because initRecyclerView and setAdapter both use rvPop, which stays
    // null until bind runs.
    ButterKnife.bind(this, localView);
    setContentView(localView);
    // The adapter is created before it is attached. updateData runs last, so the items land in an
    // adapter that is already wired to the RecyclerView.
    initAdapter(paramContext);
    initRecyclerView(paramContext);
    this.rvPop.setAdapter(this.adapter);
    this.adapter.updateData(paramList);
    AppMethodBeat.o(53913);
  }
  
  public void initRecyclerView(Context paramContext)
  {
    AppMethodBeat.i(53915);
    LinearLayoutManager localLinearLayoutManager = new LinearLayoutManager(paramContext);
    // Orientation 1 is LinearLayoutManager.VERTICAL, which lays the depots out top to bottom.
    localLinearLayoutManager.setOrientation(1);
    // Adds a divider drawn in color_Ge, 1 dp thick converted to pixels for the screen density; for
    // example, 3 px at 3x density.
    this.rvPop.addItemDecoration(new DividerDecoration(1, new ColorDrawable(ResourceUtils.getColor4(R.color.color_Ge)), ScreenUtils.dpToPx(paramContext, 1.0F)));
    this.rvPop.setLayoutManager(localLinearLayoutManager);
    AppMethodBeat.o(53915);
  }
  
  /**
   * ButterKnife routes the cancel view here; it closes the dialog without reporting any depot.
   */
  @OnClick({2131427511})
  public void onCancel()
  {
    AppMethodBeat.i(53916);
    dismiss();
    AppMethodBeat.o(53916);
  }
  
  public void setItemClickListener(ItemClickListener paramItemClickListener)
  {
    this.itemClickListener = paramItemClickListener;
  }
  
  @Override
  public void show()
  {
    AppMethodBeat.i(53917);
    // The window is set up before super.show so the first layout already uses it. Decor padding is
    // removed, width is -1 (MATCH_PARENT), height is -2 (WRAP_CONTENT) and gravity is bottom,
    // which stretches the sheet edge to edge along the bottom of the screen.
    Window localWindow = getWindow();
    localWindow.getDecorView().setPadding(0, 0, 0, 0);
    localWindow.setLayout(-1, -2);
    localWindow.setGravity(Gravity.BOTTOM);
    super.show();
    AppMethodBeat.o(53917);
  }
  
  /**
   * Callback for depot taps; paramInt is the adapter position of the tapped depot.
   */
  public static abstract interface ItemClickListener
  {
    public abstract void onItemClick(DepotBean paramDepotBean, int paramInt);
  }
}
