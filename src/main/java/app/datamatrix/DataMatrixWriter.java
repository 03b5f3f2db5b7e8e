/*
 * Renders text as an ECC 200 Data Matrix BitMatrix using ZXing's encoder classes. encode first
 * checks its arguments and reads the shape, size, compaction, GS1, charset and C40 hints. It then
 * turns the text into data codewords with MinimalEncoder or HighLevelEncoder, picks a symbol size
 * with SymbolInfo, appends error-correction codewords and has DefaultPlacement lay the bits into
 * the data area. Next it builds the full module matrix by adding border rows and columns around
 * each data region. Finally it scales that matrix and centers it in the requested pixel size.
 */
package app.datamatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Dimension;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.encoder.DefaultPlacement;
import com.google.zxing.datamatrix.encoder.ErrorCorrection;
import com.google.zxing.datamatrix.encoder.HighLevelEncoder;
import com.google.zxing.datamatrix.encoder.MinimalEncoder;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;
import com.google.zxing.qrcode.encoder.ByteMatrix;

import java.nio.charset.Charset;
import java.util.Map;

public final class DataMatrixWriter implements Writer {
    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {
        // Null contents throw NullPointerException here, and empty text is rejected before any
        // encoding starts.
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }
        if (format != BarcodeFormat.DATA_MATRIX) {
            throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + format);
        }
        // Zero is allowed and means no minimum: the result then gets the matrix's own size at one
        // pixel per module.
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Requested dimensions can't be negative: " + width + "x" + height);
        }
        SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
        Dimension minSize = null;
        Dimension maxSize = null;

        // A hint of the wrong type makes these casts throw ClassCastException; absent hints keep
        // FORCE_NONE and no size limits.
        if (hints != null) {
            SymbolShapeHint shapeHint = (SymbolShapeHint) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
            if (shapeHint != null) {
                shape = shapeHint;
            }

            Dimension minHint = (Dimension) hints.get(EncodeHintType.MIN_SIZE);
            if (minHint != null) {
                minSize = minHint;
            }

            Dimension maxHint = (Dimension) hints.get(EncodeHintType.MAX_SIZE);
            if (maxHint != null) {
                maxSize = maxHint;
            }
        }

        boolean compact = false;
        // Boolean hints may be a Boolean or a String: parseBoolean of its text is true only for
        // "true" in any letter case, and a key mapped to null throws NullPointerException on
        // toString.
        if (hints != null && hints.containsKey(EncodeHintType.DATA_MATRIX_COMPACT)) {
            Object compactValue = hints.get(EncodeHintType.DATA_MATRIX_COMPACT);
            compact = Boolean.parseBoolean(compactValue.toString());
        }

        String encoded;
        if (compact) {
            boolean gs1 = false;
            if (hints != null && hints.containsKey(EncodeHintType.GS1_FORMAT)) {
                Object gs1Value = hints.get(EncodeHintType.GS1_FORMAT);
                gs1 = Boolean.parseBoolean(gs1Value.toString());
            }

            Charset charset = null;
            if (hints != null && hints.containsKey(EncodeHintType.CHARACTER_SET)) {
                Object charsetValue = hints.get(EncodeHintType.CHARACTER_SET);
                // An unknown or malformed charset name throws here; with no hint, charset stays
                // null and the choice is left to MinimalEncoder.
                charset = Charset.forName(charsetValue.toString());
            }

            // With GS1 on, 0x1D (the ASCII group separator) is passed as the FNC1 character, and
            // -1 passes none. Only the shape hint reaches this encoder; min and max sizes act at
            // the lookup below.
            encoded = MinimalEncoder.encodeHighLevel(
                    contents,
                    charset,
                    gs1 ? 0x1D : -1,
                    shape
            );
        } else {
            boolean forceC40 = false;
            if (hints != null && hints.containsKey(EncodeHintType.FORCE_C40)) {
                Object forceValue = hints.get(EncodeHintType.FORCE_C40);
                forceC40 = Boolean.parseBoolean(forceValue.toString());
            }

            // FORCE_C40 only has an effect on this non-compact path.
            encoded = HighLevelEncoder.encodeHighLevel(
                    contents,
                    shape,
                    minSize,
                    maxSize,
                    forceC40
            );
        }

        // The data codeword count drives the size choice: lookup returns the smallest symbol of
        // the allowed shape and size range that holds that many codewords, and the final true
        // makes it throw IllegalArgumentException when none fits.
        SymbolInfo symbolInfo = SymbolInfo.lookup(
                encoded.length(),
                shape,
                minSize,
                maxSize,
                true
        );

        // Appends Reed-Solomon error-correction codewords sized for the chosen symbol, so the
        // string now fills the whole data area.
        String codewords = ErrorCorrection.encodeECC200(encoded, symbolInfo);

        DefaultPlacement placementObj = new DefaultPlacement(
                codewords,
                symbolInfo.getSymbolDataWidth(),
                symbolInfo.getSymbolDataHeight()
        );

        // place() must run before getBit is read in the loop below, or every bit would be unset.
        placementObj.place();

        int symbolDataWidth = symbolInfo.getSymbolDataWidth();
        int symbolDataHeight = symbolInfo.getSymbolDataHeight();
        ByteMatrix matrix = new ByteMatrix(
                symbolInfo.getSymbolWidth(),
                symbolInfo.getSymbolHeight()
        );

        // matrixY counts output rows and runs ahead of dy by two rows per region row: one top row
        // and one bottom row.
        int matrixY = 0;

        for (int dy = 0; dy < symbolDataHeight; dy++) {
            int eh = symbolInfo.matrixHeight;
            int posY = dy % eh;

            // Top row of each region row: dark on even columns and light on odd ones, across the
            // whole symbol width.
            if (posY == 0) {
                int columnY = 0;
                for (int i = 0; i < symbolInfo.getSymbolWidth(); i++) {
                    matrix.set(columnY, matrixY, i % 2 == 0);
                    columnY++;
                }
                matrixY++;
            }

            int matrixX = 0;
            for (int dx = 0; dx < symbolDataWidth; dx++) {
                int dw = symbolInfo.matrixWidth;
                int posX = dx % dw;

                // Each region gets a solid dark column on its left and, after matrixWidth data
                // bits, a right column that alternates with dy. Example: with matrixWidth 8 and
                // data width 16, one output row has 1+8+1+1+8+1 = 20 modules.
                if (posX == 0) {
                    matrix.set(matrixX, matrixY, true);
                    matrixX++;
                }

                matrix.set(
                        matrixX,
                        matrixY,
                        placementObj.getBit(dx, dy)
                );
                matrixX++;

                int lastX = dw - 1;
                if (posX == lastX) {
                    matrix.set(matrixX, matrixY, dy % 2 == 0);
                    matrixX++;
                }
            }

            matrixY++;

            int lastY = eh - 1;
            // Bottom row of each region row is solid dark across the full width.
            if (posY == lastY) {
                int lastRowIndex = 0;
                for (int i = 0; i < symbolInfo.getSymbolWidth(); i++) {
                    matrix.set(lastRowIndex, matrixY, true);
                    lastRowIndex++;
                }
                matrixY++;
            }
        }

        int matrixWidth = matrix.getWidth();
        int matrixHeight = matrix.getHeight();

        // The requested size is raised to at least the matrix size, multiple is the largest whole
        // scale that fits both axes, and the leftover is split evenly as padding. Example: a 10x10
        // matrix in a 35x30 request gives multiple 3, left padding 2 and top padding 0.
        int targetWidth = Math.max(width, matrixWidth);
        int targetHeight = Math.max(height, matrixHeight);

        int multiple = Math.min(targetWidth / matrixWidth, targetHeight / matrixHeight);
        int leftPadding = (targetWidth - matrixWidth * multiple) / 2;
        int topPadding = (targetHeight - matrixHeight * multiple) / 2;

        BitMatrix result;
        int finalLeftPadding;
        int finalTopPadding;

        // When either requested side is below the matrix side, the output is matrix-sized with no
        // padding; multiple is then 1, because one target side equals the matrix side.
        if (height >= matrixHeight && width >= matrixWidth) {
            result = new BitMatrix(width, height);
            finalLeftPadding = leftPadding;
            finalTopPadding = topPadding;
        } else {
            result = new BitMatrix(matrixWidth, matrixHeight);
            finalLeftPadding = 0;
            finalTopPadding = 0;
        }

        result.clear();

        int currentY = finalTopPadding;

        for (int inputY = 0; inputY < matrixHeight; inputY++) {
            int currentX = finalLeftPadding;

            for (int inputX = 0; inputX < matrixWidth; inputX++) {
                // Each dark module becomes a multiple-by-multiple block of set bits; light modules
                // stay clear.
                if (matrix.get(inputX, inputY) == 1) {
                    result.setRegion(
                            currentX,
                            currentY,
                            multiple,
                            multiple
                    );
                }

                currentX += multiple;
            }

            currentY += multiple;
        }

        return result;
    }
}
