/*
 * Shows the bikes scanned for a store put-in or put-out and lets the user confirm the operation.
 * It is opened at the route "/rent/shop/options/scan/result" by CityStoreCaptureFragment, which
 * passes a serialized StorageInfo under "extra_storage_info" and the scanned bikes as JSON under
 * "store_bike_infos". setupViews hands both to CityStoreEnteringViewModel and observes its result:
 * loading shows a dialog, success shows a toast and returns to the store option screen, and
 * failure only closes the dialog. The texts say put-in only when the storage type is "IN", and any
 * other type is treated as put-out.
 */
package com.cytavel.android.bos.evehicle.ui.store;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.google.common.reflect.TypeToken;
import com.cytavel.android.bos.evehicle.dagger.qualifier.ModelFactory;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.rtui.adapter.BaseListAdapter;
import com.cytavel.android.bos.evehicle.model.entity.StoreBikeInfo;
import com.cytavel.android.bos.evehicle.model.entity.storage.StorageInfo;
import com.cytavel.android.bos.evehicle.ui.parkpoint.BaseEnteringBikeListActivity;
import com.cytavel.android.bos.evehicle.ui.store.viewmodel.CityStoreEnteringViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import javax.inject.Inject;

@RouterUri(path = {"/rent/shop/options/scan/result"})
public class CityStoreBikeEnteringActivity extends BaseEnteringBikeListActivity {
    // Factory qualified with @ModelFactory that setupViews uses to obtain the view model, so it
    // must be injected before setupViews runs.
    @Inject
    @ModelFactory
    ViewModelProvider.Factory viewModelFactory;
    CityStoreEnteringViewModel viewModel;
    // Storage operation read from the "extra_storage_info" extra, or null when the extra is
    // absent. Its type chooses put-in or put-out, and its bike list gives the count shown to the
    // user.
    StorageInfo storageInfo;

    // True only when the storage type is exactly "IN"; any other value, including a null type,
    // selects the put-out texts.
    private boolean isPutIn() {
        AppMethodBeat.i(128031);
        boolean equals = "IN".equals(this.storageInfo.getType());
        AppMethodBeat.o(128031);
        return equals;
    }

    // Left empty because shouldShowTmallFlag returns false, so this screen shows no flag that
    // could be checked.
    @Override
    protected void onTmallFlagChecked(boolean z) {
    }

    // Label for the confirm button, which reuses the same in and out title strings as
    // getConfirmTitle.
    @Override
    protected int getLockButtonTextRes() {
        AppMethodBeat.i(128022);
        int i = "IN".equals(this.storageInfo.getType()) ? R.string.business_evehicle_store_scan_confirm_in_title : R.string.business_evehicle_store_scan_confirm_out_title;
        AppMethodBeat.o(128022);
        return i;
    }

    // Returns 0 when storageInfo is null or when its bike list is empty per EvehicleUtils.isEmpty,
    // and the list size otherwise, so 4 scanned bikes give 4. The early return closes the trace
    // with the same id before returning.
    @Override
    protected int getScannerBikeCount() {
        int i = 0;
        AppMethodBeat.i(128023);
        if (this.storageInfo == null) {
            AppMethodBeat.o(128023);
            return 0;
        }
        if (!EvehicleUtils.isEmpty(this.storageInfo.getBikeList())) {
            i = this.storageInfo.getBikeList().size();
        }
        AppMethodBeat.o(128023);
        return i;
    }

    @Override
    protected boolean shouldShowTmallFlag() {
        return false;
    }

