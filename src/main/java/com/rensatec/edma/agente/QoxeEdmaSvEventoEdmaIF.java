package com.rensatec.edma.agente;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

/**
 * Interfaz que establece las funciones generales de todo evento del EDMA.
 */
public interface QoxeEdmaSvEventoEdmaIF {

    /**
     * M&eacute;todo que establece el timestamp del evento en milisgundos.
     * @param timeStamp Fecha expresada en milisegundos
     */
    void setTimeStampDelEventoEnMilisegundos(long timeStamp);

    /**
     * M&eacute;todo que establece el nombre de contexto y la versi&oacute;n de origen.
     * @param nombreOrigen Nombre del origen
     * @param versionOrigen Version del origen
     */
    void setNombreYVersionContextoArquitectura(String nombreOrigen, String versionOrigen);

    /**
     * M&eacute;todo que establece la versi&oacute;n del componente monitorizado.
     * @param versionComponenteMonitorizado Versión del componente monitorizado
     */
    void setVersionComponenteMonitorizado(String versionComponenteMonitorizado);

    /**
     * M&eacute;todo que a&ntilde;ade al Contexto una clave - valor con un valor long.
     * @param clave Clave
     * @param valor Valor long
     */
    void addClaveValorAContexto(String clave, long valor);

    /**
     * M&eacute;todo que a&ntilde;ade al Contexto una clave - valor con un valor int.
     * @param clave Clave
     * @param valor Valor int
     */
    void addClaveValorAContexto(String clave, int valor);

    /**
     * M&eacute;todo que a&ntilde;ade al Contexto una clave - valor con un valor String.
     * @param clave Clave
     * @param valor Valor String
     */
    void addClaveValorAContexto(String clave, String valor);

    /**
     * M&eacute;todo que a&ntilde;ade al Contexto una clave - valor con un BigInteger.
     * @param clave Clave
     * @param valor Valor BigInteger
     */
    void addClaveValorAContexto(String clave, BigInteger valor);

    /**
     * M&eacute;todo que a&ntilde;ade al Contexto una clave - valor
     * con un BigDecimal.
     * @param clave Clave
     * @param valor Valor BigDecimal
     */
    void addClaveValorAContexto(String clave, BigDecimal valor);

    /**
     * M&eacute;todo que a&ntilde;ade al Contexto una clave - valor con un double.
     * @param clave Clave
     * @param valor Valor double
     */
    void addClaveValorAContexto(String clave, double valor);

    /**
     * M&eacute;todo que a&ntilde;ade al Contexto una clave - valor de matiz fecha.
     * @param clave Clave
     * @param valor Fecha a establecer
     */
    void addClaveValorAContexto(String clave, Date valor);

    /**
     * M&eacute;todo que establece el nombre de la m&aacute;quina asociada
     * al EDMA. Si no pone nada, entonces se lee por defecto el que existe.
     * @param nombre Nombre de la m&aacute;quina
     */
    void setNombreMaquina(String nombre);

    /**
     * M&eacute;todo que establece la direcci&oacute;n ip de la m&aacute;quina
     * asociada al EDMA. Si no pone nada, entonces se lee por defecto la existente.
     * @param ip Ip de la m&aacute;quina
     */
    void setIpMaquina(String ip);

    /**
     * Indica que el evento debe ser persistente si así se pone a true. En caso
     * contrario, se pone a false.
     * @param persistencia Persistencia para el evento
     */
    void setPersistencia(boolean persistencia);
}
