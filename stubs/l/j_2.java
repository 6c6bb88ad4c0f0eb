// Stand-in for androidx.appcompat.widget.ActionMenuPresenter (appcompat, not served by any registry here) under the
// name l.j_2: n0 = its overflow popup, Y = its menu, a0 = its MenuPresenter.Callback.
package l;

public class j_2 {
    public k.m_2 n0;
    public k.i Y;
    public k.n_2 a0;
}
