/*
 * Carries the city id, staff id and history date for the "maint.bike.assignNoFinishStaffDetail"
 * action and expects the same AssignedTaskDetailResponse reply as the task-level detail request.
 * The fields start null and are filled through chaining setters. equals, canEqual and hashCode
 * cover all three fields plus the base-class state, so an instance works as a hash key only while
 * its fields stay unchanged.
 */
package com.cytavel.android.bos.bicycle.model.api.request.dailywork;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.dailywork.AssignedTaskDetailResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AssignedTaskNotFinishStaffDetailRequest extends BaseApiRequest<AssignedTaskDetailResponse> {

  /**
   * All three fields are strings with no default, so any field left unset prints as null and
   * compares as null.
   */
  private String cityGuid;

  private String staffGuid;

  private String historyDate;

  public AssignedTaskNotFinishStaffDetailRequest() {
    // Passes only the action name; the ids and the date are set later.
    super("maint.bike.assignNoFinishStaffDetail");
  }

  /**
   * Class token for the erased type argument.
   */
  @Override
  public Class<AssignedTaskDetailResponse> getResponseClazz() {
    return AssignedTaskDetailResponse.class;
  }

  @Override
  public String toString() {
    AppMethodBeat.i(88052);
    String str = "AssignedTaskNotFinishStaffDetailRequest(cityGuid=" + this.getCityGuid() + ", staffGuid=" + this.getStaffGuid() + ", historyDate=" + this.getHistoryDate() + ")";
    AppMethodBeat.o(88052);
    return str;
  }

  public String getCityGuid() {
    return this.cityGuid;
  }

  public String getStaffGuid() {
    return this.staffGuid;
  }

  public String getHistoryDate() {
    return this.historyDate;
  }

  /**
   * Returns this for chaining. The value is stored without checks, so passing null clears the
   * field.
   */
  public AssignedTaskNotFinishStaffDetailRequest setCityGuid(String cityGuid) {
    this.cityGuid = cityGuid;
    return this;
  }

  public AssignedTaskNotFinishStaffDetailRequest setStaffGuid(String staffGuid) {
    this.staffGuid = staffGuid;
    return this;
  }

  public AssignedTaskNotFinishStaffDetailRequest setHistoryDate(String historyDate) {
    this.historyDate = historyDate;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    AppMethodBeat.i(88053);
    if (o == this) {
      AppMethodBeat.o(88053);
      return true;
    }
    if (!(o instanceof AssignedTaskNotFinishStaffDetailRequest)) {
      AppMethodBeat.o(88053);
      return false;
    }
    AssignedTaskNotFinishStaffDetailRequest other = (AssignedTaskNotFinishStaffDetailRequest) o;
    // The reverse canEqual check keeps equality symmetric with subclasses that narrow it.
    if (!other.canEqual(this)) {
      AppMethodBeat.o(88053);
      return false;
    }
    if (!super.equals(o)) {
      AppMethodBeat.o(88053);
      return false;
    }
    String this$cityGuid = this.getCityGuid();
    String other$cityGuid = other.getCityGuid();
    // Each string is compared null-safely: both null counts as equal, and one null does not.
    if (this$cityGuid == null ? other$cityGuid != null : !this$cityGuid.equals(other$cityGuid)) {
      AppMethodBeat.o(88053);
      return false;
    }
    String this$staffGuid = this.getStaffGuid();
    String other$staffGuid = other.getStaffGuid();
    if (this$staffGuid == null ? other$staffGuid != null : !this$staffGuid.equals(other$staffGuid)) {
      AppMethodBeat.o(88053);
      return false;
    }
    String this$historyDate = this.getHistoryDate();
    String other$historyDate = other.getHistoryDate();
    if (this$historyDate == null ? other$historyDate != null : !this$historyDate.equals(other$historyDate)) {
      AppMethodBeat.o(88053);
      return false;
    }
    AppMethodBeat.o(88053);
    return true;
  }

  @Override
  public boolean canEqual(Object other) {
    return other instanceof AssignedTaskNotFinishStaffDetailRequest;
  }

  @Override
  public int hashCode() {
    AppMethodBeat.i(88054);
    // Starts from the base hash plus 59, then each field folds in as result×59 plus its hash, with
    // null counting as 0. For example, with base hash 0 and all fields null, the steps are 59,
    // 3481, 205379 and 12117361.
    int result = super.hashCode() + 59;
    String $cityGuid = this.getCityGuid();
    result = result * 59 + ($cityGuid == null ? 0 : $cityGuid.hashCode());
    String $staffGuid = this.getStaffGuid();
    result = result * 59 + ($staffGuid == null ? 0 : $staffGuid.hashCode());
    String $historyDate = this.getHistoryDate();
    result = result * 59 + ($historyDate == null ? 0 : $historyDate.hashCode());
    AppMethodBeat.o(88054);
    return result;
  }
}
