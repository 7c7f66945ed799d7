/*
 * Depot option screen that offers storage actions for one depot and routes each one either to a
 * native page through HelloRouter or to a Flutter page through FlutterRouter. The base activity
 * supplies storageInfo, viewModel and the auth-dependent setup. This class wires a
 * StorageSectionView delegate in onCreate, gives the depot id to the view model and pushes the
 * loaded detail into the section view. Storage and parts actions may first show a bottom-sheet
 * dialog to pick a type and batch, then pass that choice to navigateToOption or to the parts scan
 * route. The parts paths change the shared storageInfo before passing it on.
 */
package com.cytavel.android.bos.evehicle.ui.storage;

import android.arch.lifecycle.LiveData;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.storage.StorageDetailInfo;
import com.cytavel.android.bos.evehicle.ui.base.BaseCityMangerOptionActivity2;
import com.cytavel.android.bos.evehicle.ui.storage.parts.widget.PartsPathBottomSheetDialog;
import com.cytavel.android.bos.evehicle.ui.storage.viewmodel.CityStorageManagerOptionViewModel2;
import com.cytavel.android.bos.evehicle.ui.storage.widget.StoragePathBottomSheetDialog;
import com.cytavel.android.bos.evehicle.ui.storage.widget.StorageSectionView;
import com.cytavel.evehicle.databinding.StorageSectionBinding;
import com.cytavel.flutter.router.FlutterRouter;
import com.cytavel.flutter.router.URL;
import com.cytavel.router.HelloRouter;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;

