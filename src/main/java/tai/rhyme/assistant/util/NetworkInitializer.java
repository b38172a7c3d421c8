/*
 * Builds an OkHttpClient with a CookieJar over the file RxHttpCookie and 10-second connect, read
 * and write timeouts, hands it to p.m, calls p.p, then passes an RxHttpCache file and a
 * fail-then-cache mode to e_2.h.
 */
package tai.rhyme.assistant.util;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import l.e_2;
import l.f.i.p;

import okhttp3.OkHttpClient;

public class NetworkInitializer {
    public static void init(Application context) {
        // getExternalCacheDir can return null, and new File(null, name) then resolves against the
        // working directory.
        File cookieFile = new File(context.getExternalCacheDir(), "RxHttpCookie");
        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(new l.f.e.a(cookieFile))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        // 初始化配置
        p.m(client);
        p.p(true, true);
        // 全局缓存: 请求网络失败时读取缓存
        e_2.h(new File(context.getExternalCacheDir(), "RxHttpCache"), 100000, l.f.b.b.REQUEST_NETWORK_FAILED_READ_CACHE);
        e_2.j("time");
    }
}
