package com.cytavel.android.bos.bicycle.business.newdetail.config;

/**
 * Where a position label sits around its point: its pointer corner is the one the quadrant names
 * the opposite of (QUADRANT_1, up and right of the point, points from its left bottom corner), and
 * the anchor puts that corner on the point.
 */
public enum MarkerQuadrant {
    QUADRANT_1(0f, 1f),
    QUADRANT_2(1f, 1f),
    QUADRANT_3(1f, 0f),
    QUADRANT_4(0f, 0f);

    private final float horizontal;
    private final float vertical;

    MarkerQuadrant(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    public float getHorizontal() {
        return horizontal;
    }

    public float getVertical() {
        return vertical;
    }
}
