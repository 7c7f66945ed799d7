/*
 * Shows a pull-to-refresh list of users (name and phone) that PersonnelUserSearchPresenter fills
 * through the UserGuidView callbacks, with an optional search panel inflated from a ViewStub. The
 * NEED_SEARCH_USER argument, read into comeFromWorkOrder in init, picks one of two modes. When it
 * is true the list loads at once and a tap goes to presenter.onUserClick. When it is false nothing
 * loads until a search is confirmed, and a tap posts the item on EventBus and finishes the host
 * activity. Load-more stays off until the presenter calls onLoadMoreEnable.
 */
package com.cytavel.android.bos.moped.business.workorder.view.fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.base.MopedFragmentBase;
import com.cytavel.android.bos.moped.business.personneltrajectory.model.bean.GetUserGuidResultItem;
import com.cytavel.android.bos.moped.business.personneltrajectory.view.widget.SearchUserView;
import com.cytavel.android.bos.moped.business.workorder.presenter.contract.UserGuidContract;
import com.cytavel.android.bos.moped.business.workorder.presenter.impl.PersonnelUserSearchPresenter;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class ESpotCheckWorkOrderFragment extends MopedFragmentBase
        implements SearchUserView.Callback, UserGuidContract.UserGuidView, PullLoadRecyclerView.OnPullLoadMoreListener {

    /**
     * Argument key whose boolean selects the mode; init falls back to true when the key is absent.
     */
    public static final String NEED_SEARCH_USER = "need_search_user";

    /**
     * Same as newInstance(context, true): a fragment that loads users at once and hands taps to
     * the presenter.
     */
    public static ESpotCheckWorkOrderFragment newInstance(Context context) {
        AppMethodBeat.i(50888);
        ESpotCheckWorkOrderFragment fragment = newInstance(context, true);
        AppMethodBeat.o(50888);
        return fragment;
    }

    /**
     * The context parameter is not read; only needSearch is stored in the arguments bundle.
     */
    public static ESpotCheckWorkOrderFragment newInstance(Context context, boolean needSearch) {
        AppMethodBeat.i(50889);
        ESpotCheckWorkOrderFragment fragment = new ESpotCheckWorkOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(NEED_SEARCH_USER, needSearch);
        fragment.setArguments(bundle);
        AppMethodBeat.o(50889);
        return fragment;
    }

    @BindView(R.id.prv_list)
    PullLoadRecyclerView pullLoadRecyclerView;
    @BindView(R.id.vs_searchuser)
    ViewStub searchUserVs;

    private SingleTypeRecycleAdapter<GetUserGuidResultItem> adapter;
    private SearchUserView searchUserView;
    private UserGuidContract presenter;
    /**
     * Starts true and is overwritten in init only when arguments exist, so a fragment created
     * without newInstance behaves like needSearch true.
     */
    private boolean comeFromWorkOrder = true;

    @Override
    protected int getContentView() {
        return R.layout.business_moped_fragment_electric_bike_spot_check_work_order;
    }

    @Override
    protected void init(View contentView) {
        AppMethodBeat.i(50890);
        super.init(contentView);
        if (getArguments() != null) {
            comeFromWorkOrder = getArguments().getBoolean(NEED_SEARCH_USER, true);
        }
        // Binding must come before any use of pullLoadRecyclerView or searchUserVs, which are null
        // until ButterKnife assigns them.
        ButterKnife.bind(this, contentView);
        pullLoadRecyclerView.setPullRefreshEnable(true);
        // Push-to-load-more begins disabled; onLoadMoreEnable switches it on only when the
        // presenter reports more data.
        pullLoadRecyclerView.setPushRefreshEnable(false);
        pullLoadRecyclerView.setOnPullLoadMoreListener(this);
        pullLoadRecyclerView.setEmptyMsg(R.string.msg_empty_data);
        pullLoadRecyclerView.setLinearLayout();
        DividerDecoration decoration = new DividerDecoration(1,
                new ColorDrawable(ResourceUtils.getColor4(R.color.color_split)), 1);
        pullLoadRecyclerView.addItemDecoration(decoration);
        // Each row shows the item's user name and phone number; taps are routed by
        // comeFromWorkOrder.
        adapter = new SingleTypeRecycleAdapter<GetUserGuidResultItem>(getActivity(), R.layout.business_moped_recycler_item_operation) {

            @Override
            public void onBind(CommonViewHolder viewHolder, GetUserGuidResultItem item, int pos) {
                AppMethodBeat.i(50885);
                viewHolder.setText(R.id.tv_user_name, item.getUserName());
                viewHolder.setText(R.id.tv_user_phone_number, item.getUserPhone());
                AppMethodBeat.o(50885);
            }

            @Override
            public boolean onItemClick(View view, GetUserGuidResultItem item, int pos) {
                AppMethodBeat.i(50884);
                // Reads the field at tap time, so the mode chosen in init applies to every row.
                if (comeFromWorkOrder) {
                    presenter.onUserClick(item);
                } else {
                    // hand the chosen user back to the caller and close
                    EventBus.getDefault().post(item);
                    // getActivity returns null once the fragment is detached, so the finish call
                    // is guarded.
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
                AppMethodBeat.o(50884);
                return false;
            }
        };
        pullLoadRecyclerView.setAdapter(adapter);
        // Created after the adapter but before any tap can happen; the click handler reads this
        // field only when a row is tapped.
        presenter = new PersonnelUserSearchPresenter(getActivity(), this);
        // In the false mode no initial search runs and the list stays empty until
        // onSearchUserConfirm.
        if (comeFromWorkOrder) {
            presenter.search(null, null);
        }
        AppMethodBeat.o(50890);
    }

    /**
     * Returns early if the panel is already visible, so repeated calls do nothing.
     */
    public void showSearchUserView() {
        AppMethodBeat.i(50891);
        if (searchUserView != null && searchUserView.isShowing()) {
            AppMethodBeat.o(50891);
            return;
        }

        if (searchUserView == null) {
            // A ViewStub can be inflated only once (a second inflate throws
            // IllegalStateException), so the inflated SearchUserView is kept and later calls use
            // show instead.
            View view = searchUserVs.inflate();
            searchUserView = (SearchUserView) view.findViewById(R.id.suv_search_user);
            searchUserView.setCallback(this);
            searchUserView.autoRequestFocus();
        } else {
            searchUserView.show();
        }
        AppMethodBeat.o(50891);
    }

    /**
     * Taps on the panel's empty space and clearing the search conditions are deliberately ignored
     * here.
     */
    @Override
    public void onClickSearchUserViewSpace() {

    }

    @Override
    public void onSearchUserWhereClear() {

    }

    @Override
    public void onRefresh() {
        AppMethodBeat.i(50892);
        presenter.refresh(false);
        AppMethodBeat.o(50892);
    }

    @Override
    public void onLoadMore() {
        AppMethodBeat.i(50893);
        presenter.loadMore();
        AppMethodBeat.o(50893);
    }

    @Override
    public void onSearchUserConfirm(String phoneStartNumber, String userNameContain) {
        AppMethodBeat.i(50894);
        presenter.search(phoneStartNumber, userNameContain);
        AppMethodBeat.o(50894);
    }

    @Override
    public void closeSoftInput() {
        AppMethodBeat.i(50895);
        SystemUtils.hideSoftInput(getActivity());
        AppMethodBeat.o(50895);
    }

    /**
     * The two checks are independent, so whichever indicator is running (refresh or load-more) is
     * stopped.
     */
    @Override
    public void onLoadActionFinished() {
        AppMethodBeat.i(50896);
        if (pullLoadRecyclerView.isRefreshing()) {
            pullLoadRecyclerView.setRefreshing(false);
        }
        if (pullLoadRecyclerView.isLoadingMore()) {
            pullLoadRecyclerView.setLoadMoreCompleted();
        }
        AppMethodBeat.o(50896);
    }

    @Override
    public void onListEmptyStateChange(boolean isEmpty) {
        AppMethodBeat.i(50897);
        // Clearing the adapter on empty makes sure rows from an earlier result do not linger
        // behind the empty view.
        if (isEmpty) {
            adapter.clearDataSource();
            adapter.notifyDataSetChanged();
        }
        pullLoadRecyclerView.setEmptyViewVisible(isEmpty);
        AppMethodBeat.o(50897);
    }

    @Override
    public void onUserListRefresh(List<GetUserGuidResultItem> list) {
        AppMethodBeat.i(50898);
        adapter.updateData(list);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(50898);
    }

    @Override
    public void onUserListAdd(List<GetUserGuidResultItem> list) {
        AppMethodBeat.i(50899);
        adapter.addData(list);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(50899);
    }

    @Override
    public void onLoadMoreEnable(boolean enable) {
        AppMethodBeat.i(50900);
        // The search panel is hidden each time the presenter reports paging state; the null check
        // covers the case where it was never inflated.
        if (this.searchUserView != null) {
            this.searchUserView.hide();
        }
        // hasMore and push-enable are set together, so the load-more gesture works only while more
        // pages exist.
        pullLoadRecyclerView.setHasMore(enable);
        pullLoadRecyclerView.setPushRefreshEnable(enable);
        AppMethodBeat.o(50900);
    }
}
