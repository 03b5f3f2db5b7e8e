/*
 * Asks a list of image header parsers, in list order, for an image's type or orientation. It
 * returns the first definite answer: a type other than UNKNOWN, or an orientation other than -1.
 * Each public method builds a small reader (g_2 for types, f_2 for orientations) that runs one
 * parser against the source; the type methods pass it to a, while the orientation methods loop
 * inline. Sources are a stream, a ByteBuffer or a rewindable file descriptor. The stream and
 * descriptor readers return the source to its start after every parser, so the next one reads from
 * the beginning.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class a_2 {
    /**
     * An empty list returns UNKNOWN; an exception from any parser stops the search and propagates.
     */
    public static ImageHeaderParser.ImageType a(List<ImageHeaderParser> list, g_2 typeReader) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser.ImageType type = typeReader.getType(list.get(i));
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static int getOrientation(final List<ImageHeaderParser> list, InputStream inputStream, final ArrayPool bufferPool) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        // Streams that cannot mark are wrapped in a RecyclableBufferedInputStream backed by
        // bufferPool, so that reset works.
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, bufferPool);
        }
        // Resetting to this mark works only while a parser reads no more than 5242880 bytes past
        // it.
        inputStream.mark(5242880);
        final InputStream markedStream = inputStream;
        f_2 orientationReader = new f_2() {
            @Override
            public int getOrientation(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getOrientation(markedStream, bufferPool);
                } finally {
                    // Reset runs in finally, so the stream is back at the mark both before the
                    // next parser and after a parser throws.
                    markedStream.reset();
                }
            }
        };
        int size = list.size();
        for (int i = 0; i < size; i++) {
            int orientation = orientationReader.getOrientation(list.get(i));
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> list, InputStream inputStream, final ArrayPool bufferPool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, bufferPool);
        }
        inputStream.mark(5242880);
        final InputStream markedStream = inputStream;
        return a(list, new g_2() {
            @Override
            public ImageHeaderParser.ImageType getType(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getType(markedStream);
                } finally {
                    markedStream.reset();
                }
            }
        });
    }

    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> list, final ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        // Unlike the stream variants, nothing is reset between parsers here; each parser receives
        // the same ByteBuffer object.
        return a(list, new g_2() {
            @Override
            public ImageHeaderParser.ImageType getType(ImageHeaderParser imageHeaderParser) throws IOException {
                return imageHeaderParser.getType(byteBuffer);
            }
        });
    }

    public static int getOrientation(final List<ImageHeaderParser> list, final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, final ArrayPool bufferPool) throws IOException {
        f_2 orientationReader = new f_2() {
            @Override
            public int getOrientation(ImageHeaderParser imageHeaderParser) throws IOException {
                RecyclableBufferedInputStream markableInputStream = null;
                int orientation;
                try {
                    // Each parser gets a fresh buffered stream opened on the descriptor after
                    // rewindAndGet, so no mark limit applies in this variant.
                    markableInputStream = new RecyclableBufferedInputStream(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), bufferPool);
                    orientation = imageHeaderParser.getOrientation(markableInputStream, bufferPool);
                } catch (Throwable th) {
                    if (markableInputStream != null) {
                        try {
                            markableInputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                    // On failure the stream is closed, with close errors ignored, and the
                    // descriptor is rewound before the exception is rethrown.
                    parcelFileDescriptorRewinder.rewindAndGet();
                    throw th;
                }
                try {
                    markableInputStream.close();
                } catch (IOException ignored) {
                }
                // Rewinding after a successful read leaves the descriptor at its start for the
                // next parser or for the caller.
                parcelFileDescriptorRewinder.rewindAndGet();
                return orientation;
            }
        };
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // An orientation of -1 means the parser found none, so the loop moves on: with 3
            // parsers returning -1, 6 and 3, the result is 6.
            int orientation = orientationReader.getOrientation(list.get(i));
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> list, final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, final ArrayPool bufferPool) throws IOException {
        return a(list, new g_2() {
            @Override
            public ImageHeaderParser.ImageType getType(ImageHeaderParser imageHeaderParser) throws IOException {
                RecyclableBufferedInputStream markableInputStream = null;
                ImageHeaderParser.ImageType type;
                try {
                    markableInputStream = new RecyclableBufferedInputStream(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), bufferPool);
                    type = imageHeaderParser.getType(markableInputStream);
                } catch (Throwable th) {
                    if (markableInputStream != null) {
                        try {
                            markableInputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                    parcelFileDescriptorRewinder.rewindAndGet();
                    throw th;
                }
                try {
                    markableInputStream.close();
                } catch (IOException ignored) {
                }
                parcelFileDescriptorRewinder.rewindAndGet();
                return type;
            }
        });
    }

    /**
     * Reads one orientation from one parser; a result of -1 counts as no answer.
     */
    public interface f_2 {
        int getOrientation(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    /**
     * Reads one type from one parser; UNKNOWN counts as no answer.
     */
    public interface g_2 {
        ImageHeaderParser.ImageType getType(ImageHeaderParser imageHeaderParser) throws IOException;
    }
}
