/*
 * Holds an event body that may carry raw text inside an InformacionRAWEdma element and, after it,
 * one arbitrary DOM element, and maps both to XML with JiBX. The esContenidoDesconocido flag alone
 * decides whether the raw block is written, whether or not the text itself is null.
 */
package com.rensatec.edma.agente.base;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;
import org.w3c.dom.Element;

public class QoxeEdmaObjCuerpo implements IUnmarshallable, IMarshallable {

	
	public String contenidoSinFormatear;
	
	public Element elementoAny;
	
	public boolean esContenidoDesconocido;
	

	
	/**
	 * Reports only the flag; a null raw text does not change the answer.
	 */
	public boolean hayContenidoSinFormato(){
		if(esContenidoDesconocido)
			return true;
		else
			return false;
	}

	
	public static final String JiBX_bindingList =
	"|com.rensatec.edma.agente.base.JiBX_MappingbindingFactory|" ;
	
	public static QoxeEdmaObjCuerpo JiBX_Mappingbinding_newinstance_1_0
		(QoxeEdmaObjCuerpo instance, UnmarshallingContext ctx) throws JiBXException {
		if (instance == null) { return new QoxeEdmaObjCuerpo(); }
		return instance;
	}
	
	public static QoxeEdmaObjCuerpo JiBX_Mappingbinding_unmarshal_1_0
		(QoxeEdmaObjCuerpo instance, UnmarshallingContext ctx) throws JiBXException {
		
		ctx.pushTrackedObject(instance);
		// A body read with InformacionRAWEdma is marked so that marshalling it again writes the raw
		// element.
		if (ctx.isAt(null, "InformacionRAWEdma")) {
			instance.esContenidoDesconocido = true;
			ctx.parsePastStartTag(null, "InformacionRAWEdma");
			instance.contenidoSinFormatear = ctx.parseContentText();
			ctx.parsePastCurrentEndTag(null, "InformacionRAWEdma");
		}
		// The raw block, when present, must come before the DOM element. A missing
		// InformacionRAWEdma leaves the flag and text unchanged on a reused instance, while
		// elementoAny is reset to null when no element follows.
		instance.elementoAny = ctx
			.getUnmarshaller("org.w3c.dom.Element-0").isPresent(ctx) ? (Element)ctx
			.getUnmarshaller("org.w3c.dom.Element-0").unmarshal(instance.elementoAny, ctx) :
			null;
		ctx.popObject();
		return instance;
	}
	
	public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
		ctx.getUnmarshaller("com.rensatec.edma.agente.base.QoxeEdmaObjCuerpo").unmarshal(this, ctx);
	}
	
	public String JiBX_getName() {
		return "com.rensatec.edma.agente.base.QoxeEdmaObjCuerpo" ;
	}
	
	public String JiBX_className() {
		return "com.rensatec.edma.agente.base.QoxeEdmaObjCuerpo";
	}
	
	public static void JiBX_Mappingbinding_marshal_1_0
		(QoxeEdmaObjCuerpo instance, MarshallingContext ctx) throws JiBXException {
		
		ctx.pushObject(instance);
		
		if(instance.hayContenidoSinFormato()){
			MarshallingContext ctx0 = ctx.startTag(0, "InformacionRAWEdma");
			// With the flag set but no text, an empty InformacionRAWEdma element is still written.
			// Text goes out as CDATA, and an IOException from writing it is rethrown as a
			// JiBXException.
			if (instance.contenidoSinFormatear != null) {
				try {
					ctx0 = ctx0.writeCData(instance.contenidoSinFormatear);
				} catch (java.io.IOException e) {
					throw new JiBXException("Error al escribir el cuerpo sin formatear", e);
				}
			}
			ctx0.endTag(0, "InformacionRAWEdma");
		}
		
		if (instance.elementoAny != null) {
			ctx.getMarshaller("org.w3c.dom.Element-0")
				.marshal(instance.elementoAny, ctx);
		}
		ctx.popObject();
	}
	
	public void marshal(IMarshallingContext ctx) throws JiBXException {
		ctx.getMarshaller("com.rensatec.edma.agente.base.QoxeEdmaObjCuerpo").marshal(this, ctx);
	}
}
