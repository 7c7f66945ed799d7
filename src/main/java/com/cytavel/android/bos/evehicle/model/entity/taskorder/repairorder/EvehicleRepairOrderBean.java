/*
 * Models one page of repair orders for a list screen: the page's cards, its page index, the total
 * count and a create-permission flag. getItems hands the cards to the list through
 * IListItemProvider. Each OrderCard answers the IRepairItemProvider calls partly from plain fields
 * and partly from values computed on demand from its fixOrderStatus code (0 to 3), its reportType
 * string and its renterInfo. The colour and time-title lookups need a Context to read resources,
 * while getTime only reformats updateTime. Nothing is cached, so a change made through a setter
 * shows up in every later derived value.
 */
package com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.lib.common.http.security.Decrypt;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.IListItemProvider;
import com.cytavel.android.bos.evehicle.utils.DateUtils;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.text.ParseException;
import java.util.List;

public class EvehicleRepairOrderBean implements IListItemProvider<EvehicleRepairOrderBean.OrderCard> {

    private boolean canCreate;
    private List<OrderCard> orderCards;
    private long pageIndex;
    private int total;

    /**
     * Returns the same list reference as getOrderCards, not a copy, so a change the caller makes
     * to that list also changes what the list provider serves; the result is null until a list is
     * assigned.
     */
    @Override
    public List<OrderCard> getItems() {
        return orderCards;
    }

    public List<OrderCard> getOrderCards() {
        return orderCards;
    }

    public long getPageIndex() {
        return pageIndex;
    }

    public int getTotal() {
        return total;
    }

    public boolean isCanCreate() {
        return canCreate;
    }

    /**
     * Returns this, so setOrderCards, setPageIndex and setTotal can be chained in one expression.
     */
    public EvehicleRepairOrderBean setOrderCards(List<OrderCard> orderCards) {
        this.orderCards = orderCards;
        return this;
    }

