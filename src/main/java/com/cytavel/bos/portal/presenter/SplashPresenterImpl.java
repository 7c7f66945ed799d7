/*
 * Drives the splash screen's startup chain. initApp runs an init command, and whatever its outcome
 * checkLoginAndUpdate follows; with a stored token it fetches user info and the operating city
 * list, turning the lists into business-type codes and saved preferences. Those codes go to the
 * app update check, whose failure or prompt decision ends in goNext. goNext either opens login, or
 * starts the push service and routes to gesture verification, and then finishes the splash view.
 * The updateInfo field carries the prompted update from handleUpdateInfo to downloadUpdate.
 */
package com.cytavel.bos.portal.presenter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.talrelia.cknetworking.data.ConnectionInfo;
import com.cytavel.android.bos.comopent.base.contract.AlertView;
import com.cytavel.android.bos.comopent.base.presenter.AbsLifePresenter;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.user.session.UserServices;
import com.cytavel.android.component.logger.core.LogDispatcher;
import com.cytavel.bos.basic.api.ApiResponseChecks;
import com.cytavel.bos.basic.api.impl.DownloadFileCommand;
import com.cytavel.bos.basic.api.command.OperateCityListCommand;
import com.cytavel.bos.basic.api.command.UserInfoCommand;
import com.cytavel.bos.basic.api.response.GetOperateCityListResult;
import com.cytavel.bos.service.BusinessServiceLocator;
import com.cytavel.bos.portal.R;
import com.cytavel.bos.portal.api.InitAppCommandImpl;
import com.cytavel.bos.portal.api.inter.InitAppCommand;
import com.cytavel.bos.portal.api.response.InitClientResult;
import com.cytavel.bos.portal.util.MaintainPrefs;
import com.cytavel.mapbundle.LocationManager;
import com.cytavel.mapbundle.PrefsUtil;
import com.cytavel.router.HelloRouter;
import com.cytavel.versionupdate.HelloAppUpdate;
import com.cytavel.versionupdate.entity.UpdateError;
import com.cytavel.versionupdate.entity.UpdateInfo;
import com.cytavel.versionupdate.listener.OnUpdateFailureListener;
import com.cytavel.versionupdate.module.prompter.BaseUpdatePrompter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

import thread.pool.core.ThreadPoolHolder;

