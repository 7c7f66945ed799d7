/*
 * Hosts a history list and, on demand, a monitor view for one factory, switching between them as
 * fragments in the same content frame. The factory guid and name arrive as intent extras, the
 * history fragment is added at startup, and selecting a history item creates or updates the
 * monitor fragment for that item's date. The top bar's right action belongs to the history view:
 * the history fragment's refresh callback installs it and the monitor fragment's visible callback
 * removes it. Back first returns from monitor to history before leaving the activity.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.bom;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.entity.bom.BomSubmitQualifiedHistoryItem;
import com.cytavel.android.bos.bicycle.model.entity.bom.FactoryItem;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.base.BicycleFragmentBase;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.bom.SubmitQualifiedHistoryFragment;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.bom.SubmitQualifiedMonitorFragment;
import com.cytavel.android.bos.bicycle.util.FragmentSwitcher;
import com.cytavel.android.bos.publicbundle.fragment.base.FragmentTransactions;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class SubmitQualifiedHistoryContainerActivity extends BaseBackActivity implements SubmitQualifiedHistoryFragment.HistoryListener,
        SubmitQualifiedMonitorFragment.OnVisibleListener, TopBar.OnRightActionClickListener {

    private SubmitQualifiedHistoryFragment historyFragment;
    private SubmitQualifiedMonitorFragment monitorFragment;
    /**
     * Every fragment added through showFragment; the switcher receives this set when an already
     * added fragment is shown again.
     */
    private Set<BicycleFragmentBase> fragmentSet = new HashSet<>();

    /**
     * These defaults are replaced in init with whatever the intent holds, which is null when start
     * left a value out.
     */
    private String factoryGuid = "";
    private String factoryName = "";

    public static void start(Context context, String factoryGuid, String factoryName) {
        AppMethodBeat.i(92550);
        Intent intent = new Intent(context, SubmitQualifiedHistoryContainerActivity.class);
        // Empty or null values are left out of the intent rather than stored.
        if (!TextUtils.isEmpty(factoryGuid)) {
            intent.putExtra("factoryGuid", factoryGuid);
        }
        if (!TextUtils.isEmpty(factoryName)) {
            intent.putExtra("factoryName", factoryName);
        }
        context.startActivity(intent);
        AppMethodBeat.o(92550);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_submit_qualified_history_container;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(92543);
        super.init();
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null) {
            factoryGuid = intent.getStringExtra("factoryGuid");
            factoryName = intent.getStringExtra("factoryName");
        }

        topBar.setOnLeftClickListener(new TopBar.OnLeftClickListener() {
            @Override
            public void onAction() {
                AppMethodBeat.i(92541);
                onBackPressed();
                AppMethodBeat.o(92541);
            }
        });

        // The activity itself is passed as the listener, so the fragment's callbacks reach
        // onRefresh and onItemSelected.
        historyFragment = SubmitQualifiedHistoryFragment.newInstance(factoryGuid, this);
        showFragment(historyFragment, true);
        AppMethodBeat.o(92543);
    }

    // Adds a fragment the first time it is shown; afterwards only switches to it.
    private void showFragment(BicycleFragmentBase fragment, boolean show) {
        AppMethodBeat.i(92544);
        // true adds the fragment to fl_content and records it; false shows a fragment that is
        // already added, among the recorded set.
        if (show) {
            FragmentTransactions.add(this, fragment, fragment.tag, R.id.fl_content);
            fragmentSet.add(fragment);
        } else {
            FragmentSwitcher.showOnlyFragment(getSupportFragmentManager(), fragmentSet, fragment, R.id.fl_content);
        }
        AppMethodBeat.o(92544);
    }

    @Override
    public void onRefresh() {
        AppMethodBeat.i(92545);
        // The right action shows the date label and routes its clicks to onAction below, which
        // refreshes the history list.
        topBar.setRightAction(R.string.date);
        topBar.setRightActionColor(R.color.color_B);
        topBar.setOnRightActionClickListener(this);
        AppMethodBeat.o(92545);
    }

    @Override
    public void onItemSelected(BomSubmitQualifiedHistoryItem historyItem) {
        AppMethodBeat.i(92546);
        FactoryItem factoryItem = new FactoryItem();
        factoryItem.setGuid(this.factoryGuid);
        factoryItem.setFactoryName(this.factoryName);

        // The item's date string is read with a year/month/day pattern separated by slashes; that
        // date and the factory go to the monitor fragment.
        Date toDate = DateTimeUtils.parseDate(historyItem.getDateStr(), "yyyy/MM/dd");
        boolean showNewFragment = false;
        // The monitor fragment is built and added on the first selection; later selections reuse
        // it, push the new factory and date, refresh it, and only switch to it.
        if (monitorFragment == null) {
            monitorFragment = SubmitQualifiedMonitorFragment.newInstance(factoryItem, toDate, this);
            showNewFragment = true;
        } else {
            monitorFragment.setFactoryAndDate(factoryItem, toDate);
            monitorFragment.refreshViews();
        }
        showFragment(monitorFragment, showNewFragment);
        AppMethodBeat.o(92546);
    }

    @Override
    public void onAction() {
        AppMethodBeat.i(92548);
        if (historyFragment != null) {
            historyFragment.refresh();
        }
        AppMethodBeat.o(92548);
    }

    @Override
    public void onVisible() {
        clearRightAction();
    }

    public void clearRightAction() {
        AppMethodBeat.i(92547);
        topBar.setRightAction("");
        topBar.setOnRightActionClickListener(null);
        AppMethodBeat.o(92547);
    }

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(92549);
        // While the monitor fragment is visible, back swaps it for the history fragment and keeps
        // the activity open; otherwise the normal back handling runs.
        if (monitorFragment != null && monitorFragment.isVisible()) {
            FragmentTransactions.hide(monitorFragment);
            FragmentTransactions.show(historyFragment);
        } else {
            super.onBackPressed();
        }
        AppMethodBeat.o(92549);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the window focus change for this activity to the trace library.
        AppMethodBeat.at(this, hasFocus);
    }
}
