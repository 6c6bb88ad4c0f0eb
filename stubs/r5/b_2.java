// Stand-in for Dagger's provider type (dagger.internal.Provider, merged by R8 with other one-method interfaces under
// the name r5.b_2): the type of the providers a Dagger component holds. Nothing in the tree asks one for its value,
// so it declares no member.
package r5;

public interface b_2 {
}
