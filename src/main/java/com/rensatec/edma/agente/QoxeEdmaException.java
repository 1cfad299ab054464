package com.rensatec.edma.agente;

/**
 * Excepcion EDMA que permitira tener en la traza un mensaje informativo
 * y si hay una excepcion anidada. 
 */
public class QoxeEdmaException extends Exception {
    private static final long serialVersionUID = 1L;
  
    /**
     * Atributo que contiene la raz&oacute;n de la excepci&oacute;n.
     */
    private String razon;

    /**
     * Atributo que contiene la excepci&oacute;n interna.
     */
    private Exception excepcionInterna;
  
    /**
     * Constructor de la excepci&oacute;n
     * @param razon Raz&oacute;n de la excepci&oacute;n
     */
    public QoxeEdmaException (String razon) {
        // The reason is also passed as the message, so getMessage() and getRazon() return the same
        // text.
        super(razon);
        this.razon=razon;
    }
    
    /**
     * Constructor de la excepci&oacute;n
     * @param razon Raz&oacute;n de la excepci&oacute;n
     * @param excepcionInterna Excepcion interna
     */
    public QoxeEdmaException (String razon, Exception excepcionInterna) {
        super(razon);
        this.razon=razon;
        // The inner exception is held only in this field, not as the Throwable cause, so
        // getCause() stays null and printed stack traces leave it out.
        this.excepcionInterna= excepcionInterna;
    }

    /**
     * M&eacute;todo que permite a&ntilde;adir una excepcion interna
     * para poder mostrar mejor los errores en las trazas.
     * @param excepcionInterna Excepci&oacute;n a a&ntilde;adir interna
     */
    public void setExcepcionInterna(Exception excepcionInterna) {
        // Replaces any earlier inner exception; passing null makes tieneExcepcionInterna() return
        // false.
        this.excepcionInterna=excepcionInterna;
    }

    /**
     * M&eacute;todo que permite obtener la excepci&oacute;n interna.
     * @return Excepci&oacute;n interna
     */
    public Exception getExcepcionInterna() {
        return this.excepcionInterna;
    }

    /**
     * M&eacute;todo que verifica si hay excepci&oacute;n interna.
     * @return true => Si hay, false => en caso contrario.
     */
    public boolean tieneExcepcionInterna() {
        if (this.excepcionInterna==null)
            return false;
        else
            return true;
    }
  
    /**
     * M&eacute;todo que obtiene la raz&eacute;n de la excepci&oacute;n.
     * @return Raz&oacute;n de la excepci&oacute;n
     */
    public String getRazon() {
        return razon;
    }
}
