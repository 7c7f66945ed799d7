/* A plain stand-in for retrofit2.support.MustLogin, a company annotation beside Retrofit that no registry serves. */
package retrofit2.support;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A service method whose request needs a logged-in user's token.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MustLogin {

    boolean value() default true;
}
