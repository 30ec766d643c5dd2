/*
 * Plain JUnit checks of shared helpers and DTOs: system-property lookup, praca mapping, context
 * flags, hex parsing and SHA-256, card-number cleanup, the CPF fallback, TerminalWebPull ordering,
 * net item value, clone independence, Gson binding to inherited fields, and a few defaults.
 */
package br.com.solsaza.ecommerce.helpers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import com.google.gson.Gson;

import br.com.solsaza.android.util.HexMoneyUtil;
import br.com.solsaza.ecomerce.helper.PracaHelper;
import br.com.solsaza.ecommerce.EcommerceProperties;
import br.com.solsaza.ecommerce.communication.SystemPropertiesHelper;
import br.com.solsaza.ecommerce.constantes.ParametrosSistemaConst;
import br.com.solsaza.ecommerce.context.EcommerceContext;
import br.com.solsaza.ecommerce.braspag.dto.request.PaymentDTO;
import br.com.solsaza.ecommerce.dto.DetalheEcomercePedidoDTO;
import br.com.solsaza.ecommerce.dto.TerminalWebPull;
import br.com.solsaza.ecommerce.exception.GerarPedidoException;
import br.com.solsaza.ecommerce.lojavirtual.dto.RequestLojaVirtualDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.DadosPortadorLVDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.request.RequestCompraPedidoEcommerceDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.request.RequestConvertPedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.request.RequestPedidoCapturaLojaVirtualDTO;
import br.com.solsaza.mobileserver.atendimento.dto.AcaoRequest;
import br.com.solsaza.scom.message.dto.prodata.ProdataAck_100Request;
import br.com.solsaza.rpc.security.Sha256Helper;

public class SharedHelpersTest {

	@Test
	public void systemPropertiesAreParsedOrReportedAsMisconfigured() throws Exception {
		SystemPropertiesHelper helper = new SystemPropertiesHelper();
		// System properties are global to the JVM, so the values set here stay set after the test.
		System.setProperty(ParametrosSistemaConst.SCOM_PORT.parametro, "8081");
		assertEquals(Integer.valueOf(8081), helper.getInteger(ParametrosSistemaConst.SCOM_PORT));
		// An empty value counts as unset: the overload with a default returns it, and the one
		// without throws a message naming the property.
		System.setProperty(ParametrosSistemaConst.SCOM_HOST.parametro, "");
		assertEquals("padrao", helper.getString(ParametrosSistemaConst.SCOM_HOST, "padrao"));
		try {
			helper.getString(ParametrosSistemaConst.SCOM_HOST);
			fail();
		} catch (Exception e) {
			assertTrue(e.getMessage().contains("scom.host"));
		}
	}

	@Test
	public void contextsPracasAndProperties() {
		assertEquals("ecommerce", EcommerceProperties.getInstance().getEcommerceContext());
		// Both null and an unknown code give 1, while 19 maps to 8.
		assertEquals(1, PracaHelper.getPracaFromAplicacao(null));
		assertEquals(8, PracaHelper.getPracaFromAplicacao(19));
		assertEquals(1, PracaHelper.getPracaFromAplicacao(99));
		EcommerceContext context = new EcommerceContext();
		assertFalse(context.isCredenciado());
		context.setValue("IS_CREDENCIADO", true);
		assertTrue(context.isCredenciado());
	}

	@Test
	public void hexAndHashes() {
		// Each pair of digits becomes one byte, and ff wraps to -1 because Java bytes are signed.
		assertArrayEquals(new byte[] { -1, 1 }, HexMoneyUtil.getInstance().hexToBytes("ff01"));
		try {
			// An odd number of digits is rejected with this message.
			HexMoneyUtil.getInstance().hexToBytes("abc");
			fail();
		} catch (RuntimeException e) {
			assertEquals("Invalid Argument", e.getMessage());
		}
		// The expected value is the standard SHA-256 test vector for abc, in lower-case hex.
		assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", Sha256Helper.sha256("abc"));
	}

	@Test
	public void dtoRules() {
		DadosPortadorLVDTO portador = new DadosPortadorLVDTO();
		// Spaces, hyphens and dots are removed, leaving only the 16 digits.
		portador.setNumeroCartao("4111 1111-1111.1111");
		assertEquals("4111111111111111", portador.numeroCartao());

		RequestCompraPedidoEcommerceDTO compra = new RequestCompraPedidoEcommerceDTO();
		compra.cpfFavorecido = "222";
		// A blank cpfUsuario falls back to cpfFavorecido, while a filled one is returned as it is.
		compra.cpfUsuario = "  ";
		assertEquals("222", compra.getCpfUsuario());
		compra.cpfUsuario = "111";
		assertEquals("111", compra.getCpfUsuario());

		TerminalWebPull antigo = new TerminalWebPull(9);
		TerminalWebPull novo = new TerminalWebPull(1);
		novo.dataAddPull.add(java.util.Calendar.SECOND, 5);
		TerminalWebPull mesmoInstante = new TerminalWebPull(5);
		// The clone gives terminal 5 the same instant as terminal 9, and the expected order puts 5
		// first; novo, five seconds later, sorts last.
		mesmoInstante.dataAddPull = (java.util.GregorianCalendar) antigo.dataAddPull.clone();
		List<TerminalWebPull> fila = new ArrayList<>(List.of(novo, antigo, mesmoInstante));
		Collections.sort(fila);
		assertEquals(List.of(5, 9, 1), List.of(fila.get(0).idTerminal, fila.get(1).idTerminal, fila.get(2).idTerminal));

		DetalheEcomercePedidoDTO item = new DetalheEcomercePedidoDTO();
		item.quantidade = 2;
		item.valor = 10.0;
		item.valorDesconto = 2.0;
		// The net value is 2 × 10.0 minus the 2.0 discount, which gives 18.0.
		assertEquals(18.0, item.getValorLiquido(), 0.001);

		RequestConvertPedidoDTO pedido = new RequestConvertPedidoDTO();
		pedido.idPedido = 1L;
		// Changing the copy leaves the original at 1, so the two do not share the field.
		RequestConvertPedidoDTO copia = pedido.clone();
		copia.idPedido = 2L;
		assertEquals(Long.valueOf(1), pedido.idPedido);

		Gson gson = new Gson();
		// Gson fills codigoTerminal, which is declared on the RequestLojaVirtualDTO parent; the
		// cast reaches that field.
		RequestPedidoCapturaLojaVirtualDTO captura = gson.fromJson("{\"codigoTerminal\":1001}", RequestPedidoCapturaLojaVirtualDTO.class);
		assertEquals(Long.valueOf(1001), ((RequestLojaVirtualDTO) captura).codigoTerminal);
		assertEquals("Autorizada", gson.fromJson("{\"ProviderReturnMessage\":\"Autorizada\"}", PaymentDTO.class).ProviderReturnMessage);
		assertTrue(new AcaoRequest().toString().contains("dadosRequest=null"));
		assertEquals(100, new ProdataAck_100Request().codigoMensagem);
		// The transaction status of this exception is 2.
		assertEquals(2, new GerarPedidoException("falhou", new RuntimeException()).getStatusTransacao());
	}
}
