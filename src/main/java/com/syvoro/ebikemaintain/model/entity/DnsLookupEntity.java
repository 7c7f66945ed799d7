/*
 * Holds a resolved host's address and name, built from a HostInfo by parse or filled through
 * chainable setters.
 */
package com.syvoro.ebikemaintain.model.entity;

import com.cytavel.nettoolkit.model.HostInfo;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DnsLookupEntity implements Serializable{

    //查找的地址
    private String address;
    //查找的域名
    private String name;


    /**
     * A null hostInfo still yields an entity, with address and name both null, so callers need no
     * null check on the result.
     */
    public static DnsLookupEntity parse(HostInfo hostInfo) {
        DnsLookupEntity entity = new DnsLookupEntity();
        if (hostInfo == null) {
            return entity;
        }
        entity.address = hostInfo.getAddress();
        entity.name = hostInfo.getName();
        return entity;
    }


    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns this so calls chain, for example new DnsLookupEntity().setAddress(a).setName(n).
     */
    public DnsLookupEntity setAddress(String address) {
        this.address = address;
        return this;
    }

    public DnsLookupEntity setName(String name) {
        this.name = name;
        return this;
    }
}
