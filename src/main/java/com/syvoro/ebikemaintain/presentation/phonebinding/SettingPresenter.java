/*
 * Drives a settings screen: it fills the view with the app version, the stored account record,
 * saved toggles, a formatted size and the identity-verification state, and it writes toggle
 * changes back to preferences. Commands and the verify-status request are each given this
 * presenter or an inner callback, and the view is updated from those callback methods.
 * resetPasswordForm does most of the initial load, and onStart restarts FetchIdCommand. Fields set
 * by one reply are read by later user actions: the verification data by onPasswordChanged and the
 * last version result by onRetry.
 */
package com.syvoro.ebikemaintain.presentation.phonebinding;

import android.content.Context;

import com.cytavel.android.bos.publicbundle.util.AppVersionUtils;
import com.cytavel.android.bos.publicbundle.util.FileUtils;
import com.cytavel.android.bos.user.business.settings.view.activity.CheckVerifiCodeActivity;
import com.cytavel.android.bos.user.business.verification.view.activity.VerificationEditActivity;
import com.cytavel.android.bos.user.business.verification.view.activity.VerificationResultActivity;
import com.cytavel.bos.gesture.GestureVerifyActivity;
import com.syvoro.ebikemaintain.R;
import com.syvoro.ebikemaintain.application.BosApp;
import com.syvoro.ebikemaintain.helper.Preferences;
import com.syvoro.ebikemaintain.helper.RoleChecker;
import com.syvoro.ebikemaintain.command.account.DownloadFileCommand;
import com.syvoro.ebikemaintain.command.account.FetchDeviceInfoCommand;
import com.syvoro.ebikemaintain.command.account.FetchIdCommand;
import com.syvoro.ebikemaintain.command.account.LogoutCommandImpl;
import com.syvoro.ebikemaintain.command.account.ResetAppStateCommand;
import com.syvoro.ebikemaintain.command.account.VersionCheckCommandImpl;
import com.syvoro.ebikemaintain.command.base.ApiResponseCallback;
import com.syvoro.ebikemaintain.command.inter.basis.DismissCommand;
import com.syvoro.ebikemaintain.command.inter.basis.SimpleCommand;
import com.syvoro.ebikemaintain.command.inter.basis.ToggleCommand;
import com.syvoro.ebikemaintain.command.inter.basis.TimestampCommand;
import com.syvoro.ebikemaintain.command.inter.basis.VersionCheckCommand;
import com.syvoro.ebikemaintain.config.auth.BikeAuth;
import com.syvoro.ebikemaintain.model.api.request.setting.GetVerifyStatusRequest;
import com.syvoro.ebikemaintain.model.api.response.VersionCheckResponse;
import com.syvoro.ebikemaintain.model.api.response.apiresult.VersionCheckResult;
import com.syvoro.ebikemaintain.model.api.response.setting.GetVerifyInfoResponse;
import com.syvoro.ebikemaintain.presentation.presenter.base.BasePresenter;
import com.syvoro.ebikemaintain.presentation.presenter.view.ConfirmDialogView;
import com.syvoro.ebikemaintain.presentation.login.PasswordView;
import com.syvoro.ebikemaintain.presentation.ui.activity.LoginActivity;
import com.syvoro.ebikemaintain.presentation.ui.activity.setting.BindPhoneNumberActivity;
import com.syvoro.ebikemaintain.presentation.ui.activity.setting.OfflineMapSettingActivity;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Implements the command callback interfaces and PasswordView, so one object both receives command
 * results and handles the view's actions; the PasswordView methods are used here as settings
 * actions, so each body, not its name, says what it does.
 */
