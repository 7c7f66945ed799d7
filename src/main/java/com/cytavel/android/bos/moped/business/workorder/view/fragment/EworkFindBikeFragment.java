/*
 * Lists find-bike work records for one record type, user and work item as a pull-to-refresh list,
 * with a validity filter opened from a screen button. init decodes the arguments, wires the list
 * and WorkFindBikeAdapter, and asks FindBikeOrderListPresenter to load using the item's date. The
 * presenter answers through the FindBikeView callbacks to replace or append rows, toggle paging
 * and show a choice dialog. Pull-down re-runs initialize with the stored type, user and date,
 * while push-up calls the presenter's refresh.
 */
package com.cytavel.android.bos.moped.business.workorder.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.moped.base.MopedFragmentBase;
import com.cytavel.android.bos.moped.business.workorder.model.bean.EWorkOrderItem;
import com.cytavel.android.bos.moped.business.workorder.model.bean.WorkOrderDetailItem;
import com.cytavel.android.bos.moped.business.workorder.presenter.contract.FindBikePresenter;
import com.cytavel.android.bos.moped.business.workorder.presenter.impl.FindBikeOrderListPresenter;
import com.cytavel.android.bos.moped.business.workorder.view.adapter.WorkFindBikeAdapter;
import com.cytavel.android.bos.moped.model.uimodel.SelectItemData;
import com.cytavel.android.bos.moped.presentation.ui.callback.SelectListCallback;
import com.cytavel.android.bos.moped.presentation.ui.dialog.ChoiceDialog;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.android.component.common.adapter.recycler.ItemSpacingDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

@Deprecated
public class EworkFindBikeFragment extends MopedFragmentBase implements View.OnClickListener, FindBikePresenter.FindBikeView, WorkFindBikeAdapter.onItemClickListener, PullLoadRecyclerView.OnPullLoadMoreListener {

    private PullLoadRecyclerView mRecyclerView;
    private SingleTypeRecycleAdapter mAdapter;
    private TextView mTvScreen;
    public static final String USER_GUID = "user_guid";
    public static final String TYPE = "work_type";
    public static final String WORK_ITEM = "work_item";
    private FindBikePresenter mPresenter;
    private int mType;
    /**
     * Starts empty but is overwritten in init by the USER_GUID argument. newInstance omits an
     * empty id, and Bundle.getString returns null for a missing key, so in that case this field
     * ends up null.
     */
    private String userId = "";
    /**
     * Work item decoded from the WORK_ITEM JSON; only its dateTime is read here, as the date for
     * every initialize call.
     */
    private EWorkOrderItem orderItem;

