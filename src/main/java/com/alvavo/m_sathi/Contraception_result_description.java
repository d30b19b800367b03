/*
 * Shows the explanation for one contraception method chosen on the list screen. onCreate repeats
 * the display-name lookup from the forwarded login name, then reads the chosen label and passes it
 * to getcontraception_details, which compares it with each known label and fills the heading and
 * body for the match. The heading is the incoming label itself, so it reads exactly like the list
 * row that was tapped. The back button reopens Contraception_result with the login name so that
 * screen can look the user up again.
 */
package com.alvavo.m_sathi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.util.Utility;
import com.example.DB.DBManager;

public class Contraception_result_description extends Activity{

	DBManager db;
	int GetLanguage;
	/**
	 * Filled in onCreate: user_name from the database lookup, contraception_method with the chosen
	 * label, and contraception_details with that method's explanation.
	 */
	TextView UserName, contraception_details, contraception_method;
	/**
	 * Both values arrive from Contraception_result as intent extras under keys with these same
	 * names.
	 */
	String loginname_Back_Screen, ContraceptionDeviceTextValue;
	int position;
	String Question,Answer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contraception_result_description);
		db = new DBManager(getApplicationContext());

		// findViewById finds these views only after setContentView has inflated the layout; moving
		// these lookups above that call would leave the fields null.
		contraception_details = (TextView) findViewById(R.id.contraception_details);
		contraception_method = (TextView) findViewById(R.id.contraception_method);
		UserName = (TextView) findViewById(R.id.user_name);

		GetLanguage = Utility.GetLanguage();

		// login name passed on from the previous screen
		loginname_Back_Screen = getIntent().getStringExtra("loginname_Back_Screen");

		// Check user name in a database
		String username = db.get_UserName(loginname_Back_Screen);
		System.out.println("UserName  " + username);

		// capitalize first Letter
		String firstCapLett = username.substring(0, 1).toUpperCase()
				+ username.substring(1);

		// As on the list screen, substring(0, 1) requires the database to return a non-empty,
		// non-null name; "user" is shown as "User".
		UserName.setText(firstCapLett);

		// This is null if the intent lacks the extra, and getcontraception_details would then
		// throw NullPointerException at its first test, because it calls equals on this value.
		ContraceptionDeviceTextValue = getIntent().getStringExtra("ContraceptionDeviceTextValue");

		// Runs last so that both text views are already bound when the method writes to them.
		getcontraception_details(ContraceptionDeviceTextValue);


	}

	/**
	 * Compares the label with 17 fixed strings using case-sensitive equals, with one independent
	 * if per method. Since the labels are distinct, at most one branch matches, but every later
	 * test still runs. On a match it sets the heading to the label and the body to that method's
	 * text; with no match neither view changes and both keep their layout contents. Every label
	 * built in Contraception_result.bindData has a branch here, so a new list row needs a branch
	 * with the identical string, and "The Pill" or "the-pill" would match nothing.
	 */
	public void getcontraception_details(String contraception_method_description){

		// Each test spells out the whole label including its suffix; "Intrauterine Device" alone
		// would match nothing, because the list screen always sends "Intrauterine Device-IUD".
		if (contraception_method_description.equals("Intrauterine Device-IUD")){
			contraception_method.setText(contraception_method_description);
			// Adjacent string literals joined with + are combined into one constant at compile
			// time, so splitting the text over several lines costs nothing at run time. The curly
			// quotes and dashes in these texts require the source to be compiled with an encoding
			// that keeps them, such as UTF-8.
			contraception_details.setText("The IUD might sound a little space age but it just stands for Intrauterine " +
					"Device, intrauterine meaning inside the uterus. It might look strange but it is a highly effective, " +
					"small, T-shaped device containing a copper thread or cylinders which is placed in the uterus by " +
					"your healthcare provider. The IUD releases copper ions which immobilizes the sperm and makes it " +
					"really hard for them to move around in the womb, but does not stop the ovaries from making an egg " +
					"each month. On the rare occasion a sperm does get through, the copper stops a fertilized egg from " +
					"implanting itself to the lining too. The IUD, once inserted into the womb, can stay in place for up " +
					"5 or 10 years (depending on the type) or until you decide to remove it. Not space age at all – just good sense.");

		}

		if (contraception_method_description.equals("Intrauterine System-IUS")){
			contraception_method.setText(contraception_method_description);
			// The 99.8% in this text is prose only and is independent of the 80 set as this
			// method's progress value in bindData; changing one does not update the other.
			contraception_details
					.setText("The IUS is a small, soft, T-shaped device with a reservoir containing the hormone " +
							"progestin that is placed in the womb by your healthcare provider. The IUS works by continuously " +
							"releasing a low dose of progestin from the intrauterine system into the womb. It thickens the " +
							"mucus of your cervix, which makes it harder for sperm to move freely and reach the egg and it also " +
							"thins the lining of your uterus. At 99.8% effectiveness, you’re about as protected as you possibly " +
							"can be by a contraceptive method. It’s a great method for the super organized, the forgetful, the " +
							"frequent traveller and pretty much anyone else who is keen on staying not pregnant. However, there " +
							"are some individual risk factors that make an IUS not recommendable to some women. Therefore consult " +
							"your healthcare provider in order to find out about your individual situation.");

		}

		// The label carries a hyphen, "The-Pill", while the body text writes "The Pill"; only the
		// label takes part in matching.
		if (contraception_method_description.equals("The-Pill")) {
			contraception_method.setText(contraception_method_description);
			contraception_details
					.setText("The Pill is a tablet you take once a day – there are a few different types of pill. " +
							"The combined pill contains estrogen and progestin, which stop the ovaries from releasing eggs. It " +
							"also thickens the cervical mucus, which keeps the sperm from getting to the egg. The so-called mini " +
							"pill contains only 1 hormone, a progestin, which offers an alternative to those affected by the " +
							"hormone estrogen.You should swallow the pill at the same time every day, whether or not you have " +
							"sex. Ask your healthcare provider whether the combined pill is a suitable method of contraception " +
							"for you based on your medical history and, if yes, which is the best type for you.");
		}
		// Whole-string equals keeps "Female Condom" and "Male Condom" apart, so this branch and
		// the male condom branch never both run.
		if (contraception_method_description.equals("Female Condom")) {
			contraception_method.setText(contraception_method_description);
			contraception_details.setText("The male condom may well be the most well known of all contraceptive methods " +
					"but not wanting to be outdone, women got their own too. The male condom’s simple “just slip it on” " +
					"functionality is matched by the female condom’s “just slip it in” technique and the results are " +
					"identical. Regardless who is wearing the condom;there is a lubricated, thin polyurethane sheath that " +
					"creates a barrier between where the sperm comes from and where it wants to go. The most important " +
					"thing is that you use a condom every time you have sex.");

		}

		if (contraception_method_description.equals("Contraceptive Patch")){
			contraception_method.setText(contraception_method_description);
			contraception_details
					.setText("The contraceptive patch is just that, a patch that looks just like a shiny plaster and " +
							"sticks to the skin, highly effective to prevent you from getting pregnant by releasing hormones. " +
							"The hormones estrogen and progestin are released continuously, entering the bloodstream through the " +
							"skin, where they stop the ovaries from releasing eggs and also thicken the cervical mucus which " +
							"keeps the sperm from getting to the egg. The patch isn’t transparent, so this method of " +
							"contraception is visible.");
		}

		// The text describes three weeks in place and one week off, a four-week cycle; that
		// schedule exists only in this string.
		if (contraception_method_description.equals("Contraceptive Ring")) {
			contraception_method.setText(contraception_method_description);
			contraception_details.setText("The contraceptive ring looks a lot like a cross between a bracelet and an " +
					"elastic band, simple and functional – but it’s a whole lot smarter than that. It is a clear and " +
					"flexible ring of polyethylene vinyl acetate that, once inserted into the vagina, slowly releases the " +
					"hormones progestin and estrogen into your body to stop the ovaries from releasing eggs. It also " +
					"thickens the cervical mucus, which keeps the sperm from getting to the egg. It stays in place for " +
					"3 weeks, and then you remove it, take a week off then pop another one in.");

		}

		if (contraception_method_description.equals("Contraceptive Implant")){
			contraception_method.setText(contraception_method_description);
			contraception_details.setText("The contraceptive implant might sound a little space age initially but " +
					"really it’s a highly effective, easy to hide contraceptive. About same size than a matchstick, the " +
					"implant is placed just below the skin of your upper arm where it constantly releases the hormone " +
					"progestin in small doses from a reservoir into your blood stream. The hormone keeps your ovaries " +
					"from releasing eggs but also thickens your cervical mucus making it hard for sperm to move around " +
					"in the womb and fertilize an egg.");
		}

		if (contraception_method_description.equals("Contraceptive Injection")) {
			contraception_method.setText(contraception_method_description);
			contraception_details.setText("The contraceptive injection is a shot that contains hormones, either a " +
					"progestin alone, or a progestin and an estrogen together, that stop your body from releasing eggs " +
					"and thickens the mucus at the cervix. You need one shot either once every month or once every three " +
					"months from a healthcare provider. However once injected, it is not reversible, i.e. in case of side " +
					"effects it cannot be stopped. The way it works is similar to the pill, or the ring, except you don’t " +
					"have to remember to take it every day or week, but it probably isn’t the best choice for those " +
					"scared of needles.");
		}

		if (contraception_method_description.equals("Male Condom")){
			contraception_method.setText(contraception_method_description);
			contraception_details.setText("One of the most popular forms of contraception, condoms are a simple and " +
					"cheap way to protect yourself against unplanned pregnancies and STIs. They work by catching the " +
					"sperm as it is released and stopping it from entering the vagina at all. The tip has a reservoir " +
					"which collects the man’s semen and prevents it from entering the vagina when he ejaculates. Along " +
					"with female condoms they are the only form of contraception to protect you against STIs as well as " +
					"pregnancy. The most important thing is that you use a condom every time you have sex. Condoms come " +
					"in all shapes, sizes, and for the sensitive, materials, so even with allergies or sensitive skin, " +
					"there’s a condom to suit you comfortably.");
		}

		// The two figures in this text must agree: 78 percent effective means 22 of every 100
		// become pregnant, so editing one number requires editing the other so that they still add
		// up to 100.
		if (contraception_method_description.equals("Withdrawal Method")){
			contraception_method.setText(contraception_method_description);
			contraception_details.setText("Withdrawal is less effective than most other contraceptive methods. As commonly used, " +
					"it is only 78 percent effective, meaning that 22 of every 100 women whose partners use withdrawal " +
					"will become pregnant over a year.");



		}

		if (contraception_method_description.equals("Diaphragm")) {
			contraception_method.setText(contraception_method_description);
			contraception_details.setText("The diaphragm is a simple tool, it looks like a tiny hat and it just stands " +
					"in the way stopping any sperm from getting anywhere near your uterus. The dome-shaped flexible disc " +
					"has a flexible rim and is made from latex rubber or silicone. It is inserted into the vagina to " +
					"form a barrier between the sperm and the entrance of the woman’s womb. Your healthcare provider " +
					"will need to do an initial fitting to find the right size diaphragm for you. It doesn’t get its " +
					"efficacy rate alone though, it is highly recommended to combine it with spermicide and that’s when " +
					"the method really comes into its own.");

		}
		if (contraception_method_description.equals("Fertility Awareness")){
			contraception_method.setText(contraception_method_description);
			contraception_details.setText("Fertility Awareness is the technique of working out exactly what stage of " +
					"your menstrual cycle you are in and at which stages you are not fertile and having sex at those " +
					"times. The Fertility Awareness Method requires a woman to observe fertility signs. There are a " +
					"number of different methods such as tracking the days of your cycle, paying attention to body " +
					"temperature fluctuations and keeping a very close eye on changes to your cervical mucus. There are " +
					"several more techniques but they can all be thrown by slight changes to your cycle, a miscalculation, " +
					"spontaneous lifestyle resulting in non-regular sleeping time or a host of other variables. " +
					"Definitely not a recommendation for the forgetful, the disorganized or the spontaneous.");
		}
		if (contraception_method_description.equals("Cervical Cap")){
			contraception_method.setText(contraception_method_description);
			contraception_details.setText("The cervical cap is only really a cap in the way it looks, if you have an " +
					"imagination. In reality, the way the cervical cap works is much more like a plug, it is pushed up " +
					"into the vagina until it covers the cervix so no sperm can enter the uterus. The cap is made of soft " +
					"latex or silicone with a round rim, which is smaller than the diaphragm and only covers the cervix. " +
					"It requires an initial fitting by your healthcare provider. It may not work as well for women who " +
					"have given birth as childbirth stretches the vagina and cervix so the cap may not fit as well. The " +
					"cap should not be used alone though, to keep yourself properly protected the cap should always be " +
					"used with spermicides.");
		}
		// The 24-hour protection stated here is text only; the list screen separately shows 90 for
		// this method.
		if (contraception_method_description.equals("Sponge")){
			contraception_method.setText(contraception_method_description);
			contraception_details.setText("The Sponge is essentially a small disk-shaped piece of foam with a dimple " +
					"and a strap which once placed over your cervix starts working. It is made of polyurethane and " +
					"releases spermicide all the time to keep you protected for up to 24 hours against unplanned pregnancy.");

		}

		if (contraception_method_description.equals("Spermicides")) {
			contraception_method.setText(contraception_method_description);
			contraception_details.setText("Spermicides aren’t very effective on their own and shouldn’t be used alone " +
					"as a contraceptive but when used with a diaphragm, a cervical cap or a condom, they suddenly start " +
					"making an impact. They come in all sorts of forms, pastes, foams, films and more, but they all work " +
					"by creating an environment that makes life difficult for sperm to move around freely. They are an " +
					"add on option.");

		}

		if (contraception_method_description.equals("Sterilization")){
			contraception_method.setText(contraception_method_description);
			contraception_details.setText("Sterilization is final. It’s seems a bit of a medieval, all or nothing, " +
					"solution but as we said, there’s a contraception method for everyone. It is a permanent method of " +
					"contraception, suitable for people who are sure they never want children or do not want any more " +
					"children. Sterilization is available for both women and men and there are a few different types of " +
					"procedure, they do all have the same ending though, no babies and no going back. Before you decide " +
					"on sterilization, you should contact an independent counselor or talk to your gynecologist. There " +
					"are other forms of long-acting contraception which are as efficient, but reversible.Only sometimes " +
					"it is possible to reverse the operation, but there are no guarantees. Reversal involves complicated " +
					"surgery that might not work.");
		}

		// The time limits in this text, 12 and 24 hours, live only in the string, and the list
		// screen's 77 is set independently in bindData.
		if (contraception_method_description.equals("Emergency Contraceptives")) {
			contraception_method.setText(contraception_method_description);
			contraception_details.setText("Emergency contraceptives are often called the morning after pill. They " +
					"were invented for exactly that, the morning after the night before when something didn’t quite go " +
					"to plan. Accidents happen in all walks of life and sex is no different. They can offer you a second " +
					"chance to prevent pregnancy after having had unprotected sex. An emergency pill typically contains " +
					"hormones that are similar to oral contraceptives, but are much higher dosed. It works mainly by " +
					"stopping or delaying the ovaries from releasing an egg. It may also work by changing the lining of " +
					"the womb that may prevent implantation of a fertilized egg. For the best chance for it to work, you " +
					"should take the emergency pill as soon as possible after unprotected sex. Ideally you should take it " +
					"up to 12 hours after you’ve had unprotected sex but if it’s taken more than 24 hours after " +
					"unprotected sex, it’s already much less effective. After using emergency contraception you should " +
					"use another form of contraception for the rest of your cycle to protect yourself if you do not want " +
					"to become pregnant.");
		}

	}

	/**
	 * Dispatches on the clicked view's id; only R.id.button_back has a case, so clicks from any
	 * other view do nothing.
	 */
	public void Onclick(View v) {
		switch (v.getId()) {


			case R.id.button_back:
				Intent intent = new Intent(Contraception_result_description.this, Contraception_result.class);
				intent.putExtra("loginname_Back_Screen", loginname_Back_Screen);
				// CLEAR_TOP removes this detail screen if a Contraception_result instance is
				// already below it. The login name is put back on the intent because a newly
				// created list screen reads it in onCreate to repeat the name lookup. finish()
				// closes this screen in the case where no such instance was below it.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
				break;


		}

	}


}
