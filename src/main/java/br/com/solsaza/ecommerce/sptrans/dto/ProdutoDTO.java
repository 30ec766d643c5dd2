/*
 * Abstract product base with id, quantidade starting at 1, descricao and taxaEmbutida, copyable
 * through clone.
 */
package br.com.solsaza.ecommerce.sptrans.dto;

public abstract class ProdutoDTO implements Cloneable {

    public Integer id;

    public Integer quantidade = 1;

    public String descricao;

    public boolean taxaEmbutida = false;

    /**
     * Shallow copy through Object.clone, which succeeds because the class implements Cloneable;
     * the narrowed return type spares callers a cast.
     */
    @Override
    public ProdutoDTO clone() throws CloneNotSupportedException {
        return (ProdutoDTO) super.clone();
    }

}
