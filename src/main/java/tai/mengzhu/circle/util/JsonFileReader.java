/*
 * Copies an asset stream into memory 4 KB at a time and decodes it as UTF-8. An IOException
 * becomes an unchecked IllegalStateException naming the file.
 */
package tai.mengzhu.circle.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import tai.mengzhu.circle.App;

/**
 * Reads a file from the app's assets as UTF-8 text.
 */
public class JsonFileReader {

    public static String read(String fileName) {
        // Needs App.onCreate to have run first; try-with-resources closes the stream on both the
        // success and the failure path.
        try (InputStream in = App.getContext().getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // Decoding once at the end keeps multi-byte characters intact even when a read splits
            // them.
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read asset " + fileName, e);
        }
    }
}
