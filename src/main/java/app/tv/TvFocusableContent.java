/*
 * Draws one focusable item: a background in one of three looks, then an optional icon followed by
 * a spacer, then the label text. The constructor fixes the look flags, the shape, the icon and the
 * label. h applies them with the composer it is given on each call.
 */
package app.tv;

import app.camera.quirks.AppSupport;
import app.vpn.ui.IconSet;
import app.vpn.ui.ThemeColors2;

public final class TvFocusableContent implements H5.g_2
{
	public final boolean useGradient;
	public final v0.d_2 shape;
	public final boolean selected;
	public final IconSet icon;
	public final String label;

	public TvFocusableContent(boolean z, v0.d_2 shape, boolean z2, IconSet iconSet, String str)
	{
		this.useGradient = z;
		this.shape = shape;
		this.selected = z2;
		this.icon = iconSet;
		this.label = str;
	}

	@Override
	public final Object h(Object $this$TvFocusable, Object it, Object $composer, Object $changed)
	{
		F0.q_2 composer = (F0.q_2) $composer;
		// The mask 129 tests bit 0 clear and bit 7 set together. With changed 128, 128 & 129 =
		// 128, so when composer.B() is also true only composer.R() runs and nothing is drawn. With
		// changed 129, 129 & 129 = 129, so the item is drawn.
		if ((((Number) $changed).intValue() & 129) == 128 && composer.B())
		{
			composer.R();
		}
		else
		{
			R0.g_2 m = R0.c_2.g0;
			R0.m_2 m1 = R0.m_2.a;
			// useGradient takes precedence over selected, so with both true the gradient of
			// infoColor and a fixed second color is used. Otherwise selected gives a translucent
			// fill with a 1.5 border, and the plain look gets a fainter fill with a 1 border, all
			// clipped to shape.
			R0.p_2 then = androidx.compose.foundation.layout.d_2.b.f(this.useGradient ? androidx.compose.foundation.a_2.b(m1, new Y0.x_2(u5.o_2.h0(new Y0.p_2[] {new Y0.p_2(ComposeComponentsKt.infoColor), new Y0.p_2(Y0.l_2.c(4284185847L))}), null, 0L, 9187343241974906880L), this.shape, 4) : this.selected ? h1.c_2.j0(androidx.compose.foundation.a_2.c(m1, Y0.l_2.b(729570559), this.shape), 1.5f, Y0.l_2.c(2575064319L), this.shape) : h1.c_2.j0(androidx.compose.foundation.a_2.c(m1, Y0.l_2.b(268435455), this.shape), 1, Y0.l_2.b(452984831), this.shape));
			float size = 16;
			R0.p_2 padding = androidx.compose.foundation.layout.a_2.k(then, size, 0.0f, 2);
			p0.d0_2 measurePolicy = p0.c0_2.a(p0.i.a, m, composer, 48);
			int compositeKeyHash = composer.P;
			F0.p0_2 localMap = composer.m();
			R0.p_2 materialized = R0.a_2.c(composer, padding);
			p1.k_2.U.getClass();
			p1.i factory = p1.j_2.b;
			composer.c0();
			if (composer.O_3)
			{
				composer.l(factory);
			}
			else
			{
				composer.m0();
			}

			F0.c_2.z(composer, p1.j_2.f, measurePolicy);
			F0.c_2.z(composer, p1.j_2.e, localMap);
			p1.h_2 setHash = p1.j_2.g;

			if (composer.O_3 || !I5.l_2.a(composer.L(), Integer.valueOf(compositeKeyHash)))
			{
				f.d_2.t(compositeKeyHash, composer, compositeKeyHash, setHash);
			}

			F0.c_2.z(composer, p1.j_2.d, materialized);
			IconSet icon = this.icon;

			composer.Y(1741480028);
			if (icon != null)
			{
				// The icon tint follows the same rule as the label below: accentColor only when
				// neither useGradient nor selected is set, else Y0.p_2.c. A null icon skips both
				// the icon and the 7 spacer.
				AppSupport.TintedIcon(icon, !this.useGradient && !this.selected ? ThemeColors2.accentColor : Y0.p_2.c, androidx.compose.foundation.layout.d_2.i(m1, size), 0f, composer, 384, 8);
				p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.l(m1, 7));
			}

			composer.p(false);
			C0.t0_2.b(this.label, null, !this.useGradient && !this.selected ? ThemeColors2.softBlue : Y0.p_2.c, F.c_2.C(14), E1.u_2.d0, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 199680, 3072, 122834);
			composer.p(true);
		}

		return t5.z_2.a;
	}
}
