/*
 * Describes a paged request named "maint.bike.assignFinishTaskDetail" whose reply is read as
 * AssignedTaskDetailResponse. It carries a city GUID, a task type int, a history date string, a
 * page index and a page size. Callers chain the setters after the empty constructor, and unset
 * ints stay 0. equals checks the base class first, then each field in declaration order, and stops
 * at the first difference. hashCode folds the fields in the same order, so both methods change
 * whenever a field is added.
 */
package com.cytavel.android.bos.bicycle.model.api.request.dailywork;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.dailywork.AssignedTaskDetailResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AssignedTaskFinishDetailRequest extends BaseApiRequest<AssignedTaskDetailResponse> {

	private String cityGuid;

	/**
	 * Int with no range check; 0 unless setTaskType is called.
	 */
	private int taskType;

	/**
	 * Held as a raw string with no format check in this class.
	 */
	private String historyDate;

	private int pageIndex;

	/**
	 * Any int is accepted; nothing here rejects 0 or negative sizes.
	 */
	private int pageSize;

	public AssignedTaskFinishDetailRequest() {
		super("maint.bike.assignFinishTaskDetail");
	}

	@Override
	public Class<AssignedTaskDetailResponse> getResponseClazz() {
		return AssignedTaskDetailResponse.class;
	}

	public AssignedTaskFinishDetailRequest setCityGuid(String cityGuid) {
		this.cityGuid = cityGuid;
		return this;
	}

	/**
	 * Stores the value as given and returns this, like the other setters.
	 */
	public AssignedTaskFinishDetailRequest setTaskType(int taskType) {
		this.taskType = taskType;
		return this;
	}

	public AssignedTaskFinishDetailRequest setHistoryDate(String historyDate) {
		this.historyDate = historyDate;
		return this;
	}

	public AssignedTaskFinishDetailRequest setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
		return this;
	}

	public AssignedTaskFinishDetailRequest setPageSize(int pageSize) {
		this.pageSize = pageSize;
		return this;
	}

	@Override
	public boolean canEqual(Object other) {
		return other instanceof AssignedTaskFinishDetailRequest;
	}

	public boolean equals(Object o) {
		AppMethodBeat.i(88044);
		if (o == this) {
			AppMethodBeat.o(88044);
			return true;
		}
		if (!(o instanceof AssignedTaskFinishDetailRequest)) {
			AppMethodBeat.o(88044);
			return false;
		}
		AssignedTaskFinishDetailRequest other = (AssignedTaskFinishDetailRequest)o;
		if (!other.canEqual(this)) {
			AppMethodBeat.o(88044);
			return false;
		}
		// The inherited state must match before any field of this class is compared.
		if (!super.equals(o)) {
			AppMethodBeat.o(88044);
			return false;
		}
		String this$cityGuid = getCityGuid();
		String other$cityGuid = other.getCityGuid();
		if (this$cityGuid == null ? other$cityGuid != null : !this$cityGuid.equals(other$cityGuid)) {
			AppMethodBeat.o(88044);
			return false;
		}
		// Ints are compared with != directly, with no null case to handle.
		if (getTaskType() != other.getTaskType()) {
			AppMethodBeat.o(88044);
			return false;
		}
		String this$historyDate = getHistoryDate();
		String other$historyDate = other.getHistoryDate();
		if (this$historyDate == null ? other$historyDate != null : !this$historyDate.equals(other$historyDate)) {
			AppMethodBeat.o(88044);
			return false;
		}
		if (getPageIndex() != other.getPageIndex()) {
			AppMethodBeat.o(88044);
			return false;
		}
		if (getPageSize() != other.getPageSize()) {
			AppMethodBeat.o(88044);
			return false;
		}
		AppMethodBeat.o(88044);
		return true;
	}

	public int hashCode() {
		AppMethodBeat.i(88045);
		int PRIME = 59;
		// Order follows the fields: cityGuid, taskType, historyDate, pageIndex, pageSize. If the
		// inherited hash were 0, strings null, taskType 0, pageIndex 0 and pageSize 10: 59, 3481,
		// 205379, 12117361, 714924299, then 42180533651, which wraps to -769139309.
		int result = super.hashCode() + PRIME;
		String $cityGuid = getCityGuid();
		result = result * 59 + ($cityGuid == null ? 0 : $cityGuid.hashCode());
		result = result * 59 + getTaskType();
		String $historyDate = getHistoryDate();
		result = result * 59 + ($historyDate == null ? 0 : $historyDate.hashCode());
		result = result * 59 + getPageIndex();
		result = result * 59 + getPageSize();
		AppMethodBeat.o(88045);
		return result;
	}

	public String toString() {
		AppMethodBeat.i(88043);
		// Null strings print as "null"; the output lists fields in the same order as hashCode.
		String stringBuilder = ("AssignedTaskFinishDetailRequest(cityGuid=" + getCityGuid())
				+ ", taskType=" + getTaskType() + ", historyDate=" + getHistoryDate()
				+ ", pageIndex=" + getPageIndex() + ", pageSize=" + getPageSize() + ")";
		AppMethodBeat.o(88043);
		return stringBuilder;
	}

	public String getCityGuid() {
		return this.cityGuid;
	}

	public int getTaskType() {
		return this.taskType;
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
