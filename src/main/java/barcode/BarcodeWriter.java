/*
 * Encodes a string into a ZXing BitMatrix of the given format, with a raw options map.
 */
package barcode;

import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;

public interface BarcodeWriter {

  BitMatrix encode(String contents, BarcodeFormat format, Map hints) throws BarcodeException;

}
