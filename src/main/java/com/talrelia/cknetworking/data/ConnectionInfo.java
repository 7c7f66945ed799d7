/*
 * Process-wide singleton holding the values that identify the client and session on a connection,
 * created lazily through the holder class and reset to fixed placeholder defaults. Lombok
 * generates getters and setters, clearUserInfo resets only the token and user id, and isReady
 * checks that the identity fields are set.
 */
package com.talrelia.cknetworking.data;

import android.text.TextUtils;

import lombok.Data;

@Data
public final class ConnectionInfo {

    public static final String DEFAULT_ENCODING = "1";
    public static final String DEFAULT_COMPRESSION = "0";

    private String encoding = DEFAULT_ENCODING;
    private String compression = DEFAULT_COMPRESSION;
    private String systemCode;
    private String accessToken;
    private String sourceId;
    private String userId;
    private String clientId;
    private int clientVersion;
    private String operator;
    private double longitude;
    private double latitude;
    private String citycode;
    private String adcode;

    private ConnectionInfo() {

        clear();
    }

    private static class ConnectionInfoHolder {

        private static final ConnectionInfo INSTANCE = new ConnectionInfo();
    }

    public static ConnectionInfo getInstance() {

        return ConnectionInfoHolder.INSTANCE;
    }

    /**
     * clientVersion is not reset here, so it keeps any value set earlier.
     */
    public void clear() {

        encoding = DEFAULT_ENCODING;
        compression = DEFAULT_COMPRESSION;
        systemCode = "00";
        sourceId = "00000000";
        clientId = "00000000000000000000";
        clearUserInfo();
        operator = "00";
        longitude = 0;
        latitude = 0;
        citycode = "0000";
        adcode = "000000";
    }

    public void clearUserInfo() {

        accessToken = "00000000000000000000000000000000";
        userId = "00000000000000000000000000000000";
    }

    /**
     * The placeholders are non-empty, so after clear this is false only when clientVersion is zero
     * or a setter stored null or an empty string.
     */
    public boolean isReady() {

        return !TextUtils.isEmpty(systemCode) &&
                !TextUtils.isEmpty(accessToken) &&
                !TextUtils.isEmpty(userId) &&
                !TextUtils.isEmpty(clientId) &&
                clientVersion != 0;
    }

}
