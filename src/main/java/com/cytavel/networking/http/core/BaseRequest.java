/*
 * Common base for HTTP request objects, holding seven string fields (action, client id, system
 * code, sys tag, ticket, token, version) with a setter for each from the aware interfaces. The
 * constructor passes the new object to AutoWire.inject before any subclass constructor code runs,
 * and callers or subclasses can overwrite the fields afterwards through the setters. Getters are
 * plain field reads.
 */
package com.cytavel.networking.http.core;

import com.cytavel.networking.http.core.aware.ActionAware;
import com.cytavel.networking.http.core.aware.AutoWire;
import com.cytavel.networking.http.core.aware.VersionAware;
import com.cytavel.networking.http.core.aware.ClientIdAware;
import com.cytavel.networking.http.core.aware.SysTagAware;
import com.cytavel.networking.http.core.aware.TokenAware;
import com.cytavel.networking.http.core.aware.SystemCodeAware;
import com.cytavel.networking.http.core.aware.TicketAware;

public abstract class BaseRequest implements ActionAware, VersionAware, ClientIdAware, SystemCodeAware, SysTagAware, TicketAware,
        TokenAware {
    private String __sysTag;
    private String action;
    private String clientId;
    private String systemCode;
    private String ticket;
    private String token;
    private String version;

    public BaseRequest() {
        // Runs during super construction, so subclass field initializers have not run yet and any
        // subclass field with an initializer is reassigned after this returns.
        AutoWire.inject(this);
    }

    public String getAction() {
        return this.action;
    }

    public String getClientId() {
        return this.clientId;
    }

    public String getSystemCode() {
        return this.systemCode;
    }

    public String getTicket() {
        return this.ticket;
    }

    public String getToken() {
        return this.token;
    }

    public String getVersion() {
        return this.version;
    }

    public String get__sysTag() {
        return this.__sysTag;
    }

    @Override
    public void setAction(String action) {
        this.action = action;
    }

    @Override
    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    @Override
    public void setSystemCode(String systemCode) {
        this.systemCode = systemCode;
    }

    @Override
    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public void set__sysTag(String __sysTag) {
        this.__sysTag = __sysTag;
    }
}
