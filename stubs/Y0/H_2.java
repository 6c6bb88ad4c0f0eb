// Stand-in for androidx.compose.ui.graphics.Shape (Compose UI, not served by any registry here) under the name Y0.H_2:
// A = createOutline(size, layoutDirection, density).
package Y0;

public interface H_2 {
    l_2 A(long size, M1.m_2 layoutDirection, M1.c_2 density);
}
