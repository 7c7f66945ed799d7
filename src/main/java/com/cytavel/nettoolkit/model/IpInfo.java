/*
 * Carries the location details for one IP address (ip, country, region, province, city and ISP) as
 * plain mutable strings, which are set after construction and read through getters.
 */
package com.cytavel.nettoolkit.model;

public class IpInfo {
    private String ip;

    private String country;

    private String region;

    private String city;

    private String isp;

    private String province;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getIsp() {
        return isp;
    }

    public void setIsp(String isp) {
        this.isp = isp;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    @Override
    public String toString() {
        return "" + ip + ", "
                + "country: " + country + ", "
                + "region: " + region + ", "
                + "province: " + province + ", "
                + "city: " + city + ""
                + isp + " }";
    }
}
