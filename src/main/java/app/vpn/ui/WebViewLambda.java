/*
 * Serves two unrelated callers through one lambda type, with the mode fixed by the constructor.
 * Mode 0 runs inside drawWithCache: it builds a stroke path from a vertical edge and a quarter
 * arc, measures it, adds the length of a bottom line, and returns a draw block backed by
 * PulseHaloDrawer with those measurements and the animated states. Mode 1 receives a Context and
 * returns a configured WebView, which it stores on HomeActivity and loads. The shared fields are
 * cast to different types in each mode, so each constructor fits only its own mode.
 */
package app.vpn.ui;

import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.welvarel.vpn.ui.HomeActivity;

// Mode 0 prepares the halo path drawing for drawWithCache; mode 1 creates the cabinet WebView.
public final class WebViewLambda implements H5.c_2 {
    public final Object first;
    public final Object pendingState;
    public final Object second;
    public final F0.Y0_2 stateA;
    public final F0.Y0_2 stateB;
    public final F0.Y0_2 stateC;
    public final F0.Y0_2 stateHolder;
    public final int mode;
    public final F0.Y0_2 third;

    /**
     * The six mutable states reach CabinetWebClient in argument order, and the third also goes to
     * FileChooserWebClient.
     */
    public WebViewLambda(F0.c0_2 mutableState, F0.c0_2 mutableState2, F0.c0_2 mutableState3, F0.c0_2 mutableState4, F0.c0_2 mutableState5, F0.c0_2 mutableState6, HomeActivity homeActivity, StateBox stateBox) {
        this.mode = 1;
        this.first = homeActivity;
        this.second = mutableState;
        this.third = mutableState2;
        this.stateA = mutableState3;
        this.stateB = mutableState4;
        this.stateC = mutableState5;
        this.pendingState = stateBox;
        this.stateHolder = mutableState6;
    }

    /**
     * The field names do not follow argument order. PulseHaloDrawer receives first, third, stateA,
     * second, stateB, stateC, pendingState and stateHolder, which restores the original argument
     * order.
     */
    public WebViewLambda(j0.b_2 animatableValue, F0.Y0_2 mutableStateHolder, F0.Y0_2 mutableStateHolder2, j0.b_2 animatableValue2, F0.Y0_2 mutableStateHolder3, F0.Y0_2 mutableStateHolder4, F0.Y0_2 mutableStateHolder5, F0.Y0_2 mutableStateHolder6) {
        this.mode = 0;
        this.first = animatableValue;
        this.third = mutableStateHolder;
        this.stateA = mutableStateHolder2;
        this.second = animatableValue2;
        this.stateB = mutableStateHolder3;
        this.stateC = mutableStateHolder4;
        this.pendingState = mutableStateHolder5;
        this.stateHolder = mutableStateHolder6;
    }

