// Stand-in for androidx.compose.ui.text.AnnotatedString.Range (Compose UI text, not served by any registry here)
// under the R8 name A1.f_2: a = the item, b = start, c = end.
package A1;

public final class f_2 {
    public final Object a;
    public final int b;
    public final int c;

    public f_2(Object item, int start, int end) {
        this.a = item;
        this.b = start;
        this.c = end;
    }
}
