/*
 * Holds one page of history results: the record list along with pageCount and recordsCount exactly
 * as received. Nothing here checks that the list size agrees with either count.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity;

import java.util.List;

public class MaintainHistoryResult {
    private List<MaintainHistoryItemBean> data;
    private int pageCount;
    private int recordsCount;

    public List<MaintainHistoryItemBean> getData() {
        return data;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getRecordsCount() {
        return recordsCount;
    }

    public void setData(List<MaintainHistoryItemBean> data) {
        this.data = data;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setRecordsCount(int recordsCount) {
        this.recordsCount = recordsCount;
    }
}
