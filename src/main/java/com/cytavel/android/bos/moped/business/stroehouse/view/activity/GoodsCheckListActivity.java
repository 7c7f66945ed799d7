/*
 * Shows the user's requisition lists as two swipeable tabs, each a GoodsCheckListFragment created
 * with a different numeric argument. init sets the title and reads the tab titles from a string
 * array. It then passes the titles and fragments, in matching order, to the SlidingTabLayout
 * together with the ViewPager, and selects the first tab.
 */
package com.cytavel.android.bos.moped.business.stroehouse.view.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.stroehouse.view.fragment.GoodsCheckListFragment;
import com.cytavel.android.bos.moped.business.stroehouse.widget.SlidingTabLayout;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;

/**
 * 我的领用单
 */
public class GoodsCheckListActivity extends BaseBackActivity {

    private SlidingTabLayout mSlidingTab;
    private ViewPager mViewPager;
    private String[] mTitles;
    private ArrayList<Fragment> mFragments;

    public GoodsCheckListActivity() {
        AppMethodBeat.i(47109);
        // Filled in init, where the first fragment added becomes tab 0.
        mFragments = new ArrayList<>();
        AppMethodBeat.o(47109);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_goods_check;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(47110);
        super.init();
        ButterKnife.bind(this);
        setTitle(getResources().getString(R.string.menu_goods_check_my));
        mViewPager = findViewById(R.id.view_pager);
        mSlidingTab = findViewById(R.id.sliding_tab);
        mTitles = getResources().getStringArray(R.array.goods_check_list_tab);
        mFragments.add(GoodsCheckListFragment.newInstance(3));
        mFragments.add(GoodsCheckListFragment.newInstance(4));
        mSlidingTab.setViewPager(mViewPager, mTitles, this, mFragments);
        // Opens on the tab built with argument 3.
        mSlidingTab.setCurrentTab(0);
        AppMethodBeat.o(47110);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
