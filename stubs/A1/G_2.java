// Stand-in for androidx.compose.ui.text.SpanStyle (Compose UI text, not served by any registry here) under the R8
// name A1.G_2: a = the foreground (d = its colour), b = font size, c = font weight (W), d = font style (a),
// e = font synthesis (a), g = font feature settings, h = letter spacing, i = baseline shift (a),
// j = geometric transform (a scale X, b skew X), l = background colour, m = decoration (a), n = shadow (a colour,
// b offset, c blur radius). Sizes are packed TextUnits, colours packed Colors.
package A1;

public final class G_2 {
    public Foreground a = new Foreground(Y0.p_2.g);
    public long b = M1.o_2.c;
    public FontWeight c;
    public FontStyle d;
    public FontSynthesis e;
    public String g;
    public long h = M1.o_2.c;
    public BaselineShift i;
    public GeometricTransform j;
    public long l = Y0.p_2.g;
    public Decoration m;
    public Shadow n;

    public static final class Foreground {
        public final long color;

        public Foreground(long color) {
            this.color = color;
        }

        public long d() {
            return color;
        }
    }

    public static final class FontWeight {
        public final int W;

        public FontWeight(int weight) {
            this.W = weight;
        }
    }

    public static final class FontStyle {
        public final int a;

        public FontStyle(int value) {
            this.a = value;
        }
    }

    public static final class FontSynthesis {
        public final int a;

        public FontSynthesis(int value) {
            this.a = value;
        }
    }

    public static final class BaselineShift {
        public final float a;

        public BaselineShift(float multiplier) {
            this.a = multiplier;
        }
    }

    public static final class GeometricTransform {
        public final float a;
        public final float b;

        public GeometricTransform(float scaleX, float skewX) {
            this.a = scaleX;
            this.b = skewX;
        }
    }

    public static final class Decoration {
        public final int a;

        public Decoration(int mask) {
            this.a = mask;
        }
    }

    public static final class Shadow {
        public final long a;
        public final long b;
        public final float c;

        public Shadow(long color, long offset, float blurRadius) {
            this.a = color;
            this.b = offset;
            this.c = blurRadius;
        }
    }
}
