package com.rensatec.edma.agente.base;

/**@exclude*/
/**
 * Clase para poder incorporar métodos relacionados con Strings
 */
public class QoxeEdmaUtils {
	
	/**
	 * Reference value for the empty check below.
	 */
	public static final String valorVacio = "";
	
	/**
	 * Devuelve verdadero si la cadena es nula o está vacía.
	 * @param cadena String
	 * @return boolean
	 */
	public static boolean isNullOrEmpty(String cadena) {
		// Whitespace is not trimmed, so " " counts as not empty.
		if (cadena==null || valorVacio.equals(cadena)) {
			return true;
		} else {
			return false;
		}
	}

}
