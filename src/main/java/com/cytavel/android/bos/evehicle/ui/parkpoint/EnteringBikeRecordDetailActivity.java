/*
 * Shows the detail of one launch record, chosen by the batchId intent extra, as a bound summary
 * plus two tabs. onCreate builds two tab fragments, links them to a ViewPager and TabLayout, binds
 * an empty placeholder, attaches an observer and then gives the batch id to the view model. When
 * the detail arrives, the observer binds it and posts the success codes and the failed list to
 * view model LiveData that the tab fragments watch. It then labels the tabs with both counts and
 * spaces them out again.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.InjectableActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.RentRecordDetail;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.EnteringBikeRecordDetailViewModel;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.RentRecordDetailBinding;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 投放记录详情
 */
@RouterUri(path = "/rent/park/launch_records/detail")
public class EnteringBikeRecordDetailActivity extends InjectableActivity {
    /**
     * onCreate uses this to build the view model, so it must be injected before that point.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Read from the "batchId" extra, which the record list screen puts in when a row is tapped.
     */
    public String batchId;
    private EnteringBikeRecordDetailViewModel viewModel;
    private RentRecordDetailBinding binding;
    private RentRecordDetailViewPagerAdapter pagerAdapter;
    /**
     * Holds the two tab fragments in tab order, and the pager adapter serves this same list.
     */
    private List<Fragment> fragments;
    /**
     * Both margins are in pixels, converted from 21dp and 43dp in onCreate. The edge margin goes
     * on the outer side of the first and last tab, and the tab margin goes on every other side.
     */
    private int edgeMargin;
    private int tabMargin;

    public EnteringBikeRecordDetailActivity() {
        AppMethodBeat.i(125732);
        fragments = new ArrayList<>(2);
        AppMethodBeat.o(125732);
    }

