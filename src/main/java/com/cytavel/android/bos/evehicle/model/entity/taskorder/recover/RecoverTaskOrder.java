/*
 * Holds one recovery task order as getter-only data, with the vehicle, the renter and a list of
 * recovery records nested inside, and Lombok generates the getters and the field-by-field
 * equality. Only the damaged-part type also gets setters, so it is the one mutable piece.
 */
package com.cytavel.android.bos.evehicle.model.entity.taskorder.recover;

import com.cytavel.android.bos.evehicle.lib.common.http.security.Decrypt;

import java.util.ArrayList;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * Generated equals and hashCode cover every instance field, including bike, renter and records, so
 * two orders match only when their nested objects also compare equal through their own generated
 * equals; the static constants take no part.
 */
@Getter
@EqualsAndHashCode
public class RecoverTaskOrder {

  /**
   * Status codes for the status field; 4 has no constant, in line with the set listed on that
   * field.
   */
  public static final int WAIT = 1;
  public static final int ING = 2;
  public static final int DONE = 3;
  public static final int CANCEL = 5;
  /**
   * 三方单号
   */
  private String chaseOrderId;
  /**
   * 订单状态 1 待完成  2 处理中  3 已完成  5 已关闭
   */
  private Integer status;
  /**
   * 车辆状态,
   */
  private Boolean found;
  /**
   * 订单状态描述
   */
  private String statusName;
  /**
   * 处理描述
   */
  private String statusDesc;
  /**
   * 过期时间
   */
  private String expireTime;
  /**
   * 完成时间
   */
  private String finishDate;
  /**
   * 单号
   */
  private String orderNo;
  /**
   * 车辆
   */
  private Bike bike;
  /**
   * 租车人
   */
  private Person renter;

  private Boolean expired;
  /**
   * 追回记录
   */
  private ArrayList<RecoverTaskOrderRecord> records;

  @Getter
  @EqualsAndHashCode
  public static class Bike {

    private String bikeNo;
    private String bikeSpec;
  }

  @Getter
  @EqualsAndHashCode
  public static class Person {

    private String name;

    @Decrypt
    private String phone;
  }

  @Getter
  @EqualsAndHashCode
  public static class RecoverTaskOrderRecord {

    public static final int CALL = 1;
    public static final int OUT = 2;
    public static final int SUCCESS = 3;
    public static final int FAIL = 4;
    /**
     * 记录类型
     */
    private Integer type;
    private String typeDesc;
    /**
     * 时间
     */
    private String recordTime;
    /**
     * 运维备注信息
     */
    private String remark;
    /**
     * 超期费用描述
     */
    private String overdueFee;
    /**
     * 追回费用描述
     */
    private String chaseFee;
    /**
     * 赔偿金额
     */
    private String compensation;
    /**
     * 坏损描述
     */
    private String brokenDesc;

    /**
     * The damaged-part class has no generated equals, so it compares by identity; with this list
     * excluded, two records whose other fields are equal stay equal whatever parts they list.
     */
    @EqualsAndHashCode.Exclude
    private ArrayList<RecoverTaskOrderRecordDamagedPart> damagedParts;
    /**
     * 追缴人
     */
    private Person chaser;
    /**
     * 照片信息
     */
    private ArrayList<String> pictureList;
  }

  @Getter
  @Setter
  public static class RecoverTaskOrderRecordDamagedPart {

    private String partId;
    /**
     * 备注
     */
    private String remark;
    /**
     * 赔偿费用
     */
    private String compensateFee;
    /**
     * 部件名字
     */
    private String partName;
    private ArrayList<String> photos;
  }
}
