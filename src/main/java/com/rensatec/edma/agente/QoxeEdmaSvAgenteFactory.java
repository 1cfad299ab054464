package com.rensatec.edma.agente;

import com.rensatec.edma.agente.base.QoxeEdmaCxConstantesInternas;
import com.rensatec.edma.agente.base.QoxeEdmaLoggerInterno;
import com.rensatec.edma.agente.base.QoxeEdmaSvAgenteEdmaBase;
import com.rensatec.edma.agente.base.QoxeEdmaSvEventoEdmaBase;
import com.rensatec.edma.agente.base.excepciones.QoxeEdmaInitializationException;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Properties;

import org.jibx.runtime.BindingDirectory;
import org.jibx.runtime.IBindingFactory;
import org.jibx.runtime.JiBXException;

/**
 * Clase que genera un agente de EDMA.
 */
public class QoxeEdmaSvAgenteFactory {

    /**
     * Factoría del agente.
     */
    private static QoxeEdmaSvAgenteFactory factoria = null;

    /**
     * Logger que se puede obtener para el agente.
     */
    private static QoxeEdmaLoggerIF loggerAgente = null;

    /**
     * Logger para la factoria.
     */
    private static QoxeEdmaLoggerIF loggerFactoria = null;

    /**
     * JibxFactory que se puede obtener
     * para el mapeo a XML.
     */
    private static IBindingFactory factoryBindings = null;

    /**
     * Direccion ip de la máquina.
     */
    private static String direccionIp = null;

    /**
     * Nombre de la máquina.
     */
    private static String nombreMaquina = null;

    /**
     * Propiedades de EDMA.
     */
    private static Properties propiedadesEdma = null;

    /**
     * Numero de espacios
     * con los que indenta el mapeador
     */
    private static int indentacionXML = 0;

    /**
     * Constructor dela factor&iacute;a del agente.
     * @throws QoxeEdmaException Exception Ocurrida en el agente
     */
    private QoxeEdmaSvAgenteFactory() throws QoxeEdmaException {
        // Se establece el valor a logger agente y a logger factoria
        // a una instancia del Logger interno
        loggerAgente = new QoxeEdmaLoggerInterno();
        // Both loggers are set before anything can fail, because every failure branch below logs
        // through loggerFactoria.
        loggerFactoria = new QoxeEdmaLoggerInterno();
        // Se crea un objeto properties que lea la configuración de EDMA
        propiedadesEdma = new Properties();
        // Intenta cargar los datos de configuración
        try (InputStream flujoPropiedades = getClass().getClassLoader().getResourceAsStream (QoxeEdmaCxConstantesInternas.ARCHIVO_EDMA_PROPERTIES)) {
            // A missing edma.properties makes getResourceAsStream return null and load throw, and
            // a non-numeric indentation throws NumberFormatException; both reach the catch below
            // and abort construction. Without the key the indentation is -1.
            propiedadesEdma.load (flujoPropiedades);
            // Se lee la indentación para el mapper
            String valorIndentacion = propiedadesEdma.getProperty(QoxeEdmaCxConstantesInternas.CFG_INDENTACION_AGENTE);
            // Si valorIndentacion es nulo entonces no tiene valor forzado
            indentacionXML = ((valorIndentacion!=null) ? Integer.valueOf(valorIndentacion).intValue() : -1);
        } catch (Exception e1) {
            // Si se ha producido un error, entonces
            // se levanta una excepcion de agente base
            QoxeEdmaException excepcionEdma = new QoxeEdmaInitializationException(QoxeEdmaCxConstantesInternas.MENSAJE_ERROR_CARGA_PROPERTIES);
            excepcionEdma.setExcepcionInterna(e1);
            // Como se va levantar la excepción, entonces
            // se logea el error y se genera la excepción.
            loggerFactoria.log("EdmaSvAgenteFactory.  Error al cargar el archivo edma.properties", QoxeEdmaLoggerIF.ERROR);
            // Throwing leaves factoria null, so the next getInstance() call runs this constructor
            // again and resets every static field.
            throw excepcionEdma;
        }

        // Se trata de obtener la Ip de la máquina y
        // el nombre de la máquina.
        try
        {
          InetAddress addr = InetAddress.getLocalHost();
          // Obtenemos la Ip
          direccionIp = addr.getHostAddress();
          // Obtenemos el nombre
          nombreMaquina = addr.getHostName();
        }
        // en caso de error, entonces
        // se iguala todo a DESCONOCIDO.
        catch (UnknownHostException e)
        {
            loggerFactoria.log("Se ha producido un error al obtener la Ip de la máquina y el nombre de la misma.",QoxeEdmaLoggerIF.WARNING);
            // Si se obtuvo un valor para direccionIp, entonces
            // se iguala el nombre y listo.
            if(direccionIp!=null) {
                // Se iguala al valor de la dirección IP
                nombreMaquina = direccionIp;
                // direccionIp is static and is not cleared at the start, so it is non-null here
                // only if an earlier constructor run set it before failing later.
                loggerFactoria.log("EdmaSvAgenteFactory. Error al obtener el nombre de la máquina. Se iguala a la dirección IP",QoxeEdmaLoggerIF.WARNING);
            // Sino, entonces vamos a poner todo a desconocido
            } else {
                loggerFactoria.log("EdmaSvAgenteFactory. Error al obtener la Ip y el nombre de la máquina. Dichos campos pasan a ser DESCONOCIDO",QoxeEdmaLoggerIF.WARNING);
                // Neither lookup succeeded, so both fields get the same placeholder instead of
                // staying null.
                direccionIp = QoxeEdmaCxConstantesInternas.HOSTNAME_DESCONOCIDO;
                nombreMaquina = QoxeEdmaCxConstantesInternas.HOSTNAME_DESCONOCIDO;
            }
        }

        // Obtiene la factoría del EDMA
        try {
            factoryBindings = BindingDirectory.getFactory(QoxeEdmaSvEventoEdmaBase.class);
        } catch (JiBXException e) {
            // Si se ha producido un error, entonces
            // se levanta una excepcion de agente base
            QoxeEdmaException ex = new QoxeEdmaInitializationException(QoxeEdmaCxConstantesInternas.MENSAJE_INCIO_JIBX);
            ex.setExcepcionInterna(e);
            // Como se va levantar la excepción, entonces
            // se logea el error y se genera la excepción.
            loggerFactoria.log(
                    "EdmaSvAgenteFactory. ERROR: Error en la factoría JIBX con el error: " + e.getMessage(),
                    QoxeEdmaLoggerIF.ERROR);
            throw ex;
        }
        loggerFactoria.log("EdmaSvAgenteFactory.  Se ha creado la factoría correctamente", QoxeEdmaLoggerIF.INFORMATION);
    }

