/*
 * Pages through storage orders filtered by status and order type for one user id, reading the
 * reply as RecycleStoreResponse; the public constants give the values for status and type.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request;

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.RecycleStoreResponse;

public class RecycleStoreRequest extends OperatorRequest<RecycleStoreResponse> {
    /**
     * status	否	int	状态0:全部 1:已处理 2:待处理 99:关闭
     * pageIndex	是	int	当前页
     * pageSize	是	int	页大小
     * userId	是	String	用户id，根据userId区分业务人员
     * type	否	int	订单类型(操作人员和维修员共用一个接口)
     */

    public final static int TYPE_APPLY_ORDER = 11;  // 回收补差
    public final static int TYPE_ORDER = 12; // 回仓

    public final static int STATUS_ALL = 0; // 全部
    public final static int STATUS_DEALED = 1; // 已处理
    public final static int STATUS_DISABLE = 2; // 待处理
    public final static int STATUS_CLOSE = 99; // 关闭
    /**
     * STATUS_DEALING adds 3 to the status values listed in the field notes above.
     */
    public final static int STATUS_DEALING = 3; // 公里数待确定

    /**
     * The four int fields default to 0, so an untouched request asks for STATUS_ALL, pageIndex 0,
     * pageSize 0 and type 0, which matches neither TYPE_APPLY_ORDER nor TYPE_ORDER, while userId
     * stays null.
     */
    private int status;
    private int pageIndex;
    private int pageSize;
    private String userId;
    private int type;

    public RecycleStoreRequest() {
        super("switchWarehouse.storageApply.getStorageOrderList");
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    @Override
    public Class getResponseClazz() {
        return RecycleStoreResponse.class;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
