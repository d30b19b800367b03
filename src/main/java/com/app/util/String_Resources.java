/*
 * Builds the web service endpoint URLs the app calls. A base address is assembled from a domain
 * and a service folder, fixed endpoints are appended to it as static strings, and two methods
 * build endpoints that carry path parameters.
 */
package com.app.util;

import android.net.Uri;

public class String_Resources {
	
	private static String ServiceName = "MSATHIWS/";
	private static String domainName = "http://dev.service.example/";

	/**
	 * Static fields initialize in textual order, so domainName and ServiceName must stay declared
	 * above this line or they would concatenate as "null".
	 */
	private static String servicefolderUrl = domainName + ServiceName;
	private static String serviceUrl = servicefolderUrl + "service1.svc/";

	public static String getDownloadUrlVedios = serviceUrl + "GetVedios/6";
	public static String getDownloadUrlAudio = serviceUrl +"getaudio/5";
	public static String postUserDetails = serviceUrl + "InsertUserProfile/";
	public static String postQuestionDetails = serviceUrl + "InsertQuestionsAnswers/";
	public static String GetTopQuestions = serviceUrl + "GetForumQuestionsAnswers/1";
	public static  String postUserProfileDetails (String username, String deviceId){
		// Uri.encode percent-escapes the user name and device id, so a space or slash in them
		// cannot split the path; getAnswer appends its ids as given.
		return serviceUrl+"GetUserId/"+Uri.encode(username) +"/"+Uri.encode(deviceId);
	}

	public static  String getAnswer (String UserId, String QuestionID){
		return serviceUrl+"GetQuestionsAnswers/"+UserId +"/"+QuestionID;
	}
	
}
