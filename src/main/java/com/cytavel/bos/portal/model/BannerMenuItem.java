/*
 * Wraps a list of BannerItem and an int interval so that the whole list counts as one
 * MultiViewType entry. Lombok @Data generates the accessors.
 */
package com.cytavel.bos.portal.model;

import com.cytavel.android.component.common.adapter.inter.MultiViewType;

import java.util.List;

import lombok.Data;

@Data
public class BannerMenuItem extends MultiViewType {

    private List<BannerItem> banners;

    private int interval;

    public BannerMenuItem(List<BannerItem> banners, int interval) {
        this.banners = banners;
        this.interval = interval;
    }

}
