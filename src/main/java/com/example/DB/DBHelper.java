/*
 * Builds and fills the app's SQLite database the first time it is opened. The constructor
 * registers the database name at version 1 and keeps the caller's context. SQLiteOpenHelper then
 * calls onCreate, which runs initilizeDb once to create every table. initilizeDb then reads one
 * JSON asset per language and inserts its modules, sub-modules and quiz questions into that
 * language's three tables. The per-language loaders share the stored context, so it must be an
 * Activity by the time the database is first opened.
 */
package com.example.DB;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper that owns the schema and the one-time quiz import; it holds no open database itself and
 * works on whatever SQLiteDatabase the framework passes in.
 */
@SuppressLint("NewApi")
public class DBHelper extends SQLiteOpenHelper
{
	private static final String LOGCAT = null;

	
	// Top Questions
	
	
	
	
	String Question [] = {
			"Do I take the pill every day?",
			"How long after having unprotected sex can the emergency pill be taken?",
			"How effective is the withdrawal method?",
			"How often do condoms fail?",
			"Will the pill make me put on weight?",
	    };
	
	/**
	 * Paired with Question by index, so Answer[i] is the reply to Question[i]; both arrays hold
	 * five entries, and the order of one must not change without the other.
	 */
	String Answer [] = {
			"It depends on the type of pill. Most pills work across a 28 day cycle including the pill-free or placebo interval, "
			+ "which means you have one pack for each cycle. With some you have to take a hormonal pill every day. With others "
			+ "you take a hormonal pill every day for 21 or 24 or even 26 days of the cycle, and then have a hormone free break of "
			+ "seven or four or only two days where either no pills are taken or a hormone free pill is taken.During this break, "
			+ "you will still be protected and you will have a menstruation-like bleed.",
			"The emergency pill must be taken within 72 hours (three days) after unprotected sex. The sooner it is taken, "
			+ "the more effective it is. It is most effective if it is taken within the first 12 hours after unprotected sex.",
			"Withdrawal is less effective than most other contraceptive methods. As commonly used, it is only 78 percent effective, "
			+ "meaning that 22 of every 100 women whose partners use withdrawal will become pregnant over a year.",
			"Compared to modern hormonal methods, condoms are less reliable and effective in protecting against pregnancy but they"
			+ " are the only method that will protect against STIs, including HIV/AIDS.",
			"Although some women on the pill reported to having put on weight, it is very questionable that this could be traced back"
			+ " to the pill.However,with some pills you might put on weight when you start taking them, due to water retention,"
			+ " which makes you feel bigger. But there are today modern contraceptive pills which can avoid such water retention to some extent."
			+ "You may also find your appetite increases in the first three months of pill taking - and of course if you eat more you may gain weight!"
	};
	
	
	/**
	 * Kept only so the asset loaders can reach getAssets(); each loader casts it to Activity, so
	 * passing an application or service context fails with a ClassCastException when onCreate
	 * runs.
	 */
	Context applicationcontext;
	
	/**
	 * The database file is not touched here; SQLiteOpenHelper opens or creates it lazily on the
	 * first getReadableDatabase or getWritableDatabase call, and only then does onCreate run.
	 */
	public DBHelper(Context applicationcontext, String name)
	{
		// A null cursor factory selects the default cursors, and version 1 is the number
		// SQLiteOpenHelper compares against the stored version to decide between onCreate and
		// onUpgrade.
		super(applicationcontext,name, null, 1);
		Log.d(LOGCAT, "Created");
		this.applicationcontext = applicationcontext;
		System.out.println("In DBHelper");
		
	}
	
