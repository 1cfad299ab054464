package com.rensatec.edma.agente;

/**
 * Interfaz que provee los metodos necesarios
 * para utilizar el HeartBeat.
 */
public interface QoxeEdmaSvEventoHeartBeatIF extends QoxeEdmaSvEventoEdmaIF  {

    /**
     * M&eacute;todo que establece el nombre y la version del evento de HeartBeat.
     * @param nombreEvento Nombre del evento.
     * @param versionEvento Versi&oacute;n del evento.
     */
    void setEventoHeartBeat(String nombreEvento, String versionEvento);
}
