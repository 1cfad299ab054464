/*
 * Holds the context part of an event (origin IP, machine name, context name and version, component
 * version and a set of key-value pairs) and maps it to XML with JiBX. The pairs live in a HashMap
 * keyed by clave. The typed add methods replace any existing entry, while the object form used
 * during unmarshalling keeps the first entry for a key. Marshalling writes OrigenIP and
 * NombreMaquina, then a DatosContextoArquitectura element holding the context fields and, only
 * when pairs exist, a DatosContexto list. Unmarshalling reads the same layout and treats OrigenIP,
 * VersionComponente and DatosContexto as optional.
 */
package com.rensatec.edma.agente.base;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

class QoxeEdmaObjContexto implements IUnmarshallable, IMarshallable {
	private String direccionIP;
	private String versionComponente;
	private String nombreMaquina;
	/**
	 * These start as empty strings, and setNombreContextoYVersionContexto turns a null argument
	 * into an empty string as well.
	 */
	private String nombreContexto = "";
	private String versionContexto = "";
	/**
	 * Maps each clave to its pair; HashMap iteration order is unspecified, so DatosContexto
	 * entries may be written in a different order than they were added or read.
	 */
	private HashMap mapa = new HashMap();

	QoxeEdmaObjContexto() {
		super();
	}
	
	
	public String getVersionComponente() {
		return versionComponente;
	}
	
	public String getNombreContexto() {
		return nombreContexto;
	}
	
	public String getVersionContexto() {
		return versionContexto;
	}

	public String getDireccionIP() {
		return direccionIP;
	}
	
	public String getNombreMaquina() {
		return nombreMaquina;
	}
	
	public void setVersionComponente(String versionComponente) {
		this.versionComponente = versionComponente;
	}
	
	public void setDireccionIP(String direccionIP) {
		this.direccionIP = direccionIP;
	}
	
	public void setNombreMaquina(String nombreMaquina) {
		this.nombreMaquina = nombreMaquina;
	}
	
	public void setNombreContextoYVersionContexto(String nombreContexto,
							 String versionContexto) {
		this.nombreContexto = nombreContexto == null ? "" : nombreContexto;
		this.versionContexto = versionContexto == null ? "" : versionContexto;
	}
	
	
	public Iterator getIteradorParaRecorrerListaClavesParValor(){
		if(mapa != null){
			return mapa.values().iterator();			
		}
		return null;
	}
	
	/**
	 * Ignores a pair whose key is already present, so the first one wins: reading two entries with
	 * clave "a" keeps only the first. Before storing, it replaces the VALOR_EDMA_NULO marker with
	 * a real null value.
	 */
	public void addParClaveValor(QoxeEdmaObjParClaveValor parClaveValor) {		
		if(!mapa.containsKey(parClaveValor.getClave())) {
			if(parClaveValor.getValor().equals(QoxeEdmaCxConstantesInternas.VALOR_EDMA_NULO)){
				parClaveValor.setValor(null);
			}
			mapa.put(parClaveValor.getClave(),parClaveValor);
		}
	}
	
	public boolean hayParesClaveValor() {
		if ((mapa == null) || (mapa.size() == 0)) {
			return false;
		} else {
			return true;
		}
	}
	
	/**
	 * Unlike the object overload, each typed overload overwrites an existing entry with the same
	 * key and does no null-marker conversion.
	 */
	public void addParClaveValor(String clave, String valor) {
		mapa.put(clave, new QoxeEdmaObjParClaveValor(clave,valor));
	}
	
	public void addParClaveValor(String clave, int valor) {
		mapa.put(clave, new QoxeEdmaObjParClaveValor(clave,valor));
	}
	
	public void addParClaveValor(String clave, double valor) {
		mapa.put(clave, new QoxeEdmaObjParClaveValor(clave,valor));
	}	
	
	public void addParClaveValor(String clave, long valor) {
		mapa.put(clave, new QoxeEdmaObjParClaveValor(clave,valor));
	}
       
	  
	public void addParClaveValor(String clave, Date valor) {
		mapa.put(clave,new QoxeEdmaObjParClaveValor(clave,valor));
	}
	
	public void addParClaveValor(String clave, BigInteger valor) {
		mapa.put(clave,new QoxeEdmaObjParClaveValor(clave,valor)); 
	}
	
	public void addParClaveValor(String clave, BigDecimal valor) {
		mapa.put(clave,new QoxeEdmaObjParClaveValor(clave,valor));
	}
	
    public QoxeEdmaObjParClaveValor getParClaveValor(String clave){
    	return (QoxeEdmaObjParClaveValor) mapa.get(clave);
    }
    
    
   
