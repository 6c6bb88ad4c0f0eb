// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the name runtime.ContentLambda.
package runtime;

public class ContentLambda extends N0.e_2 {
    public ContentLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
