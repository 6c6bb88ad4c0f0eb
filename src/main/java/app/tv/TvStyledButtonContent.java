/*
 * Draws a button body whose background comes from its ButtonStyle, followed by an optional icon
 * and the text, with sizes set by compact. The constructor fixes selection, style, shape,
 * compactness, icon, content color and text, and h reads them on each call with the given
 * composer. Selection swaps the base modifier from layout.d_2.b to layout.d_2.c before the style
 * background is appended to it.
 */
package app.tv;

import app.camera.quirks.AppSupport;
import app.vpn.ui.IconSet;

public final class TvStyledButtonContent implements H5.g_2
{
	public final boolean selected;
	public final ButtonStyle style;
	public final v0.d_2 shape;
	public final boolean compact;
	public final long contentColor;
	public final IconSet icon;
	public final String text;

	/**
	 * Parameter order differs from field order: the icon comes fifth and the long color sixth, so
	 * callers must pass them in that order.
	 */
	public TvStyledButtonContent(boolean z, ButtonStyle buttonStyle, v0.d_2 shape, boolean z2, IconSet iconSet, long j, String str)
	{
		this.selected = z;
		this.style = buttonStyle;
		this.shape = shape;
		this.compact = z2;
		this.icon = iconSet;
		this.contentColor = j;
		this.text = str;
	}

	@Override
	public final Object h(Object $this$TvFocusable, Object it, Object $composer, Object $changed)
	{
		F0.q_2 composer = (F0.q_2)$composer;
		int changed = ((Number)$changed).intValue();
		I5.l_2.e((p0.q_2)$this$TvFocusable, "$this$TvFocusable");

		// This is the same skip rule as TvFocusableContent: with changed 128 and composer.B()
		// true, only composer.R() runs.
		if ((changed & 129) == 128 && composer.B())
		{
			composer.R();
		}
		else
		{
			R0.g_2 m = R0.c_2.g0;
			p0.d_2 focusModifier = p0.i.d;
			R0.p_2 iModifier = this.selected ? androidx.compose.foundation.layout.d_2.c : androidx.compose.foundation.layout.d_2.b;

			R0.p_2 background;
			// Every named style assigns background. A null style fails at the switch itself with a
			// NullPointerException before the default branch could throw E3.b_2.
			switch (this.style)
			{
				case Primary:
				{
					R0.m_2 styleModifier = R0.m_2.a;
					background = androidx.compose.foundation.a_2.b(styleModifier, new Y0.x_2(u5.o_2.h0(new Y0.p_2[] {new Y0.p_2(ComposeComponentsKt.infoColor), new Y0.p_2(Y0.l_2.c(4284185847L))}), null, 0L, 9187343241974906880L), this.shape, 4);
					break;
				}
				case Out:
				{
					R0.m_2 styleModifier = R0.m_2.a;
					background = h1.c_2.j0(androidx.compose.foundation.a_2.c(styleModifier, Y0.l_2.b(267416218), this.shape), 1.5f, Y0.l_2.b(1810920090), this.shape);
					break;
				}
				case Ghost:
				{
					R0.m_2 styleModifier = R0.m_2.a;
					background = h1.c_2.j0(androidx.compose.foundation.a_2.c(styleModifier, Y0.l_2.b(234881023), this.shape), 1, Y0.l_2.b(570425343), this.shape);
					break;
				}
				case Amber:
				{
					R0.m_2 styleModifier = R0.m_2.a;
					background = androidx.compose.foundation.a_2.b(styleModifier, new Y0.x_2(u5.o_2.h0(new Y0.p_2[] {new Y0.p_2(Y0.l_2.c(4294496923L)), new Y0.p_2(Y0.l_2.c(4294288971L))}), null, 0L, 9187343241974906880L), this.shape, 4);
					break;
				}
				default:
					throw new E3.b_2();
			}

			R0.p_2 then = iModifier.f(background);
			// compact shrinks three values together: the padding 24 to 20 here, and below the icon
			// size 20 to 17 and the text size 17 to 15.
			R0.p_2 padding = androidx.compose.foundation.layout.a_2.k(then, this.compact ? 20 : 24, 0, 2);
			p0.d0_2 measurePolicy = p0.c0_2.a(focusModifier, m, composer, 54);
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
			composer.Y(-440018483);


			long textColor = this.contentColor;

			IconSet ic = this.icon;

			if (ic != null)
			{
				// Only Out tints the icon with highlightColor, and every other style uses
				// contentColor, matching the text. A null icon skips both the icon and the 10
				// spacer.
				AppSupport.TintedIcon(ic, this.style == ButtonStyle.Out ? ComposeComponentsKt.highlightColor : textColor, androidx.compose.foundation.layout.d_2.i(R0.m_2.a, this.compact ? 17 : 20), 0f, composer, 0, 8);
				p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.l(R0.m_2.a, 10));
			}

			composer.p(false);

			// The text uses contentColor for every style and selection state. Unlike
			// TvFocusableContent, nothing here changes the color on selection.
			C0.t0_2.b(this.text, null, textColor, F.c_2.C(this.compact ? 15 : 17), E1.u_2.d0, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 196608, 3120, 120786);

			composer.p(true);
		}

		return t5.z_2.a;
	}
}
