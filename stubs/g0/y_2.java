// Stand-in for androidx.collection.MutableIntSet under the name g0.y_2 (androidx.collection as merged into the
// app): only constructed here.
package g0;

public final class y_2 {
}
