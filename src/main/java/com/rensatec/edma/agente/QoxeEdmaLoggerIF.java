package com.rensatec.edma.agente;

/**
 * Interfaz que sirve para obtener el proveedor de la traza que
 * desea la aplicación.
 */
public interface QoxeEdmaLoggerIF {
   
    /**
     * Constante que indica que un mensaje es un ERROR.
     */
    int ERROR=1;
    
    /**
     * Constante que indica que un mensaje es un WARNING.
     */
    int WARNING=2;
    
    /**
     * Constante que indica que un mensaje es un INFORMATION.
     */
    int INFORMATION=3;
    
    /**
     * Constante que indica que un mensaje es un DEBUG.
     */
    int DEBUG=4;

    /**
     * M&eacute;todo por el que sera posible obtener cada mensaje
     * de traza para poder hacer el trazado de la forma conveniente.
     * @param mensaje Mensaje de la traza
     * @param tipo Tipo puede ser QoxeEdmaLoggerIF.ERROR, 
     * QoxeEdmaLoggerIF.WARNING,QoxeEdmaLoggerIF.INFORMATION,
     * QoxeEdmaLoggerIF.DEBUG
     */
    void log(String mensaje, int tipo);
  }
