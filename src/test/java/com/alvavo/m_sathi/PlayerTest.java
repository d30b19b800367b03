/*
 * Tests the Player activity's download and playback against a ServiceStandIn on port 80, whose
 * data folder is one temporary directory shared by the whole class. requested() taps Download and
 * waits for one more DownloadManager request. complete() then does the phone's part: it fetches
 * the request's URI into its destination file, marks the request successful, registers a 60-second
 * duration with ShadowMediaPlayer and broadcasts ACTION_DOWNLOAD_COMPLETE with the id. serves()
 * puts a media folder into the data directory, and the @After hook deletes it, so each test starts
 * from the service's own media. Playback state is checked through the static Player.mediaPlayer.
 */
package com.alvavo.m_sathi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.example.DB.DBManager;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import stub.ServiceStandIn;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

	private static ServiceStandIn service;
	private static File data;

	@BeforeClass
	public static void startService() throws Exception {
		data = Files.createTempDirectory("service").toFile();
		// One service and one data directory serve all tests in the class, so per-test media must
		// be removed afterwards.
		service = ServiceStandIn.start(80, data);
	}

	/** From now on the service lists and serves only these files, each with the placeholder video's bytes. */
	private static void serves(String... names) throws Exception {
		File media = new File(data, "media");
		media.mkdirs();
		for (String name : names) {
			// Each listed name gets a copy of stubs/service/media/story.mp4, so its bytes are
			// known.
			Files.copy(new File("stubs/service/media/story.mp4").toPath(), new File(media, name).toPath());
		}
	}

	@After
	public void servesItsOwnMediaAgain() {
		File media = new File(data, "media");
		// Deleting the files first lets the directory delete succeed; a test that never called
		// serves() has no directory to clear.
		for (File f : media.exists() ? media.listFiles() : new File[0]) {
			f.delete();
		}
		media.delete();
	}

	@AfterClass
	public static void stopService() {
		service.stop();
		service = null;
	}

	/** Player as an intent starts it. */
	private static Player open(String type) {
		Phone.setUp();
		// player_type chooses between the "video" and the "audio" screens.
		Intent in = new Intent(RuntimeEnvironment.getApplication(), Player.class).putExtra("player_type", type);
		return Robolectric.buildActivity(Player.class, in).setup().get();
	}

	private static String text(Player p, int id) {
		return ((TextView) p.findViewById(id)).getText().toString();
	}

	/** Clicks Download and waits until the app has asked the phone's DownloadManager once more. */
	private static ShadowDownloadManager requested(Player p) throws InterruptedException {
		ShadowDownloadManager dm = shadowOf((DownloadManager) p.getSystemService(Context.DOWNLOAD_SERVICE));
		// The count is taken before the click because the app asks DownloadManager only after its
		// own background work.
		int before = dm.getRequestCount();
		Phone.click(p, R.id.download);
		Phone.waitFor(() -> dm.getRequestCount() > before);
		return dm;
	}

	/** The phone's part: carries out the newest request, knows the media's length, broadcasts completion. */
	private static File complete(Player p, ShadowDownloadManager dm) throws Exception {
		// The newest request is looked up by an id of count-1.
		long id = dm.getRequestCount() - 1;
		ShadowDownloadManager.ShadowRequest request = shadowOf(dm.getRequest(id));
		File file = new File(request.getDestination().getPath());
		// The file is fetched from the service URL the app gave, into the destination the app
		// chose.
		try (InputStream in = new URL(request.getUri().toString()).openStream()) {
			Files.copy(in, file.toPath());
		}
		request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
		// The fixed 60,000 ms duration makes the seek position and duration labels below
		// predictable.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(60_000, 0));
		p.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
		ShadowLooper.idleMainLooper();
		return file;
	}

	/** The text the About popup's page was given. */
	private static String about(Player p) {
		Phone.click(p, R.id.about);
		View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		return shadowOf((WebView) popup.findViewById(R.id.instructionsPopUp)).getLastLoadData().data;
	}

	@Test
	public void withNothingDownloadedPlayAndSeekAskForADownload() {
		Player p = open("video");
		Phone.click(p, R.id.btnPlay);
		assertEquals("Please Download video", ShadowToast.getTextOfLatestToast());
		// Resetting the toasts keeps the seek check from passing on the play toast.
		ShadowToast.reset();
		SeekBar bar = (SeekBar) p.findViewById(R.id.seekbar);
		shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
		assertEquals("Please Download video", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void downloadWaitsForItselfStoresTheVideoShowsItsTitleAndAboutItsDescription() throws Exception {
		Player p = open("video");
		ShadowDownloadManager dm = requested(p);
		// A second tap while the first download is pending only toasts and adds no request.
		Phone.click(p, R.id.download);
		assertEquals("Video already is downloading", ShadowToast.getTextOfLatestToast());
		assertEquals(1, dm.getRequestCount());
		File file = complete(p, dm);
		// The served story.mp4 is saved as story_00.mp4 under the app's external Video directory.
		assertEquals(new File(p.getExternalFilesDir("Video"), "story_00.mp4"), file);
		assertArrayEquals(Files.readAllBytes(new File("stubs/service/media/story.mp4").toPath()), Files.readAllBytes(file.toPath()));
		assertEquals("story_00", text(p, R.id.songTitle));
		// DBManager keeps the saved local name and maps the "video" type to the served name.
		assertEquals("story_00.mp4", new DBManager(p).getSongName());
		assertEquals("story.mp4", new DBManager(p).checkSongNameExistance("video"));
		assertEquals("Growing up: a short story (placeholder video)", about(p));
	}

	@Test
	public void audioDownloadShowsTheAudioAndAboutItsDescription() throws Exception {
		Player p = open("audio");
		complete(p, requested(p));
		assertEquals("song_00", text(p, R.id.songTitle));
		assertEquals("A song about growing up (placeholder audio)", about(p));
	}

	@Test
	public void serviceWithNoVideoYetAsksThePhoneForNoDownload() throws Exception {
		// serves() with no names gives an empty media folder, so the service lists no video.
		serves();
		Player p = open("video");
		Phone.click(p, R.id.download);
		// settle() waits out the app's AsyncTasks, so a request count of 0 means none was made
		// rather than none yet.
		Phone.settle();
		assertEquals(0, shadowOf((DownloadManager) p.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
	}

	@Test
	public void secondDownloadOfANameWithAnUnderscoreTakesThePlaceOfTheFirst() throws Exception {
		serves("growing_up.mp4");
		Player p = open("video");
		complete(p, requested(p));
		// The first MediaPlayer is kept so its state can be checked once the second download
		// replaces it.
		MediaPlayer first = Player.mediaPlayer;
		// The second download of growing_up.mp4 is saved as growing_up_1.mp4 and leaves only that
		// file in the Video directory.
		assertEquals("growing_up_1.mp4", complete(p, requested(p)).getName());
		assertArrayEquals(new String[] { "growing_up_1.mp4" }, p.getExternalFilesDir("Video").list());
		assertEquals("growing_up_1", text(p, R.id.songTitle));
		// END means the first player was released when the new file took over.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
	}

	@Test
	public void playPauseSeekAndFullScreen() throws Exception {
		Player p = open("video");
		complete(p, requested(p));
		ImageView play = (ImageView) p.findViewById(R.id.btnPlay);
		Phone.click(p, R.id.btnPlay);
		assertTrue(Player.mediaPlayer.isPlaying());
		assertEquals(R.drawable.img_btn_pause_pressed, shadowOf(play.getDrawable()).getCreatedFromResId());
		Phone.click(p, R.id.btnPlay);
		assertFalse(Player.mediaPlayer.isPlaying());
		assertEquals(R.drawable.btn_play, shadowOf(play.getDrawable()).getCreatedFromResId());

		SeekBar bar = (SeekBar) p.findViewById(R.id.seekbar);
		// Progress 50 on the 60-second media seeks to 30,000 ms; the 150 ms idle lets the player's
		// update reach the position and the labels.
		bar.setProgress(50);
		shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
		ShadowLooper.idleMainLooper(150, TimeUnit.MILLISECONDS);
		assertEquals(30_000, Player.mediaPlayer.getCurrentPosition());
		assertEquals("0:30", text(p, R.id.songCurrentDurationLabel));
		assertEquals("1:00", text(p, R.id.songTotalDurationLabel));

		// Full screen requests landscape and hides the button and play layouts.
		Phone.click(p, R.id.btn_full_screen2);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, p.getRequestedOrientation());
		assertEquals(View.GONE, p.findViewById(R.id.btn_layout).getVisibility());
		assertEquals(View.GONE, p.findViewById(R.id.ply_layout).getVisibility());
		// The display is turned to 90 degrees, so the next tap starts from landscape and returns
		// to portrait.
		shadowOf(p.getWindowManager().getDefaultDisplay()).setRotation(Surface.ROTATION_90);
		Phone.click(p, R.id.btn_full_screen2);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, p.getRequestedOrientation());
		assertEquals(View.VISIBLE, p.findViewById(R.id.btn_layout).getVisibility());
	}
}
