/*
 * Hosts tabbed lists of revenue bill details that share one time filter. When a time range is
 * chosen, it is stored and the visible list fragment is reset and reloaded at once. Every other
 * page is flagged so that onPageChanged reloads it the first time it is shown again. The intent
 * may preselect a tab by detail code, and when it carries a bill id the date filter menu and its
 * popup are never created.
 */
package com.cytavel.android.bos.evehicle.ui.revenuemanagement;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;

import com.cytavel.android.bos.evehicle.ui.base.BaseTabActivity;
import com.cytavel.android.bos.evehicle.ui.revenuemanagement.fragment.RevenueBillDetailListFragment;
import com.cytavel.android.bos.evehicle.ui.revenuemanagement.model.ITimeProvider;
import com.cytavel.android.bos.evehicle.ui.revenuemanagement.model.RevenueFilterTimeInfo;
import com.cytavel.android.bos.evehicle.ui.revenuemanagement.widget.TimeRangeSelectorPopWindow;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public abstract class BaseRevenueBillDetailActivity extends BaseTabActivity implements ITimeProvider, TimeRangeSelectorPopWindow.TimeSelectListener {
    int detailCode;
    private boolean hasBillId;
    private RevenueFilterTimeInfo filterTime;
    private TimeRangeSelectorPopWindow timeSelector;
    String billId;
    /**
     * Per-page reload flags keyed by tab index; setupTabs puts one false entry for each page.
     */
    private SparseArray<Boolean> pendingRefresh = new SparseArray<>();

    private void setupTabs() {
        if (getFragments2() != null) {
            for (int i = 0; i < getFragments2().size(); i++) {
                pendingRefresh.put(i, false);
            }
        }
    }

    // every page except the current one reloads when it is next shown
    private void markOtherPagesPending() {
        if (getFragments2() != null) {
            for (int i = 0; i < getFragments2().size(); i++) {
                // With three pages and index 1 current, the flags become 0 true, 1 false, 2 true.
                pendingRefresh.put(i, i != getCurrentIndex());
            }
        }
    }

    @Override
    protected void onPageChanged(int position) {
        super.onPageChanged(position);
        // Reloads the newly shown page only if it was flagged, then clears its flag so coming back
        // to it later does not reload it again.
        if (pendingRefresh.get(position)) {
            ((RevenueBillDetailListFragment) getFragments2().get(position)).resetAndRefresh();
            pendingRefresh.put(position, false);
        }
    }

    @Override
    public void onTimeSelected(RevenueFilterTimeInfo timeInfo) {
        filterTime = timeInfo;
        markOtherPagesPending();
        if (getCurrentFragment() != null && getCurrentFragment() instanceof RevenueBillDetailListFragment) {
            ((RevenueBillDetailListFragment) getCurrentFragment()).resetAndRefresh();
        }
    }

    @Override
    public RevenueFilterTimeInfo getTime() {
        // Before any range is chosen, callers get a fresh info with two empty strings rather than
        // null.
        return filterTime == null ? new RevenueFilterTimeInfo("", "") : filterTime;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        billId = getIntent().getStringExtra("extra_revenue_bill_id");
        detailCode = getIntent().getIntExtra("extra_revenue_detail_code", -1);
        // The extras are read before super.onCreate, and a non-empty bill id turns off the time
        // filter menu in onCreateOptionsMenu.
        hasBillId = !TextUtils.isEmpty(billId);

        super.onCreate(savedInstanceState);
        setupTabs();

        // -1 is the default when no detail code was passed, and then no tab is preselected; a code
        // that the mapper rejects with IllegalAccessException closes the activity.
        if (detailCode != -1) {
            try {
                selectTab(BillDetailTypeMapper.toIndex(this, detailCode));
            } catch (IllegalAccessException e) {
                finish();
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // timeSelector stays null when a bill id was given, which is why onDestroy checks it
        // before release.
        if (!hasBillId) {
            getMenuInflater().inflate(R.menu.business_evehicle_menu_revenue_bill_list, menu);
            timeSelector = new TimeRangeSelectorPopWindow(this);
            timeSelector.setListener(this);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timeSelector != null) {
            timeSelector.release();
        }
    }

    @Override
    @Instrumented
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        ClickTracker.trackMenuItemClick(this, menuItem);

        if (R.id.evehicle_menu_item_menu_revenue_manage_filter_date == menuItem.getItemId()) {
            // The filter item is inflated only in the branch that also creates timeSelector, and
            // the popup opens on the current filter or on an empty one.
            timeSelector.bindTimeRange(filterTime == null ? new RevenueFilterTimeInfo("", "") : filterTime);
            timeSelector.showAsDropDown(findViewById(R.id.toolbar));
            return true;
        }


        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
