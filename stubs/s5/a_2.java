// Stand-in for the provider interface (get) of the Firebase/Dagger component code the app bundles (s5.a_2),
// which no registry here serves: a source of one value.
package s5;

public interface a_2 {
    Object get();
}
