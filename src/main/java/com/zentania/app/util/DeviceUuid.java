/*
 * Gives each install a stable random UUID. The first call writes one to a "UUID" file in the app's
 * files directory if the file is missing, then reads the file and caches its text in a static
 * field. The method is synchronized, so concurrent first calls cannot both write the file. Any IO
 * error is rethrown as a RuntimeException.
 */
package com.zentania.app.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

public class DeviceUuid {
    private static String uuid;
    public synchronized static String getUuid(Context context){
        if(uuid == null){
            try {
                File uuidFile = new File(context.getFilesDir(), "UUID");
                if(!uuidFile.exists()){
                    writeUuidFile(uuidFile);
                }
                uuid = readUuidFile(uuidFile);
            }catch(Exception e){
                throw new RuntimeException(e);
            }
        }
        return uuid;
    }

    private static String readUuidFile(File uuidFile) throws IOException {
        RandomAccessFile f = new RandomAccessFile(uuidFile, "r");
        // The buffer is sized from the file length, so the whole file becomes the id, decoded with
        // the platform default charset.
        byte[] bytes = new byte[(int) f.length()];
        f.readFully(bytes);
        f.close();
        return new String(bytes);
    }

    private static void writeUuidFile(File uuidFile) throws IOException {
        FileOutputStream out = new FileOutputStream(uuidFile);
        out.write(UUID.randomUUID().toString().getBytes());
        out.close();
    }
}
