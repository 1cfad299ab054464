/*
 * Holds an event header and converts it to and from XML with JiBX. The public constructor fills in
 * defaults: architecture version, RAW type, no persistence, and unknown event name and version. It
 * also derives both a Date and a scaled count from one millisecond timestamp, and the setters
 * adjust fields afterwards. The static marshal and unmarshal methods write and read the elements
 * in one fixed order, VersionArquitectura through TipoEvento, with the event description always
 * present and the sequence block optional, so both methods must be changed together. The two
 * nested classes hold those inner blocks and follow the same newinstance, unmarshal and marshal
 * pattern.
 */
package com.rensatec.edma.agente.base;

import java.util.Date;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

class QoxeEdmaObjCabecera implements IUnmarshallable, IMarshallable {
	private String versionArquitectura;
	private Date fecha;
	private long timeStamp;
	private long idConcurrencia;
	private String idEmisorEdma;
	private String idInstanciaEDMA;
	private String tipoEvento;
	private boolean persistencia;
	/**
	 * Stays null until setDatosSecuencia is called or a DatosSecuencia element is read; while it
	 * is null, the sequence getters return "", false and 0, and no DatosSecuencia element is
	 * written.
	 */
	private QoxeEdmaObjCabecera.EdmaSecuenciaEventos datosSecuencia;
	private QoxeEdmaObjCabecera.EdmaDescripcionEvento descripcionEvento;
	
		
	/**
	 * Its unmarshal and marshal both use the order IdSecuencia, NumeroEventoSecuencia,
	 * FinSecuencia, which differs from the field order here.
	 */
	private static class EdmaSecuenciaEventos{
		String identificadorSecuencia;
		boolean finSecuencia;
		long numeroEventoEnLaSecuencia;

		public EdmaSecuenciaEventos() {
		}

		/**
		 * A caller-supplied instance is reused and filled in place; only a null argument creates a
		 * new object.
		 */
		public static EdmaSecuenciaEventos JiBX_Mappingbinding_newinstance_1_0
			(EdmaSecuenciaEventos instance, UnmarshallingContext ctx) throws JiBXException {
			if (instance == null) { return new EdmaSecuenciaEventos(); }
			return instance;
		}

		public static EdmaSecuenciaEventos JiBX_Mappingbinding_unmarshal_1_0
			(EdmaSecuenciaEventos instance, UnmarshallingContext ctx) throws JiBXException {
				
			// The push and pop bracket the child elements so the context ties them to this
			// instance; every push must be matched by a pop before returning.
			ctx.pushTrackedObject(instance);
			instance.identificadorSecuencia = ctx.parseElementText(null, "IdSecuencia");
			instance.numeroEventoEnLaSecuencia = ctx.parseElementLong(null, "NumeroEventoSecuencia");
			instance.finSecuencia = ctx.parseElementBoolean(null, "FinSecuencia");
			ctx.popObject();
			return instance;
		}

		public static void JiBX_Mappingbinding_marshal_1_0
			(EdmaSecuenciaEventos instance, MarshallingContext ctx) throws JiBXException {
				
			ctx.pushObject(instance);
			ctx.element(0, "IdSecuencia", instance.identificadorSecuencia)
				.element(0, "NumeroEventoSecuencia", org.jibx.runtime.Utility
					.serializeLong(instance.numeroEventoEnLaSecuencia))
				.element(0, "FinSecuencia", org.jibx.runtime.Utility
					.serializeBoolean(instance.finSecuencia));
			ctx.popObject();
		}
	}
	
	private static class EdmaDescripcionEvento{
		String nombreEvento;
		String versionEvento;

		public EdmaDescripcionEvento() {
		}

		public static EdmaDescripcionEvento JiBX_Mappingbinding_newinstance_1_0
			(EdmaDescripcionEvento instance, UnmarshallingContext ctx) throws JiBXException {
			if (instance == null) { return new EdmaDescripcionEvento(); }
			return instance;
		}

		public static EdmaDescripcionEvento JiBX_Mappingbinding_unmarshal_1_0
			(EdmaDescripcionEvento instance, UnmarshallingContext ctx) throws JiBXException {
				
			ctx.pushTrackedObject(instance);
			instance.nombreEvento = ctx.parseElementText(null, "NombreEvento");
			instance.versionEvento = ctx.parseElementText(null, "VersionEvento");
			ctx.popObject();
			return instance;
		}

		public static void JiBX_Mappingbinding_marshal_1_0
			(EdmaDescripcionEvento instance, MarshallingContext ctx) throws JiBXException {
			ctx.pushObject(instance);
			ctx.element(0, "NombreEvento", instance.nombreEvento)
				.element(0, "VersionEvento", instance.versionEvento);
			ctx.popObject();
		}
	}

