/*
 * Wraps one local SQLite database, reached through DBHelper under the name in dbName, with one
 * public method per read or write on its tables: dates and cycle details, song and media records,
 * user profiles, per-module status rows, asked questions, quiz content in several language table
 * sets, and test scores. Most methods run in the same order: openDB stores a fresh writable handle
 * in the shared db field, the query or statement runs, and the finally block closes the cursor and
 * then the handle, so no connection stays open between calls. Readers return a fixed default (0,
 * an empty or sentinel string, or null) when nothing matches or an error is caught, and writers
 * catch their exceptions without rethrowing them. The test-score methods read the static
 * Utility.loginName, so it must be set before they run, and whichFileNotSave leaves its findings
 * in the public videoPresent and audioPresent fields.
 */
package com.example.DB;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.app.util.Utility;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class DBManager {

	/**
	 * Context handed to each new DBHelper built in openDB; it is kept for the life of the object.
	 */
	Context applicationcontext;
	/**
	 * Database name passed to DBHelper, so every method here works on this one database.
	 */
	String dbName = "mydb";
	/**
	 * Shared handle: null until the first openDB, then replaced on each openDB and closed by
	 * closeDb. isDBOpen and closeDb throw NullPointerException if they are called before any
	 * openDB has run.
	 */
	SQLiteDatabase db = null;
	/**
	 * Set only by whichFileNotSave: true when descriptionDetail holds at least one row with
	 * song_type video. It is reset to false at the start of each call, so it reflects only the
	 * latest run.
	 */
	public boolean videoPresent;
	/**
	 * Set only by whichFileNotSave: true when descriptionDetail holds at least one row with
	 * song_type audio. It is reset with videoPresent at the start of each call.
	 */
	public boolean audioPresent;
	String s;
	/**
	 * Only stores the context; no database is opened until a method calls openDB.
	 */
	public DBManager(Context c) {
		this.applicationcontext = c;
	}

	// ** Open database from DBHelper class*****//
	public void openDB() {
		// Each call builds a new helper and overwrites db with its writable database, so every
		// openDB here is paired with a closeDb in the calling method.
		DBHelper helper = new DBHelper(applicationcontext, dbName);
		db = helper.getWritableDatabase();
	}


	// ***** get Database Path ******//
	public String DBpath() {
		// Opens only to read the file path and closes again at once; the returned string remains
		// usable after the handle is closed.
		openDB();
		String DBPath = db.getPath();
		closeDb();
		return DBPath;
	}

	// ***** Check condition is database is open or not*******//
	public boolean isDBOpen() {
		// Relies on openDB having run at least once; on a fresh instance db is null and this call
		// throws.
		return db.isOpen();

	}

	// ** closeDb() function for closing connection of data base ***//

	public void closeDb() {
		db.close();
	}

	/**
	 * True when PStartDate holds at least one row; false when it is empty or when the query
	 * throws. The cursor is closed in the catch and again in the finally, and the database is
	 * closed in the finally either way.
	 */
	public Boolean check_for_Row_existance_For_PStartDatetable() {
		openDB();
		boolean checkFlag = false;
		Cursor mCursor = null;
		try {
			String query = "SELECT * FROM PStartDate";
			mCursor = db.rawQuery(query, null);
			if (mCursor != null && mCursor.getCount() > 0) {
				checkFlag = true;
			}
		} catch (Exception e) {
			if (mCursor != null)
				mCursor.close();
		} finally {
			if (mCursor != null)
				mCursor.close();
			closeDb();
		}
		return checkFlag;
	}

	/**
	 * Stores the Date's toString text in SelectedDate. DeleteSelectedDate matches on that same
	 * text, so a row can be removed only with a Date whose toString gives the identical string,
	 * which also depends on the default time zone.
	 */
	public void addSelectedDate(Date date) {
		openDB();
		try {
			String sql = "insert into SelectedDate(date) values('" + date + "')";
			db.execSQL(sql);
			System.out.println("Date saved= " + date);
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("@@@@@@ Error addSelectedDate @@@@@@@");
		} finally {
			closeDb();
		}
	}

	/**
	 * There is no WHERE clause, so every row of ParticipantList gets the same date text; errors
	 * are printed and dropped.
	 */
	public void UpdateParticipantList1(Date date) {
		openDB();
		try {
			String sql = "update ParticipantList set date='" + (date) + "'";
			db.execSQL(sql);
		} catch (Exception e) {

			e.printStackTrace();
			System.out.println(" @@@@@@@@@@@@@@@@@@@@@UpdateParticipantList Not Work@@@@@@@@@@@@@@@@@@@@ ");

		} finally {
			closeDb();
		}
	}

	/**
	 * Returns each SelectedDate value in cursor order, followed by one summary entry holding the
	 * row count; two stored dates give three entries, the last being the count line ending in 2.
	 */
	public ArrayList<String> GetSelectedDate() {
		openDB();
		ArrayList<String> arrayListToDo = null;
		if (isDBOpen() == true && db != null) {
			Cursor c = null;

			try {
				String sql = "Select date from SelectedDate";
				c = db.rawQuery(sql, null);

				if (c != null) {
					// The list is created only after rawQuery returns, so a failing query gives
					// null while an empty table gives a list holding just the count line with 0.
					arrayListToDo = new ArrayList<String>();
					while (c.moveToNext()) {

						arrayListToDo.add(c.getString(0));
					}

					// This count line comes after the dates, so a caller that wants only dates
					// must drop the last entry.
					arrayListToDo.add("Totale select Date: " + Integer.toString(c.getCount()));

				}
			} catch (Exception e) {
			} finally {
				if (c != null)
					c.close();
				closeDb();
			}
		}

		if (db != null && db.isOpen() == true)
			closeDb();
		return arrayListToDo;
	}

	/**
	 * Deletes every SelectedDate row whose stored text equals this Date's toString; when nothing
	 * matches, nothing is deleted and no error is raised.
	 */
	public void DeleteSelectedDate(Date date) {
		openDB();
		try {
			String sql = "Delete From SelectedDate where date='" + date + "'";
			db.execSQL(sql);
			System.out.println("Date Deleted = " + date);
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("@@@@@@ Error DeleteSelectedDate @@@@@@@");
		} finally {
			closeDb();
		}
	}

	/**
	 * Empties SelectedDate, after which GetSelectedDate returns only the count line.
	 */
	public void DeleteAllDate() {
		openDB();
		try {
			String sql = "Delete From SelectedDate";
			db.execSQL(sql);
			System.out.println(" All Date Deleted ");
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("@@@@@@ Error DeleteSelectedDate @@@@@@@");
		} finally {
			closeDb();
		}
	}

	/**
	 * Empties TopQuestions, after which getTopQuestions and getTopQuestion return an empty array.
	 */
	public void DeleteTopQuestions() {
		openDB();
		try {
			String sql = "Delete From TopQuestions";
			db.execSQL(sql);
			System.out.println(" All TopQuestions Deleted ");
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			closeDb();
		}
	}

	/**
	 * Appends a PStartDate row in Date.toString form without removing earlier rows; GetPStartDate
	 * reads only the first row the query returns, so a newly added row is not seen there while an
	 * older one remains.
	 */
	public void addPStartDate(Date date) {
		openDB();
		try {
			String sql = "insert into PStartDate(date) values('" + date + "')";
			db.execSQL(sql);
			System.out.println("Date saved= " + date);
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("@@@@@@ Error addSelectedDate @@@@@@@");
		} finally {
			closeDb();
		}
	}

	/**
	 * The date is bound as a parameter and, with no WHERE clause, replaces the date on every
	 * PStartDate row; an empty table stays empty, so addPStartDate is needed to create the row. A
	 * null date is stored as the text null through String.valueOf.
	 */
	public void UpdatePStartDate(Date date) {
		openDB();
		try {
			String sql = "update PStartDate set date=?";
			db.execSQL(sql, new Object[] { String.valueOf(date) });
		} catch (Exception e) {

			e.printStackTrace();
			System.out.println(" @@@@@@@@@@@@@@@@@@@@@UpdateParticipantList Not Work@@@@@@@@@@@@@@@@@@@@ ");

		} finally {
			closeDb();
		}
	}

	/**
	 * Returns a list with at most one element, the first row's date text. An empty table gives an
	 * empty list; a failing query gives null.
	 */
	public ArrayList<String> GetPStartDate() {
		openDB();
		ArrayList<String> arrayListToDo = null;
		if (isDBOpen() == true && db != null) {
			Cursor c = null;

			try {
				String sql = "Select date from PStartDate";
				c = db.rawQuery(sql, null);

				if (c != null) {
					arrayListToDo = new ArrayList<String>();
					// An if, not a while: only the first row is read even when the table holds
					// several.
					if (c.moveToNext())
						arrayListToDo.add(c.getString(0));

				}
			} catch (Exception e) {
			} finally {
				if (c != null)
					c.close();
				closeDb();
			}
		}

		if (db != null && db.isOpen() == true)
			closeDb();
		return arrayListToDo;
	}

	/**
	 * Empties PStartDate, after which check_for_Row_existance_For_PStartDatetable returns false
	 * and GetPStartDate an empty list.
	 */
	public void DeleteAllPStartDate() {
		openDB();
		try {
			String sql = "Delete From PStartDate";
			db.execSQL(sql);
			System.out.println(" All Date Deleted ");
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("@@@@@@ Error DeleteSelectedDate @@@@@@@");
		} finally {
			closeDb();
		}
	}

	/**
	 * Appends one PDetails row with all four values bound in column order. String.valueOf turns a
	 * null argument into the text null, so a null is stored as that word rather than as SQL NULL.
	 */
	public void addPDetails(String startDate, String duratonDay, String pcycle, String cPregnant) {
		openDB();
		try {
			String sql = "insert into PDetails(PStartDate,PDurationDay,PCycle,HChancePregnant) values(?,?,?,?)";
			db.execSQL(sql, new Object[] { String.valueOf(startDate), String.valueOf(duratonDay), String.valueOf(pcycle), String.valueOf(cPregnant) });
			System.out.println("PStartDate saved >>>>>>>" + startDate);
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("@@@@@@ Error addSelectedDate @@@@@@@");
		} finally {
			closeDb();
		}
	}

	/**
	 * Appends one Question and Answer pair to TopQuestions; a null argument becomes the text null
	 * as in addPDetails.
	 */
	public void setTopQuestions(String quest, String ans) {
		openDB();
		try {
			String sql = "insert into TopQuestions(Question,Answer) values(?,?)";
			db.execSQL(sql, new Object[] { String.valueOf(quest), String.valueOf(ans) });
			System.out.println("TopQuestions >>>>>>>" + sql);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			closeDb();
		}
	}

	/**
	 * Appends one row of seven values to Contraception_Method, bound in the same order as the
	 * column list, so swapping two arguments swaps the stored columns without any error.
	 */
	public void add_Contraception_Method(String Sex_Life, String LifeStyle, String Pregnancy, String Priorities, String Availability, String Hormones, String Periods) {
		openDB();
		try {
			String sql = "insert into Contraception_Method(Sex_Life,LifeStyle,Pregnancy,Priorities,Availability,Hormones,Periods) values(?,?,?,?,?,?,?)";
			db.execSQL(sql, new Object[] { String.valueOf(Sex_Life), String.valueOf(LifeStyle), String.valueOf(Pregnancy), String.valueOf(Priorities), String.valueOf(Availability), String.valueOf(Hormones), String.valueOf(Periods) });
			System.out.println("add_Contraception_Method >>>>>>>" + sql);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			closeDb();
		}
	}

	/**
	 * Empties Contraception_Method.
	 */
	public void Delete_Contraception_Method() {
		openDB();
		try {
			String sql = "Delete From Contraception_Method";
			db.execSQL(sql);
			System.out.println(" All Contraception_Method Deleted ");
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			closeDb();
		}
	}

	/**
	 * With no WHERE clause every PDetails row receives these four values, and an empty table stays
	 * empty, so addPDetails must create the row first; checkPDateExistance tells a caller which of
	 * the two applies.
	 */
	public void UpdatePDetails(String startDate, String duratonDay, String pcycle, String cPregnant) {
		openDB();
		try {
			String sql = "update PDetails set PStartDate=?,PDurationDay=?, PCycle=?,HChancePregnant=?";
			db.execSQL(sql, new Object[] { String.valueOf(startDate), String.valueOf(duratonDay), String.valueOf(pcycle), String.valueOf(cPregnant) });
		} catch (Exception e) {

			e.printStackTrace();
			System.out.println("@@@@@@@ ERROR in UpdatePDetails @@@@@@");

		} finally {
			closeDb();
		}

	}

	/**
	 * Empties PDetails, after which checkPDateExistance returns false and GetPDetails an empty
	 * list.
	 */
	public void DeleteAllPDetails() {
		openDB();
		try {
			String sql = "Delete From PDetails";
			db.execSQL(sql);
			System.out.println(" All PDetails Deleted ");
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("@@@@@@ Error DeleteAllPDetails @@@@@@@");
		} finally {
			closeDb();
		}
	}

	/**
	 * Flattens rows into one list, three entries per row in the order PStartDate, PDurationDay,
	 * PCycle; two rows give six entries, and row n sits at indexes 3n to 3n+2. HChancePregnant is
	 * not read here.
	 */
	public ArrayList<String> GetPDetails() {
		openDB();
		ArrayList<String> arrayListToDo = null;
		if (isDBOpen() == true && db != null) {
			Cursor c = null;

			try {
				String sql = "Select PStartDate,PDurationDay,PCycle from PDetails";
				c = db.rawQuery(sql, null);

				if (c != null) {
					arrayListToDo = new ArrayList<String>();
					while (c.moveToNext()) {

						String s1 = c.getString(0);
						String s2 = c.getString(1);

						String s3 = c.getString(2);

						arrayListToDo.add(s1);
						arrayListToDo.add(s2);
						arrayListToDo.add(s3);
					}
					System.out.println("arrayListToDo>>>>" + arrayListToDo);
				}
			} catch (Exception e) {
			} finally {
				if (c != null)
					c.close();
				closeDb();
			}
		}

		if (db != null && db.isOpen() == true)
			closeDb();
		return arrayListToDo;
	}

	/**
	 * True when PDetails has at least one row, false when it is empty or the query throws; a
	 * caller can use it to choose between addPDetails and UpdatePDetails.
	 */
	public Boolean checkPDateExistance() {
		openDB();
		boolean checkFlag = false;
		Cursor mCursor = null;
		try {
			String query = "SELECT * FROM PDetails";
			mCursor = db.rawQuery(query, null);
			if (mCursor != null && mCursor.getCount() > 0) {
				checkFlag = true;
			}
		} catch (Exception e) {
			if (mCursor != null)
				mCursor.close();
		} finally {
			if (mCursor != null)
				mCursor.close();
			closeDb();
		}
		return checkFlag;
	}

	/**
	 * Appends a lastSongName row to player without replacing older ones; getSongName keeps the
	 * last row its cursor yields, so the table grows until DeleteSongName clears it.
	 */
	public void addSongName(String songName) {
		openDB();
		try {

			String sql = "insert into player(lastSongName) values(?)";
			db.execSQL(sql, new Object[] { String.valueOf(songName) });

		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("@@@@@@ Error addSongName @@@@@@@");
		} finally {
			closeDb();
		}
	}

	/**
	 * Appends a tempSongName row to tempPlayer; it is read back by getTempSongName and cleared by
	 * tempDeleteSongName.
	 */
	public void addTempSongName(String songName) {
		openDB();
		try {

			String sql = "insert into tempPlayer(tempSongName) values(?)";
			db.execSQL(sql, new Object[] { String.valueOf(songName) });

		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("@@@@@@ Error addTempSongName @@@@@@@");
		} finally {
			closeDb();
		}
	}

	/**
	 * Empties player, so getSongName falls back to DownloadSongFirstTime.
	 */
	public void DeleteSongName() {
		openDB();
		try {
			db.execSQL("Delete From player");
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("@@@@@@ Error DeleteSongName @@@@@@@");
		} finally {
			closeDb();
		}
	}

	/**
	 * Appends a descriptionDetail row keyed by song_type; rows are not replaced, so repeated calls
	 * for one type leave several rows unless DeleteDescriptionDetail runs first.
	 */
	public void addDescriptionDetail(String song_type, String description, String songName) {

		openDB();
		try {
			String sql = "insert into descriptionDetail(song_type,description,song_name) values(?,?,?)";
			db.execSQL(sql, new Object[] { String.valueOf(song_type), String.valueOf(description), String.valueOf(songName) });

		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("@@@@@@addDescriptionDetail @@@@@@@");

		} finally {
			closeDb();
		}
	}

	/**
	 * Returns the description of the matching row the cursor yields last, since each row
	 * overwrites descrp; a single space comes back when nothing matches or the query fails.
	 */
	public String getDescription(String song_type) {
		openDB();
		String descrp = " ";
		if (isDBOpen() == true && db != null) {
			Cursor c = null;
			try {
				String sql = "Select description from descriptionDetail where song_type=?";

				c = db.rawQuery(sql, new String[] { String.valueOf(song_type) });

				if (c != null) {
					while (c.moveToNext()) {
						descrp = c.getString(0);
					}
				}
			}
			catch (Exception e) {
				System.out.println("######ERROR in getDescription##########");
			}
			finally {
				if (c != null)
					c.close();
				closeDb();
			}
		}
		if (db != null && isDBOpen() == true) {
			closeDb();
		}
		return descrp;

	}

	/**
	 * Returns song_name of the first row for this type, or firstTime when there is none or the
	 * query throws; the sentinel lets a caller tell an empty result from a stored name.
	 */
	public String checkSongNameExistance(String songType) {
		openDB();
		String songName = "firstTime";
		Cursor mCursor = null;
		try {
			String query = "SELECT song_name FROM descriptionDetail where song_type=?";
			mCursor = db.rawQuery(query, new String[] { String.valueOf(songType) });
			if (mCursor != null && mCursor.getCount() > 0 && mCursor.moveToNext()) {
				songName = mCursor.getString(0);

			}
		} catch (Exception e) {
			if (mCursor != null)
				mCursor.close();
		} finally {
			if (mCursor != null)
				mCursor.close();
			closeDb();
		}
		return songName;
	}

	/**
	 * All rows are deleted before the insert, keeping at most one row in tempSongNameForBrodcast.
	 * Both statements share one try, so if the insert throws after the delete the table is left
	 * empty.
	 */
	public void addTempSongNameForBrodcast(String songName) {
		openDB();
		try {
			db.execSQL("Delete From tempSongNameForBrodcast");
			String sql = "insert into tempSongNameForBrodcast(song_name) values(?)";
			db.execSQL(sql, new Object[] { String.valueOf(songName) });
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("@@@@@@ Error addTempSongNameForBrodcast @@@@@@@");
		} finally {
			closeDb();
		}
	}

	/**
	 * Returns the song_name the cursor yields last, or DownloadSongFirstTime for an empty table or
	 * a failed query.
	 */
	public String getSongNameFroBrodcast() {
		openDB();
		String songName = "DownloadSongFirstTime";
		if (isDBOpen() == true && db != null) {
			Cursor c = null;

			try {
				String sql = "Select song_name from tempSongNameForBrodcast";
				c = db.rawQuery(sql, null);

				if (c != null) {
					while (c.moveToNext()) {
						songName = c.getString(0);

					}
				}
			} catch (Exception e) {

			} finally {
				if (c != null)
					c.close();
				closeDb();
			}
		}
		if (db != null && isDBOpen() == true) {
			closeDb();
		}
		return songName;
	}

	/**
	 * Checks descriptionDetail for audio and video rows, records both flags in the fields, and
	 * returns a prompt for the single missing type: audio only gives Please Download video, video
	 * only gives Please Download audio, and both present or both absent give an empty string.
	 */
	public String whichFileNotSave(String playerOpen) {
		String file = "";
		openDB();
		videoPresent = false;
		audioPresent = false;
		try {
			String query = "SELECT description FROM descriptionDetail where song_type='" + "audio" + "'";
			// Each cursor is closed right after its row count is read, before the next query runs.
			Cursor mCursor1 = db.rawQuery(query, null);
			if (mCursor1 != null && mCursor1.getCount() > 0) {

				audioPresent = true;
			}
			if (mCursor1 != null)
				mCursor1.close();
			query = "SELECT description FROM descriptionDetail where song_type='" + "video" + "'";
			Cursor mCursor2 = db.rawQuery(query, null);
			if (mCursor2 != null && mCursor2.getCount() > 0) {
				videoPresent = true;

			}
			if (mCursor2 != null)
				mCursor2.close();
			// The outer test means at least one type is missing and the inner test means at least
			// one is present, so the branch runs only when exactly one is missing.
			if (!videoPresent || !audioPresent) {
				if (videoPresent || audioPresent) {
					if (videoPresent == false) {
						file = "Please Download video";
					} else {
						if (audioPresent == false) {
							file = "Please Download audio";
						}

					}
				}

			}

		}

		catch (Exception e) {
			e.printStackTrace();
			System.out.println("@@@@@@whichFileNotSave@@@@@@@");
		}
		finally {

			closeDb();
		}
		System.out.println("File>>>>>>>" + file);
		return file;
	}

	/**
	 * Removes every descriptionDetail row of the given type, after which getDescription returns a
	 * single space and checkSongNameExistance returns firstTime for that type.
	 */
	public void DeleteDescriptionDetail(String songType) {
		openDB();
		try {
			String sql = "Delete From descriptionDetail where song_type=?";
			db.execSQL(sql, new Object[] { String.valueOf(songType) });
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("@@@@@@ DeleteDescriptionDetail@@@@@@@");
		} finally {
			closeDb();
		}
	}

	/**
	 * Empties tempPlayer, after which getTempSongName returns DownloadSongFirstTime.
	 */
	public void tempDeleteSongName() {
		openDB();
		try {
			db.execSQL("Delete From tempPlayer");
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("@@@@@@ Error DeleteSongName @@@@@@@");
		} finally {
			closeDb();
		}
	}

	/**
	 * Returns the lastSongName the cursor yields last, or DownloadSongFirstTime for an empty
	 * player table or a failed query.
	 */
	public String getSongName() {
		openDB();
		String songName = "DownloadSongFirstTime";
		if (isDBOpen() == true && db != null) {
			Cursor c = null;

			try {
				String sql = "Select lastSongName from player";
				c = db.rawQuery(sql, null);

				if (c != null) {
					while (c.moveToNext()) {
						songName = c.getString(0);
					}
				}
			} catch (Exception e) {

			} finally {
				if (c != null)
					c.close();
				closeDb();
			}
		}
		if (db != null && isDBOpen() == true) {
			closeDb();
		}
		return songName;
	}

	/**
	 * Returns the tempSongName the cursor yields last, or DownloadSongFirstTime for an empty
	 * tempPlayer table or a failed query.
	 */
	public String getTempSongName() {
		openDB();
		String songName = "DownloadSongFirstTime";
		if (isDBOpen() == true && db != null) {
			Cursor c = null;

			try {
				String sql = "Select tempSongName from tempPlayer";
				c = db.rawQuery(sql, null);

				if (c != null) {
					while (c.moveToNext()) {
						songName = c.getString(0);
					}
				}
			} catch (Exception e) {

			} finally {
				if (c != null)
					c.close();
				closeDb();
			}
		}
		if (db != null && isDBOpen() == true) {
			closeDb();
		}
		return songName;
	}

	/**
	 * Appends a KnowModuleStatus row with each int written into the SQL as a quoted literal;
	 * repeated calls for the same user, module and submodule add more rows instead of replacing
	 * one.
	 */
	public void addKnowStatus(int userid, int moduleId, int submoduleId, int status) {
		openDB();
		try {

			String sql = "insert into KnowModuleStatus(CurrentUserId,ModuleId,SubModuleId,Status) values('" + userid + "','" + moduleId + "','" + submoduleId + "','" + status + "')";
			db.execSQL(sql);

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			closeDb();
		}
	}

	/**
	 * Returns Status of the first row matching all three ids, or 0 when none matches or the query
	 * fails, so a stored 0 and a missing row look the same to the caller.
	 */
	public int getKnowStatus(int userId, int moduleId, int subModuleId) {
		openDB();
		int stat = 0;
		Cursor mCursor = null;
		if (isDBOpen() == true && db != null) {
			try {
				String sql = "Select Status From KnowModuleStatus WHERE CurrentUserId = '" + userId + "' AND ModuleId = '" + moduleId + "' AND SubModuleId = '" + subModuleId + "'";
				mCursor = db.rawQuery(sql, null);
				if (mCursor != null && mCursor.getCount() > 0 && mCursor.moveToNext()) {
					stat = mCursor.getInt(0);
				}
			} catch (Exception e) {
			} finally {
				if (mCursor != null)
					mCursor.close();
				closeDb();
			}

		}
		if (db != null && isDBOpen() == true) {
			closeDb();
		}
		return stat;
	}

	/**
	 * Returns UserID for the login name, or 0 when the name is unknown or the query fails; with
	 * duplicate logins the first row is used.
	 */
	public int getCurrentUserId(String loginName) {
		openDB();
		Cursor reslt = null;
		int ID = 0;
		if (isDBOpen() == true && db != null) {
			try {
				String query = "Select UserID From UserDetails WHERE UserLoginName=?";
				reslt = db.rawQuery(query, new String[] { String.valueOf(loginName) });
				if (reslt != null && reslt.getCount() > 0 && reslt.moveToNext()) {
					ID = reslt.getInt(0);
				}
			} catch (Exception e) {
				System.out.println("********ERROR in getCurrentUserId*******");
			} finally {
				if (reslt != null)
					reslt.close();
				closeDb();
			}

		}

		if (db != null && isDBOpen() == true) {
			closeDb();
		}
		return ID;
	}

	/**
	 * Appends a ModuleLockStatus row in the same way as addKnowStatus; calls for the same ids add
	 * further rows.
	 */
	public void addLockStatus(int userid, int moduleId, int submoduleId, int status) {
		openDB();
		try {

			String sql = "insert into ModuleLockStatus(CurrentUserId,ModuleId,SubModuleId,Status) values('" + userid + "','" + moduleId + "','" + submoduleId + "','" + status + "')";
			db.execSQL(sql);

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			closeDb();
		}
	}

	/**
	 * Same lookup as getKnowStatus but on ModuleLockStatus: the first matching Status, or 0 when
	 * there is no row.
	 */
	public int getLockStatus(int userId, int moduleId, int subModuleId) {
		openDB();
		int stat = 0;
		Cursor mCursor = null;
		if (isDBOpen() == true && db != null) {
			try {
				String sql = "Select Status From ModuleLockStatus WHERE CurrentUserId = '" + userId + "' AND ModuleId = '" + moduleId + "' AND SubModuleId = '" + subModuleId + "'";
				mCursor = db.rawQuery(sql, null);
				if (mCursor != null && mCursor.getCount() > 0 && mCursor.moveToNext()) {
					stat = mCursor.getInt(0);
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (mCursor != null)
					mCursor.close();
				closeDb();
			}

		}
		if (db != null && isDBOpen() == true) {
			closeDb();
		}
		return stat;
	}

	/**
	 * qCS is stored in UserClubName: the bind array follows the column list, which puts it ninth
	 * although it is the first parameter. Each null argument becomes the text null.
	 */
	public void addUserProfile(String qCS, String userFullName, String uLoginName, String uAge, String uGender, String uState, String uDistrict, String uBlock, String uVillage, String uProfileCreTime) {
		openDB();
		try {

			String sql = "insert into UserDetails(UserFullName,UserLoginName,UserAge,UserGender,UserState,UserDistrict,UserBlock,UserVillege,UserClubName,UserProfileCreationTime) values(?,?,?,?,?,?,?,?,?,?)";
			db.execSQL(sql, new Object[] { String.valueOf(userFullName), String.valueOf(uLoginName), String.valueOf(uAge), String.valueOf(uGender), String.valueOf(uState), String.valueOf(uDistrict), String.valueOf(uBlock), String.valueOf(uVillage), String.valueOf(qCS), String.valueOf(uProfileCreTime) });
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			closeDb();
		}
	}

	/**
	 * Returns the full name for the login, or an empty string when the login is unknown or the
	 * query fails; with duplicate logins the first row is used.
	 */
	public String get_UserName(String loginName) {
		openDB();
		String resultMessage = "";
		Cursor reslt = null;
		if (isDBOpen() == true && db != null) {
			try {
				String query = "Select UserFullName From UserDetails WHERE UserLoginName=?";
				reslt = db.rawQuery(query, new String[] { String.valueOf(loginName) });
				if (reslt != null && reslt.getCount() > 0 && reslt.moveToNext()) {
					resultMessage = reslt.getString(0);
				}
			} catch (Exception e) {
				System.out.println("ERROR*********: " + e.getMessage());
			} finally {
				if (reslt != null)
					reslt.close();
				closeDb();
			}

		}
		if (db != null && isDBOpen() == true) {
			closeDb();
		}
		return resultMessage;
	}

	/**
	 * Returns the UserLoginName of the first row the query yields, or an empty string when
	 * UserDetails is empty.
	 */
	public String get_LoginName() {
		openDB();
		String resultMessage = "";
		Cursor reslt = null;
		if (isDBOpen() == true && db != null) {
			try {
				String query = "Select UserLoginName From UserDetails";
				reslt = db.rawQuery(query, null);
				if (reslt != null && reslt.getCount() > 0 && reslt.moveToNext()) {
					resultMessage = reslt.getString(0);
				}
			} catch (Exception e) {
				System.out.println("ERROR*********: " + e.getMessage());
			} finally {
				if (reslt != null)
					reslt.close();
				closeDb();
			}

		}
		if (db != null && isDBOpen() == true) {
			closeDb();
		}
		return resultMessage;
	}

	/**
	 * tableName and fieldName are joined into the SQL text, so they must be real identifiers; only
	 * the value is bound. True when at least one row matches; an unknown table or column makes
	 * rawQuery throw and the result is false.
	 */
	public Boolean check_existence(String tableName, String fieldName, String nameToMatch) {
		openDB();
		boolean checkFlag = false;
		Cursor mCursor = null;
		try {
			String query = "select * FROM " + tableName + " WHERE " + fieldName + "=?";
			mCursor = db.rawQuery(query, new String[] { String.valueOf(nameToMatch) });
			if (mCursor.getCount() > 0) {
				checkFlag = true;
			}
		} catch (Exception e) {
			if (mCursor != null)
				mCursor.close();
		} finally {
			if (mCursor != null)
				mCursor.close();
			closeDb();
		}
		return checkFlag;
	}

	/**
	 * Builds one JSON object per UserDetails row with ten string keys named after the columns. No
	 * rows give an empty array; a JSONException drops only that row; any other exception stops the
	 * loop and returns what was built so far, or null if the query itself failed.
	 */
	public JSONArray getUserDetails() {
		openDB();
		Cursor c = null;
		JSONArray arrayListToDo = null;
		if (isDBOpen() == true && db != null) {
			try {
				String sql = "select UserFullName,UserLoginName,UserAge,UserGender,UserState,UserDistrict,UserBlock,UserVillege,UserClubName,UserProfileCreationTime FROM UserDetails";
				c = db.rawQuery(sql, null);
				if (c != null) {
					arrayListToDo = new JSONArray();
				}
				while (c.moveToNext()) {
					String sUserFullName = c.getString(0);
					String sUserLoginName = c.getString(1);
					String UserAge = c.getString(2);
					String sUserGender = c.getString(3);
					String sUserState = c.getString(4);
					String sUserDistrict = c.getString(5);
					String sUserBlock = c.getString(6);
					String sUserVillege = c.getString(7);
					String sUserClubName = c.getString(8);
					String sUserProfileCreationTime = c.getString(9);
					JSONObject jsonObj = new JSONObject();
					try {
						jsonObj.put("UserFullName", sUserFullName);
						jsonObj.put("UserLoginName", sUserLoginName);
						jsonObj.put("UserAge", UserAge);
						jsonObj.put("UserGender", sUserGender);
						jsonObj.put("UserState", sUserState);
						jsonObj.put("UserDistrict", sUserDistrict);
						jsonObj.put("UserBlock", sUserBlock);
						jsonObj.put("UserVillege", sUserVillege);
						jsonObj.put("UserClubName", sUserClubName);
						jsonObj.put("UserProfileCreationTime", sUserProfileCreationTime);
						arrayListToDo.put(jsonObj);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			} catch (Exception e) {
				System.out.println("ERROR*********: " + e.getMessage());
			} finally {
				if (c != null)
					c.close();
				closeDb();
			}

		}
		if (db != null && isDBOpen() == true) {
			closeDb();
		}
		return arrayListToDo;
	}

	/**
	 * Returns Question and Answer objects in cursor order; an empty table gives an empty array and
	 * a failed query null.
	 */
	public JSONArray getTopQuestions() {
		openDB();
		Cursor c = null;
		JSONArray arrayListToDo = null;
		if (isDBOpen() == true && db != null) {
			try {
				String sql = "select Question,Answer FROM TopQuestions";
				c = db.rawQuery(sql, null);
				if (c != null) {
					arrayListToDo = new JSONArray();
				}
				while (c.moveToNext()) {
					String question = c.getString(0);
					String answer = c.getString(1);
					JSONObject jsonObj = new JSONObject();
					try {
						jsonObj.put("Question", question);
						jsonObj.put("Answer", answer);

						arrayListToDo.put(jsonObj);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			} catch (Exception e) {
			} finally {
				if (c != null)
					c.close();
				closeDb();
			}

		}
		if (db != null && isDBOpen() == true) {
			closeDb();
		}
		return arrayListToDo;
	}

	/**
	 * Same shape as getUserDetails, limited to rows whose UserWebID is NULL, that is users that
	 * UpdateUserWebID has not yet given a web id.
	 */
	public JSONArray getOfflineUserDetails() {
		openDB();
		Cursor c = null;
		JSONArray arrayListToDo = null;
		if (isDBOpen() == true && db != null) {
			try {
				String sql = "select UserFullName,UserLoginName,UserAge,UserGender,UserState,UserDistrict,UserBlock,UserVillege,UserClubName,UserProfileCreationTime FROM UserDetails WHERE UserWebID IS NULL";
				c = db.rawQuery(sql, null);
				if (c != null) {
					arrayListToDo = new JSONArray();
				}
				while (c.moveToNext()) {
					String sUserFullName = c.getString(0);
					String sUserLoginName = c.getString(1);
					String UserAge = c.getString(2);
					String sUserGender = c.getString(3);
					String sUserState = c.getString(4);
					String sUserDistrict = c.getString(5);
					String sUserBlock = c.getString(6);
					String sUserVillege = c.getString(7);
					String sUserClubName = c.getString(8);
					String sUserProfileCreationTime = c.getString(9);
					JSONObject jsonObj = new JSONObject();
					try {
						jsonObj.put("UserFullName", sUserFullName);
						jsonObj.put("UserLoginName", sUserLoginName);
						jsonObj.put("UserAge", UserAge);
						jsonObj.put("UserGender", sUserGender);
						jsonObj.put("UserState", sUserState);
						jsonObj.put("UserDistrict", sUserDistrict);
						jsonObj.put("UserBlock", sUserBlock);
						jsonObj.put("UserVillege", sUserVillege);
						jsonObj.put("UserClubName", sUserClubName);
						jsonObj.put("UserProfileCreationTime", sUserProfileCreationTime);
						arrayListToDo.put(jsonObj);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			} catch (Exception e) {
				System.out.println("ERROR*********: " + e.getMessage());
			} finally {
				if (c != null)
					c.close();
				closeDb();
			}

		}
		if (db != null && isDBOpen() == true) {
			closeDb();
		}
		return arrayListToDo;
	}

	/**
	 * Returns the largest UserID as text, found by matching each row with the MAX subquery; with
	 * ids 1, 2 and 5 it returns 5, so it equals the user count only when ids run from 1 without
	 * gaps. An empty table gives an empty string.
	 */
	public String get_NumberOfUsers() {
		openDB();
		String resultMessage = "";
		Cursor reslt = null;
		if (isDBOpen() == true && db != null) {
			try {
				String query = "Select UserID From UserDetails WHERE UserID = (SELECT MAX(UserID) FROM UserDetails)";
				reslt = db.rawQuery(query, null);
				if (reslt != null && reslt.getCount() > 0 && reslt.moveToNext()) {
					resultMessage = reslt.getString(0);
				}
			} catch (Exception e) {
				System.out.println("ERROR*********: " + e.getMessage());
			} finally {
				if (reslt != null)
					reslt.close();
				closeDb();
			}

		}
		if (db != null && isDBOpen() == true) {
			closeDb();
		}
		return resultMessage;
	}

	/**
	 * Sets UserWebID for the given login, after which getOfflineUserDetails no longer lists that
	 * user. An unknown login updates nothing, and any error is dropped without output.
	 */
	public void UpdateUserWebID(int WebIDResult, String loginName) {
		openDB();
		try {
			String sql = "update UserDetails set UserWebID=" + "'" + WebIDResult + "'" + " WHERE UserLoginName=?";
			db.execSQL(sql, new Object[] { String.valueOf(loginName) });
		} catch (Exception e) {

		} finally {
			closeDb();
		}
	}

	/**
	 * Returns UserWebID for the login: an empty string when no user matches, and null when the
	 * user exists but the column is still NULL, since Cursor.getString gives null for a NULL
	 * column.
	 */
	public String get_WebID(String loginName) {
		openDB();
		String resultMessage = "";
		Cursor reslt = null;
		if (isDBOpen() == true && db != null) {
			try {
				String query = "Select UserWebID From UserDetails WHERE UserLoginName=?";
				reslt = db.rawQuery(query, new String[] { String.valueOf(loginName) });
				if (reslt != null && reslt.getCount() > 0 && reslt.moveToNext()) {
					resultMessage = reslt.getString(0);
				}
			} catch (Exception e) {
				System.out.println("ERROR*********: " + e.getMessage());
			} finally {
				if (reslt != null)
					reslt.close();
				closeDb();
			}

		}
		if (db != null && isDBOpen() == true) {
			closeDb();
		}
		return resultMessage;
	}

	/**
	 * Appends a question; the two ids go into the SQL as quoted literals and only the question
	 * text is bound, so a null question is stored as the text null.
	 */
	public void addQuestion(int userid, int moduleId, String ques) {
		openDB();
		try {
			String sql = "insert into AskQuestionModule(CurrentUserId, ModuleID, AskQues) values('" + userid + "','" + moduleId + "',?)";
			db.execSQL(sql, new Object[] { String.valueOf(ques) });
		} catch (Exception e) {

		} finally {
			closeDb();

		}

	}

	/**
	 * Returns the user's questions for one module as objects holding AskQuestionID, the first
	 * column read as text, and AskQues. An empty result gives an empty array and a failed query
	 * null.
	 */
	public JSONArray getQuestion(int userId, int moduleId) {
		openDB();
		Cursor c = null;
		JSONArray arrayListToDo = null;
		if (isDBOpen() == true && db != null) {
			try {
				String sql = "select AskQuestionID,AskQues FROM AskQuestionModule " + " WHERE CurrentUserId = '" + userId + "' AND ModuleId = '" + moduleId + "'";
				c = db.rawQuery(sql, null);
				if (c != null) {
					arrayListToDo = new JSONArray();
				}
				while (c.moveToNext()) {
					String question = c.getString(0);
					String answer = c.getString(1);
					JSONObject jsonObj = new JSONObject();
					try {
						jsonObj.put("AskQuestionID", question);
						jsonObj.put("AskQues", answer);

						arrayListToDo.put(jsonObj);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			} catch (Exception e) {
				System.out.println("ERROR*********: " + e.getMessage());
			} finally {
				if (c != null)
					c.close();
				closeDb();
			}

		}
		if (db != null && isDBOpen() == true) {
			closeDb();
		}
		return arrayListToDo;
	}

	/**
	 * Deletes every AskQuestionModule row of this user for this module; errors are dropped without
	 * output.
	 */
	public void deleteQuestion(int userId, int moduleId) {
		openDB();
		try {
			String sql = "delete FROM AskQuestionModule WHERE CurrentUserId = '" + userId + "' AND ModuleId = '" + moduleId + "'";
			db.execSQL(sql);
		} catch (Exception e) {

		} finally {
			closeDb();

		}

	}

	/**
	 * Appends a TellModuleStatus row; calling it twice for the same ids leaves two rows, which
	 * changeStatus then updates together and getStatus reads the first of.
	 */
	public void insertStatus(int userid, int moduleId, int submoduleId, int status) {
		openDB();
		try {
			String sql = "insert into TellModuleStatus(CurrentUserId, ModuleId, SubModuleId, Status) values('" + userid + "','" + moduleId + "','" + submoduleId + "','" + status + "')";
			db.execSQL(sql);
		} catch (Exception e) {

		} finally {
			closeDb();

		}

	}

	/**
	 * Updates Status on every matching row; when no row matches nothing is written, so
	 * insertStatus must have run for these ids first.
	 */
	public void changeStatus(int userid, int moduleId, int submoduleId, int status) {
		openDB();
		try {
			String sql = "update TellModuleStatus set Status='" + status + "' WHERE CurrentUserId = '" + userid + "' AND ModuleId = '" + moduleId + "' AND SubModuleId = '" + submoduleId + "'";
			db.execSQL(sql);
		} catch (Exception e) {

		} finally {
			closeDb();

		}

	}

	/**
	 * Returns Status of the first matching row as text, so a stored 1 comes back as the string 1;
	 * an empty string means no row matched or the query failed.
	 */
	public String getStatus(int userid, int moduleId, int submoduleId) {
		openDB();
		String stat = "";
		Cursor mCursor = null;
		if (isDBOpen() == true && db != null) {
			try {
				String sql = "Select Status From TellModuleStatus WHERE CurrentUserId = '" + userid + "' AND ModuleId = '" + moduleId + "' AND SubModuleId = '" + submoduleId + "'";
				mCursor = db.rawQuery(sql, null);
				if (mCursor != null && mCursor.getCount() > 0 && mCursor.moveToNext()) {
					stat = mCursor.getString(0);
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (mCursor != null)
					mCursor.close();
				closeDb();
			}

		}
		if (db != null && isDBOpen() == true) {
			closeDb();
		}
		return stat;
	}

	/**
	 * Removes matching rows only where Status is set; rows whose Status is NULL are kept.
	 */
	public void DeleteStatus(int userid, int moduleId, int submoduleId) {
		openDB();
		try {
			String sql = "delete FROM TellModuleStatus WHERE CurrentUserId = '" + userid + "' AND ModuleId = '" + moduleId + "' AND SubModuleId = '" + submoduleId + "' AND Status IS NOT NULL";
			db.execSQL(sql);
		} catch (Exception e) {

		} finally {
			closeDb();

		}

	}

	/**
	 * Appends a PlayModuleStatus row; repeated calls for the same ids add more rows.
	 */
	public void insertPlayStatus(int userid, int moduleId, int submoduleId, int status) {
		openDB();
		try {
			String sql = "insert into PlayModuleStatus(CurrentUserId, ModuleId, SubModuleId, Status) values('" + userid + "','" + moduleId + "','" + submoduleId + "','" + status + "')";
			db.execSQL(sql);
		} catch (Exception e) {

		} finally {
			closeDb();

		}

	}

	/**
	 * Updates Status on every matching PlayModuleStatus row; with no match nothing is written, so
	 * insertPlayStatus must run first.
	 */
	public void changePlayStatus(int userid, int moduleId, int submoduleId, int status) {
		openDB();
		try {
			String sql = "update PlayModuleStatus set Status='" + status + "' WHERE CurrentUserId = '" + userid + "' AND ModuleId = '" + moduleId + "' AND SubModuleId = '" + submoduleId + "'";
			db.execSQL(sql);
		} catch (Exception e) {

		} finally {
			closeDb();

		}

	}

	/**
	 * Returns Status of the first matching PlayModuleStatus row as text, or an empty string when
	 * none matches.
	 */
	public String getPlayStatus(int userid, int moduleId, int submoduleId) {
		openDB();
		String stat = "";
		Cursor mCursor = null;
		if (isDBOpen() == true && db != null) {
			try {
				String sql = "Select Status From PlayModuleStatus WHERE CurrentUserId = '" + userid + "' AND ModuleId = '" + moduleId + "' AND SubModuleId = '" + submoduleId + "'";
				mCursor = db.rawQuery(sql, null);
				if (mCursor != null && mCursor.getCount() > 0 && mCursor.moveToNext()) {
					stat = mCursor.getString(0);
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (mCursor != null)
					mCursor.close();
				closeDb();
			}

		}
		if (db != null && isDBOpen() == true) {
			closeDb();
		}
		return stat;
	}

	/**
	 * Removes matching PlayModuleStatus rows whose Status is set; rows with a NULL Status are
	 * kept.
	 */
	public void DeletePlayStatus(int userid, int moduleId, int submoduleId) {
		openDB();
		try {
			String sql = "delete FROM PlayModuleStatus WHERE CurrentUserId = '" + userid + "' AND ModuleId = '" + moduleId + "' AND SubModuleId = '" + submoduleId + "' AND Status IS NOT NULL";
			db.execSQL(sql);
		} catch (Exception e) {

		} finally {
			closeDb();

		}

	}

	/**
	 * Reads every Module row into Module_ID and Module_Name objects. moveToNext already places the
	 * cursor on the first row before the do-while, so each row is added once; an empty table
	 * returns null rather than an empty array.
	 */
	public JSONArray get_module_name() {
		openDB();
		JSONArray res = null;
		Cursor cursor = null;
		if (isDBOpen() == true && db != null) {
			try {
				String sql = "Select Module_ID , Module_Name From Module";
				cursor = db.rawQuery(sql, null);
				if (cursor != null && cursor.getCount() > 0 && cursor.moveToNext()) {
					res = new JSONArray();
					do {
						JSONObject json_module = new JSONObject();
						json_module.put("Module_ID", cursor.getInt(0));
						json_module.put("Module_Name", cursor.getString(1));
						res.put(json_module);
					} while (cursor.moveToNext());
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (cursor != null)
					cursor.close();
				closeDb();
			}
		}
		if (db != null && isDBOpen() == true) {
			closeDb();
		}
		System.out.println("res **************** " + res);
		return res;
	}

	/**
	 * Sums Result per LoginName over UserTestResult joined to UserDetails on the login; three
	 * answers for one login with Result 1, 0 and 1 give SCORE 2. Rows whose LoginName has no
	 * UserDetails match, including those with a NULL LoginName, are left out by the inner join.
	 */
	public JSONArray get_user_score() {
		openDB();
		JSONArray res = null;
		Cursor cursor = null;
		if (isDBOpen() == true && db != null) {
			try {
				String sql = "Select UserFullName , SUM(Result) AS SCORE From UserTestResult INNER JOIN UserDetails on LoginName == UserLoginName GROUP BY LoginName";
				cursor = db.rawQuery(sql, null);
				if (cursor != null && cursor.getCount() > 0 && cursor.moveToNext()) {
					res = new JSONArray();
					do {
						JSONObject q = new JSONObject();
						q.put("UserFullName", cursor.getString(0));
						q.put("SCORE", cursor.getString(1));
						res.put(q);
					} while (cursor.moveToNext());
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (cursor != null)
					cursor.close();
				closeDb();
			}
		}
		if (db != null && isDBOpen() == true) {
			closeDb();
		}
		System.out.println("res **************** " + res);
		return res;
	}

	/**
	 * Groups UserTestResult by ModuleName, sums Result per group, upper-cases the name in the
	 * output and orders the groups by score, highest first.
	 */
	public JSONArray get_user_score_by_modulename() {
		openDB();
		JSONArray res = null;
		Cursor cursor = null;
		if (isDBOpen() == true && db != null) {
			try {
				String sql = "Select upper(ModuleName) , SUM(Result) AS SCORE From UserTestResult GROUP BY ModuleName ORDER BY SCORE DESC";
				cursor = db.rawQuery(sql, null);
				if (cursor != null && cursor.getCount() > 0 && cursor.moveToNext()) {
					res = new JSONArray();
					do {
						JSONObject q = new JSONObject();
						q.put("ModuleName", cursor.getString(0));
						q.put("SCORE", cursor.getString(1));
						res.put(q);
					} while (cursor.moveToNext());
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (cursor != null)
					cursor.close();
				closeDb();
			}
		}
		if (db != null && isDBOpen() == true) {
			closeDb();
		}
		System.out.println("res **************** " + res);
		return res;
	}

	/**
	 * Without GROUP BY the SUM yields one row even when nothing matches, so a successful query
	 * gives exactly one object; with no matching rows both columns are NULL and the object ends up
	 * without those keys. The module name is stored under the key UserFullName.
	 */
	public JSONArray get_user_score_by_modulename(String qmoduleName) {
		openDB();
		JSONArray res = null;
		Cursor cursor = null;
		if (isDBOpen() == true && db != null) {
			try {
				String sql = "Select ModuleName , SUM(Result) AS SCORE From UserTestResult WHERE ModuleName=? ";
				cursor = db.rawQuery(sql, new String[] { String.valueOf(qmoduleName) });
				if (cursor != null && cursor.getCount() > 0 && cursor.moveToNext()) {
					res = new JSONArray();
					do {
						JSONObject q = new JSONObject();
						q.put("UserFullName", cursor.getString(0));
						q.put("SCORE", cursor.getString(1));
						res.put(q);
					} while (cursor.moveToNext());
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (cursor != null)
					cursor.close();
				closeDb();
			}
		}
		if (db != null && isDBOpen() == true) {
			closeDb();
		}
		System.out.println("res **************** " + res);
		return res;
	}

	/**
	 * The argument is compared with Module_Name; returns that module's submodules as SubModule_ID,
	 * Module_ID and SubModule_Name objects, or null when it has none.
	 */
	public JSONArray get_subModule_name(String SubModuleName) {
		openDB();
		JSONArray res = null;
		Cursor cursor = null;
		if (isDBOpen() == true && db != null) {
			try {
				String sql = "SELECT SubModule_ID, SubModule.Module_ID, SubModule_Name from SubModule INNER JOIN Module on SubModule.Module_ID == Module.Module_ID WHERE Module_Name == ?";
				cursor = db.rawQuery(sql, new String[] { String.valueOf(SubModuleName) });
				if (cursor != null && cursor.getCount() > 0 && cursor.moveToNext()) {
					res = new JSONArray();
					do {
						JSONObject json_module_sub = new JSONObject();
						json_module_sub.put("SubModule_ID", cursor.getInt(0));
						json_module_sub.put("Module_ID", cursor.getInt(1));
						json_module_sub.put("SubModule_Name", cursor.getString(2));
						res.put(json_module_sub);
					} while (cursor.moveToNext());
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (cursor != null)
					cursor.close();
				closeDb();
			}
		}
		if (db != null && isDBOpen() == true) {
			closeDb();
		}
		System.out.println("SUB module res **************** " + res);
		return res;
	}

	/**
	 * Picks one of two queries: a null or empty subModuleId selects every question of the named
	 * module through the SubModule and Module joins, otherwise only questions of that submodule id
	 * are read and moduleName is not used. Each row becomes a nine-key object; no rows give null.
	 */
	public JSONArray get_Questions(String subModuleId, String moduleName) {
		openDB();
		JSONArray res = null;
		Cursor cursor = null;
		if (isDBOpen() == true && db != null) {
			try {
				JSONArray res1 = null;
				Cursor cursor1 = null;
				String query = "";
				String[] args = null;
				{
					// The null test comes first so equals is never called on null; the == test
					// compares references and catches only the same empty-string instance, and
					// equals catches any other empty string.
					if (subModuleId == null || subModuleId == "" || subModuleId.equals("")) {
						query = "Select Question_ID, QuestionAndAnswer.SubModule_ID, Question, Option1, Option2, Option3, Option4,Answer,SubModule_Name From QuestionAndAnswer INNER JOIN SubModule on QuestionAndAnswer.SubModule_ID == SubModule.SubModule_ID INNER JOIN Module on SubModule.Module_ID == Module.Module_ID WHERE Module_Name=?;";
						args = new String[] { String.valueOf(moduleName) };
					} else {
						query = "Select Question_ID, QuestionAndAnswer.SubModule_ID, Question, Option1, Option2, Option3, Option4,Answer,SubModule_Name From QuestionAndAnswer INNER JOIN SubModule on QuestionAndAnswer.SubModule_ID == SubModule.SubModule_ID WHERE QuestionAndAnswer.SubModule_ID=?;";
						args = new String[] { String.valueOf(subModuleId) };
					}
				}
				cursor1 = db.rawQuery(query, args);
				// Aliasing cursor to cursor1 lets the finally block close the cursor opened here.
				cursor = cursor1;
				if (cursor1 != null && cursor1.getCount() > 0 && cursor1.moveToNext()) {
					res1 = new JSONArray();
					do {
						JSONObject ques = new JSONObject();
						ques.put("Question_ID", cursor1.getInt(0));
						ques.put("SubModule_ID", cursor1.getInt(1));
						// The empty-string prefix on Question, Option2 and Option4 turns a NULL
						// column into the text null, while for the other keys a null value leaves
						// the key out of the object.
						ques.put("Question", "" + cursor1.getString(2));
						ques.put("Option1", cursor1.getString(3));
						ques.put("Option2", "" + cursor1.getString(4));
						ques.put("Option3", cursor1.getString(5));
						ques.put("Option4", "" + cursor1.getString(6));
						ques.put("Answer", cursor1.getString(7));
						ques.put("SubModule_Name", cursor1.getString(8));
						res1.put(ques);
						// res is set inside the loop, so it stays null until at least one row has
						// been converted.
						res = res1;
					} while (cursor1.moveToNext());
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (cursor != null)
					cursor.close();
				closeDb();
			}
		}
		if (db != null && isDBOpen() == true) {
			closeDb();
		}
		return res;
	}

	/**
	 * True only when the named module has two or more submodules; one submodule gives false, the
	 * same as none.
	 */
	public boolean checkSubmoules(String SubModuleName) {
		openDB();
		boolean sub_exist = false;
		Cursor cursor = null;
		if (isDBOpen() == true && db != null) {
			try {
				String sql = "SELECT SubModule_Name from SubModule INNER JOIN Module on SubModule.Module_ID == Module.Module_ID WHERE Module_Name == ?";
				cursor = db.rawQuery(sql, new String[] { String.valueOf(SubModuleName) });
				if (cursor != null && cursor.getCount() > 0) {
					int count = cursor.getCount();
					if (count > 1) {
						sub_exist = true;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (cursor != null)
					cursor.close();
				closeDb();
			}
		}
		if (db != null && isDBOpen() == true) {
			closeDb();
		}
		return sub_exist;
	}

	/**
	 * Looks for a UserTestResult row for the current Utility.loginName and this question id, so
	 * Utility.loginName must be set before the call; a failed query gives false.
	 */
	public boolean checkQuesExist_UserTestResult(String quesid) {
		openDB();
		boolean ques_exist = false;
		Cursor cursor = null;
		if (isDBOpen() == true && db != null) {
			try {
				String sql = "Select Test_ID from UserTestResult WHERE LoginName=? AND Question_ID=?";
				cursor = db.rawQuery(sql, new String[] { String.valueOf(Utility.loginName), String.valueOf(quesid) });
				if (cursor != null && cursor.getCount() > 0) {
					ques_exist = true;
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (cursor != null)
					cursor.close();
				closeDb();
			}
		}
		if (db != null && isDBOpen() == true) {
			closeDb();
		}
		return ques_exist;
	}

	/**
	 * This checks for an answer row for the question under the module, whatever the login.
	 */
	public boolean checkQuesExist_UserTestResult_by_modulename(String quesid, String moduleName) {
		openDB();
		boolean ques_exist = false;
		Cursor cursor = null;
		if (isDBOpen() == true && db != null) {
			try {
				String sql = "Select Test_ID from UserTestResult WHERE ModuleName=? AND Question_ID=?";
				cursor = db.rawQuery(sql, new String[] { String.valueOf(moduleName), String.valueOf(quesid) });
				if (cursor != null && cursor.getCount() > 0) {
					ques_exist = true;
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (cursor != null)
					cursor.close();
				closeDb();
			}
		}
		if (db != null && isDBOpen() == true) {
			closeDb();
		}
		return ques_exist;
	}

	/**
	 * Upsert in two steps keyed by login and question: answering the same question twice updates
	 * the one row instead of adding another. Result is written as the literal 1 for true and 0 for
	 * false, which is what the score methods sum.
	 */
	public void add_updateUserTestScore(String quesid, String selectedOption, boolean result) {
		String query = "";
		Object[] args = null;
		if (checkQuesExist_UserTestResult(quesid)) {
			query = "UPDATE UserTestResult set SelectedAnswer=?, Result=" + (result ? 1 : 0) + " WHERE LoginName=? AND Question_ID=?";
			args = new Object[] { String.valueOf(selectedOption), String.valueOf(Utility.loginName), String.valueOf(quesid) };
		} else {
			query = "INSERT into UserTestResult(LoginName,Question_ID,SelectedAnswer,Result) values(?,?,?," + (result ? 1 : 0) + ")";
			args = new Object[] { String.valueOf(Utility.loginName), String.valueOf(quesid), String.valueOf(selectedOption) };
		}
		// openDB runs only after the check, because the check replaces db and closes it in its
		// finally; opening earlier would leave execSQL working on a closed handle.
		openDB();
		try {
			db.execSQL(query, args);
		} catch (Exception e) {

		} finally {
			closeDb();
		}
	}

	/**
	 * Same upsert keyed by ModuleName and Question_ID. Rows written here carry no LoginName, so
	 * get_user_score's join does not count them, while the module-name score methods do.
	 */
	public void add_updateUserTestScore_by_modulename(String quesid, String selectedOption, boolean result, String moduleName) {
		String query = "";
		Object[] args = null;
		// The existence check looks at the module and Question_ID, as the update below does.
		if (checkQuesExist_UserTestResult_by_modulename(quesid, moduleName)) {
			query = "UPDATE UserTestResult set SelectedAnswer=?, Result=" + (result ? 1 : 0) + " WHERE ModuleName=? AND Question_ID=?";
			args = new Object[] { String.valueOf(selectedOption), String.valueOf(moduleName), String.valueOf(quesid) };
		} else {
			query = "INSERT into UserTestResult(ModuleName,Question_ID,SelectedAnswer,Result) values(?,?,?," + (result ? 1 : 0) + ")";
			args = new Object[] { String.valueOf(moduleName), String.valueOf(quesid), String.valueOf(selectedOption) };
		}
		openDB();
		try {
			db.execSQL(query, args);
		} catch (Exception e) {

		} finally {
			closeDb();
		}
	}

	/**
	 * The Module_ID of a module whose name, upper-cased as the score board shows it, is given; the
	 * name may be from any language's table. 0 when no table has it.
	 */
	public int getModuleId(String upperModuleName) {
		openDB();
		int moduleId = 0;
		Cursor cursor = null;
		if (isDBOpen() == true && db != null) {
			try {
				// UNION removes duplicate ids, so a name present in two tables with the same id
				// yields one row; when it matches different ids, the row read first decides the
				// result.
				String sql = "SELECT Module_ID from Module WHERE upper(Module_Name)=? UNION SELECT Module_ID from ModuleHindi WHERE upper(Module_Name)=?"
						+ " UNION SELECT Module_ID from ModuleBangla WHERE upper(Module_Name)=? UNION SELECT Module_ID from ModuleTamil WHERE upper(Module_Name)=?"
						+ " UNION SELECT Module_ID from ModuleOriya WHERE upper(Module_Name)=?";
				// The same name is bound to all five placeholders, one for each module table.
				cursor = db.rawQuery(sql, new String[] { upperModuleName, upperModuleName, upperModuleName, upperModuleName, upperModuleName });
				if (cursor != null && cursor.moveToFirst()) {
					moduleId = cursor.getInt(0);
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (cursor != null)
					cursor.close();
				closeDb();
			}
		}
		return moduleId;
	}

	/**
	 * Counts QuestionAndAnswer rows with this Module_ID through the cursor's row count, giving 0
	 * for none or on error; only this table is counted, not the language tables.
	 */
	public int getTotalQuesCount(int moduleId) {
		openDB();
		int totalCount = 0;
		Cursor cursor = null;
		if (isDBOpen() == true && db != null) {
			try {
				String sql = "SELECT Question_ID from QuestionAndAnswer WHERE Module_ID='" + moduleId + "'";
				cursor = db.rawQuery(sql, null);
				if (cursor != null && cursor.getCount() > 0) {
					totalCount = cursor.getCount();
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (cursor != null)
					cursor.close();
				closeDb();
			}
		}
		if (db != null && isDBOpen() == true) {
			closeDb();
		}
		return totalCount;
	}

	/**
	 * Hindi counterpart of get_subModule_name over SubModuleHindi joined to ModuleHindi; the
	 * argument is matched against Module_Name and no match gives null.
	 */
	public JSONArray get_subModule_name_Hindi(String SubModuleName) {
		openDB();
		JSONArray res = null;
		Cursor cursor = null;
		if (isDBOpen() == true && db != null) {
			try {
				String sql = "SELECT SubModule_ID, SubModuleHindi.Module_ID, SubModule_Name from SubModuleHindi INNER JOIN ModuleHindi on SubModuleHindi.Module_ID == ModuleHindi.Module_ID WHERE Module_Name == ?";
				cursor = db.rawQuery(sql, new String[] { String.valueOf(SubModuleName) });
				if (cursor != null && cursor.getCount() > 0 && cursor.moveToNext()) {
					res = new JSONArray();
					do {
						JSONObject json_module_sub = new JSONObject();
						json_module_sub.put("SubModule_ID", cursor.getInt(0));
						json_module_sub.put("Module_ID", cursor.getInt(1));
						json_module_sub.put("SubModule_Name", cursor.getString(2));
						res.put(json_module_sub);
					} while (cursor.moveToNext());
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (cursor != null)
					cursor.close();
				closeDb();
			}
		}
		if (db != null && isDBOpen() == true) {
			closeDb();
		}
		System.out.println("SUB module res **************** " + res);
		return res;
	}

	/**
	 * Bangla counterpart of get_subModule_name over SubModuleBangla joined to ModuleBangla; no
	 * match gives null.
	 */
	public JSONArray get_subModule_name_Bangla(String SubModuleName) {
		openDB();
		JSONArray res = null;
		Cursor cursor = null;
		if (isDBOpen() == true && db != null) {
			try {
				String sql = "SELECT SubModule_ID, SubModuleBangla.Module_ID, SubModule_Name from SubModuleBangla INNER JOIN ModuleBangla on SubModuleBangla.Module_ID == ModuleBangla.Module_ID WHERE Module_Name == ?";
				cursor = db.rawQuery(sql, new String[] { String.valueOf(SubModuleName) });
				if (cursor != null && cursor.getCount() > 0 && cursor.moveToNext()) {
					res = new JSONArray();
					do {
						JSONObject json_module_sub = new JSONObject();
						json_module_sub.put("SubModule_ID", cursor.getInt(0));
						json_module_sub.put("Module_ID", cursor.getInt(1));
						json_module_sub.put("SubModule_Name", cursor.getString(2));
						res.put(json_module_sub);
					} while (cursor.moveToNext());
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (cursor != null)
					cursor.close();
				closeDb();
			}
		}
		if (db != null && isDBOpen() == true) {
			closeDb();
		}
		System.out.println("SUB module res **************** " + res);
		return res;
	}

	/**
	 * Tamil counterpart of get_subModule_name over SubModuleTamil joined to ModuleTamil; no match
	 * gives null.
	 */
	public JSONArray get_subModule_name_Tamil(String SubModuleName) {
		openDB();
		JSONArray res = null;
		Cursor cursor = null;
		if (isDBOpen() == true && db != null) {
			try {
				String sql = "SELECT SubModule_ID, SubModuleTamil.Module_ID, SubModule_Name from SubModuleTamil INNER JOIN ModuleTamil on SubModuleTamil.Module_ID == ModuleTamil.Module_ID WHERE Module_Name == ?";
				cursor = db.rawQuery(sql, new String[] { String.valueOf(SubModuleName) });
				if (cursor != null && cursor.getCount() > 0 && cursor.moveToNext()) {
					res = new JSONArray();
					do {
						JSONObject json_module_sub = new JSONObject();
						json_module_sub.put("SubModule_ID", cursor.getInt(0));
						json_module_sub.put("Module_ID", cursor.getInt(1));
						json_module_sub.put("SubModule_Name", cursor.getString(2));
						res.put(json_module_sub);
					} while (cursor.moveToNext());
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (cursor != null)
					cursor.close();
				closeDb();
			}
		}
		if (db != null && isDBOpen() == true) {
			closeDb();
		}
		System.out.println("SUB module res **************** " + res);
		return res;
	}

	/**
	 * Oriya counterpart of get_subModule_name over SubModuleOriya joined to ModuleOriya; no match
	 * gives null.
	 */
	public JSONArray get_subModule_name_Oriya(String SubModuleName) {
		openDB();
		JSONArray res = null;
		Cursor cursor = null;
		if (isDBOpen() == true && db != null) {
			try {
				String sql = "SELECT SubModule_ID, SubModuleOriya.Module_ID, SubModule_Name from SubModuleOriya INNER JOIN ModuleOriya on SubModuleOriya.Module_ID == ModuleOriya.Module_ID WHERE Module_Name == ?";
				cursor = db.rawQuery(sql, new String[] { String.valueOf(SubModuleName) });
				if (cursor != null && cursor.getCount() > 0 && cursor.moveToNext()) {
					res = new JSONArray();
					do {
						JSONObject json_module_sub = new JSONObject();
						json_module_sub.put("SubModule_ID", cursor.getInt(0));
						json_module_sub.put("Module_ID", cursor.getInt(1));
						json_module_sub.put("SubModule_Name", cursor.getString(2));
						res.put(json_module_sub);
					} while (cursor.moveToNext());
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (cursor != null)
					cursor.close();
				closeDb();
			}
		}
		if (db != null && isDBOpen() == true) {
			closeDb();
		}
		System.out.println("SUB module res **************** " + res);
		return res;
	}

	/**
	 * Same two-way query choice and JSON shape as get_Questions, over the Hindi question,
	 * submodule and module tables; no rows give null.
	 */
	public JSONArray get_Questions_Hindi(String subModuleId, String moduleName) {
		openDB();
		JSONArray res = null;
		Cursor cursor = null;
		if (isDBOpen() == true && db != null) {
			try {
				JSONArray res1 = null;
				Cursor cursor1 = null;
				String query = "";
				String[] args = null;
				{
					if (subModuleId == null || subModuleId == "" || subModuleId.equals("")) {
						query = "Select Question_ID, QuestionAndAnswerHindi.SubModule_ID, Question, Option1, Option2, Option3, Option4,Answer,SubModule_Name From QuestionAndAnswerHindi INNER JOIN SubModuleHindi on QuestionAndAnswerHindi.SubModule_ID == SubModuleHindi.SubModule_ID INNER JOIN ModuleHindi on SubModuleHindi.Module_ID == ModuleHindi.Module_ID WHERE Module_Name=?;";
						args = new String[] { String.valueOf(moduleName) };
					} else {
						query = "Select Question_ID, QuestionAndAnswerHindi.SubModule_ID, Question, Option1, Option2, Option3, Option4,Answer,SubModule_Name From QuestionAndAnswerHindi INNER JOIN SubModuleHindi on QuestionAndAnswerHindi.SubModule_ID == SubModuleHindi.SubModule_ID WHERE QuestionAndAnswerHindi.SubModule_ID=?;";
						args = new String[] { String.valueOf(subModuleId) };
					}
				}
				cursor1 = db.rawQuery(query, args);
				cursor = cursor1;
				if (cursor1 != null && cursor1.getCount() > 0 && cursor1.moveToNext()) {
					res1 = new JSONArray();
					do {
						JSONObject ques = new JSONObject();
						ques.put("Question_ID", cursor1.getInt(0));
						ques.put("SubModule_ID", cursor1.getInt(1));
						ques.put("Question", "" + cursor1.getString(2));
						ques.put("Option1", cursor1.getString(3));
						ques.put("Option2", "" + cursor1.getString(4));
						ques.put("Option3", cursor1.getString(5));
						ques.put("Option4", "" + cursor1.getString(6));
						ques.put("Answer", cursor1.getString(7));
						ques.put("SubModule_Name", cursor1.getString(8));
						res1.put(ques);
						res = res1;
					} while (cursor1.moveToNext());
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (cursor != null)
					cursor.close();
				closeDb();
			}
		}
		if (db != null && isDBOpen() == true) {
			closeDb();
		}
		return res;
	}

	/**
	 * Same two-way query choice and JSON shape as get_Questions, over the Bangla tables; it also
	 * prints the chosen query before running it.
	 */
	public JSONArray get_Questions_Bangla(String subModuleId, String moduleName) {
		System.out.println("<<<<<Inside get_Questions_Bangla>>>>");
		openDB();
		JSONArray res = null;
		Cursor cursor = null;
		if (isDBOpen() == true && db != null) {
			try {
				JSONArray res1 = null;
				Cursor cursor1 = null;
				String query = "";
				String[] args = null;
				{
					if (subModuleId == null || subModuleId == "" || subModuleId.equals("")) {
						query = "Select Question_ID, QuestionAndAnswerBangla.SubModule_ID, Question, Option1, Option2, Option3, Option4,Answer,SubModule_Name From QuestionAndAnswerBangla INNER JOIN SubModuleBangla on QuestionAndAnswerBangla.SubModule_ID == SubModuleBangla.SubModule_ID INNER JOIN ModuleBangla on SubModuleBangla.Module_ID == ModuleBangla.Module_ID WHERE Module_Name=?;";
						args = new String[] { String.valueOf(moduleName) };
					} else {
						query = "Select Question_ID, QuestionAndAnswerBangla.SubModule_ID, Question, Option1, Option2, Option3, Option4,Answer,SubModule_Name From QuestionAndAnswerBangla INNER JOIN SubModuleBangla on QuestionAndAnswerBangla.SubModule_ID == SubModuleBangla.SubModule_ID WHERE QuestionAndAnswerBangla.SubModule_ID=?;";
						args = new String[] { String.valueOf(subModuleId) };
					}
				}
				System.out.println("sql>>>>>>>>> " + query);
				cursor1 = db.rawQuery(query, args);
				cursor = cursor1;

				if (cursor1 != null && cursor1.getCount() > 0 && cursor1.moveToNext()) {
					res1 = new JSONArray();
					do {
						JSONObject ques = new JSONObject();
						ques.put("Question_ID", cursor1.getInt(0));
						ques.put("SubModule_ID", cursor1.getInt(1));
						ques.put("Question", "" + cursor1.getString(2));
						ques.put("Option1", cursor1.getString(3));
						ques.put("Option2", "" + cursor1.getString(4));
						ques.put("Option3", cursor1.getString(5));
						ques.put("Option4", "" + cursor1.getString(6));
						ques.put("Answer", cursor1.getString(7));
						ques.put("SubModule_Name", cursor1.getString(8));
						res1.put(ques);
						res = res1;
					} while (cursor1.moveToNext());
				}
			} catch (Exception e) {
				System.out.println("<<<<<ERROR IN get_Questions_Bangla>>>>");
				e.printStackTrace();
			} finally {
				if (cursor != null)
					cursor.close();
				closeDb();
			}
		}
		if (db != null && isDBOpen() == true) {
			closeDb();
		}
		return res;
	}

	/**
	 * Same two-way query choice and JSON shape as get_Questions, over the Tamil question,
	 * submodule and module tables.
	 */
	public JSONArray get_Questions_Tamil(String subModuleId, String moduleName) {
		openDB();
		JSONArray res = null;
		Cursor cursor = null;
		if (isDBOpen() == true && db != null) {
			try {
				JSONArray res1 = null;
				Cursor cursor1 = null;
				String query = "";
				String[] args = null;
				{
					if (subModuleId == null || subModuleId == "" || subModuleId.equals("")) {
						query = "Select Question_ID, QuestionAndAnswerTamil.SubModule_ID, Question, Option1, Option2, Option3, Option4,Answer,SubModule_Name From QuestionAndAnswerTamil INNER JOIN SubModuleTamil on QuestionAndAnswerTamil.SubModule_ID == SubModuleTamil.SubModule_ID INNER JOIN ModuleTamil on SubModuleTamil.Module_ID == ModuleTamil.Module_ID WHERE Module_Name=?;";
						args = new String[] { String.valueOf(moduleName) };
					} else {
						query = "Select Question_ID, QuestionAndAnswerTamil.SubModule_ID, Question, Option1, Option2, Option3, Option4,Answer,SubModule_Name From QuestionAndAnswerTamil INNER JOIN SubModuleTamil on QuestionAndAnswerTamil.SubModule_ID == SubModuleTamil.SubModule_ID WHERE QuestionAndAnswerTamil.SubModule_ID=?;";
						args = new String[] { String.valueOf(subModuleId) };
					}
				}
				cursor1 = db.rawQuery(query, args);
				cursor = cursor1;
				if (cursor1 != null && cursor1.getCount() > 0 && cursor1.moveToNext()) {
					res1 = new JSONArray();
					do {
						JSONObject ques = new JSONObject();
						ques.put("Question_ID", cursor1.getInt(0));
						ques.put("SubModule_ID", cursor1.getInt(1));
						ques.put("Question", "" + cursor1.getString(2));
						ques.put("Option1", cursor1.getString(3));
						ques.put("Option2", "" + cursor1.getString(4));
						ques.put("Option3", cursor1.getString(5));
						ques.put("Option4", "" + cursor1.getString(6));
						ques.put("Answer", cursor1.getString(7));
						ques.put("SubModule_Name", cursor1.getString(8));
						res1.put(ques);
						res = res1;
					} while (cursor1.moveToNext());
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (cursor != null)
					cursor.close();
				closeDb();
			}
		}
		if (db != null && isDBOpen() == true) {
			closeDb();
		}
		return res;
	}

	/**
	 * Same two-way query choice and JSON shape as get_Questions, over the Oriya question,
	 * submodule and module tables.
	 */
	public JSONArray get_Questions_Oriya(String subModuleId, String moduleName) {
		openDB();
		JSONArray res = null;
		Cursor cursor = null;
		if (isDBOpen() == true && db != null) {
			try {
				JSONArray res1 = null;
				Cursor cursor1 = null;
				String query = "";
				String[] args = null;
				{
					if (subModuleId == null || subModuleId == "" || subModuleId.equals("")) {
						query = "Select Question_ID, QuestionAndAnswerOriya.SubModule_ID, Question, Option1, Option2, Option3, Option4,Answer,SubModule_Name From QuestionAndAnswerOriya INNER JOIN SubModuleOriya on QuestionAndAnswerOriya.SubModule_ID == SubModuleOriya.SubModule_ID INNER JOIN ModuleOriya on SubModuleOriya.Module_ID == ModuleOriya.Module_ID WHERE Module_Name=?;";
						args = new String[] { String.valueOf(moduleName) };
					} else {
						query = "Select Question_ID, QuestionAndAnswerOriya.SubModule_ID, Question, Option1, Option2, Option3, Option4,Answer,SubModule_Name From QuestionAndAnswerOriya INNER JOIN SubModuleOriya on QuestionAndAnswerOriya.SubModule_ID == SubModuleOriya.SubModule_ID WHERE QuestionAndAnswerOriya.SubModule_ID=?;";
						args = new String[] { String.valueOf(subModuleId) };
					}
				}
				cursor1 = db.rawQuery(query, args);
				cursor = cursor1;
				if (cursor1 != null && cursor1.getCount() > 0 && cursor1.moveToNext()) {
					res1 = new JSONArray();
					do {
						JSONObject ques = new JSONObject();
						ques.put("Question_ID", cursor1.getInt(0));
						ques.put("SubModule_ID", cursor1.getInt(1));
						ques.put("Question", "" + cursor1.getString(2));
						ques.put("Option1", cursor1.getString(3));
						ques.put("Option2", "" + cursor1.getString(4));
						ques.put("Option3", cursor1.getString(5));
						ques.put("Option4", "" + cursor1.getString(6));
						ques.put("Answer", cursor1.getString(7));
						ques.put("SubModule_Name", cursor1.getString(8));
						res1.put(ques);
						res = res1;
					} while (cursor1.moveToNext());
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (cursor != null)
					cursor.close();
				closeDb();
			}
		}
		if (db != null && isDBOpen() == true) {
			closeDb();
		}
		return res;
	}

	/**
	 * Reads ModuleBangla by column position, so Module_ID must be the first column and Module_Name
	 * the second in that table; an empty table returns null.
	 */
	public JSONArray get_AllData_from_ModuleBangla() {
		openDB();
		JSONArray res = null;
		Cursor cursor = null;
		if (isDBOpen() == true && db != null) {
			try {

				String sql = "select * from ModuleBangla;";
				cursor = db.rawQuery(sql, null);
				if (cursor != null && cursor.getCount() > 0 && cursor.moveToNext()) {
					res = new JSONArray();
					do {
						JSONObject json_module = new JSONObject();
						json_module.put("Module_ID", cursor.getInt(0));
						json_module.put("Module_Name", cursor.getString(1));
						res.put(json_module);
					} while (cursor.moveToNext());
				}
			} catch (Exception e) {
				e.printStackTrace();
				System.out.println("********error in  get_AllData_from_ModuleBangla************");
			} finally {
				if (cursor != null)
					cursor.close();
				closeDb();
			}
		}
		if (db != null && isDBOpen() == true) {
			closeDb();
		}
		return res;
	}

	/**
	 * Reads SubModuleBangla by position, expecting SubModule_ID, Module_ID and SubModule_Name
	 * first; the empty-string prefix turns a NULL name into the text null.
	 */
	public JSONArray get_AllData_from_SubModuleBangla() {
		openDB();
		JSONArray res = null;
		Cursor cursor = null;
		if (isDBOpen() == true && db != null) {
			try {

				String sql = "select * from SubModuleBangla;";
				cursor = db.rawQuery(sql, null);
				if (cursor != null && cursor.getCount() > 0 && cursor.moveToNext()) {
					res = new JSONArray();
					do {
						JSONObject json_module = new JSONObject();
						json_module.put("SubModule_ID", cursor.getInt(0));
						json_module.put("Module_ID", cursor.getInt(1));
						json_module.put("SubModule_Name", "" + cursor.getString(2));
						res.put(json_module);
					} while (cursor.moveToNext());
				}
			} catch (Exception e) {
				e.printStackTrace();
				System.out.println("********error in  get_AllData_from_SubModuleBangla************");
			} finally {
				if (cursor != null)
					cursor.close();
				closeDb();
			}
		}
		if (db != null && isDBOpen() == true) {
			closeDb();
		}
		return res;
	}

	/**
	 * Reads QuestionAndAnswerBangla by position, which expects the column order Question_ID,
	 * Module_ID, SubModule_ID, Question, four options, then Answer. SubModule_ID is put as text,
	 * unlike Module_ID, and an empty table returns null.
	 */
	public JSONArray get_AllData_from_QuestionAndAnswerBangla() {
		openDB();
		JSONArray res = null;
		Cursor cursor = null;
		if (isDBOpen() == true && db != null) {
			try {

				String sql = "select * from QuestionAndAnswerBangla";
				cursor = db.rawQuery(sql, null);
				if (cursor != null && cursor.getCount() > 0 && cursor.moveToNext()) {
					res = new JSONArray();
					do {
						JSONObject q = new JSONObject();
						q.put("Question_ID", cursor.getInt(0));
						q.put("Module_ID", cursor.getInt(1));
						q.put("SubModule_ID", "" + cursor.getInt(2));
						q.put("Question", (cursor.getString(3)));
						q.put("Option1", "" + cursor.getString(4));
						q.put("Option2", cursor.getString(5));
						q.put("Option3", "" + cursor.getString(6));
						q.put("Option4", "" + (cursor.getString(7)));
						q.put("Answer", cursor.getString(8));
						res.put(q);
					} while (cursor.moveToNext());
				}
			} catch (Exception e) {
				e.printStackTrace();
				System.out.println("********error in  get_AllData_from_QuestionAndAnswerBangla************");
			} finally {
				if (cursor != null)
					cursor.close();
				closeDb();
			}
		}
		if (db != null && isDBOpen() == true) {
			closeDb();
		}
		return res;
	}

	/**
	 * Reads ModuleTamil by column position into Module_ID and Module_Name objects; an empty table
	 * returns null.
	 */
	public JSONArray get_AllData_from_ModuleTamil() {
		openDB();
		JSONArray res = null;
		Cursor cursor = null;
		if (isDBOpen() == true && db != null) {
			try {

				String sql = "select * from ModuleTamil;";
				cursor = db.rawQuery(sql, null);
				if (cursor != null && cursor.getCount() > 0 && cursor.moveToNext()) {
					res = new JSONArray();
					do {
						JSONObject json_module = new JSONObject();
						json_module.put("Module_ID", cursor.getInt(0));
						json_module.put("Module_Name", cursor.getString(1));
						res.put(json_module);
					} while (cursor.moveToNext());
				}
			} catch (Exception e) {
				e.printStackTrace();
				System.out.println("********error in  get_AllData_from_ModuleTamil************");
			} finally {
				if (cursor != null)
					cursor.close();
				closeDb();
			}
		}
		if (db != null && isDBOpen() == true) {
			closeDb();
		}
		return res;
	}

	/**
	 * Reads SubModuleTamil by position in the same layout as the Bangla version; a NULL name
	 * becomes the text null.
	 */
	public JSONArray get_AllData_from_SubModuleTamil() {
		openDB();
		JSONArray res = null;
		Cursor cursor = null;
		if (isDBOpen() == true && db != null) {
			try {

				String sql = "select * from SubModuleTamil;";
				cursor = db.rawQuery(sql, null);
				if (cursor != null && cursor.getCount() > 0 && cursor.moveToNext()) {
					res = new JSONArray();
					do {
						JSONObject json_module = new JSONObject();
						json_module.put("SubModule_ID", cursor.getInt(0));
						json_module.put("Module_ID", cursor.getInt(1));
						json_module.put("SubModule_Name", "" + cursor.getString(2));
						res.put(json_module);
					} while (cursor.moveToNext());
				}
			} catch (Exception e) {
				e.printStackTrace();
				System.out.println("********error in  get_AllData_from_SubModuleTamil************");
			} finally {
				if (cursor != null)
					cursor.close();
				closeDb();
			}
		}
		if (db != null && isDBOpen() == true) {
			closeDb();
		}
		return res;
	}

	/**
	 * Reads QuestionAndAnswerTamil by position with the same column order and key types as the
	 * Bangla version; an empty table returns null.
	 */
	public JSONArray get_AllData_from_QuestionAndAnswerTamil() {
		openDB();
		JSONArray res = null;
		Cursor cursor = null;
		if (isDBOpen() == true && db != null) {
			try {

				String sql = "select * from QuestionAndAnswerTamil";
				cursor = db.rawQuery(sql, null);
				if (cursor != null && cursor.getCount() > 0 && cursor.moveToNext()) {
					res = new JSONArray();
					do {
						JSONObject q = new JSONObject();
						q.put("Question_ID", cursor.getInt(0));
						q.put("Module_ID", cursor.getInt(1));
						q.put("SubModule_ID", "" + cursor.getInt(2));
						q.put("Question", (cursor.getString(3)));
						q.put("Option1", "" + cursor.getString(4));
						q.put("Option2", cursor.getString(5));
						q.put("Option3", "" + cursor.getString(6));
						q.put("Option4", "" + (cursor.getString(7)));
						q.put("Answer", cursor.getString(8));
						res.put(q);
					} while (cursor.moveToNext());
				}
			} catch (Exception e) {
				e.printStackTrace();
				System.out.println("********error in  get_AllData_from_QuestionAndAnswerTamil************");
			} finally {
				if (cursor != null)
					cursor.close();
				closeDb();
			}
		}
		if (db != null && isDBOpen() == true) {
			closeDb();
		}
		return res;
	}

	/**
	 * Same two-or-more submodule test as checkSubmoules, over SubModuleHindi joined to
	 * ModuleHindi.
	 */
	public boolean checkSubmoules_Hindi(String SubModuleName) {
		openDB();
		boolean sub_exist = false;
		Cursor cursor = null;
		if (isDBOpen() == true && db != null) {
			try {
				String sql = "SELECT SubModule_Name from SubModuleHindi INNER JOIN ModuleHindi on SubModuleHindi.Module_ID == ModuleHindi.Module_ID WHERE Module_Name == ?";
				cursor = db.rawQuery(sql, new String[] { String.valueOf(SubModuleName) });
				System.out.println("********sql_checkSubmoules_Bangla******* " + sql);
				if (cursor != null && cursor.getCount() > 0) {
					int count = cursor.getCount();
					if (count > 1) {
						sub_exist = true;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (cursor != null)
					cursor.close();
				closeDb();
			}
		}
		if (db != null && isDBOpen() == true) {
			closeDb();
		}
		return sub_exist;
	}

	/**
	 * Same two-or-more submodule test as checkSubmoules, over SubModuleBangla joined to
	 * ModuleBangla.
	 */
	public boolean checkSubmoules_Bangla(String SubModuleName) {
		openDB();
		boolean sub_exist = false;
		Cursor cursor = null;
		if (isDBOpen() == true && db != null) {
			try {
				String sql = "SELECT SubModule_Name from SubModuleBangla INNER JOIN ModuleBangla on SubModuleBangla.Module_ID == ModuleBangla.Module_ID WHERE Module_Name == ?";
				cursor = db.rawQuery(sql, new String[] { String.valueOf(SubModuleName) });
				System.out.println("********sql_checkSubmoules_Bangla******* " + sql);
				if (cursor != null && cursor.getCount() > 0) {
					int count = cursor.getCount();
					if (count > 1) {
						sub_exist = true;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (cursor != null)
					cursor.close();
				closeDb();
			}
		}
		if (db != null && isDBOpen() == true) {
			closeDb();
		}
		return sub_exist;
	}

	/**
	 * Same two-or-more submodule test as checkSubmoules, over SubModuleTamil joined to
	 * ModuleTamil.
	 */
	public boolean checkSubmoules_Tamil(String SubModuleName) {
		openDB();
		boolean sub_exist = false;
		Cursor cursor = null;
		if (isDBOpen() == true && db != null) {
			try {
				String sql = "SELECT SubModule_Name from SubModuleTamil INNER JOIN ModuleTamil on SubModuleTamil.Module_ID == ModuleTamil.Module_ID WHERE Module_Name == ?";
				cursor = db.rawQuery(sql, new String[] { String.valueOf(SubModuleName) });
				System.out.println("<<<<<<<<<<<<Query in Tamil>>>>>>>>" + sql);
				if (cursor != null && cursor.getCount() > 0) {
					int count = cursor.getCount();
					if (count > 1) {
						sub_exist = true;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (cursor != null)
					cursor.close();
				closeDb();
			}
		}
		if (db != null && isDBOpen() == true) {
			closeDb();
		}
		return sub_exist;
	}

	/**
	 * Same two-or-more submodule test as checkSubmoules, over SubModuleOriya joined to
	 * ModuleOriya.
	 */
	public boolean checkSubmoules_Oriya(String SubModuleName) {
		openDB();
		boolean sub_exist = false;
		Cursor cursor = null;
		if (isDBOpen() == true && db != null) {
			try {
				String sql = "SELECT SubModule_Name from SubModuleOriya INNER JOIN ModuleOriya on SubModuleOriya.Module_ID == ModuleOriya.Module_ID WHERE Module_Name == ?";
				cursor = db.rawQuery(sql, new String[] { String.valueOf(SubModuleName) });
				System.out.println("<<<<<<<<<<<<Query in Oriya>>>>>>>>" + sql);
				if (cursor != null && cursor.getCount() > 0) {
					int count = cursor.getCount();
					if (count > 1) {
						sub_exist = true;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (cursor != null)
					cursor.close();
				closeDb();
			}
		}
		if (db != null && isDBOpen() == true) {
			closeDb();
		}
		return sub_exist;
	}

	/**
	 * Returns the same Question and Answer array as getTopQuestions; this one prints the message
	 * of any non-JSON exception, where getTopQuestions drops it silently.
	 */
	public JSONArray getTopQuestion() {
		openDB();
		Cursor c = null;
		JSONArray arrayListToDo = null;
		if (isDBOpen() == true && db != null) {
			try {
				String sql = "select Question,Answer FROM TopQuestions";
				c = db.rawQuery(sql, null);
				if (c != null) {
					arrayListToDo = new JSONArray();
				}
				while (c.moveToNext()) {
					String question = c.getString(0);
					String answer = c.getString(1);
					JSONObject jsonObj = new JSONObject();
					try {
						jsonObj.put("Question", question);
						jsonObj.put("Answer", answer);

						arrayListToDo.put(jsonObj);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			} catch (Exception e) {
				System.out.println("ERROR*********: " + e.getMessage());
			} finally {
				if (c != null)
					c.close();
				closeDb();
			}

		}
		if (db != null && isDBOpen() == true) {
			closeDb();
		}
		return arrayListToDo;
	}

}
