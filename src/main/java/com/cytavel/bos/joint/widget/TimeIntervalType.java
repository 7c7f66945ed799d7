package com.cytavel.bos.joint.widget;

/**
 * The span a date pick covers, which the date picker hands on with the day; the zone screens pick one day.
 */
public enum TimeIntervalType {
    DAY
}
