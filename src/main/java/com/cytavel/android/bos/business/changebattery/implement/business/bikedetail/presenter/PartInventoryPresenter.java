/*
 * Loads the parts inventory list for a chosen first-level category and shows it in the view. Only
 * one request is kept: starting a new load cancels the pending task before building another. A
 * PartsSelectEvent received over EventBus stores a materials version that every later load sends,
 * and the subscription lives between onCreate and onDestroy.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.presenter;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.config.MaterialsVersion;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.PartInventoryContract;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.events.PartsSelectEvent;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.request.GetPartInventorRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.response.GetPartInventorResponse;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.component.common.task.Task;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PartInventoryPresenter extends LoginAwarePresenter implements PartInventoryContract {

    private PartInventoryContract.PartInventoryUi view;
    private Context hostContext;
    private String materialsVersion = "";
    /**
     * The most recent inventory task, kept so a newer load can cancel it before its result reaches
     * the view.
     */
    private Task pendingCmd;

    public PartInventoryPresenter(Context context,
                                  PartInventoryContract.PartInventoryUi view) {
        super(context, view);
        this.hostContext = context;
        this.view = view;
    }

    public void loadPartsInventory(int firstParid) {
        // Cancelling first keeps an older, slower response from overwriting the list of the newer
        // category.
        if (pendingCmd != null) {
            pendingCmd.cancel();
            pendingCmd = null;
        }
        this.view.showLoading();
        GetPartInventorRequest request = new GetPartInventorRequest();
        request.setFirstCategory(firstParid);
        // The version is only sent once an event has set a non-empty value; until then the request
        // omits it.
        if (materialsVersion.length() > 0) {
            request.setMaterialsVersion(materialsVersion);
        }

        pendingCmd = request.buildCmd(hostContext, new PresenterCallback(this) {
            @Override
            public void onApiSuccess(BasePlatformApiResponse resp) {
                onInventoryLoaded((GetPartInventorResponse) resp);
            }

            private void onInventoryLoaded(GetPartInventorResponse inventorResp) {
                view.hideLoading();
                // Response data is passed to the view as a raw list without checking element
                // types.
                view.showPartInventors((java.util.List) inventorResp.getData());
            }
        });
        pendingCmd.execute();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The isRegistered guards make repeated onCreate or onDestroy calls harmless instead of
        // registering twice or unregistering an absent subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void setPartsKind(final PartsSelectEvent kind) {
        // Only stores the version and tells the view to show its part loading state; no request is
        // started here, so the next loadPartsInventory call sends the new version.
        materialsVersion = MaterialsVersion.getVersionByInfo(kind.getKind());
        view.showPartLoading();
    }
}
