/*
 * Shows one paged list of goods check records, and picks between an unchecked-style and a
 * checked-style adapter by the integer type passed in its arguments. An AssetApplyListPresenter
 * supplies the data. The fragment forwards first display, pull-to-refresh, load-more and item taps
 * to it. The presenter calls back through the GoodsCheckView methods to replace or append rows,
 * toggle the empty view, switch load-more on or off and stop the refresh indicators. The presenter
 * is created in init and released in onDestroy.
 */
package com.cytavel.android.bos.moped.business.stroehouse.view.fragment;

import android.os.Bundle;
import android.view.View;

import com.cytavel.android.bos.moped.base.MopedFragmentBase;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.MaterialsApplyBean;
import com.cytavel.android.bos.moped.business.stroehouse.presenter.AssetApplyListPresenter;
import com.cytavel.android.bos.moped.business.stroehouse.contract.GoodsCheckContract;
import com.cytavel.android.bos.moped.business.stroehouse.view.adapter.GoodsHasCheckedAdapter;
import com.cytavel.android.bos.moped.business.stroehouse.view.adapter.GoodsNoCheckAdapter;
import com.cytavel.android.bos.moped.business.stroehouse.view.callback.GoodsCheckListListener;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.android.component.common.adapter.recycler.ItemSpacingDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class GoodsCheckListFragment extends MopedFragmentBase
        implements GoodsCheckContract.GoodsCheckView, GoodsCheckListListener, PullLoadRecyclerView.OnPullLoadMoreListener {
    /**
     * Bundle key under which newInstance stores the type and init reads it back.
     */
    public static final String TYPE = "check_type";
    /**
     * Type value that selects GoodsNoCheckAdapter. Any other value selects GoodsHasCheckedAdapter,
     * including TYPE_DONE and the 0 that mType keeps when there are no arguments.
     */
    public static final int TYPE_UNDERWAY = 3;
    public static final int TYPE_DONE = 4;

    private GoodsCheckContract mPresenter;
    private PullLoadRecyclerView mRecyclerView;
    private SingleTypeRecycleAdapter mAdapter;
    private int mType;

    /**
     * Puts the type into the fragment arguments, which Android keeps across fragment re-creation,
     * so init can read it back.
     */
    public static GoodsCheckListFragment newInstance(int type) {
        AppMethodBeat.i(47400);
        GoodsCheckListFragment fragment = new GoodsCheckListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(GoodsCheckListFragment.TYPE, type);
        fragment.setArguments(bundle);
        AppMethodBeat.o(47400);
        return fragment;
    }

    @Override
    protected void init(View view) {
        AppMethodBeat.i(47401);
        Bundle args = getArguments();
        if (args != null) {
            mType = args.getInt(GoodsCheckListFragment.TYPE);
        }

        // Created before the list is set up, because firstVisiableToUser and every list callback
        // call mPresenter with no null check.
        mPresenter = new AssetApplyListPresenter(getContext(), this);

        mRecyclerView = view.findViewById(R.id.recycler_view);
        // Pull-down refresh is on from the start. Push-up load-more stays off until the presenter
        // turns it on through onLoadMoreEnable.
        mRecyclerView.setPullRefreshEnable(true);
        mRecyclerView.setPushRefreshEnable(false);
        mRecyclerView.setOnPullLoadMoreListener(this);
        mRecyclerView.addItemDecoration(new ItemSpacingDecoration(2));
        mRecyclerView.setLinearLayout();
        // For example, newInstance(3) gets the no-check adapter and newInstance(4) the has-checked
        // one. Both use the same item layout and get this fragment as GoodsCheckListListener, so
        // taps reach onItemClicked.
        mAdapter = mType == TYPE_UNDERWAY
                ? new GoodsNoCheckAdapter(getContext(), R.layout.business_moped_item_list_goods_check, this)
                : new GoodsHasCheckedAdapter(getContext(), R.layout.business_moped_item_list_goods_check, this);
        mRecyclerView.setAdapter(mAdapter);

        // Runs only after the adapter is attached, so any data the presenter delivers here already
        // has an adapter to fill.
        mPresenter.onCreate();
        AppMethodBeat.o(47401);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_fragment_goods_check_list;
    }

    /**
     * On first display the presenter is asked for the list with true as the second argument.
     * onRefresh makes the same call with false.
     */
    @Override
    protected void firstVisiableToUser() {
        AppMethodBeat.i(47402);
        mPresenter.setGoodsChecked(mType, true);
        AppMethodBeat.o(47402);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(47411);
        super.onDestroy();
        // super.onDestroy runs first, then the presenter is released.
        mPresenter.onDestroy();
        AppMethodBeat.o(47411);
    }

    @Override
    public void onLoadFinish() {
        AppMethodBeat.i(47403);
        if (mRecyclerView.isRefresh()) {
            mRecyclerView.setRefreshing(false);
        }
        if (mRecyclerView.isLoadMore()) {
            mRecyclerView.setPullLoadMoreCompleted();
        }
        AppMethodBeat.o(47403);
    }

    @Override
    public void onShowEmptyView(boolean showEmptyView) {
        AppMethodBeat.i(47404);
        mRecyclerView.setEmptyMsg("");
        mRecyclerView.showEmptyView(showEmptyView);
        AppMethodBeat.o(47404);
    }

    @Override
    public void onLoadMoreEnable(boolean enable) {
        AppMethodBeat.i(47405);
        mRecyclerView.setHasMore(enable);
        mRecyclerView.setPushRefreshEnable(enable);
        AppMethodBeat.o(47405);
    }

    @Override
    public void showGoodsCheckList(List<MaterialsApplyBean> list) {
        AppMethodBeat.i(47406);
        mAdapter.updateData(list);
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(47406);
    }

    @Override
    public void addGoodsCheckList(List<MaterialsApplyBean> list) {
        AppMethodBeat.i(47407);
        mAdapter.addData(list);
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(47407);
    }

    @Override
    public void onRefresh() {
        AppMethodBeat.i(47408);
        mPresenter.setGoodsChecked(mType, false);
        AppMethodBeat.o(47408);
    }

    @Override
    public void onLoadMore() {
        AppMethodBeat.i(47409);
        mPresenter.loadGoods();
        AppMethodBeat.o(47409);
    }

    @Override
    public void onItemClicked(MaterialsApplyBean bean) {
        AppMethodBeat.i(47410);
        mPresenter.searchGoods(bean.getApplyGuid());
        AppMethodBeat.o(47410);
    }
}
