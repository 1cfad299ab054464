/*
 * Maps a QoxeEdmaObjCuerpo object to and from a Cuerpo element, serving as the JiBX runtime's
 * unmarshaller and marshaller for that class. Each direction only handles the element's own tags
 * and hands the content to static binding methods on QoxeEdmaObjCuerpo. The runtime can call
 * isPresent first to check that a Cuerpo element comes next.
 */
package com.rensatec.edma.agente.base;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_MappingbindingQoxeEdmaObjCuerpo_access1 implements IUnmarshaller, IMarshaller
{
   
    // 
    // Implementación del interfaz IUnmarshaller
    // 

    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        return ictx.isAt(null, "Cuerpo");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws 
     JiBXException {
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        QoxeEdmaObjCuerpo cuerpo = (QoxeEdmaObjCuerpo)obj;
        // With no target object, a new one comes from the class's binding factory method; a
        // non-null target is filled in place.
        if (cuerpo == null) {
            cuerpo = QoxeEdmaObjCuerpo.JiBX_Mappingbinding_newinstance_1_0(cuerpo, ctx);
        }
        ctx.parsePastStartTag(null, "Cuerpo");
        cuerpo = QoxeEdmaObjCuerpo.JiBX_Mappingbinding_unmarshal_1_0(cuerpo
         , ctx);
        ctx.parsePastCurrentEndTag(null, "Cuerpo");
        return cuerpo;
    }

    // 
    // Implementation of the IMarshaller interface
    // 

    public final void marshal(Object obj, IMarshallingContext ictx)
     throws JiBXException {
        // Switches to the namespace table of the binding factory for this element; the
        // popNamespaces call at the end restores the previous table.
        ictx.pushNamespaces("com.rensatec.edma.agente.base.JiBX_MappingbindingFactory");
        MarshallingContext ctx = (MarshallingContext)ictx;
        QoxeEdmaObjCuerpo cuerpo = (QoxeEdmaObjCuerpo)obj;
        ctx.startTag(0, "Cuerpo");
        QoxeEdmaObjCuerpo.JiBX_Mappingbinding_marshal_1_0(cuerpo, ctx);
        ctx.endTag(0, "Cuerpo");
        ictx.popNamespaces();
    }

    public final boolean isExtension(String mapping) {
        return mapping.equals("com.rensatec.edma.agente.base.QoxeEdmaObjCuerpo");
    }

}
