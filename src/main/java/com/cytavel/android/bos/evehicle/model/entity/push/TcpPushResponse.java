/*
 * Holds a received push as one content string with Lombok-generated accessors.
 */
package com.cytavel.android.bos.evehicle.model.entity.push;

import lombok.Data;

@Data
public class TcpPushResponse {

    private String content;

}
