/*
 * Lists the bikes scanned for entry into a park point, and lets the user mark lock status or give
 * up on each before confirming. onCreate reads one JSON extra, builds a bike for each code, and
 * shares that list with the adapter and the view model. Confirming submits the list through
 * setBikeList. If any codes come back as failed, they are forwarded to the failure route with the
 * serialized data, and this screen finishes. If none fail, the success screen opens. An empty
 * extra finishes the screen at once.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.InjectableActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.rtui.decoration.DividerItemDecoration;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.EvehicleEnteringBike;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.HttpEnteringBike;
import com.cytavel.android.bos.evehicle.ui.parkpoint.adapter.EnteringBikeAdapter;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.EnteringBikeListViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.RentNavigator;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@RouterUri(path = {"/rent/park/scan/in"})
public class EnteringBikeListActivity extends InjectableActivity {
    private RecyclerView bikeRecyclerView;
    private TextView bikeTipsView;
    private TextView deprecatedTipsView;
    private TextView confirmButton;

    private EnteringBikeAdapter bikeAdapter;
    private EnteringBikeListViewModel viewModel;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    // bikes starts as an empty list so the adapter can be built over it before loadBikes appends
    // the parsed entries.
    String bikeListJson;
    HttpEnteringBike httpEnteringBike = null;
    private List<EvehicleEnteringBike> bikes = new ArrayList<>();

    // Must follow loadBikes, since it hands httpEnteringBike to the view model and the give-up
    // observer compares against bikes.size().
    private void initViewModel() {
        AppMethodBeat.i(125721);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(EnteringBikeListViewModel.class);
        viewModel.setEnteringBike(httpEnteringBike);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(125709);
                ClickTracker.trackViewClick(v);
                showConfirmDialog();
                AppMethodBeat.o(125709);
            }
        });
        viewModel.getBikeNoListResult().observe(this, new Observer<Resource<List<String>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<String>> bikeListResource) {
                AppMethodBeat.i(125710);
                // Status 0 shows the loading dialog, 1 handles the returned failed codes, and 2
                // shows the returned message.
                switch (bikeListResource.getStatus()) {
                    case 0:
                        showLoadingDialog(R.string.evehicle_loading, true, null);
                        break;
                    case 1:
                        dismissLoadingDialog();
                        List<String> lockFailBikeNoList = bikeListResource.getData();
                        // A non-empty result means some bikes failed to lock. They are marked on
                        // bikes, and the data moves to the failure screen.
                        if (lockFailBikeNoList != null && lockFailBikeNoList.size() >= 1) {
                            viewModel.markLockFailures(lockFailBikeNoList);
                            // The code list is cleared so the serialized entering bike carries no
                            // codes. The bikes themselves travel separately as strBikeNoList,
                            // which the failure screen parses.
                            httpEnteringBike.setBikeNoList(null);
                            HelloRouter.buildRequest(EnteringBikeListActivity.this, "/rent/park/scan/failure")
                                    .putExtra("failSize", bikeListResource.getData().size())
                                    .putExtra("strHttpEnteringBike", JacksonUtils.toJson(httpEnteringBike))
                                    .putExtra("strBikeNoList", JacksonUtils.toJson(bikes))
                                    .start();
                            // This screen is closed so the failure screen replaces it.
                            finish();
                        } else {
                            toastShort(getResources().getString(R.string.evehicle_park_point_entering_bike_scanner_park_point_success));
                            viewModel.prepareContext(EnteringBikeListActivity.this);
                            RentNavigator.launchParkPointSuccess(EnteringBikeListActivity.this);
                        }
                        break;
                    case 2:
                        dismissLoadingDialog();
                        toastShort(bikeListResource.getMessage());
                        break;
                }
                AppMethodBeat.o(125710);
            }
        });

        viewModel.getLockStatusResult().observe(this, new Observer<Resource<Boolean>>() {
            @Override
            public void onChanged(@Nullable Resource<Boolean> bikeStatusResource) {
                AppMethodBeat.i(125712);
                switch (bikeStatusResource.getStatus()) {
                    case 0:
                        showLoadingDialog(R.string.evehicle_loading, true, null);
                        break;
                    case 1:
                        dismissLoadingDialog();
                        // When the view model reports its position out of range, nothing changes.
                        // Otherwise the bike's type is flipped and only that row is rebound, with
                        // a payload string.
                        if (viewModel.isOutOfRange()) break;
                        viewModel.toggleBikeType();
                        bikeAdapter.notifyItemChanged(viewModel.getPosition(), "1");
                        break;
                    case 2:
                        dismissLoadingDialog();
                        toastShort(bikeStatusResource.getMessage());
                        break;
                }
                AppMethodBeat.o(125712);
            }
        });

        viewModel.getGiveUpCountData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer deprecatedCount) {
                AppMethodBeat.i(125714);
                // A count of 0 hides and clears the tip. A nonzero count shows the formatted
                // count. Confirm is disabled only when every bike is given up: with 4 bikes, a
                // count of 4 disables it.
                deprecatedTipsView.setText(deprecatedCount == 0 ? "" :
                        getResources().getString(R.string.evehicle_park_point_entering_bike_scanner_deprecated_tips, String.valueOf(deprecatedCount)));
                deprecatedTipsView.setVisibility(deprecatedCount == 0 ? View.GONE : View.VISIBLE);
                confirmButton.setEnabled(deprecatedCount != bikes.size());
                AppMethodBeat.o(125714);
            }
        });
        AppMethodBeat.o(125721);
    }

    // Must run before loadBikes, which calls notifyDataSetChanged on bikeAdapter. This screen
    // passes false to the adapter where the failure screen passes true. Taps post the tapped
    // bike's lock status with its position in bikes.
    private void setupRecyclerView() {
        AppMethodBeat.i(125722);
        bikeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        bikeRecyclerView.addItemDecoration(new DividerItemDecoration(this, R.color.color_split, false, false));
        bikeAdapter = new EnteringBikeAdapter(this, bikes, false);
        bikeRecyclerView.setAdapter(bikeAdapter);
        bikeAdapter.setListener(new EnteringBikeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                AppMethodBeat.i(125716);
                viewModel.postBikeLockStatus(position, bikes.get(position));
                AppMethodBeat.o(125716);
            }
        });
        AppMethodBeat.o(125722);
    }

    // Parses the entering bike and wraps each code in an EvehicleEnteringBike with only its code
    // set. With 3 codes, bikes gets 3 entries and the tip is formatted with "3".
    private void loadBikes() {
        AppMethodBeat.i(125723);
        httpEnteringBike = JacksonUtils.fromJson(bikeListJson, HttpEnteringBike.class);
        List<String> bikeNoList = httpEnteringBike.getBikeNoList();
        // A missing code list returns early, leaving bikes empty and the tip unchanged. The view
        // model is still set up afterwards.
        if (bikeNoList == null) {
            AppMethodBeat.o(125723);
            return;
        }
        for (String bikeNo : bikeNoList) {
            EvehicleEnteringBike bike = new EvehicleEnteringBike();
            bike.setBikeCode(bikeNo);
            bikes.add(bike);
        }
        bikeAdapter.notifyDataSetChanged();
        bikeTipsView.setText(getResources().getString(R.string.evehicle_park_point_entering_bike_scanner_tips, String.valueOf(bikeNoList.size())));
        AppMethodBeat.o(125723);
    }


    // The message uses the remaining count read when the dialog opens. Confirming submits bikes,
    // and the result reaches the bike-number observer. Cancelling only records the click.
    private void showConfirmDialog() {
        AppMethodBeat.i(125724);
        int remainingCount = viewModel.getRemainingCount();
        new AlertDialog.Builder(this)
                .setView(R.layout.business_evehicle_confimation_round_dialog)
                .setMessage(getResources().getString(R.string.evehicle_park_point_entering_bike_scanner_tip_msg, String.valueOf(remainingCount)))
                .setTitle(R.string.evehicle_park_point_entering_bike_scanner_tip_title)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        AppMethodBeat.i(125718);
                        ClickTracker.trackDialogClick(dialog, which);
                        viewModel.setBikeList(bikes);
                        AppMethodBeat.o(125718);
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        AppMethodBeat.i(125717);
                        ClickTracker.trackDialogClick(dialog, which);
                        AppMethodBeat.o(125717);
                    }
                })
                .show();
        AppMethodBeat.o(125724);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(125720);
        super.onCreate(savedInstanceState);
        bikeListJson = getIntent().getStringExtra("strHttpEnteringBike");
        setContentView(R.layout.business_evehicle_layout_entering_bike_list);

        setupActionBar(false);
        bikeRecyclerView = (RecyclerView) findViewById(R.id.entering_bike_list);
        bikeTipsView = (TextView) findViewById(R.id.evehicle_scanner_bike_tips);
        deprecatedTipsView = (TextView) findViewById(R.id.evehicle_scanner_bike_deprecated);
        confirmButton = (TextView) findViewById(R.id.business_evehicle_lock_park_point);
        confirmButton.setText(R.string.business_evehicle_activity_entering_bike_scanner_btn);
        setupRecyclerView();

        if (TextUtils.isEmpty(bikeListJson)) {
            finish();
        } else {
            loadBikes();
            initViewModel();
            // The view model is seeded with flag false, where the failure screen passes true.
            viewModel.setBikeListWithCounts(bikes, false);
        }
        AppMethodBeat.o(125720);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Reports window focus changes to the Matrix method tracer after the platform handles
        // them.
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