    private void observeDetail() {
        AppMethodBeat.i(125736);
        // The activity is the lifecycle owner, so updates stop reaching this observer once the
        // activity is destroyed.
        viewModel.getRecordDetail().observe(this, new Observer() {
            public void handleResource(@Nullable Resource<RentRecordDetail> resource) {
                AppMethodBeat.i(125726);
                switch (resource.getStatus()) {
                    case 0://执行中
                        showLoadingDialog(R.string.evehicle_loading, true, null);
                        break;
                    case 1://执行成功
                        dismissLoadingDialog();
                        // On success the detail is bound first. The failed list then feeds the
                        // remark tab and the success list feeds the bike-code tab, and postValue
                        // delivers both to the fragments on a later main-thread pass.
                        RentRecordDetail detail = resource.getData();
                        binding.setRecordDetail(detail);
                        List<String> remarkList = detail.getLaunchFailedList();
                        List<String> bikeCodes = detail.getLaunchSuccessList();
                        viewModel.getRemarksData().postValue(remarkList);
                        viewModel.getBikeCodesData().postValue(bikeCodes);
                        // Null lists count as 0 in the titles, so 5 success codes and a null
                        // failed list give counts 5 and 0.
                        pagerAdapter.setTabTitles(EnteringBikeRecordDetailActivity.this, safeSize(bikeCodes), safeSize(remarkList));
                        // Runs after setTabTitles, whose notifyDataSetChanged makes the linked
                        // TabLayout repopulate its tabs, so the spacing lands on the tabs as they
                        // stand after that.
                        applyTabSpacing(binding.tabLayout, edgeMargin, tabMargin);
                        break;
                    case 2://执行失败
                        dismissLoadingDialog();
                        toastShort(resource.getMessage());
                        break;
                    default:
                        break;
                }
                AppMethodBeat.o(125726);
            }

            @Override
            public void onChanged(@Nullable Object o) {
                AppMethodBeat.i(125727);
                // The Observer is raw, so the value is cast to Resource here before being handed
                // on.
                handleResource((Resource) o);
                AppMethodBeat.o(125727);
            }
        });
        AppMethodBeat.o(125736);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(125733);
        super.onCreate(savedInstanceState);
        batchId = getIntent().getStringExtra("batchId");
        // applyDimension converts dp to pixels for the screen density and the cast truncates; at
        // density 2.0 this gives 42 and 86 pixels.
        edgeMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 21, getResources().getDisplayMetrics());
        tabMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 43, getResources().getDisplayMetrics());
        binding = DataBindingUtil.setContentView(this, R.layout.business_evehicle_activity_rent_bike_record_detial);
        // Created with the injected factory, which stores the instance in this activity's
        // ViewModel store; the tab fragments later fetch it from there without a factory.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(EnteringBikeRecordDetailViewModel.class);
        EnteringBikeRecordDetailTabFragment f1 = new EnteringBikeRecordDetailTabFragment();
        EnteringBikeRecordDetailTabFragment f2 = new EnteringBikeRecordDetailTabFragment();
        // Type 1 shows bike codes and type 2 shows failure remarks. This order makes tab 0 the
        // success tab and tab 1 the failed tab, which matches the title order in setTabTitles.
        f1.setTabType(1);
        f2.setTabType(2);
        fragments.add(f1);
        fragments.add(f2);
        pagerAdapter = new RentRecordDetailViewPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // The tab labels come from the adapter's getPageTitle, which returns empty text until the
        // detail arrives.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // An empty detail is bound so the layout has a value while the request is still running.
        binding.setRecordDetail(RentRecordDetail.empty());
        observeDetail();
        // Hands the batch id to the view model, and the result comes back through the observer
        // registered just above.
        viewModel.setRecordId(batchId);
        setupActionBar(false);
        setTitle(R.string.business_evehicle_activity_record_detail_title);
        AppMethodBeat.o(125733);
    }

    /**
     * On API 17 and later the margins are set as start and end so they follow the layout
     * direction; older versions only support left and right.
     */
    private void setHorizontalMargins(ViewGroup.MarginLayoutParams layoutParams, int left, int right) {
        AppMethodBeat.i(125735);
        if (Build.VERSION.SDK_INT >= 17) {
            layoutParams.setMarginStart(left);
            layoutParams.setMarginEnd(right);
        } else {
            layoutParams.leftMargin = left;
            layoutParams.rightMargin = right;
        }
        AppMethodBeat.o(125735);
    }

    /**
     * Expects the TabLayout's first child to be the ViewGroup that holds the tab views, and
     * changes nothing if it isn't. With two tabs, tab 0 gets margins (edge, tab) and tab 1 gets
     * (tab, edge). A single tab takes the first branch, so it gets (edge, tab).
     */
    public void applyTabSpacing(TabLayout tabLayout, int edge, int tab) {
        AppMethodBeat.i(125734);
        View childAt = tabLayout.getChildAt(0);
        if (childAt instanceof ViewGroup) {
            ViewGroup item = (ViewGroup)childAt;
            int count = item.getChildCount();
            for(int i = 0; i < count; i++) {
                View tabView = item.getChildAt(i);
                // Clearing the minimum width and side padding lets the tab width come from its
                // content and the margins set below.
                tabView.setMinimumWidth(0);
                tabView.setPadding(0, tabView.getPaddingTop(), 0, tabView.getPaddingBottom());
                if(tabView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams)tabView.getLayoutParams();
                    if(i == 0) {
                        setHorizontalMargins(margins, edge, tab);
                    } else if(i == count - 1) {
                        setHorizontalMargins(margins, tab, edge);
                    } else {
                        setHorizontalMargins(margins, tab, tab);
                    }
                }
            }
            tabLayout.requestLayout();
        }
        AppMethodBeat.o(125734);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    public boolean isListEmpty(List list) {
        AppMethodBeat.i(125737);
        boolean empty = list != null ? list.isEmpty() : true;
        AppMethodBeat.o(125737);
        return empty;
    }

    /**
     * Returns 0 for a null or empty list and the size otherwise, so callers never call size on
     * null.
     */
    public int safeSize(List list) {
        AppMethodBeat.i(125738);
        int result = isListEmpty(list) ? 0 : list.size();
        AppMethodBeat.o(125738);
        return result;
    }

    /**
     * FragmentPagerAdapter asks getItem for a position only when it holds no fragment there yet,
     * and getItem returns the prebuilt fragment at that index.
     */
    public static class RentRecordDetailViewPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;
        private List<String> titles;

        public RentRecordDetailViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        /**
         * A null context leaves the titles unchanged. Otherwise it appends the success title and
         * then the cancelled-park-point title, each formatted with its count as a string, and
         * notifies the adapter so the tabs can refresh their labels.
         */
        public void setTabTitles(Context context, int giveCount, int giveUpCount) {
            AppMethodBeat.i(125729);
            if(context == null) {
                AppMethodBeat.o(125729);
                return;
            }
            if(titles == null) {
                titles = new ArrayList<>(fragments.size());
            }
            Resources res = context.getResources();
            titles.add(res.getString(R.string.business_evehicle_entering_bike_detail_tab_launch_success, String.valueOf(giveCount)));
            titles.add(res.getString(R.string.business_evehicle_entering_bike_detail_tab_cancel_park_point, String.valueOf(giveUpCount)));
            notifyDataSetChanged();
            AppMethodBeat.o(125729);
        }

        @Override
        @Nullable
        public CharSequence getPageTitle(int position) {
            AppMethodBeat.i(125728);
            // Returns an empty title before setTabTitles has run, and after that the title at the
            // fragment's own position.
            CharSequence charSequence = (titles == null ? "" : titles.get(position));
            AppMethodBeat.o(125728);
            return charSequence;
        }

        @Override
        public int getCount() {
            AppMethodBeat.i(125731);
            int size = fragments == null ? 0 : fragments.size();
            AppMethodBeat.o(125731);
            return size;
        }

        @Override
        public Fragment getItem(int position) {
            AppMethodBeat.i(125730);
            Fragment item = fragments.get(position);
            AppMethodBeat.o(125730);
            return item;
        }
    }
}
