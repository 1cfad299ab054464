package com.rensatec.edma.agente.base;

/**
 * Esta clase contiene las constantes internas del agente EDMA: nombres de los campos del evento,
 * mensajes de error y referencias generales del componente.
 */
public class QoxeEdmaCxConstantesInternas {

	/** Versión de la arquitectura del agente*/
	public static final String VERSION_ARQUITECTURA = "1.0";

	/** Nombre del evento que llega como desconocido*/
	public static final String NOMBRE_EVENTO_DESCONOCIDO = "RAW";
	
	/** Versión del evento que llega como desconocido*/
	public static final String VERSION_EVENTO_DESCONOCIDO = "1.0";
	
	/** Nombre del atributo del contexto con el nombre del contexto **/
	public static final String NOMBRE_CONTEXTO_EDMA = "NombreContextoEDMA";
	
	/** Nombre del atributo del contexto con la versión del contexto **/
	public static final String VERSION_CONTEXTO_EDMA = "VersionContextoEDMA";
	
	/** Nombre del atributo del contexto con la versión del componente **/
	public static final String VERSION_COMPONENTE_EDMA = "VersionComponenteEDMA";
	
	/** Valor por defecto del nombre del contexto en un evento */
	public static final String NOMBRE_CONTEXTO_DESCONOCIDO = "DESCONOCIDO";
	
	/** Valor por defecto de la versión del contexto en un evento */
	public static final String VERSION_CONTEXTO_DESCONOCIDO = "DESCONOCIDO";
	
	/** Carácteres iniciales que preceden al CDATA */
	public static final String CDATA_INICIAL = "<![CDATA[";
	
	/** Carácteres finales que cierran el CDATA */
	public static final String CDATA_FINAL = "]]>";
	
	/** Hostname desconocido**/
	public static final String HOSTNAME_DESCONOCIDO = "DESCONOCIDO";
	
	// *********************************************************************************************************************************************
	// CONSTANTES DE LOS CAMPOS PATA EL USO EN LA COMPROBACIÓN
	// *********************************************************************************************************************************************
	
	/** Nombre del campo Nombre de evento**/
	public static final String CAMPO_NOMBRE_EVENTO = "Nombre cualificado de evento EDMA";
	
	/** Nombre del campo VersionEvento**/
	public static final String CAMPO_VERSION_EVENTO = "Versión del evento EDMA";
	
	/** Nombre del campo NombreContexto**/
	public static final String CAMPO_NOMBRE_CONTEXTO = "Nombre del contexto del evento EDMA";
	
	/** Nombre del campo VersionContexto**/
	public static final String CAMPO_VERSION_CONTEXTO = "Version del contexto del evento EDMA";
	
	/** Nombre del campo FechaEvento**/
	public static final String CAMPO_FECHA_EVENTO = "TimeStamp del evento EDMA";
	
	/** Nombre del campo DireccionIp**/
	public static final String CAMPO_DIRECCION_IP = "Dirección IP del evento EDMA";
	
	/** Nombre del campo NombreMaquina**/
	public static final String CAMPO_NOMBRE_MAQUINA = "Nombre de la máquina del evento EDMA";
	
	/** Nombre del campo IdConcurrencia**/
	public static final String CAMPO_ID_CONCURRENCIA = "Identificador de concurrencia del evento EDMA";
	
	/** Nombre del campo TipoEvento**/
	public static final String CAMPO_TIPO_EVENTO = "Tipo de evento EDMA";

	// *********************************************************************************************************************************************
	// MENSAJES DE ERROR DEL CUERPO DEL EVENTO
	// *********************************************************************************************************************************************	
	
	/** Constante para mostrar un error de nulo en el valor de un campo **/
	public static final String MENSAJE_VALOR_NULO = "El valor no puede ser nulo o vacío";

	/** Constante para mostrar un error si el valor de un campo no es mayor que 0 **/
	public static final String MENSAJE_VALOR_MAYOR_QUE_0 = "El valor debe ser mayor a 0";
	
	/** Tipo de evento incorrecto **/
	public static final String MENSAJE_TIPO_EVENTO_INCORRECTO = "El tipo de evento debe ser uno de los soportados. DataEvent o HeartBeat";
		
