// Stand-in for androidx.compose.ui.unit.IntSize (R8 name M1.l_2): a = the packed size, width in the high 32 bits,
// height in the low 32 bits. Nothing is measured.
package M1;

public class l_2 {
    public long a;

    public l_2() {
    }

    public l_2(long a) {
        this.a = a;
    }
}
