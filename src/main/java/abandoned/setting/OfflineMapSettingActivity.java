/*
 * Shows the offline map catalogue for download in an expandable list and keeps it current while
 * the map library reports progress. init binds the views, picks the storage folder and creates the
 * OfflineMapManager with this activity as both its download and loaded listener. When the manager
 * reports completion, onVerifyComplete regroups the provinces and installs the adapter. Download
 * and remove callbacks post message 0 to a handler whose callback refreshes the adapter;
 * destroying the activity stops the manager and drops pending messages.
 */
package abandoned.setting;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapManager;
import com.amap.api.maps.offlinemap.OfflineMapProvince;
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.util.MopedFileUtil;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OfflineMapSettingActivity extends BaseBackActivity implements Handler.Callback, OfflineMapManager.OfflineLoadedListener, OfflineMapManager.OfflineMapDownloadListener {

    private OfflineMapManager offlineMapManager;
    /**
     * Order expected by OfflineMapAdapter: three merged groups at 0 to 2, then one entry per
     * multi-city province.
     */
    private List<OfflineMapProvince> provinces;
    private OfflineMapAdapter adapter;

    @BindView(R.id.elv_list)
    ExpandableListView mAllOfflineMapList;

    /**
     * Created in the constructor, so it posts to the thread that builds the activity, and this
     * activity's handleMessage processes its messages.
     */
    private Handler handler;

    public OfflineMapSettingActivity() {
        AppMethodBeat.i(39820);
        handler = new Handler(this);
        offlineMapManager = null;
        provinces = new ArrayList<>();
        AppMethodBeat.o(39820);
    }

    /**
     * Expects provinces to be empty on entry; it is never cleared here, so a second call would
     * append another set of groups after the first.
     */
    private void arrangeProvinceGroups() {
        AppMethodBeat.i(39827);
        List<OfflineMapProvince> offlineMapProvinceList = offlineMapManager.getOfflineMapProvinceList();
        // Three slots are reserved first so the merged groups land at positions 0 to 2, ahead of
        // every province appended in the loop.
        this.provinces.add(null);
        this.provinces.add(null);
        this.provinces.add(null);

        ArrayList<OfflineMapCity> municipalities = new ArrayList<>();
        ArrayList<OfflineMapCity> special = new ArrayList<>();
        ArrayList<OfflineMapCity> outline = new ArrayList<>();

        for (int i = 0; i < offlineMapProvinceList.size(); i++) {
            OfflineMapProvince offlineMapProvince = (OfflineMapProvince) offlineMapProvinceList.get(i);
            // A province with exactly one city gets no group of its own; its city joins one of
            // three merged lists, chosen by which string resource the province name contains.
            if (offlineMapProvince.getCityList().size() != 1) {
                this.provinces.add(offlineMapProvince);
            } else {
                String provinceName = offlineMapProvince.getProvinceName();
                // Tested before the outline check, so a name matching both ends up in the
                // hongkong_and_aomen group.
                if (provinceName.contains(getString(R.string.hongkong)) || provinceName.contains(getString(R.string.aomen))) {
                    special.addAll(offlineMapProvince.getCityList());
                } else if (provinceName.contains(getString(R.string.countrywide_outline_chart))) {
                    outline.addAll(offlineMapProvince.getCityList());
                } else {
                    municipalities.addAll(offlineMapProvince.getCityList());
                }
            }
        }

        OfflineMapProvince offlineMapProvince = new OfflineMapProvince();
        offlineMapProvince.setProvinceName(getString(R.string.outline_chart));
        offlineMapProvince.setCityList(outline);
        this.provinces.set(0, offlineMapProvince);

        offlineMapProvince = new OfflineMapProvince();
        offlineMapProvince.setProvinceName(getString(R.string.municipality));
        offlineMapProvince.setCityList(municipalities);
        this.provinces.set(1, offlineMapProvince);

        offlineMapProvince = new OfflineMapProvince();
        offlineMapProvince.setProvinceName(getString(R.string.hongkong_and_aomen));
        offlineMapProvince.setCityList(special);
        this.provinces.set(2, offlineMapProvince);

        AppMethodBeat.o(39827);
    }

    /**
     * Needs the manager's province list, since arrangeProvinceGroups reads it. The adapter listens
     * to both collapse and expand so its arrow flags follow the list, and the null indicator
     * leaves only the adapter's own image.
     */
    public void initAdapter() {
        AppMethodBeat.i(39826);
        arrangeProvinceGroups();
        adapter = new OfflineMapAdapter(this.provinces, offlineMapManager, this);
        mAllOfflineMapList.setAdapter(adapter);
        mAllOfflineMapList.setOnGroupCollapseListener(adapter);
        mAllOfflineMapList.setOnGroupExpandListener(adapter);
        mAllOfflineMapList.setGroupIndicator(null);
        AppMethodBeat.o(39826);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_offline_map_setting;
    }

    @Override
    public boolean handleMessage(Message message) {
        AppMethodBeat.i(39822);
        // Message 0 refreshes only once an adapter exists, so refreshes before onVerifyComplete do
        // nothing; 2 hides loading and queues a refresh; 3 shows loading. Returning false lets
        // Handler's own handleMessage run too.
        switch (message.what) {
            case 0:
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            case 2:
                hideLoading();
                handler.sendEmptyMessage(0);
                break;
            case 3:
                showLoading(getString(R.string.while_get_offline_city_list), false, false);
                break;
        }
        AppMethodBeat.o(39822);
        return false;
    }

    @Override
    public void init() {
        AppMethodBeat.i(39821);
        super.init();
        ButterKnife.bind(this);
        File downloadMapPathFile = MopedFileUtil.getDownloadMapDir();
        // The folder is used only if it exists; otherwise MapsInitializer.sdcardDir keeps its
        // prior value. The assignment precedes creating the manager.
        if (downloadMapPathFile != null && downloadMapPathFile.exists()) {
            MapsInitializer.sdcardDir = downloadMapPathFile.getAbsolutePath();
        }
        offlineMapManager = new OfflineMapManager(this, this);
        offlineMapManager.setOnOfflineLoadedListener(this);
        AppMethodBeat.o(39821);
    }

    @Override
    public void onCheckUpdate(boolean hasNew, String name) {
        AppMethodBeat.i(39830);
        Logger.logWarningWithTag("amap-demo", "onCheckUpdate " + name + " : " + hasNew);
        AppMethodBeat.o(39830);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(39828);
        super.onDestroy();
        if (offlineMapManager != null) {
            offlineMapManager.destroy();
        }
        if (handler != null) {
            // A null token removes every pending message and callback, so no refresh runs on a
            // destroyed activity.
            handler.removeCallbacksAndMessages(null);
        }
        AppMethodBeat.o(39828);
    }

    @Override
    public void onDownload(int status, int completeCode, String downName) {
        AppMethodBeat.i(39829);
        // Status -1 and 101 to 103 are logged under the library's error names, and 101 also pauses
        // the manager; 0 to 3 log the completion percentage; 4 and 5 log nothing. Every status,
        // listed or not, ends with a refresh request.
        switch (status) {
            case -1:
                Logger.logVerboseWithTag("amap-download", "download:  ERROR " + downName);
                break;
            case 0:
                Logger.logInfoWithTag("", "" + completeCode + "%," + downName);
                break;
            case 1:
                Logger.logInfoWithTag("", "" + completeCode + "%," + downName);
                break;
            case 2:
                Logger.logInfoWithTag("", "" + completeCode + "%," + downName);
                break;
            case 3:
                Logger.logInfoWithTag("", "" + completeCode + "%," + downName);
                break;
            case 4:
            case 5:
                break;
            default:
                switch (status) {
                    case 101:
                        Logger.logVerboseWithTag("amap-download", "download:  EXCEPTION_NETWORK_LOADING " + downName);
                        offlineMapManager.pause();
                        break;
                    case 102:
                        Log.e("amap-download", "download:  EXCEPTION_AMAP " + downName);
                        break;
                    case 103:
                        Logger.logVerboseWithTag("amap-download", "download:  EXCEPTION_SDCARD " + downName);
                        break;
                }
        }
        handler.sendEmptyMessage(0);
        AppMethodBeat.o(39829);
    }

    @Override
    protected void onPause() {
        AppMethodBeat.i(39824);
        super.onPause();
        AppMethodBeat.o(39824);
    }

    @Override
    public void onRemove(boolean success, String name, String describe) {
        AppMethodBeat.i(39831);
        Logger.logWarningWithTag("amap-demo", "onRemove " + name + " : " + success + " , " + describe);
        handler.sendEmptyMessage(0);
        AppMethodBeat.o(39831);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(39823);
        super.onResume();
        AppMethodBeat.o(39823);
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        AppMethodBeat.i(39825);
        super.onSaveInstanceState(bundle);
        AppMethodBeat.o(39825);
    }

    @Override
    public void onVerifyComplete() {
        AppMethodBeat.i(39832);
        // The list is built in this callback, not in init, which only creates the manager.
        initAdapter();
        hideLoading();
        AppMethodBeat.o(39832);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
