/*
 * Logs a user in with phone, password and image captcha. execute2 reads a client id from
 * systemid.cfg under a storage root, stores it in the clientId field, builds a login request with
 * city code, system code and MAC address, and sends it to the auth URL. handleSuccess casts the
 * reply and hands it to handleLoginResponse, which branches on the process code. On success, a
 * task passed to submitTask persists the login, posts the listener callback, publishes a
 * GetLoginInfoEvent and refreshes user-center data. execute2 must run before any reply is handled,
 * because the success task reads the clientId it sets.
 */
package com.cytavel.android.bos.user.business.login.command.impl;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.command.base.AbstractApiCommand;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.publicbundle.util.DeviceUtils;
import com.cytavel.android.bos.publicbundle.util.FileUtils;
import com.cytavel.android.bos.user.UserAppComponent;
import com.cytavel.android.bos.user.UserAutoInit;
import com.cytavel.android.bos.user.business.login.command.inter.LoginCommand;
import com.cytavel.android.bos.user.business.login.model.api.request.LoginRequest;
import com.cytavel.android.bos.user.business.login.model.api.response.LoginResponse;
import com.cytavel.android.bos.user.business.usercenter.command.UserInfoCommand;
import com.cytavel.android.bos.user.session.UserSessionManager;
import com.cytavel.android.component.logger.core.LogDispatcher;
import com.cytavel.android.component.envrionment.ServerEnvironment;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.syvoro.ebikemaintain.model.events.GetLoginInfoEvent;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.greenrobot.eventbus.EventBus;

public class LoginCommandImpl extends AbstractApiCommand implements LoginCommand {
    private String phone;
    private String password;
    private String imageCaptcha;
    /**
     * Null until execute2 assigns it from the config file; the success task reads it back.
     */
    private String clientId;
    /**
     * The same object that was passed to super, kept with its login-specific type so
     * onLoginSuccess, onError and onGraphRequired can be called.
     */
    private LoginCommand.LoginCallback listener;

    public LoginCommandImpl(Context context, String phone, String password, String imageCaptcha, LoginCommand.LoginCallback callback) {
        super(context, callback);
        this.listener = callback;
        this.phone = phone;
        this.password = password;
        this.imageCaptcha = imageCaptcha;
    }

    private void refreshUserCenter() {
        AppMethodBeat.i(101340);
        // The null callback means the outcome of this user-info fetch is not reported back here.
        new UserInfoCommand(this.context, null).execute();
        AppMethodBeat.o(101340);
    }

    private void saveExceptionCode(int exceptionCode) {
        AppMethodBeat.i(101342);
        // The key ends with the phone number, so each number keeps its own code; phone "123" is
        // stored under "key_login_exception_code_123".
        PreferencesHelper.getEditor(this.context).putInt("key_login_exception_code_" + this.phone, exceptionCode).apply();
        AppMethodBeat.o(101342);
    }

    private void saveLastSystemCode(String lastSystemCode) {
        AppMethodBeat.i(101343);
        // A null or empty code skips the write, so a value stored earlier for this phone stays in
        // place.
        if (TextUtils.isEmpty(lastSystemCode)) {
            AppMethodBeat.o(101343);
            return;
        }
        PreferencesHelper.getEditor(this.context).putString("key_login_last_system_code_" + this.phone, lastSystemCode).apply();
        AppMethodBeat.o(101343);
    }

    private void saveLoginInfo(String userPhone, LoginInfo loginInfo) {
        AppMethodBeat.i(101341);
        UserAppComponent userAppComponent = UserAppComponent.getInstance();
        // The phone record and the login info are written to the database before the session is
        // updated, so the session reflects data that is already stored.
        userAppComponent.getUserDBAccessor().saveRecord(userPhone);
        userAppComponent.getUserDBAccessor().saveLoginInfo(loginInfo);
        UserSessionManager.getInstance().updateLoginInfo(loginInfo);
        AppMethodBeat.o(101341);
    }

