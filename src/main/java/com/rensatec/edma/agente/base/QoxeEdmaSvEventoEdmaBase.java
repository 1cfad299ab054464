/*
 * Builds a monitoring event out of a header, a context and a body, and reads and writes it as XML
 * through JiBX. The main constructor fills the header from the service, node, publish time and
 * concurrency id. It gives the context unknown name and version constants and leaves the body
 * empty and flagged unknown. setEventoHeartBeat, setCuerpoEventoRaw and
 * setNombreVersionYCuerpoDeDataEvent each set the header's event type and fill the body to match.
 * While marshalling and unmarshalling, getCuerpoParaJibx reads that type, and heartbeats carry no
 * body.
 */
package com.rensatec.edma.agente.base;

import com.rensatec.edma.agente.QoxeEdmaLoggerIF;
import com.rensatec.edma.agente.QoxeEdmaSvEventoDataEventIF;
import com.rensatec.edma.agente.QoxeEdmaSvEventoEdmaIF;
import com.rensatec.edma.agente.QoxeEdmaSvEventoHeartBeatIF;
import com.rensatec.edma.agente.QoxeEdmaSvEventoRawIF;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;
import org.w3c.dom.Element;

/**
 * Clase que permite el mapeo de los objetos del framework con las clases JibX
 * usando un formato XML
 */
public class QoxeEdmaSvEventoEdmaBase implements QoxeEdmaSvEventoEdmaIF, QoxeEdmaSvEventoHeartBeatIF, QoxeEdmaSvEventoDataEventIF, QoxeEdmaSvEventoRawIF, IUnmarshallable, IMarshallable {

	/**
	 * Header, context and body are package-visible, unlike log. The body can be null after reading
	 * XML that has no body element.
	 */
	QoxeEdmaObjCabecera cabecera;
	QoxeEdmaObjContexto contexto;
	QoxeEdmaObjCuerpo cuerpo;
	private QoxeEdmaLoggerIF log;
	
	public QoxeEdmaObjCabecera getCabecera() {
		return cabecera;
	}

	public void setCabecera(QoxeEdmaObjCabecera cabecera) {
		this.cabecera = cabecera;
	}

	public QoxeEdmaObjContexto getContexto() {
		return contexto;
	}

	public void setContexto(QoxeEdmaObjContexto contexto) {
		this.contexto = contexto;
	}

	/**
	 * Needs a non-null header, which the no-argument constructor leaves null until unmarshalling
	 * fills it.
	 */
	public void setTipoEvento(QoxeEdmaEnumTipoEvento tipoDeEvento) {
		cabecera.setTipoEvento(tipoDeEvento);
	}
	
	public QoxeEdmaLoggerIF getLog() {
		return this.log;
	}
	
	void setLog(QoxeEdmaLoggerIF log) {		
		this.log = log;
	}

	/**
	 * Holds an element only after setNombreVersionYCuerpoDeDataEvent. It is null for raw and
	 * heartbeat events and when there is no body.
	 */
	public Element getCuerpoBienDefinido() {
		return (cuerpo == null)?null:cuerpo.elementoAny;
	}
	
	/**
	 * Holds text only after setCuerpoEventoRaw. The other event setters clear it.
	 */
	public String getValorCuerpoSinDefinir() {
		return (cuerpo == null)?null:cuerpo.contenidoSinFormatear;
	}
	
	public QoxeEdmaSvEventoEdmaBase (String nombreServicio, String identificadorNodo, long momentoEnQueSePublicaraEnMilisegudos, long identificadorConcurrenciaConsigoMismo, QoxeEdmaLoggerIF log) {
		super();
		this.cabecera = new QoxeEdmaObjCabecera(momentoEnQueSePublicaraEnMilisegudos, nombreServicio, identificadorNodo, identificadorConcurrenciaConsigoMismo);
		this.contexto = new QoxeEdmaObjContexto();
		// Context name and version stay at the unknown constants until
		// setNombreYVersionContextoArquitectura replaces them.
		this.contexto.setNombreContextoYVersionContexto(QoxeEdmaCxConstantesInternas.NOMBRE_CONTEXTO_DESCONOCIDO, QoxeEdmaCxConstantesInternas.VERSION_CONTEXTO_DESCONOCIDO);
		this.cuerpo = new QoxeEdmaObjCuerpo();
		// The new body matches a raw event with no text: both contents null and flagged unknown.
		this.cuerpo.contenidoSinFormatear=null;
		this.cuerpo.esContenidoDesconocido = true;
		this.cuerpo.elementoAny=null;
	}
	
