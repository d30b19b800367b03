/*
 * Plays audio or video files kept in an app-specific "Audio" or "Video" folder, chosen by the
 * "player_type" intent extra, and can download one new file from a web service into that folder.
 * onCreate builds the playable list with addToList, which also loads the first entry into the
 * shared static MediaPlayer; clicks on the play, full-screen, download and about views are routed
 * through onClick. A download runs in order: background web call, JSON parse, urlForDownload
 * (which calls setSongName to compute a numbered file name kept in DBManager), then fileDownload
 * to enqueue it. When the download finishes, the broadcast receiver records the new name, deletes
 * older files where needed and rebuilds the list. A Handler task refreshes the time labels and
 * seek bar every 100 ms while posted.
 */
package com.alvavo.m_sathi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.app.DownloadManager.Query;
import android.app.DownloadManager.Request;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnBufferingUpdateListener;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnInfoListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.media.MediaPlayer.OnSeekCompleteListener;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.app.util.String_Resources;
import com.app.util.Utility;
import com.example.DB.DBManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the seek-bar, MediaPlayer and SurfaceHolder callback interfaces so that the activity
 * itself can receive those events.
 */
public class Player extends Activity implements OnSeekBarChangeListener, OnCompletionListener,
		OnPreparedListener, OnErrorListener, OnSeekCompleteListener,
		OnInfoListener, OnBufferingUpdateListener,
		SurfaceHolder.Callback {

	VideoView videoView;
	/**
	 * Static, so one player object is shared by every Player instance; addToList releases whatever
	 * is held here and replaces it with the result of MediaPlayer.create, which returns null if
	 * the file cannot be prepared.
	 */
	static MediaPlayer mediaPlayer = new MediaPlayer();
	SeekBar seekbar;
	Utility utility;
	DBManager dbManager;
	SurfaceView surfaceView;
	SurfaceHolder surfaceHolder;
	TextView songCurrentDurationLabel;
	TextView songTotalDurationLabel;
	ImageView btnPlay;
	ImageView btn_full_screen;
	LinearLayout btn_layout, seekbar_layout, ply_layout;
	ImageView back_1;
	String dirPath;
	Uri songUri;
	/**
	 * Index into mySongs of the file that is loaded and titled; this class never assigns it, so it
	 * stays 0 and the first listed file is used.
	 */
	int position;
	double startTime = 0;
	double finalTime = 0;
	long currentDuration1, totalDuration1;
	TextView songTitleLabel;
	/**
	 * Set by playMedia, cleared by pauseMedia and by the end-of-track check in mUpdateTimeTask;
	 * onClick reads it to decide whether a play-button tap pauses or starts.
	 */
	boolean playing = false;
	boolean isShuffle = false;
	boolean isRepeat = false;
	private DownloadManager downloadManager;
	/**
	 * Id returned by DownloadManager.enqueue; the receiver filters its status query by this id, so
	 * only the most recently enqueued download is checked.
	 */
	private long enqueue;
	BroadcastReceiver receiver;
	String songName, songNameFromDb;
	LinearLayout halfScreen;
	Button about;
	private static PopupWindow mPopupWindow;
	private int resumePosition;
	ImageView download;
	boolean videoPresent = false, audioPresent = false;
	String player_type;
	/**
	 * Download gate: 0 means no download is in progress and 1 means one has been started. It is
	 * reset to 0 on an empty response, a JSON error, or when the receiver handles a completed
	 * download.
	 */
	int temp = 0;
	int count = 3;
	String tempSongName;
	private ConnectionDetector connectionDetector;
	float x1, x2, y1, y2;
	int forwardTime = 1_000, backwardTime = 1_000;
	String tempDescriptionVideoAudio, tempDownloadUrlVideoAudio;
	boolean boolean1 = false;
	/**
	 * Files in the current type's folder whose names end in one of the accepted media extensions;
	 * addToList clears and refills it.
	 */
	ArrayList<File> mySongs = new ArrayList<File>();

	@SuppressLint("SdCardPath")
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_player);

		btn_layout = (LinearLayout) findViewById(R.id.btn_layout);
		seekbar_layout = (LinearLayout) findViewById(R.id.seekbar_layout);
		ply_layout = (LinearLayout) findViewById(R.id.ply_layout);
		halfScreen = (LinearLayout) findViewById(R.id.halfScreen);
		songTitleLabel = (TextView) findViewById(R.id.songTitle);
		songCurrentDurationLabel = (TextView) findViewById(R.id.songCurrentDurationLabel);
		songTotalDurationLabel = (TextView) findViewById(R.id.songTotalDurationLabel);
		btnPlay = (ImageView) findViewById(R.id.btnPlay);
		btn_full_screen = (ImageView) findViewById(R.id.btn_full_screen2);
		download = (ImageView) findViewById(R.id.download);
		about = (Button) findViewById(R.id.about);
		dbManager = new DBManager(Player.this);
		connectionDetector = new ConnectionDetector(getApplicationContext());
		seekbar = (SeekBar) findViewById(R.id.seekbar);
		seekbar.setOnSeekBarChangeListener(this);// Important

		getWindow().setFormat(PixelFormat.UNKNOWN);
		setUpSurfaceView();
		System.out.println("<<<<<<<***********old  direct**********>>>>>>>>>"
				+ getExternalFilesDir(null));

		// A missing extra makes getStringExtra return null, and the equals call then throws;
		// "video" selects the Video folder and any other value selects Audio.
		player_type = getIntent().getStringExtra("player_type");
		if (player_type.equals("video")) {
			dirPath = getExternalFilesDir(null) + File.separator + "Video";
			File mediaStorageDir = new File(dirPath);
			try {
				// The result of mkdirs is not checked, and any exception is swallowed, so a folder
				// that cannot be created goes unnoticed here.
				if (!mediaStorageDir.exists()) {
					mediaStorageDir.mkdirs();
				}
			} catch (Exception ex) {
			}
		} else {
			dirPath = getExternalFilesDir(null) + File.separator + "Audio";
			File mediaStorageDir = new File(dirPath);
			try {
				if (!mediaStorageDir.exists()) {
					mediaStorageDir.mkdirs();
				}
			} catch (Exception ex) {
			}
		}
		// Must run after player_type is read, because addToList picks its folder from it and loads
		// the first file into the player.
		addToList();
		// These flags are copied once; changes DBManager makes later are not seen here.
		videoPresent = dbManager.videoPresent;
		audioPresent = dbManager.audioPresent;

		// Runs on each completed download. It looks up the status of the download whose id is
		// stored in enqueue and acts only when the cursor has a row with STATUS_SUCCESSFUL.
		receiver = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {

				String action = intent.getAction();
				dbManager.getSongNameFroBrodcast();
				if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
					intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
					Query query = new Query();
					query.setFilterById(enqueue);
					Cursor c = downloadManager.query(query);
					if (c.moveToFirst()) {
						int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
						if (DownloadManager.STATUS_SUCCESSFUL == c.getInt(columnIndex)) {
							// The sentinel "DownloadSongFirstTime" means no name has been stored
							// yet, so the temporary name is just promoted. Otherwise deletFile
							// removes every file except the new one before the name is stored,
							// which leaves one file in the folder.
							if (dbManager.getSongName().equals("DownloadSongFirstTime")) {
								System.out.println("<<<<<<<<<<receiver/firstTimeDownload )>>>>>>>>>>");
								String newName = dbManager.getTempSongName();
								dbManager.tempDeleteSongName();
								dbManager.addSongName(newName);
							} else {
								System.out.println("<<<<<<<<<<receiver/nextTime )>>>>>>>>>>");
								String newName = dbManager.getTempSongName();
								deletFile(newName);
								dbManager.addSongName(newName);

							}
							// Rebuilds the list again, after deletFile has already called
							// addToList, and reopens the player on the first remaining file.
							addToList();
							temp=0;
						} else {
							temp = 0;
						}
					}
					c.close();
				}
			}
		};
		// Paired with unregisterReceiver in onDestroy.
		registerReceiver(receiver, new IntentFilter(
				DownloadManager.ACTION_DOWNLOAD_COMPLETE));

	}

	/**
	 * Dispatches clicks by view id. Play toggles playback, full screen switches orientation,
	 * download fetches a new file, and about shows the stored description.
	 */
	public void onClick(View v1) {
		switch (v1.getId()) {
		case R.id.btnPlay:
			if (mySongs.isEmpty()) {
				Toast.makeText(Player.this, "Please Download " + player_type,
						Toast.LENGTH_SHORT).show();
			} else {
				// Starts the progress refresh before playback begins; mUpdateTimeTask keeps
				// reposting itself after this.
				updateProgressBar();
				// Attaches the surface so video frames are drawn into surfaceview1; for audio
				// nothing is shown.
				mediaPlayer.setDisplay(surfaceHolder);
				// The replacements match anywhere in the name and run in this order, so ".aac" is
				// removed before ".aa". For example, "talk.aac" becomes "talk" rather than
				// "talkc".
				songTitleLabel.setText(""
						+ mySongs
								.get(position)
								.getName()
								.toString()
								.replace(".mp4", "")
								.replace(".mkv", "")
								.replace(".flv", "")
								.replace(".vob", "")
								.replace(".avi", "")
								.replace(".wmv", "")
								.replace(".3gp", "")
								.replace(".mpg", "")
								.replace(".aac", "")
								.replace(".aiff", "")
								.replace(".aax", "")
								.replace(".aa", "")
								.replace(".amr", "")
								.replace(".act", "")
								.replace(".ape", "")
								.replace(".m4p", "")
								.replace(".m4b", "")
								.replace(".mmf", "")
								.replace(".msv", "")
								.replace(".ivs", "")
								.replace(".mp3", "")
								.replace(".m4a", "")
								.replace(".iklax", "")
								.replace(".au", "")
								.replace(".dvf", "")
								.replace(".awb", "")
								.replace(".flac", "")
								.replace(".dct", "")
								.replace(".dss", "")
								.replace(".gsm", ""));
				if (playing) {
					pauseMedia();
					btnPlay.setImageResource(R.drawable.btn_play);
				} else {
					updateProgressBar();
					playMedia();
					btnPlay.setImageResource(R.drawable.img_btn_pause_pressed);
				}
			}
			break;

		case R.id.btn_full_screen2:
			changeOrientation();
			break;
		case R.id.download:
			System.out.println("<<<<<<<<<Click on download>>>>>>>>>");
			// The connection check comes before the temp gate, so an offline tap neither starts a
			// download nor changes temp.
			if (!connectionDetector.isConnectingToInternet()) {
				Utility.alert(
						Player.this,
						"You must have Internet connection for Download.");
			} else {
				// temp is set to 1 right after execute, before onPostExecute runs, so a second tap
				// while the request is still pending shows the toast instead of starting another
				// download.
				if (temp == 0) {
					if (player_type.equals("video")) {
						System.out
								.println("<<<<<<<<<Inside video type player>>>>>>>>>");
						// doInBackground returns the response body, or null when the call throws;
						// onPostExecute then parses it and starts the actual file download.
						new Utility.CallInBack() {

							@Override
							protected String doInBackground(String... params) {
								String result = null;
								try {
									result = Utility
											.callGetWebService(String_Resources.getDownloadUrlVedios);
									System.out
											.println("<<<<<<<<<Result Geting from web>>>>>>>>"
													+ String_Resources.getDownloadUrlVedios);
								} catch (ClientProtocolException e) {
									e.printStackTrace();
								} catch (IOException e) {
									e.printStackTrace();
								}
								return result;
							}

							@Override
							protected void onPreExecute() {
								super.onPreExecute();

							}

							@Override
							protected void onPostExecute(String result) {
								super.onPostExecute(result);

								// Clearing temp on an empty or null result lets the user tap
								// download again.
								if (result == null || result.equals("")) {
									System.out
											.println("<<<<<<<<<Result is  empty>>>>>>>>>");
									temp = 0;
								} else {
									System.out
											.println("<<<<<<<<<Result from web Services for player >>>>>>>>>"
													+ result);
									JSONArray JSONarray = null;
									try {
										JSONarray = new JSONArray(result);
										JSONObject jsonObject = new JSONObject();
										// Only the last element survives this loop. With three
										// objects, jsonObject ends as index 2; with an empty array
										// it stays empty, getString throws JSONException, and the
										// catch resets temp.
										for (int i = 0; i < JSONarray.length(); i++) {
											jsonObject = JSONarray
													.getJSONObject(i);
										}
										tempDescriptionVideoAudio = jsonObject
												.getString("Description");
										tempDownloadUrlVideoAudio = jsonObject
												.getString("Url");
										System.out
												.println("*******tempDescriptionVideo***** "
														+ tempDescriptionVideoAudio);
										System.out
												.println("*******tempDownloadUrlVideo for Vedios***** "
														+ tempDownloadUrlVideoAudio);

									} catch (JSONException e) {
										e.printStackTrace();
										temp = 0;
										return;
									}
									
									String separator = "/";
									// Takes the text after the last '/'; for example,
									// ".../media/intro.mp4" gives "intro.mp4". With no '/',
									// lastIndexOf returns -1 and the whole string is kept.
									int lastSeparator = tempDownloadUrlVideoAudio.lastIndexOf(separator);					
									tempSongName = tempDownloadUrlVideoAudio.substring(lastSeparator + 1);
									dbManager.checkSongNameExistance("video");
									// urlForDownload must run before fileDownload, because through
									// setSongName it sets songName, which fileDownload uses as the
									// notification title and the destination file name.
									String fullUrl = urlForDownload(tempDownloadUrlVideoAudio);
									dbManager.addDescriptionDetail("video",
											tempDescriptionVideoAudio,tempSongName);
									fileDownload(fullUrl, Player.this);
								}
							}
						}.execute();
					} else {
						new Utility.CallInBack() {

							@Override
							protected String doInBackground(String... params) {
								String result = null;
								try {
									result = Utility
											.callGetWebService(String_Resources.getDownloadUrlAudio);
								} catch (ClientProtocolException e) {
									e.printStackTrace();
								} catch (IOException e) {
									e.printStackTrace();
								}
								return result;
							}

							@Override
							protected void onPreExecute() {
								super.onPreExecute();

							}

							@Override
							protected void onPostExecute(String result) {
								super.onPostExecute(result);

								if (result != null && !result.equals("")) {
									System.out
											.println("<<<<<<<<<Result from web Services >>>>>>>>>"
													+ result);
									// Same parsing as the video branch: only the last array
									// element is used, and a JSON error resets temp so the user
									// can retry.
									JSONArray JSONarray = null;
									try {
										JSONarray = new JSONArray(result);
										JSONObject jsonObject = new JSONObject();
										for (int i = 0; i < JSONarray.length(); i++) {
											jsonObject = JSONarray
													.getJSONObject(i);
										}
										tempDescriptionVideoAudio = jsonObject
												.getString("Description");
										tempDownloadUrlVideoAudio = jsonObject
												.getString("Url");
										System.out
												.println("*******tempDescriptionVideoAudio***** "
														+ tempDescriptionVideoAudio);
										System.out
												.println("*******tempDownloadUrlAudio for Vedios***** "
														+ tempDownloadUrlVideoAudio);

									} catch (JSONException e) {
										e.printStackTrace();
										temp = 0;
										return;
									}
									
									String separator = "/";
									int lastSeparator = tempDownloadUrlVideoAudio.lastIndexOf(separator);					
									tempSongName = tempDownloadUrlVideoAudio.substring(lastSeparator + 1);
									

									// The "audio" key keeps the stored description separate from
									// the video one that getDescription reads back in the about
									// case.
									dbManager.checkSongNameExistance("audio");
									String fullUrl = urlForDownload(tempDownloadUrlVideoAudio);
									dbManager.addDescriptionDetail("audio",
											tempDescriptionVideoAudio,tempSongName);
									fileDownload(fullUrl, Player.this);
								} else {
									temp = 0;
								}
							}
						}.execute();
					}
					temp = 1;
				} else {
					Toast.makeText(Player.this,
							"Video already is downloading", Toast.LENGTH_SHORT)
							.show();
				}
			}

			break;
		case R.id.about:

			// Reads the description saved by addDescriptionDetail for the current player type and
			// shows it in a popup anchored to halfScreen.
			String description = dbManager.getDescription(player_type);
			
			
			Utility.popUp(Player.this, description, halfScreen, "1234");
			break;
		}
	}

	public String urlForDownload(String url) {
		System.out.println(">>>>>>>>Inside urlForDownload>>>>url>>>>>" + url);
		// Removes the quote characters and turns JSON-escaped "\/" back into "/".
		String url1 = url.replace("\"", "").replace("\\/", "/");
		System.out.println(">>>>>>>>url 1>>>>>>>>" + url1);
		String[] str = url1.split("//");
		String fullUrl2 = str[0] + "//";
		for (int i = 1; i < str.length; i++) {
			fullUrl2 = fullUrl2 + str[i] + "/";
		}
		String fullUrl3 = fullUrl2.replaceFirst(".$", "");
		// Called here so that songName is computed from the cleaned path before fileDownload runs.
		setSongName(fullUrl3);
		String fullUrl4 = "http://" + fullUrl3.replace(" ", "%20").replace("//", "/");
		System.out.println("fullUrl4>>>>>>>>>" + fullUrl4);
		return fullUrl4;
	}

	/**
	 * Builds the next numbered file name and stores it as the temporary name in DBManager. The
	 * first time, "intro.mp4" becomes "intro_00.mp4". After that, the number after the last '_' of
	 * the stored name is incremented: stored "intro_00.mp4" gives 0, so the new name is
	 * "intro_1.mp4", and then "intro_2.mp4".
	 */
	public void setSongName(String songName1) {
		String SongName = songName1.substring(songName1.lastIndexOf("/") + 1)
				.trim();
		songNameFromDb = dbManager.getSongName();

		String[] fileNameJustDot = SongName.split("\\.");
		String fileName = fileNameJustDot[0];
		
		
		if (songNameFromDb.equals("DownloadSongFirstTime")) {
			System.out.println("<<<<<<<<<<setSongName/firstTimeDownload )>>>>>>>>>>");
			songName = fileName + "_00." + fileNameJustDot[1];
			dbManager.addTempSongName(songName);
		} else {
			System.out.println("<<<<<<<<<<setSongName/Next Time)>>>>>>>>>>");
			 String[] fileNameJustDot1 = songNameFromDb.split("\\.");
			 String[] fileNameNoDot = fileNameJustDot1[0].split("_");
			// parseInt throws NumberFormatException if the stored name's last "_" segment is not
			// numeric.
			int i = Integer.parseInt(fileNameNoDot[fileNameNoDot.length - 1]);
			songName = fileName + "_" + (i + 1) + "." + fileNameJustDot[1];
			dbManager.addTempSongName(songName);
		}
	}

	/**
	 * Enqueues the download with DownloadManager into the app's external files directory, under
	 * Video or Audio, using songName as the file name. It is allowed over Wi-Fi or mobile data but
	 * not while roaming, and the notification stays visible during and after completion.
	 */
	public void fileDownload(String downloadUrl, Context context) {
		downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
		downloadManager = (DownloadManager) context
				.getSystemService(Context.DOWNLOAD_SERVICE);
		Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
		if (player_type.equals("video")) {
			request.setAllowedNetworkTypes(Request.NETWORK_WIFI
					| Request.NETWORK_MOBILE)
					.setAllowedOverRoaming(false)
					.setTitle(songName)
					.setDescription("Downloading via mobile app...")
					.setNotificationVisibility(
							DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
					.setDestinationInExternalFilesDir(
							getApplicationContext(), File.separator + "Video",
							songName);
		} else {
			request.setAllowedNetworkTypes(Request.NETWORK_WIFI
					| Request.NETWORK_MOBILE)
					.setAllowedOverRoaming(false)
					.setTitle(songName)
					.setDescription("Downloading via mobile app...")
					.setNotificationVisibility(
							DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
					.setDestinationInExternalFilesDir(
							getApplicationContext(), File.separator + "Audio",
							songName);
		}
		// The name is saved before enqueue so that it is already stored when the completion
		// broadcast arrives.
		dbManager.addTempSongNameForBrodcast(songName);
		// Kept so the receiver can query this download's status.
		enqueue = downloadManager.enqueue(request);
	}

	/**
	 * Rescans the folder for the current type, refills mySongs and, if any media file is found,
	 * loads mySongs[position] into a new MediaPlayer and shows its title.
	 */
	public void addToList() {
		mySongs.clear();
		File[] listFile = null;
		System.out.println("*******playe type************" + player_type);
		if (player_type.equals("video")) {
			// getExternalFilesDir creates the folder if it does not exist; if external storage is
			// unavailable it returns null.
			File path1 = getExternalFilesDir(File.separator + "Video");
			System.out.println("<<<<<<<<******Dir for Video>>>>****" + path1);
			listFile = path1.listFiles();
		} else {
			File path2 = getExternalFilesDir(File.separator + "Audio");
			System.out.println("<<<<<<<<******Dir for Audio>>>>****" + path2);
			listFile = path2.listFiles();
		}
		// For an empty folder, only the toast is shown; the player and the title are left
		// unchanged.
		if (listFile.length == 0) {
			Toast.makeText(Player.this, "No file for play", Toast.LENGTH_SHORT).show();
		} else {
			// listFiles gives no guaranteed order, so the file that ends up at index 0 depends on
			// the file system.
			for (File file : listFile) {
				if (file.getName().endsWith(".mp4") || file.getName().endsWith(".mkv")
						|| file.getName().endsWith(".flv") || file.getName().endsWith(".vob")
						|| file.getName().endsWith(".avi") || file.getName().endsWith(".wmv")
						|| file.getName().endsWith(".3gp") || file.getName().endsWith(".mpg")
						|| file.getName().endsWith(".aa") || file.getName().endsWith(".aac")
						|| file.getName().endsWith(".aiff") || file.getName().endsWith(".aax")
						|| file.getName().endsWith(".amr") || file.getName().endsWith(".act")
						|| file.getName().endsWith(".ape") || file.getName().endsWith(".m4p")
						|| file.getName().endsWith(".m4b") || file.getName().endsWith(".mmf")
						|| file.getName().endsWith(".m4a") || file.getName().endsWith(".mp3")
						|| file.getName().endsWith(".ivs") || file.getName().endsWith(".msv")
						|| file.getName().endsWith(".iklax") || file.getName().endsWith(".au")
						|| file.getName().endsWith(".dvf") || file.getName().endsWith(".awb")
						|| file.getName().endsWith(".flac") || file.getName().endsWith(".dct")
						|| file.getName().endsWith(".dss") || file.getName().endsWith(".gsm")) {							
					mySongs.add(file);
				}
			}
			
			// If the folder has files but none with an accepted extension, get(position) throws
			// IndexOutOfBoundsException; it is caught and printed, and the old player is kept.
			try {
				songUri = Uri.parse(mySongs.get(position).toString());
				String initialSongName = mySongs
						.get(position)
						.getName()
						.toString()
						.replace(".mp4", "")
						.replace(".mkv", "")
						.replace(".flv", "")
						.replace(".vob", "")
						.replace(".avi", "")
						.replace(".wmv", "")
						.replace(".3gp", "")
						.replace(".mpg", "")
						.replace(".aac", "")
						.replace(".aiff", "")
						.replace(".aax", "")
						.replace(".aa", "")
						.replace(".amr", "")
						.replace(".act", "")
						.replace(".ape", "")
						.replace(".m4p", "")
						.replace(".m4b", "")
						.replace(".mmf", "")
						.replace(".msv", "")
						.replace(".ivs", "")
						.replace(".mp3", "")
						.replace(".m4a", "")
						.replace(".iklax", "")
						.replace(".au", "")
						.replace(".dvf", "")
						.replace(".awb", "")
						.replace(".flac", "")
						.replace(".dct", "")
						.replace(".dss", "")
						.replace(".gsm", "");
				songTitleLabel.setText(initialSongName);
				
				// Releases the previous shared player before replacing it; create returns an
				// already prepared player, so start can be called directly.
				if (mediaPlayer != null) {
					mediaPlayer.release();
				}
				mediaPlayer = MediaPlayer.create(getApplicationContext(), songUri);
				
			} catch (Exception e) {
				System.out.println("addToList>>>> "+e);
			}
		}

		System.out.println("<<<<<<<<<<<<<Inside/addToList>>>>>>>mySongs>>>>"
				+ mySongs);
	}

	/**
	 * Deletes every file in the current type's folder whose name differs from newName and prints
	 * each delete result, then rebuilds the list, so only the new download remains.
	 */
	public void deletFile(String newName) {
		File[] listFile = null;
		if (player_type.equals("video")) {
			File path1 = getExternalFilesDir(File.separator + "Video");
			listFile = path1.listFiles();
		} else {
			File path2 = getExternalFilesDir(File.separator + "Audio");
			listFile = path2.listFiles();
		}
		if (listFile.length != 0) {
			for (int i = 0; i < listFile.length; i++) {
				if (!listFile[i].getName().equals(newName)) {
					System.out.println(listFile[i].delete());
				}
			}
		}
		System.out.println("<<<<<<<<<<<<Inside Delet/Totale Songs In Files>>>>>>"
				+ listFile.length);
		addToList();
	}

	/**
	 * Each call posts one more run of mUpdateTimeTask, and each run reposts itself.
	 * removeCallbacks in onStopTrackingTouch, stopMedia and onDestroy clears all pending posts of
	 * it.
	 */
	public void updateProgressBar() {
		System.out.println("<<<<<<<Inside/updateProgressBar>>>>>>");

		if (mediaPlayer != null) {
			mHandler.postDelayed(mUpdateTimeTask, 100);
			int totalDuration = mediaPlayer.getDuration();

			int currentDuration = progressToTimer(seekbar.getProgress(),
					totalDuration);
		}
	}

	/**
	 * Formats the current position as minutes and seconds; for example, 125000 ms gives "2 min, 5
	 * sec".
	 */
	private Runnable UpdateSongTime = new Runnable() {
		public void run() {
			startTime = mediaPlayer.getCurrentPosition();
			songCurrentDurationLabel.setText(String
					.format("%d min, %d sec",
							TimeUnit.MILLISECONDS.toMinutes((long) startTime),
							TimeUnit.MILLISECONDS.toSeconds((long) startTime)
									- TimeUnit.MINUTES
											.toSeconds(TimeUnit.MILLISECONDS
													.toMinutes((long) startTime)))

			);
		}
	};

	/**
	 * Created during field initialisation on the UI thread, so posted tasks run there and can
	 * update views.
	 */
	Handler mHandler = new Handler();
	/**
	 * Every 100 ms this reads duration and position, updates both labels and sets the seek bar to
	 * the percentage played.
	 */
	private Runnable mUpdateTimeTask = new Runnable() {
		public void run() {
			// Displaying Total Duration time
			totalDuration1 = mediaPlayer.getDuration();
			currentDuration1 = mediaPlayer.getCurrentPosition();
			System.out.println("<<<<<<<Inside/mUpdateTimeTask>>>>> ");
			// Within 96 ms of the end, the play icon and flag are reset after a further 96 ms. For
			// example, duration 60000 and position 59950 leave 50, which is under 96.
			if (mediaPlayer.getDuration() - mediaPlayer.getCurrentPosition() < 96) {
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						btnPlay.setImageResource(R.drawable.btn_play);
						playing = false;
					}
				}, 96);
			}

			songTotalDurationLabel.setText("" + milliSecondsToTimer(totalDuration1));
			// Displaying time completed playing
			songCurrentDurationLabel.setText(""+ milliSecondsToTimer(currentDuration1));

			// Updating progress bar
			int progress = getProgressPercentage(currentDuration1,
					totalDuration1);
			seekbar.setProgress(progress);

			// Running this task again after 100 milliseconds
			mHandler.postDelayed(this, 100);
		}
	};

	/**
	 * Left empty, so dragging the thumb does not seek; only onStopTrackingTouch does.
	 */
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
	}

	/**
	 * Seeks when the user releases the thumb. Pending refresh runs are removed first so that the
	 * task does not move the bar back during the seek; updateProgressBar then starts a single new
	 * chain.
	 */
	public void onStopTrackingTouch(SeekBar seekBar) {
		System.out
				.println("<<<<<<<<<<<<<Inside/onStopTrackingTouch>>>>>>>mySongs>>>>"
						+ mySongs);
		if (mySongs.isEmpty()) {
			Toast.makeText(Player.this, "Please Download video",
					Toast.LENGTH_SHORT).show();
		} else {
			if (!mediaPlayer.equals(null)) {
				mHandler.removeCallbacks(mUpdateTimeTask);
			}
			int totalDuration = mediaPlayer.getDuration();
			// Converts the bar's 0–100 progress into milliseconds via progressToTimer.
			int currentPosition = progressToTimer(seekBar.getProgress(),
					totalDuration);
			mediaPlayer.seekTo(currentPosition);
			updateProgressBar();
		}
	}

	/**
	 * Splits milliseconds into hours, minutes and seconds. 3725000 ms gives "1:02:05", because
	 * minutes are zero-padded only when hours are shown; 65000 ms gives "1:05".
	 */
	public String milliSecondsToTimer(long milliseconds) {
		String finalTimerString = "";
		String secondsString = "";
		int hours = (int) (milliseconds / (1000 * 60 * 60));
		int minutes = (int) (milliseconds % (1000 * 60 * 60)) / (1000 * 60);
		int seconds = (int) ((milliseconds % (1000 * 60 * 60)) % (1000 * 60) / 1000);
		if (hours > 0) {
			finalTimerString = hours + ":";
		}
		if (seconds < 10) {
			secondsString = "0" + seconds;
		} else {
			secondsString = "" + seconds;
		}
		finalTimerString = finalTimerString + (hours > 0 && minutes < 10 ? "0" : "") + minutes + ":" + secondsString;
		return finalTimerString;
	}

	/**
	 * Whole seconds are taken first, so the result is a multiple of 1000. Progress 50 with total
	 * 125500 ms gives 125 s, then 62.5, truncated to 62, so 62000 ms.
	 */
	public int progressToTimer(int progress, int totalDuration) {
		int currentTime = 0;
		totalDuration = totalDuration / 1000;
		currentTime = (int) ((((double) progress) / 100) * totalDuration);
		return currentTime * 1000;
	}

	/**
	 * Uses whole seconds, so 62400 of 125500 ms gives 62/125, which is 49.6 and truncates to 49. A
	 * total under one second makes totalSeconds 0; with current also 0, the division yields NaN,
	 * which intValue turns into 0.
	 */
	public int getProgressPercentage(long currentDuration, long totalDuration) {
		Double percentage = (double) 0;
		long currentSeconds = (int) (currentDuration / 1000);
		long totalSeconds = (int) (totalDuration / 1000);
		percentage = (((double) currentSeconds) / totalSeconds) * 100;
		return percentage.intValue();

	}

	public void changeOrientation() {
		System.out
				.println("<<<<<<<<<Inside/changeOrientation>>>>>>>>>>");
		final LinearLayout surfaceview_layout = (LinearLayout) findViewById(R.id.surfaceview_layout);
		WindowManager windowService = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display display = windowService.getDefaultDisplay();
		// getOrientation returns the display rotation. Case 0 (natural rotation) switches to
		// landscape full screen, case 1 (90 degrees) returns to portrait, and any other rotation
		// leaves everything unchanged.
		int orientation = display.getOrientation();
		System.out
				.println("<<<<<<<<<Inside/changeOrientation>>>>>orientation>>>>>"
						+ orientation);
		switch (orientation) {
		case 0:
			// The buttons and play controls are hidden so that the surface container can fill the
			// screen.
			btn_layout.setVisibility(View.GONE);			
			ply_layout.setVisibility(View.GONE);
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);			
			System.out
					.println("<<<<<<<<<Inside/changeOrientation/setRequestedOrientation/LANDSCAPE>>>>>>display.getOrientation();>>>>"
							+ display.getOrientation());
			LayoutParams param_history_header = new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.FILL_PARENT);
			surfaceview_layout.setLayoutParams(param_history_header);
			break;
		case 1:
			btn_layout.setVisibility(View.VISIBLE);
			ply_layout.setVisibility(View.VISIBLE);
			// A zero size together with weight 3.8 lets the parent LinearLayout size the surface
			// container by weight again.
			LayoutParams param1 = new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, 0);
			param1.weight = (float) 3.8;
			surfaceview_layout.setLayoutParams(param1);
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			System.out
					.println("<<<<<<<<<Inside/changeOrientation/setRequestedOrientation/PORTRAIT>>>>>>>>>>");			
			break;
		default:
			break;
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	/**
	 * Stops and releases the shared player and removes pending refresh runs. The receiver is
	 * unregistered here to match the registration in onCreate.
	 */
	@Override
	protected void onDestroy() {
		System.out.println("<<<<<<Inside/onDestroy>>>>>>");
		if (mediaPlayer != null) {
			stopMedia();			
			mediaPlayer.release();
			mHandler.removeCallbacks(mUpdateTimeTask);
		}
		unregisterReceiver(receiver);
		super.onDestroy();
	}

	/**
	 * Pauses playback so it does not continue after the activity leaves the foreground; the
	 * position is saved in resumePosition.
	 */
	@Override
	protected void onPause() {
		System.out.println("<<<<<<Inside/onPause>>>>>>");
		pauseMedia();
		super.onPause();
	}

	@Override
	protected void onResume() {		
		System.out.println("<<<<<<Inside/onResume>>>>>>");
		super.onResume();
	}

	/**
	 * Registers this activity as the holder's callback; the push-buffers type is required on older
	 * platforms and ignored on newer ones.
	 */
	public void setUpSurfaceView() {
		surfaceView = (SurfaceView) findViewById(R.id.surfaceview1);
		surfaceHolder = surfaceView.getHolder();
		surfaceHolder.addCallback(this);
		surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
	}

	/**
	 * The isPlaying guard prevents a second start from restarting the progress chain or the player
	 * while it is already running.
	 */
	private void playMedia() {
		if (!mediaPlayer.isPlaying()) {
			updateProgressBar();
			playing = true;
			System.out.println("<<<<<<<<Inside/playMedia>>>>>");
			mediaPlayer.start();
			btnPlay.setImageResource(R.drawable.img_btn_pause_pressed);
		}
	}

	/**
	 * Stops only if the player is playing. After stop, MediaPlayer must be prepared again before
	 * start can succeed. Exceptions such as IllegalStateException from a released player are
	 * caught and printed.
	 */
	private void stopMedia() {
		if (mediaPlayer == null) {			
			btnPlay.setImageResource(R.drawable.btn_play);
		} else {
			try {
				if (mediaPlayer.isPlaying()) {
					mediaPlayer.stop();				
					System.out.println("<<<<<<<<Inside/stopMedia>>>>>");
					btnPlay.setImageResource(R.drawable.btn_play);
					mHandler.removeCallbacks(mUpdateTimeTask);
				}
			} catch (Exception e) {
				System.out.println("stopMedia>>>>> "+e);
			}
		}
	}

	/**
	 * Saves resumePosition for resumeMedia. Calling isPlaying on a released player throws, and
	 * that is caught here.
	 */
	private void pauseMedia() {
		try {
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.pause();
				updateProgressBar();
				playing = false;			
				System.out.println("<<<<<<<<Inside/pauseMedia>>>>>");
				resumePosition = mediaPlayer.getCurrentPosition();
				btnPlay.setImageResource(R.drawable.btn_play);
			}
		} catch (Exception e) {
			System.out.println("pauseMedia>>>> "+e);
		}
	}

	/**
	 * Seeks to the position saved by pauseMedia before restarting.
	 */
	private void resumeMedia() {
		if (!mediaPlayer.isPlaying()) {
			mediaPlayer.seekTo(resumePosition);
			mediaPlayer.start();
		}
	}


	/**
	 * Logs the error kind with its extra code. Returning false tells MediaPlayer the error was not
	 * handled, so it goes on to call its completion listener.
	 */
	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		switch (what) {
		case MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK:
			Log.d("MediaPlayer Error", "MEDIA ERROR NOT VALID FOR PROGRESSIVE PLAYBACK " + extra);
			break;
		case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
			Log.d("MediaPlayer Error", "MEDIA ERROR SERVER DIED " + extra);
			break;
		case MediaPlayer.MEDIA_ERROR_UNKNOWN:
			Log.d("MediaPlayer Error", "MEDIA ERROR UNKNOWN " + extra);
			break;
		}
		return false;
	}

	@Override
	public void onCompletion(MediaPlayer arg0) {
		System.out.println("******inside/onCompletion********* ");
		// Resets the play icon and stops the refresh task when playback ends.
		stopMedia();
	}

	@Override
	public void onPrepared(MediaPlayer arg0) {
		// Starts playback as soon as the player reports it is prepared.
		playMedia();
	}

	@Override
	public void onSeekComplete(MediaPlayer arg0) {
		System.out.println("******inside/onSeekComplete********* ");
	}

	/**
	 * Returning false marks info events as not handled.
	 */
	@Override
	public boolean onInfo(MediaPlayer arg0, int arg1, int arg2) {
		return false;
	}

	@Override
	public void onBufferingUpdate(MediaPlayer arg0, int arg1) {
	}

	@Override
	public void surfaceChanged(SurfaceHolder arg0, int arg1, int arg2, int arg3) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder arg0) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder arg0) {
	}

}
