// Stand-in for androidx.compose.ui.unit.LayoutDirection (Compose UI, not served by any registry here) under the name
// M1.m_2.
package M1;

public enum m_2 {
    Ltr,
    Rtl
}
