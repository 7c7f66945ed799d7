/*
 * Tabbed revenue management screen that shows one RevenueManagementAccountOfFragment per tab.
 * onCreate sets up the pager with an empty adapter, then starts observing the view model's tab
 * list and asks it to refresh. Each successful result is turned into MineTabItem pages and handed
 * to the pager adapter, and then the tab strip is bound again. Each page receives its tab's title
 * and code as fragment arguments, which the fragment reads as its title and type.
 */
package com.cytavel.android.bos.evehicle.ui.revenuemanagement;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseActivity;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseInjectableActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.revenuemanagement.MineTab;
import com.cytavel.android.bos.evehicle.model.entity.revenuemanagement.MineTabs;
import com.cytavel.android.bos.evehicle.ui.common.ResourceObserver;
import com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel.RevenueManagementMineViewModel;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.RevenueManagementTabsBinding;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;

@RouterUri(path = { "/ebrevenue/management/mine" })
public class RevenueManagementMineActivity extends BaseInjectableActivity<RevenueManagementMineViewModel> {

  private RevenueManagementTabsBinding binding;
  private TabsPagerAdapter pagerAdapter;

  private void setupViewPager() {
    AppMethodBeat.i(127589);
    pagerAdapter = new TabsPagerAdapter(getSupportFragmentManager());
    binding.viewPager.setAdapter(pagerAdapter);
    bindTabsToPager(binding.tabLayout, binding.viewPager);
    AppMethodBeat.o(127589);
  }

  private void bindTabsToPager(TabLayout tabLayout, ViewPager viewPager) {
    AppMethodBeat.i(127590);
    // Without an adapter there are no pages to make tabs from, so binding is skipped.
    if (viewPager.getAdapter() == null) {
      AppMethodBeat.o(127590);
      return;
    }
    // With autoRefresh false, the tabs do not follow later adapter changes, which is why onSuccess
    // calls this again after replacing the items.
    tabLayout.setupWithViewPager(viewPager, false);
    AppMethodBeat.o(127590);
  }

  private void observeTabs() {
    AppMethodBeat.i(127591);
    viewModel.tabs.observe(this, new MineTabsObserver(this));
    // The observer is in place before the refresh request, so the result of this load reaches
    // MineTabsObserver.
    viewModel.refresh();
    AppMethodBeat.o(127591);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    AppMethodBeat.i(127588);
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.business_evehicle_activity_revenue_management_mine);
    setupActionBar(true, R.string.business_evehicle_revenue_management_mine_title);
    setupViewPager();
    observeTabs();
    AppMethodBeat.o(127588);
  }

  @Override
  public void onWindowFocusChanged(boolean z) {
    super.onWindowFocusChanged(z);
    AppMethodBeat.at(this, z);
  }

  private class MineTabsObserver extends ResourceObserver<Resource<MineTabs>> {

    private MineTabsObserver(BaseActivity activity) {
      super(activity, false, false);
    }

    @Override
    protected void onSuccess(Resource<MineTabs> data) {
      AppMethodBeat.i(127587);
      // A missing payload or tab list returns early and leaves the current pages as they were.
      if (data.getData() == null || data.getData().getTabs() == null) {
        AppMethodBeat.o(127587);
        return;
      }
      ArrayList<BaseFragmentPagerAdapter.PageItem> items = new ArrayList<>();
      for (MineTab tab : data.getData().getTabs()) {
        // Pages keep the order of the returned tab list.
        items.add(MineTabItem.fromTab(tab));
      }
      pagerAdapter.setItems(items);
      bindTabsToPager(binding.tabLayout, binding.viewPager);
      AppMethodBeat.o(127587);
    }
  }

  private class TabsPagerAdapter extends BaseFragmentPagerAdapter {

    private TabsPagerAdapter(FragmentManager fragmentManager) {
      super(fragmentManager);
    }

    @Override
    @NonNull Fragment createFragment(int position, PageItem item) {
      AppMethodBeat.i(127586);
      // Casts each item to MineTabItem, which holds because onSuccess only adds MineTabItems; any
      // other PageItem type would throw ClassCastException.
      Fragment fragment = createFragment(position, (MineTabItem) item);
      AppMethodBeat.o(127586);
      return fragment;
    }

    @NonNull
    Fragment createFragment(int position, MineTabItem item) {
      AppMethodBeat.i(127585);
      RevenueManagementAccountOfFragment revenueManagementAccountOfFragment = new RevenueManagementAccountOfFragment();
      Bundle bundle = new Bundle();
      // The tab's title and code become the fragment's title and type arguments; these keys must
      // match the ones read in RevenueManagementAccountOfFragment.onCreate.
      bundle.putString("extra_recover_revenue_management_account_of_title", item.getTitle());
      bundle.putString("extra_recover_revenue_management_account_of_type", item.getCode());
      revenueManagementAccountOfFragment.setArguments(bundle);
      AppMethodBeat.o(127585);
      return revenueManagementAccountOfFragment;
    }
  }

  // Page item that keeps the tab's code next to the title field it inherits from PageItem.
  public static class MineTabItem extends BaseFragmentPagerAdapter.PageItem {
    private String code;

    public static MineTabItem fromTab(MineTab tab) {
      AppMethodBeat.i(127584);
      MineTabItem item = new MineTabItem();
      item.title = tab.getTitle();
      item.code = tab.getCode();
      AppMethodBeat.o(127584);
      return item;
    }

    public String getTitle() {
      return title;
    }

    public String getCode() {
      return code;
    }
  }
}
