/*
 * Holds one page of park point list data, a flag for whether it is the first page, and an
 * associated data source. Only the Resource-wrapped result is exposed through a getter.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel;

import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointDataSource;
import com.cytavel.android.bos.evehicle.ui.common.Resource;

import java.util.List;

/**
 * 封装parkpointlist数据
 */
public final class ParkPointListResult {
    private boolean firstPage;
    private Resource<List<ParkPointDataSource>> result;
    private ParkPointDataSource dataSource;

    /**
     * Stores the references exactly as passed; null is accepted for any argument.
     */
    public ParkPointListResult(boolean firstPage, Resource<List<ParkPointDataSource>> result, ParkPointDataSource dataSource) {
        this.firstPage = firstPage;
        this.result = result;
        this.dataSource = dataSource;
    }

    public Resource<List<ParkPointDataSource>> getResult() {
        return result;
    }
}
