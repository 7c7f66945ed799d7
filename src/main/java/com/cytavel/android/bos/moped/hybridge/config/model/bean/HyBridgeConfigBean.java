/*
 * Holds the server's reply, namely the enable flag and the nested Flutter config, with JSON keys
 * pinned by Jackson annotations and accessors generated by Lombok.
 */
package com.cytavel.android.bos.moped.hybridge.config.model.bean;

import org.codehaus.jackson.annotate.JsonProperty;

import lombok.Data;

@Data
public class HyBridgeConfigBean {
    @JsonProperty("isHyBridgeEnable")
    private boolean isHyBridgeEnable;

    @JsonProperty("flutterConfig")
    private FlutterConfigBean flutterConfig;
}
