/*
 * Shows the AMap offline map packages in an expandable list grouped by province, and keeps the
 * list current as downloads change. init points the SDK's storage folder at an external OfflineMap
 * directory if that directory exists. It then creates the OfflineMapManager with this activity as
 * both the download listener and the loaded listener. When the manager calls onVerifyComplete, the
 * province groups are built and bound to an OfflineMapAdapter. Download and remove callbacks log
 * their event and post UPDATE_LIST, and handleMessage answers by refreshing the adapter. onDestroy
 * releases the manager and drops any pending messages.
 */
package com.cytavel.android.bos.user.business.settings.view.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapManager;
import com.amap.api.maps.offlinemap.OfflineMapProvince;
import com.cytavel.android.bos.business.user.R;
import com.cytavel.android.bos.component.platform.presentation.ui.activity.base.BasePlatformBackActivity;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.FileUtils;
import com.cytavel.android.bos.user.analytics.UserTrackingEvents;
import com.syvoro.ebikemaintain.presentation.ui.adapter.OfflineMapAdapter;
import com.cytavel.android.component.common.log.Logger;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@TargetApi(3)
public class OfflineMapSettingActivity extends BasePlatformBackActivity implements Handler.Callback, OfflineMapManager.OfflineLoadedListener, OfflineMapManager.OfflineMapDownloadListener {
    public static final String TAG = "OfflineMapSettingActivity";
    /**
     * Message.what codes read by handleMessage; DISMISS_INIT_DIALOG also queues an UPDATE_LIST
     * after hiding the dialog.
     */
    private static final int UPDATE_LIST = 0;
    private static final int SHOW_MSG = 1;
    private static final int DISMISS_INIT_DIALOG = 2;
    private static final int SHOW_INIT_DIALOG = 3;
    @BindView(R.id.elv_list)
    ExpandableListView mAllOfflineMapList;
    /**
     * Handler(Callback) uses the looper of the thread that builds the activity, which is the main
     * thread, so list refreshes posted from SDK callbacks run there.
     */
    private Handler handler = new Handler(this);
    private OfflineMapAdapter adapter;
    /**
     * Stays null until init; the helper methods that check for null do nothing before then.
     */
    private OfflineMapManager amapManager = null;
    /**
     * The adapter holds this same list object, so later changes to it show up after
     * notifyDataSetChanged.
     */
    private List<OfflineMapProvince> provinceList = new ArrayList<>();

    /**
     * Removes each downloading city whose state is 3 from the manager; all other states are left
     * alone.
     */
    private void cancelAll() {
        if (amapManager == null) {
            return;
        }
        for (OfflineMapCity offlineMapCity : amapManager.getDownloadingCityList()) {
            if (offlineMapCity.getState() == 3) {
                amapManager.remove(offlineMapCity.getCity());
            }
        }
    }

    /**
     * Returns the directory only if storage is mounted, the path resolves and the directory can be
     * ensured; otherwise it returns null, and any Throwable is logged and also gives null.
     */
    public static File getOfflineMapSaveDir() {
        File file;
        try {
            if (!FileUtils.isSdcardMounted()) {
                return null;
            }
            String path = getOfflineMapSaveDirPath();
            if (TextUtils.isEmpty(path)) {
                return null;
            }
            file = new File(path);
            if (!FileUtils.ensureDirectoryByPath(path)) {
                return null;
            }
        } catch (Throwable e) {
            Logger.logThrowableWithTag(TAG, "", e);
            return null;
        }
        return file;
    }

    /**
     * Builds the path "<external path for EbikeMaintain>/OfflineMap" without touching the file
     * system; it returns null if storage is unmounted or the base path is empty.
     */
    public static String getOfflineMapSaveDirPath() {
        String path;
        try {
            if (!FileUtils.isSdcardMounted()) {
                return null;
            }
            String externalPath = FileUtils.getExternalPath("EbikeMaintain");
            if (TextUtils.isEmpty(externalPath)) {
                return null;
            }
            path = TextUtils.concat(externalPath, File.separator, "OfflineMap").toString();
        } catch (Throwable e) {
            Logger.logThrowableWithTag(TAG, "", e);
            return null;
        }
        return path;
    }

