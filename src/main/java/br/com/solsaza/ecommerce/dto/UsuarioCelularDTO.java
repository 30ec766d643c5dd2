/*
 * Carries a user's registered phone number as public fields; idOperadora defaults to 0 while
 * principal may be null.
 */
package br.com.solsaza.ecommerce.dto;

public class UsuarioCelularDTO
{
	public String numeroCelular;
	public String apelido;
	public int idOperadora;
	public Boolean principal;
	
	@Override
	public String toString()
	{
		return "UsuarioCelularDTO [apelido=" + apelido + ", numeroCelular="
				+ numeroCelular + ", idOperadora=" + idOperadora
				+ ", principal=" + principal + "]";
	}
}