	/** Constante de error si JIBX no puede ser creado **/
	public static final String MENSAJE_INCIO_JIBX  = "Ha fallado el binding de JIBX"; 
	
	/** Constante de error si JIBX no puede serializar a XML **/
	public static final String MENSAJE_ERROR_SERIALIZACION_JIBX = "La serialización del evento EDMA a XML ha fallado en el componente JIBx";
	
	/** Constante de error si la codificación UTF-8 no está soportada **/
	public static final String MENSAJE_CODIFICACION_INCORRECTA = "UTF-8 no está soportado en la máquina";
	
	/** Constante de error si JIBX no puede deserializar a XML **/
	public static final String MENSAJE_ERROR_DESERIALIZACION_JIBX = "La deserialización del XML a evento EDMA ha fallado en el componente JIBx";
	
	/** Constante de error si la clase que define el interfaz no corresponde con la implementación del agente **/
	public static final String MENSAJE_CLASE_NO_CORRECTA = "La clase que define el interfaz EdmaSvEventoEdmaIF no se corresponde con la implementación de este agente";

	/** Constante de error que indica que no se ha pasado ningún evento para generar la secuencia **/
	public static final String MENSAJE_EVENTOS_EN_SECUENCIA_VACIOS = "Deben existir eventos para serializar en secuencia.";
	
	/** Constante de error que no permite que se tape el identificador del agente **/
	public static final String MENSAJE_ID_AGENTE_NO_PERMITIDO = "El identificador del agente debe ser distinto a nulo o a cadena vacía";
	
	/** Constante de error que no permite que el callback del logger sea nulo **/		   
    public static final String MENSAJE_LOGGER_NO_NULO = "El callback al interfaz de EdmaLogger no puede ser nulo";	   
    
    /** Constante para indicar que la cadena ']]>' no se permite **/
    public static final String MENSAJE_CADENA_NO_PERMITIDA_EN_CUERPO = "La cadena ']]>' no se permite en el cuerpo";

   /** Constante de error que no permite que el nombre del contexto sea DESCONOCIDO en eventos RAW **/
   public static final String MENSAJE_TIPO_RAW_CON_NOMBRE_DESCONOCIDO = "El nombre del contexto debe ser de algún tipo en los eventos de tipo RAW.";
       
   /** Constante de error si falla el properties **/
   public static final String MENSAJE_ERROR_CARGA_PROPERTIES = "No se ha podido cargar el properties edma.properties";

   /** Constante de error si no se encuentra la UUAA en el properties **/
   public static final String MENSAJE_ERROR_UUAA_NO_ENCONTRADA = "No se ha encontrado el código de Unidad Aplicativa (UUAA) cedido en el archivo edma.properties o no es un número correcto";

   /** Constante de error cuando una clave del contexto es null **/
   public static final String MENSAJE_ERROR_CLAVE_CONTEXTO_NULA = "La clave de un valor de contexto es null. No se permiten valores nulos en las claves del contexto.";


   	// *********************************************************************************************************************************************
	// REFERENCIAS GENERALES PARA TODO EL COMPONENTE
	// *********************************************************************************************************************************************
	
    /** Codificación de la cadena XML**/
	public static final String CODIFICACION = "UTF-8";
	
	/** Zona horaria única para todo el formateador de fecha del agente**/
	public static final String ZONA_HORARIA_UTC = "GMT";
	
	/** Patrón con el formato de la fecha de creación de evento**/
	public static final String PATRON_FORMATEADOR_FECHA = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
	
	/** Valor que representa un nulo en EDMA**/
	public static final String VALOR_EDMA_NULO = "EDMA-NULO";

   	/** Referencia al nombre de la propiedad para la indentación del XML generado **/
   	public static final String CFG_INDENTACION_AGENTE = "CFG.EDMA.AGENT.INDENTATION";
   	
   	/** Archivo que contiene el properties del EDMA*/
	public static final String ARCHIVO_EDMA_PROPERTIES = "edma.properties";

   	/** Nombre del logger del agente EDMA*/
	public static final String NOMBRE_LOGGER_EDMA = "EDMA_AGENT";

}
