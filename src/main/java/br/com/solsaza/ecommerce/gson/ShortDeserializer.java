/*
 * Gson deserializer that reads the element as text and parses it as a Short, returning 0 when the
 * text does not parse.
 */
package br.com.solsaza.ecommerce.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public class ShortDeserializer implements JsonDeserializer<Short> {

	@Override
	public Short deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
		Short valor;
		
		try {
			// Short's range is -32768 to 32767, so "40000" throws NumberFormatException and
			// becomes 0, as does "abc".
			valor = Short.parseShort( json.getAsString() );
		} catch(NumberFormatException e){
			valor = 0;
		}
		return valor;
	}
}
