/*
 * Lets the user choose task grid areas as a filter from a searchable checkbox list. start passes
 * the already selected grid ids as a JSON string extra, and init decodes them and hands them to
 * the presenter. The presenter sends rows back through showGridList and the selected total through
 * showGridCount. Row taps, the reset and confirm labels and search edits all go to the presenter;
 * beyond each TaskGridInfo's selected flag, the activity holds no selection state of its own.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskGridInfo;
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl.TaskFiltrateSelectGridPresenterImpl;
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskGridPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.type.TypeReference;

import java.util.List;

public class TaskFiltrateSelectGridActivity extends BaseBackActivity implements TaskGridPresenter.TaskGridView {
    @BindView(R.id.rv_grid_list)
    RecyclerView mRvGridList;
    @BindView(R.id.tv_selected_num)
    TextView mTvSelectedNum;
    @BindView(R.id.et_search)
    EditText etSearch;
    private TaskGridPresenter presenter;
    private SingleTypeRecycleAdapter<TaskGridInfo> gridAdapter;

    /**
     * The ids travel as JSON under the key "selectedGrids", the same key init reads, and the
     * caller receives the outcome in onActivityResult under requestCode.
     */
    public static void start(Activity activity, List<String> selectedGridGuidList, int requestCode) {
        AppMethodBeat.i(85019);
        Intent intent = new Intent(activity, TaskFiltrateSelectGridActivity.class);
        intent.putExtra("selectedGrids", JacksonUtils.toJson(selectedGridGuidList));
        activity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(85019);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_task_filtrate_select_grid;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(85020);
        super.init();
        ButterKnife.bind(this);
        // The anonymous TypeReference subclass keeps the List<String> element type at runtime, so
        // Jackson builds a list of strings rather than an untyped list.
        List<String> selectedGridGuidList = JacksonUtils.fromJsonTypeRef(getIntent().getStringExtra("selectedGrids"),
                new TypeReference<List<String>>() {
                });
        // Created before the adapter, whose click handler reads this field; loadGridList comes
        // last so any callback into showGridList finds the adapter already attached.
        presenter = new TaskFiltrateSelectGridPresenterImpl(this, selectedGridGuidList, this);
        gridAdapter = new SingleTypeRecycleAdapter<TaskGridInfo>(this, R.layout.business_bicycle_item_task_grid_filter) {
            @Override
            public void onBind(CommonViewHolder holder, TaskGridInfo gridInfo, int position) {
                AppMethodBeat.i(85016);
                holder.setText(R.id.tv_grid_filter_name, gridInfo.getGridAreaName());
                CheckBox checkBox = (CheckBox) holder.getView(R.id.cb_grid_item);
                checkBox.setChecked(gridInfo.isSelected());
                AppMethodBeat.o(85016);
            }


            @Override
            public boolean onItemClick(View view, TaskGridInfo gridInfo, int position) {
                AppMethodBeat.i(85015);
                // The first row without a guid toggles all grids at once
                if (position == 0 && TextUtils.isEmpty(gridInfo.getGuid())) {
                    // The header row's own flag is not flipped here, only the wanted state is
                    // passed to setLoading; the header's checkbox is set solely in showGridCount.
                    presenter.setLoading(!gridInfo.isSelected());
                } else {
                    // Flipped on the model first so selectGrid receives the new state, then only
                    // this row is redrawn.
                    gridInfo.setSelected(!gridInfo.isSelected());
                    presenter.selectGrid(gridInfo.getGuid(), gridInfo.isSelected());
                    gridAdapter.notifyItemChanged(position);
                }
                AppMethodBeat.o(85015);
                return false;
            }
        };
        mRvGridList.setLayoutManager(new LinearLayoutManager(this));
        mRvGridList.setAdapter(gridAdapter);
        // With no item animator, notifyItemChanged redraws a row in place instead of cross-fading
        // it, so checkbox toggles do not flicker.
        mRvGridList.setItemAnimator(null);
        presenter.loadGridList();
        AppMethodBeat.o(85020);
    }

    @Override
    public void showGridList(List<TaskGridInfo> taskGridInfos) {
        AppMethodBeat.i(85021);
        gridAdapter.updateData(taskGridInfos);
        gridAdapter.notifyDataSetChanged();
        AppMethodBeat.o(85021);
    }

    @Override
    public void showGridCount(int count) {
        AppMethodBeat.i(85022);
        mTvSelectedNum.setText(getString(R.string.task_selected_count_format, count));
        // The header is recognised by an empty guid at index 0 and is ticked only when every other
        // row is selected: with 6 rows including the header, a count of 5 ticks it and a count of
        // 4 unticks it.
        if (TextUtils.isEmpty(gridAdapter.getDataSource().get(0).getGuid())) {
            gridAdapter.getDataSource().get(0).setSelected(gridAdapter.getDataSource().size() - 1 == count);
            gridAdapter.notifyItemChanged(0);
        }
        AppMethodBeat.o(85022);
    }

    @OnClick(R.id.tv_reset_grid)
    public void resetGrid() {
        AppMethodBeat.i(85023);
        // Passes false to setLoading, the same call a header tap makes when the header is being
        // unticked.
        presenter.setLoading(false);
        AppMethodBeat.o(85023);
    }

    @OnClick(R.id.tv_confirm_grid)
    public void confirmGrid() {
        AppMethodBeat.i(85024);
        // The confirm label forwards to the presenter's resetGrid; the activity does nothing else
        // on confirm.
        presenter.resetGrid();
        AppMethodBeat.o(85024);
    }

    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onTextChanged() {
        AppMethodBeat.i(85025);
        // Runs after every edit, including the programmatic clear in cancelSearchGrid, which
        // therefore searches with an empty string.
        presenter.searchGrid(etSearch.getText().toString().trim());
        AppMethodBeat.o(85025);
    }

    @OnClick(R.id.tv_search_cancel)
    public void cancelSearchGrid() {
        AppMethodBeat.i(85026);
        // Clearing the text fires onTextChanged through the text watcher before the soft keyboard
        // is hidden.
        etSearch.setText("");
        SystemUtils.hideSoftInput(this);
        AppMethodBeat.o(85026);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Forwards each window focus change to the trace tool after the normal handling runs.
        AppMethodBeat.at(this, hasFocus);
    }
}
