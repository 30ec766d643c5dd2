package br.com.solsaza.ecommerce.lojavirtual.dto.response;

import br.com.solsaza.ecommerce.dto.DadosCelularValorFixoDTO;
import br.com.solsaza.ecommerce.dto.DadosCelularValorVariavelDTO;
import br.com.solsaza.ecommerce.sptrans.dto.ConsultaProdutoCompletoResponseDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Captura como resposta a consulta por operadoras
 * 
 *
 */
public class ResponseConsultarConfiguracoesVendaCelularDTO extends ConsultaProdutoCompletoResponseDTO {

    
    /**
     * Valores para filtrar as operadoras recebidas
     */
    public Integer codigoOperadora;
    public Integer codigoProduto;
    public Integer codigoRede;
    
    /**
     * Lista contendo os valores dos produtos que serão comprados de acordo com o codigoProduto
     */
    private List<DadosCelularValorFixoDTO> listaProdutos = new ArrayList<DadosCelularValorFixoDTO>();
    
    
    /**
     * Final and only ever appended to, so repeated calls accumulate entries instead of replacing
     * them.
     */
    private final List<DadosCelularValorVariavelDTO> listaProdutosValorVariavel = new ArrayList<DadosCelularValorVariavelDTO>();
    
    public Integer versaoFilial;
    public Integer versaoOperadora;
    
    /**
     * mensagem a ser exibida antes de realizar a confirmação do pedido de compra de recarga para celular na loja virtual
     */
    public String mensagemOperadora;
    
    /**
     * Método para retornar a lista de produtos que deverão ser mostrados na loja virtual para serem comprados
     * 
     * @return lista de produtos
     */
    public  List<DadosCelularValorFixoDTO> getListaProdutos(){
    	return listaProdutos;
    }
    
	/**
	 * A null list never counts as over the limit.
	 */
	private boolean deveReduzirLista(List<DadosCelularValorFixoDTO> lista, int quantidadeMaxima) {
		return lista != null && lista.size() > quantidadeMaxima;
	}
    
    /**
     * Remove os valores quebrados (não múltiplos de 100) e, se a lista ainda possuir mais de
     * quantidadeMaxima itens, reduz a lista mantendo apenas valores abaixo de valorLimite e
     * removendo itens alternadamente do fim e do início até atingir a quantidade máxima.
     * 
     * @param produtos
     * @param valorLimite
     * @param quantidadeMaxima
     */
    public void setProdutos(List<DadosCelularValorFixoDTO> produtos, int valorLimite, int quantidadeMaxima) {    	
    	// produtos must not be null, because removerValoresQuebrados iterates it directly.
    	List<DadosCelularValorFixoDTO> produtosInteiros = removerValoresQuebrados(produtos);
    	
		if(deveReduzirLista(produtosInteiros, quantidadeMaxima)) {			
			// Over the limit, the reduced items are appended to the existing list. Example: items
			// 100..1000 step 100, valorLimite 800 and maximum 5 keep 100..700, then drop 700, 100
			// and 600, leaving 200..500.
			listaProdutos.addAll(reduzirLista(produtosInteiros, valorLimite, quantidadeMaxima, false));
		}else {
			// Here the field is replaced by the fresh list, unlike the addAll branch, so earlier
			// contents are discarded.
			listaProdutos = produtosInteiros;
		}
    }
    
    /**
     * Adiciona todos os produtos de valor variável recebidos
     * 
     * @param produtos
     * @param valorLimite
     * @param quantidadeMaxima 
     */
    public void setProdutosValorVariavel(List<DadosCelularValorVariavelDTO> produtos, int valorLimite, int quantidadeMaxima) {
    	// valorLimite and quantidadeMaxima are ignored; produtos must not be null.
    	listaProdutosValorVariavel.addAll(produtos);
    }
    
    private List<DadosCelularValorFixoDTO> removerValoresQuebrados(List<DadosCelularValorFixoDTO> produtos){
    	List<DadosCelularValorFixoDTO> produtosInteiros = new ArrayList<DadosCelularValorFixoDTO>();
    	for(DadosCelularValorFixoDTO dto: produtos){        		
    		// Example: 1050 % 100 = 50 is dropped and 1000 is kept. Zero is excluded explicitly
    		// even though 0 % 100 == 0.
    		double resto = dto.valor % 100;
    		if(dto.valor != 0 && resto == 0) {
    			produtosInteiros.add(dto);
    		}
    	}
    	return produtosInteiros;
    }
    
    /**
     * Each recursion removes exactly one item, and the first removal is from the end because
     * callers pass false. Recursion depth grows with the excess, and the valorLimite filter is
     * reapplied on each pass.
     */
    private List<DadosCelularValorFixoDTO> reduzirLista(List<DadosCelularValorFixoDTO> produtos, final int valorLimite, int quantidadeMaxima, boolean removerInicio) {
    	List<DadosCelularValorFixoDTO> produtosFiltrados = new ArrayList<>();    
    	for(DadosCelularValorFixoDTO dto: produtos){
    		boolean validaValor = dto.valor < valorLimite;
    		if(validaValor) {
    			produtosFiltrados.add(dto);
    		}
    	}
    	if(deveReduzirLista(produtosFiltrados, quantidadeMaxima)) {
    		if(removerInicio) {
    			produtosFiltrados.remove(0);
    			removerInicio = false;
    		}else {
    			produtosFiltrados.remove(produtosFiltrados.size() -1);
    			removerInicio = true;
    		}
    	}
    	// Recursion stops once the size is at or below quantidadeMaxima, and the alternating flag
    	// is carried into the next call.
    	return deveReduzirLista(produtosFiltrados, quantidadeMaxima) ? reduzirLista(produtosFiltrados, valorLimite, quantidadeMaxima, removerInicio) : produtosFiltrados;
    }
}
