/*
 * Screen for building a list of battery rows that move into or out of a battery depot before they
 * are submitted. openActivity puts the direction type, depot id and depot name into the Intent.
 * init() reads them back, sets the title and labels, and creates a BatteryIOSubmitPresenter that
 * drives the screen through the BatteryIOView callbacks. Those callbacks add, remove and replace
 * rows in a single-type RecyclerView adapter. The adapter's list is the shared state: the
 * presenter reads it, the right action submits it, and leaving the screen asks for confirmation
 * while it holds any row.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryIOBean;
import com.cytavel.android.bos.moped.business.batterymanagehouse.presenter.BatteryIOSubmitPresenter;
import com.cytavel.android.bos.moped.business.batterymanagehouse.contract.BatteryIOPresenter;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BatteryHouseIOActivity extends BaseBackActivity
        implements BatteryIOPresenter.BatteryIOView {

    /**
     * Intent extra keys. openActivity writes them and init reads them back, so both sides must use
     * these same constants.
     */
    public static final String STORE_DEPOT_GUID = "storeDepotGuid";
    public static final String STORE_DEPOT_NAME = "storeDepotName";
    public static final String STORE_OUT_INCOME_TYPE = "storeOutIncomeType";

    /**
     * Views bound by ButterKnife.bind in init(); they stay null until init() has run.
     */
    @BindView(R.id.tv_show_number)
    TextView tvShowNumber;
    @BindView(R.id.tv_object)
    TextView tvSendOrReceiver;
    @BindView(R.id.rv_container)
    RecyclerView rvContainer;
    @BindView(R.id.layout_show_number)
    FrameLayout layoutShow;
    @BindView(R.id.layout_tab)
    View clItemTitle;


    /**
     * Created in init() and cleared in onDestroy(), so calls made outside that window would meet
     * null.
     */
    private BatteryIOPresenter presenter;

    private SingleTypeRecycleAdapter<BatteryIOBean> mAdapter;

    /**
     * The AppMethodBeat.i/o pairs in this class bracket each method body for Matrix method tracing
     * and do not change behaviour.
     */
    public BatteryHouseIOActivity() {
        AppMethodBeat.i(41090);
        AppMethodBeat.o(41090);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(41105);
        super.onCreate(savedInstanceState);
        // The presenter is only created in init(), so this call needs init() to have run already.
        presenter.onCreate();
        AppMethodBeat.o(41105);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(41106);
        super.onDestroy();
        // The null check and reset make a repeated destroy skip the presenter instead of
        // destroying it twice.
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        AppMethodBeat.o(41106);
    }


    @Override
    protected void onRightAction() {
        AppMethodBeat.i(41107);
        super.onRightAction();
        // Hands every row currently shown to the presenter, which decides what to do with the
        // list.
        presenter.setBatteryList(mAdapter.getDataSource());
        AppMethodBeat.o(41107);
    }

    private void initShowNumber() {
        AppMethodBeat.i(41104);
        // An item count of exactly 1 shows warehouse_income; 0, 2 or any other count shows
        // warehouse_add.
        tvShowNumber.setText(getString(presenter.getItemCount() == 1 ? R.string.warehouse_income : R.string.warehouse_add));
        AppMethodBeat.o(41104);
    }


    public static void openActivity(Context context, int outBusyType, String storeDepotGuid, String storeDepotName) {
        AppMethodBeat.i(41091);
        Intent intent = new Intent(context, BatteryHouseIOActivity.class);
        intent.putExtra(STORE_OUT_INCOME_TYPE, outBusyType);
        intent.putExtra(STORE_DEPOT_GUID, storeDepotGuid);
        intent.putExtra(STORE_DEPOT_NAME, storeDepotName);
        context.startActivity(intent);
        AppMethodBeat.o(41091);
    }


    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_battery_house_io;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(41092);
        super.init();
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // If the caller omitted the extra, the type defaults to 1.
        int type = intent.getIntExtra(STORE_OUT_INCOME_TYPE, 1);
        String guid = intent.getStringExtra(STORE_DEPOT_GUID);
        String name = intent.getStringExtra(STORE_DEPOT_NAME);
        // Only type 2 gives the "out" title; 1 or any other value gives the "in" title.
        setTitle(getString(type == 2 ?
                R.string.electric_bike_store_title_list_out
                : R.string.electric_bike_store_title_list_in));

        // The presenter is built before initShowNumber(), which reads the item count from it.
        presenter = new BatteryIOSubmitPresenter(this, this, type, guid, name);
        // Only type 1 labels the column with the operator tag; other types show "send to". For
        // example, type 2 gives the "out" title with "send to", and type 3 gives the "in" title
        // with "send to".
        tvSendOrReceiver.setText(getString(type == 1 ? R.string.operation_person_tag : R.string.send_to));
        initShowNumber();
        hideItemTitle();
        rvInit();
        AppMethodBeat.o(41092);
    }

    private void rvInit() {
        AppMethodBeat.i(41093);
        rvContainer.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new SingleTypeRecycleAdapter<BatteryIOBean>(this, R.layout.business_moped_item_battery_io_data) {

            @Override
            public void onBind(CommonViewHolder holder, BatteryIOBean item, final int position) {
                AppMethodBeat.i(41086);
                holder.setText(R.id.tv_1, item.getBatteryTypeName());
                holder.setText(R.id.tv_2, String.valueOf(item.getBatteryAmount()));
                holder.setText(R.id.tv_3, item.getReceiverName());
                holder.setText(R.id.tv_4, item.getUserRemark());
                View delete = holder.getView(R.id.iv_delete);
                delete.setTag(item);
                delete.setOnClickListener(deleteListener);
                AppMethodBeat.o(41086);
            }

            @Override
            public boolean onItemClick(View view, BatteryIOBean item, int position) {
                AppMethodBeat.i(41085);
                // The presenter's capacity check decides whether the tap counts as handled.
                boolean handled = presenter.checkBatteryCapacity(item, position);
                AppMethodBeat.o(41085);
                return handled;
            }
        };
        rvContainer.setAdapter(mAdapter);
        AppMethodBeat.o(41093);
    }

    /**
     * One listener is shared by all rows. The id and instanceof checks ignore any view that is not
     * a delete icon holding a bean. The matching bean is passed to presenter.selectBattery.
     */
    private View.OnClickListener deleteListener = new View.OnClickListener() {

        @Override
        @Instrumented
        public void onClick(View v) {
            AppMethodBeat.i(41084);
            ClickTracker.trackClick(v);
            if (v.getId() == R.id.iv_delete && v.getTag() instanceof BatteryIOBean) {
                BatteryIOBean item = (BatteryIOBean) v.getTag();
                presenter.selectBattery(item);
            }
            AppMethodBeat.o(41084);
        }
    };


    @Override
    public void addItem(BatteryIOBean bean) {
        AppMethodBeat.i(41097);
        // Redraws the whole list after appending the row.
        mAdapter.addData(bean);
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(41097);
    }


    @Override
    public List<BatteryIOBean> providerAdapterDataSource() {
        // Returns the adapter's own data source, so the presenter sees the rows the screen
        // currently holds.
        AppMethodBeat.i(41096);
        List<BatteryIOBean> dataSource = mAdapter.getDataSource();
        AppMethodBeat.o(41096);
        return dataSource;
    }

    @Override
    public void removeItem(BatteryIOBean bean) {
        AppMethodBeat.i(41098);
        mAdapter.removeData(bean);
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(41098);
    }

    @Override
    public void showAddOrDelTip() {
        AppMethodBeat.i(41100);
        layoutShow.setVisibility(View.VISIBLE);
        AppMethodBeat.o(41100);
    }

    @Override
    public void hideAddOrDelTip() {
        AppMethodBeat.i(41099);
        layoutShow.setVisibility(View.GONE);
        AppMethodBeat.o(41099);
    }

    @Override
    public void showItemTitle() {
        AppMethodBeat.i(41102);
        clItemTitle.setVisibility(View.VISIBLE);
        AppMethodBeat.o(41102);
    }

    @Override
    public void hideItemTitle() {
        AppMethodBeat.i(41101);
        clItemTitle.setVisibility(View.GONE);
        AppMethodBeat.o(41101);
    }

    @Override
    public void updateItem(int i, BatteryIOBean batteryIOBean) {
        AppMethodBeat.i(41103);
        // Replaces the row at index i and redraws only that row. The index must lie inside the
        // current list.
        mAdapter.getDataSource().set(i, batteryIOBean);
        mAdapter.notifyItemChanged(i);
        AppMethodBeat.o(41103);
    }

    private AlertView.ConfirmListener confirmExitListener = new AlertView.ConfirmListener() {
        @Override
        public void onConfirm() {
            AppMethodBeat.i(41089);
            // Calls the base class's left action directly, which skips this class's override, so
            // confirming closes the screen instead of prompting again. Both onLeftAction and
            // onBackPressed use this listener.
            BatteryHouseIOActivity.super.onLeftAction();
            AppMethodBeat.o(41089);
        }
    };

    @Override
    protected void onLeftAction() {
        AppMethodBeat.i(41095);
        // With no rows there is nothing to lose, so the screen closes at once. Otherwise an alert
        // warns that the data will be cleared, and cancel has no listener.
        if (CollectionUtils.isEmpty(mAdapter.getDataSource())) {
            super.onLeftAction();
        } else {
            showAlert("", "", getString(R.string.data_will_clear_if_exit), getString(R.string.confirm), getString(R.string.cancel), confirmExitListener, null);
        }
        AppMethodBeat.o(41095);
    }

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(41094);
        if (CollectionUtils.isEmpty(mAdapter.getDataSource())) {
            super.onBackPressed();
        } else {
            showAlert("", "", getString(R.string.data_will_clear_if_exit), getString(R.string.confirm), getString(R.string.cancel), confirmExitListener, null);
        }
        AppMethodBeat.o(41094);
    }

    @OnClick(R.id.btn_actions)
    public void onClickFunction(View view) {
        AppMethodBeat.i(41108);
        // Here a missing extra defaults to 2, while init() uses 1.
        int type = getIntent().getIntExtra(STORE_OUT_INCOME_TYPE, 2);
        BatteryHouseEditRecordActivity.openActivity(this, type);
        AppMethodBeat.o(41108);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the focus change to Matrix tracing after the normal handling.
        AppMethodBeat.at(this, hasFocus);
    }
}
