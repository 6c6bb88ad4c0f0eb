// Stand-in for appcompat's menu popup helper (appcompat, not served by any registry here) under the name k.m_2:
// b = isShowing.
package k;

public class m_2 {
    public boolean showing;

    public boolean b() {
        return showing;
    }
}