@RouterUri(path = "/rent/store/options")
public class CityStorageMangerOptionActivity2 extends BaseCityMangerOptionActivity2<CityStorageManagerOptionViewModel2> implements
        StoragePathBottomSheetDialog.OnTypeSelectedListener {

    /**
     * Typed binding kept for the section view. It is assigned only in createBinding, so every
     * override that uses it relies on createBinding having run first.
     */
    private StorageSectionBinding binding2;
    /**
     * Holds the most recent storage path dialog; each showStoragePathDialog call replaces it.
     */
    private StoragePathBottomSheetDialog pathDialog;

    /**
     * Target of the storage path dialog; forwards the chosen type and batch exactly as
     * onTypeSelected does.
     */
    private void onStoragePathSelected(String type, String batch) {
        AppMethodBeat.i(127773);
        navigateToOption(storageInfo, type, batch);
        AppMethodBeat.o(127773);
    }

    private void setupSectionView() {
        AppMethodBeat.i(127763);
        binding2.storageSection.setStorageSectionViewDelegate(new StorageSectionView.StorageSectionDelegate() {

            @Override
            public void onReceiveCarOptionClick() {
                AppMethodBeat.i(127755);
                // Opens the accept list with this depot's id and a flag marking the storage page
                // as the source.
                HelloRouter.buildRequest(CityStorageMangerOptionActivity2.this, "/rent/accept/list")
                        .putExtra("id", storageInfo.getDepotId())
                        .putExtra("isFromStoragePage", true).start();
                AppMethodBeat.o(127755);
            }

            @Override
            public void onOptionClick(String option) {

            }

            @Override
            public void onStoreCountChanged(boolean abnormal) {
                AppMethodBeat.i(127759);
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra_storage_info", storageInfo);
                bundle.putInt("extra_handle_repair_order_args", abnormal ? 1 : 0);
                HashMap<String, Object> params = new HashMap<>();
                params.put("depotId", storageInfo.getDepotId());
                // abnormal selects the variant of the Flutter stock list: type "1" when true and
                // "0" when false, sent together with the depot id.
                params.put("type", abnormal ? "1" : "0");
                FlutterRouter.INSTANCE.open(CityStorageMangerOptionActivity2.this, new URL("/rent/store/stock/list", params));
                AppMethodBeat.o(127759);
            }

            @Override
            public void onStorageOptionChanged(boolean in, String option) {
                AppMethodBeat.i(127758);
                // When in is true, the type and batch come from the path dialog. When it is false,
                // the screen navigates at once with type "IN" and option in the batch position.
                if (in) {
                    showStoragePathDialog();
                } else {
                    navigateToOption(storageInfo, "IN", option);
                }
                AppMethodBeat.o(127758);
            }

            @Override
            public void onReceiveGoodsClick() {
                AppMethodBeat.i(127756);
                HashMap<String, Object> params = new HashMap<>();
                params.put("depotId", storageInfo.getDepotId());
                FlutterRouter.INSTANCE.open(CityStorageMangerOptionActivity2.this, new URL("/rent/store/receive/list", params));
                AppMethodBeat.o(127756);
            }

            @Override
            public void onPartsOptionChanged(boolean in, String option) {
                AppMethodBeat.i(127760);
                if (in) {
                    // Writes the type into the shared storageInfo before serializing it, so the
                    // change stays on this activity's object and every later navigation starts
                    // from it.
                    storageInfo.setType("IN");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("extra_storage_info", storageInfo);
                    bundle.putBoolean("isFromStoragePage", true);
                    HelloRouter.buildRequest(CityStorageMangerOptionActivity2.this, "/rent/store/options/part/scan")
                            .putExtras(bundle)
                            .start();
                } else {
                    // The dialog path sets the type from the chosen path instead of fixing it to
                    // "IN".
                    showPartsPathDialog();
                }
                AppMethodBeat.o(127760);
            }

            @Override
            public void onPurchaseOrderClick() {
                AppMethodBeat.i(127757);
                HashMap<String, Object> params = new HashMap<>();
                params.put("depotId", storageInfo.getDepotId());
                FlutterRouter.INSTANCE.open(CityStorageMangerOptionActivity2.this, new URL("/rent/store/purchase/list", params));
                AppMethodBeat.o(127757);
            }
        });
        AppMethodBeat.o(127763);
    }


    private void showPartsPathDialog() {
        AppMethodBeat.i(127764);
        // A new dialog is made on every call and is not kept in a field.
        PartsPathBottomSheetDialog dialog = new PartsPathBottomSheetDialog(this);
        dialog.setListener(new PartsPathBottomSheetDialog.OnPathSelectedListener() {
            @Override
            public void onPathSelected(String type, String batch) {
                AppMethodBeat.i(127761);
                storageInfo.setType(type);
                // The chosen batch string is stored as the page title, not as a batch id.
                storageInfo.setPageTitle(batch);
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra_storage_info", storageInfo);
                bundle.putBoolean("isFromStoragePage", true);
                HelloRouter.buildRequest(CityStorageMangerOptionActivity2.this, "/rent/store/options/part/scan")
                        .putExtras(bundle)
                        .start();
                AppMethodBeat.o(127761);
            }
        });
        dialog.show();
        AppMethodBeat.o(127764);
    }

    private void showStoragePathDialog() {
        AppMethodBeat.i(127765);
        pathDialog = new StoragePathBottomSheetDialog(this);
        pathDialog.setListener((type, batch) -> CityStorageMangerOptionActivity2.this.onStoragePathSelected(type, batch));
        pathDialog.show();
        AppMethodBeat.o(127765);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(127762);
        super.onCreate(savedInstanceState);
        // If storageInfo is still null after the base onCreate, the activity finishes before the
        // action bar and delegate are set up, since both read it.
        if (storageInfo == null) {
            finish();
            AppMethodBeat.o(127762);
            return;
        }
        setupActionBar(false, storageInfo.getDepotName());
        setupSectionView();
        AppMethodBeat.o(127762);
    }

    @Override
    protected void initViewWithoutAuth() {
        AppMethodBeat.i(127766);
        // Without auth the section is only refreshed; initViewWithAuth instead adds the
        // receive-car option.
        binding2.storageSection.refresh();
        AppMethodBeat.o(127766);
    }

    @Override
    protected void onDetailLoaded(StorageDetailInfo info) {
        AppMethodBeat.i(127770);
        binding2.storageSection.updateDetail(info);
        AppMethodBeat.o(127770);
    }

    @Override
    protected void loadDepotInfo(String depotId) {
        AppMethodBeat.i(127769);
        // The depot id is handed to the view model as its keyword; getDetailLiveData exposes the
        // matching detail result.
        viewModel.setKeyword(depotId);
        AppMethodBeat.o(127769);
    }

    @Override
    protected void initViewWithAuth() {
        AppMethodBeat.i(127767);
        binding2.storageSection.addReceiveCarOptionIfAbsent();
        AppMethodBeat.o(127767);
    }

    @Override
    protected ViewDataBinding createBinding() {
        AppMethodBeat.i(127768);
        // Sets the content view and returns the same binding, typed as ViewDataBinding, for the
        // base class.
        binding2 = DataBindingUtil.setContentView(this, getLayoutId());
        StorageSectionBinding storageSectionBinding = binding2;
        AppMethodBeat.o(127768);
        return storageSectionBinding;
    }

    @Override
    protected LiveData<Resource<StorageDetailInfo>> getDetailLiveData() {
        AppMethodBeat.i(127771);
        LiveData<Resource<StorageDetailInfo>> detail = viewModel.getDetailResult();
        AppMethodBeat.o(127771);
        return detail;
    }

    @Override
    protected String getRoutePath() {
        // Supplies the base class with the bike scan route.
        return "/rent/store/options/bike/scan";
    }

    @Override
    public void onTypeSelected(String type, String batchId) {
        AppMethodBeat.i(127772);
        // StoragePathBottomSheetDialog.OnTypeSelectedListener callback; it forwards the same way
        // as onStoragePathSelected.
        navigateToOption(storageInfo, type, batchId);
        AppMethodBeat.o(127772);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

}
