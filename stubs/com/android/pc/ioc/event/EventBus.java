// Replacement for the android-pc ioc EventBus: post(event) calls every registered subscriber's
// onEventMainThread(X) methods (any visibility, own class or superclasses) whose single parameter
// type X accepts the event, on the main thread: directly when posting from the main thread,
// otherwise through a main-looper Handler (skipping subscribers unregistered meanwhile).
package com.android.pc.ioc.event;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {

    private static final EventBus DEFAULT = new EventBus();

    private final List<Object> subscribers = new CopyOnWriteArrayList<Object>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        if (subscriber != null && !isRegistered(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        for (Object registered : subscribers) {
            if (registered == subscriber) {
                subscribers.remove(registered);
            }
        }
    }

    public void post(final Object event) {
        if (event == null) {
            return;
        }
        final List<Object> targets = new ArrayList<Object>(subscribers);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(targets, event);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    deliver(targets, event);
                }
            });
        }
    }

    private boolean isRegistered(Object subscriber) {
        for (Object registered : subscribers) {
            if (registered == subscriber) {
                return true;
            }
        }
        return false;
    }

    private void deliver(List<Object> targets, Object event) {
        for (Object subscriber : targets) {
            if (!isRegistered(subscriber)) {
                continue;
            }
            for (Method method : handlersFor(subscriber.getClass(), event.getClass())) {
                try {
                    method.invoke(subscriber, event);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new RuntimeException(cause);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    // onEventMainThread(X) methods with X assignable from the event class; a method overridden
    // in a subclass is called once.
    private static List<Method> handlersFor(Class<?> type, Class<?> eventType) {
        List<Method> found = new ArrayList<Method>();
        List<Class<?>> seenParams = new ArrayList<Class<?>>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Class<?>[] params = method.getParameterTypes();
                if (!"onEventMainThread".equals(method.getName()) || params.length != 1
                        || method.isBridge() || method.isSynthetic()
                        || !params[0].isAssignableFrom(eventType) || seenParams.contains(params[0])) {
                    continue;
                }
                method.setAccessible(true);
                seenParams.add(params[0]);
                found.add(method);
            }
        }
        return found;
    }
}
