package com.cytavel.android.bos.warehouse.home.config;

/**
 * The H5 page of material pick-up and return, per environment.
 */
public enum PickReturnUrl {
    DEV("https://m.rides.example/supply-h5/dev/pick-return/index.html"),
    FAT("https://m.rides.example/supply-h5/fat/pick-return/index.html"),
    UAT("https://m.rides.example/supply-h5/uat/pick-return/index.html"),
    PRO("https://m.rides.example/supply-h5/pick-return/index.html");

    private final String url;

    PickReturnUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
