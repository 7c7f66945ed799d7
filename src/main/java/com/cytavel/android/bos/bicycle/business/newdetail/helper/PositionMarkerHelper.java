/*
 * Builds map markers from last-known positions and prepares them for display. createMarker turns
 * one position into a model, rankMarkers gives each marker a label quadrant, and markNewest flags
 * the most recent one. Both of the last two re-sort the caller's list in place, so after them the
 * list is in the order of whichever ran last.
 */
package com.cytavel.android.bos.bicycle.business.newdetail.helper;

import android.support.annotation.DrawableRes;

import com.cytavel.android.bos.bicycle.business.newdetail.config.MarkerQuadrant;
import com.cytavel.android.bos.bicycle.business.newdetail.model.entity.PositionMarkerModel;
import com.cytavel.android.bos.bicycle.model.entity.LastPosition;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class PositionMarkerHelper {

    public static PositionMarkerModel createMarker(LastPosition position, @DrawableRes int imgRes, String title) {
        AppMethodBeat.i(84396);
        // A position at exactly 0,0 is treated as unset and yields null, so callers must skip null
        // results before adding them to a list.
        if (position == null || (position.getLat() == 0 &&
                position.getLng() == 0)) {
            AppMethodBeat.o(84396);
            return null;
        }
        PositionMarkerModel model = new PositionMarkerModel();
        model.setLng(position.getLng());
        model.setLat(position.getLat());
        model.setTitle(title);
        model.setImgRes(imgRes);
        model.setDetail(DateTimeUtils.formatDate(new Date(position.getPointTime()), ""));
        model.setTimeStamp(position.getPointTime());
        // timeStamp keeps the raw point time for markNewest to compare, while detail holds the
        // same time as formatted text.
        model.setSubDetail(null);
        AppMethodBeat.o(84396);
        return model;
    }

    public static void rankMarkers(List<PositionMarkerModel> pointModelList) {
        AppMethodBeat.i(84397);
        if (!CollectionUtils.isEmpty(pointModelList)) {
            // Sorting by the model's own ordering first decides which markers become neighbours in
            // QuadrantRanker's ring.
            Collections.sort(pointModelList);
            if (pointModelList.size() == 1) {
                pointModelList.get(0).setRank(MarkerQuadrant.QUADRANT_4);
            } else if (pointModelList.size() == 2) {
                pointModelList.get(0).setRank(MarkerQuadrant.QUADRANT_4);
                pointModelList.get(pointModelList.size() - 1).setRank(MarkerQuadrant.QUADRANT_3);
            } else {
                // With three or more markers, each one takes its quadrant from the directions to
                // its two list neighbours.
                QuadrantRanker.rankPoints(pointModelList);
            }
        }
        AppMethodBeat.o(84397);
    }

    public static void markNewest(List<PositionMarkerModel> pointModelList) {
        AppMethodBeat.i(84398);
        if (!CollectionUtils.isEmpty(pointModelList)) {
            Collections.sort(pointModelList, new Comparator<PositionMarkerModel>() {
                @Override
                public int compare(PositionMarkerModel o1, PositionMarkerModel o2) {
                    AppMethodBeat.i(84394);
                    long stampFir = o1.getTimeStamp();
                    long stampSec = o2.getTimeStamp();
                    // Comparing instead of subtracting means large timestamps cannot overflow int.
                    // The order is descending: stamps 5, 9, 7 become 9, 7, 5, and the 9 is
                    // flagged.
                    int result = stampSec < stampFir ? -1
                            : (stampFir == stampSec ? 0 : 1);
                    AppMethodBeat.o(84394);
                    return result;
                }
            });
            // Ties keep their input order, so when several markers share the newest stamp only the
            // first of them is flagged.
            pointModelList.get(0).setNewest(true);
            if (pointModelList.size() > 1) {
                for (int i = 1; i < pointModelList.size(); i ++) {
                    pointModelList.get(i).setNewest(false);
                }
            }
        }
        AppMethodBeat.o(84398);
    }

}
