// Stand-in for androidx.glance.semantics.SemanticsPropertyReceiver under the name C2.a_2 (Glance): holds the
// content description that C2.c_2.b sets.
package C2;

public final class a_2 {
    public String contentDescription;
}
