package app.tv;

import android.graphics.Bitmap;
import app.vpn.ui.AccentPalette;
import app.vpn.ui.IconSet;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.util.Collections;
import java.util.List;
import standin.compose.Emit;
import standin.compose.UiNode;

/**
 * The TV building blocks: buttons, tiles, bracket cards, dialog parts, lists, the QR code and the colours they share.
 * Each composable opens its own restart group and leaves its restart lambda (ToggleContent, TextContent, BoxContent
 * ...) on the scope. Several names are one composable: the screens call it under the name of the place they use it.
 */
public final class ComposeComponentsKt
{
	public static final long highlightColor = Y0.l_2.c(4288335615L);
	public static final long infoColor = Y0.l_2.c(4282557941L);
	public static final long mutedColor = Y0.l_2.c(4287402905L);
	public static final long mutedTextColor = Y0.l_2.c(4288718241L);
	public static final long dangerColor = Y0.l_2.c(4294923379L);
	public static final long warningColor = Y0.l_2.c(4294296186L);
	public static final long accentColor = Y0.l_2.c(4291081725L);

	/** The shape of the TV cards, handed down the tree. */
	public static final F0.B_2 cardShape = new F0.B_2(null);

	/** Whether the TV content answers keys and clicks (false while a dialog is up). */
	public static final F0.B_2 LocalContentEnabled = new F0.B_2(() -> Boolean.TRUE);

	private ComposeComponentsKt()
	{
	}

	// ---- buttons ----

	/**
	 * A TV button: the label and optional icon in its style (TvStyledButtonContent) on a focusable surface. fillWidth
	 * stretches it over the row, compact makes it smaller; focusRequester takes the first focus. A disabled button
	 * does not click.
	 */
	public static void toneButton(String text, R0.p_2 modifier, IconSet icon, ButtonStyle style, boolean fillWidth, boolean compact, boolean enabled, W0.s_2 focusRequester, kotlin.jvm.functions.Function0 onClick, F0.q_2 composer, int changed, int defaults)
	{
		F0.q_2 c = composer.a0(-1219302611);
		boolean isEnabled = (defaults & 64) != 0 || enabled;
		ButtonStyle buttonStyle = style != null ? style : ButtonStyle.Primary;
		long contentColor = buttonStyle == ButtonStyle.Primary ? Y0.p_2.c : app.vpn.ui.AppColors.textPrimary();
		N0.e_2 body = N0.f_2.e(-1596129416, new TvStyledButtonContent(fillWidth, buttonStyle, v0.e_2.a(14f), compact, icon, contentColor, text), c);
		use(onClick, modifier, 0f, isEnabled, focusRequester, 0f, contentColor, null, null, body, c, 0, 0);
		F0.v0_2 scope = c.t();
		if (scope != null && (onClick == null || onClick instanceof H5.a_2))
		{
			scope.d = new TextContent(text, modifier, icon, style, fillWidth, compact, enabled, focusRequester, (H5.a_2)onClick, changed, defaults);
		}
	}

	public static void TvButton(String text, R0.p_2 modifier, IconSet icon, ButtonStyle style, boolean fillWidth, boolean compact, boolean enabled, W0.s_2 focusRequester, kotlin.jvm.functions.Function0 onClick, F0.q_2 composer, int changed, int defaults)
	{
		toneButton(text, modifier, icon, style, fillWidth, compact, enabled, focusRequester, onClick, composer, changed, defaults);
	}

	public static void ActionButton(String text, R0.p_2 modifier, IconSet icon, ButtonStyle style, boolean fillWidth, boolean compact, boolean enabled, W0.s_2 focusRequester, kotlin.jvm.functions.Function0 onClick, F0.q_2 composer, int changed, int defaults)
	{
		toneButton(text, modifier, icon, style, fillWidth, compact, enabled, focusRequester, onClick, composer, changed, defaults);
	}

	public static void iconButton(String text, R0.p_2 modifier, IconSet icon, ButtonStyle style, boolean fillWidth, boolean compact, boolean enabled, W0.s_2 focusRequester, kotlin.jvm.functions.Function0 onClick, F0.q_2 composer, int changed, int defaults)
	{
		toneButton(text, modifier, icon, style, fillWidth, compact, enabled, focusRequester, onClick, composer, changed, defaults);
	}

