/*
 * Shows a screen where the user collects battery entries for a depot record of one of two
 * directions, chosen by an integer type, before handing them on. openActivity packs the type,
 * depot guid and depot name into the intent; init reads them back, sets the title and labels, and
 * builds a BatteryIOSubmitPresenter that changes the list through this class's BatteryIOView
 * callbacks. The adapter's list is the shared state: the presenter reads it through
 * providerAdapterDataSource, the right action passes it to setItems, and the back and left actions
 * ask for confirmation while it holds items. init must have built the presenter before onCreate
 * reaches presenter.onCreate.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view;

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

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.R2;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryIOBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.presenter.BatteryIOSubmitPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.contract.BatteryIOPresenter;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.component.platform.presentation.view.DialogView;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BatteryHouseIOActivity extends BusinessChangeBatteryBaseBackActivity implements BatteryIOPresenter.BatteryIOView {

    /**
     * Intent extra keys; openActivity writes them, and init and onClickFunction read them back.
     */
    public static final String STORE_OUT_INCOME_TYPE = "storeOutIncomeType";
    public static final String STORE_DEPOT_GUID = "storeDepotGuid";
    public static final String STORE_DEPOT_NAME = "storeDepotName";
    @BindView(R2.id.tv_show_number)
    TextView tvShowNumber;
    @BindView(R2.id.tv_object)
    TextView tvSendOrReceiver;
    @BindView(R2.id.rv_container)
    RecyclerView rvContainer;
    @BindView(R2.id.layout_show_number)
    FrameLayout layoutShow;
    @BindView(R2.id.layout_tab)
    View clItemTitle;

    private SingleTypeRecycleAdapter<BatteryIOBean> mAdapter;
    private BatteryIOPresenter presenter;

    private void initShowNumber() {
        // AppMethodBeat.i and AppMethodBeat.o bracket each method body as paired Matrix trace
        // markers, so every exit path has to reach the matching o call.
        AppMethodBeat.i(103989);
        // The text depends only on whether the presenter reports exactly one item: a count of 1
        // picks the income string, and 0, 2 or any other count picks the add string.
        tvShowNumber.setText(getString(presenter.getItemCount() == 1 ? R.string.change_battery_warehouse_income : R.string.change_battery_warehouse_add));
        AppMethodBeat.o(103989);
    }

    public static void openActivity(Context context, int storeOutIncomeType, String depotGuid, String depotName) {
        AppMethodBeat.i(103976);
        Intent i = new Intent(context, BatteryHouseIOActivity.class);
        i.putExtra(STORE_OUT_INCOME_TYPE, storeOutIncomeType);
        i.putExtra(STORE_DEPOT_GUID, depotGuid);
        i.putExtra(STORE_DEPOT_NAME, depotName);
        context.startActivity(i);
        AppMethodBeat.o(103976);
    }


    private void rvInit() {
        AppMethodBeat.i(103978);
        rvContainer.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter owns the row list that every view callback below edits; each row shows type
        // name, amount, receiver name and remark.
        mAdapter = new SingleTypeRecycleAdapter<BatteryIOBean>(this, R.layout.business_changebattery_item_battery_io_data) {

            @Override
            public void onBind(CommonViewHolder holder, BatteryIOBean batteryIOBean, int i) {
                AppMethodBeat.i(103971);
                holder.setText(R.id.tv_1, batteryIOBean.getBatteryTypeName());
                holder.setText(R.id.tv_2, String.valueOf(batteryIOBean.getBatteryAmount()));
                holder.setText(R.id.tv_3, batteryIOBean.getReceiverName());
                holder.setText(R.id.tv_4, batteryIOBean.getUserRemark());
                // One shared listener serves every row, so the row's bean is stored as the view
                // tag; rebinding a recycled view overwrites the tag, so a click always reaches the
                // bean shown now.
                View deleteView = holder.getView(R.id.iv_delete);
                deleteView.setTag(batteryIOBean);
                deleteView.setOnClickListener(deleteListener);
                AppMethodBeat.o(103971);
            }

            @Override
            public boolean onItemClick(View view, BatteryIOBean batteryIOBean, int position) {
                AppMethodBeat.i(103970);
                // The adapter gets back whatever validateItem returns for this bean and position.
                boolean validateItem = presenter.validateItem(batteryIOBean, position);
                AppMethodBeat.o(103970);
                return validateItem;
            }
        };
        rvContainer.setAdapter(mAdapter);
        AppMethodBeat.o(103978);
    }

    private View.OnClickListener deleteListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View view) {
            AppMethodBeat.i(103969);
            ClickTracker.trackClick(view);
            // The id check and the instanceof check mean that a view without a BatteryIOBean tag
            // is ignored rather than cast.
            if (view.getId() == R.id.iv_delete) {
                Object tag = view.getTag();
                if (tag instanceof BatteryIOBean) {
                    presenter.addBatteryItem((BatteryIOBean) tag);
                }
            }
            AppMethodBeat.o(103969);
        }
    };


    @Override
    public void addItem(BatteryIOBean batteryIOBean) {
        AppMethodBeat.i(103982);
        // notifyDataSetChanged redraws every row after the single add or remove.
        mAdapter.addData(batteryIOBean);
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(103982);
    }

    @Override
    public List<BatteryIOBean> providerAdapterDataSource() {
        AppMethodBeat.i(103981);
        List<BatteryIOBean> dataSource = mAdapter.getDataSource();
        AppMethodBeat.o(103981);
        return dataSource;
    }

    @Override
    public void removeItem(BatteryIOBean batteryIOBean) {
        AppMethodBeat.i(103983);
        mAdapter.removeData(batteryIOBean);
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(103983);
    }

    @Override
    public void showAddOrDelTip() {
        AppMethodBeat.i(103985);
        layoutShow.setVisibility(View.VISIBLE);
        AppMethodBeat.o(103985);
    }

    @Override
    public void hideAddOrDelTip() {
        AppMethodBeat.i(103984);
        layoutShow.setVisibility(View.GONE);
        AppMethodBeat.o(103984);
    }

    @Override
    public void showItemTitle() {
        AppMethodBeat.i(103987);
        clItemTitle.setVisibility(View.VISIBLE);
        AppMethodBeat.o(103987);
    }

    @Override
    public void hideItemTitle() {
        AppMethodBeat.i(103986);
        clItemTitle.setVisibility(View.GONE);
        AppMethodBeat.o(103986);
    }

    @Override
    public void updateItem(int position, BatteryIOBean batteryIOBean) {
        AppMethodBeat.i(103988);
        // List.set throws IndexOutOfBoundsException unless 0 <= position < size, so the presenter
        // must pass a position already in the list; only that row is then redrawn.
        mAdapter.getDataSource().set(position, batteryIOBean);
        mAdapter.notifyItemChanged(position);
        AppMethodBeat.o(103988);
    }

    @Override
    protected void init() {
        AppMethodBeat.i(103977);
        super.init();
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // A missing type extra defaults to 1 here.
        int type = intent.getIntExtra(STORE_OUT_INCOME_TYPE, 1);
        String depotGuid = intent.getStringExtra(STORE_DEPOT_GUID);
        String depotName = intent.getStringExtra(STORE_DEPOT_NAME);

        String title;
        // Only 2 gets the out title; 1 and any other value get the in title.
        if (type == 2) {
            title = getString(R.string.change_battery_store_title_list_out);
        } else {
            title = getString(R.string.change_battery_store_title_list_in);
        }
        setTitle(title);
        presenter = new BatteryIOSubmitPresenter(this, this, type, depotGuid, depotName);
        // Only type 1 gets the operator label; any other value, 2 included, gets the send-to
        // label.
        tvSendOrReceiver.setText(getString(type == 1 ? R.string.change_battery_operation_person_tag : R.string.change_battery_send_to));
        initShowNumber();
        // The column header starts hidden until the presenter calls showItemTitle.
        hideItemTitle();
        rvInit();
        AppMethodBeat.o(103977);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_battery_house_io;
    }

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(103979);
        // An empty list leaves at once; any item triggers the confirm dialog, whose cancel has no
        // listener and so just closes it.
        if (CollectionUtils.isEmpty(mAdapter.getDataSource())) {
            super.onBackPressed();
        } else {
            showAlert("", "", getString(R.string.change_battery_data_will_clear_if_exit), getString(R.string.confirm), getString(R.string.cancel), confirmExitListener, null);
        }
        AppMethodBeat.o(103979);
    }

    // Leaves the page once the user accepts that the unsaved items are dropped.
    private DialogView.ConfirmListener confirmExitListener = new DialogView.ConfirmListener() {
        @Override
        public void onConfirm() {
            AppMethodBeat.i(103974);
            // Calling the base onLeftAction skips this class's override, so confirming exits
            // without re-checking the list and showing the dialog again.
            BatteryHouseIOActivity.super.onLeftAction();
            AppMethodBeat.o(103974);
        }
    };

    @Override
    protected void onLeftAction() {
        AppMethodBeat.i(103980);
        if (CollectionUtils.isEmpty(mAdapter.getDataSource())) {
            super.onLeftAction();
        } else {
            showAlert("", "", getString(R.string.change_battery_data_will_clear_if_exit), getString(R.string.confirm), getString(R.string.cancel), confirmExitListener, null);
        }
        AppMethodBeat.o(103980);
    }

    @OnClick(R2.id.btn_actions)
    public void onClickFunction(View view) {
        AppMethodBeat.i(103993);
        // Here a missing type extra defaults to 2, unlike init, which defaults to 1.
        BatteryHouseEditRecordActivity.openActivity(this, getIntent().getIntExtra(STORE_OUT_INCOME_TYPE, 2));
        AppMethodBeat.o(103993);
    }

    @Override
    protected void onRightAction() {
        AppMethodBeat.i(103992);
        super.onRightAction();
        // The presenter receives the adapter's current list after the base right action has run.
        presenter.setItems(mAdapter.getDataSource());
        AppMethodBeat.o(103992);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(103990);
        super.onCreate(savedInstanceState);
        // presenter is null here unless init already ran, and this call would then throw
        // NullPointerException.
        presenter.onCreate();
        AppMethodBeat.o(103990);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(103991);
        super.onDestroy();
        // The null check and reset make a repeated onDestroy harmless and drop the presenter
        // reference.
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        AppMethodBeat.o(103991);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Passes the focus change on to AppMethodBeat along with this activity.
        AppMethodBeat.at(this, hasFocus);
    }
}
