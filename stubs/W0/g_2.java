// Adapter: W0.g_2 is an R8 group of the app's bound function references of arity 0 (over
// kotlin.jvm.internal.FunctionReferenceImpl = I5.j_2, invoked as H5.a_2 = Function0); the last constructor
// argument picks the member. Only id 5 is in the code: HomeActivity.closeVipCongrats (the VIP sheet's close).
package W0;

public class g_2 extends I5.j_2 implements H5.a_2 {
    private final int id;

    public g_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public Object b() {
        switch (id) {
            case 5:
                ((com.welvarel.vpn.ui.HomeActivity) getBoundReceiver()).closeVipCongrats();
                return t5.z_2.a;
            default:
                throw new IllegalStateException("W0.g_2 #" + id);
        }
    }
}
