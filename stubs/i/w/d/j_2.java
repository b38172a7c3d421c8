package i.w.d;

/** Stand-in for the Kotlin runtime's null check. */
public final class j_2 {
    private j_2() {
    }

    public static void c(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
