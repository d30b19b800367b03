/*
 * Shows a hybrid map with five fixed markers, and tapping a marker zooms in on it and opens a
 * dialog with that centre's name and its service list. onCreate checks connectivity once, builds
 * the reusable dialog from the show_services layout and asks the map fragment for its map
 * asynchronously. onMapReady then adds the markers, positions the camera and registers this
 * activity as the marker click listener. The connectivity flag set in onCreate picks the
 * onMapReady branch, and the dialog views found in onCreate are filled in by each marker click.
 */
package com.alvavo.m_sathi;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

@TargetApi(Build.VERSION_CODES.HONEYCOMB) public class MapActivity extends Activity implements
		OnMarkerClickListener, OnMapReadyCallback {

	MapFragment mapFragment;
	private GoogleMap googleMap;
	ConnectionDetector cd;
	Button CloseButton;
	/**
	 * Read once in onCreate and never refreshed, so a connection change while the activity is open
	 * does not change which onMapReady branch runs.
	 */
	Boolean isInternetPresent = false;
	/**
	 * Created once in onCreate and reused for every marker tap, so only its text views change
	 * between taps.
	 */
	Dialog dialog = null;

	/**
	 * Marker handles kept so onMarkerClick can match the tapped marker with equals; they stay null
	 * until onMapReady has added the markers.
	 */
	Marker TP1, TP2, TP3, TP4, TP5;
	static final LatLng location1 = new LatLng(26.956963333333338, 84.87789666666667);
	static final LatLng location2 = new LatLng(26.95765833333333, 84.87693499999999);
	static final LatLng location3 = new LatLng(26.96233833333333, 84.88389333333335);
	static final LatLng location4 = new LatLng(26.91364333333333, 84.91131666666666);
	static final LatLng location5 = new LatLng(26.94904166666667, 84.93305833333334);

	TextView CentreTextView, ServicesTextView;
	LinearLayout DialogLinearLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_map);

		cd = new ConnectionDetector(getApplicationContext());
		// Set before getMapAsync is called below, because onMapReady reads this flag to choose its
		// branch.
		isInternetPresent = cd.isConnectingToInternet();

		// The dialog and its views are ready before the map is requested, so a marker tap can fill
		// them in at once.
		dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.show_services);
		DialogLinearLayout = (LinearLayout) dialog
				.findViewById(R.id.DialogLinearLayout);
		ServicesTextView = (TextView) dialog.findViewById(R.id.services);
		CentreTextView = (TextView) dialog.findViewById(R.id.CentreName);
		CloseButton = (Button) dialog.findViewById(R.id.OkButton);

		if (isInternetPresent) {
			// If the map fragment is not in the layout, getMapAsync throws, the exception is only
			// printed, and no markers ever appear.
			try {
				mapFragment = (MapFragment) getFragmentManager()
						.findFragmentById(R.id.map);
				mapFragment.getMapAsync(this);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {

			Toast.makeText(getApplicationContext(), "No Internet Connection",
					Toast.LENGTH_SHORT).show();
			try {
				// On a fresh create onMapReady has not run yet, so googleMap is still unassigned
				// and the map request goes ahead.
				if (googleMap == null) {
					mapFragment = (MapFragment) getFragmentManager()
							.findFragmentById(R.id.map);
					mapFragment.getMapAsync(this);

				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		CloseButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

	}

	/**
	 * @see com.google.android.gms.maps.OnMapReadyCallback#onMapReady(com.google.android.gms.maps.GoogleMap)
	 */
	@Override
	public void onMapReady(GoogleMap map) {
		googleMap = map;
		// Both branches add the same five markers. The connected path clears the map first and
		// opens at zoom 14. The offline path opens at zoom 13. Both centre on location4.
		if (isInternetPresent) {
			try {
				// Removes any markers left from an earlier ready callback before the five are
				// added again.
				googleMap.clear();

				googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);				

				TP1 = googleMap.addMarker(new MarkerOptions()
						.position(location1).title("at Nakerdei/East champaran"));
				TP2 = googleMap.addMarker(new MarkerOptions()
						.position(location2).title("at Nakardehi east champaran"));
				TP3 = googleMap.addMarker(new MarkerOptions()
						.position(location3).title("at Sirisiya mal"));
				TP4 = googleMap.addMarker(new MarkerOptions()
						.position(location4).title("at Hirachhapara east champaran"));
				TP5 = googleMap.addMarker(new MarkerOptions()
						.position(location5).title("at Kacharbari tarwatola ward 4east champaran"));

				// The camera opens on location4 at zoom 14; the offline branch below uses zoom 13.
				googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
						location4, 14));
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Registered after the try block, so marker taps are still handled when adding a
			// marker or moving the camera throws.
			googleMap.setOnMarkerClickListener(this);
		} else {
			try {
				googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);

				TP1 = googleMap.addMarker(new MarkerOptions()
						.position(location1).title("at Nakerdei/East champaran"));
				TP2 = googleMap.addMarker(new MarkerOptions()
						.position(location2).title("at Nakardehi east champaran"));
				TP3 = googleMap.addMarker(new MarkerOptions()
						.position(location3).title("at Sirisiya mal"));
				TP4 = googleMap.addMarker(new MarkerOptions()
						.position(location4).title("at Hirachhapara east champaran"));
				TP5 = googleMap.addMarker(new MarkerOptions()
						.position(location5).title("at Kacharbari tarwatola ward 4 east champaran"));

				googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
						location4, 13));
			} catch (Exception e) {
				e.printStackTrace();
			}
			googleMap.setOnMarkerClickListener(this);
		}
	}

	/**
	 * @see android.app.Activity#onBackPressed()
	 */
	@Override
	public void onBackPressed() {

		finish();
	}

	/**
	 * @see com.google.android.gms.maps.GoogleMap.OnMarkerClickListener#onMarkerClick(com.google.android.gms.maps.model.Marker)
	 */
	@Override
	public boolean onMarkerClick(Marker marker) {
		// Markers are matched with equals against the stored handles; a marker that matches none
		// of the five only returns true.
		if (marker.equals(TP1)) {
			// handle click here
			googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
					location1, 16));
			StartDialog();
			CentreTextView.setText("Nakerdei/East champaran");
			// Html.fromHtml ignores the newline characters, so the paragraph tags make the line
			// breaks; the first item has no tag and is shown as the text before the first
			// paragraph.
			ServicesTextView.setText(Html
					.fromHtml(" 1 - Vacination.\n" + "<p>"
							+ " 2 - Special day celebration.</p>\n" + "<p>"
							+ " 3 - Adolescent Meetings with Health workers.</p>"));
		} else if (marker.equals(TP2)) {
			// handle click here
			googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
					location2, 16));
			StartDialog();
			CentreTextView.setText("Nakerdei/East champaran");
			ServicesTextView.setText(Html
					.fromHtml(" 1 - Vacination.\n" + "<p>"
							+ " 2 - Special day celebration.</p>\n" + "<p>"
							+ " 3 - Adolescent Meetings with Health workers.</p>"));
		} else if (marker.equals(TP3)) {
			// handle click here
			googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
					location3, 16));
			StartDialog();
			CentreTextView.setText("Sirisiya mal");
			ServicesTextView.setText(Html
					.fromHtml(" 1 - Vacination.\n" + "<p>"
							+ " 2 - Special day celebration.</p>\n" + "<p>"
							+ " 3 - Adolescent Meetings with Health workers.</p>\n" + "<p>"
							+ " 4 - Condoms.</p>\n" + "<p>"
							+ " 5 - Pills.</p>\n" + "<p>"
							+ " 5 - Counseling for Pregnant Women.</p>"));
		} else if (marker.equals(TP4)) {
			// handle click here
			googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
					location4, 16));
			StartDialog();
			CentreTextView.setText("Hirachhapara east champaran");
			ServicesTextView.setText(Html
					.fromHtml(" 1 - Vacination.\n" + "<p>"
							+ " 2 - Special day celebration.</p>\n" + "<p>"
							+ " 3 - Adolescent Meetings with Health workers.</p>\n" + "<p>"
							+ " 4 - Condoms.</p>\n" + "<p>"
							+ " 5 - Pills.</p>\n" + "<p>"
							+ " 5 - Counseling for Pregnant Women.</p>"));
		} else if (marker.equals(TP5)) {
			// handle click here
			googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
					location5, 16));
			StartDialog();
			CentreTextView.setText("Kacharbari tarwatola ward 4east champaran");
			ServicesTextView.setText(Html
					.fromHtml(" 1 - Vacination.\n" + "<p>"
							+ " 2 - Special day celebration.</p>\n" + "<p>"
							+ " 3 - Adolescent Meetings with Health workers.</p>\n" + "<p>"
							+ " 4 - Condoms.</p>\n" + "<p>"
							+ " 5 - Pills.</p>\n" + "<p>"
							+ " 5 - Counseling for Pregnant Women.</p>"));
		}
		// Returning true consumes the tap, so the map's default behaviour of centring on the
		// marker and opening its info window does not happen.
		return true;
	}

	/**
	 * Shows the dialog before the caller sets its texts; the setText calls that follow still
	 * update the dialog while it is visible.
	 */
	public void StartDialog() {
		dialog.show();

		dialog.setCanceledOnTouchOutside(true);
		// Tapping anywhere on the dialog layout closes it, as do a tap outside it and the close
		// button set in onCreate.
		DialogLinearLayout.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				dialog.dismiss();
			}
		});
	}

}
