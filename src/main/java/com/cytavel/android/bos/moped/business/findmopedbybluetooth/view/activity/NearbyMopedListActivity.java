/*
 * Shows a list of nearby mopeds handed in by a caller and lets the user ring a chosen moped's
 * bell. A caller opens the screen through launch with a parcelable list. init reads that list back
 * from the intent extra and, when it is non-empty, binds each item's Bluetooth name and vehicle
 * number into a vertical RecyclerView. Each row's bell button carries its item as a view tag, so
 * one onClick handler can ask for confirmation and send a bell command with the current location.
 * The command's result comes back through the BellListener methods, and closing through finish or
 * Back always goes through an exit confirmation dialog.
 */
package com.cytavel.android.bos.moped.business.findmopedbybluetooth.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.findmopedbybluetooth.model.entity.NearbyMopedItem;
import com.cytavel.android.bos.moped.command.bike.update.CallBikeBellCommand;
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.BellCommand;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.StringPadUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mapbundle.LocationManager;
import com.cytavel.mopedmaintain.R;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;

public class NearbyMopedListActivity extends BaseBackActivity implements
        View.OnClickListener, BellCommand.BellListener {

    /**
     * Intent extra key written by launch and read by init; both sides must use the same key for
     * the list to arrive.
     */
    public static final String EXTRA_KEY_NEARBY_MOPED_LIST = "nearbyMopedList";

    /**
     * For a list that CollectionUtils.isEmpty rejects, no extra is attached. init then sets no
     * adapter, so the screen opens with no rows.
     */
    public static void launch(Context context, ArrayList<NearbyMopedItem> nearbyMopedItems) {
        AppMethodBeat.i(44269);
        Intent intent = new Intent(context, NearbyMopedListActivity.class);
        if (!CollectionUtils.isEmpty(nearbyMopedItems)) {
            intent.putExtra(EXTRA_KEY_NEARBY_MOPED_LIST, nearbyMopedItems);
        }
        context.startActivity(intent);
        AppMethodBeat.o(44269);
    }

    /**
     * Every finish call, including the one from onBackPressed, only opens the exit confirmation.
     * The activity really closes through super.finish once the user confirms; the null cancel
     * listener leaves it open.
     */
    @Override
    public void finish() {
        AppMethodBeat.i(44263);
        showAlert("", "", getString(R.string.exit_confirm_hint), getString(R.string.confirm), getString(R.string.cancel), new AlertView.ConfirmListener() {
            @Override
            public void onConfirm() {
                AppMethodBeat.i(44260);
                // Must be super.finish: calling finish here would open this dialog again instead
                // of closing.
                NearbyMopedListActivity.super.finish();
                AppMethodBeat.o(44260);
            }
        }, null);
        AppMethodBeat.o(44263);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_retrieve_qr_code_nearby_moped_list;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(44261);
        super.init();

        ButterKnife.bind(this);
        RecyclerView listRv = (RecyclerView) findViewById(R.id.rv_list);

        Intent intent = getIntent();
        ArrayList<NearbyMopedItem> nearbyMopedItems = null;
        if (intent != null && intent.hasExtra(EXTRA_KEY_NEARBY_MOPED_LIST)) {
            nearbyMopedItems = intent.getParcelableArrayListExtra(EXTRA_KEY_NEARBY_MOPED_LIST);
        }
        // With no items, no layout manager, divider or adapter is set, and the RecyclerView stays
        // blank.
        if (!CollectionUtils.isEmpty(nearbyMopedItems)) {
            LinearLayoutManager llm = new LinearLayoutManager(this);
            llm.setOrientation(LinearLayoutManager.VERTICAL);
            listRv.setLayoutManager(llm);
            listRv.addItemDecoration(new DividerDecoration(1,
                    new ColorDrawable(ResourceUtils.getColor(R.color.color_split)),
                    1));
            SingleTypeRecycleAdapter<NearbyMopedItem> mopedListAdapter
                    = new SingleTypeRecycleAdapter<NearbyMopedItem>(
                    this, R.layout.business_moped_recycler_item_retrieve_qr_code_nearby_moped) {

                @Override
                public boolean onItemClick(View itemView,
                                           NearbyMopedItem itemData,
                                           int position) {
                    return false;
                }

                @Override
                public void onBind(CommonViewHolder holder,
                                   NearbyMopedItem itemData,
                                   int position) {
                    AppMethodBeat.i(44256);
                    holder.setText(R.id.tv_bluetooth_name, StringPadUtils.emptyIfNull(itemData.getBluetoothName()));
                    holder.setText(R.id.tv_vehicle_no, StringPadUtils.emptyIfNull(itemData.getMopedNo()));
                    // The bound item is stored on the bell view under extra_adapter_item_data so
                    // the shared onClick can tell which row was tapped. Rebinding a recycled row
                    // replaces the tag with the new item.
                    View bellV = holder.getView(R.id.tv_ring_bell);
                    bellV.setOnClickListener(NearbyMopedListActivity.this);
                    bellV.setTag(R.id.extra_adapter_item_data, itemData);
                    AppMethodBeat.o(44256);
                }
            };
            mopedListAdapter.updateData(nearbyMopedItems);
            listRv.setAdapter(mopedListAdapter);
        }

        AppMethodBeat.o(44261);
    }

    /**
     * On a login or token error the loading indicator is hidden, and nothing else happens.
     */
    @Override
    public void notLoginOrTokenInvalidError() {
        AppMethodBeat.i(44268);
        hideLoading();
        AppMethodBeat.o(44268);
    }

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(44264);
        finish();
        AppMethodBeat.o(44264);
    }

    /**
     * Reports a rung bell with a message; the list stays as it is.
     */
    @Override
    public void onCallBikeBellSuccess() {
        AppMethodBeat.i(44265);
        showMessage(getResources().getString(R.string.msg_call_bell_success));
        AppMethodBeat.o(44265);
    }

    @Override
    public void onCanceled() {
        AppMethodBeat.i(44266);
        hideLoading();
        AppMethodBeat.o(44266);
    }

    @Instrumented
    @Override
    public void onClick(View v) {
        AppMethodBeat.i(44262);
        ClickTracker.trackClick(v);
        switch (v.getId()) {
            case R.id.tv_ring_bell: {
                // Reads back the item that onBind stored. A null tag means no item was bound, and
                // the click then does nothing.
                final NearbyMopedItem itemData = (NearbyMopedItem)v.getTag(R.id.extra_adapter_item_data);
                if (itemData != null) {
                    showAlert("", "", getResources().getString(R.string.msg_confirm_bell_bike, itemData.getMopedNo()),
                            getResources().getString(R.string.confirm),
                            getResources().getString(R.string.cancel),
                            new AlertView.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    AppMethodBeat.i(44259);
                                    // The location is read when the user confirms, not when the
                                    // bell button is tapped, so the command carries the position
                                    // at confirm time.
                                    LatLng latLng = LocationManager.getInstance().getLatLng();
                                    // The command gets the application context from FlowManager
                                    // and this activity as its listener. That is how the
                                    // BellListener methods here are reached.
                                    new CallBikeBellCommand(FlowManager.getContext(), itemData.getMopedNo(),
                                            latLng.latitude, latLng.longitude, NearbyMopedListActivity.this).execute();
                                    AppMethodBeat.o(44259);
                                }
                            },
                            null);
                }
                break;
            }
            default:
                break;
        }
        AppMethodBeat.o(44262);
    }

    @Override
    public void onFailed(int errCode, String errMsg) {
        AppMethodBeat.i(44267);
        hideLoading();
        // Hides loading first, then shows the error text that came with the failure.
        showError(errMsg);
        AppMethodBeat.o(44267);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

}
