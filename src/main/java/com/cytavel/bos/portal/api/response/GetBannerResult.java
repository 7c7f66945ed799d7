/*
 * Banner settings: rotation interval, display type, description and items, with accessors
 * generated by Lombok @Data.
 */
package com.cytavel.bos.portal.api.response;

import com.cytavel.bos.portal.model.BannerItem;

import java.util.List;

import lombok.Data;

@Data
public class GetBannerResult {
    // 轮播间隔
    private int switchPeriod;
    // banner展示类型
    private int bannerType;
    // banner描述
    private String bannerDesc;
    private List<BannerItem> bannerList;
}
