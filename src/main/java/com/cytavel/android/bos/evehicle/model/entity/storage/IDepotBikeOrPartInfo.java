/*
 * Common view that lets bike and part depot beans expose a list and two counts in the same way.
 */
package com.cytavel.android.bos.evehicle.model.entity.storage;

import java.util.List;

public interface IDepotBikeOrPartInfo<DataBean> {

    List<DataBean> getDataList();

    long getTotalNum();

    long getObjTypeNum();

    void setDataList(List<DataBean> mList);

}
