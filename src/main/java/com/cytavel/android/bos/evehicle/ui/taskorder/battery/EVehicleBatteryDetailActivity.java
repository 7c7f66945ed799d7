/*
 * Shows the detail of one battery-replacement order, identified by an order id taken from the
 * launching intent, and lets the user pull to refresh it. onCreate stores the id, inflates the
 * data-bound layout and calls initViews. initViews wires the refresh layout to this activity,
 * starts a first refresh and subscribes to the view model's detail result. Each refresh calls
 * queryDetail with the stored orderId, and the observer either binds the returned detail and
 * rebuilds the picture grid through showOrderDetail or toasts the error message. Tapping a picture
 * opens a viewer at that index, and the info item's action button can open a call dialog for the
 * operator phone.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.battery;

import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayout;
import android.view.View;
import android.widget.ImageView;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseInjectableActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.commondia.CommonDialog;
import com.cytavel.android.bos.evehicle.model.api.response.taskorder.battery.EVehicleBatteryOrderDetail;
import com.cytavel.android.bos.evehicle.ui.taskorder.battery.viewmodel.BatteryOrderViewModel;
import com.cytavel.android.bos.evehicle.utils.DensityUtils;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.imageload.ImageLoadUtil;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.BatteryOrderDetailBaseBinding;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

@RouterUri(path = {"/rent/battery_replace/detail"})
public class EVehicleBatteryDetailActivity extends BaseInjectableActivity<BatteryOrderViewModel>
    implements OnRefreshListener {

  // Set once in onCreate and reused by every refresh; it is non-null whenever the rest of the
  // activity runs.
  String orderId;
  private BatteryOrderDetailBaseBinding binding;


  private void initViews() {
    AppMethodBeat.i(128195);
    final SmartRefreshLayout refreshLayout = binding.refreshLayout;
    // Only pull-to-refresh is used, since the screen shows a single order rather than a paged
    // list.
    refreshLayout.setEnableLoadMore(false);
    refreshLayout.setOnRefreshListener(this);
    // autoRefresh goes through the listener set just above and reaches onRefresh, so the first
    // query runs without user action; the listener must be registered before this call.
    refreshLayout.autoRefresh();
    binding.infoItem.setOnActionClickListener(new View.OnClickListener() {
      @Override
      @Instrumented
      public void onClick(View view) {
        AppMethodBeat.i(128190);
        ClickTracker.trackViewClick(view);
        // Reads the latest value held by the detail LiveData at click time instead of waiting for
        // the observer; it is null before any result has arrived.
        Resource resource = (Resource) ((BatteryOrderViewModel) viewModel)
            .getDetailResult().getValue();
        if ((resource != null) && (resource.isLoading())) {
          EVehicleBatteryOrderDetail detail = (EVehicleBatteryOrderDetail) resource
              .getData();
          CommonDialog.showCallDialog(EVehicleBatteryDetailActivity.this,
              detail.getOperatorPhone());
        }
        AppMethodBeat.o(128190);
      }
    });
    ((BatteryOrderViewModel) viewModel).getDetailResult()
        .observe(this, new Observer() {
          // Status 1 stops the refresh spinner and binds the data, and status 2 toasts the
          // message, closes any loading dialog and stops the spinner. Every other status leaves
          // the spinner running until a later result arrives.
          public void handleResult(@Nullable Resource<EVehicleBatteryOrderDetail> resource) {
            AppMethodBeat.i(128191);
            switch (resource.getStatus()) {
              case 1:
                EVehicleBatteryDetailActivity.this.binding.refreshLayout.finishRefresh();
                EVehicleBatteryDetailActivity.this.showOrderDetail(resource.getData());
                break;
              case 2:
                EVehicleBatteryDetailActivity.this.toastShort(resource.getMessage());
                EVehicleBatteryDetailActivity.this.dismissLoadingDialog();
                EVehicleBatteryDetailActivity.this.binding.refreshLayout.finishRefresh();
                break;
              default:
                break;
            }
            AppMethodBeat.o(128191);
          }

          @Override
          public void onChanged(@Nullable Object o) {
            AppMethodBeat.i(128192);
            handleResult((Resource) o);
            AppMethodBeat.o(128192);
          }
        });
    AppMethodBeat.o(128195);
  }

  private void showOrderDetail(EVehicleBatteryOrderDetail detail) {
    AppMethodBeat.i(128196);
    binding.setOrderDetail(detail);
    // Clearing the grid first lets repeated refreshes rebuild it without stacking duplicate
    // images.
    binding.gridLayout.removeAllViews();
    final List pictures = detail.getPictures();
    if ((pictures != null) && (!pictures.isEmpty())) {
      int itemHeight = DensityUtils.dp2px(70.0F);
      int itemWidth = DensityUtils.dp2px(100.0F);
      int margin = DensityUtils.dp2px(4.0F);
      // pictures are laid out three per row
      for (int i = 0; i < pictures.size(); i++) {
        // Copied into a final local so that each click listener captures its own index rather than
        // the loop variable.
        final int position = i;
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Column is i % 3 and row is i / 3, so picture 4 lands at row 1, column 1 and picture 2 at
        // row 0, column 2.
        GridLayout.Spec columnSpec = GridLayout.spec(i % 3, 1);
        GridLayout.Spec rowSpec = GridLayout.spec(i / 3, 1);
        GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(rowSpec, columnSpec);
        layoutParams.width = itemWidth;
        layoutParams.height = itemHeight;
        layoutParams.topMargin = margin;
        layoutParams.rightMargin = margin;
        imageView.setOnClickListener(new View.OnClickListener() {
          @Override
          @Instrumented
          public void onClick(View view) {
            AppMethodBeat.i(128193);
            ClickTracker.trackViewClick(view);
            // The viewer gets the whole picture list plus the tapped index, so the user can swipe
            // through all the pictures from that point.
            PhotoViewDialog.create(view.getContext(), pictures, position).show();
            AppMethodBeat.o(128193);
          }
        });
        binding.gridLayout.addView(imageView, layoutParams);
        ImageLoadUtil.getInstance().loadImage(this, (String) pictures.get(i), imageView);
      }
    }
    AppMethodBeat.o(128196);
  }


  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    AppMethodBeat.i(128194);
    super.onCreate(savedInstanceState);
    // Without this extra there is nothing to query, so the activity finishes and returns before
    // the layout is inflated, and initViews never runs.
    orderId = getIntent().getStringExtra("EXTRA_BATTERY_ORDER_ID");
    if (orderId == null) {
      finish();
      // AppMethodBeat.o is called before the early return so that every AppMethodBeat.i call is
      // matched.
      AppMethodBeat.o(128194);
      return;
    }
    binding = ((BatteryOrderDetailBaseBinding) DataBindingUtil
        .setContentView(this, R.layout.business_evehicle_task_order_battery_detail));
    setupActionBar(true, R.string.business_evehicle_task_order_replace_battery_detail_title);
    initViews();
    AppMethodBeat.o(128194);
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    AppMethodBeat.i(128197);
    // Uses the id stored in onCreate; the result comes back through the detail LiveData observed
    // in initViews.
    viewModel.queryDetail(orderId);
    AppMethodBeat.o(128197);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }
}
