package com.rensatec.edma.agente.base;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Marshaller y unmarshaller generado por JiBX para
 * el elemento Contexto.
 * @generated
 */
public class JiBX_MappingbindingQoxeEdmaObjContexto_access2 implements IUnmarshaller, IMarshaller {

    // Tratar nombres para el tipo:
    public final boolean isExtension(String nombreTipo) {
        return nombreTipo.equals("com.rensatec.edma.agente.base.QoxeEdmaObjContexto");
    }

    // Tratar marshallings:
    public final void marshal(Object objetoDeMapeo, IMarshallingContext contexto) throws JiBXException {
        contexto.pushNamespaces("com.rensatec.edma.agente.base.JiBX_MappingbindingFactory");

        // Emisor de elemento simple.
        QoxeEdmaObjContexto c = (QoxeEdmaObjContexto)objetoDeMapeo;
        ((MarshallingContext)contexto).startTag(0, "Contexto");
        QoxeEdmaObjContexto.JiBX_Mappingbinding_marshal_1_0(c,
            (MarshallingContext)contexto);
        ((MarshallingContext)contexto).endTag(0, "Contexto");

        contexto.popNamespaces();
    }

    // Tratar unmarshallings:
    public final boolean isPresent(IUnmarshallingContext contexto) throws JiBXException {
        return contexto.isAt(null, "Contexto");
    }

    public final Object unmarshal(Object objetoDeMapeo, IUnmarshallingContext contexto) throws JiBXException {
        // Lector para elemento simple.
        if (objetoDeMapeo == null) {
            objetoDeMapeo = QoxeEdmaObjContexto.JiBX_Mappingbinding_newinstance_1_0(null,
                (UnmarshallingContext)contexto);
        }
        ((UnmarshallingContext)contexto).parsePastStartTag(null, "Contexto");
        objetoDeMapeo = QoxeEdmaObjContexto.JiBX_Mappingbinding_unmarshal_1_0((QoxeEdmaObjContexto)objetoDeMapeo,
            (UnmarshallingContext)contexto);
        ((UnmarshallingContext)contexto).parsePastCurrentEndTag(null, "Contexto");

        return objetoDeMapeo;
    }
}
