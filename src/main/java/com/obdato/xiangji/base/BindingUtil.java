package com.obdato.xiangji.base;

import android.view.View;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Finds the view-binding class given as the first type argument of a base class and calls its
 * static bind(View).
 */
class BindingUtil {

    @SuppressWarnings("unchecked")
    static <VB> VB bind(Class<?> cls, View root) {
        // Walks up from the concrete class until a superclass carries type arguments. At least one
        // class in the chain must have one, or the walk reaches null.
        Type type = cls.getGenericSuperclass();
        while (!(type instanceof ParameterizedType)) {
            cls = cls.getSuperclass();
            type = cls.getGenericSuperclass();
        }
        try {
            // The first type argument must be a class with a static bind(View), as the binding
            // classes here have.
            Class<?> bindingClass = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
            return (VB) bindingClass.getMethod("bind", View.class).invoke(null, root);
        } catch (ReflectiveOperationException e) {
            // A reflection failure is rethrown unchecked, so onCreate or onCreateView fails with
            // it.
            throw new IllegalStateException(e);
        }
    }
}