	/**
	 * Called by SQLiteOpenHelper only when the database file has no schema yet, so the tables and
	 * the JSON import happen once per install unless the file is deleted.
	 */
	@Override
	public void onCreate(SQLiteDatabase database)
	{
		
		System.out.println("****Started***");
		
		initilizeDb(database);

	}
	/**
	 * Prints a marker and leaves every table and row as it is, so a version bump in the
	 * constructor would not add or change any schema.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase database, int version_old, int current_version)
	{
		
		System.out.println("****Updated***");
		
	}
	/**
	 * Creates all tables first and only then imports the JSON, because the compiled INSERT
	 * statements below fail if their target tables do not exist yet. A second call on the same
	 * database fails at the first create table, since none of these statements use if not exists.
	 */
	public void initilizeDb(SQLiteDatabase database)
	{

		System.out.println("Database Initialized");
		
		String query;
		// SelectedDate and PStartDate each hold a single text column, so any date format is stored
		// exactly as the caller writes it.
		query = "create table SelectedDate(date text)";
		database.execSQL(query);
		
		query = "create table PStartDate(date text)";
		database.execSQL(query);
		
		// All four PDetails columns are text, so numeric values such as a duration or cycle length
		// are kept as strings and must be converted by readers.
		query = "create table PDetails(PStartDate text,PDurationDay text,PCycle text,HChancePregnant text)";
	    database.execSQL(query);
	    
	    // player and tempPlayer both carry a song_type column next to the song name, so rows from
	    // either table can be matched against descriptionDetail by song_type.
	    query = "create table player(lastSongName text,song_type text)";
	    database.execSQL(query);
	    
	    query = "create table tempPlayer(tempSongName text,song_type text)";
	    database.execSQL(query);
	    
	    //song description detail
	    query = "create table descriptionDetail(song_type text, description text,song_name text)";
	    database.execSQL(query);
	    
	    query = "create table tempSongNameForBrodcast( song_name text)";
	    database.execSQL(query);
	    
	    
	    
	    //for module assignment
	    
	    query = "create table UserDetails(UserID INTEGER PRIMARY KEY AUTOINCREMENT, UserWebID INTEGER, " +
	    		"UserFullName text,UserLoginName text,UserAge text, UserGender text," +
	    		"UserState text, UserDistrict text,UserBlock text,UserVillege text," +
	    		"UserClubName text,UserProfileCreationTime text)";
	    // UserID is generated by SQLite on insert, while UserWebID and the profile fields are
	    // stored exactly as supplied.
	    database.execSQL(query);
	    
	    // This and the next three status tables have the same four integer columns and no key, so
	    // nothing stops duplicate rows for one user, module and sub-module.
	    query = "create table KnowModuleStatus(CurrentUserId INTEGER, ModuleId INTEGER, SubModuleId INTEGER, Status INTEGER)";
	    database.execSQL(query);
	    
	    query = "create table ModuleLockStatus(CurrentUserId INTEGER, ModuleId INTEGER, SubModuleId INTEGER, Status INTEGER)";
	    database.execSQL(query);
	    
	    query = "create table TellModuleStatus(CurrentUserId INTEGER, ModuleId INTEGER, SubModuleId INTEGER, Status INTEGER)";
	    database.execSQL(query);
	    
	    query = "create table PlayModuleStatus(CurrentUserId INTEGER, ModuleId INTEGER, SubModuleId INTEGER, Status INTEGER)";
	    database.execSQL(query);
	    
	    // AskQuestionID is assigned automatically, so callers insert only the user, module and
	    // question text.
	    query = "create table AskQuestionModule(CurrentUserId INTEGER, ModuleId INTEGER," +
	    		" AskQuestionID INTEGER PRIMARY KEY AUTOINCREMENT, AskQues text)";
	    database.execSQL(query);
	    
	    
	    
	    // Module_ID and SubModule_ID start at 1 in these freshly created tables and grow by one
	    // per insert, which the import loops rely on when they bind i+1 and subModuleCount+1
	    // instead of reading the generated ids back.
	    query = "create table Module(Module_ID INTEGER PRIMARY KEY AUTOINCREMENT, Module_Name text)";
	    database.execSQL(query);
	    query = "create table SubModule(SubModule_ID INTEGER PRIMARY KEY AUTOINCREMENT, Module_ID INTEGER, SubModule_Name text)";
	    database.execSQL(query);
	    query = "create table QuestionAndAnswer(Question_ID INTEGER PRIMARY KEY AUTOINCREMENT,"
	    		+ "Module_ID INTEGER, SubModule_ID INTEGER, Question text, "
	    		+ "Option1 text, Option2 text, Option3 text, Option4 text, Answer text)";
	    database.execSQL(query);
	    // Results reference questions by Question_ID and modules only by name, not by Module_ID.
	    query = "create table UserTestResult(Test_ID INTEGER PRIMARY KEY AUTOINCREMENT, ModuleName text, "
	    		+ "Question_ID INTEGER, SelectedAnswer text, Result INTEGER)";
	    database.execSQL(query);
	    
	    
	    // Each language gets its own Module, SubModule and QuestionAndAnswer tables with the
	    // English columns, so ids in one language's tables say nothing about another's.
	    query = "create table ModuleHindi(Module_ID INTEGER PRIMARY KEY AUTOINCREMENT, Module_Name text)";
	    database.execSQL(query);
	    query = "create table SubModuleHindi(SubModule_ID INTEGER PRIMARY KEY AUTOINCREMENT, Module_ID INTEGER, SubModule_Name text)";
	    database.execSQL(query);
	    query = "create table QuestionAndAnswerHindi(Question_ID INTEGER PRIMARY KEY AUTOINCREMENT,"
	    		+ "Module_ID INTEGER, SubModule_ID INTEGER, Question text, "
	    		+ "Option1 text, Option2 text, Option3 text, Option4 text, Answer text)";
	    database.execSQL(query);
	    
	    
	    query = "create table ModuleBangla(Module_ID INTEGER PRIMARY KEY AUTOINCREMENT, Module_Name text)";
	    database.execSQL(query);
	    query = "create table SubModuleBangla(SubModule_ID INTEGER PRIMARY KEY AUTOINCREMENT, Module_ID INTEGER, SubModule_Name text)";
	    database.execSQL(query);
	    query = "create table QuestionAndAnswerBangla(Question_ID INTEGER PRIMARY KEY AUTOINCREMENT,"
	    		+ "Module_ID INTEGER, SubModule_ID INTEGER, Question text, "
	    		+ "Option1 text, Option2 text, Option3 text, Option4 text, Answer text)";
	    database.execSQL(query);
	    
	    
	    query = "create table ModuleTamil(Module_ID INTEGER PRIMARY KEY AUTOINCREMENT, Module_Name text)";
	    database.execSQL(query);
	    query = "create table SubModuleTamil(SubModule_ID INTEGER PRIMARY KEY AUTOINCREMENT, Module_ID INTEGER, SubModule_Name text)";
	    database.execSQL(query);
	    query = "create table QuestionAndAnswerTamil(Question_ID INTEGER PRIMARY KEY AUTOINCREMENT,"
	    		+ "Module_ID INTEGER, SubModule_ID INTEGER, Question text, "
	    		+ "Option1 text, Option2 text, Option3 text, Option4 text, Answer text)";
	    database.execSQL(query);
	   
	    
	    query = "create table ModuleOriya(Module_ID INTEGER PRIMARY KEY AUTOINCREMENT, Module_Name text)";
	    database.execSQL(query);
	    query = "create table SubModuleOriya(SubModule_ID INTEGER PRIMARY KEY AUTOINCREMENT, Module_ID INTEGER, SubModule_Name text)";
	    database.execSQL(query);
	    query = "create table QuestionAndAnswerOriya(Question_ID INTEGER PRIMARY KEY AUTOINCREMENT,"
	    		+ "Module_ID INTEGER, SubModule_ID INTEGER, Question text, "
	    		+ "Option1 text, Option2 text, Option3 text, Option4 text, Answer text)";
	    database.execSQL(query);
	    
	    
	    
	    // Top question table creation
	    
	    query = "create table TopQuestions(Question text,Answer text)";
	    // Column names match the Question and Answer arrays above; this method creates the table
	    // but inserts no rows into it.
	    database.execSQL(query);    
	    
	    
	    // Contraception Method
	    
	    query = "create table Contraception_Method(Sex_Life text,LifeStyle text,Pregnancy text,"
	    		+ "Priorities text,Availability text,Hormones text,Periods text)";
	    database.execSQL(query);    
	   
	    
		
		
		// The asset must be an object whose "modules" array holds objects with "moduleName" and a
		// "subModule" array; each sub-module has "subModuleName" and a "questions" array whose
		// entries carry "question", "answer1" to "answer4" and "correctAnswer". A missing key
		// makes getString or getJSONArray throw JSONException.
		try {

			// If the loader returns null because the asset could not be read, this constructor is
			// handed null rather than JSON text.
			JSONObject reader = new JSONObject(loadJSONFromAsset());
			JSONArray modules = reader.getJSONArray("modules");

			// Each statement is compiled once and re-executed per row; every placeholder is
			// rebound before each execute, so no value from the previous row leaks into the next.
			SQLiteStatement st_module = database.compileStatement(
					"INSERT into Module (Module_Name) values (?);");
			SQLiteStatement st_sub_module = database.compileStatement(
					"INSERT into SubModule (Module_ID, SubModule_Name) values (?,?);");
			SQLiteStatement st_q_a = database.compileStatement(
					"INSERT into QuestionAndAnswer (Module_ID, SubModule_ID, Question, "
					+ "Option1, Option2, Option3, Option4, Answer) " +
					"values (?,?,?,?,?,?,?,?);");

			// Wrapping all inserts for one language in a transaction groups them into a single
			// commit instead of one per row.
			database.beginTransaction();
			try {
			// sub-module ids run on across all modules
			int subModuleCount = 0;
			// The i-th module inserted receives Module_ID i+1 from the autoincrement column, so
			// i+1 can be bound below as its foreign key.
			for (int i = 0; i < modules.length(); i++) {
				JSONObject module = modules.getJSONObject(i);
				String moduleName = module.getString("moduleName");
				st_module.bindString(1, moduleName);
				st_module.execute();
				JSONArray sub_modules = module.getJSONArray("subModule");
				
				for (int j = 0; j < sub_modules.length(); j++) {
					JSONObject sub_module = sub_modules.getJSONObject(j);
					String subModuleName = sub_module.getString("subModuleName");
					
					// Binds the parent's id by position rather than by the row id the insert
					// returned, which matches only while this table started empty.
					st_sub_module.bindLong(1, i+1);
					st_sub_module.bindString(2, subModuleName);
					st_sub_module.execute();

					JSONArray questions = sub_module.getJSONArray("questions");
					
					for (int k = 0; k < questions.length(); k++) {
						JSONObject q_a = questions.getJSONObject(k);
						String Question = q_a.getString("question");
						String Option1 = q_a.getString("answer1");
						String Option2 = q_a.getString("answer2");
						String Option3 = q_a.getString("answer3");
						String Option4 = q_a.getString("answer4");
						String Answer = q_a.getString("correctAnswer");
						st_q_a.bindLong(1, i+1);
						// subModuleCount equals the number of sub-modules already inserted for
						// this language, so subModuleCount+1 is the id SQLite gave the sub-module
						// just inserted; with two earlier sub-modules its questions get
						// SubModule_ID 3.
						st_q_a.bindLong(2, subModuleCount+1);
						st_q_a.bindString(3, Question);
						st_q_a.bindString(4, Option1);
						st_q_a.bindString(5, Option2);
						st_q_a.bindString(6, Option3);
						st_q_a.bindString(7, Option4);
						st_q_a.bindString(8, Answer);
						st_q_a.execute();
					}
					// Incremented only after the sub-module's questions are written, so every
					// question above is bound to its own sub-module's id.
					subModuleCount++;
				}
			}
			// Reached only when every module, sub-module and question parsed and inserted without
			// throwing; an exception skips this line.
			database.setTransactionSuccessful();
			} finally {
			// Runs whether the loops finished or threw, so the transaction begun above is always
			// closed before the catch or the next language block.
			database.endTransaction();
			}
		} catch (JSONException e) {
			// A parse error is printed and swallowed, so the remaining language imports still run.
			e.printStackTrace();
		}
		
		
		
		
		// Hindi JSON Parsing and storing in SQLite database
		// ---------------------------------------------------
		try {

			// Same structure and expected keys as the English import, written to the Hindi tables
			// from a separate asset.
			JSONObject reader = new JSONObject(loadHindiJSONFromAsset());
			JSONArray modules = reader.getJSONArray("modules");

			SQLiteStatement st_module = database.compileStatement(
					"INSERT into ModuleHindi (Module_Name) values (?);");
			SQLiteStatement st_sub_module = database.compileStatement(
					"INSERT into SubModuleHindi (Module_ID, SubModule_Name) values (?,?);");
			SQLiteStatement st_q_a = database.compileStatement(
					"INSERT into QuestionAndAnswerHindi (Module_ID, SubModule_ID, Question, "
					+ "Option1, Option2, Option3, Option4, Answer) " +
					"values (?,?,?,?,?,?,?,?);");

			database.beginTransaction();
			try {
			// Reset per language because each language's SubModule table has its own autoincrement
			// sequence starting at 1.
			int subModuleCount = 0;
			for (int i = 0; i < modules.length(); i++) {
				JSONObject module = modules.getJSONObject(i);
				String moduleName = module.getString("moduleName");
				st_module.bindString(1, moduleName);
				st_module.execute();
				JSONArray sub_modules = module.getJSONArray("subModule");
				
				for (int j = 0; j < sub_modules.length(); j++) {
					JSONObject sub_module = sub_modules.getJSONObject(j);
					String subModuleName = sub_module.getString("subModuleName");
					
					st_sub_module.bindLong(1, i+1);
					st_sub_module.bindString(2, subModuleName);
					st_sub_module.execute();

					JSONArray questions = sub_module.getJSONArray("questions");
					
					for (int k = 0; k < questions.length(); k++) {
						JSONObject q_a = questions.getJSONObject(k);
						String Question = q_a.getString("question");
						String Option1 = q_a.getString("answer1");
						String Option2 = q_a.getString("answer2");
						String Option3 = q_a.getString("answer3");
						String Option4 = q_a.getString("answer4");
						String Answer = q_a.getString("correctAnswer");
						st_q_a.bindLong(1, i+1);
						st_q_a.bindLong(2, subModuleCount+1);
						st_q_a.bindString(3, Question);
						st_q_a.bindString(4, Option1);
						st_q_a.bindString(5, Option2);
						st_q_a.bindString(6, Option3);
						st_q_a.bindString(7, Option4);
						st_q_a.bindString(8, Answer);
						st_q_a.execute();
					}
					subModuleCount++;
				}
			}
			database.setTransactionSuccessful();
			} finally {
			database.endTransaction();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		
		
		
		
		// Bangla JSON Parsing and storing in SQLite database
		// ---------------------------------------------------
		try {

			// Bangla import; identical steps to the blocks above, with ids counted afresh for the
			// Bangla tables.
			JSONObject reader = new JSONObject(loadBanglaJSONFromAsset());
			JSONArray modules = reader.getJSONArray("modules");

			SQLiteStatement st_module = database.compileStatement(
					"INSERT into ModuleBangla (Module_Name) values (?);");
			SQLiteStatement st_sub_module = database.compileStatement(
					"INSERT into SubModuleBangla (Module_ID, SubModule_Name) values (?,?);");
			SQLiteStatement st_q_a = database.compileStatement(
					"INSERT into QuestionAndAnswerBangla (Module_ID, SubModule_ID, Question, "
					+ "Option1, Option2, Option3, Option4, Answer) " +
					"values (?,?,?,?,?,?,?,?);");

			database.beginTransaction();
			try {
			// Starts at 0 again so the first Bangla sub-module maps to SubModule_ID 1 in
			// SubModuleBangla.
			int subModuleCount = 0;
			for (int i = 0; i < modules.length(); i++) {
				JSONObject module = modules.getJSONObject(i);
				String moduleName = module.getString("moduleName");
				st_module.bindString(1, moduleName);
				st_module.execute();
				JSONArray sub_modules = module.getJSONArray("subModule");
				
				for (int j = 0; j < sub_modules.length(); j++) {
					JSONObject sub_module = sub_modules.getJSONObject(j);
					String subModuleName = sub_module.getString("subModuleName");
					
					st_sub_module.bindLong(1, i+1);
					st_sub_module.bindString(2, subModuleName);
					st_sub_module.execute();

					JSONArray questions = sub_module.getJSONArray("questions");
					
					for (int k = 0; k < questions.length(); k++) {
						JSONObject q_a = questions.getJSONObject(k);
						String Question = q_a.getString("question");
						String Option1 = q_a.getString("answer1");
						String Option2 = q_a.getString("answer2");
						String Option3 = q_a.getString("answer3");
						String Option4 = q_a.getString("answer4");
						String Answer = q_a.getString("correctAnswer");
						st_q_a.bindLong(1, i+1);
						st_q_a.bindLong(2, subModuleCount+1);
						st_q_a.bindString(3, Question);
						st_q_a.bindString(4, Option1);
						st_q_a.bindString(5, Option2);
						st_q_a.bindString(6, Option3);
						st_q_a.bindString(7, Option4);
						st_q_a.bindString(8, Answer);
						st_q_a.execute();
					}
					subModuleCount++;
				}
			}
			database.setTransactionSuccessful();
			} finally {
			database.endTransaction();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		
		
		// Tamil JSON Parsing and storing in SQLite database
		// ---------------------------------------------------
		try {

			// Tamil import; identical steps to the blocks above, with ids counted afresh for the
			// Tamil tables.
			JSONObject reader = new JSONObject(loadTamilJSONFromAsset());
			JSONArray modules = reader.getJSONArray("modules");

			SQLiteStatement st_module = database.compileStatement(
					"INSERT into ModuleTamil (Module_Name) values (?);");
			SQLiteStatement st_sub_module = database.compileStatement(
					"INSERT into SubModuleTamil (Module_ID, SubModule_Name) values (?,?);");
			SQLiteStatement st_q_a = database.compileStatement(
					"INSERT into QuestionAndAnswerTamil (Module_ID, SubModule_ID, Question, "
					+ "Option1, Option2, Option3, Option4, Answer) " +
					"values (?,?,?,?,?,?,?,?);");

			database.beginTransaction();
			try {
			// Starts at 0 again so the first Tamil sub-module maps to SubModule_ID 1 in
			// SubModuleTamil.
			int subModuleCount = 0;
			for (int i = 0; i < modules.length(); i++) {
				JSONObject module = modules.getJSONObject(i);
				String moduleName = module.getString("moduleName");
				st_module.bindString(1, moduleName);
				st_module.execute();
				JSONArray sub_modules = module.getJSONArray("subModule");
				
				for (int j = 0; j < sub_modules.length(); j++) {
					JSONObject sub_module = sub_modules.getJSONObject(j);
					String subModuleName = sub_module.getString("subModuleName");
					
					st_sub_module.bindLong(1, i+1);
					st_sub_module.bindString(2, subModuleName);
					st_sub_module.execute();

					JSONArray questions = sub_module.getJSONArray("questions");
					
					for (int k = 0; k < questions.length(); k++) {
						JSONObject q_a = questions.getJSONObject(k);
						String Question = q_a.getString("question");
						String Option1 = q_a.getString("answer1");
						String Option2 = q_a.getString("answer2");
						String Option3 = q_a.getString("answer3");
						String Option4 = q_a.getString("answer4");
						String Answer = q_a.getString("correctAnswer");
						st_q_a.bindLong(1, i+1);
						st_q_a.bindLong(2, subModuleCount+1);
						st_q_a.bindString(3, Question);
						st_q_a.bindString(4, Option1);
						st_q_a.bindString(5, Option2);
						st_q_a.bindString(6, Option3);
						st_q_a.bindString(7, Option4);
						st_q_a.bindString(8, Answer);
						st_q_a.execute();
					}
					subModuleCount++;
				}
			}
			database.setTransactionSuccessful();
			} finally {
			database.endTransaction();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		
		
		
		// Oriya JSON Parsing and storing in SQLite database
		// ---------------------------------------------------
		try {

			// Oriya import; identical steps to the blocks above, with ids counted afresh for the
			// Oriya tables.
			JSONObject reader = new JSONObject(loadOriyaJSONFromAsset());
			JSONArray modules = reader.getJSONArray("modules");

			SQLiteStatement st_module = database.compileStatement(
					"INSERT into ModuleOriya (Module_Name) values (?);");
			SQLiteStatement st_sub_module = database.compileStatement(
					"INSERT into SubModuleOriya (Module_ID, SubModule_Name) values (?,?);");
			SQLiteStatement st_q_a = database.compileStatement(
					"INSERT into QuestionAndAnswerOriya (Module_ID, SubModule_ID, Question, "
					+ "Option1, Option2, Option3, Option4, Answer) " +
					"values (?,?,?,?,?,?,?,?);");

			database.beginTransaction();
			try {
			// Starts at 0 again so the first Oriya sub-module maps to SubModule_ID 1 in
			// SubModuleOriya.
			int subModuleCount = 0;
			for (int i = 0; i < modules.length(); i++) {
				JSONObject module = modules.getJSONObject(i);
				String moduleName = module.getString("moduleName");
				st_module.bindString(1, moduleName);
				st_module.execute();
				JSONArray sub_modules = module.getJSONArray("subModule");
				
				for (int j = 0; j < sub_modules.length(); j++) {
					JSONObject sub_module = sub_modules.getJSONObject(j);
					String subModuleName = sub_module.getString("subModuleName");
					
					st_sub_module.bindLong(1, i+1);
					st_sub_module.bindString(2, subModuleName);
					st_sub_module.execute();

					JSONArray questions = sub_module.getJSONArray("questions");
					
					for (int k = 0; k < questions.length(); k++) {
						JSONObject q_a = questions.getJSONObject(k);
						String Question = q_a.getString("question");
						String Option1 = q_a.getString("answer1");
						String Option2 = q_a.getString("answer2");
						String Option3 = q_a.getString("answer3");
						String Option4 = q_a.getString("answer4");
						String Answer = q_a.getString("correctAnswer");
						st_q_a.bindLong(1, i+1);
						st_q_a.bindLong(2, subModuleCount+1);
						st_q_a.bindString(3, Question);
						st_q_a.bindString(4, Option1);
						st_q_a.bindString(5, Option2);
						st_q_a.bindString(6, Option3);
						st_q_a.bindString(7, Option4);
						st_q_a.bindString(8, Answer);
						st_q_a.execute();
					}
					subModuleCount++;
				}
			}
			database.setTransactionSuccessful();
			} finally {
			database.endTransaction();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Reads the whole English asset into memory and returns it as a string, or null when opening
	 * or reading throws IOException; the four language loaders below follow the same steps with a
	 * different file name.
	 */
	protected String loadJSONFromAsset() {
		String json = null;
		try {

			// Assets are looked up by name at the root of the app's assets folder, and the stored
			// context must be an Activity for this cast to succeed.
			InputStream is = ((Activity) applicationcontext).getAssets().open("data.json");

			// The buffer is sized from available(), and a single read call then fills it.
			int size = is.available();

			byte[] buffer = new byte[size];

			is.read(buffer);

			is.close();

			// The bytes are decoded as UTF-8, so the asset must be stored in that encoding for
			// non-Latin text to come through intact.
			json = new String(buffer, "UTF-8");


		} catch (IOException ex) {
			ex.printStackTrace();
			// Null signals failure to the caller, which passes it straight to the JSONObject
			// constructor.
			return null;
		}
		return json;
	}
	
	// Loads the Hindi module JSON from assets
	protected String loadHindiJSONFromAsset() {
		String json = null;
		try {

			// Only the file name differs from loadJSONFromAsset; the returned text feeds the Hindi
			// import.
			InputStream is = ((Activity) applicationcontext).getAssets().open("hindi.json");

			int size = is.available();

			byte[] buffer = new byte[size];

			is.read(buffer);

			is.close();

			json = new String(buffer, "UTF-8");


		} catch (IOException ex) {
			ex.printStackTrace();
			return null;
		}
		return json;
	}
	
	// Loads the Bangla module JSON from assets
	protected String loadBanglaJSONFromAsset() {
		String json = null;
		try {

			// Only the file name differs from loadJSONFromAsset; the returned text feeds the
			// Bangla import.
			InputStream is = ((Activity) applicationcontext).getAssets().open("bangla.json");

			int size = is.available();

			byte[] buffer = new byte[size];

			is.read(buffer);

			is.close();

			json = new String(buffer, "UTF-8");


		} catch (IOException ex) {
			ex.printStackTrace();
			return null;
		}
		return json;
	}
	
	// Loads the Tamil module JSON from assets
	protected String loadTamilJSONFromAsset() {
			String json = null;
			try {
	
				// Only the file name differs from loadJSONFromAsset; the returned text feeds the
				// Tamil import.
				InputStream is = ((Activity) applicationcontext).getAssets().open("tamil.json");
	
				int size = is.available();
	
				byte[] buffer = new byte[size];
	
				is.read(buffer);
	
				is.close();
	
				json = new String(buffer, "UTF-8");
	
	
			} catch (IOException ex) {
				ex.printStackTrace();
				return null;
			}
			return json;
	}
	
	// Loads the Oriya module JSON from assets
	protected String loadOriyaJSONFromAsset() {
		String json = null;
		try {

			// Only the file name differs from loadJSONFromAsset; the returned text feeds the Oriya
			// import.
			InputStream is = ((Activity) applicationcontext).getAssets().open("oriya.json");

			int size = is.available();

			byte[] buffer = new byte[size];

			is.read(buffer);

			is.close();

			json = new String(buffer, "UTF-8");


		} catch (IOException ex) {
			ex.printStackTrace();
			return null;
		}
		return json;
	}
}
