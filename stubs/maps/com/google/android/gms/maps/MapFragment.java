// Stand-in for Google Maps (no Play services or renderer here): only what MapActivity calls.
package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/** The map's view is a plain list of its markers; the map goes to the callback once that view exists. */
public class MapFragment extends Fragment {

	private GoogleMap map;
	private OnMapReadyCallback waiting;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		LinearLayout markers = new LinearLayout(inflater.getContext());
		markers.setOrientation(LinearLayout.VERTICAL);
		map = new GoogleMap(markers);
		return markers;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		deliver();
	}

	public void getMapAsync(OnMapReadyCallback callback) {
		waiting = callback;
		deliver();
	}

	/** Like the real one, the callback runs later on the main thread, never inside getMapAsync. */
	private void deliver() {
		if (map == null || waiting == null) {
			return;
		}
		final OnMapReadyCallback callback = waiting;
		waiting = null;
		new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
	}
}
