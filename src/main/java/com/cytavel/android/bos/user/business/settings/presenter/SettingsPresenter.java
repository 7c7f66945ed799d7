/*
 * Presenter for a settings screen that turns view events into commands, screen launches,
 * preference writes and view refreshes. It keeps the view, the last update info and the identity
 * verification result as shared state, and it passes itself as the callback or listener to the
 * commands it starts. onResume starts a cache-size calculation. onNetDiagnoseClick loads the
 * version, phone, switches, login state and verification state. onDestroy clears the view, so
 * every asynchronous path checks the view for null before using it. Each method's body sits
 * between an AppMethodBeat.i and AppMethodBeat.o call that use the same id, including on early
 * returns.
 */
package com.cytavel.android.bos.user.business.settings.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Toast;

import com.cytavel.android.bos.business.user.R;
import com.cytavel.android.bos.component.platform.command.base.ApiResultCallback;
import com.cytavel.android.bos.component.platform.presentation.presenter.BasePresenter;
import com.cytavel.android.bos.component.platform.presentation.view.DialogView;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.publicbundle.util.AppVersionUtils;
import com.cytavel.android.bos.publicbundle.util.FileUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.user.UserAppComponent;
import com.cytavel.android.bos.user.analytics.UserClickTrackingEvents;
import com.cytavel.android.bos.user.business.login.command.impl.LogoutCommandImpl;
import com.cytavel.android.bos.user.business.login.command.impl.LoginSwitchCommandImpl;
import com.cytavel.android.bos.user.business.login.command.inter.LoginStepCommand;
import com.cytavel.android.bos.user.business.login.command.inter.LoginSwitchCommand;
import com.cytavel.android.bos.user.business.login.view.activity.LoginActivity;
import com.cytavel.android.bos.user.business.settings.command.CacheSizeCommand;
import com.cytavel.android.bos.user.business.settings.command.ClearCacheCommand;
import com.cytavel.android.bos.user.business.settings.command.DownloadFileCommand;
import com.cytavel.android.bos.user.business.settings.contract.CountDownView;
import com.cytavel.android.bos.user.business.settings.contract.VerifyView;
import com.cytavel.android.bos.user.business.settings.presentation.contract.SettingsMainContract;
import com.cytavel.android.bos.user.business.settings.view.activity.BindPhoneNumberActivity;
import com.cytavel.android.bos.user.business.settings.view.activity.CheckVerifiCodeActivity;
import com.cytavel.android.bos.user.business.settings.view.activity.OfflineMapSettingActivity;
import com.cytavel.android.bos.user.business.usercenter.model.api.request.GetVerifyStatusRequest;
import com.cytavel.android.bos.user.business.usercenter.model.api.response.GetVerifyInfoResponse;
import com.cytavel.android.bos.user.business.verification.view.activity.VerificationEditActivity;
import com.cytavel.android.bos.user.business.verification.view.activity.VerificationResultActivity;
import com.cytavel.android.bos.bicycle.config.auth.BikeAuth;
import com.cytavel.android.bos.user.entity.DnsLookupEntity;
import com.cytavel.android.bos.user.entity.OutIpEntity;
import com.cytavel.android.bos.user.entity.TcpConnectEntity;
import com.cytavel.android.bos.user.util.RoleChecker;
import com.cytavel.apm.matrix.HuskyAPM;
import com.cytavel.bos.library.constant.RightNubConstants;
import com.cytavel.nettoolkit.NetDiagnostics;
import com.cytavel.nettoolkit.model.HostInfo;
import com.cytavel.nettoolkit.model.IpInfo;
import com.cytavel.nettoolkit.model.ProbeResult;
import com.cytavel.router.HelloRouter;
import com.cytavel.router.RouteRequest;
import com.cytavel.versionupdate.HelloAppUpdate;
import com.cytavel.versionupdate.entity.UpdateError;
import com.cytavel.versionupdate.entity.UpdateInfo;
import com.cytavel.versionupdate.listener.OnUpdateFailureListener;
import com.cytavel.versionupdate.module.prompter.BaseUpdatePrompter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * Implements several callback interfaces so that commands started here can report back to the same
 * instance. The view is kept in a separate field so that onDestroy can null it without touching
 * the base class.
 */