	/**
	 * A small focusable button (TvFocusableContent): primary draws it in the accent gradient, selected marks it as the
	 * current choice; the label and icon sit in it.
	 */
	public static void actionButton(String text, R0.p_2 modifier, IconSet icon, boolean primary, boolean selected, boolean loading, W0.s_2 focusRequester, H5.a_2 onClick, F0.q_2 composer, int changed, int defaults)
	{
		F0.q_2 c = composer.a0(1766110310);
		N0.e_2 body = N0.f_2.e(-894320531, new TvFocusableContent(primary, v0.e_2.a(12f), selected, icon, text), c);
		use(onClick, modifier, 0f, !loading, focusRequester, 0f, 0L, null, null, body, c, 0, 0);
		F0.v0_2 scope = c.t();
		if (scope != null)
		{
			scope.d = new ToggleContent(text, modifier, icon, primary, selected, loading, focusRequester, onClick, changed, defaults);
		}
	}

	/** A focusable surface (TvFocusable) around content, which gets the surface's scope; the click goes to onClick. */
	public static void use(kotlin.jvm.functions.Function0 onClick, R0.p_2 modifier, float elevation, boolean enabled, W0.s_2 focusRequester, float borderWidth, long color, H5.a_2 onLongClick, H5.a_2 onFocus, N0.e_2 content, F0.q_2 composer, int changed, int defaults)
	{
		F0.q_2 c = composer.a0(-2002340927);
		UiNode node = Emit.open(c, "Surface", modifier);
		node.onClick = enabled ? onClick : null;
		content.h(new p0.q_2(), Boolean.FALSE, c, 6);
		Emit.close(c);
		F0.v0_2 scope = c.t();
		if (scope != null && (onClick == null || onClick instanceof H5.a_2))
		{
			scope.d = new ScreenContent2((H5.a_2)onClick, modifier, elevation, enabled, focusRequester, borderWidth, color, onLongClick, onFocus, content, changed, defaults);
		}
	}

	// ---- tiles and panels ----

	/** A row tile: icon, title, subtitle, trailing content; a click goes to onClick. */
	public static void toneTile(String title, R0.p_2 modifier, String subtitle, long color, boolean enabled, boolean selected, kotlin.jvm.functions.Function2 icon, kotlin.jvm.functions.Function0 onLongClick, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function3 trailing, F0.q_2 composer, int changed, int defaults)
	{
		F0.q_2 c = composer.a0(-486219201);
		UiNode node = Emit.open(c, "Tile", modifier);
		node.onClick = enabled || (defaults & 16) != 0 ? onClick : null;
		if (icon != null)
		{
			icon.invoke(c, Integer.valueOf(6));
		}
		Emit.text(c, "Text", title, null);
		if (subtitle != null)
		{
			Emit.text(c, "Text", subtitle, null);
		}
		if (trailing != null)
		{
			trailing.invoke(p0.e0_2.a, c, Integer.valueOf(6));
		}
		Emit.close(c);
		F0.v0_2 scope = c.t();
		if (scope != null)
		{
			if ((icon == null || icon instanceof H5.e_2) && (onLongClick == null || onLongClick instanceof H5.a_2) && (onClick == null || onClick instanceof H5.a_2) && (trailing == null || trailing instanceof H5.f_2))
			{
				scope.d = new FieldContent(title, modifier, subtitle, color, enabled, selected, (H5.e_2)icon, (H5.a_2)onLongClick, (H5.a_2)onClick, (H5.f_2)trailing, changed, defaults);
			}
			else
			{
				scope.d = (kotlin.jvm.functions.Function2)(comp, flags) -> {
					toneTile(title, modifier, subtitle, color, enabled, selected, icon, onLongClick, onClick, trailing, (F0.q_2)comp, F0.c_2.B(changed | 1), defaults);
					return kotlin.Unit.INSTANCE;
				};
			}
		}
	}

	public static void titledPanel(String title, R0.p_2 modifier, String subtitle, long color, boolean enabled, boolean selected, kotlin.jvm.functions.Function2 icon, kotlin.jvm.functions.Function0 onLongClick, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function3 trailing, F0.q_2 composer, int changed, int defaults)
	{
		toneTile(title, modifier, subtitle, color, enabled, selected, icon, onLongClick, onClick, trailing, composer, changed, defaults);
	}

