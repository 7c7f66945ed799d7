/*
 * Shows one paged list of battery demand records, chosen by a status code and a manager tab passed
 * as arguments, and lets the user hand over batteries for a record through a confirmation dialog.
 * The presenter does the loading. The fragment asks it to reload through updateItem on first and
 * later visibility, on pull-to-refresh, on dialog cancel, after the dialog closes and after a
 * filter choice, and asks loadList for further pages. The presenter answers through the
 * DemandListView callbacks, which fill the adapter, the total count and the refresh state. For
 * status 1, each row's handover button fills mBatteryList, the dialog's rows edit it in place, and
 * the confirm button sends it to createTask.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.view.fragment;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.adapter.BatteryDemandAdapter;
import com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.adapter.BatteryTaskAdapter;
import com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.model.entity.BatteryDemandStatusBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.model.entity.TagBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.presenter.DemandListPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.contract.DemandListContract;
import com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.util.BatteryUseCodeFilter;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.config.BatteryStatusConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.AddBatteryBean;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.widget.TagPopupWindow;
import com.cytavel.android.bos.component.platform.presentation.ui.fragment.base.BasePlatformFragment;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class BatterDemandStatusFragment extends BasePlatformFragment implements DialogInterface.OnCancelListener, View.OnClickListener, DemandListContract.DemandListView, PullLoadRecyclerView.OnPullLoadMoreListener {

    /**
     * Argument key for the status code that picks the row adapter; newInstance writes it and init
     * reads it.
     */
    public static final String BATTERY_DEMAND_STATUS = "battery_demand_status";
    /**
     * Argument key for the manager tab value, which is passed to every updateItem call.
     */
    public static final String BATTERY_DEMAND_MANAGER_TYPE = "battery_demand_manager_type";
    public static final int MANAGER_TYPE_DEMAND = 1;
    /**
     * Together with status 1, this tab value turns on the status filter popup in init.
     */
    public static final int MANAGER_TYPE_MY_MANAGER = 2;
    private PullLoadRecyclerView recycler;
    private SingleTypeRecycleAdapter<BatteryDemandStatusBean.ListBean> adapter;
    private DemandListContract mPresenter;
    private TextView tvAllCount;

    /**
     * Index into adapter's data of the row whose handover dialog is open; onClick sets it from the
     * row's stored click position and the confirm button reads it.
     */
    private int mCurrentHandOverPosition;
    private SingleTypeRecycleAdapter<AddBatteryBean> mHandOverAdapter;

    private RecyclerView mDialogRecyclerView;
    private EditText mHandOverEtDesc;

    private MaterialDialog mDialog;

    /**
     * Batteries shown and edited in the handover dialog. Each handover tap clears and refills it,
     * and each dialog row's watcher writes its count into the entry at that row's position.
     */
    private List<AddBatteryBean> mBatteryList = new ArrayList<>();
    private TagPopupWindow<TagBean> statusWindow;
    private TextView tvStatus;
    /**
     * Status code from the arguments: 1 builds a BatteryDemandAdapter with a handover button on
     * each row, and 2 or 3 build a BatteryTaskAdapter.
     */
    private int mDoingType;
    private int mManagerTab;

    public BatterDemandStatusFragment() {
        AppMethodBeat.i(103265);
        AppMethodBeat.o(103265);
    }

    /**
     * Builds the handover dialog once, from init. Its confirm handler reads mPresenter, adapter,
     * mCurrentHandOverPosition and mBatteryList only when clicked, so onClick must fill them
     * before showing the dialog.
     */
    private void initDialog() {
        AppMethodBeat.i(103279);
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.backgroundColor(ResourceUtils.getColor4(R.color.color_white_bg));
        mDialog = builder.customView(R.layout.business_changebattery_dialog_confirm_handover, true)
                .cancelable(true)
                .build();
        // A back press or outside touch cancels the dialog and goes to onCancel, which reloads the
        // list.
        mDialog.setOnCancelListener(this);

        mDialogRecyclerView = (RecyclerView) mDialog.getCustomView().findViewById(R.id.recycler_view);
        mHandOverEtDesc = (EditText) mDialog.getCustomView().findViewById(R.id.et_desc);
        final TextView tvCount = (TextView) mDialog.getCustomView().findViewById(R.id.tv_des_count);
        TextView confirmView = (TextView) mDialog.getCustomView().findViewById(R.id.tv_confirm);
        // The counter is formatted with the current note length and 50, starting from 0.
        tvCount.setText(ResourceUtils.getFormattedString(R.string.change_battery_info_work_order_switch, 0, 50));
        mHandOverEtDesc.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                AppMethodBeat.i(103257);
                // Counts the trimmed text, so a note of "  ab " counts as 2.
                int length = s.toString().trim().length();
                tvCount.setText(ResourceUtils.getFormattedString(R.string.change_battery_info_work_order_switch, length, 50));
                AppMethodBeat.o(103257);
            }
        });

        mHandOverAdapter = new SingleTypeRecycleAdapter<AddBatteryBean>(getContext(), R.layout.business_changebattery_list_item_dialog_confirm_handover) {
            @Override
            public void onBind(CommonViewHolder holder, final AddBatteryBean add, final int position) {
                AppMethodBeat.i(103259);
                final EditText etNumber = (EditText) holder.getView(R.id.et_battery_count);
                // Drop the watcher left on a recycled view before binding new data
                if (etNumber.getTag() instanceof TextWatcher) {
                    etNumber.removeTextChangedListener((TextWatcher) etNumber.getTag());
                }

                holder.setText(R.id.tv_battery_version, add.getBatteryType())
                        .setText(R.id.tv_battery_status, BatteryStatusConfig.getStatusText(add.getBatteryStatus()))
                        .setText(R.id.et_battery_count, String.valueOf(add.getBatteryAmount()));


                // Stores the bound position in the bean as well.
                add.setPosition(position);
                // Writes each edit back to mBatteryList at the position captured at bind time,
                // then hands the list back to the dialog adapter.
                TextWatcher changeWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        AppMethodBeat.i(103258);
                        // String.matches must match the whole text, so only a lone "0" (after
                        // trimming) is cleared, while "10" is kept. Clearing fires this watcher
                        // again with empty text, which stores 0.
                        if (editable.toString().trim().matches("^0")) {
                            etNumber.setText("");
                        }

                        // An empty field stores 0 instead of keeping the old count.
                        if (!TextUtils.isEmpty(editable)) {
                            int lockChangeNumber = DecimalUtils.parseIntValue(editable.toString());
                            mBatteryList.get(position).setBatteryAmount(lockChangeNumber);
                        } else {
                            mBatteryList.get(position).setBatteryAmount(0);
                        }
                        mHandOverAdapter.updateData(mBatteryList);
                        AppMethodBeat.o(103258);
                    }
                };
                etNumber.addTextChangedListener(changeWatcher);
                // The tag keeps this watcher so the next bind of this recycled view can remove it.
                // Without that, old watchers would keep writing into other rows' entries.
                etNumber.setTag(changeWatcher);
                AppMethodBeat.o(103259);
            }

            @Override
            public boolean onItemClick(View view, AddBatteryBean s, int position) {
                return false;
            }
        };


        mDialogRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // One-pixel dividers in the split colour between dialog rows.
        DividerDecoration mDecoration = new DividerDecoration(1, new ColorDrawable(ResourceUtils.getColor4(R.color.color_split))
                , 1);
        mDialogRecyclerView.addItemDecoration(mDecoration);
        mDialogRecyclerView.setAdapter(mHandOverAdapter);

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                AppMethodBeat.i(103262);
                ClickTracker.trackViewOnClick(view);
                // Confirmation stops with a "count can not be zero" message while hasEmptyBattery
                // reports true for the list. Otherwise createTask gets the guid of the row at
                // mCurrentHandOverPosition, the edited list and the trimmed note. The dialog stays
                // open until the presenter calls closeDialog.
                if (BatteryStatusConfig.hasEmptyBattery(mBatteryList)) {
                    showMessage(getString(R.string.change_battery_battery_count_can_not_be_zero));
                } else {
                    mPresenter.createTask(adapter.getDataSource().get(mCurrentHandOverPosition).getGuid()
                            , mBatteryList, mHandOverEtDesc.getText().toString().trim());
                }
                AppMethodBeat.o(103262);
            }
        });
        AppMethodBeat.o(103279);
    }

    @Override
    public void addTaskList(List<BatteryDemandStatusBean.ListBean> data) {
        AppMethodBeat.i(103275);
        adapter.addData(data);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(103275);
    }

    @Override
    public void closeDialog() {
        AppMethodBeat.i(103281);
        mDialog.dismiss();
        mPresenter.updateItem(mDoingType, mManagerTab, false);
        AppMethodBeat.o(103281);
    }

    @Override
    protected void firstVisiableToUser() {
        AppMethodBeat.i(103269);
        super.firstVisiableToUser();
        mPresenter.updateItem(mDoingType, mManagerTab, true);
        AppMethodBeat.o(103269);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_fragment_demand_status;
    }

    /**
     * Builds the four filter tags, each pairing a label with a one-element list holding status
     * code 1, 2, 3 or 4. The select handler reads only the first code.
     */
    private List<TagBean> initStatusData() {
        AppMethodBeat.i(103284);
        List<TagBean> list = new ArrayList<>(4);
        List<Integer> allTypes = new ArrayList<>();
        allTypes.add(1);
        List<Integer> instalType = new ArrayList<>();
        instalType.add(2);
        List<Integer> handOverType = new ArrayList<>();
        handOverType.add(3);
        List<Integer> reciveType = new ArrayList<>();
        reciveType.add(4);
        TagBean allTag = new TagBean(ResourceUtils.getString9(R.string.change_battery_all), allTypes);
        TagBean instalTag = new TagBean(ResourceUtils.getString9(R.string.change_battery_battery_has_install), instalType);
        TagBean handOverTag = new TagBean(ResourceUtils.getString9(R.string.change_battery_battery_has_setout), handOverType);
        TagBean reciveTag = new TagBean(ResourceUtils.getString9(R.string.change_battery_battery_has_arrive), reciveType);
        list.add(allTag);
        list.add(instalTag);
        list.add(handOverTag);
        list.add(reciveTag);
        AppMethodBeat.o(103284);
        return list;
    }

    /**
     * The popup drops down below the given view, and a selection reloads the list with the chosen
     * code.
     */
    private void initStatusFilter(View view) {
        AppMethodBeat.i(103283);
        List<TagBean> list = initStatusData();
        statusWindow = new TagPopupWindow<>(getContext(), list);
        statusWindow.setAnchorView(view);
        statusWindow.setDropDownGravity(Gravity.BOTTOM);
        statusWindow.setListener(new TagPopupWindow.SelectListener<TagBean>() {

            @Override
            public void selectedItem(TagBean model) {
                AppMethodBeat.i(103263);
                // A tag with no codes is ignored. Otherwise the label is updated, loadPage gets
                // the code, and then updateItem reloads.
                if (!CollectionUtils.isEmpty(model.getStatusType())) {
                    int status = model.getStatusType().get(0);
                    // tvStatus is only set when the filter is shown, hence the null check.
                    if (tvStatus != null) {
                        tvStatus.setText(model.getText());
                    }
                    mPresenter.loadPage(status);
                    mPresenter.updateItem(mDoingType, mManagerTab, true);
                }
                AppMethodBeat.o(103263);
            }
        });
        AppMethodBeat.o(103283);
    }


    @Override
    protected void init(View view) {
        AppMethodBeat.i(103267);
        super.init(view);
        // Without arguments, both values stay 0.
        Bundle args = getArguments();
        if (args != null) {
            mDoingType = args.getInt(BATTERY_DEMAND_STATUS);
            mManagerTab = args.getInt(BATTERY_DEMAND_MANAGER_TYPE);
        }
        recycler = view.findViewById(R.id.recycler);
        tvAllCount = view.findViewById(R.id.tv_all_count);
        // Pull-to-refresh is on, while loading more stays off until onLoadMoreEnable turns it on.
        recycler.setPullRefreshEnable(true);
        recycler.setPushRefreshEnable(false);
        recycler.setOnPullLoadMoreListener(this);
        recycler.showLoading();
        recycler.setEmptyMsg(getString(R.string.change_battery_have_no_record));
        if (mDoingType == 1) {
            adapter = new BatteryDemandAdapter(getContext(), R.layout.business_changebattery_list_item_battery_demand_doing) {
                @Override
                public void onBind(CommonViewHolder holder, BatteryDemandStatusBean.ListBean demand, int position) {
                    AppMethodBeat.i(103251);
                    super.onBind(holder, demand, position);

                    // The button's tag carries the bean, and the bean carries its position, so
                    // onClick can read both back.
                    TextView tvConfirm = (TextView) holder.getView(R.id.tv_confirm_handover);
                    tvConfirm.setOnClickListener(BatterDemandStatusFragment.this);
                    demand.setClickPosition(position);
                    tvConfirm.setTag(demand);
                    AppMethodBeat.o(103251);
                }

                @Override
                public boolean onItemClick(View view, BatteryDemandStatusBean.ListBean s, int position) {
                    AppMethodBeat.i(103252);
                    // A row tap passes the record's guid to the presenter as the search keyword.
                    onListItemClick(s.getGuid());
                    AppMethodBeat.o(103252);
                    return false;
                }
            };
        } else if (mDoingType == 2 || mDoingType == 3) {
            // Statuses 2 and 3 share one row layout, and the adapter receives the status code.
            adapter = new BatteryTaskAdapter(getContext(), mDoingType, R.layout.business_changebattery_list_item_battery_demand_done) {
                @Override
                public boolean onItemClick(View view, BatteryDemandStatusBean.ListBean s, int position) {
                    AppMethodBeat.i(103255);
                    onListItemClick(s.getGuid());
                    AppMethodBeat.o(103255);
                    return false;
                }
            };
        }

        recycler.setAdapter(adapter);

        // The presenter is created after the adapter because its callbacks fill it.
        mPresenter = new DemandListPresenter(getContext(), this);
        mPresenter.onCreate();

        initDialog();

        // The status filter label and popup appear only in the manager tab's status-1 list.
        if (mManagerTab == MANAGER_TYPE_MY_MANAGER && mDoingType == 1) {
            tvStatus = view.findViewById(R.id.tv_status);
            tvStatus.setVisibility(View.VISIBLE);
            TextView tvLeft = view.findViewById(R.id.tv_status_left);
            tvLeft.setVisibility(View.VISIBLE);
            tvStatus.setOnClickListener(this);
            initStatusFilter(tvStatus);
        }
        AppMethodBeat.o(103267);
    }

    private void onListItemClick(String guid) {
        AppMethodBeat.i(103268);
        mPresenter.setSearchKeyword(guid);
        AppMethodBeat.o(103268);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        AppMethodBeat.i(103282);
        mPresenter.updateItem(mDoingType, mManagerTab, true);
        AppMethodBeat.o(103282);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        AppMethodBeat.i(103280);
        ClickTracker.trackViewOnClick(view);
        // Handles two sources: a row's handover button, identified by its id and a bean tag, and
        // the status label, which opens the filter popup.
        if (view.getId() == R.id.tv_confirm_handover && view.getTag() instanceof BatteryDemandStatusBean.ListBean) {
            // Resets the note so it does not carry over from an earlier handover.
            mHandOverEtDesc.setText("");
            BatteryDemandStatusBean.ListBean confrim = (BatteryDemandStatusBean.ListBean) view.getTag();

            mBatteryList.clear();
            // The entries come from BatteryUseCodeFilter.filterUseCodeTwo applied to the row's
            // battery list, and the dialog's count edits change these entries.
            mBatteryList.addAll(BatteryUseCodeFilter.filterUseCodeTwo(confrim.getBatteryList()));
            mCurrentHandOverPosition = confrim.getClickPosition();
            mHandOverAdapter.updateData(mBatteryList);
            mHandOverAdapter.notifyDataSetChanged();
            mDialog.show();
        } else if (view.getId() == R.id.tv_status) {
            statusWindow.show();
        }
        AppMethodBeat.o(103280);
    }

    /**
     * Stores the status code and manager tab as arguments, which init reads back.
     */
    public static BatterDemandStatusFragment newInstance(int mDoingType, int managerTab) {
        AppMethodBeat.i(103266);
        Bundle args = new Bundle();
        args.putInt(BATTERY_DEMAND_STATUS, mDoingType);
        args.putInt(BATTERY_DEMAND_MANAGER_TYPE, managerTab);
        BatterDemandStatusFragment fragment = new BatterDemandStatusFragment();
        fragment.setArguments(args);
        AppMethodBeat.o(103266);
        return fragment;
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(103278);
        super.onDestroy();
        mPresenter.onDestroy();
        AppMethodBeat.o(103278);
    }

    @Override
    public void onLoadFinish() {
        AppMethodBeat.i(103271);
        if (recycler.isRefreshing()) {
            recycler.setRefreshing(false);
        }
        if (recycler.isLoadingMore()) {
            recycler.stopLoadMore();
        }
        AppMethodBeat.o(103271);
    }

    @Override
    public void onLoadMoreEnable(boolean enable) {
        AppMethodBeat.i(103273);
        recycler.setHasMore(enable);
        recycler.setPushRefreshEnable(enable);
        AppMethodBeat.o(103273);
    }

    @Override
    public void onShowEmptyView(boolean show) {
        AppMethodBeat.i(103272);
        recycler.showEmptyView(show);
        tvAllCount.setText("");
        AppMethodBeat.o(103272);
    }

    @Override
    public void updateTaskList(BatteryDemandStatusBean bean) {
        AppMethodBeat.i(103274);
        tvAllCount.setText(ResourceUtils.getFormattedString(R.string.change_battery_pull_ele_all_count, bean.getTotal()));
        adapter.updateData(bean.getList());
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(103274);
    }

    @Override
    public void visiableToUser() {
        AppMethodBeat.i(103270);
        mPresenter.updateItem(mDoingType, mManagerTab, true);
        AppMethodBeat.o(103270);
    }

    @Override
    public void onLoadMore() {
        AppMethodBeat.i(103277);
        mPresenter.loadList();
        AppMethodBeat.o(103277);
    }

    @Override
    public void onRefresh() {
        AppMethodBeat.i(103276);
        mPresenter.updateItem(mDoingType, mManagerTab, false);
        AppMethodBeat.o(103276);
    }
}
