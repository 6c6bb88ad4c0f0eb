// Stand-in (inert): W0.m_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package W0;

public class m_2 {
    public m_2() {
    }
    public void a(Object a0) {
    }
}