	public static void actionItem(String title, R0.p_2 modifier, String subtitle, long color, boolean enabled, boolean selected, kotlin.jvm.functions.Function2 icon, kotlin.jvm.functions.Function0 onLongClick, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function3 trailing, F0.q_2 composer, int changed, int defaults)
	{
		toneTile(title, modifier, subtitle, color, enabled, selected, icon, onLongClick, onClick, trailing, composer, changed, defaults);
	}

	public static void sectionCard(String title, R0.p_2 modifier, String subtitle, long color, boolean enabled, boolean selected, kotlin.jvm.functions.Function2 icon, kotlin.jvm.functions.Function0 onLongClick, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function3 trailing, F0.q_2 composer, int changed, int defaults)
	{
		toneTile(title, modifier, subtitle, color, enabled, selected, icon, onLongClick, onClick, trailing, composer, changed, defaults);
	}

	/** A card with bracket corners: title, optional subtitle and count, then the content in a box scope. */
	public static void bracketCard(R0.p_2 modifier, AccentPalette palette, String title, String subtitle, Integer count, boolean glowing, N0.e_2 content, F0.q_2 composer, int changed, int defaults)
	{
		F0.q_2 c = composer.a0(1424853067);
		Emit.open(c, "Card", modifier);
		if (title != null)
		{
			Emit.text(c, "Text", count != null ? title + " · " + count : title, null);
		}
		if (subtitle != null)
		{
			Emit.text(c, "Text", subtitle, null);
		}
		content.j(p0.t_2.a, c, 6);
		Emit.close(c);
		F0.v0_2 scope = c.t();
		if (scope != null)
		{
			scope.d = (kotlin.jvm.functions.Function2)(comp, flags) -> {
				bracketCard(modifier, palette, title, subtitle, count, glowing, content, (F0.q_2)comp, F0.c_2.B(changed | 1), defaults);
				return kotlin.Unit.INSTANCE;
			};
		}
	}

	public static void TvSection(R0.p_2 modifier, AccentPalette palette, String title, String subtitle, Integer count, boolean glowing, N0.e_2 content, F0.q_2 composer, int changed, int defaults)
	{
		bracketCard(modifier, palette, title, subtitle, count, glowing, content, composer, changed, defaults);
	}

	public static void NoticeCard(R0.p_2 modifier, AccentPalette palette, String title, String subtitle, Integer count, boolean glowing, N0.e_2 content, F0.q_2 composer, int changed, int defaults)
	{
		bracketCard(modifier, palette, title, subtitle, count, glowing, content, composer, changed, defaults);
	}

	/** A banner with a tone, an icon, a title, a message and its own content below. */
	public static void actionContent(ThemeColor tone, IconSet icon, String title, String message, R0.m_2 modifier, kotlin.jvm.functions.Function3 content, F0.q_2 composer, int changed, int defaults)
	{
		F0.q_2 c = composer.a0(-1506418349);
		Emit.open(c, "Banner", modifier);
		Emit.leaf(c, "Icon", null);
		Emit.text(c, "Text", title, null);
		if (message != null)
		{
			Emit.text(c, "Text", message, null);
		}
		if (content != null)
		{
			content.invoke(p0.e0_2.a, c, Integer.valueOf(6));
		}
		Emit.close(c);
		F0.v0_2 scope = c.t();
		if (scope != null)
		{
			if (content == null || content instanceof H5.f_2)
			{
				scope.d = new ActionContent(tone, icon, title, message, modifier, (H5.f_2)content, changed, defaults);
			}
			else
			{
				scope.d = (kotlin.jvm.functions.Function2)(comp, flags) -> {
					actionContent(tone, icon, title, message, modifier, content, (F0.q_2)comp, F0.c_2.B(changed | 1), defaults);
					return kotlin.Unit.INSTANCE;
				};
			}
		}
	}

	public static void TvBanner(ThemeColor tone, IconSet icon, String title, String message, R0.m_2 modifier, kotlin.jvm.functions.Function3 content, F0.q_2 composer, int changed, int defaults)
	{
		actionContent(tone, icon, title, message, modifier, content, composer, changed, defaults);
	}

