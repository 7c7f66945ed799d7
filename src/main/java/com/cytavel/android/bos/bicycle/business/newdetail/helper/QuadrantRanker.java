/*
 * Gives each point on a closed ring a quadrant that points away from its two neighbours.
 * rankPoints walks the list with wrap-around indices, assignRank adds the unit vectors from each
 * neighbour to the point, and quadrantOf reads the signs of that sum.
 */
package com.cytavel.android.bos.bicycle.business.newdetail.helper;

import com.cytavel.android.bos.bicycle.business.newdetail.config.MarkerQuadrant;
import com.cytavel.android.bos.bicycle.business.newdetail.model.entity.Point2d;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * 四象限排序器
 */
public class QuadrantRanker {

    private static MarkerQuadrant quadrantOf(double x, double y) {
        if (x >= 0) {
            return y >= 0 ? MarkerQuadrant.QUADRANT_1 :
                MarkerQuadrant.QUADRANT_4;
        } else {
            return y >= 0 ? MarkerQuadrant.QUADRANT_2 :
                MarkerQuadrant.QUADRANT_3;
        }
    }

    private static void assignRank(Point2d center, Point2d next, Point2d prev) {
        AppMethodBeat.i(84400);
        double vecX = center.getLat() - next.getLat();
        double vecY = center.getLng() - next.getLng();
        // A neighbour sitting on the centre gets a fixed diagonal instead. If both neighbours do,
        // the two diagonals cancel and the point falls into quadrant 1.
        if (vecX == 0 && vecY == 0) {
            vecX = 1;
            vecY = 1;
        }
        double length = Math.sqrt(vecX * vecX + vecY * vecY);
        vecX /= length;
        vecY /= length;

        double vecNX = center.getLat() - prev.getLat();
        double vecNY = center.getLng() - prev.getLng();
        if (vecNX == 0 && vecNY == 0) {
            vecNX = -1;
            vecNY = -1;
        }
        double nlen = Math.sqrt(vecNX * vecNX + vecNY * vecNY);
        vecNX /= nlen;
        vecNY /= nlen;
        // Axes swap here: x comes from the lng parts and y from the lat parts. With the centre at
        // 0,0, next at lat 1 and prev at lng 1, x is -1 and y is -1, which gives quadrant 3.
        double ax = vecY + vecNY;
        double ay = vecX + vecNX;
        center.setRank(quadrantOf(ax, ay));
        AppMethodBeat.o(84400);
    }

    public static <T extends Point2d> void rankPoints(List<T> pointList) {
        AppMethodBeat.i(84399);
        final int size = pointList.size();
        for (int i = 0; i < size; i ++) {
            T point = pointList.get(i);
            // Adding size before the modulo makes index 0's prev the last element; with a single
            // point, both neighbours are the point itself.
            T prev = pointList.get((i - 1 + size) % size);
            T next = pointList.get((i + 1) % size);
            assignRank(point, next, prev);
        }
        AppMethodBeat.o(84399);
    }

}
