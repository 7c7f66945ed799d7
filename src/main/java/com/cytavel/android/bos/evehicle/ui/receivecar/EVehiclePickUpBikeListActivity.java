/*
 * Shows a picked-up order's bikes in a header list and in two pager pages, one for complete bikes
 * and one for scrap bikes, and lets the user remove a bike from either page after confirming in a
 * dialog. onCreate reads the order from the intent and builds both fragments before initViews
 * gives the fragments list to the pager adapter. It then wires the listeners and passes the order
 * to the shared view model, whose itemCount and pageIndex observables hold the two list sizes. A
 * removal recounts the lists, refreshes the header list, updates the bottom button and sets the
 * order as this activity's result. The bottom button opens the upload screen, and the pictures it
 * returns are copied onto the order.
 */
package com.cytavel.android.bos.evehicle.ui.receivecar;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseInjectableActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.pickup.EVehiclePickUpOrderDetail;
import com.cytavel.android.bos.evehicle.ui.receivecar.callback.PickUpSelectCallback;
import com.cytavel.android.bos.evehicle.ui.receivecar.adapter.EvehiclePickUpBikeListPagerAdapter;
import com.cytavel.android.bos.evehicle.ui.receivecar.adapter.PickUpListHeaderAdapter;
import com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel.EVehiclePickUpOrderDetailViewModel;
import com.cytavel.android.bos.evehicle.ui.receivecar.widget.PickUpBikeItemDecoration;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.android.bos.evehicle.widget.EVehicleAlertDialogBuilder;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.PickUpOrderDetailBinding;
import com.cytavel.router.HelloRouter;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

@RouterUri(path = {"/rent/accept/confirm"})
public class EVehiclePickUpBikeListActivity extends BaseInjectableActivity<EVehiclePickUpOrderDetailViewModel> implements ViewPager.OnPageChangeListener {
    // Must equal the request code the bottom button passes to the upload screen, which is the
    // literal 1, or onActivityResult ignores the returned pictures.
    final int uploadRequestCode = 1;
    // The order being edited: set from the intent in onCreate, replaced by updateOrderDetail, and
    // read by removeBike, the upload request and the result intent.
    EVehiclePickUpOrderDetail orderDetail;
    private ViewPager viewPager;
    private TextView bottomButton;
    private RecyclerView bikeRecyclerView;
    private PickUpOrderDetailBinding binding;
    private PickUpListHeaderAdapter bikeListAdapter;
    // Filled by initFragments: index 0 is the complete list and index 1 the scrap list, matching
    // the tab clicks and the onPageSelected cases.
    private List<Fragment> fragments = new ArrayList();
    private EvehiclePickUpCompleteBikeListFragment completeFragment;
    private EvehiclePickUpScarpBikeListFragment scrapFragment;

    public EVehiclePickUpBikeListActivity() {
        AppMethodBeat.i(126867);
        AppMethodBeat.o(126867);
    }

    // Must run after initFragments, because the pager adapter is built on the fragments list that
    // initFragments fills.
    private void initViews() {
        AppMethodBeat.i(126869);
        this.viewPager = findViewById(R.id.business_evehicle_pick_up_viewPager);
        this.bottomButton = (TextView) findViewById(R.id.business_evehicle_bottom_btn);
        this.bikeRecyclerView = (RecyclerView) findViewById(R.id.business_evehicle_recycler_view);
        this.bikeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.bikeRecyclerView.addItemDecoration(new PickUpBikeItemDecoration(this));
        this.bikeRecyclerView.setAdapter(this.bikeListAdapter);
        this.viewPager.setAdapter(new EvehiclePickUpBikeListPagerAdapter(getSupportFragmentManager(), this.fragments));
        this.viewPager.addOnPageChangeListener(this);
        AppMethodBeat.o(126869);
    }

    // Stores the detail and swaps in a new header adapter built from it, so the header list shows
    // this detail rather than the previous one.
    private void updateOrderDetail(EVehiclePickUpOrderDetail detail) {
        AppMethodBeat.i(126872);
        this.orderDetail = detail;
        this.bikeListAdapter = new PickUpListHeaderAdapter(detail);
        this.bikeRecyclerView.setAdapter(this.bikeListAdapter);
        AppMethodBeat.o(126872);
    }

