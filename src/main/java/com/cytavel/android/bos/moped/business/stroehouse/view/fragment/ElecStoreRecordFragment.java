/*
 * Shows a two-tab list of store records in a pull-to-refresh recycler and lets the user filter it
 * through a popup. RecordPresenter does the loading and calls back through the StoreRecordView
 * methods, which replace or append adapter data and toggle the empty view and load-more state,
 * while the fragment forwards pull and push gestures to it. init binds the views first, then
 * builds the tabs, the presenter and the list in that order, and starts the first load. The
 * current tab position, 0 or 1, picks which presenter call each gesture, tab switch and popup
 * button makes.
 */
package com.cytavel.android.bos.moped.business.stroehouse.view.fragment;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.base.MopedFragmentBase;
import com.cytavel.android.bos.moped.business.stroehouse.config.ConfigConstants;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.RecordBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.request.RecordRequestBean;
import com.cytavel.android.bos.moped.business.stroehouse.presenter.RecordPresenter;
import com.cytavel.android.bos.moped.business.stroehouse.view.activity.StoreRecordDetailActivity;
import com.cytavel.android.bos.moped.business.stroehouse.widget.CommonTabLayout;
import com.cytavel.android.bos.moped.business.stroehouse.widget.OnTabSelectListener;
import com.cytavel.android.bos.moped.business.stroehouse.widget.TabEntity;
import com.cytavel.android.bos.moped.business.stroehouse.widget.TextTabEntity;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ElecStoreRecordFragment extends MopedFragmentBase implements RecordPresenter.StoreRecordView, PullLoadRecyclerView.OnPullLoadMoreListener {
    /**
     * Bundle key for the show type that init reads back and passes to RecordPresenter; when the
     * fragment has no arguments, 0 is used instead.
     */
    public static final String FRAGMENT_SHOW_TYPE = "fragmentShowType";


    /**
     * These fields are assigned by the binding class when init calls ButterKnife.bind, so they are
     * null before init and again after unbind.
     */
    @BindView(2131428125)
    FrameLayout layoutBack;
    @BindView(2131428133)
    LinearLayout layoutChoose;
    @BindView(2131428666)
    PullLoadRecyclerView rvRecode;
    /**
     * Column header whose text onTabSelect switches between the edit_man and send_to strings.
     */
    @BindView(2131429077)
    TextView outOrInName;
    @BindView(2131428862)
    CommonTabLayout tabRecord;
    @BindView(2131428152)
    LinearLayout layoutFragment;

    /**
     * Tab titles; initTab makes one tab per entry in array order, so the entry order fixes which
     * tab is position 0 and which is position 1.
     */
    @BindArray(R.array.elec_store_house_record)
    String[] recordArray;

    private SingleTypeRecycleAdapter<RecordBean> mAdapter;
    private RecordPresenter presenter;
    /**
     * Date label inside the filter popup; it is set only when showSearchPop runs, and
     * onEstimatedTimeRefresh writes to it, so that callback relies on a popup having been shown.
     */
    private TextView tvDateChoose;

    /**
     * Puts the show type and depot guid in the arguments Bundle rather than in fields, because the
     * framework keeps a fragment's arguments when it recreates the fragment; init reads them back.
     */
    public static ElecStoreRecordFragment getInstance(int fragmentShowType, String storeDepotGuid) {
        AppMethodBeat.i(47379);
        ElecStoreRecordFragment elecStoreRecordFragment = new ElecStoreRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(FRAGMENT_SHOW_TYPE, fragmentShowType);
        bundle.putString("storeDepotGuid", storeDepotGuid);
        elecStoreRecordFragment.setArguments(bundle);
        AppMethodBeat.o(47379);
        return elecStoreRecordFragment;
    }

    private void initRv() {
        AppMethodBeat.i(47381);
        // Pull-down refresh is on from the start, while push-up load-more stays off until
        // onLoadMoreVisibleChange enables it.
        rvRecode.setPullRefreshEnable(true);
        rvRecode.setPushRefreshEnable(false);
        rvRecode.setOnPullLoadMoreListener(this);
        rvRecode.setEmptyMsg(R.string.msg_empty_data);
        rvRecode.initLayout();
        mAdapter = new SingleTypeRecycleAdapter<RecordBean>(getActivity(), R.layout.business_moped_item_normal_store_record) {
            @Override
            public void onBind(CommonViewHolder viewHolder, RecordBean data, int position) {
                AppMethodBeat.i(47370);
                // The already-modified badge is shown when the in/out time and the creation time
                // differ, as judged by DateTimeUtils.isSameTime.
                boolean alreadyModify = DateTimeUtils.isSameTime(data.getOutInDepotTime(), data.getCreateTime());
                viewHolder.getView(R.id.tv_already_modify).setVisibility(alreadyModify ? View.GONE : View.VISIBLE);
                // The already-paid badge is shown only for records that are not consumables.
                viewHolder.getView(R.id.tv_already_pay).setVisibility(data.isConsumables() ? View.GONE : View.VISIBLE);
                viewHolder.setText(R.id.tv_1, data.getMaterialsName());
                // Amount and unit are joined with no space: amount 5 with unit "kg" gives "5kg",
                // and a null or empty unit gives just "5".
                viewHolder.setText(R.id.tv_2, data.getAmount() + (TextUtils.isEmpty(data.getUnit()) ? "" : data.getUnit()));
                viewHolder.setText(R.id.tv_3, data.getReceiverName());
                viewHolder.setText(R.id.tv_4, DateTimeUtils.formatTimestamp(data.getOutInDepotTime(),
                    getString(R.string.maintain_storage_time_format)));
                AppMethodBeat.o(47370);
            }

            @Override
            public boolean onItemClick(View view, RecordBean data, int position) {
                AppMethodBeat.i(47369);
                // The detail screen is told which tab the record came from: tab 0 passes
                // ConfigConstants.NONE and any other tab passes ConfigConstants.FIRST.
                int constant = tabRecord.getCurrentTab() == 0 ? ConfigConstants.NONE : ConfigConstants.FIRST;
                StoreRecordDetailActivity.openActivity(getActivity(), constant, data);
                AppMethodBeat.o(47369);
                return false;
            }

        };
        rvRecode.setAdapter(mAdapter);
        AppMethodBeat.o(47381);
    }

    private void initTab() {
        AppMethodBeat.i(47382);
        ArrayList<TabEntity> tabEntities = new ArrayList<>();
        for (String name : recordArray) {
            tabEntities.add(new TextTabEntity(name));
        }
        tabRecord.setTabData(tabEntities);
        tabRecord.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                AppMethodBeat.i(47373);
                // Switching tabs first stops any running refresh or load-more spinner and turns
                // load-more back on, so that state from the old tab does not carry over.
                onLoadActionFinished();
                onLoadMoreVisibleChange(true);
                outOrInName.setText(position == 0 ? R.string.edit_man : R.string.send_to);
                // Records the presenter already holds for this tab are reused. Only when there are
                // none does the tab start a load: clearRecords for tab 0 and onSearch for tab 1,
                // while any other position loads nothing.
                List<RecordBean> records = (List<RecordBean>) presenter.getRecordsByType().get(position);
                if (records == null || records.size() == 0) {
                    if (position == 0) {
                        presenter.clearRecords();
                    } else if (position == 1) {
                        presenter.onSearch();
                    }
                } else {
                    // Cached records are shown directly, so the empty view is hidden before the
                    // adapter is refilled.
                    onListEmptyStateChange(false);
                    mAdapter.updateData(records);
                    mAdapter.notifyDataSetChanged();
                }
                // The stored filter is cleared on every tab switch, whichever branch ran above.
                presenter.setFilter("", "", "");
                AppMethodBeat.o(47373);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        AppMethodBeat.o(47382);
    }

    private void showSearchPop() {
        AppMethodBeat.i(47385);
        // The content is inflated with no parent, and the PopupWindow itself sizes it to full
        // width and wrapped height.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.business_moped_pop_choose_part_layout, null);
        final PopupWindow choosePartPop = new PopupWindow(contentView,
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        EditText etName = (EditText) contentView.findViewById(R.id.et_name);
        EditText etSend = (EditText) contentView.findViewById(R.id.et_send_to);
        tvDateChoose = (TextView) contentView.findViewById(R.id.tv_date_choose);
        TextView tvTitle = (TextView) contentView.findViewById(R.id.tv_title);
        TextView tvStoreInDate = (TextView) contentView.findViewById(R.id.tv_in_store_date);
        tvStoreInDate.setText(getString(tabRecord.getCurrentTab() == 0 ? R.string.electric_bike_store_in_date : R.string.out_store_time));
        // The fields are prefilled from values the presenter holds, using empty strings when those
        // are null or empty; the date label falls back to the please_choice text.
        etName.setText(TextUtils.isEmpty(presenter.getOperator()) ? "" : presenter.getOperator());
        etSend.setText(TextUtils.isEmpty(presenter.getDepotName()) ? "" : presenter.getDepotName());
        tvDateChoose.setText(TextUtils.isEmpty(presenter.getProductName())
            ? getString(R.string.please_choice) : presenter.getProductName());
        // A background drawable together with outside-touchable and focusable lets a tap outside
        // or the back key dismiss the popup, and focusable also lets its EditTexts take keyboard
        // input.
        choosePartPop.setBackgroundDrawable(new BitmapDrawable());
        choosePartPop.setOutsideTouchable(true);
        choosePartPop.setFocusable(true);
        choosePartPop.showAtLocation(layoutFragment, Gravity.TOP, 0, 0);
        // The activity window is dimmed while the popup is up. The dismiss listener restores full
        // alpha, so every way of closing it, by a button or by a tap outside, undoes the dim.
        changeBgAlpha(0.4F);
        choosePartPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AppMethodBeat.i(47374);
                changeBgAlpha(1F);
                AppMethodBeat.o(47374);
            }
        });
        TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        TextView tvReset = (TextView) contentView.findViewById(R.id.tv_reset);
        TextView tvCommit = (TextView) contentView.findViewById(R.id.tv_submit);

        // The tab is captured once, when the popup opens. The reset and submit handlers below use
        // this value to choose between queryRecords (tab 0) and exportRecords (any other tab).
        final int tabPosition = tabRecord.getCurrentTab();
        tvTitle.setText(getString(tabPosition == 0 ? R.string.electric_bike_choose_in_store : R.string.electric_bike_choose_out_store));
        tvDateChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(47375);
                ClickTracker.trackClick(v);
                presenter.resetFilter();
                AppMethodBeat.o(47375);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(47376);
                ClickTracker.trackClick(v);
                choosePartPop.dismiss();
                AppMethodBeat.o(47376);
            }
        });
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(47377);
                ClickTracker.trackClick(v);
                // Reset clears the three inputs on screen, runs the tab's request with a null
                // request bean, clears the stored filter and closes the popup.
                tvDateChoose.setText(getString(R.string.please_choice));
                presenter.showDatePicker();
                etName.setText("");
                etSend.setText("");
                if (tabPosition == 0) {
                    presenter.queryRecords(null);
                } else {
                    presenter.exportRecords(null);
                }
                presenter.setFilter("", "", "");
                choosePartPop.dismiss();
                AppMethodBeat.o(47377);
            }
        });
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(47378);
                ClickTracker.trackClick(v);
                RecordRequestBean recordRequestBean = new RecordRequestBean();
                // The time is sent as epoch milliseconds in a string: a Date whose getTime() is
                // 1000 becomes "1000". With no estimated time it is the empty string.
                recordRequestBean.setOutInDepotTime(presenter.getEstimatedTime() == null ? "" : presenter.getEstimatedTime().getTime() + "");
                recordRequestBean.setReceiverName(etSend.getText().toString());
                recordRequestBean.setMaterialsName(etName.getText().toString());
                // The filter kept in the presenter stores the texts as displayed, including the
                // date label as shown, not the millisecond value sent in the request.
                presenter.setFilter(tvDateChoose.getText().toString(), etName.getText().toString(), etSend.getText().toString());
                if (tabPosition == 0) {
                    presenter.queryRecords(recordRequestBean);
                } else {
                    presenter.exportRecords(recordRequestBean);
                }
                choosePartPop.dismiss();
                AppMethodBeat.o(47378);
            }
        });
        AppMethodBeat.o(47385);
    }

    /**
     * Requires the fragment to be attached, since it reads the activity's window. FLAG_DIM_BEHIND
     * is added on every call and this method never clears it; only the alpha changes between
     * calls.
     */
    private void changeBgAlpha(float alpha) {
        AppMethodBeat.i(47386);
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
        AppMethodBeat.o(47386);
    }

    @Override
    public void RefreshStoreRecordList(List<RecordBean> list) {
        AppMethodBeat.i(47383);
        mAdapter.updateData(list);
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(47383);
    }

    @Override
    public void AddStoreRecordList(List<RecordBean> list) {
        AppMethodBeat.i(47384);
        mAdapter.addData(list);
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(47384);
    }

    @Override
    public void showAlert(String titleString, String messageString, String rightPostiveString, boolean isCancelable) {

    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_fragment_store_record;
    }

    @Override
    protected void init(View view) {
        AppMethodBeat.i(47380);
        super.init(view);
        // Binding comes first because initTab reads tabRecord and recordArray. The presenter is
        // built before initRv, and the list is set up before clearRecords starts the first load,
        // so the adapter and the pull listener are in place before any load begins.
        ButterKnife.bind(this, view);
        initTab();
        // Without arguments the fragment runs with show type 0 and an empty depot guid.
        int fragmentType = 0;
        String storeDepotGuid = "";
        if (getArguments() != null) {
            fragmentType = getArguments().getInt(FRAGMENT_SHOW_TYPE);
            storeDepotGuid = getArguments().getString("storeDepotGuid");
        }
        presenter = new RecordPresenter(getActivity(), this, fragmentType, storeDepotGuid);
        initRv();
        presenter.clearRecords();
        AppMethodBeat.o(47380);
    }

    /**
     * The binding class attaches this method to the layout_back, layout_choose and
     * layout_load_more views, and the clicked view's id picks the action.
     */
    @OnClick({2131428125, 2131428133, 2131428161})
    void clickFunction(View view) {
        AppMethodBeat.i(47387);
        if (R.id.layout_back == view.getId()) {
            finish();
        } else if (R.id.layout_choose == view.getId()) {
            showSearchPop();
        } else if (R.id.layout_load_more == view.getId()) {
        }
        AppMethodBeat.o(47387);
    }

    @Override
    public void onRefresh() {
        AppMethodBeat.i(47388);
        if (tabRecord.getCurrentTab() == 0) {
            presenter.clearRecords();
        } else {
            presenter.onSearch();
        }
        AppMethodBeat.o(47388);
    }

    @Override
    public void onLoadMore() {
        AppMethodBeat.i(47389);
        if (tabRecord.getCurrentTab() == 0) {
            presenter.refreshRecords();
        } else {
            presenter.loadMoreRecords();
        }
        AppMethodBeat.o(47389);
    }

    @Override
    public void onListEmptyStateChange(boolean isEmpty) {
        AppMethodBeat.i(47391);
        rvRecode.setEmptyViewVisible(isEmpty);
        AppMethodBeat.o(47391);
    }

    @Override
    public void onLoadMoreVisibleChange(boolean isVisible) {
        AppMethodBeat.i(47390);
        // hasMore and push-up are kept in step, so load-more can be triggered only while isVisible
        // was last passed as true.
        rvRecode.setHasMore(isVisible);
        rvRecode.setPushRefreshEnable(isVisible);
        AppMethodBeat.o(47390);
    }

    @Override
    public void onEstimatedTimeRefresh(Date date) {
        AppMethodBeat.i(47393);
        // Formats the date with the date_show_str_pattern_3 pattern on the popup's label; see
        // tvDateChoose for when that label exists.
        tvDateChoose.setText(DateTimeUtils.formatDate(date, getString(R.string.date_show_str_pattern_3)));
        AppMethodBeat.o(47393);
    }

    @Override
    public void onLoadActionFinished() {
        AppMethodBeat.i(47392);
        // Each state is checked before it is ended, so calling this when nothing is loading does
        // nothing; onTabSelect calls it unconditionally.
        if (rvRecode.isRefreshing()) {
            rvRecode.setRefreshing(false);
        }
        if (rvRecode.isLoadingMore()) {
            rvRecode.finishLoadMore();
        }
        AppMethodBeat.o(47392);
    }
}
