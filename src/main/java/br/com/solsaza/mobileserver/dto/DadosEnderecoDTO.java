/*
 * Plain holder for a store's address and contact data: store and address ids, store name, CNPJ,
 * street, number, complement, district, city, state, postal code, mobile and user name.
 */
package br.com.solsaza.mobileserver.dto;

public class DadosEnderecoDTO {

	public String cidade;
	public Long idLojaEndereco;
	public String observacao;
	public String cnpj;
	public String numero;
	public String celular;
	public String estado;
	public String nomeLoja;
	public String bairro;
	public String nomeUsuario;
	public Long idLoja;
	public String logradouro;
	public String cep;
	public String complemento;

	public DadosEnderecoDTO() {
	} 

}
