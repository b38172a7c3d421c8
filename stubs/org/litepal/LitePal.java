package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.InputStream;

/**
 * Stand-in for LitePal's entry point: initialize reads the database name from the litepal.xml
 * asset; where and limit start a query on that database.
 */
public class LitePal {
    private static File databaseFile;
    private static SQLiteDatabase database;

    public static void initialize(Context context) {
        if (database != null) {
            database.close();
            database = null;
        }
        String name = null;
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            // Only dbname is read; version and the mapped classes are ignored, so no tables are
            // created or upgraded here, unlike LitePal, which builds a table for each mapping.
            while (name == null && parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.getEventType() == XmlPullParser.START_TAG && "dbname".equals(parser.getName())) {
                    name = parser.getAttributeValue(null, "value");
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("litepal.xml could not be read", e);
        }
        if (name == null) {
            throw new IllegalStateException("litepal.xml names no dbname");
        }
        databaseFile = context.getDatabasePath(name.endsWith(".db") ? name : name + ".db");
    }

    static synchronized SQLiteDatabase database() {
        if (database == null) {
            if (databaseFile == null) {
                throw new IllegalStateException("LitePal.initialize was not called");
            }
            database = SQLiteDatabase.openOrCreateDatabase(databaseFile, null);
        }
        return database;
    }

    /** conditions[0] is the WHERE clause with ? placeholders, the rest are its values. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery limit(int value) {
        return new FluentQuery().limit(value);
    }
}
