/*
 * Copies one file's bytes to a new path with a single NIO channel transfer, closing both channels
 * afterwards.
 */
package utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public final class FileCopyUtils {
    // copy VIA NIO
    @SuppressWarnings("resource")
    public static void copyFile(String sourcePath, String newPath) throws IOException {
        // Paths that differ only in letter case count as the same file and nothing is copied; the
        // check compares the strings, not the resolved files.
        if (sourcePath.equalsIgnoreCase(newPath)) return;
        FileChannel source = null;
        FileChannel destination = null;
        try {
            source = new FileInputStream(new File(sourcePath)).getChannel();
            // Opening the output stream creates the destination, or truncates an existing file,
            // before any bytes are copied.
            destination = new FileOutputStream(new File(newPath)).getChannel();
            source.transferTo(0, source.size(), destination);
        } finally {
            // The finally block closes whichever channels were opened, even when opening the
            // destination or the transfer throws.
            if (source != null) {
                source.close();
            }
            if (destination != null) {
                destination.close();
            }
        }
    }
}
