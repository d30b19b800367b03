package com.alvavo.m_sathi;

import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/*
 * On touch, shows the intro text in the selected language, resets the girl and
 * boy images to not selected and hides the anatomy, puberty and menstruation layouts.
 */
public class Common_Activity extends Activity
{
/**
 * These fields must be set before the first unconsumed touch reaches this Activity, since
 * onTouchEvent dereferences them and a null one throws NullPointerException.
 */
TextView ContentTextView;
String submoduleid;
String checkstring;
int GetLanguage;
ImageView SelectedBoyimage;
ImageView SelectedGirlImage;
LinearLayout FemaleAnatomyLayout,MaleAnatomyLayout,FemalePubertyLayout,MalePubertyLayout,FemaleMenstruationLayout;
private boolean EndOfContent = true;
Dialog dialog = null;

	/**
	 * Runs for every touch that no view consumes, including each move and up event of one gesture,
	 * so the reset below can repeat many times per gesture.
	 */
	public boolean onTouchEvent(MotionEvent event)
	 {

		    // Only language codes 2 to 5 have their own text; any other value, including 0, falls
		    // through to the English text in the final branch.
		    if (GetLanguage == 2) {
			ContentTextView.setText("10 से 14 साल के वय समूह में ज्यादातर युवा लोग कुछ शारीरिक और भावनात्मक परिवर्तनों को महसूस करने लगते हैं। कुछ लोगों में यह पहले ही होने लगता है।\n\n");
                SelectedGirlImage.setImageResource(R.drawable.icon_girlnotselected);
                // When checkstring is "1" and submoduleid is "3", the boy image is left as it is;
                // every other combination resets it. The literal comes first in neither call, so a
                // null checkstring throws here.
                if(checkstring.equals("1") && submoduleid.equals("3"))
                {
                	System.out.println("Inside if when male is hide8");
                }
                else
                {
                	SelectedBoyimage.setImageResource(R.drawable.icon_boynotselected);
                }
     //Hiding the Layouts
				FemaleAnatomyLayout.setVisibility(View.GONE);
				MaleAnatomyLayout.setVisibility(View.GONE);
				FemalePubertyLayout.setVisibility(View.GONE);
				MalePubertyLayout.setVisibility(View.GONE);
				FemaleMenstruationLayout.setVisibility(View.GONE);
		 
		}
		    else if (GetLanguage ==3) {
			
			ContentTextView.setText("10 \u09a5\u09c7\u0995\u09c7 14 \u09ac\u099b\u09b0 \u09ac\u09af\u09bc\u09b8\u09c7\u09b0 \u09a4\u09b0\u09c1\u09a3\u09a6\u09c7\u09b0 \u09ae\u09a7\u09cd\u09af\u09c7 \u0985\u09a7\u09bf\u0995\u09be\u0982\u09b6\u0987 \u09b6\u09be\u09b0\u09c0\u09b0\u09bf\u0995 \u0993 \u09ae\u09be\u09a8\u09b8\u09bf\u0995 \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u09a6\u09c7\u0996\u09a4\u09c7 \u09b6\u09c1\u09b0\u09c1 \u0995\u09b0\u09c7\u0964 \u0995\u09bf\u099b\u09c1 \u099c\u09a8\u09cd\u09af \u098f\u099f\u09be \u098f\u09ae\u09a8\u0995\u09bf \u0986\u0997\u09c7 \u09b6\u09c1\u09b0\u09c1 \u09b9\u09a4\u09c7 \u09aa\u09be\u09b0\u09c7\u0964\n\n");
                SelectedGirlImage.setImageResource(R.drawable.icon_girlnotselected);
                if(checkstring.equals("1") && submoduleid.equals("3"))
                {
                	System.out.println("Inside if when male is hide6");
                }
                else
                {
                	SelectedBoyimage.setImageResource(R.drawable.icon_boynotselected);
                }
   //Hiding the Layouts
				FemaleAnatomyLayout.setVisibility(View.GONE);
				MaleAnatomyLayout.setVisibility(View.GONE);
				FemalePubertyLayout.setVisibility(View.GONE);
				MalePubertyLayout.setVisibility(View.GONE);
				FemaleMenstruationLayout.setVisibility(View.GONE);
		}
		    else if (GetLanguage ==4) {
			ContentTextView.setText("10 \u0bae\u0bc1\u0ba4\u0bb2\u0bcd 14 \u0bb5\u0baf\u0ba4\u0bc1 \u0bb5\u0bb0\u0bc8\u0baf\u0bbf\u0bb2\u0bbe\u0ba9 \u0baa\u0bc6\u0bb0\u0bc1\u0bae\u0bcd\u0baa\u0bbe\u0bb2\u0bbe\u0ba9 \u0b87\u0bb3\u0bae\u0bcd \u0baa\u0bb0\u0bc1\u0bb5\u0ba4\u0bcd\u0ba4\u0bbf\u0ba9\u0bb0\u0bcd \u0b89\u0b9f\u0bb2\u0bcd \u0bae\u0bb1\u0bcd\u0bb1\u0bc1\u0bae\u0bcd \u0b89\u0ba3\u0bb0\u0bcd\u0b9a\u0bcd\u0b9a\u0bbf \u0bae\u0bbe\u0bb1\u0bcd\u0bb1\u0b99\u0bcd\u0b95\u0bb3\u0bc8 \u0b95\u0bb5\u0ba9\u0bbf\u0b95\u0bcd\u0b95 \u0ba4\u0bca\u0b9f\u0b99\u0bcd\u0b95\u0bc1\u0b95\u0bbf\u0bb1\u0bbe\u0bb0\u0bcd\u0b95\u0bb3\u0bcd. \u0b9a\u0bbf\u0bb2\u0bb0\u0bc1\u0b95\u0bcd\u0b95\u0bc1 \u0b85\u0ba4\u0bc1 \u0b9a\u0bb1\u0bcd\u0bb1\u0bc1 \u0bae\u0bc1\u0ba9\u0bcd\u0ba9\u0ba4\u0bbe\u0b95\u0bb5\u0bc7 \u0b95\u0bc2\u0b9f \u0b86\u0bb0\u0bae\u0bcd\u0baa\u0bbf\u0b95\u0bcd\u0b95\u0bb2\u0bbe\u0bae\u0bcd.\n\n");
			 SelectedGirlImage.setImageResource(R.drawable.icon_girlnotselected);
	            if(checkstring.equals("1") && submoduleid.equals("3"))
	            {
	            	System.out.println("Inside if when male is hide7");
	            }
	            else
	            {
	            	SelectedBoyimage.setImageResource(R.drawable.icon_boynotselected);
	            }
	   //Hiding the Layouts
					FemaleAnatomyLayout.setVisibility(View.GONE);
					MaleAnatomyLayout.setVisibility(View.GONE);
					FemalePubertyLayout.setVisibility(View.GONE);
					MalePubertyLayout.setVisibility(View.GONE);
					FemaleMenstruationLayout.setVisibility(View.GONE);
			}
		    else if (GetLanguage ==5) {
			
			ContentTextView.setText("\u0b2a\u0b3f\u0b32\u0b3e\u0b2e\u0b3e\u0b28\u0b19\u0b4d\u0b15 \u0b15\u0b4d\u0b37\u0b47\u0b24\u0b4d\u0b30\u0b30\u0b47\u0b67\u0b66\u0b30\u0b41 \u0b67\u0b6a \u0b2c\u0b30\u0b4d\u0b37 \u0b2c\u0b5f\u0b38 \u0b2e\u0b27\u0b4d\u0b5f\u0b30\u0b47 \u0b36\u0b3e\u0b30\u0b40\u0b30\u0b3f\u0b15 \u0b13 \u0b2e\u0b3e\u0b28\u0b38\u0b3f\u0b15 \u0b2a\u0b30\u0b3f\u0b2c\u0b30\u0b4d\u0b24\u0b4d\u0b24\u0b28 \u0b26\u0b47\u0b16\u0b3e\u0b2f\u0b3e\u0b07\u0b25\u0b3e\u0b0f \u0964 \u0b15\u0b47\u0b24\u0b47\u0b15\u0b19\u0b4d\u0b15 \u0b15\u0b4d\u0b37\u0b47\u0b24\u0b4d\u0b30\u0b30\u0b47 \u0b0f\u0b39\u0b3f \u0b38\u0b2e\u0b5f \u0b2a\u0b42\u0b30\u0b4d\u0b2c\u0b30\u0b41 \u0b2e\u0b27\u0b4d\u0b5f \u0b06\u0b30\u0b2e\u0b4d\u0b2d \u0b39\u0b4b\u0b07\u0b2a\u0b3e\u0b30\u0b47 \u0964 \n\n");
			 SelectedGirlImage.setImageResource(R.drawable.icon_girlnotselected);
			 // Unlike the other branches, this one resets the boy image without checking
			 // checkstring and submoduleid.
			 SelectedBoyimage.setImageResource(R.drawable.icon_boynotselected);
	   //Hiding the Layouts
					FemaleAnatomyLayout.setVisibility(View.GONE);
					MaleAnatomyLayout.setVisibility(View.GONE);
					FemalePubertyLayout.setVisibility(View.GONE);
					MalePubertyLayout.setVisibility(View.GONE);
					FemaleMenstruationLayout.setVisibility(View.GONE);
		}
		else {
			// Every branch ends with both images not selected, except the kept boy image, and all
			// five layouts GONE, so the screen shows only this intro text.
			ContentTextView.setText("Most of the young people in the age group of 10 to 14 years begin to notice physical and emotional changes. For some it may begin even earlier.\n\n");
			SelectedGirlImage.setImageResource(R.drawable.icon_girlnotselected);
            if(checkstring.equals("1") && submoduleid.equals("3"))
            {
            	System.out.println("Inside if when male is hide6");
            }
            else
            {
            	SelectedBoyimage.setImageResource(R.drawable.icon_boynotselected);
            }
   //Hiding the Layouts
				FemaleAnatomyLayout.setVisibility(View.GONE);
				MaleAnatomyLayout.setVisibility(View.GONE);
				FemalePubertyLayout.setVisibility(View.GONE);
				MalePubertyLayout.setVisibility(View.GONE);
				FemaleMenstruationLayout.setVisibility(View.GONE);
		}
		 
		// Returning true marks each event as consumed.
		return true;
	 }

	public void StartDialog()
	{
		// dialog starts as null and is not assigned in this class, so it must be created before
		// this call or show() throws NullPointerException.
		dialog.show();
		dialog.setCanceledOnTouchOutside(true);
	}

	private void killRunnable()
	{
		// EndOfContent starts true, and this is the only place in the class that changes it.
		EndOfContent = false;
	}
}
