/*
 * Runtime-visible type annotation naming the XML namespace of a query class.
 */
package com.talrera.bean.im;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface NameSpace {
    String desc();
}
