/*
 * Groups filter options into four lists, one per state category, with a version number; each entry
 * is a BaseEvehicleFliterItemBean.
 */
package com.cytavel.android.bos.evehicle.model.entity.parkpoint;

import java.util.List;

import lombok.Data;

@Data
public class BikeFindMapFliterInfo {
    private List<BaseEvehicleFliterItemBean> rentStateSet; //租赁状态
    private List<BaseEvehicleFliterItemBean> issueStateSet;//出车状态
    private List<BaseEvehicleFliterItemBean> posStateSet;
    private List<BaseEvehicleFliterItemBean> orderStateSet;
    private int version;
}
