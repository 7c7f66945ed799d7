/*
 * Loads a finished pick-up order by its batch id and shows it as a pull-to-refresh header list
 * plus two tabs, one for complete bikes and one for scrap bikes, each backed by a fragment.
 * Without a batch id onCreate finishes the activity at once. Otherwise it creates both fragments
 * with no order, wires the views and listeners, starts an automatic refresh that asks the view
 * model to load the order, and adds only the complete fragment. Each merged-detail update stores
 * the order, fills the header adapter and both counters, and forwards the order to the fragments
 * that are already added. The scrap fragment is added the first time its tab is clicked, and after
 * that the tab clicks show or hide the fragments.
 */
package com.cytavel.android.bos.evehicle.ui.receivecar;

import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseInjectableActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.pickup.EVehiclePickUpOrderDetail;
import com.cytavel.android.bos.evehicle.ui.receivecar.adapter.PickUpDetailHeaderAdapter;
import com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel.EVehiclePickUpOrderDetailViewModel;
import com.cytavel.android.bos.evehicle.ui.receivecar.widget.PickUpBikeItemDecoration;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.BusinessEvehicleLayoutPickUpRefreshLayoutBinding;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

@RouterUri(path = {"/rent/accept/detail_completed"})
public class EVehiclePickUpOrderDetailActivity extends BaseInjectableActivity<EVehiclePickUpOrderDetailViewModel> implements ViewPager.OnPageChangeListener {
    // Read from the intent in onCreate; every refresh reloads the order using this id.
    String batchId;
    private BusinessEvehicleLayoutPickUpRefreshLayoutBinding binding;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private PickUpDetailHeaderAdapter adapter;
    // The last detail received from the view model, null until the first load; the scrap tab uses
    // it to fill a newly added fragment.
    private EVehiclePickUpOrderDetail orderDetail;
    private EvehiclePickUpCompleteBikeListFragment completeFragment;
    private EvehiclePickUpScarpBikeListFragment scrapFragment;
    private List<Fragment> fragments = new ArrayList();

    public EVehiclePickUpOrderDetailActivity() {
        AppMethodBeat.i(126884);
        AppMethodBeat.o(126884);
    }

    private void initViews() {
        AppMethodBeat.i(126886);
        this.refreshLayout = this.binding.pickUpOrderDetailView.refreshLayout;
        // Only pull-to-refresh is used on this screen; loading more is switched off.
        this.refreshLayout.setEnableLoadMore(false);
        this.recyclerView = (RecyclerView) findViewById(R.id.business_evehicle_recycler_view);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerView.setNestedScrollingEnabled(false);
        // updateOrderDetail sets it to View.VISIBLE once a non-null detail is
        // applied.
        this.binding.pickUpOrderDetailView.tabInclude.toolbarLayout.setVisibility(View.GONE);
        AppMethodBeat.o(126886);
    }

    // Both fragments start with the given order (null from onCreate) and with no select callback,
    // unlike the editing screen, so a selection here never leads to a removal dialog.
    private void initFragments(EVehiclePickUpOrderDetail orderDetail) {
        AppMethodBeat.i(126887);
        this.completeFragment = EvehiclePickUpCompleteBikeListFragment.newInstance(orderDetail, null);
        this.scrapFragment = EvehiclePickUpScarpBikeListFragment.newInstance(orderDetail, null);
        this.fragments.add(this.completeFragment);
        this.fragments.add(this.scrapFragment);
        AppMethodBeat.o(126887);
    }

