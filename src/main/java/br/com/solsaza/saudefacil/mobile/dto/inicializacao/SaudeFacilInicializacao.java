/*
 * Serializable type with no fields besides its fixed serial version.
 */
package br.com.solsaza.saudefacil.mobile.dto.inicializacao;

import java.io.Serializable;

public class SaudeFacilInicializacao implements Serializable {

	private static final long serialVersionUID = 1L;

}