    /**
     * The work item travels as a JSON string in the Bundle. It and the user id are stored only
     * when non-null and non-empty, so either key may be absent from the arguments.
     */
    public static EworkFindBikeFragment newInstance(int workRecordType,String userid, EWorkOrderItem orderItemList) {
        AppMethodBeat.i(51014);
        EworkFindBikeFragment fragment = new EworkFindBikeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, workRecordType);
        if (orderItemList != null) {
            String orderItemListString = JacksonUtils.toJson(orderItemList);
            if (!TextUtils.isEmpty(orderItemListString)) {
                bundle.putString(WORK_ITEM, orderItemListString);
            }
        }
        if (!TextUtils.isEmpty(userid)) {
            bundle.putString(USER_GUID, userid);
        }
        fragment.setArguments(bundle);
        AppMethodBeat.o(51014);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_fragment_ework_find_bike;
    }

    /**
     * Restores type, work item and user id from the arguments and creates the presenter before
     * looking up the views. It then sets up the list with pull-refresh on, load-more off until
     * onLoadMoreEnable changes it, and a spacing decoration added before setup. The last step
     * starts the first load with a final initialize argument of true; onRefresh repeats the call
     * with false.
     */
    @Override
    protected void init(View view) {
        AppMethodBeat.i(51015);
        super.init(view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mType = bundle.getInt(TYPE);
            String orderItemListString = bundle.getString(WORK_ITEM);
            if (!TextUtils.isEmpty(orderItemListString)) {
                orderItem = JacksonUtils.fromJson(orderItemListString, EWorkOrderItem.class);
            }
            userId = bundle.getString(USER_GUID);
        }
        mPresenter = new FindBikeOrderListPresenter(getContext(), this);
        mRecyclerView = (PullLoadRecyclerView) view.findViewById(R.id.recycler_view);
        mTvScreen = (TextView) view.findViewById(R.id.tv_screen);
        mTvScreen.setOnClickListener(this);
        mRecyclerView.setPullRefreshEnable(true);
        mRecyclerView.setPushRefreshEnable(false);
        mRecyclerView.setOnPullLoadMoreListener(this);
        ItemSpacingDecoration itemDecoration = new ItemSpacingDecoration(2);
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setup();
        mAdapter = new WorkFindBikeAdapter(getContext(), R.layout.business_moped_list_item_ework_find_bike, this);
        mRecyclerView.setAdapter(mAdapter);
        mPresenter.initialize(mType, userId, orderItem.getDateTime(), true);
        AppMethodBeat.o(51015);
    }

    /**
     * Only tv_screen registers this listener, so every click here asks the presenter to show the
     * validity filter.
     */
    @Instrumented
    @Override
    public void onClick(View v) {
        AppMethodBeat.i(51016);
        ClickTracker.trackClick(v);
        mPresenter.showValidityFilter();
        AppMethodBeat.o(51016);
    }

    /**
     * Stops the pull-refresh spinner or the load-more footer, whichever is running.
     */
    @Override
    public void onLoadFinish() {
        AppMethodBeat.i(51017);
        if (mRecyclerView.isPullRefreshing())
            mRecyclerView.setRefreshing(false);
        if (mRecyclerView.isLoadingMore())
            mRecyclerView.finishLoadMore();
        AppMethodBeat.o(51017);
    }

    /**
     * Builds a new ChoiceDialog each time from the presenter's items and sets the
     * presenter-supplied callback as its confirm listener, so the selection is delivered to that
     * callback.
     */
    @Override
    public void onShowScreenDialog(List<SelectItemData> selectItemDatas, SelectListCallback selectListCallback) {
        AppMethodBeat.i(51022);
        ChoiceDialog choiceDialog = new ChoiceDialog(getContext(), selectItemDatas);
        choiceDialog.setConfirmListener(selectListCallback);
        choiceDialog.show();
        AppMethodBeat.o(51022);
    }

    /**
     * Replaces all rows; addDataList below appends instead.
     */
    @Override
    public void showDatakList(List<WorkOrderDetailItem> itemList) {
        AppMethodBeat.i(51020);
        mAdapter.updateData(itemList);
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(51020);
    }

    @Override
    public void addDataList(List<WorkOrderDetailItem> itemList) {
        AppMethodBeat.i(51021);
        mAdapter.addData(itemList);
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(51021);
    }

    /**
     * The presenter's paging flag both records whether more data exists and enables the push-up
     * gesture.
     */
    @Override
    public void onLoadMoreEnable(boolean isEnable) {
        AppMethodBeat.i(51019);
        mRecyclerView.setHasMore(isEnable);
        mRecyclerView.setPushRefreshEnable(isEnable);
        AppMethodBeat.o(51019);
    }

    /**
     * A row tap forwards the item's guid, bike number and find-bike type to the presenter to open
     * the detail.
     */
    @Override
    public void onItemClick(WorkOrderDetailItem item) {
        AppMethodBeat.i(51025);
        mPresenter.openDetail(item.getGuid(), item.getBikeNo(), item.getFindBikeType());
        AppMethodBeat.o(51025);
    }

    /**
     * Pull-down restarts with initialize(..., false), using the same type, user and date as init;
     * load-more, below, calls the presenter's refresh instead.
     */
    @Override
    public void onRefresh() {
        AppMethodBeat.i(51023);
        mPresenter.initialize(mType, userId, orderItem.getDateTime(), false);
        AppMethodBeat.o(51023);
    }

    @Override
    public void onLoadMore() {
        AppMethodBeat.i(51024);
        mPresenter.refresh();
        AppMethodBeat.o(51024);
    }

    @Override
    public void onShowEmptyView(boolean isShow) {
        AppMethodBeat.i(51018);
        mRecyclerView.setEmptyMsg("");
        mRecyclerView.setEmptyViewVisible(isShow);
        AppMethodBeat.o(51018);
    }
}