    @Override
    public final Object m(Object obj) {
        switch (this.mode) {
            case 0: {
                V0.c_2 drawScope = (V0.c_2) obj;
                I5.l_2.e(drawScope, "$this$drawWithCache");
                float strokeDp = 3;
                // Both 3 and 12.5 are multiplied by drawScope.c(). Example: with c() = 2,
                // strokeWidth is 6, halfStroke is 3 and top is 9.
                float strokeWidth = drawScope.c() * strokeDp;
                float halfStroke = strokeWidth / 2.0f;
                float top = drawScope.c() * strokeDp + halfStroke;
                // bottom reads the low 32 bits of W.e() as a float and subtracts halfStroke.
                // lineEnd later reads the high 32 bits the same way.
                float bottom = Float.intBitsToFloat((int) (drawScope.W.e() & 4294967295L)) - halfStroke;
                float radius = drawScope.c() * 12.5f;
                float maxRadius = (bottom - top) / 2.0f;
                // The radius is capped at half of bottom minus top and never goes below 0.
                // Example: top 9 and bottom 29 give maxRadius 10, so a radius of 25 becomes 10. If
                // bottom lies above top, the radius becomes 0.
                if (maxRadius < 0.0f) {
                    maxRadius = 0.0f;
                }
                if (radius > maxRadius) {
                    radius = maxRadius;
                }
                // Vertical edge ending in a quarter arc towards the right.
                Y0.g_2 path = Y0.i.a();
                path.f(halfStroke, top);
                path.e(halfStroke, bottom - radius);
                float diameter = 2 * radius;
                float arcTop = bottom - diameter;
                float arcRight = diameter + halfStroke;
                // path.b is created lazily and then reused, and the null assertions that follow
                // hold because it was just set.
                if (path.b == null) {
                    path.b = new RectF();
                }
                RectF rectF = path.b;
                I5.l_2.b(rectF);
                rectF.set(halfStroke, arcTop, arcRight, bottom);
                RectF rectF2 = path.b;
                I5.l_2.b(rectF2);
                Path androidPath = path.a;
                // The oval spans (halfStroke, bottom - 2r) to (halfStroke + 2r, bottom). Starting
                // at 180 degrees with a -90 sweep, the arc runs from the oval's left point
                // (halfStroke, bottom - r), which is the point given to path.e, to its bottom
                // point (cornerEnd, bottom). forceMoveTo false joins the arc to the existing path.
                androidPath.arcTo(rectF2, 180.0f, -90.0f, false);
                PathMeasure pathMeasure = new PathMeasure();
                app.graphics.PathMeasureHolder measureHolder = new app.graphics.PathMeasureHolder(pathMeasure);
                pathMeasure.setPath(androidPath, false);
                // length is PathMeasure's length of the path's first contour. measureHolder wraps
                // this same PathMeasure, so it sees the path set just above.
                float length = pathMeasure.getLength();
                float cornerEnd = halfStroke + radius;
                // Bottom line runs to 72% of the width.
                float lineEnd = Float.intBitsToFloat((int) (drawScope.W.e() >> 32)) * 0.72f;
                float lineLength = lineEnd - cornerEnd;
                // If the arc already ends past lineEnd, lineLength is clamped to 0 and totalLength
                // covers only the measured path. Example: halfStroke 3, radius 25 and a high-half
                // value of 200 give cornerEnd 28, lineEnd 144 and lineLength 116.
                if (lineLength < 0.0f) {
                    lineLength = 0.0f;
                }
                float totalLength = length + lineLength;
                androidx.compose.ui.graphics.AndroidPath segmentPath = new androidx.compose.ui.graphics.AndroidPath();
                F0.Y0_2 pendingState = (F0.Y0_2) this.pendingState;
                PulseHaloDrawer pulseHaloDrawer = new PulseHaloDrawer((app.compat.AnimatableValue) this.first, totalLength, (runtime.MutableStateHolder) this.third, (runtime.MutableStateHolder) this.stateA, (app.compat.AnimatableValue) this.second, (runtime.MutableStateHolder) this.stateB, (runtime.MutableStateHolder) this.stateC, (runtime.MutableStateHolder) pendingState, (runtime.MutableStateHolder) this.stateHolder, strokeWidth, segmentPath, measureHolder, length, top, bottom, lineLength, lineEnd, cornerEnd);
                return drawScope.a(new F0.Z_2(2, pulseHaloDrawer));
            }
            default: {
                Context context = (Context) obj;
                I5.l_2.e(context, "context");
                WebView webView = new WebView(context);
                webView.setBackgroundColor(-15986402);
                // resumeTimers applies to every WebView in the process, not only this one.
                webView.resumeTimers();
                webView.setImportantForAccessibility(1);
                // -1 is MATCH_PARENT for both dimensions, and layer type 2 is LAYER_TYPE_HARDWARE.
                webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                webView.setLayerType(2, null);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setDomStorageEnabled(true);
                webView.getSettings().setDatabaseEnabled(true);
                // The extra token is appended to the WebView's default user agent instead of
                // replacing it.
                webView.getSettings().setUserAgentString(((Object) webView.getSettings().getUserAgentString()) + " ExampleDesktop/0.7.46");
                webView.getSettings().setAllowFileAccess(false);
                webView.getSettings().setAllowContentAccess(false);
                HomeActivity homeActivity = (HomeActivity) this.first;
                webView.setWebViewClient(new CabinetWebClient((F0.c0_2) this.second, (F0.c0_2) this.third, (F0.c0_2) this.stateA, (F0.c0_2) this.stateB, (F0.c0_2) this.stateC, (F0.c0_2) this.stateHolder, homeActivity, (StateBox) this.pendingState));
                webView.setWebChromeClient(new FileChooserWebClient(homeActivity, (F0.c0_2) this.stateA));
                // The activity's webView field is set before the first page load starts.
                homeActivity.webView = webView;
                X5.U_2 pendingPath = homeActivity.pendingPath;
                String str = (String) pendingPath.getValue();
                // The pending value is read first and then l(null) is called on pendingPath, so
                // only the value read here decides the URL below.
                pendingPath.l(null);
                CabinetHostResolver cabinetHostResolver = CabinetHostResolver.INSTANCE;
                // A pending path opens on the current host; otherwise the default cabinet page.
                webView.loadUrl(str != null ? u.b_2.g("https://", cabinetHostResolver.currentHost(), str) : cabinetHostResolver.cabinetUrl());
                return webView;
            }
        }
    }
}
