// Stand-in for appcompat's ActionBarActivity (the appcompat AAR available lacks it): a plain
// Activity.
package android.support.v7.app;

import android.app.Activity;

public class ActionBarActivity extends Activity {
}
