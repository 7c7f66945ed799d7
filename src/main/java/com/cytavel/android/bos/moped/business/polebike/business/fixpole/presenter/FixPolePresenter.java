/*
 * Runs the pole repair screen: the user picks a depot, then scans or types a pole code, the server
 * checks it, and the repair screen opens. The depot list is fetched only when needed and kept in
 * depots, whose order matches the picker entries. The last chosen depot is saved in preferences
 * and, in onCreate, checked against a fresh list before it is used. Scanning and manual entry both
 * stop until depotGuid is set. repairType records whether the current code came from a scan or
 * from manual entry, and it is read when the server check succeeds.
 */
package com.cytavel.android.bos.moped.business.polebike.business.fixpole.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.polebike.business.fixpole.model.request.CheckMasterPileRequest;
import com.cytavel.android.bos.moped.business.polebike.business.fixpole.model.response.CheckMasterPileResponse;
import com.cytavel.android.bos.moped.business.polebike.business.fixpole.presenter.inter.FixPoleContract;
import com.cytavel.android.bos.moped.business.polebike.business.fixrecords.view.MaintenanceRecordsActivity;
import com.cytavel.android.bos.moped.business.scanbattery.view.NewInputCodeNoActivity;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.base.BaseScanPresenter;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DepotBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.request.GetDepotAuthorityListRequest;
import com.cytavel.android.bos.moped.business.stroehouse.model.response.GetDepotAuthorityListResponse;
import com.cytavel.android.bos.moped.business.warehouseoperation.view.activity.PoleBikeRepairActivity;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class FixPolePresenter extends BaseScanPresenter
        implements FixPoleContract {
    private FixPoleContract.FixPoleView view;
    private String cityGuid;
    private String userGuid;
    private String depotGuid;
    private String depotName;
    /**
     * Handle of the depot-list request; onDepotNameClick cancels and clears it before deciding
     * whether to fetch again. The pole-check request is not stored here.
     */
    private Task loadingDialog;

    /**
     * Cached depots in picker order, so a picker position is also an index here; an empty list
     * means the list must be fetched.
     */
    private List<DepotBean> depots = new ArrayList<>();

    /**
     * 1 when the code came from a scan, 2 when it came from manual entry; it is passed on to
     * PoleBikeRepairActivity.
     */
    private int repairType = 1;// default 1

    public FixPolePresenter(Context context, FixPoleContract.FixPoleView view) {
        super(context, view, 4, false);
        AppMethodBeat.i(45454);
        this.view = view;
        AppMethodBeat.o(45454);
    }

    /**
     * Adds depot names in list order, then the cancel label last, so each depot entry keeps its
     * index in depots. For example, two depots give [A, B, cancel]. If there are no depots, no
     * picker is shown.
     */
    private void showDepotDialog2() {
        AppMethodBeat.i(45461);
        final ArrayList<String> list = new ArrayList<>();
        for (DepotBean loadInfo : depots) {
            list.add(loadInfo.getDepotName());
        }
        if (!CollectionUtils.isEmpty(list)) {
            list.add(getString(R.string.cancel));
            view.showDepotDialog(list);
        }
        AppMethodBeat.o(45461);
    }

    @Override
    public void openRepairHistory() {
        AppMethodBeat.i(45458);
        MaintenanceRecordsActivity.start(context);
        AppMethodBeat.o(45458);
    }

    @Override
    public void onDepotSelected(String content, int position) {
        AppMethodBeat.i(45462);
        view.setDepotName(content);
        // Position is used as an index into depots, so it relies on the picker built from that
        // same list.
        depotGuid = depots.get(position).getGuid();
        depotName = depots.get(position).getDepotName();
        // Saves both name and guid, because onCreate restores the name first and reads the guid
        // only when the name is present; commit writes synchronously.
        PreferenceUtil.getMopedMaintainEditor(context).putString("moped_key_pole_last_select_depot_name", depotName).commit();
        PreferenceUtil.getMopedMaintainEditor(context).putString("moped_key_pole_last_select_depot_guid", depotGuid).commit();
        AppMethodBeat.o(45462);
    }

    @Override
    public void onDepotNameClick() {
        AppMethodBeat.i(45460);
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }

        // Reuses the cached list, and only fetches from the server when it is empty.
        if (!CollectionUtils.isEmpty(depots)) {
            showDepotDialog2();
        } else {
            GetDepotAuthorityListRequest request = new GetDepotAuthorityListRequest();
            request.setUserGuid(userGuid);
            // Uses the same user, city and ignore-central-depot settings as the fetch in onCreate,
            // so both lists match.
            request.setIgnoreCentralDepot(true);
            request.setCityGuid(cityGuid);
            view.showLoading();
            loadingDialog = request.buildCmd(context, new PresenterCommandCallback<GetDepotAuthorityListResponse>(this) {
                @Override
                public void onApiSuccess(GetDepotAuthorityListResponse response) {
                    AppMethodBeat.i(45452);
                    view.hideLoading();
                    // Replaces the cache entirely before showing the picker; an empty response
                    // leaves nothing to show.
                    depots.clear();
                    depots.addAll(response.getData());
                    showDepotDialog2();
                    AppMethodBeat.o(45452);
                }
            });
            loadingDialog.execute();
        }
        AppMethodBeat.o(45460);
    }

    @Override
    public void onInputBikeNoClick() {
        AppMethodBeat.i(45463);
        // Manual entry needs a depot; request code 10 given to the input screen is the one
        // onActivityResult checks for.
        if (TextUtils.isEmpty(depotGuid)){
            view.showMessage(getString(R.string.msg_empty_store_house_error));
        }else {
            // 输入车柱编码
            NewInputCodeNoActivity.launch((Activity) context, depotGuid, 10, 1);
        }
        AppMethodBeat.o(45463);
    }

    @Override
    public void onActivityResult(Intent intent, int requestCode, int resultCode) {
        AppMethodBeat.i(45459);
        super.onActivityResult(intent, requestCode, resultCode);
        // Only an OK result from the manual-entry screen counts; its "bikeNo" extra follows the
        // same path as a scanned code, with repairType set to 2 first.
        if (resultCode == Activity.RESULT_OK && requestCode == 10) {
            repairType = 2;//手工输入
            onScanSuccessAction(intent.getStringExtra("bikeNo"));
        }
        AppMethodBeat.o(45459);
    }

    @Override
    public void onCreate() {
        AppMethodBeat.i(45455);
        super.onCreate();

        depotName = PreferenceUtil.getMopedMaintainPrefs(context).getString("moped_key_pole_last_select_depot_name", "");
        cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
        // userGuid stays null when no user is stored, and it is sent that way in depot requests.
        UserInfo userInfo = MopedApp.component().getUserDBAccessor().getUserInfo();
        if (userInfo != null) {
            userGuid = userInfo.getGuid();
        }
        if (TextUtils.isEmpty(depotName)) {
            view.setDepotName(getString(R.string.hint_please_select));
        } else {
            depotGuid = PreferenceUtil.getMopedMaintainPrefs(context).getString("moped_key_pole_last_select_depot_guid", "");
            // A saved name without a saved guid triggers no fetch, and the view is not updated
            // here.
            if (!TextUtils.isEmpty(depotGuid)) {
                GetDepotAuthorityListRequest request = new GetDepotAuthorityListRequest();
                request.setUserGuid(userGuid);
                request.setIgnoreCentralDepot(true);
                request.setCityGuid(cityGuid);
                view.showLoading();
                loadingDialog = request.buildCmd(context, new PresenterCommandCallback<GetDepotAuthorityListResponse>(this) {
                    @Override
                    public void onApiSuccess(GetDepotAuthorityListResponse response) {
                        AppMethodBeat.i(45448);
                        view.hideLoading();
                        depots.clear();
                        depots.addAll(response.getData());

                        boolean isContain = false;
                        // Looks for the saved guid in the fresh list. If it is found, the saved
                        // name is shown. If not, both fields are cleared and the hint is shown, so
                        // scanning is blocked until the user picks a depot again; the stored
                        // preferences stay as they are.
                        for (int i = 0; i < depots.size(); i++) {
                            if (TextUtils.equals(depotGuid, response.getData().get(i).getGuid())) {
                                isContain = true;
                                view.setDepotName(depotName);
                                break;
                            }
                        }
                        if (!isContain) {
                            depotGuid = null;
                            depotName = null;
                            view.setDepotName(getString(R.string.hint_please_select));
                        }
                        AppMethodBeat.o(45448);
                    }
                });
                loadingDialog.execute();
            }
        }
        setCheckQrCodeType(true);
        setAsyncCheck(false, -1);
        setScanBikeQrCodeType(4);
        AppMethodBeat.o(45455);
    }


    @Override
    protected void onScanResultAction(int qrCodeType, String result, Bitmap bitmap) {
        AppMethodBeat.i(45456);
        super.onScanResultAction(qrCodeType, result, bitmap);
        // Runs after the base handling and marks the code as scanned, undoing the 2 left by any
        // earlier manual entry.
        repairType = 1;//系统扫码
        AppMethodBeat.o(45456);
    }

    @Override
    protected void onScanSuccessAction(final String code) {
        AppMethodBeat.i(45457);
        // With no depot, shows the error and restarts the scanner so the user can pick a depot and
        // scan again.
        if (TextUtils.isEmpty(depotGuid)) {
            view.showMessage(getString(R.string.msg_empty_store_house_error));
            view.restartScan();
        }else{
            view.showLoading();
            // 查找主柱
            CheckMasterPileRequest request = new CheckMasterPileRequest();
            request.setDepotGuid(depotGuid);
            request.setPileNo(code);
            request.setMaintType(1);// 车柱
            request.buildCmd(context, false, new PresenterCommandCallback<CheckMasterPileResponse>(this) {
                @Override
                public void onApiSuccess(CheckMasterPileResponse response) {
                    AppMethodBeat.i(45450);
                    view.restartScan();
                    view.hideLoading();
                    // The scanner is restarted before leaving. The repair screen receives both the
                    // entered code and the pile number the server returned, along with the depot
                    // and repairType.
                    PoleBikeRepairActivity.launch(context, code, response.getData().getPileNo(), depotGuid, repairType);
                    AppMethodBeat.o(45450);
                }
            }).execute();
        }
        AppMethodBeat.o(45457);
    }
}
