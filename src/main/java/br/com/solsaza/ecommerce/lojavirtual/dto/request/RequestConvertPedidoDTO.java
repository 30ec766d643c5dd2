/*
 * Pairs an order id with a data string. clone makes shallow copies, and equals and hashCode
 * compare only idPedido and data, so inherited fields never affect equality.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.solsaza.ecommerce.lojavirtual.dto.RequestLojaVirtualDTO;

public class RequestConvertPedidoDTO extends RequestLojaVirtualDTO implements Cloneable{
	private static final long serialVersionUID = -2937639672922542680L;
	
	public Long idPedido;
	public String data;

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#clone()
	 */
	@Override
	public RequestConvertPedidoDTO clone() {
		// super.clone copies fields shallowly. Because Cloneable is implemented the exception
		// cannot happen, hence the AssertionError.
		try {
			return (RequestConvertPedidoDTO) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}
	
	@Override
	public int hashCode() {
		// Uses the usual 31-based combination. With data null and idPedido 5, result =
		// 31*(31*1+0)+5 = 966.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((data == null) ? 0 : data.hashCode());
		result = prime * result + (( idPedido == null) ? 0 : idPedido.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Compares exact classes, so a subclass instance is never equal to this type.
		if (getClass() != obj.getClass()) {
			return false;
		}
		RequestConvertPedidoDTO other = (RequestConvertPedidoDTO) obj;
		if (data == null) {
			if (other.data != null) {
				return false;
			}
		} else if (!data.equals(other.data)) {
			return false;
		}
		if (idPedido == null) {
			if (other.idPedido != null) {
			return false;
			}
		} else if (!idPedido.equals(other.idPedido)) {
			return false;
		}
		return true;
	}
	
	

}