    /**
     * Expects provinceList to be empty, because it only appends and fills indexes 0 to 2. For
     * example, SDK provinces A (5 cities), B (1 city, name contains the hongkong string) and C (1
     * city, no matching name) give [outline (empty), municipality [C's city], hongkong_and_aomen
     * [B's city], A].
     */
    private void initProvinceListAndCityMap() {
        List<OfflineMapProvince> provinceList1 = amapManager.getOfflineMapProvinceList();

        // Slots 0-2 are reserved for the grouped entries filled in below
        provinceList.add(null);
        provinceList.add(null);
        provinceList.add(null);

        ArrayList<OfflineMapCity> municipalityCities = new ArrayList<>();
        ArrayList<OfflineMapCity> hongkongAomenCities = new ArrayList<>();
        ArrayList<OfflineMapCity> outlineCities = new ArrayList<>();

        for (int i = 0; i < provinceList1.size(); i++) {
            OfflineMapProvince offlineMapProvince = provinceList1.get(i);
            // Any province without exactly one city, including one with zero cities, is kept as
            // its own group after the three grouped slots.
            if (offlineMapProvince.getCityList().size() != 1) {
                provinceList.add(offlineMapProvince);
            } else {
                String name = offlineMapProvince.getProvinceName();
                // Matching uses contains() on localized resource strings, so it works only while
                // those strings appear in the names the SDK returns. The hongkong/aomen test runs
                // before the outline test.
                if (name.contains(getString(R.string.hongkong))
                        || name.contains(getString(
                        R.string.aomen))) {
                    hongkongAomenCities.addAll(offlineMapProvince.getCityList());
                } else if (name.contains(getString(R.string.countrywide_outline_chart))) {
                    outlineCities.addAll(offlineMapProvince.getCityList());
                } else {
                    municipalityCities.addAll(offlineMapProvince.getCityList());
                }
            }
        }

        OfflineMapProvince outlineProvince = new OfflineMapProvince();
        outlineProvince.setProvinceName(getString(R.string.outline_chart));
        outlineProvince.setCityList(outlineCities);
        provinceList.set(0, outlineProvince);

        OfflineMapProvince municipalityProvince = new OfflineMapProvince();
        municipalityProvince.setProvinceName(getString(R.string.municipality));
        municipalityProvince.setCityList(municipalityCities);
        provinceList.set(1, municipalityProvince);

        OfflineMapProvince hongkongAomenProvince = new OfflineMapProvince();
        hongkongAomenProvince.setProvinceName(getString(R.string.hongkong_and_aomen));
        hongkongAomenProvince.setCityList(hongkongAomenCities);
        provinceList.set(2, hongkongAomenProvince);
    }

    /**
     * Needs only a Context; the new activity has no extras to read.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, OfflineMapSettingActivity.class));
    }

    /**
     * Writes both downloading and downloaded cities at warning level, one line per city as
     * "name,state".
     */
    private void logList() {
        for (OfflineMapCity city : amapManager.getDownloadingCityList()) {
            Logger.logWarningWithTag("amap-city-loading: ",
                    city.getCity() + "," + city.getState());
        }
        for (OfflineMapCity city : amapManager.getDownloadOfflineMapCityList()) {
            Logger.logWarningWithTag("amap-city-loaded: ",
                    city.getCity() + "," + city.getState());
        }
    }

    /**
     * Calls downloadByCityName again for each downloading city in state 3. An AMapException for
     * one city is logged and the loop goes on to the next city.
     */
    private void startAllInPause() {
        if (amapManager == null) {
            return;
        }

        for (OfflineMapCity city : amapManager.getDownloadingCityList()) {
            if (city.getState() == 3) {
                try {
                    amapManager.downloadByCityName(city.getCity());
                } catch (AMapException e) {
                    Logger.logException(TAG, e);
                }
            }
        }
    }

