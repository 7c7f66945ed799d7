/*
 * Builds the H5 page URLs for the environment named by tag. load composes a base URL with an
 * environment path segment, derives an index URL from it, and builds a fixed article URL, which
 * resolvePrefix returns. resolvePrefix returns null until load has run, and save does nothing
 * because nothing is stored.
 */
package com.cytavel.android.bos.publicbundle.env;

import android.text.TextUtils;

import com.cytavel.android.component.envrionment.prefix.UrlPrefixEnvironment;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class H5Environment extends UrlPrefixEnvironment {
    private String articleUrl;
    private String indexUrl;
    private String baseUrl;


    public H5Environment(String modulePackageName, String tag) {
        super(modulePackageName, tag);
    }

    private void buildArticleUrl() {
        AppMethodBeat.i(672);
        StringBuilder db = new StringBuilder();
        db.append("https://m.rides.example/ebike-h5/");
        if (!TextUtils.isEmpty("latest")) {
            db.append("latest");
        }
        db.append("/article.html?");
        this.articleUrl = db.toString();
        AppMethodBeat.o(672);
    }

    @Override
    public String resolvePrefix() {
        return this.articleUrl;
    }

    @Override
    public void load() {
        AppMethodBeat.i(671);
        String envH5Prefix = null;
        StringBuilder db = new StringBuilder();
        db.append("https://m.rides.example/ebike-h5/");
        // A tag that matches no case leaves the segment null, and "pro" sets it empty; in both
        // cases no segment is added. A null tag makes the string switch throw
        // NullPointerException.
        switch (this.tag) {
            case "pro":
                envH5Prefix = "";
                break;
            case "uat":
                envH5Prefix = "uat";
                break;
            case "vuat":
                envH5Prefix = "vuat";
                break;
            case "fat":
            case "dev":
            case "devTest":
                envH5Prefix = "dev";
                break;
        }
        if (!TextUtils.isEmpty(envH5Prefix)) {
            db.append(envH5Prefix);
            db.append("/");
        }
        if (!TextUtils.isEmpty("latest")) {
            db.append("latest");
        }
        db.append("/");
        this.baseUrl = db.toString();


        // The trailing slash is dropped before appending, so for "uat" the base
        // .../ebike-h5/uat/latest/ becomes the index .../ebike-h5/uat/latest/index.html#/.
        db.deleteCharAt(db.length() - 1);
        db.append("/index.html#/");
        this.indexUrl = db.toString();
        buildArticleUrl();
        AppMethodBeat.o(671);
    }

    @Override
    public void save() {
    }
}
