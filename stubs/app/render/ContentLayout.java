// Stand-in (inert) for Material3's text-field layout composable (androidx.compose.material3 TextFieldLayout, not
// served by any registry here) under the name app.render.ContentLayout: layout takes the slots and settings that
// app.render.ContentLambda captures; this stand-in lays out and draws nothing.
package app.render;

public final class ContentLayout {
    private ContentLayout() {
    }

    public static void layout(H5.e_2 content, N0.e_2 fillBrush, N0.e_2 borderBrush, N0.e_2 textStyle, N0.e_2 fontFamily, N0.e_2 colorSet, N0.e_2 shapeState, boolean clipEnabled, float alpha, H5.c_2 layoutState, N0.e_2 insetBrush, N0.e_2 overlayBrush, p0.Y_2 transformState, F0.q_2 composer, int changed, int changed1) {
    }
}
