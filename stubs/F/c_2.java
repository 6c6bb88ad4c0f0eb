// Stand-in for Compose foundation/unit (and OkHttp) functions merged by R8 into F.c_2: v = okhttp3.RequestBody.create,
// B/C = Double.sp/Int.sp, M = TextUnit.pack, r = checkArithmetic, P = rememberScrollState, Y = verticalScroll (recorded), c = LazyColumn (composes every item).
package F;

public class c_2 {
    public c_2() {
    }
    private static final long UNIT_SP = 0x100000000L;

    /** okhttp3.RequestBody.create(content, contentType), merged into this name by the shrinker. */
    public static okhttp3.RequestBody v(String content, okhttp3.MediaType contentType) {
        return okhttp3.RequestBody.create(content, contentType);
    }


    public static long B(double value) {
        return M((float) value, UNIT_SP);
    }

    public static long C(int value) {
        return M((float) value, UNIT_SP);
    }

    /** TextUnit: unit type in bits 32..39, the value's float bits below. */
    public static long M(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    /** rememberScrollState */
    public static Object P(androidx.compose.runtime.Composer composer) {
        F0.q_2 c = (F0.q_2) composer;
        Object state = c.L();
        if (state == F0.l_2.a) {
            state = new F0.i0_2(0);
            c.j0(state);
        }
        return state;
    }

    /** LazyColumn(content, modifier, ..., verticalArrangement, state, ...): every item is composed in order, then every
     *  index of every items(count) interval. */
    public static void c(int changed, int defaults, androidx.compose.runtime.Composer composer,
            kotlin.jvm.functions.Function1 content, Object modifier, Object contentPadding, Object a6, Object a7,
            Object a8, Object verticalArrangement, Object state, boolean reverseLayout) {
        standin.compose.Emit.open(composer, "LazyColumn", modifier);
        r0.f_2 scope = new r0.f_2();
        content.invoke(scope);
        for (Object[] item : scope.items) {
            composer.startMovableGroup(-1, item[0]);
            ((kotlin.jvm.functions.Function3) item[1]).invoke(r0.c_2.INSTANCE, composer, Integer.valueOf(6));
            composer.endMovableGroup();
        }
        // items(count) intervals: the interval's item content for each index, in order.
        for (Object[] added : scope.a.added) {
            int count = (Integer) added[0];
            Object interval = added[1];
            if (!(interval instanceof c0.c_2) || !(((c0.c_2) interval).item instanceof kotlin.jvm.functions.Function4)) {
                continue;
            }
            kotlin.jvm.functions.Function4 itemContent = (kotlin.jvm.functions.Function4) ((c0.c_2) interval).item;
            for (int index = 0; index < count; index++) {
                composer.startMovableGroup(-1, index);
                itemContent.invoke(r0.c_2.INSTANCE, Integer.valueOf(index), composer, Integer.valueOf(0));
                composer.endMovableGroup();
            }
        }
        standin.compose.Emit.close(composer);
    }
    public static R0.p_2 Y(Object a0, Object a1) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("F.c_2.Y", a1)) : new standin.compose.ModifierElement("F.c_2.Y", a1);
    }
    /** checkArithmetic: TextUnit.Unspecified cannot take part in arithmetic. */
    public static void r(long textUnit) {
        if ((textUnit & 0xff00000000L) == 0L) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    /**
     * Not a library function: the app's point row (an icon beside its line of text, as in the
     * notification screen's list) that the shrinker merged into this name.
     */
    public static void i(int changed, F0.q_2 composer, String text, app.vpn.ui.IconSet icon) {
        F0.q_2 c = composer.a0(1106315298);
        standin.compose.Emit.open(c, "Row", null);
        app.camera.quirks.AppSupport.renderIcon(icon, app.vpn.ui.ThemeColors2.accentColor, androidx.compose.foundation.layout.d_2.i(R0.m_2.a, 20.0F),
                0.0F, c, 0, 8);
        C0.t0_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
        standin.compose.Emit.close(c);
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2) (comp, flags) -> {
                i(F0.c_2.B(changed | 1), (F0.q_2) comp, text, icon);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
