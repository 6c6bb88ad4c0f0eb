/*
 * Holds every argument of one ContentLayout.layout call and replays that call when k is invoked
 * with a composer. The constructor captures the values into final fields. k casts its first
 * argument to the composer type, passes the two int fields through F0.c_2.B, and hands everything
 * back to layout in the same order.
 */
package app.render;

import I5.m_2;
import F0.q_2;
import p0.Y_2;
import t5.z_2;

public final class ContentLambda extends m_2 implements H5.e_2 {
    /**
     * Each final field keeps one captured argument, so every replay passes identical values to
     * layout.
     */
    public final H5.e_2 $content;
    public final N0.e_2 $fillBrush;
    public final N0.e_2 $borderBrush;
    public final N0.e_2 $textStyle;
    public final N0.e_2 $fontFamily;
    public final N0.e_2 $colorSet;
    public final N0.e_2 $shapeState;
    public final boolean $clipEnabled;
    public final float $alpha;
    public final H5.c_2 $layoutState;
    public final N0.e_2 $insetBrush;
    public final N0.e_2 $overlayBrush;
    public final Y_2 $transformState;
    /**
     * Both ints are stored as given; k adjusts them only at call time.
     */
    public final int $snapArgs;
    public final int $reformBits;

    public ContentLambda(H5.e_2 $content, N0.e_2 $fillBrush, N0.e_2 $borderBrush, N0.e_2 $textStyle, N0.e_2 $fontFamily, N0.e_2 $colorSet, N0.e_2 $shapeState, boolean $clipEnabled, float $alpha, H5.c_2 $layoutState, N0.e_2 $insetBrush, N0.e_2 $overlayBrush, Y_2 $transformState, int $snapArgs, int $reformBits) {
        super(2);
        this.$content = $content;
        this.$fillBrush = $fillBrush;
        this.$borderBrush = $borderBrush;
        this.$textStyle = $textStyle;
        this.$fontFamily = $fontFamily;
        this.$colorSet = $colorSet;
        this.$shapeState = $shapeState;
        this.$clipEnabled = $clipEnabled;
        this.$alpha = $alpha;
        this.$layoutState = $layoutState;
        this.$insetBrush = $insetBrush;
        this.$overlayBrush = $overlayBrush;
        this.$transformState = $transformState;
        this.$snapArgs = $snapArgs;
        this.$reformBits = $reformBits;
    }

    // Calls the layout again with the captured arguments.
    @Override
    public final Object k(Object compose, Object changed) {
        q_2 $composer = (q_2) compose;
        ((Number) changed).intValue();
        // Setting the low bit first turns 4 into 5 and leaves 5 as 5, before F0.c_2.B is applied.
        int snapArgs = F0.c_2.B(this.$snapArgs | 1);
        int reformBits = F0.c_2.B(this.$reformBits);
        N0.e_2 insetBrush = this.$insetBrush;
        ContentLayout.layout(this.$content, this.$fillBrush, this.$borderBrush, this.$textStyle, this.$fontFamily, this.$colorSet, this.$shapeState, this.$clipEnabled, this.$alpha, this.$layoutState, insetBrush, this.$overlayBrush, this.$transformState, $composer, snapArgs, reformBits);
        // Returns z_2.a after every call that reaches this line.
        return z_2.a;
    }
}
