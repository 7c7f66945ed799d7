/*
 * Shows areas as groups in an expandable list, lets the user pick one child entry, and returns
 * that entry to the calling screen as a JSON string. The caller opens the screen with launch and a
 * request code. init wires the list and the submit button, then creates the presenter and asks it
 * to load areas, which come back through refreshAreaSelectList into the adapter. Child taps go to
 * the adapter, which keeps the current selection, and a tap on submit reads it back with
 * getSelectedCondition before the screen finishes.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.adapter.ElectricAreaSelectAdapter;
import com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.contract.AreaSelectContract;
import com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.presenter.AreaSelectPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeAreaSelectGroupItem;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.SmallAreaConditionItem;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class AreaSingleSelectActivity extends BusinessChangeBatteryBaseBackActivity implements View.OnClickListener,
        ExpandableListView.OnChildClickListener, AreaSelectContract.AreaSelectView {

    private ExpandableListView mListView;
    private TextView mTvSubmit;

    private ElectricAreaSelectAdapter mAdapter;

    private AreaSelectContract mPresenter;

    /**
     * Starts the screen for a result, so the caller's onActivityResult receives requestCode, with
     * the choice under the "selectedConditions" extra when one was made.
     */
    public static void launch(Activity activity, int requestCode) {
        AppMethodBeat.i(103190);
        Intent intent = new Intent(activity, AreaSingleSelectActivity.class);
        activity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(103190);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_area_single_select;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(103191);
        super.init();

        mTvSubmit = (TextView) findViewById(R.id.submit);
        mTvSubmit.setOnClickListener(this);

        mListView = (ExpandableListView) findViewById(R.id.elv_list);


        // The adapter is created and attached before the presenter exists, so groups loaded by
        // loadAreas always land in a list that is already wired.
        mAdapter = new ElectricAreaSelectAdapter();

        mListView.setOnChildClickListener(this);
        mListView.setAdapter(mAdapter);
        mPresenter = new AreaSelectPresenter(this, this);
        mPresenter.loadAreas();
        AppMethodBeat.o(103191);
    }

    @Override
    public void refreshAreaSelectList(List<ElectricBikeAreaSelectGroupItem> data) {
        AppMethodBeat.i(103192);
        // Hands the whole group list to the adapter, then tells the list outright that its data
        // changed so the expandable rows are redrawn.
        mAdapter.setGroups(data);
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(103192);
    }

    @Override
    @Instrumented
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        AppMethodBeat.i(103193);
        ClickTracker.trackChildClick(parent, v, groupPosition, childPosition);
        // Both positions and the child item go to the adapter so it can record the selected entry;
        // returning true marks the tap as handled, so the list's own child-click handling is
        // skipped.
        mAdapter.selectItem(groupPosition, childPosition, mAdapter.getChildItem(groupPosition, childPosition));
        AppMethodBeat.o(103193);
        return true;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(103194);
        ClickTracker.trackClick(v);
        if (v.getId() == R.id.submit) {
            SmallAreaConditionItem selected = mAdapter.getSelectedCondition();
            // With nothing selected no result is set, and the caller gets the default canceled
            // result; finish runs in both cases.
            if (selected != null) {
                Intent intent = new Intent();
                // The selection is sent as a JSON string rather than a Parcelable, so the caller
                // must parse it back with the same JSON mapping.
                intent.putExtra("selectedConditions", JacksonUtils.toJson(selected));
                setResult(RESULT_OK, intent);
            }
            finish();
        }
        AppMethodBeat.o(103194);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

}
