// Stand-in for Google Maps (no Play services or renderer here): only what MapActivity calls.
package com.google.android.gms.maps.model;

/** A marker on the map; MapActivity tells markers apart by identity. */
public final class Marker {

	private final String title;

	public Marker(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}
}
