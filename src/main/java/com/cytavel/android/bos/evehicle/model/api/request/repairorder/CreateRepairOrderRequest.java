/*
 * Builds a request that creates a repair order. The constructor takes all six order values at once
 * and wraps them in a nested FixOrderBean held as fixOrder, so the order fields sit under that one
 * object rather than on the request. The result is untyped and declared as Object.
 */
package com.cytavel.android.bos.evehicle.model.api.request.repairorder;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * <创建维修单>
 */
public class CreateRepairOrderRequest extends ApiRequest<Object> {

  private FixOrderBean fixOrder;

  public CreateRepairOrderRequest(String bikeNo, String tabCityCode, String brokenComponents,
      List<Integer> brokenReason, List<String> relatedPics, String remark) {
    super("rent.bos.fixOrder.create");
    // The lists are stored by reference, so a caller who changes brokenReason or relatedPics
    // afterwards changes this order too.
    this.fixOrder = new FixOrderBean(bikeNo, tabCityCode, brokenComponents, brokenReason, relatedPics, remark);
  }

  @Override
  public Class<Object> getDataClazz() {
    return Object.class;
  }

  public FixOrderBean getFixOrder() {
    return fixOrder;
  }

  /**
   * Replaces the whole bean built by the constructor and returns this for chaining.
   */
  public CreateRepairOrderRequest setFixOrder(FixOrderBean fixOrder) {
    this.fixOrder = fixOrder;
    return this;
  }


  @Getter
  @Setter
  @Accessors(chain = true)
  public static class FixOrderBean {

    /**
     * 车辆编号
     */
    private String bikeNo;
    /**
     * 城市编码
     */
    private String tabCityCode;
    /**
     * 故障组件
     */
    private String brokenComponents;
    /**
     * 故障原因
     */
    private List<Integer> brokenReason;
    /**
     * 关联图片
     */
    private List<String> relatedPics;

    /**
     * 备注
     */
    private String remark;

    /**
     * This is the only constructor, so every FixOrderBean needs all six values at creation. The
     * Lombok setters, which return this, can change them later.
     */
    public FixOrderBean(String bikeNo, String tabCityCode, String brokenComponents,
        List<Integer> brokenReason, List<String> relatedPics, String remark) {
        this.bikeNo = bikeNo;
        this.tabCityCode = tabCityCode;
        this.brokenComponents = brokenComponents;
        this.brokenReason = brokenReason;
        this.relatedPics = relatedPics;
        this.remark = remark;
    }
  }
}
