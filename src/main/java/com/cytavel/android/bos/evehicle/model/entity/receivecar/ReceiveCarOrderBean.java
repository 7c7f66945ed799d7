/*
 * Models the car-receiving order lists: one list of items already handled and one list still
 * pending, where each item records a batch, a factory, an operator, a receiver, times and a
 * status. Setters return the object they change, so calls can be chained. An ItemBean also offers
 * checks that a view can use to decide whether the dispatch time, operator name or operator mobile
 * is missing, and whether the item is still waiting to be collected.
 */
package com.cytavel.android.bos.evehicle.model.entity.receivecar;

import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.lib.common.http.security.Decrypt;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ReceiveCarOrderBean {

  /**
   * Either list stays null until its setter is called; the getters return the held list itself,
   * not a copy.
   */
  private List<ItemBean> handleFinishedList;

  private List<ItemBean> pendingHandleList;

  public List<ItemBean> getHandleFinishedList() {
    return handleFinishedList;
  }

  public List<ItemBean> getPendingHandleList() {
    return pendingHandleList;
  }

  public ReceiveCarOrderBean setHandleFinishedList(List<ItemBean> handleFinishedList) {
    this.handleFinishedList = handleFinishedList;
    return this;
  }

  public ReceiveCarOrderBean setPendingHandleList(List<ItemBean> pendingHandleList) {
    this.pendingHandleList = pendingHandleList;
    return this;
  }

  /**
   * Each field starts as null, or 0 for status, and none is checked when it is set, so any value
   * passed in is kept.
   */
  public static class ItemBean {

    private String batchId;

    private String dispatchTime;

    private String factoryName;

    private String guid;

    @Decrypt
    private String operatorMobile;

    private String operatorName;

    // 收件人姓名
    private String receiveName;

    private String receiveTime;

    private int status;

    public String getBatchId() {
      return batchId;
    }

    public String getDispatchTime() {
      return dispatchTime;
    }

    public String getFactoryName() {
      return factoryName;
    }

    public String getGuid() {
      return guid;
    }

    public String getOperatorMobile() {
      return operatorMobile;
    }

    public String getOperatorName() {
      return operatorName;
    }

    public String getReceiveName() {
      return receiveName;
    }

    public String getReceiveTime() {
      return receiveTime;
    }

    public int getStatus() {
      return status;
    }

    /**
     * TextUtils.isEmpty counts both null and "" as empty. The result is kept in a local so that
     * the Matrix exit call AppMethodBeat.o runs before the return and pairs with the entry call
     * above it.
     */
    public boolean isEmptyDispatchTime() {
      AppMethodBeat.i(123449);
      boolean bool = TextUtils.isEmpty(this.dispatchTime);
      AppMethodBeat.o(123449);
      return bool;
    }

    /**
     * This checks the stored value as it is held in the field, with no decoding in this class, so
     * any non-empty string counts as present.
     */
    public boolean isEmptyOperatorMobile() {
      AppMethodBeat.i(123451);
      boolean bool = TextUtils.isEmpty(this.operatorMobile);
      AppMethodBeat.o(123451);
      return bool;
    }

    public boolean isEmptyOperatorName() {
      AppMethodBeat.i(123450);
      boolean bool = TextUtils.isEmpty(this.operatorName);
      AppMethodBeat.o(123450);
      return bool;
    }

    /**
     * Only a status of exactly 1 counts as waiting. The default 0 and every other value give
     * false.
     */
    public boolean isWaitForCollect() {
      return this.status == 1;
    }

    /**
     * Returns this so that calls such as new ItemBean().setBatchId(a).setStatus(1) can be chained
     * in one expression.
     */
    public ItemBean setBatchId(String batchId) {
      this.batchId = batchId;
      return this;
    }

    public ItemBean setDispatchTime(String dispatchTime) {
      this.dispatchTime = dispatchTime;
      return this;
    }

    public ItemBean setFactoryName(String factoryName) {
      this.factoryName = factoryName;
      return this;
    }

    public ItemBean setGuid(String guid) {
      this.guid = guid;
      return this;
    }

    public ItemBean setOperatorMobile(String operatorMobile) {
      this.operatorMobile = operatorMobile;
      return this;
    }

    public ItemBean setOperatorName(String operatorName) {
      this.operatorName = operatorName;
      return this;
    }

    public ItemBean setReceiveName(String receiveName) {
      this.receiveName = receiveName;
      return this;
    }

    public ItemBean setReceiveTime(String receiveTime) {
      this.receiveTime = receiveTime;
      return this;
    }

    public ItemBean setStatus(int status) {
      this.status = status;
      return this;
    }
  }
}
