package app.screens;

import android.app.Activity;
import android.os.Bundle;

/**
 * Plain Activity subclass; onCreate only forwards to the superclass.
 */
public class BaseActivity  extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
