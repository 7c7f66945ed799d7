/*
 * Serializable per-generation line with battery, box and lose counts, used as the element type of
 * OrderMainResBean's orderSkuReqList.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean;

import java.io.Serializable;

public class OrderSkuReqBean implements Serializable {
   /**
    * Counts are ints that default to 0. They accept negative values, since no setter checks its
    * argument.
    */
   private int batteryAmount;

   private int boxAmount;

   private String generation;

   private int loseAmount;

   public int getBatteryAmount() {
      return this.batteryAmount;
   }

   public int getBoxAmount() {
      return this.boxAmount;
   }

   public String getGeneration() {
      return this.generation;
   }

   public int getLoseAmount() {
      return this.loseAmount;
   }

   public void setBatteryAmount(int batteryAmount) {
      this.batteryAmount = batteryAmount;
   }

   public void setBoxAmount(int boxAmount) {
      this.boxAmount = boxAmount;
   }

   public void setGeneration(String generation) {
      this.generation = generation;
   }

   public void setLoseAmount(int loseAmount) {
      this.loseAmount = loseAmount;
   }

}