	/**
	 * Both marshal and unmarshal use this body. A heartbeat type yields null, so no body is
	 * written, and null is handed to the unmarshaller as the target object.
	 */
	QoxeEdmaObjCuerpo getCuerpoParaJibx() {
		if (this.cabecera.getTipoEvento().equals(QoxeEdmaEnumTipoEvento.HEARTBEAT.getEnum())) {
			return null;
		} else {
			return this.cuerpo;
		}
	}
	
	public void setTimeStampDelEventoEnMilisegundos(long milisegundos) {
		this.cabecera.setTimeStamp(milisegundos);
	}
	
	public void setNombreYVersionContextoArquitectura(String nombreContexto, String versionContexto) {
		this.contexto.setNombreContextoYVersionContexto(nombreContexto, versionContexto);
	}
	
	public void setVersionComponenteMonitorizado(String versionComponenteMonitorizado) {
		this.contexto.setVersionComponente(versionComponenteMonitorizado);
	}
	
	public void addClaveValorAContexto(String clave, long entero) {
		this.contexto.addParClaveValor(clave, entero);
	}
	
	public void addClaveValorAContexto(String clave, int entero) {
		this.contexto.addParClaveValor(clave, entero);		
	}
	
	public void addClaveValorAContexto(String clave, String cadena) {
		this.contexto.addParClaveValor(clave, cadena);		
	}

	public void addClaveValorAContexto(String clave, BigInteger entero) {
		this.contexto.addParClaveValor(clave, entero);		
	}

	public void addClaveValorAContexto(String clave, double numeroConDecimales) {
		this.contexto.addParClaveValor(clave, numeroConDecimales);		
	}

	public void addClaveValorAContexto(String clave, Date fecha) {
		this.contexto.addParClaveValor(clave, fecha);
	}
	
	public void addClaveValorAContexto(String clave, BigDecimal decimal) {
		this.contexto.addParClaveValor(clave, decimal);
	}
	
	public void setNombreMaquina(String nombreMaquina) {
		this.contexto.setNombreMaquina(nombreMaquina);
	}

		
	public void setIpMaquina(String ipMaquina) {
		this.contexto.setDireccionIP(ipMaquina);
	}
	
	public void setPersistencia(boolean valor) {
		this.cabecera.setPersistencia(valor);
	}
	
	/**
	 * Clears both body contents but leaves esContenidoDesconocido as it was.
	 */
	public void setEventoHeartBeat(String nombreEvento, String versionDelEvento) {
		this.cabecera.setTipoEvento(QoxeEdmaEnumTipoEvento.HEARTBEAT);
		this.cabecera.setNombreYVersionEvento(nombreEvento, versionDelEvento);
		this.cuerpo.elementoAny = null;
		this.cuerpo.contenidoSinFormatear=null;
	}
	
	
	public void setCuerpoEventoRaw(String cuerpoDelEvento) {
			
		this.cuerpo.contenidoSinFormatear=cuerpoDelEvento;
		this.cuerpo.esContenidoDesconocido = true;
		this.cuerpo.elementoAny = null;
			
		// The event name and version are forced to the unknown constants, replacing any name set
		// earlier.
		this.cabecera.setTipoEvento(QoxeEdmaEnumTipoEvento.RAW);
		this.cabecera.setNombreYVersionEvento(QoxeEdmaCxConstantesInternas.NOMBRE_EVENTO_DESCONOCIDO, QoxeEdmaCxConstantesInternas.VERSION_EVENTO_DESCONOCIDO);
	}
	
	/**
	 * The only setter that marks the body as known content. It also clears any raw text.
	 */
	public void setNombreVersionYCuerpoDeDataEvent(String nombreEvento, String versionDelEvento, Element cuerpoEventoEdma) {
		this.cabecera.setNombreYVersionEvento(nombreEvento, versionDelEvento);
		this.cabecera.setTipoEvento(QoxeEdmaEnumTipoEvento.DATAEVENT);
		this.cuerpo.esContenidoDesconocido = false;
		this.cuerpo.elementoAny = cuerpoEventoEdma;
		this.cuerpo.contenidoSinFormatear=null;
	}

