/*
 * Carries the two titled values and time range of a billing summary panel, with Lombok generating
 * accessors and equality.
 */
package com.cytavel.android.bos.evehicle.model.api.response.revenuemanagement;

import com.cytavel.android.bos.evehicle.ui.revenuemanagement.model.IBillingDetailDataInfo;

import lombok.Data;

@Data
public class RevenueSummaryPanel implements IBillingDetailDataInfo {
    private String leftTitle;
    private String leftContent;
    private String rightTitle;
    private String rightContent;
    private String timeRange;

    public boolean canEqual(Object o) {
        return o instanceof RevenueSummaryPanel;
    }
}
