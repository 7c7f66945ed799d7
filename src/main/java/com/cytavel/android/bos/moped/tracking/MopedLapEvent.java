/*
 * Tracking event recording a page entry, tagged with the page name, the current location and the
 * city codes, all gathered in the constructor.
 */
package com.cytavel.android.bos.moped.tracking;

import com.amap.api.maps.model.LatLng;
import com.talrelia.ckubt.event.UBTEvent;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * @description: 助力车行为链路追踪事件
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class MopedLapEvent extends UBTEvent {

    public MopedLapEvent(String simpleClassRealName) {
        super("ebikeLap",
                "助力车行为链路分析埋点");
        AppMethodBeat.i(54646);
        // Example: a simple class name of OrderPage gives the process_name
        // ebike_page_enter_OrderPage.
        String processName = "ebike_page_enter_" + simpleClassRealName;
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        // Longitude and latitude are empty strings when no location is known.
        addParams("process_name", processName,
                "categoryId", "categoryId",
                "longitude", latLng == null ? "" : String.valueOf(latLng.longitude),
                "latitude", latLng == null ? "" : String.valueOf(latLng.latitude),
                "cityCode", LocationManagerImpl.getInstance().getCityCode(),
                "adCode", LocationManagerImpl.getInstance().getAdCode());
        AppMethodBeat.o(54646);
    }
}
