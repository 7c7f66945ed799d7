/*
 * Shows per-worker data-center figures: a date and grid selector, a header with two counts, a
 * member list, and a drop-down of data types that a top bar can toggle. init binds the layout,
 * inflates an inner view into the pull-to-refresh scroll view, and creates the
 * PersonnelDataPresenterImpl and the list adapter. The presenter fills the screen through the
 * SelectWorkerDataView callbacks: showDate, showGridText, showDataTypes, showData and clearData.
 * Taps, pull refresh, menu picks, member picks and activity results all go back to the presenter.
 * Every view field below is null until init runs, and the callbacks assume it already has.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.fragment.datacenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.helper.UrlResolver;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.DataCenterUserInfoItem;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.DataCenterWorkerData;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.SelectWorkerDataType;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.datacenter.PersonnelDataPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.datacenter.SelectWorkerDataPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.WebActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.base.BicycleFragmentBase;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.widget.DropTextMenuPopupView;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.android.bos.publicbundle.widget.pullview.XScrollView;
import com.cytavel.android.component.common.adapter.list.BaseListAdapter;
import com.cytavel.android.component.common.adapter.list.ViewHolder;
import com.cytavel.android.component.common.widget.CompatibleListView;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class PersonnelDataFragment extends BicycleFragmentBase implements SelectWorkerDataPresenter.SelectWorkerDataView {
    /**
     * One listener is shared by dateTv and gridTv and dispatches on the tapped view's id: tv_date
     * calls loadData and tv_grid calls bindActivity.
     */
    private View.OnClickListener clickListener;
    /**
     * Set by PersonnelDataFragment_ViewBinding when init calls ButterKnife.bind, and nulled again
     * when that binding is unbound.
     */
    @BindView(2131429866)
    XScrollView contentScrollView;
    @BindView(2131427608)
    DropTextMenuPopupView sortItemSelectView;
    /**
     * Handed to the host through getTopBarAction, so the host's top-bar right action opens or
     * closes sortItemSelectView.
     */
    private TopBar.OnRightActionClickListener topBarAction;
    /**
     * These views live in the separately inflated inner layout, not the fragment root, so init
     * looks them up by hand instead of through ButterKnife.
     */
    private TextView dateTv;
    private TextView gridTv;
    private TextView idleBikeCountTv;
    private CompatibleListView memberListView;
    private LinearLayout memberTitleLayout;
    private BaseListAdapter<DataCenterUserInfoItem> memberAdapter;
    private SelectWorkerDataPresenter presenter;
    private TextView titleNameTv;

    /**
     * The listeners are built here, before init, so they already exist when init attaches them to
     * views.
     */
    public PersonnelDataFragment() {
        AppMethodBeat.i(95418);
        topBarAction = new TopBar.OnRightActionClickListener() {
            @Override
            public void onAction() {
                AppMethodBeat.i(95409);
                if (PersonnelDataFragment.this.sortItemSelectView.isShowing()) {
                    PersonnelDataFragment.this.sortItemSelectView.hide();
                } else if (!CollectionUtils.isEmpty(PersonnelDataFragment.this.sortItemSelectView.getMenuOptions())) {
                    PersonnelDataFragment.this.sortItemSelectView.show();
                }
                AppMethodBeat.o(95409);
            }
        };
        clickListener = new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                AppMethodBeat.i(95410);
                // The click is recorded for tracking before it is dispatched to the presenter.
                ClickTracker.trackClick(view);
                int id = view.getId();
                if (id == R.id.tv_date) {
                    PersonnelDataFragment.this.presenter.loadData();
                } else if (id == R.id.tv_grid) {
                    PersonnelDataFragment.this.presenter.bindActivity(PersonnelDataFragment.this.getActivity());
                }
                AppMethodBeat.o(95410);
            }
        };
        AppMethodBeat.o(95418);
    }

    /**
     * Each call records a page-view event with the given context; the context is not stored in the
     * fragment.
     */
    public static PersonnelDataFragment newInstance(Context context) {
        AppMethodBeat.i(95419);
        PersonnelDataFragment personnelDataFragment = new PersonnelDataFragment();
        UbtReporter.recordPageView(context, BosUbtEvents.datacenterMemberPageVisit);
        AppMethodBeat.o(95419);
        return personnelDataFragment;
    }

    /**
     * Stops the pull-refresh indicator if it is running; the shown data is left as it is.
     */
    @Override
    public void clearData() {
        AppMethodBeat.i(95424);
        if (this.contentScrollView.isRefreshing()) {
            this.contentScrollView.stopRefresh();
        }
        AppMethodBeat.o(95424);
    }

    @Override
    public void showData(DataCenterWorkerData dataCenterWorkerData) {
        AppMethodBeat.i(95423);
        // The list is cleared first, so a null result or an empty user list shows no rows; for
        // example, 5 old members followed by a result with an empty list leaves 0 rows but new
        // header counts.
        this.memberAdapter.clearDataSource();
        if (dataCenterWorkerData != null) {
            // The header stays hidden until the first non-null result. On a
            // null result it keeps its current visibility and only the texts are blanked.
            this.memberTitleLayout.setVisibility(View.VISIBLE);
            this.titleNameTv.setText(dataCenterWorkerData.getUserCount());
            this.idleBikeCountTv.setText(dataCenterWorkerData.getSelectCount());
            if (!CollectionUtils.isEmpty(dataCenterWorkerData.getUserInfoList())) {
                this.memberAdapter.updateSource(dataCenterWorkerData.getUserInfoList());
            }
        } else {
            this.titleNameTv.setText("");
            this.idleBikeCountTv.setText("");
        }
        // Called after both branches so the cleared or replaced list is redrawn.
        this.memberAdapter.notifyDataSetChanged();
        AppMethodBeat.o(95423);
    }

    @Override
    public void showDate(String str) {
        AppMethodBeat.i(95421);
        this.dateTv.setText(str);
        AppMethodBeat.o(95421);
    }

    @Override
    public void showDataTypes(List<SelectWorkerDataType> list, SelectWorkerDataType selectWorkerDataType) {
        AppMethodBeat.i(95425);
        if (!CollectionUtils.isEmpty(list)) {
            for (SelectWorkerDataType dataType : list) {
                boolean selected;
                if (selectWorkerDataType == null || TextUtils.isEmpty(dataType.getValue()) || !TextUtils.equals(dataType.getValue(), selectWorkerDataType.getValue())) {
                    selected = false;
                } else {
                    selected = true;
                }
                dataType.setSelected(selected);
            }
        }
        this.sortItemSelectView.setMenuOptions(list);
        AppMethodBeat.o(95425);
    }

    public TopBar.OnRightActionClickListener getTopBarAction() {
        return this.topBarAction;
    }

    @Override
    public void showGridText(String str) {
        AppMethodBeat.i(95422);
        this.gridTv.setText(str);
        AppMethodBeat.o(95422);
    }

    /**
     * The presenter takes the intent first, so the argument order differs from this method's own
     * parameters.
     */
    @Override
    public void dealActivityResult(int requestCode, int resultCode, Intent intent) {
        AppMethodBeat.i(95426);
        this.presenter.onActivityResult(intent, requestCode, resultCode);
        AppMethodBeat.o(95426);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_fragment_data_center_personnel;
    }

    @Override
    protected void init(View view) {
        AppMethodBeat.i(95420);
        // ButterKnife.bind must run before the inner view is set up, because it assigns
        // contentScrollView and sortItemSelectView, which are used below.
        super.init(view);
        this.unbinder = ButterKnife.bind(this, view);
        // Inflated with no parent, then handed to contentScrollView.setView, which makes it the
        // scrolling content.
        view = View.inflate(getActivity(), R.layout.business_bicycle_view_data_center_personnel, null);
        this.dateTv = (TextView) view.findViewById(R.id.tv_date);
        this.dateTv.setOnClickListener(this.clickListener);
        this.gridTv = (TextView) view.findViewById(R.id.tv_grid);
        this.gridTv.setOnClickListener(this.clickListener);
        this.memberTitleLayout = (LinearLayout) view.findViewById(R.id.ll_member_title);
        // The member header starts hidden, and showData reveals it on the first non-null result.
        this.memberTitleLayout.setVisibility(View.GONE);
        this.titleNameTv = (TextView) view.findViewById(R.id.tv_title_name);
        this.idleBikeCountTv = (TextView) view.findViewById(R.id.tv_title_idle_bike_count);
        this.memberListView = (CompatibleListView) view.findViewById(R.id.lv_member_list);
        this.contentScrollView.setView(view);
        // Pull-up load-more is disabled and pull-down refresh is enabled, so only onRefresh does
        // work; it asks the presenter to confirm.
        this.contentScrollView.setPullLoadEnable(false);
        this.contentScrollView.setPullRefreshEnable(true);
        this.contentScrollView.setIXScrollViewListener(new XScrollView.ScrollViewListener() {
            @Override
            public void onRefresh() {
                AppMethodBeat.i(95411);
                PersonnelDataFragment.this.presenter.confirm();
                AppMethodBeat.o(95411);
            }

            @Override
            public void onLoadMore() {
            }
        });
        // clickListener and the refresh listener only read this field when they fire, so setting
        // it after they are attached is enough.
        this.presenter = new PersonnelDataPresenterImpl(getActivity(), this);
        // Each row shows a member's name and count, and a row tap goes through onItemClick and
        // selectItem to presenter.selectUser.
        this.memberAdapter = new BaseListAdapter<DataCenterUserInfoItem>(getActivity(), R.layout.business_bicycle_item_data_center_member) {
            public void selectItem(DataCenterUserInfoItem dataCenterUserInfoItem, int position) {
                AppMethodBeat.i(95412);
                PersonnelDataFragment.this.presenter.selectUser(dataCenterUserInfoItem);
                AppMethodBeat.o(95412);
            }

            public void bindItem(ViewHolder viewHolder, DataCenterUserInfoItem dataCenterUserInfoItem, int position) {
                AppMethodBeat.i(95413);
                viewHolder.setText(R.id.tv_member_name, dataCenterUserInfoItem.getUserName());
                // String.valueOf turns the count into text before it is set on the row.
                viewHolder.setText(R.id.tv_idle_bike_count, String.valueOf(dataCenterUserInfoItem.getSelectCount()));
                AppMethodBeat.o(95413);
            }

            @Override
            public void convert(ViewHolder viewHolder, DataCenterUserInfoItem dataCenterUserInfoItem, int position) {
                AppMethodBeat.i(95414);
                bindItem(viewHolder, dataCenterUserInfoItem, position);
                AppMethodBeat.o(95414);
            }

            @Override
            public void onItemClick(DataCenterUserInfoItem dataCenterUserInfoItem, int position) {
                AppMethodBeat.i(95415);
                selectItem(dataCenterUserInfoItem, position);
                AppMethodBeat.o(95415);
            }
        };
        this.memberListView.setAdapter(this.memberAdapter);
        // A menu tap is cast to SelectWorkerDataType, passed to the presenter, and then the menu
        // is hidden.
        this.sortItemSelectView.setCallback(new DropTextMenuPopupView.OnMenuItemClickListener() {
            public void onMenuItemSelected(int position, SelectWorkerDataType selectWorkerDataType) {
                AppMethodBeat.i(95416);
                PersonnelDataFragment.this.presenter.selectDataType(selectWorkerDataType);
                PersonnelDataFragment.this.sortItemSelectView.hide();
                AppMethodBeat.o(95416);
            }

            @Override
            public void onClickMenuItem(int position, Object obj) {
                AppMethodBeat.i(95417);
                // The cast throws ClassCastException if the menu holds an option that is not a
                // SelectWorkerDataType.
                onMenuItemSelected(position, (SelectWorkerDataType) obj);
                AppMethodBeat.o(95417);
            }
        });
        // Runs last, once the presenter, adapter and all listeners are in place.
        this.presenter.showLoading(true);
        AppMethodBeat.o(95420);
    }

    /**
     * Wired by the ViewBinding's click listener on the help view; it opens a WebActivity with the
     * help title and an H5 URL built from a fixed query.
     */
    @OnClick({2131427799})
    public void onHelpClick() {
        AppMethodBeat.i(95428);
        WebActivity.startWithTitle(getContext(), getString(R.string.title_data_center_data_help), UrlResolver.resolveH5Url("guid=7ffdbe019aa346249007d1a3a02a011b"));
        AppMethodBeat.o(95428);
    }

    @Override
    public boolean onKeyBack() {
        AppMethodBeat.i(95427);
        // The back-key result is whatever dismissing the menu returns.
        boolean dismiss = this.sortItemSelectView.dismiss();
        AppMethodBeat.o(95427);
        return dismiss;
    }
}
