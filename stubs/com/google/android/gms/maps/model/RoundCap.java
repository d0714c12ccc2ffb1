// Stand-in for Google Maps SDK RoundCap: marks a rounded line end.
package com.google.android.gms.maps.model;

public class RoundCap {
}