	public static void noticeCard(ThemeColor tone, IconSet icon, String title, String message, R0.m_2 modifier, kotlin.jvm.functions.Function3 content, F0.q_2 composer, int changed, int defaults)
	{
		actionContent(tone, icon, title, message, modifier, content, composer, changed, defaults);
	}

	/** A status card: its tone's icon, title, subtitle and the card's actions. */
	public static void statusCard(String title, String subtitle, IconSet icon, ThemeColor tone, R0.p_2 modifier, N0.e_2 actions, F0.q_2 composer, int changed, int defaults)
	{
		Emit.open(composer, "Card", modifier);
		Emit.leaf(composer, "Icon", null);
		Emit.text(composer, "Text", title, null);
		if (subtitle != null)
		{
			Emit.text(composer, "Text", subtitle, null);
		}
		if (actions != null)
		{
			actions.j(p0.e0_2.a, composer, 6);
		}
		Emit.close(composer);
	}

	/** A dialog shown while visible; onDismiss closes it when enabled. */
	public static void dismissibleDialog(boolean enabled, kotlin.jvm.functions.Function0 onDismiss, boolean visible, N0.e_2 content, F0.q_2 composer, int changed, int defaults)
	{
		if (!visible)
		{
			return;
		}
		Emit.open(composer, "Dialog", null).onClick = enabled ? onDismiss : null;
		content.j(p0.t_2.a, composer, 6);
		Emit.close(composer);
	}

	/** A row's text with a chevron after it. */
	public static void chevronRow(String text, F0.q_2 composer, int changed)
	{
		Emit.open(composer, "Row", null);
		Emit.text(composer, "Text", text, null);
		Emit.leaf(composer, "Icon", null);
		Emit.close(composer);
	}

	/** The wall clock in the TV header, hours and minutes; clockUpdater keeps it current. */
	public static void clockLabel(int changed, F0.q_2 composer)
	{
		composer.Y(1849434622);
		Object remembered = composer.L();
		if (remembered == F0.l_2.a)
		{
			remembered = F0.c_2.u(java.time.LocalTime.now().format(java.time.format.DateTimeFormatter.ofPattern("HH:mm")));
			composer.j0(remembered);
		}
		F0.l0_2 timeText = (F0.l0_2)remembered;
		composer.p(false);
		F0.c_2.f(composer, (scope, cont) -> ClockUpdaterKt.clockUpdater(timeText, (kotlin.coroutines.Continuation)cont), t5.z_2.a);
		Emit.text(composer, "Clock", (String)timeText.getValue(), null);
	}

	/** The app's mark at the top of the TV screens. */
	public static void headerTitle(int changed, F0.q_2 composer)
	{
		Emit.leaf(composer, "Logo", null);
	}

	/** The VPN state dot of the header: on while the VPN (or the proxy) is up. */
	public static void statusIndicator(int changed, F0.q_2 composer, boolean active)
	{
		Emit.text(composer, "Status", active ? "on" : "off", null);
	}

	/** A box the width of its parent: content, then the footer under it. */
	public static void fullWidthBox(N0.e_2 content, N0.e_2 footer, F0.q_2 composer, int changed, int defaults)
	{
		F0.q_2 c = composer.a0(-1352770512);
		Emit.open(c, "Box", null);
		content.k(c, 6);
		if (footer != null)
		{
			footer.k(c, 6);
		}
		Emit.close(c);
		F0.v0_2 scope = c.t();
		if (scope != null)
		{
			scope.d = new DispatchContent(content, footer, changed, defaults, 0);
		}
	}

	/** A column holding one section of a TV screen. */
	public static void sectionContainer(int changed, R0.p_2 modifier, N0.e_2 content, F0.q_2 composer, int defaults)
	{
		F0.q_2 c = composer.a0(-731506512);
		Emit.open(c, "Column", modifier);
		content.j(p0.t_2.a, c, 6);
		Emit.close(c);
		F0.v0_2 scope = c.t();
		if (scope != null)
		{
			scope.d = new DispatchContent(changed, modifier, content, defaults);
		}
	}

	// ---- icons ----

