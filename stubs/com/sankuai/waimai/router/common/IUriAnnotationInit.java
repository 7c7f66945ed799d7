// Stand-in for WMRouter's IUriAnnotationInit: a generated table that registers paths with the
// UriAnnotationHandler.
package com.sankuai.waimai.router.common;

public interface IUriAnnotationInit {
    void init(UriAnnotationHandler handler);
}