	//------------------------------ JIBX ----------------------------------
	
	public QoxeEdmaSvEventoEdmaBase(){}
	public static final String JiBX_bindingList = "|com.rensatec.edma.agente.base.JiBX_MappingbindingFactory|";
	/**
	 * Reuses the given instance if there is one; otherwise it creates one with the no-argument
	 * constructor, whose header, context and body start null.
	 */
	public static QoxeEdmaSvEventoEdmaBase JiBX_Mappingbinding_newinstance_1_0(QoxeEdmaSvEventoEdmaBase evento, UnmarshallingContext ctx) throws JiBXException {
		if(evento==null) evento = new QoxeEdmaSvEventoEdmaBase(); 
		return evento;
	}
	public static QoxeEdmaSvEventoEdmaBase JiBX_Mappingbinding_unmarshal_1_0(QoxeEdmaSvEventoEdmaBase evento, UnmarshallingContext ctx) throws JiBXException {
		// Puts the event on the context's object stack for the nested reads; popObject removes it
		// before returning.
		ctx.pushTrackedObject(evento);
		evento.cabecera = (QoxeEdmaObjCabecera)ctx.getUnmarshaller("com.rensatec.edma.agente.base.QoxeEdmaObjCabecera").unmarshal(evento.cabecera, ctx);
		evento.contexto = (QoxeEdmaObjContexto)ctx.getUnmarshaller("com.rensatec.edma.agente.base.QoxeEdmaObjContexto").unmarshal(evento.contexto, ctx);
		// The body element is optional. When it is absent, cuerpo becomes null and both body
		// getters return null.
		if(ctx.getUnmarshaller("com.rensatec.edma.agente.base.QoxeEdmaObjCuerpo").isPresent(ctx)) {
			// Runs after the header has been read, so getCuerpoParaJibx sees the type from the
			// XML. For a heartbeat it passes null as the object to fill.
			evento.cuerpo = (QoxeEdmaObjCuerpo)ctx.getUnmarshaller("com.rensatec.edma.agente.base.QoxeEdmaObjCuerpo").unmarshal(evento.getCuerpoParaJibx(), ctx);
		} else {
			evento.cuerpo = null;
		}
		ctx.popObject();
		return evento;
	}
	/**
	 * Hands itself to the unmarshaller registered in the context under this class's name.
	 */
	public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
		ctx.getUnmarshaller("com.rensatec.edma.agente.base.QoxeEdmaSvEventoEdmaBase").unmarshal(this,ctx);
	}
	public String JiBX_getName() {
		return "com.rensatec.edma.agente.base.QoxeEdmaSvEventoEdmaBase";
	}
	public String JiBX_className() {
		return "com.rensatec.edma.agente.base.QoxeEdmaSvEventoEdmaBase";
	}
	/**
	 * Writes header, context and then body, the same order in which unmarshalling reads them back.
	 */
	public static void JiBX_Mappingbinding_marshal_1_0(QoxeEdmaSvEventoEdmaBase evento, MarshallingContext ctx) throws JiBXException {
		ctx.pushObject(evento);
		ctx.getMarshaller("com.rensatec.edma.agente.base.QoxeEdmaObjCabecera").marshal(evento.cabecera, ctx);
		ctx.getMarshaller("com.rensatec.edma.agente.base.QoxeEdmaObjContexto").marshal(evento.contexto, ctx);
		// A heartbeat event is written with no body element.
		if(evento.getCuerpoParaJibx() != null) {
			ctx.getMarshaller("com.rensatec.edma.agente.base.QoxeEdmaObjCuerpo").marshal(evento.getCuerpoParaJibx(), ctx);
		}
		ctx.popObject();
	}
	public void marshal(IMarshallingContext ctx) throws JiBXException {
		ctx.getMarshaller("com.rensatec.edma.agente.base.QoxeEdmaSvEventoEdmaBase").marshal(this,ctx);
	}

}
