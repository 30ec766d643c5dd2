/*
 * Serializable type with no fields besides its fixed serial version.
 */
package br.com.solsaza.ecommerce.sptrans.dto;

import java.io.Serializable;

public class ProdutoCompletoDTO implements Serializable {

	private static final long serialVersionUID = 1L;

}
