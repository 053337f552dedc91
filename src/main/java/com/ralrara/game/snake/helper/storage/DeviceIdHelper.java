package com.ralrara.game.snake.helper.storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Device ids kept as small files in the game's folder: ".did" (the SDK's verified device id) and
 * ".myuid". A missing or unreadable file reads as "".
 */
public class DeviceIdHelper {
    private static final String DID_FILE = ".did";
    private static final String UID_FILE = ".myuid";

    public static String getDid() {
        return read(DID_FILE);
    }

    public static String getUid() {
        return read(UID_FILE);
    }

    public static void saveDid(String did) {
        try (FileOutputStream out = new FileOutputStream(new File(StoragePaths.rootDir, DID_FILE))) {
            out.write(did.getBytes("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static String read(String name) {
        File file = new File(StoragePaths.rootDir, name);
        if (!file.isFile()) {
            return "";
        }
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int n = in.read(data);
            return n <= 0 ? "" : new String(data, 0, n, "UTF-8").trim();
        } catch (IOException e) {
            return "";
        }
    }
}
