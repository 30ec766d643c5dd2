package br.com.solsaza.mobileserver.dto;

import java.io.Serializable;

/**
 * Base of the requests sent to the mobile server.
 */
public class Request implements Serializable {

	/**
	 * Subclasses declare their own serialVersionUID. This one versions only the base class.
	 */
	private static final long serialVersionUID = 1L;

}
