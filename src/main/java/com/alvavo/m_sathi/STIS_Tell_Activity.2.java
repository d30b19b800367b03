package com.alvavo.m_sathi;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import com.example.DB.DBManager;

/**
 * Shows an intro dialog, then statements whose text follows GetLanguage.
 */
public class STIS_Tell_Activity extends Activity
{
	Dialog dialog = null;

	LinearLayout DialogLinearLayout;
	TextView DialogTextview;

	TextView QuestionTextView;
	RadioButton MythButton;
	RadioButton MisconceptionButton;

	int GetLanguage;
	int SubModuleID;
	int CheckScreen;
	DBManager dbmanager;
	int UserId;

	/**
	 * dialog starts null, so it, DialogTextview, DialogLinearLayout and dbmanager must be assigned
	 * before this is called.
	 */
	public void StartDialog() {
		dialog.show();

		// Only 2 to 5 select a translation; any other value, including 0, shows English.
		if (GetLanguage == 2)
		{
			DialogTextview.setText("यह खंड मिथकों और गलत धारणाओ के बारे में बताता है। \n\nप्रारंभ करने के लिए स्क्रीन पर कहीं भी टैप करें। ");
		}
		else if (GetLanguage == 3)
		{
			DialogTextview.setText("এই বিভাগটি মিথ ও ভুল ধারণা সম্পর্কে বলে।\n\nশুরু করতে স্ক্রীনে যেকোনো জায়গায় আলতো চাপুন");
		}
		else if (GetLanguage == 4)
		{
			DialogTextview.setText("இந்த பகுதி மூடநம்பிக்கைகள் மற்றும் பழக்கவழக்கங்களை பற்றி கூறும்.\n\nதொடங்குவதற்கு திரையில் தொடவும்.");
		}
		else if (GetLanguage == 5)
		{
			DialogTextview.setText("ଏହି ଅଂଶ (section)  ମିଥକ ଏବଂ ଭ୍ରାନ୍ତି ବିଷୟରେ ପ୍ରକାଶ କରେ। \n\nଆରମ୍ଭ କରିବା ପାଇଁ ସ୍କ୍ରିନ ର ଯେକୌଣସି ଭାଗରେ ଟାପ କରନ୍ତୁ।");
		}
		else
		{
			DialogTextview.setText("This section tells abouts Myths and Misconceptions. \n\nTap anywhere on the screen to start. ");
		}

		// A status row is written each time the dialog is shown, before the user taps anything.
		dbmanager.insertStatus(UserId, CheckScreen, SubModuleID, 0);

		// An outside touch closes the dialog without running the click listener, so QuestionOne is
		// never called and the question text stays as it was.
		dialog.setCanceledOnTouchOutside(true);

		// Tapping the dialog shows the first question and closes the dialog
		DialogLinearLayout.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{

				QuestionOne();
				dialog.dismiss();
			}
		});
	}

	public void QuestionOne()
	{
		if (GetLanguage == 2)
		{
			QuestionTextView.setText("आपयोनि या गुदा संभोग के स्थान पर मुख संभोग करके एसटीआई से बच सकते हैं ");

		}
		else if (GetLanguage == 3)
		{
			QuestionTextView.setText("আপনি যোনি বা যোনি যৌন সম্পর্কের পরিবর্তে মৌখিক যৌনতা দ্বারা STIs এড়াতে পারেন");
		}
		else if (GetLanguage == 4)
		{
			QuestionTextView.setText("யோனி அல்லது ஆசனவாய் உடலுறவுக்குப் பதிலாக வாய்வழி பாலியல் உறவில் ஈடுபடுவதன் மூலம் ளுவுஐளுள நீங்கள் களைத் தவிர்க்கலாம் ");

		}
		else if (GetLanguage == 5)
		{
			QuestionTextView.setText("ଆପଣ ଯୌନ ସହବାସ ବା ମଳଦ୍ୱାର ମାଧ୍ୟମରେ ସହବାସ ପରିବର୍ତ୍ତେ ମୁଖ ରତି ମାଧ୍ୟମରେ ଏସଟିଆଇ ଏଡ଼ାଇପାରିବେ");
		}
		else
		{
			QuestionTextView.setText("You can avoid STIs by having oral sex instead of vaginal or anal intercourse ");
		}
	}

	public void QuestionTwo()
	{
		if (GetLanguage == 2)
		{
			QuestionTextView.setText("आप किसी व्यक्ति की ओर देखकर और/या उनके यौन अंगों को देखकर बता सकते हैं कि उस व्यक्ति को एसटीआई है ");

		}
		else if (GetLanguage == 3)
		{
			QuestionTextView.setText("আপনি যদি এগুলি দেখতে পারেন এবং / অথবা তাদের যৌনাঙ্গগুলি পরিদর্শন করে কেউ যদি STI থাকে তবে আপনি বলতে পারেন");
		}
		else if (GetLanguage == 4)
		{
			QuestionTextView.setText("யாருக்காவது ளுவுஐளு இருப்பதை நீங்கள் அவர்களை பார்ப்பதன் மூலம் மற்றும் ஃ அல்லது அவர்களின் பிறப்புறுப்புகளை ஆய்வு செய்வதன் மூலம் நீங்கள் சொல்லலாம் ");

		}
		else if (GetLanguage == 5)
		{
			QuestionTextView.setText("ଆପଣ ଜଣେ ବ୍ୟକ୍ତିଙ୍କୁ ଦେଖି ଏବଂ/କିମ୍ବା ଯୌନାଙ୍ଗକୁ ପରୀକ୍ଷା କରି କହିପାରିବେ ଯେ ସେ ଏସଟିଆଇରେ ଆକ୍ରାନ୍ତ କି ନା ");
		}
		else
		{
			QuestionTextView.setText("You can tell if someone has an STI by looking at them and/or inspecting their genitals ");
		}
		// Both choices are cleared so the previous statement's answer does not carry over;
		// QuestionOne clears nothing.
		MythButton.setChecked(false);
		MisconceptionButton.setChecked(false);
	}

}
