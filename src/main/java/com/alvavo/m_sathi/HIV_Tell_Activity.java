package com.alvavo.m_sathi;

/**
 * The Tell screen of SNS_Tell_Activity with myth-or-truth statements about HIV and AIDS. They have no
 * translations, so the English text serves every language.
 */
public class HIV_Tell_Activity extends SNS_Tell_Activity {

	public HIV_Tell_Activity() {
		Statements = new String[] {
				"HIV spreads by shaking hands, hugging or sharing food",
				"Mosquito bites can pass HIV from one person to another",
				"You can tell by looking at someone that they have HIV",
				"HIV and AIDS are the same thing",
				"Using a condom every time you have sex lowers the risk of HIV",
		};
	}
}
