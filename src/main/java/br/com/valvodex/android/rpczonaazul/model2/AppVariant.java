/*
 * Lists the app variants. Each constant links a provider code and a sequence number to a title, a
 * label, a key and an Android package name. Only the provider code, sequence, label and package
 * name have getters. Provider code 1 is shared by five variants, so it cannot identify a variant
 * on its own. Every sequence value, from 4 to 19, is distinct. Several variants also share a
 * package name.
 */
package br.com.valvodex.android.rpczonaazul.model2;

public enum AppVariant {

    BU(1, 4, "SP - BILHETE ÚNICO", "RECARGA_NFC", "BU", "br.com.solsaza.rpc.android"),
    LOJA_VIRTUAL_BU_CONSULTOR(1, 5, "LOJA VIRTUAL BU CONSULTOR", "LOJA VIRTUAL BU CONSULTOR", "LOJA_VIRTUAL_BU_CONSULTOR", "br.com.solsaza.rpc.android"),
    NOSSO(11, 7, "SP - NOSSO", "RECARGA-NCF-NOSSO", "NOSSO", "br.com.solsaza.rpc.android.nosso"),
    BOM(1, 8, "SP - BOM", "RECARGA-NCF-BOM", "BOM", "br.com.solsaza.rpc.android.bom"),
    VEM(203, 9, "PE - VEM", "RECARGA-NCF-VEM", "VEM", "br.com.solsaza.rpc.android.vem"),
    TEM(200, 10, "MT - TEM", "RECARGA-NCF-TEM", "TEM", "br.com.solsaza.rpc.android.tem"),
    BEM_LEGAL(228, 11, "AL - BEM LEGAL", "RECARGA-NCF-BEM-LEGAL", "BEM_LEGAL", "br.com.solsaza.rpc.android.bem.legal"),
    LOJA_VIRTUAL_BU(1, 12, "LOJA VIRTUAL BU", "LOJA VIRTUAL BU", "LOJA-VIRTUAL-BU", "br.com.solsaza.rpc.android.loja.virtual.bu"),
    ZONA_AZUL(1, 19, "ZONA AZUL", "ZONA AZUL", "ZONA-AZUL", "br.com.valvodex.android.rpczonaazul");

    private int providerCode;
    private int sequence;
    private String title, label, key, packageName;

    /**
     * The arguments follow the same order as each constant's values above.
     */
    AppVariant(int providerCode, int sequence, String title, String label, String key, String packageName) {
        this.providerCode = providerCode;
        this.sequence = sequence;
        this.title = title;
        this.label = label;
        this.key = key;
        this.packageName = packageName;
    }

    public int getProviderCode() {
        return providerCode;
    }

    public int getSequence() {
        return sequence;
    }

    public String getLabel() {
        return label;
    }

    public String getPackageName() {
        return packageName;
    }

}