    private void bindListeners() {
        AppMethodBeat.i(126888);
        // Every pull, including the autoRefresh started in onCreate, reloads the order by batchId.
        this.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                AppMethodBeat.i(126879);
                ((EVehiclePickUpOrderDetailViewModel) EVehiclePickUpOrderDetailActivity.this.viewModel).loadOrder(EVehiclePickUpOrderDetailActivity.this.batchId);
                AppMethodBeat.o(126879);
            }
        });
        ((EVehiclePickUpOrderDetailViewModel) this.viewModel).getMergedDetail().observe(this, new Observer() {
            public void onResourceChanged(@Nullable Resource<EVehiclePickUpOrderDetail> resource) {
                AppMethodBeat.i(126880);
                // Status 1 applies the data and ends the refresh. Status 2 ends the refresh and
                // shows the resource's message as a toast. Any other status is ignored and leaves
                // the refresh running.
                switch (resource.getStatus()) {
                    case 1:
                        EVehiclePickUpOrderDetailActivity.this.updateOrderDetail(resource.getData());
                        EVehiclePickUpOrderDetailActivity.this.refreshLayout.finishRefresh();
                        break;
                    case 2:
                        EVehiclePickUpOrderDetailActivity.this.refreshLayout.finishRefresh();
                        EVehiclePickUpOrderDetailActivity.this.toastShort(resource.getMessage());
                        break;
                    default:
                        break;
                }
                AppMethodBeat.o(126880);
            }

            @Override
            public void onChanged(@Nullable Object obj) {
                AppMethodBeat.i(126881);
                onResourceChanged((Resource) obj);
                AppMethodBeat.o(126881);
            }
        });
        this.binding.pickUpOrderDetailView.tabInclude.tabRightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(126882);
                ClickTracker.trackViewClick(v);
                EVehiclePickUpOrderDetailActivity.this.selectScrapTab();
                // In a single transaction, hides the complete fragment if it is visible, then adds
                // the scrap fragment to the shared container the first time or shows it on later
                // clicks.
                FragmentTransaction transaction = EVehiclePickUpOrderDetailActivity.this.getSupportFragmentManager().beginTransaction();
                if (!EVehiclePickUpOrderDetailActivity.this.completeFragment.isHidden()) {
                    transaction.hide(EVehiclePickUpOrderDetailActivity.this.completeFragment);
                }
                // The scrap fragment is only added on its first selection, so it has missed
                // earlier updateOrder calls, which go to added fragments only.
                boolean fragmentAdded = false;
                if (!EVehiclePickUpOrderDetailActivity.this.scrapFragment.isAdded()) {
                    fragmentAdded = true;
                    transaction.add(R.id.business_evehicle_pick_up_fragment_layout, EVehiclePickUpOrderDetailActivity.this.scrapFragment);
                } else {
                    transaction.show(EVehiclePickUpOrderDetailActivity.this.scrapFragment);
                }
                transaction.commit();
                // A freshly added fragment gets the already loaded order
                if (fragmentAdded && EVehiclePickUpOrderDetailActivity.this.orderDetail != null) {
                    EVehiclePickUpOrderDetailActivity.this.scrapFragment.updateOrder(EVehiclePickUpOrderDetailActivity.this.orderDetail);
                }
                AppMethodBeat.o(126882);
            }
        });
        this.binding.pickUpOrderDetailView.tabInclude.tabLeftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(126883);
                ClickTracker.trackViewClick(v);
                EVehiclePickUpOrderDetailActivity.this.selectCompleteTab();
                FragmentTransaction transaction = EVehiclePickUpOrderDetailActivity.this.getSupportFragmentManager().beginTransaction();
                // If the scrap fragment was never added, the method returns without committing. At
                // that point the complete fragment was never hidden either, because only the scrap
                // tab hides it, and that same transaction also adds the scrap fragment.
                if (EVehiclePickUpOrderDetailActivity.this.completeFragment.isHidden()) {
                    transaction.show(EVehiclePickUpOrderDetailActivity.this.completeFragment);
                }
                if (!EVehiclePickUpOrderDetailActivity.this.scrapFragment.isAdded()) {
                    AppMethodBeat.o(126883);
                    return;
                }
                transaction.hide(EVehiclePickUpOrderDetailActivity.this.scrapFragment);
                transaction.commit();
                AppMethodBeat.o(126883);
            }
        });
        AppMethodBeat.o(126888);
    }

    // A null detail only clears orderDetail. The adapter and item decoration are created once, on
    // the first non-null detail, so repeated refreshes do not stack decorations; later details
    // reach the list through setDetail.
    private void updateOrderDetail(EVehiclePickUpOrderDetail detail) {
        AppMethodBeat.i(126889);
        this.orderDetail = detail;
        if (detail == null) {
            AppMethodBeat.o(126889);
            return;
        }
        if (this.adapter == null) {
            this.adapter = new PickUpDetailHeaderAdapter(detail);
            this.recyclerView.addItemDecoration(new PickUpBikeItemDecoration(this));
            this.recyclerView.setAdapter(this.adapter);
        }
        ObservableInt itemCount = ((EVehiclePickUpOrderDetailViewModel) this.viewModel).getItemCount();
        // The counters are the sizes of the two lists, or 0 when a list is empty. For example, 4
        // complete bikes and no scrap bikes give itemCount 4 and pageIndex 0.
        itemCount.set(EvehicleUtils.isEmpty(detail.getBikeNoModelSpecList()) ? 0 : detail.getBikeNoModelSpecList().size());
        ObservableInt pageIndex = ((EVehiclePickUpOrderDetailViewModel) this.viewModel).getPageIndex();
        pageIndex.set(EvehicleUtils.isEmpty(detail.getDamageBikeNoModelSpecList()) ? 0 : detail.getDamageBikeNoModelSpecList().size());
        this.adapter.setDetail(detail);
        // Every fragment that is already added gets the new detail.
        this.completeFragment.updateOrder(detail);
        if (this.scrapFragment.isAdded()) {
            this.scrapFragment.updateOrder(detail);
        }
        this.binding.pickUpOrderDetailView.tabInclude.toolbarLayout.setVisibility(View.VISIBLE);
        AppMethodBeat.o(126889);
    }

    // Setting the enabled flag to false marks the scrap tab as selected, and the right tab's title
    // and count take the highlight colour; selectCompleteTab below does the mirror image.
    private void selectScrapTab() {
        AppMethodBeat.i(126891);
        ((EVehiclePickUpOrderDetailViewModel) this.viewModel).getEnabledFlag().set(false);
        this.binding.pickUpOrderDetailView.tabInclude.tabLeftTitle.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
        this.binding.pickUpOrderDetailView.tabInclude.tabLeftCount.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
        this.binding.pickUpOrderDetailView.tabInclude.tabRightTitle.setTextColor(ContextCompat.getColor(this, R.color.color_0084FF));
        this.binding.pickUpOrderDetailView.tabInclude.tabRightCount.setTextColor(ContextCompat.getColor(this, R.color.color_0084FF));
        AppMethodBeat.o(126891);
    }

    private void selectCompleteTab() {
        AppMethodBeat.i(126892);
        ((EVehiclePickUpOrderDetailViewModel) this.viewModel).getEnabledFlag().set(true);
        this.binding.pickUpOrderDetailView.tabInclude.tabLeftTitle.setTextColor(ContextCompat.getColor(this, R.color.color_0084FF));
        this.binding.pickUpOrderDetailView.tabInclude.tabLeftCount.setTextColor(ContextCompat.getColor(this, R.color.color_0084FF));
        this.binding.pickUpOrderDetailView.tabInclude.tabRightTitle.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
        this.binding.pickUpOrderDetailView.tabInclude.tabRightCount.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
        AppMethodBeat.o(126892);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(126885);
        super.onCreate(savedInstanceState);
        this.binding = (BusinessEvehicleLayoutPickUpRefreshLayoutBinding) DataBindingUtil.setContentView(this, R.layout.business_evehicle_layout_pick_up_refresh_layout);
        this.binding.setViewModel((EVehiclePickUpOrderDetailViewModel) this.viewModel);
        setupActionBar(true, R.string.business_evehicle_bike_pick_up_title);
        this.batchId = getIntent().getStringExtra("extra_pick_up_order_batch_id");
        // Without a batch id there is nothing to load, so the screen closes before any view or
        // fragment is set up.
        if (TextUtils.isEmpty(this.batchId)) {
            finish();
        } else {
            // The order of these calls matters: the fragments must exist before the tab listeners
            // and the transaction below use them, and initViews sets refreshLayout, which
            // bindListeners and autoRefresh both need.
            initFragments(null);
            initViews();
            bindListeners();
            this.refreshLayout.autoRefresh();
            // Only the complete fragment starts in the container; the scrap fragment is added the
            // first time its tab is clicked.
            getSupportFragmentManager().beginTransaction().add(R.id.business_evehicle_pick_up_fragment_layout, this.completeFragment).commit();
        }
        AppMethodBeat.o(126885);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        AppMethodBeat.i(126890);
        // Page 0 applies the complete-tab styling and page 1 the scrap-tab styling; any other
        // position changes nothing.
        switch (position) {
            case 0:
                selectCompleteTab();
                break;
            case 1:
                selectScrapTab();
                break;
        }
        AppMethodBeat.o(126890);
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
