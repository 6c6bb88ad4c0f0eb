// Stand-in for the R8-renamed state enum z.K1_2 (library not identified; read as its constant names only).
package z;

public enum K1_2 {
    PENDING,
    CREATING,
    CREATED
}
