package activity;

import androidx.activity.ComponentActivity;

/**
 * The superclass of LoginActivity: a ComponentActivity (lifecycle owner that hosts Compose content
 * through setContent).
 */
public abstract class BaseActivity extends ComponentActivity {
}
