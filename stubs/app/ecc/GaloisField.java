// Adapter: app.ecc.GaloisField holds ZXing's com.google.zxing.common.reedsolomon.GenericGF fields (MATRIX_FIELD =
// DATA_MATRIX_FIELD_256).
package app.ecc;

import com.google.zxing.common.reedsolomon.GenericGF;

public final class GaloisField {
    public static final GenericGF MATRIX_FIELD = GenericGF.DATA_MATRIX_FIELD_256;

    private GaloisField() {
    }
}
