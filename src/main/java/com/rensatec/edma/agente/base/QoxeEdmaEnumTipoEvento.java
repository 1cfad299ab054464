/*
 * Fixed set of event types in type-safe enumeration style. The class is final and its constructor
 * private, so the three constants below are its only instances and can be compared by reference.
 */
package com.rensatec.edma.agente.base;

public final class QoxeEdmaEnumTipoEvento {

	// *********************************************************************************************************************************************
	// ENUM D EL TIPO DE EVENTO
	// *********************************************************************************************************************************************
    	
	private final String tipoEvento;
	
	private QoxeEdmaEnumTipoEvento(String tipoEvento){
		this.tipoEvento = tipoEvento;
	}
	
	/**
	 * Returns the label stored at construction, such as HeartBeat for HEARTBEAT.
	 */
	public String getEnum(){
		return this.tipoEvento;
	}
	
	/** HeartBeat **/
	public static final QoxeEdmaEnumTipoEvento HEARTBEAT = new QoxeEdmaEnumTipoEvento("HeartBeat");
	
	/** Evento de Dato **/
	public static final QoxeEdmaEnumTipoEvento DATAEVENT = new QoxeEdmaEnumTipoEvento("DataEvent");
	
	/** Evento Desconocido**/
	public static final QoxeEdmaEnumTipoEvento RAW = new QoxeEdmaEnumTipoEvento("Raw");

}
