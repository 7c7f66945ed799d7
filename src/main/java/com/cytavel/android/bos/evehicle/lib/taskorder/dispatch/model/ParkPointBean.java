/*
 * Plain holder for an address, a guid and a name, with setters that each return this so a bean can
 * be filled in one chained expression. All fields start null, and the class is not Parcelable.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model;

public class ParkPointBean {

    private String address;// 地址
    private String guid;// 网点标识id
    private String name;// 网点名称

    public String getAddress() {
        return address;
    }

    public String getGuid() {
        return guid;
    }

    public String getName() {
        return name;
    }

    public ParkPointBean setAddress(String address) {
        this.address = address;
        return this;
    }

    public ParkPointBean setGuid(String guid) {
        this.guid = guid;
        return this;
    }

    public ParkPointBean setName(String name) {
        this.name = name;
        return this;
    }
}
