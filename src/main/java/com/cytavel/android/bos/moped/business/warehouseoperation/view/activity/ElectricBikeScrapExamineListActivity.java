/*
 * Shows a pull-to-load list of scrap examine entries and hands user actions to a presenter through
 * the BikeExamineContract pair. In init the activity builds the list widget, adapter and
 * presenter, then starts the first load. The presenter answers through the view methods here:
 * showScrapList replaces rows, addScrapList appends a page, onLoadMoreEnable and
 * onLoadActionFinished drive the load-more footer, and onShowEmptyView toggles the empty picture.
 * Item taps, the right-hand title image and load-more requests go back to the presenter, whose
 * onCreate and onDestroy follow the activity's own.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.BikeExamineListResult;
import com.cytavel.android.bos.moped.business.warehouseoperation.presenter.BikeExamineListPresenter;
import com.cytavel.android.bos.moped.business.warehouseoperation.presenter.inter.BikeExamineContract;
import com.cytavel.android.bos.moped.business.warehouseoperation.view.adapter.ExamineListAdapter;
import com.cytavel.android.bos.moped.model.uimodel.SelectItemData;
import com.cytavel.android.bos.moped.presentation.ui.callback.SelectListCallback;
import com.cytavel.android.bos.moped.presentation.ui.dialog.ChoiceDialog;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.mopedmaintain.R;
import com.cytavel.mopedmaintain.R2;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ElectricBikeScrapExamineListActivity extends BaseBackActivity implements BikeExamineContract.View, PullLoadRecyclerView.OnPullLoadMoreListener {
    private ExamineListAdapter mAdapter;
    private Drawable mEmptyDrawable;

    @BindView(R2.id.recycler_view)
    PullLoadRecyclerView mRecyclerView;
    /**
     * Null until init assigns it; onCreate, onDestroy and the forwarding callbacks dereference it
     * without a check.
     */
    private BikeExamineContract mPresenter = null;

    public static void openActivity(Context context) {
        AppMethodBeat.i(50107);
        context.startActivity(new Intent(context, ElectricBikeScrapExamineListActivity.class));
        AppMethodBeat.o(50107);
    }

    /**
     * Appends a further page to the adapter's rows and redraws the whole list; showScrapList is
     * the call that replaces them instead.
     */
    @Override
    public void addScrapList(List<BikeExamineListResult> list) {
        AppMethodBeat.i(50111);
        this.mAdapter.addData(list);
        this.mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(50111);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_electric_bike_scrap_examine;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(50108);
        super.init();
        ButterKnife.bind(this);
        setTitle(getResources().getString(R.string.item_bike_scrap_approve));
        setRightImage(R.drawable.business_moped_shaixuan);
        this.mEmptyDrawable = getResources().getDrawable(R.drawable.business_moped_no_examine_task);
        this.mRecyclerView.setEmptyView(null, this.mEmptyDrawable, null, null);
        this.mRecyclerView.initLayout();
        // Pull and push refresh both start disabled; push is switched on later only through
        // onLoadMoreEnable.
        this.mRecyclerView.setPullRefreshEnable(false);
        this.mRecyclerView.setPushRefreshEnable(false);
        this.mRecyclerView.setOnPullLoadMoreListener(this);
        // The adapter is attached before the presenter is created and told to load, so results the
        // presenter delivers find an adapter in place.
        this.mAdapter = new ExamineListAdapter(this, R.layout.business_moped_view_list_item_examine);
        this.mRecyclerView.setAdapter(this.mAdapter);
        this.mPresenter = new BikeExamineListPresenter(this, this);
        // The first load passes true to setLoading, while onRefresh passes false; examine type 0
        // is then selected as the starting choice.
        this.mPresenter.setLoading(true);
        this.mPresenter.selectExamineType(0);
        // Each row click yields a string that goes straight to the presenter's searchExamineList.
        this.mAdapter.setOnItemClickListener(new ExamineListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String str) {
                AppMethodBeat.i(50106);
                ElectricBikeScrapExamineListActivity.this.mPresenter.searchExamineList(str);
                AppMethodBeat.o(50106);
            }
        });
        AppMethodBeat.o(50108);
    }

    /**
     * mPresenter is assigned only in init, so this call relies on init having run inside
     * super.onCreate; otherwise it would hit a null presenter.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        AppMethodBeat.i(50116);
        super.onCreate(bundle);
        this.mPresenter.onCreate();
        AppMethodBeat.o(50116);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(50118);
        super.onDestroy();
        this.mPresenter.onDestroy();
        AppMethodBeat.o(50118);
    }

    @Override
    public void onLoadActionFinished() {
        AppMethodBeat.i(50112);
        // Each indicator is stopped only if it is running, so the call does nothing when neither
        // is active.
        if (this.mRecyclerView.isRefreshing()) {
            this.mRecyclerView.setRefreshing(false);
        }
        if (this.mRecyclerView.isLoadingMore()) {
            this.mRecyclerView.finishLoadMore();
        }
        AppMethodBeat.o(50112);
    }

    @Override
    public void onLoadMore() {
        AppMethodBeat.i(50115);
        this.mPresenter.loadMoreExamine();
        AppMethodBeat.o(50115);
    }

    @Override
    public void onLoadMoreEnable(boolean z) {
        AppMethodBeat.i(50113);
        this.mRecyclerView.setHasMore(z);
        this.mRecyclerView.setPushRefreshEnable(z);
        AppMethodBeat.o(50113);
    }

    @Override
    public void onRefresh() {
        AppMethodBeat.i(50114);
        this.mPresenter.setLoading(false);
        AppMethodBeat.o(50114);
    }

    /**
     * A tap on the title bar's right image runs the base handling first, then asks the presenter
     * to refresh the examine list.
     */
    @Override
    protected void onRightImgAction() {
        AppMethodBeat.i(50117);
        super.onRightImgAction();
        this.mPresenter.refreshExamineList();
        AppMethodBeat.o(50117);
    }

    @Override
    public void onShowEmptyView(boolean z) {
        AppMethodBeat.i(50109);
        this.mRecyclerView.setEmptyMsg("");
        this.mRecyclerView.showEmptyView(z);
        AppMethodBeat.o(50109);
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        AppMethodBeat.at(this, z);
    }

    /**
     * A new dialog is built from the given items on every call, with the caller's callback as its
     * confirm listener.
     */
    @Override
    public void showChoiceView(List<SelectItemData> list, boolean z, SelectListCallback selectListCallback) {
        AppMethodBeat.i(50119);
        ChoiceDialog choiceDialog = new ChoiceDialog(this, list);
        choiceDialog.setConfirmListener(selectListCallback);
        choiceDialog.show();
        AppMethodBeat.o(50119);
    }

    /**
     * Replaces the adapter's rows with the given list through updateData, unlike addScrapList,
     * which keeps existing rows.
     */
    @Override
    public void showScrapList(List<BikeExamineListResult> list) {
        AppMethodBeat.i(50110);
        this.mAdapter.updateData(list);
        this.mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(50110);
    }
}
