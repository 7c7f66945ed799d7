/*
 * Income variant of the bill detail list screen, reached by the route in its annotation. It gives
 * the base activity a title, a tab title array and eight list pages, all for the same billId. Each
 * page is a RevenueBillDetailListFragment for one bill detail type, and the page order matches the
 * indexes that BillDetailTypeMapper returns for this activity.
 */
package com.cytavel.android.bos.evehicle.ui.revenuemanagement;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.google.common.collect.Lists;
import com.cytavel.android.bos.evehicle.ui.revenuemanagement.fragment.RevenueBillDetailListFragment;
import com.cytavel.evehicle.R;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

@RouterUri(path = {"/ebdelivery/order/revenue/manage/income"})
public class RevenueIncomeListActivity
        extends BaseRevenueBillDetailActivity {

    /**
     * 设置TabLayout
     */
    @Override
    protected void onTabLayoutReady(TabLayout tabLayout) {
        AppMethodBeat.i(127567);
        // Scrollable mode lets the eight tabs extend past the screen width instead of being
        // squeezed into it.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        AppMethodBeat.o(127567);
    }

    /**
     * 获取标题资源id
     */
    @Override
    protected int getTitleRes() {
        return R.string.business_evehicle_title_revenue_manage_income_list;
    }

    /**
     * 获取标题列表
     */
    @Override
    protected List<String> getTitles() {
        AppMethodBeat.i(127568);
        // The titles come from a string array resource that is ordered separately from the page
        // list below, so reordering one without the other shifts titles against pages.
        List result = Lists.newArrayList(getResources().getStringArray(R.array.business_evehicle_revenue_manage_income_list_title));
        AppMethodBeat.o(127568);
        return result;
    }

    /**
     * 创建Fragments
     */
    @Override
    protected List<Fragment> createFragments() {
        AppMethodBeat.i(127569);
        List<Fragment> result = Lists.newArrayList();
        // one page per bill detail type, in tab order
        result.add(RevenueBillDetailListFragment.newInstance(1, billId));
        result.add(RevenueBillDetailListFragment.newInstance(2, billId));
        result.add(RevenueBillDetailListFragment.newInstance(3, billId));
        // Type 19 is the fourth page, which is why the mapper returns index 3 for it.
        result.add(RevenueBillDetailListFragment.newInstance(19, billId));
        result.add(RevenueBillDetailListFragment.newInstance(4, billId));
        result.add(RevenueBillDetailListFragment.newInstance(5, billId));
        result.add(RevenueBillDetailListFragment.newInstance(6, billId));
        result.add(RevenueBillDetailListFragment.newInstance(18, billId));
        AppMethodBeat.o(127569);
        return result;
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // Forwards the focus change to AppMethodBeat after the normal handling has run.
        AppMethodBeat.at(this, z);
    }
}
