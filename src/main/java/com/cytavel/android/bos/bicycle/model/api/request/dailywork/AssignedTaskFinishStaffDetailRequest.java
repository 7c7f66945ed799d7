/*
 * Describes a paged request named "maint.bike.assignFinishStaffDetail" whose reply is read as
 * AssignedTaskDetailResponse, the same type as the finish-detail request beside it. It narrows by
 * a staff GUID as well as a city GUID and history date, and adds a page index and size. Callers
 * chain the setters after the empty constructor. equals and hashCode both check the base class
 * first, then the three strings and the two ints in declaration order, so each change to a field
 * has to be made in both methods.
 */
package com.cytavel.android.bos.bicycle.model.api.request.dailywork;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.dailywork.AssignedTaskDetailResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AssignedTaskFinishStaffDetailRequest extends BaseApiRequest<AssignedTaskDetailResponse> {

	/**
	 * All three string fields start null; equals treats null as equal only to null.
	 */
	private String cityGuid;

	/**
	 * Used here only as an opaque string; no format is checked.
	 */
	private String staffGuid;

	private String historyDate;

	/**
	 * Defaults to 0; the setter stores any int unchanged.
	 */
	private int pageIndex;

	/**
	 * Defaults to 0; nothing here rejects 0 or negative values.
	 */
	private int pageSize;

	public AssignedTaskFinishStaffDetailRequest() {
		super("maint.bike.assignFinishStaffDetail");
	}

	@Override
	public Class<AssignedTaskDetailResponse> getResponseClazz() {
		return AssignedTaskDetailResponse.class;
	}

	public AssignedTaskFinishStaffDetailRequest setCityGuid(String cityGuid) {
		this.cityGuid = cityGuid;
		return this;
	}

	/**
	 * Returns this so it can sit in a chain, e.g. new
	 * AssignedTaskFinishStaffDetailRequest().setCityGuid(c).setStaffGuid(s).
	 */
	public AssignedTaskFinishStaffDetailRequest setStaffGuid(String staffGuid) {
		this.staffGuid = staffGuid;
		return this;
	}

	public AssignedTaskFinishStaffDetailRequest setHistoryDate(String historyDate) {
		this.historyDate = historyDate;
		return this;
	}

	public AssignedTaskFinishStaffDetailRequest setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
		return this;
	}

	public AssignedTaskFinishStaffDetailRequest setPageSize(int pageSize) {
		this.pageSize = pageSize;
		return this;
	}

	@Override
	public boolean canEqual(Object other) {
		return other instanceof AssignedTaskFinishStaffDetailRequest;
	}

	public boolean equals(Object o) {
		AppMethodBeat.i(88047);
		if (o == this) {
			AppMethodBeat.o(88047);
			return true;
		}
		if (!(o instanceof AssignedTaskFinishStaffDetailRequest)) {
			AppMethodBeat.o(88047);
			return false;
		}
		AssignedTaskFinishStaffDetailRequest other = (AssignedTaskFinishStaffDetailRequest)o;
		// The reverse canEqual check keeps equality symmetric if a subclass overrides canEqual.
		if (!other.canEqual(this)) {
			AppMethodBeat.o(88047);
			return false;
		}
		if (!super.equals(o)) {
			AppMethodBeat.o(88047);
			return false;
		}
		String this$cityGuid = getCityGuid();
		String other$cityGuid = other.getCityGuid();
		if (this$cityGuid == null ? other$cityGuid != null : !this$cityGuid.equals(other$cityGuid)) {
			AppMethodBeat.o(88047);
			return false;
		}
		// Two requests for the same city and date but different staff are unequal here.
		String this$staffGuid = getStaffGuid();
		String other$staffGuid = other.getStaffGuid();
		if (this$staffGuid == null ? other$staffGuid != null : !this$staffGuid.equals(other$staffGuid)) {
			AppMethodBeat.o(88047);
			return false;
		}
		String this$historyDate = getHistoryDate();
		String other$historyDate = other.getHistoryDate();
		if (this$historyDate == null ? other$historyDate != null : !this$historyDate.equals(other$historyDate)) {
			AppMethodBeat.o(88047);
			return false;
		}
		// Paging takes part in equality, so page 1 and page 2 of the same query never match.
		if (getPageIndex() != other.getPageIndex()) {
			AppMethodBeat.o(88047);
			return false;
		}
		if (getPageSize() != other.getPageSize()) {
			AppMethodBeat.o(88047);
			return false;
		}
		AppMethodBeat.o(88047);
		return true;
	}

	public int hashCode() {
		AppMethodBeat.i(88048);
		int PRIME = 59;
		// If the inherited hash were 0, all strings null, pageIndex 1 and pageSize 0: 59, 3481,
		// 205379, 12117361, then 714924299 + 1 = 714924300, then 42180533700, which wraps to
		// -769139260.
		int result = super.hashCode() + PRIME;
		String $cityGuid = getCityGuid();
		result = result * 59 + ($cityGuid == null ? 0 : $cityGuid.hashCode());
		String $staffGuid = getStaffGuid();
		result = result * 59 + ($staffGuid == null ? 0 : $staffGuid.hashCode());
		String $historyDate = getHistoryDate();
		result = result * 59 + ($historyDate == null ? 0 : $historyDate.hashCode());
		result = result * 59 + getPageIndex();
		result = result * 59 + getPageSize();
		AppMethodBeat.o(88048);
		return result;
	}

	public String toString() {
		AppMethodBeat.i(88046);
		// Concatenation turns null strings into "null"; the fields appear in declaration order.
		String stringBuilder = ("AssignedTaskFinishStaffDetailRequest(cityGuid=" + getCityGuid())
				+ ", staffGuid=" + getStaffGuid() + ", historyDate=" + getHistoryDate()
				+ ", pageIndex=" + getPageIndex() + ", pageSize=" + getPageSize() + ")";
		AppMethodBeat.o(88046);
		return stringBuilder;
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

	public int getPageIndex() {
		return this.pageIndex;
	}

	public int getPageSize() {
		return this.pageSize;
	}
}
