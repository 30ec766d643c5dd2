/*
 * Serializable type with no fields besides its fixed serial version.
 */
package br.com.solsaza.mobileserver.dto;

import java.io.Serializable;

public class LojaMestreVO implements Serializable {

	private static final long serialVersionUID = 1L;

}
