package l.f.b;

/** Stand-in for the obfuscated HTTP library's cache-mode enum. */
public enum b {
    REQUEST_NETWORK_FAILED_READ_CACHE
}
