/*
 * Wires two buttons to one click handler: Allow asks for both location permissions under request
 * code 1, and the other button closes the screen. The result callback ignores its arguments and
 * rechecks each permission itself. Task 19 of ActivityChecks starts at creation.
 */
package com.belromex.intrace.ui;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.belromex.intrace.R;

import util.ActivityChecks;

// Asks for the location permissions and closes once both are granted. Continue (close without
// them) shows only when the extra "showNext" is true.
public class PermissionsActivity extends Activity implements View.OnClickListener {
    public static final String[] LOCATION = {"android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"};

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.permissions);
        findViewById(R.id.permissions_allow).setOnClickListener(this);
        View next = findViewById(R.id.permissions_next);
        next.setOnClickListener(this);
        // Without the extra, the default is false, so the Continue view is gone.
        next.setVisibility(getIntent().getBooleanExtra("showNext", false) ? View.VISIBLE : View.GONE);
        ActivityChecks.start(this, 19);
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.permissions_allow) {
            // The answer arrives later in onRequestPermissionsResult, not here.
            requestPermissions(LOCATION, 1);
        } else {
            finish();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        // This checks the current grant state rather than the results array. A denial or a partial
        // grant, such as coarse only, returns early and leaves the screen open for another try.
        for (String permission : LOCATION) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) return;
        }
        finish();
    }
}
