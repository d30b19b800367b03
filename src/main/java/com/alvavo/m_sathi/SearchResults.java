/*
 * Holds the three display strings of one score board row. Each defaults to empty, so a placeholder
 * row with only a sequence set shows blanks for the name and score.
 */
package com.alvavo.m_sathi;

public class SearchResults 
{
	private String Sequence = "";
	private String ModuleName = "";
	private String Score = "";
	public void setSequence(String Sequence) 
	{
		this.Sequence = Sequence;
	}
	public String getSequence()
	{
		return Sequence;
	}
	public void setModuleName(String ModuleName) 
	{
		this.ModuleName = ModuleName;
	}
	public String getModuleName()
	{
		return ModuleName;
	}
	public void setScore(String Score) 
	{
		this.Score = Score;
	}
	public String getScore()
	{
		return Score;
	}
}
