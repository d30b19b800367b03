// Stand-in for Google Maps (no Play services or renderer here): only what MapActivity calls.
package com.google.android.gms.maps;

import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

/** Each marker shows as a line with its title in the map's view; tapping it goes to the marker click listener. */
public class GoogleMap {

	public static final int MAP_TYPE_HYBRID = 4;

	public interface OnMarkerClickListener {

		boolean onMarkerClick(Marker marker);
	}

	private final ViewGroup view;
	private OnMarkerClickListener markerClickListener;

	GoogleMap(ViewGroup view) {
		this.view = view;
	}

	public final void clear() {
		view.removeAllViews();
	}

	/** A list of markers has no tiles to change. */
	public final void setMapType(int type) {
	}

	public final Marker addMarker(MarkerOptions options) {
		final Marker marker = new Marker(options.getTitle());
		TextView line = new TextView(view.getContext());
		line.setText(marker.getTitle());
		line.setPadding(16, 16, 16, 16);
		line.setOnClickListener(v -> {
			if (markerClickListener != null) {
				markerClickListener.onMarkerClick(marker);
			}
		});
		view.addView(line);
		return marker;
	}

	/** A list of markers has no camera to move. */
	public final void moveCamera(CameraUpdate update) {
	}

	public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
		markerClickListener = listener;
	}
}
