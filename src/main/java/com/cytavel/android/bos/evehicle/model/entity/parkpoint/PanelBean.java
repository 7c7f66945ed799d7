/*
 * Adapts a panel response holding order counts (CountsBean) and money flows (FlowsBean) to the
 * IAllOrderStatisticsDataInfo interface, mapping each interface getter onto one count field or one
 * flow string. Reads go through getCountsBeanNotNull and getFlowsBeanNotNull, so a missing nested
 * object gives zeros or "0" strings instead of a NullPointerException. The two guards differ: a
 * missing counts object is replaced by a throwaway bean on every call and the field stays null,
 * which is what isPartner tests, while a missing flows object is created once and stored. Every
 * traced method pairs AppMethodBeat.i with AppMethodBeat.o using the same id before each return.
 */
package com.cytavel.android.bos.evehicle.model.entity.parkpoint;

import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.ui.order.model.IAllOrderStatisticsDataInfo;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PanelBean implements IAllOrderStatisticsDataInfo {

    /**
     * Any non-empty value makes isBigFont return true, with null counting as empty; the text
     * itself is not otherwise read in this class.
     */
    private String tagStatus;
    /**
     * Null marks a partner panel (see isPartner); every count getter then reports 0 through
     * getCountsBeanNotNull.
     */
    private CountsBean counts;
    /**
     * May be null until getFlowsBeanNotNull runs, which fills it with a bean whose four amounts
     * are "0".
     */
    private FlowsBean flows;
    /**
     * Interface names and count fields differ: new orders come from newOrder, reorders from
     * newOlduserOrder and renewals from continuousOrder, while the week, month, year, offline,
     * online, self-pickup and delivery getters below each read the matching success* field.
     */
    @Override
    public int getNewYorkeOrder() {
        AppMethodBeat.i(123395);
        int newOrder = getCountsBeanNotNull().getNewOrder();
        AppMethodBeat.o(123395);
        return newOrder;
    }

    @Override
    public int getReorderOrder() {
        AppMethodBeat.i(123396);
        int newOlduserOrder = getCountsBeanNotNull().getNewOlduserOrder();
        AppMethodBeat.o(123396);
        return newOlduserOrder;
    }

    @Override
    public int getRenewalOrder() {
        AppMethodBeat.i(123397);
        int continuousOrder = getCountsBeanNotNull().getContinuousOrder();
        AppMethodBeat.o(123397);
        return continuousOrder;
    }

    @Override
    public int getWeekRentOrder() {
        AppMethodBeat.i(123398);
        int successWeekOrder = getCountsBeanNotNull().getSuccessWeekOrder();
        AppMethodBeat.o(123398);
        return successWeekOrder;
    }

    @Override
    public int getMonthRentOrder() {
        AppMethodBeat.i(123399);
        int successMonthOrder = getCountsBeanNotNull().getSuccessMonthOrder();
        AppMethodBeat.o(123399);
        return successMonthOrder;
    }

    @Override
    public int getYearRentOrder() {
        AppMethodBeat.i(123400);
        int successYearOrder = getCountsBeanNotNull().getSuccessYearOrder();
        AppMethodBeat.o(123400);
        return successYearOrder;
    }

    @Override
    public int getUnderLineOrder() {
        AppMethodBeat.i(123401);
        int successOfflineOrder = getCountsBeanNotNull().getSuccessOfflineOrder();
        AppMethodBeat.o(123401);
        return successOfflineOrder;
    }

    @Override
    public int getOnLineOrder() {
        AppMethodBeat.i(123402);
        int successOnlineOrder = getCountsBeanNotNull().getSuccessOnlineOrder();
        AppMethodBeat.o(123402);
        return successOnlineOrder;
    }

    @Override
    public int getTakeBySelfOrder() {
        AppMethodBeat.i(123403);
        int successGetselfOrder = getCountsBeanNotNull().getSuccessGetselfOrder();
        AppMethodBeat.o(123403);
        return successGetselfOrder;
    }

    @Override
    public int getDeliveryOrder() {
        AppMethodBeat.i(123404);
        int successDeliveryOrder = getCountsBeanNotNull().getSuccessDeliveryOrder();
        AppMethodBeat.o(123404);
        return successDeliveryOrder;
    }

    /**
     * Yesterday's finished total reads allEndOrds, while the next three getters read the complete
     * normal, abnormal and cancel end counts.
     */
    @Override
    public int getYesterdayFinishOrder() {
        AppMethodBeat.i(123405);
        int allEndOrds = getCountsBeanNotNull().getAllEndOrds();
        AppMethodBeat.o(123405);
        return allEndOrds;
    }

    @Override
    public int getCompletedOrder() {
        AppMethodBeat.i(123406);
        int completeNormalendOrds = getCountsBeanNotNull().getCompleteNormalendOrds();
        AppMethodBeat.o(123406);
        return completeNormalendOrds;
    }

    @Override
    public int getExceptionOrder() {
        AppMethodBeat.i(123407);
        int completeAbnormalendOrds = getCountsBeanNotNull().getCompleteAbnormalendOrds();
        AppMethodBeat.o(123407);
        return completeAbnormalendOrds;
    }

    @Override
    public int getCancelOrder() {
        AppMethodBeat.i(123408);
        int completeCancelendOrds = getCountsBeanNotNull().getCompleteCancelendOrds();
        AppMethodBeat.o(123408);
        return completeCancelendOrds;
    }

    /**
     * True exactly when counts is null; reading through getCountsBeanNotNull never sets the field,
     * so this stays true until setCounts is called with a bean.
     */
    @Override
    public boolean isPartner() {
        return counts == null;
    }

    /**
     * Amounts are kept as strings and start at "0", so a bean made by getFlowsBeanNotNull gives
     * "0" for each; a setter given null stores null.
     */
    public static class FlowsBean {
        private String yesterdayIncome = "0";
        private String yesterdayExpenditure = "0";
        private String currentMonthIncome = "0";
        private String currentMonthExpenditure = "0";

        public String getCurrentMonthExpenditure() {
            return currentMonthExpenditure;
        }

        public String getCurrentMonthIncome() {
            return currentMonthIncome;
        }

        public String getYesterdayExpenditure() {
            return yesterdayExpenditure;
        }

        public String getYesterdayIncome() {
            return yesterdayIncome;
        }

        public void setCurrentMonthExpenditure(String currentMonthExpenditure) {
            this.currentMonthExpenditure = currentMonthExpenditure;
        }

        public void setCurrentMonthIncome(String currentMonthIncome) {
            this.currentMonthIncome = currentMonthIncome;
        }

        public void setYesterdayExpenditure(String yesterdayExpenditure) {
            this.yesterdayExpenditure = yesterdayExpenditure;
        }

        public void setYesterdayIncome(String yesterdayIncome) {
            this.yesterdayIncome = yesterdayIncome;
        }
    }

    /**
     * Every count is an int defaulting to 0, so a fresh bean reads as all zeros.
     */
    public static class CountsBean {
        private int newOrder;
        private int continuousOrder;
        private int newOlduserOrder;
        /**
         * Read in this class only by getYesterdayEffectiveOrder near the end of the outer class.
         */
        private int successOrder;
        private int successWeekOrder;
        private int successMonthOrder;
        private int successYearOrder;
        private int successOfflineOrder;
        private int successOnlineOrder;
        private int successGetselfOrder;
        private int successDeliveryOrder;
        private int allEndOrds;
        private int completeNormalendOrds;
        private int completeAbnormalendOrds;
        private int completeCancelendOrds;

        public int getAllEndOrds() {
            return allEndOrds;
        }

        public int getCompleteAbnormalendOrds() {
            return completeAbnormalendOrds;
        }

        public int getCompleteCancelendOrds() {
            return completeCancelendOrds;
        }

        public int getCompleteNormalendOrds() {
            return completeNormalendOrds;
        }

        public int getContinuousOrder() {
            return continuousOrder;
        }

        public int getNewOlduserOrder() {
            return newOlduserOrder;
        }

        public int getNewOrder() {
            return newOrder;
        }

        public int getSuccessDeliveryOrder() {
            return successDeliveryOrder;
        }

        public int getSuccessGetselfOrder() {
            return successGetselfOrder;
        }

        public int getSuccessMonthOrder() {
            return successMonthOrder;
        }

        public int getSuccessOfflineOrder() {
            return successOfflineOrder;
        }

        public int getSuccessOnlineOrder() {
            return successOnlineOrder;
        }

        public int getSuccessOrder() {
            return successOrder;
        }

        public int getSuccessWeekOrder() {
            return successWeekOrder;
        }

        public int getSuccessYearOrder() {
            return successYearOrder;
        }

        public void setAllEndOrds(int allEndOrds) {
            this.allEndOrds = allEndOrds;
        }

        public void setCompleteAbnormalendOrds(int completeAbnormalendOrds) {
            this.completeAbnormalendOrds = completeAbnormalendOrds;
        }

        public void setCompleteCancelendOrds(int completeCancelendOrds) {
            this.completeCancelendOrds = completeCancelendOrds;
        }

        public void setCompleteNormalendOrds(int completeNormalendOrds) {
            this.completeNormalendOrds = completeNormalendOrds;
        }

        public void setContinuousOrder(int continuousOrder) {
            this.continuousOrder = continuousOrder;
        }

        public void setNewOlduserOrder(int newOlduserOrder) {
            this.newOlduserOrder = newOlduserOrder;
        }

        public void setNewOrder(int newOrder) {
            this.newOrder = newOrder;
        }

        public void setSuccessDeliveryOrder(int successDeliveryOrder) {
            this.successDeliveryOrder = successDeliveryOrder;
        }

        public void setSuccessGetselfOrder(int successGetselfOrder) {
            this.successGetselfOrder = successGetselfOrder;
        }

        public void setSuccessMonthOrder(int successMonthOrder) {
            this.successMonthOrder = successMonthOrder;
        }

        public void setSuccessOfflineOrder(int successOfflineOrder) {
            this.successOfflineOrder = successOfflineOrder;
        }

        public void setSuccessOnlineOrder(int successOnlineOrder) {
            this.successOnlineOrder = successOnlineOrder;
        }

        public void setSuccessOrder(int successOrder) {
            this.successOrder = successOrder;
        }

        public void setSuccessWeekOrder(int successWeekOrder) {
            this.successWeekOrder = successWeekOrder;
        }

        public void setSuccessYearOrder(int successYearOrder) {
            this.successYearOrder = successYearOrder;
        }
    }


    /**
     * Returns the raw field, which may be null; getCountsBeanNotNull is the variant that falls
     * back to zeros.
     */
    public CountsBean getCounts() {
        return counts;
    }
    /**
     * Returns counts, or when it is null a new all-zero CountsBean that is not stored, so each
     * such call makes a separate object and values set on it are lost. Example: with counts null,
     * getCompletedOrder returns 0 and isPartner still returns true.
     */
    public CountsBean getCountsBeanNotNull() {
        AppMethodBeat.i(123388);
        // Reading the field once into a local means the null check and the return use the same
        // reference even if setCounts runs in between.
        final CountsBean counts = this.counts;
        if (counts == null) {
            CountsBean bean = new CountsBean();
            AppMethodBeat.o(123388);
            return bean;
        }
        AppMethodBeat.o(123388);
        return counts;
    }

    public FlowsBean getFlows() {
        return flows;
    }
    /**
     * Unlike getCountsBeanNotNull, this creates and keeps a FlowsBean, so afterwards getFlows no
     * longer returns null and later calls share the same bean.
     */
    public FlowsBean getFlowsBeanNotNull() {
        AppMethodBeat.i(123387);
        if (flows == null) {
            flows = new FlowsBean();
        }
        final FlowsBean flows = this.flows;
        AppMethodBeat.o(123387);
        return flows;
    }

    /**
     * Each of the four money getters reads one flow string and passes it through
     * EvehicleUtils.stripTrailingZeros; with no flows set, each passes the default "0".
     */
    @Override
    public String getThisMonthRevenue() {
        AppMethodBeat.i(123389);
        String s = EvehicleUtils.stripTrailingZeros(getFlowsBeanNotNull().getCurrentMonthIncome());
        AppMethodBeat.o(123389);
        return s;
    }

    @Override
    public String getThisMonthSpending() {
        AppMethodBeat.i(123390);
        String s = EvehicleUtils.stripTrailingZeros(getFlowsBeanNotNull().getCurrentMonthExpenditure());
        AppMethodBeat.o(123390);
        return s;
    }

    @Override
    public String getYesterdayRevenue() {
        AppMethodBeat.i(123391);
        String s = EvehicleUtils.stripTrailingZeros(getFlowsBeanNotNull().getYesterdayIncome());
        AppMethodBeat.o(123391);
        return s;
    }

    @Override
    public String getYesterdaySpending() {
        AppMethodBeat.i(123392);
        String s = EvehicleUtils.stripTrailingZeros(getFlowsBeanNotNull().getYesterdayExpenditure());
        AppMethodBeat.o(123392);
        return s;
    }


    public void setCounts(CountsBean counts) {
        this.counts = counts;
    }

    public void setFlows(FlowsBean flows) {
        this.flows = flows;
    }


    public String getTagStatus() {
        return tagStatus;
    }

    public void setTagStatus(String tagStatus) {
        this.tagStatus = tagStatus;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so only a tagStatus with at least one character
     * turns this on.
     */
    @Override
    public boolean isBigFont() {
        AppMethodBeat.i(123393);
        boolean z = !TextUtils.isEmpty(tagStatus);
        AppMethodBeat.o(123393);
        return z;
    }

    /**
     * Yesterday's effective orders come from successOrder; with counts null this is 0 like every
     * other count.
     */
    @Override
    public int getYesterdayEffectiveOrder() {
        AppMethodBeat.i(123394);
        int successOrder = getCountsBeanNotNull().getSuccessOrder();
        AppMethodBeat.o(123394);
        return successOrder;
    }

}
