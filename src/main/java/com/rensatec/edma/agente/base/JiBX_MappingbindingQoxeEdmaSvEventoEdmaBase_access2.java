/*
 * Converts between the namespace-qualified EventoEDMA element and QoxeEdmaSvEventoEdmaBase objects
 * as a JiBX unmarshaller and marshaller. The tags here carry the event namespace, and the
 * marshalled start tag declares the edma and xsd prefixes. The event's fields are read and written
 * by static binding methods on QoxeEdmaSvEventoEdmaBase.
 */
package com.rensatec.edma.agente.base;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_MappingbindingQoxeEdmaSvEventoEdmaBase_access2 implements IUnmarshaller, IMarshaller
{
    // 
    // Implementation of the IUnmarshaller interface
    // 

    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        return ictx.isAt("http://com.rensatec.edma/EventoEDMA", "EventoEDMA");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws 
     JiBXException {
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        QoxeEdmaSvEventoEdmaBase base = (QoxeEdmaSvEventoEdmaBase)obj;
        // Creates the target through the binding's factory method only if the runtime supplied
        // none; an existing object is reused and filled.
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
        // Must be matched by the popNamespaces call below so the caller's namespace table is back
        // in place after this element.
        ictx.pushNamespaces("com.rensatec.edma.agente.base.JiBX_MappingbindingFactory");
        MarshallingContext ctx = (MarshallingContext)ictx;
        QoxeEdmaSvEventoEdmaBase base = (QoxeEdmaSvEventoEdmaBase)obj;
        ctx.startTagNamespaces(3, "EventoEDMA"
          , new int[] { 3, 2 }
          , new String[] { "edma", "xsd" }).closeStartContent();
        QoxeEdmaSvEventoEdmaBase.JiBX_Mappingbinding_marshal_1_0(base, ctx)
        ;
        // Closes the element with the same namespace index used for its start tag.
        ctx.endTag(3, "EventoEDMA");
        ictx.popNamespaces();
    }

    public final boolean isExtension(String mapping) {
        return mapping.equals("com.rensatec.edma.agente.base.QoxeEdmaSvEventoEdmaBase");
    }

}