public class SettingsPresenter extends BasePresenter implements LoginSwitchCommand.BooleanCallback, LoginStepCommand.Callback, CountDownView.TickListener, VerifyView.VerifyListener, SettingsMainContract {
    /**
     * Stored by showUpdatePrompt and read by onPhoneBindingClick; it stays null until an update
     * prompt has been delivered.
     */
    private UpdateInfo updateInfo;
    /**
     * The running size calculation, kept so calculateCacheSize can cancel it before starting
     * another.
     */
    private CountDownView cacheTask;
    private SettingsMainView view;
    /**
     * userName, cardId and verified are written only by the verification callback in
     * checkVerifyStatus and read by onAppVersionClick.
     */
    private String cardId;
    private String userName;
    private boolean verified;

    public SettingsPresenter(Context context, SettingsMainView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * Recalculates the cache size on every resume, so the value shown stays current after the user
     * returns from other screens.
     */
    @Override
    public void onResume() {
        AppMethodBeat.i(101563);
        super.onResume();
        calculateCacheSize();
        AppMethodBeat.o(101563);
    }

    private void calculateCacheSize() {
        AppMethodBeat.i(101564);
        // Cancels any calculation still running, so only the newest one is in progress.
        if (cacheTask != null) {
            cacheTask.cancel();
            cacheTask = null;
        }
        // Passes the presenter as the listener, which makes onTick the natural receiver for the
        // computed size.
        cacheTask = new CacheSizeCommand(context, this);
        cacheTask.execute();
        AppMethodBeat.o(101564);
    }

    /**
     * Loads the initial screen state: login state, version label, phone number, switch states and
     * verification status, in that order.
     */
    @Override
    public void onNetDiagnoseClick() {
        AppMethodBeat.i(101562);
        // The presenter is the BooleanCallback, so the result arrives in onResult and sets logout
        // visibility.
        new LoginSwitchCommandImpl(context, this).execute();
        showAppVersion();
        showCurrentUserPhone();
        refreshSwitches();
        checkVerifyStatus();
        AppMethodBeat.o(101562);
    }

    private void checkVerifyStatus() {
        AppMethodBeat.i(101565);
        // The request is built without the second flag, and its callbacks write to the presenter's
        // verification fields before refreshing the view.
        new GetVerifyStatusRequest().buildCmd(context, false,
                new ApiResultCallback<GetVerifyInfoResponse>() {
                    @Override
                    public boolean onApiFailed(GetVerifyInfoResponse dd) {
                        AppMethodBeat.i(101556);
                        boolean result = handleVerifyInfoFailure(dd);
                        AppMethodBeat.o(101556);
                        return result;
                    }

                    @Override
                    public void onApiSuccess(GetVerifyInfoResponse dd) {
                        AppMethodBeat.i(101557);
                        handleVerifyInfo(dd);
                        AppMethodBeat.o(101557);
                    }

                    @Override
                    public void onCanceled() {
                        AppMethodBeat.i(101553);
                        SettingsPresenter.this.onCanceled();
                        AppMethodBeat.o(101553);
                    }

                    // An expired session is handled by running the same logout flow as the logout
                    // button.
                    @Override
                    public void notLoginOrTokenInvalidError() {
                        AppMethodBeat.i(101555);
                        onLogoutClick();
                        AppMethodBeat.o(101555);
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        AppMethodBeat.i(101554);
                        SettingsPresenter.this.onFailed(errorCode, errorMsg);
                        AppMethodBeat.o(101554);
                    }
                    boolean handleVerifyInfoFailure(GetVerifyInfoResponse dd) {
                        return false;
                    }
                    // A null response or null data resets verified to false and clears userName
                    // and cardId. Otherwise all three come from the data. In both cases the view
                    // gets the matching hint string, if the view still exists.
                    void handleVerifyInfo(GetVerifyInfoResponse dd) {
                        AppMethodBeat.i(101552);
                        String hint = null;
                        if (dd == null || dd.getData() == null) {
                            verified = false;
                            userName = null;
                            cardId = null;
                            hint = getString(R.string.msg_verifi_no_checked);
                        } else {
                            verified = true;
                            userName = dd.getData().getUserName();
                            cardId = dd.getData().getCardId();
                            hint = getString(R.string.msg_verifi_checked);
                        }
                        if (view != null) {
                            view.onRefreshVerifyStatus(hint);
                        }
                        AppMethodBeat.o(101552);
                    }
                }).execute();
        AppMethodBeat.o(101565);
    }

    /**
     * Builds the version label. Outside the "pro" environment the environment tag is appended
     * after a dash, so version name v with tag qa shows as "v-qa".
     */
    private void showAppVersion() {
        AppMethodBeat.i(101566);
        String version = AppVersionUtils.getVersionName(context);
        UserAppComponent userAppComponent = UserAppComponent.getInstance();
        String env = userAppComponent.getAppEnvironment().getTag();

        if (!env.equals("pro")) {
            version = version + "-";
            version += userAppComponent.getAppEnvironment().getTag();
        }
        view.refreshAppVersion(version);
        AppMethodBeat.o(101566);
    }

    /**
     * Shows the stored record from the user database accessor as the current phone.
     */
    private void showCurrentUserPhone() {
        AppMethodBeat.i(101567);
        String phoneNumber = UserAppComponent.getInstance().getUserDBAccessor().getRecord();
        view.refreshCurrentUserPhone(phoneNumber);
        AppMethodBeat.o(101567);
    }

    /**
     * Reads three boolean preferences, each defaulting to true when never written, and pushes them
     * to the view.
     */
    private void refreshSwitches() {
        AppMethodBeat.i(101568);
        boolean autoChangeMapLocation = PreferencesHelper.getPreferences(context).getBoolean("key_last_map_manager_location", true);
        view.refreshMapLocationFollow(autoChangeMapLocation);

        UserInfo user = UserAppComponent.getInstance().getUserDBAccessor().getUserInfo();
        // The photo-save toggle is only loaded and shown for users with the inspection-records
        // role. For everyone else it is hidden and its preference is not read.
        if (RoleChecker.hasRole(user, BikeAuth.MaintUserRoleInspectionRecords.code)) {
            //拥有巡检角色
            boolean savePhoto = PreferencesHelper.getPreferences(context).getBoolean("key_auto_save_inspect_photos", true);
            view.refreshAutoSaveInspectPhotosToggle(savePhoto);
            view.refreshAutoSaveInspectPhotosVisible(true);
        } else {
            view.refreshAutoSaveInspectPhotosVisible(false);
        }

        boolean voiceNotify = PreferencesHelper.getPreferences(context).getBoolean("key_task_voice_notify", true);
        view.refreshTaskVoiceNotify(voiceNotify);
        AppMethodBeat.o(101568);
    }

    @Override
    public void onMapLocationFollowChanged(boolean check) {
        AppMethodBeat.i(101569);
        PreferencesHelper.getEditor(context).putBoolean("key_last_map_manager_location", check).apply();
        view.refreshMapLocationFollow(check);
        AppMethodBeat.o(101569);
    }

    @Override
    public void onTaskVoiceNotifyChanged(boolean check) {
        AppMethodBeat.i(101570);
        PreferencesHelper.getEditor(context).putBoolean("key_auto_save_inspect_photos", check).apply();
        view.refreshAutoSaveInspectPhotosToggle(check);
        AppMethodBeat.o(101570);
    }

    @Override
    public void onAutoSaveInspectPhotosChanged(boolean check) {
        AppMethodBeat.i(101571);
        PreferencesHelper.getEditor(context).putBoolean("key_task_voice_notify", check).apply();
        view.refreshTaskVoiceNotify(check);
        AppMethodBeat.o(101571);
    }

    @Override
    public void onLogoutClick() {
        AppMethodBeat.i(101572);
        // The presenter is the LoginStepCommand callback passed here, and onComplete then opens
        // the login screen.
        new LogoutCommandImpl(context, this).execute();
        AppMethodBeat.o(101572);
    }

    /**
     * Forwards the login-switch result directly as the logout control's visibility flag.
     */
    @Override
    public void onResult(boolean needLogin) {
        AppMethodBeat.i(101574);
        view.onLogoutVisibleChange(needLogin);
        AppMethodBeat.o(101574);
    }

    @Override
    public void onComplete() {
        AppMethodBeat.i(101573);
        LoginActivity.openActivity(context);
        AppMethodBeat.o(101573);
    }

    /**
     * Shows a loading state and starts an app update check tagged with the business types found in
     * preferences.
     */
    @Override
    public void onCacheClearClick() {
        AppMethodBeat.i(101575);
        String msgCheckUpdate = getString(R.string.msg_check_update_msg);
        view.showLoading(msgCheckUpdate);

        // A set removes duplicate values. For example, keys holding "a", "a" and no value produce
        // the single entry "a". Keys with no stored value are skipped.
        HashSet<String> setBusinessType = new HashSet<>();
        for (String rightNub : RightNubConstants.RIGHT_NUB_KEYS) {
            String nub = PreferencesHelper.getPreferences(context).getString(rightNub, null);
            if (nub != null) {
                setBusinessType.add(nub);
            }
        }
        // The list order follows HashSet iteration order, which is unspecified.
        ArrayList<String> arrBusinessType = new ArrayList<>(setBusinessType);

        checkAppUpdate(arrBusinessType);
        AppMethodBeat.o(101575);
    }

    /**
     * Configures the shared HelloAppUpdate instance with a failure listener, a custom prompter and
     * the BusinessType parameter, then starts the check.
     */
    private void checkAppUpdate(List<String> arrParams){
        AppMethodBeat.i(101576);
        // A null list is replaced with an empty one, so the parameter is always sent.
        if (arrParams == null) {
            arrParams = new ArrayList<>();
        }

        HelloAppUpdate
                .INSTANCE
                .setOnUpdateFailureListener(new OnUpdateFailureListener() {
                    @Override
                    public void onFailure(@NotNull UpdateError error) {
                        AppMethodBeat.i(101559);
                        if (SettingsPresenter.this.view != null) {
                            SettingsPresenter.this.view.hideLoading();
                        }
                        Toast.makeText(context, error.getMessage(), Toast.LENGTH_SHORT).show();
                        AppMethodBeat.o(101559);
                    }
                })
                .setCustomUpdatePrompter(new BaseUpdatePrompter() {
                    @Override
                    public void showPromptActivity(@NotNull Context context, @NotNull UpdateInfo updateInfo) {
                        AppMethodBeat.i(101558);
                        showUpdatePrompt(updateInfo);
                        AppMethodBeat.o(101558);
                    }
                })
                .param("BusinessType", arrParams)
                .update();
        AppMethodBeat.o(101576);
    }

    /**
     * Opens the verification edit screen while unverified. Otherwise it opens the result screen
     * with the stored name and card id. Both values are null until checkVerifyStatus has succeeded
     * at least once.
     */
    @Override
    public void onAppVersionClick() {
        AppMethodBeat.i(101577);
        if (!verified) {
            //未验证
            VerificationEditActivity.openActivity(context);
        } else {
            //已验证
            VerificationResultActivity.openActivity(context, userName, cardId, 1);
        }
        AppMethodBeat.o(101577);
    }

    /**
     * Asks for confirmation first. Only the confirm action starts ClearCacheCommand, with the
     * presenter as listener, and the null arguments leave no cancel handling.
     */
    @Override
    public void onCurrentUserPhoneClick() {
        AppMethodBeat.i(101578);
        view.showAlert("", "", getString(R.string.whether_clear_cache), getString(R.string.confirm),getString(R.string.cancel),
                new DialogView.ConfirmListener(){
                    @Override
                    public void onConfirm() {
                        AppMethodBeat.i(101560);
                        new ClearCacheCommand(context,
                                1,
                                SettingsPresenter.this).execute();
                        AppMethodBeat.o(101560);
                    }
                }, null, null);
        AppMethodBeat.o(101578);
    }

    /**
     * Reports that the cache was cleared and recalculates its size. Both steps are skipped once
     * the view has been destroyed.
     */
    @Override
    public void onVerified() {
        AppMethodBeat.i(101579);
        if (view != null) {
            view.showMessage(getString(R.string.cache_cleared));
            calculateCacheSize();
        }
        AppMethodBeat.o(101579);
    }

    /**
     * Formats the reported size with FileUtils.formatSize and shows it. The view is read into a
     * local variable once, so the null check and the call use the same reference.
     */
    @Override
    public void onTick(long cacheSize) {
        AppMethodBeat.i(101580);
        SettingsMainView view = this.view;
        if (view != null) {
            view.refreshCacheSize(FileUtils.formatSize(cacheSize));
        }
        AppMethodBeat.o(101580);
    }

    /**
     * Opens the offline map settings screen.
     */
    @Override
    public void onVerifyStatusClick() {
        AppMethodBeat.i(101581);
        OfflineMapSettingActivity.launch(context);
        AppMethodBeat.o(101581);
    }

    /**
     * Opens the verification code check screen.
     */
    @Override
    public void onAccountSecurityClick() {
        AppMethodBeat.i(101582);
        CheckVerifiCodeActivity.openActivity(context);
        AppMethodBeat.o(101582);
    }

    /**
     * Navigates by route name to the gesture verification path, with enterType set to 5.
     */
    @Override
    public void onCacheSizeRefresh() {
        AppMethodBeat.i(101583);
        RouteRequest request = HelloRouter.buildRequest(context, "PortalBusinessGestureVerifyPath");
        request.putExtra("enterType", 5);
        request.navigate();
        AppMethodBeat.o(101583);
    }

    /**
     * Opens the phone binding screen and records a click event for changing the phone number.
     */
    @Override
    public void onNetDiagnoseStart() {
        AppMethodBeat.i(101584);
        BindPhoneNumberActivity.openActivity(context);
        UbtReporter.recordClickEvent(context, UserClickTrackingEvents.CHANGE_PHONE);
        AppMethodBeat.o(101584);
    }

    /**
     * Does nothing until an update prompt has stored updateInfo. Then it starts a download of that
     * version's package.
     */
    @Override
    public void onPhoneBindingClick() {
        AppMethodBeat.i(101586);
        if (updateInfo != null) {
            view.showMessage(getString(R.string.msg_downloading));
            String appName = getString(R.string.app_name_2) + updateInfo.getAppVersion();
            String desc = getString(R.string.msg_downloading);
            // The file name embeds the version, so version V is saved as "EbikeMaintain_V.apk".
            String fileName = "EbikeMaintain_" + updateInfo.getAppVersion() + ".apk";
            String downloadUrl = updateInfo.getUrl();

            new DownloadFileCommand(context, appName, desc, fileName, downloadUrl).execute();
        }
        AppMethodBeat.o(101586);
    }

    /**
     * Receives update info from the custom prompter. Loading is hidden and the info is stored
     * before the update type is checked, so any type leaves updateInfo set for a later download.
     */
    public void showUpdatePrompt(UpdateInfo updateInfo) {
        AppMethodBeat.i(101585);
        // Returns early once the view is gone, so the info from a late callback is not stored.
        SettingsMainView view = this.view;
        if (view == null) {
            AppMethodBeat.o(101585);
            return;
        }
        view.hideLoading();
        this.updateInfo = updateInfo;
        // Types 1 and 2 both show the new-version alert and differ only in the final boolean
        // argument. Type 0 shows the already-latest message, and any other type shows nothing.
        if (this.updateInfo.getUpdateType() == 1) {
            view.showAlert("checkversion", getString(R.string.msg_new_version, this.updateInfo.getAppVersion()), this.updateInfo.getDesc(), true);
        } else if (this.updateInfo.getUpdateType() == 2) {
            view.showAlert("checkversion", getString(R.string.msg_new_version,
                    this.updateInfo.getAppVersion()),this.updateInfo.getDesc(), false);
        } else if (this.updateInfo.getUpdateType() == 0) {
            view.showMessage(getString(R.string.msg_latest_version_already));
        }
        AppMethodBeat.o(101585);
    }

    /**
     * Runs the network diagnostics off the main thread and shows a loading state until all probes
     * have finished.
     */
    @Override
    public void onSettingsLoad() {
        AppMethodBeat.i(101587);
        view.showNetDiagnoseLoading();
        // AsyncTask.execute runs on AsyncTask's shared serial executor, so the blocking probes
        // below wait behind any other AsyncTask work.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(101561);
                JSONObject jsonObject = new JSONObject();
                SharedPreferences preferences = context.getSharedPreferences("ebike_maintain",
                        Context.MODE_PRIVATE);
                // Iperf only runs when both the address and the port are stored as non-empty
                // strings. A non-numeric port makes parseInt throw, and the surrounding catch
                // swallows it.
                String address = preferences.getString("com.cytavel:key_iperf_ip", "");
                String port = preferences.getString("com.cytavel:key_iperf_port", "");
                if (!TextUtils.isEmpty(address) && !TextUtils.isEmpty(port)) {
                    try {
                        jsonObject.put("iperf", (String) NetDiagnostics.testIperf3(context, address, Integer.parseInt(port)).blockingFirst());
                    } catch (Throwable e) {
                        // ignore
                    }
                }
                // Each probe has its own try block, so a failing probe only leaves its key out of
                // the result. Each blockingFirst call waits on this background thread until its
                // probe emits.
                try {
                    List<HostInfo> list = (List<HostInfo>) NetDiagnostics.fetchNetInfos("diagnose-target.example").blockingFirst();
                    List<DnsLookupEntity> vo = new ArrayList<DnsLookupEntity>();
                    for (HostInfo hostInfo : list) {
                        vo.add(DnsLookupEntity.parse(hostInfo));
                    }
                    jsonObject.put("nslookup", JacksonUtils.toJson(vo));
                } catch (Throwable e) {
                    // ignore
                }
                try {
                    List<?> list = (List<?>) NetDiagnostics.pingHost("diagnose-target.example").blockingFirst();
                    jsonObject.put("ping", JacksonUtils.toJson(list));
                } catch (Throwable e) {
                    // ignore
                }
                try {
                    List<?> list = (List<?>) NetDiagnostics.traceRoute("diagnose-target.example").blockingFirst();
                    jsonObject.put("traceroute", JacksonUtils.toJson(list));
                } catch (Throwable e) {
                    // ignore
                }
                try {
                    IpInfo ipInfo = (IpInfo) NetDiagnostics.fetchIpInfo().blockingFirst();
                    OutIpEntity outIpEntity = OutIpEntity.parse(ipInfo);
                    jsonObject.put("outip", JacksonUtils.toJson(outIpEntity));
                } catch (Throwable e) {
                    // ignore
                }
                try {
                    List<ProbeResult> list = (List<ProbeResult>) NetDiagnostics.testSocketConnect("diagnose-target.example").blockingFirst();
                    List<TcpConnectEntity> vo = new ArrayList<TcpConnectEntity>();
                    for (ProbeResult probeResult : list) {
                        vo.add(TcpConnectEntity.parse(probeResult));
                    }
                    jsonObject.put("tcpconnect", JacksonUtils.toJson(vo));
                } catch (Throwable e) {
                    // ignore
                }
                // The type list names every probe, even those whose keys are missing from the
                // JSON. An empty string stands in if serialization returns null.
                String type = JacksonUtils.toJson(Arrays.asList("iperf", "nslookup", "ping", "traceroute", "outip", "tcpconnect"));
                if (type == null) {
                    type = "";
                }
                HuskyAPM.recordNetDiagnose("00000000000000000000000000000000", type, jsonObject.toString());
                // onDestroy may null view while the probes are still running, so the field is
                // read once and checked at the end of the run.
                SettingsMainView view = SettingsPresenter.this.view;
                if (view != null) {
                    view.hideNetDiagnoseLoading();
                }
                AppMethodBeat.o(101561);
            }
        });
        AppMethodBeat.o(101587);
    }

    /**
     * Lets the base class clean up first, then drops the view so that pending callbacks find it
     * null and skip their updates.
     */
    @Override
    public void onDestroy() {
        AppMethodBeat.i(101588);
        super.onDestroy();
        view = null;
        AppMethodBeat.o(101588);
    }
}
