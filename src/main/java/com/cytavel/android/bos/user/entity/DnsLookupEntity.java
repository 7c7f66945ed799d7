/*
 * Copies the host name and address of a resolved host record into a serializable value that
 * Jackson can read, skipping any unknown JSON fields. The static parse method is the usual way to
 * build one, and the setters return the instance so calls can be chained.
 */
package com.cytavel.android.bos.user.entity;

import com.cytavel.nettoolkit.model.HostInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DnsLookupEntity implements Serializable {
    //host名称
    private String name;
    //ip
    private String address;

    /**
     * A null record gives back an empty entity whose name and address stay null, not a null
     * reference, so callers can read its getters without checking for null first.
     */
    public static DnsLookupEntity parse(HostInfo hostInfo) {
        AppMethodBeat.i(101921);
        DnsLookupEntity dnsLookupEntity = new DnsLookupEntity();
        if (null == hostInfo) {
            AppMethodBeat.o(101921);
            return dnsLookupEntity;
        }
        dnsLookupEntity.address = hostInfo.getAddress();
        dnsLookupEntity.name = hostInfo.getName();
        AppMethodBeat.o(101921);
        return dnsLookupEntity;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public DnsLookupEntity setAddress(String address) {
        this.address = address;
        return this;
    }

    public DnsLookupEntity setName(String name) {
        this.name = name;
        return this;
    }
}
