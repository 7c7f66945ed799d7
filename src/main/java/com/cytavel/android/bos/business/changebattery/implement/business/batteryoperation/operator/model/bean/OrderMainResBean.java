/*
 * Serializable response pairing one StorageApplyOrderDTOBean with a list of per-generation
 * OrderSkuReqBean lines. Both stay null until set.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean;

import java.io.Serializable;
import java.util.List;

public class OrderMainResBean implements Serializable {
   private StorageApplyOrderDTOBean storageApplyOrderDTO;

   /**
    * Each entry gives the battery, box and lose counts for one generation, and the setter keeps
    * the caller's list instance.
    */
   private List<OrderSkuReqBean> orderSkuReqList;

   public List<OrderSkuReqBean> getOrderSkuReqList() {
      return this.orderSkuReqList;
   }

   public StorageApplyOrderDTOBean getStorageApplyOrderDTO() {
      return this.storageApplyOrderDTO;
   }

   public void setOrderSkuReqList(List<OrderSkuReqBean> orderSkuReqList) {
      this.orderSkuReqList = orderSkuReqList;
   }

   public void setStorageApplyOrderDTO(StorageApplyOrderDTOBean storageApplyOrderDTO) {
      this.storageApplyOrderDTO = storageApplyOrderDTO;
   }

}
