package com.rensatec.edma.agente.base;

/**
 * Esta clase es un enumerado cerrado para determinar los posibles tipos de objeto de los 
 * campos del evento EDMA que tiene libertad. Por ejemplo en los campos del cuerpo.
 */
class QoxeEdmaEnumTipoObjetoPermitido {
	
	/**
	 * The class is package-private with a private constructor, so the six constants below are the
	 * only permitted object types.
	 */
	private final String tipoObjeto;
	
	private QoxeEdmaEnumTipoObjetoPermitido(String tipoObjeto){
		this.tipoObjeto = tipoObjeto;
	}
	
	/**
	 * Returns the type's text name. DATE gives "DateTime", not "Date".
	 */
	public String getEnum(){
		return this.tipoObjeto;
	}
	
	/** Tipo String **/
	public static final QoxeEdmaEnumTipoObjetoPermitido STRING = new QoxeEdmaEnumTipoObjetoPermitido("String");

	/** Tipo Entero **/
	public static final QoxeEdmaEnumTipoObjetoPermitido INTEGER = new QoxeEdmaEnumTipoObjetoPermitido("Integer");

	/** Tipo DOUBLE **/
	public static final QoxeEdmaEnumTipoObjetoPermitido DOUBLE = new QoxeEdmaEnumTipoObjetoPermitido("Double");
	
	/** Tipo DECIMAL **/
	public static final QoxeEdmaEnumTipoObjetoPermitido DECIMAL = new QoxeEdmaEnumTipoObjetoPermitido("Decimal");
	
	/** Tipo Fecha en forma DATO **/
	public static final QoxeEdmaEnumTipoObjetoPermitido DATE = new QoxeEdmaEnumTipoObjetoPermitido("DateTime");
	
	/** Tipo Boolean **/
	public static final QoxeEdmaEnumTipoObjetoPermitido BOOLEAN = new QoxeEdmaEnumTipoObjetoPermitido("Boolean");
		
}
