/*
 * Holds the public IP and its location details (country, region, province, city and ISP) taken
 * from an IP lookup result, as a serializable value for Jackson that skips unknown JSON fields.
 * parse builds one from the lookup model, and the setters return this so calls can be chained.
 */
package com.cytavel.android.bos.user.entity;

import com.cytavel.nettoolkit.model.IpInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OutIpEntity implements Serializable {
    private String ip;
    private String Country;
    private String Region;
    private String ISP;
    private String City;
    private String Province;

    /**
     * Every call returns a new entity, and for a null input all six fields stay null. Otherwise
     * each field is copied one to one from the lookup model, with getIsp filling the ISP field.
     */
    public static OutIpEntity parse(IpInfo ipInfoBean) {
        AppMethodBeat.i(101922);
        OutIpEntity outIpEntity = new OutIpEntity();
        if (null == ipInfoBean) {
            AppMethodBeat.o(101922);
            return outIpEntity;
        }
        outIpEntity.ip = ipInfoBean.getIp();
        outIpEntity.Country = ipInfoBean.getCountry();
        outIpEntity.Region = ipInfoBean.getRegion();
        outIpEntity.City = ipInfoBean.getCity();
        outIpEntity.ISP = ipInfoBean.getIsp();
        outIpEntity.Province = ipInfoBean.getProvince();
        AppMethodBeat.o(101922);
        return outIpEntity;
    }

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

    /**
     * Most setters assign the capitalized fields without a this qualifier because their parameters
     * differ from the fields in case. setISP and setIp need this because their parameters have the
     * same names as the fields.
     */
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
}
