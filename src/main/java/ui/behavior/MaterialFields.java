package ui.behavior;

import java.lang.reflect.Field;

/**
 * Reads and writes the fields Material keeps to its own package (SwipeDismissBehavior.swipeDirection)
 * or private (HideBottomViewOnScrollBehavior.currentAnimator), which the behaviours' helpers here
 * share with them.
 */
public final class MaterialFields {

    public static Object get(Object target, Class<?> owner, String name) {
        try {
            return field(owner, name).get(target);
        } catch (ReflectiveOperationException e) {
            // A missing field or denied access becomes an unchecked exception, so callers need no
            // try.
            throw new IllegalStateException(e);
        }
    }

    public static void set(Object target, Class<?> owner, String name, Object value) {
        try {
            field(owner, name).set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Field field(Class<?> owner, String name) throws NoSuchFieldException {
        // getDeclaredField finds only fields declared on owner itself, not inherited ones, so
        // owner must be the declaring class.
        Field field = owner.getDeclaredField(name);
        // The field is looked up again on every get and set; nothing is cached.
        field.setAccessible(true);
        return field;
    }
}
