package l.f.i;

import android.util.Log;

import com.rxjava.rxlife.f_2;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import l.e_2;
import l.f.b.b;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import tai.rhyme.assistant.entity.ApiConfig;

/** Stand-in for the obfuscated HTTP library's base request: url, params and the blocking GET behind them. */
public abstract class r {
    static volatile OkHttpClient client = new OkHttpClient();
    static boolean debug;
    static boolean segment;
    final String url;
    final Map<String, Object> params = new LinkedHashMap<>();

    r(String url) {
        this.url = url;
    }

    public <T> f_2<T> b(Class<T> type) {
        return new f_2<>(this, type);
    }

    /** GETs url with params as query, returns the body; non-2xx is an IOException naming the code. */
    public String execute() throws IOException {
        String baseUrl = System.getProperty("tai.rhyme.assistant.baseUrl", ApiConfig.baseUrl);
        HttpUrl resolved = HttpUrl.get(baseUrl).resolve(url);
        if (resolved == null) {
            throw new IOException("bad url: " + url);
        }
        HttpUrl.Builder requestBuilder = resolved.newBuilder();
        // The cache key leaves out the params registered as ignored.
        HttpUrl.Builder keyBuilder = resolved.newBuilder();
        params.forEach((name, value) -> {
            if (value == null) {
                return;
            }
            requestBuilder.addQueryParameter(name, value.toString());
            if (!e_2.ignored(name)) {
                keyBuilder.addQueryParameter(name, value.toString());
            }
        });
        HttpUrl requestUrl = requestBuilder.build();
        String cacheKey = keyBuilder.build().toString();
        String body;
        int code;
        log("--> GET " + requestUrl);
        try (Response response = client.newCall(new Request.Builder().url(requestUrl).build()).execute()) {
            code = response.code();
            body = response.body().string();
        } catch (IOException e) {
            String cached = e_2.mode() == b.REQUEST_NETWORK_FAILED_READ_CACHE ? e_2.read(cacheKey) : null;
            if (cached == null) {
                throw e;
            }
            log("<-- cache (" + e + ") " + requestUrl + "\n" + cached);
            return cached;
        }
        log("<-- " + code + " " + requestUrl + "\n" + body);
        if (code < 200 || code > 299) {
            throw new IOException("HTTP " + code + " from " + requestUrl);
        }
        e_2.write(cacheKey, body);
        return body;
    }

    private static void log(String message) {
        if (!debug) {
            return;
        }
        int chunkSize = segment ? 3000 : message.length();
        try {
            for (int start = 0; start < message.length(); start += chunkSize) {
                Log.d("HttpStub", message.substring(start, Math.min(message.length(), start + chunkSize)));
            }
        } catch (RuntimeException | LinkageError ignored) {
            // no Log on a plain JVM
        }
    }
}
