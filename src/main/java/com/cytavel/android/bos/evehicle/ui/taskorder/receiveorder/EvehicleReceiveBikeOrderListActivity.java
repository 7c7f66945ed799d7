/*
 * Hosts two tabs of receive-bike orders, an UNRECEIVE list and a COMPLETE list, built as
 * EvehicleReceiveBikeOrderListFragment pages for one city code. That code comes from the
 * "extra_tab_city_code" extra or, when the extra is absent, the last saved city code.
 * BaseTabActivity takes titles from getTitles() and pages from createFragments(); the first title
 * starts with a count of 0, and the UNRECEIVE fragment updates it through setUndealCount(). A new
 * intent makes the first tab reload.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.receiveorder;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.google.common.collect.Lists;
import com.cytavel.android.bos.evehicle.ui.base.BaseTabActivity;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.evehicle.R;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

@RouterUri(path = {"/rent/receive/home"})
public class EvehicleReceiveBikeOrderListActivity extends BaseTabActivity {
    // Index 0 is the UNRECEIVE page; onNewIntent() relies on that order, and setUndealCount()
    // assumes tab 0 is that page.
    private ArrayList<Fragment> fragments2;

    public EvehicleReceiveBikeOrderListActivity() {
        AppMethodBeat.i(128560);
        this.fragments2 = new ArrayList();
        AppMethodBeat.o(128560);
    }

    private List<Fragment> setupTabs() {
        AppMethodBeat.i(128563);
        // Cleared so a repeated call rebuilds exactly two pages instead of appending two more.
        if (!this.fragments2.isEmpty()) {
            this.fragments2.clear();
        }
        String stringExtra = getIntent().getStringExtra("extra_tab_city_code");
        if (stringExtra == null) {
            stringExtra = EvehicleUtils.getLastCityCode(this);
        }
        this.fragments2.add(EvehicleReceiveBikeOrderListFragment.newInstance(ReceiveBikeOrderStatus.UNRECEIVE, stringExtra));
        this.fragments2.add(EvehicleReceiveBikeOrderListFragment.newInstance(ReceiveBikeOrderStatus.COMPLETE, stringExtra));
        ArrayList<Fragment> arrayList = this.fragments2;
        AppMethodBeat.o(128563);
        return arrayList;
    }

    @Override
    protected int getTitleRes() {
        return R.string.evehicle_park_point_title_receive_bike_order_list;
    }

    public void setUndealCount(int i) {
        AppMethodBeat.i(128564);
        // Rewrites the first tab's title with the given count; for example 3 is formatted into the
        // undealt-tab string.
        getTabLayout().getTabAt(0).setText(getString(R.string.evehicle_park_point_title_receive_bike_list_tab_undeal, new Object[]{Integer.valueOf(i)}));
        AppMethodBeat.o(128564);
    }

    @Override
    protected List<String> getTitles() {
        AppMethodBeat.i(128561);
        // The first tab shows a count of 0 until the UNRECEIVE page reports its first result.
        ArrayList<String> titles = Lists.newArrayList(getString(R.string.evehicle_park_point_title_receive_bike_list_tab_undeal, new Object[]{Integer.valueOf(0)}), getString(R.string.evehicle_park_point_title_receive_bike_list_tab_complete));
        AppMethodBeat.o(128561);
        return titles;
    }

    @Override
    protected List<Fragment> createFragments() {
        AppMethodBeat.i(128562);
        List<Fragment> fragments = setupTabs();
        AppMethodBeat.o(128562);
        return fragments;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        AppMethodBeat.i(128565);
        super.onNewIntent(intent);
        // Expects setupTabs() to have filled the list already; the first page then starts a
        // refresh through its refresh layout.
        if (this.fragments2 != null) {
            ((EvehicleReceiveBikeOrderListFragment) this.fragments2.get(0)).showLoadingState();
        }
        AppMethodBeat.o(128565);
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        com.tencent.matrix.trace.core.AppMethodBeat.at(this, z);
    }
}
