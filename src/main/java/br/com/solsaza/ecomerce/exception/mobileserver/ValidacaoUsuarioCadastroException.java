/*
 * Reports a failed user registration check; the given code picks a fixed Portuguese message, and
 * the exception always carries the USUARIO_BLOQUEADO error code.
 */
package br.com.solsaza.ecomerce.exception.mobileserver;

import br.com.solsaza.ecommerce.exception.EcommerceErro;
import br.com.solsaza.ecommerce.exception.EcommerceMensagemException;

public class ValidacaoUsuarioCadastroException extends EcommerceMensagemException {
	
	
	public static final int ERRO_EMAIL = 10;
	public static final int ERRO_CPF = 11;
	public static final int ERRO_NOME = 12;
	public static final int ERRO_TELEFONE = 13;
	public static final int ERRO_NASCIMENTO = 14;
	public static final int ERRO_FACEBOOK = 15;
	
	private static final String facebookErro = "A identificação do facebook é obrigatória";
	private static final String nomeErro = "O nome do usuário é obrigatorio";
	private static final String nascimentoErro = "A data de nascimento do usuário é obrigatoria";
	private static final String cpfErro = "O cpf do usuário é obrigatorio";
	private static final String emailErro = "O email do usuário é obrigatorio";
	private static final String celularErro = "O celular do usuário é obrigatorio";
	
	private static final long serialVersionUID = 1L;
	
	public static Integer idErro = 9999;
	
	public ValidacaoUsuarioCadastroException(Integer codigoErro) {
		// For example, ERRO_CPF (11) yields cpfErro's text, USUARIO_BLOQUEADO's code and 11 as the
		// last argument; a null codigoErro throws NullPointerException when unboxed for
		// getMensagemErro.
		super(getMensagemErro(codigoErro), new Integer(EcommerceErro.USUARIO_BLOQUEADO.codigoErro), codigoErro);
	}
	
	private static String getMensagemErro(int codigoErro){
		// This generic message is returned for any code outside 10 to 15, such as 99.
		String msg = "Erro na validação do cadastro do usuário"; 
		switch (codigoErro) {
		case ERRO_EMAIL:
			msg = emailErro;
			break;
		case ERRO_CPF:
			msg = cpfErro;
			break;
		case ERRO_NOME:
			msg = nomeErro;
			break;
		case ERRO_TELEFONE:
			msg = celularErro;
			break;
		case ERRO_NASCIMENTO:
			msg = nascimentoErro;
			break;
		case ERRO_FACEBOOK:
			msg = facebookErro;
			break;
		}
		
		return msg;
	}

}
