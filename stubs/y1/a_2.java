// Stand-in for Compose UI's autofill callback under the name y1.a_2 (Compose UI, not served by any registry
// here): only held by AutofillSession.
package y1;

public final class a_2 {
}
