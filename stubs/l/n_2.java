// Stand-in for an appcompat source type (not served by any registry here) under the name l.n_2.
package l;

public class n_2 {
}
