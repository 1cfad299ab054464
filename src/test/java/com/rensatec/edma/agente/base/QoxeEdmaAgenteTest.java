/*
 * Tests the agent through the public factory, the way an application uses it. Each test builds
 * events, serializes them, and checks the XML by parsing it into a DOM, or reads the XML back
 * through the base agent's parser. The default time zone is switched to a non-GMT zone for the
 * whole class and restored afterwards. The tests cover the header, context and body content, typed
 * context pairs, sequence numbering, logger traces, and the field or reason reported by each
 * rejected input.
 */
package com.rensatec.edma.agente.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.rensatec.edma.agente.QoxeEdmaException;
import com.rensatec.edma.agente.QoxeEdmaLoggerIF;
import com.rensatec.edma.agente.QoxeEdmaSvAgenteFactory;
import com.rensatec.edma.agente.QoxeEdmaSvAgenteIF;
import com.rensatec.edma.agente.QoxeEdmaSvEventoDataEventIF;
import com.rensatec.edma.agente.QoxeEdmaSvEventoEdmaIF;
import com.rensatec.edma.agente.QoxeEdmaSvEventoHeartBeatIF;
import com.rensatec.edma.agente.QoxeEdmaSvEventoRawIF;
import com.rensatec.edma.agente.base.excepciones.QoxeEdmaInitializationException;
import com.rensatec.edma.agente.base.excepciones.QoxeEdmaSerializationException;
import com.rensatec.edma.agente.base.excepciones.QoxeEdmaValorInvalidoException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Pruebas de los trabajos del agente EDMA, usado como lo usa una aplicaci&oacute;n.
 */
public class QoxeEdmaAgenteTest {

    /**
     * Holds the machine's zone from before the class ran, so the change made in setup does not
     * leak into later test classes.
     */
    private static TimeZone zonaOriginal;

    /** Logger de la aplicaci&oacute;n que guarda cada traza como "tipo:mensaje". */
    private static class LoggerPropio implements QoxeEdmaLoggerIF {
        /**
         * Plain list with no locking; only the test thread's own agent calls write to it.
         */
        final List<String> trazas = new ArrayList<String>();
        public void log(String mensaje, int tipo) {
            trazas.add(tipo + ":" + mensaje);
        }
    }

    @BeforeClass
    public static void zonaHorariaNoGmt() {
        // Las fechas del contexto deben salir en GMT aunque la zona de la máquina sea otra
        zonaOriginal = TimeZone.getDefault();
        // Any date written in the local zone would be five hours off here, so the expected UTC
        // strings catch it.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:00"));
    }

    @AfterClass
    public static void restauraZonaHoraria() {
        TimeZone.setDefault(zonaOriginal);
    }

    /**
     * Each call builds a fresh agent with id UUAA, so tests share no agent state.
     */
    private static QoxeEdmaSvAgenteIF agente() throws QoxeEdmaException {
        return QoxeEdmaSvAgenteFactory.getInstance().createAgenteEdma("UUAA");
    }

    private static QoxeEdmaSvEventoRawIF raw(QoxeEdmaSvAgenteIF agente) {
        QoxeEdmaSvEventoRawIF evento = agente.createEventoRawEdma();
        evento.setNombreYVersionContextoArquitectura("Contexto", "1.0");
        evento.setCuerpoEventoRaw("texto");
        return evento;
    }

