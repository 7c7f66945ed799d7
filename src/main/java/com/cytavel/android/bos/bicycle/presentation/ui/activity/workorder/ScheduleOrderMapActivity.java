/*
 * Shows a bike's first and last ride orders in two map views, each able to place calls through
 * this activity. start turns both OrderItems into JSON strings. onCreate parses them back and
 * passes them to the presenter's compareOrderItems. The presenter answers through showLastOrder,
 * which fills the first view, and showLastOrderDetail, which fills the last view. Both views host
 * maps, so each lifecycle event the activity receives is forwarded to both after the superclass
 * handles it.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.workorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.entity.LastOrderInfo;
import com.cytavel.android.bos.bicycle.model.entity.workorder.OrderItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.workorder.ScheduleOrderMapPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.workorder.LastOrderView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail.MakeCallCommonActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.view.LastRideView;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScheduleOrderMapActivity extends MakeCallCommonActivity implements LastOrderView.LastOrderCallback {
    @BindView(R.id.first_ride_view)
    LastRideView firstRideView;
    @BindView(R.id.last_ride_view)
    LastRideView lastRideView;

    /**
     * Created in onCreate after both ride views are prepared.
     */
    private LastOrderView presenter;

    /**
     * The orders travel as JSON text, and onCreate decodes them with the same OrderItem class.
     * bikeNo is used only to build the screen title.
     */
    public static void start(Context context, String bikeNo, OrderItem firstOrderItem, OrderItem lastOrderItem) {
        AppMethodBeat.i(94421);
        Intent starter = new Intent(context, ScheduleOrderMapActivity.class);
        starter.putExtra("bikeNo", bikeNo);
        starter.putExtra("firstOrderItem", JacksonUtils.toJson(firstOrderItem));
        starter.putExtra("lastOrderItem", JacksonUtils.toJson(lastOrderItem));
        context.startActivity(starter);
        AppMethodBeat.o(94421);
    }

    @Override
    public void showLastOrder(LastOrderInfo lastOrderInfo) {
        AppMethodBeat.i(94423);
        if (lastOrderInfo == null) {
            AppMethodBeat.o(94423);
            return;
        }
        firstRideView.setOrderInfo(lastOrderInfo, false, true);
        firstRideView.setVisibility(View.VISIBLE);
        AppMethodBeat.o(94423);
    }

    @Override
    public void showLastOrderDetail(LastOrderInfo lastOrderInfo) {
        AppMethodBeat.i(94424);
        if (lastOrderInfo == null) {
            AppMethodBeat.o(94424);
            return;
        }
        lastRideView.setOrderInfo(lastOrderInfo, false, true);
        lastRideView.setVisibility(View.VISIBLE);
        AppMethodBeat.o(94424);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_schedule_order_map;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(94422);
        super.onCreate(savedInstanceState);

        // Binding must come first, because the next lines use both ride views.
        ButterKnife.bind(this);

        // Both views get the same saved-state bundle and this activity as their call handler,
        // before the presenter can call back.
        firstRideView.setMapCreate(savedInstanceState);
        firstRideView.setMakeCallView(this);
        lastRideView.setMapCreate(savedInstanceState);
        lastRideView.setMakeCallView(this);

        presenter = new ScheduleOrderMapPresenterImpl(this, this);
        // Each extra is parsed with the same OrderItem class start encoded it from.
        presenter.compareOrderItems(
                JacksonUtils.fromJson(getIntent().getStringExtra("firstOrderItem"), OrderItem.class),
                JacksonUtils.fromJson(getIntent().getStringExtra("lastOrderItem"), OrderItem.class));

        setTitle(getString(R.string.bike_detail_title, getIntent().getStringExtra("bikeNo")));
        AppMethodBeat.o(94422);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(94427);
        // The superclass runs first, then each ride view gets onDestroy.
        super.onDestroy();
        firstRideView.onDestroy();
        lastRideView.onDestroy();
        AppMethodBeat.o(94427);
    }

    @Override
    public void onLowMemory() {
        AppMethodBeat.i(94429);
        super.onLowMemory();
        // Low-memory notices go to both map views.
        firstRideView.onLowMemory();
        lastRideView.onLowMemory();
        AppMethodBeat.o(94429);
    }

    @Override
    protected void onPause() {
        AppMethodBeat.i(94426);
        super.onPause();
        // Each ride view is paused after the activity.
        firstRideView.onPause();
        lastRideView.onPause();
        AppMethodBeat.o(94426);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(94425);
        super.onResume();
        // Each ride view resumes after the activity.
        firstRideView.onResume();
        lastRideView.onResume();
        AppMethodBeat.o(94425);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        AppMethodBeat.i(94428);
        super.onSaveInstanceState(outState);
        // Both views write their state into the same outState, which onCreate later hands back to
        // setMapCreate.
        firstRideView.onSaveInstanceState(outState);
        lastRideView.onSaveInstanceState(outState);
        AppMethodBeat.o(94428);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
