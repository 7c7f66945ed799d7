/*
 * Runs the last step of returning a bike at a park point. It reads the bike number, park point id
 * and park point name from the launching intent and shows the name through the bound view model.
 * It then sends two kinds of queries, each carrying the bike, the park point and the current
 * location. Tapping park first posts a check query; when the check's result type is 0 the user
 * confirms and the return query is posted. The return observer either ends the flow on type 0 or
 * offers a retry dialog, and each exit asks the scan page to close before finishing this one.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.returnbike;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseDataBindingActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.commondia.CommonDialog;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.returnbike.ReturnBikeCheckLaunchRequest;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.returnbike.ReturnBikeResultRequest;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.returnbike.ReturnBikeResult;
import com.cytavel.android.bos.evehicle.ui.common.ResourceObserver;
import com.cytavel.android.bos.evehicle.ui.parkpoint.returnbike.viewmodel.EVehicleParkPointReturnBikeResultViewModel;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.ParkPointReturnBikeResultBinding;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.router.HelloRouter;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RouterUri(path = "/rent/park_return/result")
public class EVehicleParkPointReturnBikeResultActivity extends BaseDataBindingActivity<EVehicleParkPointReturnBikeResultViewModel, ParkPointReturnBikeResultBinding> implements View.OnClickListener {
    /**
     * Bike number from the "extra_bike_no" extra, sent with both queries.
     */
    String bikeNo;
    /**
     * Filled from the "extra_park_point_id" extra, so the park point id is what both queries send
     * as the launch id.
     */
    String launchId;
    String parkPointName;

    /**
     * Builds a dialog around the server's description; the positive button, labelled by str2,
     * resends the return query, and the cancel button leaves the flow the same way the cancel tap
     * does. With setCancelable(false), tapping outside or pressing back cannot dismiss it, so the
     * user must pick one of the two buttons.
     */
    private void showResultDialog(String str, String str2) {
        AppMethodBeat.i(126354);
        new AlertDialog.Builder(this).setView(R.layout.business_evehicle_dialog_with_title).setMessage((CharSequence) str).setCancelable(false).setPositiveButton((CharSequence) str2, new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialogInterface, int i) {
                AppMethodBeat.i(126350);
                ClickTracker.trackDialogClick(dialogInterface, i);
                EVehicleParkPointReturnBikeResultActivity.this.requestReturnBike();
                AppMethodBeat.o(126350);
            }
        }).setNegativeButton((int) R.string.evehicle_park_point_return_bike_result_cancel, new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialogInterface, int i) {
                AppMethodBeat.i(126349);
                ClickTracker.trackDialogClick(dialogInterface, i);
                // Starting the scan route with close=true makes the scan page finish itself, so
                // both pages leave together.
                HelloRouter.buildRequest(EVehicleParkPointReturnBikeResultActivity.this, "/rent/park_return/scan").putExtra("close", true).start();
                EVehicleParkPointReturnBikeResultActivity.this.finish();
                AppMethodBeat.o(126349);
            }
        }).create().show();
        AppMethodBeat.o(126354);
    }

    private void requestReturnBike() {
        AppMethodBeat.i(126356);
        // The location is read at call time, so a retry sends where the device is now, not where
        // the first attempt was made.
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        ((EVehicleParkPointReturnBikeResultViewModel) this.viewModel).resultQuery.postValue(ReturnBikeResultRequest.Query.create().setBikeNo(this.bikeNo).setLaunchId(this.launchId).setLat(latLng.latitude).setLng(latLng.longitude));
        AppMethodBeat.o(126356);
    }

    private void requestCheckLaunch() {
        AppMethodBeat.i(126357);
        // Same inputs as the return query; the reply goes to the getCheckLaunchData() observer,
        // which moves on to the return query only when the check's type is 0.
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        ((EVehicleParkPointReturnBikeResultViewModel) this.viewModel).checkLaunchQuery.postValue(ReturnBikeCheckLaunchRequest.Query.create().setBikeNo(this.bikeNo).setLaunchId(this.launchId).setLat(latLng.latitude).setLng(latLng.longitude));
        AppMethodBeat.o(126357);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.business_evehicle_activity_park_point_return_bike_result;
    }

    @Override
    protected int getVariableId() {
        // Returns 0; onCreate sets the click listener and view model on the binding itself.
        return 0;
    }

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(126358);
        CommonDialog.showConfirmDialog(this, R.string.evehicle_park_point_return_bike_confirm_cancel_park_tip, new CommonDialog.SimpleCallback() {
            @Override
            public void onCallback(Object obj) {
                AppMethodBeat.i(126352);
                HelloRouter.buildRequest(EVehicleParkPointReturnBikeResultActivity.this, "/rent/park_return/scan").putExtra("close", true).start();
                EVehicleParkPointReturnBikeResultActivity.this.finish();
                AppMethodBeat.o(126352);
            }
        });
        AppMethodBeat.o(126358);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        AppMethodBeat.i(126355);
        ClickTracker.trackViewClick(view);
        int id = view.getId();
        // Cancel shares the back-press confirmation and exit path.
        if (id == R.id.evehicle_park_point_cancel_tv) {
            CommonDialog.showConfirmDialog(this, R.string.evehicle_park_point_return_bike_confirm_cancel_park_tip, new CommonDialog.SimpleCallback() {
                @Override
                public void onCallback(Object obj) {
                    AppMethodBeat.i(126351);
                    HelloRouter.buildRequest(EVehicleParkPointReturnBikeResultActivity.this, "/rent/park_return/scan").putExtra("close", true).start();
                    EVehicleParkPointReturnBikeResultActivity.this.finish();
                    AppMethodBeat.o(126351);
                }
            });
        } else if (id == R.id.evehicle_park_point_park_tv) {
            // Park starts with the check query rather than the return itself.
            requestCheckLaunch();
        }
        AppMethodBeat.o(126355);
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        AppMethodBeat.i(126353);
        super.onCreate(bundle);
        // Extras are read before binding so setParkPointText below already has the name.
        this.bikeNo = getIntent().getStringExtra("extra_bike_no");
        this.launchId = getIntent().getStringExtra("extra_park_point_id");
        this.parkPointName = getIntent().getStringExtra("extra_park_point_name");
        this.binding.setClickListener(this);
        this.binding.setResultViewModel(this.viewModel);
        ((EVehicleParkPointReturnBikeResultViewModel) this.viewModel).setParkPointText(this.parkPointName);
        setupActionBar(true, getString(R.string.evehicle_part_point_return_bike_result_title));
        // Hides the up arrow that setupActionBar enabled, leaving the cancel button and back press
        // as the ways out.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((EVehicleParkPointReturnBikeResultViewModel) this.viewModel).getResultData().observe(this, new ResourceObserver<Resource<ReturnBikeResult>>(this) {
            @Override
            protected void onSuccess(Resource<ReturnBikeResult> resource) {
                AppMethodBeat.i(126346);
                ReturnBikeResult data = resource.getData();
                // Type 0 routes to the scan page with close=true and finishes; type 2 offers the
                // lock-and-park-again label; any other value offers the plain park-again label.
                // Both dialogs retry through requestReturnBike on the positive button.
                switch (data.getResultType()) {
                    default:
                        EVehicleParkPointReturnBikeResultActivity.this.showResultDialog(data.getResultDesc(), EVehicleParkPointReturnBikeResultActivity.this.getString(R.string.evehicle_park_point_return_bike_park_again));
                        break;
                    case 2:
                        EVehicleParkPointReturnBikeResultActivity.this.showResultDialog(data.getResultDesc(), EVehicleParkPointReturnBikeResultActivity.this.getString(R.string.evehicle_park_point_return_bike_lock_park_again));
                        break;
                    case 0:
                        HelloRouter.buildRequest(EVehicleParkPointReturnBikeResultActivity.this, "/rent/park_return/scan").putExtra("close", true).start();
                        EVehicleParkPointReturnBikeResultActivity.this.finish();
                        break;
                }
                AppMethodBeat.o(126346);
            }
        });
        ((EVehicleParkPointReturnBikeResultViewModel) this.viewModel).getCheckLaunchData().observe(this, new ResourceObserver<Resource<ReturnBikeResult>>(this) {
            @Override
            protected void onSuccess(Resource<ReturnBikeResult> resource) {
                AppMethodBeat.i(126348);
                ReturnBikeResult data = resource.getData();
                // A non-zero type only toasts its description and stays on the page; type 0 asks
                // for confirmation before the return query goes out.
                if (data.getResultType() != 0) {
                    EVehicleParkPointReturnBikeResultActivity.this.toastShort(data.getResultDesc());
                } else {
                    CommonDialog.showConfirmDialog(EVehicleParkPointReturnBikeResultActivity.this, R.string.evehicle_park_point_return_bike_confirm_park_tip, new CommonDialog.SimpleCallback() {
                        @Override
                        public void onCallback(Object obj) {
                            AppMethodBeat.i(126347);
                            EVehicleParkPointReturnBikeResultActivity.this.requestReturnBike();
                            AppMethodBeat.o(126347);
                        }
                    });
                }
                AppMethodBeat.o(126348);
            }
        });
        AppMethodBeat.o(126353);
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // Passes each focus change on to the AppMethodBeat tracer.
        AppMethodBeat.at(this, z);
    }
}
