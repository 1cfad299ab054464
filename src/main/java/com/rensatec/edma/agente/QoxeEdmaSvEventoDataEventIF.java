package com.rensatec.edma.agente;

import org.w3c.dom.Element;

/**
 * Interfaz que establece los m&eacute;todos para manejar un Dataevent.
 */
public interface QoxeEdmaSvEventoDataEventIF extends QoxeEdmaSvEventoEdmaIF {

    /**
     * M&eacute;todo que establece el nombre de version y
     * el cuerpo del data event.
     * @param nombreEvento Nombre del evento del data event
     * @param versionEvento Version del nombre y cuerpo del evento del data event.
     * @param cuerpo Cuerpo del evento.
     */
      void setNombreVersionYCuerpoDeDataEvent(String nombreEvento, String versionEvento,
              Element cuerpo);
}
