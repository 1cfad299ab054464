package com.rensatec.edma.agente;

/**
 * Interfaz que proporciona metodos para obtener un evento del edma.
 */
public interface QoxeEdmaSvAgenteIF {

    /**
     * M&eacute;todo para obtener un evento utilizado en EDMA,
     * pero el cual será en formato RAW.
     * @return Evento del EDMA RAW
     */
    QoxeEdmaSvEventoRawIF createEventoRawEdma();

    /**
     * M&eacute;todo para obtener un evento utilizado
     * en EDMA pero el cual sera en formato HeartBeat.
     * @return Evento del EDMA Heartbeat
     */
    QoxeEdmaSvEventoHeartBeatIF createEventoHeartBeatEdma();

    /**
     * M&eacute;todo para obtener un evento utilizado
     * en EDMA pero el cual será en formato Dataevent.
     * @return Evento del EDMA Dataevent
     */
    QoxeEdmaSvEventoDataEventIF createEventoDataEventEdma();

    /**
     * M&eacute;todo que serializa a XML el evento que se le proporcione.
     * @param evento Evento que se desea serializar
     * @return Evento serializado
     */
    String serializeEventoEdma(QoxeEdmaSvEventoEdmaIF evento) throws QoxeEdmaException;

    /**
     * M&eacute;todo que serializa la secuencia de Eventos del EDMA a un XML de Secuencia.
     * @param eventos Eventos que se desean serializar
     * @return Secuencia de eventos serializados.
     */
    String[] serializeSecuenciaEventos(QoxeEdmaSvEventoEdmaIF[] eventos) throws QoxeEdmaException;
}
