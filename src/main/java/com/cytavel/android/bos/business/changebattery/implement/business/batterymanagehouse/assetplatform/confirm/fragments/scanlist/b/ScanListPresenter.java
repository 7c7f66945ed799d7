/*
 * Drives the scan-list screen: it loads the list page by page through ScanListCommand, abandons or
 * adds batteries, and pushes results to a ScanListDataView. Each change to the list reloads from
 * page 1 through refresh, which resets currentPage; that covers an abandon finishing on either
 * path and a successful add. Adding a battery shows the loading indicator first and plays a sound
 * chosen from the outcome. The presenter is both the listener the commands report to and the
 * implementation of the operations declared in ScanListView.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.confirm.fragments.scanlist.b;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.confirm.fragments.scanlist.a.AbandonBatteryCommand;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.confirm.fragments.scanlist.a.ScanListCommand;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.confirm.fragments.scanlist.a.a.AbandonBatteryCommandCallback;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.confirm.fragments.scanlist.a.a.ScanListCommandCallback;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.MopedBatteryAssertScanBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.MopedBatteryAssertScanListBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.AddDeliveryBatteryRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.AddDeliveryBatteryResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.MopedBatteryAssertAbandonBatteryResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.MopedBatteryAssertScanListResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.util.QrCodeParser;
import com.cytavel.android.bos.business.changebattery.implement.util.MediaPlayerHelper;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.component.common.log.Logger;

import java.io.IOException;

public class ScanListPresenter extends LoginAwarePresenter
        implements AbandonBatteryCommandCallback.AbandonBatteryResultListener, ScanListCommandCallback.ScanListResultListener, ScanListView {

    private static final String TAG = ScanListPresenter.class.getSimpleName();
    /**
     * This is the same view given to super, kept with its narrower type to reach showScanList.
     */
    private ScanListDataView view;

    /**
     * Holds the last page number the server reported, not the last one requested, and loadNextPage
     * builds on it. It is 0 until a refresh or reply sets it, so a loadNextPage before any refresh
     * requests page 0 + 1 = 1.
     */
    private int currentPage;

    public ScanListPresenter(Context context, ScanListDataView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * An IOException from opening the asset is logged and swallowed, so a missing sound file
     * leaves the calling flow unchanged.
     */
    private void playSound(Context context, String assetsPath) {
        try {
            AssetFileDescriptor afd = context.getAssets().openFd(assetsPath);
            MediaPlayerHelper.getInstance().play(afd);
        } catch (IOException e) {
            Logger.logThrowableWithTag(TAG, "", e);
        }
    }

    private void loadScanList(String deliveryId, int currentPage, int pageSize) {
        new ScanListCommand(context, deliveryId, currentPage, pageSize, this).execute();
    }

    @Override
    public void onScanListLoaded(MopedBatteryAssertScanListResponse response) {
        // A null response, which the command passes on some failures, updates nothing, and a
        // response without data clears the view through showScanList(null). Only a present bean
        // moves currentPage; for example, a reply with currPage 3 makes the next loadNextPage ask
        // for page 4.
        if (response != null) {
            MopedBatteryAssertScanListBean bean = response.getData();
            if (bean != null) {
                currentPage = bean.getCurrPage();
                view.showScanList(bean);
            } else {
                view.showScanList(null);
            }
        }
    }

    @Override
    public void refresh(String deliveryId) {
        // Reset before loading so that, even if the reply never updates it (null response or no
        // data), the next loadNextPage asks for page 2.
        currentPage = 1;
        // 30 is also the page size in loadNextPage; keep the two in step, or page boundaries
        // between refresh and later pages stop lining up.
        loadScanList(deliveryId, currentPage, 30);
    }

    @Override
    public void abandonBattery(String deliveryId, MopedBatteryAssertScanBean item) {
        // The screen's deliveryId goes out as the request guid; item must be non-null because its
        // battery number is read here.
        new AbandonBatteryCommand(context, deliveryId, item.getBatteryNo(), this).execute();
    }

    @Override
    public void onBatteryAbandoned(String guid, MopedBatteryAssertAbandonBatteryResponse response) {
        // AbandonBatteryCommand calls this on success and on failure alike, so the list reloads
        // from page 1 either way and the response is never inspected.
        refresh(guid);
    }

    @Override
    public void addBattery(String guid, String batteryNumber, String scanContent) {
        view.showLoading();
        // Reads the city code stored under last_city_code, sending the given default when none is
        // stored.
        String lastCityCode = PreferencesHelper.getPreferences(context).getString("last_city_code", "");
        AddDeliveryBatteryRequest request = new AddDeliveryBatteryRequest();
        request.setBatteryNo(batteryNumber);
        // The third argument goes out as the vendor battery number and the second as the battery
        // number.
        request.setVendorBatteryNo(scanContent);
        request.setCityCode(lastCityCode);
        request.setGuid(guid);
        request.buildCmd(context, new PresenterCallback(this) {
            @Override
            public void onFailed(int errorCode, String errorMsg) {
                // Codes 202 and 201 each select their own sound and every other code plays the
                // generic failure sound; the sound starts before super.onFailed runs.
                if (errorCode == 202) {
                    playSound(context, "sounds/scan_duplicate_entry.mp3");
                } else if (errorCode == 201) {
                    playSound(context, "sounds/scan_battery_not_entry.mp3");
                } else {
                    playSound(context, "sounds/scan_failed.mp3");
                }
                super.onFailed(errorCode, errorMsg);
            }

            @Override
            public void onApiSuccess(BasePlatformApiResponse data) {
                // The cast expects the response to be an AddDeliveryBatteryResponse.
                onAddBatterySucceeded((AddDeliveryBatteryResponse) data);
            }

            public void onAddBatterySucceeded(AddDeliveryBatteryResponse data) {
                playSound(context, "sounds/scan_success.mp3");
                view.hideLoading();
                view.showMessage(getString(R.string.business_changebattery_add_battery_scan_gun_success));
                // Reloading from page 1 makes the added battery show in the list and restarts
                // currentPage.
                refresh(guid);
            }

        }).execute();
    }

    @Override
    public void loadNextPage(String deliveryId) {
        // Requests the page after currentPage; currentPage only advances when the server reports
        // the loaded page.
        loadScanList(deliveryId, currentPage + 1, 30);
    }

    @Override
    public String normalizeBatteryNo(String src) {
        // Only input that QrCodeParser classifies as type 2 is rewritten, to the code it extracts
        // for that type; anything else comes back as given.
        if (QrCodeParser.detectType(src) == 2) {
            return QrCodeParser.extractCodeByType(src, 2);
        } else {
            return src;
        }
    }
}
