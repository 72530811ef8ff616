// Stand-in for RxEasyHttp's com.zhouyou.http.utils.Utils (library not served; the app names it
// o6.d_2): only the generic-type lookup that app/http2/GsonResponseConverter calls.
package com.zhouyou.http.utils;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Helpers for the HTTP layer.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * The class behind a type argument. For a parameterized type such as
     * {@code ApiResult<List<Card>>} and index 0 this is {@code List}; for a plain class it is the
     * class itself; for a generic array it is an array class; for a type variable or wildcard, or
     * an index out of range, it is {@code Object}.
     *
     * @param type the type to look into
     * @param i    the index of the type argument
     * @return the raw class
     */
    @SuppressWarnings("unchecked")
    public static <T> Class<T> getClass(Type type, int i) {
        if (type instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            if (i < 0 || i >= args.length) {
                return (Class<T>) Object.class;
            }
            return (Class<T>) rawClass(args[i]);
        }
        return (Class<T>) rawClass(type);
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return rawClass(((ParameterizedType) type).getRawType());
        }
        if (type instanceof GenericArrayType) {
            Class<?> component = rawClass(((GenericArrayType) type).getGenericComponentType());
            return java.lang.reflect.Array.newInstance(component, 0).getClass();
        }
        return Object.class;
    }
}
