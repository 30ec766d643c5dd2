/*
 * Serializable type with no fields besides its fixed serial version.
 */
package br.com.solsaza.ecommerce.braspag.dto.request;

import java.io.Serializable;

public class CardDTO implements Serializable {

	private static final long serialVersionUID = 1L;

}
