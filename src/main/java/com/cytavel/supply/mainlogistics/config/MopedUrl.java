package com.cytavel.supply.mainlogistics.config;

/**
 * The moped logistics hybrid page, per environment: the same hybrid site as the supply logistics
 * page (HybridRegistry's own addresses), at the moped loading list.
 */
public enum MopedUrl {
    DEV_URL("https://m.bikeshare.example/AppBosHybridH5/dev/latest/index.html#/moped/loadList"),
    FAT_URL("https://m.bikeshare.example/AppBosHybridH5/fat/latest/index.html#/moped/loadList"),
    UAT_URL("https://m.bikeshare.example/AppBosHybridH5/uat/latest/index.html#/moped/loadList"),
    PRO_URL("https://m.bikeshare.example/AppBosHybridH5/pro/0.2.0/index.html#/moped/loadList");

    private final String url;

    MopedUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
