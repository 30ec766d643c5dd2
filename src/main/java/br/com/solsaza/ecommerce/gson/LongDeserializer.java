/*
 * Gson deserializer that reads the element as text and parses it as a Long, returning 0L whenever
 * the text does not parse.
 */
package br.com.solsaza.ecommerce.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public class LongDeserializer implements JsonDeserializer<Long> {

	@Override
	public Long deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
		Long valor;
		
		try {
			// A quoted "42" parses like 42, and text beyond the long range, such as
			// 9223372036854775808, falls back to 0L.
			valor = Long.parseLong( json.getAsString() );
		} catch(NumberFormatException e){
			valor = 0l;
		}
		return valor;
	}
}
