package media.player.tasks;

import com.google.android.exoplayer2.util.Util;

public final class PcmEncodings {
    // Maps an audio format type and bit depth to a PCM encoding, or 0 when unsupported.
    public static int getPcmEncodingForType(int audioFormatType, int bitDepth) {
        if (audioFormatType == 1) {
            return Util.getPcmEncoding(bitDepth);
        }
        // Type 3 accepts only 32-bit samples, mapped to 4. Types 1 and 65534 share the bit-depth
        // mapping.
        if (audioFormatType == 3) {
            return bitDepth == 32 ? 4 : 0;
        }
        if (audioFormatType != 65534) {
            return 0;
        }
        return Util.getPcmEncoding(bitDepth);
    }
}
