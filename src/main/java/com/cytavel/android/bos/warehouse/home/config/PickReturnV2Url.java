package com.cytavel.android.bos.warehouse.home.config;

/**
 * The H5 page of material pick-up and return, per environment.
 */
public enum PickReturnV2Url {
    DEV("https://m.rides.example/supply-h5/dev/pick-return-v2/index.html"),
    FAT("https://m.rides.example/supply-h5/fat/pick-return-v2/index.html"),
    UAT("https://m.rides.example/supply-h5/uat/pick-return-v2/index.html"),
    PRO("https://m.rides.example/supply-h5/pick-return-v2/index.html");

    private final String url;

    PickReturnV2Url(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
