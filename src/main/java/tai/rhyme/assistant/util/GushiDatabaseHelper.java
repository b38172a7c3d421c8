package tai.rhyme.assistant.util;

import android.annotation.SuppressLint;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import tai.rhyme.assistant.App;

public class GushiDatabaseHelper {
    // 首次使用时从assets复制数据库文件
    @SuppressLint("SdCardPath")
    public SQLiteDatabase openDatabase()
    {
        // The app's databases directory. The file name must match the asset name "gushi.db".
        String path= App.getContext().getDatabasePath("gushi.db").getParent()+"/";
        String databaseFilename=path+"gushi.db";
        File dbFile = new File(databaseFilename);
        if (dbFile.exists()) {
            // Once the copy exists it is opened directly, so a newer asset is never copied over
            // it.
            return SQLiteDatabase.openOrCreateDatabase(dbFile, null);
        }else{
            // mkdir creates only the last folder, so the package directory must already exist.
            new File(path).mkdir();
            // Both streams are closed whether the copy ends or fails.
            try (InputStream is = App.getContext().getAssets().open("gushi.db");
                 FileOutputStream fos = new FileOutputStream(dbFile)) {
                byte[] buffer = new byte[1024];
                int i = 0;
                // read returns -1 at end of stream, which ends the loop.
                while ((i = is.read(buffer)) > 0)
                {
                    fos.write(buffer, 0, i);
                }
                fos.flush();

            } catch (Exception e) {
                e.printStackTrace();
                // A partly written copy is removed, so the next call copies the asset again.
                dbFile.delete();
                // Any copy failure returns null, so callers must check for it.
                return null;
            }
            // Calls itself again, and the call now takes the exists branch.
            return openDatabase();
        }
    }

}
