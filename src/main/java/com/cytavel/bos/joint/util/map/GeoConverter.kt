package com.cytavel.bos.joint.util.map

internal class GeoConverter {

    companion object {
        /**
         * Equatorial radius in meters, as in WGS-84.
         */
        private const val EARTH_RADIUS = 6378137.0
        /**
         * 将赤道上的米转换成度
         * @param meters 米
         * @return 度数
         */
        fun metersToDegreesAtEquator(meters: Double): Double {
            return metersToDegrees(0.0, meters)
        }

        /**
         * Converts meters to degrees at a given latitude
         * 将特定纬度的米转换度，
         * @param latitude 纬度
         * @param meters
         * @return 度数
         */
        fun metersToDegrees(latitude: Double, meters: Double): Double {
            // Divides by cos(latitude), so the result grows without bound near the poles. At the
            // equator, 111319.49 m gives 1 degree.
            val radiansLatitude = Math.toRadians(latitude)
            val cosLatitude = Math.cos(radiansLatitude)
            return Math.toDegrees(meters / (cosLatitude * EARTH_RADIUS))
        }
    }
}
