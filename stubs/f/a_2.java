// Stand-in for androidx.activity.result.ActivityResult (R8 name f.a_2): W = resultCode, X = data.
package f;

import android.content.Intent;

public final class a_2 {
    public final int W;
    public final Intent X;

    public a_2(int resultCode, Intent data) {
        this.W = resultCode;
        this.X = data;
    }
}
