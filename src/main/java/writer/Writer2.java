package writer;

import com.google.zxing.common.BitMatrix;

import java.util.Map;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;

/**
 * Shared by every format writer, so MultiFormatWriter can hand any request to one.
 */
public interface Writer2 {
    

  /**
   *
   * @return {@link BitMatrix} representing encoded barcode image
   * @throws WriterException if contents cannot be encoded correctly
   */
  BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType,?> hints)
      throws WriterException;
}
