/*
 * A screen where the user picks one area from a grouped, expandable list and hands it back to the
 * calling activity. launch starts it for a result. init wires the views, attaches the adapter,
 * builds the presenter and asks it to refresh, and the groups arrive through
 * refreshAreaSelectList. A child tap records the selection in the adapter. Submit returns that
 * selection as JSON with RESULT_OK and closes the screen.
 */
package com.cytavel.android.bos.moped.business.batterydemand.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.batterydemand.adapter.AreaSelectExpandableAdapter;
import com.cytavel.android.bos.moped.business.batterydemand.contract.AreaSelectPresenter;
import com.cytavel.android.bos.moped.model.entity.areadata.SmallAreaConditionItem;
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeAreaSelectGroupItem;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class AreaSingleSelectActivity extends BaseBackActivity implements View.OnClickListener, ExpandableListView.OnChildClickListener, AreaSelectPresenter.AreaSelectView {

    /**
     * The result extra holds the chosen SmallAreaConditionItem serialized by JacksonUtils as a
     * JSON string, so the caller must parse it back rather than read an object.
     */
    public static final String EXTRA_RESULT_SELECTED_CONDITION = "selectedConditions";
    private TextView mTvSubmit;
    private ExpandableListView mListView;
    private AreaSelectExpandableAdapter mAdapter;
    private AreaSelectPresenter mPresenter;

    /**
     * The caller receives the outcome in its onActivityResult under the requestCode given here.
     */
    public static void launch(Activity activity, int requestCode) {
        AppMethodBeat.i(40025);
        Intent intent = new Intent(activity, AreaSingleSelectActivity.class);
        activity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(40025);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_area_single_select;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(40026);
        super.init();
        mTvSubmit = (TextView) findViewById(R.id.submit);
        mTvSubmit.setOnClickListener(this);
        mListView = (ExpandableListView) findViewById(R.id.elv_list);
        // The adapter is created and attached before the presenter refreshes, so
        // refreshAreaSelectList always finds a non-null mAdapter.
        mAdapter = new AreaSelectExpandableAdapter();
        mListView.setOnChildClickListener(this);
        mListView.setAdapter(mAdapter);
        // The field's type is the contract interface, but the object built here is the
        // implementation class from the presenter package.
        mPresenter = new com.cytavel.android.bos.moped.business.batterydemand.presenter.AreaSelectPresenter(this, this);
        mPresenter.refresh();
        AppMethodBeat.o(40026);
    }

    @Override
    public void refreshAreaSelectList(List<ElectricBikeAreaSelectGroupItem> groups) {
        AppMethodBeat.i(40027);
        mAdapter.setGroups(groups);
        // Needed after replacing the groups, or the list keeps drawing the old rows.
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(40027);
    }

    @Override
    @Instrumented
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        AppMethodBeat.i(40028);
        ClickTracker.trackChildClick(parent, v, groupPosition, childPosition);
        mAdapter.selectItem(groupPosition, childPosition, mAdapter.getChildItem(groupPosition, childPosition));
        AppMethodBeat.o(40028);
        // Returning true marks the child click as handled.
        return true;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(40029);
        ClickTracker.trackClick(v);
        if (v.getId() == R.id.submit) {
            SmallAreaConditionItem selectedItem = mAdapter.getSelectedAreaCondition();
            // If nothing was selected, no result is set, and finish still closes the screen, so
            // the caller gets Activity's default RESULT_CANCELED with no data.
            if (selectedItem != null) {
                Intent intent = new Intent();
                intent.putExtra(EXTRA_RESULT_SELECTED_CONDITION, JacksonUtils.toJson(selectedItem));
                setResult(RESULT_OK, intent);
            }
            finish();
        }
        AppMethodBeat.o(40029);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the focus change to the Matrix trace together with this activity.
        AppMethodBeat.at(this, hasFocus);
    }
}
