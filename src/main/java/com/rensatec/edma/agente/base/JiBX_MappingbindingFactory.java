package com.rensatec.edma.agente.base;

import org.jibx.runtime.IBindingFactory;
import org.jibx.runtime.impl.BindingFactoryBase;

/**
 * Factor&iacute;a de binding generada por JiBX para
 * convertir los objetos del evento a XML.
 * @generated
 */
public class JiBX_MappingbindingFactory extends BindingFactoryBase implements IBindingFactory {

    // Instancia unica de la factoria:
    private static IBindingFactory instancia;

    // Constructor privado.
    private JiBX_MappingbindingFactory() {
        super("Mappingbinding",
            0, 0, getClassList(), "com.rensatec.edma.agente.base.QoxeEdmaObjParClaveValor"+
                "|.....QoxeEdmaObjCabecera|.....QoxeEdmaObjContexto|.....QoxeEdmaObjCuerpo"+
                "|.....QoxeEdmaSvEventoEdmaBase|org.w3c.dom.Element-0",
            "com.rensatec.edma.agente.base.JiBX_MappingbindingQoxeEdmaObjParClaveValor_access1"+
                "|.....JiBX_MappingbindingQoxeEdmaObjCabecera_access1"+
                "|.....JiBX_MappingbindingQoxeEdmaObjContexto_access1"+
                "|.....JiBX_MappingbindingQoxeEdmaObjCuerpo_access1"+
                "|.....JiBX_MappingbindingQoxeEdmaSvEventoEdmaBase_access1"+
                "|org.jibx.extras.DomElementMapper", "com.rensatec.edma.agente.base.JiBX_MappingbindingQoxeEdmaObjParClaveValor_access1"+
                "|.....JiBX_MappingbindingQoxeEdmaObjCabecera_access1"+
                "|.....JiBX_MappingbindingQoxeEdmaObjContexto_access1"+
                "|.....JiBX_MappingbindingQoxeEdmaObjCuerpo_access1"+
                "|.....JiBX_MappingbindingQoxeEdmaSvEventoEdmaBase_access1"+
                "|org.jibx.extras.DomElementMapper", new String[] {
                    "", "http://www.w3.org/XML/1998/namespace", "http://www.w3.org/2001/XMLSchema-instance",
                    "http://com.rensatec.edma/EventoEDMA" },
            new String[] { "", "xml", "xsi", "edma" }, "ClaveValor|Cabecera|Contexto|Cuerpo|EventoEDMA",
            "\u0001\u0001\u0001\u0001\u0005", null, "", "", "", "", "", new String[] {});
    }

    // Se incluyen métodos para obtener las versiones de compilación y distribución.
    public int getCompilerVersion() {
        return 196608;
    }

    public String getCompilerDistribution() {
        return "jibx_1_2_3_SNAPSHOT";
    }

    // Tratar nombres para el tipo:
    public int getTypeIndex(String nombreTipo) {
        return -1;
    }

    /**
     * Obtiene la instancia de esta clase.
     * @return JiBX_MappingbindingFactory.
     */
    public static IBindingFactory getInstance() {
        if (instancia == null) {
            instancia = new JiBX_MappingbindingFactory();
        }
        return instancia;
    }

    // Generar lista de clases:
    private static String getClassList() {
        return "com.rensatec.edma.agente.base.JiBX_MappingbindingFactory"+
                "|.....JiBX_MappingbindingQoxeEdmaObjCabecera_access1"+
                "|.....JiBX_MappingbindingQoxeEdmaObjCabecera_access2"+
                "|.....JiBX_MappingbindingQoxeEdmaObjContexto_access1"+
                "|.....JiBX_MappingbindingQoxeEdmaObjContexto_access2"+
                "|.....JiBX_MappingbindingQoxeEdmaObjCuerpo_access1"+
                "|.....JiBX_MappingbindingQoxeEdmaObjCuerpo_access2"+
                "|.....JiBX_MappingbindingQoxeEdmaObjParClaveValor_access1"+
                "|.....JiBX_MappingbindingQoxeEdmaObjParClaveValor_access2"+
                "|.....JiBX_MappingbindingQoxeEdmaSvEventoEdmaBase_access1"+
                "|.....JiBX_MappingbindingQoxeEdmaSvEventoEdmaBase_access2"+
                "|.....QoxeEdmaObjCabecera|.....QoxeEdmaObjCabecera$EdmaDescripcionEvento"+
                "|.....$EdmaSecuenciaEventos|.....QoxeEdmaObjContexto|.....QoxeEdmaObjCuerpo"+
                "|.....QoxeEdmaObjParClaveValor|.....QoxeEdmaSvEventoEdmaBase";
    }
}