    /**
     * M&eacute;todo que obtiene una instancia de la factoría.
     * @return Factoria de agente
     * @throws QoxeEdmaException Si hay un error
     */
    public static QoxeEdmaSvAgenteFactory getInstance() throws QoxeEdmaException {
        if(factoria == null) {
            factoria = new QoxeEdmaSvAgenteFactory();
        }
        return factoria;
    }

    /**
     * M&eacute;todo que crea un agente EDMA.
     * @param UUAA C&oacute;digo de UUAA del sistemas que env&iacute;a eventos a EDMA.
     * @return IF un agente.
     * @exception QoxeEdmaException Si hay un error
     */
    public QoxeEdmaSvAgenteIF createAgenteEdma(String UUAA) throws QoxeEdmaException {
        // Every agent gets the same binding factory, host data and indentation, read once during
        // construction.
        return new QoxeEdmaSvAgenteEdmaBase(UUAA, loggerAgente, factoryBindings,
                direccionIp, nombreMaquina, indentacionXML);
    }

    /**
     * M&eacute;todo para crear el agente de EDMA sobreescribiendo el logger interno.
     * @param UUAA C&oacute;digo de UUAA del sistemas que envia eventos a EDMA.
     * @param logger Logger que desea la aplicacion sobre el cual trazar los eventos
     * @return IF un agente.
     * @exception QoxeEdmaException Si hay un error
     */
    public QoxeEdmaSvAgenteIF createAgenteEdma(String UUAA, QoxeEdmaLoggerIF logger) throws QoxeEdmaException {
        // The given logger is used only by this agent; the factory logger stays as it is.
        return new QoxeEdmaSvAgenteEdmaBase(UUAA, logger, factoryBindings,
                direccionIp, nombreMaquina, indentacionXML);
    }

    /**
     * M&eacute;todo que sobreescribe logger de la factoria.
     * @param loggerFactoria Logger
     * @throws QoxeEdmaException Si hay un valor nulo
     */
    public void setLoggerFactoria(QoxeEdmaLoggerIF loggerFactoria) throws QoxeEdmaException {
        if (loggerFactoria == null) {
            // The rejection is logged through the current logger, which stays in place.
            QoxeEdmaSvAgenteFactory.loggerFactoria.log("EdmaSvAgenteFactory. Error: El callback al interfaz de EdmaLogger no puede ser nulo", QoxeEdmaLoggerIF.ERROR);
            throw new QoxeEdmaException(QoxeEdmaCxConstantesInternas.MENSAJE_LOGGER_NO_NULO);
        }
        // Static field, so the new logger serves all later factory logging; the constructor never
        // runs again once an instance exists, so nothing overwrites it.
        QoxeEdmaSvAgenteFactory.loggerFactoria = loggerFactoria;
    }
}