	/** An icon in a round tile; tint and background 0 take the theme's. */
	public static void circleIcon(IconSet icon, long tint, long background, float size, F0.q_2 composer, int changed, int defaults)
	{
		F0.q_2 c = composer.a0(582712373);
		Emit.leaf(c, "Icon", null);
		F0.v0_2 scope = c.t();
		if (scope != null)
		{
			scope.d = new BoxContent(icon, tint, background, size, changed, defaults);
		}
	}

	public static void tileIcon(IconSet icon, long tint, long background, float size, F0.q_2 composer, int changed, int defaults)
	{
		circleIcon(icon, tint, background, size, composer, changed, defaults);
	}

	public static void Icon(IconSet icon, long tint, long background, float size, F0.q_2 composer, int changed, int defaults)
	{
		circleIcon(icon, tint, background, size, composer, changed, defaults);
	}

	/** An icon on its tone's background, at the top of a dialog. */
	public static void iconBadge(IconSet icon, ThemeColor tone, F0.q_2 composer, int changed, int defaults)
	{
		F0.q_2 c = composer.a0(-1114412606);
		Emit.leaf(c, "Icon", null);
		F0.v0_2 scope = c.t();
		if (scope != null)
		{
			scope.d = new DispatchContent(icon, tone, changed, defaults, 3);
		}
	}

	public static void DialogIcon(IconSet icon, ThemeColor tone, F0.q_2 composer, int changed, int defaults)
	{
		iconBadge(icon, tone == null ? ThemeColor.Brand : tone, composer, changed, defaults);
	}

	// ---- text ----

	public static void DialogTitle(String text, F0.q_2 composer, int changed)
	{
		Emit.text(composer, "Text", text, null);
	}

	public static void DialogText(String text, R0.p_2 modifier, F0.q_2 composer, int changed)
	{
		Emit.text(composer, "Text", text, modifier);
	}

	public static void DialogDescription(String text, R0.p_2 modifier, F0.q_2 composer, int changed)
	{
		DialogText(text, modifier, composer, changed);
	}

	public static void buttonLabel(String text, F0.q_2 composer, int changed)
	{
		Emit.text(composer, "Text", text, null);
	}

	public static void captionText(String text, R0.m_2 modifier, F0.q_2 composer, int changed)
	{
		Emit.text(composer, "Text", text, modifier);
	}

	public static void tvHeading(String text, R0.p_2 modifier, Object style, F0.q_2 composer, int changed)
	{
		Emit.text(composer, "Text", text, modifier);
	}

	/** A short label on its tone. */
	public static void pillLabel(String text, ThemeColor tone, androidx.compose.runtime.Composer composer, int changed)
	{
		Emit.text(composer, "Pill", text, null);
	}

	/** A short label on its tone, with its modifier. */
	public static void themedLabel(String text, ThemeColor tone, Object modifier, F0.q_2 composer, int changed)
	{
		Emit.text(composer, "Pill", text, modifier);
	}

	// ---- lists ----

	/** Numbered steps, one under the other. */
	public static void verticalList(List items, float spacing, F0.q_2 composer, int changed, int defaults)
	{
		F0.q_2 c = composer.a0(-1830190215);
		Emit.open(c, "Column", null);
		int number = 1;
		for (Object item : items)
		{
			Emit.text(c, "Text", number + ". " + item, null);
			number++;
		}
		Emit.close(c);
		F0.v0_2 scope = c.t();
		if (scope != null)
		{
			scope.d = new ListContent(items, spacing, changed, defaults);
		}
	}

	public static void StepList(List items, float spacing, F0.q_2 composer, int changed, int defaults)
	{
		verticalList(items, spacing, composer, changed, defaults);
	}

	public static void stepList(List items, float spacing, F0.q_2 composer, int changed, int defaults)
	{
		verticalList(items, spacing, composer, changed, defaults);
	}

	public static void numberedList(List items, float spacing, F0.q_2 composer, int changed, int defaults)
	{
		verticalList(items, spacing, composer, changed, defaults);
	}

