/*
 * Supplies three text renderings behind one four-argument h, chosen by the kind fixed at
 * construction and shared through the textLambda, codeLambda and hintLambda singletons. Each call
 * casts its arguments to a scope, a String, a composer and an int of change flags, draws the text
 * with C0.t0_2.b and returns t5.z_2.a.
 */
package app.tv;

import app.vpn.ui.ThemeColors2;

public final class AnimatedTextContent implements H5.g_2
{
	/**
	 * 0 selects the plain text case, 1 the code case with "-" joining, and any other value,
	 * including 2, falls to the hint case.
	 */
	public final int kind;

	public AnimatedTextContent(int kind)
	{
		this.kind = kind;
	}

	public static final AnimatedTextContent textLambda = new AnimatedTextContent(0);
	public static final AnimatedTextContent codeLambda = new AnimatedTextContent(1);
	public static final AnimatedTextContent hintLambda = new AnimatedTextContent(2);

	@Override
	public final Object h(Object $this$AnimatedContent, Object text, Object $composer, Object $changed)
	{
		F0.q_2 composer;
		R0.m_2 cf;

		switch (this.kind)
		{
			case 0:
				i0.k_2 $this$AnimatedContent2 = (i0.k_2)$this$AnimatedContent;
				String it = (String)text;
				composer = (F0.q_2)$composer;
				int changed = ((Number)$changed).intValue();
				I5.l_2.e($this$AnimatedContent2, "$this$AnimatedContent");
				I5.l_2.e(it, "text");

				// changed >> 3 & 14 moves the flag bits of the text argument down to the
				// first-parameter position and masks them, e.g. changed 16 gives 16 >> 3 = 2, then
				// 2 & 14 = 2.
				C0.t0_2.b(it, androidx.compose.foundation.layout.d_2.c(R0.m_2.a, 1.0f), ThemeColors2.paleGold, F.c_2.C(29), E1.u_2.e0, null, F.c_2.B(-0.6), new L1.k_2(3), F.c_2.C(33), 0, false, 2, 0, null, composer, changed >> 3 & 14 | 199728, 3078, 121168);
				return t5.z_2.a;

			case 1:
				i0.k_2 $this$AnimatedContent3 = (i0.k_2)$this$AnimatedContent;
				String shown = (String)text;
				composer = (F0.q_2)$composer;
				((Number)$changed).intValue();
				I5.l_2.e($this$AnimatedContent3, "$this$AnimatedContent");
				I5.l_2.e(shown, "shown");
				String display = u5.n_2.G0(Q5.o_2.D0(shown, 4), "-", null, null, null, 62);


				cf = R0.m_2.a;

				// In this case the incoming flags are read but not used, and fixed flag values are
				// passed instead.
				C0.t0_2.b(display, androidx.compose.foundation.layout.a_2.m(cf, 0f, 6, 0f, 0f, 13), ThemeColors2.paleGold, F.c_2.C(25), E1.u_2.e0, null, F.c_2.C(2), null, 0L, 0, false, 1, 0, null, composer, 12782640, 3072, 122704);

				return t5.z_2.a;

			default:
				i0.k_2 scope = (i0.k_2)$this$AnimatedContent;
				String hintText = (String)text;
				composer = (F0.q_2)$composer;
				int changedFlags = ((Number)$changed).intValue();
				// Only the scope goes through I5.l_2.e here, because hintText may be null and its
				// nullness picks the branch below.
				I5.l_2.e(scope, "$this$AnimatedContent");
				cf = R0.m_2.a;

				// A null hint shows a fixed Russian sentence about opening the QR with the regular
				// camera, in mutedTeal, in place of a highlightColor hint.
				if (hintText != null)
				{
					composer.Y(-2017655470);
					C0.t0_2.b(hintText, androidx.compose.foundation.layout.a_2.m(cf, 0f, 10, 0f, 0f, 13), ComposeComponentsKt.highlightColor, F.c_2.C(14), E1.u_2.c0, null, 0L, null, F.c_2.C(20), 0, false, 0, 0, null, composer, changedFlags >> 3 & 14 | 200112, 6, 130000);
					composer.p(false);
				}
				else
				{
					composer.Y(-2017453598);
					C0.t0_2.b("Можно также открыть QR обычной камерой и войти в кабинет.", androidx.compose.foundation.layout.a_2.m(cf, 0f, 12, 0f, 0f, 13), ThemeColors2.mutedTeal, F.c_2.C(13), E1.u_2.b0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199734, 0, 131024);
					composer.p(false);
				}

				return t5.z_2.a;
		}
	}
}
