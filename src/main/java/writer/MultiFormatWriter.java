/*
 * Chooses a concrete barcode writer for the requested BarcodeFormat and forwards every argument to
 * its encode, so callers can use one Writer2 for many formats.
 */
package writer;

import com.google.zxing.common.BitMatrix;

import app.barcode.AztecWriter;
import app.datamatrix.DataMatrixWriter;

import com.google.zxing.oned.CodaBarWriter;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.Code39Writer;
import com.google.zxing.oned.Code93Writer;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.ITFWriter;
import com.google.zxing.oned.UPCAWriter;
import com.google.zxing.oned.UPCEWriter;

import com.google.zxing.pdf417.PDF417Writer;

import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Map;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;

public final class MultiFormatWriter implements Writer2{

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType,?> hints)
      throws WriterException {
      Writer2 writer;
    // Cases are the ordinals of BarcodeFormat
    switch (format.ordinal()) {
      case 0: 
      	// A new writer is created on each call, so encodes share no writer state.
      	writer = new AztecWriter();
        break;
      case 1: writer = new CodaBarWriter();break;
      case 2: writer = new Code39Writer();break;
      case 3: writer = new Code93Writer();break;
      case 4: writer = new Code128Writer();break;
      case 5:
        writer = new DataMatrixWriter();
        break;
      case 6: writer = new EAN8Writer();break;
      case 7: writer = new EAN13Writer();break;
      case 8: writer = new ITFWriter();break;
      case 10: writer = new PDF417Writer();break;
      case 11: writer = new QRCodeWriter();break;
      case 14: writer = new UPCAWriter();break;
      case 15: writer = new UPCEWriter();break;
      // Ordinals 9, 12, 13 and anything above 15 have no case and land here, which throws
      // IllegalArgumentException rather than WriterException.
      default:
        throw new IllegalArgumentException("No encoder available for format " + format);
    }
    // The chosen writer receives the same contents, format, size and hints unchanged, and any
    // WriterException it throws propagates to the caller.
    return writer.encode(contents, format, width, height, hints);
  }
}