	/**
	 * Takes the timestamp in milliseconds: fecha gets it unchanged while timeStamp stores it times
	 * 1,000,000, so 1500 becomes 1,500,000,000. Inputs above Long.MAX_VALUE / 1,000,000, about
	 * 9.2e12 ms, overflow the multiplication without any error.
	 */
	public QoxeEdmaObjCabecera(long timeStamp, String idEmisor, String idInstanciaEDMA, long idConcurrencia) {
		this.versionArquitectura = QoxeEdmaCxConstantesInternas.VERSION_ARQUITECTURA;
		this.timeStamp = timeStamp * 1000000;
		this.fecha = new Date(timeStamp);
		this.idInstanciaEDMA = idInstanciaEDMA;
		this.idEmisorEdma = idEmisor;
		this.idConcurrencia = idConcurrencia;
		this.tipoEvento = QoxeEdmaEnumTipoEvento.RAW.getEnum();
		this.persistencia = false;
		this.descripcionEvento = new EdmaDescripcionEvento();
		this.descripcionEvento.nombreEvento = QoxeEdmaCxConstantesInternas.NOMBRE_EVENTO_DESCONOCIDO;
		this.descripcionEvento.versionEvento = QoxeEdmaCxConstantesInternas.VERSION_EVENTO_DESCONOCIDO;
	}
	
	public String getVersionArquitectura() {
		return versionArquitectura;
	}
	
	public Date getFecha() {
		return fecha;
	}
	
	public long getTimeStamp() {
		return timeStamp;
	}
	
	public long getIdConcurrencia() {
		return idConcurrencia;
	}
	
	public String getIdEmisor() {
		return idEmisorEdma;
	}
	
	public String getTipoEvento() {
		return tipoEvento;
	}
	
	public boolean isPersistencia() {
		return persistencia;
	}
	
	public String getIdSecuencia() {
		return datosSecuencia == null ? "" : datosSecuencia.identificadorSecuencia;
	}
	
	public boolean isFinSecuencia() {
		return datosSecuencia == null ? false : datosSecuencia.finSecuencia;
	}
	
	public long getNumeroSecuencia() {
		return datosSecuencia == null ? 0 : datosSecuencia.numeroEventoEnLaSecuencia;
	}
	
	public String getNombreEvento() {
		return descripcionEvento.nombreEvento;
	}
	
	public String getVersionEvento() {
		return descripcionEvento.versionEvento;
	}
	
	public String getIdInstanciaEDMA() {
		return idInstanciaEDMA;
	}
	
	/**
	 * Keeps timeStamp and fecha in step the same way the constructor does; nothing else links
	 * them, and unmarshalling reads them as separate elements.
	 */
	public void setTimeStamp(long milisegundos) {
		this.timeStamp = milisegundos * 1000000;
		this.fecha = new Date(milisegundos);
	}
	
	public void setNombreYVersionEvento(String nombreEvento, String versionEvento) {
		this.descripcionEvento.nombreEvento = nombreEvento;
		this.descripcionEvento.versionEvento = versionEvento;
	}
	
	public void setPersistencia(boolean persistirEvento) {
		this.persistencia = persistirEvento;
	}
	
	/**
	 * A null argument selects DATAEVENT, not the previous value and not the RAW default set by the
	 * constructor.
	 */
	public void setTipoEvento(QoxeEdmaEnumTipoEvento tipoEvento) {
		if (tipoEvento == null) {
			this.tipoEvento = QoxeEdmaEnumTipoEvento.DATAEVENT.getEnum();
		} else {
			this.tipoEvento = tipoEvento.getEnum();
		}
	}
	
	/**
	 * Creates the sequence block on first use and afterwards overwrites all three fields, so a
	 * later call replaces the earlier values rather than merging with them.
	 */
	public void setDatosSecuencia(String idSecuencia, 
					long numeroSecuencia,
					boolean finSecuencia) {
		if (this.datosSecuencia == null) {
			this.datosSecuencia = new EdmaSecuenciaEventos();
		}
		this.datosSecuencia.finSecuencia = finSecuencia;
		this.datosSecuencia.identificadorSecuencia = idSecuencia;
		this.datosSecuencia.numeroEventoEnLaSecuencia = numeroSecuencia;
	}

	/**
	 * Leaves every field at its Java default, including a null descripcionEvento; newinstance uses
	 * it, and the unmarshal method then fills the fields from XML.
	 */
	public QoxeEdmaObjCabecera() {
		super();
	}
	
	public static final String JiBX_bindingList =
"|com.rensatec.edma.agente.base.JiBX_MappingbindingFactory|" ;

