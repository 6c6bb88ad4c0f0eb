// Stand-in for the classes R8 merged under the name app.helpers.TaggedAdapter, told apart by kind: 16 is ZXing's
// com.google.zxing.common.reedsolomon.ReedSolomonDecoder over the given field (correct = decodeWithECCount, an
// adapter over the real class); 25 is the window insets controller of a view before API 30 (WindowInsetsControllerCompat).
package app.helpers;

import app.ecc.CorrectionException;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

public final class TaggedAdapter {
    public final int kind;
    public final Object value;

    public TaggedAdapter(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public int correct(int[] received, int twoS) throws CorrectionException {
        if (this.kind != 16) {
            throw new UnsupportedOperationException("kind " + this.kind);
        }
        try {
            return new ReedSolomonDecoder((GenericGF) this.value).decodeWithECCount(received, twoS);
        } catch (ReedSolomonException e) {
            throw new CorrectionException(e.getMessage());
        }
    }
}
