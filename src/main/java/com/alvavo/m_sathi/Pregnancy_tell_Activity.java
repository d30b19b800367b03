package com.alvavo.m_sathi;

/**
 * The Tell screen of SNS_Tell_Activity with myth-or-truth statements about pregnancy. They have no
 * translations, so the English text serves every language.
 */
public class Pregnancy_tell_Activity extends SNS_Tell_Activity {

	public Pregnancy_tell_Activity() {
		Statements = new String[] {
				"A woman cannot get pregnant during her periods",
				"Washing after sex stops a pregnancy",
				"The mother decides whether the baby is a boy or a girl",
				"A pregnant woman has to eat for two",
				"A pregnancy before the age of 18 is risky for the mother and the baby",
		};
	}
}
