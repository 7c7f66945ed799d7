/*
 * Copies request metadata into a BaseRequest. The app version name is captured once at
 * construction, and the action comes from the request class's ActionValue annotation. System code,
 * token, user id, device id and sys tag are read from NetworkManager's config each time injectAll
 * runs. injectAll passes the same request to all seven inject methods, so BaseRequest must
 * implement every one of those Aware interfaces.
 */
package com.cytavel.networking.http.core.aware;

import android.content.Context;
import android.support.annotation.NonNull;

import com.cytavel.networking.http.core.ActionValue;
import com.cytavel.networking.http.core.BaseRequest;
import com.cytavel.networking.http.core.NetworkManager;
import com.cytavel.networking.json.AppVersion;
import com.tencent.matrix.trace.core.AppMethodBeat;

class AutoWireImpl {

    /**
     * Cached when the impl is built; every request gets this same value.
     */
    private final String version;

    public AutoWireImpl(Context context) {
        AppMethodBeat.i(60554);
        version = AppVersion.getCleanVersionName(context);
        AppMethodBeat.o(60554);
    }

    public void injectAction(ActionAware actionAware) {
        AppMethodBeat.i(60557);
        // Uses the runtime class, so each request subclass supplies its own annotation; with no
        // annotation the action is left as it was.
        ActionValue annotation = actionAware.getClass().getAnnotation(ActionValue.class);

        if (null != annotation) {
            actionAware.setAction(annotation.value());
        }
        AppMethodBeat.o(60557);
    }

    public void injectVersion(VersionAware versionAware) {
        AppMethodBeat.i(60556);
        versionAware.setVersion(version);
        AppMethodBeat.o(60556);
    }

    public void injectClientId(ClientIdAware clientIdAware) {
        AppMethodBeat.i(60560);
        // Read from the live config on every call rather than cached, so requests pick up the
        // current auth provider's values.
        clientIdAware.setClientId(NetworkManager.INSTANCE.getConfig().getAuthInfoProvider().getDeviceId());
        AppMethodBeat.o(60560);
    }

    public void injectSystemCode(SystemCodeAware systemCodeAware) {
        AppMethodBeat.i(60561);
        systemCodeAware.setSystemCode(NetworkManager.INSTANCE.getConfig().getSystemCode());
        AppMethodBeat.o(60561);
    }

    public void injectSysTag(SysTagAware sysTagAware) {
        AppMethodBeat.i(60562);
        // __sysTag is filled from the config's token, separate from the auth provider's access
        // token set in injectToken.
        sysTagAware.set__sysTag(NetworkManager.INSTANCE.getConfig().getToken());
        AppMethodBeat.o(60562);
    }

    public void injectTicket(TicketAware ticketAware) {
        AppMethodBeat.i(60559);
        ticketAware.setTicket(NetworkManager.INSTANCE.getConfig().getAuthInfoProvider().getUserId());
        AppMethodBeat.o(60559);
    }

    public void injectToken(TokenAware tokenAware) {
        AppMethodBeat.i(60558);
        tokenAware.setToken(NetworkManager.INSTANCE.getConfig().getAuthInfoProvider().getAccessToken());
        AppMethodBeat.o(60558);
    }

    public void injectAll(@NonNull BaseRequest r) {
        AppMethodBeat.i(60555);

        this.injectVersion(r);
        this.injectSystemCode(r);

        this.injectAction(r);
        this.injectToken(r);
        this.injectTicket(r);
        this.injectClientId(r);
        this.injectSysTag(r);

        AppMethodBeat.o(60555);
    }

}
