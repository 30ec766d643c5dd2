/*
 * Wraps a string-keyed map of arbitrary values; the map constructor keeps the caller's map itself,
 * so both sides see later changes.
 */
package br.com.solsaza.ecommerce.context;

import java.util.HashMap;
import java.util.Map;

public class EcommerceContext
{
	private Map<String,Object> entries = new HashMap<String, Object>();
	
	public EcommerceContext(){}
	
	public EcommerceContext(Map<String,Object> entries)
	{
		this.entries = entries;
	}
	
	@SuppressWarnings("unchecked")
	public <T> T getValue(String key)
	{
		// The cast is unchecked: a wrong T fails with ClassCastException where the caller assigns
		// the result.
		return (T) entries.get(key);
	}
	
	public <T> void setValue(String key, T value)
	{
		entries.put(key, value);
	}
	
	public void clear()
	{
		entries.clear();
	}
    
    public boolean isCredenciado(){
    	// A missing key reads as false.
    	return entries.get("IS_CREDENCIADO") == null ? false : (Boolean)entries.get("IS_CREDENCIADO");
    }
}