    private void stopAll() {
        if (amapManager != null) {
            amapManager.stop();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.business_user_activity_offline_map_setting;
    }

    @Override
    protected int getTopBarId() {
        return R.id.top_bar;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case UPDATE_LIST:
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            case SHOW_MSG:
                break;
            case SHOW_INIT_DIALOG:
                showLoading(getString(R.string.while_get_offline_city_list), false, false);
                break;
            case DISMISS_INIT_DIALOG:
                hideLoading();
                // The refresh is posted as a message rather than called directly, so it runs after
                // the current message finishes.
                handler.sendEmptyMessage(UPDATE_LIST);
                break;
        }
        return false;
    }

    @Override
    public void init() {
        super.init();
        ButterKnife.bind(this);
        File offlinePath = getOfflineMapSaveDir();
        if (offlinePath != null && offlinePath.exists()) {
            MapsInitializer.sdcardDir = offlinePath.getAbsolutePath();
        }
        // The second argument registers this activity for onDownload, onCheckUpdate and onRemove
        // callbacks.
        amapManager = new OfflineMapManager(this, this);
        amapManager.setOnOfflineLoadedListener(this);
        UbtReporter.recordPageView(this, UserTrackingEvents.offlineMapEvent);
    }

    /**
     * Needs amapManager from init and a bound list view; onVerifyComplete calls it once the
     * manager is ready.
     */
    public void initAllCityList() {
        initProvinceListAndCityMap();
        adapter = new OfflineMapAdapter(provinceList, amapManager, this);
        mAllOfflineMapList.setAdapter(adapter);
        // The adapter also handles group collapse and expand. Passing null as the group indicator
        // hides the list's default arrow.
        mAllOfflineMapList.setOnGroupCollapseListener(adapter);
        mAllOfflineMapList.setOnGroupExpandListener(adapter);
        mAllOfflineMapList.setGroupIndicator(null);
    }

    @Override
    public void onCheckUpdate(boolean hasNew, String name) {
        Logger.logWarningWithTag("amap-demo", "onCheckUpdate " + name + " : " + hasNew);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the manager, which also stops its download callbacks.
        if (amapManager != null) {
            amapManager.destroy();
        }
        if (handler != null) {
            // Passing null clears every pending message, so no UPDATE_LIST reaches the adapter
            // after the activity is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDownload(int status, int completeCode, String downName) {
        switch (status) {
            case 0:
                Logger.logInfoWithTag("amap-download",
                        "download: " + completeCode + "%," + downName);
                break;
            case 3:
                Logger.logInfoWithTag("amap-pause",
                        "pause: " + completeCode + "%," + downName);
                break;
            case 4:
            case 5:
                break;
            case 1:
                Logger.logInfoWithTag("amap-unzip",
                        "unzip: " + completeCode + "%," + downName);
                break;
            case 2:
                Logger.logInfoWithTag("amap-waiting",
                        "WAITING: " + completeCode + "%," + downName);
                break;
            case -1:
                Logger.logVerboseWithTag("amap-download", "download:  ERROR " + downName);
                break;
            case 102:
                Log.e("amap-download", "download:  EXCEPTION_AMAP " + downName);
                break;
            case 101:
                Logger.logVerboseWithTag("amap-download",
                        "download:  EXCEPTION_NETWORK_LOADING " + downName);
                amapManager.pause();
                break;
            case 103:
                Logger.logVerboseWithTag("amap-download",
                        "download:  EXCEPTION_SDCARD " + downName);
                break;
            default:
                break;
        }
        handler.sendEmptyMessage(UPDATE_LIST);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRemove(boolean success, String name, String describe) {
        // Logs the result and refreshes the list whether or not the removal succeeded.
        Logger.logWarningWithTag("amap-demo", "onRemove " + name + " : " + success + " , " + describe);
        handler.sendEmptyMessage(UPDATE_LIST);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onVerifyComplete() {
        initAllCityList();
        hideLoading();
    }
}
