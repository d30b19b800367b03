/*
 * Holds one question and its answer for a list row; TopQuestions fills it from the cache and reads
 * it on tap.
 */
package com.alvavo.m_sathi;

public class TopQuestionsGetterSetter {

	String Top_Questions;
	String Top_Answers;
	
	public String getTop_Answers() {
		return Top_Answers;
	}
	public void setTop_Answers(String top_Answers) {
		Top_Answers = top_Answers;
	}
	public String getTop_Questions() {
		return Top_Questions;
	}
	public void setTop_Questions(String top_Questions) {
		Top_Questions = top_Questions;
	}
	
}
