/*
 * Exception carrying only a reason text, passed unchanged to QoxeEdmaException, for initialization
 * failures.
 */
package com.rensatec.edma.agente.base.excepciones;

import com.rensatec.edma.agente.QoxeEdmaException;

public class QoxeEdmaInitializationException  extends QoxeEdmaException {

	private static final long serialVersionUID = 1L;

    public QoxeEdmaInitializationException(String razon) {
        super(razon);
    }

}
