package butterknife;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Constructor;

/**
 * Stand-in for ButterKnife: runs the generated Target_ViewBinding of the target's class or of its
 * nearest superclass that has one; without any, nothing is bound.
 */
public final class ButterKnife {
    private ButterKnife() {
    }

    public static Unbinder bind(Activity target) {
        return bind(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up the binding class by reflection on every call, whereas ButterKnife caches the
     * constructors it has found.
     */
    public static Unbinder bind(Object target, View source) {
        for (Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
            Class<?> binding;
            try {
                binding = Class.forName(cls.getName() + "_ViewBinding", true, cls.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                Constructor<?> constructor = binding.getConstructor(cls, View.class);
                return (Unbinder) constructor.newInstance(target, source);
            } catch (ReflectiveOperationException e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                throw cause instanceof RuntimeException ? (RuntimeException) cause
                        : new RuntimeException("Unable to bind " + cls.getName(), cause);
            }
        }
        return new Unbinder() {
        };
    }
}
