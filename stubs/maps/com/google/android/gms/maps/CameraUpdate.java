// Stand-in for Google Maps (no Play services or renderer here): only what MapActivity calls.
package com.google.android.gms.maps;

public final class CameraUpdate {

	CameraUpdate() {
	}
}
