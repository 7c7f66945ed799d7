/*
 * Holds the detail of one launch record, including success and failure counts and two string
 * lists, with Lombok generating getters and setters for every field.
 */
package com.cytavel.android.bos.evehicle.model.entity.parkpoint;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 租车放车记录详情
 */
@Getter
@Setter
public class RentRecordDetail {

    private String batchId;
    private String operatorName;
    private String name;
    private long launchNum;
    private String operateTime;
    private long launchFailedNum;
    private long launchSuccessNum;

    private List<String> launchSuccessList;

    private List<String> launchFailedList;

    /**
     * Builds a placeholder with empty strings and zero counts; launchSuccessNum stays at its
     * default 0 and both lists stay null, so callers iterating them need a null check.
     */
    public static RentRecordDetail empty(){
        AppMethodBeat.i(123412);
        RentRecordDetail detail = new RentRecordDetail();
        detail.setBatchId("");
        detail.setOperatorName("");
        detail.setName("");
        detail.setLaunchNum(0);
        detail.setLaunchFailedNum(0);
        detail.setOperateTime("");
        AppMethodBeat.o(123412);
        return detail;
    }

}
