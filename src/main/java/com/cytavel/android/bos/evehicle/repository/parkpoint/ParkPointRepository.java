/*
 * Declares park-point lookup on top of the inherited bike-detail calls: three server searches (by
 * map viewport, a single point by code within a viewport, and a list by key) plus two locally kept
 * lists, recent and history, each with query, clear and save. Every query returns LiveData
 * carrying a Resource, so callers observe it rather than get a value back. The save methods fill
 * the lists that the matching query methods later read.
 */
package com.cytavel.android.bos.evehicle.repository.parkpoint;

import android.arch.lifecycle.LiveData;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.PosLatLng;
import com.cytavel.android.bos.evehicle.repository.bike.BikeDetailRepository;

import java.util.List;

/**
 * 坐标查询相关Repository
 */
public interface ParkPointRepository extends BikeDetailRepository {

    /**
     * Reads the recent list for one city; nothing appears here until saveRecentParkPoint has
     * stored points.
     */
    LiveData<Resource<List<ParkPointDataSource>>> queryRecentParkPoints(String cityCode);

    /**
     * 查询列表
     *
     * @param adCode 搜索关键词
     */
    LiveData<Resource<List<ParkPointDataSource>>> searchParkPoints(String adCode, String cityCode,
                                                                       String tabCityCode, double centerLng, double centerLat,
                                                                       PosLatLng northEast, PosLatLng southWeat, PosLatLng northWeat,
                                                                       PosLatLng southEast);

    /**
     * 查询停车点
     *
     * @param adCode 搜索关键词
     */
    LiveData<Resource<ParkPointDataSource>> searchParkPoint(String adCode, String cityCode,
                                                                 String tabCityCode, double centerLng, double centerLat,
                                                                 PosLatLng northEast, PosLatLng southWeat, PosLatLng northWeat,
                                                                 PosLatLng southEast, String searchCode);

    /**
     * 通过code查找停车点
     */
    LiveData<Resource<List<ParkPointDataSource>>> searchParkPointsByCode(String adCode,
                                                                             String cityCode,
                                                                             String tabCityCode,
                                                                             String searchKey);

    /**
     * Clears only the recent list; the history list kept by saveHistoryParkPoint is separate and
     * is cleared by clearHistoryParkPoints.
     */
    void clearRecentParkPoints();

    void saveRecentParkPoint(ParkPointDataSource parkPointDataSource);

    LiveData<Resource<List<ParkPointDataSource>>> queryHistoryParkPoints(String cityCode);

    void clearHistoryParkPoints();

    void saveHistoryParkPoint(ParkPointDataSource parkPointDataSource);

}
