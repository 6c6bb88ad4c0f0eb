// Stand-in for the node interface that gives a pointer node's touch bounds expansion (Compose UI, not served by any
// registry here) under the name p1.v0_2: C = touchBoundsExpansion (packed).
package p1;

public interface v0_2 {
    long C();
}
