package l.f.i;

import okhttp3.OkHttpClient;

/** Stand-in for the obfuscated HTTP library's GET request builder and its global settings. */
public class p extends r {
    private p(String url) {
        super(url);
    }

    public static p n(String url) {
        return new p(url);
    }

    public p d(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public static void m(OkHttpClient client) {
        r.client = client;
    }

    public static void p(boolean debug, boolean segmentPrint) {
        r.debug = debug;
        r.segment = segmentPrint;
    }
}
