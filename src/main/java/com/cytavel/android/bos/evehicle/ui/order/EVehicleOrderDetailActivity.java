/*
 * Shows one rental order's detail screen. The order id and two button-hiding flags come from the
 * launching intent, and the layout is bound to the view model. Every load goes through the
 * pull-to-refresh layout: autoRefresh on create, a true message on the bus, or a qualifying
 * activity result each fire the refresh listener, which asks the view model to load the order. The
 * view model's result LiveData then ends the refresh and, on success, rebuilds the return section
 * as either a damaged-parts list or a photo grid. observeViewModel runs before the first
 * autoRefresh, so the listener and the result observer are already in place.
 */
package com.cytavel.android.bos.evehicle.ui.order;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayout;
import android.view.View;
import android.widget.ImageView;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseInjectableActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.LiveDataBus;
import com.cytavel.android.bos.evehicle.model.entity.order.EVehicleOrderDetail;
import com.cytavel.android.bos.evehicle.ui.common.Resource;
import com.cytavel.android.bos.evehicle.ui.order.viewmodel.EVehicleOrderDetailViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.android.bos.evehicle.utils.DensityUtils;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.imageload.ImageLoadUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.OrderDetailBinding;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

@RouterUri(path = "/rent/order/detail")
public class EVehicleOrderDetailActivity extends BaseInjectableActivity<EVehicleOrderDetailViewModel> {

    private OrderDetailBinding binding;
    /**
     * Read once in onCreate and reused by every refresh; if the extra is absent it stays null and
     * is passed as is to loadOrder.
     */
    String orderId;


    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();
        final boolean hideBikeBtn = intent.getBooleanExtra("extra_order_detail_hide_bind_bike_btn", false);
        final boolean hideReturnBtn = intent.getBooleanExtra("extra_order_detail_hide_return_bike_btn", false);
        orderId = intent.getStringExtra("extra_order_id");
        // Both flags default to false when their extra is missing; the return flag feeds
        // setForceHidden and the bind-bike flag feeds setForceLocked.
        viewModel.setForceHidden(hideReturnBtn);
        viewModel.setForceLocked(hideBikeBtn);

        // binding has to exist before observeViewModel, because the observers and the refresh
        // listener all reach into binding.refreshLayout.
        binding = DataBindingUtil.setContentView(this, R.layout.business_evehicle_order_detail);
        binding.setViewModel(viewModel);
        setupActionBar(true, R.string.business_evehicle_order_detail_title);
        observeViewModel();
        // Starts the first load: autoRefresh fires the OnRefreshListener set in observeViewModel,
        // which calls loadOrder with orderId.
        binding.refreshLayout.autoRefresh();
    }

    private void observeViewModel() {
        viewModel.getOrderDetailResult().observe(this, new Observer<Resource<EVehicleOrderDetail>>() {
            @Override public void onChanged(@Nullable Resource<EVehicleOrderDetail> eVehicleOrderDetailResource) {
                // Only statuses 1 and 2 end the refresh; any other status leaves the spinner
                // running until a later success or failure arrives.
                switch (eVehicleOrderDetailResource.getStatus()) {
                    case 1: // success
                        showReturnInfo(eVehicleOrderDetailResource.getData());
                        binding.refreshLayout.finishRefresh();
                        break;
                    case 2: // failure
                        toastShort(eVehicleOrderDetailResource.getMessage());
                        binding.refreshLayout.finishRefresh();
                        break;
                    default:
                        break;
                }
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadOrder(orderId);
            }
        });
        // Another screen can post true on this channel to reload the order; false or null is
        // ignored.
        LiveDataBus.getTypedChannel("request_code_order_refresh", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override public void onChanged(@Nullable Boolean refresh) {
                if (refresh != null && refresh) {
                    binding.refreshLayout.autoRefresh();
                }
            }
        });

    }

    /**
     * Rebuilds the return section only when the view model reports the bike as returned, and
     * otherwise leaves earlier views untouched. Both containers are cleared first, so repeated
     * refreshes do not stack duplicate views. Damaged parts take priority: when any are listed the
     * photo grid stays empty, and the footer is hidden only if integrity is false, otherwise its
     * visibility is left as it was. Without damaged parts the footer is shown and any return
     * photos are laid out.
     */
    protected void showReturnInfo(EVehicleOrderDetail eVehicleOrderDetail) {
        if (!viewModel.isBikeReturned(eVehicleOrderDetail)) return;
        binding.serviceGrid.removeAllViews();
        binding.partInfoContainer.removeAllViews();
        if (eVehicleOrderDetail.getBikeReturnInfo() != null && !EvehicleUtils.isEmpty(eVehicleOrderDetail.getBikeReturnInfo().getDamagedParts())) {
            binding.partInfoContainer.addPartInfos(eVehicleOrderDetail.getBikeReturnInfo().getDamagedParts());
            binding.partInfoContainer.setVisibility(View.VISIBLE);
            if (!eVehicleOrderDetail.getBikeReturnInfo().getIntegrity()) {
                binding.footerLayout.setVisibility(View.GONE);
            }
            return;
        }
        binding.partInfoContainer.setVisibility(View.GONE);
        binding.footerLayout.setVisibility(View.VISIBLE);
        if (eVehicleOrderDetail.getBikeReturnInfo() == null) {
            return;
        }
        final List<String> returnPics = eVehicleOrderDetail.getBikeReturnInfo().getReturnPics();
        if (returnPics == null || returnPics.isEmpty()) {
            return;
        }

        // Each thumbnail is a fixed 100 by 100 dp square with 5 dp corners and 4 dp top and right
        // margins, converted to pixels once, outside the loop.
        final int height = DensityUtils.dp2px(100f);
        final int width = DensityUtils.dp2px(100f);
        final int r = DensityUtils.dp2px(5f);
        final int margin = DensityUtils.dp2px(4f);

        for (int i = 0; i < returnPics.size(); i++) {
            final RoundedImageView imageView = new RoundedImageView(this);
            imageView.setCornerRadius(r);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // three images per row
            GridLayout.Spec columnSpec = GridLayout.spec(i % 3, 1);
            // Example: picture index 4 lands in row 4/3 = 1 and column 4%3 = 1, the middle of the
            // second row; index 6 starts the third row.
            GridLayout.Spec rowSpec = GridLayout.spec(i / 3, 1);

            final GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(rowSpec, columnSpec);
            layoutParams.width = width;
            layoutParams.height = height;
            layoutParams.topMargin = margin;
            layoutParams.rightMargin = margin;

            // A final copy of the loop index for the click listener, so each thumbnail opens the
            // viewer at its own picture.
            final int imageIndex = i;

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    ClickTracker.trackClick(v);
                    // The viewer gets the whole list plus this index, so it starts on the tapped
                    // photo with the others reachable.
                    PhotoViewDialog.create(v.getContext(), returnPics, imageIndex).show();
                }
            });

            binding.serviceGrid.addView(imageView, layoutParams);
            // Loading starts only after the view has been added to the grid with its layout
            // params.
            ImageLoadUtil.getInstance().loadImage(this, returnPics.get(i), imageView);
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request codes 1000 or 2000 counts; the same result code is then
        // passed on to whoever started this screen, and the order is reloaded through the refresh
        // layout.
        if (resultCode == RESULT_OK && (requestCode == 1000 || requestCode == 2000)) {
            setResult(resultCode);
            binding.refreshLayout.autoRefresh();
        }
    }
}
