/*
 * Shows one depot's list of stock records, either coming into or going out of the warehouse, and
 * lets the user add records, select and delete them, or submit them. init() reads the type, depot
 * guid and depot name from the intent and hands them to an OutgoingRecordPresenter; after that the
 * activity talks to it through RecordPushContract, and results come back through
 * AddStoreRecordList, onRecordPushSuccess and pushOutFailAndRefreshList. The showDelete flag is
 * the shared mode switch: it changes what btn_actions does, how rows are drawn and whether tapping
 * a row toggles its selection. Before each confirm dialog the click handler stores a dialog kind
 * in the presenter, and showAlert reads it back through getRecordCount() to choose both the button
 * label and the action on confirm.
 */
package com.cytavel.android.bos.moped.business.stroehouse.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.base.BaseActivity;
import com.cytavel.android.bos.moped.business.stroehouse.config.StoreConfig;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.RecordBean;
import com.cytavel.android.bos.moped.business.stroehouse.presenter.OutgoingRecordPresenter;
import com.cytavel.android.bos.moped.business.stroehouse.contract.RecordPushContract;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * 出入库表单页面
 */
public class StoreContainerActivity extends BaseActivity implements RecordPushContract.RecordPushView {
    /**
     * Intent extra keys: openActivity writes the first three and init() reads the same three back,
     * so each name must match on both sides.
     */
    public static final String STORE_OUT_INCOME_TYPE = "storeOutIncomeType";//出入库类型
    public static final String STORE_DEPOT_GUID = "storeDepotGuid";//仓库guid
    public static final String STORE_DEPOT_NAME = "storeDepotName";//仓库名称
    public static final String STORE_DEPOT = "storeDepot";//仓库

