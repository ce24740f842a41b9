package com.talrera.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Builds an object of a type argument of a screen's generic superclass, e.g. the presenter P of
 * BaseActivity&lt;M, P&gt; with index 1.
 */
public class InstanceUtil {

    /**
     * Walks up from the object's class to the first superclass written with type arguments and
     * creates argument i with its no-argument constructor. Returns null when there is no such
     * argument, it is not a concrete class, or it cannot be created.
     */
    public static Object getInstance(Object o, int i) {
        if (o == null) return null;
        Class<?> clazz = o.getClass();
        while (clazz != null && clazz != Object.class) {
            Type type = clazz.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                if (i < 0 || i >= args.length) return null;
                Type arg = args[i];
                if (arg instanceof ParameterizedType) arg = ((ParameterizedType) arg).getRawType();
                if (!(arg instanceof Class)) return null;
                Class<?> target = (Class<?>) arg;
                if (target.isInterface() || Modifier.isAbstract(target.getModifiers())) return null;
                try {
                    // Presenters may be package-private, so the constructor is opened first.
                    Constructor<?> constructor = target.getDeclaredConstructor();
                    constructor.setAccessible(true);
                    return constructor.newInstance();
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
            clazz = clazz.getSuperclass();
        }
        return null;
    }
}
