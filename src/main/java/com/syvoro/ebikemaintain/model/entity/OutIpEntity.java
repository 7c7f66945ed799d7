/*
 * Holds an IP address with its country, region, province, city and ISP as a serializable
 * JSON-mapped bean. Instead of Lombok it has hand-written getters and setters, and each setter
 * returns this, which lets parse copy a nettoolkit IpInfo into a new entity in one chained call.
 */
package com.syvoro.ebikemaintain.model.entity;

import com.cytavel.nettoolkit.model.IpInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OutIpEntity implements Serializable {

    /**
     * The capitalized field names are used as they stand; the accessors still carry the usual getX
     * and setX names.
     */
    private String ip;
    private String Country;
    private String Region;
    private String City;
    private String ISP;
    private String Province;

    public String getCity() {
        return City;
    }

    public String getCountry() {
        return Country;
    }

    public String getISP() {
        return ISP;
    }

    public String getIp() {
        return ip;
    }

    public String getProvince() {
        return Province;
    }

    public String getRegion() {
        return Region;
    }

    public OutIpEntity setCity(String city) {
        City = city;
        return this;
    }

    public OutIpEntity setCountry(String country) {
        Country = country;
        return this;
    }

    public OutIpEntity setISP(String ISP) {
        this.ISP = ISP;
        return this;
    }

    public OutIpEntity setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public OutIpEntity setProvince(String province) {
        Province = province;
        return this;
    }

    public OutIpEntity setRegion(String region) {
        Region = region;
        return this;
    }

    public static OutIpEntity parse(IpInfo info) {
        AppMethodBeat.i(134705);
        OutIpEntity outIp = new OutIpEntity();
        // A null info yields a new entity with every field null rather than null itself, so
        // callers get an object to read in both cases.
        if (info == null) {
            AppMethodBeat.o(134705);
            return outIp;
        }
        // Each IpInfo value is copied as is, and getIsp fills the ISP field.
        outIp.setIp(info.getIp())
                .setCountry(info.getCountry())
                .setRegion(info.getRegion())
                .setCity(info.getCity())
                .setISP(info.getIsp())
                .setProvince(info.getProvince());
        AppMethodBeat.o(134705);
        return outIp;
    }


}
