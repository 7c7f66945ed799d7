/*
 * Requests one page of a handover order's details: handover number, page size, page number and
 * user type travel with the call, and the reply is read as HandOverOrderDetailResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request;

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.HandOverOrderDetailResponse;

public class HandOverOrderDetailRequest extends OperatorRequest<HandOverOrderDetailResponse> {

    /**
     * handoverNO	是	String	交接单号
     * pageSize	是	int	页大小
     * currentPage	是	int	页号
     * userType	是	int	1：换电员工 2：维修员
     */

    private String handoverNO;
    /**
     * pageSize and currentPage are primitive ints that default to 0, so a caller that skips their
     * setters sends 0 for both.
     */
    private int pageSize;
    private int currentPage;
    private int userType;

    public HandOverOrderDetailRequest() {
        super("switchTransport.handoverOrderService.getHandoverOrderDetail");
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public String getHandoverNO() {
        return handoverNO;
    }

    public int getPageSize() {
        return pageSize;
    }

    @Override
    public Class getResponseClazz() {
        return HandOverOrderDetailResponse.class;
    }

    public int getUserType() {
        return userType;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setHandoverNO(String handoverNO) {
        this.handoverNO = handoverNO;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