	/** A title over its lines (each a String, or a Pair of key and value). */
	public static void infoList(String title, List items, R0.p_2 modifier, F0.q_2 composer, int changed, int defaults)
	{
		F0.q_2 c = composer.a0(1183302047);
		Emit.open(c, "Column", modifier);
		if (title != null)
		{
			Emit.text(c, "Text", title, null);
		}
		for (Object item : items == null ? Collections.emptyList() : items)
		{
			if (item instanceof t5.j_2)
			{
				Emit.text(c, "Text", ((t5.j_2)item).W + ": " + ((t5.j_2)item).X, null);
			}
			else
			{
				Emit.text(c, "Text", String.valueOf(item), null);
			}
		}
		Emit.close(c);
		F0.v0_2 scope = c.t();
		if (scope != null)
		{
			scope.d = new ListTextContent(title, items, modifier, changed, defaults);
		}
	}

	public static void keyValueRows(String title, List items, R0.p_2 modifier, F0.q_2 composer, int changed, int defaults)
	{
		infoList(title, items, modifier, composer, changed, defaults);
	}

	// ---- toggles and dots ----

	/** A toggle row's switch, or a status dot: on takes the colour. */
	public static void toggleRow(boolean on, long color, R0.p_2 modifier, F0.q_2 composer, int changed, int defaults)
	{
		F0.q_2 c = composer.a0(-1617325224);
		Emit.text(c, "Switch", on ? "on" : "off", modifier);
		F0.v0_2 scope = c.t();
		if (scope != null)
		{
			scope.d = new ToggleRowContent(on, color, modifier, changed, defaults);
		}
	}

	public static void tvDot(boolean on, long color, R0.p_2 modifier, F0.q_2 composer, int changed, int defaults)
	{
		toggleRow(on, color, modifier, composer, changed, defaults);
	}

	/** The knob of a switch. */
	public static void toggleKnob(int changed, F0.q_2 composer, boolean on)
	{
		Emit.text(composer, "Switch", on ? "on" : "off", null);
	}

	// ---- focus ----

	/** Gives focusRequester the focus when the composable first shows (RetryWorkerTask: three tries, two frames apart). */
	public static void focusRequesterEffect(W0.s_2 focusRequester, Object key, F0.q_2 composer, int changed, int defaults)
	{
		F0.q_2 c = composer.a0(-1404727020);
		F0.c_2.f(c, (scope, cont) -> RetryWorkerTaskKt.RetryWorkerTask(focusRequester, (kotlin.coroutines.Continuation)cont), key);
		F0.v0_2 scope = c.t();
		if (scope != null)
		{
			scope.d = new DispatchContent(focusRequester, key, changed, defaults, 2);
		}
	}

	public static void FocusOnShow(W0.s_2 focusRequester, Object key, F0.q_2 composer, int changed, int defaults)
	{
		focusRequesterEffect(focusRequester, key, composer, changed, defaults);
	}

	public static void InitialFocus(W0.s_2 focusRequester, Object key, F0.q_2 composer, int changed, int defaults)
	{
		focusRequesterEffect(focusRequester, key, composer, changed, defaults);
	}

	// ---- QR code ----

	/** The text as a QR code of size dp: ZXing encodes it; the node holds the drawn bitmap, one pixel a module. */
	public static void QrCode(String text, int size, R0.p_2 modifier, F0.q_2 composer, int changed)
	{
		Bitmap bitmap = qrBitmap(text, size);
		composer.c0();
		composer.l(() -> new UiNode(bitmap));
		UiNode node = composer.currentNode();
		node.kind = "QrCode";
		node.modifier = modifier;
		composer.p(true);
	}

	public static void qrCodeCard(String text, float size, R0.p_2 modifier, F0.q_2 composer, int changed)
	{
		QrCode(text, (int)size, modifier, composer, changed);
	}

	/** Black modules on white with a four-module quiet zone; null when the text does not fit a QR code. */
	public static Bitmap qrBitmap(String text, int size)
	{
		BitMatrix matrix;
		try
		{
			matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, Collections.singletonMap(EncodeHintType.MARGIN, 4));
		}
		catch (WriterException | IllegalArgumentException e)
		{
			return null;
		}
		int w = matrix.getWidth();
		int h = matrix.getHeight();
		int[] pixels = new int[w * h];
		for (int y = 0; y < h; y++)
		{
			for (int x = 0; x < w; x++)
			{
				pixels[y * w + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
			}
		}
		return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
	}
}
