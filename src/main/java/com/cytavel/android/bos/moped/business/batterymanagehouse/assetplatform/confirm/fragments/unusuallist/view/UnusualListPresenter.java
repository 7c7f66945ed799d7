/*
 * Presenter for the unusual-list screen. loadUnusualList starts a BatteryAssertUnusualListCommand
 * with this presenter as its callback, and onListLoaded unwraps the response into the
 * missing-battery list for the screen. pickImages runs a batch image upload and reports the
 * outcome to the caller's listener. The same MissBatteryCallback screen shows the results and the
 * loading state.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform.confirm.fragments.unusuallist.view;

import android.content.Context;

import com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform.confirm.fragments.unusuallist.command.BatteryAssertUnusualListCommand;
import com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform.confirm.fragments.unusuallist.contract.UnusualListContract;
import com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform.confirm.photo.PhotoSelectContract;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.MopedBatteryAssertScanBean;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.MopedBatteryAssertUnusualListBean;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.MopedBatteryAssertUnusualListRespones;
import com.cytavel.android.bos.moped.command.api.ImageBatchUploadCommand;
import com.cytavel.android.bos.moped.command.inter.common.ImageListCommand;
import com.cytavel.android.bos.moped.model.entity.ImageItem;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class UnusualListPresenter extends BaseLoginPresenter implements UnusualListContract.UnusualListCallback, UnusualListView {

    /**
     * Kept with its MissBatteryCallback type so that showMissBatteries can be called on it.
     */
    private MissBatteryCallback view;

    public UnusualListPresenter(Context context, MissBatteryCallback view) {
        super(context, view);
        this.view = view;
    }

    private void fetchUnusualList(String guid) {
        AppMethodBeat.i(40663);
        // A new command is created for each call and no reference is kept. Earlier requests are
        // not cancelled, so every response reaches onListLoaded.
        new BatteryAssertUnusualListCommand(context, guid, this).execute();
        AppMethodBeat.o(40663);
    }

    @Override
    public void onListLoaded(MopedBatteryAssertUnusualListRespones list) {
        AppMethodBeat.i(40664);
        if (list != null) {
            MopedBatteryAssertUnusualListBean bean = list.getData();
            if (bean != null) {
                List<MopedBatteryAssertScanBean> datas = bean.getMissBatteryList();
                if (datas != null) {
                    view.showMissBatteries(datas);
                } else {
                    view.showMissBatteries(null);
                }
            }
        }
        AppMethodBeat.o(40664);
    }

    @Override
    public void loadUnusualList(String guid) {
        AppMethodBeat.i(40662);
        fetchUnusualList(guid);
        AppMethodBeat.o(40662);
    }

    @Override
    public void pickImages(List<String> images, final PhotoSelectContract.PhotoSelectListener listener) {
        AppMethodBeat.i(40665);
        // Loading is shown before the upload starts. Each of the three listener outcomes below
        // hides it, so it is cleared however the upload ends.
        view.showLoading();
        new ImageBatchUploadCommand(context, images, 11,
                50,
                new ImageListCommand.ImageListListener() {
                    @Override
                    public void onCanceled() {
                        AppMethodBeat.i(40660);
                        view.hideLoading();
                        listener.onPhotosSelected(false, null);
                        AppMethodBeat.o(40660);
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        // The error code and message are not passed on. The listener is told only
                        // that no images were selected, exactly as on cancel.
                        AppMethodBeat.i(40659);
                        view.hideLoading();
                        listener.onPhotosSelected(false, null);
                        AppMethodBeat.o(40659);
                    }

                    @Override
                    public void onImagesLoaded(List<ImageItem> data, int mode) {
                        AppMethodBeat.i(40661);
                        view.hideLoading();
                        // Only this outcome reports true to the listener, together with the
                        // uploaded items.
                        listener.onPhotosSelected(true, data);
                        AppMethodBeat.o(40661);
                    }
                }).execute();
        AppMethodBeat.o(40665);
    }
}
