/*
 * Groups the return-bike check data into three nested parts: the bike, the order and the renter.
 * getBikeInfo and getRenterInfo create an empty part on first read when none is set, so callers
 * can read fields from them without a null check. getOrderInfo returns the stored value as it is.
 * getBikePic reads the bike part without creating it.
 */
package com.cytavel.android.bos.evehicle.model.entity.returnbike;

import com.cytavel.android.bos.evehicle.lib.common.http.security.Decrypt;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OrderReturnBikeValidateInfo {

  /**
   * 车信息
   */
  private BikeInfoBean bikeInfo;
  /**
   * 订单信息
   */
  private OrderInfoBean orderInfo;
  /**
   * 用户信息
   */
  private RenterInfoBean renterInfo;

  /**
   * Builds an empty BikeInfoBean when none is set and stores it in the field, so later calls
   * return that same object. Its getters then return null, and its rent status is 0, which maps to
   * the default label.
   */
  public BikeInfoBean getBikeInfo() {
    AppMethodBeat.i(123452);
    if (this.bikeInfo == null) {
      this.bikeInfo = new BikeInfoBean();
    }

    BikeInfoBean localBikeInfoBean = this.bikeInfo;
    AppMethodBeat.o(123452);
    return localBikeInfoBean;
  }

  /**
   * Reads the field directly instead of calling getBikeInfo, so it never creates a bike part. It
   * returns "" only when bikeInfo is null. When bikeInfo exists but its bikePic is null, it
   * returns null.
   */
  public String getBikePic() {
    AppMethodBeat.i(123454);
    BikeInfoBean localBikeInfoBean = this.bikeInfo;
    String str;
    if (localBikeInfoBean != null) {
      str = localBikeInfoBean.bikePic;
    } else {
      str = "";
    }
    AppMethodBeat.o(123454);
    return str;
  }

  /**
   * Unlike the bike and renter getters, this one does not create a default object, so it returns
   * null until setOrderInfo is called.
   */
  public OrderInfoBean getOrderInfo() {
    return orderInfo;
  }

  /**
   * Creates a default renter part the same way getBikeInfo does. A RenterInfoBean made here has
   * every field null.
   */
  public RenterInfoBean getRenterInfo() {
    AppMethodBeat.i(123453);
    if (this.renterInfo == null) {
      this.renterInfo = new RenterInfoBean();
    }
    RenterInfoBean localRenterInfoBean = this.renterInfo;
    AppMethodBeat.o(123453);
    return localRenterInfoBean;
  }

  /**
   * Passing null clears the part. The next getBikeInfo call then makes a new empty one, while
   * getBikePic goes back to returning "".
   */
  public OrderReturnBikeValidateInfo setBikeInfo(BikeInfoBean bikeInfo) {
    this.bikeInfo = bikeInfo;
    return this;
  }

  public OrderReturnBikeValidateInfo setOrderInfo(OrderInfoBean orderInfo) {
    this.orderInfo = orderInfo;
    return this;
  }

  public OrderReturnBikeValidateInfo setRenterInfo(RenterInfoBean renterInfo) {
    this.renterInfo = renterInfo;
    return this;
  }

  public static class OrderInfoBean {

    /**
     * 订单号
     */
    private String orderId;
    /**
     * 订单状态
     */
    private String orderStatus;
    /**
     * 订单类型
     */
    private String orderType;
    /**
     * 订单类型描述
     */
    private String orderTypeDesc;

    public String getOrderId() {
      return this.orderId;
    }

    public String getOrderStatus() {
      return this.orderStatus;
    }

    public String getOrderType() {
      return this.orderType;
    }

    public String getOrderTypeDesc() {
      return this.orderTypeDesc;
    }

    public OrderInfoBean setOrderId(String orderId) {
      this.orderId = orderId;
      return this;
    }

    public OrderInfoBean setOrderStatus(String orderStatus) {
      this.orderStatus = orderStatus;
      return this;
    }

    public OrderInfoBean setOrderType(String orderType) {
      this.orderType = orderType;
      return this;
    }

    public OrderInfoBean setOrderTypeDesc(String orderTypeDesc) {
      this.orderTypeDesc = orderTypeDesc;
      return this;
    }
  }

  public static class RenterInfoBean {

    /**
     * 订单预期结束时间
     */
    private String rentEndTime;
    /**
     * 订单开始时间
     */
    private String rentStartTime;
    /**
     * 租车用户姓名
     */
    private String renter;
    /**
     * 租车用户电话
     */
    @Decrypt
    private String renterPhone;

    public RenterInfoBean() {

    }

    public String getRentEndTime() {
      return this.rentEndTime;
    }

    public String getRentStartTime() {
      return this.rentStartTime;
    }

    public String getRenter() {
      return this.renter;
    }

    public String getRenterPhone() {
      return this.renterPhone;
    }

    public RenterInfoBean setRentEndTime(String rentEndTime) {
      this.rentEndTime = rentEndTime;
      return this;
    }

    public RenterInfoBean setRentStartTime(String rentStartTime) {
      this.rentStartTime = rentStartTime;
      return this;
    }

    public RenterInfoBean setRenter(String renter) {
      this.renter = renter;
      return this;
    }

    public RenterInfoBean setRenterPhone(String renterPhone) {
      this.renterPhone = renterPhone;
      return this;
    }
  }


  /**
   * Declares no setters. In this class its fields are read only through its getters and by the
   * outer getBikePic.
   */
  public static class BikeInfoBean {

    /**
     * 车辆编码
     */
    private String bikeNo;
    /**
     * 车辆图片
     */
    private String bikePic;
    /**
     * 车款编码
     */
    private String modelGuid;
    /**
     * 车款名称
     */
    private String modelSpec;
    /**
     * 上下架状态，1：已上架 2：租赁中 3：锁定、待追缴 4：已售出 其他：未上架
     */
    private int rentStatus;
    /**
     * 规格guid
     */
    private String specGuid;


    public BikeInfoBean() {

    }

    public String getBikeNo() {
      return this.bikeNo;
    }

    public String getBikePic() {
      return this.bikePic;
    }

    public String getModelGuid() {
      return this.modelGuid;
    }

    public String getModelSpec() {
      return this.modelSpec;
    }


    public int getRentStatus() {
      return rentStatus;
    }

    /**
     * Maps the four known codes to their labels, and any other value, including the default 0, to
     * the not-listed label. For example, rentStatus 3 gives "锁定、待追缴", and rentStatus 7 gives
     * "未上架".
     */
    public String getRentStatusDesc() {

      switch (rentStatus) {
        case 1: {
          return "已上架";
        }
        case 2: {
          return "租赁中";
        }
        case 3: {
          return "锁定、待追缴";
        }
        case 4: {
          return "已售出";
        }
        default: {
          return "未上架";
        }
      }
    }

    public String getSpecGuid() {
      return this.specGuid;
    }
  }

}