	public static final String JiBX_bindingList =
"|com.rensatec.edma.agente.base.JiBX_MappingbindingFactory|" ;
	
	public static QoxeEdmaObjContexto JiBX_Mappingbinding_newinstance_1_0
		(QoxeEdmaObjContexto instance, UnmarshallingContext ctx) throws JiBXException {
		if (instance == null) { return new QoxeEdmaObjContexto(); }
		return instance;
	}
	
	public static QoxeEdmaObjContexto JiBX_Mappingbinding_unmarshal_1_0
		(QoxeEdmaObjContexto instance, UnmarshallingContext ctx) throws JiBXException {
		
		ctx.pushTrackedObject(instance);
		// The three-argument form makes OrigenIP optional and gives null when it is absent;
		// VersionComponente is read the same way, and the marshal method skips both when they are
		// null.
		instance.direccionIP = ctx.parseElementText(null, "OrigenIP", null);
		instance.nombreMaquina = ctx.parseElementText(null, "NombreMaquina");
		ctx.parsePastStartTag(null, "DatosContextoArquitectura");
		instance.nombreContexto = ctx.parseElementText(null, "NombreContexto");
		instance.versionContexto = ctx.parseElementText(null, "VersionContexto");
		instance.versionComponente = ctx.parseElementText(null, "VersionComponente", null);
		if (ctx.isAt(null, "DatosContexto")) {
			ctx.parsePastStartTag(null, "DatosContexto");
			// Reads pairs until the next element is not one the pair unmarshaller recognizes, then
			// expects the DatosContexto end tag.
			while (ctx
				.getUnmarshaller("com.rensatec.edma.agente.base.QoxeEdmaObjParClaveValor")
				.isPresent(ctx)) {
				// Going through addParClaveValor applies the same duplicate and null-marker
				// handling as manual additions.
				instance.addParClaveValor((QoxeEdmaObjParClaveValor)ctx
					.getUnmarshaller("com.rensatec.edma.agente.base.QoxeEdmaObjParClaveValor")
					.unmarshal(null, ctx));
			}
			ctx.parsePastCurrentEndTag(null, "DatosContexto");
		}
		ctx.parsePastCurrentEndTag(null, "DatosContextoArquitectura");
		ctx.popObject();
		return instance;
	}
	
	public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
		ctx.getUnmarshaller("com.rensatec.edma.agente.base.QoxeEdmaObjContexto")
			.unmarshal(this, ctx);
	}
	
	public String JiBX_getName() {
		return "com.rensatec.edma.agente.base.QoxeEdmaObjContexto" ;
	}
	
	public String JiBX_className() {
		return "com.rensatec.edma.agente.base.QoxeEdmaObjContexto";
	}
	
	public static void JiBX_Mappingbinding_marshal_1_0
		(QoxeEdmaObjContexto instance, MarshallingContext ctx) throws JiBXException {
		
		ctx.pushObject(instance);

		// ctx0 carries the fluent chain so the optional elements can be appended conditionally
		// between the required ones.
		MarshallingContext ctx0 = ctx;
		if (instance.direccionIP != null) {
			ctx0 = ctx0.element(0, "OrigenIP", instance.direccionIP);
		}
		ctx0.element(0, "NombreMaquina", instance.nombreMaquina);
		ctx0 = ctx.startTag(0, "DatosContextoArquitectura")
			.element(0, "NombreContexto", instance.nombreContexto)
			.element(0, "VersionContexto", instance.versionContexto);
		if (instance.versionComponente != null) {
			ctx0 = ctx0.element(0, "VersionComponente", instance.versionComponente);
		}
		
		// An empty map writes no DatosContexto element at all, which the unmarshal method accepts
		// because it checks isAt first.
		if(instance.hayParesClaveValor()){
			
			QoxeEdmaObjParClaveValor parClaveValor;
			ctx.startTag(0, "DatosContexto");
			
			Iterator iterador = instance.getIteradorParaRecorrerListaClavesParValor();
			while (iterador.hasNext()) {
				parClaveValor = (QoxeEdmaObjParClaveValor)iterador.next();
				ctx.getMarshaller(
								"com.rensatec.edma.agente.base.QoxeEdmaObjParClaveValor")
					.marshal(parClaveValor, ctx);
			}
			
			ctx.endTag(0, "DatosContexto");
		}
		ctx0.endTag(0, "DatosContextoArquitectura");
		
		ctx.popObject();
	}
	
	public void marshal(IMarshallingContext ctx) throws JiBXException {
		ctx.getMarshaller("com.rensatec.edma.agente.base.QoxeEdmaObjContexto")
			.marshal(this, ctx);
	}
}
