package dialogs;

import com.welvarel.vpn.ui.HomeActivity;

import standin.compose.Emit;

/**
 * The home screen's overlay slot: the notice the activity shows (HomeActivity.toastState), as a line of
 * text while one stands, nothing otherwise.
 */
public abstract class HomeDialogs {
    private HomeDialogs() {
    }

    public static N0.e_2 overlay(HomeActivity activity, F0.q_2 composer) {
        return N0.f_2.e(-1172486419, new NoticeOverlay(activity), composer);
    }

    /** Draws the activity's current notice. */
    public static final class NoticeOverlay implements H5.e_2 {
        public final HomeActivity activity;

        public NoticeOverlay(HomeActivity activity) {
            this.activity = activity;
        }

        @Override
        public final Object k(Object obj, Object obj2) {
            F0.q_2 composer = (F0.q_2) obj;
            if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                composer.R();
            } else {
                app.vpn.ui.ToastData toast = (app.vpn.ui.ToastData) F0.c_2.m(this.activity.toastState, composer).getValue();
                String notice = toast != null ? toast.text : null;
                composer.Y(1622361108);
                if (notice != null) {
                    Emit.text(composer, "Notice", notice, null);
                }
                composer.p(false);
            }
            return t5.z_2.a;
        }
    }
}
