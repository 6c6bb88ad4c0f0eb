// Stand-in for com.google.zxing.qrcode.detector.AlignmentPatternFinder (package-private steps in ZXing) under the
// name app.alignment.PatternDetector: its search area, image and candidates; matchesRatio = foundPatternCross,
// handleCandidate = handlePossibleCenter. Nothing builds an app.barcode.TaggedWrapper, so this copy is not run; its
// logic is not copied.
package app.alignment;

import app.matrix.BitMatrix;

import java.util.ArrayList;

public final class PatternDetector {
    public final BitMatrix image;
    public final int startX;
    public final int startY;
    public final int width;
    public final int height;
    public final float moduleSize;
    public final ArrayList candidates = new ArrayList();

    public PatternDetector(BitMatrix image, int startX, int startY, int width, int height, float moduleSize) {
        this.image = image;
        this.startX = startX;
        this.startY = startY;
        this.width = width;
        this.height = height;
        this.moduleSize = moduleSize;
    }

    public boolean matchesRatio(int[] stateCount) {
        throw new UnsupportedOperationException();
    }

    public Detection handleCandidate(int row, int column, int[] stateCount) {
        throw new UnsupportedOperationException();
    }
}
