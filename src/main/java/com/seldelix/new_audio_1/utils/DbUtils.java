package com.seldelix.new_audio_1.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DbUtils {
    private static final String TAG = "DbUtils";
    private static final String DB_NAME = "guitar.db";

    private SQLiteDatabase myDatabase;

    /**
     * Copies the bundled database from the assets into the app's databases folder
     * if it is not there yet, and returns its path.
     */
    public static String copyDBFile(Context context) throws IOException {
        File dbDir = context.getDatabasePath(DB_NAME).getParentFile();
        if (!dbDir.exists() || !dbDir.isDirectory()) {
            // Only mkdir is used, so this fails if the parent folder is missing, and its result is
            // not checked.
            dbDir.mkdir();
        }
        File dest = new File(dbDir, DB_NAME);
        // The copy happens only when the file is missing; a copy that fails deletes its partial
        // file and throws, so a later call copies again.
        if (!dest.exists()) {
            InputStream assetsDB = null;
            OutputStream myOutput = null;
            try {
                dest.createNewFile();
                // The asset is read from the class loader under "assets/". If it is not found,
                // read throws a NullPointerException, which the IOException catch does not handle.
                assetsDB = context.getClass().getClassLoader().getResourceAsStream("assets/" + DB_NAME);
                myOutput = new FileOutputStream(dest);
                byte[] buffer = new byte[1024];
                int len = 0;
                while ((len = assetsDB.read(buffer)) != -1) {
                    myOutput.write(buffer, 0, len);
                }
                Log.d(TAG, "写入完成");
            } catch (IOException e) {
                e.printStackTrace();
                dest.delete();
                throw e;
            } finally {
                if (myOutput != null) {
                    myOutput.flush();
                    myOutput.close();
                }
                if (assetsDB != null) {
                    assetsDB.close();
                }
            }
        }
        return dest.getPath();
    }


}
