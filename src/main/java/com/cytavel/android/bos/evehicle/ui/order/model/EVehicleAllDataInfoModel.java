/*
 * Holds the statistics for all orders in a data-binding ObservableField, so views bound to the
 * field update when setStatisticsDataInfo replaces the value.
 */
package com.cytavel.android.bos.evehicle.ui.order.model;

import android.databinding.ObservableField;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class EVehicleAllDataInfoModel {
    ObservableField<IAllOrderStatisticsDataInfo> statisticsDataInfo;


    public EVehicleAllDataInfoModel() {
        AppMethodBeat.i(125440);
        // The field starts with a null value until the first setStatisticsDataInfo call.
        this.statisticsDataInfo = new ObservableField();
        AppMethodBeat.o(125440);
    }

    public ObservableField<IAllOrderStatisticsDataInfo> getStatisticsDataInfo() {
        return this.statisticsDataInfo;
    }

    public void setStatisticsDataInfo(IAllOrderStatisticsDataInfo iAllOrderStatisticsDataInfo) {
        AppMethodBeat.i(125441);
        this.statisticsDataInfo.set(iAllOrderStatisticsDataInfo);
        AppMethodBeat.o(125441);
    }
}
