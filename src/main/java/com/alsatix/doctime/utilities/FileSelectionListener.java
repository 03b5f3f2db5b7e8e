package com.alsatix.doctime.utilities;

import android.content.Intent;

// Receives camera, gallery and file selection results.
public interface FileSelectionListener {
    // Default body of onFileSelectionResult.
    final class FileSelectionDefaults {
        /**
         * Empty body, so a listener forwarding here ignores the file result.
         */
        public static void onFileSelectionResult(FileSelectionListener listener, Intent data) {}
    }

    void onFileSelectionResult(Intent data);

    void onGalleryImageSelectionResult(Intent data);

    void onImageCaptureResult(Intent data);
}
