/*
 * Exception carrying only a reason text, passed unchanged to QoxeEdmaException, for serialization
 * failures.
 */
package com.rensatec.edma.agente.base.excepciones;

import com.rensatec.edma.agente.QoxeEdmaException;

public class QoxeEdmaSerializationException extends QoxeEdmaException {

	private static final long serialVersionUID = 1L;

    public QoxeEdmaSerializationException(String razon) {
        super(razon);
    }


}
