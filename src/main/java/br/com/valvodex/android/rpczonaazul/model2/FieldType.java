/*
 * Lists the kinds of form field; constants carry only names and order.
 */
package br.com.valvodex.android.rpczonaazul.model2;

public enum FieldType {

    ANEXO,
    DIGITAR,
    DIGITAR_IMAGEM,
    IMAGEM,
    LOCALIZACAO,
    LINK,
    MULTIPLA_ESCOLHA,
    NULO,
    STRING,
    IMAGEM_MULTIPLA,
    STRING_MULTIPLA,
    CLASSIFICACAO,
    PROCESSO,
    COMBO_BOX

}
