/*
 * Reads JVM system properties named by a ParametrosSistemaConst's parametro and returns them as
 * Integer, Long or String. Any failure, including a missing property, surfaces as a plain
 * Exception whose message holds the name and the raw value. For example, an absent key "x" gives
 * "Parametro: x configurado incorretamente. Valor: null".
 */
package br.com.solsaza.ecommerce.communication;

import br.com.solsaza.ecommerce.constantes.ParametrosSistemaConst;

import org.springframework.stereotype.Component;

@Component
public class SystemPropertiesHelper {

	public Integer getInteger(ParametrosSistemaConst psc) throws Exception
	{
		try
		{
			// An absent property makes parseInt fail on null, so getInteger has no default path.
			// "12" gives 12 and "12a" fails.
			return Integer.parseInt(System.getProperty(psc.parametro.toString()));
		}
		catch (Exception e)
		{
			throw new Exception("Parametro: "+psc.parametro+" configurado incorretamente. Valor: "+System.getProperty(psc.parametro));
		}
	}

	public String getString(ParametrosSistemaConst psc) throws Exception
	{
		try
		{
			// An empty or absent value counts as misconfigured. A value made only of spaces passes
			// and is returned as it is.
			if(System.getProperty(psc.parametro) == null || System.getProperty(psc.parametro).toString().equals(""))
				throw new Exception();

			return System.getProperty(psc.parametro).toString();
		}
		catch (Exception e)
		{
			throw new Exception("Parametro: "+psc.parametro+" configurado incorretamente. Valor: "+System.getProperty(psc.parametro));
		}
	}

	public String getString(ParametrosSistemaConst psc, String defaultValue) throws Exception
	{
		try
		{
			// Here an empty or absent value returns defaultValue, which may itself be null.
			if(System.getProperty(psc.parametro) == null || System.getProperty(psc.parametro).toString().equals(""))
				return defaultValue;

			return System.getProperty(psc.parametro).toString();
		}
		catch (Exception e)
		{
			throw new Exception("Parametro: "+psc.parametro+" configurado incorretamente. Valor: "+System.getProperty(psc.parametro));
		}
	}

	public Long getLong(ParametrosSistemaConst psc) throws Exception
	{
		try
		{
			return Long.parseLong(System.getProperty(psc.parametro).toString());
		}
		catch (Exception e)
		{
			throw new Exception("Parametro: "+psc.parametro+" configurado incorretamente. Valor: "+System.getProperty(psc.parametro));
		}
	}

}
