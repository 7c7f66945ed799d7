package com.cytavel.android.bos.evehicle.ui.utils;

/**
 * An option of the rental order filter: the id the server takes for it and the label the filter
 * shows. Each kind of option is an enum below; its ids count from 0 in the order written (the
 * filter sends "all" pick-up ways as 2, after the two ways, and renewal id 0 as "renewed").
 */
public interface OrderFilterType {

    Integer getId();

    String getStatus();

    /** The order's status, in the order of the order list's tabs. */
    enum OrderStatus implements OrderFilterType {
        UNPAYED(0, "待支付"),
        PAYED(1, "已支付"),
        USING(2, "使用中"),
        OVERDUE(3, "已逾期"),
        CANCEL(4, "已取消"),
        COMPLETED(5, "已完成"),
        EXCEPTION(6, "异常");

        private final int id;
        private final String status;

        OrderStatus(int id, String status) {
            this.id = id;
            this.status = status;
        }

        @Override
        public Integer getId() {
            return id;
        }

        @Override
        public String getStatus() {
            return status;
        }
    }

    /** Whether the order was renewed. */
    enum RenewalStatus implements OrderFilterType {
        RENEWED(0, "已续租"),
        NOT_RENEWED(1, "未续租");

        private final int id;
        private final String status;

        RenewalStatus(int id, String status) {
            this.id = id;
            this.status = status;
        }

        @Override
        public Integer getId() {
            return id;
        }

        @Override
        public String getStatus() {
            return status;
        }
    }

    /** How the order was taken. */
    enum TakeOrderWay implements OrderFilterType {
        ONLINE(0, "线上下单"),
        STORE(1, "门店下单");

        private final int id;
        private final String status;

        TakeOrderWay(int id, String status) {
            this.id = id;
            this.status = status;
        }

        @Override
        public Integer getId() {
            return id;
        }

        @Override
        public String getStatus() {
            return status;
        }
    }

    /** How the customer gets the vehicle. */
    enum GetBikeWay implements OrderFilterType {
        TAKE_SELF(0, "自提"),
        DELIVERY(1, "配送");

        private final int id;
        private final String status;

        GetBikeWay(int id, String status) {
            this.id = id;
            this.status = status;
        }

        @Override
        public Integer getId() {
            return id;
        }

        @Override
        public String getStatus() {
            return status;
        }
    }

    /** The kind of rental. */
    enum OrderType implements OrderFilterType {
        SHORT_RENT(0, "短租"),
        LONG_RENT(1, "长租");

        private final int id;
        private final String status;

        OrderType(int id, String status) {
            this.id = id;
            this.status = status;
        }

        @Override
        public Integer getId() {
            return id;
        }

        @Override
        public String getStatus() {
            return status;
        }
    }

    /** The sale channel; the filter sends its channel code. */
    enum OrderSaleWay implements OrderFilterType {
        STORE(0, "门店", "1"),
        ONLINE(1, "线上", "2"),
        TMALL(2, "天猫", "3");

        private final int id;
        private final String status;
        private final String codeDec;

        OrderSaleWay(int id, String status, String codeDec) {
            this.id = id;
            this.status = status;
            this.codeDec = codeDec;
        }

        @Override
        public Integer getId() {
            return id;
        }

        @Override
        public String getStatus() {
            return status;
        }

        public String getCodeDec() {
            return codeDec;
        }
    }
}
