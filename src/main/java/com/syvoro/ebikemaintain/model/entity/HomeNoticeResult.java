/*
 * Holds a home notice from JSON: its id, image address, and a flag saying whether its forward
 * address is used.
 */
package com.syvoro.ebikemaintain.model.entity;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class HomeNoticeResult {

    /**
     * 是否需要跳转
     */
    private boolean forwardFlag;
    /**
     * 公告的跳转地址
     */
    private String forwardUrl;
    /**
     * 公告的Guid
     */
    private String guid;


    private String imageUrl;

}
