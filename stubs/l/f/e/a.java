package l.f.e;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/** Stand-in for the obfuscated persistent cookie jar: one file per cookie host (domain), a cookie a line. */
public class a implements CookieJar {
    private final File dir;
    private Map<String, List<Cookie>> byHost;

    public a(File dir) {
        this.dir = dir;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        for (Cookie cookie : cookies) {
            List<Cookie> list = all().computeIfAbsent(cookie.domain(), host -> new ArrayList<>());
            list.removeIf(old -> old.name().equals(cookie.name()) && old.path().equals(cookie.path()));
            list.add(cookie);
            expire(cookie.domain(), true);
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> matching = new ArrayList<>();
        for (String host : all().keySet()) {
            expire(host, false);
            for (Cookie cookie : byHost.get(host)) {
                if (cookie.matches(url)) {
                    matching.add(cookie);
                }
            }
        }
        return matching;
    }

    /** Drops expired cookies; rewrites the host's file when anything changed. */
    private void expire(String host, boolean changed) {
        long now = System.currentTimeMillis();
        List<Cookie> list = byHost.get(host);
        if (!list.removeIf(cookie -> cookie.expiresAt() <= now) && !changed) {
            return;
        }
        StringBuilder lines = new StringBuilder();
        for (Cookie cookie : list) {
            lines.append(cookie).append('\n');
        }
        try {
            dir.mkdirs();
            Files.writeString(new File(dir, host).toPath(), lines);
        } catch (IOException ignored) {
            // kept in memory
        }
    }

    private Map<String, List<Cookie>> all() {
        if (byHost != null) {
            return byHost;
        }
        byHost = new HashMap<>();
        File[] files = dir.listFiles(File::isFile);
        for (File file : files == null ? new File[0] : files) {
            try {
                HttpUrl hostUrl = new HttpUrl.Builder().scheme("http").host(file.getName()).build();
                List<Cookie> list = byHost.computeIfAbsent(file.getName(), host -> new ArrayList<>());
                for (String line : Files.readAllLines(file.toPath())) {
                    Cookie cookie = Cookie.parse(hostUrl, line);
                    if (cookie != null) {
                        list.add(cookie);
                    }
                }
            } catch (IOException | IllegalArgumentException ignored) {
                // skip the file
            }
        }
        return byHost;
    }
}
