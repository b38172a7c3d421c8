package l;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import l.f.b.b;

import okio.ByteString;

/** Stand-in for the obfuscated HTTP library's cache settings and its disk cache of response bodies. */
public final class e_2 {
    private static final Set<String> IGNORED = ConcurrentHashMap.newKeySet();
    private static File dir;
    private static long maxSize;
    private static b mode;

    private e_2() {
    }

    public static synchronized void h(File dir, long maxSize, b mode) {
        e_2.dir = dir;
        e_2.maxSize = maxSize;
        e_2.mode = mode;
    }

    public static void j(String... keys) {
        IGNORED.addAll(Arrays.asList(keys));
    }

    public static synchronized b mode() {
        return mode;
    }

    public static boolean ignored(String key) {
        return IGNORED.contains(key);
    }

    /** Last body stored for key, or null. */
    public static synchronized String read(String key) {
        try {
            return dir == null ? null : Files.readString(file(key).toPath());
        } catch (IOException e) {
            return null;
        }
    }

    /** Stores body; then deletes oldest files while over maxSize. */
    public static synchronized void write(String key, String body) {
        if (dir == null) {
            return;
        }
        try {
            dir.mkdirs();
            Files.writeString(file(key).toPath(), body);
        } catch (IOException e) {
            return;
        }
        File[] files = dir.listFiles(File::isFile);
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long total = 0;
        for (File file : files) {
            total += file.length();
        }
        for (int i = 0; total > maxSize && i < files.length; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }

    private static File file(String key) {
        return new File(dir, ByteString.encodeUtf8(key).md5().hex());
    }
}
