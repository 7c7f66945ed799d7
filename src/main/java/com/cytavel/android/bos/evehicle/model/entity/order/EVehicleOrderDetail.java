/*
 * Holds one order's detail as six sections (order, bike, payment, rent, logistic and return), each
 * a static nested bean reached through the outer getters and setters. The types only store and
 * hand back values. None of them computes, validates or cross-checks fields between sections.
 * Every field is a reference or boxed type, so any section or value may be null until set, and
 * callers must check before unboxing a Boolean, Long, Integer or Double. Only setDamagedParts and
 * setRentTypeId return their bean for chaining; every other setter returns void.
 */
package com.cytavel.android.bos.evehicle.model.entity.order;

import com.cytavel.android.bos.evehicle.lib.common.http.security.Decrypt;
import com.cytavel.android.bos.evehicle.model.entity.EvehicleDamagedPartInfo;

import java.util.List;

public class EVehicleOrderDetail {
    /**
     * Each section starts null and is assigned only by its setter. Nothing creates a section on
     * demand, so any of the six getters can return null.
     */
    private OrderInfo orderInfo;
    private BikeInfo bikeInfo;
    private PaymentInfo paymentInfo;
    private RentInfo rentInfo;
    private LogisticInfo logisticInfo;
    private BikeReturnInfo bikeReturnInfo;

    /**
     * Getters return the stored reference itself, so changes made through the returned section
     * object are visible through this detail too.
     */
    public BikeInfo getBikeInfo() {
        return bikeInfo;
    }

    public BikeReturnInfo getBikeReturnInfo() {
        return bikeReturnInfo;
    }

