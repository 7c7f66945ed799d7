/*
 * Lists large areas in an expandable list, with every group expanded, and forwards each user
 * action to an AreaQueryPresenter through the ArrangeControlView contract. The presenter is asked
 * for the list in init and reports back through showListData, showContent and showEmpty. Searches,
 * control toggles, child taps and resume events travel the other way as calls on the presenter.
 * The activity keeps no list state of its own beyond what it hands to the adapter.
 */
package com.cytavel.android.bos.moped.business.workmanage.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.workmanage.adapter.WorkManageExListAdapter;
import com.cytavel.android.bos.moped.business.workmanage.arrange.contract.ArrangeControlView;
import com.cytavel.android.bos.moped.business.workmanage.presenter.AreaQueryPresenter;
import com.cytavel.android.bos.moped.business.workmanage.model.bean.LargeAreaSMSBean;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class WorkManageListActivity extends BaseBackActivity implements View.OnClickListener, ArrangeControlView.ArrangeLargeAreaListView,
        WorkManageExListAdapter.OnControlChangeListener, WorkManageExListAdapter.OnChildClickListener {
    private ExpandableListView elvArea;
    private EditText etSearch;
    private View emptyView;
    private View ivClear;

    private WorkManageExListAdapter workManageExListAdapter;
    private ArrangeControlView presenter;

    public static void launch(Context context) {
        Intent intent = new Intent(context, WorkManageListActivity.class);
        context.startActivity(intent);
        UbtUtil.trackClickButton(context, BosTrackingPoints.platformKey49);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_work_manage_list;
    }

    @Override
    protected void init() {
        super.init();
        elvArea = findViewById(R.id.elv_area);
        etSearch = findViewById(R.id.et_search);
        ivClear = findViewById(R.id.iv_clear);
        emptyView = findViewById(R.id.tv_empty);
        workManageExListAdapter = new WorkManageExListAdapter(this);
        ivClear.setOnClickListener(this);
        etSearch.setOnClickListener(this);
        etSearch.setOnEditorActionListener(actionListener);
        elvArea.setAdapter(workManageExListAdapter);
        workManageExListAdapter.setChildClickListener(this);
        presenter = new AreaQueryPresenter(this, this);
        // Starts the first load; results arrive later through showListData and the show-content or
        // show-empty callbacks.
        presenter.loadList();
        workManageExListAdapter.setControlChangeListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards resume to the presenter, so its resume handling runs each time the activity
        // returns to the foreground.
        presenter.onResume();
    }

    @Override
    public void showListData(List<LargeAreaSMSBean> areas) {
        // Data is set and notified before expanding, so getGroupCount reflects the new groups and
        // every group is shown expanded.
        workManageExListAdapter.setGroups(areas);
        workManageExListAdapter.notifyDataSetChanged();
        for (int i = 0; i < workManageExListAdapter.getGroupCount(); i++) {
            elvArea.expandGroup(i);
        }

    }

    @Override
    public void showContent() {
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onChangeControl(boolean isChecked, String superName, String superGuid) {
        // Passes the toggle state, together with the large area name and guid supplied by the
        // adapter row, straight to the presenter.
        presenter.changeControlState(isChecked, superName, superGuid);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    private TextView.OnEditorActionListener actionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            boolean ret = false;
            // Value 0 is EditorInfo.IME_ACTION_UNSPECIFIED, so an enter action that reports no
            // specific IME action also starts a search. The keyboard is hidden first, and the
            // trimmed text is sent, e.g. "  North " becomes "North".
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == 0) {
                SystemUtils.hideSoftInput(WorkManageListActivity.this);
                presenter.loadLargeArea(etSearch.getText().toString().trim());
                // Returning true consumes the action so the editor does not process it further.
                ret = true;
            }
            return ret;
        }
    };

    @Override
    public boolean onChildClick(View parentView, int groupPosition, int childPosition) {
        // Only the group and child indexes reach the presenter, and returning true tells the list
        // the click was handled.
        presenter.loadSmallAreas(groupPosition, childPosition);
        return true;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        if (v.getId() == R.id.et_search) {
            // Tapping the search box reloads the list through refreshList rather than running a
            // search.
            presenter.refreshList();
        } else if (v.getId() == R.id.iv_clear) {
            // Clearing only empties the text; no reload happens until the next search or tap on
            // the field.
            etSearch.setText("");
        }
    }
}
