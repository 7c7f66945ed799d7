/*
 * Outer TCP wrapper; content holds a second JSON document, parsed again to read the biz code.
 */
package com.cytavel.android.bos.evehicle.lib.common.push.model;

import lombok.Data;

@Data
public class TcpPushResponse {
    //内容为json String
    private String content;
}
