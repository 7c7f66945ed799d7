/*
 * Lets the user edit the filter criteria for battery-replacement orders and keeps every choice in
 * BatteryOrderFilterViewModel, which the layout binds to. onCreate seeds the view model from the
 * query arguments in the launching intent, then setupListeners wires the clear actions, the
 * time-range pickers and the lookups. Bike number, operator and park point are chosen in other
 * screens started for a result, and onActivityResult writes the returned item to the view model
 * according to the request code. The view model loads the storage and store lists, this activity
 * observes them, and a bottom sheet shows them; the item picked there is also stored in the view
 * model.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.battery;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseInjectableActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.bootomsheetListDialog.AbstractSelectableBottomSheetDialog;
import com.cytavel.android.bos.evehicle.model.entity.StoreInfo;
import com.cytavel.android.bos.evehicle.model.entity.storage.StorageInfo;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.battery.EVehicleBatteryOrderQueryArgs;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.battery.EVehicleBatteryOrderQueryItem;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.BikeNumQueryArgs;
import com.cytavel.android.bos.evehicle.ui.taskorder.battery.viewmodel.BatteryOrderFilterViewModel;
import com.cytavel.android.bos.evehicle.ui.taskorder.battery.widget.StorageAndStoreBottomSheetDialog;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.android.bos.evehicle.widget.CleanableFilterArgumentLayout;
import com.cytavel.android.bos.evehicle.widget.DatetimePickerDialog;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.BatteryOrderFilterBinding;
import com.cytavel.router.HelloRouter;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

@RouterUri(path = "/rent/battery_replace/list/filter")
public class EVehicleBatteryOrderFilterActivity extends BaseInjectableActivity<BatteryOrderFilterViewModel> {

    /**
     * Created in onCreate; every listener reads views from it, so setupListeners can only run
     * after setContentView.
     */
    private BatteryOrderFilterBinding binding;

    /**
     * These codes tell onActivityResult which lookup screen answered, so the three values must
     * stay distinct.
     */
    private final int bikeNoRequestCode = 10000;
    private final int personQueryRequestCode = 10001;
    private final int storeQueryRequestCode = 10002;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(128243);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.business_evehicle_task_order_battery_filter);

        binding.setViewModel(viewModel);
        EVehicleBatteryOrderQueryArgs args = getIntent().getParcelableExtra("extra_battery_order_id");
        // The view model starts from the criteria the caller passed in the intent extra.
        viewModel.fillFrom(args);
        setupActionBar(true, R.string.business_evehicle_order_filter);
        setupListeners();
        AppMethodBeat.o(128243);
    }

    private void setupListeners() {
        AppMethodBeat.i(128244);
        // One listener serves all seven clearable fields. It identifies the field by comparing
        // references with the binding's views and clears the matching view-model value. For
        // example, clearing capacityLayout resets the begin time and clearing bikeNoLayout resets
        // the end time.
        CleanableFilterArgumentLayout.ActionListener actionListener = new CleanableFilterArgumentLayout.ActionListener() {
            @Override
            public void onAction(View view) {
                AppMethodBeat.i(128226);
                if (view == binding.capacityLayout) {

                    // The casts choose which setter overload receives the null.
                    viewModel.setBeginTime((Long) null);

                } else if (view == binding.bikeNoLayout) {

                    viewModel.setEndTime((Long) null);
                } else if (view == binding.orderNoLayout) {
                    viewModel.setBikeNo((String) null);
                } else if (view == binding.batteryNoLayout) {

                    viewModel.setOperator((EVehicleBatteryOrderQueryArgs.QueryValue) null);
                } else if (view == binding.ownerLayout) {
                    viewModel.setBelongingToParkPoint((EVehicleBatteryOrderQueryArgs.QueryValue) null);
                } else if (view == binding.timeLayout) {
                    viewModel.setBelongingToStorage(null);
                } else if (view == binding.statusLayout) {
                    viewModel.setBelongingToStore(null);
                }
                AppMethodBeat.o(128226);
            }
        };

        binding.capacityLayout.setOnActionHandler(actionListener);
        binding.bikeNoLayout.setOnActionHandler(actionListener);
        binding.orderNoLayout.setOnActionHandler(actionListener);
        binding.batteryNoLayout.setOnActionHandler(actionListener);
        binding.ownerLayout.setOnActionHandler(actionListener);
        binding.timeLayout.setOnActionHandler(actionListener);
        binding.statusLayout.setOnActionHandler(actionListener);

        // Only the capacity and bike-number inputs get this text colour.
        binding.capacityLayout.getBinding().inputView.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        binding.bikeNoLayout.getBinding().inputView.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        // Resets both ends of the time range together and leaves the other criteria untouched.
        binding.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(128227);
                ClickTracker.trackClick(v);
                viewModel.setBeginTime((Long) null);
                viewModel.setEndTime((Long) null);
                AppMethodBeat.o(128227);
            }
        });

        // The layout calls these handler methods from its bound views.
        binding.setFilterHandler(new FilterActionListener() {
            @Override
            public void showStartTimePicker() {
                AppMethodBeat.i(128230);
                // The picker opens at the current begin time.
                DatetimePickerDialog.show(EVehicleBatteryOrderFilterActivity.this, viewModel.getBeginTime().get(),
                        new DatetimePickerDialog.OnTimeSelectedListener() {
                            @Override
                            public void onTimeSelected(long selectedTime) {
                                AppMethodBeat.i(128228);
                                long endTime = viewModel.getEndTime().get();
                                // An end time of 0 or less counts as unset, so any start is
                                // accepted. Otherwise a start after the end is rejected: with the
                                // end at 09:00, picking 10:00 shows a toast and keeps the old
                                // start. Equal times pass.
                                if (endTime > 0 && endTime < selectedTime) {
                                    toastShort(R.string.business_evehicle_task_order_replace_battery_filter_start_time_gt_end_time);
                                } else {
                                    viewModel.setBeginTime(selectedTime);
                                }
                                AppMethodBeat.o(128228);
                            }
                        });
                AppMethodBeat.o(128230);
            }

            @Override
            public void showEndTimePicker() {
                AppMethodBeat.i(128231);
                DatetimePickerDialog.show(EVehicleBatteryOrderFilterActivity.this, viewModel.getEndTime().get(),
                        new DatetimePickerDialog.OnTimeSelectedListener() {
                            @Override
                            public void onTimeSelected(long selectedTime) {
                                AppMethodBeat.i(128229);
                                long beginTime = viewModel.getBeginTime().get();
                                // Mirrors the start check: a begin time of 0 or less counts as
                                // unset, and an end earlier than the set begin is toasted and
                                // discarded.
                                if (beginTime > 0 && selectedTime < beginTime) {
                                    toastShort(R.string.business_evehicle_task_order_replace_battery_filter_start_time_gt_end_time);
                                } else {
                                    viewModel.setEndTime(selectedTime);
                                }
                                AppMethodBeat.o(128229);
                            }
                        });
                AppMethodBeat.o(128231);
            }

            @Override
            public void showBikeNoQuery() {
                AppMethodBeat.i(128232);
                // The bike lookup is limited to the last used city code.
                BikeNumQueryArgs queryArgs = new BikeNumQueryArgs(EvehicleUtils.getLastCityCode(getApplicationContext()), null);
                // Started for a result; the chosen number comes back to onActivityResult as
                // extra_bike_no.
                HelloRouter.buildRequest(EVehicleBatteryOrderFilterActivity.this, "/eb/park/query/bikenum")
                        .putExtra("extra_query_type", 1)
                        .putExtra("extra_args", queryArgs)
                        .requestCode(bikeNoRequestCode)
                        .start();
                AppMethodBeat.o(128232);
            }

            @Override
            public void showBatteryQuery() {
                AppMethodBeat.i(128233);
                // Opens the same query screen as showStoreQuery. The two are told apart by query
                // type 2 versus 3 and by their request codes.
                HelloRouter.buildRequest(EVehicleBatteryOrderFilterActivity.this, "/eb/orders/battery/filter/query")
                        .putExtra("extra_query_type", 2)
                        .requestCode(personQueryRequestCode)
                        .start();
                AppMethodBeat.o(128233);
            }

            @Override
            public void toggleFilterFlag() {
                AppMethodBeat.i(128234);
                // Flips the stored flag by reading its current value and writing back the
                // negation.
                viewModel.setBelongingToUser(!viewModel.getBelongingToUser().get());
                AppMethodBeat.o(128234);
            }

            @Override
            public void showStoreQuery() {
                AppMethodBeat.i(128235);
                HelloRouter.buildRequest(EVehicleBatteryOrderFilterActivity.this, "/eb/orders/battery/filter/query")
                        .putExtra("extra_query_type", 3)
                        .requestCode(storeQueryRequestCode)
                        .start();
                AppMethodBeat.o(128235);
            }

            @Override
            public void resetStorage() {
                AppMethodBeat.i(128236);
                // The reset actions reload the list instead of clearing the value. When the load
                // succeeds, the observer below opens the selection sheet.
                viewModel.loadStorages();
                AppMethodBeat.o(128236);
            }

            @Override
            public void resetStore() {
                AppMethodBeat.i(128237);
                viewModel.loadStores();
                AppMethodBeat.o(128237);
            }
        });

        // Observed with the activity as lifecycle owner, so updates arrive only while it is active
        // and stop once it is destroyed.
        viewModel.getStorageList().observe(this, new Observer<Resource<List<StorageInfo>>>() {

            private void handleStorageResource(@Nullable Resource<List<StorageInfo>> resource) {
                AppMethodBeat.i(128238);
                switch (resource.getStatus()) {
                    // loading
                    case 0:
                        showLoadingDialog(R.string.evehicle_loading, true, null);

                        break;
                    // successful
                    case 1:
                        // On success the sheet opens with the loaded list and then the loading
                        // dialog closes; true selects the storage title and the StorageInfo
                        // handling.
                        showSelectionDialog(resource.getData(), true);
                        dismissLoadingDialog();

                        break;
                    // failed
                    case 2:
                        // On failure the resource's message is shown as a toast and no sheet
                        // opens.
                        toastShort(resource.getMessage());
                        dismissLoadingDialog();
                        break;
                    default:
                        break;
                }
                AppMethodBeat.o(128238);
            }

            @Override
            public void onChanged(@Nullable Resource<List<StorageInfo>> resource) {
                AppMethodBeat.i(128239);
                handleStorageResource(resource);
                AppMethodBeat.o(128239);
            }
        });

        viewModel.getStoreList().observe(this, new Observer<Resource<List<StoreInfo>>>() {

            private void handleStoreResource(@Nullable Resource<List<StoreInfo>> resource) {
                AppMethodBeat.i(128240);
                switch (resource.getStatus()) {
                    // loading
                    case 0:
                        showLoadingDialog(R.string.evehicle_loading, true, null);

                        break;
                    // successful
                    case 1:
                        // Same flow as the storage observer, but false selects the store title and
                        // StoreInfo handling.
                        showSelectionDialog(resource.getData(), false);
                        dismissLoadingDialog();

                        break;
                    // failed
                    case 2:
                        toastShort(resource.getMessage());
                        dismissLoadingDialog();
                        break;
                    default:
                        break;
                }
                AppMethodBeat.o(128240);
            }

            @Override
            public void onChanged(@Nullable Resource<List<StoreInfo>> resource) {
                AppMethodBeat.i(128241);
                handleStoreResource(resource);
                AppMethodBeat.o(128241);
            }
        });
        AppMethodBeat.o(128244);
    }

    /**
     * forStorage decides both the sheet title and whether a picked item is cast to StorageInfo or
     * StoreInfo. The untyped list must therefore hold that type, or the cast in onItemSelected
     * throws ClassCastException.
     */
    private void showSelectionDialog(List data, boolean forStorage) {
        AppMethodBeat.i(128245);
        final StorageAndStoreBottomSheetDialog dialog = new StorageAndStoreBottomSheetDialog(this);
        dialog.setTitle(forStorage
                ? R.string.business_evehicle_task_order_replace_battery_filter_title_storage_select
                : R.string.business_evehicle_task_order_replace_battery_filter_title_store_select
        );
        dialog.setAdapter(new StorageAndStoreBottomSheetDialog.SelectableItemAdapter(data));
        dialog.setItemActionListener(new AbstractSelectableBottomSheetDialog.ItemActionListener() {
            @Override
            public void onItemSelected(AbstractSelectableBottomSheetDialog bottomSheet, int position) {
                AppMethodBeat.i(128242);
                // The item is read back through the sheet's own adapter by position.
                final StorageAndStoreBottomSheetDialog.SelectableItemAdapter adapter =
                        (StorageAndStoreBottomSheetDialog.SelectableItemAdapter) bottomSheet.getAdapter();
                if (forStorage) {
                    final StorageInfo info = (StorageInfo) adapter.getItem(position);
                    // Stored as a QueryValue of id and name with no third value, unlike the
                    // operator result.
                    viewModel.setBelongingToStorage(
                            EVehicleBatteryOrderQueryArgs.QueryValue.of(
                                    info.getDepotId(),
                                    info.getDepotName(),
                                    null
                            )
                    );
                } else {
                    final StoreInfo info = (StoreInfo) adapter.getItem(position);
                    viewModel.setBelongingToStore(
                            EVehicleBatteryOrderQueryArgs.QueryValue.of(
                                    info.getStoreId(),
                                    info.getStoreName(),
                                    null
                            )
                    );
                }
                // The sheet closes after the first pick, so each opening yields at most one
                // selection.
                bottomSheet.dismiss();
                AppMethodBeat.o(128242);
            }

            @Override
            public void onItemDeselected(AbstractSelectableBottomSheetDialog bottomSheet, int position) {

            }
        });
        dialog.show();
        AppMethodBeat.o(128245);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(128246);
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled lookup leaves the criteria unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == bikeNoRequestCode) {
                // getStringExtra gives null when the extra is absent, and that null is passed on
                // to setBikeNo.
                final String bikeNo = data.getStringExtra("extra_bike_no");
                viewModel.setBikeNo(bikeNo);
            } else if (requestCode == personQueryRequestCode) {
                final EVehicleBatteryOrderQueryItem person = data.getParcelableExtra("extra_battery_order_query_person");
                // The operator keeps the returned item's value as the third part of the
                // QueryValue.
                viewModel.setOperator(EVehicleBatteryOrderQueryArgs.QueryValue.of(person.getId(), person.getName(), person.getValue()));
            } else if (requestCode == storeQueryRequestCode) {
                // The park-point result is read from the same extra key as the operator result,
                // but it is stored without the value.
                final EVehicleBatteryOrderQueryItem person = data.getParcelableExtra("extra_battery_order_query_person");
                viewModel.setBelongingToParkPoint(EVehicleBatteryOrderQueryArgs.QueryValue.of(person.getId(), person.getName(), null));
            }
        }
        AppMethodBeat.o(128246);
    }

    /**
     * Callbacks that the layout's views invoke through the handler given to setFilterHandler;
     * setupListeners implements it once.
     */
    public interface FilterActionListener {

        void showStartTimePicker();

        void showEndTimePicker();

        void showBikeNoQuery();

        void showBatteryQuery();

        void toggleFilterFlag();

        void showStoreQuery();

        void resetStorage();

        void resetStore();
    }

    /**
     * Reports each window focus change to AppMethodBeat after the framework has handled it.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