public class SettingPresenter extends BasePresenter implements
        TimestampCommand.TimestampCallback,
        ToggleCommand.ToggleCallback,
        SimpleCommand.SimpleCallback,
        DismissCommand.DismissCallback,
        VersionCheckCommand.VersionCheckCallback, PasswordView {

    /**
     * The load command most recently started, kept so reloadUserInfo can cancel it before starting
     * another.
     */
    private TimestampCommand loadCommand;
    private PasswordView.PasswordContentView settingView;
    /**
     * Identity data from the last verify-status reply, cleared together with verified when the
     * reply has no data, and passed on by onPasswordChanged.
     */
    private String cardId;
    private String userName;
    private boolean verified;
    /**
     * Last version-check result, null until onVersionChecked runs; onRetry downloads only when it
     * is set.
     */
    private VersionCheckResult latestVersion;

    /**
     * Keeps the view under its narrower type as well as passing it to BasePresenter, because the
     * methods here call operations that only that type declares.
     */
    public SettingPresenter(Context context, PasswordContentView view) {
        super(context, view);
        this.settingView = view;
    }

    @Override
    public void onStart() {
        AppMethodBeat.i(135402);
        super.onStart();
        // Runs on every start, so the loaded value is refreshed whenever the screen comes back.
        reloadUserInfo();
        AppMethodBeat.o(135402);
    }

    private void reloadUserInfo() {
        AppMethodBeat.i(135403);
        // A repeat call, for example from onStart and then onDismiss, cancels the earlier command
        // first, so this field never holds more than one load.
        if (loadCommand != null) {
            loadCommand.cancel();
            loadCommand = null;
        }
        loadCommand = new FetchIdCommand(context, this);
        loadCommand.execute();
        AppMethodBeat.o(135403);
    }

    private void checkVerifyStatus() {
        AppMethodBeat.i(135404);
        // Sends the request with false as buildCmd's flag; the anonymous callback maps the reply
        // onto verified, userName and cardId and shows a matching warning.
        new GetVerifyStatusRequest().buildCmd(context, false, new ApiResponseCallback<GetVerifyInfoResponse>() {
            @Override
            public void onNotLoggedIn() {
                AppMethodBeat.i(135398);
                // A not-logged-in reply starts the logout command through showPasswordError.
                showPasswordError();
                AppMethodBeat.o(135398);
            }

            @Override
            public void onError(int errCode, String message) {
                AppMethodBeat.i(135397);
                // Qualified so the error goes to the presenter's onError instead of recursing into
                // this callback's own onError.
                SettingPresenter.this.onError(errCode, message);
                AppMethodBeat.o(135397);
            }

            @Override
            public void onSuccess(GetVerifyInfoResponse response) {
                AppMethodBeat.i(135399);
                handleVerifyInfo(response);
                AppMethodBeat.o(135399);
            }

            private void handleVerifyInfo(GetVerifyInfoResponse response) {
                AppMethodBeat.i(135396);
                // Any reply with data counts as verified; a null reply or null data resets all
                // three fields, so onPasswordChanged cannot open the result screen with stale
                // values.
                if (response != null && response.getData() != null) {
                    verified = true;
                    userName = response.getData().getUserName();
                    cardId = response.getData().getCardId();
                    settingView.showWarning(getString(R.string.msg_verifi_checked));
                } else {
                    verified = false;
                    userName = null;
                    cardId = null;
                    settingView.showWarning(getString(R.string.msg_verifi_no_checked));
                }
                AppMethodBeat.o(135396);
            }
        }).execute();
        AppMethodBeat.o(135404);
    }

    private void showAppVersionInfo() {
        AppMethodBeat.i(135405);
        String versionName = AppVersionUtils.getVersionName(context);
        // Appends the environment tag only when it is non-empty: version 3.2.0 with tag beta shows
        // 3.2.0-beta, and with an empty tag just 3.2.0.
        if (!BosApp.component().getAppEnvironment().getTag().equals("")) {
            versionName += "-";
            versionName += BosApp.component().getAppEnvironment().getTag();
        }
        settingView.showMessage30(versionName);
        AppMethodBeat.o(135405);
    }

    private void showAccountId() {
        AppMethodBeat.i(135406);
        String bosId = BosApp.component().getUserDBAccessor().getRecord();
        // The stored account record is shown through the view's showErrorMessage slot.
        settingView.showErrorMessage(bosId);
        AppMethodBeat.o(135406);
    }

    private void loadSettings() {
        AppMethodBeat.i(135407);
        // Each stored toggle defaults to true when it has never been written; the keys match those
        // written by setSubmitEnabled, setCodeEnabled and setVoiceEnabled.
        settingView.setVisibleState(Preferences.getPrefs(context).getBoolean("key_last_map_manager_location", true));
        // The photo-saving toggle is read and enabled only for users holding the
        // inspection-records role; for others it is disabled and its checked state is left as the
        // view had it.
        if (RoleChecker.hasRole(
                BosApp.component().getUserDBAccessor().getUserInfo(), BikeAuth.MaintUserRoleInspectionRecords.code
        )) {
            settingView.setChecked(Preferences.getPrefs(context).getBoolean("key_auto_save_inspect_photos", true));
            settingView.setEnabledState(true);
        } else {
            settingView.setEnabledState(false);
        }
        settingView.setSelected(Preferences.getPrefs(context).getBoolean("key_task_voice_notify", true));
        AppMethodBeat.o(135407);
    }

    @Override
    public void onDismiss() {
        AppMethodBeat.i(135417);
        // Guarded because onDestroy clears settingView and this callback can arrive later; after
        // the reset the load is rerun so the shown value reflects the cleared state.
        if (settingView != null) {
            settingView.showToast(getString(R.string.cache_cleared));
            reloadUserInfo();
        }
        AppMethodBeat.o(135417);
    }

    @Override
    public void onTimestamp(long timestamp) {
        AppMethodBeat.i(135418);
        if (settingView != null) {
            // The long is formatted as a file size, so the view shows a readable size string
            // instead of a raw number.
            settingView.showHint(FileUtils.formatSize(timestamp));
        }
        AppMethodBeat.o(135418);
    }

    @Override
    public void onVersionChecked(VersionCheckResponse response) {
        AppMethodBeat.i(135423);
        // Hides the progress, then stores the result for onRetry before branching on updateType.
        settingView.hideProgress();
        latestVersion = response.getData();
        // Types 1 and 2 show the same update dialog and differ only in its last flag (true for 1,
        // false for 2); type 0 shows an up-to-date toast, and any other value shows nothing.
        if (latestVersion.getUpdateType() == 1) {
            settingView.showAuthDialog("checkversion", getStringWithArgs(R.string.msg_new_version),
                    latestVersion.getDesc(), true);
        } else if (latestVersion.getUpdateType() == 2) {
            settingView.showAuthDialog("checkversion", getStringWithArgs(R.string.msg_new_version),
                    latestVersion.getDesc(), false);
        } else if (latestVersion.getUpdateType() == 0) {
            settingView.showToast(getString(R.string.msg_latest_version_already));
        }
        AppMethodBeat.o(135423);
    }

    @Override
    public void onToggle(boolean connectedBattery) {
        AppMethodBeat.i(135413);
        // The received boolean is passed straight to the view's loading state.
        settingView.setLoading(connectedBattery);
        AppMethodBeat.o(135413);
    }

    @Override
    public void resetPasswordForm() {
        AppMethodBeat.i(135401);
        // Starts the device-info command, then fills in version, account and toggles synchronously
        // and sends the verify-status request; only the two network steps finish later.
        new FetchDeviceInfoCommand(context, this).execute();
        showAppVersionInfo();
        showAccountId();
        loadSettings();
        checkVerifyStatus();
        AppMethodBeat.o(135401);
    }

    @Override
    public void setSubmitEnabled(boolean submitEnabled) {
        AppMethodBeat.i(135408);
        // Persists first and then updates the view, so the value loadSettings reads next time
        // matches what is shown.
        Preferences.getEditor(context).putBoolean("key_last_map_manager_location", submitEnabled).apply();
        settingView.setVisibleState(submitEnabled);
        AppMethodBeat.o(135408);
    }

    @Override
    public void setCodeEnabled(boolean codeEnabled) {
        AppMethodBeat.i(135409);
        // Stored under the key that loadSettings reads back only for users with the inspection
        // role.
        Preferences.getEditor(context).putBoolean("key_auto_save_inspect_photos", codeEnabled).apply();
        settingView.setChecked(codeEnabled);
        AppMethodBeat.o(135409);
    }

    @Override
    public void setVoiceEnabled(boolean enabled) {
        AppMethodBeat.i(135410);
        Preferences.getEditor(context).putBoolean("key_task_voice_notify", enabled).apply();
        settingView.setSelected(enabled);
        AppMethodBeat.o(135410);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(135425);
        super.onDestroy();
        // Callbacks that arrive after this see null; onDismiss and onTimestamp check for it.
        settingView = null;
        AppMethodBeat.o(135425);
    }

    @Override
    public void showPasswordError() {
        AppMethodBeat.i(135411);
        // Also the path taken when the verify-status request reports that the user is not logged
        // in.
        new LogoutCommandImpl(context, this).execute();
        AppMethodBeat.o(135411);
    }

    @Override
    public void onNotLoggedIn() {
        AppMethodBeat.i(135412);
        LoginActivity.buildFinishFilter(context);
        AppMethodBeat.o(135412);
    }

    @Override
    public void showPasswordSuccess() {
        AppMethodBeat.i(135414);
        // Shows a checking message, then starts the version check with this presenter as its
        // VersionCheckCallback.
        settingView.showMessage(getString(R.string.msg_check_update_msg));
        new VersionCheckCommandImpl(context, this).execute();
        AppMethodBeat.o(135414);
    }

    @Override
    public void onPasswordChanged() {
        AppMethodBeat.i(135415);
        // Uses the state from the last verify-status reply: unverified opens the edit screen, and
        // verified opens the result screen with the stored name and card id.
        if (!verified) {
            VerificationEditActivity.openActivity(context);
        } else {
            VerificationResultActivity.openActivity(context, userName, cardId, 1);
        }
        AppMethodBeat.o(135415);
    }

    @Override
    public void clearInput() {
        AppMethodBeat.i(135416);
        // Only the confirm callback starts ResetAppStateCommand, with this presenter as its
        // callback; the two trailing nulls leave the dialog's other slots unset.
        settingView.showConfirmDialogWithCallback("", "", getString(R.string.whether_clear_cache),
                getString(R.string.confirm), getString(R.string.cancel), new ConfirmDialogView.DismissCallback() {
                    @Override
                    public void onDismiss() {
                        AppMethodBeat.i(135400);
                        new ResetAppStateCommand(context, 1, SettingPresenter.this).execute();
                        AppMethodBeat.o(135400);
                    }
                }, null, null);
        AppMethodBeat.o(135416);
    }

    @Override
    public void showStrengthHint() {
        AppMethodBeat.i(135419);
        // This action and the three that follow only open another screen with the presenter's
        // context.
        OfflineMapSettingActivity.start(context);
        AppMethodBeat.o(135419);
    }

    @Override
    public void onFocusLost() {
        AppMethodBeat.i(135420);
        CheckVerifiCodeActivity.openActivity(context);
        AppMethodBeat.o(135420);
    }

    @Override
    public void hideKeyboard() {
        AppMethodBeat.i(135421);
        GestureVerifyActivity.startGestureVerify(context, 5);
        AppMethodBeat.o(135421);
    }

    @Override
    public void openPasswordRules() {
        AppMethodBeat.i(135422);
        BindPhoneNumberActivity.start(context);
        AppMethodBeat.o(135422);
    }

    @Override
    public void onRetry() {
        AppMethodBeat.i(135424);
        // Does nothing until a version check has stored a result; the file is named from the
        // version, so version 3.2.0 gives EbikeMaintain_3.2.0.apk, and the title is app_name_2
        // with the version appended.
        if (latestVersion != null) {
            settingView.showToast(getString(R.string.msg_downloading));
            new DownloadFileCommand(context, getString(R.string.app_name_2) + latestVersion.getVersion(),
                    getString(R.string.msg_downloading),
                    "EbikeMaintain_" + latestVersion.getVersion() + ".apk",
                    latestVersion.getUrl()).execute();
        }
        AppMethodBeat.o(135424);
    }

}