    /**
     * Dialog kinds passed to presenter.selectRecordType before showAlert, so the confirm label and
     * action can tell a commit from a delete.
     */
    public static final int DIALOG_TYPE_COMMIT = 1;
    public static final int DIALOG_TYPE_DELETE = 2;
    @BindView(R.id.tv_store_title)
    TextView tvStoreTitle;
    @BindView(R.id.tv_store_actions)
    TextView tvStoreActions;
    @BindView(R.id.tv_store_commit)
    TextView tvStoreCommit;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_show_number)
    TextView tvShowNumber;
    @BindView(R.id.tv_show_add_number)
    TextView tvShowAddNumber;
    @BindView(R.id.tv_3)
    TextView tvSendOrReceiver;
    @BindView(R.id.rv_container)
    RecyclerView rvContainer;
    @BindView(R.id.layout_show_number)
    FrameLayout layoutShow;
    @BindView(R.id.btn_actions)
    Button btnActions;
    /**
     * True while the screen is in select-to-delete mode; only the tv_store_actions click toggles
     * it, and onBind, onItemClick and the btn_actions click read it.
     */
    private boolean showDelete;
    /**
     * Its data source is the list on screen, and the same list that commit sends and that delete
     * and failed pushes change in place.
     */
    private SingleTypeRecycleAdapter<RecordBean> mAdapter;
    /**
     * Set in init() and set back to null in onDestroy(); every other caller assumes it is
     * non-null.
     */
    private RecordPushContract presenter;

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_store_container;
    }

    /**
     * init() treats any type other than StoreConfig.TYPE_INCOME as outgoing, so a type outside the
     * known values still opens the outgoing layout.
     */
    public static void openActivity(Context context, int type, String depotGuid, String depotName) {
        AppMethodBeat.i(47160);
        Intent intent = new Intent(context, StoreContainerActivity.class);
        intent.putExtra(STORE_OUT_INCOME_TYPE, type);
        intent.putExtra(STORE_DEPOT_GUID, depotGuid);
        intent.putExtra(STORE_DEPOT_NAME, depotName);
        context.startActivity(intent);
        AppMethodBeat.o(47160);
    }

    @Override
    protected void init() {
        AppMethodBeat.i(47161);
        super.init();
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // A missing type extra falls back to TYPE_INCOME, while a missing guid or name comes back
        // null and is passed on as it is.
        int out_gear = intent.getIntExtra(STORE_OUT_INCOME_TYPE, StoreConfig.TYPE_INCOME);
        String mode = intent.getStringExtra(STORE_DEPOT_GUID);
        String gear = intent.getStringExtra(STORE_DEPOT_NAME);
        // The activity is passed as both the context and the view, so the presenter's callbacks
        // arrive in the RecordPushView methods below.
        presenter = new OutgoingRecordPresenter(this, this, out_gear, mode, gear);
        // Today's date is shown at first; onEstimatedTimeRefresh can replace it later.
        tvDate.setText(DateTimeUtils.formatCurrentDate(getString(R.string.date_show_str_pattern_3)));
        // The tv_3 column header shows edit_man for incoming records and send_to for everything
        // else.
        tvSendOrReceiver.setText(getString(out_gear == StoreConfig.TYPE_INCOME ? R.string.edit_man : R.string.send_to));
        // Must run after the presenter is created, because initShowNumber asks it for
        // getPushCount().
        initShowNumber();
        rvInit();
        AppMethodBeat.o(47161);
    }

    /**
     * Title, tips and empty-state text depend on presenter.getPushCount() matching TYPE_INCOME.
     * The same check in the delete-confirm branch must stay in sync.
     */
    private void initShowNumber() {
        AppMethodBeat.i(47168);
        if (presenter.getPushCount() == StoreConfig.TYPE_INCOME) {
            tvStoreTitle.setText(getString(R.string.electric_bike_store_title_list_in));
            tvTips.setVisibility(View.GONE);
            tvShowNumber.setText(getString(R.string.warehouse_income));
        } else {
            tvStoreTitle.setText(getString(R.string.electric_bike_store_title_list_out));
            tvTips.setVisibility(View.VISIBLE);
            tvShowNumber.setText(getString(R.string.warehouse_add));
        }
        AppMethodBeat.o(47168);
    }

    /**
     * Switches between the empty-state block (isShow true) and the total-count footer, so exactly
     * one of the two is visible after each call.
     */
    private void layoutInit(boolean isShow) {
        AppMethodBeat.i(47163);
        if (isShow) {
            layoutShow.setVisibility(View.VISIBLE);
            tvShowAddNumber.setVisibility(View.GONE);
        } else {
            layoutShow.setVisibility(View.GONE);
            tvShowAddNumber.setVisibility(View.VISIBLE);
        }
        AppMethodBeat.o(47163);
    }

    private void rvInit() {
        AppMethodBeat.i(47162);
        rvContainer.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new SingleTypeRecycleAdapter<RecordBean>(this, R.layout.business_moped_item_store_record_data) {
            @Override
            public void onBind(CommonViewHolder holder, RecordBean record, int position) {
                AppMethodBeat.i(47156);
                holder.setText(R.id.tv_1, record.getMaterialsName());
                // Amount and unit are joined with no space, and a null or empty unit adds nothing;
                // for example, an amount of 3 with unit kg shows 3kg, and with no unit it shows 3.
                holder.setText(R.id.tv_2, record.getAmount() + (TextUtils.isEmpty(record.getUnit()) ? "" : record.getUnit()));
                holder.setText(R.id.tv_3, record.getReceiverName());
                holder.setText(R.id.tv_4, record.getRemark());
                ImageView iv_delete = (ImageView) holder.getView(R.id.iv_delete);
                // The tv_already_pay marker shows on every record that is not consumables.
                holder.getView(R.id.tv_already_pay).setVisibility(record.isConsumables() ? View.GONE : View.VISIBLE);
                // Outside delete mode the marker is INVISIBLE rather than GONE, so each row keeps
                // the same layout in both modes.
                if (showDelete) {
                    iv_delete.setVisibility(View.VISIBLE);
                    iv_delete.setImageResource(record.isItemChooseDelete() ? R.drawable.business_moped_icon_chosen_circular : R.drawable.business_moped_icon_chosen_circular_grey);
                } else {
                    iv_delete.setVisibility(View.INVISIBLE);
                }
                // An empty message sets the text to "" explicitly, because a recycled holder would
                // otherwise keep the warning from an earlier row.
                if (!TextUtils.isEmpty(record.getLowStocksMsg())) {
                    holder.setText(R.id.tv_low_warn, record.getLowStocksMsg());
                } else {
                    holder.setText(R.id.tv_low_warn, "");
                }
                AppMethodBeat.o(47156);
            }

            @Override
            public boolean onItemClick(View itemView, RecordBean item, int position) {
                AppMethodBeat.i(47155);
                if (showDelete) {
                    // The selection is stored on the bean itself, so it survives scrolling and is
                    // what the btn_actions click later collects; the full refresh then redraws the
                    // marker.
                    item.setItemChooseDelete(!item.isItemChooseDelete());
                    mAdapter.notifyDataSetChanged();//刷新
                }
                AppMethodBeat.o(47155);
                return false;
            }
        };
        rvContainer.setAdapter(mAdapter);
        AppMethodBeat.o(47162);
    }

    @OnClick({R.id.left_img, R.id.tv_store_actions, R.id.tv_store_commit, R.id.btn_actions, R.id.tv_date})
    void onClickFunction(View v) {
        AppMethodBeat.i(47172);
        if (R.id.left_img == v.getId()) {
            finish();
        } else if (R.id.tv_date == v.getId()) {
            //选择日期
            presenter.loadRecords();
        } else if (R.id.tv_store_actions == v.getId()) {
            // Entering delete mode turns btn_actions into the delete button and hides commit, and
            // leaving it restores add and commit, so commit cannot be tapped while rows are
            // selected.
            if (!showDelete) {
                showDelete = true;
                btnActions.setBackgroundResource(R.drawable.business_moped_shape_bg_white_blue_line);
                btnActions.setText(getString(R.string.delete_check_photo));
                btnActions.setTextColor(getResources().getColor(R.color.color_4384f7));
                tvStoreCommit.setVisibility(View.GONE);
                tvStoreActions.setText(getString(R.string.cancel));
                tvStoreActions.setTextColor(getResources().getColor(R.color.color_4384f7));
            } else {
                showDelete = false;
                btnActions.setBackgroundResource(R.drawable.business_moped_shape_bg_blue_radius_2);
                btnActions.setText(getString(R.string.product_add));
                btnActions.setTextColor(getResources().getColor(R.color.color_white_bg));
                tvStoreCommit.setVisibility(View.VISIBLE);
                tvStoreActions.setText(getString(R.string.edit));
                tvStoreActions.setTextColor(getResources().getColor(R.color.color_M));
            }
            // A full refresh is needed because onBind reads showDelete for every row.
            mAdapter.notifyDataSetChanged();//刷新
        } else if (R.id.tv_store_commit == v.getId()) {
            //提交
            presenter.selectRecordType(DIALOG_TYPE_COMMIT);
            // The kind stored just above makes the confirm branch in showAlert treat this dialog
            // as a commit, so selectRecordType has to stay before showAlert.
            showAlert("", getString(R.string.commit_confirm), getString(R.string.commit_confirm_tips), true);
        } else if (R.id.btn_actions == v.getId()) {
            if (showDelete) {
                //删除所选的
                List<RecordBean> chosen = new ArrayList<>();
                // Collects every row whose bean is marked; if none are marked, the dialog still
                // opens and reports 0 chosen.
                for (int i = 0; i < mAdapter.getDataSource().size(); i++) {
                    if (mAdapter.getDataSource().get(i).isItemChooseDelete()) {
                        chosen.add(mAdapter.getDataSource().get(i));
                    }
                }
                // The chosen list is kept in the presenter and read back in onConfirm through
                // getPushRecords(); for example, marking 2 of 5 rows shows a count of 2 and leaves
                // 3 rows after confirm.
                presenter.addRecords(chosen);
                presenter.selectRecordType(DIALOG_TYPE_DELETE);
                // The message is total_choose, the count, unit and then delete_confirm, joined
                // without separators.
                showAlert("", getString(R.string.delete), getString(R.string.total_choose) + chosen.size() + getString(R.string.unit) + getString(R.string.delete_confirm), true);
            } else {
                //新增入库数据
                EditStoreRecordActivity.openActivity(this, presenter.getPushCount());
            }

        }
        AppMethodBeat.o(47172);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(47170);
        super.onCreate(savedInstanceState);
        // Relies on init() having already created the presenter before this line runs.
        presenter.onCreate();
        AppMethodBeat.o(47170);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(47171);
        super.onDestroy();
        // The null check and the reset stop a second destroy call from reaching the presenter
        // again.
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        AppMethodBeat.o(47171);
    }

    @Override
    public void AddStoreRecordList(List<RecordBean> list) {
        AppMethodBeat.i(47164);
        if (list != null && list.size() > 0) {
            mAdapter.addData(list);
            mAdapter.notifyDataSetChanged();
            layoutInit(false);
            setRvBottomText(mAdapter.getDataSource().size());
        }
        AppMethodBeat.o(47164);
    }

    @Override
    public void onEstimatedTimeRefresh(String currentTime) {
        AppMethodBeat.i(47165);
        tvDate.setText(currentTime);
        AppMethodBeat.o(47165);
    }

    @Override
    public void onRecordPushSuccess() {
        AppMethodBeat.i(47166);
        mAdapter.clearDataSource();
        mAdapter.notifyDataSetChanged();
        initShowNumber();
        layoutInit(true);
        showMessage(getString(R.string.check_photo_submit_title));
        AppMethodBeat.o(47166);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    private void setRvBottomText(int size) {
        AppMethodBeat.i(47167);
        // The footer text is warehouse_show_all, then the count, then warehouse_show_number.
        StringBuffer bottomText = new StringBuffer(getString(R.string.warehouse_show_all)).append(size).append(getString(R.string.warehouse_show_number));
        tvShowAddNumber.setText(bottomText);
        AppMethodBeat.o(47167);
    }

    @Override
    public void showAlert(String title, String message, String tips, boolean showCancle) {
        AppMethodBeat.i(47169);
        // The title argument is not used; the dialog always gets an empty title. Confirm reads
        // delete only when getRecordCount() equals DIALOG_TYPE_DELETE.
        showAlert("", message, tips, getString(DIALOG_TYPE_DELETE == presenter.getRecordCount() ? R.string.delete : R.string.commit), getString(R.string.cancel), new AlertView.ConfirmListener() {
            @Override
            public void onConfirm() {
                AppMethodBeat.i(47159);
                // The kind is read again at confirm time, so the action follows whatever
                // selectRecordType stored last, while the button label was fixed when the dialog
                // was built.
                if (DIALOG_TYPE_DELETE == presenter.getRecordCount()) {
                    //删除
                    if (presenter.getPushRecords() != null) {
                        // Removes every row equal to one of the chosen beans; because the chosen
                        // list was built from these same objects, the selected rows are the ones
                        // that go.
                        mAdapter.getDataSource().removeAll(presenter.getPushRecords());
                        mAdapter.notifyDataSetChanged();
                        // When the last row is deleted, the empty state comes back with the same
                        // label rule as initShowNumber.
                        if (mAdapter.getDataSource().size() == 0) {
                            layoutInit(true);
                            tvShowNumber.setText(getString(StoreConfig.TYPE_INCOME == presenter.getPushCount() ? R.string.warehouse_income : R.string.warehouse_add));
                        } else {
                            setRvBottomText(mAdapter.getDataSource().size());
                        }

                        //重置push list;
                        presenter.addRecords(null);
                    }
                } else {
                    //提交入、出库
                    if (mAdapter.getDataSource() != null && mAdapter.getDataSource().size() > 0) {
                        // Only a non-empty list goes to the presenter; with an empty list,
                        // confirming does nothing.
                        presenter.setRecords(mAdapter.getDataSource());
                    }
                }
                AppMethodBeat.o(47159);
            }
        }, null);
        AppMethodBeat.o(47169);
    }

    @Override
    public void pushOutFailAndRefreshList(List<RecordBean> fail_list) {
        AppMethodBeat.i(47173);
        mAdapter.clearDataSource();
        mAdapter.addData(fail_list);
        mAdapter.notifyDataSetChanged();
        setRvBottomText(mAdapter.getDataSource().size());
        AppMethodBeat.o(47173);
    }
}
