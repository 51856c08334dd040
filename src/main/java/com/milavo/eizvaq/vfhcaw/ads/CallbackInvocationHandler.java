/*
 * Routes each call on a callback proxy to the method that methodNames maps its name to on the
 * target, passing the same arguments, and returns null.
 */
package com.milavo.eizvaq.vfhcaw.ads;

import com.milavo.eizvaq.vfhcaw.util.reflect.ProxyFactory;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Map;

class CallbackInvocationHandler implements InvocationHandler {

    private Object target;
    private Map<String, String> methodNames;

    public CallbackInvocationHandler(Object target, Map<String, String> methodNames) {
        this.target = target;
        this.methodNames = methodNames;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        String interfaceMethodName = method.getName();
        // Calls whose name has no entry are dropped. Lookup uses only the name, so overloads such
        // as a() and a(int) share one target name.
        if (methodNames.keySet().contains(interfaceMethodName)) {
            String serviceMethodName = methodNames.get(interfaceMethodName);
            ProxyFactory.wrap(target).invoke(serviceMethodName, null, args);
        }
        return null;
    }
}
