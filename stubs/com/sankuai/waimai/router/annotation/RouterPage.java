// Stand-in for WMRouter's @RouterPage: marks a page reachable by a path. The router reads the
// generated tables (com.sankuai.waimai.router.generated), not this annotation.
package com.sankuai.waimai.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface RouterPage {
    String[] path();
}
