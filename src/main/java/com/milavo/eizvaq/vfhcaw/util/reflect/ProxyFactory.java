/*
 * Wraps a class or an object so its public methods, inherited ones included, can be called by name
 * through reflection. Each call's result is wrapped in a new factory, so calls can be chained. A
 * factory from forClass has no target, so its calls reach static methods, while get hands back
 * whatever object is wrapped.
 */
package com.milavo.eizvaq.vfhcaw.util.reflect;

import java.lang.invoke.MethodType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Calls methods by name on a class's static members or on an instance. A method is found by its
 * name and its arguments; boxed arguments fit primitive parameters.
 */
public class ProxyFactory {

    private Class<?> type;
    private Object target;

    private ProxyFactory(Class<?> type, Object target) {
        this.type = type;
        this.target = target;
    }

    public static ProxyFactory forClass(String className, ClassLoader classLoader) {
        try {
            // Initialisation is on, so the class's static initialisers run here; a missing class
            // becomes IllegalArgumentException carrying its name.
            return new ProxyFactory(Class.forName(className, true, classLoader), null);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(className, e);
        }
    }

    public static ProxyFactory wrap(Object target) {
        return new ProxyFactory(target == null ? null : target.getClass(), target);
    }

    public ProxyFactory call(String method, Object... args) {
        // A void method returns null, so the next factory wraps null and has no type.
        return wrap(invoke(method, null, args));
    }

    @SuppressWarnings("unchecked")
    public <T> T get() {
        return (T) target;
    }

    /** types null: the method is matched by the arguments. */
    public Object invoke(String method, Class<?>[] types, Object[] args) {
        // null args means a call with no arguments.
        Object[] values = args == null ? new Object[0] : args;
        Method found = find(method, types, values);
        try {
            found.setAccessible(true);
            return found.invoke(target, values);
        } catch (InvocationTargetException e) {
            // Unwraps the method's own exception so that it is the cause callers see.
            throw new IllegalStateException(method, e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(method, e);
        }
    }

    private Method find(String name, Class<?>[] types, Object[] args) {
        // The order of getMethods is not fixed, so when two overloads of the same arity both fit,
        // either may be picked.
        for (Method method : type.getMethods()) {
            Class<?>[] params = method.getParameterTypes();
            if (method.getName().equals(name) && params.length == args.length
                    && (types == null ? fits(params, args) : Arrays.equals(params, types))) {
                return method;
            }
        }
        throw new IllegalArgumentException("no method " + name + " in " + type);
    }

    private static boolean fits(Class<?>[] params, Object[] args) {
        for (int i = 0; i < params.length; i++) {
            // Boxes primitive parameter types, so an Integer 3 fits an int parameter; a null
            // argument fits only a reference parameter.
            Class<?> param = MethodType.methodType(params[i]).wrap().returnType();
            if (args[i] == null ? params[i].isPrimitive() : !param.isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }
}