    // Builds both fragments from the current orderDetail, so onCreate must read the intent before
    // calling this. Each fragment's select callback sends the chosen code to confirmDeleteBike,
    // with true for the complete list and false for the scrap list.
    private void initFragments() {
        AppMethodBeat.i(126870);
        this.completeFragment = EvehiclePickUpCompleteBikeListFragment.newInstance(this.orderDetail, new PickUpSelectCallback() {
            @Override
            public void onSelected(String code) {
                AppMethodBeat.i(126859);
                EVehiclePickUpBikeListActivity.this.confirmDeleteBike(code, true);
                AppMethodBeat.o(126859);
            }
        });
        this.scrapFragment = EvehiclePickUpScarpBikeListFragment.newInstance(this.orderDetail, new PickUpSelectCallback() {
            @Override
            public void onSelected(String code) {
                AppMethodBeat.i(126860);
                EVehiclePickUpBikeListActivity.this.confirmDeleteBike(code, false);
                AppMethodBeat.o(126860);
            }
        });
        this.fragments.add(this.completeFragment);
        this.fragments.add(this.scrapFragment);
        AppMethodBeat.o(126870);
    }

    // Removes bikeNo from the chosen fragment, then sets the matching view-model counter from the
    // size of that list on orderDetail, or 0 when the list is empty or missing. For example, when
    // the scrap list reads 2 bikes after a removal, pageIndex becomes 2.
    private void removeBike(String bikeNo, boolean isComplete) {
        AppMethodBeat.i(126874);
        ObservableInt countObservable;
        int count;
        if (isComplete) {
            this.completeFragment.navigateBack().removeBikeNo(bikeNo);
            countObservable = ((EVehiclePickUpOrderDetailViewModel) this.viewModel).getItemCount();
            count = EvehicleUtils.isEmpty(this.orderDetail.getBikeNoModelSpecList()) ? 0 : this.orderDetail.getBikeNoModelSpecList().size();
            countObservable.set(count);
        } else {
            this.scrapFragment.navigateBack().removeBikeNo(bikeNo);
            countObservable = ((EVehiclePickUpOrderDetailViewModel) this.viewModel).getPageIndex();
            count = EvehicleUtils.isEmpty(this.orderDetail.getDamageBikeNoModelSpecList()) ? 0 : this.orderDetail.getDamageBikeNoModelSpecList().size();
            countObservable.set(count);
        }
        this.bikeListAdapter.notifyDataSetChanged();
        // Enabled while at least one of the two lists still holds a bike; once both are empty the
        // upload step cannot be started.
        this.bottomButton.setEnabled(!EvehicleUtils.isEmpty(this.orderDetail.getDamageBikeNoModelSpecList()) || !EvehicleUtils.isEmpty(this.orderDetail.getBikeNoModelSpecList()));
        // The updated order is set as the result after every removal, so the caller receives the
        // edited lists even if the user leaves without uploading.
        Intent intent = new Intent();
        intent.putExtra("extra_pick_up_order", this.orderDetail);
        setResult(Activity.RESULT_OK, intent);
        AppMethodBeat.o(126874);
    }

