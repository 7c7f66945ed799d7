/*
 * Marks a request body class with the action, target class, deserializer type and login flag to
 * use for it. RUNTIME retention lets RequestAnnotationInterceptor read these values by reflection,
 * and only types can carry the annotation.
 */
package com.cytavel.android.bos.evehicle.lib.network;

import com.cytavel.android.bos.evehicle.lib.network.deserializer.EVehicleDataFieldDeserializer;
import com.cytavel.android.bos.evehicle.lib.network.deserializer.ResponseDeserializer;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Request {
    String action();

    Class target();

    Class<? extends ResponseDeserializer> deserializer() default EVehicleDataFieldDeserializer.class;

    boolean mustLogin() default true;
}
