/*
 * Reads and writes the EventoEDMA element in the event namespace for a QoxeEdmaSvEventoEdmaBase
 * object, on behalf of the JiBX runtime. Unlike the Cuerpo and ClaveValor handlers, this element
 * is namespace-qualified. Tag checks therefore name its namespace URI, and marshalling declares
 * prefixes on the start tag. The event's content itself comes from static binding methods on
 * QoxeEdmaSvEventoEdmaBase.
 */
package com.rensatec.edma.agente.base;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_MappingbindingQoxeEdmaSvEventoEdmaBase_access1 implements IUnmarshaller, IMarshaller
{
    // 
    // Implementación del interfaz IUnmarshaller
    // 

    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        // Matches only an EventoEDMA start tag in the event namespace; the same name in another
        // namespace gives false.
        return ictx.isAt("http://com.rensatec.edma/EventoEDMA", "EventoEDMA");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws 
     JiBXException {
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        QoxeEdmaSvEventoEdmaBase base = (QoxeEdmaSvEventoEdmaBase)obj;
        if (base == null) {
            base = QoxeEdmaSvEventoEdmaBase.JiBX_Mappingbinding_newinstance_1_0(base, ctx);
        }
        ctx.parsePastStartTag("http://com.rensatec.edma/EventoEDMA", "EventoEDMA");
        base = QoxeEdmaSvEventoEdmaBase.JiBX_Mappingbinding_unmarshal_1_0(base
         , ctx);
        ctx.parsePastCurrentEndTag("http://com.rensatec.edma/EventoEDMA", "EventoEDMA");
        return base;
    }

    // 
    // Implementation of the IMarshaller interface
    // 

    public final void marshal(Object obj, IMarshallingContext ictx)
     throws JiBXException {
        ictx.pushNamespaces("com.rensatec.edma.agente.base.JiBX_MappingbindingFactory");
        MarshallingContext ctx = (MarshallingContext)ictx;
        QoxeEdmaSvEventoEdmaBase base = (QoxeEdmaSvEventoEdmaBase)obj;
        // Writes the start tag with two namespace declarations, pairing each index in the int
        // array with the prefix at the same position. It closes the tag at once since no
        // attributes follow.
        ctx.startTagNamespaces(3, "EventoEDMA"
          , new int[] { 3, 2 }
          , new String[] { "edma", "xsd" }).closeStartContent();
        QoxeEdmaSvEventoEdmaBase.JiBX_Mappingbinding_marshal_1_0(base, ctx)
        ;
        ctx.endTag(3, "EventoEDMA");
        ictx.popNamespaces();
    }

    public final boolean isExtension(String mapping) {
        return mapping.equals("com.rensatec.edma.agente.base.QoxeEdmaSvEventoEdmaBase");
    }

}
