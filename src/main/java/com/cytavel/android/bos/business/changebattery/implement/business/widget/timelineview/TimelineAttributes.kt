package com.cytavel.android.bos.business.changebattery.implement.business.widget.timelineview

/**
 * How a timeline draws its markers and the line between them (sizes in pixels, colours as ints).
 */
data class TimelineAttributes(
    var markerSize: Int,
    var markerColor: Int,
    var markerInCenter: Boolean,
    var markerLeftPadding: Int,
    var markerTopPadding: Int,
    var markerRightPadding: Int,
    var markerBottomPadding: Int,
    var linePadding: Int,
    var lineWidth: Int,
    var startLineColor: Int,
    var endLineColor: Int,
    var lineStyle: Int,
    var lineDashWidth: Int,
    var lineDashGap: Int
) {
    companion object {
        /**
         * The attributes as the maintain out-store detail names them: the marker spaces are the
         * marker paddings, the line colour and its gradient end the start and end colours. That
         * form sets no line padding and no dashes, and the adapter draws no time labels, so their
         * margins are not kept.
         */
        operator fun invoke(
            markerSize: Int,
            markerColor: Int,
            isMarkerInCenter: Boolean,
            markerLeftSpace: Int,
            markerRightSpace: Int,
            markerTopSpace: Int,
            markerBottomSpace: Int,
            lineWidth: Int,
            lineStyle: Int,
            lineColor: Int,
            lineGradientEndColor: Int,
            timeLabelBottomMargin: Int,
            timeLabelLeftMargin: Int,
            timeLabelRightMargin: Int
        ) = TimelineAttributes(markerSize, markerColor, isMarkerInCenter, markerLeftSpace, markerTopSpace,
            markerRightSpace, markerBottomSpace, 0, lineWidth, lineColor, lineGradientEndColor, lineStyle, 0, 0)
    }
}
