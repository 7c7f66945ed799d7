/*
 * Wraps one page of fault items with its page and record counts, as Jackson reads them from a list
 * response.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FaultListResult {

    private List<FaultItem> data;

    private int pageCount;

    /**
     * Both counts stay 0 when their keys are missing.
     */
    private int recordsCount;

    public FaultListResult()
    {
        AppMethodBeat.i(104887);
        // Starts with an empty list so getData is non-null before binding; a JSON null for data,
        // or setData(null), still replaces it with null.
        this.data = new ArrayList<>();
        AppMethodBeat.o(104887);
    }

    public List<FaultItem> getData()
    {
        return this.data;
    }

    public int getPageCount()
    {
        return this.pageCount;
    }

    public int getRecordsCount()
    {
        return this.recordsCount;
    }

    public void setData(List<FaultItem> data)
    {
        this.data = data;
    }

    public void setPageCount(int pageCount)
    {
        this.pageCount = pageCount;
    }

    public void setRecordsCount(int recordsCount)
    {
        this.recordsCount = recordsCount;
    }
}
