/*
 * Exception for an invalid value. It keeps the field name and the reason separately. Its message
 * joins both, field first, so for field "x" and reason "y" the message is "Razón de la excepcion:
 * x.  y".
 */
package com.rensatec.edma.agente.base.excepciones;

import com.rensatec.edma.agente.QoxeEdmaException;

public class QoxeEdmaValorInvalidoException extends QoxeEdmaException {

	private static final long serialVersionUID = 1L;
	private String razonDeLaExcepcion;
	private String campoDeLaExcepcion;
	
	public QoxeEdmaValorInvalidoException(String campoMalInicializado, String razon) {
		super(new StringBuffer().append("Razón de la excepcion: ").append(campoMalInicializado).append(".  ").append(razon).toString());
		this.campoDeLaExcepcion = campoMalInicializado;
		this.razonDeLaExcepcion = razon;
	}

	public String getCampoExcepcion() {
		return this.campoDeLaExcepcion;
	}
	
	public String razonDeLaExcepcion() {
		return razonDeLaExcepcion;
	}
	

}
