/*
 * Describes a paged request named "maint.bike.assignViewByBeAssigned" whose reply is read as
 * AssignViewResponse. It carries a city GUID, a history date string, a finished flag held as an
 * int, and a page index and size. Callers chain the setters after the empty constructor; any int
 * left unset stays 0 and any string stays null. equals and hashCode combine the base-class results
 * with all five fields, so requests for different pages never compare equal.
 */
package com.cytavel.android.bos.bicycle.model.api.request.dailywork;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.dailywork.AssignViewResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AssignViewByBeAssignedRequest extends BaseApiRequest<AssignViewResponse> {

	private String cityGuid;

	private String historyDate;

	/**
	 * Plain int with no range check; 0 when setFinished is never called.
	 */
	private int finished;

	/**
	 * Defaults to 0; the setter accepts any int, negatives included.
	 */
	private int pageIndex;

	private int pageSize;

	public AssignViewByBeAssignedRequest() {
		super("maint.bike.assignViewByBeAssigned");
	}

	@Override
	public Class<AssignViewResponse> getResponseClazz() {
		return AssignViewResponse.class;
	}

	public AssignViewByBeAssignedRequest setCityGuid(String cityGuid) {
		this.cityGuid = cityGuid;
		return this;
	}

	public AssignViewByBeAssignedRequest setHistoryDate(String historyDate) {
		this.historyDate = historyDate;
		return this;
	}

	/**
	 * Like every setter here, it stores the value unchecked and returns this for chaining.
	 */
	public AssignViewByBeAssignedRequest setFinished(int finished) {
		this.finished = finished;
		return this;
	}

	public AssignViewByBeAssignedRequest setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
		return this;
	}

	public AssignViewByBeAssignedRequest setPageSize(int pageSize) {
		this.pageSize = pageSize;
		return this;
	}

	@Override
	public boolean canEqual(Object other) {
		return other instanceof AssignViewByBeAssignedRequest;
	}

	public boolean equals(Object o) {
		AppMethodBeat.i(88035);
		if (o == this) {
			AppMethodBeat.o(88035);
			return true;
		}
		if (!(o instanceof AssignViewByBeAssignedRequest)) {
			AppMethodBeat.o(88035);
			return false;
		}
		AssignViewByBeAssignedRequest other = (AssignViewByBeAssignedRequest)o;
		if (!other.canEqual(this)) {
			AppMethodBeat.o(88035);
			return false;
		}
		// Base-class state must match before any field of this class is looked at.
		if (!super.equals(o)) {
			AppMethodBeat.o(88035);
			return false;
		}
		String this$cityGuid = getCityGuid();
		String other$cityGuid = other.getCityGuid();
		if (this$cityGuid == null ? other$cityGuid != null : !this$cityGuid.equals(other$cityGuid)) {
			AppMethodBeat.o(88035);
			return false;
		}
		String this$historyDate = getHistoryDate();
		String other$historyDate = other.getHistoryDate();
		if (this$historyDate == null ? other$historyDate != null : !this$historyDate.equals(other$historyDate)) {
			AppMethodBeat.o(88035);
			return false;
		}
		// The three int fields are compared directly; the first mismatch returns false.
		if (getFinished() != other.getFinished()) {
			AppMethodBeat.o(88035);
			return false;
		}
		if (getPageIndex() != other.getPageIndex()) {
			AppMethodBeat.o(88035);
			return false;
		}
		if (getPageSize() != other.getPageSize()) {
			AppMethodBeat.o(88035);
			return false;
		}
		AppMethodBeat.o(88035);
		return true;
	}

	public int hashCode() {
		AppMethodBeat.i(88036);
		int PRIME = 59;
		// Folds fields in declaration order, so reordering these lines changes the value. If the
		// inherited hash were 0, both strings null, finished 1, pageIndex 2 and pageSize 20: 59,
		// 3481, 205379, 12117362, 714924360, then 42180537260, which wraps to -769135700.
		int result = super.hashCode() + PRIME;
		String $cityGuid = getCityGuid();
		result = result * 59 + ($cityGuid == null ? 0 : $cityGuid.hashCode());
		String $historyDate = getHistoryDate();
		result = result * 59 + ($historyDate == null ? 0 : $historyDate.hashCode());
		result = result * 59 + getFinished();
		result = result * 59 + getPageIndex();
		result = result * 59 + getPageSize();
		AppMethodBeat.o(88036);
		return result;
	}

	public String toString() {
		AppMethodBeat.i(88034);
		// Null strings appear as "null"; the ints print in decimal.
		String stringBuilder = ("AssignViewByBeAssignedRequest(cityGuid=" + getCityGuid())
				+ ", historyDate=" + getHistoryDate() + ", finished=" + getFinished() + ", pageIndex=" + getPageIndex()
				+ ", pageSize=" + getPageSize() + ")";
		AppMethodBeat.o(88034);
		return stringBuilder;
	}

	public String getCityGuid() {
		return this.cityGuid;
	}

	public String getHistoryDate() {
		return this.historyDate;
	}

	public int getFinished() {
		return this.finished;
	}

	public int getPageIndex() {
		return this.pageIndex;
	}

	public int getPageSize() {
		return this.pageSize;
	}

}
