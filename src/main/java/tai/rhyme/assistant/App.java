/*
 * Application entry that stores itself in a static field for code without a Context. It prepares
 * the poem database before the database library starts, then starts networking, and offers a
 * clipboard copy that confirms with a toast.
 */
package tai.rhyme.assistant;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import org.litepal.LitePal;

import tai.rhyme.assistant.util.GushiDatabaseHelper;
import tai.rhyme.assistant.util.NetworkInitializer;

/**
 * The application. The poem database is copied from the assets before anything queries it, and
 * the database library then runs on that same file.
 */
public class App extends Application {
    private static App instance;

    public static Context getContext() {
        return instance;
    }

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Only the side effect of opening is needed here. Any handle is closed before
        // LitePal.initialize, so the library opens the file on its own.
        SQLiteDatabase database = new GushiDatabaseHelper().openDatabase();
        if (database != null) {
            database.close();
        }
        LitePal.initialize(this);
        NetworkInitializer.init(this);
    }

    public void copyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(this, "已复制", Toast.LENGTH_SHORT).show();
    }
}
