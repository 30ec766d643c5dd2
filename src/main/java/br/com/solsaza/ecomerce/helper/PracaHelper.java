package br.com.solsaza.ecomerce.helper;

public class PracaHelper {
	/**
	 * Metodo que retorna o número da praça de acordo com a aplicação informada. Caso a aplicação não tenha
	 * relacionamento com praça especificada por default será utilizada a praça 1.
	 * <ul>
	 * <li>Aplicação - Praça</li>
	 * <li>7 - Praça 5</li>
	 * <li>8 - Praça 2</li>
	 * <li>9 - Praça 3</li>
	 * <li>10 - Praça 4</li>
	 * <li>11 - Praça 6</li>
	 * <li>14 - Praça 3</li>
	 * <li>15 - Praça 6</li>
	 * <li>16 - Praça 5</li>
	 * <li>17 - Praça 2</li>
	 * <li>18 - Praça 4</li>
	 * <li>19 - Praça 8</li>
	 * <li>20 - Praça 8</li>
	 * <li>21 - Praça 9</li>
	 * <li>22 - Praça 9</li>
	 * </ul>
	 * @param aplicacao código da aplicação, pode ser nulo
	 * @return número da praça
	 */
	public static int getPracaFromAplicacao(final Integer aplicacao) {
		// Falls back to 1 for null and for any code without a case below, so an unknown
		// application never raises an error.
		int praca = 1;
		if (aplicacao != null) {
			// Each praça is reached by exactly two application codes; adding a code means adding a
			// case here as well as to the list above.
			switch (aplicacao) {
			case 7:
			case 16:
				praca = 5;
				break;
			case 8:
			case 17:
				praca = 2;
				break;
			case 9:
			case 14:
				praca = 3;
				break;
			case 10:
			case 18:
				praca = 4;
				break;
			case 11:
			case 15:
				praca = 6;
				break;
			case 19:
			case 20:
				praca = 8;
				break;
			case 21:
			case 22:
				praca = 9;
				break;
			default:
				break;
			}
		}
		return praca;
	}
}
