/*
 * Deletes every downloaded and every in-progress offline map city through the AMap
 * OfflineMapManager, then reports through a callback. One shared instance serves all callers.
 * clearOfflineMaps creates a manager and registers a listener whose onVerifyComplete does the
 * removal, because the city lists are read only once verification has finished. The completed flag
 * is shared between that listener and the outer finally block. It makes the listener report after
 * removal, or the outer block report if setup threw first. Errors during removal are swallowed,
 * and the callback still runs from the listener's finally.
 */
package com.cytavel.mapbundle.misc;

import android.content.Context;

import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapManager;

import java.util.ArrayList;

/**
 * 高德离线地图清理工具
 */
public class OfflineMapCleaner {
    /**
     * Created eagerly when the class loads; the class holds no fields, so every call starts fresh.
     */
    private static final OfflineMapCleaner INSTANCE = new OfflineMapCleaner();
    
    // 私有构造函数
    private OfflineMapCleaner() {}
    
    /**
     * 获取单例
     * @return 单例
     */
    public static OfflineMapCleaner getInstance() {
        return INSTANCE;
    }
    
    /**
     * 清理离线地图
     * @param context 上下文
     * @param callback 回调
     */
    public void clearOfflineMaps(Context context, final CleanCallback callback) {
        // A one-element array, so the anonymous listener can write a flag that the enclosing
        // method reads.
        final boolean[] completed = {false};
        try {
            final OfflineMapManager manager = new OfflineMapManager(context, null);
            manager.setOnOfflineLoadedListener(new OfflineMapManager.OfflineLoadedListener() {
                @Override
                public void onVerifyComplete() {
                    try {
                        // 获取所有的已下载文件
                        ArrayList<OfflineMapCity> maps = manager.getDownloadOfflineMapCityList();
                        // A null or empty list skips removal, and the code goes on to the
                        // downloading list.
                        if (maps != null && maps.size() > 0) {
                            // 遍历删除所有离线地图文件
                            for (OfflineMapCity map : maps) {
                                // Removal is by city name, taken from each OfflineMapCity.
                                manager.remove(map.getCity());
                            }
                        }
                        
                        // 获取所有的下载中文件
                        ArrayList<OfflineMapCity> downloadingMaps = manager.getDownloadingCityList();
                        // Second pass: partly downloaded cities are removed as well, so no offline
                        // data is left behind.
                        if (downloadingMaps != null && downloadingMaps.size() > 0) {
                            // 遍历删除所有下载中的离线地图
                            for (OfflineMapCity map : downloadingMaps) {
                                manager.remove(map.getCity());
                            }
                        }
                    } catch (Throwable ignored) {
                    } finally {
                        // With a null callback the flag stays false, but the outer finally checks
                        // callback too, so nothing is reported.
                        if (callback != null) {
                            // Tells the outer finally that completion was already reported, should
                            // the listener run before setOnOfflineLoadedListener returns.
                            completed[0] = true;
                            callback.onComplete();
                        }
                    }
                }
            });
            // The listener now owns reporting completion.
            completed[0] = true;
        } catch (Throwable ignored) {
        } finally {
            // This runs only when setup threw before the listener could report completion.
            if (!completed[0] && callback != null) {
                // Reached only when an exception left the flag false, so the callback still fires
                // once on failed setup.
                callback.onComplete();
            }
        }
    }
    
    /**
     * 清理完成回调
     */
    public interface CleanCallback {
        /**
         * 清理完成
         */
        void onComplete();
    }
}
