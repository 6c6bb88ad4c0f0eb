package app.vpn.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.common.AppInfo;
import app.settings.ConnectionState;

/**
 * The constructor used sets branch. Branch 0 is a connecting button with an IconSet param and a
 * String param2. Branch 1 is a launcher icon chip (AppInfo.ModeChip) with a ConnectionState param and a
 * LayoutWeightElement param2. k casts by branch, so the fields must match, and the trailing int is
 * ignored.
 */
public final class RowContentLambda implements H5.e_2 {
    public final int branch;
    public final H5.a_2 content;
    public final boolean flag;
    public final Enum param;
    public final Object param2;
    public final String text;

    public RowContentLambda(boolean z, IconSet iconSet, String str, String str2, H5.a_2 function0, int i) {
        this.branch = 0;
        this.flag = z;
        this.param = iconSet;
        this.text = str;
        this.param2 = str2;
        this.content = function0;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.branch) {
            case 0:
                F0.q_2 composer = (F0.q_2) obj;
                ((Integer) obj2).getClass();
                int B = F0.c_2.B(3505);
                String str = this.text;
                String str2 = (String) this.param2;
                H5.a_2 function0 = this.content;
                ServerListKt.drawConnectingButton(this.flag, (IconSet) this.param, str, str2, function0, composer, B);
                return t5.z_2.a;
            default:
                F0.q_2 composer2 = (F0.q_2) obj;
                ((Integer) obj2).getClass();
                int B2 = F0.c_2.B(1);
                LayoutWeightElement layoutWeightElement = (LayoutWeightElement) this.param2;
                H5.a_2 function02 = this.content;
                AppInfo.ModeChip((ConnectionState) this.param, this.text, this.flag, layoutWeightElement, function02, composer2, B2);
                return t5.z_2.a;
        }
    }

    public RowContentLambda(ConnectionState connectionState, String str, boolean z, LayoutWeightElement layoutWeightElement, H5.a_2 function0, int i) {
        this.branch = 1;
        this.param = connectionState;
        this.text = str;
        this.flag = z;
        this.param2 = layoutWeightElement;
        this.content = function0;
    }
}
