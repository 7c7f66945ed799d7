/*
 * Plain stand-in for part of the Baidu OCR SDK, which no registry serves; the recognition is a cloud service that can't be had here.
 */
package com.baidu.ocr.sdk.model;

public class AccessToken {

    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
