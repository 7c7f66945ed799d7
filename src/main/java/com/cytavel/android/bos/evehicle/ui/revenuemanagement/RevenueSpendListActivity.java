/*
 * Spend variant of the bill detail list screen, reached by its route. It gives the base activity a
 * title, a tab title array and four list pages for bill detail types 7 to 10, all for the same
 * billId. The page order matches the indexes that BillDetailTypeMapper returns for this activity,
 * mapping type 7 to index 0 through type 10 to index 3.
 */
package com.cytavel.android.bos.evehicle.ui.revenuemanagement;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.google.common.collect.Lists;
import com.cytavel.android.bos.evehicle.ui.revenuemanagement.fragment.RevenueBillDetailListFragment;
import com.cytavel.evehicle.R;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

@RouterUri(path = {"/ebdelivery/order/revenue/manage/spend"})
public class RevenueSpendListActivity
        extends BaseRevenueBillDetailActivity {

    @Override
    protected void onTabLayoutReady(TabLayout tabLayout) {
        AppMethodBeat.i(127593);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The width is changed through the existing layout params, so the TabLayout must already
        // have them; a null from getLayoutParams would throw here.
        ViewGroup.LayoutParams layoutParams = tabLayout.getLayoutParams();
        // The tab strip is narrowed to its content width, unlike the income screen, which leaves
        // its width unchanged.
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        tabLayout.setLayoutParams(layoutParams);
        AppMethodBeat.o(127593);
    }

    /**
     * 获取标题资源id
     */
    @Override
    protected int getTitleRes() {
        return R.string.business_evehicle_title_revenue_manage_spend_list;
    }

    /**
     * 获取标题列表
     */
    @Override
    protected List<String> getTitles() {
        AppMethodBeat.i(127594);
        // The titles come from their own array resource, which is ordered separately from the page
        // list below.
        List result = Lists.newArrayList(getResources().getStringArray(R.array.business_evehicle_revenue_manage_spend_list_title));
        AppMethodBeat.o(127594);
        return result;
    }

    /**
     * 创建Fragments
     */
    @Override
    protected List<Fragment> createFragments() {
        AppMethodBeat.i(127595);
        List<Fragment> result = Lists.newArrayList();
        // one page per bill detail type, in tab order
        result.add(RevenueBillDetailListFragment.newInstance(7, billId));
        result.add(RevenueBillDetailListFragment.newInstance(8, billId));
        result.add(RevenueBillDetailListFragment.newInstance(9, billId));
        result.add(RevenueBillDetailListFragment.newInstance(10, billId));
        AppMethodBeat.o(127595);
        return result;
    }

    @Override
    public void onWindowFocusChanged(boolean b) {
        super.onWindowFocusChanged(b);
        // Forwards the focus change to AppMethodBeat after the normal handling has run.
        AppMethodBeat.at(this, b);
    }
}
