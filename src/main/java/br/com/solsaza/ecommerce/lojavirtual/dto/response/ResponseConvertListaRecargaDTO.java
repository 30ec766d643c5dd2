/*
 * Recharge list conversion response whose identity rests only on idPedido: equals and hashCode
 * ignore every inherited field.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

import br.com.solsaza.ecommerce.lojavirtual.dto.ResponseLojaVirtualDTO;

public class ResponseConvertListaRecargaDTO extends ResponseLojaVirtualDTO {

	private static final long serialVersionUID = -2969894724999794347L;

	public Long idPedido;

	@Override
	public String toString() {
		// Also prints the inherited idSistema, idErro, descricaoErro, statusTransacao and tid,
		// which play no part in equality.
		return "ResponseConvertListaRecargaDTO [idPedido=" + idPedido + ", idSistema=" + idSistema + ", idErro=" + idErro + ", descricaoErro=" + descricaoErro
		        + ", statusTransacao=" + statusTransacao + ", tid=" + tid + "]";
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A null idPedido adds 0, so an object without an id hashes to 31 * 1 + 0 = 31.
		result = prime * result + ((idPedido == null) ? 0 : idPedido.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class comparison, so an instance never equals a subclass instance, even with the
		// same idPedido.
		if (getClass() != obj.getClass())
			return false;
		ResponseConvertListaRecargaDTO other = (ResponseConvertListaRecargaDTO) obj;
		// Two objects whose idPedido is null are equal; one null and one set are not.
		if (idPedido == null) {
			if (other.idPedido != null)
				return false;
		} else if (!idPedido.equals(other.idPedido))
			return false;
		return true;
	}
	
}
