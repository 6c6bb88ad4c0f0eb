// Stand-in (inert): M1.l_2 is Compose's IntSize (a = the packed width/height long: width in the high 32 bits,
// height in the low 32 bits); this stand-in only records or returns placeholders (nothing is measured or drawn).
package M1;

public class l_2 {
    public long a;
    public l_2() {
    }
}
