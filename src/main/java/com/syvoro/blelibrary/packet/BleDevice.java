package com.syvoro.blelibrary.packet;

/**
 * A lock found by a scan: its advertised name, MAC address and signal strength.
 */
public class BleDevice {
    private final String name;
    private final String address;
    private int rssi;

    public BleDevice(String name, String address, int rssi) {
        this.name = name;
        this.address = address;
        this.rssi = rssi;
    }

    public String getName() {
        return name;
    }

    public String getDeviceName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getMac() {
        return address;
    }

    public String getMacAddress() {
        return address;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }
}
