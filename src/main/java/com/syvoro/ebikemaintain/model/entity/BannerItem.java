/*
 * Holds one banner image: its identifier, image address, title and forward address.
 */
package com.syvoro.ebikemaintain.model.entity;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON fields are skipped, so extra server fields do not break parsing.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class BannerItem {

    // 图片GUID
    private String guid;
    // 图片的地址
    private String imageUrl;
    // 图片的标题
    private String title;
    // 图片跳转地址
    private String forwardUrl;

}
