package com.alvavo.m_sathi;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import com.example.DB.DBManager;

public class Tell_Activity extends Activity {

    Dialog dialog = null;

    LinearLayout DialogLinearLayout;

    int UserId, GetLanguage, SubModuleID, CheckScreen;

    TextView DialogTextview, QuestionTextView;
    RadioButton MythButton, MisconceptionButton;
    DBManager dbmanager;

    /**
     * The dialog, the views and dbmanager must be assigned before this runs, since dialog starts
     * as null.
     */
    public void StartDialog(){
        dialog.show();
        // GetLanguage 2 to 5 select a translated text. Any other value, including the int default
        // 0, falls back to English.
        if(GetLanguage == 2){
            DialogTextview.setText("यह खंड मिथकों और गलत धारणाओ के बारे में बताता है। \n\nप्रारंभ करने के लिए स्क्रीन पर कहीं भी टैप करें। ");
        }else if(GetLanguage == 3){
            DialogTextview.setText("এই বিভাগটি মিথ ও ভুল ধারণা সম্পর্কে বলে।\n\nশুরু করতে স্ক্রীনে যেকোনো জায়গায় আলতো চাপুন");
        }else if(GetLanguage == 4){
            DialogTextview.setText("இந்த பகுதி மூடநம்பிக்கைகள் மற்றும் பழக்கவழக்கங்களை பற்றி கூறும்.\n\nதொடங்குவதற்கு திரையில் தொடவும்.");
        }else if(GetLanguage == 5){
            DialogTextview.setText("ଏହି ଅଂଶ (section)  ମିଥକ ଏବଂ ଭ୍ରାନ୍ତି ବିଷୟରେ ପ୍ରକାଶ କରେ ।\n\nଆରମ୍ଭ କରିବା ପାଇଁ ସ୍କ୍ରିନ ର ଯେକୌଣସି ଭାଗରେ ଟାପ କରନ୍ତୁ। ");
        }else{
            DialogTextview.setText("This section tells about Myths and Misconceptions. \n\nTap anywhere on the screen to start. ");
        }

        // Each call records status 0 for this user, screen and submodule, so reopening the intro
        // writes it again.
        dbmanager.insertStatus(UserId, CheckScreen, SubModuleID, 0);
        // A touch outside the dialog cancels it without running QuestionOne, so the first question
        // text is not set that way.
        dialog.setCanceledOnTouchOutside(true);
        // Tapping the layout is the only path shown that loads the first question, and it also
        // closes the dialog. Each call replaces the previous listener.
        DialogLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuestionOne();
                dialog.dismiss();
            }
        });
    }

    public void QuestionOne() {
        if(GetLanguage == 2){
            QuestionTextView.setText("वे जिन्हें कामुक विचार आते हैं उन्हें मुंहासे होते हैं ");
        }else if(GetLanguage == 3){
            QuestionTextView.setText("যারা যৌন চিন্তাধারা আছে তাদের কাছে পিম্পল আছে");
        }else if(GetLanguage == 4){
            QuestionTextView.setText("பாலியல் எண்ணங்கள் இருப்பவர்களுக்கு பருக்கள் ஏற்படும் ");
        }else if(GetLanguage == 5){
            QuestionTextView.setText("ଯେଉଁମାନେ ଯୌନଗତ ବିଷୟ ଚିନ୍ତା କରନ୍ତି ସେମାନଙ୍କର ବ୍ରଣ ହୋଇଥାଏ");
        }else {
            QuestionTextView.setText("Those who have sexual thoughts get pimples");
        }
    }

    public void QuestionTwo(){
        if(GetLanguage == 2){
            QuestionTextView.setText("कम ऊंचाई वाला लड़का कम मर्दाना होता है ");
        }else if(GetLanguage == 3){
            QuestionTextView.setText("ছোট ছোট ছেলেটি কম ম্যান্ডেল");
        }else if(GetLanguage == 4){
            QuestionTextView.setText("குள்ளமாக இருக்கும் ஆணுக்கு ஆண்மை குறைவாக இருக்கும்");
        }else if(GetLanguage == 5){
            QuestionTextView.setText("ଯେଉଁ ବାଳକର ଉଚ୍ଚତା କମ୍\u200c ହୋଇଥାଏ ତାଙ୍କର ପୌରଷତ୍ୱ କମ୍\u200c ରହିଥାଏ ");
        }else{
            QuestionTextView.setText("A boy who is short is less manly");
        }
        // Both choices are cleared so the answer to the previous question does not carry over.
        MythButton.setChecked(false); MisconceptionButton.setChecked(false);
    }

    public void QuestionThree(){
        if(GetLanguage == 2){
            QuestionTextView.setText("एक लड़की जिसे 16 साल की उम्र तक माहवारी न शुरू हुई हो उसे चिकित्सकीय सलाह लेनी चाहिए ");
        }else if(GetLanguage == 3){
            QuestionTextView.setText("একটি মেয়ে যিনি 16 দ্বারা তার সময় শুরু করেনি মেডিক্যাল পরামর্শ চাওয়া উচিত");
        }else if(GetLanguage == 4){
            QuestionTextView.setText("16 வயதில் அவளுடைய மாதவிடாய் ஆரம்பிக்கவில்லை என்றால் பெண் மருத்துவ ஆலோசனை பெற வேண்டும் ");
        }else if(GetLanguage == 5){
            QuestionTextView.setText("ଜଣେ ବାଳିକା ଯାହାର ୧୬ ବର୍ଷ ବୟସ ପର୍ଯ୍ୟନ୍ତ ଋତୁସ୍ରାବ ଆରମ୍ଭ ହୁଏ ନାହିଁ ସେ ଡାକ୍ତରୀ ପରାମର୍ଶ ନେବା ଉଚିତ୍\u200c ");
        }else{
            QuestionTextView.setText("A girl who hasn't started her period by 16 should seek medical advice");
        }
        MythButton.setChecked(false); MisconceptionButton.setChecked(false);
    }
}
