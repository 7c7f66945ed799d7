/*
 * Shows the bikes that could not be locked during a park-point entry, so the user can retry or
 * give up on each before submitting the list again. onCreate reads a failure count and two JSON
 * strings from the intent, then parses them into a sorted bike list. That list backs the adapter,
 * the section-divider callback and the view model. Taps on a row go to postBikeLockStatus, and the
 * result updates that row. The confirm button submits the list through setBikeList. If some bikes
 * still fail, the screen stays and re-marks them; if none fail, the success screen opens. Back and
 * the toolbar navigation both go through an exit dialog.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.google.common.reflect.TypeToken;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.InjectableActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.EvehicleEnteringBike;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.HttpEnteringBike;
import com.cytavel.android.bos.evehicle.ui.parkpoint.adapter.EnteringBikeAdapter;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.EnteringBikeListViewModel;
import com.cytavel.android.bos.evehicle.ui.parkpoint.widget.SectionDividerDecoration;
import com.cytavel.android.bos.evehicle.ui.utils.RentNavigator;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.BaseScannerBinding;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@RouterUri(path = {"/rent/park/scan/failure"})
public class EnteringBikeFailListActivity extends InjectableActivity implements EnteringBikeAdapter.OnItemClickListener, SectionDividerDecoration.SectionCallback {
    // Binding for the fail-list layout, typed as BaseScannerBinding; its enteringBikeList and
    // deprecatedText views are used directly instead of findViewById.
    BaseScannerBinding ActivityEnteringBikeFailListBinding;

    EnteringBikeListViewModel viewModel;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    // Filled from the launching intent's extras in onCreate; the two strings are JSON that
    // loadData parses, and failSize drives the first fail tip.
    int failSize;
    String bikeNoListJson;
    String httpEnteringBikeJson;

    private TextView lockParkPointButton;
    private EnteringBikeAdapter adapter;

    // Parsed and sorted list shared by the adapter, the section callback, onItemClick and the view
    // model calls, so all of them index the same order.
    private List<EvehicleEnteringBike> bikes;
    private HttpEnteringBike httpEnteringBike;

    // Must run after loadData, because the adapter is built over bikes. The activity acts both as
    // item click listener and as the section callback for the divider decoration. This screen
    // passes true to the adapter where the entry screen passes false.
    private void setupRecyclerView() {
        AppMethodBeat.i(125697);
        adapter = new EnteringBikeAdapter(this, bikes, true);
        ActivityEnteringBikeFailListBinding.enteringBikeList.setLayoutManager(new LinearLayoutManager(this));
        ActivityEnteringBikeFailListBinding.enteringBikeList.setAdapter(adapter);
        ActivityEnteringBikeFailListBinding.enteringBikeList.addItemDecoration(new SectionDividerDecoration(this, this));
        adapter.setListener(this);
        AppMethodBeat.o(125697);
    }

    // The anonymous TypeToken subclass keeps the generic List<EvehicleEnteringBike> type at run
    // time, which a plain class literal cannot express. The fail tip is drawn from the intent
    // count, and bikes is then sorted by its natural ordering before the adapter is created.
    private void loadData() {
        AppMethodBeat.i(125698);
        httpEnteringBike = JacksonUtils.fromJson(httpEnteringBikeJson, HttpEnteringBike.class);
        Type evehicleEnteringBikeListType = new TypeToken<List<EvehicleEnteringBike>>() {
        }.getType();
        bikes = (List<EvehicleEnteringBike>) JacksonUtils.fromJsonType(bikeNoListJson, evehicleEnteringBikeListType);
        showFailTip(failSize);
        Collections.sort(bikes);
        AppMethodBeat.o(125698);
    }

    // Registers four observers bound to this activity's lifecycle. It must run after
    // setupRecyclerView, because the callbacks use adapter and bikes.
    private void observeViewModel() {
        AppMethodBeat.i(125700);
        viewModel.getBikeNoListResult().observe(this, new Observer<Resource<List<String>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<String>> bikeListResource) {
                AppMethodBeat.i(125685);
                // Status 0 shows the loading dialog, 1 handles the returned bike codes, 2 shows
                // the returned message, and any other value is ignored.
                switch (bikeListResource.getStatus()) {
                    case 0:
                        showLoadingDialog(R.string.evehicle_loading, true, null);
                        break;
                    case 1:
                        dismissLoadingDialog();
                        List<String> lockFailBikeNoList = bikeListResource.getData();
                        // A non-empty list holds codes that still failed to lock. These are marked
                        // on the shared bikes, the list is redrawn and re-sorted, and the screen
                        // stays. A null or empty list means nothing failed, so the activity toasts
                        // success and hands itself to the view model before opening the success
                        // screen.
                        if (lockFailBikeNoList != null && lockFailBikeNoList.size() >= 1) {
                            viewModel.markLockFailures(lockFailBikeNoList);
                            adapter.notifyDataSetChanged();
                            Collections.sort(bikes);
                        } else {
                            toastShort(getResources().getString(R.string.evehicle_park_point_entering_bike_scanner_park_point_success));
                            viewModel.prepareContext(EnteringBikeFailListActivity.this);
                            RentNavigator.launchParkPointSuccess(EnteringBikeFailListActivity.this);
                        }
                        break;
                    case 2:
                        dismissLoadingDialog();
                        toastShort(bikeListResource.getMessage());
                        break;
                    default:
                        break;
                }
                AppMethodBeat.o(125685);
            }
        });


        viewModel.getLockStatusResult().observe(this, new Observer<Resource<Boolean>>() {
            @Override
            public void onChanged(@Nullable Resource<Boolean> bikeStatusResource) {
                AppMethodBeat.i(125687);
                // Same status handling as above, for the result of a single bike's lock-status
                // request.
                switch (bikeStatusResource.getStatus()) {
                    case 0:
                        showLoadingDialog(R.string.evehicle_loading, true, null);
                        break;
                    case 1:
                        dismissLoadingDialog();
                        // When the view model reports its stored position out of range, nothing
                        // changes. Otherwise the tapped bike's type is flipped and only its row is
                        // rebound, with a payload string that reaches the adapter's partial bind.
                        if (viewModel.isOutOfRange()) break;
                        viewModel.toggleBikeType();
                        adapter.notifyItemChanged(viewModel.getPosition(), "22");
                        break;
                    case 2:
                        dismissLoadingDialog();
                        toastShort(bikeStatusResource.getMessage());
                        break;
                }
                AppMethodBeat.o(125687);
            }
        });
        // Every new fail count from the view model re-renders the tip through showFailTip.
        viewModel.getLockFailCountData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer failCount) {
                AppMethodBeat.i(125689);
                showFailTip(failCount);
                AppMethodBeat.o(125689);
            }
        });
        viewModel.getGiveUpCountData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer giveUpCount) {
                AppMethodBeat.i(125691);
                // Confirm stays enabled until every bike is given up. With 3 bikes, a count of 3
                // disables it, while 2 keeps it enabled. The Integer is unboxed for the
                // comparison.
                lockParkPointButton.setEnabled(giveUpCount != bikes.size());
                AppMethodBeat.o(125691);
            }
        });
        AppMethodBeat.o(125700);
    }

    // A count of 0 hides the tip and clears its text. A count of 2 shows it, formatted with "2".
    private void showFailTip(int failCount) {
        AppMethodBeat.i(125701);
        ActivityEnteringBikeFailListBinding.deprecatedText.setVisibility(failCount == 0 ? View.GONE : View.VISIBLE);
        ActivityEnteringBikeFailListBinding.deprecatedText.setText(failCount == 0 ? "" :
                getResources().getString(R.string.evehicle_park_point_entering_bike_fail_tip, String.valueOf(failCount)));
        AppMethodBeat.o(125701);
    }

    // The message shows the remaining count read when the dialog opens. Confirming resubmits the
    // whole bikes list, and the outcome arrives at the bike-number observer. Cancelling only
    // records the click.
    private void showConfirmDialog() {
        AppMethodBeat.i(125702);
        int remainingCount = viewModel.getRemainingCount();
        new AlertDialog.Builder(this)
                .setView(R.layout.business_evehicle_confimation_round_dialog)
                .setMessage(getResources().getString(R.string.evehicle_park_point_entering_bike_scanner_tip_msg, String.valueOf(remainingCount)))
                .setTitle(R.string.evehicle_park_point_entering_bike_scanner_tip_title)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        AppMethodBeat.i(125694);
                        ClickTracker.trackDialogClick(dialog, which);
                        viewModel.setBikeList(
                                bikes
                        );
                        AppMethodBeat.o(125694);
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        AppMethodBeat.i(125693);
                        ClickTracker.trackDialogClick(dialog, which);
                        AppMethodBeat.o(125693);
                    }
                })
                .show();
        AppMethodBeat.o(125702);
    }

    @Override
    public void onItemClick(int position) {
        AppMethodBeat.i(125699);
        viewModel.postBikeLockStatus(position, bikes.get(position));
        AppMethodBeat.o(125699);
    }

    @Override
    public boolean isSectionEnd(int itemPosition) {
        AppMethodBeat.i(125703);
        if (bikes == null) {
            AppMethodBeat.o(125703);
            return false;
        }
        if (bikes.size() > 1 && itemPosition != bikes.size() - 1) {
            boolean isEnd = !bikes.get(itemPosition).isLockSuccess() && bikes.get(itemPosition + 1).isLockSuccess();
            AppMethodBeat.o(125703);
            return isEnd;
        }
        AppMethodBeat.o(125703);
        return false;
    }

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(125704);
        showExitDialog();
        AppMethodBeat.o(125704);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(125696);
        super.onCreate(savedInstanceState);
        failSize = getIntent().getIntExtra("failSize", 0);
        bikeNoListJson = getIntent().getStringExtra("strBikeNoList");
        httpEnteringBikeJson = getIntent().getStringExtra("strHttpEnteringBike");

        ActivityEnteringBikeFailListBinding = (BaseScannerBinding) DataBindingUtil.setContentView(this, R.layout.business_evehicle_layout_entering_bike_fail_list);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(EnteringBikeListViewModel.class);
        lockParkPointButton = (TextView) findViewById(R.id.business_evehicle_lock_park_point);

        setupActionBar(false);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.business_evehicle_cha);
        loadData();
        setupRecyclerView();
        observeViewModel();

        // The view model is seeded with the parsed list and flag true, where the entry screen
        // passes false.
        viewModel.setBikeListWithCounts(bikes, true);
        viewModel.setEnteringBike(httpEnteringBike);

        lockParkPointButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(125683);
                ClickTracker.trackViewClick(v);
                showConfirmDialog();
                AppMethodBeat.o(125683);
            }
        });
        AppMethodBeat.o(125696);
    }

    // Confirming starts an intent with the cancel action, carrying msg_park_point_launch_success
    // under "what", and then finishes this screen. Cancelling only records the click.
    private void showExitDialog() {
        AppMethodBeat.i(125706);
        new AlertDialog.Builder(this)
                .setView(R.layout.business_evehicle_confimation_dialog)
                .setMessage(R.string.evehicle_park_point_entering_bike_confirm_exit)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        AppMethodBeat.i(125684);
                        ClickTracker.trackDialogClick(dialog, which);
                        Intent intent = new Intent("com.cytavel.evehicle.PARK_POINT_LAUNCH_CANCEL");
                        // CLEAR_TOP with SINGLE_TOP closes the activities above an existing
                        // matching instance in the task and delivers the intent to that instance,
                        // rather than stacking a new one.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("what", R.id.msg_park_point_launch_success);
                        startActivity(intent);
                        finish();
                        AppMethodBeat.o(125684);
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        AppMethodBeat.i(125695);
                        ClickTracker.trackDialogClick(dialog, which);
                        AppMethodBeat.o(125695);
                    }
                })
                .show();
        AppMethodBeat.o(125706);
    }

    @Override
    protected boolean onNavigationClick() {
        AppMethodBeat.i(125705);
        showExitDialog();
        AppMethodBeat.o(125705);
        return true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
