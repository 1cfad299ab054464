package com.rensatec.edma.agente;

/**
 * Interfaz que establece el cuerpo del Raw.
 */
public interface QoxeEdmaSvEventoRawIF extends QoxeEdmaSvEventoEdmaIF {

    /**
     * M&eacute;todo que a&ntilde;ade el xml a la
     * parte de cuerpo del evento.
     * @param cuerpo Xml con el cuerpo del evento crudo de tipo String
     */
    void setCuerpoEventoRaw(String cuerpo);
}
