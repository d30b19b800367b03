package com.alvavo.m_sathi;

/**
 * Myth-or-truth statements about sex and sexuality: the STIS_Tell_Activity screen with five
 * statements of its own, resuming at the progress stored in DBManager. The statements have no
 * translations, so the English text serves every language. Pregnancy_tell_Activity and
 * HIV_Tell_Activity are this screen with their own five statements.
 */
public class SNS_Tell_Activity extends STIS_Tell_Activity{

	String[] Statements = {
			"Masturbation makes a person weak or blind",
			"A girl cannot get pregnant the first time she has sex",
			"The size of the penis shows how manly a boy is",
			"Only boys have sexual feelings",
			"Sexual feelings and attraction during adolescence are normal",
	};

	@Override
	public void QuestionOne(){
		ShowStatement(0);
	}

	@Override
	public void QuestionTwo(){
		ShowStatement(1);
	}

	@Override
	public void QuestionThree(){
		ShowStatement(2);
	}

	@Override
	public void QuestionFour(){
		ShowStatement(3);
	}

	@Override
	public void QuestionFive(){
		ShowStatement(4);
	}

	/**
	 * The sixth place of the resume chain comes after the fifth and last statement, so it is the
	 * end of this screen.
	 */
	@Override
	public void QuestionSix(){
		ShowAnimation();
	}

	// Shows a statement with both choices cleared, so the previous answer doesn't carry over.
	void ShowStatement(int index){
		QuestionTextView.setText(Statements[index]);
		MythButton.setChecked(false);
		MisconceptionButton.setChecked(false);
	}
}
