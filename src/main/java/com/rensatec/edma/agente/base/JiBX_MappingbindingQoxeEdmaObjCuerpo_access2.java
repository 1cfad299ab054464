/*
 * Converts between a Cuerpo element and a QoxeEdmaObjCuerpo instance for the JiBX runtime, both
 * when reading and when writing. The methods frame the element with its start and end tags and
 * delegate the inner content to static binding methods of QoxeEdmaObjCuerpo.
 */
package com.rensatec.edma.agente.base;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_MappingbindingQoxeEdmaObjCuerpo_access2 implements IUnmarshaller, IMarshaller
{
   
    // 
    // Implementation of the IUnmarshaller interface
    // 

    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        // Only checks the current parse position for a Cuerpo start tag without a namespace URI;
        // nothing is consumed.
        return ictx.isAt(null, "Cuerpo");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws 
     JiBXException {
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        QoxeEdmaObjCuerpo cuerpo = (QoxeEdmaObjCuerpo)obj;
        if (cuerpo == null) {
            cuerpo = QoxeEdmaObjCuerpo.JiBX_Mappingbinding_newinstance_1_0(cuerpo, ctx);
        }
        // Order matters: the start tag is consumed before the content is read and the end tag
        // after, which leaves the parser just past this element.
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
        ictx.pushNamespaces("com.rensatec.edma.agente.base.JiBX_MappingbindingFactory");
        MarshallingContext ctx = (MarshallingContext)ictx;
        QoxeEdmaObjCuerpo cuerpo = (QoxeEdmaObjCuerpo)obj;
        ctx.startTag(0, "Cuerpo");
        QoxeEdmaObjCuerpo.JiBX_Mappingbinding_marshal_1_0(cuerpo, ctx);
        ctx.endTag(0, "Cuerpo");
        ictx.popNamespaces();
    }

    /**
     * Exact, case-sensitive match on the fully qualified class name; any other mapping name gives
     * false.
     */
    public final boolean isExtension(String mapping) {
        return mapping.equals("com.rensatec.edma.agente.base.QoxeEdmaObjCuerpo");
    }

}
