/*
 * Shows a completed recipient order loaded by batchId: a header list at the top and two bike-list
 * fragments behind a two-tab bar. onCreate builds both fragments without a detail, wires views and
 * listeners, starts a refresh and adds only the complete fragment. The scarp fragment is added on
 * the first right-tab click. Each refresh posts batchId to the view model, and the merged result
 * drives showDetail. showDetail stores the detail, fills the header adapter and counts, and pushes
 * the detail into every fragment that is added. Tab clicks swap fragment visibility in one
 * transaction, recolor the tabs and set canSubmit.
 */
package com.cytavel.android.bos.evehicle.ui.recipient;

import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseInjectableActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.storage.EVehicleRecipientOrderDetail;
import com.cytavel.android.bos.evehicle.ui.receivecar.widget.PickUpBikeItemDecoration;
import com.cytavel.android.bos.evehicle.ui.recipient.adapter.DetailHeaderAdapter;
import com.cytavel.android.bos.evehicle.ui.recipient.viewmodel.EVehicleRecipientOrderDetailViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.RecipientOrderDetailBinding;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

@RouterUri(path = "/rent/store/recipient/detail_completed")
public class EVehicleRecipientOrderDetailActivity extends
    BaseInjectableActivity<EVehicleRecipientOrderDetailViewModel> implements ViewPager.OnPageChangeListener {

  private RecipientOrderDetailBinding binding;

  /**
   * Taken from the "batchId" intent extra and posted again on each pull to refresh.
   */
  String batchId;

  private RecyclerView recyclerView;

  private SmartRefreshLayout refreshLayout;

  /**
   * Built once, from the first non-null detail, and only updated after that.
   */
  private DetailHeaderAdapter adapter;

  /**
   * Filled with both fragments in loadFragments, complete first.
   */
  private List<Fragment> fragments;

  private EVehicleRecipientCompleteBikeListFragment completeFragment;

  private EVehicleRecipientScarpBikeListFragment scarpFragment;

  /**
   * The last detail given to showDetail, which can be null. It seeds the scarp fragment when that
   * fragment is first added.
   */
  private EVehicleRecipientOrderDetail orderDetail;

  public EVehicleRecipientOrderDetailActivity() {
    AppMethodBeat.i(127223);
    // Created in the constructor so that loadFragments can add to it during onCreate.
    fragments = new ArrayList<>();
    AppMethodBeat.o(127223);
  }

  private void initViews() {
    AppMethodBeat.i(127225);
    refreshLayout = binding.recipientOrderDetailView.refreshLayout;
    // Only pull-to-refresh is used; load-more is turned off.
    refreshLayout.setEnableLoadMore(false);

    recyclerView = findViewById(R.id.business_evehicle_recycler_view);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setNestedScrollingEnabled(false);
    // The tab bar stays hidden until showDetail reveals it with the first non-null detail.
    binding.recipientOrderDetailView.recipientListTab.rootLayout.setVisibility(View.GONE);
    AppMethodBeat.o(127225);
  }

  private void loadFragments(EVehicleRecipientOrderDetail detail) {
    AppMethodBeat.i(127226);
    // Both fragments start with a null detail and a null callback, and get their data later
    // through refresh calls.
    completeFragment = EVehicleRecipientCompleteBikeListFragment.newInstance(detail, null);
    scarpFragment = EVehicleRecipientScarpBikeListFragment.newInstance(detail, null);
    fragments.add(completeFragment);
    fragments.add(scarpFragment);
    AppMethodBeat.o(127226);
  }

  private void bindListeners() {
    AppMethodBeat.i(127227);
    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        AppMethodBeat.i(127218);
        // Completion is signalled in the merged-result observer, which calls finishRefresh for
        // statuses 1 and 2.
        viewModel.postScanCode(batchId);
        AppMethodBeat.o(127218);
      }
    });

    viewModel.getMergedResult().observe(this, new Observer<Resource<EVehicleRecipientOrderDetail>>() {
      // result is dereferenced without a null check. Statuses other than 1 and 2 leave the refresh
      // indicator running.
      public void handleResult(@Nullable Resource<EVehicleRecipientOrderDetail> result) {
        AppMethodBeat.i(127219);
        // 1: detail loaded, 2: request failed
        switch (result.getStatus()) {
          case 1:
            // showDetail runs before finishRefresh and also accepts null data, in which case it
            // only clears the stored detail.
            showDetail(result.getData());
            refreshLayout.finishRefresh();
            break;
          case 2: {
            refreshLayout.finishRefresh();
            // On failure the detail already shown stays in place; only the message is toasted.
            toastShort(result.getMessage());
            break;
          }
          default:
            break;
        }
        AppMethodBeat.o(127219);
      }

      @Override
      public void onChanged(@Nullable Resource<EVehicleRecipientOrderDetail> result) {
        AppMethodBeat.i(127220);
        handleResult(result);
        AppMethodBeat.o(127220);
      }
    });

    binding.recipientOrderDetailView.recipientListTab.tabRight.setOnClickListener(new View.OnClickListener() {
      @Override
      @Instrumented
      public void onClick(View v) {
        AppMethodBeat.i(127221);
        ClickTracker.trackClick(v);
        selectScarpTab();

        // Hiding the complete fragment and adding or showing the scarp fragment are committed
        // together, so both changes are applied in one transaction.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        // The isHidden check keeps a second click from hiding an already hidden fragment again.
        if (!completeFragment.isHidden()) {
          ft.hide(completeFragment);
        }

        // Set only on the first add. That is the one case where the scarp fragment has not
        // received a detail from showDetail.
        boolean doRefresh = false;

        if (!scarpFragment.isAdded()) {
          ft.add(R.id.business_evehicle_pick_up_fragment_layout, scarpFragment);
          doRefresh = true;
        }
        else {
          ft.show(scarpFragment);
        }
        ft.commit();

        // On first add, the scrap fragment gets the last loaded detail, as showDetail refreshes
        // added fragments only.
        if (doRefresh && orderDetail != null) {
          scarpFragment.refreshOrderDetail(orderDetail);
        }

        AppMethodBeat.o(127221);
      }
    });

    binding.recipientOrderDetailView.recipientListTab.tabLeft.setOnClickListener(new View.OnClickListener() {
      @Override
      @Instrumented
      public void onClick(View v) {
        AppMethodBeat.i(127222);
        ClickTracker.trackClick(v);
        selectCompleteTab();

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        // The complete fragment is hidden only in the right-tab transaction, which also adds or
        // shows the scarp fragment.
        if (completeFragment.isHidden()) {
          ft.show(completeFragment);
        }

        // If the scarp fragment was never added, the complete fragment was never hidden. The
        // transaction is then left uncommitted, and AppMethodBeat.o is still called on this exit.
        if (!scarpFragment.isAdded()) {
          AppMethodBeat.o(127222);
          return;
        }

        ft.hide(scarpFragment);
        ft.commit();
        AppMethodBeat.o(127222);
      }
    });
    AppMethodBeat.o(127227);
  }

  private void showDetail(EVehicleRecipientOrderDetail detail) {
    AppMethodBeat.i(127228);
    // Stored before the null check, so a null detail also clears what the scarp tab would use on
    // its first add.
    this.orderDetail = detail;
    if (detail == null) {
      AppMethodBeat.o(127228);
      return;
    }
    // The item decoration is added only with the adapter, so repeated refreshes do not stack
    // decorations.
    if (adapter == null) {
      adapter = new DetailHeaderAdapter(detail);
      recyclerView.addItemDecoration(new PickUpBikeItemDecoration(this));
      recyclerView.setAdapter(adapter);
    }

    // An empty or missing list counts as 0. For example, 3 entries in the bike list and no damage
    // list give bikeCount 3 and pictureCount 0.
    int bikeCount = EvehicleUtils.isEmpty(detail.getBikeNoModelSpecList()) ? 0
        : detail.getBikeNoModelSpecList().size();
    viewModel.getBikeCount().set(bikeCount);

    int pictureCount = EvehicleUtils.isEmpty(detail.getDamageBikeNoModelSpecList()) ? 0
        : detail.getDamageBikeNoModelSpecList().size();
    viewModel.getPictureCount().set(pictureCount);
    adapter.updateDetail(detail);

    // Every fragment that is already added gets the new detail.
    completeFragment.refreshDetail(detail);
    if (scarpFragment.isAdded()) {
      scarpFragment.refreshOrderDetail(detail);
    }
    // The tab bar is revealed only after a non-null detail has been applied.
    binding.recipientOrderDetailView.recipientListTab.rootLayout.setVisibility(View.VISIBLE);
    AppMethodBeat.o(127228);
  }

  /**
   * Setting canSubmit to false here records that the scrap tab is selected.
   */
  private void selectScarpTab() {
    AppMethodBeat.i(127230);
    viewModel.getCanSubmit().set(false);
    binding.recipientOrderDetailView.recipientListTab.tabLeftTitle.setTextColor(ContextCompat.getColor(this,
        R.color.color_999999));
    binding.recipientOrderDetailView.recipientListTab.tabLeftCount.setTextColor(ContextCompat.getColor(this,
        R.color.color_999999));
    binding.recipientOrderDetailView.recipientListTab.tabRightTitle.setTextColor(ContextCompat.getColor(this,
        R.color.color_0084FF));
    binding.recipientOrderDetailView.recipientListTab.tabRightCount.setTextColor(ContextCompat.getColor(this,
        R.color.color_0084FF));
    AppMethodBeat.o(127230);
  }

  /**
   * The mirror of selectScarpTab: canSubmit becomes true and the left tab gets the highlight
   * color.
   */
  private void selectCompleteTab() {
    AppMethodBeat.i(127231);
    viewModel.getCanSubmit().set(true);
    binding.recipientOrderDetailView.recipientListTab.tabLeftTitle.setTextColor(ContextCompat.getColor(this,
        R.color.color_0084FF));
    binding.recipientOrderDetailView.recipientListTab.tabLeftCount.setTextColor(ContextCompat.getColor(this,
        R.color.color_0084FF));
    binding.recipientOrderDetailView.recipientListTab.tabRightTitle.setTextColor(ContextCompat.getColor(this,
        R.color.color_999999));
    binding.recipientOrderDetailView.recipientListTab.tabRightCount.setTextColor(ContextCompat.getColor(this,
        R.color.color_999999));
    AppMethodBeat.o(127231);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    AppMethodBeat.i(127224);
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.business_evehicle_layout_recipient_refresh_layout);
    binding.setViewModel(viewModel);
    setupActionBar(true, R.string.business_evehicle_recipient_form_title);

    batchId = getIntent().getStringExtra("batchId");
    if (TextUtils.isEmpty(batchId)) {
      // fall back to a fixed batch id
      batchId = "123";
    }
    // Order matters here. The fragments must exist before the listeners and showDetail use them,
    // and refreshLayout is assigned in initViews before bindListeners sets its listener.
    // autoRefresh runs last, so its refresh reaches the listener that posts batchId.
    loadFragments(null);
    initViews();
    bindListeners();
    refreshLayout.autoRefresh();

    // load default fragment.
    FragmentManager fm = getSupportFragmentManager();

    // Only the complete fragment is added at start; the scarp fragment waits for the first
    // right-tab click.
    fm.beginTransaction()
        .add(R.id.business_evehicle_pick_up_fragment_layout, completeFragment)
        .commit();
    AppMethodBeat.o(127224);
  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override
  public void onPageSelected(int position) {
    AppMethodBeat.i(127229);
    // Position 0 selects the complete tab and position 1 the scarp tab. Other positions change
    // nothing.
    switch (position) {
      case 0:
        selectCompleteTab();
        break;
      case 1:
        selectScarpTab();
        break;
      default:
        break;
    }
    AppMethodBeat.o(127229);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }
}