    private void handleLoginSuccess(final LoginResponse response) {
        AppMethodBeat.i(101339);
        submitTask(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(101336);
                // Persisting happens before the listener callback is posted, so a listener that
                // reads the database or session finds the new login.
                LoginCommandImpl.this.saveLoginInfo(LoginCommandImpl.this.phone, response.getData());
                post(new Runnable() {
                    @Override
                    public void run() {
                        AppMethodBeat.i(101335);
                        LoginCommandImpl.this.listener.onLoginSuccess(response.getData());
                        AppMethodBeat.o(101335);
                    }
                });
                // This reuses the client id that execute2 read and sent with the request.
                String systemId = LoginCommandImpl.this.clientId;
                // The TCP server and port come from the current app environment, not from the
                // login response.
                ServerEnvironment environment = UserAppComponent.getInstance().getAppEnvironment();
                GetLoginInfoEvent event = new GetLoginInfoEvent();
                event.clientId = systemId;
                event.token = response.getData().getToken();
                event.guid = response.getData().getGuid();
                event.key = response.getData().getKey();
                event.tcpServer = environment.getTcpServer();
                event.tcpPort = environment.getTcpPort();
                // Publishes the client id, token, guid, key and TCP endpoint on the default
                // EventBus for any subscriber.
                EventBus.getDefault().post(event);
                // Runs last in the task, after the event has been posted.
                refreshUserCenter();
                AppMethodBeat.o(101336);
            }
        });
        AppMethodBeat.o(101339);
    }

    @Override
    protected void execute2(ApiCallback callback) {
        AppMethodBeat.i(101337);
        String storage;
        // A null or empty storage root falls back to "EbikeMaintain"; each branch logs the root it
        // chose.
        if (TextUtils.isEmpty(UserAutoInit.getAppClientIdStorageRoot())) {
            LogDispatcher.logDebug("LoginRequest", "storage = EbikeMaintain");
            storage = "EbikeMaintain";
        } else {
            LogDispatcher.logDebug("LoginRequest", "storage = " + UserAutoInit.getAppClientIdStorageRoot());
            storage = UserAutoInit.getAppClientIdStorageRoot();
        }
        String clientId = FileUtils.readFile(storage, "systemid.cfg");
        // Kept on the instance so handleLoginSuccess can put the same id in the event.
        this.clientId = clientId;
        LoginRequest request = new LoginRequest();
        request.setClientId(clientId);
        request.setUserPhone(this.phone);
        request.setUserPassword(this.password);
        request.setImageCaptcha(this.imageCaptcha);
        request.setCityCode(LocationManagerImpl.getInstance().getCityCode());
        request.setSystemCode(UserAppComponent.getInstance().getSystemCode());
        request.setMac(DeviceUtils.getMacAddress(this.context));
        UserAppComponent userAppComponent = UserAppComponent.getInstance();
        // Login goes to the auth URL, whereas the logout and verification commands use the maint
        // API URL.
        userAppComponent.getNetClient().send(userAppComponent.getAppEnvironment().getAuthUrl(), request, callback);
        AppMethodBeat.o(101337);
    }

    @Override
    protected void handleSuccess(BasePlatformApiResponse baseApiResponse) {
        AppMethodBeat.i(101344);
        handleLoginResponse((LoginResponse) baseApiResponse);
        AppMethodBeat.o(101344);
    }

    protected void handleLoginResponse(LoginResponse response) {
        AppMethodBeat.i(101338);
        Integer exceptionCode = response.getData().getProcessCode();
        // A null or 0 process code means success. A code of 1 is saved for this phone and reported
        // through onError. Any other value, such as 2, triggers onGraphRequired with the server's
        // process message.
        if (exceptionCode == null || exceptionCode.intValue() == 0) {
            handleLoginSuccess(response);
        } else if (exceptionCode.intValue() == 1) {
            saveExceptionCode(exceptionCode.intValue());
            this.listener.onError(this.phone);
        } else {
            this.listener.onGraphRequired(response.getData().getProcessMsg());
        }
        // Runs after every branch, so the last system code is saved whether the login succeeded,
        // failed or needs a graph code.
        saveLastSystemCode(response.getData().getLastSystemCode());
        AppMethodBeat.o(101338);
    }
}