    public LogisticInfo getLogisticInfo() {
        return logisticInfo;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public PaymentInfo getPaymentInfo() {
        return paymentInfo;
    }

    public RentInfo getRentInfo() {
        return rentInfo;
    }

    /**
     * Setters replace the whole section. Passing null clears it, and a later getter then returns
     * null.
     */
    public void setBikeInfo(BikeInfo bikeInfo) {
        this.bikeInfo = bikeInfo;
    }

    public void setBikeReturnInfo(BikeReturnInfo bikeReturnInfo) {
        this.bikeReturnInfo = bikeReturnInfo;
    }

    public void setLogisticInfo(LogisticInfo logisticInfo) {
        this.logisticInfo = logisticInfo;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setPaymentInfo(PaymentInfo paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public void setRentInfo(RentInfo rentInfo) {
        this.rentInfo = rentInfo;
    }

    /**
     * Two free-form strings with no format or emptiness checks.
     */
    public static class BikeInfo {
        private String bikeNo;
        private String bikeSpec;

        public String getBikeNo() {
            return bikeNo;
        }

        public String getBikeSpec() {
            return bikeSpec;
        }

        public void setBikeNo(String bikeNo) {
            this.bikeNo = bikeNo;
        }

        public void setBikeSpec(String bikeSpec) {
            this.bikeSpec = bikeSpec;
        }
    }

    public static class BikeReturnInfo {
        /**
         * Three states: true, false, or null when unset. Testing with
         * Boolean.TRUE.equals(getIntegrity()) avoids the NullPointerException that unboxing null
         * would throw.
         */
        private Boolean integrity;
        private String desc;
        /**
         * Kept as text, while compensation below is a Double. Combining the two needs parsing
         * first.
         */
        private String overdueFee;
        /**
         * Nullable Long. Assigning getBikeReturnedAt() to a primitive long throws
         * NullPointerException when unset.
         */
        private Long bikeReturnedAt;
        /**
         * The numeric returnWay and the text returnWayDesc are stored independently. Setting one
         * does not update the other.
         */
        private Integer returnWay;
        private String returnWayDesc;
        /**
         * Both lists are stored exactly as passed, with no copy and no null-to-empty substitution.
         */
        private List<String> returnPics;
        private Double compensation;
        private List<EvehicleDamagedPartInfo> damagedParts;

        public Long getBikeReturnedAt() {
            return bikeReturnedAt;
        }

        public Double getCompensation() {
            return compensation;
        }

        public List<EvehicleDamagedPartInfo> getDamagedParts() {
            return damagedParts;
        }

        public String getDesc() {
            return desc;
        }

        public Boolean getIntegrity() {
            return integrity;
        }

        public String getOverdueFee() {
            return overdueFee;
        }

        public List<String> getReturnPics() {
            return returnPics;
        }

        public Integer getReturnWay() {
            return returnWay;
        }

        public String getReturnWayDesc() {
            return returnWayDesc;
        }

        public void setBikeReturnedAt(Long bikeReturnedAt) {
            this.bikeReturnedAt = bikeReturnedAt;
        }

        public void setCompensation(Double compensation) {
            this.compensation = compensation;
        }

        /**
         * Unlike the other setters here, this one returns this, so new
         * BikeReturnInfo().setDamagedParts(parts) yields the same instance. A chain cannot
         * continue past a void setter such as setDesc.
         */
        public BikeReturnInfo setDamagedParts(List<EvehicleDamagedPartInfo> damagedParts) {
            this.damagedParts = damagedParts;
            return this;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setIntegrity(Boolean integrity) {
            this.integrity = integrity;
        }

        public void setOverdueFee(String overdueFee) {
            this.overdueFee = overdueFee;
        }

        /**
         * Stores the caller's list reference. Later additions to that list show through
         * getReturnPics.
         */
        public void setReturnPics(List<String> returnPics) {
            this.returnPics = returnPics;
        }

        public void setReturnWay(Integer returnWay) {
            this.returnWay = returnWay;
        }

        public void setReturnWayDesc(String returnWayDesc) {
            this.returnWayDesc = returnWayDesc;
        }
    }

    public static class LogisticInfo {
        private String consigneeName;
        @Decrypt
        private String phone;
        @Decrypt
        private String address;
        private String fetchWay;

        public String getAddress() {
            return address;
        }

        public String getConsigneeName() {
            return consigneeName;
        }

        public String getFetchWay() {
            return fetchWay;
        }

        public String getPhone() {
            return phone;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setConsigneeName(String consigneeName) {
            this.consigneeName = consigneeName;
        }

        public void setFetchWay(String fetchWay) {
            this.fetchWay = fetchWay;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /**
     * Order-level fields. Its phone is a separate field from LogisticInfo's phone, and each has
     * its own setter.
     */
    public static class OrderInfo {
        private String orderId;
        private String renterName;
        @Decrypt
        private String phone;
        /**
         * Nullable Long, like the other time fields in this file. Check it for null before
         * unboxing.
         */
        private Long orderCreatedAt;
        private String orderOrigin;
        private String cityName;
        private String orderAttribute;
        private String orderWay;
        /**
         * orderStatusDesc (text) and orderStatus (Integer) are set separately, and nothing keeps
         * them consistent.
         */
        private String orderStatusDesc;
        private Integer orderStatus;

        public String getCityName() {
            return cityName;
        }

        public String getOrderAttribute() {
            return orderAttribute;
        }

        public Long getOrderCreatedAt() {
            return orderCreatedAt;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderOrigin() {
            return orderOrigin;
        }

        public Integer getOrderStatus() {
            return orderStatus;
        }

        public String getOrderStatusDesc() {
            return orderStatusDesc;
        }

        public String getOrderWay() {
            return orderWay;
        }

        public String getPhone() {
            return phone;
        }

        public String getRenterName() {
            return renterName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setOrderAttribute(String orderAttribute) {
            this.orderAttribute = orderAttribute;
        }

        public void setOrderCreatedAt(Long orderCreatedAt) {
            this.orderCreatedAt = orderCreatedAt;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderOrigin(String orderOrigin) {
            this.orderOrigin = orderOrigin;
        }

        public void setOrderStatus(Integer orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOrderStatusDesc(String orderStatusDesc) {
            this.orderStatusDesc = orderStatusDesc;
        }

        public void setOrderWay(String orderWay) {
            this.orderWay = orderWay;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRenterName(String renterName) {
            this.renterName = renterName;
        }
    }

    public static class PaymentInfo {
        /**
         * Money values are nullable Doubles in binary floating point, so adding 0.1 and 0.2 gives
         * 0.30000000000000004. Round before display or comparison.
         */
        private Double amount;
        private Double discount;
        private Double refundAmount;
        private String benefit;
        /**
         * Null means no payment time was set. Unboxing it to long then throws
         * NullPointerException.
         */
        private Long paidAt;
        private String guaranteeType;

        public Double getAmount() {
            return amount;
        }

        public String getBenefit() {
            return benefit;
        }

        public Double getDiscount() {
            return discount;
        }

        public String getGuaranteeType() {
            return guaranteeType;
        }

        public Long getPaidAt() {
            return paidAt;
        }

        public Double getRefundAmount() {
            return refundAmount;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public void setBenefit(String benefit) {
            this.benefit = benefit;
        }

        public void setDiscount(Double discount) {
            this.discount = discount;
        }

        public void setGuaranteeType(String guaranteeType) {
            this.guaranteeType = guaranteeType;
        }

        public void setPaidAt(Long paidAt) {
            this.paidAt = paidAt;
        }

        public void setRefundAmount(Double refundAmount) {
            this.refundAmount = refundAmount;
        }
    }

    public static class RentInfo {
        private Long rentStartedAt;
        private Long rentEndedAt;
        private String rentType;
        /**
         * expired and renew are nullable Booleans, each exposed through both a get and an is
         * accessor.
         */
        private Boolean expired;
        private String expiredDuration;
        private Boolean renew;
        private Integer rentTypeId;
        private String firstOrderId;

        public Boolean getExpired() {
            return expired;
        }

        public String getExpiredDuration() {
            return expiredDuration;
        }

        public String getFirstOrderId() {
            return firstOrderId;
        }

        public Boolean getRenew() {
            return renew;
        }

        public Long getRentEndedAt() {
            return rentEndedAt;
        }

        public Long getRentStartedAt() {
            return rentStartedAt;
        }

        public String getRentType() {
            return rentType;
        }

        public Integer getRentTypeId() {
            return rentTypeId;
        }

        /**
         * Returns the same field as getExpired. Because the result is a Boolean that may be null,
         * if (info.isExpired()) throws NullPointerException when unset.
         */
        public Boolean isExpired() {
            return expired;
        }

        /**
         * Same field as getRenew, with the same null hazard on unboxing.
         */
        public Boolean isRenew() {
            return renew;
        }

        public void setExpired(Boolean expired) {
            this.expired = expired;
        }

        public void setExpiredDuration(String expiredDuration) {
            this.expiredDuration = expiredDuration;
        }

        public void setFirstOrderId(String firstOrderId) {
            this.firstOrderId = firstOrderId;
        }

        public void setRenew(Boolean renew) {
            this.renew = renew;
        }

        public void setRentEndedAt(Long rentEndedAt) {
            this.rentEndedAt = rentEndedAt;
        }

        public void setRentStartedAt(Long rentStartedAt) {
            this.rentStartedAt = rentStartedAt;
        }

        public void setRentType(String rentType) {
            this.rentType = rentType;
        }

        /**
         * Returns this for chaining, as setDamagedParts does. The other RentInfo setters return
         * void.
         */
        public RentInfo setRentTypeId(Integer rentTypeId) {
            this.rentTypeId = rentTypeId;
            return this;
        }
    }
}
