package com.cytavel.apm.matrix.provide;

/**
 * The provider of a config that names none: it knows nothing, so the records say "unknown" and
 * a position of 0, 0.
 */
public class DefaultInfoProvider implements InfoProvider {

    @Override
    public String buildCode() {
        return null;
    }

    @Override
    public String userId() {
        return null;
    }

    @Override
    public String fingerprint() {
        return null;
    }

    @Override
    public String adCode() {
        return null;
    }

    @Override
    public String cityCode() {
        return null;
    }

    @Override
    public String cityName() {
        return null;
    }

    @Override
    public double latitude() {
        return 0;
    }

    @Override
    public double longtitude() {
        return 0;
    }

    @Override
    public String channelId() {
        return null;
    }

    @Override
    public String appKey() {
        return null;
    }
}
