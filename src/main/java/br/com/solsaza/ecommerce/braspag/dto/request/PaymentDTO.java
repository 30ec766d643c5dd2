/*
 * Holds one payment's request values with preset defaults and, in the same object, the fields that
 * a payment response fills in. The public field names keep their capitalized spelling because
 * Gson, with no naming policy, uses field names as JSON keys.
 */
package br.com.solsaza.ecommerce.braspag.dto.request;

import java.io.Serializable;

public class PaymentDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	
	public String Type;
	public Integer Amount = 0;
	public String Currency = "BRL";
	public String Country = "BRA";
	public String Provider = "Cielo";
	public Integer ServiceTaxAmount = 0;
	public Integer Installments = 1;
	public String Interest = "ByMerchant";
	public Boolean Capture = false;
	public Boolean Authenticate = false;
	public Boolean Recurrent = false;
	public String SoftDescriptor = "";

	/**
	 * Card starts as an empty CardDTO, so callers can set card fields without creating it first.
	 */
	public CardDTO Card = new CardDTO();
	
	//resposta
	public Integer Eci = null;
	public String AuthenticationUrl = null;
	public Long AuthorizationCode = null;
	public String ProofOfSale = null;
	public String AcquirerTransactionId = null;
	public String PaymentId = null;
	public String ReceivedDate = null;
	public String ReturnUrl = null;
	public String CapturedDate = null;
	public Integer ReasonCode = null;
	public String ReasonMessage = null;
	public Integer Status = null;
	public Integer ProviderReturnCode = null;
	public String ProviderReturnMessage = null;
}