    // Connects the left and right tabs to pager pages 0 and 1, the bottom button to the upload
    // screen, and the view model's merged detail to updateOrderDetail.
    private void bindListeners() {
        AppMethodBeat.i(126871);
        TextView bottomButton = (TextView) findViewById(R.id.business_evehicle_bottom_btn);
        this.binding.mIncludedDetail.includedTab.tabLeftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(126861);
                ClickTracker.trackViewClick(v);
                EVehiclePickUpBikeListActivity.this.viewPager.setCurrentItem(0);
                AppMethodBeat.o(126861);
            }
        });
        this.binding.mIncludedDetail.includedTab.tabRightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(126862);
                ClickTracker.trackViewClick(v);
                EVehiclePickUpBikeListActivity.this.viewPager.setCurrentItem(1);
                AppMethodBeat.o(126862);
            }
        });
        bottomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(126863);
                ClickTracker.trackViewClick(v);
                // The current order is sent along with request code 1, and the upload screen's
                // answer comes back through onActivityResult.
                HelloRouter.buildRequest(EVehiclePickUpBikeListActivity.this, "/rent/accept/confirm/upload")
                    .putExtra("extra_pick_up_order", EVehiclePickUpBikeListActivity.this.orderDetail)
                    .setRequestCode(1)
                    .start();
                AppMethodBeat.o(126863);
            }
        });
        ((EVehiclePickUpOrderDetailViewModel) this.viewModel).getMergedDetail().observe(this, new Observer() {
            public void onResourceChanged(@Nullable Resource<EVehiclePickUpOrderDetail> resource) {
                AppMethodBeat.i(126864);
                // Only a resource in the loading state is applied here; any other state leaves the
                // shown detail unchanged.
                if (resource.isLoading()) {
                    EVehiclePickUpBikeListActivity.this.updateOrderDetail(resource.getData());
                }
                AppMethodBeat.o(126864);
            }

            @Override
            public void onChanged(@Nullable Object obj) {
                AppMethodBeat.i(126865);
                // The raw Observer receives a plain Object, so it is cast to Resource and
                // forwarded.
                onResourceChanged((Resource) obj);
                AppMethodBeat.o(126865);
            }
        });
        AppMethodBeat.o(126871);
    }

    // Asks for confirmation before removeBike runs. The negative button has no listener, so
    // cancelling only dismisses the dialog and changes nothing.
    public void confirmDeleteBike(final String bikeNo, final boolean isComplete) {
        AppMethodBeat.i(126873);
        new EVehicleAlertDialogBuilder(this).setMessage(R.string.business_evehicle_receive_car_dialog_confirm_delete_bike_msg).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                AppMethodBeat.i(126866);
                ClickTracker.trackDialogClick(dialog, which);
                EVehiclePickUpBikeListActivity.this.removeBike(bikeNo, isComplete);
                AppMethodBeat.o(126866);
            }
        }).setNegativeButton(R.string.cancel, null).create().show();
        AppMethodBeat.o(126873);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        AppMethodBeat.i(126875);
        super.onActivityResult(requestCode, resultCode, intent);
        // Only an OK answer to the upload request is used. Of the returned order only its pictures
        // are copied, so the bike lists edited on this screen are kept.
        if (resultCode == Activity.RESULT_OK && requestCode == this.uploadRequestCode) {
            EVehiclePickUpOrderDetail order = (EVehiclePickUpOrderDetail) intent.getParcelableExtra("extra_pick_up_order");
            if (order != null) {
                this.orderDetail.setReceiveOrderPics(order.getReceiveOrderPics());
            }
        }
        AppMethodBeat.o(126875);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(126868);
        super.onCreate(savedInstanceState);
        // May be null when the intent lacks the extra; in that case the early return below skips
        // setting the counters.
        this.orderDetail = (EVehiclePickUpOrderDetail) getIntent().getParcelableExtra("extra_pick_up_order");
        this.binding = (PickUpOrderDetailBinding) DataBindingUtil.setContentView(this, R.layout.business_evehicle_activity_pick_up_bike_list);
        setupActionBar(true, R.string.business_evehicle_bike_pick_up_confirm_title);
        // The order of these calls matters: fragments first, so initViews can hand them to the
        // pager, and then listeners, before the view model receives the order.
        initFragments();
        initViews();
        bindListeners();
        ((EVehiclePickUpOrderDetailViewModel) this.viewModel).updateDetail(this.orderDetail);
        this.binding.setViewModel((EVehiclePickUpOrderDetailViewModel) this.viewModel);
        if (this.orderDetail == null) {
            AppMethodBeat.o(126868);
            return;
        }
        ObservableInt itemCount;
        // Each counter is set only when its list has bikes; an empty list leaves the counter at
        // whatever value the view model already holds.
        if (!EvehicleUtils.isEmpty(this.orderDetail.getBikeNoModelSpecList())) {
            itemCount = ((EVehiclePickUpOrderDetailViewModel) this.viewModel).getItemCount();
            itemCount.set(this.orderDetail.getBikeNoModelSpecList().size());
        }
        if (!EvehicleUtils.isEmpty(this.orderDetail.getDamageBikeNoModelSpecList())) {
            itemCount = ((EVehiclePickUpOrderDetailViewModel) this.viewModel).getPageIndex();
            itemCount.set(this.orderDetail.getDamageBikeNoModelSpecList().size());
        }
        AppMethodBeat.o(126868);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        AppMethodBeat.i(126876);
        // The selected tab's title and count turn color_0084FF and the other tab's turn
        // color_999999; the enabled flag is true only on page 0, the complete list.
        switch (position) {
            case 0:
                ((EVehiclePickUpOrderDetailViewModel) this.viewModel).getEnabledFlag().set(true);
                this.binding.mIncludedDetail.includedTab.tabLeftTitle.setTextColor(ContextCompat.getColor(this, R.color.color_0084FF));
                this.binding.mIncludedDetail.includedTab.tabLeftCount.setTextColor(ContextCompat.getColor(this, R.color.color_0084FF));
                this.binding.mIncludedDetail.includedTab.tabRightTitle.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
                this.binding.mIncludedDetail.includedTab.tabRightCount.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
                break;
            case 1:
                ((EVehiclePickUpOrderDetailViewModel) this.viewModel).getEnabledFlag().set(false);
                this.binding.mIncludedDetail.includedTab.tabLeftTitle.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
                this.binding.mIncludedDetail.includedTab.tabLeftCount.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
                this.binding.mIncludedDetail.includedTab.tabRightTitle.setTextColor(ContextCompat.getColor(this, R.color.color_0084FF));
                this.binding.mIncludedDetail.includedTab.tabRightCount.setTextColor(ContextCompat.getColor(this, R.color.color_0084FF));
                break;
        }
        AppMethodBeat.o(126876);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
