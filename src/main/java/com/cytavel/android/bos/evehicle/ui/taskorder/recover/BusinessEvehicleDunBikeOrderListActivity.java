/*
 * Shows one tab per status (four titles) over a ViewPager of list fragments from
 * DunListFragmentFactory. It tracks the visible page so activity results reach only that fragment.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.recover;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseActivity;
import com.cytavel.android.bos.evehicle.ui.order.EvehicleOrderListPagerAdapter;
import com.cytavel.android.bos.evehicle.ui.parkpoint.BusinessEvehicleOrderListActivity;
import com.cytavel.android.bos.evehicle.ui.utils.DunListFragmentFactory;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.TabLayoutViewPagerBinding;
import com.sankuai.waimai.router.annotation.RouterUri;

import java.util.List;

@RouterUri(path = "/rent/recover/list")
public class BusinessEvehicleDunBikeOrderListActivity extends BaseActivity {

  private static final String TAG = BusinessEvehicleOrderListActivity.class.getSimpleName();

  private TabLayoutViewPagerBinding binding;

  private String[] statusTitles;

  private List<Fragment> fragments;

  private EvehicleOrderListPagerAdapter pagerAdapter;

  /**
   * Starts at 0 to match the pager's first page and follows each onPageSelected.
   */
  private int selectedTab = 0;

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only the fragment on the current tab receives the result.
    fragments.get(selectedTab).onActivityResult(requestCode, resultCode, data);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.business_evehicle_activity_dun_bike_order_list);
    setupActionBar(true, R.string.business_evehicle_title_dun_bike_order_list);
    statusTitles = new String[] {
        DunBikeOrderStatusEnum.UNDUN.getStatus(),
        DunBikeOrderStatusEnum.DUNNING.getStatus(),
        DunBikeOrderStatusEnum.COMPLETED.getStatus(),
        DunBikeOrderStatusEnum.CANCELED.getStatus()
    };
    // Tab i gets statusTitles[i] and page i gets fragments.get(i), so the factory's order must
    // follow the title order.
    fragments = DunListFragmentFactory.getDunFragments();

    // Adds one tab per title.
    for (int i = 0; i < statusTitles.length; ++i) {
      binding.tabLayout.addTab(binding.tabLayout.newTab());
    }
    binding.tabLayout.setupWithViewPager(binding.viewPager, false);
    pagerAdapter = new EvehicleOrderListPagerAdapter(fragments, getSupportFragmentManager());
    binding.viewPager.setAdapter(pagerAdapter);
    binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        super.onPageSelected(position);
        selectedTab = position;
      }
    });
    // Titles are set by index after the pager and adapter are attached.
    for (int i = 0; i < statusTitles.length; ++i) {
      binding.tabLayout.getTabAt(i).setText(statusTitles[i]);
    }
  }

}
