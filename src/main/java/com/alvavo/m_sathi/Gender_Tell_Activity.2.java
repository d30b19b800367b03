package com.alvavo.m_sathi;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import com.example.DB.DBManager;

/*
 * Intro dialog and the question screens: each sets its text by language and resets the answer buttons.
 */
public class Gender_Tell_Activity extends Activity{

    /**
     * GetLanguage values 2 to 5 pick a translated text. Any other value, including the default 0,
     * falls back to English in every method here.
     */
    int GetLanguage,UserId, SubModuleID , CheckScreen;
    DBManager dbmanager;
    /**
     * Starts null. StartDialog dereferences it at once, so it and the dialog views must be
     * assigned before that call.
     */
    Dialog dialog = null;
    TextView QuestionTextView,DialogTextview;
    LinearLayout DialogLinearLayout;
    RadioButton MythButton,MisconceptionButton;
    /**
     * Shows the intro dialog and records a status of 0 for this user, screen and submodule. A tap
     * on the dialog's layout loads the first question.
     */
    public void StartDialog()
    {
        dialog.show();
        if(GetLanguage == 2)
        {
            DialogTextview.setText("यह खंड मिथकों और गलत धारणाओ के बारे में बताता है। \n\nप्रारंभ करने के लिए स्क्रीन पर कहीं भी टैप करें। ");
        }
        else if(GetLanguage == 3)
        {
            DialogTextview.setText("এটা তোলে ভলিউম কাল্পনিক এবং ভুল ধারণা ব্যাপারে বলে।\n\nশুরু করার জন্য স্ক্রীনের যেকোনো জায়গায় আলতো চাপুন।");
        }
        else if(GetLanguage == 4)
        {
            DialogTextview.setText("இந்த பகுதி மூடநம்பிக்கைகள் மற்றும் பழக்கவழக்கங்களை பற்றி கூறும்.\n\nதொடங்குவதற்கு திரையில் தொடவும்.");
        }
        else if(GetLanguage == 5)
        {
            DialogTextview.setText("ଏହି ଅଂଶ (section)  ମିଥକ ଏବଂ ଭ୍ରାନ୍ତି ବିଷୟରେ ପ୍ରକାଶ କରେ .\n\nଆରମ୍ଭ କରିବା ପାଇଁ ସ୍କ୍ରିନ ର ଯେକୌଣସି ଭାଗରେ ଟାପ କରନ୍ତୁ.");
        }
        else {
            DialogTextview.setText("This section tells abouts Myths and Misconceptions. \n\nTap anywhere on the screen to start. ");
        }
        // This runs on every StartDialog call, so showing the intro twice calls insertStatus
        // twice.
        dbmanager.insertStatus(UserId, CheckScreen, SubModuleID,0);
        // A touch outside cancels the dialog without running QuestionOne, so the question text is
        // not set by that path.
        dialog.setCanceledOnTouchOutside(true);
        DialogLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first question is set while the dialog is still up, so the text is already
                // in place when the dialog goes away.
                QuestionOne();
                dialog.dismiss();
            }
        });
    }

    /**
     * Sets only the text. Unlike the later questions, it leaves the answer buttons as they are.
     */
    public void QuestionOne()
    {
        if(GetLanguage == 2)
        {
            QuestionTextView.setText("हम जानते हैं कि ट्रांसजेंडरिज्म या ट्रांससेक्सुअलिज्म किस कारण से होता है ");
        }
        else if(GetLanguage == 3)
        {
            QuestionTextView.setText("আমরা জানি Tronsjenderijm বা Tronsseksualizm কি ঘটায় যে");
        }
        else if(GetLanguage == 4)
        {
            QuestionTextView.setText("மாற்று பாலினம்(டிரான்ஸ்ஜென்டரிசம்) அல்லது மாற்று பாலியலலுக்கான (டிரான்ஸ்செக்சூவலிசம்) காரணங்கள் என்ன என்று எங்களுக்கு தெரியும் ");
        }
        else if(GetLanguage == 5)
        {
            QuestionTextView.setText("ଆମେ ଜାଣୁ ଯେ କେଉଁ କାରଣରୁ ଟ୍ରାନ୍ସଜେଣ୍ଡରିଜିମ୍ ବା ଟ୍ରାନ୍ସସେକ୍ସìଆଲିଜିମ୍ ହୋଇଥାଏ");
        }
        else{
            QuestionTextView.setText("We know what causes transgenderism or transsexualism ");
        }
    }
    public void QuestionTwo()
    {
        if(GetLanguage == 2)
        {
            QuestionTextView.setText("लोगट्रांसजेंडर या ट्रांससेक्सुअल होना चुनते हैं ");
        }
        else if(GetLanguage == 3)
        {
            QuestionTextView.setText("মানুষ হিজড়াদের বা মেয়ে হিজড়া হতে পছন্দ করে নিন");
        }
        else if(GetLanguage == 4)
        {
            QuestionTextView.setText("மக்கள் மாற்று பாலினம்(டிரான்ஸ்ஜென்டெர்டு) அல்லது மாற்று பாலியலாக (டிரான்ஸ்செக்சூவல்;) இருப்பதை தேர்ந்தெடுக்கிறார்கள் ");
        }
        else if(GetLanguage == 5)
        {
            // U+200C is a zero-width non-joiner. It stops the next character from joining the
            // previous one; it is not a visible space.
            QuestionTextView.setText("ଲୋକେ ଟ୍ରାନ୍ସଜେଣ୍ଡରିଜିମ୍\u200c ବା ଟ୍ରାନ୍ସସେକ୍ସìଆଲିଜିମ୍\u200c ହେବାକୁ ବାଛିଥାନ୍ତି");
        }
        else{
            QuestionTextView.setText("People choose to be transgendered or transsexual ");
        }

        // Both buttons are cleared so the previous question's choice does not carry over. No
        // answer is selected until the user picks one.
        MythButton.setChecked(false);
        MisconceptionButton.setChecked(false);
    }
    public void QuestionThree()
    {
        if(GetLanguage == 2)
        {
            QuestionTextView.setText("पुरूष गणित में अच्छे होते हैं ");
        }
        else if(GetLanguage == 3)
        {
            QuestionTextView.setText("পুরুষদের গণিত পারদর্শী");
        }
        else if(GetLanguage == 4)
        {
            QuestionTextView.setText("ஆண்கள் கணிதத்தில் சிறந்தவர்களாக இருப்பார்கள் ");
        }
        else if(GetLanguage == 5)
        {
            QuestionTextView.setText("ପୁଅ ପିଲାମାନେ ଅଙ୍କରେ ଅଧିକ ଦକ୍ଷ ହୋଇଥାନ୍ତି");
        }
        else{
            QuestionTextView.setText("Men Are Better at Math ");
        }
        MythButton.setChecked(false);
        MisconceptionButton.setChecked(false);
    }
    public void QuestionFour()
    {
        if(GetLanguage == 2)
        {
            QuestionTextView.setText("महिलाएं ज्यादा भावनात्मक होती हैं ");
        }
        else if(GetLanguage == 3)
        {
            QuestionTextView.setText("মহিলাদের আরো আবেগময় হয়");
        }
        else if(GetLanguage == 4)
        {
            QuestionTextView.setText("பெண்கள் மிகவும் உணர்ச்சிபூர்வமானவர்களாக இருக்கிறார்கள் ");
        }
        else if(GetLanguage == 5)
        {
            QuestionTextView.setText("ମହିଳାମାନେ ଅଧିକ ଭାବପ୍ରବଣ ହୋଇଥାନ୍ତି");
        }
        else{
            QuestionTextView.setText("Women Are More Emotional ");
        }
        MythButton.setChecked(false);
        MisconceptionButton.setChecked(false);
    }
    public void QuestionFive()
    {
        if(GetLanguage == 2)
        {
            QuestionTextView.setText("महिलाओं के विरूद्ध हिंसा एक ऐसा मुद्दा है जो सिर्फ महिलाओं से जुड़ा हुआ है ");
        }
        else if(GetLanguage == 3)
        {
            QuestionTextView.setText("নারীর প্রতি সহিংসতা একটি বিষয় যে শুধুমাত্র নারীদের সাথে যুক্ত করা হয়");
        }
        else if(GetLanguage == 4)
        {
            QuestionTextView.setText("பெண்களுக்கு எதிரான வன்முறை என்பது பெண்கள் சம்மந்தப்பட்ட பிரச்சனை மட்டுமே ");
        }
        else if(GetLanguage == 5)
        {
            QuestionTextView.setText("ମହିଳାଙ୍କ ବିରୋଧରେ ହିଂସା ଏକ ସମସ୍ୟା ଯାହାର କାରଣ କେବଳ ମହିଳାମାନେ ହୋଇଥାନ୍ତି ");
        }
        else{
            QuestionTextView.setText("Violence against women is an issue that only concerns women ");
        }
        MythButton.setChecked(false);
        MisconceptionButton.setChecked(false);
    }

}
