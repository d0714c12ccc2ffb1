// Stand-in for Google Play services Priority: location accuracy levels.
package com.google.android.gms.location;

public class Priority {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
}
