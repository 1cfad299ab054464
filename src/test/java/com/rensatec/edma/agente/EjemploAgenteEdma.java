/*
 * Shows how an application drives the agent end to end. It takes the factory singleton and creates
 * two agents with the same id: one traces through the SLF4J logger EDMA_AGENT, and the other sends
 * its traces to the console. It fills a raw event, a heartbeat and a data event, and serializes
 * each one on its own and then two of them as a sequence. Last, it casts the agent to its base
 * class to parse the produced XML back into events.
 */
package com.rensatec.edma.agente;

import com.rensatec.edma.agente.base.QoxeEdmaSvAgenteEdmaBase;
import com.rensatec.edma.agente.base.QoxeEdmaSvEventoEdmaBase;

import java.math.BigDecimal;
import java.util.Date;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

/**
 * Ejemplo de uso del agente EDMA desde una aplicaci&oacute;n.
 */
public class EjemploAgenteEdma {

    public static void main(String[] args) throws Exception {
        QoxeEdmaSvAgenteFactory factoria = QoxeEdmaSvAgenteFactory.getInstance();
        // Agente con el logger SLF4J EDMA_AGENT y agente con un logger propio
        QoxeEdmaSvAgenteIF agente = factoria.createAgenteEdma("EJEM");
        // The anonymous logger gets every trace of this second agent as a message plus a numeric
        // type, and prints both to standard output.
        QoxeEdmaSvAgenteIF agenteConLogger = factoria.createAgenteEdma("EJEM", new QoxeEdmaLoggerIF() {
            public void log(String mensaje, int tipo) {
                System.out.println("[logger propio " + tipo + "] " + mensaje);
            }
        });

        QoxeEdmaSvEventoRawIF raw = agente.createEventoRawEdma();
        raw.setNombreYVersionContextoArquitectura("Ejemplo", "1.0");
        raw.setCuerpoEventoRaw("Texto <libre> del evento");
        raw.addClaveValorAContexto("usuario", "demo");
        raw.addClaveValorAContexto("reintentos", 3);
        raw.addClaveValorAContexto("importe", new BigDecimal("12.50"));
        raw.addClaveValorAContexto("inicio", new Date(0L));
        // Keeps the XML text so it can be parsed back at the end; the body holds markup
        // characters, and the tests expect them inside a CDATA section.
        String xmlRaw = agente.serializeEventoEdma(raw);
        System.out.println(xmlRaw);

        QoxeEdmaSvEventoHeartBeatIF latido = agenteConLogger.createEventoHeartBeatEdma();
        latido.setEventoHeartBeat("Latido", "1.0");
        System.out.println(agenteConLogger.serializeEventoEdma(latido));

        // The data event body must be a DOM Element, so a throwaway document is built just to
        // create it.
        Element cuerpo = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument().createElement("Pedido");
        cuerpo.setAttribute("id", "42");
        cuerpo.setTextContent("servido");
        QoxeEdmaSvEventoDataEventIF dato = agenteConLogger.createEventoDataEventEdma();
        dato.setNombreVersionYCuerpoDeDataEvent("PedidoServido", "2.0", cuerpo);
        String xmlDato = agenteConLogger.serializeEventoEdma(dato);
        System.out.println(xmlDato);

        // The order of the array sets the numbering, so the heartbeat is the last event of the
        // sequence.
        for (String xml : agenteConLogger.serializeSecuenciaEventos(new QoxeEdmaSvEventoEdmaIF[] {dato, latido})) {
            System.out.println(xml);
        }

        // Parsing is not on the agent interface; the cast succeeds only because the factory's
        // agents extend the base class.
        QoxeEdmaSvEventoEdmaBase leidoRaw = ((QoxeEdmaSvAgenteEdmaBase) agente).deserializaEvento(xmlRaw);
        System.out.println("Cuerpo RAW leído: " + leidoRaw.getValorCuerpoSinDefinir());
        Element leido = ((QoxeEdmaSvAgenteEdmaBase) agente).deserializaEvento(xmlDato).getCuerpoBienDefinido();
        System.out.println("Cuerpo DataEvent leído: <" + leido.getTagName() + " id=" + leido.getAttribute("id") + "> " + leido.getTextContent());
    }
}
