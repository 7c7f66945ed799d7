package com.cytavel.networking.http.core.aware;

/**
 * A request whose __sysTag AutoWire fills in.
 */
public interface SysTagAware {

    void set__sysTag(String __sysTag);
}
