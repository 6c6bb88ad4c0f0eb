// Stand-in for androidx.glance.semantics.SemanticsModifierKt / SemanticsPropertiesKt under the name C2.c_2
// (Glance): a = semantics(modifier, block), b = contentDescription setter.
package C2;

import androidx.glance.semantics.SemanticsModifier;

import kotlin.jvm.functions.Function1;

public final class c_2 {
    private c_2() {
    }

    public static u2.n_2 a(u2.n_2 modifier, Function1 block) {
        a_2 configuration = new a_2();
        block.invoke(configuration);
        return modifier.d(new SemanticsModifier(configuration));
    }

    public static void b(a_2 receiver, String description) {
        receiver.contentDescription = description;
    }
}
