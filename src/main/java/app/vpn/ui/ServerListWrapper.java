/*
 * Keeps the arguments of one call so it can be repeated from k, which passes them on, together
 * with the F0.q_2 it receives, to h1.c_2.K or to a.a_2.g depending on kind.
 */
package app.vpn.ui;

/**
 * Restart lambda for two composables. Kind 0 comes from the first constructor, where owner is a
 * ConnectionStatus. Kind 1 comes from the second, where owner is a function. The casts of owner
 * depend on this pairing.
 */
public final class ServerListWrapper implements H5.e_2 {
    public final int modifier;
    public final int kind;
    public final H5.a_2 onClick;
    public final H5.e_2 content;
    public final Object owner;
    public final N0.e_2 header;
    public final N0.e_2 footer;
    public final int flags;

    /**
     * Only this constructor sets kind 0; as in the second constructor, i6 goes to flags and i7 to
     * modifier.
     */
    public ServerListWrapper(ConnectionStatus moreConnectionDeepLinkHandler, H5.a_2 function0, N0.e_2 composableLambda, N0.e_2 composableLambda2, H5.e_2 function2, int i6, int i7) {
        this.kind = 0;
        this.owner = moreConnectionDeepLinkHandler;
        this.onClick = function0;
        this.header = composableLambda;
        this.footer = composableLambda2;
        this.content = function2;
        this.flags = i6;
        this.modifier = i7;
    }

    public ServerListWrapper(H5.a_2 function0, H5.e_2 function2, H5.e_2 function22, N0.e_2 composableLambda, N0.e_2 composableLambda2, int i6, int i7) {
        this.kind = 1;
        this.onClick = function0;
        this.content = function2;
        this.owner = function22;
        this.header = composableLambda;
        this.footer = composableLambda2;
        this.flags = i6;
        this.modifier = i7;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                F0.q_2 composer = (F0.q_2) obj;
                ((Integer) obj2).getClass();
                // flags is passed with bit 1 set through F0.c_2.B, while modifier, an int despite
                // its name, goes through unchanged as the last argument.
                h1.c_2.K((ConnectionStatus) this.owner, this.onClick, this.header, this.footer, this.content, composer, F0.c_2.B(this.flags | 1), this.modifier);
                return t5.z_2.a;
            default:
                F0.q_2 composer2 = (F0.q_2) obj;
                ((Integer) obj2).getClass();
                // Same flag handling as kind 0, but content comes before owner, which here is cast
                // to H5.e_2.
                a.a_2.g(this.onClick, this.content, (H5.e_2) this.owner, this.header, this.footer, composer2, F0.c_2.B(this.flags | 1), this.modifier);
                return t5.z_2.a;
        }
    }
}
