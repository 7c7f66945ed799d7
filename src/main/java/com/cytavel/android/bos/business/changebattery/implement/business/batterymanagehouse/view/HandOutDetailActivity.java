/*
 * Shows one handover order: the order guid and type from the intent go to HandoverDetailPresenter,
 * which answers through showDetail with a HandOutDetailBean. showDetail fills the driver, creator,
 * time and handover number fields, the delivery count, and a list of the order's delivery items.
 * Tapping an item hands that item back to presenter.loadHandOutDetail. A null bean hides the whole
 * content area.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.contract.HandOutPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.config.NewDeliveryType;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.HandOutDetailBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.HandOutItemBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.widget.CombineShowInfoView;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class HandOutDetailActivity extends BusinessChangeBatteryBaseBackActivity implements HandOutPresenter.HandOutView {

    /**
     * ORDER_GUID is private, while TYPE is public, so other classes can use its key.
     */
    private static final String ORDER_GUID = "orderGuid";

    public static final String TYPE = "fromType";

    private CombineShowInfoView civDriver;

    private CombineShowInfoView civCreator;

    private CombineShowInfoView civTime;

    private CombineShowInfoView civOrderNo;

    private TextView tvOrderNumber;

    private RecyclerView orderRecycler;

    private LinearLayout layoutContainer;

    private HandOutPresenter presenter;

    private SingleTypeRecycleAdapter adapter;

    public static void openHandOutDetailPage(Context activity, String guid, int type) {
        Intent intent = new Intent(activity, HandOutDetailActivity.class);
        intent.putExtra(ORDER_GUID, guid);
        intent.putExtra(TYPE, type);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_hand_out_detail;
    }

    @Override
    protected void init() {
        super.init();
        initView();
    }

    private void initView() {
        civDriver = findViewById(R.id.civ_driver);
        civCreator = findViewById(R.id.civ_creator);
        civTime = findViewById(R.id.civ_time);
        civOrderNo = findViewById(R.id.civ_order_no);
        tvOrderNumber = findViewById(R.id.tv_order_number);
        orderRecycler = findViewById(R.id.order_recycler);
        layoutContainer = findViewById(R.id.layout_container);
        String orderGuid = "";
        // BATTERY_ISSUE_OUT is the type both when there is no intent and when the extra is
        // missing. A missing guid extra leaves orderGuid null.
        int type = NewDeliveryType.BATTERY_ISSUE_OUT.getDeliveryType();
        if (getIntent() != null) {
            orderGuid = getIntent().getStringExtra(ORDER_GUID);
            type = getIntent().getIntExtra(TYPE, NewDeliveryType.BATTERY_ISSUE_OUT.getDeliveryType());
        }
        presenter = new com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.presenter.HandoverDetailPresenter(this, this, orderGuid, type);
        orderRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Vertical one-pixel dividers in the split color.
        orderRecycler.addItemDecoration(new DividerDecoration(LinearLayoutManager.VERTICAL, new ColorDrawable(ResourceUtils.getColor(R.color.color_split)), 1));
        adapter = new SingleTypeRecycleAdapter<HandOutItemBean>(this,
                R.layout.business_changebattery_item_hand_out_order) {

            @Override
            public void onBind(CommonViewHolder holder, HandOutItemBean bean, int position) {
                // Each row shows only the item's delivery number, placed into a string resource.
                holder.setText(R.id.tv_order, getString(R.string.change_battery_bike_detail_title, bean.getDeliveryNo()));
            }

            @Override
            public boolean onItemClick(View view, HandOutItemBean bean, int position) {
                // Passes the tapped row's bean to the presenter; the row itself is not changed
                // here.
                presenter.loadHandOutDetail(bean);
                return false;
            }
        };
        orderRecycler.setAdapter(adapter);
    }

    /**
     * A null delivery list leaves the rows from the previous call in place, while the other fields
     * are still overwritten.
     */
    @Override
    public void showDetail(HandOutDetailBean bean) {
        if (bean != null) {
            layoutContainer.setVisibility(View.VISIBLE);
            // The count shown comes from the bean's delivery count, not from the adapter's size,
            // so the two may differ.
            tvOrderNumber.setText(ResourceUtils.getString(
                    R.string.change_battery_hand_over_order_number, bean.getDeliveryCount()));
            if (bean.getDeliveryList() != null) {
                adapter.updateData(bean.getDeliveryList());
                adapter.notifyDataSetChanged();
            }
            civDriver.getTvShow().setText(bean.getDriverName());
            civCreator.getTvShow().setText(bean.getCreateUserName());
            // Uses the same date-time format resource as the delivery list page.
            civTime.getTvShow().setText(DateTimeUtils.formatDate(bean.getCreateDate(),
                    getString(R.string.change_battery_order_detail_item_date_time_format)));
            civOrderNo.getTvShow().setText(bean.getHandoverNo());
        } else {
            layoutContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
