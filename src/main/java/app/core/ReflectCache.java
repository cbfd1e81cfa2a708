package app.core;

import java.lang.reflect.Method;

/** Holds a reflectively looked-up method, whether the lookup was done, and the lock guarding both. */
public final class ReflectCache {

    /**
     * Callers synchronize on this lock before reading or writing initialized and method.
     */
    public static final Object lock = new Object();
    public static boolean initialized;
    public static Method method;
}
