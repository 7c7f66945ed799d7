/*
 * Holds one suspended electric-bike record as a mutable value object that Jackson fills from JSON,
 * skipping unknown properties. Its equals, hashCode and toString all work over the same four
 * fields, read through the getters, so two items that compare equal also hash alike. Because the
 * setters change that state, an item should not be changed while it sits in a hash-based
 * collection. Each overridden method wraps its body in Matrix tracing enter/exit markers.
 */
package com.cytavel.android.bos.moped.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SuspendedElectricBikeItem {
   private MapPointBike monitorEvBikeInfo;
   private long suspendedMillsecond;
   private String suspendedStr;
   private long suspendedTime;

   /**
    * The other object's equals calls this, so a subclass that overrides it to reject plain
    * instances keeps equality symmetric.
    */
   public boolean canEqual(Object other) {
      return other instanceof SuspendedElectricBikeItem;
   }

   @Override
   public boolean equals(Object other) {
      // Every return path below closes the trace with o, using the same id as this entry call, so
      // any new early return must do the same.
      AppMethodBeat.i(52331);
      if (other == this) {
         AppMethodBeat.o(52331);
         return true;
      }
      if (!(other instanceof SuspendedElectricBikeItem)) {
         AppMethodBeat.o(52331);
         return false;
      }
      SuspendedElectricBikeItem item = (SuspendedElectricBikeItem)other;
      if (!item.canEqual(this)) {
         AppMethodBeat.o(52331);
         return false;
      }
      MapPointBike bikeInfo = getMonitorEvBikeInfo();
      MapPointBike otherBikeInfo = item.getMonitorEvBikeInfo();
      // The comparison is null-safe: two null bike infos count as equal, and otherwise
      // MapPointBike.equals decides.
      if (bikeInfo == null ? otherBikeInfo != null : !bikeInfo.equals(otherBikeInfo)) {
         AppMethodBeat.o(52331);
         return false;
      }
      if (getSuspendedMillsecond() != item.getSuspendedMillsecond()) {
         AppMethodBeat.o(52331);
         return false;
      }
      String str = getSuspendedStr();
      String otherStr = item.getSuspendedStr();
      if (str == null ? otherStr != null : !str.equals(otherStr)) {
         AppMethodBeat.o(52331);
         return false;
      }
      if (getSuspendedTime() != item.getSuspendedTime()) {
         AppMethodBeat.o(52331);
         return false;
      }
      AppMethodBeat.o(52331);
      return true;
   }

   public MapPointBike getMonitorEvBikeInfo() {
      return this.monitorEvBikeInfo;
   }

   public long getSuspendedMillsecond() {
      return this.suspendedMillsecond;
   }

   public String getSuspendedStr() {
      return this.suspendedStr;
   }

   public long getSuspendedTime() {
      return this.suspendedTime;
   }

   @Override
   public int hashCode() {
      AppMethodBeat.i(52332);
      MapPointBike bikeInfo = getMonitorEvBikeInfo();
      // The hash starts at 1*59 plus the first field's hash, and a null field contributes 0,
      // giving 59.
      int result = (bikeInfo == null ? 0 : bikeInfo.hashCode()) + 59;
      long millsecond = getSuspendedMillsecond();
      String str = getSuspendedStr();
      // Each long is folded to an int by XOR-ing its high and low 32-bit halves, e.g. 0x100000002
      // gives 2 XOR 1 = 3. The multiply chain may overflow, which simply wraps.
      result = (result * 59 + (int)(millsecond ^ millsecond >>> 32)) * 59 + (str != null ? str.hashCode() : 0);
      long time = getSuspendedTime();
      AppMethodBeat.o(52332);
      // The shift binds tighter than the XOR, so this is the same fold as above.
      return result * 59 + (int)(time >>> 32 ^ time);
   }

   public void setMonitorEvBikeInfo(MapPointBike monitorEvBikeInfo) {
      this.monitorEvBikeInfo = monitorEvBikeInfo;
   }

   public void setSuspendedMillsecond(long suspendedMillsecond) {
      this.suspendedMillsecond = suspendedMillsecond;
   }

   public void setSuspendedStr(String suspendedStr) {
      this.suspendedStr = suspendedStr;
   }

   public void setSuspendedTime(long suspendedTime) {
      this.suspendedTime = suspendedTime;
   }

   @Override
   public String toString() {
      AppMethodBeat.i(52333);
      String str = "SuspendedElectricBikeItem(monitorEvBikeInfo=" + getMonitorEvBikeInfo() + ", suspendedMillsecond=" + getSuspendedMillsecond() + ", suspendedStr=" + getSuspendedStr() + ", suspendedTime=" + getSuspendedTime() + ")";
      AppMethodBeat.o(52333);
      return str;
   }
}
