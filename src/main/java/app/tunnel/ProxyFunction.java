/*
 * Acts as a one-argument function whose branch is fixed by kind, and both branches are driven by
 * the single flag given at construction. Kind 0 tests a node and returns a boxed boolean, while
 * any other kind sets the alpha on the graphics layer scope it receives.
 */
package app.tunnel;

import app.probe.AutoNode;
import app.probe.LinkType;

// kind 0: true when flag is set and the node is not a bridge; otherwise applies 1.0 or 0.5 to the graphics layer.
public final class ProxyFunction implements H5.c_2 {
    /**
     * 0 selects the node test; every other value selects the alpha branch.
     */
    public final int kind;
    public final boolean flag;
    public ProxyFunction(int kind, boolean flag) { this.kind = kind; this.flag = flag; }

    @Override
    public final Object m(Object obj0) {
        switch (kind) {
            case 0: {
                AutoNode it = (AutoNode) obj0;
                I5.l_2.e(it, "it");
                // With flag false every node gives false; with flag true, a node whose tier is
                // BRIDGE gives false and a node with any other tier gives true.
                boolean result = false;
                if (flag) {
                    LinkType t = LinkType.BRIDGE;
                    if (it.tier != t) { result = true; } else { result = false; }
                } else { result = false; }
                return (Object) result;
            }
            default: {
                Y0.E_2 $this$graphicsLayer = (Y0.E_2) obj0;
                I5.l_2.e($this$graphicsLayer, "$this$graphicsLayer");
                float alpha = flag ? 1.0f : 0.5f;
                $this$graphicsLayer.a(alpha);
                return t5.z_2.a;
            }
        }
    }
}
