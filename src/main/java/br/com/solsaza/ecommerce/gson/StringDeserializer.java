/*
 * Gson deserializer for String fields that turns a null element into an empty string and otherwise
 * returns the element's text through getAsString, so a number such as 7 becomes "7".
 */
package br.com.solsaza.ecommerce.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public class StringDeserializer implements JsonDeserializer<String> {

	@Override
	public String deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
		return json != null && ! json.equals("null") ? json.getAsString() : "";
	}
	
}
