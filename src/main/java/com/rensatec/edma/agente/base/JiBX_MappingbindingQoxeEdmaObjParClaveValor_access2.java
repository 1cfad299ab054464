/*
 * Serializes QoxeEdmaObjParClaveValor objects as ClaveValor elements and reads them back, as a
 * JiBX marshaller and unmarshaller. The element has attributes and child content. Each direction
 * therefore calls the class's attribute binding method and then its content binding method,
 * wrapped by the tag handling here.
 */
package com.rensatec.edma.agente.base;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_MappingbindingQoxeEdmaObjParClaveValor_access2 implements IUnmarshaller, IMarshaller
{
   
    // 
    // Implementación del interfaz IUnmarshaller
    // 

    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        return ictx.isAt(null, "ClaveValor");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws 
     JiBXException {
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        QoxeEdmaObjParClaveValor valor = (QoxeEdmaObjParClaveValor)obj;
        // When the runtime passes no existing object, the binding factory method builds a fresh
        // instance before anything is parsed.
        if (valor == null) {
            valor = QoxeEdmaObjParClaveValor.JiBX_Mappingbinding_newinstance_1_0(valor, ctx);
        }
        // Positions on the ClaveValor start tag but stays there, so the attribute reader that
        // follows can still see its attributes; parsePastStartTag then steps past it.
        ctx.parseToStartTag(null, "ClaveValor");
        valor = 
         QoxeEdmaObjParClaveValor.JiBX_Mappingbinding_unmarshalAttr_1_0(valor
         , ctx);
        ctx.parsePastStartTag(null, "ClaveValor");
        valor = QoxeEdmaObjParClaveValor.JiBX_Mappingbinding_unmarshal_1_0(valor
         , ctx);
        ctx.parsePastCurrentEndTag(null, "ClaveValor");
        return valor;
    }

    // 
    // Implementation of the IMarshaller interface
    // 

    public final void marshal(Object obj, IMarshallingContext ictx)
     throws JiBXException {
        ictx.pushNamespaces("com.rensatec.edma.agente.base.JiBX_MappingbindingFactory");
        MarshallingContext ctx = (MarshallingContext)ictx;
        QoxeEdmaObjParClaveValor valor = (QoxeEdmaObjParClaveValor)obj;
        ctx.startTagAttributes(0, "ClaveValor");
        QoxeEdmaObjParClaveValor.JiBX_Mappingbinding_marshalAttr_1_0(valor
         , ctx);
        // Attributes can only be added before this call, which closes the start tag so the content
        // can follow.
        ctx.closeStartContent();
        QoxeEdmaObjParClaveValor.JiBX_Mappingbinding_marshal_1_0(valor, ctx)
        ;
        ctx.endTag(0, "ClaveValor");
        ictx.popNamespaces();
    }

    public final boolean isExtension(String mapping) {
        return mapping.equals("com.rensatec.edma.agente.base.QoxeEdmaObjParClaveValor");
    }

}
