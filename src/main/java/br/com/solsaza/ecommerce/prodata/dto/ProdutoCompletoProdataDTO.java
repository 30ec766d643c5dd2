/*
 * Serializable type with no fields besides its fixed serial version.
 */
package br.com.solsaza.ecommerce.prodata.dto;

import java.io.Serializable;

public class ProdutoCompletoProdataDTO implements Serializable {

	private static final long serialVersionUID = 1L;

}
