// Stand-in for WMRouter's @RouterService: marks a service implementation. The ServiceLoader reads
// the generated registrations (com.sankuai.waimai.router.generated.a), not this annotation.
package com.sankuai.waimai.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface RouterService {
    Class[] interfaces();

    String key() default "";

    boolean singleton() default false;
}
