// Adapter: t5.z_2 is kotlin.Unit. kotlin.Unit is a final object, so the app's Java code holds it as `a`; t5.Bridge
// turns `a` into kotlin.Unit.INSTANCE where it goes out to Kotlin code and kotlin.Unit back into `a` where it comes in.
package t5;

public class z_2 {
    public static final z_2 a = new z_2();

    protected z_2() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
