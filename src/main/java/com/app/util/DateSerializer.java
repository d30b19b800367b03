package com.app.util;

import java.lang.reflect.Type;
import java.util.Date;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

/**
 * Writes a Date in the JSON form of the service's WCF endpoints: "/Date(milliseconds)/".
 */
public class DateSerializer implements JsonSerializer<Date> {

	@Override
	public JsonElement serialize(Date date, Type typeOfSrc, JsonSerializationContext context) {
		return date == null ? null : new JsonPrimitive("/Date(" + date.getTime() + ")/");
	}
}
