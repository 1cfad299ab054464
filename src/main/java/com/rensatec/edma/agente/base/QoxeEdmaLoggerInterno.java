package com.rensatec.edma.agente.base;

import com.rensatec.edma.agente.QoxeEdmaLoggerIF;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Writes agent traces through the SLF4J logger named "EDMA_AGENT".
 */
public class QoxeEdmaLoggerInterno implements QoxeEdmaLoggerIF{
	   
	   /** Logger de las trazas del agente **/
	   Logger loggerInterno = LoggerFactory.getLogger(QoxeEdmaCxConstantesInternas.NOMBRE_LOGGER_EDMA);

	   /**
	    * Escribe el mensaje en el nivel de traza indicado (1 error, 2 warn, 3 info, 4 debug; otro valor, debug)
	    */
	   public void log(String mensaje , int nivel) {
		   
		   // An unknown level is never rejected. It is logged at debug, so it appears only when
		   // debug output is enabled.
		   switch (nivel) {
	        case ERROR:
	        	loggerInterno.error(mensaje);
				break;
	        case WARNING:
	        	loggerInterno.warn(mensaje);
				break;
	        case INFORMATION:
	        	loggerInterno.info(mensaje);
				break;
	        case DEBUG:
				loggerInterno.debug(mensaje);
				break;
	        default:
	        	loggerInterno.debug(mensaje);
	      }
	   }
	   
}
