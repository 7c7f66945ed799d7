// Stand-in for WMRouter's IPageAnnotationInit: a generated table that registers page paths with
// the PageAnnotationHandler.
package com.sankuai.waimai.router.common;

public interface IPageAnnotationInit {
    void init(PageAnnotationHandler handler);
}