    // Reads both extras, builds the view model and subscribes to its result. createAdapter relies
    // on this having run first, because viewModel is assigned only here.
    @Override
    protected void setupViews() {
        AppMethodBeat.i(128024);
        Intent intent = getIntent();
        // The anonymous TypeToken subclass keeps the generic List<StoreBikeInfo> type at runtime,
        // so JacksonUtils knows the element type to build.
        List list = (List) JacksonUtils.fromJsonType(intent.getStringExtra("store_bike_infos"), new TypeToken<List<StoreBikeInfo>>() {
        }.getType());
        Bundle extras = intent.getExtras();
        // A missing extras bundle or a missing key leaves storageInfo null.
        this.storageInfo = (extras == null || !extras.containsKey("extra_storage_info")) ? null : (StorageInfo) extras.getSerializable("extra_storage_info");
        this.viewModel = (CityStoreEnteringViewModel) ViewModelProviders.of(this, this.viewModelFactory).get(CityStoreEnteringViewModel.class);
        // The view model gets the storage info and the parsed bike list before anything observes
        // it; createAdapter later shows that list.
        this.viewModel.setStorageInfo(this.storageInfo);
        this.viewModel.setStoreBikeList(list);
        // Observed with this activity as lifecycle owner, so LiveData stops delivering once the
        // activity is destroyed.
        this.viewModel.getResult().observe(this, new Observer() {
            public void onStatusChanged(@Nullable Resource<String> resource) {
                AppMethodBeat.i(128019);
                switch (resource.getStatus()) {
                    // success
                    case 1:
                        CityStoreBikeEnteringActivity.this.dismissLoadingDialog();
                        CityStoreBikeEnteringActivity.this.toastShort(CityStoreBikeEnteringActivity.this.isPutIn() ? R.string.business_evehicle_store_put_in_success : R.string.business_evehicle_store_put_out_success);
                        EvehicleUtils.onDestroy(CityStoreBikeEnteringActivity.this);
                        // The screen handling this action is brought back with the
                        // screens above it cleared, and it is reused rather than recreated. This
                        // screen then finishes.
                        Intent intent = new Intent("com.cytavel.evehicle.store_option");
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        CityStoreBikeEnteringActivity.this.startActivity(intent);
                        CityStoreBikeEnteringActivity.this.finish();
                        break;
                    // failed
                    case 2:
                        // On failure only the loading dialog is closed, and the user stays on this
                        // screen because finish is not called.
                        CityStoreBikeEnteringActivity.this.dismissLoadingDialog();
                        break;
                    // loading
                    case 0:
                        CityStoreBikeEnteringActivity.this.showLoadingDialog(R.string.loading_msg, true, null);
                        break;
                    default:
                        break;
                }
                AppMethodBeat.o(128019);
            }

            // The raw Observer interface delivers an Object, so the value is cast to Resource and
            // handled in onStatusChanged.
            @Override
            public void onChanged(@Nullable Object obj) {
                AppMethodBeat.i(128020);
                onStatusChanged((Resource) obj);
                AppMethodBeat.o(128020);
            }
        });
        AppMethodBeat.o(128024);
    }

    // Binds the view model's bike list to the scan list item layout through the storeBikeInfo
    // binding variable. This needs viewModel to have been set by setupViews.
    @Override
    protected RecyclerView.Adapter createAdapter() {
        AppMethodBeat.i(128025);
        BaseListAdapter create = BaseListAdapter.create(this, this.viewModel.getStoreBikeList(), R.layout.business_evehicle_storage_scan_list_item, BR.storeBikeInfo);
        AppMethodBeat.o(128025);
        return create;
    }

    // Reads storageInfo from the same extra as setupViews does, so the field ends up the same
    // whichever of the two runs first.
    @Override
    protected void initData() {
        AppMethodBeat.i(128027);
        Bundle extras = getIntent().getExtras();
        this.storageInfo = (extras == null || !extras.containsKey("extra_storage_info")) ? null : (StorageInfo) extras.getSerializable("extra_storage_info");
        AppMethodBeat.o(128027);
    }

    @Override
    protected void showLockConfirmDialog() {
        AppMethodBeat.i(128026);
        super.showLockConfirmDialog();
        AppMethodBeat.o(128026);
    }

    // When the user confirms, the storage type is passed to the view model through setCountryCode.
    @Override
    protected void onLockConfirmed() {
        AppMethodBeat.i(128028);
        this.viewModel.setCountryCode(this.storageInfo.getType());
        AppMethodBeat.o(128028);
    }

    // Both branches pass the same arguments, the bike count as text and the depot name, and differ
    // only in the string resource. For example, 3 bikes going in format the put-in message with
    // "3" and the depot name.
    @Override
    protected String getConfirmMessage() {
        Resources resources;
        int i;
        Object[] objArr;
        AppMethodBeat.i(128029);
        if (isPutIn()) {
            resources = getResources();
            i = R.string.business_evehicle_store_scan_confirm_in_msg;
            objArr = new Object[]{String.valueOf(getScannerBikeCount()), this.storageInfo.getDepotName()};
        } else {
            resources = getResources();
            i = R.string.business_evehicle_store_scan_confirm_out_msg;
            objArr = new Object[]{String.valueOf(getScannerBikeCount()), this.storageInfo.getDepotName()};
        }
        String string = resources.getString(i, objArr);
        AppMethodBeat.o(128029);
        return string;
    }

    // isPutIn picks the put-in or put-out title.
    @Override
    protected String getConfirmTitle() {
        Resources resources;
        int i;
        AppMethodBeat.i(128030);
        if (isPutIn()) {
            resources = getResources();
            i = R.string.business_evehicle_store_scan_confirm_in_title;
        } else {
            resources = getResources();
            i = R.string.business_evehicle_store_scan_confirm_out_title;
        }
        String string = resources.getString(i);
        AppMethodBeat.o(128030);
        return string;
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        AppMethodBeat.i(128021);
        super.onCreate(bundle);
        AppMethodBeat.o(128021);
    }

    // Reports the focus change to the Matrix trace after the normal handling.
    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        AppMethodBeat.at(this, z);
    }
}