public class SplashPresenterImpl extends AbsLifePresenter implements
        OperateCityListCommand.OperateCityListListener,
        UserInfoCommand.UserInfoListener, SplashPresenter {

    private SplashView splashView;

    /**
     * Set by handleUpdateInfo and read by downloadUpdate; it stays null until the custom prompter
     * hands over an update.
     */
    private UpdateInfo updateInfo;

    public SplashPresenterImpl(FragmentActivity activity, SplashView splashView) {
        super(activity, splashView, activity);
        this.splashView = splashView;
    }

    @Override
    public void initApp() {
        // Success, failure and cancel all continue to checkLoginAndUpdate, so startup never stops
        // at this step; only success sets the API and auth servers and initializes push.
        new InitAppCommandImpl(context, new InitAppCommand.Callback() {
            @Override
            public void onInitAppFinished(InitClientResult result) {
                BusinessServiceLocator.getAppBusinessService().setBicycleAndMopedUrl(result.apiServer, result.authServer);
                BusinessServiceLocator.getAppBusinessService().initMiPush(context);
                checkLoginAndUpdate();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                // Calls the presenter base class's handler explicitly, because a plain call here
                // would resolve to the anonymous callback's own onFailed.
                SplashPresenterImpl.super.onFailed(errorCode, errorMsg);
                checkLoginAndUpdate();
            }

            @Override
            public void onCanceled() {
                SplashPresenterImpl.super.onCanceled();
                checkLoginAndUpdate();
            }
        }).execute();
    }

    public void checkLoginAndUpdate() {
        //有token就用user接口获取guid，判断是否登录
        LoginInfo loginInfo = new DbUserSessionStore().getLoginInfo();
        // Without a stored token, user info is not requested; the update check runs with an empty
        // business-type list.
        if (loginInfo == null ||
                TextUtils.isEmpty(loginInfo.getToken())) {
            checkUpdate(null);
            return;
        }
        // This presenter is the listener, so the answer arrives in onUserInfo or in
        // notLoginOrTokenInvalidError.
        new com.cytavel.bos.basic.api.impl.UserInfoCommand(context, this).execute();
    }

    @Override
    public void onUserInfo(UserInfo userInfo) {
        // The city list for the user's guid answers into onNoCities or onCitiesLoaded, and both of
        // them lead on to checkUpdate.
        new com.cytavel.bos.basic.api.impl.GetOperateCityListCommand(context, userInfo.getGuid(), this).execute();
    }

    @Override
    public void notLoginOrTokenInvalidError() {
        checkUpdate(null);
    }

    private void checkUpdate(final List<String> businessTypes) {
        // A null argument becomes an empty list, so the "BusinessType" param is always a list.
        final List<String> realBusinessTypes = businessTypes == null ? new ArrayList<String>() : businessTypes;
        // An update failure goes straight to goNext. The custom prompter replaces the library's
        // own prompt, so whatever UpdateInfo it receives is decided by handleUpdateInfo.
        HelloAppUpdate.INSTANCE.setOnUpdateFailureListener(new OnUpdateFailureListener() {
            @Override
            public void onFailure(@NotNull UpdateError updateError) {
                LogDispatcher.logDebug("SplashPresenterImpl", "updateError == " + updateError.getDetailMsg());
                goNext();
            }
        }).setCustomUpdatePrompter(new BaseUpdatePrompter() {
            @Override
            public void showPromptActivity(@NotNull Context context, @NotNull UpdateInfo updateInfo) {
                handleUpdateInfo(updateInfo);
            }
        }).param("BusinessType",realBusinessTypes)
                .update();
    }

    private void handleUpdateInfo(UpdateInfo updateInfo) {
        this.updateInfo = updateInfo;
        // Example: type 1 with needRemind 1 shows a cancelable alert, and type 1 with needRemind 0
        // skips the alert and calls goNext. Type 2 shows the alert whatever needRemind is, with a
        // null cancel label. Any other type goes to goNext.
        if ((this.updateInfo.getUpdateType() == 1 && this.updateInfo.getNeedRemind() == 1)
                || this.updateInfo.getUpdateType() == 2) {
            boolean cancelable = this.updateInfo.getUpdateType() == 1;
            splashView.showAlert("checkversion",
                    getFormattedString(R.string.msg_new_version, this.updateInfo.getAppVersion()),
                    this.updateInfo.getDesc(),
                    getString3(R.string.version_update_confirm),
                    cancelable ? getString3(R.string.version_update_cancel) : null,
                    19,
                    new AlertView.ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            // Confirm starts the download and does not call goNext, so the splash
                            // view stays open; only cancel continues startup.
                            downloadUpdate();
                        }
                    }, new AlertView.CancelCallback() {
                        @Override
                        public void onCancel() {
                            goNext();
                        }
                    }, null);
        } else {
            goNext();
        }
    }

    @Override
    public void onNoCities() {
        checkUpdate(null);
    }

    @Override
    public void onCitiesLoaded(GetOperateCityListResult result) {
        List<String> businessTypes = saveCityRights(result);
        checkUpdate(businessTypes);
    }

    /**
     * Maps each non-empty city list to business-type codes and mirrors them into preferences. An
     * empty list removes its key, so a value written on an earlier run does not remain. A null
     * result touches no preferences and returns an empty list.
     */
    private List<String> saveCityRights(GetOperateCityListResult info) {
        // A set, so "4", which both the moped and the switch-power lists add, appears once; the
        // order of the returned list is not fixed.
        Set<String> cityRights = new HashSet<>();
        if (info != null) {
            if (hasItems(info.getAreaCityList())) {
                cityRights.add("1");
                PrefsUtil.getEditor(context).putString("bike_right_nub", "1").commit();
            } else {
                PrefsUtil.getEditor(context).remove("bike_right_nub").commit();
            }

            if (hasItems(info.getEvAreaCityList())) {
                cityRights.add("2");
                cityRights.add("4");
                PrefsUtil.getEditor(context).putString("mope_right_nub","2").commit();
                PrefsUtil.getEditor(context).putString("switch_power_right","4").commit();
            } else {
                PrefsUtil.getEditor(context).remove("mope_right_nub").commit();
                PrefsUtil.getEditor(context).remove("switch_power_right").commit();
            }

            if (hasItems(info.getRentEvAreaCityList())) {
                cityRights.add("3");
                PrefsUtil.getEditor(context).putString("electric_right_nub","3").commit();
            } else {
                PrefsUtil.getEditor(context).remove("electric_right_nub").commit();
            }

            if (hasItems(info.getScenicCityList())) {
                cityRights.add("5");
                PrefsUtil.getEditor(context).putString("scenic_spot_right","5").commit();
            } else {
                PrefsUtil.getEditor(context).remove("scenic_spot_right").commit();
            }

            // Must run after the moped block, whose else branch removes switch_power_right; here a
            // non-empty switch-power list restores it. Example: area list non-empty, moped list
            // empty and switch-power list non-empty give codes "1" and "4", and bike_right_nub is
            // set to "1". In that case switch_power_right is first removed, then set to "4".
            if(hasItems(info.getSwitchPowerCityList())){
                cityRights.add("4");
                PrefsUtil.getEditor(context).putString("switch_power_right","4").commit();
            }
        }

        return new ArrayList<>(cityRights);
    }

    private boolean hasItems(List list) {
        return list != null && list.size() > 0;
    }

    private void goNext() {
        // When not logged in, login opens and push is not started; in both branches the splash
        // view is finished afterward.
        if (!ApiResponseChecks.isLoggedIn()) {
            UserServices.loginService().openLogin(context);
        } else {
            startPushService();
            HelloRouter
                    .buildRequest(context, "PortalBusinessGestureVerifyPath")
                    .putExtra("enterType", 0)
                    .start();
        }
        splashView.finish();
    }

    /**
     * 打开推送服务
     */
    private void startPushService() {
        // Runs on a pooled thread. It fills ConnectionInfo with location, city code, ad code and
        // operator before starting the TCP push, which starts only when login info exists.
        ThreadPoolHolder.getExecutor()
                .submit(new Runnable() {
                    @Override
                    public void run() {
                        LoginInfo loginInfo = new DbUserSessionStore().getLoginInfo();
                        LocationManager locationManager = LocationManager.getInstance();
                        LatLng latLng = locationManager.getLatLng();
                        ConnectionInfo.getInstance().setLatitude(latLng.latitude);
                        ConnectionInfo.getInstance().setLongitude(latLng.longitude);
                        ConnectionInfo.getInstance().setCitycode(locationManager.getCityCode());
                        ConnectionInfo.getInstance().setAdcode(locationManager.getAdCode());
                        ConnectionInfo.getInstance().setOperator(getOperatorName(context));
                        if (loginInfo != null) {
                            String systemId = MaintainPrefs.getValue("systemid.cfg");
                            BusinessServiceLocator.getAppBusinessService().startTCPPushService(context, false,
                                    systemId,
                                    loginInfo.getToken(), loginInfo.getGuid(), loginInfo.getKey(),
                                    BusinessServiceLocator.getAppBusinessService().getTcpServer(),
                                    BusinessServiceLocator.getAppBusinessService().getTcpPort());
                        }
                    }
                });
    }

    private static String getOperatorName(Context context) {
        String ProvidersName = "unknow";
        // Returns "unknow" when there is no telephony service, the SIM operator is null or the
        // code is unmatched. Three codes map to CMCC, and one each maps to CUCC and to CTCC.
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            String IMSI = telephonyManager.getSimOperator();
            if (IMSI != null) {
                if (IMSI.equals("46000") || IMSI.equals("46002") || IMSI.equals("46007")) {
                    ProvidersName = "CMCC";
                } else if (IMSI.equals("46001")) {
                    ProvidersName = "CUCC";
                } else if (IMSI.equals("46003")) {
                    ProvidersName = "CTCC";
                }
            }
        }
        return ProvidersName;
    }

    public void downloadUpdate() {
        // Does nothing unless handleUpdateInfo stored an update. For version 2.1.0 the file is
        // named "EbikeMaintain_2.1.0.apk", and the first argument is the app_name_2 string
        // followed by that version.
        if (this.updateInfo != null) {
            splashView.showMessage(getString3(R.string.msg_downloading));
            new DownloadFileCommand(context,
                    getString3(R.string.app_name_2) + updateInfo.getAppVersion(),
                    getString3(R.string.msg_downloading),
                    "EbikeMaintain_" + updateInfo.getAppVersion() + ".apk",
                    updateInfo.getUrl()).execute();
        }
    }
}