    /**
     * The default factory is not namespace-aware and getTagName returns the qualified name, so the
     * prefix is part of the root tag checked below.
     */
    private static Document xml(String xml) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes("UTF-8")));
    }

    /**
     * Reads the first element with that tag; if none exists, item(0) yields null and the call
     * throws NullPointerException.
     */
    private static String texto(Document documento, String etiqueta) {
        return documento.getElementsByTagName(etiqueta).item(0).getTextContent();
    }

    /**
     * Scans every ClaveValor element for a matching clave attribute; a missing key fails the test
     * with the key in the message.
     */
    private static Element claveValor(Document documento, String clave) {
        NodeList pares = documento.getElementsByTagName("ClaveValor");
        for (int i = 0; i < pares.getLength(); i++) {
            if (clave.equals(((Element) pares.item(i)).getAttribute("clave"))) {
                return (Element) pares.item(i);
            }
        }
        throw new AssertionError("Sin ClaveValor " + clave);
    }

    /**
     * Returns the exception that serialization throws; if serialization succeeds the test fails,
     * and exceptions of other types propagate.
     */
    private static QoxeEdmaException fallaAlSerializar(QoxeEdmaSvAgenteIF agente, QoxeEdmaSvEventoEdmaIF evento) {
        try {
            agente.serializeEventoEdma(evento);
        } catch (QoxeEdmaException e) {
            return e;
        }
        throw new AssertionError("Se esperaba una excepción al serializar");
    }

    /**
     * The cast fails if the rejection is not a QoxeEdmaValorInvalidoException, which also fails
     * the test.
     */
    private static String campo(QoxeEdmaSvAgenteIF agente, QoxeEdmaSvEventoEdmaIF evento) {
        return ((QoxeEdmaValorInvalidoException) fallaAlSerializar(agente, evento)).getCampoExcepcion();
    }

    @Test
    public void creaAgenteConUuaaInstanciaIpYNombreDeMaquina() throws Exception {
        QoxeEdmaSvAgenteIF agente = agente();
        Document documento = xml(agente.serializeEventoEdma(raw(agente)));
        InetAddress maquina = InetAddress.getLocalHost();
        assertEquals("UUAA", texto(documento, "IdAgenteEdma"));
        // The instance id is generated by the agent, so only its presence is checked.
        assertFalse(texto(documento, "IdInstanciaAgente").isEmpty());
        assertEquals(maquina.getHostAddress(), texto(documento, "OrigenIP"));
        assertEquals(maquina.getHostName(), texto(documento, "NombreMaquina"));
    }

    @Test
    public void loggerDeFactoriaRecibeSusTrazasYNoAdmiteNulo() throws Exception {
        LoggerPropio logger = new LoggerPropio();
        // A valid logger is set first so the rejection of null below has somewhere to trace.
        QoxeEdmaSvAgenteFactory.getInstance().setLoggerFactoria(logger);
        try {
            QoxeEdmaSvAgenteFactory.getInstance().setLoggerFactoria(null);
            fail();
        } catch (QoxeEdmaException e) {
            assertEquals("El callback al interfaz de EdmaLogger no puede ser nulo", e.getRazon());
        }
        // Setting a logger produces no trace, so the single entry is the error traced when the
        // null logger is rejected.
        assertEquals(1, logger.trazas.size());
        assertTrue(logger.trazas.get(0).startsWith(QoxeEdmaLoggerIF.ERROR + ":"));
    }

    @Test
    public void eventoRawAXml() throws Exception {
        QoxeEdmaSvAgenteIF agente = agente();
        QoxeEdmaSvEventoRawIF evento = raw(agente);
        // Body with markup and an ampersand, written unescaped inside CDATA as the last assertion
        // shows.
        evento.setCuerpoEventoRaw("a <b> & c");
        String serializado = agente.serializeEventoEdma(evento);
        Document documento = xml(serializado);
        assertEquals("edma:EventoEDMA", documento.getDocumentElement().getTagName());
        assertEquals("Raw", texto(documento, "TipoEvento"));
        assertEquals("RAW", texto(documento, "NombreEvento"));
        assertEquals("1.0", texto(documento, "VersionEvento"));
        assertTrue(serializado.contains("<InformacionRAWEdma><![CDATA[a <b> & c]]></InformacionRAWEdma>"));
    }

    @Test
    public void eventoHeartBeatAXmlSinCuerpo() throws Exception {
        QoxeEdmaSvAgenteIF agente = agente();
        QoxeEdmaSvEventoHeartBeatIF evento = agente.createEventoHeartBeatEdma();
        evento.setEventoHeartBeat("Latido", "2.1");
        Document documento = xml(agente.serializeEventoEdma(evento));
        assertEquals("HeartBeat", texto(documento, "TipoEvento"));
        assertEquals("Latido", texto(documento, "NombreEvento"));
        assertEquals("2.1", texto(documento, "VersionEvento"));
        // A heartbeat carries a header and a context but no body element at all.
        assertEquals(1, documento.getElementsByTagName("Cabecera").getLength());
        assertEquals(1, documento.getElementsByTagName("Contexto").getLength());
        assertEquals(0, documento.getElementsByTagName("Cuerpo").getLength());
    }

    @Test
    public void eventoDataEventAXmlConElementoEnCuerpo() throws Exception {
        QoxeEdmaSvAgenteIF agente = agente();
        Element pedido = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument().createElement("Pedido");
        pedido.setAttribute("id", "42");
        pedido.setTextContent("servido");
        QoxeEdmaSvEventoDataEventIF evento = agente.createEventoDataEventEdma();
        evento.setNombreVersionYCuerpoDeDataEvent("PedidoServido", "3.0", pedido);
        Document documento = xml(agente.serializeEventoEdma(evento));
        assertEquals("DataEvent", texto(documento, "TipoEvento"));
        assertEquals("PedidoServido", texto(documento, "NombreEvento"));
        Element cuerpo = (Element) documento.getElementsByTagName("Cuerpo").item(0);
        Element leido = (Element) cuerpo.getElementsByTagName("Pedido").item(0);
        assertEquals("42", leido.getAttribute("id"));
        assertEquals("servido", leido.getTextContent());
        // The data event puts its element in the body and writes no raw text element.
        assertEquals(0, documento.getElementsByTagName("InformacionRAWEdma").getLength());
    }

    @Test
    public void cabeceraYContextoDelEvento() throws Exception {
        QoxeEdmaSvAgenteIF agente = agente();
        QoxeEdmaSvEventoRawIF evento = raw(agente);
        // 1500 ms after the epoch is chosen so both header renderings can be checked.
        evento.setTimeStampDelEventoEnMilisegundos(1500L);
        evento.setNombreYVersionContextoArquitectura("Pagos", "4.2");
        evento.setVersionComponenteMonitorizado("7.0");
        evento.setNombreMaquina("servidor1");
        evento.setIpMaquina("10.1.2.3");
        evento.setPersistencia(true);
        evento.addClaveValorAContexto("cadena", "valor");
        evento.addClaveValorAContexto("entero", 5);
        evento.addClaveValorAContexto("largo", 6L);
        evento.addClaveValorAContexto("grande", new BigInteger("123456789012345678901"));
        evento.addClaveValorAContexto("decimal", new BigDecimal("12.50"));
        evento.addClaveValorAContexto("doble", 1.5d);
        evento.addClaveValorAContexto("fecha", new Date(0L));
        Document documento = xml(agente.serializeEventoEdma(evento));
        // The header date keeps only the significant fraction digits, .5 here, while context dates
        // below always show three.
        assertEquals("1970-01-01T00:00:01.5Z", texto(documento, "Fecha"));
        // The header timestamp equals the 1500 ms multiplied by 1,000,000.
        assertEquals("1500000000", texto(documento, "TimeStamp"));
        assertEquals("true", texto(documento, "Persistencia"));
        assertEquals("Pagos", texto(documento, "NombreContexto"));
        assertEquals("4.2", texto(documento, "VersionContexto"));
        assertEquals("7.0", texto(documento, "VersionComponente"));
        assertEquals("servidor1", texto(documento, "NombreMaquina"));
        assertEquals("10.1.2.3", texto(documento, "OrigenIP"));
        // Each row is key, expected type attribute, expected text: int, long and BigInteger all
        // map to Integer, BigDecimal keeps its scale as 12.50, and a Date is written in UTC with
        // milliseconds.
        String[][] esperados = {{"cadena", "String", "valor"}, {"entero", "Integer", "5"}, {"largo", "Integer", "6"},
            {"grande", "Integer", "123456789012345678901"}, {"decimal", "Decimal", "12.50"}, {"doble", "Double", "1.5"},
            {"fecha", "DateTime", "1970-01-01T00:00:00.000Z"}};
        for (String[] esperado : esperados) {
            Element par = claveValor(documento, esperado[0]);
            assertEquals(esperado[0], esperado[1], par.getAttribute("tipo"));
            assertEquals(esperado[0], esperado[2], par.getTextContent());
        }
    }

    @Test
    public void fechasDelContextoDesdeVariosHilos() throws Exception {
        final QoxeEdmaSvAgenteIF agente = agente();
        // Four instants, one per thread, each with its expected UTC string; the last is the final
        // millisecond of 2099.
        final long[] fechas = {0L, 1000000000000L, 1234567890123L, 4102444799999L};
        final String[] esperadas = {"1970-01-01T00:00:00.000Z", "2001-09-09T01:46:40.000Z", "2009-02-13T23:31:30.123Z", "2099-12-31T23:59:59.999Z"};
        final List<String> errores = java.util.Collections.synchronizedList(new ArrayList<String>());
        Thread[] hilos = new Thread[fechas.length];
        for (int h = 0; h < hilos.length; h++) {
            final int i = h;
            // All threads share one agent and format dates 2000 times each, so any shared
            // formatter that is not thread-safe would produce wrong or garbled values.
            hilos[h] = new Thread(() -> {
                for (int n = 0; n < 2000; n++) {
                    QoxeEdmaSvEventoEdmaBase evento = (QoxeEdmaSvEventoEdmaBase) agente.createEventoRawEdma();
                    try {
                        evento.addClaveValorAContexto("fecha", new Date(fechas[i]));
                        // The formatted value is read straight from the context pair, without
                        // serializing the event.
                        String valor = evento.getContexto().getParClaveValor("fecha").getValor();
                        if (!esperadas[i].equals(valor)) {
                            errores.add(valor);
                        }
                    } catch (RuntimeException e) {
                        // An exception thrown inside a worker thread would not fail the test, so
                        // it is recorded as an error instead.
                        errores.add(e.toString());
                    }
                }
            });
            hilos[h].start();
        }
        for (Thread hilo : hilos) {
            hilo.join();
        }
        // join above waits for every thread, so the list is complete when checked; the message
        // lists any bad values.
        assertTrue(errores.toString(), errores.isEmpty());
    }

    @Test
    public void secuenciaNumeradaConFinEnElUltimo() throws Exception {
        QoxeEdmaSvAgenteIF agente = agente();
        QoxeEdmaSvEventoHeartBeatIF latido = agente.createEventoHeartBeatEdma();
        latido.setEventoHeartBeat("Latido", "1.0");
        // Three events, a raw one, then a heartbeat, then another raw one, are serialized as one
        // sequence.
        String[] serializados = agente.serializeSecuenciaEventos(new QoxeEdmaSvEventoEdmaIF[] {raw(agente), latido, raw(agente)});
        assertEquals(3, serializados.length);
        String idSecuencia = texto(xml(serializados[0]), "IdSecuencia");
        // The sequence id begins with the agent id and 1.0, separated by pipes.
        assertTrue(idSecuencia.startsWith("UUAA|1.0|"));
        for (int i = 0; i < 3; i++) {
            Document documento = xml(serializados[i]);
            assertEquals(idSecuencia, texto(documento, "IdSecuencia"));
            assertEquals(String.valueOf(i), texto(documento, "NumeroEventoSecuencia"));
            // Numbering starts at 0, and FinSecuencia is true only for index 2, the last event.
            assertEquals(String.valueOf(i == 2), texto(documento, "FinSecuencia"));
        }
        assertEquals("HeartBeat", texto(xml(serializados[1]), "TipoEvento"));
    }

    @Test
    public void leeEventosDeVuelta() throws Exception {
        QoxeEdmaSvAgenteIF agente = agente();
        QoxeEdmaSvEventoRawIF evento = raw(agente);
        evento.setCuerpoEventoRaw("a <b> c");
        evento.addClaveValorAContexto("entero", 5);
        QoxeEdmaSvEventoEdmaBase leido = ((QoxeEdmaSvAgenteEdmaBase) agente).deserializaEvento(agente.serializeEventoEdma(evento));
        assertEquals("UUAA", leido.getCabecera().getIdEmisor());
        assertEquals("Raw", leido.getCabecera().getTipoEvento());
        assertEquals("RAW", leido.getCabecera().getNombreEvento());
        assertEquals("Contexto", leido.getContexto().getNombreContexto());
        assertEquals("5", leido.getContexto().getParClaveValor("entero").getValor());
        assertEquals("Integer", leido.getContexto().getParClaveValor("entero").getTipo());
        assertEquals("a <b> c", leido.getValorCuerpoSinDefinir());
        // Serializing the parsed event again reproduces the same CDATA body.
        assertTrue(agente.serializeEventoEdma(leido).contains("<InformacionRAWEdma><![CDATA[a <b> c]]></InformacionRAWEdma>"));

        Element pedido = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument().createElement("Pedido");
        pedido.setTextContent("servido");
        QoxeEdmaSvEventoDataEventIF dato = agente.createEventoDataEventEdma();
        dato.setNombreVersionYCuerpoDeDataEvent("PedidoServido", "3.0", pedido);
        leido = ((QoxeEdmaSvAgenteEdmaBase) agente).deserializaEvento(agente.serializeEventoEdma(dato));
        assertEquals("DataEvent", leido.getCabecera().getTipoEvento());
        assertEquals("Pedido", leido.getCuerpoBienDefinido().getTagName());
        assertEquals("servido", leido.getCuerpoBienDefinido().getTextContent());
    }

    @Test
    public void loggerInternoTrazaPorSlf4j() throws Exception {
        // Swaps System.err for a buffer to capture the default logger's output; the finally block
        // restores it even if the agent call throws.
        PrintStream errorOriginal = System.err;
        ByteArrayOutputStream salida = new ByteArrayOutputStream();
        System.setErr(new PrintStream(salida, true, "UTF-8"));
        try {
            QoxeEdmaSvAgenteIF agente = agente();
            // An event with no context name fails serialization and makes the agent log a warning.
            fallaAlSerializar(agente, agente.createEventoRawEdma());
        } finally {
            System.setErr(errorOriginal);
        }
        // The expected line format shows the agent's default logger writes WARN lines under the
        // EDMA_AGENT name to standard error.
        assertTrue(salida.toString("UTF-8").contains("WARN EDMA_AGENT - EdmaSvAgenteBase. IdAgente: UUAA"));
        assertTrue(salida.toString("UTF-8").contains("Nombre de contexto desconocido en evento RAW."));
    }

    @Test
    public void loggerPropioRecibeLasTrazasDelAgenteEnSuNivel() throws Exception {
        LoggerPropio logger = new LoggerPropio();
        // With its own logger, the agent sends every trace there, including the one traced on
        // creation.
        QoxeEdmaSvAgenteIF agente = QoxeEdmaSvAgenteFactory.getInstance().createAgenteEdma("UUAA", logger);
        fallaAlSerializar(agente, agente.createEventoRawEdma());
        QoxeEdmaSvEventoRawIF conClaveNula = raw(agente);
        conClaveNula.addClaveValorAContexto(null, "x");
        fallaAlSerializar(agente, conClaveNula);
        // Exactly three traces: creation at type 4, the missing context name at type 2, and the
        // null context key at type 1.
        assertEquals(3, logger.trazas.size());
        assertTrue(logger.trazas.get(0), logger.trazas.get(0).matches("4:EdmaSvAgenteBase\\. IdAgente: UUAA idInstancia: .* creado satisfactoriamente"));
        assertTrue(logger.trazas.get(1), logger.trazas.get(1).startsWith("2:") && logger.trazas.get(1).endsWith("Nombre de contexto desconocido en evento RAW."));
        assertTrue(logger.trazas.get(2), logger.trazas.get(2).startsWith("1:") && logger.trazas.get(2).endsWith("El contexto del evento no puede tener valores nulos."));
    }

    @Test
    public void agenteRechazaUuaaVaciaONulaYLoggerNulo() throws Exception {
        QoxeEdmaSvAgenteFactory factoria = QoxeEdmaSvAgenteFactory.getInstance();
        String[] uuaas = {"", null};
        // An empty id and a null id are rejected with the same reason.
        for (String uuaa : uuaas) {
            try {
                factoria.createAgenteEdma(uuaa);
                fail("UUAA " + uuaa);
            } catch (QoxeEdmaInitializationException e) {
                assertEquals("El identificador del agente debe ser distinto a nulo o a cadena vacía", e.getRazon());
            }
        }
        try {
            // The overload that takes a logger rejects a null logger with an initialization
            // exception.
            factoria.createAgenteEdma("UUAA", null);
            fail();
        } catch (QoxeEdmaInitializationException e) {
            assertEquals("El callback al interfaz de EdmaLogger no puede ser nulo", e.getRazon());
        }
    }

    @Test
    public void validacionDelEventoAntesDeSerializar() throws Exception {
        QoxeEdmaSvAgenteIF agente = agente();
        QoxeEdmaSvEventoRawIF evento = raw(agente);
        // Each case starts from a fresh valid raw event, so only one field is wrong and its name
        // is the one reported; here a zero timestamp is rejected.
        evento.setTimeStampDelEventoEnMilisegundos(0L);
        assertEquals("TimeStamp del evento EDMA", campo(agente, evento));
        evento = raw(agente);
        evento.setNombreYVersionContextoArquitectura("", "1.0");
        assertEquals("Nombre del contexto del evento EDMA", campo(agente, evento));
        evento = raw(agente);
        evento.setNombreYVersionContextoArquitectura("Contexto", null);
        assertEquals("Version del contexto del evento EDMA", campo(agente, evento));
        evento = raw(agente);
        evento.setIpMaquina("");
        assertEquals("Dirección IP del evento EDMA", campo(agente, evento));
        evento = raw(agente);
        evento.setNombreMaquina("");
        assertEquals("Nombre de la máquina del evento EDMA", campo(agente, evento));
        QoxeEdmaSvEventoHeartBeatIF latido = agente.createEventoHeartBeatEdma();
        latido.setEventoHeartBeat("", "1.0");
        assertEquals("Nombre cualificado de evento EDMA", campo(agente, latido));
        latido.setEventoHeartBeat("Latido", "");
        assertEquals("Versión del evento EDMA", campo(agente, latido));
        // A raw event whose context name was never set reports the same field as an empty name.
        QoxeEdmaSvEventoRawIF desconocido = agente.createEventoRawEdma();
        desconocido.setCuerpoEventoRaw("texto");
        assertEquals("Nombre del contexto del evento EDMA", campo(agente, desconocido));

        evento = raw(agente);
        // The closing CDATA marker in a raw body is rejected, since it would end the section
        // early.
        evento.setCuerpoEventoRaw("fin ]]> del CDATA");
        assertEquals("La cadena ']]>' no se permite en el cuerpo", fallaAlSerializar(agente, evento).getRazon());
        evento = raw(agente);
        evento.addClaveValorAContexto(null, 1);
        assertEquals("La clave de un valor de contexto es null. No se permiten valores nulos en las claves del contexto.",
                fallaAlSerializar(agente, evento).getRazon());
        // A dynamic proxy that implements only the interface and returns null from every method;
        // the agent rejects it with a serialization exception.
        QoxeEdmaSvEventoEdmaIF ajeno = (QoxeEdmaSvEventoEdmaIF) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {QoxeEdmaSvEventoEdmaIF.class}, (proxy, metodo, argumentos) -> null);
        assertTrue(fallaAlSerializar(agente, ajeno) instanceof QoxeEdmaSerializationException);
    }

    @Test
    public void secuenciaRechazaNulaYVacia() throws Exception {
        // A null array and an empty array are both rejected with the same reason.
        QoxeEdmaSvEventoEdmaIF[][] secuencias = {null, {}};
        for (QoxeEdmaSvEventoEdmaIF[] secuencia : secuencias) {
            try {
                agente().serializeSecuenciaEventos(secuencia);
                fail();
            } catch (QoxeEdmaSerializationException e) {
                assertEquals("Deben existir eventos para serializar en secuencia.", e.getRazon());
            }
        }
    }

    @Test
    public void lecturaRechazaNuloYXmlQueNoEsUnEvento() throws Exception {
        QoxeEdmaSvAgenteEdmaBase agente = (QoxeEdmaSvAgenteEdmaBase) agente();
        // Null input, an XML root that is not an event, and a lone context pair as the root must
        // all fail; only a non-empty reason is checked.
        String[] entradas = {null, "<Otro/>", "<ClaveValor clave=\"a\" tipo=\"String\">b</ClaveValor>"};
        for (String entrada : entradas) {
            try {
                agente.deserializaEvento(entrada);
                fail(entrada);
            } catch (QoxeEdmaSerializationException e) {
                assertTrue(e.getRazon(), e.getRazon().length() > 0);
            }
        }
    }

    @Test
    public void paresNulosSeEscribenComoEdmaNuloYSeLeenComoNulo() throws Exception {
        QoxeEdmaSvAgenteIF agente = agente();
        QoxeEdmaSvEventoRawIF evento = raw(agente);
        // The casts pick the typed overload for each null value.
        evento.addClaveValorAContexto("cadena", (String) null);
        evento.addClaveValorAContexto("grande", (BigInteger) null);
        evento.addClaveValorAContexto("decimal", (BigDecimal) null);
        evento.addClaveValorAContexto("fecha", (Date) null);
        String serializado = agente.serializeEventoEdma(evento);
        Document documento = xml(serializado);
        QoxeEdmaSvEventoEdmaBase leido = ((QoxeEdmaSvAgenteEdmaBase) agente).deserializaEvento(serializado);
        String[] claves = {"cadena", "grande", "decimal", "fecha"};
        for (String clave : claves) {
            // Null values are written as the text EDMA-NULO and read back as null.
            assertEquals(clave, "EDMA-NULO", claveValor(documento, clave).getTextContent());
            assertNull(clave, leido.getContexto().getParClaveValor(clave).getValor());
        }
        // The type attribute survives a null value, so the date pair is still typed DateTime after
        // reading.
        assertEquals("DateTime", leido.getContexto().getParClaveValor("fecha").getTipo());
    }
}