    public EvehicleRepairOrderBean setPageIndex(long pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    public EvehicleRepairOrderBean setTotal(int total) {
        this.total = total;
        return this;
    }

    /**
     * One row of the list; several IRepairItemProvider answers are computed each time from
     * fixOrderStatus, reportType and renterInfo rather than stored.
     */
    public static class OrderCard implements IRepairItemProvider {

        private String arriveStoreTime;

        private String bikeNo;

        private boolean canSolve;

        private boolean canTake;

        private String fixOrderId;

        /**
         * Status code that the derived methods switch on: 0 makes isWaitForOrder true, 1
         * isWaitForDeal, 2 hasFix and 3 isCancel; a code outside 0 to 3 matches none of them and
         * gets the defaults in getStatusColor and getTimeTitle.
         */
        private int fixOrderStatus;

        private String fixOrderStatusDesc;

        private String receiverName;

        @Decrypt
        private String receiverPhone;

        private RenterInfo renterInfo;

        /**
         * Compared as a string: the value "3" turns on isShowAppointmentInfo (for status 0 or 1)
         * and turns off unVirtualPhone.
         */
        private String reportType;

        private String reportTypeDesc;

        private String reporterName;

        @Decrypt
        private String reporterPhone;

        private long storeId;

        private String storeName;

        private String updateTime;

        public String getArriveStoreTime() {
            return arriveStoreTime;
        }

        /**
         * Interface name for the arrive-store time; returns the same field as getArriveStoreTime.
         */
        @Override
        public String getArriveTime() {
            return this.arriveStoreTime;
        }

        @Override
        public String getBikeNo() {
            return bikeNo;
        }

        @Override
        public String getFixOrderId() {
            return fixOrderId;
        }

        public int getFixOrderStatus() {
            return fixOrderStatus;
        }

        public String getFixOrderStatusDesc() {
            return fixOrderStatusDesc;
        }

        /**
         * The interface's order contact is the receiver, so getOrderName and getOrderPhone return
         * the receiver fields, not the reporter ones.
         */
        @Override
        public String getOrderName() {
            return this.receiverName;
        }

        @Override
        public String getOrderPhone() {
            return this.receiverPhone;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public RenterInfo getRenterInfo() {
            return renterInfo;
        }

        public String getReportType() {
            return reportType;
        }

        @Override
        public String getReportTypeDesc() {
            return this.reportTypeDesc;
        }

        @Override
        public String getReporterName() {
            return reporterName;
        }

        @Override
        public String getReporterPhone() {
            return reporterPhone;
        }

        /**
         * 获取状态颜色
         */
        @Override
        public int getStatusColor(Context context) {
            // The AppMethodBeat.i and o calls with the same id bracket the method for Matrix
            // tracing, so any new return path needs its own o call before returning.
            AppMethodBeat.i(123591);
            // Black stays as the result for any status outside 0 to 3, for example 7, because the
            // switch has no default branch.
            int result = Color.BLACK;
            Resources resources = context.getResources();
            // Cases 0 and 1 fall through to the same color_fffe9a2b resource, so cards waiting for
            // order and waiting for deal share one colour.
            switch (this.fixOrderStatus) {
                case 0:
                case 1:
                    result = resources.getColor(R.color.color_fffe9a2b);
                    break;
                case 2:
                    result = resources.getColor(R.color.color_08bb5c);
                    break;
                case 3:
                    result = resources.getColor(R.color.color_999999);
                    break;

            }
            AppMethodBeat.o(123591);
            return result;
        }


        @Override
        public String getStatusDesc() {
            return this.fixOrderStatusDesc;
        }

        public long getStoreId() {
            return storeId;
        }

        @Override
        public String getStoreName() {
            return this.storeName;
        }

        /**
         * Reformats updateTime for display from yyyy-MM-dd HH:mm to dots between the date parts
         * and two spaces before the time; the stored value must use the first pattern.
         */
        @Override
        public String getTime() {
            AppMethodBeat.i(123594);
            String time;
            try {
                time = DateUtils.convertDateFormat(this.updateTime, "yyyy-MM-dd HH:mm", "yyyy.MM.dd  HH:mm");
            } catch (ParseException e) {
                // A ParseException is only logged, and the raw updateTime is returned unchanged,
                // so a badly formatted value is still shown rather than failing the row.
                Logger.logDebug("dateFormat失败");
                time = this.updateTime;
            }
            AppMethodBeat.o(123594);
            return time;
        }

        /**
         * 获取时间对应的标题
         */
        @Override
        public String getTimeTitle(Context context) {
            // Picks the label for the time by status: the report_date string for 0, order_date for
            // 1, complete_date for 2 and cancel_date for 3; any other code leaves the title as an
            // empty string.
            AppMethodBeat.i(123590);
            String title = "";
            switch (this.fixOrderStatus) {
                case 0:
                    title = context.getResources().getString(R.string.business_evehicle_repair_order_report_date);
                    break;
                case 1:
                    title = context.getResources().getString(R.string.business_evehicle_repair_order_order_date);
                    break;
                case 2:
                    title = context.getResources().getString(R.string.business_evehicle_repair_order_complete_date);
                    break;
                case 3:
                    title = context.getResources().getString(R.string.business_evehicle_repair_order_cancel_date);
                    break;
            }
            AppMethodBeat.o(123590);
            return title;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        /**
         * hasFix, isCancel, isWaitForDeal and isWaitForOrder each test one exact code, so a status
         * such as 5 makes all four false.
         */
        public boolean hasFix() {
            return 2 == this.fixOrderStatus;
        }

        @Override
        public boolean isCanSolve() {
            return canSolve;
        }

        @Override
        public boolean isCanTake() {
            return canTake;
        }

        public boolean isCancel() {
            return 3 == this.fixOrderStatus;
        }

        @Override
        public boolean isRenting() {
            AppMethodBeat.i(123595);
            // TextUtils.isEmpty treats a null and a zero-length name alike, so a renterInfo object
            // without a name still counts as not renting.
            boolean isRenting = this.renterInfo != null && !TextUtils.isEmpty(this.renterInfo.getRenterName());
            AppMethodBeat.o(123595);
            return isRenting;
        }

        @Override
        public boolean isShowAppointmentInfo() {
            AppMethodBeat.i(123592);
            // True only for report type "3" while the status is 0 or 1; for example, type "3" with
            // status 2 gives false, and type "1" with status 0 gives false.
            boolean isShowAppointmentInfo = "3".equals(this.reportType) && (0 == this.fixOrderStatus || 1 == this.fixOrderStatus);
            AppMethodBeat.o(123592);
            return isShowAppointmentInfo;
        }

        @Override
        public boolean isWaitForDeal() {
            return 1 == this.fixOrderStatus;
        }

        @Override
        public boolean isWaitForOrder() {
            return fixOrderStatus == 0;
        }

        public void setArriveStoreTime(String arriveStoreTime) {
            this.arriveStoreTime = arriveStoreTime;
        }

        /**
         * Setters are mixed: some return this for chaining and others are void, so a chain has to
         * end at a void setter such as setStoreName.
         */
        public OrderCard setBikeNo(String bikeNo) {
            this.bikeNo = bikeNo;
            return this;
        }

        public void setCanSolve(boolean canSolve) {
            this.canSolve = canSolve;
        }

        public void setCanTake(boolean canTake) {
            this.canTake = canTake;
        }

        public OrderCard setFixOrderId(String fixOrderId) {
            this.fixOrderId = fixOrderId;
            return this;
        }

        public OrderCard setFixOrderStatus(int fixOrderStatus) {
            this.fixOrderStatus = fixOrderStatus;
            return this;
        }

        public OrderCard setFixOrderStatusDesc(String fixOrderStatusDesc) {
            this.fixOrderStatusDesc = fixOrderStatusDesc;
            return this;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public void setReceiverPhone(String receiverPhone) {
            this.receiverPhone = receiverPhone;
        }

        public void setRenterInfo(RenterInfo renterInfo) {
            this.renterInfo = renterInfo;
        }

        public OrderCard setReportType(String reportType) {
            this.reportType = reportType;
            return this;
        }

        public OrderCard setReportTypeDesc(String reportTypeDesc) {
            this.reportTypeDesc = reportTypeDesc;
            return this;
        }

        public OrderCard setReporterName(String reporterName) {
            this.reporterName = reporterName;
            return this;
        }

        public OrderCard setReporterPhone(String reporterPhone) {
            this.reporterPhone = reporterPhone;
            return this;
        }

        public void setStoreId(long storeId) {
            this.storeId = storeId;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public OrderCard setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
            return this;
        }

        @Override
        public boolean unVirtualPhone() {
            AppMethodBeat.i(123593);
            // Only the report type decides: any reportType other than "3", null included, gives
            // true, because "3".equals(null) is false.
            boolean unVirtualPhone = !"3".equals(this.reportType);
            AppMethodBeat.o(123593);
            return unVirtualPhone;
        }
    }

    /**
     * Rental details for a card; of these fields, only a non-empty renterName is used, to make
     * isRenting true.
     */
    public static class RenterInfo {


        /**
         * These fields are package-private, so other classes in this package can read them without
         * the getters.
         */
        String rentEndTime;

        String rentStartTime;

        String renterName;

        @Decrypt
        String renterPhone;

        public String getRentEndTime() {
            return rentEndTime;
        }

        public String getRentStartTime() {
            return rentStartTime;
        }

        public String getRenterName() {
            return renterName;
        }

        public String getRenterPhone() {
            return renterPhone;
        }

        public void setRentEndTime(String rentEndTime) {
            this.rentEndTime = rentEndTime;
        }

        public void setRentStartTime(String rentStartTime) {
            this.rentStartTime = rentStartTime;
        }

        public void setRenterName(String renterName) {
            this.renterName = renterName;
        }

        public void setRenterPhone(String renterPhone) {
            this.renterPhone = renterPhone;
        }


    }
}
