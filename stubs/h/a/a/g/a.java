package h.a.a.g;

/** Stand-in for the obfuscated observer: one value, then completion, or an error. */
public interface a<T> {
    void d(T t);

    void onError(Throwable e);

    void onComplete();
}
