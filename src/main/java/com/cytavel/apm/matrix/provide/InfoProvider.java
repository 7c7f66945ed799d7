package com.cytavel.apm.matrix.provide;

/**
 * The app's side of the base params of every APM record: build, user, location, channel and key.
 * Each is read when a record is built.
 */
public interface InfoProvider {

    String buildCode();

    String userId();

    String fingerprint();

    String adCode();

    String cityCode();

    String cityName();

    double latitude();

    double longtitude();

    String channelId();

    String appKey();
}
