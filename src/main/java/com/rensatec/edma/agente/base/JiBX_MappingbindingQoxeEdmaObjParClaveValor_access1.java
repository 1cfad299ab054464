/*
 * Maps a QoxeEdmaObjParClaveValor object to and from a ClaveValor element that carries both
 * attributes and content. Reading and writing each run in two phases, attributes first and then
 * content. Each phase goes through its own static binding method on QoxeEdmaObjParClaveValor,
 * while this class manages the element's tags between them.
 */
package com.rensatec.edma.agente.base;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Esta clase es generada de manera automática por las librerías de JIBX.
 */
public class JiBX_MappingbindingQoxeEdmaObjParClaveValor_access1 implements IUnmarshaller, IMarshaller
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
        if (valor == null) {
            valor = QoxeEdmaObjParClaveValor.JiBX_Mappingbinding_newinstance_1_0(valor, ctx);
        }
        // Moves to the start tag without consuming it, since the attributes can only be read while
        // the parser is still on that tag.
        ctx.parseToStartTag(null, "ClaveValor");
        valor = 
         QoxeEdmaObjParClaveValor.JiBX_Mappingbinding_unmarshalAttr_1_0(valor
         , ctx);
        // Stepped past only after the attributes are read, because they belong to this start tag.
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
        // Opens the start tag but leaves it unclosed so the attribute method can add attributes;
        // closeStartContent then ends the tag before any content is written.
        ctx.startTagAttributes(0, "ClaveValor");
        QoxeEdmaObjParClaveValor.JiBX_Mappingbinding_marshalAttr_1_0(valor
         , ctx);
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
