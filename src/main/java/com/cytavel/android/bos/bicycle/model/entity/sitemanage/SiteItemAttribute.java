/*
 * Describes one delivery rule of a site: how many bikes to put, over a weekday span and a time
 * window kept as strings. A site holds a list of these in spotAttribute; Jackson fills them
 * through the setters and ignores unknown keys.
 */
package com.cytavel.android.bos.bicycle.model.entity.sitemanage;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SiteItemAttribute {

    /**
     * 投放车辆数
     */
    private int putBikeCount;

    /**
     * 开始星期
     */
    private int startWeekDay;

    /**
     * 结束星期
     */
    private int endWeekDay;

    private String startTime;

    private String endTime;

    /**
     * Jackson needs this no-argument constructor because declaring the five-argument one removes
     * the implicit default.
     */
    public SiteItemAttribute() {
    }

    /**
     * Assigns the arguments in order, with no check that startWeekDay precedes endWeekDay or that
     * the time strings parse.
     */
    public SiteItemAttribute(int putBikeCount, int startWeekDay, int endWeekDay, String startTime, String endTime) {
        this.putBikeCount = putBikeCount;
        this.startWeekDay = startWeekDay;
        this.endWeekDay = endWeekDay;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getEndWeekDay() {
        return endWeekDay;
    }

    public int getPutBikeCount() {
        return putBikeCount;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStartWeekDay() {
        return startWeekDay;
    }

    public void setEndTime(final String endTime) {
        this.endTime = endTime;
    }

    public void setEndWeekDay(final int endWeekDay) {
        this.endWeekDay = endWeekDay;
    }

    public void setPutBikeCount(final int putBikeCount) {
        this.putBikeCount = putBikeCount;
    }

    public void setStartTime(final String startTime) {
        this.startTime = startTime;
    }

    public void setStartWeekDay(final int startWeekDay) {
        this.startWeekDay = startWeekDay;
    }

}
