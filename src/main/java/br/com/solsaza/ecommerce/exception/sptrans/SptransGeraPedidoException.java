/*
 * Exception whose constructors forward a message, a cause and an error id to EcommerceException
 * together with the shared static idSistemaAutorizador, 53. It has no message-only constructor, so
 * every form except the no-argument one takes an explicit idErro.
 */
package br.com.solsaza.ecommerce.exception.sptrans;

import br.com.solsaza.ecommerce.exception.EcommerceException;

public class SptransGeraPedidoException extends EcommerceException {
	private static final long serialVersionUID = 3964921800816769112L;
	public static Integer idSistemaAutorizador =53;

	public SptransGeraPedidoException(){
	}


	public SptransGeraPedidoException(String mensagem , Integer idErro)
	{
		super(mensagem, idSistemaAutorizador,idErro);
	}

	public SptransGeraPedidoException(String mensagem, Throwable causa, Integer idErro) {
		super(mensagem, causa, idSistemaAutorizador, idErro);
	}

	public SptransGeraPedidoException(Throwable causa, Integer idErro) {
		super( causa, idSistemaAutorizador, idErro);
	}

}