	public static QoxeEdmaObjCabecera JiBX_Mappingbinding_newinstance_1_0
		(QoxeEdmaObjCabecera instance, UnmarshallingContext ctx) throws JiBXException {
		if (instance == null) { return new QoxeEdmaObjCabecera(); }
		return instance;
	}
	
	
	/**
	 * The parse calls expect the elements in exactly the order the marshal method writes them, so
	 * reordering one side without the other breaks round trips.
	 */
	public static QoxeEdmaObjCabecera JiBX_Mappingbinding_unmarshal_1_0
		(QoxeEdmaObjCabecera instance, UnmarshallingContext ctx) throws JiBXException {
		
		String textoFecha;
		ctx.pushTrackedObject(instance);
		instance.versionArquitectura = ctx.parseElementText(null, "VersionArquitectura");
		textoFecha = ctx.parseElementText(null, "Fecha");
		// A missing Fecha text gives a null date, and TimeStamp is read on its own rather than
		// derived from the date, so incoming XML may carry values that disagree.
		instance.fecha = textoFecha == null ? null : org.jibx.runtime.Utility
			.deserializeDateTime(textoFecha);
		instance.timeStamp = ctx.parseElementLong(null, "TimeStamp");
		instance.idConcurrencia = ctx.parseElementLong(null, "IdConcurrencia");
		instance.idEmisorEdma = ctx.parseElementText(null, "IdAgenteEdma");
		instance.idInstanciaEDMA = ctx.parseElementText(null, "IdInstanciaAgente");
		instance.persistencia = ctx.parseElementBoolean(null, "Persistencia");
		ctx.parsePastStartTag(null, "IdentificadorEvento");
		instance.descripcionEvento = EdmaDescripcionEvento.JiBX_Mappingbinding_unmarshal_1_0(EdmaDescripcionEvento.JiBX_Mappingbinding_newinstance_1_0
			(instance.descripcionEvento, ctx), ctx);
		ctx.parsePastCurrentEndTag(null, "IdentificadorEvento");
		// When DatosSecuencia is absent the field is set to null explicitly, so a reused instance
		// does not keep stale sequence data.
		if (ctx.isAt(null, "DatosSecuencia")) {
			ctx.parsePastStartTag(null, "DatosSecuencia");
			instance.datosSecuencia = EdmaSecuenciaEventos.JiBX_Mappingbinding_unmarshal_1_0(EdmaSecuenciaEventos.JiBX_Mappingbinding_newinstance_1_0
				(instance.datosSecuencia, ctx), ctx);
			ctx.parsePastCurrentEndTag(null, "DatosSecuencia");
		} else {
			instance.datosSecuencia = null;
		}
		instance.tipoEvento = ctx.parseElementText(null, "TipoEvento");
		ctx.popObject();
		return instance;
	}
	
	public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
		ctx.getUnmarshaller("com.rensatec.edma.agente.base.QoxeEdmaObjCabecera")
			.unmarshal(this, ctx);
	}
	
	public String JiBX_getName() {
		return "com.rensatec.edma.agente.base.QoxeEdmaObjCabecera" ;
	}
	
	public String JiBX_className() {
		return "com.rensatec.edma.agente.base.QoxeEdmaObjCabecera";
	}
	
	public static void JiBX_Mappingbinding_marshal_1_0
		(QoxeEdmaObjCabecera instance, MarshallingContext ctx) throws JiBXException {
		
		ctx.pushObject(instance);
		ctx.element(0, "VersionArquitectura", instance.versionArquitectura)
			.element(0, "Fecha", org.jibx.runtime.Utility
				.serializeDateTime(instance.fecha))
			.element(0, "TimeStamp", org.jibx.runtime.Utility
				.serializeLong(instance.timeStamp))
			.element(0, "IdConcurrencia", org.jibx.runtime.Utility
				.serializeLong(instance.idConcurrencia))
			.element(0, "IdAgenteEdma", instance.idEmisorEdma)
			.element(0, "IdInstanciaAgente", instance.idInstanciaEDMA)
			.element(0, "Persistencia", org.jibx.runtime.Utility
				.serializeBoolean(instance.persistencia));
		ctx.startTag(0, "IdentificadorEvento");
		// descripcionEvento must be non-null here; the public constructor or unmarshalling sets
		// it.
		EdmaDescripcionEvento.JiBX_Mappingbinding_marshal_1_0(instance.descripcionEvento, ctx);
		ctx.endTag(0, "IdentificadorEvento");
		if (instance.datosSecuencia != null) {
			ctx.startTag(0, "DatosSecuencia");
			EdmaSecuenciaEventos.JiBX_Mappingbinding_marshal_1_0(instance.datosSecuencia, ctx);
			ctx.endTag(0, "DatosSecuencia");
		}
		ctx.element(0, "TipoEvento", instance.tipoEvento);
		ctx.popObject();
	}
	
	public void marshal(IMarshallingContext ctx) throws JiBXException {
		ctx.getMarshaller("com.rensatec.edma.agente.base.QoxeEdmaObjCabecera")
			.marshal(this, ctx);
	}
}
