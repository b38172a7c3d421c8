package butterknife.b;

import android.view.View;

/** Stand-in for ButterKnife's view lookups used by the generated _ViewBinding classes. */
public final class c {
    private c() {
    }

    /** The view with this id; a missing one fails with the name the binding passes. */
    public static View b(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view == null) {
            String name = source.getResources().getResourceEntryName(id);
            throw new IllegalStateException("Required view '" + name + "' with ID " + id + " for " + who + " was not found.");
        }
        return view;
    }

    public static <T> T c(View source, int id, String who, Class<T> cls) {
        return a(b(source, id, who), id, who, cls);
    }

    /** The view as the given type; a view of another type fails with the name the binding passes. */
    public static <T> T a(View view, int id, String who, Class<T> cls) {
        try {
            return cls.cast(view);
        } catch (ClassCastException e) {
            String name = view.getResources().getResourceEntryName(id);
            throw new IllegalStateException("View '" + name + "' with ID " + id + " for " + who + " was of the wrong type.", e);
        }
    }
}
