package screens;

import android.app.Activity;

/**
 * The base of the app's screens: the framework Activity as it is.
 */
public class BaseActivity extends Activity {
}
