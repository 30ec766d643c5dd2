/*
 * Exception whose constructors pass a message, a cause and an error id to EcommerceException along
 * with the shared static idSistemaAutorizador, 57. Because that field is public, static and not
 * final, changing it alters the id passed by every construction that follows.
 */
package br.com.solsaza.ecommerce.exception.cad;

import br.com.solsaza.ecommerce.exception.EcommerceException;

public class CADException extends EcommerceException {
	private static final long serialVersionUID = 3964921800816769112L;
	public static Integer idSistemaAutorizador =57;
	
	public CADException(){
	}
	
	public CADException(String mensagem )
	{
		// With no error id given, 99 is passed as idErro.
		super(mensagem, idSistemaAutorizador,99);
	}
	
	public CADException(String mensagem , Integer idErro)
	{
		super(mensagem, idSistemaAutorizador,idErro);
	}
	
	public CADException(String mensagem, Throwable causa, Integer idErro) {
		super(mensagem, causa, idSistemaAutorizador, idErro);
	}
	
	public CADException(Integer codigo, Throwable causa, Integer idErro) {
		super( causa, idSistemaAutorizador, idErro);
	}
	
	
}
