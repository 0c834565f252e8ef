package com.atlassian.migration.base;

import io.swagger.v3.oas.models.media.Schema;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation used to explicitly specify which Schema class to use when generating the OpenAPI specs
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface CustomModelSchema {
    /**
     * Specify the Schema class to use when generating OpenAPI docs
     *
     * @return the Schema class
     */
    Class<? extends Schema> value();
}
