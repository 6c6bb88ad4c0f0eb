// Stand-in for androidx.appcompat.widget.ActionMenuPresenter (appcompat, not served by any registry here) under the
// name l.j_2: n0 = its overflow popup.
package l;

public class j_2 {
    public k.m_2 n0;
}
