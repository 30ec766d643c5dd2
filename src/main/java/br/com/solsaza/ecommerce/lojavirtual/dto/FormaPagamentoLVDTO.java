/*
 * Serializable type with no fields besides its fixed serial version.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto;

import java.io.Serializable;

public class FormaPagamentoLVDTO implements Serializable {

	private static final long serialVersionUID = 1L;

}
