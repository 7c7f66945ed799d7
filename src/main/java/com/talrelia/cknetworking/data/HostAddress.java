/*
 * Mutable ip and port pair; isEmpty is true when the ip is null or empty or the port is zero.
 */
package com.talrelia.cknetworking.data;

import android.text.TextUtils;

import lombok.Data;

@Data
public class HostAddress {

    private String ip;
    private int port;

    public HostAddress(String ip, int port) {
        this.ip = ip;
        this.port = port;
    }

    public boolean isEmpty() {

        return TextUtils.isEmpty(ip) || port == 0;
    }

}
