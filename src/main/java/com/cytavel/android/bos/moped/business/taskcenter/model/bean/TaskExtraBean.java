/*
 * Carries extra information shown for a task about one bike: an overtime hint, the bike number,
 * its address, a list of alert tags and a service info object. The fields are public and also have
 * getters and setters. The equals, hashCode and toString methods all read the same five fields in
 * the same order through the getters, delegating to BikeTag and BikeServiceInfo for the nested
 * values. Unlike the two timeline beans it does not implement Serializable.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean;

import com.cytavel.android.bos.moped.business.bikedetail.model.entity.BikeTag;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class TaskExtraBean
{

  public TaskExtraBean() {}

  /**
   * Because equals and hashCode read these public fields, changing one while the object is a
   * HashMap key or HashSet element leaves it filed under its old hash.
   */
  public String overTimeHint;
  public String bikeNo;
  public String bikeAddress;
  /**
   * The setter stores the list reference itself, so later changes made to that list show up here
   * and in equals and hashCode.
   */
  public List<BikeTag> alertTypes;
  public BikeServiceInfo serviceInfo;

  public boolean canEqual(final Object other) {
    return other instanceof TaskExtraBean;
  }

  @Override
  public boolean equals(final Object o) {
    AppMethodBeat.i(48213);
    if (o == this) {
      AppMethodBeat.o(48213);
      return true;
    }
    if (!(o instanceof TaskExtraBean)) {
      AppMethodBeat.o(48213);
      return false;
    }
    final TaskExtraBean other = (TaskExtraBean) o;
    if (!other.canEqual((Object) this)) {
      AppMethodBeat.o(48213);
      return false;
    }
    final Object this$overTimeHint = this.getOverTimeHint();
    final Object other$overTimeHint = other.getOverTimeHint();
    if (this$overTimeHint == null ?
        other$overTimeHint != null
        : !this$overTimeHint.equals(other$overTimeHint)) {
      AppMethodBeat.o(48213);
      return false;
    }
    final Object this$bikeNo = this.getBikeNo();
    final Object other$bikeNo = other.getBikeNo();
    if (this$bikeNo == null ? other$bikeNo != null : !this$bikeNo.equals(other$bikeNo)) {
      AppMethodBeat.o(48213);
      return false;
    }
    final Object this$bikeAddress = this.getBikeAddress();
    final Object other$bikeAddress = other.getBikeAddress();
    if (this$bikeAddress == null ?
        other$bikeAddress != null
        : !this$bikeAddress.equals(other$bikeAddress)) {
      AppMethodBeat.o(48213);
      return false;
    }
    final Object this$alertTypes = this.getAlertTypes();
    final Object other$alertTypes = other.getAlertTypes();
    // List.equals compares element by element in order using BikeTag's equals, so the same tags in
    // a different order make two beans unequal.
    if (this$alertTypes == null ?
        other$alertTypes != null
        : !this$alertTypes.equals(other$alertTypes)) {
      AppMethodBeat.o(48213);
      return false;
    }
    final Object this$serviceInfo = this.getServiceInfo();
    final Object other$serviceInfo = other.getServiceInfo();
    if (this$serviceInfo == null ?
        other$serviceInfo != null
        : !this$serviceInfo.equals(other$serviceInfo)) {
      AppMethodBeat.o(48213);
      return false;
    }
    AppMethodBeat.o(48213);
    return true;
  }

  public List<BikeTag> getAlertTypes() {
    return this.alertTypes;
  }

  public String getBikeAddress() {
    return this.bikeAddress;
  }

  public String getBikeNo() {
    return this.bikeNo;
  }

  public String getOverTimeHint() {
    return this.overTimeHint;
  }

  public BikeServiceInfo getServiceInfo() {
    return this.serviceInfo;
  }

  @Override
  public int hashCode() {
    AppMethodBeat.i(48214);
    // Same multiply-by-59 scheme as the other beans, each field adding its hash or 0 for null; an
    // all-null bean goes 1, 59, 3481, 205379, 12117361, 714924299, which still fits in an int.
    int result = 1;
    final Object $overTimeHint = this.getOverTimeHint();
    result = result * 59 + ($overTimeHint == null ? 0 : $overTimeHint.hashCode());
    final Object $bikeNo = this.getBikeNo();
    result = result * 59 + ($bikeNo == null ? 0 : $bikeNo.hashCode());
    final Object $bikeAddress = this.getBikeAddress();
    result = result * 59 + ($bikeAddress == null ? 0 : $bikeAddress.hashCode());
    final Object $alertTypes = this.getAlertTypes();
    result = result * 59 + ($alertTypes == null ? 0 : $alertTypes.hashCode());
    final Object $serviceInfo = this.getServiceInfo();
    result = result * 59 + ($serviceInfo == null ? 0 : $serviceInfo.hashCode());
    AppMethodBeat.o(48214);
    return result;
  }

  public void setAlertTypes(final List<BikeTag> alertTypes) {
    this.alertTypes = alertTypes;
  }

  public void setBikeAddress(final String bikeAddress) {
    this.bikeAddress = bikeAddress;
  }

  public void setBikeNo(final String bikeNo) {
    this.bikeNo = bikeNo;
  }

  public void setOverTimeHint(final String overTimeHint) {
    this.overTimeHint = overTimeHint;
  }

  public void setServiceInfo(final BikeServiceInfo serviceInfo) {
    this.serviceInfo = serviceInfo;
  }

  @Override
  public String toString() {
    AppMethodBeat.i(48215);
    // The list prints through List.toString as bracketed elements and the service info through its
    // own toString; null fields print as null.
    final String string = "TaskExtraBean(overTimeHint=" + this.getOverTimeHint() + ", bikeNo=" + this
        .getBikeNo() + ", bikeAddress=" + this.getBikeAddress() + ", alertTypes=" + this
        .getAlertTypes() + ", serviceInfo=" + this.getServiceInfo() + ")";
    AppMethodBeat.o(48215);
    return string;
  }
}
